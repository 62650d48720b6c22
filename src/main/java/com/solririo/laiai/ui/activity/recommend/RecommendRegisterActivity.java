/*
 * Runs the invite-registration screen. initView binds the views, shows a progress dialog and
 * starts two presenter requests: one for banners and one for the reward summary. Their results
 * come back through onBanner and onRecommendRegisterData. The summary bean is cached in
 * recommendRegisterBean and drives both refUI and the share action, so a shopkeeper's invite tap
 * opens no share dialog until that request has succeeded. Non-shopkeepers get a shop-status dialog
 * instead, and the details row opens the registered-friends list.
 */
package com.solririo.laiai.ui.activity.recommend;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.recommend.RecommendRegisterBean;
import com.solririo.laiai.mvp_architecture.recommend.RecommendRegisterMVP;
import com.solririo.laiai.ui.adapter.recommend.RecommendRegisterBannerAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.constants.ProjectConstants;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 邀请注册
 */
public class RecommendRegisterActivity extends BaseActivity implements RecommendRegisterMVP.View {
  // 要申明的对象
  RecommendRegisterMVP.Presenter mPresenter = new RecommendRegisterMVP.Presenter(this);
  /**
   * Recreated on every invite tap after the previous instance is closed, so only the latest share
   * dialog stays referenced.
   */
  ShareDialog mShareDialog;
  ShopStatusDialog mShopStatusDialog;// 店铺状态dialog

  @BindView(R.id.toolbar) MyToolbar toolbar;
  @BindView(R.id.vid_arr_linear) LinearLayout vid_arr_linear;// 奖励布局
  @BindView(R.id.vid_arr_banner) ConvenientBanner vid_arr_banner;// banner
  /**
   * Replaced by bannerControl whenever a non-empty banner list arrives; an empty or null list
   * leaves the previous contents here.
   */
  List<BannerListInfo> listBanners = new ArrayList<>();
  @BindView(R.id.vid_arr_all_reward_amount_tv) TextView vid_arr_all_reward_amount_tv;// 累计奖励金额
  @BindView(R.id.vid_aar_money_tv) TextView vid_aar_money_tv;// 已发放
  @BindView(R.id.vid_arr_reward_record_tv) TextView vid_arr_reward_record_tv;

  RecommendRegisterBean recommendRegisterBean;// 邀请注册数据对象

  @Override protected void onDestroy() {
    super.onDestroy();

    // 解除引用
    if (mPresenter != null) {
      mPresenter.destroyView();
    }
  }

  @Override public void initView() {
    TrackConvert.invitePageShow(getTrackItem());
    // Binding must happen before toolbar or any other annotated field is used below, because until
    // then those fields are null.
    ButterKnife.bind(this);

    // 初始化沉浸式状态栏
    ProjectUtils.initStatusBar(this, R.id.view_status_bar);
    // >1.设置标题栏
    toolbar.setTitle("邀请注册").setTitleBold(false).setOnBackClickListener(this).setRightText("规则").setRightTextColor(ResourceUtils.getColor(R.color.color_999999))
            .setRightTextSize(ResourceUtils.getDimension(R.dimen.x28)).setOnRightTextClickListener(new View.OnClickListener() {
      @Override public void onClick(final View v) {
        // Returns early when ClickUtils reports a fast double click, so a rapid second tap on the
        // rules text is ignored.
        if (ClickUtils.isFastDoubleClick(-1, 200)) return;
        SkipUtil.skipToWebActivity(RecommendRegisterActivity.this, "规则", HttpH5Apis.INVITATION_BONUS.url());
      }
    });

    // Only onRecommendRegisterData hides this dialog; the banner callback never does, so a banner
    // result alone leaves it showing.
    showDelayDialog();// 显示进度dialog
    // The two requests are independent: banner results feed bannerControl and summary results feed
    // refUI.
    mPresenter.getBanner();// 好友推荐banner图
    mPresenter.getRecommendRegisterData();// 邀请注册数据
  }

  /**
   * 控件点击事件
   */
  @OnClick({R.id.vid_arr_recommend_tv, R.id.vid_arr_details_linear}) @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.vid_arr_details_linear:// 领取记录
        if (ClickUtils.isFastDoubleClick(-1, 200)) return;// 防止多次点击
        // 跳转页面【注册好友列表】
        SkipUtil.skipToRecommendRegisterListActivity(RecommendRegisterActivity.this, 0);
        break;
      case R.id.vid_arr_recommend_tv:// 立即推荐好友
        if (ClickUtils.isFastDoubleClick(-1, 200)) return;// 防止多次点击
        // 埋点
        TrackUtils.functionBtnClick("立即邀请好友注册(Android/iOS)", "邀请注册页");

