/*
 * Shows a list of reports for one role, loaded through the presenter and displayed in a
 * RecyclerView, with an empty-data text as fallback. initView registers with EventBus, binds the
 * views, reads roleId from the intent, attaches the adapter and triggers the first load. onDestroy
 * releases the presenter and unregisters from EventBus. Pull-to-refresh and load-more are switched
 * off in initListener, so after the first load the data is reloaded only when one of the four
 * subscribed events arrives, each forcing a fresh first-page request. Results come back through
 * onRoleRecuperates on the MVP view interface.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.RoleRecuperatesBean;
import com.solririo.laiai.model.event.OrderPaySuccessEvent;
import com.solririo.laiai.model.event.RefEvent;
import com.solririo.laiai.model.event.RefRegulatePlanEvent;
import com.solririo.laiai.model.event.ReportEvent;
import com.solririo.laiai.mvp_architecture.medicinal.MedicinalMoreReportsMVP;
import com.solririo.laiai.ui.adapter.medicinal.MoreRecuperatesAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.assist.PageAssist;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 类描述：更多报告
 */
public class MedicinalMoreReportsActivity extends BaseActivity implements MedicinalMoreReportsMVP.View {
    @BindView(R.id.toolbar)
    MyToolbar                 toolbar;
    @BindView(R.id.vid_ammr_empty_data)
    TextView                  vid_ammr_empty_data;
    @BindView(R.id.vid_ammr_refresh)
    SmartRefreshLayout        vid_ammr_refresh;
    @BindView(R.id.vid_ammr_recycler)
    RecyclerView              vid_ammr_recycler;
    MoreRecuperatesAdapter    roleRecuperatesAdapter;
    /**
     * Created during field initialization with this activity as its view, so it exists before
     * initView calls loadData.
     */
    MedicinalMoreReportsMVP.Presenter mPresenter = new MedicinalMoreReportsMVP.Presenter(this);
    /**
     * Tracks the current page; it is reset on every refresh and read to compute the next page for
     * load-more.
     */
    PageAssist<?>             pageAssist         = new PageAssist<>();
    /**
     * Stays -1 when the intent has no roleId extra, and stays 0 if there is no intent at all.
     */
    int                       roleId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_medicinal_more_reports;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        if (getIntent() != null) {
            roleId = getIntent().getIntExtra("roleId", -1);
        }
        toolbar.setTitle("更多报告").setOnBackClickListener(this);

        roleRecuperatesAdapter = new MoreRecuperatesAdapter(this);
        vid_ammr_recycler.setAdapter(roleRecuperatesAdapter);
        loadData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The listener stays attached, but both gestures are disabled just below, so these
        // callbacks do not fire from user swipes while the two flags remain false.
        vid_ammr_refresh.setEnableOverScrollDrag(false);
        vid_ammr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        vid_ammr_refresh.setEnableRefresh(false);
        vid_ammr_refresh.setEnableLoadMore(false);
    }

    @Override
    public void onRoleRecuperates(boolean isRefresh, boolean isSuccess, List<RoleRecuperatesBean> beans) {
        if (isSuccess) {
            if (ViewUtils.reverseVisibilitys(CollectionUtils.isNotEmpty(beans), vid_ammr_refresh, vid_ammr_empty_data)) {
                roleRecuperatesAdapter.setData(beans);
            }
        }
    }

    /**
     * 请求数据
     *
     * @param isRefresh
     */
    private void loadData(boolean isRefresh) {
        // A refresh resets pageAssist and asks for its first page, while load-more asks for the
        // page after the current one; for example, current page 2 requests page 3. The first
        // argument to the presenter differs between the two cases.
        if (isRefresh) {
            mPresenter.getRoleRecuperates(10, pageAssist.reset().getPage(), roleId);
        } else {
            mPresenter.getRoleRecuperates(11, pageAssist.getPage() + 1, roleId);
        }
    }

    /**
     * Shared by all event handlers, so each event causes the same full reload from the first page.
     */
    private void insideRef() {
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefRegulatePlanEvent event) {
        insideRef();
    }

    /**
     * 支付成功，刷新数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderPaySuccessEvent event) {
        insideRef();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefEvent event) {
        insideRef();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReportEvent event) {
        insideRef();
    }
}
