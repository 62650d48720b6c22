/*
 * Binds one row per GiftDetailBean.FormulaSkuListBean: name, effect text, rounded product picture,
 * price prefixed with ¥, and a tag cloud in a TagFlowLayout. Each binding either gives the tag
 * cloud a new adapter over the item's tags or clears it.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.GiftDetailBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dev.utils.app.ViewUtils;

/**
 * description:礼物详情
 */
public class GiftDetailAdapter extends BaseQuickAdapter<GiftDetailBean.FormulaSkuListBean, BaseViewHolder> {

    /**
     * The activity argument is not stored; convert uses the adapter's mContext instead.
     */
    public GiftDetailAdapter(Activity activity) {
        super(R.layout.item_gift_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftDetailBean.FormulaSkuListBean item) {
        if (item != null) {
            helper.setText(R.id.iwgi_medicinal_name_tv, item.commodityName);
            helper.setText(R.id.iwgi_medicinal_dec_tv, item.effect);
            // The corner radius is the x10 dimension, read again on each bind.
            GlideUtils.displayRadius(mContext, item.picUrl, (ImageView) helper.getView(R.id.iwgi_product_iv), (int) mContext.getResources().getDimension(R.dimen.x10));
            helper.setText(R.id.iwgi_price_tv, "¥" + item.sellPrice);

            final TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.iwgi_tfl);
            if (item.tags != null && !item.tags.isEmpty()) {
                // Each tag is inflated from item_tag into the flow layout, and its text is passed
                // to getFlOperateStr with 4 and "..." for truncation.
                tagFlowLayout.setAdapter(new TagAdapter<String>(item.tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String dataStr) {
                        TextView tv = (TextView) ViewUtils.inflate(mContext, R.layout.item_tag, tagFlowLayout, false);
                        tv.setText(ProjectUtils.getFlOperateStr(dataStr,4,"..."));
                        return tv;
                    }
                });
            } else {
                // Without tags the views are removed, so a reused row does not keep showing the
                // previous item's tags.
                tagFlowLayout.removeAllViews();
            }

        }
    }

}
