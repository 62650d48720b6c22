/*
 * Shows one exchange record per row: the converted creation time, the points spent with a minus
 * sign and "分", and the cash amount with a plus sign and "元".
 */
package com.solririo.laiai.ui.adapter.integral;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.integral.ExchangeLogBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.helper.view.ViewHelper;

import java.util.List;

/**
 * detail: 积分商城兑换记录Adapter
 */
public class IntegralExchangeLogAdapter extends BaseQuickAdapter<ExchangeLogBean.ListDTO, BaseViewHolder> {

    public IntegralExchangeLogAdapter(List<ExchangeLogBean.ListDTO> data) {
        super(R.layout.item_integral_exchange_log, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeLogBean.ListDTO item) {

        // Both numbers go through the same formatter; for example, 200 points and a 0 price give
        // "-" + formatted 200 + "分" and "+" + formatted 0 + "元".
        ViewHelper.get()
                .setText(ProjectUtils.convertTime(item.createTime), helper.getView(R.id.vid_iiel_time_tv))
                .setText("-" + ProjectUtils.formatDoubleData(item.consumePoints) + "分", helper.getView(R.id.vid_iiel_points_tv))
                .setText("+" + ProjectUtils.formatDoubleData(item.consumePrice) + "元", helper.getView(R.id.vid_iiel_price_tv));
    }
}
