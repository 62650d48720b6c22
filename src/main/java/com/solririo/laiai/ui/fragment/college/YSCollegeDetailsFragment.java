/*
 * Shows the detail page for one college item: it builds an H5 address from the module type and id,
 * loads it into a scrolling WebView, and reflects the item's like and collection state in the
 * bottom buttons. onResume asks the presenter for the detail bean while none is held. The
 * presenter answers through onYSCollegeMainData, onAwesome and onCollection, which store or patch
 * ysCollegeDetailsBean and call refreshUI. Like and collection clicks send the toggled state back
 * to the presenter, so each button round-trips before its look changes. WebView fullscreen-video
 * requests move the video into a black holder on the window's decor view and back through
 * showCustomView and hideCustomView.
 */
package com.solririo.laiai.ui.fragment.college;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.college.YSCollegeDetailsBean;
import com.solririo.laiai.model.item.YSCollegeItem;
import com.solririo.laiai.mvp_architecture.college.YSCollegeDetailsMVP;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.widget.ScrollWebView;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.web.WebViewControl;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.image.ImageUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import ys.core.project.constants.ProjectConstants;
import ys.core.project.http.HttpH5Apis;

/**
 * detail: 优市学院--详情
 *
 */
public class YSCollegeDetailsFragment extends BaseFragment
        implements YSCollegeDetailsMVP.View {

    @BindView(R.id.vid_fyscd_frame)
    FrameLayout vid_fyscd_frame;
    @BindView(R.id.vid_fyscd_empty_data)
    TextView vid_fyscd_empty_data;
    @BindView(R.id.vid_fyscd_scroll_webview)
    ScrollWebView vid_fyscd_scroll_webview;
    @BindView(R.id.vid_fyscd_top_igview)
    ImageView vid_fyscd_top_igview;
    @BindView(R.id.vid_fyscd_awesome_frame)
    FrameLayout vid_fyscd_awesome_frame;
    @BindView(R.id.vid_fyscd_line)
    View vid_fyscd_line;
    @BindView(R.id.vid_fyscd_collection_frame)
    FrameLayout vid_fyscd_collection_frame;
    @BindView(R.id.vid_fyscd_share_frame)
    FrameLayout vid_fyscd_share_frame;

    // ==========
    // = 变量 =
    // ==========

    int detailsType; // 详情 --> 模块类型
    int detailsId; // 详情id

    /**
     * Wraps the page WebView; it is created and configured in initView before the first loadUrl.
     */
    WebViewControl webControl;
    /**
     * The presenter gets this fragment as its view, so every request it makes ends in one of the
     * callback methods below.
     */
    YSCollegeDetailsMVP.Presenter mPresenter = new YSCollegeDetailsMVP.Presenter(this);
    /**
     * Null until the presenter's first answer, and reset to whatever that answer carries, even
     * null; every click handler and refreshUI check it first.
     */
    YSCollegeDetailsBean ysCollegeDetailsBean;

    /**
     * Kept so that a dialog still open from an earlier share click is closed before a new one is
     * made.
     */
    ShareDialog mShareDialog;

    /**
     * detail: 创建对象传值
     * @param detailsType 模块类型
     * @param detailsId   详情id
     * @return 详情页面
     */
    public static YSCollegeDetailsFragment getYSCollegeDetailsFragment(final int detailsType, final int detailsId) {
        // Both values are stored in fields and in the arguments, so a recreated instance gets them
        // back. An instance made any other way keeps both at 0, and getH5Url then returns an empty string.
        YSCollegeDetailsFragment ysCollegeDetailsFragment = new YSCollegeDetailsFragment();
        ysCollegeDetailsFragment.detailsType = detailsType;
        ysCollegeDetailsFragment.detailsId   = detailsId;
        Bundle bundle = new Bundle();
        bundle.putInt("detailsType", detailsType);
        bundle.putInt("detailsId", detailsId);
        ysCollegeDetailsFragment.setArguments(bundle);
        return ysCollegeDetailsFragment;
    }

    // ===========
    // = Life =
    // ===========

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ys_college_details;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, mRoot);
        // Arguments win over the fields, and the fields are the fallbacks, so a missing key keeps
        // the value set by the factory method.
        Bundle args = getArguments();
        if (null != args) {
            detailsType = args.getInt("detailsType", detailsType);
            detailsId   = args.getInt("detailsId", detailsId);
        }
        vid_fyscd_scroll_webview.setOnScrollChangeListener(new ScrollWebView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The back-to-top image appears once the vertical offset reaches 80% of the screen
                // height; on a 1920 px screen it shows from t = 1536.
                ViewUtils.setVisibility(t >= ScreenUtils.getScreenHeight() * 0.8f, vid_fyscd_top_igview);
            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }
        });
        webControl = new WebViewControl(mActivity);
        webControl.setLocalStorage(true);
        webControl.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Page alerts become toasts and are confirmed at once, so the page's script
                // carries on without a native dialog.
                ToastUtils.showShort(message);
                result.confirm();
                return true;
            }

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Fullscreen video is handled by this fragment, not by the WebView; see
                // showCustomView and hideCustomView.
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        webControl.setWebView(vid_fyscd_scroll_webview);
        // An unknown detailsType yields an empty address from getH5Url.
        webControl.loadUrl(getH5Url()); // 打开链接
    }

    @OnClick({R.id.vid_fyscd_awesome_frame, R.id.vid_fyscd_collection_frame, R.id.vid_fyscd_share_frame, R.id.vid_fyscd_top_igview})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();

        switch (id) {
            case R.id.vid_fyscd_awesome_frame:
                // 点赞
                if ( null != ysCollegeDetailsBean ) {
                    showDelayDialog();
                    // The requested state is the opposite of the current one: 1 sends 0, and any
                    // other value sends 1. The delay dialog is hidden later, after onAwesome's
                    // refetch reaches onYSCollegeMainData.
                    mPresenter.setAwesomeStatus(ysCollegeDetailsBean.umartType, ysCollegeDetailsBean.id,
                            ysCollegeDetailsBean.praiseClickState == 1 ? 0 : 1);
                }
                break;
            case R.id.vid_fyscd_collection_frame:
                // 收藏
                if ( null != ysCollegeDetailsBean ) {
                    showDelayDialog();
                    // Same toggle rule as the like button; onCollection hides the dialog and
                    // refreshes locally without a refetch.
                    mPresenter.setCollectionStatus(ysCollegeDetailsBean.umartType, ysCollegeDetailsBean.id,
                            ysCollegeDetailsBean.collectClickState == 1 ? 0 : 1);
                }
                break;
            case R.id.vid_fyscd_share_frame:
                // 分享
                if ( null != ysCollegeDetailsBean ) {
                    String h5Url =getH5Url();
                    // The image is chosen by StringUtils.checkValue from the share icon constant
                    // and the item's cover image.
                    String img   = StringUtils.checkValue(ProjectConstants.SHARE_ICON, ysCollegeDetailsBean.coverImage);
                    String tip = null;
                    String title = ysCollegeDetailsBean.title;
                    switch (detailsType) {
                        case YSCollegeItem.YS_DETAILS_INFORMATION:
                            tip = "优市学院-学院资讯";
                            break;
                        case YSCollegeItem.YS_DETAILS_INTERVIEW:
                            // Interviews share their article title instead of the plain title.
                            title = StringUtils.checkValue(ysCollegeDetailsBean.articleTitle);
                            tip = "优市学院-店主访谈";
                            break;
                        case YSCollegeItem.YS_DETAILS_EXCELLENT_COURSES:
                            tip = "优市学院-精品课程";
                            break;
                    }
                    // A type outside the three cases falls back to the generic college tip.
                    if (null == tip) tip = "优市学院";
                    DialogUtils.closeDialog(mShareDialog);
                    mShareDialog = new ShareDialog(mActivity, 3);
                    mShareDialog.setH5ContentUrlimageMinApp(null, h5Url, tip, title, img);
                }
                break;
            case R.id.vid_fyscd_top_igview:
                // Clicks closer together than 100 ms are ignored.
                if (ClickUtils.isFastDoubleClick(-1, 100L)) return;
                ViewUtils.setVisibility(false, vid_fyscd_top_igview);
                vid_fyscd_scroll_webview.scrollTo(0, 0);
                // The scroll to the top is issued again 100 ms later through HandlerUtils.
                HandlerUtils.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        vid_fyscd_scroll_webview.scrollTo(0, 0);
                    }
                }, 100L);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is fetched only while no bean is held, so coming back to a loaded page does not
        // reload it; onAwesome passes false instead of true for its refetch.
        if (null == ysCollegeDetailsBean) {
            showDelayDialog();
            mPresenter.getYSCollegeDetailsData(detailsType, detailsId, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked for null because the bound views may already have been cleared.
        if (null != vid_fyscd_scroll_webview) vid_fyscd_scroll_webview.destroy();
    }

    // =======================
    // = MVP回调请求数据成功 =
    // =======================

    @Override
    public void onYSCollegeMainData(boolean isSuccess, YSCollegeDetailsBean bean, boolean isRecommend, String errorCode) {
        // Any exception from hiding the dialog is swallowed so that the bean is still stored.
        try { hideDelayDialog(); } catch (Exception e) {}
        ysCollegeDetailsBean = bean;
        refreshUI(isRecommend);
        // Only the COLLEGE_1002 error code swaps to the empty-data text; toggleVisibilitys shows
        // its first view and hides the rest, the reverse of the call in refreshUI.
        if (!isSuccess && StringUtils.isEquals(errorCode, "COLLEGE_1002")) ViewUtils.toggleVisibilitys(vid_fyscd_empty_data, vid_fyscd_frame);
    }

    // ===========
    // = 事件回调 =
    // ===========

    @Override
    public void onAwesome(boolean isAwesome, String errorCode, int praiseClickState) {
        // Only the like state is patched locally; the whole detail is then refetched so the like
        // count comes from the server, and the dialog is closed in onYSCollegeMainData.
        showDelayDialog();
        if (null != ysCollegeDetailsBean) ysCollegeDetailsBean.praiseClickState = praiseClickState;
        mPresenter.getYSCollegeDetailsData(detailsType, detailsId, false);
    }

    @Override
    public void onCollection(boolean isCollection, String errorCode, int collectClickState) {
        try { hideDelayDialog(); } catch (Exception e) {}
        // Unlike onAwesome, no refetch happens, because the collection button shows no count.
        if (null != ysCollegeDetailsBean) ysCollegeDetailsBean.collectClickState = collectClickState;
        refreshUI(false);
    }

    // =========
    // = 逻辑 =
    // =========

    /**
     * detail: 刷新界面
     */
    private void refreshUI() {
        // Shortcut that passes true.
        refreshUI(true);
    }

    /**
     * detail: 刷新界面
     */
    private void refreshUI(boolean isRecommend) {
        // Nothing is drawn without a bean or once the activity is finishing.
        if (null == ysCollegeDetailsBean || ActivityUtils.isFinishing(mActivity)) return;

        // The like button and its divider are visible only when YSCollegeItem.isExcellentCourses
        // accepts the type.
        ViewUtils.setVisibilitys(YSCollegeItem.isExcellentCourses(detailsType), vid_fyscd_awesome_frame, vid_fyscd_line); // 精品课程

        if (detailsType == YSCollegeItem.YS_DETAILS_EXCELLENT_COURSES) {
            updateButton(0, ysCollegeDetailsBean.praiseClickState);
            praiseNumOperate();
        }
        // The collection button is updated for every type.
        updateButton(1, ysCollegeDetailsBean.collectClickState);

        // Any successful refresh shows the content frame and hides the empty-data text.
        ViewUtils.toggleVisibilitys(vid_fyscd_frame, vid_fyscd_empty_data);
    }

    /**
     * detail: 设置按钮状态
     */
    private void updateButton(int index, int clickState) {
        // Only 1 counts as clicked; 0 or any other value draws the unclicked look.
        boolean isClick = clickState == 1; // 1 已点击  0 未点击
        int clickedColorRes = R.color.color_333333;
        switch (index) {
            case 0:
                // 点赞
                TextView tvAwesome = (TextView) ViewUtils.getChildAt(vid_fyscd_awesome_frame, 0);
                TextViewUtils.setCompoundDrawablesByLeft(tvAwesome, ImageUtils.setBounds(ResourceUtils.getDrawable(isClick ? R.drawable.ic_college_awesome_black : R.drawable.ic_college_awesome_gray)));
                TextViewUtils.setTextColor(tvAwesome, ResourceUtils.getColor(isClick ? clickedColorRes : R.color.color_999999));
                break;
            case 1:
                // 收藏
                TextView tvCollection = (TextView) ViewUtils.getChildAt(vid_fyscd_collection_frame, 0);
                TextViewUtils.setText(tvCollection, isClick ? "已收藏" : "收藏");
                TextViewUtils.setCompoundDrawablesByLeft(tvCollection, ImageUtils.setBounds(ResourceUtils.getDrawable(isClick ? R.drawable.ic_college_cxollection_black : R.drawable.ic_college_collection_gray)));
                TextViewUtils.setTextColor(tvCollection, ResourceUtils.getColor(isClick ? clickedColorRes : R.color.color_999999));
                break;
        }
    }

    /**
     * detail: 点赞数据处理
     */
    private void praiseNumOperate() {
        long praiseNum = ysCollegeDetailsBean.praiseNum;
        String num = "(" + praiseNum + ")";
        // Examples: 999 stays "(999)", 1234 falls in this branch and goes through the divide by
        // 1000 to one place, and 150000 is capped as "(99.9k)".
        if (praiseNum > 999 && praiseNum <= 99999) { // 1000-99999展示为k，保留小数点后1位
            num = "(" + ProjectUtils.BD.divide(praiseNum, 1000, 1) + "k)";
        } else if (praiseNum > 99999) { // 大于99999做显示阀值处理
            num = "(99.9k)";
        }

        if (ysCollegeDetailsBean.praiseClickState == 1) { // 1 已点赞  0 为点赞
            TextViewUtils.setText((TextView) ViewUtils.getChildAt(vid_fyscd_awesome_frame, 0), "已赞" + num);
        } else {
            // When not liked, a count of 0 or less shows only "点赞"; a liked item always shows its
            // count.
            TextViewUtils.setText((TextView) ViewUtils.getChildAt(vid_fyscd_awesome_frame, 0), "点赞" + (praiseNum <= 0 ? "" : num));
        }
    }

    /**
     * detail: 获取H5地址
     */
    private String getH5Url() {
        // The id is appended directly to the base address of its module, so id 42 ends the address
        // with "42".
        switch (detailsType) {
            case YSCollegeItem.YS_DETAILS_INFORMATION:
                return HttpH5Apis.YS_DETAILS_INFORMATION_H5.url() + detailsId; // 资讯
            case YSCollegeItem.YS_DETAILS_INTERVIEW:
                return HttpH5Apis.YS_DETAILS_INTERVIEW_H5.url()     + detailsId; // 访谈
            case YSCollegeItem.YS_DETAILS_EXCELLENT_COURSES:
                return HttpH5Apis.YS_DETAILS_EXCELLENT_COURSES_H5.url() + detailsId; // 课程
        }
        return "";
    }

    // ================================

    // 横竖屏切换时的变化
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            Activity activity = getActivity();
            // Landscape forces fullscreen and portrait forces it off; any failure, such as a
            // detached fragment, is swallowed.
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Non-null only while a fullscreen video is shown; it is what blocks a second showCustomView
     * and lets hideCustomView run.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private FrameLayout mFullscreenContainer;

    /**
     * 视频播放全屏
     **/
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (mCustomView != null) {
            // A second fullscreen request while one is shown is refused by telling its callback it
            // is already hidden.
            callback.onCustomViewHidden();
            return;
        }
        try {
            Activity activity = getActivity();
            activity.getWindow().getDecorView();
            // API levels 12 to 18 get View.GONE passed as UI flags; level 19 and above get sticky
            // immersive mode with the navigation bar hidden.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < 19) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // 设置全屏的相关属性，获取当前的屏幕状态，然后设置全屏
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
            // The decor view is cast to FrameLayout so the holder can be stacked on top of the
            // whole window.
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            mFullscreenContainer = new FullscreenHolder(activity);
            // Both the video and its holder use the shared match-parent params, so the video
            // covers the screen.
            mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
            mCustomView = view;
            // The status bar is hidden only after the holder is in place.
            setStatusBarVisibility(false);
            mCustomViewCallback = callback;
        } catch (Exception e) {
        }
    }

    /**
     * 隐藏视频全屏
     */
    private void hideCustomView() {
        if (mCustomView == null) {
            return;
        }
        try {
            Activity activity = getActivity();
            // The system UI and the status bar are restored before the holder is removed.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            setStatusBarVisibility(true);
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            decor.removeView(mFullscreenContainer);
            mCustomView = null;
            mFullscreenContainer = null;
            // The callback is told last, after the holder has left the decor view, and the page
            // WebView is shown again.
            mCustomViewCallback.onCustomViewHidden();
            vid_fyscd_scroll_webview.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * 全屏容器界面
     */
    private static class FullscreenHolder extends FrameLayout {

        /**
         * Black backdrop for fullscreen video.
         */
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Every touch is consumed, so nothing under the holder reacts while a video is
            // fullscreen.
            return true;
        }
    }

    /**
     * One shared match-parent params object, used for both the video and its holder.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    // 设置状态栏的显示
    private void setStatusBarVisibility(boolean visible) {
        // setFlags with FLAG_FULLSCREEN as the mask: a value of 0 clears that flag and
        // FLAG_FULLSCREEN sets it, and no other window flag is touched.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        try {
            getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
        }
        if (visible) {
            // 修复显示状态栏时,顶部会偏移问题
            try {
                Activity activity = getActivity();
                // On level 19 and above the status bar is made translucent with light mode; on 21
                // and above translucency is cleared again and the bar is drawn by the window in a
                // transparent colour. Only a missing resource is caught here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    ProjectUtils.setStatusBarLightMode(activity.getWindow(), true);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = activity.getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.transparent));
                }
            } catch (Resources.NotFoundException e) {
            }
        }
    }
}
