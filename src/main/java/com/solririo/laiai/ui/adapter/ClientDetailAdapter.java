/*
 * Binds one order row per OrderManagerBean.ListBean in a client's order list: status text, order
 * code, the goods area, total count and paid amount, and a buy or sell label from the trade type.
 * The goods area uses one of two layouts, chosen by snapshot count. One is a single-goods block
 * with picture, name, spec and prices. The other is a horizontal RecyclerView filled by the inner
 * GoodsListAdapter, which shows only pictures. The row and every picture in the nested list all
 * open the same order details screen with the order id as a string, and GoodsListAdapter, as an
 * inner class, uses the outer activity for that navigation.
 */
package com.solririo.laiai.ui.adapter;

import android.app.Activity;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderManagerBean;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class ClientDetailAdapter extends BaseQuickAdapter<OrderManagerBean.ListBean, BaseViewHolder> {
    Activity mActivity;
    LayoutInflater mInflater;

    /**
     * The activity is kept for navigation on taps and for building the nested list's layout
     * manager; layoutResId is the row layout handed to the base adapter.
     */
    public ClientDetailAdapter(Activity activity, int layoutResId, List<OrderManagerBean.ListBean> data) {
        super(layoutResId, data);
        this.mActivity = activity;
        mInflater = LayoutInflater.from(mActivity);
    }


    @Override
    protected void convert(BaseViewHolder helper, final OrderManagerBean.ListBean item) {
        // The layout position is compared with the data size, so the divider view's visibility
        // depends on whether this is the last row; with 5 orders only position 4 matches.
        int position = helper.getLayoutPosition();
        ViewUtils.setVisibility(position == CollectionUtils.length(getData()) - 1, helper.getView(R.id.iol_line_view));

        //订单状态显示
        helper.setText(R.id.iol_status_tv, OrderItem.getOrderStatus(item.getOrderStatus(), item.getIsRefunded()));
        //商品信息显示
        helper.setText(R.id.iol_store_tv, "订单编号: " + StringUtils.checkValue(item.getOrderCode()));
        // Only a size of exactly 1 takes the single-goods branch. A size of 0 also falls to the
        // else branch, where the nested adapter is cleared.
        final int size = CollectionUtils.length(item.getSnapshotList());
        if (size == 1) {
            // The single-goods block and the nested list share one slot; this branch and the else
            // branch swap which of the two is visible, so a recycled row never shows both.
            ViewUtils.toggleVisibilitys(helper.getView(R.id.iol_goods_rela), helper.getView(R.id.iol_goods_recy));
            //单商品布局显示
            OrderManagerBean.ListBean.SnapshotListBean snapshotListBean = item.getSnapshotList().get(0);
            //商品内容区域显示
            GlideUtils.displayDefaultCrop(mContext, snapshotListBean.getCommodityPic(), (ImageView) helper.getView(R.id.iol_gpic_igview));
            helper.setText(R.id.iol_gname_tv, StringUtils.checkValue(snapshotListBean.getCommodityName()));//设置商品名称
            helper.setText(R.id.iol_gspec_tv, "规格: " + StringUtils.checkValue(snapshotListBean.getSpecDetail()));//设置商品规格
            // The price shown here is the snapshot's real paid price, while the struck-through
            // price below is the sell price from the same snapshot.
            helper.setText(R.id.iol_gprice_tv, "￥" + ProjectUtils.formatDoubleData(snapshotListBean.getRealPayPrice()));//设置商品真实价格

            //预售显示
            ViewUtils.setVisibility(item.isPresale(), helper.getView(R.id.iol_presell_igview));

            //活动状态显示
            boolean group = item.getGroupOrderId() != 0;
            boolean cutPrice = item.getBargainOrderId() != 0;
            // A nonzero group or bargain order id marks the order as part of that activity; when
            // either holds, the activity row appears and the spacer view is hidden, otherwise the
            // reverse.
            boolean activity = group || cutPrice;

            ViewUtils.setVisibility(group, helper.getView(R.id.iol_group_tv));
            ViewUtils.setVisibility(cutPrice, helper.getView(R.id.iol_cutprice_tv));
            ViewUtils.setVisibility(activity, helper.getView(R.id.iol_activity_linear));
            ViewUtils.setVisibility(!activity, helper.getView(R.id.iol_activity_margin_view));

            boolean showOldPrice = item.getFullSubtractAmount() != 0;//订单金额满减 != 0 显示
            if (!showOldPrice) {
                if (item.getBargainOrderId() != 0) {//如果为砍价活动 也显示
                    showOldPrice = true;
                }
            }
            //商品原价显示
            ViewUtils.setVisibility(true, helper.getView(R.id.iol_gprice_sell_tv));
            ((TextView) helper.getView(R.id.iol_gprice_sell_tv)).getPaint().setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG);
            // The sell price view is always shown and is struck through by the paint flag set just
            // above; Paint.setFlags replaces the paint's whole flag set rather than adding to it.
            helper.setText(R.id.iol_gprice_sell_tv, "￥" + ProjectUtils.formatDoubleData(snapshotListBean.getSellPrice()));
        } else {
            //多商品布局显示
            ViewUtils.toggleVisibilitys(helper.getView(R.id.iol_goods_recy), helper.getView(R.id.iol_goods_rela));
            if (size != 0) {
                // A new horizontal LinearLayoutManager and a new GoodsListAdapter are built on
                // every bind, so a recycled row shows the current order's snapshots rather than an
                // earlier one's.
                RecyclerView rv = helper.getView(R.id.iol_goods_recy);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv.setLayoutManager(linearLayoutManager);
                //布局使用GoodsListAdapter列表
                GoodsListAdapter adapter = new GoodsListAdapter(R.layout.item_myorder_goods_list, item.getSnapshotList(), item);
                rv.setAdapter(adapter);
            } else {
                ((RecyclerView) helper.getView(R.id.iol_goods_recy)).setAdapter(null);
            }
        }

        // The count and total come from the order itself, not from the snapshot list; a count of 3
        // reads "共3件商品 合计: ".
        helper.setText(R.id.iol_count_tv, "共" + item.getProductTotalCount() + "件商品" + " 合计: ");//设置商品总数量
        helper.setText(R.id.iol_price_tv, "￥" + ProjectUtils.formatDoubleData(item.getTotalPayAmount()));//设置商品总价

        //主区域点击事件
        helper.getView(R.id.iol_item_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The numeric order id becomes a string by concatenation with an empty string;
                    // an exception from navigation is caught and printed, so the tap does not
                    // crash the list.
                    SkipUtil.skipToOrderDetailsActivity(mActivity, item.getOrderId() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //订单类型显示
        ImageView typeImg = helper.getView(R.id.iol_trade_igview);
        // The label shows only when checkTradeType accepts the type, and isBuy picks the drawable
        // only in that case, so an unaccepted type leaves the image hidden.
        ViewUtils.setVisibility(OrderItem.checkTradeType(item.getTradeType()), typeImg);
        if (OrderItem.checkTradeType(item.getTradeType())) {
            typeImg.setImageResource(OrderItem.isBuy(item.getTradeType()) ? R.drawable.label_order_buy : R.drawable.label_order_sell);
        }

        //操作区域显示
        ViewUtils.setVisibility(false, helper.getView(R.id.iol_operate_linear));
    }

    /**
     * 多商品adapter
     */
    public class GoodsListAdapter extends BaseQuickAdapter<OrderManagerBean.ListBean.SnapshotListBean, BaseViewHolder> {
        /**
         * The parent order of these snapshots, held so that a tap on any picture opens that order.
         */
        private OrderManagerBean.ListBean listBean;

        public GoodsListAdapter(int layoutResId, List<OrderManagerBean.ListBean.SnapshotListBean> data, OrderManagerBean.ListBean item) {
            super(layoutResId, data);
            this.listBean = item;
        }

        @Override
        protected void convert(BaseViewHolder helper, final OrderManagerBean.ListBean.SnapshotListBean item) {
            //图片加载
            GlideUtils.displayDefaultCrop(mContext, item.getCommodityPic(), (ImageView) helper.getView(R.id.imgl_gpic_igview));
            //图片点击
            helper.getView(R.id.imgl_gpic_igview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Uses the outer adapter's activity and the parent order id, so every
                        // picture in one row leads to the same details screen.
                        SkipUtil.skipToOrderDetailsActivity(mActivity, listBean.getOrderId() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
