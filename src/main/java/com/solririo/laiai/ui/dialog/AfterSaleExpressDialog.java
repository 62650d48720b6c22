/*
 * Bottom sheet listing logistics companies from the given list through
 * OrderAfterSaleExpressAdapter. showDialog hands the current choice to the adapter, installs an
 * item handler and shows the sheet. Tapping a row stores that company in the adapter, closes the
 * sheet and reports it to the ClickListener. The close icon dismisses without reporting anything.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogAfterSaleExpressBinding;
import com.solririo.laiai.model.bean.logistics.LogisticsCompanyBean;
import com.solririo.laiai.ui.adapter.order.aftersale.OrderAfterSaleExpressAdapter;

import java.util.List;

import ys.core.project.utils.YSUtils;

/**
 * detail: 售后 - 快递公司选择
 * 点击某一快递公司即选中并关闭弹窗
 */
public class AfterSaleExpressDialog extends Dialog {

    DialogAfterSaleExpressBinding binding;
    OrderAfterSaleExpressAdapter adapter;
    List<LogisticsCompanyBean> listlogisticsCompanyBeans;

    public AfterSaleExpressDialog(Activity activity, List<LogisticsCompanyBean> listlogisticsCompanyBeans) {
        super(activity, R.style.dialog_share);
        // Kept for reference; the adapter receives the same list in the constructor.
        this.listlogisticsCompanyBeans = listlogisticsCompanyBeans;

        binding = DialogAfterSaleExpressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        } catch (Exception e) {
        }
        YSUtils.INSTANCE.dialogStatusBugFix(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        adapter = new OrderAfterSaleExpressAdapter(activity, R.layout.item_order_after_sale_express,
                listlogisticsCompanyBeans, null);
        binding.vidDaseRecy.setAdapter(adapter);

        binding.vidDaseCloseIv.setOnClickListener(v -> dismiss());
    }

    /**
     * 显示弹窗
     * @param logisticsCompanyBean 当前选中的快递公司 (可为 null)
     * @param clickListener        选择回调
     */
    public AfterSaleExpressDialog showDialog(LogisticsCompanyBean logisticsCompanyBean, ClickListener clickListener) {
        // Each call resets the adapter's selection to the passed company, which may be null,
        // before the sheet is shown.
        adapter.setLogisticsCompanyBean(logisticsCompanyBean);
        // The item handler is replaced on every showDialog call, so only the latest clickListener
        // is called. A null listener still lets a tap select a company and close the sheet.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            LogisticsCompanyBean bean = adapter.getItem(position);
            adapter.setLogisticsCompanyBean(bean);
            // The adapter's selection is updated before dismissal, so the next showDialog starts
            // from whatever the caller passes, not from this tap.
            dismiss();
            if (clickListener != null) {
                clickListener.onClick(bean);
            }
        });
        show();
        return this;
    }

    public interface ClickListener {
        void onClick(LogisticsCompanyBean logisticsCompanyBean);
    }
}
