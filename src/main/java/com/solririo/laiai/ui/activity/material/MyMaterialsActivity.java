/*
 * Shows the user's own materials: after setting up the status bar and toolbar, it adds a
 * MaterialsFragment built with 1 into the root frame.
 */
package com.solririo.laiai.ui.activity.material;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.fragment.materials.MaterialsFragment;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

/**
 *  我的素材
 */
public class MyMaterialsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("我的素材")
                .setOnBackClickListener(this);

        // Any failure while building or committing the transaction is ignored, which leaves the
        // frame empty.
        try {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.vid_amm_root_frame, MaterialsFragment.getMaterialsFragment(1));
            transaction.commit();
        } catch (Exception e) {}
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_materials;
    }
}
