/*
 * Links each ItemViewHolder field to its view in a coupon row and clears the links again. The
 * constructor looks up ten views by id with ButterKnife's required lookup, which throws if a view
 * is absent or of another class. unbind nulls the same ten fields so the holder keeps no view
 * references.
 */
package com.solririo.laiai.ui.activity.task.newtask.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class TaskListCouponRewardAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; setting it to null is what marks the
     * bindings as cleared.
     */
    private TaskListCouponRewardAdapter.ItemViewHolder target;

    public TaskListCouponRewardAdapter$ItemViewHolder_ViewBinding(TaskListCouponRewardAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // The quoted string names the field in the exception raised when the id is missing or the
        // view's class does not match.
        target.mCouponamountTv = Utils.findRequiredViewAsType(source, R.id.couponamount_tv, "field 'mCouponamountTv'", TextView.class);
        target.mPriceRl = Utils.findRequiredViewAsType(source, R.id.price_rl, "field 'mPriceRl'", RelativeLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mCoupondesTv = Utils.findRequiredViewAsType(source, R.id.coupondes_tv, "field 'mCoupondesTv'", TextView.class);
        target.mCouponcountTv = Utils.findRequiredViewAsType(source, R.id.couponcount_tv, "field 'mCouponcountTv'", TextView.class);
        target.mCouponlineIv = Utils.findRequiredViewAsType(source, R.id.couponline_iv, "field 'mCouponlineIv'", ImageView.class);
        target.mCompositionTv = Utils.findRequiredViewAsType(source, R.id.composition_tv, "field 'mCompositionTv'", TextView.class);
        target.mExpandIv = Utils.findRequiredViewAsType(source, R.id.expand_iv, "field 'mExpandIv'", ImageView.class);
        target.mCompositionRl = Utils.findRequiredViewAsType(source, R.id.composition_rl, "field 'mCompositionRl'", RelativeLayout.class);
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaskListCouponRewardAdapter.ItemViewHolder target = this.target;
        // A second call to unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call sees the cleared state.
        this.target = null;

        target.mCouponamountTv = null;
        target.mPriceRl = null;
        target.mTitleTv = null;
        target.mCoupondesTv = null;
        target.mCouponcountTv = null;
        target.mCouponlineIv = null;
        target.mCompositionTv = null;
        target.mExpandIv = null;
        target.mCompositionRl = null;
        target.mLl = null;
    }
}
