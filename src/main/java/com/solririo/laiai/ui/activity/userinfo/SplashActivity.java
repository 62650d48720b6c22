/*
 * Runs the launch screen. It waits for privacy consent, then sends the user to login or, when
 * logged in, shows one rotating splash banner before opening the main screen. initView arms a
 * 4-second fallback timer, and initData fetches banners half a second later; the presenter answers
 * through getSplahBanner. The timer, the skip text and a banner tap can each try to navigate.
 * isClickBanner and the isFinishing checks in goToMainActivity and gotoLogin stop a second
 * navigation once the activity is finishing.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.mvp_architecture.other.SplashMVP;
import com.solririo.laiai.ui.dialog.MainPrivacyAgreementDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.push.PushUtils;

import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.share.SharedUtils;

import java.util.List;

import ys.core.YSCoreKtx;
import ys.core.project.utils.ProjectObjectUtils;

public class SplashActivity extends BaseActivity implements SplashMVP.View {
    @BindView(R.id.splash_iv)
    ImageView mSplashIv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    BannerListInfo splashBanner;
    SplashMVP.Presenter mPresenter = new SplashMVP.Presenter(this);
    /**
     * Set only by a banner tap, so the fallback timer stands down instead of opening the main
     * screen again without the banner.
     */
    boolean isClickBanner = false;
    boolean mHaslogin;

    @Override
    public void initView() {
        setTitle("启动页");
        PushUtils.createNotificationChannel();
        ButterKnife.bind(this);
        ProjectObjectUtils.setSPLoginData();
        // Read once here; every later branch uses this snapshot rather than checking the login
        // state again.
        mHaslogin = ProjectObjectUtils.isLogin();
        // No timer is armed without consent or login, because those paths navigate on their own
        // from initData or the privacy dialog.
        if (isConsentAgreement() && mHaslogin) {
            new Handler().postDelayed(() -> {
                if (isClickBanner) {
                    return;
                }
                if (!isFinishing()) {
                    goToMainActivity();
                }
            }, 4 * 1000);
        }
        YSCoreKtx.INSTANCE.environmentTips();
    }

    @Override
    public void initData() {
        if (isConsentAgreement()) {
            if (mHaslogin) {
                new Handler().postDelayed(() -> mPresenter.getSplashPic(), 500);
            } else {
                gotoLogin();
            }
        } else {
            // Without consent no banner is fetched; the dialog's callback navigates directly to
            // the main or login screen.
            new MainPrivacyAgreementDialog(this, new DevCallback<Object>() {
                @Override
                public void callback() {
                    if (mHaslogin) {
                        goToMainActivity();
                    } else {
                        gotoLogin();
                    }
                }
            }).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    @OnClick({R.id.time_tv, R.id.splash_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time_tv:
                if (mHaslogin) {
                    goToMainActivity();
                } else {
                    gotoLogin();
                }
                break;
            case R.id.splash_iv:
                // Banner taps do nothing until a banner with an image has been loaded for a
                // logged-in user.
                if (!mHaslogin) {
                    return;
                }
                if (splashBanner == null || splashBanner.getImgUrl() == null) {
                    return;
                }
                TrackConvert.operatePosterPositionClick(splashBanner.getShowUrl(), "首页", "开机广告", splashBanner.getBannerName(), "0", "0");
                isClickBanner = true;
                SkipUtil.skipToMainActivity(this, splashBanner);
                ActivityUtils.getManager().finishActivity(this);
                break;
        }
    }

    @Override
    public void getSplahBanner(List<BannerListInfo> list) {
        if (!ActivityUtils.isFinishing(this)) {
            // The stored position picks the banner in rotation and is clamped to at least 0. For
            // example, a stored 5 with 3 banners picks index 2, and 6 is saved for the next
            // launch.
            int num = Math.max(SharedUtils.getInt("splashBannerPos"), 0);
            try {
                // An empty list makes the modulus divide by zero. That ArithmeticException lands
                // in the catch below, which navigates away without showing a banner.
                BannerListInfo banner = list.get(num % list.size());
                this.splashBanner = banner;
                if (banner == null || banner.getImgUrl() == null) {
                    if (mHaslogin) {
                        goToMainActivity();
                    } else {
                        gotoLogin();
                    }
                } else {
                    mTimeTv.setVisibility(View.VISIBLE);
                    TrackUtils.posterPositionShow("首页", "开机广告", 0);
                    GlideUtils.display(this, banner.getImgUrl(), mSplashIv);
                }
            } catch (Exception e) {
                if (mHaslogin) {
                    goToMainActivity();
                } else {
                    gotoLogin();
                }
            }

            // The position advances even when no banner was shown or an exception was caught.
            SharedUtils.put("splashBannerPos", num + 1);
        }
    }

    private void gotoLogin() {
        if (!ActivityUtils.isFinishing(this)) {
            SkipUtil.skipToLoginActivity(this);
            ActivityUtils.getManager().finishActivity(this);
        }
    }

    private void goToMainActivity() {
        if (!ActivityUtils.isFinishing(this)) {
            SkipUtil.skipToMainActivity(this);
            ActivityUtils.getManager().finishActivity(this);
        }
    }

    public static boolean isConsentAgreement() {
        // Consent is recorded by the key's presence alone; its stored value is never read.
        return SharedUtils.contains("isConsentAgreement");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }
}
