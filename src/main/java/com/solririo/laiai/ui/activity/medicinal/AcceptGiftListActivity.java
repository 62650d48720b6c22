/*
 * Shows the received-gifts screen: a status bar, a title and back button, and a sliding tab strip
 * above a ViewPager whose pages come from AcceptGiftListTabAdapter. The binding class routes
 * back-button clicks to onClick, which finishes this activity through the ActivityUtils manager.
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
import com.solririo.laiai.ui.adapter.medicinal.AcceptGiftListTabAdapter;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

/**
 * detail: 我收到的赠品
 */
public class AcceptGiftListActivity extends BaseActivity {

    @BindView(R.id.view_status_bar)
    View        mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView    mTitleTv;
    @BindView(R.id.back_iv)
    ImageView   mBackIv;
    @BindView(R.id.right_tv)
    TextView    mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;

    @BindView(R.id.aagl_stl)
    SlidingTabLayout mAaglStl;
    @BindView(R.id.aagl_vp)
    ViewPager        mAaglVp;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_accept_gift_list;
    }

    @Override
    public void initView() {
        // Binding must happen first, because setTitleInfo and initTabLayout both use the bound
        // fields.
        ButterKnife.bind(this);
        // 初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // 设置标题文本内容
        setTitleInfo();

        initTabLayout();
    }


    @OnClick({R.id.back_iv})
    @Override
    public void onClick(View v) {
        // The base class gets the click first, and only the back view is handled here. Any other
        // id falls through to default.
        super.onClick(v);
        switch (v.getId()) {
            // 返回
            case R.id.back_iv:
                // 结束自身
                ActivityUtils.getManager().finishActivity(this);
                break;

            default:
                break;
        }
    }

    /**
     * The pager gets its adapter before the strip is linked to it. The pages use the support
     * fragment manager, so they follow this activity's lifecycle.
     */
    private void initTabLayout() {
        AcceptGiftListTabAdapter tabAdapter = new AcceptGiftListTabAdapter(getSupportFragmentManager());
        mAaglVp.setAdapter(tabAdapter);
        // 初始化ViewPager
        mAaglStl.setViewPager(mAaglVp);
        //设置缓存的界面数量
        mAaglVp.setOffscreenPageLimit(2);
    }

    /**
     * 设置标题文本内容
     */
    private void setTitleInfo() {
        mTitleTv.setText("我的礼物");
    }

}
