/*
 * Shows a paged list of registered-friend records in one of two modes chosen by the page intent
 * extra: the register-friends list or the pull-new messages list. The modes differ in title,
 * explanation link and an adapter flag. loadData asks the presenter for a page, and
 * onRecommendRegisterListData hands the result to checkData. checkData updates pageAssist, fills
 * the adapter, ends the refresh or load-more animation and updates the title count and the empty
 * view. Tapping a record runs shareStore, which checks shop status and shop details before opening
 * a store share dialog; missing details are requested from the presenter, and refreshDetail stores
 * the details it receives.
 */
package com.solririo.laiai.ui.activity.recommend;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.recommend.RecommendRegisterRecordBean;
import com.solririo.laiai.mvp_architecture.recommend.RecommendRegisterListMVP;
import com.solririo.laiai.ui.adapter.recommend.RecommendRegisterRecordAdapter;
import com.solririo.laiai.ui.dialog.CentDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.SHARE_TYPE;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;

import dev.assist.PageAssist;
import dev.callback.DevItemClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;

import ys.core.bean.ShopDetailInfo;
import ys.core.project.constants.ProjectConstants;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 注册好友列表【拉新消息】
 */
public class RecommendRegisterListActivity extends BaseActivity implements RecommendRegisterListMVP.View {
  // 要申明的对象
  RecommendRegisterListMVP.Presenter mPresenter = new RecommendRegisterListMVP.Presenter(this);
  ShareDialog mShareDialog;// 分享dialog
  ShopStatusDialog mShopStatusDialog;// 店铺状态dialog
  /**
   * Built lazily on the first tap with incomplete shop details; its two button listeners are wired
   * only then.
   */
  CentDialog mSpecDialog;// 调起完善店铺信息dialog

  // 布局的id定义
  @BindView(R.id.toolbar) MyToolbar toolbar;
  @BindView(R.id.vid_arrl_refresh) SmartRefreshLayout vid_arrl_refresh;
  @BindView(R.id.vid_arrl_recycler) RecyclerView vid_arrl_recycler;
  @BindView(R.id.vid_arrl_empty_frame) FrameLayout vid_arrl_empty_frame;
  // 定义recyclerView适配器
  RecommendRegisterRecordAdapter itemAdapter;
  // 分页辅助
  PageAssist<RecommendRegisterRecordBean.ListBean> pageAssist = new PageAssist<>();
  /**
   * Read from the page extra with 0 as the default; only Integer.MAX_VALUE switches to pull-new
   * mode, and any other value means register mode.
   */
  int pageType;// 页面类型：0 邀请注册页进入 Integer.MAX_VALUE 拉新消息进入

  @Override protected void onDestroy() {
    super.onDestroy();

    // 解除引用
    if (mPresenter != null) {
      mPresenter.destroyView();
    }
  }

  @Override public void initView() {
    ButterKnife.bind(this);
    // 初始化沉浸式状态栏
    ProjectUtils.initStatusBar(this, R.id.view_status_bar);
    // >接收上个页面传过来的数据
    pageType = getIntent().getIntExtra("page", 0);
    // >1.设置标题栏
    toolbar.setTitle(isPullNewType() ? "拉新消息" : "注册好友列表").setTitleBold(false).setOnBackClickListener(this);
    // The explanation link on the right is added only in register mode.
    if (!isPullNewType()) {
      toolbar.setRightText("说明").setRightTextColor(ResourceUtils.getColor(R.color.color_999999)).setRightTextSize(ResourceUtils.getDimension(R.dimen.x28))
              .setOnRightTextClickListener(new View.OnClickListener() {
                @Override public void onClick(final View v) {
                  if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                  SkipUtil.skipToWebActivity(RecommendRegisterListActivity.this, "说明", HttpH5Apis.FANSREWARD.url());
                }
              });
    }

    // >设置适配器
    itemAdapter = new RecommendRegisterRecordAdapter(this, new ArrayList<RecommendRegisterRecordBean.ListBean>())
            .setDevItemClickCallback(new DevItemClickCallback<RecommendRegisterRecordBean.ListBean>() {
              // Item taps go straight to shareStore after the fast-double-click guard.
              @Override public void onItemClick(RecommendRegisterRecordBean.ListBean bean) {
                if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                // 点击事件
                shareStore(bean);
              }
            }).setPullNewType(isPullNewType());
    // The adapter starts empty; rows arrive through checkData.
    vid_arrl_recycler.setAdapter(itemAdapter);
    // >recyclerview设置线性布局管理器
    vid_arrl_recycler.setLayoutManager(new LinearLayoutManager(this));

    // >下拉刷新的数据请求
    loadData(true);
  }

