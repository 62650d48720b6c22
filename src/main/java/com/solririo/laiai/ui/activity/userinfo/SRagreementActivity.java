/*
 * Shows the income payment agreement and lets the user sign it. initData loads the text with type
 * 1 and shows the sign button only once content has arrived; a failed load hides the button.
 * Tapping sign calls openSRpayment. Success, or the error code PY1005, posts an OpenSRpayment
 * event carrying 1 or 2 respectively and finishes the screen; any other error leaves it open.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.SRagreementBean;
import com.solririo.laiai.model.event.OpenSRpayment;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 收入支付协议详情
 */
public class SRagreementActivity extends BaseActivity {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.agreement_tv)
    TextView mAgreementTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_aragreement;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //适配状态栏
        ProjectUtils.initStatusBar(SRagreementActivity.this, R.id.view_status_bar);

        mTitleTv.setText("收入支付协议");

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        //获取收入支付协议内容
        HttpService.getSRagreement(1, new HoCallback<SRagreementBean>() {
            // The field check covers an error that arrives after unbind has nulled the views.
            @Override
            public void onErrorResponse(String code, String msg) {
                //获取失败时隐藏签署按钮
                if (mAgreementTv != null) mAgreementTv.setVisibility(View.GONE);
            }

            @Override
            public void handleSuccess(String msg, HoBaseResponse<SRagreementBean> response) {
                // The sign button appears only when the response carries data, so agreeing always
                // happens with text on screen.
                if (response.data != null) {
                    mAgreementTv.setVisibility(View.VISIBLE);
                    mContentTv.setText(Html.fromHtml(response.data.getContent()));
                }
            }
        });


    }

    @OnClick({R.id.back_iv, R.id.agreement_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(SRagreementActivity.this);
                break;
            case R.id.agreement_tv:
                // Signing goes straight to the server with no local state; what happens next
                // depends only on the response.
                HttpService.openSRpayment(new HoCallback<String>() {
                    @Override
                    public void onErrorResponse(String code, String msg) {
                        // Only PY1005 is treated as an outcome: listeners receive 2 instead of 1
                        // and the screen closes as it does on success. Any other code leaves the
                        // screen open with no message.
                        if (code.equals("PY1005")) {
                            EventBus.getDefault().post(new OpenSRpayment(2));
                            ActivityUtils.getManager().finishActivity(SRagreementActivity.this);
                        }

                    }

                    @Override
                    public void handleSuccess(String msg, HoBaseResponse<String> response) {
                        // handleSuccess still requires the response's success flag before
                        // listeners are told with 1 and the screen closes.
                        if (response.success) {
                            //通告打开收入支付
                            EventBus.getDefault().post(new OpenSRpayment(1));
                            ActivityUtils.getManager().finishActivity(SRagreementActivity.this);
                        }
                    }
                });
                break;
        }
    }
}
