/*
 * Shows a bottom dialog where the user picks medical cards to pay for the drug part of an order.
 * showDialog stores the order and the result callback, totals the cost of the drug items, loads
 * the card list from the server on first use or reuses the loaded list, registers with EventBus
 * and shows the dialog. Card taps toggle selection under a cap set by that drug total, and the
 * confirm button reports the selected card numbers. A MedicinalCardEvent replaces the choice with
 * one card and closes the dialog. Dismissing unregisters from EventBus.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.MedicinalCardBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.event.MedicinalCardEvent;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.medicinal.MedicinalCardOrderConfirmAdapter;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpH5Apis;

/**
 * detail: 确认订单选择的医药卡 Dialog
 */
public class ConfirmOrderMedicinalCardDialog extends Dialog implements View.OnClickListener {

    // 回调事件
    public interface OnMedicinalCardClick {
        /**
         * Receives card numbers: every selected key on confirm, or a one-element list when an
         * event arrives.
         */
        void onClick(List<String> listYsCardNos);
    }

    // 全局上下文
    Context mContext;
    // 选中的医药卡号结果回调
    OnMedicinalCardClick medicinalCardClick;
    // 医药卡 bean 对象
    MedicinalCardBean medicinalCardBean;
    // 订单信息
    OrderSettleItem orderSettleItem;
    // 医药的总金额
    double medicinalMoney = 0;

    // UI 变量
    @BindView(R.id.vid_dmcoc_empty_data)
    TextView vid_dmcoc_empty_data;
    @BindView(R.id.vid_dmcoc_recycler)
    RecyclerView vid_dmcoc_recycler;
    @BindView(R.id.vid_dmcoc_frame)
    FrameLayout vid_dmcoc_frame;
    // Adapter 变量
    MedicinalCardOrderConfirmAdapter mAdapter;

