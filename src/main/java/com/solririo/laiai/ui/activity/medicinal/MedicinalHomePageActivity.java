/*
 * Home screen that asks MedicinalHomePageMVP.Presenter for the latest record on each onResume. The
 * presenter replies through LastRecuperateId, which shows or hides the report entry, stores the
 * record id and renders a list of background images in a WebView. Clicks open a teacher dialog, a
 * test page, the report plan for the stored id, or the gift page. onDestroy calls destroyView on
 * the presenter.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.LastRecupreteBan;
import com.solririo.laiai.mvp_architecture.medicinal.MedicinalHomePageMVP;
import com.solririo.laiai.ui.dialog.MyMedicinalTeacherDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ViewUtils;

/**
 *
 * desc:首页
 */
public class MedicinalHomePageActivity extends BaseActivity implements MedicinalHomePageMVP.View {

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
    @BindView(R.id.tv_myteacher)
    TextView mTvMyteacher;
    @BindView(R.id.tv_start_check1)
    TextView mTvStartCheck1;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.tv_my_report)
    TextView mTvMyReport;
    @BindView(R.id.tv_start_check2)
    TextView mTvStartCheck2;

    private MedicinalHomePageMVP.Presenter mPresenter;

    private MyMedicinalTeacherDialog mMyMedicinalTeacherDialog;

    /**
     * Stays 0 until a reply carries a non-zero id. A later reply with 0 hides the report entry but
     * leaves the previous value in place.
     */
    private int mRecuperateId;// 最近一次的辨证Id

    public MedicinalHomePageActivity() {
        // Built in the constructor, so onResume can call the presenter before or after initView.
        mPresenter = new MedicinalHomePageMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_medicinal_homepage;
    }


    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(mViewStatusBar);
        mTitleTv.setText("\u81b3\u4e50\u798f\u00b7\u6c64\u8336\u996e");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, not just once, so report visibility and images are reloaded each
        // time the screen returns to the front.
        mPresenter.getLastRecuperateId();
    }

    /**
     * ll_gift has no bound field; it is listed only so its clicks reach this method.
     */
    @OnClick({R.id.back_iv, R.id.tv_myteacher, R.id.tv_start_check1, R.id.tv_my_report, R.id.ll_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.tv_myteacher:
                if (mMyMedicinalTeacherDialog == null) {
                    // Created with mContext on the first tap, then reused on later taps.
                    mMyMedicinalTeacherDialog = new MyMedicinalTeacherDialog(mContext);
                }
                mMyMedicinalTeacherDialog.show();
                break;
            case R.id.tv_start_check1:
                SkipUtil.skipToPhysiqueTestHomePageActivity(mContext);
                break;
            case R.id.tv_my_report:
                // mTvMyReport is only made visible after a non-zero id is stored, so a tap here
                // normally passes a real record id.
                SkipUtil.skipToRegulatePlan(mContext, mRecuperateId);
                break;
            case R.id.ll_gift:
                SkipUtil.skipToMedicinalGiftHomePageActivity(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void LastRecuperateId(LastRecupreteBan ban) {
        if (ban != null) {
            // An id of 0 is treated as no record, and the report entry is hidden.
            if (ban.getRecuperateId() == 0) {
                ViewUtils.setVisibilitys(false, mTvMyReport);
            } else {
                mRecuperateId = ban.getRecuperateId();
                ViewUtils.setVisibilitys(true, mTvMyReport);
            }
            StringBuilder builder = new StringBuilder();
            // Each picture URL becomes a full-width img tag in order; for example, two URLs
            // produce two stacked images.
            for (int i = 0, size = ban.getHomePageBackgroundPic().size(); i < size; i++) {
                builder.append("<img src=\"" + ban.getHomePageBackgroundPic().get(i) + "\" width=\"100%\"/>");
            }
            // With a null base URL there is nothing to resolve relative paths against, so the img
            // sources are used exactly as the presenter supplied them.
            mWebview.loadDataWithBaseURL(null, builder.toString(), "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check mirrors the constructor assignment. destroyView comes after
        // super.onDestroy.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
