/*
 * Shows the products of one activity in a horizontal list. When the activity has 8 or more
 * products, one extra "more" cell is appended, and tapping it opens the activity's showUrl.
 * Product cells show the image, a name with a manageType icon, and a two-size price; tapping one
 * opens the product detail page.
 */
package com.solririo.laiai.ui.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemMainModuleActivityCommodityBinding;
import com.solririo.laiai.databinding.ItemMainModuleActivityMoreBinding;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.link.LinkRouterUtils;

import dev.DevUtils;
import dev.adapter.DevDataAdapter;
import dev.utils.app.SpanUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import ys.core.base.BaseViewHolder;

/**
 * detail: 活动推荐具体商品 Adapter
 */
public class MainModuleActivityCommodityAdapter extends DevDataAdapter<RecommendActivityBean.ListBean.ProductListBean, BaseViewHolder<ItemMainModuleActivityCommodityBinding>> {

    // 活动列表实体类
    private RecommendActivityBean.ListBean mListBean;

    /**
     * listBean must not be null, since its productList becomes the data list here.
     */
    public MainModuleActivityCommodityAdapter(final Context context, RecommendActivityBean.ListBean listBean) {
        super(context);
        mListBean = listBean;
        setDataList(mListBean.productList, false);
    }

    @Override
    public BaseViewHolder<ItemMainModuleActivityCommodityBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new BaseViewHolder<>(ItemMainModuleActivityCommodityBinding.inflate(LayoutInflater.from(mContext), parent, false));
        } else {
            // The "more" cell is built from the root view only, so onBindViewHolder uses its
            // itemView and never its binding.
            return new BaseViewHolder<>(ItemMainModuleActivityMoreBinding.inflate(LayoutInflater.from(mContext), parent, false).getRoot());
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemMainModuleActivityCommodityBinding> holder, int position) {
        if (getItemViewType(position) == 1) {
            final RecommendActivityBean.ListBean.ProductListBean item = getDataItem(position);
            // 设置商品图片
            GlideUtils.displayRadius(DevUtils.getContext(), item.picUrl, holder.binding.commodityIv, ProjectUtils.getRadius(10));
            // 设置商品信息
            SpanUtils spanUtils = new SpanUtils();
            // appendNameICON adds a manageType-dependent prefix before the product name, which
            // falls back through checkValue when empty.
            ProjectUtils.appendNameICON(spanUtils, item.manageType);
            spanUtils.append(StringUtils.checkValue(item.commodityName));
            holder.binding.commodityNameTv.setText(spanUtils.create());
            // 商品价格
            SpanUtils spanUtilsPrice = new SpanUtils();
            // The "¥" sign is drawn at font size 24 and the formatted price at size 30.
            spanUtilsPrice.append("¥").setFontSize(ProjectUtils.getFontSize(24))
                    .append(ProjectUtils.formatDouble(item.sellPrice)).setFontSize(ProjectUtils.getFontSize(30));
            holder.binding.commodityPriceTv.setText(spanUtilsPrice.create());
            // 点击事件
            holder.itemView.setOnClickListener(v -> SkipUtil.skipToCommodityDetailActivity(mContext, item.commodityId, null));
        } else {
            // mListBean is checked for null before its showUrl is routed.
            ViewHelper.get().setOnClick(v -> {
                // 跳转显示链接
                if (mListBean != null) {
                    LinkRouterUtils.operate(mContext, mListBean.showUrl);
                }
            }, holder.itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // “更多”的 itemView
        if (position >= getDataSize() && getDataSize() >= 8) {
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // The extra cell is added only when there are 8 or more products.
        if (getDataSize() >= 8) {
            return getDataSize() + 1;
        }
        return getDataSize();
    }
}
