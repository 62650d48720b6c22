/*
 * Shows one crowdfunding project. initView reads the project id from the launching intent,
 * initData asks the presenter for that project's detail, and the result arrives through
 * getCrowdFundingDetail. That callback stores the bean, which the click handler later depends on,
 * and adds either a detail fragment (status 1) or an empty fragment (status 2) into fragment_fl.
 * The bottom join button's label and selected state come from the result status and the remaining
 * quota, and the share dialog is built lazily from the same bean. onScrollChange fades the title
 * bar in over the first 300 units of scroll.
 */
package com.solririo.laiai.ui.activity.crowdfunding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.mvp_architecture.commodity.CrowdFundingDetailMVP;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.fragment.commodity.CrowdfundingDatailFragment;
import com.solririo.laiai.ui.fragment.commodity.CrowdfundingEmptyFragment;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.common.StringUtils;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

public class CrowdfundingDetailActivity extends BaseActivity implements CrowdFundingDetailMVP.View {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.fragment_fl)
    FrameLayout mFragmentFl;
    @BindView(R.id.join_tv)
    TextView mJoinTv;
    @BindView(R.id.share_iv)
    ImageView mShareIv;
    @BindView(R.id.black_rl)
    RelativeLayout mBlackRl;
    /** 项目id */
    private int mProjectId;
    /** 项目详情数据 */
    private CrowdfundingDetailBean mDetailBean;
    /** 分享弹窗 */
    private ShareDialog mNormalShareDailog;
    /**
     * Created at field initialization with this activity as its view; onDestroy calls destroyView
     * on it, so its lifetime is tied to this activity.
     */
    private CrowdFundingDetailMVP.Presenter mPresenter = new CrowdFundingDetailMVP.Presenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.activity_crowdfundingdetail;
    }

    @Override
    public void initView() {
        // Binding must come before any bound view field is touched. The id falls back to 0 when
        // the intent has no projectId extra, and that 0 is still sent to the presenter.
        ButterKnife.bind(this);
        /** 获取项目id */
        mProjectId = getIntent().getIntExtra("projectId", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // Requests the detail for the id read in initView; the result comes back through
        // getCrowdFundingDetail.
        mPresenter.getCrowdFundingDetail(mProjectId);
    }

    @OnClick({R.id.back_iv, R.id.join_tv, R.id.share_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            // Navigation happens only when status is 1, result status is 1 and the remaining quota
            // is not 0. That is the same case in which initJoinTextView marks the button selected
            // with the 支持 label, so a tap in any other state does nothing.
            case R.id.join_tv:
                /** 判断状态为支持和结果为支持中和限额没有满时才可以支持, 跳转卷档次页 */
                if (mDetailBean.getStatus() == 1 && mDetailBean.getResultStatus() == 1 && mDetailBean.getRemainNumber() != 0)
                    SkipUtil.skipToCrowdfundingGradeActivity(mContext, mDetailBean);
                break;
            case R.id.share_iv:
                // Sharing is ignored until the detail has loaded.
                if (mDetailBean == null) return;
                // The dialog is created on the first share tap and reused on later taps.
                if (mNormalShareDailog == null)
                    // 初始化分享弹窗
                    mNormalShareDailog = new ShareDialog(this, 3);
                // The share image falls back to an empty string when the project has no detail
                // images; otherwise the first image is used.
                String shareImgUrl = "";
                if (mDetailBean.getDetailImgs() != null && mDetailBean.getDetailImgs().size() > 0) {
                    shareImgUrl = mDetailBean.getDetailImgs().get(0);
                }
                // The H5 link fills the crowdfunding URL template with the project id and then the
                // current shop id. Name and description pass through checkValue before becoming
                // the share title and text.
                mNormalShareDailog.setH5ContentUrlimage(String.format(HttpH5Apis.HTML_CROWDFUNDING.url(),
                        mDetailBean.getProjectId(), ProjectObjectUtils.getShopId()),
                        StringUtils.checkValue(mDetailBean.getName()),
                        StringUtils.checkValue(mDetailBean.getDescription()),
                        shareImgUrl);
                break;
        }
    }

    @Override
    public void getCrowdFundingDetail(CrowdfundingDetailBean detailBean) {
        // A null result leaves the screen unchanged and keeps any bean stored earlier.
        if (detailBean == null) return;
        mDetailBean = detailBean;
        // Status 1 shows details and the join button, and status 2 shows the empty fragment. Any
        // other status adds no fragment and leaves the share and join views as they were.
        if (detailBean.getStatus() == 1) {
            mShareIv.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            CrowdfundingDatailFragment datailFragment = new CrowdfundingDatailFragment();
            Bundle bundle = new Bundle();
            // The fragment receives the whole bean as a Serializable argument under the key
            // crowdfunding_detail.
            bundle.putSerializable("crowdfunding_detail",detailBean);
            datailFragment.setArguments(bundle);
            transaction.add(R.id.fragment_fl,datailFragment);
            // commitAllowingStateLoss lets the transaction go through even when the result arrives
            // after the activity has saved its state.
            transaction.commitAllowingStateLoss();
            // Only this branch makes the join button visible and sets its text.
            initJoinTextView(detailBean);
        } else if (detailBean.getStatus() == 2) {
            mShareIv.setVisibility(View.GONE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_fl, new CrowdfundingEmptyFragment());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 设置底部支持的状态
     * 1.未开始
     * 2.项目已结束
     * 3.支持中，可以点击跳转
     */
    private void initJoinTextView(CrowdfundingDetailBean bean){
        // Made visible on every call. Result status 0 shows not started, 2 and 3 show ended, and 1
        // shows open, except that a remaining quota of 0 switches it to the quota-full label.
        // Selected is true only for the open case with quota left. Any other result status keeps
        // whatever text and state the view already had.
        mJoinTv.setVisibility(View.VISIBLE);
        switch (bean.getResultStatus()){
            case 0:
                mJoinTv.setSelected(false);
                mJoinTv.setText("即将开始");
                break;
            case 2:
            case 3:
                mJoinTv.setSelected(false);
                mJoinTv.setText("项目已结束");
                break;
            case 1:
                if (bean.getRemainNumber() == 0) {
                    mJoinTv.setSelected(false);
                    mJoinTv.setText("限额已满");
                } else {
                    mJoinTv.setSelected(true);
                    mJoinTv.setText("支持");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view after the base teardown.
        if (mPresenter != null)
            mPresenter.destroyView();
    }

    /**
     * Maps the scroll offset to two complementary alphas. For example, scrolly 150 gives the title
     * bar 150/300 = 0.5 and the black bar 1 - 0.5 = 0.5. At 0 the title bar is invisible, and
     * above 300 the alphas stay at 1 and 0.
     */
    public void onScrollChange(int scrolly) {
        if (scrolly > 300) {
            //判断滑动的距离  设置标题栏的透明
            mTitleRl.setAlpha(1);
            mBlackRl.setAlpha(0);
        } else {
            //判断滑动的距离  设置标题栏的透明
            mTitleRl.setAlpha((float) (scrolly * 1.0) / 300);
            mBlackRl.setAlpha((float) 1.0 - ((float) (scrolly * 1.0) / 300));
        }
    }
}
