/*
 * Builds the "My" tab, which shows the signed-in user's header (avatar, nickname, number,
 * shopkeeper badge and grade) above two icon grids whose items are found by string keys. Each
 * resume or visible hint sends a batch of presenter requests, and the presenter answers through
 * the MyTabMVP.View callbacks here, which change item text or visibility with MyInviteIcon and
 * MyUtilsIcon. User info, shop detail and the badge counters live in ProjectObjectUtils, so
 * callbacks write the cache first and then redraw from it. As the VersionCallback, this class also
 * runs the update download dialog from creation through progress to success or failure.
 */
package com.solririo.laiai.ui.fragment.main_tab;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingFragment;
import com.solririo.laiai.databinding.FragmentMainTabMyBinding;
import com.solririo.laiai.model.bean.UnReadMessageBean;
import com.solririo.laiai.model.bean.integral.SigninSwitchBean;
import com.solririo.laiai.model.bean.lottery.LotteryCountInfo;
import com.solririo.laiai.model.bean.user.UserEquityData;
import com.solririo.laiai.module.balance.beans.UserBalanceBean;
import com.solririo.laiai.module.handsel.HandselNumberBean;
import com.solririo.laiai.module.icon.IconItem;
import com.solririo.laiai.module.icon.MyInviteIcon;
import com.solririo.laiai.module.icon.MyUtilsIcon;
import com.solririo.laiai.module.icon.adapter.MyInviteIconAdapter;
import com.solririo.laiai.module.icon.adapter.MyTaskIconAdapter;
import com.solririo.laiai.module.icon.adapter.MyUtilsIconAdapter;
import com.solririo.laiai.mvp_architecture.main_tab.MyTabMVP;
import com.solririo.laiai.ui.dialog.UpdataDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.SobotUtils;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.apkDownLoad.VersionCallback;
import com.solririo.laiai.utils.assist.common.UserVipLevelAssist;

import dev.callback.DevCallback;
import dev.callback.DevItemClickCallback;
import dev.utils.app.AppUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.image.ImageUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.NumberUtils;
import dev.utils.common.ObjectUtils;
import dev.utils.common.StringUtils;

import ys.core.bean.ShopDetailInfo;
import ys.core.bean.UserGradeInfo;
import ys.core.bean.UserInfo;
import ys.core.bean.VersionBean;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.listener.ProjectListeners;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 我的界面
 */
