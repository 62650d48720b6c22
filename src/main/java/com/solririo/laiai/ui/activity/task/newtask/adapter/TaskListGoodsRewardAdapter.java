/*
 * Fills goods-reward rows from CommodityBean. Each row shows a rounded picture, the name with a
 * manage-type icon in front of it, the spec, the formatted selling price and the count written as
 * "x" plus the number.
 */
package com.solririo.laiai.ui.activity.task.newtask.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.DevUtils;
import dev.utils.app.SpanUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 任务中心 - 商品奖励
 */
public class TaskListGoodsRewardAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {

    public TaskListGoodsRewardAdapter(Context context) {
        super(R.layout.newtask_item_task_list_goods_reward);
        // The given context is kept in the inherited mContext field.
        this.mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @Nullable CommodityBean item) {
        // A null item skips every setter, so the row's views keep whatever they showed before.
        if (item != null) {

            //商品图片
            GlideUtils.displayRadius(DevUtils.getContext(), item.picUrl, (ImageView) helper.getView(R.id.irg_iv), (int) DevUtils.getContext().getResources().getDimension(R.dimen.x10));

            //商品名称
            SpanUtils spanBuilder = new SpanUtils();
            // 图标
            ProjectUtils.appendNameICON(spanBuilder, item.manageType);
            //商品名称
            spanBuilder.append(StringUtils.checkValue(item.commodityName));
            // The icon is appended before the name, so it comes first in the styled text.
            // checkValue stands in for a missing commodity name.
            helper.setText(R.id.irg_good_name_tv, spanBuilder.create());
            //商品规格
            helper.setText(R.id.irg_spec_tv, item.specDetail);
            //商品价格
            helper.setText(R.id.irg_price_tv, ProjectUtils.formatDouble(item.sellingPrice));
            //商品数量
            helper.setText(R.id.irg_number_tv, "x" + item.number + "");
        }
    }

}
