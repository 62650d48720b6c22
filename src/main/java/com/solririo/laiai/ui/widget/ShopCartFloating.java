/*
 * Shows a floating shop-cart button over an Activity's content view and animates items flying into
 * it. A caller gets an instance from get with a tracking source, then calls one of the initialize
 * overloads: the button is inflated once into the content root, a click opens the cart screen, and
 * the item count is fetched from the server. Until initialize finds a ViewGroup root, binding
 * stays null and visible, gone and the animation do nothing. addCardAnim refreshes the count and,
 * for a single-spec item with a touch point, flies a view along a quadratic Bézier curve to the
 * button, then pulses the count label.
 */
package com.solririo.laiai.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.solririo.laiai.databinding.IncludeBottomShopCartFloatingAnimViewBinding;
import com.solririo.laiai.databinding.IncludeBottomShopCartFloatingBinding;
import com.solririo.laiai.model.bean.SpecItemExt;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.utils.LogPrintUtils;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.common.ArrayUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 购物车商品增加动画
 */
public final class ShopCartFloating {

    // 日志TAG
    private final String TAG = ShopCartFloating.class.getSimpleName();

    private TrackGet mTrackGet;
    private IncludeBottomShopCartFloatingBinding binding;

    private ShopCartFloating(final TrackGet mTrackGet) {
        this.mTrackGet = mTrackGet;
    }

    /**
     * Each call builds a new instance, so a caller must keep the one it initialized; visible, gone
     * and addCardAnim act on that instance's binding only.
     */
    public static ShopCartFloating get(final TrackGet mTrackGet) {
        return new ShopCartFloating(mTrackGet);
    }

    // 布局根节点
    private ViewGroup mRoot;

    /**
     * 初始化 Fragment
     *
     * @param mFragment v4 Fragment
     * @return
     */
    public ShopCartFloating initialize(final Fragment mFragment) {
        // A null fragment leaves the instance uninitialized; otherwise the call goes through the
        // fragment's Activity.
        if (mFragment != null) {
            initialize(mFragment.getActivity());
        }
        return this;
    }

    /**
     * 初始化 Fragment
     *
     * @param mFragment Fragment
     * @return
     */
    public ShopCartFloating initialize(final android.app.Fragment mFragment) {
        if (mFragment != null) {
            initialize(mFragment.getActivity());
        }
        return this;
    }

    /**
     * 初始化对象
     *
     * @param activity
     * @return
     */
    public ShopCartFloating initialize(final Activity activity) {
        // Only a ViewGroup content view can host the button, so any other result leaves mRoot and
        // binding unset.
        View mContentView = ViewUtils.getContentView(activity);
        if (mContentView instanceof ViewGroup) {
            mRoot = (ViewGroup) mContentView;
            // 获取购物车Binding
            setBinding(activity);
        }
        return this;
    }

    public ShopCartFloating visible() {
        if (binding != null) ViewUtils.setVisibility(true, binding.vidCardFrame);
        return this;
    }

    public ShopCartFloating gone() {
        if (binding != null) ViewUtils.setVisibility(false, binding.vidCardFrame);
        return this;
    }


