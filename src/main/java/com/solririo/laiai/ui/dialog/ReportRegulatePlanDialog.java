/*
 * Sheet that fetches the regulation plan for a constitution report and shows itself only when data
 * arrives. showDialog stores the OnCallBack, shows the caller's loading dialog and starts the
 * request. On success with data, and while the activity is not finishing, setRegulatePlanInfo
 * fills the hint, the formula list and the related-goods grid before show. OnCallBack.dismiss runs
 * when the request ends, on success or error, and again whenever this dialog is dismissed. The
 * order button opens the medicinal cart for shopkeepers or offers the mini program to others.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.LookRegulatePlanBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.medicinal.LookPlanGoodAdapter;
import com.solririo.laiai.ui.adapter.medicinal.LookPlanRelatedGoodAdapter;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail describe：体质报告 - 专属调理方案
 * 按体质报告 id 获取调理方案, 数据返回后显示; 使用查看调理方案的布局
 */
public class ReportRegulatePlanDialog extends Dialog implements View.OnClickListener, LookPlanGoodAdapter.OnClick {

    /**
     * Used to build the adapters, to navigate, and to skip showing once the activity is finishing.
     */
    private Activity mActivity;

    private TextView mTitleTv;
    private TextView mHintTv;
    private RecyclerView mRegulateWayRv;
    private LinearLayout mRegulateWayLl;
    private TextView mRelatedGoodsTv;
    private RecyclerView mRelatedRv;
    private TextView mPlaceOrderTv;
    private LinearLayout mBottomLl;

    private LookPlanGoodAdapter mLookPlanGoodAdapter;
    private LookPlanRelatedGoodAdapter mRelatedGoodAdapter;

    /**
     * Last loaded plan. It is null until the first successful response, and both click paths that
     * need it do nothing while it is null.
     */
    private LookRegulatePlanBean mRegulatePlanBean;
    /**
     * True when the loaded plan has no order code; it gates the order button.
     */
    private boolean mIsPlaceOrder;
    private String mOrderCode;

    private OnCallBack mOnCallback;

    public ReportRegulatePlanDialog(Activity activity) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        this.mActivity = activity;
        setContentView(R.layout.dialog_look_regulate_plan);

        mTitleTv = findViewById(R.id.dlrp_title_tv);
        mHintTv = findViewById(R.id.dlrp_hint_tv);
        mRegulateWayRv = findViewById(R.id.dlrp_regulate_way_rv);
        mRegulateWayLl = findViewById(R.id.dlrp_regulate_way_ll);
        mRelatedGoodsTv = findViewById(R.id.dlrp_related_goods_tv);
        mRelatedRv = findViewById(R.id.dlrp_rv);
        mPlaceOrderTv = findViewById(R.id.dlrp_place_order_tv);
        mBottomLl = findViewById(R.id.dlrp_bottom_ll);
        findViewById(R.id.dlrp_close_iv).setOnClickListener(this);
        mPlaceOrderTv.setOnClickListener(this);
        // The shared layout's title is replaced with this dialog's own.
        mTitleTv.setText("专属调理方案");

        mLookPlanGoodAdapter = new LookPlanGoodAdapter(mActivity);
        mLookPlanGoodAdapter.setOnClick(this);
        mRegulateWayRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mRegulateWayRv.setAdapter(mLookPlanGoodAdapter);
        // Nested scrolling is turned off on both lists so they move with the outer scrolling
        // container.
        mRegulateWayRv.setNestedScrollingEnabled(false);

        mRelatedGoodAdapter = new LookPlanRelatedGoodAdapter(mActivity);
        // Related goods are laid out four per row.
        mRelatedRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRelatedRv.setAdapter(mRelatedGoodAdapter);
        mRelatedRv.setNestedScrollingEnabled(false);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        try {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        } catch (Exception e) {
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Any dismiss, whether from the close button, the back key, an outside tap or the order
        // flow, reaches the caller's callback.
        setOnDismissListener(dialog -> {
            if (mOnCallback != null) mOnCallback.dismiss();
        });
    }

