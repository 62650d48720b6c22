/*
 * Base fragment that builds its root view once and reuses it. onCreate keeps the host when it is a
 * BaseActivity and creates the loading dialog. The first onCreateView takes the root from
 * getBindingView or inflates getLayoutRes, then calls insertMethod followed by initView,
 * initListener and initData. Later onCreateView calls detach the cached root from its old parent
 * and return it without repeating the init hooks. The class also holds one replaceable Dialog, a
 * TrackItem read lazily from the arguments, and no-op hooks for subclasses.
 */
package com.solririo.laiai.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solririo.laiai.model.bean.MyTeacherBean;
import com.solririo.laiai.ui.dialog.DelayDialog;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.utils.app.DialogUtils;

import org.json.JSONArray;

/**
 * <pre>
 *     desc   : Fragment基类
 * </pre>
 */
public abstract class BaseFragment
        extends Fragment
        implements IBaseUIOperation {

    /**
     * Null when the host activity is not a BaseActivity.
     */
    public BaseActivity mActivity;
    /**
     * Non-null means the view was already built and initialised, so later onCreateView calls reuse
     * it.
     */
    public View mRoot;  // 是否已经创建过了
    // ================================
    private TrackItem _trackItem;
    private DelayDialog mDelayDialog;
    private Dialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseActivity)
            mActivity = (BaseActivity) getActivity();
        mDelayDialog = new DelayDialog(mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRoot == null) {
            // 获取界面布局的view
            mRoot = getBindingView();
            // 如果mRoot为null就根据layoutId创建
            if (mRoot == null) mRoot = inflater.inflate(getLayoutRes(), container, false);
            // 调用相关初始化方法
            insertMethod();
            // The init hooks run only on the first build of mRoot.
            initMethod();
        } else unbindWidthParent(mRoot);
        // A reused root has just been detached, because a view that still has a parent cannot be
        // added to a new container without an IllegalStateException.
        return mRoot;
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
     * 解除父类绑定
     * @param view {@link View}
     */
    public void unbindWidthParent(View view) {
        // Assumes the parent, if any, is a ViewGroup; a root with no parent is left as is.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    // ================================
    // = loading dialog =
    // ================================

    /** 显示loading动画 */
    public void showDelayDialog() {
        // Guards against showing the same dialog twice.
        if (mDelayDialog != null && !mDelayDialog.isShowing())
            mDelayDialog.show();
    }

    /** 隐藏loading动画 */
    public void hideDelayDialog() {
        DialogUtils.closeDialog(mDelayDialog);
    }

    /**
     * 返回当前 Fragment 设置的 Dialog 对象
     * @return {@link Dialog}
     */
    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * 设置新的 Dialog 对象(并释放之前的 Dialog 对象)
     * @param dialog {@link Dialog}
     * @param <T>    继承于 {@link Dialog}
     * @return 返回传入设置的 Dialog 对象
     */
    public <T extends Dialog> T setDialog(final T dialog) {
        // Example: setDialog(a) then setDialog(b) dismisses a and keeps b.
        return this.setDialog(true, dialog);
    }

    /**
     * 设置新的 Dialog 对象
     * @param isReleaseOld {@code true} 是否释放之前的 Dialog 对象
     * @param dialog       {@link Dialog}
     * @param <T>          继承于 {@link Dialog}
     * @return {@link Dialog}
     */
    public <T extends Dialog> T setDialog(final boolean isReleaseOld, final T dialog) {
        // With isReleaseOld false, the old dialog is not dismissed, only forgotten.
        if (isReleaseOld && mDialog != null) mDialog.dismiss();
        mDialog = dialog;
        return dialog;
    }


    // ================================
    // = 统计, 跟踪用户相关参数与行为 =
    // ================================

    /**
     * 获取保存的 TrackItem 对象
     * @return TrackItem
     */
    public TrackItem getTrackItem() {
        if (this._trackItem != null) return this._trackItem;
        // Read from the fragment arguments on the first call; a null result means the next call
        // reads again.
        return (this._trackItem = TrackItem.getTrackItem(getArguments()));
    }

    /**
     * 检测是否需要重新调用请求
     */
    public void checkRequest() {

    }

    @Override
    public View getBindingView() {
        return null;
    }

    /**
     * notifyRequest, checkRequest and the other empty methods are hooks that subclasses override;
     * the defaults do nothing.
     */
    public void notifyRequest() {

    }

    public void onMyTeacherNotify(MyTeacherBean myTeacherBean) {
    }

    public void onMyTeacherNotify(MyTeacherBean myTeacherBean, boolean isEdit) {
    }

    /** 初始化前插入子类具体实现的方法 */
    @Override
    public void insertMethod() {}


    /** 底部选择按钮 */
    public void setConfirmView(View mConfirmView) {
    }

    /**
     * 获取购物车优惠券列表
     */
    public JSONArray getShopCarCouponList() {
        // By default there is no coupon list, so this returns null.
        return null;
    }

    /**
     * 滚动到列表顶部
     */
    public void onBackTop(View v) {

    }

    /** 列表刷新 */
    public void requestRefreshList() {
    }

    @Override
    public void initData() {}

    @Override
    public void initListener() {}

    @Override
    public void initView() {}

    /**
     * 拖动刷新是否已经到底了
     * @return boolean
     */
    public boolean onComplete() {
        // Returns false unless a subclass overrides it.
        return false;
    }

    @Override
    public void onClick(View v) {
    }

}
