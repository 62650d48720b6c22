/*
 * Lists the parcels of one order's shipment. It reads the LogisticsItem from the intent, asks the
 * presenter for the parcel details, and handles the answer in onLogisticsList. Each parcel gets a
 * synthetic first event before the parcel count decides the screen: with none or one parcel it
 * opens the detail screen and finishes itself, and with more it shows the list.
 */
package com.solririo.laiai.ui.activity.logistics;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.logistics.LogisticsDetailBean;
import com.solririo.laiai.model.item.LogisticsItem;
import com.solririo.laiai.mvp_architecture.logistics.LogisticsListMVP;
import com.solririo.laiai.ui.adapter.LogisticsListAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail: 控制同一个物流下多个包裹的物流列表 UI 层
 */
public class LogisticsListActivity extends BaseActivity
        implements LogisticsListMVP.View {

    // 标题栏
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    // 视图控制
    @BindView(R.id.vid_all_linear)
    LinearLayout vid_all_linear;
    // 列表
    @BindView(R.id.vid_all_recy)
    RecyclerView vid_all_recy;

    // 列表适配器
    LogisticsListAdapter mAdapter;
    // 重要 presenter 层 接口
    LogisticsListMVP.Presenter mPresenter = new LogisticsListMVP.Presenter(this);
    // 重要 传过来的 item 对象
    LogisticsItem mLogisticsItem;
    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        toolbar.setTitle("物流详情")
                .setOnBackClickListener(this);

        // 获取传过来的 item 物流详情状态
        mLogisticsItem = (LogisticsItem) getIntent().getSerializableExtra("data");

        vid_all_recy.setAdapter(mAdapter = new LogisticsListAdapter(this));
        vid_all_recy.setLayoutManager(new LinearLayoutManager(this));
        // Hidden in onLogisticsList whatever the outcome.
        showDelayDialog();
        // 根据订单 id 进行获取一个 订单包裹的订单列表
        mPresenter.getLogisticsList(mLogisticsItem);
    }

    /**
     * 返回列表数据
     * @param mHasNet 网络是否成功
     * @param bean 物流列表
     */
    @Override
    public void onLogisticsList(boolean mHasNet, List<LogisticsDetailBean> bean) {
        hideDelayDialog();
        // On failure only the dialog is hidden; the list container stays as the layout left it.
        if (mHasNet) { // 网络成功
            // A reply that arrives after the user has left is dropped, so no detail screen is
            // opened from a closing activity.
            if (ActivityUtils.isFinishing(this)) {
                return;
            }
            // 重要 订单包裹 数据组装， 需要 手动添加一个包裹等待揽收
            for (LogisticsDetailBean mBean : bean) {
                if (mBean != null) {
                    LogisticsDetailBean.LogisticsBean mLogisticsBean = new LogisticsDetailBean.LogisticsBean();
                    mLogisticsBean.context = "包裹等待揽收";
                    mLogisticsBean.time = StringUtils.checkValue(mLogisticsItem.deliveryTime);
                    mBean.logistics.add(0, mLogisticsBean);
                }
            }
            int size = CollectionUtils.length(bean);
            // Example: 0 parcels opens the detail screen built from a null bean; 1 parcel opens
            // that parcel's detail; 3 parcels are listed here. In the first two cases this screen
            // finishes, so back skips it.
            if (size == 0) {
                SkipUtil.skipToLogisticsDetailActivity(this, LogisticsItem.obtainOrder(null));
                ActivityUtils.getManager().finishActivity(LogisticsListActivity.class);
            } else if (size == 1) {
                SkipUtil.skipToLogisticsDetailActivity(this, LogisticsItem.obtainOrder(bean.get(0)));
                ActivityUtils.getManager().finishActivity(LogisticsListActivity.class);
            } else {
                ViewUtils.setVisibility(true, vid_all_linear);
                mAdapter.setNewData(bean);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_logistics_list;
    }
}
