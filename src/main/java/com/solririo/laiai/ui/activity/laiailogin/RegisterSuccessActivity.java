/*
 * Screen shown after registration: on creation it binds views, sets up the status bar and asks the
 * presenter for the user's info. The upgrade button is made visible only when that request
 * succeeds and the info passes ProjectObjectUtils.refUserInfo. The next button opens the main
 * screen and closes this one, while the upgrade button opens a web page. The presenter's view is
 * released in onDestroy.
 */
package com.solririo.laiai.ui.activity.laiailogin;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.mvp_architecture.login.RegisterSuccessMVP;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;

import ys.core.bean.UserInfo;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

public class RegisterSuccessActivity extends BaseActivity implements RegisterSuccessMVP.View {

    @BindView(R.id.tonext_tv)
    TextView mTonextTv;
    @BindView(R.id.shopperupdate_tv)
    TextView mShopperupdateTv;

    private RegisterSuccessMVP.Presenter mPresenter = new RegisterSuccessMVP.Presenter(this);


    @Override
    public int getLayoutRes() {
        return R.layout.activity_registersuccess;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // The answer arrives later, through loadUserInfo.
        mPresenter.getUserInfo();
    }

    @OnClick({R.id.tonext_tv, R.id.shopperupdate_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tonext_tv:
                SkipUtil.skipToMainActivity(this);
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.shopperupdate_tv:
                // This screen is not finished, so returning from the web page comes back here.
                SkipUtil.skipToWebActivity(mContext,"", HttpH5Apis.SHOPPER_GIFT_99.url());
                break;
        }
    }

    @Override
    public void loadUserInfo(boolean isSuccess, UserInfo userInfo) {
        // Either failure leaves the upgrade button with whatever visibility the layout gives it.
        if (!isSuccess || !ProjectObjectUtils.refUserInfo(userInfo)){
            return;
        }
        mShopperupdateTv.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter when the activity is destroyed.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
