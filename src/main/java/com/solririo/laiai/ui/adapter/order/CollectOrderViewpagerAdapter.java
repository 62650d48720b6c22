/*
 * Pages the fragments of a make-up-order screen and takes their titles from a parallel list of
 * commodity kinds. setData replaces both lists and refreshes the pager. Until it is called the
 * count is zero. Index i in both lists must describe the same kind.
 */
package com.solririo.laiai.ui.adapter.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.model.bean.commodity.CommodityKindBean;

import java.util.List;

/**
 * <p>Description  : Collect订单ViewPager适配器.</p>
 *
 */
public class CollectOrderViewpagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;// 页面列表
    private List<CommodityKindBean> mKindList;// 分类列表


    public CollectOrderViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return (null == mFragments) ? 0 : mFragments.size();
    }

    public void setData(List<Fragment> mFragments, List<CommodityKindBean> mKindList) {
        this.mFragments = mFragments;
        this.mKindList = mKindList;
        this.notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the kind at the fragment's index, so the kind list needs at least as many entries
        // as there are fragments.
        return mKindList.get(position).getKindName();
    }
}
