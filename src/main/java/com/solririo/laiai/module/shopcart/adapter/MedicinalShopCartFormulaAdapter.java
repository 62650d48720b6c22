/*
 * Displays formula SKUs in a list and totals the price of the rows that are still charged. A row
 * is highlighted when its recuperateStatus is 1, or when its weekNumber exceeds the adapter's
 * weekNumber. convert draws that highlight, and calculatePrice leaves those same rows out of the
 * sum. setWeekNumber moves the shared threshold and redraws every row, so the highlighting and any
 * later total use the same value.
 */
package com.solririo.laiai.module.shopcart.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.MedicinalShopCartBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.List;

public class MedicinalShopCartFormulaAdapter extends BaseQuickAdapter<MedicinalShopCartBean.FormulaSkuListBean, BaseViewHolder> {

    /**
     * Read once per adapter instance and used as the corner radius for every product image.
     */
    private int radius = (int) ResourceUtils.getDimension(R.dimen.x10);
    /**
     * Threshold that item weekNumbers are compared against; it is 0 until setWeekNumber is called,
     * so any item with a positive weekNumber starts out highlighted.
     */
    private int weekNumber;

    public MedicinalShopCartFormulaAdapter(List<MedicinalShopCartBean.FormulaSkuListBean> data) {
        super(R.layout.item_medicinal_shop_cart_formula_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicinalShopCartBean.FormulaSkuListBean item) {
        GlideUtils.displayRadius(mContext, item.picUrl, (ImageView) helper.getView(R.id.vid_imscfg_igview), radius);
        ViewHelper.get()
                .setText(StringUtils.checkValue(item.commodityName), helper.getView(R.id.vid_imscfg_name_tv))
                .setText(StringUtils.checkValue(item.specDetail), helper.getView(R.id.vid_imscfg_specs_tv))
                .setText("￥" + ProjectUtils.formatDouble(item.sellPrice), helper.getView(R.id.vid_imscfg_price_tv))
                .setText(StringUtils.checkValue(item.usage), helper.getView(R.id.vid_imscfg_number_tv));

        boolean conditionBest = item.recuperateStatus == 1;
        boolean conditionWeek = item.weekNumber > weekNumber;

        ViewHelper.get().setVisibilitys(conditionBest, helper.getView(R.id.vid_imscfg_conditioning_igview));

        // Both branches set the background and selected states to true or false, which resets
        // recycled rows; a recuperating row stays highlighted even when its week is within range.
        if (conditionBest) {
            ViewHelper.get()
                    .setVisibilitys(conditionBest, helper.getView(R.id.vid_imscfg_bg_biew))
                    .setSelected(conditionBest,
                            helper.getView(R.id.vid_imscfg_name_tv),
                            helper.getView(R.id.vid_imscfg_specs_tv),
                            helper.getView(R.id.vid_imscfg_price_tv),
                            helper.getView(R.id.vid_imscfg_number_tv)
                    );
        } else {
            ViewHelper.get()
                    .setVisibilitys(conditionWeek, helper.getView(R.id.vid_imscfg_bg_biew))
                    .setSelected(conditionWeek,
                            helper.getView(R.id.vid_imscfg_name_tv),
                            helper.getView(R.id.vid_imscfg_specs_tv),
                            helper.getView(R.id.vid_imscfg_price_tv),
                            helper.getView(R.id.vid_imscfg_number_tv)
                    );
        }
    }

    public void setWeekNumber(int weekNumber) {
        this.weekNumber = weekNumber;
        // Redraw is needed because conditionWeek for every row depends on the new threshold.
        notifyDataSetChanged();
    }

    /**
     * Sums number × sellPrice over non-null rows that are neither recuperating nor beyond the
     * week; e.g. threshold 2, an item with weekNumber 2, number 2, sellPrice 15.5 adds 31.0, while
     * weekNumber 3 adds nothing.
     */
    public double calculatePrice() {
        double price = 0;
        for (MedicinalShopCartBean.FormulaSkuListBean assist : getData()) {
            if (assist != null) {
                boolean conditionBest = assist.recuperateStatus == 1;
                boolean conditionWeek = assist.weekNumber > weekNumber;

                if (!conditionBest && !conditionWeek) {
                    price += assist.number * assist.sellPrice;
                }
            }
        }
        return price;
    }

}
