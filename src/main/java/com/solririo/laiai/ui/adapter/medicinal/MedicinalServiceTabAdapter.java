/*
 * Supplies the three tabs of the "my service" page, each a MedicinalServiceFragment made for one
 * plan status code. The tab order follows the titles, not the numeric codes: tab 0 uses status 1
 * (进行中), tab 1 uses status 0 (未开始) and tab 2 uses status 2 (调理完成). getItem, getPageTitle and
 * getCount must be kept in step when a tab is added or reordered.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.ui.fragment.medicinal.MedicinalServiceFragment;

/**
 * 中医堂-我的服务
 */
public class MedicinalServiceTabAdapter extends FragmentPagerAdapter {

    public MedicinalServiceTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each position passes the status code whose label, as used in the status lookups, matches
        // getTitle for the same position.
        switch (position) {
            case 0:
                return MedicinalServiceFragment.getMedicinalServiceFragment(1);
            case 1:
                return MedicinalServiceFragment.getMedicinalServiceFragment(0);
            case 2:
                return MedicinalServiceFragment.getMedicinalServiceFragment(2);
            default:
                // Reached only for positions outside 0 to 2, which getCount keeps the pager from
                // asking for.
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(position);
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem and getTitle.
        return 3;
    }

    private String getTitle(int position) {
        String type = "";
        switch (position) {
            case 0: {
                type = "进行中";
            }
            break;
            case 1: {
                type = "未开始";
            }
            break;
            case 2: {
                type = "调理完成";
            }
            break;
        }
        return type;
    }
}
