/*
 * Settings screen that shows the cached user's masked phone number, identity status and avatar,
 * and sends each settings row to its screen. initData loads user info through the presenter, and
 * onResume redraws from the cache, so returning from an edit screen shows the latest values. Rows
 * that need user data first check ProjectObjectUtils.isUserInfo. When no user is cached they show
 * a wait toast and the delay dialog and reload, and loadUserInfo then hides the dialog and
 * redraws. Logout is confirmed by a dialog, and the presenter's response posts LogoutEvent and
 * hands over to ProjectUtils.logout.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.mvp_architecture.other.SettingMVP;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import ys.core.bean.UserInfo;
import ys.core.event.LogoutEvent;
import ys.core.project.http.HttpCore;
import ys.core.project.utils.ProjectObjectUtils;

public class SettingActivity extends BaseActivity implements SettingMVP.View {

    @BindView(R.id.toolbar)                MyToolbar     toolbar;
    @BindView(R.id.vid_as_phone_tv)        TextView      vid_as_phone_tv;
    @BindView(R.id.vid_as_certification_tv)TextView      vid_as_certification_tv;
    @BindView(R.id.vid_as_head_iv)         NiceImageView vid_as_head_iv;
    // P层 Presenter 引用
    private   SettingMVP.Presenter         mPresenter=new SettingMVP.Presenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("设置")
                .setOnBackClickListener(this);
    }

    @Override
    public void initListener() {
        // Registers this activity as the click listener for each row id listed; onClick dispatches
        // on the same ids.
        ProjectUtils.setOnClick(this, this, R.id.vid_as_personal_data_rela, R.id.vid_as_phone_rela, R.id.vid_as_srpayment_rela, R.id.vid_as_certification_rela,
                                R.id.vid_as_bank_rela, R.id.vid_as_about_rela, R.id.vid_as_logout_tv, R.id.vid_as_message_notify_rela, R.id.vid_ad_recommend_rela);
    }

    @Override
    public void initData() {
        mPresenter.loadUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the cache on every resume, not only after loadUserInfo, so changes made on
        // child screens show up.
        refreshUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_as_certification_rela:// 实名认证
                // Mode 1 here; SRpaymentActivity opens the same screen with 2.
                SkipUtil.skipToCertificationActivity(this,1);
                break;
            case R.id.vid_as_phone_rela:// 修改手机号
                if (ProjectObjectUtils.isUserInfo()) {
                    // Ignores a second tap on this row within 1000 ms, keyed by the view id as a
                    // string, so one tap sends one verification request.
                    if (!ClickUtils.isFastDoubleClick(v.getId() + "", 1000L)) {
                        try {
                            mPresenter.getModifyPhoneToVerify(ProjectObjectUtils.getUserInfo().phoneMobile);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    ToastUtils.showLong("获取用户信息中, 请稍后");
                    showDelayDialog();
                    mPresenter.loadUserInfo();
                }
                break;
            case R.id.vid_as_srpayment_rela:
                SkipUtil.skipToSRpaymentActivity(this);
                break;
            case R.id.vid_as_personal_data_rela:// 编辑
                if (ProjectObjectUtils.isUserInfo()) {
                    SkipUtil.skipToPersonalDataActivity(this);
                } else {
                    ToastUtils.showLong("获取用户信息中, 请稍后");
                    showDelayDialog();
                    mPresenter.loadUserInfo();
                }
                break;
            case R.id.vid_as_bank_rela:
                if (ProjectObjectUtils.isUserInfo()) {
                    // Bank cards need a verified identity; otherwise only a toast is shown.
                    if(ProjectObjectUtils.getUserInfo().isIdentityChecked) {
                        SkipUtil.skipToBankCardManagerActivity(this);
                    }else{
                        ToastUtils.showLong("请先实名认证");
                    }
                }else {
                    ToastUtils.showLong("获取用户信息中, 请稍后");
                    showDelayDialog();
                    mPresenter.loadUserInfo();
                }
                break;
            case R.id.vid_ad_recommend_rela:// 广告推荐
                TrackUtils.functionBtnClick("广告推荐", "设置");
                SkipUtil.skipToAdRecommendActivity(this);
                break;
            case R.id.vid_as_message_notify_rela:// 消息推送
                SkipUtil.skipToMessageControlActivity(this);
                break;
            case R.id.vid_as_about_rela:// 关于
                SkipUtil.skipToAboutActivity(this);
                break;
            case R.id.vid_as_logout_tv:// 退出登录
                TrackUtils.functionBtnClick("退出登录", "我的页面");
                // Logout runs only after the right button of the confirmation dialog; the delay
                // dialog stays up until onLogoutResponse.
                new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onRight(OperateDialog dialog) {
                        dialog.dismiss();
                        showDelayDialog();
                        mPresenter.logout();
                    }
                }).setContent("确认退出登录？").show();
                break;
        }
    }

    @Override
    public void refreshUserInfo() {
        UserInfo userInfo = ProjectObjectUtils.getUserInfo();
        // Nothing is shown until user info is cached; the views keep their layout defaults.
        if (userInfo == null) return;
        try {
            vid_as_phone_tv.setText(StringUtils.convertHideMobile(userInfo.phoneMobile));
            vid_as_certification_tv.setText(userInfo.isIdentityChecked?"已实名":"去认证");
            GlideUtils.display(DevUtils.getContext(), userInfo.logoPath, vid_as_head_iv);//头像
        } catch (Exception e) {
        }
    }

    @Override
    public void loadUserInfo(boolean ok, UserInfo userInfo) {
        // The delay dialog is hidden on both outcomes, so a dialog opened by a row does not stay
        // up after a failed load.
        hideDelayDialog();
        if (ok) {
            ProjectObjectUtils.refUserInfo(userInfo);
            refreshUserInfo();
        }
    }

    @Override
    public void onLogoutResponse(boolean ok, String errorMsg) {
        hideDelayDialog();
        if (ok) {
            // Posts LogoutEvent, shows the returned message, then hands over to
            // ProjectUtils.logout; on failure only the delay dialog is hidden.
            EventBus.getDefault().post(new LogoutEvent());
            ToastUtils.showShort(errorMsg);
            ProjectUtils.logout(this, true);
        }
    }

    @Override
    public void modifyPhoneToVerify(boolean ok, String response) {
        if (ok) {
            try {
                // optString returns null for a missing key and the text "null" for a JSON null, so
                // both checks below mean no data. Example: {"data":null} and {} open the in-app
                // modify-phone screen, while {"data":"x"} opens the web page.
                String data = new JSONObject(response).optString("data", null);
                if (TextUtils.isEmpty(data) || "null".equals(data)) {
                    SkipUtil.skipToModifyPhoneActivity(this);
                } else {
                    // 跳转网页修改手机号
                    SkipUtil.skipToWebActivity(this, "修改手机号", HttpCore.INSTANCE.getModifyPhoneUrlAddPhone());
                }
            } catch (Exception e) {
                // Text that is not valid JSON is only logged, and no screen opens.
                e.printStackTrace();
            }
        }
    }
}
