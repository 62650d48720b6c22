/*
 * Shows a bottom sheet that lists coupons for one activity. The constructor only stores the
 * context and activity id; onCreate, which runs when the dialog is first shown, sets up the
 * window, binds the views and creates the adapter. getData loads the coupons over the network into
 * that adapter. It should be called after the dialog has been shown, because before that the
 * adapter is null and the result is dropped. Tapping the illustration image calls the optional
 * DevClickCallback.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.GiftCouponBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.commodity.GiftCouponDialogAdapter;

import dev.callback.DevClickCallback;
import dev.utils.app.ScreenUtils;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class GiftCouponDialog extends Dialog {
    @BindView(R.id.coupon_tv)
    TextView mCouponTv;
    @BindView(R.id.close)
    ImageView mClose;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.illustration_iv)
    ImageView mIllustrationIv;
    private Context mContext;
    private int mActivityId;
    private GiftCouponDialogAdapter mAdapter;
    private DevClickCallback mDevClickCallback;
    /**
     * No views are touched here; they exist only after onCreate.
     */
    public GiftCouponDialog(Context context, int activityId){
        super(context, R.style.ExitDialog);
        mContext = context;
        mActivityId = activityId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置由底部弹出的动画
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 65% of the screen; for example, 2000 px gives 1300.
        params.height = (int) (0.65f * ScreenUtils.getScreenHeight());
        window.setAttributes(params);

        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this, this);

        initView();
    }

    private void initView() {
        mTitle.setText("赠券");
        // The coupon_tv view is made visible for this dialog; GiftGoodDialog inflates the same
        // layout without doing so.
        mCouponTv.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecylerview.setLayoutManager(linearLayoutManager);
        mAdapter = new GiftCouponDialogAdapter(mContext);
        mRecylerview.setAdapter(mAdapter);


    }

    /**
     * Close dismisses the dialog; the illustration image notifies the listener if one is set.
     */
    @OnClick({R.id.close, R.id.illustration_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.illustration_iv:{
                if(mDevClickCallback != null){
                    mDevClickCallback.onClick();
                }
                break;
            }
        }
    }


    /**
     * Asks HttpService for this activity's coupons and hands the response data to the adapter.
     */
    public void getData() {
        HttpService.getGiftCoupon(mActivityId, new HoCallback<List<GiftCouponBean>>() {
            @Override
            public void handleSuccess(String message, HoBaseResponse<List<GiftCouponBean>> baseResponse) {
                // The guard covers a response that arrives while initView has not yet run.
                if(mAdapter != null){
                    mAdapter.setData(baseResponse.data);
                }
            }

            @Override
            public void onErrorResponse(String code, String error) {

            }
        });
    }

    /**
     * Returns this for chaining.
     */
    public GiftCouponDialog setOnClickListener(DevClickCallback callback){
        this.mDevClickCallback = callback;

        return this;
    }
}
