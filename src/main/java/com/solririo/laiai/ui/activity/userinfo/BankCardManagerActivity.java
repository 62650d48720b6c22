/*
 * Lists the user's bound bank cards and keeps that list in sync. initData registers for EventBus,
 * sets up the adapter with an empty list and asks the presenter for cards. loadBanks feeds the
 * answer into refreshData and checkData, which switch between the empty view and the list. A
 * BankCardEvent either removes one card locally by account number or, when it carries no id,
 * triggers a full reload. Tapping a card opens the details screen, and the add row opens the add
 * card screen.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.BankListBean;
import com.solririo.laiai.model.event.BankCardEvent;
import com.solririo.laiai.mvp_architecture.bank.BankCardManagerMVP;
import com.solririo.laiai.ui.adapter.BankCardManagerAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * detail: 银行卡管理
 */
public class BankCardManagerActivity extends BaseActivity implements BankCardManagerMVP.View {

    // P 层
    private BankCardManagerMVP.Presenter mPresenter = new BankCardManagerMVP.Presenter(this);

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_abcm_empty_frame)
    FrameLayout vid_abcm_empty_frame; // 空view
    @BindView(R.id.vid_abcm_add_linear)
    LinearLayout vid_abcm_add_linear; // 添加布局
    @BindView(R.id.vid_abcm_recycler)
    RecyclerView vid_abcm_recycler;

    /**
     * Holds the list currently on screen; onEvent edits its data in place.
     */
    private BankCardManagerAdapter bankCardManagerAdapter; // 适配器

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar); //设置透明栏

        toolbar.setTitle("银行卡管理").setOnBackClickListener(this);
    }

    @Override
    public void initListener() {
        ProjectUtils.setOnClick(this, this, R.id.vid_abcm_add_tv);
    }

    @Override
    public void initData() {
        // 注册 EventBus 监听
        EventBus.getDefault().register(this);
        // Registered here so that events posted while the details screen is on top still reach
        // onEvent.
        vid_abcm_recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; rows appear only once checkData passes the loaded list to
        // setNewData.
        bankCardManagerAdapter = new BankCardManagerAdapter(this, R.layout.item_bank_card_manager, new ArrayList<>());
        vid_abcm_recycler.setAdapter(bankCardManagerAdapter);
        bankCardManagerAdapter.setItemClickListener(new BankCardManagerAdapter.ItemClickListener<BankListBean.ListBean>() {
            @Override
            public void click(BankListBean.ListBean listBean) {
                SkipUtil.skipToBankCardDetailsActivity(BankCardManagerActivity.this, listBean);
            }
        });
        // 请求网络数据
        showDelayDialog();
        // The wait dialog is hidden in loadBanks whether or not the request succeeded.
        mPresenter.loadBanks();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.vid_abcm_add_tv: { // 添加银行卡
                SkipUtil.skipToAddBankCardActivity(this);
                break;
            }

        }
    }

    @Override
    public void loadBanks(boolean success, BankListBean bankListBean) {
        hideDelayDialog();
        // On failure, the list and the empty view keep whatever state they had before.
        if (success) {
            refreshData(bankListBean);
        }
    }

    @Override
    public void unbindBankResult(boolean success, String msg) {
        hideDelayDialog();
        if (success) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData(BankListBean bankListBean) {
        // A fresh list is built so that a null response shows as an empty list instead of failing.
        List<BankListBean.ListBean> mList = new ArrayList<>();
        if (bankListBean != null) {
            mList.addAll(bankListBean.getList());
        }
        // 检查数据
        checkData(mList);
    }

    // 检查数据
    private void checkData(List<BankListBean.ListBean> mList) {
        // An empty result hides the recycler and shows the empty view together with the add row.
        if (CollectionUtils.length(mList) == 0) {
            ViewUtils.setVisibility(false, vid_abcm_recycler);
            ViewUtils.setVisibilitys(true, vid_abcm_empty_frame, vid_abcm_add_linear);
        } else {
            ViewUtils.setVisibility(false, vid_abcm_empty_frame);
            ViewUtils.setVisibilitys(true, vid_abcm_recycler);
            // The add row is offered only while fewer than 10 cards are bound, e.g. 9 cards show
            // it and 10 hide it.
            ViewUtils.setVisibility(mList.size() < 10, vid_abcm_add_linear);
        }
        bankCardManagerAdapter.setNewData(mList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BankCardEvent event) {
        if (event == null) {
            return;
        }

        // An empty id means the whole list must be fetched again. A non-empty id is the account
        // number of a card that was unbound.
        if (TextUtils.isEmpty(event.id)) {
            mPresenter.loadBanks();
        } else {
            // 更新列表
            try {
                List<BankListBean.ListBean> listBeans = bankCardManagerAdapter.getData();
                for (BankListBean.ListBean listBean : listBeans) {
                    if (event.equalId(listBean.getAccountNumber())) {
                        // Breaking right after the removal stops the loop from continuing over a
                        // list it has just changed, which would otherwise throw.
                        listBeans.remove(listBean);
                        break;
                    }
                }
                checkData(listBeans);
            } catch (Exception e) {
                // If editing the list locally fails for any reason, the list is reloaded from the
                // presenter instead.
                mPresenter.loadBanks();
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bank_card_manager;
    }
}
