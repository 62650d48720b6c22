/*
 * Backs a two-page pager: page 0 is titled 收到的礼物 and page 1 送的礼物, and each page is a new
 * AcceptGiftListFragment whose "type" argument tells it which list to show.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.ui.fragment.medicinal.AcceptGiftListFragment;

/**
 * description:收礼列表
 */
public class AcceptGiftListTabAdapter extends FragmentPagerAdapter {
    public AcceptGiftListTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets type 1 and position 1 gets type 2; getCount returns 2, so the pager
        // never reaches the null fallback.
        switch (position) {
            case 0:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type",1);
                AcceptGiftListFragment acceptGiftListFragment1 = new AcceptGiftListFragment();
                acceptGiftListFragment1.setArguments(bundle1);
                return acceptGiftListFragment1;
            case 1:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type",2);
                AcceptGiftListFragment acceptGiftListFragment2 = new AcceptGiftListFragment();
                acceptGiftListFragment2.setArguments(bundle2);
                return acceptGiftListFragment2;
            default:
                break;
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Uses the same positions as getItem; any other position returns an empty title.
     */
    private String getTitle(int position) {
        switch (position) {
            case 0:
                return "收到的礼物";
            case 1:
                return "送的礼物";

            default:
                break;
        }
        return "";
    }
}
