/*
 * Holds listener helpers for screens. One is an adapter that implements every callback of the
 * refresh layout's multi listener with empty bodies, so a subclass overrides only the callbacks it
 * needs. The other is a click listener base that filters rapid repeat clicks through ClickUtils
 * before passing the view to onClickCheck. The outer class has a private constructor and only
 * serves as a namespace for these nested types.
 */
package ys.core.project.listener;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import dev.utils.app.ClickUtils;

public final class ProjectListeners {

    private ProjectListeners() {
    }

    // =====================
    // = RefreshListeners =
    // =====================

    /**
     * detail: 刷新监听 实现类
     *
     */
    public static class OnRefreshMultiListener implements OnMultiListener {
        /**
         * Every callback in this adapter is empty, so an event has no effect unless a subclass
         * overrides that callback.
         */
        @Override
        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

        }

        @Override
        public void onHeaderReleased(RefreshHeader header, int height, int maxDragHeight) {
        }

        @Override
        public void onHeaderStartAnimator(RefreshHeader header, int height, int maxDragHeight) {

        }

        @Override
        public void onHeaderFinish(RefreshHeader header, boolean success) {
        }

        @Override
        public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        }

        @Override
        public void onFooterReleased(RefreshFooter footer, int height, int maxDragHeight) {
        }

        @Override
        public void onFooterStartAnimator(RefreshFooter footer, int height, int maxDragHeight) {

        }

        @Override
        public void onFooterFinish(RefreshFooter footer, boolean success) {
        }

        /**
         * Empty like the rest, so a subclass must override onLoadMore and onRefresh for a
         * load-more or refresh gesture to do anything.
         */
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {

        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {

        }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

        }
    }

    // =====================
    // = ClickListeners =
    // =====================

    /**
     * detail: 点击事件封装 实现
     *
     */
    public abstract static class OnClickListener implements View.OnClickListener {

        // 是否按 View id 区分快速双击判断
        boolean isViewid = false;

        /**
         * Leaves isViewid false, so every listener built this way shares the throttle key -1. A
         * click on view A followed quickly by a click on view B drops the click on B.
         */
        public OnClickListener() {
        }

        /**
         * 构造函数
         *
         * @param isViewid 是否按 View id 区分快速双击判断
         */
        public OnClickListener(final boolean isViewid) {
            // When true, throttling is keyed by the view id, so quick clicks on different views
            // don't block each other. Views that share an id still share one key.
            this.isViewid = isViewid;
        }

        @Override
        public final void onClick(final View v) {
            // The key is the view id or -1, and 200 is the interval passed to ClickUtils. A click
            // that ClickUtils reports as a fast repeat is dropped without calling onClickCheck.
            if (!ClickUtils.isFastDoubleClick(isViewid ? v.getId() : -1, 200)) {
                onClickCheck(v);
            }
        }

        /**
         * 回调事件
         *
         * @param v View
         */
        public abstract void onClickCheck(final View v);
    }
}
