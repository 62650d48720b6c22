/*
 * Supplies one FoodDetailFragment per ingredient in the list, passing the ingredient id as the
 * "ingredientId" argument; the page count is the list size.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririo.laiai.model.bean.commodity.IngredientBean;
import com.solririo.laiai.ui.fragment.FoodDetailFragment;

import java.util.List;

public class FoodDetailPagerAdapter extends FragmentPagerAdapter {

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls getItem only when it holds no fragment for that page yet, so
        // a new fragment and bundle are built here each time.
        Bundle bundle = new Bundle();
        bundle.putInt("ingredientId", mList.get(position).getIngredientId());
        Fragment fragment = new FoodDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<IngredientBean> mList;

    public FoodDetailPagerAdapter(FragmentManager fm, List<IngredientBean> list) {
        super(fm);
        mList = list;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

}
