/*
 * Shows the user's business qualification record: review state, failure reason, license details
 * and license image. initView reads a starting state from the intent, and initData asks the
 * presenter for the record. The presenter answers in onQualificationsInfo, which stores the id,
 * state, fail remark and image path in fields, then calls setState and fills the text views.
 * onClick later uses those stored fields to preview the image or to open the add-qualifications
 * screen.
 */
package com.solririo.laiai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.QualificationInfo;
import com.solririo.laiai.mvp_architecture.user.QualificationsInfoMVP;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.preview.GlideEngine;

import dev.utils.app.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.http.HoBaseResponse;

public class QualificationsInfoActivity extends BaseActivity implements QualificationsInfoMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.statev)
    TextView statev;
    @BindView(R.id.state_bt)
    TextView stateBt;
    @BindView(R.id.yyzz_number)
    TextView yyzzNumber;
    @BindView(R.id.yyzz_name)
    TextView yyzzName;
    @BindView(R.id.yyzz_address)
    TextView yyzzAddress;
    @BindView(R.id.yyzz_whoes)
    TextView yyzzWhoes;
    @BindView(R.id.yyzz_timedate)
    TextView yyzzTimedate;
    @BindView(R.id.yyzz_img)
    ImageView yyzzImg;

    @BindView(R.id.reason)
    TextView Reason;

    int aptitudeId;
    /**
     * Starts from the intent extra and is overwritten by the server value; setState and the state
     * button both read it.
     */
    int aptitudeState;
    String failRemark;
    /**
     * Path of the license image from the last response; it stays null until the record arrives.
     */
    String LicenseImg;

    /**
     * Built with this view so that the presenter's reply lands in onQualificationsInfo.
     */
    QualificationsInfoMVP.Presenter mPresenter = new QualificationsInfoMVP.Presenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.qualifications_info_activity;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        toolbar.setTitle("资质信息").setOnBackClickListener(this);

        // Defaults to 0 when the extra is absent. Nothing is drawn here; setState first runs after
        // the server reply.
        aptitudeState = getIntent().getIntExtra("QualificationsInfo_state", 0);//0认证中// 1认证成功// 2认证失败
    }

    /**
     * Maps the state to label, colour and button visibility. 0 hides the button, 1 shows it and
     * hides the reason, and 2 shows it and fills the reason. Any other value leaves the views as
     * they were.
     */
    private void setState() {
        if (aptitudeState == 0) {
            statev.setText("认证中");
            statev.setTextColor(ResourceUtils.getColor(R.color.color_fbb828));
            stateBt.setVisibility(View.GONE);

        } else if (aptitudeState == 1) {
            statev.setText("已认证");
            statev.setTextColor(ResourceUtils.getColor(R.color.color_2d7efb));
            Reason.setVisibility(View.GONE);
            stateBt.setVisibility(View.VISIBLE);

        } else if (aptitudeState == 2) {
            statev.setText("认证失败");
            statev.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
            stateBt.setVisibility(View.VISIBLE);
            // failRemark is assigned in onQualificationsInfo before setState is called, so this
            // shows the current reason.
            Reason.setText(failRemark);
        }
    }

    @Override
    public void initData() {
        mPresenter.getqualificationInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yyzz_img://图片
                List<LocalMedia> selectList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                // A one-item list wraps the stored path, and the preview opens at index 0.
                localMedia.setPath(LicenseImg);
                selectList.add(localMedia);
                PictureSelector.create(QualificationsInfoActivity.this).themeStyle(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, selectList);

                break;

            case R.id.state_bt://按钮
                // Only the passed state sends true; states 0 and 2 both send false with the same
                // id.
                if (aptitudeState == 1) {
                    SkipUtil.skipToAddQualificationsActivity(QualificationsInfoActivity.this, aptitudeId, true);
                } else {
                    SkipUtil.skipToAddQualificationsActivity(QualificationsInfoActivity.this, aptitudeId, false);
                }
                break;
        }
    }


    @Override
    public void onQualificationsInfo(boolean success, HoBaseResponse<QualificationInfo> response) {
        // On failure or a null response every field keeps its earlier value and nothing is
        // redrawn.
        if (success) {
            if (response != null) {
                // Id, state and fail remark are set before setState runs, since it reads them;
                // aptitudeId is later passed on by the state button.
                QualificationInfo data = response.data;
                //资质id
                aptitudeId = data.getAptitudeId();
                // 0认证中// 1认证成功// 2认证失败
                aptitudeState = data.getAptitudeState();
                // 失败原因
                failRemark = data.getFailRemark();
                //设置数据
                setState();
                //统一社会信用代码（执照号）
                yyzzNumber.setText("统一社会信用代码（执照号）：" + data.getLicenseNumber());
                //企业名称
                yyzzName.setText("企业名称：" + data.getCompanyName());

                //营业执照所在地
                yyzzAddress.setText("营业执照所在地：" + data.getCompanyAddress());
                //法定代表人
                yyzzWhoes.setText("法定代表人：" + data.getLegalName());
                //营业期限
                yyzzTimedate.setText("营业期限：" + data.getBusinessTerm());

                // Saved for the preview in onClick; the same path is loaded into the thumbnail,
                // cropped to fit.
                LicenseImg = data.getLicenseImg();
                GlideUtils.displayDefaultCrop(QualificationsInfoActivity.this, data.getLicenseImg(), yyzzImg);

            }
        }
    }
}
