/*
 * Renders the products of one warehouse in an order settlement as gift rows. Each row has a
 * rounded image, a name, the effect text, a flow of tags, and a hint shown for items that are not
 * deliverable. The product list is taken from the warehouse bean at construction and handed to
 * BaseQuickAdapter, which calls convert for each row.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

public class WriteGiftInfoAdapter extends BaseQuickAdapter<OrderSettleBean.WarehouseProductListBean.ProductListBean, BaseViewHolder> {

    private int radius;


    Activity mActivity;
    OrderSettleBean.WarehouseProductListBean warehouseProductListBean;
    OrderSettleItem orderSettleItem;

    public WriteGiftInfoAdapter(Activity mActivity, OrderSettleItem orderSettleItem, OrderSettleBean.WarehouseProductListBean warehouseProductListBean) {
        super(R.layout.item_write_gift_info, warehouseProductListBean.productList);
        this.mActivity = mActivity;
        this.orderSettleItem = orderSettleItem;
        this.warehouseProductListBean = warehouseProductListBean;
        // The image corner radius is read once from the x10 dimension and cast to whole pixels,
        // which drops any fraction.
        radius = (int) ResourceUtils.getDimension(R.dimen.x10);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderSettleBean.WarehouseProductListBean.ProductListBean item) {
        if (item != null) {
            // The hint view is visible exactly when isDelivery is false.
            ViewHelper.get().setVisibilitys(!item.isDelivery, helper.getView(R.id.vid_iwgi_hint_tv))
                    .setText(item.commodityName, helper.getView(R.id.vid_iwgi_name_tv))
                    .setText(item.effect, helper.getView(R.id.vid_iwgi_dec_tv));

            GlideUtils.displayRadius(mContext, item.picUrl, (ImageView) helper.getView(R.id.vid_iwgi_igview), radius);

            // Rows without tags clear the layout in the else branch, because a recycled row would
            // otherwise keep the previous product's tag views.
            if (item.tags != null && !item.tags.isEmpty()) {
                TagFlowLayout tagFlowLayout = helper.getView(R.id.vid_iwgi_tablayout);
                // A new TagAdapter is set on each bind. Each tag is inflated from item_tag into a
                // TextView, and its text is passed through getFlOperateStr with 4 and "...".
                tagFlowLayout.setAdapter(new TagAdapter<String>(item.tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) ViewUtils.inflate(mContext, R.layout.item_tag, tagFlowLayout, false);
                        tv.setText(ProjectUtils.getFlOperateStr(s, 4, "..."));
                        return tv;
                    }
                });
            } else {
                ((TagFlowLayout) helper.getView(R.id.vid_iwgi_tablayout)).removeAllViews();
            }

        }
    }
}
