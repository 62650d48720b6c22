/*
 * Supplies the three coupon tabs of a pager, creating a new fragment for each requested position
 * and taking titles from mTitles by the same index.
 */
package com.solririo.laiai.ui.adapter.coupon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.ui.fragment.commodity.CouponExpiredFramment;
import com.solririo.laiai.ui.fragment.commodity.CouponHasUsedFragment;
import com.solririo.laiai.ui.fragment.commodity.CouponNotUsedFragment;

/**
 * detail desc:我的优惠券适配器
 */
public class MyCouponAdapter extends FragmentPagerAdapter {

    /**
     * Order here must match getItem: index 0 unused, 1 used, 2 expired. The array's length is the
     * page count.
     */
    private final String[] mTitles = {"未使用", "已使用", "已过期"};

    public MyCouponAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only 1 and 2 are matched explicitly; 0 and any other position yield
        // CouponNotUsedFragment.
        switch (position) {
            case 1:
                return new CouponHasUsedFragment();
            case 2:
                return new CouponExpiredFramment();
            default:
                return new CouponNotUsedFragment();
        }
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Expects position 0 to 2; any other index throws.
        return mTitles[position];
    }
}
