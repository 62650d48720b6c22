/*
 * Builds a product summary view from a CommodityDetailBean. initView inflates item_shopper_des
 * with no parent and binds the annotated text views through ButterKnife. It then fills the price
 * and name from the bean. refreshView can be called again later to redisplay the same bean.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;

public class ShopperCommodityDesView {

    private Context mContext;
    @BindView(R.id.rmb)
    TextView mRmb;
    @BindView(R.id.tv_currentprice)
    TextView mTvCurrentprice;
    @BindView(R.id.tv_commodity_name)
    TextView mTvCommodityName;
    private CommodityDetailBean mBean;

    public ShopperCommodityDesView(Context context, CommodityDetailBean bean) {
        mContext = context;
        mBean = bean;
    }

    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopper_des, null);
        // This must run before refreshView, because the bound text view fields stay null until
        // binding.
        ButterKnife.bind(this, view);
        refreshView();
        return view;
    }

    public void refreshView() {
        mTvCurrentprice.setText(mBean.getSellPrice());
        mTvCommodityName.setText(mBean.getCommodityName());
    }
}
