/*
 * Shows healthy-life categories as swipeable tabs backed by a ViewPager. initView binds the views,
 * sets up the status bar and title, then requests the category list. Only when that request
 * succeeds does initTabLayout create the pager adapter, link the tab strip to the pager, and call
 * setDefaultClass to open the tab whose id matches the "kindId" intent extra. Until a successful
 * response arrives, the pager has no adapter.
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
import com.solririo.laiai.model.bean.medicinal.HealthyLifeClassBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.medicinal.HealthyLifeListTabAdapter;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 健康生活列表
 */
public class HealthyLifeListActivity extends BaseActivity {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.ahll_stl)
    SlidingTabLayout mAhllStl;
    @BindView(R.id.ahll_vp)
    ViewPager mAhllVp;

    /**
     * Created only inside initTabLayout, so it stays null until the category request succeeds.
     */
    private HealthyLifeListTabAdapter mTabAdapter; // Tab适配器
    /**
     * Read from the intent only when the tabs are built; it is 0 before that and also when the
     * extra is absent.
     */
    private int mKindId; // 健康生活分类Id

    @Override
    public int getLayoutRes() {
        return R.layout.activity_healthy_life_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // 初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // 设置标题内容
        setTitleInfo();
        // 获取健康生活分类数据
        getHealthyLifeClass();
    }

    /**
     * Called by the binding's debounced listener for back_iv. The base class handles the click
     * first, then this method closes the page.
     */
    @Override
    @OnClick({R.id.back_iv})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back_iv:
                // 关闭页面
                ActivityUtils.getManager().finishActivity(this);
                break;
        }
    }

    /**
     * 初始化Tab标题切换
     *
     * @param list 分类集合
     */
    private void initTabLayout(List<HealthyLifeClassBean> list) {
        // 健康生活分类Id
        mKindId = getIntent().getIntExtra("kindId", 0);
        // 初始化Tab适配器
        mTabAdapter = new HealthyLifeListTabAdapter(getSupportFragmentManager(), list);
        // 为ViewPager设置适配器
        mAhllVp.setAdapter(mTabAdapter);
        // 使SlidingTabLayout，和ViewPager进行关联
        mAhllStl.setViewPager(mAhllVp);
        // 设置viewpager保存界面的个数
        mAhllVp.setOffscreenPageLimit(list.size());
        // 设置默认分类
        setDefaultClass(list, mKindId);
    }

    /**
     * 设置默认分类
     *
     * @param list   分类集合
     * @param kindId 需要默认选中的Id
     */
    private void setDefaultClass(List<HealthyLifeClassBean> list, int kindId) {
        // An empty category list returns before any tab is selected.
        if (list.size() == 0) {
            return;
        }
        // 默认选中分类的标号
        int mCurrentTab = 0;

        // The loop has no break, so with duplicate ids the last match wins. Example: ids [3, 7, 9]
        // with kindId 7 give tab 1; kindId 4 matches nothing and leaves tab 0.
        for (int i = 0, len = list.size(); i < len; i++) {
            if (list.get(i).id == kindId) {
                mCurrentTab = i;
            }
        }
        // 设置选中分类
        if (mAhllStl.getTabCount() >= mCurrentTab) {
            mAhllVp.setCurrentItem(mCurrentTab);
        }
    }

    /**
     * 获取健康生活分类数据
     */
    private void getHealthyLifeClass() {
        // The request is asynchronous. handleSuccess passes response.data straight to
        // initTabLayout, which then runs all tab setup including the default selection.
        HttpService.getHealthyLifeClass(
                new HoCallback<List<HealthyLifeClassBean>>() {
                    @Override
                    public void handleSuccess(String tag, HoBaseResponse<List<HealthyLifeClassBean>> response) {
                        // 初始化Tab标题切换
                        initTabLayout(response.data);
                    }

                    @Override
                    public void onErrorResponse(String tag, String error) {
                    }
                }.setToast(true)
        );
    }

    /**
     * 设置标题内容
     */
    private void setTitleInfo() {
        mTitleTv.setText("健康生活");
    }
}
