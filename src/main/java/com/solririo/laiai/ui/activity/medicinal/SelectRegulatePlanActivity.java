/*
 * Shows the list of regulate plans that the presenter returns and offers buttons to close or to
 * start a new physique test. initView creates the presenter, initData requests the list, and
 * onRegulatePlanList hands a successful result to the adapter. The adapter and its layout manager
 * are set up on the first data, and later results replace the adapter's data. onDestroy detaches
 * the presenter.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.SelectRegulatePlanListBean;
import com.solririo.laiai.mvp_architecture.medicinal.SelectRegulatePlanMVP;
import com.solririo.laiai.ui.adapter.medicinal.SelectRegulatePlanAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;

import java.util.List;

public class SelectRegulatePlanActivity extends BaseActivity implements SelectRegulatePlanMVP.View {

    @BindView(R.id.asrp_title_tv)
    TextView mAsrpTitleTv;
    @BindView(R.id.asrp_close_tv)
    TextView mAsrpCloseTv;
    @BindView(R.id.asrp_rv)
    RecyclerView mAsrpRv;
    @BindView(R.id.asrp_create_detection_tv)
    TextView mAsrpCreateDetectionTv;


    /**
     * Assigned in initView; initData uses it, so initView must run first.
     */
    private SelectRegulatePlanMVP.Presenter mPresenter;
    private SelectRegulatePlanAdapter mAdapter;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_select_regulate_plan;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        mPresenter = new SelectRegulatePlanMVP.Presenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getRegulatePlanList();
    }

    @OnClick({R.id.asrp_close_tv, R.id.asrp_create_detection_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A fast repeat click on the same id is dropped even after the base class has handled the
        // click.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.asrp_close_tv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.asrp_create_detection_tv:
                // Opens the physique test home page without closing this screen.
                SkipUtil.skipToPhysiqueTestHomePageActivity(this);
                break;


        }
    }

    @Override
    public void onRegulatePlanList(boolean success, List<SelectRegulatePlanListBean> data) {
        // A failed load is ignored, so the screen keeps whatever list it already shows.
        if (success) {
            setRegulatePlanInfo(data);
        }
    }

    private void setRegulatePlanInfo(List<SelectRegulatePlanListBean> data) {
        // A null list leaves the current content unchanged.
        if (data == null) {
            return;
        } else {
            // The adapter, layout manager and nested-scroll setting are applied once, on the first
            // non-null result; later calls only swap in the new data.
            if (mAdapter == null) {
                mAdapter = new SelectRegulatePlanAdapter(this);
                mAsrpRv.setLayoutManager(new LinearLayoutManager(this));
                mAsrpRv.setNestedScrollingEnabled(false);
                mAsrpRv.setAdapter(mAdapter);
            }
            mAdapter.setNewData(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Checked for null because the presenter is assigned only in initView.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
