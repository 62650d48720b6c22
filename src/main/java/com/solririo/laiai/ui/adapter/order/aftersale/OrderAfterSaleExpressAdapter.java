/*
 * Shows logistics companies as a single-choice list. convert writes each row's name and, when a
 * chosen company is held, marks the row whose name matches it as selected and every other row as
 * unselected. setLogisticsCompanyBean swaps the choice and rebinds all rows, so the marks always
 * follow the latest selection.
 */
package com.solririo.laiai.ui.adapter.order.aftersale;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.logistics.LogisticsCompanyBean;

import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail: 申请售后 - 快递选择适配器
 */
public class OrderAfterSaleExpressAdapter extends BaseQuickAdapter<LogisticsCompanyBean, BaseViewHolder> {

    // Activity
    Activity mActivity;
    // LayoutInflater
    LayoutInflater mInflater;
    // LogisticsCompanyBean
    LogisticsCompanyBean logisticsCompanyBean;

    /**
     * The chosen company may be null; convert then leaves the marker image as the layout gives it.
     */
    public OrderAfterSaleExpressAdapter(Activity activity, int layoutResId, List<LogisticsCompanyBean> data, LogisticsCompanyBean logisticsCompanyBean) {
        super(layoutResId, data);
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(mActivity);
        this.logisticsCompanyBean = logisticsCompanyBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsCompanyBean item) {
        helper.setText(R.id.ioase_title_tv, StringUtils.checkValue(item.name));
        if (logisticsCompanyBean != null) {
            try {
                ImageView selectIv = (ImageView) helper.getView(R.id.ioase_igview);
                // Rows match on name rather than object identity, so two companies with the same
                // name would both show as selected.
                selectIv.setImageResource(StringUtils.isEquals(false, item.name, logisticsCompanyBean.name) ? R.drawable.coupon_selected : R.drawable.icon_radio_unselected);
            } catch (Exception e) {
            }
        }
    }

    public void setLogisticsCompanyBean(LogisticsCompanyBean logisticsCompanyBean) {
        this.logisticsCompanyBean = logisticsCompanyBean;
        // A full refresh is needed because the old and the new selected rows can be anywhere in
        // the list.
        notifyDataSetChanged();
    }
}
