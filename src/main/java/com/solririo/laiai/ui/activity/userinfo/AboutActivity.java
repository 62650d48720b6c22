/*
 * Shows the app's about screen: a toolbar titled "About us", the installed version name, and two
 * rows that each open a web page through SkipUtil.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.AppUtils;

import ys.core.project.http.HttpH5Apis;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_aa_version_tv)
    TextView vid_aa_version_tv;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        // Binding must run first, since toolbar and the version text view stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("关于我们").setOnBackClickListener(this);

        // The label reads "Version:" followed by the version name that AppUtils reports.
        vid_aa_version_tv.setText("版本号:" + AppUtils.getAppVersionName());
    }


    @OnClick({R.id.vid_aa_about_rela, R.id.vid_aa_direction_for_use_rela})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_aa_about_rela:
                SkipUtil.skipToWebActivity(this, getString(R.string.about_us), HttpH5Apis.ABOUT_US.url());
                break;
            case R.id.vid_aa_direction_for_use_rela:
                // Passes an empty title, unlike the about row, which uses the about_us string
                // resource.
                SkipUtil.skipToWebActivity(this, "", HttpH5Apis.PLATFORM_INFO_SETTING.url());
                break;
            default:
                break;
        }
    }
}
