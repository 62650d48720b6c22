/*
 * Lists pending shopkeeper applications and lets the user approve or refuse each one through
 * dialogs. Tapping an item's button stores that item in mBean and opens the check dialog (type 1)
 * or the refuse dialog (type 2). Confirming the check dialog sends mBean.id to the presenter's
 * checkApplyInfo, and a true result goes straight on to auditApply with type 1. The distribute and
 * refuse dialogs call auditApply with 1 or 2 directly. A successful audit closes all dialogs,
 * reloads the list from page 1 and tells the host activity to refresh for that type.
 */
package com.solririo.laiai.ui.fragment.shopper;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentShopperWaitCheckBinding;
import com.solririo.laiai.model.bean.shopper.ShopkeeperList;
import com.solririo.laiai.mvp_architecture.shopper.ShopperWaitCheckMvp;
import com.solririo.laiai.ui.activity.shopper.DistributeShopperActivity;
import com.solririo.laiai.ui.adapter.shopper.ShopperWaitCheckAdapter;
import com.solririo.laiai.ui.dialog.DistributeShopperCheckDialog;
import com.solririo.laiai.ui.dialog.DistributeShopperDialog;
import com.solririo.laiai.ui.dialog.DistributeShopperRefuseDialog;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.other.LastLineItemDecoration;

import dev.callback.DevCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopperWaitCheckFragment extends BaseViewBindingMVPFragment<FragmentShopperWaitCheckBinding, ShopperWaitCheckMvp.Presenter> implements ShopperWaitCheckMvp.View {

    /**
     * The item chosen last from the adapter. Every dialog callback and checkApplyInfo act on it,
     * and the item click handler sets it before opening any dialog.
     */
    private ShopkeeperList.ShopkeeperBean mBean;
    private ShopperWaitCheckAdapter mAdapter;
    private DistributeShopperCheckDialog mDistributeShopperCheckDialog;
    private DistributeShopperDialog mDistributeShopperDialog;
    private DistributeShopperRefuseDialog mDistributeShopperRefuseDialog;
    /**
     * Next page to request: 1 at first, then one higher after each non-empty response, so after
     * two pages it holds 3.
     */
    private int page = 1;
    private List<ShopkeeperList.ShopkeeperBean> mList = new ArrayList<>();

    public static ShopperWaitCheckFragment newInstance() {
        Bundle args = new Bundle();
        ShopperWaitCheckFragment fragment = new ShopperWaitCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ShopperWaitCheckMvp.Presenter createPresenter() {
        return new ShopperWaitCheckMvp.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shopper_wait_check;
    }

    @Override
    public void initView() {
        super.initView();
        binding.vidRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                mPresenter.getApplyList( page);
            }
        });

        binding.vidRecylerview.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.vidRecylerview.addItemDecoration(new LastLineItemDecoration(ResourceUtils.getDimension(R.dimen.x30)));
        mAdapter = new ShopperWaitCheckAdapter(mActivity, mList);
        binding.vidRecylerview.setAdapter(mAdapter);


        // The three dialogs are created once and reused for every item; showData refills the check
        // and refuse dialogs with the tapped bean.
        mDistributeShopperCheckDialog = new DistributeShopperCheckDialog(mActivity);
        mDistributeShopperDialog = new DistributeShopperDialog(mActivity);
        mDistributeShopperRefuseDialog = new DistributeShopperRefuseDialog(mActivity);

        mDistributeShopperCheckDialog.setClickListener(new DevCallback<Boolean>() {
            @Override
            public void callback(Boolean obj) {
                super.callback(obj);
                // Only a true result with a selected bean goes on. On this path the presenter
                // first checks the application by id instead of auditing at once.
                if (obj && ObjectUtils.isNotEmpty(mBean)) {
                    mPresenter.checkApplyInfo(mBean.id);
                }
            }
        });

        mDistributeShopperDialog.setClickListener(new DevCallback<Boolean>() {
            @Override
            public void callback(Boolean obj) {
                super.callback(obj);
                if (obj && ObjectUtils.isNotEmpty(mBean)) {
                    // Confirming this dialog approves directly with audit type 1.
                    mPresenter.auditApply(mBean,1);
                }
            }
        });

        mDistributeShopperRefuseDialog.setClickListener(new DevCallback<Boolean>() {
            @Override
            public void callback(Boolean obj) {
                super.callback(obj);
                if (obj && ObjectUtils.isNotEmpty(mBean)) {
                    // Type 2 marks a refusal, and it also selects the refusal toast in auditApply.
                    mPresenter.auditApply(mBean, 2);
                }
            }
        });

        //点击同意拒绝按钮
        mAdapter.setItemClickListener(new DevCallback<ShopkeeperList.ShopkeeperBean>() {
            @Override
            public void callback(ShopkeeperList.ShopkeeperBean bean, int type) {
                // Type 1 is the agree button and type 2 the refuse button. Each records a tracking
                // event and stores the bean before opening its dialog, so a later confirm acts on
                // this row. Any other type is ignored.
                if(type == 1){
                    TrackUtils.functionBtnClick("同意按钮", "派发店主页");
                    mBean = bean;
                    mDistributeShopperCheckDialog.showData(bean);
                }
                else if(type == 2){
                    TrackUtils.functionBtnClick("拒绝按钮", "派发店主页");
                    mBean = bean;
                    mDistributeShopperRefuseDialog.showData(bean);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getApplyList(page);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getApplyList(ShopkeeperList bean) {
        // Stops the load-more footer first, so it stops even when bean is empty. Only a non-empty
        // bean appends rows, advances page and updates the empty view.
        binding.vidRefresh.finishLoadMore();
        if(ObjectUtils.isNotEmpty(bean)){
            mList.addAll(bean.list);
            mAdapter.notifyDataSetChanged();
            page++;
            if(bean.isLastPage){
                binding.vidRefresh.finishLoadMoreWithNoMoreData();
            }
            ViewUtils.setVisibility(mAdapter.getItemCount() == 0, binding.vidEmptyData);
        }
    }

    @Override
    public void checkApplyInfo(boolean status) {
        // A false status ends the flow here, and the check dialog stays open.
        if (status) {
            mPresenter.auditApply(mBean,1);
        }
    }

    @Override
    public void showSureDialog() {
        // In the code shown, the distribute dialog is opened only through this view callback,
        // never from the item click handler.
        mDistributeShopperDialog.show();
    }

    @Override
    public void auditApply(boolean status, int type) {
        // A failed audit leaves every dialog open and the list untouched. On success all three
        // dialogs are dismissed, because the approve flow may have opened both the check and the
        // distribute dialog.
        if (status) {
            mDistributeShopperDialog.dismiss();
            mDistributeShopperCheckDialog.dismiss();
            mDistributeShopperRefuseDialog.dismiss();
            refreshData(type);
            // Type 1 shows the distribution message; any other type, including 2, shows the
            // refusal message.
            ToastUtils.showShort(type == 1 ? "店主派发成功" : "拒绝成功");
        }

    }

    /**
     * Reloads from page 1 after an audit by clearing the rows and reopening load-more, then casts
     * the host to DistributeShopperActivity so it can refresh for this type. Hosting this fragment
     * in any other activity makes the cast throw ClassCastException.
     */
    private void refreshData(int type) {
        page = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        binding.vidRefresh.setNoMoreData(false);
        mPresenter.getApplyList( page);
        ((DistributeShopperActivity)mActivity).refresh(type);
    }
}
