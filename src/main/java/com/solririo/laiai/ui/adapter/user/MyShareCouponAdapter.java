/*
 * Supplies four share-coupon tabs. Each tab is a MyShareCouponFragment, and getPageTitle gives its
 * label.
 */
package com.solririo.laiai.ui.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.ui.fragment.MyShareCouponFragment;

/**
 * 分享优惠券
 */
public class MyShareCouponAdapter extends FragmentPagerAdapter {


    public MyShareCouponAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Maps a tab position to a fragment argument: 0 gives 0, 1 gives 2, 2 gives 3 and 3 gives
        // 4, so the value 1 is never passed.
        return MyShareCouponFragment.newInstance(position == 0 ? 0 : position+1);
    }

    @Override
    public int getCount() {
        // The fixed count of four matches the four titled cases in getPageTitle.
        return 4;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "全部";
            case 1:
                return "进行中";
            case 2:
                return "已领取";
            case 3:
                return "领取失败";
            default:
                return "";
        }
    }
}