public class MyFragment extends BaseViewBindingFragment<FragmentMainTabMyBinding> implements MyTabMVP.View
        , VersionCallback {

    /**
     * The presenter is created with this fragment as its view and keeps it until onDestroyView
     * calls destroyView, so every callback below comes from requests sent through this field.
     */
    MyTabMVP.Presenter mPresenter = new MyTabMVP.Presenter(this);

    //缩放使用
    // 头部高度
    int titleHeight = 0;
    // 头部高度b
    int titleHeightEquals = 0;

    // ================

    // 粉丝开关
    boolean fansSwitch = false;
    // ==================
    private final UserVipLevelAssist vipLevelAssist = new UserVipLevelAssist();
    // 当前最新版本信息
    private VersionBean versionBean;
    // 下载用Dialog
    private AlertDialog downloadingDialog;
    /**
     * Set only by downloadingSuccess and read by resumeDownload, so a finished download never
     * brings the progress dialog back.
     */
    private boolean isDownloadSuccess = false;

    // =================================

    private final MyTaskIconAdapter taskIconAdapter = new MyTaskIconAdapter();
    /**
     * Items in the invite and utility adapters are looked up by key strings such as "KEY_BALANCE",
     * so any key used in refreshData, visibleItem or the click switches must match a key produced
     * by calculateDatas.
     */
    private final MyInviteIconAdapter inviteIconAdapter = new MyInviteIconAdapter();
    private final MyUtilsIconAdapter utilsIconAdapter = new MyUtilsIconAdapter();
    // ==================================================================================================

    /**
     * 初始化
     */
    @Override
    public void initView() {
        super.initView();
        // The icon adapters get their data lists first, so the observers registered below always
        // have a list in which to find the keyed badge item.
        initializeICON();

        // 更新消息角标
        ProjectObjectUtils.messageNoticeCount.observe(this, integer -> {
            // ConvertUtils.toInt with a default of 0 turns a null count into 0, so the badge text
            // becomes "0" rather than "null".
            MyUtilsIcon.get().refreshData(utilsIconAdapter, "KEY_MESSAGE_CORE", String.valueOf(ConvertUtils.toInt(integer, 0)));
        });

        // 更新客服角标
        ProjectObjectUtils.customerTotalCount.observe(this, integer -> {
            MyUtilsIcon.get().refreshData(utilsIconAdapter, "KEY_FEEDBACK", String.valueOf(ConvertUtils.toInt(integer, 0)));
        });
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        // With no cached user, checkUserInfo shows the delay dialog and requests the profile; with
        // a cached user, only the header is redrawn from the cache and no request is sent here.
        if (!ProjectObjectUtils.isUserInfo())
            checkUserInfo();
        else
            refreshUserInfo();
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        super.initListener();

        // 监听Title滚动
        binding.vidFmtmScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            // Both header heights are read lazily on the first scroll, with zero meaning not yet
            // read. The alpha is (scrollY - x90) / (x120 - x90); if those dimensions were 90 and
            // 120 pixels, scrollY 105 would give 15 / 30 = 0.5, so the title bar fades in over the
            // 30 pixels between the two heights.
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 判断头部是否为0
                if (titleHeight == 0)
                    // 获取头部高度
                    titleHeight = (int) ResourceUtils.getDimension(R.dimen.x120);

                // 判断头部是否为0
                if (titleHeightEquals == 0)
                    // 获取头部高度
                    titleHeightEquals = (int) ResourceUtils.getDimension(R.dimen.x90);

                // 判断头部高度是否已获取
                if (titleHeight != 0 && titleHeightEquals != 0)
                    // 设置头部透明度
                    ViewHelper.get().setAlpha(
                            NumberUtils.percentF(
                                    (scrollY - titleHeightEquals),
                                    (titleHeight - titleHeightEquals)
                            ),
                            binding.vidFmtmTitleRela
                    );
            }
        });

        // 监听点击
        clickListener();
    }

    // ==================================================================================================

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached after the view is destroyed, so later responses are not
        // delivered to a fragment without a view.
        mPresenter.destroyView();
    }

    // ==================================================================================================

    @Override
    public void onResume() {
        // The user profile is fetched again only when ProjectObjectUtils.isRefOperate says so,
        // while the rest of the batch below is sent on every resume.
        super.onResume();
        // 检测当前用户信息是否更新
        if (ProjectObjectUtils.isRefOperate())
            checkUserInfo();

        // 请求当前用户余额请求
        mPresenter.loadUserBalance();
        // 请求获取用户签到开关
        mPresenter.loadSigninSwitch();
        // 请求获取用户粉丝开关
        mPresenter.loadFansSwitch();
        // 获取用户中奖
        mPresenter.getUserPrizeCount();
        // 获取用户会员相关信息
        mPresenter.queryUserGradeInfo();
        //获取版本更新信息
        mPresenter.checkUpgrade();

        // 判断是否有详情
        if (!ProjectObjectUtils.isShopDetailInfo())
            // 获取店铺详情
            mPresenter.getStoreDetail();

        // 获取未读消息
        mPresenter.getUnReadMessage();
        // 获取赠送店主数据
        mPresenter.getHandselNumber();
        // 获取用户会员信息
        mPresenter.loadUserEquityData();
    }

    /**
     * Hidden and shown toggles call this when tabs are switched with hide and show; only a reveal
     * checks the user info again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden)
            checkUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This batch is the same as in onResume, so a tab that is both resumed and made visible
        // sends each request twice; the store detail is fetched only while none is cached.
        if (isVisibleToUser) {
            // 请求当前用户余额请求
            mPresenter.loadUserBalance();
            // 请求获取用户签到开关
            mPresenter.loadSigninSwitch();
            // 请求获取用户粉丝开关
            mPresenter.loadFansSwitch();
            // 获取用户中奖
            mPresenter.getUserPrizeCount();
            // 获取用户会员相关信息
            mPresenter.queryUserGradeInfo();
            // 获取版本更新信息
            mPresenter.checkUpgrade();

            // 判断是否有详情
            if (!ProjectObjectUtils.isShopDetailInfo())
                // 获取店铺详情
                mPresenter.getStoreDetail();

            // 获取未读消息
            mPresenter.getUnReadMessage();
            // 获取赠送店主数据
            mPresenter.getHandselNumber();
            // 获取用户会员信息
            mPresenter.loadUserEquityData();
        }
    }

    // ==================================================================================================

    @Override
    public void loadUserInfo(final boolean isOk, final UserInfo userInfo) {
        // The delay dialog is hidden whatever the result, so a failed load does not leave the
        // dialog shown by checkUserInfo; on success the cache is updated before refreshUserInfo
        // reads it back.
        hideDelayDialog();
        if (isOk) {
            ProjectObjectUtils.refUserInfo(userInfo);
            refreshUserInfo();
        }
    }

    /**
     * Only a successful response changes the balance item; on failure the previous text stays.
     */
    @Override
    public void loadUserBalance(final boolean isOk, final UserBalanceBean balanceBean) {
        if (isOk) {
            // The placeholder stays if formatting throws, for example when balanceBean is null, so
            // the item shows "￥--" instead of a broken amount.
            String balance = "￥--";
            try {
                balance = "￥" + ProjectUtils.formatDoubleData(balanceBean.balance);
            } catch (Exception e) {
            }
            MyUtilsIcon.get().refreshData(utilsIconAdapter, "KEY_BALANCE", balance);
        }
    }

    /**
     * 更新用户信息
     */
    @Override
    public void refreshUserInfo() {
        // 获取用户信息
        final UserInfo userInfo = ProjectObjectUtils.getUserInfo();
        // With no cached user the name, number and avatar are left as they are, but the badge,
        // grade and invite item below are still updated.
        if (userInfo != null) {
            // 加载头像
            ProjectUtils.loadHead(getContext(), ProjectObjectUtils.getCurHead(), binding.vidFmtmHeadIgview, R.mipmap.avatar_big);
            // 设置昵称
            binding.vidFmtmNameTv.setText(StringUtils.checkValue(userInfo.nickName));
            binding.vidFmtmPhoneTv.setText("来艾号：" + userInfo.laiaiNumber);
            // 店主权益仅店主可见
            MyUtilsIcon.get().visibleItem(utilsIconAdapter, "KEY_SHOPPER_EQUITY", ProjectObjectUtils.isShopkeeper());
        }

        // 设置店主徽章
        ViewUtils.setVisibility(ProjectObjectUtils.isShopkeeper(), binding.vidFmtmDianzuIgview);

        // A null grade passes hasInfo = false, and onUserGradeInfo then returns without touching
        // the level views.
        final UserGradeInfo gradeInfo = ProjectObjectUtils.getUserGradeInfo();
        // 刷新会员信息
        onUserGradeInfo(gradeInfo != null, gradeInfo);

        // 是否为店主
        MyInviteIcon.get().visibleItem(inviteIconAdapter, "KEY_GIFT_SHOP_OWNER", ProjectObjectUtils.isShopkeeper());
    }

    @Override
    public void refreshDetail(boolean isOk, ShopDetailInfo shopDetailInfo) {
        // The detail is only cached; the cache is what stops onResume and setUserVisibleHint from
        // fetching it again.
        if (isOk && shopDetailInfo != null)
            ProjectObjectUtils.refShopDetailInfo(shopDetailInfo);
    }

    @Override
    public void checkUserInfo() {
        // 判断用户是否存在
        if (ProjectObjectUtils.isUserInfo())
            refreshUserInfo();
        else
            showDelayDialog();

        // The profile is requested even when a cached copy was just drawn, so the header is
        // redrawn once more when loadUserInfo returns successfully.
        mPresenter.loadUserInfo();
    }

    @Override
    public void loadSigninSwitch(SigninSwitchBean bean) {

    }

    @Override
    public void loadFansSwitch(boolean isOk, Boolean bean) {
        // The boxed result is turned into a primitive through ConvertUtils.toBoolean before it is
        // stored; isOk is not checked.
        this.fansSwitch = ConvertUtils.toBoolean(bean);
    }

    @Override
    public void onUserPrizeCount(LotteryCountInfo info) {
        // The lottery record item is visible only when info is non-null and hasPrize is true, so a
        // failed request hides it.
        MyUtilsIcon.get().visibleItem(utilsIconAdapter, "KEY_LOTTERY", info != null && info.hasPrize);
    }

    @Override
    public void onUserGradeInfo(boolean hasInfo, UserGradeInfo info) {
        // Nothing changes when there is no grade or the binding is already null, for instance when
        // a response arrives after the view is gone.
        if (!hasInfo || binding == null) return;
        vipLevelAssist.attach(this, mActivity)
                .reset(binding.vidIncludeUserLevel, info);

        // The grade number is used as the drawable level of the grade background image, so each
        // grade selects its own level of that drawable.
        if (info != null) ViewHelper.get().setImageLevel(info.grade, binding.vidGradeBgIv);
    }

    @Override
    public void onUserEquityData(boolean success, UserEquityData equityData) {

    }

    @Override
    public void upgrade(VersionBean versionBean) {
        if (versionBean != null) {
            // The bean is kept for the KEY_NEW_VERSION click, which reads its text, download URL
            // and force flag.
            this.versionBean = versionBean;
            // newNumber is compared as a number with the installed version code: "105" against
            // version code 104 shows the new version item, while 104 or lower hides it.
            long newNum = Long.parseLong(versionBean.newNumber);

            boolean haveNew;
            if (newNum > AppUtils.getAppVersionCode())
                haveNew = true;
            else
                haveNew = false;
            MyUtilsIcon.get().visibleItem(utilsIconAdapter, "KEY_NEW_VERSION", haveNew);
        }
    }

    @Override
    public void onUnReadMessage(UnReadMessageBean bean) {
        if (ObjectUtils.isNotEmpty(bean)) {
            ProjectObjectUtils.messageNoticeCount.setValue(bean.messageNoticeCount);
            // The customer badge total is rebased by swapping the old official count for the new
            // one: total 7 with old official 3 and new official 5 gives 7 - 3 + 5 = 9. The
            // official count must be stored only after this sum, or the subtraction would use the
            // new value.
            ProjectObjectUtils.customerTotalCount.setValue(ProjectObjectUtils.customerTotalCount.getValue() - ProjectObjectUtils.officialCustomerCount.getValue() + bean.officialCustomerCount);
            ProjectObjectUtils.officialCustomerCount.setValue(bean.officialCustomerCount);
        }
    }

    @Override
    public void onHandselNumber(HandselNumberBean bean) {
        // A null bean is shown as 0, so the gift item badge always gets a number.
        int giveShopkeeperApplyQuantity = bean != null ? ConvertUtils.toInt(bean.getGiveShopkeeperApplyQuantity()) : 0;
        MyInviteIcon.get().refreshData(inviteIconAdapter, "KEY_GIFT_SHOP_OWNER", String.valueOf(giveShopkeeperApplyQuantity));
    }

    private void destroyWithOutDismiss() {
        // Only the dialog is closed here; the field keeps its reference, and resumeDownload is
        // blocked by isDownloadSuccess instead.
        DialogUtils.closeDialog(downloadingDialog);
    }

    @Override
    public void downloadingDialog() {
        // Creates the progress dialog at 0 percent, not cancelable by back press or outside touch,
        // so it stays up until success, failure or a close call; any exception while building it
        // is swallowed and no dialog is shown.
        try {
            FragmentActivity activity = requireActivity();
            View view = LayoutInflater.from(activity).inflate(R.layout.downloading_layout, null);
            downloadingDialog = new AlertDialog.Builder(activity)
                    .setTitle("")
                    .setView(view)
                    .create();
            downloadingDialog.setCancelable(false);
            downloadingDialog.setCanceledOnTouchOutside(false);
            ProgressBar pb = view.findViewById(R.id.pb);
            TextView textView = view.findViewById(R.id.tv_progress);
            // versionchecklib_progress is a format string that takes the integer percentage, and
            // the same format is used again for each progress update.
            textView.setText(String.format(getString(R.string.versionchecklib_progress), 0));
            pb.setProgress(0);
            downloadingDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void updateDownloadingDialogProgress(int progress) {
        // Progress that arrives before downloadingDialog has been created is dropped; once the
        // dialog exists, each update writes the bar and label and shows the dialog again if it has
        // been hidden.
        if (downloadingDialog != null) {
            ProgressBar pb = downloadingDialog.findViewById(R.id.pb);
            if (pb != null) {
                pb.setProgress(progress);
                TextViewUtils.setText((TextView) downloadingDialog.findViewById(R.id.tv_progress),
                        String.format(getString(R.string.versionchecklib_progress), progress));
                if (!downloadingDialog.isShowing()) {
                    downloadingDialog.show();
                }
            }

        }
    }

    @Override
    public void downloadingSuccess() {
        // The flag is set before the dialog is closed, so resumeDownload can no longer show it
        // again after success.
        isDownloadSuccess = true;
        destroyWithOutDismiss();

    }

    @Override
    public void downloadingFail() {
        // The failure toast is shown only when the dialog was visible; a failure with no dialog on
        // screen is silent.
        if (null != downloadingDialog && downloadingDialog.isShowing()) {
            downloadingDialog.dismiss();
            ToastUtils.showLong("下载失败，请重试");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_tab_my;
    }

    /**
     * The user header opens the personal data screen, and the settings icon records a click event
     * and then opens settings; ViewHelper returns itself, so both bindings are chained.
     */
    private void clickListener() {
        // 用户详情点击
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        SkipUtil.skipToPersonalDataActivity(mActivity);
                    }
                }, binding.vidFmtmUserRela)
                // 设置点击
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        TrackUtils.functionBtnClick("设置", "我的页面");
                        SkipUtil.skipToSettingActivity(mActivity);
                    }
                }, binding.vidSettingIv);
    }

    /**
     * Shows the dialog again only when it exists, is hidden and the download has not yet
     * succeeded.
     */
    private void resumeDownload() {
        if (null != downloadingDialog && !downloadingDialog.isShowing() && !isDownloadSuccess) {
            downloadingDialog.show();
        }
    }

    /**
     * Each adapter is given its click callback, bound to its RecyclerView and filled from
     * calculateDatas; later badge and visibility changes all work on these lists.
     */
    private void initializeICON() {
        // 邀请图标
        inviteIconAdapter.setItemCallback(inviteIconClick)
                .bindAdapter(binding.vidInviteIconRv)
                .setDataList(MyInviteIcon.get().calculateDatas());

        // 工具图标
        utilsIconAdapter.setItemCallback(utilsIconClick)
                .bindAdapter(binding.vidUtilsIconRv)
                .setDataList(MyUtilsIcon.get().calculateDatas());

        // 创建分割线
        Bitmap bitmap = Bitmap.createBitmap(
                ProjectUtils.getDimensionInt(20), ProjectUtils.getDimensionInt(20)
                , Bitmap.Config.ARGB_4444);
        // 实例化分割线
        DividerItemDecoration gridDiv = new DividerItemDecoration(mActivity, DividerItemDecoration.HORIZONTAL);
        // 设置间距
        gridDiv.setDrawable(ImageUtils.bitmapToDrawable(bitmap));
    }

    // ==================================================================================================

    // 任务图标点击
    private final DevItemClickCallback<IconItem> taskIconClick = new DevItemClickCallback<IconItem>() {
        // Task icon click handler: only these three keys are handled, and any other key does
        // nothing.
        @Override
        public void onItemClick(IconItem data, int position) {
            // The key of the clicked item selects the screen; any key not listed falls through
            // without action.
            switch (data.key) {
                // 签到
                case "KEY_SIGN_IN":
                    TrackUtils.functionBtnClick("签到", "我的页面");
                    SkipUtil.skipToIntegralSignActivity(mActivity);
                    break;
                // 积分兑换
                case "KEY_INTEGRAL_EXCHANGE":
                    SkipUtil.skipToIntegralExchangeMainActivity(mActivity);
                    TrackUtils.functionBtnClick("积分兑换", "我的页面");
                    break;
                // 成长任务
                case "KEY_GROWTH_TASK":
                    SkipUtil.skipToIntegralGrowthTaskActivity(mActivity);
                    TrackUtils.functionBtnClick("成长任务", "我的页面");
                    break;
            }
        }
    };

    private final DevItemClickCallback<IconItem> inviteIconClick = new DevItemClickCallback<IconItem>() {
        @Override
        public void onItemClick(IconItem data, int position) {
            // Invite items: each listed key records a click event and opens its page, and unknown
            // keys are ignored.
            switch (data.key) {
                // 等级任务
                case "KEY_LEVEL_TASK":
                    SkipUtil.skipToTaskListActivity(mActivity);
                    TrackUtils.functionBtnClick("等级任务", "我的页面");
                    break;
                // 邀请有礼
                case "KEY_INVITE_POLITELY":
                    TrackUtils.functionBtnClick("邀请有礼", "我的页面");
                    SkipUtil.skipInviteGiftActivity(mActivity);
                    break;
                // 专属社群
                case "KEY_EXCLUSIVE_COMMUNITY":
                    TrackUtils.functionBtnClick("专属社群", "我的页面");
                    // The H5 URL is URL-encoded because it is placed as a query value inside the
                    // page path, where its own "?" and "&" would otherwise split the outer query.
                    ShareUtils.openMinApp(String.format("pages/web?shopId=%s&url=%s",
                            ProjectObjectUtils.getShopId(), StringUtils.urlEncode(HttpH5Apis.EXCLUSIVE_COMMUNITY.url())));
                    break;
                // 赠送店主
                case "KEY_GIFT_SHOP_OWNER":
                    TrackUtils.functionBtnClick("赠送店主", "我的页面");
                    SkipUtil.skipToHandselShopOwnerActivity(mActivity);
                    break;
            }
        }
    };

    private final DevItemClickCallback<IconItem> utilsIconClick = new DevItemClickCallback<IconItem>() {
        @Override
        public void onItemClick(IconItem data, int position) {
            // Utility items: most keys record a click event and open a screen, and the cart key
            // instead passes a track item to the screen.
            switch (data.key) {
                // 消息中心
                case "KEY_MESSAGE_CORE":
                    SkipUtil.skipToTaskMessageCoreActivity(mActivity);
                    TrackUtils.functionBtnClick("消息中心", "我的页面");
                    break;
                // 我的余额
                case "KEY_BALANCE":
                    TrackUtils.functionBtnClick("我的余额", "我的页面");
                    SkipUtil.skipToMyBalanceActivity(mActivity);
                    break;
                // 我的砍价
                case "KEY_BARGAIN":
                    TrackUtils.functionBtnClick("我的砍价", "我的页面");
                    SkipUtil.skipToBargainGoodActivity(mActivity, 3);
                    break;
                // 平台规则
                case "KEY_PLATFORM_RULES":
                    TrackUtils.functionBtnClick("平台规则", "我的页面");
                    SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.PLATFORM_INFO_SETTING.url());
                    break;
                // 平台资质
                case "KEY_PLATFORM_QUALIFICATION":
                    TrackUtils.functionBtnClick("平台资质", "我的页面");
                    SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.PLATFORM_ZIZHI.url());
                    break;
                // 中奖记录
                case "KEY_LOTTERY":
                    SkipUtil.skipToLotteryRecordActivity(mActivity, 0);
                    TrackUtils.functionBtnClick("中奖记录", "我的页面");
                    break;
                // 店主权益
                case "KEY_SHOPPER_EQUITY":
                    TrackUtils.functionBtnClick("店主权益", "我的页面");
                    SkipUtil.skipToWebActivity(mActivity, "店主权益", HttpH5Apis.SHOPPER_RIGHTS.url());
                    break;
                // 我的收藏
                case "KEY_COLLECTION":
                    TrackUtils.functionBtnClick("我的收藏", "我的页面");
                    SkipUtil.skipToMyCollectedActivity(mActivity, 0);
                    break;
                // 我的购物车
                case "KEY_CART":
                    SkipUtil.skipToShopCarActivity(mActivity,
                            TrackItem.CREATE.createItemReferBtn("我的页面"));
                    break;
                // 我的分享券
                case "KEY_SHARE_COUPON":
                    TrackUtils.functionBtnClick("我的分享券", "我的页面");
                    SkipUtil.skipToMyShareCouponActivity(mActivity);
                    break;
                // 更新版本
                case "KEY_NEW_VERSION":
                    try {
                        // versionBean is set only by upgrade, so a click before any upgrade
                        // response throws inside the try and shows no dialog. isForce == 1 marks a
                        // forced update, and passing MyFragment.this as the VersionCallback routes
                        // the download progress to the dialog methods above.
                        UpdataDialog versionInfoDialog = new UpdataDialog(getActivity(), versionBean.fuction, versionBean.downloadUrl, versionBean.isForce == 1
                                , MyFragment.this, new DevCallback<Dialog>() {
                            @Override
                            public void callback(Dialog data) {

                            }
                        });
                        versionInfoDialog.show();
                    } catch (Exception e) {
                    }
                    break;
                // 地址管理
                case "KEY_ADDRESS":
                    TrackUtils.functionBtnClick("地址管理", "我的页面");
                    SkipUtil.skipToReceiveAddressActivity(mActivity, false);
                    break;
                // 官方客服
                case "KEY_FEEDBACK":
                    // 清除角标
                    ProjectObjectUtils.clearCustomerCount();
                    // The customer badge counter is cleared first, so the badge is already reset
                    // when the chat screen opens.
                    TrackUtils.functionBtnClick("官方客服", "我的页面");
                    // 启动客服
                    SobotUtils.startSobotByFeedback(TrackItem.CREATE.createItemContactClick(
                            null, null, "我的页面"));
                    break;
                // 我的拼团
                case "KEY_GROUP":
                    TrackUtils.functionBtnClick("我的拼团", "我的页面");
                    SkipUtil.skipToGroupCommodityListActivity(mActivity, 3);
                    break;
            }
        }
    };
}
