/*
 * Shows a recommendation list inside a pull-to-refresh layout, with load-more turned off. The list
 * is loaded once in initView and again on each pull-to-refresh. Responses arrive in
 * getRecommendList, which stops the refresh indicators and hands the items to the adapter.
 * onDestroy detaches the view from the presenter.
 */
package com.solririo.laiai.ui.activity.commodity;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityRecommendlistBinding;
import com.solririo.laiai.model.bean.commodity.RecommendActivityBean;
import com.solririo.laiai.mvp_architecture.commodity.RecommendListMVP;
import com.solririo.laiai.ui.adapter.main.MainModuleActivityAdapter;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.helper.view.ViewHelper;

/**
 * detail: 优市精选活动列表
 */

public class RecommendListActivity extends BaseViewBindingMVPActivity<ActivityRecommendlistBinding, RecommendListMVP.Presenter> implements RecommendListMVP.View {

    private MainModuleActivityAdapter mAdapter;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_recommendlist;
    }

    @Override
    public RecommendListMVP.Presenter createPresenter() {
        return new RecommendListMVP.Presenter(this);
    }

    @Override
    public void initView() {
        ProjectUtils.initStatusBar(binding.vidArInclude.viewStatusBar);
        ViewHelper.get()
                .setText("优市精选", binding.vidArInclude.titleTv)
                .setOnClick(view -> ActivityUtils.getManager().finishActivity(RecommendListActivity.this),binding.vidArInclude.backIv);

        mAdapter = new MainModuleActivityAdapter(this);
        binding.recylerview.setAdapter(mAdapter);

        // With load-more off, only the initial call and pull-to-refresh ever call the presenter.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setOnRefreshListener(refreshLayout -> mPresenter.getRecommendList(10));

        mPresenter.getRecommendList(10);
    }

    //获取推荐列表接口
    @Override
    public void getRecommendList(RecommendActivityBean response, int positionSize) {
        // Both indicators stop before the null check, so a failed or empty response still ends the
        // spinner.
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
        if (response != null) {
            // The first argument is false only when positionSize equals 10. For example, 10 passes
            // false and 7 passes true.
            mAdapter.addLists(positionSize != 10, response.list);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check means a presenter that was never created does not crash the teardown.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

}
