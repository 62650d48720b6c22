/*
 * Binds commodity beans to card rows on a task screen. Each row loads a cover image and an
 * optional overlay image, marks sold-out and presale items, and builds a name line with purchase
 * and manage-type icons. The selfBuyTask flag, fixed at construction, sets the label on the action
 * button and what it does: when set, the button opens the commodity detail page; otherwise it goes
 * to shareGood. Tapping the whole row first sends a tracking event carrying the task name from
 * taskBean, then opens the same detail page. The two dialog fields start null, are created on
 * first use and are then reused by every row.
 */
package com.solririo.laiai.ui.activity.task.newtask.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.NewtaskItemCommodityListBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.ui.activity.task.newtask.bean.TaskListDetailsBean;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import ys.core.base.BaseViewHolder;
import ys.core.project.utils.ProjectObjectUtils;

public class TaskListCommodityAdapter extends DevDataAdapterExt<CommodityBean, BaseViewHolder<NewtaskItemCommodityListBinding>> {
    // 分享弹窗
    private ShareDialog mShareDialog;
    /**
     * Created the first time a non-shopkeeper taps share, then reused for later taps in any row.
     */
    private ShopStatusDialog mShopStatusDialog;

    /**
     * When true, the button reads 买 and opens the detail page; when false, it reads 卖 and shares
     * the commodity.
     */
    boolean selfBuyTask;

    /**
     * Read at click time rather than at bind time, so it must be non-null before any row is
     * tapped.
     */
    TaskListDetailsBean taskBean;
    public TaskListCommodityAdapter(Activity context, boolean selfBuyTask, TaskListDetailsBean taskBean) {
        super(context);
        this.selfBuyTask = selfBuyTask;
        this.taskBean = taskBean;
    }

    @Override
    public BaseViewHolder<NewtaskItemCommodityListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        parentContext(parent);
        return new BaseViewHolder<>(NewtaskItemCommodityListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }
    @Override
    public void onBindViewHolder(BaseViewHolder<NewtaskItemCommodityListBinding> holder, int position) {
        CommodityBean dataItem = getDataItem(position);
        GlideUtils.displayRadius(mContext, dataItem.picUrl,
                holder.binding.commodityIv, ProjectUtils.getRadius(10), R.drawable.placeholder_upload_img);
        // The overlay is loaded only when the visibility call reports the view as shown. A null
        // floatImgUrl hides the view and skips the load.
        if (ViewUtils.setVisibility(dataItem.floatImgUrl != null, holder.binding.commodityactivityIv)) {
            GlideUtils.displayRadius(mContext, dataItem.floatImgUrl, holder.binding.commodityactivityIv, ProjectUtils.getRadius(10));
        }

        //是否售罄
        holder.binding.commoditySellout.setVisibility(dataItem.inventory == 0 ? View.VISIBLE : View.GONE);
        //预售标示
        holder.binding.presellIv.setVisibility(dataItem.isPresale == 1 ? View.VISIBLE : View.GONE);

        // The name span is built in order: the global-purchase prefix from hasGlobalPurchase, then
        // the manage-type icon, then the name, which checkValue guards against null.
        SpanUtils utils = ProjectUtils.createGlobalPurchase(dataItem.hasGlobalPurchase);
        ProjectUtils.appendNameICON(utils, dataItem.manageType);
        utils.append(StringUtils.checkValue(dataItem.commodityName));
        holder.binding.commodityNameTv.setText(utils.create());

        // The earnings label and profit appear only for shopkeepers. For them the price gets a
        // trailing " /" so it reads together with the profit, e.g. sellPrice 99 shows as ¥99 /
        // followed by the profit text.
        ViewUtils.setVisibilitys(ProjectObjectUtils.isShopkeeper(), holder.binding.earn, holder.binding.profitTv);
        holder.binding.priceTv.setText(StringUtils.checkValue("¥" + dataItem.sellPrice) + (ProjectObjectUtils.isShopkeeper() ? " /" : ""));
        holder.binding.profitTv.setText(dataItem.profit);
        holder.binding.sellTv.setText(selfBuyTask ? "买" : "卖");

        //分享-寄卖
        holder.binding.sellTv.setOnClickListener(view -> {
            // dataItem is captured per bind, so each listener acts on the commodity its row showed
            // when bound.
            if (selfBuyTask) {
                SkipUtil.skipToCommodityDetailActivity(mContext, dataItem.commodityId, null);
            } else {
                shareGood(dataItem);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            // Tracking runs before navigation, and the commodity id is sent as a string.
            TrackUtils.taskCommodityClick(String.valueOf(dataItem.commodityId), dataItem.commodityName, taskBean.taskName);

            SkipUtil.skipToCommodityDetailActivity(mContext, dataItem.commodityId, null);
        });
    }

    /**
     * 分享商品，非店主时弹出开店提示
     *
     * @param bean 实体
     */
    private void shareGood(CommodityBean bean) {
        // Non-shopkeepers only get the shop-status dialog, and the method returns without touching
        // the share dialog.
        if (!ProjectObjectUtils.isShopkeeper()) {
            if (mShopStatusDialog == null) {
                mShopStatusDialog = new ShopStatusDialog(mContext);
            }
            mShopStatusDialog.show();
            return;
        }

        if (mShareDialog == null) {
            // Built with mActivity rather than mContext, and reused by every later share.
            mShareDialog = new ShareDialog(mActivity, 5);
        }
        // Any showing share dialog is closed before the new commodity's content is set on it. An
        // empty picUrl is passed as an empty string through checkValue.
        DialogUtils.closeDialog(mShareDialog);
        mShareDialog.setShareGoodContentMinApp(
                null, bean.profit,
                bean.commission, bean.commodityId,
                bean.commodityName, bean.commodityDesc,
                StringUtils.checkValue("", bean.picUrl), bean.sellPrice, bean.labels);
    }

    /**
     * 价格新增字段展示
     */
    private void v22102PriceFieldUse(NewtaskItemCommodityListBinding binding, CommodityBean bean) {
        boolean shopkeeper = ProjectObjectUtils.isShopkeeper();
        ViewUtils.setVisibilitys(false, binding.earn, binding.profitTv);
        if (shopkeeper) {
            String s = "店主价 " + StringUtils.checkValue("¥" + bean.costPrice);
            binding.priceTv.setText(s);
            binding.profitTv.setText(bean.profit);
        } else {
            binding.priceTv.setText(StringUtils.checkValue("¥" + bean.sellPrice));
        }
        if (shopkeeper) {
            binding.priceTv.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
        } else {
            binding.priceTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }
    }
}
