/*
 * Binds each promotion entry to a label and an info line, choosing the label background by
 * activity type and taking the label text from ShopCartItem.getActivityText.
 */
package com.solririo.laiai.ui.adapter.commodity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CuxiaoList;
import com.solririo.laiai.module.shopcart.item.ShopCartItem;

import java.util.List;

public class CuXiaoAdapter extends BaseQuickAdapter<CuxiaoList.DataEntity, BaseViewHolder> {

    public CuXiaoAdapter(int layoutResId, @Nullable List<CuxiaoList.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CuxiaoList.DataEntity item) {

        // Activity type 5 gets its own background drawable; all other types share the second one.
        if (item.getActivityType() == 5) {
            helper.getView(R.id.cuxiaotype).setBackgroundResource(R.drawable.nyuan_shape);
        } else {
            helper.getView(R.id.cuxiaotype).setBackgroundResource(R.drawable.red_linebg2);
        }
        helper.setText(R.id.cuxiaotype, ShopCartItem.getActivityText(item.getActivityType(), 0));
        helper.setText(R.id.cuxiaoinfo, item.getActivityInfo());
    }
}
