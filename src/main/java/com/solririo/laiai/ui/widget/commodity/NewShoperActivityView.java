/*
 * Builds the limited-time price panel for a commodity detail page from the bean passed in.
 * initView() inflates item_activity_newshoper, binds the annotated fields through ButterKnife and
 * fills the activity price, the countdown label and the shopkeeper-price row. refreshTime() then
 * rewrites the day, hour, minute and second boxes from a remaining duration, using unit lengths
 * held as statics on CommodityDetailFragment. Every view field is null until initView() has run,
 * so refreshTime() and refreshShopKeeperPrice() must only be called after it.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.ui.fragment.commodity.CommodityDetailFragment;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

/**
 * <pre>
 * desc   : 限时价
 * </pre>
 */
public class NewShoperActivityView {


    private Context mContext;
    @BindView(R.id.tv_newshopper_rmb)
    TextView mTvNewshopperRmb;
    @BindView(R.id.tv_newshopper_price)
    TextView mTvNewshopperPrice;
    @BindView(R.id.tv_newshopper_descrip)
    TextView mTvNewshopperDescrip;
    @BindView(R.id.rl_activity_newshopper)
    RelativeLayout mRlActivityNewshopper;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.tv_minute)
    TextView mTvMinute;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.rl_time)
    LinearLayout mRlTime;
    private CommodityDetailBean mBean;
    @BindView(R.id.ll_shopkeeper)
    LinearLayout ll_shopkeeper;
    @BindView(R.id.tv_shopkeeper)
    TextView tv_shopkeeper;
    @BindView(R.id.tv_shopkeeper_icon)
    TextView tvShopkeeperIcon;



    public NewShoperActivityView(Activity context, CommodityType.CommodityKind kind, CommodityDetailBean commodityDetailBean) {
        this.mContext = context;
        this.mBean = commodityDetailBean;
    }

    /**
     * The layout is inflated with no parent, so the caller must attach the returned view. Binding
     * has to come before refreshView(), because refreshView() writes to fields that ButterKnife
     * fills.
     */
    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_newshoper, null);
        ButterKnife.bind(this, view);
        refreshView();
        return view;
    }

    private void refreshView() {

        mTvNewshopperPrice.setText(mBean.getActivityPrice());
        mTvNewshopperDescrip.setText("距离活动结束仅剩");

        refreshShopKeeperPrice();
    }

    /**
     * Splits time into days and remainders using CommodityDetailFragment's day, hour and minute
     * lengths, zero-padding hours, minutes and seconds to two digits but not days. For example, if
     * those lengths are 86400, 3600 and 60 and time is 90061, the boxes read 1天, 01, 01 and 01.
     */
    public void refreshTime(long time) {
        long day = CommodityDetailFragment.day;
        long hour = CommodityDetailFragment.hour;
        long minute = CommodityDetailFragment.minute;
        mTvDay.setText(time / day + "天");
        mTvHour.setText(((time % day) / hour < 10) ? "0" + ((time % day) / hour) : ((time % day) / hour) + "");
        mTvMinute.setText(((time % hour) / minute < 10) ? "0" + (time % hour) / minute : ((time % hour) / minute)  + "");
        mTvSecond.setText((time % minute) < 10 ?  "0" + (time % minute) : (time % minute) + "");
    }

    /**
     * 刷新店主价
     */
    public void refreshShopKeeperPrice() {
        // checkValue yields a string that is then compared with equals. The row is shown only when
        // the activity price matches neither the sell price nor the cost price. The if relies on
        // setVisibility returning the visibility it applied, so the text is set only when the row
        // is visible.
        String shopKeeperPrice = StringUtils.checkValue(mBean.getActivityPrice());

        // 显示文本icon
        ViewUtils.setVisibility(!mBean.isHideShopPriceText(), tvShopkeeperIcon);

        if (ViewUtils.setVisibility(!shopKeeperPrice.equals(mBean.getSellPrice())
                && !shopKeeperPrice.equals(mBean.getCostPrice()), ll_shopkeeper)) {
            tv_shopkeeper.setText(ProjectUtils.subQi(shopKeeperPrice));
        }
    }

    /**
     * Static variant for an already bound price TextView: it rewrites only the activity price,
     * leaving the countdown and the shopkeeper row as they are.
     */
    public static void refreshActivity22102(CommodityType.CommodityKind kind, CommodityDetailBean commodityDetailBean, TextView tv_newshopper_price) {
        tv_newshopper_price.setText(commodityDetailBean.getActivityPrice());
    }
}
