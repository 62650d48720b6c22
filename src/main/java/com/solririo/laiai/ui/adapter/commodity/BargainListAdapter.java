/*
 * Supplies the three tabs of the bargain list pager, with a fresh fragment per position and a
 * title taken from the same index in mTitles.
 */
package com.solririo.laiai.ui.adapter.commodity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.ui.fragment.commodity.BargainAdvanceFragment;
import com.solririo.laiai.ui.fragment.commodity.BargainCommodityFragment;
import com.solririo.laiai.ui.fragment.commodity.MyBargainFragment;

/**
 * detail desc:好物砍价适配器
 * 页面顺序与跳转参数 intent_type 对应: 1 砍价商品, 2 砍价预告, 3 我的砍价
 */
public class BargainListAdapter extends FragmentPagerAdapter {

    /**
     * Its length fixes getCount at 3, and index i is the title of tab i, so adding a tab means
     * adding both a title and a case in getItem.
     */
    private final String[] mTitles = {"砍价商品", "砍价预告", "我的砍价"};

    public BargainListAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions 1 and 2 map to the advance and my-bargain pages; position 0 and any other
        // value fall to the default BargainCommodityFragment.
        switch (position) {
            case 1:
                return new BargainAdvanceFragment();
            case 2:
                return new MyBargainFragment();
            default:
                return new BargainCommodityFragment();
        }
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Expects positions 0 to 2; any other index throws ArrayIndexOutOfBoundsException here.
        return mTitles[position];
    }
}
