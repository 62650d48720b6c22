/*
 * Shows a shop's customer screen: header counters, a paged customer list with pull-to-refresh and
 * load-more, a filter popup, a share action and links to detail screens. initData calls
 * requestMyCustomerList(true), which asks the presenter for the header counts and for page 1. The
 * presenter answers through onMyCustomerListTopData and onLoadMyCustomerList, which update
 * mPageIndex and mLists before operateData redraws the list and settles the refresh layout.
 * mShopState is the filter value sent with every request, and changing it through the popup
 * restarts from page 1. Taps on the bound views arrive in onClick.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.MyCustomerListBean;
import com.solririo.laiai.model.bean.MyCustomerListTopDateBean;
import com.solririo.laiai.mvp_architecture.user.MyCustomerListMVP;
import com.solririo.laiai.ui.adapter.MyCustomerAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.widget.CustomerListPopupWindow;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;

import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.bean.ShopDetailInfo;
import ys.core.project.constants.ProjectConstants;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

public class MyCustomerActivity extends BaseActivity implements MyCustomerListMVP.View, OnRefreshLoadMoreListener {
  /**
   * Arrow icon beside the filter label; selectBoxOperate sets the up drawable when the popup opens
   * and the down drawable in both popup callbacks.
   */
  @BindView(R.id.amc_switch_igview)
  ImageView amc_switch_igview;
  @BindView(R.id.amc_switch_tv)
  TextView amc_switch_tv;
  /**
   * Created on the first filter tap and then reused; any showing instance is closed before it is
   * shown again.
   */
  private CustomerListPopupWindow customerPopup;
  private MyCustomerAdapter mAdapter;
  @BindView(R.id.amc_directly_recommend_count_tv)
  TextView mAmcDirectlyRecommendCountTv;
  @BindView(R.id.amc_directly_recommend_tv)
  TextView mAmcDirectlyRecommendTv;
  @BindView(R.id.amc_empty_fl)
  FrameLayout mAmcEmptyFl;
  @BindView(R.id.amc_fans_count_tv)
  TextView mAmcFansCountTv;
  @BindView(R.id.amc_fans_tv)
  TextView mAmcFansTv;
  @BindView(R.id.amc_friend_recommend_count_tv)
  TextView mAmcFriendRecommendCountTv;
  @BindView(R.id.amc_friend_recommend_tv)
  TextView mAmcFriendRecommendTv;
  @BindView(R.id.amc_intention_shop_owner_tv)
  TextView mAmcIntentionShopOwnerTv;
  @BindView(R.id.amc_intention_so_count_tv)
  TextView mAmcIntentionSoCountTv;
  @BindView(R.id.amc_rv)
  RecyclerView mAmcRv;
  @BindView(R.id.amc_share_tv)
  TextView mAmcShareTv;
  @BindView(R.id.amc_srl)
  SmartRefreshLayout mAmcSrl;
  @BindView(R.id.back_iv)
  ImageView mBackIv;
  @BindView(R.id.right_tv)
  TextView mRightTv;
  /**
   * Built on the first share tap and reused for later ones.
   */
  private ShareDialog mShareDialog;
  private ShopDetailInfo mShopDetailInfo;
  @BindView(R.id.title_rl)
  RelativeLayout mTitleRl;
  @BindView(R.id.title_tv)
  TextView mTitleTv;
  @BindView(R.id.view_status_bar)
  View mViewStatusBar;
  /**
   * Last page merged into mLists. It moves only when a response carries a bean, so a failed
   * load-more asks for the same page next time.
   */
  private int mPageIndex = 1;
  /**
   * Filter passed to both presenter calls; stays -1 until the popup reports a state.
   */
  private int mShopState = -1;
  private MyCustomerListMVP.Presenter mPresenter = new MyCustomerListMVP.Presenter(this);
  /**
   * Rows gathered across pages; this same list object is handed to the adapter on every update.
   */
  private List<MyCustomerListBean.ListBean> mLists = new ArrayList<>();

  @Override
  public void initView() {
    // Binding has to come before setTitleInfo and the listener setup, because both use the bound
    // views.
    ButterKnife.bind(this);
    ProjectUtils.initStatusBar(this, R.id.view_status_bar);
    setTitleInfo();
    mAmcSrl.setOnLoadMoreListener(this);
    mAmcSrl.setOnRefreshListener(this);
  }

  @Override
  public void initData() {
    super.initData();
    requestMyCustomerList(true);
  }

  @Override
  @OnClick({R.id.back_iv, R.id.amc_share_tv, R.id.amc_directly_recommend_ll, R.id.amc_friend_recommend_ll,
      R.id.amc_intention_shop_owner_ll, R.id.amc_fans_ll, R.id.right_tv, R.id.amc_switch_linear})
  public void onClick(View view) {
    super.onClick(view);
    // Drops a repeated tap on the same view id within ClickUtils' interval, on top of the
    // binding's own debounce.
    if (ClickUtils.isFastDoubleClick(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.amc_directly_recommend_ll:
        SkipUtil.skipToCustomerRecommend(this, false);
        break;
      case R.id.amc_fans_ll:
        SkipUtil.skipToRecommendRegisterListActivity(mContext, 0);
        break;
      case R.id.amc_friend_recommend_ll:
        SkipUtil.skipToCustomerRecommend(this, true);
        break;
      case R.id.amc_intention_shop_owner_ll:
        SkipUtil.skipToIntentionShopActivity(this);
        break;
      case R.id.amc_share_tv:
        // Reads the current shop info into mShopDetailInfo; with none available the tap does
        // nothing.
        if ((mShopDetailInfo = ProjectObjectUtils.getShopDetailInfo()) != null) {
          if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this, 1);
          }
          ShareExtra extra = new ShareExtra().setShared_page_name("\u6211\u7684\u5ba2\u6237")
              .setShared_site_name(null).setShared_content_id(null).setShared_content_name(null);
          // Each shop field is paired with a fixed fallback through StringUtils.checkValue, and
          // the shop id is passed as is.
          mShareDialog.setStoreContentMinApp(extra, mShopDetailInfo.shopId,
              StringUtils.checkValue("\u4f18\u5e02\u5e97\u94fa", mShopDetailInfo.shopName),
              StringUtils.checkValue("\u6765\u901b\u901b\u6211\u7684\u5e97\u94fa\u5427!", mShopDetailInfo.shopIntro),
              StringUtils.checkValue(ProjectConstants.SHARE_ICON, mShopDetailInfo.logoUrl),
              StringUtils.checkValue("\u4f18\u5e02\u5e97\u94fa", mShopDetailInfo.shopName));
          mShareDialog.setTrackListener(type -> TrackUtils.shopShare(type.getValue()));
        }
        break;
      case R.id.amc_switch_linear:
        selectBoxOperate(view);
        break;
      case R.id.back_iv:
        ActivityUtils.getManager().finishActivity(this);
        break;
      case R.id.right_tv:
        SkipUtil.skipToWebActivity(mContext, "", HttpH5Apis.MYCUSTOMER_TIPS.url());
        break;
      default:
        break;
    }
  }

  /**
   * A null bean is ignored. The two recommend count views get a fixed "-", while the gift and fans
   * yesterday counts are shown with a "+" prefix.
   */
  private void setCustomerCountInfo(MyCustomerListTopDateBean bean) {
    if (bean == null) {
      return;
    }
    mAmcDirectlyRecommendTv.setText("" + bean.inviteTotal);
    mAmcDirectlyRecommendCountTv.setText("-");
    mAmcFriendRecommendTv.setText("" + bean.yesterdayInvite);
    mAmcFriendRecommendCountTv.setText("-");
    mAmcIntentionShopOwnerTv.setText("" + bean.newGift);
    mAmcIntentionSoCountTv.setText("+" + bean.newGiftYesterday);
    mAmcFansTv.setText("" + bean.fansInvite);
    mAmcFansCountTv.setText("+" + bean.fansInviteYesterday);
  }

  /**
   * success is true only when bean is non-null, as onLoadMyCustomerList passes it. Rows are
   * appended, the indicators stop and the empty view is checked. A null bean then returns before
   * the load-more state changes, while hasNextPage false marks the list as having no more data.
   */
  private void operateData(boolean success, MyCustomerListBean bean) {
    if (success) {
      mLists.addAll(bean.list);
      setMyCustomerList();
    }
    operateEmpty(mPageIndex);
    if (bean == null) {
      return;
    }
    mAmcSrl.finishRefresh();
    if (bean.hasNextPage) {
      mAmcSrl.setEnableLoadMore(true);
    } else {
      mAmcSrl.finishLoadMoreWithNoMoreData();
    }
  }

  /**
   * Creates the adapter and layout manager once, on the first successful response; later calls
   * pass the whole mLists again.
   */
  private void setMyCustomerList() {
    if (mAdapter == null) {
      mAdapter = new MyCustomerAdapter(this);
      mAmcRv.setLayoutManager(new LinearLayoutManager(this));
      mAmcRv.setNestedScrollingEnabled(false);
      mAmcRv.setAdapter(mAdapter);
    }
    mAdapter.setNewData(mLists);
  }

  /**
   * Stops both the refresh and the load-more indicator whichever request finished. The empty check
   * runs only when pageIndex is 1, so it reflects a fresh first page and not an appended one.
   */
  private void operateEmpty(int pageIndex) {
    if (mAmcSrl != null) {
      mAmcSrl.finishRefresh();
      mAmcSrl.finishLoadMore();
    }
    if (pageIndex == 1) {
      setEmptyView();
    }
  }

  /**
   * With no adapter yet, as after a failed first load, the empty frame is shown.
   */
  private void setEmptyView() {
    if (mAdapter != null && mAdapter.getData().size() > 0) {
      mAmcRv.setVisibility(View.VISIBLE);
      mAmcEmptyFl.setVisibility(View.GONE);
    } else {
      mAmcRv.setVisibility(View.GONE);
      mAmcEmptyFl.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Sets the title and gives mRightTv a click action that opens an H5 page in the web activity.
   */
  private void setTitleInfo() {
    mTitleTv.setText("\u6211\u7684\u5ba2\u6237");
    QuickHelper.get(mRightTv).setVisibilitys(true)
        .setOnClick(view -> SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.MY_CLIENT_DESCRIPTION.url()));
  }

  // Request type 10 reloads from the first page, 11 loads the next page.
  private void requestMyCustomerList(boolean refresh) {
    if (refresh) {
      mPresenter.loadMyCustomerListTopData(mShopState);
    }
    // With mPageIndex at 2, a load-more asks for page 3; a refresh always asks for page 1 and also
    // reloads the header counts.
    mPresenter.loadMyCustomerList(refresh ? 10 : 11, mShopState, refresh ? 1 : mPageIndex + 1);
  }

  @Override
  public void onLoadMore(RefreshLayout layout) {
    requestMyCustomerList(false);
  }

  @Override
  public void onRefresh(RefreshLayout layout) {
    requestMyCustomerList(true);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mPresenter != null) {
      mPresenter.destroyView();
    }
  }

  @Override
  public void onLoadMyCustomerList(boolean success, int type, MyCustomerListBean bean) {
    hideDelayDialog();
    if (bean != null) {
      if (type == 10) {
        mLists.clear();
        mPageIndex = 1;
      } else {
        mPageIndex++;
      }
    }
    operateData(bean != null, bean);
  }

  @Override
  public void onMyCustomerListTopData(boolean success, MyCustomerListTopDateBean bean) {
    setCustomerCountInfo(bean);
  }

  /**
   * Closes any showing popup first, then opens it anchored to the tapped view with the current
   * mShopState.
   */
  private void selectBoxOperate(View view) {
    DialogUtils.closePopupWindow(customerPopup);
    if (view != null) {
      if (customerPopup == null) {
        customerPopup = new CustomerListPopupWindow(mActivity);
      }
      ViewHelper.get().setBackgroundResource(R.drawable.kehu_arrow_up, amc_switch_igview);
      customerPopup.show(view, mShopState, new DevCallback<String>() {
        @Override
        public void callback() {
          ViewHelper.get().setBackgroundResource(R.drawable.kehu_arrow_down, amc_switch_igview);
        }

        @Override
        public void callback(String text, int state) {
          showDelayDialog();
          mShopState = state;
          mPageIndex = 1;
          requestMyCustomerList(true);
          ViewHelper.get().setText(text, amc_switch_tv)
              .setBackgroundResource(R.drawable.kehu_arrow_down, amc_switch_igview);
        }
      });
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_my_customer;
  }
}
