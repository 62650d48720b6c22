/*
 * Gives a pager one CountDownCommodityFragment per PurchaseLimitTitleBean. Each fragment receives
 * that bean's remaining time and start time as arguments.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.model.bean.commodity.PurchaseLimitTitleBean;
import com.solririo.laiai.ui.fragment.commodity.CountDownCommodityFragment;

import java.util.List;

public class CountDownCommodityAdapter extends FragmentPagerAdapter {
    private List<PurchaseLimitTitleBean> mList;

    public CountDownCommodityAdapter(FragmentManager fm, List<PurchaseLimitTitleBean> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call. FragmentPagerAdapter calls getItem only when the
        // manager holds no fragment for that position.
        CountDownCommodityFragment fragment = new CountDownCommodityFragment();
        PurchaseLimitTitleBean titleBean = mList.get(position);
        Bundle bundle = new Bundle();
        // The keys time and startTime must match the names the fragment reads its arguments under.
        bundle.putLong("time",titleBean.getRemainingTime());
        bundle.putString("startTime",titleBean.getStartTime());

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        if (mList == null) return 0;
        return mList.size();
    }
}
