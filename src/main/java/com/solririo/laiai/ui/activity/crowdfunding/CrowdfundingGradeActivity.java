/*
 * Lists the support tiers of a crowdfunding project and turns a tier choice into an order
 * settlement. initView binds views and attaches the adapter. initData reads the detail bean from
 * the data extra and gives its stairs to the adapter, or shows a toast and finishes when either is
 * missing. Tapping a tier opens a quantity dialog; confirming it shows a waiting dialog and sends
 * a settlement request with this activity as callback. onSuccess and onFail both hide the waiting
 * dialog, then open order confirmation or pass the error to OrderConfirmActivity.
 */
package com.solririo.laiai.ui.activity.crowdfunding;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.adapter.crowdfunding.CrowdfundingGradeAdapter;
import com.solririo.laiai.ui.dialog.CrowdfundingGradeChoiceDialog;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.toast.ToastUtils;

/**
 * 众筹档次页
 */
public class CrowdfundingGradeActivity extends BaseActivity implements OrderUnificationMVP.OrderSettleCallBack {

    @BindView(R.id.vid_acfg_recyclerView)
    RecyclerView vidAcfgRecyclerView;
    /**
     * Set only in initData from the intent, then shared with the adapter.
     */
    CrowdfundingDetailBean crowdfundingDetailBean;
    CrowdfundingGradeAdapter crowdfundingGradeAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_crowd_funding_grade;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The adapter is created here, and initListener later dereferences it, so initView must
        // have run before initListener.
        crowdfundingGradeAdapter = new CrowdfundingGradeAdapter(this);
        vidAcfgRecyclerView.setAdapter(crowdfundingGradeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        vidAcfgRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (null != intent) {
            // A failed cast or any other exception is swallowed, which leaves the bean null so the
            // branch below finishes the activity.
            try {
                crowdfundingDetailBean= (CrowdfundingDetailBean) intent.getSerializableExtra("data");
            } catch (Exception e) {
                // ignore
            }
        }
        // A bean without stairs is treated the same as a missing bean.
        if (null != crowdfundingDetailBean && null != crowdfundingDetailBean.getStairs()) {
            crowdfundingGradeAdapter.setCrowdfundingDetailBean(crowdfundingDetailBean);
            crowdfundingGradeAdapter.setData(crowdfundingDetailBean.getStairs());
        } else {
            ToastUtils.showShort("获取项目档次信息失败, 请返回重试");
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        crowdfundingGradeAdapter.setItemClickListener(new CrowdfundingGradeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, CrowdfundingDetailBean.StairsBean stairsBean) {
                // 点击后显示档次购买数量dialog, 确定后调用订单结算接口, 然后跳转订单确认页
                CrowdfundingGradeChoiceDialog choiceDialog = new CrowdfundingGradeChoiceDialog(CrowdfundingGradeActivity.this);
                choiceDialog.showDialog(stairsBean, new CrowdfundingGradeChoiceDialog.OnClickListener() {
                    @Override
                    public void onClick(View v, CrowdfundingDetailBean.StairsBean bean, int number) {// 确定购买
                        // The waiting dialog stays up until onSuccess or onFail hides it. The
                        // request body is built from the tier id, -1 and the chosen number as
                        // given, and the order type marks it as crowdfunding.
                        showDelayDialog();
                        // 调用订单结算接口请求数据
                        OrderUnificationMVP.orderSettle(HttpJSONUtils.getSettleByCrowdfunding(
                                bean.getId(), -1, number
                        ), OrderSettleItem.OrderType.CROWD_FUNDING, CrowdfundingGradeActivity.this, null);
                    }
                });
            }
        });
    }

    @OnClick({R.id.vid_acfg_back_frame})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vid_acfg_back_frame:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(OrderSettleBean bean, OrderSettleItem orderSettleItem) {
        hideDelayDialog();
        // The dialog is hidden in all cases, but navigation is skipped if the activity is already
        // finishing when the result arrives.
        if (!isFinishing()) {
            // 跳转订单确认页
            SkipUtil.skipToOrderConfirmActivity(this, orderSettleItem);
        }
    }

    @Override
    public void onFail(String errorCode, String message) {
        hideDelayDialog();
        // Error display is handed to OrderConfirmActivity's shared handler with the raw code and
        // message.
        OrderConfirmActivity.orderError(this, errorCode, message);
    }
}
