/*
 * Shows the income payment explanation. initView sets the title; initData requests the text with
 * type 2 and renders the returned content as HTML. The back button finishes the screen.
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
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 收入支付说明界面
 */
public class SRIllustrationActivity extends BaseActivity {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_srillustration;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        //适配状态栏
        ProjectUtils.initStatusBar(SRIllustrationActivity.this, R.id.view_status_bar);

        mTitleTv.setText("收入支付说明");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        //获取收入支付说明内容
        HttpService.getSRagreement(2, new HoCallback<SRagreementBean>() {
            // Failures are ignored here, leaving the content area empty.
            @Override
            public void onErrorResponse(String code, String msg) {

            }

            @Override
            public void handleSuccess(String msg, HoBaseResponse<SRagreementBean> response) {
                // The field check covers a response that arrives after unbind has nulled the
                // views.
                if (response.data != null && mContentTv != null) {
                    // Html.fromHtml turns the markup in the content into styled text before it is
                    // shown.
                    mContentTv.setText(Html.fromHtml(response.data.getContent()));
                }
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        ActivityUtils.getManager().finishActivity(SRIllustrationActivity.this);
    }
}
