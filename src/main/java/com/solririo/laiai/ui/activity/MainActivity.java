/*
 * Main screen that holds six tab fragments in a ViewPager, with a parallel array of tab buttons
 * matched to the fragments by index. Every tab change goes through switchTab, which keeps
 * mCurrentPosition, the button selection states and the home tab icon in step. A tab switch can
 * arrive as an EventBus MainTabChangeEvent or as a code stored under JUMP_MAIN_TAB, which onResume
 * reads. Presenter callbacks reset the H5 base URLs, refresh user info, show or hide the health
 * tab, and open the upgrade and ad dialogs. VersionService callbacks drive a progress dialog that
 * onResume shows again until the download finishes.
 */
package com.solririo.laiai.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.databinding.ActivityMainBinding;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.DomianListBean;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.module.shopcart.fragment.ShopCartShellFragment;
import com.solririo.laiai.mvp_architecture.other.MainMVP;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.dialog.MainAdDialog;
import com.solririo.laiai.ui.dialog.MainPermissionsTipsDialog;
import com.solririo.laiai.ui.dialog.ReLoginDialog;
import com.solririo.laiai.ui.dialog.UpdataDialog;
import com.solririo.laiai.ui.fragment.main_tab.CategoryFragment;
import com.solririo.laiai.ui.fragment.main_tab.HealthFragment;
import com.solririo.laiai.ui.fragment.main_tab.MyFragment;
import com.solririo.laiai.ui.fragment.main_tab.StoreFragment;
import com.solririo.laiai.ui.fragment.main_tab.YSFragment;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.apkDownLoad.VersionCallback;
import com.solririo.laiai.utils.apkDownLoad.VersionService;
import com.solririo.laiai.utils.push.PushUtils;

