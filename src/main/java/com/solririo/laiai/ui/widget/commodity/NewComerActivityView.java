/*
 * Shows the newcomer-activity price block of a commodity detail page: the activity price on top,
 * the sell price below with a yuan sign and a strike-through, and a shop-keeper price line.
 * initView() inflates and binds the layout before refreshView() writes to it; a static helper
 * writes the same two prices into views supplied by a caller.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

public class NewComerActivityView {

    @BindView(R.id.tv_topPrice)
    TextView mTvTopPrice;
    @BindView(R.id.tv_bottomprice)
    TextView mTvBottomprice;
    @BindView(R.id.ll_shopkeeper)
    LinearLayout ll_shopkeeper;
    @BindView(R.id.tv_shopkeeper_icon)
    TextView tvShopkeeperIcon;
    @BindView(R.id.tv_shopkeeper)
    TextView tv_shopkeeper;

    private Context mContext;
    private CommodityType.CommodityKind mKind;
    private CommodityDetailBean mBean;

    public NewComerActivityView(Context context, CommodityType.CommodityKind kind, CommodityDetailBean bean){
        mContext = context;
        mKind = kind;
        mBean = bean;
    }

    /**
     * Binding precedes refreshView() because every bound field is null until ButterKnife has
     * filled it from this layout.
     */
    public View initView(){
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_activity_newcomer, null);
        ButterKnife.bind(this, mView);
        refreshView();
        return mView;
    }

    public void refreshView() {
        mTvTopPrice.setText(mBean.getActivityPrice());

        mTvBottomprice.setText("¥" + mBean.getSellPrice() + "");
        // setFlags sets the paint's flags to the strike-through flag alone, marking the
        // crossed-out original price.
        mTvBottomprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        refreshShopKeeperPrice();
    }

    /**
     * The shop-keeper icon is hidden when the bean asks to hide shop price text, and the price
     * text is set whichever way that flag is.
     */
    public void refreshShopKeeperPrice() {
        String costPrice = StringUtils.checkValue(mBean.getCostPrice());
        ViewUtils.setVisibility(!mBean.isHideShopPriceText(), this.tvShopkeeperIcon);
        tv_shopkeeper.setText(ProjectUtils.subQi(costPrice));
    }

    /**
     * The kind parameter is not read here, so every kind gets the same top and bottom price
     * layout, without the shop-keeper line.
     */
    public static void refreshActivity22102(CommodityType.CommodityKind mKind, CommodityDetailBean bean, TextView mTvTopPrice,
                                            TextView mTvBottomprice){
        mTvTopPrice.setText(bean.getActivityPrice());

        mTvBottomprice.setText("¥" + bean.getSellPrice() + "");
        mTvBottomprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
