/*
 * Shows a full-width dialog at the bottom of the screen that lists a care plan's formula goods and
 * related goods, which it asks the server for as soon as the dialog is built. Each constructor
 * stores its ids and flags, then initView inflates and binds the layout, and initData starts the
 * request whose success fills both lists through setRegulatePlanInfo. The order code in the loaded
 * bean decides whether the bottom button places a new order or opens the existing one, and
 * onClick(View) also routes that choice by shopkeeper status. The OnCallBack given to showDialog
 * is told to dismiss after a response, after an error and whenever the dialog closes, so it can be
 * called more than once.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.LookRegulatePlanBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.medicinal.LookPlanGoodAdapter;
import com.solririo.laiai.ui.adapter.medicinal.LookPlanRelatedGoodAdapter;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail describe：查看调理方案
 */
public class LookRegulatePlanDialog extends Dialog implements View.OnClickListener, LookPlanGoodAdapter.OnClick {

    @BindView(R.id.dlrp_title_tv)
    TextView   mDlrpTitleTv;
    @BindView(R.id.dlrp_close_iv)
    ImageView  mDlrpCloseIv;
    @BindView(R.id.dlrp_hint_tv)
    TextView   mDlrpHintTv;
    @BindView(R.id.dlrp_regulate_way_rv)
    RecyclerView mDlrpRegulateWayRv;
    @BindView(R.id.dlrp_regulate_way_ll)
    LinearLayout mDlrpRegulateWayLl;
    @BindView(R.id.dlrp_related_goods_tv)
    TextView   mDlrpRelatedGoodsTv;
    @BindView(R.id.dlrp_rv)
    RecyclerView mDlrpRv;
    @BindView(R.id.dlrp_place_order_tv)
    TextView   mDlrpPlaceOrderTv;
    @BindView(R.id.dlrp_ll)
    LinearLayout mDlrpLl;
    @BindView(R.id.dlrp_bottom_ll)
    LinearLayout mDlrpBottomLl;

    private Activity mActivity;
    /**
     * When true, the related-goods grid, its heading and the bottom order bar stay hidden.
     */
    private boolean  mIsService;
    /**
     * Picks which id the request sends: mReportId when true, mRecuperateProcessId otherwise.
     */
    private boolean  mIsReport;
    private long     mReportId;
    private int      mRecuperateProcessId;

    private LookRegulatePlanBean        mRegulatePlanBean;
    private LookPlanGoodAdapter         mLookPlanGoodAdapter;
    private LookPlanRelatedGoodAdapter  mRelatedGoodAdapter;

    /**
     * True when the loaded bean has a null or empty order code, meaning no order exists yet; only
     * setRegulatePlanInfo sets it.
     */
    private boolean mIsPlaceOrder;
    private String  mOrderCode;

