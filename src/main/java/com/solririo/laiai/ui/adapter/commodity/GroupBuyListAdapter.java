/*
 * Pages through a fixed list of fragments supplied by the caller, giving the ViewPager the
 * fragment at each position and the list's length as the page count.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.base.BaseFragment;

import dev.utils.common.CollectionUtils;

import java.util.ArrayList;

/**
 * detail desc:拼团适配器
 */
public class GroupBuyListAdapter extends FragmentPagerAdapter {

    private ArrayList<? extends BaseFragment> listFragments;

    public GroupBuyListAdapter(FragmentManager fm, ArrayList<? extends BaseFragment> listFragments) {
        super(fm);
        this.listFragments = listFragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the list's own instance, not a new fragment.
        return listFragments.get(position);
    }

    @Override
    public int getCount() {
        return CollectionUtils.length(listFragments);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only delegates; FragmentPagerAdapter detaches rather than removes the fragment, so its
        // instance stays in the manager.
        super.destroyItem(container, position, object);
    }
}
