/*
 * Gift page with a title bar and a gift button. Tapping the button asks
 * MedicinalGiftHomePageMVP.Presenter for a gift code, and the presenter answers through
 * getGiftCode, which opens a share dialog built from that code. The presenter is created in the
 * constructor, passing this view, so it exists before any lifecycle call or click.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.mvp_architecture.medicinal.MedicinalGiftHomePageMVP;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.common.StringUtils;

/**
 *
* desc:赠送礼品卡的首页
*/
public class MedicinalGiftHomePageActivity extends BaseActivity implements MedicinalGiftHomePageMVP.View {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.tv_gift)
    TextView mTvGift;

    private MedicinalGiftHomePageMVP.Presenter mPresenter;

    private ShareDialog mShareDialog;

    public MedicinalGiftHomePageActivity() {
        // Made in the constructor rather than in initView, so the tv_gift click can always reach a
        // presenter.
        mPresenter = new MedicinalGiftHomePageMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_medicinalgift_homepage;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Uses the status bar placeholder view bound just above, so ButterKnife.bind must come
        // first.
        ProjectUtils.initStatusBar(mViewStatusBar);
        mTitleTv.setText("\u81b3\u4e50\u798f");
    }

    @OnClick({R.id.back_iv, R.id.tv_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.tv_gift:
                mPresenter.getGiftCode();
                break;
        }
    }

    @Override
    public void getGiftCode(String code) {
        // A null or empty code does nothing, so no dialog appears.
        if (!StringUtils.isEmpty(code)) {
            if (mShareDialog == null) {
                // Created once on the first non-empty code with mode 10, then reused; each call
                // sets the new code before show.
                mShareDialog = new ShareDialog(this, 10);
            }
            mShareDialog.setMedicinalGiftUrlimageMinApp(code);
            mShareDialog.show();
        }
    }
}