  /**
   * 事件监听
   */
  @Override public void initListener() {
    super.initListener();

    // >监听下拉刷新
    vid_arrl_refresh.setEnableOverScrollDrag(false);// 禁用越界拖动
    // One listener covers both gestures: pull-down reloads from the first page, and pull-up asks
    // for the next one.
    vid_arrl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);// 加载更多
      }

      @Override public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);// 刷新
      }
    });
  }

  /**
   * 注册好友列表数据返回
   * @param recommendRegisterRecordBean 注册好友记录
   */
  @Override public void onRecommendRegisterListData(boolean isSuccess, boolean isNewInvitationRecord, RecommendRegisterRecordBean recommendRegisterRecordBean) {
    // isSuccess and isNewInvitationRecord are not read here; a failed request is recognised in
    // checkData only by a null bean, and any exception from checkData is caught.
    try {
      checkData(recommendRegisterRecordBean);// 对返回数据进行验证与处理
    } catch (Exception e) {
    }
  }

  /**
   * 刷新店铺详情信息
   */
  @Override public void refreshDetail(boolean isSuccess, final ShopDetailInfo detailInfo) {
    // Details are stored only on success with non-null info; the share that triggered the fetch is
    // not resumed, so the user taps again.
    if (!isSuccess || detailInfo == null) return;
    ProjectObjectUtils.refShopDetailInfo(detailInfo);
  }

  /**
   * 刷新数据
   * @param isRefresh true 刷新 false 加载更多
   */
  private void loadData(boolean isRefresh) {
    if (isRefresh) {
      // A refresh resets pageAssist and requests its page after the reset, tagged with 10; load
      // more is tagged 11.
      mPresenter.getRecommendRegisterListData(10, pageAssist.reset().getPage());
    } else {
      // The next page is computed here, but pageAssist only advances when a response arrives, so
      // after page 2 a failed load more requests page 3 again.
      mPresenter.getRecommendRegisterListData(11, pageAssist.getPage() + 1);
    }
  }

  /**
   * 对返回数据进行验证与处理
   * @param recommendRegisterRecordBean 注册好友记录
   */
  private void checkData(RecommendRegisterRecordBean recommendRegisterRecordBean) {
    // A null bean ends both animations without touching the list or the paging state.
    if (recommendRegisterRecordBean == null) {// 请求网络失败,数据为null
      vid_arrl_refresh.finishLoadMore();
      vid_arrl_refresh.finishRefresh();
    } else {
      // When an earlier response already marked the last page, this response's list is not added.
      if (pageAssist.isLastPage()) {// 最后一页数据
        // 结束加载
        vid_arrl_refresh.finishLoadMore();
        vid_arrl_refresh.finishRefresh();
        // 结束刷新，并显示没有数据
        vid_arrl_refresh.setNoMoreData(true);
      } else if (recommendRegisterRecordBean != null) {
        // 页面信息
        pageAssist.setLastPage(recommendRegisterRecordBean.isLastPage)// 是否是最后一页
                .setPage(recommendRegisterRecordBean.pageNum);// 页码

        // 是否第一页数据 清空原本数据
        if (pageAssist.isFirstPage()) itemAdapter.setData(new ArrayList<RecommendRegisterRecordBean.ListBean>());
        // 是否最后一页 完全加载完毕
        if (pageAssist.isLastPage()) {
          // 结束刷新，并显示没有数据
          vid_arrl_refresh.finishRefresh();
          // Turns off further load more once the response reports the last page.
          vid_arrl_refresh.setNoMoreData(true);
        } else {
          // 结束加载
          vid_arrl_refresh.finishLoadMore();
          // More pages remain, so both animations end and load more stays enabled.
          vid_arrl_refresh.finishRefresh();
          // 关闭加载
          vid_arrl_refresh.setNoMoreData(false);
        }
        // 添加集合信息
        itemAdapter.addAll(recommendRegisterRecordBean.list);
      }
    }
    // 获取item的个数
    int count = itemAdapter.getItemCount();
    // 显示应该的标题
    if (isPullNewType()) {
      // Pull-new mode keeps a fixed title without a count.
      toolbar.setTitle("拉新消息");
    } else {
      // Example: 3 rows give 注册好友列表(3), while 0 rows give the plain title.
      toolbar.setTitle("注册好友列表" + ((count != 0) ? ("(" + count + ")") : ""));
    }
    // 没有数据让某些界面隐藏
    ViewUtils.reverseVisibilitys(count == 0, vid_arrl_empty_frame, vid_arrl_refresh);
    // Runs after every response, failed ones included, so the title and the empty-frame toggle
    // always follow the adapter's current row count.
    itemAdapter.notifyDataSetChanged();// 刷新数据
  }

  /**
   * 分享店铺
   * @param itemBean 点击的记录bean
   */
  private void shareStore(final RecommendRegisterRecordBean.ListBean itemBean) {
    if (itemBean != null) {
      // Non-shopkeepers get the shop-status dialog, closed and reshown on each tap, and never the
      // share dialog.
      if (ProjectObjectUtils.isShopkeeper()) {
        final ShopDetailInfo shopDetailInfo = ProjectObjectUtils.getShopDetailInfo();
        // Without cached shop details the tap only shows a toast and asks the presenter for them.
        if (shopDetailInfo == null) {
          // 提示信息
          ToastUtils.showShort("获取店铺信息中");
          // 更新店铺信息 回调刷新数据
          mPresenter.getStoreDetail();
          return;
        }
        // 判断店铺名字是否为空 判断商家电话是否为空
        if (shopDetailInfo == null || (StringUtils.isEmpty(shopDetailInfo.shopName, shopDetailInfo.servicePhone))) {
          // 商家信息未完善  调起商家信息完善dialog
          if (mSpecDialog == null) {
            // R.layout.dialog_upshop must contain both ids looked up below.
            mSpecDialog = new CentDialog(RecommendRegisterListActivity.this, R.layout.dialog_upshop);
            mSpecDialog.findViewById(R.id.xx).setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View view) {
                DialogUtils.closeDialog(mSpecDialog);
              }
            });
            // This button closes the dialog before opening store settings; any exception from that
            // navigation is caught.
            mSpecDialog.findViewById(R.id.gotoupdate).setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View view) {
                DialogUtils.closeDialog(mSpecDialog);
                try {
                  SkipUtil.skipToStoreDetailsSettingsActivity(RecommendRegisterListActivity.this);
                } catch (Exception exception) {
                }
              }
            });
          }
          // The same dialog instance is reshown on later taps.
          mSpecDialog.show();
        } else {
          if (shopDetailInfo != null) {
            // 店铺需要带过来的标题
            String shop_name = StringUtils.checkValue("优市店铺", shopDetailInfo.shopName);
            // 店铺需要带过来的描述
            String shop_desc = StringUtils.checkValue("来逛逛我的店铺吧!", shopDetailInfo.shopIntro);
            // 店铺需要带过来的缩略图
            String shop_logo = StringUtils.checkValue(ProjectConstants.SHARE_ICON, shopDetailInfo.logoUrl);
            // Created once and reused for later taps, with fresh content set each time.
            if (mShareDialog == null) mShareDialog = new ShareDialog(this, 1);
            // 埋点
            ShareExtra shareExtra = new ShareExtra().setShared_page_name("注册好友列表").setShared_site_name(null).setShared_content_id(null).setShared_content_name(null);
            // A missing name, intro or logo falls back to 优市店铺, the default intro text or
            // SHARE_ICON.
            mShareDialog.setStoreContentMinApp(shareExtra, shopDetailInfo.shopId, shop_name, shop_desc, shop_logo, StringUtils.checkValue("优市店铺", shopDetailInfo.shopName));
            // 埋点监听
            mShareDialog.setTrackListener(new ShareDialog.TrackListener() {
              // Each functionShare callback reports its SHARE_TYPE value through
              // TrackUtils.shopShare.
              @Override public void functionShare(SHARE_TYPE share_type) {
                TrackUtils.shopShare(share_type.getValue());
              }
            });
          }
        }
      } else {
        // 未开通店铺 进去开通
        DialogUtils.closeDialog(mShopStatusDialog);
        if (mShopStatusDialog == null) {
          mShopStatusDialog = new ShopStatusDialog(this);
        }
        mShopStatusDialog.show();
      }
    }
  }

  /**
   * 判断是否是拉新消息类型
   * @return true 拉新  false 注册
   */
  private boolean isPullNewType() {
    return pageType == Integer.MAX_VALUE;
  }

  /**
   * 获取布局id
   * @return 布局id
   */
  @Override public int getLayoutRes() {
    return R.layout.activity_recommend_register_list;
  }
}