    /**
     * 添加购物车-动画
     *
     * @param adapterPosition 适配器当前位置
     * @param item            适配器当前对象
     */
    public void addCardAnim(final int adapterPosition, final SpecItemExt item) {
        // The count is refreshed on every call, even when the item does not qualify for the
        // animation below.
        getCommodityNumber();
        // Only single-spec items with a recorded touch point animate; the point's floats are
        // truncated to whole pixels.
        if (item != null && item.singleSpec && item.pointF != null) {
            int startX = (int) item.pointF.x;
            int startY = (int) item.pointF.y;
            Activity activity = ActivityUtils.getActivity(mRoot);
            if (activity != null && !ActivityUtils.isFinishing(activity)) {
                if (binding != null) {
                    int[] locations = ViewUtils.getLocationInWindow(binding.vidCardFrame);
                    // A window location of exactly (0,0) skips the animation, as does a missing
                    // location array.
                    if (locations != null && (locations[0] != 0 || locations[1] != 0)) {
                        // The flying view is inflated with attachToRoot true, so it is added to
                        // mRoot at once; the animation end listener removes it again.
                        IncludeBottomShopCartFloatingAnimViewBinding mBinding = IncludeBottomShopCartFloatingAnimViewBinding.inflate(LayoutInflater.from(ViewUtils.getContext(mRoot)), mRoot, true);
                        // === 设置位置
                        ViewGroup.LayoutParams mLayoutParams = mBinding.getRoot().getLayoutParams();
                        // Margins place the view at the touch point only when mRoot supplies
                        // FrameLayout parameters; otherwise it starts wherever its parent lays it
                        // out.
                        if (mLayoutParams instanceof FrameLayout.LayoutParams) {
                            ((FrameLayout.LayoutParams) mLayoutParams).setMargins(startX, startY, 0, 0);
                            ViewUtils.setLayoutParams(mBinding.getRoot(), mLayoutParams);
                        }
                        // The cart position is passed as cartX/cartY and the item point as
                        // itemX/itemY. The flying view starts at the item and lands on the cart.
                        createAnimAndExecute(mBinding.getRoot(), locations[0], locations[1], startX, startY);
                    }
                }
            }
        }
    }

    /**
     * 获取购物车数量
     */
    public void getCommodityNumber() {
        HttpService.getCommodityNumber(new HoCallback<String>(false) {
            @Override
            public void handleSuccess(String tag, HoBaseResponse<String> response) {
                // The callback can arrive after the view is gone or with no body, so both are
                // checked before touching the label.
                if (binding == null || response == null) return;
                String number = response.data;
                // Example: "150" becomes "99+", "0" becomes an empty string that hides the label,
                // and "7" is shown as is.
                final int iValue = ConvertUtils.toInt(number);
                if (iValue > 99) number = "99+";
                else if (iValue == 0) number = "";
                // The label is visible only when the final text is non-empty.
                QuickHelper.get(binding.vidCardNumberTv).setText(number).setVisibilitys(StringUtils.isNotEmpty(number));
            }

            @Override
            public void onErrorResponse(String tag, String message) {
                if (binding == null) return;
                // On a failed request the old count is not kept on screen; the label is hidden.
                ViewUtils.setVisibility(false, binding.vidCardNumberTv);
            }
        });
    }

    /**
     * 获取Binding购物车 并设置数据
     *
     * @param activity Activity
     */
    private void setBinding(final Activity activity) {
        // 设置购物车
        if (activity != null && mRoot != null) {
            // The button is inflated only once per instance; a second initialize reuses it but
            // still fetches the count.
            if (binding == null) {
                // 获取Binding对象
                try {
                    // attachToRoot true adds the button to the content root directly; a failure is
                    // logged and leaves binding null, which skips the click setup.
                    binding = IncludeBottomShopCartFloatingBinding.inflate(activity.getLayoutInflater(), mRoot, true);
                } catch (Exception e) {
                    LogPrintUtils.eTag(TAG, e, "setBinding");
                }
                // 判断是否获取到
                if (binding != null) {
                    // 设置监听事件
                    ListenerUtils.setOnClicks(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tracking item from mTrackGet is passed along so the cart screen
                            // receives the source of the click.
                            SkipUtil.skipToShopCarActivity(activity, TrackGet.getTrackItem(mTrackGet));
                        }
                    }, binding.vidCardFrame);
                }
            }

