/*
 * Supplies carousel pages by mapping each adapter position to datas.get(position % size). When
 * looping is on and there is more than one item, the list is repeated LOOP_MULTIPLE times so the
 * user can scroll far in either direction. Pages are inflated from the creator's layout id, given
 * full-size layout params by the helper, and rendered by the creator's Holder.
 */
package com.solririo.laiai.ui.widget.convenientbanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;

import java.util.List;

/**
 * 轮播适配器
 * <pre>
 *     循环时页面数为数据数的 {@link #LOOP_MULTIPLE} 倍, 位置对数据数取余得到实际数据
 * </pre>
 */
public class CBPageAdapter<T> extends RecyclerView.Adapter<Holder> {

    /** 循环时页面数相对数据数的倍数 */
    public static final int LOOP_MULTIPLE = 300;

    /**
     * The size is read live through getRealItemCount, so changes to this list take effect after
     * notifyDataSetChanged.
     */
    protected List<T> datas;
    private final CBViewHolderCreator creator;
    private boolean canLoop;
    /**
     * Protected so a subclass can supply its own helper.
     */
    protected CBPageAdapterHelper helper;

    public CBPageAdapter(CBViewHolderCreator creator, List<T> datas, boolean canLoop) {
        this.creator = creator;
        this.datas = datas;
        this.canLoop = canLoop;
        this.helper = new CBPageAdapterHelper();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
        // Full-size params are set before the holder is created from the view.
        helper.onCreateViewHolder(parent, itemView);
        return creator.createHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        helper.onBindViewHolder(holder.itemView, position, getItemCount());
        // Maps a page to its data item. For example, 3 items at position 7 gives 1. This never
        // divides by zero, because with no data getItemCount is 0 and nothing is bound.
        int realPosition = position % getRealItemCount();
        holder.updateUI(datas.get(realPosition));
    }

    @Override
    public int getItemCount() {
        int realCount = getRealItemCount();
        // For example, 5 looping items give 1500 pages; a single item gives 1 page whatever
        // canLoop is.
        return isLooping() ? realCount * LOOP_MULTIPLE : realCount;
    }

    /**
     * 获取数据数
     */
    public int getRealItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * 获取数据
     */
    public List<T> getDatas() {
        return datas;
    }

    /**
     * 设置是否循环
     */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /**
     * 是否循环 (多于一页时才循环)
     */
    public boolean isLooping() {
        // A single item never loops, so dragging cannot reveal copies of the same page.
        return canLoop && getRealItemCount() > 1;
    }
}
