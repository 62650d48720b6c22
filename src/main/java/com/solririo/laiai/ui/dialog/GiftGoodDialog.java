/*
 * Shows a bottom sheet that lists gift goods for one activity and passes a tracking item to the
 * list adapter. As in the coupon dialog, the constructor only stores inputs, and onCreate sets up
 * the window, binds the views and builds the adapter. getData loads the goods from HttpService
 * into that adapter, so it should be called after the dialog is shown. Tapping the illustration
 * image calls the optional DevClickCallback.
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
import com.solririo.laiai.model.bean.commodity.GiftGoodBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.commodity.GiftGoodDialogAdapter;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.callback.DevClickCallback;
import dev.utils.app.ScreenUtils;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class GiftGoodDialog extends Dialog {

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
    @BindView(R.id.coupon_tv)
    TextView mCouponTv;
    private Context mContext;
    private int mActivityId;
    private GiftGoodDialogAdapter mAdapter;
    private DevClickCallback mDevClickCallback;
    /**
     * Supplied by the caller and returned to the adapter on demand through TrackGet.
     */
    private TrackItem trackItem;

    public GiftGoodDialog(Context context, int activityId,TrackItem trackItem) {
        super(context, R.style.ExitDialog);
        mContext = context;
        mActivityId = activityId;
        this.trackItem = trackItem;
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
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 65% of the screen; for example, 2000 px gives 1300.
        params.height = (int) (0.65f * ScreenUtils.getScreenHeight());
        window.setAttributes(params);

        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this, this);

        initView();
    }

    private void initView() {
        mTitle.setText("赠品");
        // The adapter reads the tracking item through this getter each time it asks, rather than
        // taking a copy at creation.
        mAdapter = new GiftGoodDialogAdapter(mContext, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return trackItem;
            }
        });
        mRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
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
            case R.id.illustration_iv: {
                if (mDevClickCallback != null) {
                    mDevClickCallback.onClick();
                }
                break;
            }
        }
    }

    /**
     * Fetches the gift goods for mActivityId and fills the adapter on success.
     */
    public void getData() {
        HttpService.getGiftGood(mActivityId, new HoCallback<List<GiftGoodBean>>() {
            @Override
            public void handleSuccess(String message, HoBaseResponse<List<GiftGoodBean>> baseResponse) {
                // Guards against a response that arrives before initView has created the adapter.
                if (mAdapter != null) {
                    mAdapter.setData(baseResponse.data);
                }
            }

            @Override
            public void onErrorResponse(String code, String error) {


            }
        });
    }

    /**
     * Unlike the coupon dialog's version, this returns nothing, so it cannot be chained.
     */
    public void setOnClickListener(DevClickCallback callback) {
        this.mDevClickCallback = callback;
    }
}
