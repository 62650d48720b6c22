/*
 * Lists the user's delivery addresses and lets them be added, edited, set as default or deleted.
 * When opened from an order, it also returns the chosen address to the caller. initData reads the
 * from-order flag and asks the presenter for the list. The presenter replies through refreshList,
 * onDeleteResponse and onSetDefaultResponse, which each change the shared listDatas in place and
 * notify the adapter. An observer on the adapter then shows or hides the empty view. A long press
 * opens one reused operate dialog, which records the target id before calling the presenter.
 */
package com.solririo.laiai.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.mvp_architecture.address.AddressMVP;
import com.solririo.laiai.ui.adapter.AddressAdapter;
import com.solririo.laiai.ui.dialog.AddressOperateDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevCallback;
import dev.utils.app.DialogUtils;
import dev.utils.app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

public class ReceiveAddressActivity extends BaseActivity implements AddressMVP.View {

    // 地址操作框
    private AddressOperateDialog addressOperateDialog;

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.tv_empty_data)
    FrameLayout tv_empty_data;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    // MVP
    private AddressMVP.Presenter mPresenter = new AddressMVP.Presenter(this);
    //是否是从订单界面过来的
    private boolean isFromOrder;
    private AddressAdapter addressAdapter;
    /**
     * The same list object is handed to the adapter, so clearing and refilling it here changes
     * what the adapter shows once notified.
     */
    private List<AddressInfo> listDatas = new ArrayList<>();
    // 更新的地址id sid
    private int updateAddressId;
    // 要删除的地址 sid
    private int deleteAddressId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_receive_address;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("地址管理").setOnBackClickListener(this);

        addressAdapter = new AddressAdapter(listDatas);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addressAdapter);
        // Each callback below calls notifyDataSetChanged, which triggers onChanged, so the empty
        // view follows the item count; before the first load it keeps its layout visibility.
        addressAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (addressAdapter.getItemCount() != 0) {//有数据
                    tv_empty_data.setVisibility(View.GONE);
                } else {//无数据
                    tv_empty_data.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initListener() {
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isFromOrder) {//如果是从订单界面进来
                    // The tapped address goes back under ADDRESS_INFO with result code 2, the same
                    // pair that onActivityResult checks.
                    AddressInfo addressInfo = (AddressInfo) adapter.getData().get(position);
                    Intent intent = new Intent().putExtra("ADDRESS_INFO", addressInfo);
                    setResult(2, intent);//ADDRESS_INFO
                    finish();
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressInfo addressInfo = (AddressInfo) adapter.getData().get(position);
                // Only the edit icon is handled; any other child click is ignored.
                if (view.getId() == R.id.vid_ia_edit_igview) {
                    // 编辑地址
                    SkipUtil.skipToAddAddressActivity(ReceiveAddressActivity.this, addressInfo.addressId);
                }
            }


            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildLongClick(adapter, view, position);
                AddressInfo addressInfo = (AddressInfo) adapter.getData().get(position);
                if (view.getId() == R.id.vid_ia_linear) {
                    // Any showing dialog is closed before it is filled with the pressed row's
                    // address and shown again.
                    DialogUtils.closeDialog(addressOperateDialog);
                    // The callback is set only once, so it must not capture the row from the first
                    // press; it uses the address handed to callback instead.
                    if (addressOperateDialog == null) {
                        addressOperateDialog = new AddressOperateDialog(ReceiveAddressActivity.this)
                                .setDevCallback(new DevCallback<AddressInfo>() {
                                    @Override
                                    public void callback(AddressInfo object, int clickedViewId) {
                                        // The second argument carries the clicked view id, not a
                                        // list index.
                                        switch (clickedViewId) {
                                            case R.id.vid_dao_default_tv:
                                                //设置默认
                                                showDelayDialog();
                                                // Stored before the request because
                                                // onSetDefaultResponse reads it to know which row to
                                                // mark.
                                                updateAddressId = object.addressId;
                                                mPresenter.setDefault(updateAddressId);
                                                break;

                                            case R.id.vid_dao_delete_tv:
                                                //删除
                                                showDelayDialog();
                                                // Stored before the request because onDeleteResponse
                                                // reads it to find the row to remove.
                                                deleteAddressId = object.addressId;
                                                mPresenter.deleteAddress(deleteAddressId);
                                                break;
                                        }
                                    }
                                });
                    }

                    addressOperateDialog.setAddressInfo(addressInfo)
                            .show();
                }
            }
        });
    }

    @Override
    public void initData() {
        try {
            // A missing extra gives false, and any exception is only logged, which also leaves the
            // flag false.
            isFromOrder = getIntent().getBooleanExtra("IS_FROM_ORDER", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadAddressList();
    }

    @Override
    @OnClick({R.id.vid_ara_add_tv})
    public void onClick(View view) {
        if (view.getId() == R.id.vid_ara_add_tv) {
            //添加地址
            SkipUtil.skipToAddAddressActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.destroyView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return only when the shared operate flag is set.
        if (ProjectObjectUtils.isRefOperate()) {
            loadAddressList();
        }
    }

    @Override
    public void loadAddressList() {
        // Every presenter callback hides this dialog, whether or not the request succeeded.
        showDelayDialog();
        mPresenter.getAddressList();
    }

    @Override
    public void refreshList(boolean success, List<AddressInfo> addressInfoList) {
        hideDelayDialog();
        if (success) {
            // Clearing and refilling keeps the adapter's list object, and dealDefaultAddress runs
            // on the full list before the notify.
            listDatas.clear();
            listDatas.addAll(addressInfoList);
            ProjectUtils.dealDefaultAddress(listDatas);

            // 刷新数据
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDeleteResponse(boolean success, String message) {
        hideDelayDialog();
        if (success) {
            //成功
            ToastUtils.showShort(message);
            try {
                // size is read once, so the break right after removal both keeps only the first
                // match and stops the loop from reading past the shortened list.
                for (int i = 0, size = listDatas.size(); i < size; i++) {
                    AddressInfo addressInfo = listDatas.get(i);
                    if (addressInfo != null && deleteAddressId == addressInfo.addressId) {
                        listDatas.remove(addressInfo);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs again on the shortened list, as refreshList does after a load.
            ProjectUtils.dealDefaultAddress(listDatas);
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSetDefaultResponse(boolean success, String message) {
        hideDelayDialog();
        if (success) {
            // 提示
            ToastUtils.showShort(message);
            try {
                // Every row is first cleared, so afterwards only rows whose id equals
                // updateAddressId are default.
                for (int i = 0, size = listDatas.size(); i < size; i++) {
                    AddressInfo addressInfo = listDatas.get(i);
                    if (addressInfo != null) {
                        // 只有当前设置的地址为默认
                        addressInfo.isDefault = false;
                        if (updateAddressId == addressInfo.addressId) {
                            addressInfo.isDefault = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 刷新数据
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 请求码 1，返回结果码 2
        if (requestCode == 1 && resultCode == 2) {
            // From an order, the address picked on the next screen is passed straight back and
            // this screen closes. If reading it throws, the list is reloaded instead. Outside the
            // order flow the list is always reloaded.
            if (isFromOrder && data != null) {
                try {
                    AddressInfo addressInfo = (AddressInfo) data.getSerializableExtra("ADDRESS_INFO");
                    setResult(2, new Intent().putExtra("ADDRESS_INFO", addressInfo));
                    finish();
                } catch (Exception e) {
                    loadAddressList();
                }
            } else {
                loadAddressList();
            }
        }
    }
}
