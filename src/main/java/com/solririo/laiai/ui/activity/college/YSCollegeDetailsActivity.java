/*
 * Hosts one details fragment for a college item. The page title and the fragment content both come
 * from the "type" and "id" extras of the launching intent.
 */
package com.solririo.laiai.ui.activity.college;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.item.YSCollegeItem;
import com.solririo.laiai.ui.fragment.college.YSCollegeDetailsFragment;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

public class YSCollegeDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ys_college_item_template;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // Both extras fall back to -1 when absent. That -1 is passed on unchanged, to
        // getDetailsTitle and to the fragment factory alike.
        int column = getIntent().getIntExtra("type", -1);
        int id = getIntent().getIntExtra("id", -1);
        // The same title goes both to the window through setTitle and to the custom toolbar.
        setTitle(YSCollegeItem.getDetailsTitle(column));
        toolbar.setTitle(YSCollegeItem.getDetailsTitle(column)).setOnBackClickListener(this);
        // Any exception while adding the fragment is caught and ignored, leaving the frame empty
        // while the toolbar and its back button still work.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.vid_ayscit_root_frame, YSCollegeDetailsFragment.getYSCollegeDetailsFragment(column, id));
            transaction.commit();
        } catch (Exception e) {
        }
    }
}
