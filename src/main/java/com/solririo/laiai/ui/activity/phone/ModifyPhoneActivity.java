/*
 * Shows the stored user's mobile number in masked form and leads into the first step of changing
 * it. The number is read again in every onResume, so the label follows the stored user info each
 * time the screen returns to the front. A null user leaves only the label prefix. The back icon
 * closes the screen, and the modify button opens step one unless the tap follows the previous one
 * too quickly.
 */
package com.solririo.laiai.ui.activity.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.common.StringUtils;

import ys.core.bean.UserInfo;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * 功能描述:修改手机号 - 显示当前手机号, 进入第一步验证已有手机号
 */
public class ModifyPhoneActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.amp_phone_tv)
    TextView mAmpPhoneTv;
    @BindView(R.id.amp_modify_tv)
    TextView mAmpModifyTv;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void initView() {
        // Binding has to come first, because the title field is null until it runs.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mTitleTv.setText("修改手机号");
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfo userInfo = ProjectObjectUtils.getUserInfo();
        // A missing user shows the prefix with an empty number instead of calling
        // convertHideMobile.
        mAmpPhoneTv.setText("当前手机号：" + (userInfo != null ? StringUtils.convertHideMobile(userInfo.phoneMobile) : ""));
    }

    @Override
    @OnClick({R.id.back_iv, R.id.amp_modify_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.amp_modify_tv:
                // The fast-click check is keyed by this button's id, so a quick repeat tap does
                // not open step one twice.
                if (ClickUtils.isFastDoubleClick(view.getId())) return;
                SkipUtil.skipToModifyPhoneStep1Activity(this);
                break;
        }
    }
}
