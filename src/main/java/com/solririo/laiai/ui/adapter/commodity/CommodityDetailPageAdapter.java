/*
 * Pages over a caller-supplied fragment list, showing each fragment at its list index with a fixed
 * two-way title.
 */
package com.solririo.laiai.ui.adapter.commodity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import dev.utils.common.CollectionUtils;

import java.util.List;

/**
 * detail desc:商品详情页适配器
 * 第一页商品详情, 第二页 (存在时) 商品素材
 */
public class CommodityDetailPageAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so the count and items follow the list as it stands when the
     * pager asks.
     */
    private List<Fragment> mFragmentList;

    public CommodityDetailPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return CollectionUtils.length(mFragmentList);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Only position 0 is titled 商品; every other position, not just 1, gets 素材.
        return position == 0 ? "商品" : "素材";
    }
}
