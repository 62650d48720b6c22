/*
 * Shows a bottom-anchored dialog listing coupons for the JSONArray and coupon type given to the
 * constructor, and lets the user claim one. onCreate binds the views, sizes the window to full
 * width, attaches an adapter over mList, and only then requests the list. The list reply either
 * appends rows or shows the empty view mNonov. Tapping claim on a row stores that row's index in
 * the shared position field and sends the claim request; on success the row at that index is
 * marked claimed and redrawn. The confirm button only dismisses.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.commodity.GoupListInfo;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.coupon.CouponListDialogAdapter;

import dev.utils.app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CouponListDialog extends Dialog {

    private Context mContext;

    private JSONArray mArray;

    private int mCouponType = 0;

    private CouponListDialogAdapter mAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.nonov)
    TextView mNonov;


    @BindView(R.id.sure_tv)
    TextView mSureTv;

    List<CouponBean> mList = new ArrayList<>();

    public CouponListDialog(Context context, JSONArray Jarray, int couponType) {
        super(context, R.style.ExitDialog);
        this.mContext = context;
        this.mArray = Jarray;
        this.mCouponType = couponType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_couponlist);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CouponListDialogAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnReceviveClickListener(new CouponListDialogAdapter.OnReceviveClickListener() {
            @Override
            public void onClick(CouponBean bean, int position) {
                // The claim callback receives no index, so it is kept here before the request.
                // Only the most recently tapped index is held, so a success reply marks whichever
                // row was tapped last.
                CouponListDialog.this.position = position;
                gotogetCoupon(bean.configId);
            }
        });
        // Runs after the adapter is created because the reply handler calls
        // mAdapter.notifyDataSetChanged.
        gotogetCouponbyid(mArray, mCouponType);
    }

    @OnClick(R.id.sure_tv)
    public void onViewClicked() {
        dismiss();
    }

    public void gotogetCouponbyid(JSONArray array, int type) {
        HttpService.getCouponConfigListById(type, array, new HoCallback<ArrayList<CouponBean>>() {
            @Override
            public void handleSuccess(String msg, HoBaseResponse<ArrayList<CouponBean>> hoBaseResponse) {
                onGouponListView(hoBaseResponse.data);
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMsg) {
                // A failed request is handled like an empty result, so the empty placeholder is
                // shown.
                onGouponListView(null);
            }
        });
    }

    /**
     * 领取优惠券
     */
    public void gotogetCoupon(int configId) {
        HttpService.goto_getCoupon(configId, new HoCallback<GoupListInfo>() {
            @Override
            public void handleSuccess(String msg, HoBaseResponse<GoupListInfo> hoBaseResponse) {
                onGoto_getCoupon(true, hoBaseResponse.data);
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMsg) {
                onGoto_getCoupon(false, null);
            }
        });
    }

    /**
     * 优惠券列表
     */
    public void onGouponListView(List<CouponBean> list) {
        // Rows are appended, not replaced. A null or empty list leaves the existing rows in place
        // and makes mNonov visible.
        if (list != null && list.size() > 0) {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mNonov.setVisibility(View.GONE);
        } else {
            mNonov.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Index of the row whose claim was sent last; it is written by the row click listener and read
     * by onGoto_getCoupon.
     */
    int position;

    /**
     * 领卷接口回调：
     */
    public void onGoto_getCoupon(boolean status, GoupListInfo info) {
        // Only a successful claim changes the UI; a failure produces no visible change.
        if (status) {
            // getStatus = 1 marks the row as claimed, and notifyItemChanged redraws only that row
            // instead of the whole list.
            mList.get(position).getStatus = 1;
            mAdapter.notifyItemChanged(position);
            ToastUtils.showLong("领取成功");
        }
    }
}