            // 获取购物车数量
            getCommodityNumber();
        }
    }

    /**
     * 抛物线动画, 加入购物车动画
     *
     * @param view
     * @param cartX
     * @param cartY
     * @param itemX
     * @param itemY
     */
    private void createAnimAndExecute(final View view, int cartX, int cartY, int itemX, int itemY) {
        // The landing point is offset into the button by a third of its root's width and a sixth
        // of its height; e.g. a 120x60 root with the frame at (900,1600) gives an end point of
        // (940,1610).
        int[] wh = ViewUtils.getWidthHeight(binding.getRoot());
        // 偏移量X
        int x = ArrayUtils.get(wh, 0) / 3;
        // 偏移量Y
        int y = ArrayUtils.get(wh, 1) / 6;
        int offsetX = ProjectUtils.getDimensionInt(100);
        int offsetY = ProjectUtils.getDimensionInt(300);
        // The control point sits offsetX left of the horizontal midpoint and offsetY above the
        // start, so the path rises before dropping; e.g. start (200,800) and end (940,1610) give
        // control (570 - offsetX, 800 - offsetY).
        Point startPoint = new Point(itemX, itemY);
        // x + x, y + y
        Point endPoint = new Point(cartX + x, cartY + y);
        // 控制点
        Point controlPoint = new Point(((startPoint.x + endPoint.x) / 2 - offsetX), ((startPoint.y - offsetY)));
        ValueAnimator mValueAnimator = ValueAnimator.ofObject(new BezierCurve2(controlPoint), startPoint, endPoint);
        mValueAnimator.setDuration(300L);
        mValueAnimator.start();
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                // setX and setY place the view in its parent's coordinates, overriding the margin
                // position with each point on the curve.
                Point mPoint = (Point) animation.getAnimatedValue();
                // 设置控件
                view.setX(mPoint.x);
                view.setY(mPoint.y);
            }
        });
        mValueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                // 移除控件
                ViewUtils.removeSelfFromParent(view);
                if (binding != null) {
                    // 放大动画
                    ScaleAnimation bigAnim = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    bigAnim.setDuration(100);
                    // 缩小动画
                    ScaleAnimation smallAnim = new ScaleAnimation(1.1f, 1f, 1.1f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    smallAnim.setDuration(100);
                    // The two scales are added with no start offset, so they run over the same 100
                    // ms and their scales combine.
                    AnimationSet animationSet = new AnimationSet(false);
                    animationSet.addAnimation(bigAnim);
                    animationSet.addAnimation(smallAnim);
                    // === 开始动画
                    QuickHelper.get(binding.vidCardNumberTv).clearAnimation().startAnimation(animationSet);
                }
            }
        });
    }

    /**
     * 抛物线动画类2
     */
    private static class BezierCurve2 implements TypeEvaluator<Point> {

        /**
         * Fixed for the whole animation; only t and the end points vary per frame.
         */
        private final Point controlPoint;

        public BezierCurve2(final Point controlPoint) {
            this.controlPoint = controlPoint;
        }

        @Override
        public Point evaluate(final float t, final Point startValue, final Point endValue) {
            // Quadratic Bézier per axis: at t=0.5 with start 200, control 470 and end 940 the x is
            // 0.25*200 + 0.5*470 + 0.25*940 = 520; the result is truncated to int.
            float x = (1 - t) * (1 - t) * startValue.x + 2 * t * (1 - t) * controlPoint.x + t * t * endValue.x;
            float y = (1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * controlPoint.y + t * t * endValue.y;
            return new Point((int) x, (int) y);
        }
    }

    // 获取 TrackGet
    public TrackGet getTrackGet() {
        return mTrackGet;
    }

    /**
     * 获取上一个场景节点
     *
     * @return
     */
    public String getReferrerName() {
        // 获取点击事件
        TrackItem mItem = TrackGet.getTrackItem(mTrackGet);
        // Reads the referrer name from the same tracking item that the cart click passes on.
        return TrackItem.GET.getReferrer_name(mItem);
    }

    /**
     * 获取按钮名称
     *
     * @return
     */
    public String getReferBtn() {
        TrackItem mItem = TrackGet.getTrackItem(mTrackGet);
        // Reads the button name from the tracking item resolved from mTrackGet.
        return TrackItem.GET.getRefer_btn(mItem);
    }

}
