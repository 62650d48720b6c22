/*
 * Shows the college information list by placing a YSCollegeItemFragment built for
 * YSCollegeItem.YS_INFORMATION into the shared item template layout, beneath a toolbar with a
 * fixed title.
 */
package com.solririo.laiai.ui.activity.college;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.item.YSCollegeItem;
import com.solririo.laiai.ui.fragment.college.YSCollegeItemFragment;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

public class YSCollegeInformationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ys_college_item_template;
    }

    @Override
    public void initView() {
        // toolbar is null until this bind call fills it, so binding must come before setTitle.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("学院资讯").setOnBackClickListener(this);
        // An exception while adding the fragment is caught and ignored, leaving an empty frame
        // under the toolbar.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.vid_ayscit_root_frame, YSCollegeItemFragment.getYSCollegeItemFragment(YSCollegeItem.YS_INFORMATION));
            transaction.commit();
        } catch (Exception e) {
        }
    }
}