    /**
     * 获取并显示体质报告的调理方案
     * @param onCallback     关闭 (或请求结束) 回调
     * @param healthReportId 体质报告 id
     * @param delayDialog    请求期间显示的 loading
     */
    public ReportRegulatePlanDialog showDialog(OnCallBack onCallback, long healthReportId, Dialog delayDialog) {
        this.mOnCallback = onCallback;
        // delayDialog is shown here and not touched again by this class, so hiding it is left to
        // the caller.
        DialogUtils.showDialog(delayDialog);
        HttpService.getSkuInfoByHealthReport(true, healthReportId, new HoCallback<LookRegulatePlanBean>() {
            @Override
            public void handleSuccess(String url, HoBaseResponse<LookRegulatePlanBean> response) {
                // Null data or a finishing activity skips showing, yet the callback below still
                // runs, so the caller learns the request is over.
                if (response.data != null && !mActivity.isFinishing()) {
                    setRegulatePlanInfo(response.data);
                    show();
                }
                if (mOnCallback != null) mOnCallback.dismiss();
            }

            @Override
            public void onErrorResponse(String url, String error_msg) {
                if (mOnCallback != null) mOnCallback.dismiss();
            }
        }.setToast(true));
        return this;
    }

    /**
     * 设置调理方案数据
     */
    private void setRegulatePlanInfo(LookRegulatePlanBean bean) {
        mRegulatePlanBean = bean;
        mHintTv.setText(bean.remark);
        mLookPlanGoodAdapter.setNewData(bean.formulaSkuList);
        // The section hides when the formula list is null or empty; for example, an empty list
        // gives GONE.
        mRegulateWayLl.setVisibility(bean.formulaSkuList != null && bean.formulaSkuList.size() > 0 ? View.VISIBLE : View.GONE);
        mRelatedGoodAdapter.setNewData(bean.normalSkuList);
        mRelatedGoodsTv.setVisibility(bean.normalSkuList != null && bean.normalSkuList.size() > 0 ? View.VISIBLE : View.GONE);
        // 没有订单时可下单, 已有订单则不再显示下单按钮
        mIsPlaceOrder = TextUtils.isEmpty(mOrderCode = bean.orderCode);
        mBottomLl.setVisibility(mIsPlaceOrder ? View.VISIBLE : View.GONE);
        mPlaceOrderTv.setText("立即下单");
    }

    @Override
    public void onClick(int position) {
        if (mRegulatePlanBean != null) {
            // position is the tapped item's index in the formula list and is passed along with the
            // plan's process id.
            SkipUtil.skipToFormulaDetailsActivity(mActivity, position, mRegulatePlanBean.recuperateProcessId);
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id within ClickUtils' interval are ignored.
        if (ClickUtils.isFastDoubleClick(v.getId())) return;
        int id = v.getId();
        if (id == R.id.dlrp_close_iv) {
            dismiss();
        } else if (id == R.id.dlrp_place_order_tv) {
            // With no plan yet, or a plan that already has an order, the button does nothing.
            if (mRegulatePlanBean == null || !mIsPlaceOrder) return;
            if (ProjectObjectUtils.isShopkeeper()) {
                dismiss();
                // 店主直接进入调理方案购物车
                SkipUtil.skipToMedicinalShopCartActivity(mActivity, mRegulatePlanBean.recuperateProcessId);
            } else {
                // 非店主到小程序下单
                float margin = ResourceUtils.getDimension(R.dimen.x30);
                // The prompt shows only the left button, which closes this dialog and opens the
                // mini program cart page with the plan's process id; the right button is hidden
                // and its handler is empty.
                new OperateDialog(mActivity, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onLeft(OperateDialog dialog) {
                        super.onLeft(dialog);
                        ReportRegulatePlanDialog.this.dismiss();
                        try {
                            ShareUtils.openMinApp("pages/diet/cart?recuperateProcessId=" + mRegulatePlanBean.recuperateProcessId);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onRight(OperateDialog dialog) {
                    }
                }).setContentMargin(0, margin, 0, margin).setContent("您尚未成为店主，无法直接在APP购买，请到小程序下单购买。").setContentGravity(Gravity.CENTER).goneRight().setLeftText("去小程序下单").setLeftTextColor(ResourceUtils.getColor(R.color.color_68c27c)).setContentTextSize(R.dimen.x28).setContentLineSpacingAndMultiplier(0, 1.3f).show();
            }
        }
    }

    /**
     * Invoked both when the request finishes and when the dialog is dismissed, so one showDialog
     * call can produce two or more calls.
     */
    public interface OnCallBack {
        void dismiss();
    }
}
