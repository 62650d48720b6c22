package com.solririo.laiai.ui.adapter.shopper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.ui.fragment.shopper.ShopperPastFragment;
import com.solririo.laiai.ui.fragment.shopper.ShopperRefuseFragment;
import com.solririo.laiai.ui.fragment.shopper.ShopperWaitCheckFragment;

/**
 * detail: 分销商Pager适配器
 */
public class DistributeShopperPagerAdapter extends FragmentPagerAdapter {

    // =======
    // = 变量 =
    // =======

    private ShopperPastFragment mShopperPastFragment = ShopperPastFragment.newInstance();
    private ShopperRefuseFragment mShopperRefuseFragment = ShopperRefuseFragment.newInstance();
    private ShopperWaitCheckFragment mShopperWaitCheckFragment = ShopperWaitCheckFragment.newInstance();

    // ===============
    // = 构造函数相关 =
    // ===============

    public DistributeShopperPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1 :
                return mShopperPastFragment;
            case 2 :
                return mShopperRefuseFragment;
            default:
                return mShopperWaitCheckFragment;
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 1 :
                return "已通过";
            case 2 :
                return "已拒绝";
            default:
                return "待审核";
        }
    }

    public void freshListData(int currentPosition) {
        if (currentPosition == 1) {
            mShopperPastFragment.refreshListData();
        } else {
            mShopperRefuseFragment.refreshListData();
        }
    }
}
