/*
 * Builds the group-buy block on a product detail page and fills it from a CommodityDetailBean.
 * initView inflates the layout and binds the fields, so it must be called before any refresh
 * method. reFreshView sets the title by commodity kind, then the price, the group size label, the
 * new-member badge and the shopkeeper price row. refreshTime writes a countdown into day, hour,
 * minute and second fields.
 */
package com.solririo.laiai.ui.widget.commodity;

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
 * detail : 商品详情的拼购共同位置
 */
public class GroupActivityView {

    private Context mContext;
    private CommodityType.CommodityKind mKind;

    @BindView(R.id.rl_activity_group)
    RelativeLayout mRlActivityGroup;
    @BindView(R.id.tv_group_descrip)
    TextView mTvGroupDescrip;
    @BindView(R.id.tv_group_price)
    TextView mTvGroupPrice;
    @BindView(R.id.tv_group_rmb)
    TextView mTvGroupRmb;
    @BindView(R.id.tv_group_numnber)
    TextView mTvGroupNumnber;
    @BindView(R.id.tv_new_group)
    TextView mTvNewGroup;
    @BindView(R.id.rl_time)
    LinearLayout mRlTime;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.tv_minute)
    TextView mTvMinute;
    @BindView(R.id.tv_second)
    TextView mTvSecond;

    /*团长*/
    @BindView(R.id.tv_shopkeeper)
    TextView tv_shopkeeper;
    @BindView(R.id.tv_shopkeeper_icon)
    TextView tv_shopkeeper_icon;
    @BindView(R.id.tv_shopkeeper_symbols)
    TextView tv_shopkeeper_symbols;

    @BindView(R.id.tv_group_numnber2)
    TextView tv_group_numnber2;
    @BindView(R.id.tv_new_group2)
    TextView tv_new_group2;

    /**
     * Only stores its inputs; no views exist until initView runs.
     */
    public GroupActivityView(Context context, CommodityType.CommodityKind kind) {
        this.mContext = context;
        this.mKind = kind;
    }

    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_group, null);
        // Binds the annotated fields to the freshly inflated view. The unbinder is not kept, so
        // the fields stay bound for the life of this object.
        ButterKnife.bind(this, view);
        return view;
    }

    public void reFreshView(CommodityDetailBean commodityDetailBean) {
        // Kinds other than these two leave the description text unchanged.
        if (mKind == CommodityType.CommodityKind.GROUP_COMMODITY) {
            mTvGroupDescrip.setText("距拼购结束仅剩");
        } else if (mKind == CommodityType.CommodityKind.GROUP_ADVANCE_COMMODITY) {
            mTvGroupDescrip.setText("距拼购开始");
        }

        mTvGroupPrice.setText(commodityDetailBean.getActivityPrice());
        // A group size of 3 gives the label "3人团".
        mTvGroupNumnber.setText(commodityDetailBean.getGroupPeopleNum() + "人团");
        // With the new-member badge visible the count uses the "_left_" background variant;
        // without it, the plain rounded one.
        if (commodityDetailBean.isHasNewPeopleGroup()) {
            mTvNewGroup.setVisibility(View.VISIBLE);
            mTvGroupNumnber.setBackgroundResource(R.drawable.shape_ffe472_ffe745_left_15shape);
        } else {
            mTvNewGroup.setVisibility(View.GONE);
            mTvGroupNumnber.setBackgroundResource(R.drawable.shape_ffe472_ffe745_15shape);
        }

        refreshShopKeeperPrice(commodityDetailBean);
    }

    public void refreshTime(long time) {
        // Splits time by CommodityDetailFragment's day, hour and minute constants. If those are
        // 86400, 3600 and 60 and time is 90061, this shows 1天, 01, 01, 01. Days are not padded;
        // the other fields are padded to two digits.
        mTvDay.setText(time / CommodityDetailFragment.day + "天");
        mTvHour.setText(time % CommodityDetailFragment.day / CommodityDetailFragment.hour < 10 ? "0" + (time % CommodityDetailFragment.day / CommodityDetailFragment.hour) : (time % CommodityDetailFragment.day / CommodityDetailFragment.hour) + "");
        mTvMinute.setText(time % CommodityDetailFragment.hour / CommodityDetailFragment.minute < 10 ? "0" + (time % CommodityDetailFragment.hour / CommodityDetailFragment.minute) : (time % CommodityDetailFragment.hour / CommodityDetailFragment.minute) + "");
        mTvSecond.setText(time % CommodityDetailFragment.minute < 10 ? "0" + (time % CommodityDetailFragment.minute) : (time % CommodityDetailFragment.minute) + "");
    }

    public void refreshShopKeeperPrice(CommodityDetailBean commodityDetailBean) {
        String price = StringUtils.checkValue(commodityDetailBean.getCostPrice());
        // The shopkeeper icon and symbol are hidden when the bean asks to hide the shop price
        // text; the price itself is always set.
        ViewUtils.setVisibilitys(!commodityDetailBean.isHideShopPriceText(),tv_shopkeeper_icon, tv_shopkeeper_symbols);
        tv_shopkeeper.setText(ProjectUtils.subQi(price));
        // Repeats the group-size and badge logic of reFreshView for the second set of views.
        tv_group_numnber2.setText(commodityDetailBean.getGroupPeopleNum() + "人团");
        if (commodityDetailBean.isHasNewPeopleGroup()) {
            tv_new_group2.setVisibility(View.VISIBLE);
            tv_group_numnber2.setBackgroundResource(R.drawable.shape_ffe472_ffe745_left_15shape);
        } else {
            tv_new_group2.setVisibility(View.GONE);
            tv_group_numnber2.setBackgroundResource(R.drawable.shape_ffe472_ffe745_15shape);
        }
    }

    /**
     * Writes only the activity price into the given TextView; the kind argument is not read.
     */
    public static void refreshActivity22102(CommodityType.CommodityKind kind, CommodityDetailBean detailBean, TextView tv_price) {
        tv_price.setText(detailBean.getActivityPrice());
    }
}