    /**
     * The dialog registers with EventBus in showDialog and unregisters in the dismiss listener, so
     * it receives card events only while it is shown.
     */
    public ConfirmOrderMedicinalCardDialog(Context context) {
        // The theme goes to super first, and the content must be set before ButterKnife.bind(this,
        // this) so the views can be found in the window.
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_medicinal_card_order_confirm);
        // 赋值全局上下文
        this.mContext = context;
        // 绑定 ButterKnife
        ButterKnife.bind(this, this);
        // 获取当前 Dialog 所在的窗体
        Window window = this.getWindow();
        // 获取当前 Window 窗口下的属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Height is the screen height minus the x400 dimension, leaving that much space above the
        // sheet; exceptions here are swallowed so construction goes on.
        try {
            // 宽度设置为全屏
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // 高度设置为屏幕高度减去 x400
            attributes.height = ScreenUtils.getScreenHeight() - ResourceUtils.getDimensionInt(R.dimen.x400);
            // 设置偏差值
            attributes.x = 0;
            // 等同于 Gravity.BOTTOM
            attributes.gravity = Gravity.BOTTOM;
            // 设置属性
            window.setAttributes(attributes);
        } catch (Exception e) {
        }
        // 监听关闭事件 (取消后也会关闭)
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                try {
                    // Pairs with the register call in showDialog, so events stop reaching this
                    // dialog once it closes; exceptions are swallowed.
                    EventBus.getDefault().unregister(ConfirmOrderMedicinalCardDialog.this);
                } catch (Exception e) {
                }
            }
        });
        // Unlike the coupon dialog, this one also closes on back or an outside touch.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.vid_dmcoc_tips_tv, R.id.vid_dmcoc_close_igview, R.id.vid_dmcoc_add_tv, R.id.vid_dmcoc_sure_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 关闭按钮
            case R.id.vid_dmcoc_close_igview:
                dismiss();
                break;
            // 添加医药卡
            case R.id.vid_dmcoc_add_tv:
                // The 200 ms guard here adds to the binding's debouncing, so a quick second tap
                // does not open the bind screen twice.
                if (ClickUtils.isFastDoubleClick(-1, 200L)) return;
                SkipUtil.skipToMedicinalCardBindActivity(mContext);
                break;
            // 确定按钮
            case R.id.vid_dmcoc_sure_tv:
                if (ClickUtils.isFastDoubleClick(-1, 200L)) return;
                // The selection is reported only after cards have loaded and an adapter exists;
                // while loading is pending or after it failed, confirm just closes without calling
                // back.
                if (medicinalCardClick != null && mAdapter != null && medicinalCardBean != null) {
                    medicinalCardClick.onClick(mAdapter.getMultiSelectMapAssist().getSelectKeys());
                }
                dismiss();
                break;
            // 说明按钮
            case R.id.vid_dmcoc_tips_tv:
                if (ClickUtils.isFastDoubleClick(-1, 200L)) return;
                // 说明网页
                SkipUtil.skipToWebActivity(mContext, "", HttpH5Apis.MEDICINAL_CARD_TIPS.url());
                break;
        }
    }

    /**
     * 注解订阅绑定 Activity 时的事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedicinalCardEvent event) {
        // ThreadMode.MAIN delivers on the main thread, so the adapter can be touched here. The
        // current selection is cleared rather than merged, the callback gets only the event's card
        // number, and the dialog closes whether or not the callback ran.
        if (medicinalCardClick != null && mAdapter != null && medicinalCardBean != null) {
            // 首先取消所有选中
            mAdapter.getMultiSelectMapAssist().clearSelects();
            List<String> list = new ArrayList<>();
            list.add(event.getObject());
            medicinalCardClick.onClick(list);
        }
        dismiss();
    }


    /**
     * 设置 Dialog 信息
     */
    public void showDialog(OrderSettleItem orderSettleItem, OnMedicinalCardClick medicinalCardClick) {
        // These fields must be set before calcMedicinalMoney, which reads orderSettleItem.
        this.orderSettleItem = orderSettleItem;
        this.medicinalCardClick = medicinalCardClick;

        calcMedicinalMoney();
        // Cards are fetched once per dialog instance; later calls reuse medicinalCardBean and only
        // rebuild the adapter from the order item passed now.
        if (medicinalCardBean == null) {
            requestData();
        } else {
            handleData();
        }
        // EventBus 注册
        EventBus.getDefault().register(this);
        show();
    }

    /**
     * 请求网络医药卡数据
     */
    public void requestData() {
        // On success the data is cached and the list bound; errors are ignored, leaving the dialog
        // open with no adapter.
        HttpService.getMedicinalCards(1, 1, 10000, new HoCallback<MedicinalCardBean>() {
            @Override
            public void handleSuccess(String tag, HoBaseResponse<MedicinalCardBean> response) {
                medicinalCardBean = response.data;
                handleData();
            }

            @Override
            public void onErrorResponse(String tag, String msg) {

            }
        });
    }

    private void handleData() {
        try {
            // A new adapter is made on each call, given the order's ysCardNoList and devCallback
            // for item taps; any exception, such as a missing orderSettleBean, is swallowed and
            // leaves the list unbound.
            mAdapter = new MedicinalCardOrderConfirmAdapter(new ArrayList<>(), orderSettleItem.orderSettleBean.ysCardNoList, devCallback);
            vid_dmcoc_recycler.setAdapter(mAdapter);
            // A non-empty card list shows the recycler and frame and hides the empty-data text; an
            // empty list shows only that text.
            ViewUtils.reverseVisibilitys(CollectionUtils.isNotEmpty(medicinalCardBean.list), new View[]{vid_dmcoc_recycler, vid_dmcoc_frame}, vid_dmcoc_empty_data);
            if (CollectionUtils.isNotEmpty(medicinalCardBean.list)) mAdapter.resetData(medicinalCardBean.list);
        } catch (Exception e) {
        }
    }

    /**
     * 计算出当前订单总共多少钱是药物钱
     */
    private void calcMedicinalMoney() {
        // Reset first, so a missing order or product list gives 0, which makes devCallback refuse
        // every card selection.
        this.medicinalMoney = 0;
        if (orderSettleItem == null || orderSettleItem.orderSettleBean == null || orderSettleItem.orderSettleBean.warehouseProductList == null) return;
        double medicinalMoney = 0;
        for (OrderSettleBean.WarehouseProductListBean bean : orderSettleItem.orderSettleBean.warehouseProductList) {
            if (bean == null || bean.productList == null) continue;
            // Only items with activityType 16 count; for example, drug items costing 30 and 45.5
            // plus another item costing 20 give 75.5.
            for (OrderSettleBean.WarehouseProductListBean.ProductListBean p : bean.productList) {
                // activityType 16 为药品
                if (p != null && p.activityType == 16) medicinalMoney += p.costPrice;
            }
        }
        this.medicinalMoney = medicinalMoney;
    }

    /**
     * The adapter's multi-select map is keyed by cardNo, so a tap toggles that card.
     */
    DevClickCallback<MedicinalCardBean.ListBean> devCallback = new DevClickCallback<MedicinalCardBean.ListBean>() {
        @Override
        public void onClick(MedicinalCardBean.ListBean listBean) {
            if (listBean == null || mAdapter == null) return;
            // 如果已经选中则进行取消选中
            if (mAdapter.getMultiSelectMapAssist().isSelectKey(listBean.cardNo)) {
                mAdapter.getMultiSelectMapAssist().unselect(listBean.cardNo);
            } else {
                // The cap sums only cards already selected, not the tapped one: with
                // medicinalMoney 75.5 and one selected card worth 50, a card worth 100 is still
                // accepted, after which the total of 150 refuses further picks. Deselecting is
                // never capped.
                double totalActiveValue = 0;
                for (MedicinalCardBean.ListBean bean : mAdapter.getMultiSelectMapAssist().getSelectValues()) {
                    totalActiveValue += bean.activeValue;
                }
                // 如果已经达到医药金额，则不能再选择医药卡
                if (totalActiveValue >= medicinalMoney) return;
                // 利用可以唯一表示的 cardNo 变量作为 Key，保存点击的 MedicinalCardBean.ListBean
                mAdapter.getMultiSelectMapAssist().select(listBean.cardNo, listBean);
            }
            // Refused selections return before this line, so the list is redrawn only when the
            // selection changed.
            mAdapter.notifyDataSetChanged();
        }
    };
}
