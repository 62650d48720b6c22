/*
 * Builds the reward panel, which shows the commodity's reward ratio as a shopping-credit line.
 * initView() inflates item_activity_reward, binds tvContent and fills it, so refreshView() must
 * not run before initView().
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
import com.solririo.laiai.model.bean.commodity.CommodityType;

/**
 * <pre>
 * desc   : 立赚
 * </pre>
 */
public class RewardActivityView {


    @BindView(R.id.tv_content)
    TextView tvContent;

    private Context mContext;
    private CommodityDetailBean mBean;
    private CommodityType.CommodityKind mKind;



    public RewardActivityView(Context context, CommodityType.CommodityKind kind, CommodityDetailBean commodityDetailBean) {
        this.mContext = context;
        this.mKind = kind;
        this.mBean = commodityDetailBean;
    }

    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_reward, null);
        ButterKnife.bind(this, view);
        refreshView();
        return view;
    }

    /**
     * 刷新界面
     */
    public void refreshView() {
        // getRewardRatio() is concatenated as it is, so the text carries whatever form the bean
        // gives, followed by the percent sign.
        tvContent.setText("最高立享 " +mBean.getRewardRatio() + "% 购物金");
    }

}