import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.AppUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.share.SharedUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.bean.UserInfo;
import ys.core.bean.VersionBean;
import ys.core.event.ErrorEvent;
import ys.core.project.constants.KeyConstants;
import ys.core.project.http.HttpCore;
import ys.core.project.http.bean.InnerH5;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 主界面
 * 底部 Tab: 首页、分类、健康、门店、购物车、我的, 页面放在不可滑动的 ViewPager 中
 * <p>
 * Tab 切换事件 {@link MainTabChangeEvent} 的编码: 100 首页, 200 门店, 400 购物车, 500 我的
 * (冷启动时由 {@link KeyConstants#JUMP_MAIN_TAB} 记录)
 */
public class MainActivity extends BaseActivity implements MainMVP.View, VersionCallback {

    // = Tab 索引 =
    private static final int TAB_HOME = 0;
    /**
     * These indexes must match the order in which initView adds fragments to mFragments and views
     * to mTabViews.
     */
    private static final int TAB_CATEGORY = 1;
    private static final int TAB_HEALTH = 2;
    private static final int TAB_STORE = 3;
    private static final int TAB_CART = 4;
    private static final int TAB_MY = 5;

    private ActivityMainBinding binding;

    /**
     * Created together with the activity and bound to it as the view; onDestroy calls destroyView
     * so later results are not delivered to a dead screen.
     */
    private MainMVP.Presenter mPresenter = new MainMVP.Presenter(this);

    /** Tab 页面 */
    private final List<Fragment> mFragments = new ArrayList<>();
    /** Tab 按钮 */
    private View[] mTabViews;
    /** 当前 Tab 索引 */
    private int mCurrentPosition = -1;
    /** 首页是否滑过两屏 (Tab 显示回到顶部) */
    private boolean mScrollState;

    /** 重新登录弹窗 */
    private ReLoginDialog mReLoginDialog;
    /** 升级弹窗 */
    private UpdataDialog mUpdataDialog;
    /** 下载进度弹窗 */
    private AlertDialog downloadingDialog;
    /**
     * Once this is true, resumeDownload stops showing the progress dialog again.
     */
    private boolean isDownloadSuccess = false;

    @Override
    public View getBindingView() {
        // binding is assigned only here, and initView and the other methods read it, so this has
        // to have run before they do.
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The order of these add calls defines the TAB_* indexes; the casts to YSFragment at
        // TAB_HOME depend on the home page being first.
        mFragments.add(new YSFragment());
        mFragments.add(CategoryFragment.obtain(true));
        mFragments.add(new HealthFragment());
        mFragments.add(new StoreFragment());
        mFragments.add(ShopCartShellFragment.Companion.obtain(false, TrackItem.CREATE.createItemReferBtn("购物车")));
        mFragments.add(new MyFragment());

        binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments));
        // The offscreen limit equals the page count, so all six fragments stay alive and switching
        // tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());

        // Same order as mFragments, so switchTab can mark button i selected when page i is shown.
        mTabViews = new View[]{binding.ysLl, binding.categoryLl, binding.healthLl,
                binding.shopLl, binding.cartLl, binding.myLl};
        // 健康 Tab 由药品服务开关决定是否显示
        ViewUtils.setVisibility(false, binding.healthLl);

        // Moves mCurrentPosition from -1 to the home tab and sets the initial button and icon
        // state.
        switchTab(TAB_HOME);
    }

    @Override
    public void initListener() {
        // This loop reads mTabViews, which initView fills, so initView must run first.
        for (View tabView : mTabViews) {
            tabView.setOnClickListener(this);
        }
        binding.bannerActivityIv.setOnClickListener(this);
        binding.activityCloseIv.setOnClickListener(this);

        // 未读消息角标 (我的)
        ProjectObjectUtils.messageNoticeCount.observe(this, count -> refUnReadMessage());
        // Both observers call the same method, and that method reads the combined unread count, so
        // a change in either source refreshes the badge.
        ProjectObjectUtils.customerTotalCount.observe(this, count -> refUnReadMessage());
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy; the tab change and login error handlers
        // below receive events only while this registration lasts.
        EventBus.getDefault().register(this);
        // 初始化推送
        PushUtils.init(this);

        // These four requests run independently, and each answers through its own MVP callback
        // further down.
        mPresenter.getDomainList();
        mPresenter.getUserInfo();
        mPresenter.loadMedicinalServiceSwitch();
        mPresenter.checkUpgrade();

        // 首次进入先提示权限说明, 关闭后再请求弹窗广告
        if (!MainPermissionsTipsDialog.isPermissionsTips()) {
            // The banner request waits until this dialog's callback fires, so the ad dialog cannot
            // open on top of the permission tips.
            new MainPermissionsTipsDialog(this, new DevCallback<Object>() {
                @Override
                public void callback() {
                    mPresenter.getBanner();
                }
            }).show();
        } else {
            mPresenter.getBanner();
        }

        // 开屏广告点击进入时, 处理广告跳转
        skipBanner(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // first started the activity.
        setIntent(intent);
        skipBanner(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面创建前发出的 Tab 切换
        if (SharedUtils.contains(KeyConstants.JUMP_MAIN_TAB)) {
            // The key is removed right after it is read, so one stored code switches tabs only
            // once; codes that switchTabByCode does not know are dropped.
            int code = SharedUtils.getInt(KeyConstants.JUMP_MAIN_TAB);
            SharedUtils.remove(KeyConstants.JUMP_MAIN_TAB);
            switchTabByCode(code);
        }
        // Shows the download dialog again if the user left the screen while a download was still
        // running.
        resumeDownload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and VersionService and closes the progress dialog, so no
        // callback reaches this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        VersionService.removeCallback(this);
        DialogUtils.closeDialog(downloadingDialog);
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the home tab while it is already shown and scrolled past two screens scrolls it
        // back to the top instead of switching.
        if (id == R.id.ys_ll) {
            // 首页已滑过两屏时, 再次点击回到顶部
            if (mCurrentPosition == TAB_HOME && mScrollState) {
                ((YSFragment) mFragments.get(TAB_HOME)).scrollToTop();
            } else {
                switchTab(TAB_HOME);
            }
        } else if (id == R.id.category_ll) {
            switchTab(TAB_CATEGORY);
        } else if (id == R.id.health_ll) {
            switchTab(TAB_HEALTH);
        } else if (id == R.id.shop_ll) {
            switchTab(TAB_STORE);
        } else if (id == R.id.cart_ll) {
            switchTab(TAB_CART);
        } else if (id == R.id.my_ll) {
            switchTab(TAB_MY);
        } else if (id == R.id.banner_activity_iv) {
            // Hides the activity overlay first, then lets the home fragment handle the click.
            ViewUtils.setVisibility(false, binding.bannerActivityFl);
            ((YSFragment) mFragments.get(TAB_HOME)).clickBannerActivity();
        } else if (id == R.id.activity_close_iv) {
            ViewUtils.setVisibility(false, binding.bannerActivityFl);
        }
    }

    // ============
    // = 对外方法 =
    // ============

    /**
     * 首页滑动状态 (是否滑过两屏)
     * @param scrollState {@code true} 首页 Tab 显示回到顶部
     */
    public void setScrollState(boolean scrollState) {
        // An unchanged state returns early, so the home icon is not refreshed on every scroll
        // callback.
        if (mScrollState == scrollState) return;
        mScrollState = scrollState;
        refHomeTab();
    }

    /**
     * 显示首页下拉活动
     * @param imgUrl 活动图片
     */
    public void showBannerActivity(String imgUrl) {
        GlideUtils.display(this, imgUrl, binding.bannerActivityIv);
        ViewUtils.setVisibility(true, binding.bannerActivityFl);
    }

    // ============
    // = Tab 切换 =
    // ============

    /**
     * 切换 Tab
     * @param position Tab 索引
     */
    private void switchTab(int position) {
        // Indexes outside 0 to 5 (for example -1 or 6) are ignored and leave all state untouched.
        if (position < 0 || position >= mFragments.size()) return;
        mCurrentPosition = position;
        // Passing false switches pages without the sliding animation.
        binding.viewPager.setCurrentItem(position, false);
        for (int i = 0; i < mTabViews.length; i++) {
            mTabViews[i].setSelected(i == position);
        }
        // Must run after mCurrentPosition changes, because the back-to-top icon depends on it.
        // Leaving the home tab while mScrollState is true brings back the normal home icon.
        refHomeTab();
    }

    /**
     * 根据事件编码切换 Tab
     * @param code 100 首页, 200 门店, 400 购物车, 500 我的
     */
    private void switchTabByCode(int code) {
        // Maps event codes to tab indexes: 100 to 0, 200 to 3, 400 to 4, 500 to 5. Other codes,
        // such as 300, fall to default and change nothing; no code maps to category or health.
        switch (code) {
            case 100:
                switchTab(TAB_HOME);
                break;
            case 200:
                switchTab(TAB_STORE);
                break;
            case 400:
                switchTab(TAB_CART);
                break;
            case 500:
                switchTab(TAB_MY);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新首页 Tab (滑过两屏时显示回到顶部)
     */
    private void refHomeTab() {
        // The back-to-top icon shows only on the home tab after scrolling two screens. On the home
        // tab with mScrollState true it shows the top icon; on any other tab, or when not
        // scrolled, it shows the normal icon and text.
        boolean showTop = mCurrentPosition == TAB_HOME && mScrollState;
        ViewUtils.setVisibility(showTop, binding.ysTopIv);
        ViewUtils.setVisibilitys(!showTop, binding.ysIv, binding.ysTv);
    }

    /**
     * 刷新未读消息角标
     */
    private void refUnReadMessage() {
        int count = ProjectObjectUtils.getUnReadCount();
        // The count text is written only in the branch taken when setVisibility returns true.
        // Counts above 99 are capped: 120 shows "99+", 5 shows "5".
        if (ViewUtils.setVisibility(ProjectObjectUtils.hasUnRead(), binding.vidUnreadMessageTv)) {
            binding.vidUnreadMessageTv.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /**
     * 处理开屏广告跳转
     */
    private void skipBanner(Intent intent) {
        if (intent == null) return;
        try {
            // Any failure, such as a wrong extra type, is swallowed and no jump happens. The extra
            // is removed before jumping, so a later call with the same intent finds nothing to act
            // on.
            BannerListInfo data = (BannerListInfo) intent.getSerializableExtra("data");
            if (data != null) {
                intent.removeExtra("data");
                SkipUtil.skipToSplashBannerOperate(this, data, null);
            }
        } catch (Exception ignored) {
        }
    }

    // ============
    // = 事件接收 =
    // ============

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainTabChangeEvent event) {
        // The payload is checked for null before it is unboxed into the int code.
        if (event != null && event.getObject() != null) {
            switchTabByCode(event.getObject());
        }
    }

    /**
     * 登录失效 (1) 或用户信息变更 (2): 提示并重新登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ErrorEvent event) {
        if (event == null) return;
        // Only one relogin dialog shows at a time; error events that arrive while it is open are
        // dropped.
        if (mReLoginDialog != null && mReLoginDialog.isShowing()) return;
        Activity activity = ActivityUtils.getManager().currentActivity();
        // The dialog opens on the foreground activity so it is visible from any screen, and falls
        // back to this activity when there is none or it is finishing.
        if (activity == null || activity.isFinishing()) activity = this;
        mReLoginDialog = new ReLoginDialog(activity, event.getErrorType());
        mReLoginDialog.show();
    }

    // ============
    // = MVP 回调 =
    // ============

    @Override
    public void getDomianList(DomianListBean domainListData) {
        // A null response keeps the current H5 base URLs.
        if (domainListData != null) {
            HttpCore.INSTANCE.resetH5Url(InnerH5.Type.H5LINK, domainListData.getH5Link());
            HttpCore.INSTANCE.resetH5Url(InnerH5.Type.SHOPLINK, domainListData.getShopLink());
            HttpCore.INSTANCE.resetH5Url(InnerH5.Type.RENDERLINK, domainListData.getRenderLink());
        }
    }

    @Override
    public void upgrade(boolean isSuccess, VersionBean version) {
        if (version == null) return;
        try {
            // 仅服务端版本号大于当前版本时提示
            if (Long.parseLong(version.newNumber) > AppUtils.getAppVersionCode()) {
                // Any earlier upgrade dialog is closed before the reference is replaced, so two
                // never stack.
                DialogUtils.closeDialog(mUpdataDialog);
                // isForce equal to 1 marks the upgrade as forced; any other value does not.
                mUpdataDialog = new UpdataDialog(this, version.fuction, version.downloadUrl, version.isForce == 1, this, null);
                mUpdataDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void loadUserInfo(boolean isSuccess, UserInfo data) {
        if (isSuccess && data != null) {
            ProjectObjectUtils.refUserInfo(data);
        }
    }

    @Override
    public void loadBanner(List<BannerListInfo> bannerInfos) {
        // Only the first banner is used, and it needs an image URL and a live activity before the
        // dialog is shown.
        BannerListInfo banner = CollectionUtils.getFirst(bannerInfos);
        if (banner != null && banner.getImgUrl() != null && !ActivityUtils.isFinishing(this)) {
            new MainAdDialog(this, banner).show();
        }
    }

    @Override
    public void loadMedicinalServiceSwitch(boolean isSuccess, Boolean isCommonOpen) {
        // A failed request or a null flag both count as closed, so the health tab stays hidden, as
        // set in initView.
        boolean open = isSuccess && isCommonOpen != null && isCommonOpen;
        ViewUtils.setVisibility(open, binding.healthLl);
        // 关闭时不停留在健康页
        if (!open && mCurrentPosition == TAB_HEALTH) {
            // If the health page is being shown when the service is closed, the user is moved to
            // the home tab so the screen is not left on a hidden tab.
            switchTab(TAB_HOME);
        }
    }

    // ============
    // = 下载回调 =
    // ============

    @Override
    public void downloadingDialog() {
        // Builds a dialog that the user cannot dismiss, starting at 0 percent. Its views are found
        // again by id in the progress callback, which does not keep references to them.
        View view = LayoutInflater.from(this).inflate(R.layout.downloading_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("").setView(view);
        downloadingDialog = builder.create();
        downloadingDialog.setCancelable(false);
        downloadingDialog.setCanceledOnTouchOutside(false);
        ProgressBar pb = view.findViewById(R.id.pb);
        TextView tv = view.findViewById(R.id.tv_progress);
        tv.setText(String.format(getString(R.string.versionchecklib_progress), 0));
        pb.setProgress(0);
        downloadingDialog.show();
    }

    @Override
    public void updateDownloadingDialogProgress(int progress) {
        // Progress before downloadingDialog has been created is ignored. The dialog is shown again
        // if it was hidden, for example after the user returned to this screen.
        if (downloadingDialog != null) {
            ProgressBar pb = downloadingDialog.findViewById(R.id.pb);
            if (pb != null) {
                pb.setProgress(progress);
                TextViewUtils.setText((TextView) downloadingDialog.findViewById(R.id.tv_progress), String.format(getString(R.string.versionchecklib_progress), progress));
                if (!downloadingDialog.isShowing()) {
                    downloadingDialog.show();
                }
            }
        }
    }

    @Override
    public void downloadingSuccess() {
        // The flag is set before the dialog closes, so resumeDownload will not show it again
        // afterwards.
        isDownloadSuccess = true;
        DialogUtils.closeDialog(downloadingDialog);
    }

    @Override
    public void downloadingFail() {
        // The failure toast appears only if the dialog was visible. Clearing the field afterwards
        // stops resumeDownload from showing it again.
        if (downloadingDialog != null && downloadingDialog.isShowing()) {
            downloadingDialog.dismiss();
            ToastUtils.showLong("下载失败，请重试");
        }
        downloadingDialog = null;
    }

    /**
     * 返回页面时恢复下载进度弹窗
     */
    private void resumeDownload() {
        // Shows the dialog only while a download is still in progress: the dialog exists, is
        // hidden, and the download has not finished.
        if (downloadingDialog != null && !downloadingDialog.isShowing() && !isDownloadSuccess) {
            downloadingDialog.show();
        }
    }
}