        // Only shopkeepers can share; everyone else gets the shop-status dialog instead.
        if (ProjectObjectUtils.isShopkeeper()) {
          // A null bean means the summary has not loaded successfully yet, so the tap only records
          // the tracking event.
          if (recommendRegisterBean != null) {
            // The shop id is appended directly to the H5 URL with no separator, so the base URL
            // must already end where the id belongs.
            String herf = HttpH5Apis.RECOMMEND_REGISTER.url() + ProjectObjectUtils.getShopId();
            String imgUrl = StringUtils.checkValue(ProjectConstants.SHARE_ICON, recommendRegisterBean.shareImageUrl);
            String title = StringUtils.checkValue(recommendRegisterBean.shareTitle);
            String desc = StringUtils.checkValue(recommendRegisterBean.shareDesc);

            // 分享邀请注册链接
            DialogUtils.closeDialog(mShareDialog);
            mShareDialog = new ShareDialog(this, 3);
            // The mini-program path carries the same shop id; for example, shop id 88 gives
            // pages/coupon/new-receive?shopId=88.
            mShareDialog.setH5ContentUrlimageMinApp(null, herf, title, desc, imgUrl, String.format("pages/coupon/new-receive?shopId=%s", ProjectObjectUtils.getShopId()));
          }
        } else {
          // 未开通店铺 进去开通
          DialogUtils.closeDialog(mShopStatusDialog);
          // The status dialog is built once and then reused; each tap closes it first and shows it
          // again.
          if (mShopStatusDialog == null) {
            mShopStatusDialog = new ShopStatusDialog(RecommendRegisterActivity.this);
          }
          mShopStatusDialog.show();
        }
        break;
      default:
        break;
    }
  }

  /**
   * 请求返回【邀请注册数据】
   * @param isSuccess true 加载成功
   */
  @Override public void onRecommendRegisterData(boolean isSuccess, RecommendRegisterBean recommendRegisterBean) {
    // Hidden before the success check, so a failed request also clears the progress dialog shown
    // in initView; on failure neither the cached bean nor the UI changes.
    hideDelayDialog();// 隐藏进度dialog
    if (isSuccess) {
      this.recommendRegisterBean = recommendRegisterBean;
      refUI();// 刷新UI
    }
  }

  @Override public void onBanner(List<BannerListInfo> bannerListInfoArrayList) {
    // A null list is ignored, while an empty list still reaches bannerControl, which then stops
    // turning.
    if (bannerListInfoArrayList != null) {
      // banner轮播图控制
      bannerControl(bannerListInfoArrayList);
    }
  }

  /**
   * 刷新UI
   */
  private void refUI() {
    // Example: registerCount 5 and haveOrderCount 2 give 5位好友已经成功接受我的注册邀请, a line break, then
    // 其中2人已成功下单购物. The total-amount view is hidden when invitationMoneyStr is empty, though the
    // reward layout itself is always made visible.
    if (recommendRegisterBean != null) {
      // 金额
      ViewHelper.get()
              .setVisibilitys(true, vid_arr_linear)
              .setText(StringUtils.checkValue(recommendRegisterBean.invitationMoneyStr), vid_arr_all_reward_amount_tv)
              .setVisibilitys(!TextUtils.isEmpty(recommendRegisterBean.invitationMoneyStr), vid_arr_all_reward_amount_tv)
              .setText(ProjectUtils.formatDoubleData(recommendRegisterBean.sendInvitationMoney), vid_aar_money_tv)
              .setText(recommendRegisterBean.registerCount + "位好友已经成功接受我的注册邀请" + "\n" + "其中" + recommendRegisterBean.haveOrderCount + "人已成功下单购物", vid_arr_reward_record_tv);
    }
  }

  /**
   * banner轮播图控制
   */
  private void bannerControl(List<BannerListInfo> listBanners) {
    if (CollectionUtils.isNotEmpty(listBanners)) {
      this.listBanners = listBanners;
      try {
        vid_arr_banner.setPages(new CBViewHolderCreator() {
          @Override public Holder createHolder(View itemView) {
            return new RecommendRegisterBannerAdapter(itemView);
          }

          @Override public int getLayoutId() {
            return R.layout.item_banner_image;
          }
        }, listBanners)
                // 设置指示器图片
                .setPageIndicator(new int[]{R.drawable.oval_normal, R.drawable.oval_clicked})
                .setPointViewVisible(listBanners.size() >= 2);
      } catch (Exception exception) {
      }
      // The turning decision runs even when page setup throws, since that exception is caught
      // above.
      if (vid_arr_banner != null) {
        if (CollectionUtils.length(listBanners) >= 2) {
          // With two or more banners the pages turn every 5000 ms and the page dots show; a single
          // banner stays still. Example: 3 banners start turning, 1 banner stops.
          vid_arr_banner.startTurning(5000);// 设置翻页的时间
        } else {
          vid_arr_banner.stopTurning();
        }
      }
    } else {
      if (vid_arr_banner != null) {
        vid_arr_banner.stopTurning();
      }
    }
  }

  @Override public int getLayoutRes() {
    return R.layout.activity_recommend_register;
  }
}
