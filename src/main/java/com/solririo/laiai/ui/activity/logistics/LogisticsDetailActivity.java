/*
 * Shows one shipment's courier name, tracking number and tracking events, driven by a
 * LogisticsItem passed in the intent under "data". An order item either carries its detail bean,
 * which is shown directly through refLogistics, or carries none, which leaves the empty layout and
 * placeholder labels. An after-sale item shows the courier and number it carries, then asks the
 * presenter for the events, which return through onLogisticsDetail. A data observer on the adapter
 * switches between the list and the empty layout, and copyLogisticsNo holds the number the copy
 * click uses.
 */
package com.solririo.laiai.ui.activity.logistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.logistics.LogisticsDetailBean;
import com.solririo.laiai.model.item.LogisticsItem;
import com.solririo.laiai.mvp_architecture.logistics.LogisticsDetailsMVP;
import com.solririo.laiai.ui.adapter.LogisticsDetailAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.DevUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

/**
 * detail: 物流详情 ui 界面
 */
public class LogisticsDetailActivity extends BaseActivity
        implements LogisticsDetailsMVP.View {

    // 标题栏
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    // 物流公司名称
    @BindView(R.id.vid_aldl_company_tv)
    TextView vid_aldl_company_tv;
    // 物流单号
    @BindView(R.id.vid_aldl_logistics_number_tv)
    TextView vid_aldl_logistics_number_tv;
    // 复制单号
    @BindView(R.id.vid_aldl_copy_tv)
    TextView vid_aldl_copy_tv;
    // 物流recy
    @BindView(R.id.vid_aldl_recy)
    RecyclerView vid_aldl_recy;
    // 物流空布局
    @BindView(R.id.vid_aldl_empty_linear)
    LinearLayout vid_aldl_empty_linear;

    // 重要 presenter 层 接口
    LogisticsDetailsMVP.Presenter mPresenter = new LogisticsDetailsMVP.Presenter(this);
    // 物流 列表适配器
    LogisticsDetailAdapter logisticsDetailAdapter = new LogisticsDetailAdapter();
    /**
     * Tracking number for the copy action; it is set from the after-sale item or the detail bean
     * and stays null if neither path ran.
     */
    String copyLogisticsNo;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroyView();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        toolbar.setTitle("物流详情")
                .setOnBackClickListener(this);
        // 根据列表数据切换列表与空布局
        logisticsDetailAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (logisticsDetailAdapter.getItemCount() > 0) {
                    ViewUtils.toggleVisibilitys(vid_aldl_recy, vid_aldl_empty_linear);
                } else {
                    ViewUtils.toggleVisibilitys(vid_aldl_empty_linear, vid_aldl_recy);
                }
            }
        });
        vid_aldl_recy.setLayoutManager(new LinearLayoutManager(this));
        vid_aldl_recy.setAdapter(logisticsDetailAdapter);
        // 检查获取传过来的数据
        try {
            LogisticsItem item = (LogisticsItem) getIntent().getSerializableExtra("data");
            switch (item.type) {
                case ORDER:
                    // No request is made for an order without a detail bean, and the copy label
                    // keeps the visibility the layout gave it.
                    if (item.logisticsDetailBean == null) {
                        ViewHelper.get()
                                .setVisibilitys(true, vid_aldl_empty_linear)
                                .setText("物流公司", vid_aldl_company_tv)
                                .setText("物流单号：", vid_aldl_logistics_number_tv);
                    } else {
                        // 类型 一 订单物流
                        refLogistics(item.logisticsDetailBean);
                    }
                    break;
                case AFTER_SALE:
                    // 类型 二 售后物流
                    copyLogisticsNo = StringUtils.checkValue(item.logisticsNo);
                    ViewHelper.get()
                            .setText(StringUtils.checkValue("物流公司", item.logisticsCompany), vid_aldl_company_tv)
                            .setText("物流单号："+StringUtils.checkValue("暂无单号", copyLogisticsNo), vid_aldl_logistics_number_tv)
                            .setVisibilitys(StringUtils.isNotEmpty(copyLogisticsNo), vid_aldl_copy_tv);
                    // The dialog is shown before the request and hidden in onLogisticsDetail.
                    showDelayDialog();
                    // 重要 根据类型 进行物流数据的获取
                    mPresenter.getLogisticsDetail(item);
                    break;
            }
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.vid_aldl_rela})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_aldl_rela: // 复制单号
                // An empty number makes the click do nothing.
                if (StringUtils.isNotEmpty(copyLogisticsNo))
                    ProjectUtils.copyText(DevUtils.getContext(), copyLogisticsNo, "复制成功");
                break;
        }
    }

    @Override
    public void onLogisticsDetail(boolean mHasNet, LogisticsDetailBean bean) {
        hideDelayDialog();
        if (mHasNet) {
            // 成功返回给列表赋值
            refLogistics(bean);
        } else {
            // On failure the notify still fires the observer, so an adapter with no items falls
            // back to the empty layout.
            logisticsDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新物流
     * @param bean
     */
    public void refLogistics(LogisticsDetailBean bean) {
        // A null bean leaves the screen unchanged, including the number already held for copying.
        if (bean != null) {
            copyLogisticsNo = StringUtils.checkValue(bean.wayBillNumber);
            ViewHelper.get()
                    .setText(StringUtils.checkValue("物流公司", bean.deliveryCompany), vid_aldl_company_tv)
                    .setText("物流单号："+StringUtils.checkValue("暂无单号", copyLogisticsNo), vid_aldl_logistics_number_tv)
                    .setVisibilitys(StringUtils.isNotEmpty(copyLogisticsNo), vid_aldl_copy_tv);
            logisticsDetailAdapter.setNewData(bean.logistics);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_logistic_detail_layout;
    }
}
