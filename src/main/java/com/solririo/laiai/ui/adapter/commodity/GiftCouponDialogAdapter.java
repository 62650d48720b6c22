/*
 * Shows gift coupons in a RecyclerView, one row per coupon. setData flattens a list of
 * GiftCouponBean rule groups into InnerItem rows and gives each group's rule text only to its
 * first non-null coupon. onBindViewHolder fills each row from its InnerItem: the colours and the
 * received mark depend on remaining inventory, and an optional extra text can be toggled between
 * one line and full height. mMultiSelectMapAssist records which rows are expanded, keyed by
 * adapter position, so the state survives view recycling but follows positions, not coupons.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.commodity.GiftCouponBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.base.multiselect.DevMultiSelectMap;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftCouponDialogAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The flattened rows, rebuilt wholesale by setData.
     */
    private List<InnerItem> mList = new ArrayList<>();
    /**
     * The expanded rows, stored with the position as both key and value. toggle adds or removes a
     * position, and isSelectKey reports whether it is present.
     */
    private DevMultiSelectMap<Integer, Integer> mMultiSelectMapAssist = new DevMultiSelectMap<>();

    public GiftCouponDialogAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.giftcoupon_item, parent, false);
        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        InnerItem innerItem = mList.get(position);
        // ruleDesc is non-null only on the first row of each group, so the rule header shows once
        // above a group and is hidden on the rows after it.
        QuickHelper.get(itemHolder.mItemrequireTv).setText(innerItem.ruleDesc).setVisibilitys(StringUtils.isNotEmpty(innerItem.ruleDesc));

        CouponBean couponBean = innerItem.coupon;
        // When remaining stock is zero or negative, every text turns grey and the received mark
        // shows. Both branches set all four colours, so a recycled row never keeps the other
        // state's colours.
        if (couponBean.inventoryRemain > 0) {
            itemHolder.mReceivedIv.setVisibility(View.GONE);
            itemHolder.mCouponamountTv.setTextColor(dev.utils.app.ResourceUtils.getColor(R.color.color_ef4c4c));
            itemHolder.mCouponlimitTv.setTextColor(dev.utils.app.ResourceUtils.getColor(R.color.color_ef4c4c));
            itemHolder.mCouponcountTv.setTextColor(dev.utils.app.ResourceUtils.getColor(R.color.color_666666));
            itemHolder.mCoupondesTv.setTextColor(dev.utils.app.ResourceUtils.getColor(R.color.color_333333));
        } else {
            itemHolder.mReceivedIv.setVisibility(View.VISIBLE);
            itemHolder.mCouponamountTv.setTextColor(dev.utils.app.ResourceUtils.getColor(R.color.color_999999));
            itemHolder.mCouponlimitTv.setTextColor(dev.utils.app.ResourceUtils.getColor(R.color.color_999999));
            itemHolder.mCouponcountTv.setTextColor(dev.utils.app.ResourceUtils.getColor(R.color.color_999999));
            itemHolder.mCoupondesTv.setTextColor(dev.utils.app.ResourceUtils.getColor(R.color.color_999999));
        }

        // Coupons of type 9 show a fixed label in place of the threshold text.
        if (couponBean.type == 9) {
            itemHolder.mCouponlimitTv.setText("运费券");
        } else {
            itemHolder.mCouponlimitTv.setText(couponBean.thresholdDesc);
        }
        itemHolder.mCoupondesTv.setText(couponBean.couponDesc);
        itemHolder.mCouponamountTv.setText(ProjectUtils.couponDiscount(couponBean, 36));
        itemHolder.mCouponcountTv.setText("每人限赠" + couponBean.limitNum + "张");

        String expansionCopywriting = couponBean.getExpansionCopywriting();
        // setVisibility returns the visibility it was given, so the block below runs only when the
        // extra text is non-empty and its container is shown.
        if (ViewUtils.setVisibility(StringUtils.isNotEmpty(expansionCopywriting), itemHolder.mCompositionRl)) {
            TextViewUtils.setText(itemHolder.mCompositionTv, expansionCopywriting);
            // Restores the saved expansion for this position before measuring, so a recycled view
            // matches the state of the row it now shows.
            expandOperate(itemHolder.mCompositionTv, itemHolder.mExpandIv, mMultiSelectMapAssist.isSelectKey(position));

            // The arrow shows only when the text's measured width is greater than the screen width
            // minus the x144 dimension. Example: on a 1080 px screen, if the dimension resolved to
            // 200 px the limit would be 880 px; text measuring 950 px shows the arrow, and text
            // measuring 800 px hides it.
            int mRealWidth = ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x144);
            ViewUtils.setVisibility(TextViewUtils.getTextWidth(itemHolder.mCompositionTv) > mRealWidth, itemHolder.mExpandIv);

            ViewHelper.get()
                    .setOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the entry for the captured position. The text and arrow are
                            // then updated in place, without notifying the adapter.
                            mMultiSelectMapAssist.toggle(position, position);
                            expandOperate(itemHolder.mCompositionTv, itemHolder.mExpandIv, mMultiSelectMapAssist.isSelectKey(position));
                        }
                    }, itemHolder.mCompositionTv);
        }
    }

    /**
     * Collapsed means one line and expanded means unlimited lines. The arrow's selected state
     * mirrors the flag.
     */
    private void expandOperate(TextView textView, ImageView expandIv, boolean isExpand) {
        ViewUtils.setSelected(isExpand, expandIv);
        textView.setMaxLines(isExpand ? Integer.MAX_VALUE : 1);
    }

    /**
     * Old rows are cleared before the null check, so a null list leaves the adapter empty.
     */
    public void setData(List<GiftCouponBean> list) {
        mList.clear();
        if (list != null) {
            for (GiftCouponBean bean : list) {
                String ruleDesc = bean.ruleDesc;
                if (bean.giveCouponVoList != null) {
                    for (CouponBean coupon : bean.giveCouponVoList) {
                        if (coupon != null) {
                            mList.add(new InnerItem(ruleDesc, coupon));
                            // Once the first non-null coupon has taken the group's rule text,
                            // later coupons in the same group get null. Example: group A with
                            // coupons [c1, null, c2] gives rows (A, c1) and (null, c2). A group
                            // whose coupon list is null or empty adds no rows, so its rule text
                            // never appears.
                            ruleDesc = null;
                        }
                    }
                }
            }
        }
        // This is a full refresh. Expansion state in mMultiSelectMapAssist is not cleared here, so
        // expanded positions carry over to whatever new rows land at those indices.
        notifyDataSetChanged();
    }

    /**
     * One displayed row: a coupon plus the rule text to print above it, or null for no header.
     */
    private static class InnerItem {

        public InnerItem(String ruleDesc, CouponBean coupon) {
            this.ruleDesc = ruleDesc;
            this.coupon = coupon;
        }

        public String ruleDesc;
        public CouponBean coupon;
    }

    /**
     * ButterKnife.bind fills the fields through the matching _ViewBinding class, which looks up
     * each id in the row layout.
     */
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.itemrequire_tv)
        TextView mItemrequireTv;

        @BindView(R.id.couponamount_tv)
        TextView mCouponamountTv;

        @BindView(R.id.couponlimit_tv)
        TextView mCouponlimitTv;

        @BindView(R.id.coupondes_tv)
        TextView mCoupondesTv;

        @BindView(R.id.couponcount_tv)
        TextView mCouponcountTv;

        @BindView(R.id.received_iv)
        ImageView mReceivedIv;

        @BindView(R.id.couponline_iv)
        ImageView mCouponlineIv;

        @BindView(R.id.composition_tv)
        TextView mCompositionTv;

        @BindView(R.id.expand_iv)
        ImageView mExpandIv;

        @BindView(R.id.composition_rl)
        RelativeLayout mCompositionRl;
    }
}
