/*
 * Renders after-sale records so that the whole list reads as one card: the first row's goods area
 * gets a rounded-top background, the last row's status area a rounded-bottom one, and the rest
 * plain white. Each row shows the commodity snapshot (image, name, spec, paid price, quantity) and
 * a label picked by the order's activity type. It also shows the after-sale type and a status tip
 * from OrderItem. Tapping the goods area or the details button opens the after-sale detail screen
 * for that record.
 */
package com.solririo.laiai.ui.adapter.order.aftersale;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderAfterSaleListBean;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail: 售后列表适配器
 */
public class OrderAfterSaleListAdapter extends BaseQuickAdapter<OrderAfterSaleListBean.ListBean, BaseViewHolder> {

    // Activity
    Activity mActivity;
    // LayoutInflater
    LayoutInflater mInflater;

    /**
     * Corner radius in pixels for the goods image, read once from R.dimen.x10 in the constructor.
     */
    int mRadius;

    public OrderAfterSaleListAdapter(Activity activity, List<OrderAfterSaleListBean.ListBean> data) {
        super(R.layout.item_order_after_sale_list, data);
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(mActivity);
        mRadius = (int) ResourceUtils.getDimension(R.dimen.x10);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAfterSaleListBean.ListBean item) {

        // Position and size decide the card edges. With one item, position 0 also equals size - 1,
        // so both rounded backgrounds apply and the card is closed top and bottom. With three
        // items, row 0 is rounded on top, row 2 on the bottom, and row 1 is plain. Each branch
        // sets the background either way because rows are recycled; a reused row would otherwise
        // keep an old rounded edge.
        int position = helper.getLayoutPosition();
        int size = CollectionUtils.length(getData());

        if (position == 0) {
            ViewUtils.setBackgroundResource(helper.getView(R.id.vid_ioasl_goods_rela), R.drawable.bg_white_raduis20_top);
        } else {
            ViewUtils.setBackgroundColor(helper.getView(R.id.vid_ioasl_goods_rela), ResourceUtils.getColor(R.color.white));
        }

        if (size - 1 == position) {
            ViewUtils.setBackgroundResource(helper.getView(R.id.vid_ioasl_status_rela), R.drawable.bg_white_raduis20_bottom);
        } else {
            ViewUtils.setBackgroundColor(helper.getView(R.id.vid_ioasl_status_rela), ResourceUtils.getColor(R.color.white));
        }

        // The snapshot is used below without a null check, so every list item must carry one.
        OrderAfterSaleListBean.ListBean.CommoditySnapshotBean commoditySnapshot = item.getCommoditySnapshot();

        // 加载图片
        GlideUtils.displayRadius(mContext, commoditySnapshot.getCommodityPic(), (ImageView) helper.getView(R.id.vid_ioasl_gpic_igview), mRadius);

        // 商品名称
        helper.setText(R.id.vid_ioasl_gname_tv, StringUtils.checkValue(commoditySnapshot.getCommodityName()));
        // 规格
        helper.setText(R.id.vid_ioasl_gspec_tv, "规格: " + StringUtils.checkValue(commoditySnapshot.getSpecDetail()));
        // 价格
        helper.setText(R.id.vid_ioasl_gprice_tv, "￥" + ProjectUtils.formatDoubleData(commoditySnapshot.getRealPayPrice()));

        // 原价
        ViewHelper.get().setVisibilitys(false, helper.getView(R.id.vid_ioasl_gprice_sell_tv));

        // The presell overlay is hidden first and shown only for activity type 3, so a recycled
        // row never keeps it from an earlier item.
        ImageView presellImage = helper.getView(R.id.vid_ioasl_gpic_presell_igview);
        ViewUtils.setVisibility(false, presellImage);
        // 数量
        helper.setText(R.id.vid_ioasl_number_tv, "x" + commoditySnapshot.getNumber());
        // 活动类型标签
        switch (item.getOrderActivityType()) {
            // Type 1 shows the label with the label_group background.
            case 1:
                ViewHelper.get().setVisibilitys(true, helper.getView(R.id.vid_ioasl_activity_type_tv)).
                        setBackgroundResource(R.drawable.label_group, helper.getView(R.id.vid_ioasl_activity_type_tv));
                break;
            // Type 3 hides the text label with INVISIBLE, which keeps its space in the layout, and
            // shows the presell overlay on the image instead.
            case 3:
                ViewHelper.get().setVisibilitys(View.INVISIBLE, helper.getView(R.id.vid_ioasl_activity_type_tv)).
                        setVisibilitys(true, presellImage);
                break;
            // Type 2 shows the label with the label_kan background.
            case 2:
                ViewHelper.get().setVisibilitys(true, helper.getView(R.id.vid_ioasl_activity_type_tv)).
                        setBackgroundResource(R.drawable.label_kan, helper.getView(R.id.vid_ioasl_activity_type_tv));
                break;
            // Type 6 hides the label and overwrites the price text set earlier with
            // "<points>积分+¥<paid price>". This must run after the plain price line, or the plain
            // price would win.
            case 6:
                ViewHelper.get().setVisibilitys(false, helper.getView(R.id.vid_ioasl_activity_type_tv)).
                        setBackgroundResource(R.drawable.label_jifen, helper.getView(R.id.vid_ioasl_activity_type_tv));

                ViewHelper.get()
                        .setText(ProjectUtils.formatDoubleData(commoditySnapshot.getProductPoints()) + "积分+¥" + ProjectUtils.formatDoubleData(commoditySnapshot.getRealPayPrice()), helper.getView(R.id.vid_ioasl_gprice_tv));
                break;
            // Type 5 shows the label with the label_many background.
            case 5:
                ViewHelper.get().setVisibilitys(true, helper.getView(R.id.vid_ioasl_activity_type_tv)).setBackgroundResource(R.drawable.label_many, helper.getView(R.id.vid_ioasl_activity_type_tv));
                break;
            // Every other type, such as 0 or 4, hides the label but keeps its space.
            default:
                ViewUtils.setVisibility(View.INVISIBLE, helper.getView(R.id.vid_ioasl_activity_type_tv));
                break;
        }

        // 售后类型
        helper.setText(R.id.vid_ioasl_status_tv, OrderItem.getAfterSaleType(item.getAfterType()));
        // 状态描述
        helper.setText(R.id.vid_ioasl_status_tips_tv, OrderItem.getAfterSaleStatusListTips(item.getStatus(),
                OrderItem.isLaiaiOrder(item.getOriginOrderType()), item.getOriginOrderType()));

        // One listener serves both the goods area and the details button. The double-click check
        // is keyed on the details button id with a 200 ms window, so taps on either view share one
        // throttle. Any exception from the navigation is caught here.
        ViewHelper.get().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastDoubleClick(R.id.vid_ioasl_details_btn, 200L)) {
                    try {
                        // 跳转售后详情
                        SkipUtil.skipToOrderAfterSaleDetailsActivity(mActivity, item);
                    } catch (Exception e) {
                    }
                }
            }
        }, helper.getView(R.id.vid_ioasl_goods_rela), helper.getView(R.id.vid_ioasl_details_btn));
    }
}
