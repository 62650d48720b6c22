/*
 * Builds the timed price-reduction panel for a commodity detail page. The constructor only stores
 * the context, the commodity kind and the bean. initView() inflates item_activity_reduce, binds
 * the views and fills them through refreshView(). Which price goes in which box depends on whether
 * the kind is the upcoming or the running reduction. refreshTime() later rewrites the countdown
 * boxes, and the static refreshActivity22102() repeats the price part of refreshView() on views
 * the caller supplies. Every view field is null until initView() has run.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.content.Context;
import android.graphics.Paint;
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

import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

/**
 * <pre>
 * desc   : 限时减活动样式
 * </pre>
 */
public class ReduceActivityView {

    private Context mContext;
    @BindView(R.id.tv_rmb)
    TextView mTvRmb;
    @BindView(R.id.tv_reduceactivity_price)
    TextView mTvReduceactivityPrice;
    @BindView(R.id.tv_originalprice)
    TextView mTvOriginalprice;
    @BindView(R.id.tv_reduceprice)
    TextView mTvReduceprice;
    @BindView(R.id.rl_reducetime)
    RelativeLayout mRlReducetime;
    @BindView(R.id.tv_timestatus)
    TextView mTvTimestatus;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.tv_minute)
    TextView mTvMinute;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.rl_reduceprice)
    RelativeLayout mRlReduceprice;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_shopkeeper_text)
    TextView tvShopkeeperText;
    @BindView(R.id.ll_shopkeeper)
    LinearLayout ll_shopkeeper;
    @BindView(R.id.tv_shopkeeper)
    TextView tv_shopkeeper;

    private CommodityDetailBean mBean;
    private CommodityType.CommodityKind mKind;


    public ReduceActivityView(Context context, CommodityType.CommodityKind kind, CommodityDetailBean commodityDetailBean) {
        this.mContext = context;
        this.mKind = kind;
        this.mBean = commodityDetailBean;
    }

    /**
     * The layout is inflated with no parent, and binding must precede refreshView() because it
     * fills the fields that refreshView() writes.
     */
    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_reduce, null);
        ButterKnife.bind(this, view);
        refreshView();
        return view;
    }

    /**
     * 刷新界面数据
     */
    private void refreshView() {

        // Upcoming reduction: the large price is the minimum sell price, and the secondary line
        // announces the minimum activity price that applies once the activity starts. For any kind
        // other than the two handled here, neither branch runs and only the shopkeeper price is
        // set.
        if (mKind == CommodityType.CommodityKind.REDUCE_ADVANCE_COMMODITY) {
            mTvTimestatus.setText("距活动开始");
            mTvReduceactivityPrice.setText(ProjectUtils.formatDouble(mBean.getMinSellPrice()));
            mTvOriginalprice.setText("活动开始后¥" +ProjectUtils.formatDouble(mBean.getMinActivityPrice()));

            // Status 1 shows the countdown and the reduce amount on the bg_3 background. Any other
            // status uses bg_2 and removes the countdown from the layout, leaving the reduce
            // amount text as it was.
            if (mBean.getShowStatus() == 1) {
                mRlReduceprice.setBackgroundResource(R.drawable.bg_3);
                mRlReducetime.setVisibility(View.VISIBLE);
                mTvReduceprice.setText("" + mBean.getReducePrice());
            } else {
                mRlReduceprice.setBackgroundResource(R.drawable.bg_2);
                mRlReducetime.setVisibility(View.GONE);
            }
        }else if (mKind == CommodityType.CommodityKind.REDUCE_COMMODITY) {
            mTvTimestatus.setText("距活动结束");
            mTvReduceactivityPrice.setText(ProjectUtils.formatDouble(mBean.getMinActivityPrice()));
            mTvOriginalprice.setText("¥" +ProjectUtils.formatDouble(mBean.getMinSellPrice()));
            //对TextView添加中划线
            mTvOriginalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);

            if (mBean.getShowStatus() == 1) {
                mRlReducetime.setVisibility(View.VISIBLE);
                mRlReduceprice.setBackgroundResource(R.drawable.bg_3);
                mTvReduceprice.setText("" + mBean.getReducePrice());
            } else {
                mRlReduceprice.setBackgroundResource(R.drawable.bg_2);
                mRlReducetime.setVisibility(View.GONE);
            }
        }

        refreshShopKeeperPrice();
    }

    /**
     * 刷新时间
     */
    public void refreshTime(long time) {
        // Same split as the other panels: days unpadded, other units zero-padded. If the
        // fragment's lengths are 86400, 3600 and 60, a time of 3725 shows 0天, 01, 02 and 05.
        long day = CommodityDetailFragment.day;
        long hour = CommodityDetailFragment.hour;
        long minute = CommodityDetailFragment.minute;
        mTvDay.setText(time / day + "天");
        mTvHour.setText(((time % day) / hour < 10) ? "0" + ((time % day) / hour) : ((time % day) / hour) + "");
        mTvMinute.setText(((time % hour) / minute < 10) ? "0" + (time % hour) / minute : ((time % hour) / minute) + "");
        mTvSecond.setText((time % minute) < 10 ? "0" + (time % minute) : (time % minute) + "");
    }

    /**
     * 刷新店主价
     */
    public void refreshShopKeeperPrice() {
        // Unlike NewShoperActivityView, the shopkeeper text is the cost price and is shown without
        // a visibility check on ll_shopkeeper; only the label's visibility follows
        // isHideShopPriceText.
        String shopKeeperPrice = StringUtils.checkValue(mBean.getCostPrice());

        // 显示文本icon
        ViewUtils.setVisibility(!mBean.isHideShopPriceText(), tvShopkeeperText);
        tv_shopkeeper.setText(ProjectUtils.subQi(shopKeeperPrice));
    }

    /**
     * Sets the same price texts as refreshView() for the given kind, but leaves backgrounds, the
     * countdown and the reduce amount alone. In the running case it also sets the original price
     * colour to color_333333.
     */
    public static void refreshActivity22102(CommodityType.CommodityKind kind, CommodityDetailBean commodityDetailBean,
                                            TextView mTvReduceactivityPrice, TextView mTvOriginalprice) {
        if (kind == CommodityType.CommodityKind.REDUCE_ADVANCE_COMMODITY) {
            mTvReduceactivityPrice.setText(ProjectUtils.formatDouble(commodityDetailBean.getMinSellPrice()));
            mTvOriginalprice.setText("活动开始后¥" +ProjectUtils.formatDouble(commodityDetailBean.getMinActivityPrice()));

        }else if (kind == CommodityType.CommodityKind.REDUCE_COMMODITY) {
            mTvReduceactivityPrice.setText(ProjectUtils.formatDouble(commodityDetailBean.getMinActivityPrice()));
            mTvOriginalprice.setText("¥" +ProjectUtils.formatDouble(commodityDetailBean.getMinSellPrice()));
            //对TextView添加中划线
            mTvOriginalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
            TextViewUtils.setTextColor(mTvOriginalprice, ResourceUtils.getColor(R.color.color_333333));
        }
    }

}
