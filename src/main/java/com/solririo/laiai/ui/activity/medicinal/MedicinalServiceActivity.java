/*
 * Shows the customer health service screen: a title, a back button, and a ViewPager of fragment
 * tabs linked to a sliding tab strip. initView binds the views, sets up the status bar, sets the
 * title text and then builds the tabs. The back button finishes the activity through the activity
 * manager.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.adapter.medicinal.MedicinalServiceTabAdapter;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

/** * detail: 服务
 */
public class MedicinalServiceActivity extends BaseActivity {
    @BindView(R.id.view_status_bar) View      mViewStatusBar;
    @BindView(R.id.title_tv)        TextView  mTitleTv;
    @BindView(R.id.back_iv)         ImageView mBackIv;
    @BindView(R.id.right_tv)        TextView  mRightTv;
    @BindView(R.id.title_rl)        RelativeLayout mTitleRl;
    @BindView(R.id.ams_stl)         SlidingTabLayout mAmsStl;
    @BindView(R.id.ams_vp)          ViewPager mAmsVp;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_medicinal_service;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        setTitleInfo();
        initTabLayout();
    }

    @OnClick({R.id.back_iv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
        }
    }

    /** 初始化tablayout切换 */
    private void initTabLayout() {
        // The adapter is set on the ViewPager before setViewPager links the tab strip, so the
        // strip can read the pages. The offscreen limit of 3 keeps up to three pages on each side
        // of the current one alive.
        MedicinalServiceTabAdapter adapter = new MedicinalServiceTabAdapter(getSupportFragmentManager());
        mAmsVp.setAdapter(adapter);
        mAmsStl.setViewPager(mAmsVp);
        mAmsVp.setOffscreenPageLimit(3);
    }

    /** 配置标题数据 */
    private void setTitleInfo() {
        mTitleTv.setText("客户健康服务");
    }
}
