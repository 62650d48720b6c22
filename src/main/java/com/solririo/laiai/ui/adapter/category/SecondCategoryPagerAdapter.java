/*
 * Creates one SecondCategoryCommodityFragment per kind in the list. Each fragment's argument
 * bundle carries its page index, kind id and name, the list size, the UUID's hash and tracking
 * data. Page titles and the page count come from the same list, which is held by reference.
 */
package com.solririo.laiai.ui.adapter.category;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.model.bean.SecondCategoryBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.fragment.commodity.SecondCategoryCommodityFragment;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;
import java.util.UUID;

public class SecondCategoryPagerAdapter extends FragmentPagerAdapter {

    /**
     * Not copied, so changes made by the caller show up in titles and the count.
     */
    List<SecondCategoryBean.CommodityMaxKindBean> mLists;
    UUID mUUID;
    private TrackGet trackGet;

    public SecondCategoryPagerAdapter(FragmentManager fm, List<SecondCategoryBean.CommodityMaxKindBean> lists, UUID uuid, TrackGet trackGet) {
        super(fm);
        mLists = lists;
        mUUID = uuid;
        this.trackGet = trackGet;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays empty when CollectionUtils.get returns no item for the position.
        String kindName = "";
        SecondCategoryBean.CommodityMaxKindBean item = CollectionUtils.get(mLists, position);
        if (item != null) {
            kindName = item.kindName;
        }

        // A new fragment is built on each call; FragmentPagerAdapter calls getItem only when it
        // holds no fragment for that position.
        Fragment f = new SecondCategoryCommodityFragment();
        Bundle b = new Bundle();
        b.putInt("pageIndex", position);
        // Every page of one adapter gets the same value here, as it comes from a single UUID.
        b.putInt("hashCode", mUUID.hashCode());
        b.putInt("kindId", mLists.get(position).kindId);
        b.putInt("count", mLists.size());
        b.putString("kindName", kindName);
        // Tracking fields are added to the same bundle from trackGet.
        TrackItem.insertBundle(b, TrackGet.getTrackInterface(trackGet));
        f.setArguments(b);
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return StringUtils.checkValue(mLists.get(position).kindName);

    }

    @Override
    public int getCount() {
        return mLists.size();
    }
}