    /**
     * Report form. If isReport is false, the request sends mRecuperateProcessId, which this form
     * leaves at 0. The fields are set before initView because initView reads mIsService.
     */
    public LookRegulatePlanDialog(Activity activity, long reportId, boolean isReport, boolean isService) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        this.mActivity  = activity;
        this.mReportId  = reportId;
        this.mIsReport  = isReport;
        this.mIsService = isService;
        this.initView();
        this.initData();
    }

    /**
     * Care-process form: mIsReport is forced false, so the request sends recuperateProcessId
     * widened to long, and mReportId stays 0.
     */
    public LookRegulatePlanDialog(Activity activity, int recuperateProcessId, boolean isService) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        this.mActivity  = activity;
        this.mIsService = isService;
        this.mIsReport = false;
        this.mRecuperateProcessId = recuperateProcessId;
        this.initView();
        this.initData();
    }

    private void initView() {
        setContentView(R.layout.dialog_look_regulate_plan);
        ButterKnife.bind(this, this);
        this.initWindow();

        // Hides the related-goods grid in service mode before any data arrives;
        // setRegulatePlanInfo never makes it visible again.
        this.mDlrpRv.setVisibility(mIsService ? View.GONE : View.VISIBLE);
    }

    private void initData() {
        this.getRegulatePlanInfo();
    }

    private void getRegulatePlanInfo() {
        // Success with null data returns early, so neither the lists nor the callback are touched,
        // while an error still notifies the callback. If either result is handled before
        // showDialog has set mOnCallback, no one is notified.
        HttpService.getSkuInfoByHealthReport(mIsReport, mIsReport ? mReportId : mRecuperateProcessId, new HoCallback<LookRegulatePlanBean>() {
            @Override
            public void handleSuccess(String url, HoBaseResponse<LookRegulatePlanBean> response) {
                if (response.data == null) return;
                setRegulatePlanInfo(response.data);
                if (mOnCallback != null) {
                    mOnCallback.dismiss();
                }
            }

            @Override
            public void onErrorResponse(String url, String error_msg) {
                if (mOnCallback != null) {
                    mOnCallback.dismiss();
                }
            }
        }.setToast(true));
    }

    /**
     * description :设置调理方案数据
     */
    private void setRegulatePlanInfo(LookRegulatePlanBean bean) {
        mRegulatePlanBean = bean;
        mDlrpHintTv.setText(bean.remark);
        // The adapters and layout managers are created on the first call only; later calls swap
        // data through setNewData and keep the same click listener.
        if (mLookPlanGoodAdapter == null) {
            mLookPlanGoodAdapter = new LookPlanGoodAdapter(mActivity);
            mDlrpRegulateWayRv.setLayoutManager(new LinearLayoutManager(mActivity));
            mLookPlanGoodAdapter.setOnClick(this);
            mDlrpRegulateWayRv.setAdapter(mLookPlanGoodAdapter);
            mDlrpRegulateWayRv.setNestedScrollingEnabled(false);
        }
        mLookPlanGoodAdapter.setNewData(bean.formulaSkuList);
        // Both lists are read with size(), so the bean must carry non-null lists; an empty formula
        // list hides the whole formula section.
        mDlrpRegulateWayLl.setVisibility(bean.formulaSkuList.size() > 0 ? View.VISIBLE : View.GONE);

        if (mRelatedGoodAdapter == null) {
            mRelatedGoodAdapter = new LookPlanRelatedGoodAdapter(mActivity);
            mDlrpRv.setLayoutManager(new GridLayoutManager(mActivity, 4));
            mDlrpRv.setAdapter(mRelatedGoodAdapter);
            mDlrpRv.setNestedScrollingEnabled(false);
        }
        mRelatedGoodAdapter.setNewData(bean.normalSkuList);
        if (mIsService) {
            mDlrpRelatedGoodsTv.setVisibility(View.GONE);
        }else {
            mDlrpRelatedGoodsTv.setVisibility(bean.normalSkuList.size() > 0 ? View.VISIBLE : View.GONE);
        }
        // Stores the order code and derives the mode in one step: null or "" gives true (place a
        // new order), while a code such as "A1" gives false (open that order).
        mIsPlaceOrder = TextUtils.isEmpty(mOrderCode = bean.orderCode);

        // In report mode the bar shows only for a non-service plan that has no order yet; in
        // care-process mode it shows for every non-service plan, with or without an order.
        if (mIsReport) {
            if (mIsService) {
                mDlrpBottomLl.setVisibility(View.GONE);
            }else {
                mDlrpBottomLl.setVisibility(mIsPlaceOrder ? View.VISIBLE : View.GONE);
            }
        }else {
            mDlrpBottomLl.setVisibility(mIsService ? View.GONE : View.VISIBLE);
        }

        mDlrpPlaceOrderTv.setText(mIsPlaceOrder ? "立即下单" : "查看订单详情");
    }

    /**
     * A formula item tap opens its detail page with the tapped position and the plan's
     * recuperateProcessId; taps before the data has loaded are ignored.
     */
    @Override
    public void onClick(int position) {
        if (mRegulatePlanBean != null) {
            SkipUtil.skipToFormulaDetailsActivity(mActivity, position, mRegulatePlanBean.recuperateProcessId);
        }
    }

    /**
     * describe : 初始化窗口
     */
    private void initWindow() {
        final Window window = getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        // Full width, bottom gravity and a zero x offset keep the dialog along the bottom edge; an
        // exception here is caught so the rest of the setup still runs.
        try {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.x = 0;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        } catch (Exception e) {
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Every dismissal, whether from the close icon, the back key, an outside touch or an order
        // action, reaches the callback through this listener.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                if (mOnCallback != null) mOnCallback.dismiss();
            }
        });
    }

    /**
     * Package-private and null until showDialog runs.
     */
    OnCallBack mOnCallback;

    /**
     * The callback is stored before show() so the dismiss listener can reach it; returns this so
     * calls can be chained.
     */
    public LookRegulatePlanDialog showDialog(final OnCallBack onCallback) {
        this.mOnCallback = onCallback;
        show();
        return this;
    }

    public interface OnCallBack {
        void dismiss();
    }

    @OnClick({R.id.dlrp_close_iv, R.id.dlrp_place_order_tv})
    @Override
    public void onClick(View v) {
        // Repeated taps on the same view within ClickUtils' interval are dropped, in addition to
        // the binding's own debouncing.
        if (ClickUtils.isFastDoubleClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.dlrp_close_iv:
                dismiss();
                break;

            case R.id.dlrp_place_order_tv:
                // Tapping before the plan has loaded does nothing.
                if (mRegulatePlanBean == null) return;

                if (mIsPlaceOrder) {
                    // 是店主,直接跳转到店主购物车
                    if (ProjectObjectUtils.isShopkeeper()) {
                        dismiss();
                        // 去购物车
                        SkipUtil.skipToMedicinalShopCartActivity(mActivity, mRegulatePlanBean.recuperateProcessId);
                    }else {
                        // 不是店主,跳转到小程序下单
                        float margin = ResourceUtils.getDimension(R.dimen.x30);
                        // Non-shopkeepers get a one-button OperateDialog. Its left button closes
                        // this dialog and opens the mini program cart page for this plan's
                        // recuperateProcessId, with any exception from that caught. The right
                        // button is hidden and does nothing, and the x30 margin is applied above
                        // and below the content only.
                        new OperateDialog(mActivity, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onLeft(OperateDialog dialog) {
                                super.onLeft(dialog);
                                LookRegulatePlanDialog.this.dismiss();
                                // 去购物车
                                try {
                                    ShareUtils.openMinApp("pages/diet/cart?recuperateProcessId=" + mRegulatePlanBean.recuperateProcessId);
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onRight(OperateDialog dialog) {
                            }
                        }).setContentMargin(0, margin, 0, margin).setContent("您尚未成为优市店主，无法直接在APP购买膳乐福•汤茶饮，请到小程序下单购买。").setContentGravity(Gravity.CENTER).goneRight().setLeftText("去小程序下单").setLeftTextColor(ResourceUtils.getColor(R.color.color_68c27c)).setContentTextSize(R.dimen.x28).setContentLineSpacingAndMultiplier(0, 1.3f).show();
                    }

                }else {
                    // 已存在订单
                    this.dismiss();
                    // 跳转到订单详情
                    SkipUtil.skipToOrderDetailsActivityByCode(mActivity, mOrderCode);
                }
                break;
        }
    }
}
