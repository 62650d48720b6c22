/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.listener.OnItemClickListener):
 * an OnItemTouchListener for a RecyclerView whose adapter is a BaseQuickAdapter. A tap on a data
 * row calls onSimpleItemClick with the row's data position (headers not counted); a tap or long
 * press on one of the row's views named by BaseViewHolder.addOnClickListener /
 * addOnLongClickListener calls onItemChildClick / onItemChildLongClick, and a long press
 * elsewhere onItemLongClick. Written from the calls this app makes.
 */
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Set;

/**
 * In the library this class extends SimpleClickListener, which also marks the touched row or child
 * view as pressed while a finger is down. This stub implements OnItemTouchListener directly and
 * sets no pressed state, so no press highlight comes from it.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    /** A tap on the data row at {@code position}. */
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }

    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    return dispatch(event, false);
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    dispatch(event, true);
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private boolean dispatch(MotionEvent event, boolean longPress) {
        View row = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (row == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) return false;
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
        int layoutPosition = holder.getLayoutPosition();
        int type = holder.getItemViewType();
        if (layoutPosition == RecyclerView.NO_POSITION || type == BaseQuickAdapter.HEADER_VIEW
                || type == BaseQuickAdapter.FOOTER_VIEW || type == BaseQuickAdapter.EMPTY_VIEW
                || type == BaseQuickAdapter.LOADING_VIEW) {
            return false;
        }
        int position = layoutPosition - adapter.getHeaderLayoutCount();
        if (holder instanceof BaseViewHolder) {
            BaseViewHolder vh = (BaseViewHolder) holder;
            Set<Integer> ids = longPress ? vh.getItemChildLongClickViewIds() : vh.getChildClickViewIds();
            for (Integer id : ids) {
                View child = row.findViewById(id);
                if (child != null && child.isEnabled() && inRangeOfView(child, event)) {
                    if (longPress) onItemChildLongClick(adapter, child, position);
                    else onItemChildClick(adapter, child, position);
                    return true;
                }
            }
        }
        if (longPress) onItemLongClick(adapter, row, position);
        else onItemClick(adapter, row, position);
        return true;
    }

    private static boolean inRangeOfView(View view, MotionEvent ev) {
        if (view.getVisibility() != View.VISIBLE) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }
}
