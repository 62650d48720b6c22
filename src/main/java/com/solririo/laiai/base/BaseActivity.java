/*
 * Base screen for the app. onCreate makes the status bar transparent with content drawn beneath it
 * and sets the content from getBindingView or getLayoutRes, unless the subclass handles binding
 * itself. It then creates the loading dialog, registers the activity in the ActivityUtils stack
 * and runs insertMethod before initView, initListener and initData. Each resume closes the
 * keyboard, hands the class name to the push and URL-skip handlers and requests user info if none
 * is stored. Outside release packs it also attaches a debug entry. Touches outside a focused
 * EditText hide the keyboard.
 */
package com.solririo.laiai.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.activity.UrlSkipActivity;
import com.solririo.laiai.ui.activity.userinfo.SplashActivity;
import com.solririo.laiai.ui.dialog.DelayDialog;
import com.solririo.laiai.ui.dialog.SMSVerificationDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.push.PushClickActivity;
import com.solririo.laiai.utils.push.PushHandlerActivity;

import dev.DevUtils;
import dev.utils.app.ActivityUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import ys.core.YSCore;
import ys.core.YSCoreKtx;
import ys.core.project.utils.ProjectObjectUtils;

public abstract class BaseActivity extends AppCompatActivity
        implements IBaseUIOperation {

    /** 上次按下返回键的时间 */
    private static long sPreTime;

    /**
     * Set to this activity, together with mActivity, at the start of onCreate.
     */
    protected Context mContext;

    /**
     * Stays null when dataBindingView returns true or getBindingView returns null.
     */
    protected View mContentView;
    public Activity mActivity;

    // 验证码工具
    protected SMSVerificationDialog smsVerificationDialog;

    // ================================
    private TrackItem _trackItem;
    /**
     * Created in onCreate before the init hooks run, so showDelayDialog already works from
     * initView or initData.
     */
    private DelayDialog mDelayDialog;

    /** 前置页面名称变量 */
    private String _frontActivityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature request that follows must come before any setContentView call, which
        // is why the layout steps come later.
        mContext = mActivity = this;

        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 更改状态栏前置透明 针对不同的版本做兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets layouts start at the top of the screen,
            // behind the status bar.
            decorView.setSystemUiVisibility(option);
            // This flag is required for the transparent status bar colour set below to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);

            //设置状态栏字体颜色为黑色
            ProjectUtils.setStatusBarLightMode(getWindow(), true);

        }else {
            Window window = getWindow();
            // Older versions have no setStatusBarColor, so a translucent status bar is used
            // instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // When dataBindingView returns true, no content view is set here and the subclass has to
        // set its own.
        if (!dataBindingView()) {
            // 获取界面布局的view
            mContentView = getBindingView();
            // 如果mContentView不为null就设置contentView
            if (mContentView != null) {
                setContentView(mContentView);
            } else {
                // 默认根据layoutId设置contentView
                setContentView(getLayoutRes());
            }
        }

        mDelayDialog = new DelayDialog(this);
        // 添加到栈管理
        ActivityUtils.getManager().addActivity(this);
        // 私有初始化
        priInitialize();

        // 调用相关初始化方法
        insertMethod();
        // insertMethod always runs before initView, initListener and initData, after the activity
        // is registered and the dialog exists.
        initMethod();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 关闭软键盘
        KeyBoardUtils.closeKeyboard(this);
        // 检查推送
        String className = getClass().getSimpleName();
        // Both handlers receive the simple class name and this activity on every resume.
        PushHandlerActivity.checkPush(className, this);
        UrlSkipActivity.skipActivity(className, this);

        if (!ProjectObjectUtils.isUserInfo()) {
            // Runs on each resume until ProjectObjectUtils reports stored user info.
            ProjectUtils.getUserInfo();
        }
        // 非正式包时，除部分页面外挂载调试入口
        if (!YSCore.isReleasePack() && !StringUtils.isOrEquals(className, new String[]{SplashActivity.class.getSimpleName(), PushHandlerActivity.class.getSimpleName(), PushClickActivity.class.getSimpleName(), UrlSkipActivity.class.getSimpleName()})) {
            // Skipped for the splash, push-handling and URL-skip pages, which are matched by
            // simple class name.
            YSCoreKtx.INSTANCE.attachDebug(this);
        }
    }

    /**
     * sPreTime is static, so every instance shares it. Example: a first press at 10000 ms gives
     * 10000 - 0 > 2000, so a toast shows and sPreTime becomes 10000. A press at 11500 gives 1500,
     * which is not over 2000, so the activity closes.
     */
    @Override
    public void onBackPressed() {
        // MainActivity中连按两次退出
        if (this instanceof MainActivity) {
            // 判断是否两秒以内连续点击
            if (System.currentTimeMillis() - sPreTime > 2000) {
                ToastUtils.showLong("再按一次，退出应用");
                sPreTime = System.currentTimeMillis();
            } else super.onBackPressed();
        } else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null unless a subclass assigned smsVerificationDialog.
        if (smsVerificationDialog != null) smsVerificationDialog.onDestory();
        // 移除栈管理的Activity
        ActivityUtils.getManager().removeActivity(this);
        YSCoreKtx.INSTANCE.detachDebug(this);
    }

    /**
     * Only ACTION_DOWN is inspected, and every event is still passed on to normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 触摸事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取当前焦点View
            View v = getCurrentFocus();
            // 是否需要隐藏软键盘
            if (isShouldHideInput(v, ev)) {
                // v is non-null here because isShouldHideInput returns true only for an EditText.
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // ================================
    // = 内部方法 =
    // ================================

    /**
     * 初始化方法体
     */
    public void initMethod() {
        initView();
        initListener();
        initData();
    }

    /**
     * 判断Touch是否应该隐藏软键盘
     * @param v      View
     * @param event  MotionEvent
     * @return {@code true} yes, {@code false} no
     */
    private boolean isShouldHideInput(final View v, final MotionEvent event) {
        if (v != null && v instanceof EditText) {
            try {
                int[] leftTop = {
                        0, 0
                };
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                // Example: an EditText at window position (100, 200) sized 300 by 80 gives right
                // 400 and bottom 280. A touch at (150, 250) keeps the keyboard and a touch at (50,
                // 250) hides it. The comparisons are strict, so a touch exactly on an edge counts
                // as outside.
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom) {
                    // 点击的是输入框区域，保留点击EditText的事件
                    return false;
                }
                return true;
            } catch (Exception e) {
            }
        }
        // Focus on something other than an EditText, no focus, or an exception while measuring all
        // keep the keyboard open.
        return false;
    }

    /**
     * 隐藏软键盘
     * @param token IBinder
     */
    private void hideSoftInput(final IBinder token) {
        if (token != null) {
            try {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED; any
                // failure here is ignored.
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception ignored) {
            }
        }
    }

    // ================================
    // = loading dialog =
    // ================================

    public DelayDialog getDelayDialog() {
        return mDelayDialog;
    }

    /** 显示loading动画 */
    public void showDelayDialog() {
        // The isShowing check keeps repeated calls from showing the dialog twice.
        if (mDelayDialog != null && !mDelayDialog.isShowing())
            mDelayDialog.show();
    }

    /** 隐藏loading动画 */
    public void hideDelayDialog() {
        try {
            // Exceptions from closing are swallowed, so callers need no guard.
            DialogUtils.closeDialog(mDelayDialog);
        } catch (Exception ignored) {}
    }


    // ================================
    // = 统计, 跟踪用户相关参数与行为 =
    // ================================

    /**
     * 私有初始化
     */
    private void priInitialize() {
        // Logs the page names only when DevUtils is in debug mode, which BaseApplication switches
        // on outside release packs.
        if (DevUtils.isDebug())
            DevLogger.dTag(
                    getClass().getSimpleName(),
                    "前置页面：【%s】，当前页面：【%s】",
                    getFrontActivityName(),
                    getCurrentActivityName()
            );
    }

    /**
     * 获取当前 Activity 的名字
     * @return String
     */
    public String getCurrentActivityName() {
        return SkipUtil.getActivityName(this);
    }

    /**
     * 获取前置 Activity 的名字
     * @return String
     */
    public String getFrontActivityName() {
        // The intent extra is read once. A missing value is cached as "unknown", which is
        // non-empty, so the intent is not read again.
        if (TextUtils.isEmpty(_frontActivityName))
            _frontActivityName = getIntentStringExtra("FRONT_ACTIVITY_NAME", true);
        return _frontActivityName;
    }

    /**
     * Bundle 获取值
     * @param key        String
     * @param unKnow     boolean
     * @return String
     */
    private String getIntentStringExtra(final String key, boolean unKnow) {
        String extra = null;
        try { extra = getIntent().getStringExtra(key); } catch (Exception ignored) { }
        // With unKnow true, a null or empty extra becomes "unknown"; with false it is returned as
        // is.
        if (TextUtils.isEmpty(extra) && unKnow) return "unknown";
        return extra;
    }

    /**
     * 获取保存的 TrackItem 对象
     * @return TrackItem
     */
    public TrackItem getTrackItem() {
        if (this._trackItem != null) return this._trackItem;
        // Cached after the first read from the intent; if that read yields null, the next call
        // reads again.
        return (this._trackItem = TrackItem.getTrackItem(getIntent()));
    }

    /** 是否需要使用binding初始化ui */
    protected boolean dataBindingView() {
        // Subclasses return true to skip the content-view setup in onCreate.
        return false;
    }

    /** 返回dataBinding 布局 */
    @Override
    public View getBindingView() {
        return null;
    }

    /**
     * These default hooks do nothing; subclasses override the ones they need.
     */
    @Override
    public void initView() {}

    @Override
    public void initListener() {}

    @Override
    public void initData() {}

    @Override
    public void insertMethod() {}

    @Override
    public void onClick(View v) {}

}
