/*
 * Screen that shows the bargain activity rules. initView binds the layout's views and sets a fixed
 * title. initData asks HttpService for the rule text and, if it is not null, renders it as HTML
 * into mRuleTv. The back button closes the screen through ActivityUtils' activity manager.
 */
package com.solririo.laiai.ui.activity;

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
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 活动规则界面
 */
public class BargainRuleActivity extends BaseActivity {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitelRl;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bargainrule;
    }

    @Override
    public void initView() {
        // ButterKnife fills the @BindView fields here. Until then mTitleTv and mRuleTv are null,
        // so the next two lines and the initData callback depend on this call having run.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mTitleTv.setText("活动规则");
    }

    @Override
    public void initData() {
        HttpService.getBargainRule(new HoCallback<String>() {
            @Override
            public void handleSuccess(String code, HoBaseResponse<String> response) {
                if (response.data != null) {
                    // Html.fromHtml turns the HTML markup in the server text into styled text
                    // before it is shown.
                    mRuleTv.setText(Html.fromHtml(response.data));
                }
            }

            @Override
            public void onErrorResponse(String code, String msg) {

            }
        });
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // Finishing through the activity manager, rather than calling finish() directly, keeps the
        // closing of this screen within that manager.
        ActivityUtils.getManager().finishActivity(this);
    }
}
