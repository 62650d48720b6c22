/*
 * Lists recommended activities; each row shows the activity image with a corner radius of 20 units
 * and a horizontal list of that activity's products. Tapping the image routes the activity's
 * showUrl through LinkRouterUtils. The product list is filled by
 * MainModuleActivityCommodityAdapter, which receives the whole activity entry.
 */
package com.solririo.laiai.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.databinding.ItemMainModuleActivityBinding;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.link.LinkRouterUtils;

import dev.DevUtils;
import dev.adapter.DevDataAdapter;

import java.util.List;

import ys.core.base.BaseViewHolder;

/**
 * detail: 活动推荐商品 Adapter
 */
public class MainModuleActivityAdapter extends DevDataAdapter<RecommendActivityBean.ListBean, BaseViewHolder<ItemMainModuleActivityBinding>> {

    public MainModuleActivityAdapter(final Context context) {
        super(context);
    }

    /**
     * Takes the initial activity list at construction time; the single-argument form starts
     * without one.
     */
    public MainModuleActivityAdapter(final Context context, final List<RecommendActivityBean.ListBean> dataList) {
        super(context);
        setDataList(dataList, false);
    }

    @Override
    public BaseViewHolder<ItemMainModuleActivityBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemMainModuleActivityBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemMainModuleActivityBinding> holder, int position) {
        final RecommendActivityBean.ListBean item = getDataItem(position);
        // 设置图片
        GlideUtils.displayRadius(DevUtils.getContext(), item.imgUrl, holder.binding.activityIv, ProjectUtils.getRadius(20));
        // 设置RecyclerView
        holder.binding.activityRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Each bind creates a new horizontal layout manager and product adapter, so a recycled row
        // rebuilds its product list from the current item.
        holder.binding.activityRv.setAdapter(new MainModuleActivityCommodityAdapter(mContext, item));
        // 活动图片点击事件
        holder.binding.activityIv.setOnClickListener(v -> LinkRouterUtils.operate(mContext, item.showUrl));
    }
}
