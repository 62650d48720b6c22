/*
 * Supplies the two pages of the group-buying tab bar: position 0 shows GroupCommodityListFragment
 * and position 1 shows GroupAdvanceListFragment, each with its title from getTitle. getCount fixes
 * the pages at two, which keeps getItem and getTitle within their handled cases.
 */
package com.solririo.laiai.ui.adapter.commodity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.ui.fragment.commodity.GroupAdvanceListFragment;
import com.solririo.laiai.ui.fragment.commodity.GroupCommodityListFragment;

/**
 * detail: 拼团导航栏适配器
 */
public class SpellGroupTabAdapter extends FragmentPagerAdapter {

    public SpellGroupTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call; FragmentPagerAdapter asks for one only when the
        // fragment manager does not already hold that page. Any other position would return null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new GroupCommodityListFragment();
                break;

            case 1:
                fragment = new GroupAdvanceListFragment();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(position);
    }

    private String getTitle(int position) {
        // Positions other than 0 and 1 get an empty title.
        String title = "";
        switch (position) {
            case 0:
                title = "拼团商品";
                break;

            case 1:
                title = "拼团预告";
                break;
        }
        return title;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
