/*
 * Shows a notice listing the freight charged per warehouse, with one inflated row per warehouse.
 * Views are bound in the constructor, so showDialog can be called any time after construction.
 * Each showDialog call clears the old rows, adds rows from a settlement bean or an order detail
 * bean, and shows the dialog. The back key and outside touches don't close it. The tips text
 * dismisses it and opens the freight explanation page, and the confirm text dismisses it.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;

import java.util.List;

import ys.core.project.http.HttpH5Apis;

/**
 * 运费提示
 *
 * 订单-商品-运费提示
 */
public class FreightTipsDialog extends Dialog implements View.OnClickListener {

    /**
     * Host activity, used to inflate rows and to start the web page.
     */
    Activity activity;

    @BindView(R.id.vid_dft_linear)
    LinearLayout vid_dft_linear;
    @BindView(R.id.vid_dft_tips_tv)
    TextView vid_dft_tips_tv;
    @BindView(R.id.vid_dft_sure_tv)
    TextView vid_dft_sure_tv;

    public FreightTipsDialog(Activity activity) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_freight_tips);
        ButterKnife.bind(this);

        this.activity = activity;

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        //点击事件
        vid_dft_tips_tv.setOnClickListener(this);
        vid_dft_sure_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            //运费说明
            case R.id.vid_dft_tips_tv:
                // Dismissed before the web page starts, so the dialog is gone when the user
                // returns.
                dismiss();
                SkipUtil.skipToWebActivity(activity, "运费说明", HttpH5Apis.FREIGHT_EXPLAIN.url());
                break;
            //知道了
            case R.id.vid_dft_sure_tv:
                dismiss();
                break;
        }
    }

    /**
     * 添加布局
     */
    private void createView(String warehouseName, double freight) {
        View view = ViewUtils.inflate(activity, R.layout.include_freight_tips_warehouse);
        // A failed inflate adds no row for this warehouse.
        if (view == null) return;

        TextViewUtils.setText((TextView) view.findViewById(R.id.vid_iftw_name_tv), warehouseName);
        TextViewUtils.setText((TextView) view.findViewById(R.id.vid_iftw_freight_tv), "运费: ￥" + ProjectUtils.formatDouble(freight));

        vid_dft_linear.addView(view);
    }

    /**
     * 显示 各仓库运费
     */
    public void showDialog(OrderSettleBean bean) {
        // Rows are cleared first so repeated calls don't stack them. When the bean or its list is
        // null, the method returns with the container empty and the dialog not shown.
        vid_dft_linear.removeAllViews();
        if (bean == null || bean.warehouseProductList == null) return;

        for (OrderSettleBean.WarehouseProductListBean data : bean.warehouseProductList) {
            // Null entries are skipped. An empty list still shows the dialog, with no rows.
            if (data == null) continue;
            createView(data.warehouseName, data.freight);
        }

        show();
    }

    /**
     * 显示 各仓库运费
     */
    public void showDialog(OrderDetailsBean bean) {
        vid_dft_linear.removeAllViews();
        if (bean == null || bean.warehouseProductList == null) return;

        for (OrderDetailsBean.WarehouseProductListBean data : bean.warehouseProductList) {
            if (data == null) continue;
            createView(data.warehouseName, data.freight);
        }

        show();
    }
}
