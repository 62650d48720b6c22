/*
 * Shows the logistics records for one task, fetched by the id the launching intent carries.
 * initView sets up the list and shows a waiting dialog, then asks the presenter for the records.
 * The presenter answers through getTaskLogisticsList, which hides the dialog and picks a path by
 * record count. With zero or one record, the screen opens the detail screen directly and finishes
 * itself; only with two or more does it show the list. The presenter is created with the field and
 * released in onDestroy.
 */
package com.solririo.laiai.ui.activity.logistics;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.logistics.TaskLogisticsBean;
import com.solririo.laiai.model.item.LogisticsItem;
import com.solririo.laiai.mvp_architecture.logistics.LogisticsListTaskMVP;
import com.solririo.laiai.ui.adapter.LogisticsListTaskAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.List;

public class LogisticsListTaskActivity extends BaseActivity implements LogisticsListTaskMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_allt_linear)
    LinearLayout        vid_allt_linear;
    @BindView(R.id.vid_allt_recy)
    RecyclerView        vid_allt_recy;
    LogisticsListTaskAdapter    mAdapter;
    LogisticsListTaskMVP.Presenter  mPresenter = new LogisticsListTaskMVP.Presenter(this);

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("物流详情")
                .setOnBackClickListener(this);

        // 0 is used when the intent carries no "id" extra; it is passed to the presenter
        // unchanged.
        long id = getIntent().getLongExtra("id", 0);
        vid_allt_recy.setAdapter(mAdapter = new LogisticsListTaskAdapter(this));
        vid_allt_recy.setLayoutManager(new LinearLayoutManager(this));

        // The dialog stays up until the presenter answers, because getTaskLogisticsList hides it
        // before anything else.
        showDelayDialog();
        mPresenter.getLogisticsList(id);
    }

    @Override
    public void getTaskLogisticsList(List<TaskLogisticsBean> logisticsBeans) {
        hideDelayDialog();
        // A null list, or a screen already finishing, only closes the dialog, so no navigation
        // starts from a closing screen.
        if (logisticsBeans == null || ActivityUtils.isFinishing(this))return;
        int length = CollectionUtils.length(logisticsBeans);

        // Even an empty list opens the detail screen, handing it null logistics info.
        if (length == 0) {
            // 传空
            SkipUtil.skipToLogisticsDetailActivity(this, LogisticsItem.obtainOrderTask(null));
            ActivityUtils.getManager().finishActivity(LogisticsListTaskActivity.class);
        } else if (length == 1){
            // With exactly one record, that record's logisticsInfoVOList goes straight to the
            // detail screen instead of a one-row list.
            SkipUtil.skipToLogisticsDetailActivity(this, LogisticsItem.obtainOrderTask(logisticsBeans.get(0).logisticsInfoVOList));
            ActivityUtils.getManager().finishActivity(LogisticsListTaskActivity.class);
        } else {
            // The list container is made visible only in this branch, when there are two or more
            // records.
            ViewUtils.setVisibility(true, vid_allt_linear);
            mAdapter.setNewData(logisticsBeans);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroyView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_logistics_list_task;
    }
}
