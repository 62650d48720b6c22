/*
 * Pages a fixed list of fragments through FragmentPagerAdapter, with optional tab titles supplied
 * as a parallel list.
 */
package com.solririo.laiai.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    List<? extends Fragment> mList;
    List<String> mTitles;

    /**
     * Without titles mTitles stays null, so getPageTitle may only be used after the three-argument
     * constructor.
     */
    public FragmentAdapter(FragmentManager fm, List<? extends Fragment> list) {
        super(fm);
        mList = list;
    }

    public FragmentAdapter(FragmentManager fm, List<? extends Fragment> list, List<String> titles) {
        super(fm);
        mList = list;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // Page count and order follow the fragment list; titles are looked up by the same index,
        // so both lists must line up.
        return mList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
