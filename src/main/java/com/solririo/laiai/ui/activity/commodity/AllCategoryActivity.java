/*
 * Opens the category browser as its own screen: the layout comes from getLayoutRes, and initView
 * adds a CategoryFragment made by obtain(false) into the flCategory container of the view binding.
 */
package com.solririo.laiai.ui.activity.commodity;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.ActivityAllCategotyBinding;
import com.solririo.laiai.ui.fragment.main_tab.CategoryFragment;

public class AllCategoryActivity extends BaseViewBindingActivity<ActivityAllCategotyBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_all_categoty;
    }

    @Override
    public void initView() {
        super.initView();
        //吧原来的CategoryFragment完整显示在ActivityCategory页面
        getSupportFragmentManager().beginTransaction().add(binding.flCategory.getId(),
                CategoryFragment.obtain(false)).commit();
    }

}
