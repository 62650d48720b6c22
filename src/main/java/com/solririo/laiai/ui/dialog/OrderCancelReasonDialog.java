/*
 * Shows a full-width, bottom-anchored, non-cancelable dialog that requests a list of reasons from
 * the server and preselects the first one. On confirm it hands the caller the selected reason. The
 * operate code picks the title: 1 for cancel, 2 for refund, and any other value keeps the layout's
 * title. The same code is sent with the request. The request starts inside the constructor, and
 * its result is applied only while the dialog is showing, so the caller must show it promptly.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogOrderCancelReasonBinding;
import com.solririo.laiai.model.bean.order.OrderCancelReasonBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.order.OrderCancelReasonAdapter;

import dev.callback.DevCallback;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.YSUtils;

public class OrderCancelReasonDialog extends Dialog {

    DialogOrderCancelReasonBinding binding;
    OrderCancelReasonAdapter adapter;


    public OrderCancelReasonDialog(Activity activity, int operate, DevCallback<OrderCancelReasonBean> callback) {
        super(activity, R.style.dialog_share);

        // The binding is inflated with the dialog's own inflater, and its root becomes the content
        // view before any window attributes are changed.
        binding = DialogOrderCancelReasonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is stretched to the full width, pinned to the bottom with no horizontal
        // offset, and any failure here is swallowed so that construction still completes.
        try {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        } catch (Exception e) {
        }

        YSUtils.INSTANCE.dialogStatusBugFix(this);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        // The operate code maps to a title: 1 gives "取消订单原因", 2 gives "申请退款原因".
        if (operate == 1) {
            this.binding.vidTitle.setText("取消订单原因");
        } else if (operate == 2) {
            this.binding.vidTitle.setText("申请退款原因");
        }


        adapter = new OrderCancelReasonAdapter();
        adapter.bindAdapter(binding.vidRecy);

        binding.vidClose.setOnClickListener(v -> {
            dismiss();
        });


        // The dialog is dismissed first, and then only the first of the adapter's selected values
        // is passed to the callback.
        binding.vidConfirm.setOnClickListener(v -> {
            dismiss();
            callback.callback(CollectionUtils.getFirst(adapter.getMultiSelectMap().getSelectValues()));
        });


        // The reasons are requested with the same operate code that chose the title.
        HttpService.getOrderCancelReasonList(operate, new HoCallback<List<OrderCancelReasonBean>>() {
            @Override
            public void handleSuccess(String s, HoBaseResponse<List<OrderCancelReasonBean>> response) {
                // A response that arrives while the dialog is not showing is dropped entirely, and
                // the list is not filled.
                if (isShowing()) {
                    if (response != null) {
                        // The first reason is selected under its id as a string, so a bean with id
                        // 7 is stored under the key "7".
                        OrderCancelReasonBean bean = CollectionUtils.getFirst(response.data);
                        if (bean != null) {
                            adapter.getMultiSelectMap().select(String.valueOf(bean.id), bean);
                        }
                        // The selection is recorded before the rows are set, so the first row's
                        // selected state is already in the map when the list is filled. Only after
                        // this is vidLinear made visible.
                        adapter.setDataList(response.data);
                        ViewUtils.setVisibility(true, binding.vidLinear);
                    }
                }
            }

            @Override
            public void onErrorResponse(String s, String s1) {

            }
        });


    }

}
