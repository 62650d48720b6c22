/*
 * Renders the limited-time price block of a commodity detail page, in one of two modes chosen by
 * the commodity kind. initView() inflates the layout, binds the fields and calls refreshView(),
 * which fills the prices and, for a running sale, shows the sold-progress bar and the end label.
 * The countdown digits are written separately through refreshTime(), which a caller drives with
 * the remaining time. The shop-keeper price line is refreshed after either mode. A static helper
 * applies the same price layout to views owned by another screen, adding text colours for a
 * running sale.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class LimiteTimeActivityView {
    @BindView(R.id.tv_rmb)
    TextView mTvRmb;
    @BindView(R.id.tv_topPrice)
    TextView mTvTopPrice;
    @BindView(R.id.tv_toptitle)
    TextView mTvToptitle;
    @BindView(R.id.tv_bottomprice)
    TextView mTvBottomprice;
    @BindView(R.id.tv_bottomtitle)
    TextView mTvBottomtitle;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.tv_minute)
    TextView mTvMinute;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.ll_limitetime)
    LinearLayout mLlLimitetime;
    @BindView(R.id.tv_limitetime_end)
    TextView mTvLimitetimeEnd;
    @BindView(R.id.tv_limitetime_start)
    TextView mTvLimitetimeStart;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.rl_limitetime_progress)
    RelativeLayout mRlLimitetimeProgress;

    @BindView(R.id.ll_shopkeeper)
    LinearLayout ll_shopkeeper;
    @BindView(R.id.tv_shopkeeper)
    TextView tv_shopkeeper;
    //特权图片
    @BindView(R.id.tv_shopkeeper_icon)
    TextView tvShopkeeperIcon;

    private Context mContext;
    private CommodityType.CommodityKind mKind;
    private CommodityDetailBean mBean;

    /**
     * Only stores its arguments; the bound views stay null until initView() runs, so no refresh
     * method may be called before that.
     */
    public LimiteTimeActivityView(Context context, CommodityType.CommodityKind kind, CommodityDetailBean bean){
        mContext = context;
        mKind = kind;
        mBean = bean;
    }

    public View initView(){
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_activity_limitetime, null);
        ButterKnife.bind(this, mView);
        refreshView();
        return mView;
    }

    /**
     * Kinds other than the two limited-time ones skip both branches and update only the
     * shop-keeper line.
     */
    public void refreshView() {
        // A sale that has not started shows its start message, puts the sell price on top and
        // shows the activity price below with a yuan sign.
        if (mKind == CommodityType.CommodityKind.LIMITETIME_ADVANCE_COMMODITY) {
            mTvLimitetimeStart.setVisibility(View.VISIBLE);
            mTvLimitetimeStart.setText(mBean.getActivityMsg());

            mTvBottomprice.setText("¥" + mBean.getActivityPrice() + "");

            mTvBottomtitle.setVisibility(View.VISIBLE);
            mTvTopPrice.setText(mBean.getSellPrice());
        } else if (mKind == CommodityType.CommodityKind.LIMITETIME_COMMODITY) {
            mLlLimitetime.setVisibility(View.VISIBLE);
            mTvLimitetimeEnd.setVisibility(View.VISIBLE);
            mTvTopPrice.setText(mBean.getActivityPrice());

            mTvToptitle.setVisibility(View.VISIBLE);
            mTvBottomprice.setText("¥" + mBean.getSellPrice() + "");
            mTvBottomprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            mTvLimitetimeEnd.setVisibility(View.VISIBLE);
            mRlLimitetimeProgress.setVisibility(View.VISIBLE);
            // The percentage is taken as a fraction of 1, so 0.35 sets progress 35 and the label
            // reads 仅剩65%, the remainder; both casts truncate, so 0.357 gives progress 35 and
            // 仅剩64%.
            mProgress.setProgress((int) (mBean.getActivityPercentage() * 100));
            mTvProgress.setText("仅剩" + (int) (100 - (mBean.getActivityPercentage() * 100)) + "%");
        }

        refreshShopKeeperPrice();
    }

    /**
     * Splits diff, in the units of CommodityDetailFragment.hour and minute, into zero-padded
     * hours, minutes within the hour and the remainder below a minute; a diff of 2*hour + 5*minute
     * + 7 shows 02, 05, 07 when minute divides hour. Hours are not capped, so 30 hours shows 30
     * and anything from 100 hours shows three digits.
     */
    public void refreshTime(long diff) {
        mTvHour.setText(((diff / CommodityDetailFragment.hour < 10)
                ? ("0" + diff / CommodityDetailFragment.hour)
                : ("" + diff / CommodityDetailFragment.hour)));
        mTvMinute.setText((diff % CommodityDetailFragment.hour / CommodityDetailFragment.minute) < 10
                ? ("0" + diff % CommodityDetailFragment.hour / CommodityDetailFragment.minute)
                : ("" + diff % CommodityDetailFragment.hour / CommodityDetailFragment.minute));
        mTvSecond.setText((diff % CommodityDetailFragment.minute) < 10
                ? ("0" + diff % CommodityDetailFragment.minute)
                : ("" + diff % CommodityDetailFragment.minute));
    }

    /**
     * The icon's visibility follows the bean's hide flag, while the price text is set either way.
     */
    public void refreshShopKeeperPrice() {
        String costPrice = StringUtils.checkValue(mBean.getCostPrice());
        ViewUtils.setVisibility(!mBean.isHideShopPriceText(), this.tvShopkeeperIcon);
        tv_shopkeeper.setText(ProjectUtils.subQi(costPrice));
    }

    /**
     * Repeats the two price modes of refreshView() on views passed in by the caller, without the
     * start message, countdown or progress bar; only a running sale also recolours the prices, the
     * top pair to color_ef4c4c and the bottom price to color_333333.
     */
    public static void refreshActivity22102(CommodityType.CommodityKind mKind, CommodityDetailBean bean, TextView mTvTopPrice, TextView mTvToptitle,
                                            TextView mTvBottomprice, TextView mTvBottomtitle){
        if (mKind == CommodityType.CommodityKind.LIMITETIME_ADVANCE_COMMODITY) {
            mTvBottomprice.setText("¥" + bean.getActivityPrice() + "");

            mTvBottomtitle.setVisibility(View.VISIBLE);
            mTvTopPrice.setText(bean.getSellPrice());
        } else if (mKind == CommodityType.CommodityKind.LIMITETIME_COMMODITY) {
            mTvTopPrice.setText(bean.getActivityPrice());

            mTvToptitle.setVisibility(View.VISIBLE);
            mTvBottomprice.setText("¥" + bean.getSellPrice() + "");
            mTvBottomprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            TextViewUtils.setTextColors(ResourceUtils.getColor(R.color.color_ef4c4c), mTvTopPrice, mTvToptitle);
            TextViewUtils.setTextColors(ResourceUtils.getColor(R.color.color_333333), mTvBottomprice);
        }
    }
}
