/*
 * Supplies the two pages of a crowdfunding detail pager from one CrowdfundingDetailBean. Position
 * 0 is a description fragment given the bean's description string, and every other position is a
 * progress fragment given the whole bean. getPageTitle labels the same two positions.
 */
package com.solririo.laiai.ui.adapter.crowdfunding;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.ui.fragment.commodity.CommodityDesFragment;
import com.solririo.laiai.ui.fragment.commodity.CommoditySpeedFragment;

public class CrowdfundingAdapter extends FragmentPagerAdapter {

    private CrowdfundingDetailBean mBean;

    public CrowdfundingAdapter(FragmentManager fm, CrowdfundingDetailBean detailBean) {
        super(fm);
        mBean = detailBean;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            CommodityDesFragment fragment = new CommodityDesFragment();
            Bundle bundle = new Bundle();
            // The bean must be set before the pager asks for a page; a null bean fails here.
            bundle.putString("crowdfunding_detaildescription", mBean.getDescription());
            fragment.setArguments(bundle);
            return fragment;
        }else {
            CommoditySpeedFragment fragment = new CommoditySpeedFragment();
            Bundle bundle = new Bundle();
            // putSerializable requires the bean to be Serializable, and the whole detail object
            // goes into the arguments.
            bundle.putSerializable("crowdfunding_detail", mBean);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "项目详情" : "项目进展";
    }
}
