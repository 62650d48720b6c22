/*
 * Shows the entry screen of the physique test and starts or resumes a questionnaire from it.
 * During setup it binds the views, reads an optional gift code from the intent and asks the
 * presenter for any unfinished test and for the item flags. The answers come back through
 * checkOnGoingAnswers and getItemFlag. The flags set answerState, which showAnswerUi turns into
 * either two entry buttons or one shared button. onViewClicked reads the same answerState, plus
 * the stored GoingAnswersBean, to pick the test type it passes to SkipUtil. When there is an
 * unfinished test and no gift code, a dialog offers to resume that test instead.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.GoingAnswersBean;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingHomeMVP;
import com.solririo.laiai.ui.dialog.UnFinishTestDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.HtmlUtils;
import dev.utils.common.StringUtils;

import java.util.Map;

/**
 * detail: 体质检测主界面
 */
public class PhysiqueTestHomePageActivity extends BaseActivity implements PhysiqueTestingHomeMVP.View {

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
    @BindView(R.id.iv_placeholder)
    ImageView mIvPlaceholder;
    @BindView(R.id.iv_recommend)
    ImageView mIvRecommend;
    @BindView(R.id.tv_answer1)
    TextView mTvAnswer1;
    @BindView(R.id.tv_answer2)
    TextView mTvAnswer2;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_descripe)
    TextView mTvDescripe;
    @BindView(R.id.rl_answer1)
    RelativeLayout mRlAnswer1;
    @BindView(R.id.rl_test)
    RelativeLayout mRlTest;
    @BindView(R.id.tv_answer3)
    TextView mTvAnswer3;

    /**
     * Latest non-null result from checkOnGoingAnswers; the click handlers read its ongoing state
     * and refuse to start a new test while it is 3.
     */
    private GoingAnswersBean mAnswersBean;
    /**
     * Gift code from the launching intent. It is passed to every new test start, and when
     * non-empty it also suppresses the resume dialog.
     */
    private String mGiftCode;

    /**
     * Built with this view at field initialisation, so it exists before initView runs; onDestroy
     * releases it through destroyView.
     */
    private PhysiqueTestingHomeMVP.Presenter mPresenter = new PhysiqueTestingHomeMVP.Presenter(this);
    //问题状态 0 两个答题都开启   1 仅综合答开启   2 仅简易答开启   3 简易答，综合答都关闭
    private int answerState = 0;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_physiquetest;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(mViewStatusBar);
        mTitleTv.setText("体质检测");
        mGiftCode = getIntent().getStringExtra("giftCode");
        mPresenter.checkOnGoingAnswers();
        // The HTML line break splits the tip over two lines, and only the duration is coloured
        // #68C27C.
        TextViewUtils.setHtmlText(tv_tips,"请您根据近1年的身体状况回答问卷，<br/>完成问卷大概需要"+ HtmlUtils.addHtmlColor("5-7分钟。","#68C27C"));

    }

    @Override
    public void initData() {
        // Asks for the flags that decide which entry buttons show; the reply lands in getItemFlag.
        mPresenter.getItemFlag();
    }

    @OnClick({R.id.back_iv, R.id.tv_answer1, R.id.tv_answer2,R.id.tv_answer3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.tv_answer1:
                if(mAnswersBean.getOnGoingState() == 3){
                    ToastUtils.showShort("暂有报告未生成，请稍后重试");
                    return;
                }
                //简易答
                SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.START_SIMPLE, -1, -1, mGiftCode);
                break;
            case R.id.tv_answer2:
                if(mAnswersBean.getOnGoingState() == 3){
                    ToastUtils.showShort("暂有报告未生成，请稍后重试");
                    return;
                }
                //综合答
                SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.START_OVERALL, -1, -1, mGiftCode);
                break;
            case R.id.tv_answer3:
                // tv_answer3 is the single button used when at most one mode is available. State 1
                // starts the overall test and state 2 the simple one. States 0 and 3 match no
                // case, so a click does nothing; in state 3 the button only shows the maintenance
                // text.
                switch (answerState){
                    case 1:
                        if(mAnswersBean.getOnGoingState() == 3){
                            ToastUtils.showShort("暂有报告未生成，请稍后重试");
                            return;
                        }
                        //综合答
                        SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.START_OVERALL, -1, -1, mGiftCode);
                        break;
                    case 2:
                        if(mAnswersBean.getOnGoingState() == 3){
                            ToastUtils.showShort("暂有报告未生成，请稍后重试");
                            return;
                        }
                        //简易答
                        SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.START_SIMPLE, -1, -1, mGiftCode);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    /**
     * Stores the result and reveals the test area. A null result returns before both, so
     * mAnswersBean stays unset and mRlTest keeps its current visibility.
     */
    @Override
    public void checkOnGoingAnswers(String msg, GoingAnswersBean data) {
        if (data == null) {
            return;
        }
        mRlTest.setVisibility(View.VISIBLE);
        mAnswersBean = data;
        //有礼品码时不检测未完成检测
        if (!StringUtils.isEmpty(mGiftCode)) {
            return;
        }
        //进行中状态 1有未完成的问卷 2有未完成的舌象 3有正在生成中的报告，状态8同样引导继续舌象检测
        if (data.getOnGoingState() == 1 || data.getOnGoingState() == 2 || data.getState() == 8) {
            // The dialog only acts through onOldTestClick. Resume calls pass the stored role id
            // and -1, and unlike new starts they pass no gift code.
            UnFinishTestDialog dialog = new UnFinishTestDialog(this);
            dialog.setOnItemClickListener(new UnFinishTestDialog.OnItemClickListener() {
                @Override
                public void onOldTestClick() {
                    // A question type other than 0 or 1 leaves this click with no navigation.
                    if (data.getOnGoingState() == 1) {
                        if (data.getQuestionType() == 0) {//问题类型 0综合答，1简易答
                            SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.OVERALL_TESTING, data.getYsRoleId(), -1);
                        } else if (data.getQuestionType() == 1) {//问题类型 0综合答，1简易答
                            SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.SIMPLE_TESTING, data.getYsRoleId(), -1);
                        }
                    } else if (data.getOnGoingState() == 2 || data.getState() == 8) {
                        SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.PROGRESS_TONGUE, data.getYsRoleId(), -1);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Maps the two flags to answerState and redraws. Key 1004 feeds isOpenSimple and key 1005
     * feeds isOpenIntegrate. For example, {1004=true, 1005=false} fails the first two branches and
     * gives state 2, so only tv_answer3 shows, labelled for the simple test. A null or empty map
     * goes straight to state 3, the maintenance message.
     */
    @Override
    public void getItemFlag(Map<Integer, Boolean> map) {

        if(map!=null&&map.size()>0){
            Boolean isOpenSimple=map.get(1004);
            Boolean isOpenIntegrate=map.get(1005);
            if(isOpenSimple&&isOpenIntegrate){
                answerState =0;
            }else if(isOpenIntegrate&&!isOpenSimple){
                answerState =1;
            }else if(!isOpenIntegrate&&isOpenSimple){
                answerState =2;
            }else{
                answerState =3;
            }
            showAnswerUi();
        }else{
            answerState =3;
            showAnswerUi();
        }
    }

    /**
     * State 0 shows the two separate entries and hides tv_answer3. States 1 to 3 hide the separate
     * entries and restyle tv_answer3 as the only button.
     */
    private void showAnswerUi() {
        switch (answerState){
            case 0:
                ViewUtils.setVisibilitys(true,mRlAnswer1,mTvAnswer2);
                ViewUtils.setVisibilitys(false,mTvAnswer3);
            break;
            case 1:
                ViewUtils.setVisibilitys(false,mRlAnswer1,mTvAnswer2);
                ViewUtils.setVisibilitys(true,mTvAnswer3);
                // States 1 and 2 differ here only in the label; the click handler maps them to the
                // overall and simple tests.
                mTvAnswer3.setBackgroundResource(R.drawable.c68c27c_50shape);
                mTvAnswer3.setTextColor(getResources().getColor(R.color.white));
                mTvAnswer3.setText("立即答题");
            break;
            case 2:
                ViewUtils.setVisibilitys(false,mRlAnswer1,mTvAnswer2);
                ViewUtils.setVisibilitys(true,mTvAnswer3);
                mTvAnswer3.setBackgroundResource(R.drawable.c68c27c_50shape);
                mTvAnswer3.setTextColor(getResources().getColor(R.color.white));
                mTvAnswer3.setText("简易答");
            break;
            case 3:
                ViewUtils.setVisibilitys(false,mRlAnswer1,mTvAnswer2);
                ViewUtils.setVisibilitys(true,mTvAnswer3);
                mTvAnswer3.setBackgroundResource(R.drawable.shape_f6f6f6_50corner);
                mTvAnswer3.setTextColor(getResources().getColor(R.color.color_666666));
                // getDimension already returns pixels, so the size is set in PX units to avoid
                // scaling it a second time.
                mTvAnswer3.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(R.dimen.x24));
                mTvAnswer3.setText("该功能正在维护中，给您带来不便请谅解");
            break;
        }
    }
}
