/*
 * Runs a multi-page wizard in one ViewFlipper for creating a role or editing one of its fields,
 * answering a constitution questionnaire, and taking a tongue photo for diagnosis. The Intent's
 * "type" picks the first pages. After that, callbacks from the views and the presenter add the
 * next page and call nextPage, and mTestType records which step is showing so previousTestType can
 * undo it. Role fields build up in the shared mObject. The questionnaire keeps its position in
 * questionIndex and questionNumber and alternates between two question views selected by
 * questionViewTag. Tongue diagnosis chains upload, submit, delayed result polling and a report
 * screen.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.QuestionBean;
import com.solririo.laiai.model.bean.medicinal.QuestionResultBean;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.bean.medicinal.SecondQuestionBean;
import com.solririo.laiai.model.bean.medicinal.TongueResultBean;
import com.solririo.laiai.model.bean.medicinal.TongueSubmitBean;
import com.solririo.laiai.model.event.ModifyRoleEvent;
import com.solririo.laiai.model.event.RefRegulatePlanEvent;
import com.solririo.laiai.model.event.ReportEvent;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;
import com.solririo.laiai.ui.dialog.TongueTestingDialog;
import com.solririo.laiai.ui.widget.medicinal.QuestionView;
import com.solririo.laiai.ui.widget.medicinal.TongueView;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.JSONObjectUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import ys.core.utils.GsonUtils;

public class PhysiqueTestingActivity extends BaseActivity implements PhysiqueTestingMVP.View {
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.iv_previous_page)
    ImageView mIvPreviousPage;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.viewflipper)
    ViewFlipper mViewflipper;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_current_page)
    TextView mTvCurrentPage;
    @BindView(R.id.tv_total_page)
    TextView mTvTotalPage;
    @BindView(R.id.rl_pagenumber)
    RelativeLayout mRlPagenumber;

    /**
     * 是否自己修改个人信息
     */
    private boolean isModify;

    /**
     * 是否是问题
     */
    private boolean isQuestion;

    /**
     * 检测类型
     */
    private PhysiqueTestType mTestType;

    /**
     * Builds every page added to the flipper; it gets this activity and the presenter, so page
     * events come back through the callbacks below.
     */
    private PhysiqueTestingViews mPhysiqueTestingViews;
    /**
     * Created with this activity at field initialization, before initView runs, so it is already
     * usable inside initViewFlipper.
     */
    private PhysiqueTestingMVP.Presenter mPresenter = new PhysiqueTestingMVP.Presenter(this);
    /**
     * 为创建角色传的数据
     */
    private int mGender, mAge, mStature, mWeight, mIsPregnantcyPreparation, mIsPregnant;
    /**
     * Set by setNickname and read by both modifyRole and creatRole.
     */
    private String mNickname;
    /**
     * Holds the gender-specific pages added by selectSex, so going back from AGE can remove all of
     * them.
     */
    private List<View> mSexViews;
    /**
     * Holds the sex page added after the nickname, so going back from SEX can remove it and a
     * fresh one is added next time.
     */
    private View mSexView;

    /**
     * Indices 0 and 1 hold the forward in/out animations used by nextPage; indices 2 and 3 hold
     * the backward ones used by previousPage.
     */
    Animation[] animations = new Animation[4];
    /**
     * Filled by getQuestionList; in simple mode getQuestionResult appends extra questions and
     * previousTestType removes them again.
     */
    private List<QuestionBean> mQuestionList;

    /**
     * 问题的数量 包括简单体质检测  全部题目数量
     */
    private int questionNumber;
    /**
     * 0 整体检测  1 简单检测 2 体质复检 3 新增角色
     */
    private int questionType = -1;
    /**
     * 当前问题下标
     */
    private int questionIndex = 0;
    /**
     * mBeginTime is stamped by startTiming and mEndTime at each submit; both go into the
     * submission payload.
     */
    private String mBeginTime, mEndTime;
    /**
     * Shared by modifyRole and creatRole and never cleared, so keys from earlier puts stay in
     * later requests.
     */
    private JSONObject mObject = new JSONObject();

    /**
     * 问题计时
     */
    private int currentQuetionTime = 0;
    /**
     * Created once and reused; startTiming swaps its handler, and it is closed when a result
     * arrives and in onDestroy.
     */
    private TimerUtils mTimerUtils;

    /**
     * 复检的参数 是否把舌象算作第一步
     */
    private boolean isBeginFlow = true;
    /**
     * Stays -1 unless a re-check type reads it from the Intent; it is sent with tongue submits and
     * re-check answers.
     */
    private long recuperateProcessId = -1;

    /**
     * 舌象数据
     */
    private TongueView mTongueView;
    /**
     * Stored by tongueSubmitResult and read later by waitForTest, so that callback must come
     * first.
     */
    private TongueSubmitBean mTongueSubmitBean;
    /**
     * Created lazily in showTongueLoading and dismissed by the tongue result callbacks.
     */
    private TongueTestingDialog mTestingDialog;
    /**
     * Comes from the "ysRoleId" extra (default -1), or is replaced by the id of a created or
     * selected role before questions are fetched.
     */
    private long mRoleId;
    private String mGiftCode; //礼品码

    /**
     * 问题 双轮播切换
     */
    private int questionViewTag = 1;

    /**
     * 简单检测的问题数量
     */
    private int simpleNumber;
    /**
     * 代表简单检测完毕的标志
     */
    private boolean isSimpleFinish;
    /**
     * 需要回答的体质检测问题
     */
    private List<QuestionBean> mNeedQuestionItemList = new ArrayList<>();

    /**
     * Collects the questions already in state 1 when simple testing resumes; its size becomes the
     * starting questionIndex.
     */
    private List<QuestionBean> mAlreadyQuestionList = new ArrayList<>();

    /**
     * 传递过来的角色信息
     */
    private RoleBean mBean;

    /**
     * 为体质检测设置
     */
    @Override
    public void initView() {
        // Must run first, because the title text and initViewFlipper both use bound views.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(mViewStatusBar);
        mTitleTv.setText("基本信息");
        // The "type" extra picks the whole flow in initViewFlipper; the other extras may be
        // missing, in which case the role id is -1 and the bean and gift code are null.
        mTestType = (PhysiqueTestType) getIntent().getSerializableExtra("type");
        mRoleId = getIntent().getLongExtra("ysRoleId", -1);
        mBean = (RoleBean) getIntent().getSerializableExtra("rolebean");
        mGiftCode = getIntent().getStringExtra("giftCode");
        // Built before initViewFlipper because every branch there asks it for pages.
        mPhysiqueTestingViews = new PhysiqueTestingViews(mContext, this, mPresenter);
        initViewFlipper();
        // Loaded after the first pages are added; nextPage and previousPage only set them, so the
        // first page appears without animation.
        animations[0] = AnimationUtils.loadAnimation(this, R.anim.left_in);
        animations[1] = AnimationUtils.loadAnimation(this, R.anim.left_out);
        animations[2] = AnimationUtils.loadAnimation(this, R.anim.right_in);
        animations[3] = AnimationUtils.loadAnimation(this, R.anim.right_out);
    }

    /**
     * 为viewflipper初始化
     */
    private void initViewFlipper() {
        // Each branch sets questionType (0 overall, 1 simple, 2 re-check, 3 new role) and the
        // first pages. The single-field edit branches set isModify, so the first value the user
        // confirms goes straight to modifyRole instead of moving on.
        switch (mTestType) {
            case CREAT_ROLE://创建角色
                // questionType 3 makes creatRole(RoleBean) finish with a toast instead of going on
                // to testing.
                questionType = 3;
                mViewflipper.addView(mPhysiqueTestingViews.getNicknameView(mTestType, null, null));
                break;
            case START_OVERALL://整体检测
                questionType = 0;
                // Overall and simple tests open on intro page 1 with the nickname page behind it;
                // finishProgress(1) then moves to it.
                mViewflipper.addView(mPhysiqueTestingViews.getProgressView(1));
                mViewflipper.addView(mPhysiqueTestingViews.getNicknameView(mTestType, null, mGiftCode));
                break;
            case START_SIMPLE://简单检测
                questionType = 1;
                mViewflipper.addView(mPhysiqueTestingViews.getProgressView(1));
                mViewflipper.addView(mPhysiqueTestingViews.getNicknameView(mTestType, null, mGiftCode));
                break;
            case SEX://修改性别
                isModify = true;
                mViewflipper.addView(mPhysiqueTestingViews.getSexView());
                break;
            case NIKE_NAME://修改昵称
                isModify = true;
                // Without a passed role bean no page is added and only isModify has been set.
                if (mBean == null) return;
                mViewflipper.addView(mPhysiqueTestingViews.getNicknameView(mTestType, mBean.getNickName(), null));
                break;
            case AGE://修改年龄
                isModify = true;
                if (mBean == null) return;
                mViewflipper.addView(mPhysiqueTestingViews.getAgeView(mBean.getAge()));
                break;
            case STATURE://修改身高
                isModify = true;
                if (mBean == null) return;
                mViewflipper.addView(mPhysiqueTestingViews.getStatureView(mBean.getHeight()));
                break;
            case WEIGHT://修改体重
                isModify = true;
                if (mBean == null) return;
                mViewflipper.addView(mPhysiqueTestingViews.getWeightView(mBean.getWeight()));
                break;
            case PREGNANCY_PREPARATION://修改备孕
                isModify = true;
                if (mBean == null) return;
                mViewflipper.addView(mPhysiqueTestingViews.getPregnancypreParationView(mBean.getIsPreparingPregnant()));
                break;
            case PREGNANT://修改是否是孕期
                isModify = true;
                if (mBean == null) return;
                mViewflipper.addView(mPhysiqueTestingViews.getPregnantView(mBean.getIsPregnant()));
                break;
            case SIMPLE_TESTING://立即体质检测
                mTitleTv.setText("体质检测");
                questionType = 1;
                isQuestion = true;
                // questionViewTag 0 makes getQuestionList fill the view tagged 0 first; the
                // request uses -1 and 0 with the Intent's role id.
                mPresenter.getQuestionList(-1, 0, mRoleId, mGiftCode);
                questionViewTag = 0;
                for (View view : mPhysiqueTestingViews.getQuestionTestViews()) {
                    mViewflipper.addView(view);
                }
                break;
            case OVERALL_TESTING:

                mTitleTv.setText("体质检测");
                questionType = 0;
                isQuestion = true;
                mPresenter.getQuestionList(-1, 0, mRoleId, mGiftCode);
                questionViewTag = 0;
                for (View view : mPhysiqueTestingViews.getQuestionTestViews()) {
                    mViewflipper.addView(view);
                }
                break;
            case PROGRESS_TONGUE:
                // Starts at intro page 3; finishProgress(3) then adds the tongue pages.
                mViewflipper.addView(mPhysiqueTestingViews.getProgressView(3));
                break;
            case TONGUE_SECOND://舌象复检
                mTitleTv.setText("舌象检测");
                questionType = 2;
                // isBeginFlow false is sent as "isBeginFlow" in uploadTonguePic, and the process
                // id comes from the Intent (-1 if absent).
                isBeginFlow = false;
                recuperateProcessId = getIntent().getLongExtra("recuperateProcessId", -1);
                mTongueView = mPhysiqueTestingViews.getTongueView();
                mViewflipper.addView(mTongueView);
                // questionType is 2 in this branch, so the wait page is always built with true
                // here.
                mViewflipper.addView(mPhysiqueTestingViews.getTongueWait(questionType == 2 ? true : false));
                break;
            case QUESTION_SECOND://问题复检
                mTitleTv.setText("体质复检");
                questionType = 2;
                isQuestion = true;
                isBeginFlow = false;
                questionViewTag = 0;
                recuperateProcessId = getIntent().getLongExtra("recuperateProcessId", -1);
                // Re-check uses its own question pages from getQuestionsecond and requests the
                // list with type 2 and the process id.
                for (View view : mPhysiqueTestingViews.getQuestionsecond()) {
                    mViewflipper.addView(view);
                }
                mPresenter.getQuestionList(2, recuperateProcessId, mRoleId, mGiftCode);
                break;
        }
    }


    @OnClick({R.id.iv_previous_page, R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_previous_page:
                previousPage();
                break;
            case R.id.back_iv:
                // Finishing runs onDestroy, which saves unfinished answers as a draft while
                // isQuestion is true.
                ActivityUtils.getManager().finishActivity(this);
                break;
        }
    }

    private void previousPage() {
        // Plays the backward animations, then previousTestType rolls the step state back to match
        // the page now showing.
        mViewflipper.setInAnimation(animations[2]);
        mViewflipper.setOutAnimation(animations[3]);
        mViewflipper.showPrevious();
        previousTestType();
    }

    /**
     * @description 翻到下一页
     */
    public void nextPage() {
        // Every forward step adds its page to the flipper first and then calls this, so showNext
        // lands on that page.
        mViewflipper.setInAnimation(animations[0]);
        mViewflipper.setOutAnimation(animations[1]);
        mViewflipper.showNext();
    }

    /**
     * @description 修改角色信息
     */
    private void modifyRole() {
        // Sends the role id plus only the one field the current mTestType edits; the presenter
        // answers through modifyRole(RoleBean).
        try {
            mObject.put("id", mRoleId);
            switch (mTestType) {
                case SEX:
                    mObject.put("gender", mGender);
                    break;
                case NIKE_NAME:
                    mObject.put("nickName", mNickname);
                    break;
                case AGE:
                    mObject.put("age", mAge);
                    break;
                case STATURE:
                    mObject.put("height", mStature);
                    break;
                case WEIGHT:
                    mObject.put("weight", mWeight);
                    break;
                case PREGNANCY_PREPARATION:
                    mObject.put("isPreparingPregnant", mIsPregnantcyPreparation);
                    break;
                case PREGNANT:
                    mObject.put("isPregnant", mIsPregnant);
                    break;

            }
            // A JSON failure is caught, and then the presenter is not called.
            mPresenter.modifyRole(mObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @description 页面切换
     */
    private void previousTestType() {
        // Reverses the forward step that produced mTestType. It removes the pages that step added,
        // resets the step counter, and sets mTestType to the previous step.
        switch (mTestType) {
            case SEX:
                // By now showPrevious has already moved to the nickname page, so removing the sex
                // page does not change what is shown.
                KeyBoardUtils.openKeyboard();
                mIvPreviousPage.setVisibility(View.GONE);
                mTestType = PhysiqueTestType.NIKE_NAME;
                mViewflipper.removeView(mSexView);
                break;
            case AGE:
                mProgressBar.setVisibility(View.GONE);
                mRlPagenumber.setVisibility(View.GONE);
                // Removes all gender pages, so choosing a sex again adds a new set that fits the
                // new gender: 4 numbered steps or 5.
                for (View view : mSexViews) {
                    mViewflipper.removeView(view);
                }
                mTestType = PhysiqueTestType.SEX;
                break;
            case STATURE:
                KeyBoardUtils.openKeyboard();
                // The counter shows the step being returned to: leaving height (step 2) shows 1
                // again.
                mProgressBar.setProgress(1);
                mTvCurrentPage.setText("1");
                mTestType = PhysiqueTestType.AGE;
                break;
            case WEIGHT:
                KeyBoardUtils.openKeyboard();
                mProgressBar.setProgress(2);
                mTvCurrentPage.setText("2");
                mTestType = PhysiqueTestType.STATURE;
                break;
            case PREGNANCY_PREPARATION:
                KeyBoardUtils.openKeyboard();
                mProgressBar.setProgress(3);
                mTvCurrentPage.setText("3");
                mTestType = PhysiqueTestType.WEIGHT;
                break;
            case PREGNANT:
                mProgressBar.setProgress(4);
                mTvCurrentPage.setText("4");
                mTestType = PhysiqueTestType.PREGNANCY_PREPARATION;
                break;
            case SIMPLE_TESTING://问题上一页
            case OVERALL_TESTING:
            case QUESTION_SECOND:
            case QUESTION_TESTING:
                // Progress is set before the decrement, and that value is the 1-based number of
                // the previous question. For example, at index 3 (shown "4") going back shows "3"
                // and the index becomes 2. The question being left is reset to state 0 with 0
                // points, so it counts as unanswered.
                mProgressBar.setProgress(questionIndex);
                mTvCurrentPage.setText("" + questionIndex);
                mQuestionList.get(questionIndex).setState(0);
                mQuestionList.get(questionIndex).setOptionPoints(0);
                questionIndex--;
                // Flips the tag back to the view that now shows the previous question and refills
                // it.
                questionViewTag = questionViewTag == 0 ? 1 : 0;
                reFreshQuestionUi((QuestionView) mViewflipper.findViewWithTag(questionViewTag));
                if (questionIndex == 0) {
                    mIvPreviousPage.setVisibility(View.GONE);
                }
                // In simple mode, going back to the last simple question drops the appended extra
                // questions. For example, with simpleNumber 10, moving from index 10 to 9 removes
                // the extras and questionNumber returns to 10.
                if (questionType == 1 && questionIndex == simpleNumber - 1) {
                    isSimpleFinish = false;
                    mQuestionList.removeAll(mNeedQuestionItemList);
                    questionNumber = mQuestionList.size();
                }


                break;
        }
    }

    /**
     * @param mNickname
     * @description 设置昵称
     */
    @Override
    public void setNickname(String mNickname) {
        // During creation the value is kept and the sex page is added. mTestType becomes SEX, so
        // the back arrow now goes through the SEX case.
        this.mNickname = mNickname;
        if (isModify) {
            modifyRole();
        } else {
            mSexView = mPhysiqueTestingViews.getSexView();
            mViewflipper.addView(mSexView);
            mIvPreviousPage.setVisibility(View.VISIBLE);
            mTestType = PhysiqueTestType.SEX;
            nextPage();
        }
    }

    /**
     * @param gender 0男  1女
     * @description 选择完性别
     */
    @Override
    public void selectSex(int gender) {
        mGender = gender;
        if (isModify) {//单个信息修改
            modifyRole();
        } else {//整体修改
            // Gender 0 gets 4 numbered steps (age, height, weight, preparation); any other value
            // gets a fifth step for pregnancy.
            if (gender == 0) {
                mTvTotalPage.setText("/" + 4);
                mProgressBar.setMax(4);
            } else {
                mTvTotalPage.setText("/" + 5);
                mProgressBar.setMax(5);
            }
            // The page set depends on gender and is kept in mSexViews so previousTestType can
            // remove it.
            mSexViews = mPhysiqueTestingViews.getsexTestView(gender);
            for (View view : mSexViews) {
                mViewflipper.addView(view);
            }
            mRlPagenumber.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            mIvPreviousPage.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(1);
            mTvCurrentPage.setText("1");
            // Age is step 1, and every later setter sets the counter to the step it is moving to.
            mTestType = PhysiqueTestType.AGE;
            KeyBoardUtils.openKeyboard();
            nextPage();
        }
    }

    /**
     * @description 设置年龄
     */
    @Override
    public void setAge(int age) {
        mAge = age;
        if (isModify) {
            modifyRole();
        } else {
            KeyBoardUtils.openKeyboard();
            mIvPreviousPage.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            // After age, the height page shows as step 2; setStature and setWeight go on to 3 and
            // 4 the same way.
            mProgressBar.setProgress(2);
            mTvCurrentPage.setText("2");
            mTestType = PhysiqueTestType.STATURE;
            nextPage();
        }
    }

    /**
     * @description 设置身高
     */
    @Override
    public void setStature(int mStature) {
        this.mStature = mStature;
        if (isModify) {
            modifyRole();
        } else {
            KeyBoardUtils.openKeyboard();
            mIvPreviousPage.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(3);
            mTvCurrentPage.setText("3");
            mTestType = PhysiqueTestType.WEIGHT;
            nextPage();
        }
    }

    /**
     * @description 设置体重
     */
    @Override
    public void setWeight(int mWeight) {
        this.mWeight = mWeight;
        if (isModify) {
            modifyRole();
        } else {
            mIvPreviousPage.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(4);
            mTvCurrentPage.setText("4");
            mTestType = PhysiqueTestType.PREGNANCY_PREPARATION;
            nextPage();
        }
    }

    /**
     * @description 设置备孕
     */
    @Override
    public void setPregnantcyPreparation(int isPregnantcyPreparation) {
        mIsPregnantcyPreparation = isPregnantcyPreparation;
        if (isModify) {
            modifyRole();
        } else {
            mIvPreviousPage.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
            // Only gender 1 gets the pregnancy page. Every other gender creates the role right
            // away, so mIsPregnant keeps its default 0 for them.
            if (mGender == 1) {//女
                mTestType = PhysiqueTestType.PREGNANT;
                mProgressBar.setProgress(5);
                mTvCurrentPage.setText("5");
                nextPage();
            } else {
                mTestType = PhysiqueTestType.PROGRESS_PHYSIQUETEST;
                creatRole();
            }
        }
    }

    /**
     * @description 设置怀孕
     */
    @Override
    public void setPregnant(int status) {
        mIsPregnant = status;
        if (isModify) {
            modifyRole();
        } else {
            // Pregnancy is the last creation step, so this always ends in creatRole unless the
            // activity is editing that one field.
            creatRole();
        }
    }

    /**
     * @description 创建角色
     */
    private void creatRole() {
        // The delay dialog is hidden in creatRole(RoleBean). "isPregnant" is only added for gender
        // 1, and the presenter is called even if a put fails.
        showDelayDialog();
        try {
            mObject.put("nickName", mNickname);
            mObject.put("gender", mGender);
            mObject.put("age", mAge);
            mObject.put("height", mStature);
            mObject.put("weight", mWeight);
            mObject.put("isPreparingPregnant", mIsPregnantcyPreparation);
            if (mGender == 1) {//女
                mObject.put("isPregnant", mIsPregnant);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.creatRole(mObject);
    }

    /**
     * @param bean
     * @description 创建角色成功
     */
    @Override
    public void creatRole(RoleBean bean) {
        // The dialog is hidden even when the result is null; in that case the page stays as it is.
        hideDelayDialog();
        if (bean != null) {
            ViewUtils.setVisibilitys(false, mProgressBar, mRlPagenumber, mIvPreviousPage);
            // Other screens are told about the new role with type CREAT_ROLE, whichever branch
            // follows.
            EventBus.getDefault().post(new ModifyRoleEvent(bean, PhysiqueTestType.CREAT_ROLE));
            if (questionType == 3) {
                ToastUtils.showShort("创建成功");
                ActivityUtils.getManager().finishActivity(this);
            } else {
                // A pregnant user is shown the pregnancy page instead of testing, and the home
                // page activity is closed.
                if (mIsPregnant == 1) {//怀孕
                    ActivityUtils.getManager().finishActivity(PhysiqueTestHomePageActivity.class);
                    mViewflipper.addView(mPhysiqueTestingViews.getHasPregnantView());
                    nextPage();
                } else {//开始体质检测
                    // The new role's id replaces the Intent value, so the question request and
                    // submissions that follow use it.
                    mRoleId = bean.getId();
                    toProgressPhysiquetest();
                }
            }
        }
    }

    /**
     * @description 进入体质检测类型选择
     */
    private void toProgressPhysiquetest() {
        // Hides the step UI and adds intro page 2; finishProgress(2) later replaces every page
        // with the question views.
        mIvPreviousPage.setVisibility(View.GONE);
        mRlPagenumber.setVisibility(View.GONE);
        mTitleTv.setText("体质检测");
        mViewflipper.addView(mPhysiqueTestingViews.getProgressView(2));
        mProgressBar.setVisibility(View.GONE);
        mRlPagenumber.setVisibility(View.GONE);
        mTestType = PhysiqueTestType.PROGRESS_PHYSIQUETEST;
        nextPage();
    }

    /**
     * @description 选择角色后进入体质检测
     */
    @Override
    public void setSelectRole(RoleBean mBean) {
        // Choosing an existing role skips creation and goes straight to the testing intro.
        mRoleId = mBean.getId();
        toProgressPhysiquetest();
    }

    /**
     * 获取问题列表并刷新页面
     *
     * @param list
     */
    @Override
    public void getQuestionList(List<QuestionBean> list) {
        // A null list is ignored, so no timer starts and no question is shown.
        if (list != null) {
            mQuestionList = list;
            questionNumber = list.size();
            if (questionType == 1) {//简单体质检测
                mProgressBar.setVisibility(View.GONE);
                mRlPagenumber.setVisibility(View.GONE);
                // Resuming a simple test counts questions with getQuestionGetType 2 as extras and
                // questions in state 1 as answered. For example, with 12 questions, 2 extras and
                // 10 answered: questionIndex is 10, simpleNumber is 10, and isSimpleFinish becomes
                // true.
                if (mTestType == PhysiqueTestType.SIMPLE_TESTING) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getQuestionGetType() == 2) {
                            mNeedQuestionItemList.add(list.get(i));
                        }
                        if (list.get(i).getState() == 1) {
                            mAlreadyQuestionList.add(list.get(i));
                        }
                    }

                    questionIndex = mAlreadyQuestionList.size();
                    simpleNumber = list.size() - mNeedQuestionItemList.size();
                    if (questionIndex >= simpleNumber) {
                        isSimpleFinish = true;
                    }
                } else {
                    // A simple test started from the intro treats the whole list as simple
                    // questions.
                    simpleNumber = list.size();
                }

            } else if (questionType == 0 || questionType == 2) {
                // Resumes at the first question still in state 0; if every question is answered,
                // questionIndex keeps its earlier value.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getState() == 0) {
                        questionIndex = i;
                        break;
                    }
                }
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setMax(questionNumber);
                mRlPagenumber.setVisibility(View.VISIBLE);
                mTvTotalPage.setText("/" + questionNumber);
            }
            if (questionIndex > 0) {
                mIvPreviousPage.setVisibility(View.VISIBLE);
            }
            // The index is 0-based and the display is 1-based, so index 0 shows "1".
            mProgressBar.setProgress(questionIndex + 1);
            mTvCurrentPage.setText("" + (questionIndex + 1));
            // Timing begins only after a list arrives; this also stamps mBeginTime for the
            // submission.
            startTiming();
            reFreshQuestionUi((QuestionView) mViewflipper.findViewWithTag(questionViewTag));
        }
    }

    /**
     * Each handler message adds one to currentQuetionTime; setAnswer copies the count into the
     * question and resets it, so each question gets its own count.
     */
    private void startTiming() {
        mBeginTime = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        if (mTimerUtils == null) {
            mTimerUtils = new TimerUtils();
        }
        // A new handler replaces the old one each time, so restarts reuse the same timer object.
        mTimerUtils.setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                try {
                    currentQuetionTime++;
                } catch (Exception e) {
                }
            }
        });
        mTimerUtils.setTriggerLimit(-1);
        mTimerUtils.setTime(0, 1000);
        mTimerUtils.startTimer();
    }

    /**
     * Does nothing when the tag is not found or the index is past the end, for example after the
     * index reaches questionNumber.
     */
    private void reFreshQuestionUi(QuestionView questionView) {
        if (questionView != null && questionIndex < questionNumber) {
            questionView.refreshQuestion(mQuestionList.get(questionIndex));
        }
    }


    /**
     * @description 选择过选项
     */
    @Override
    public void setAnswer(int answer) {
        // Stores the chosen points, marks the question answered and saves its elapsed count, then
        // resets the counter for the next question.
        mQuestionList.get(questionIndex).setOptionPoints(answer);
        mQuestionList.get(questionIndex).setState(1);
        mQuestionList.get(questionIndex).setSecond(currentQuetionTime);
        currentQuetionTime = 0;
        // On the last question the answers are submitted. Overall and re-check submit as final;
        // simple only does so once isSimpleFinish is true. Otherwise the result goes to
        // getQuestionResult, whose isNeedContinue branch appends more questions.
        if (questionIndex == questionNumber - 1) {
            if (questionType == 0) {
                submitQuestion(true, 1);
            } else if (questionType == 1) {
                submitQuestion(isSimpleFinish, 1);
            } else if (questionType == 2) {
                submitQuestion(true, 1);
            }
        } else {
            // The other question view is filled before showNext, so it slides in already showing
            // the next question.
            questionIndex++;
            mProgressBar.setProgress(questionIndex + 1);
            mTvCurrentPage.setText("" + (questionIndex + 1));
            questionViewTag = questionViewTag == 0 ? 1 : 0;
            reFreshQuestionUi((QuestionView) mViewflipper.findViewWithTag(questionViewTag));
            nextPage();
        }


        // Shows the back arrow once the first question has been passed.
        if (questionIndex == 1) {
            mIvPreviousPage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 体质检测问题提交
     * isFinal    保存还是提交
     * questionType 0代表整体检测  1代表简单检测  2代表体质复检
     * 复检的时候 recuperateProcessId 在Intent里面传递过来
     */


    private void submitQuestion(boolean isFinal, int submitState) {
        try {
            // An empty list returns before any request or dialog.
            if (mQuestionList.size() == 0) return;
            JSONObject object = new JSONObject();
            mEndTime = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            object.put("beginTime", mBeginTime);
            object.put("endTime", mEndTime);
            // onDestroy calls this with (false, 0) to save a draft, and setAnswer calls it with
            // submitState 1.
            object.put("isFinalSubmission", isFinal);
            object.put("questionType", questionType);
            object.put("submitState", submitState);
            object.put("ysRoleId", mRoleId);
            JSONArray array = new JSONArray();
            // Every question, answered or not, is serialized with Gson and added to
            // "questionItemList".
            for (QuestionBean bean : mQuestionList) {
                JSONObject questionItem = JSONObjectUtils.getJSONObject(GsonUtils.toJson(bean));
                array.put(questionItem);
            }
            object.put("questionItemList", array);
            // Re-checks add the process id and go to furtherAnswer; other tests go to
            // submitQuetion. Both show the delay dialog first.
            if (questionType == 2) {//复检
                showDelayDialog();
                object.put("recuperateProcessId", recuperateProcessId);
                mPresenter.furtherAnswer(object);
            } else {
                showDelayDialog();
                mPresenter.submitQuetion(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getQuestionResult(QuestionResultBean bean) {
        // The timer stops for any non-null result; a null result only hides the dialog.
        hideDelayDialog();
        if (bean != null) {
            mTimerUtils.closeTimer();
            // Appends the extra questions and moves the index onto the first of them. Setting
            // isSimpleFinish means the next submission at the new end is final.
            if (bean.isNeedContinue()) {
                    isSimpleFinish = true;
                    mNeedQuestionItemList = bean.getNeedQuestionItemList();
                    mQuestionList.addAll(mNeedQuestionItemList);
                    questionNumber = mQuestionList.size();
                    questionIndex++;
                    questionViewTag = questionViewTag == 0 ? 1 : 0;
                    reFreshQuestionUi((QuestionView) mViewflipper.findViewWithTag(questionViewTag));
                    nextPage();

            } else if (bean.getResultFlag() == 0) {

            } else if (bean.getResultFlag() == 1) {
                // Removing the tag 1 view while tag 0 is showing keeps showNext from landing on
                // that spare question view instead of the pages added below.
                if (questionViewTag == 0) {
                    mViewflipper.removeView(mViewflipper.findViewWithTag(1));
                }
                // The tongue re-check type adds the tongue pages directly; every other type goes
                // to intro page 3 first.
                if (mTestType == PhysiqueTestType.TONGUE_SECOND) {
                    mTongueView = mPhysiqueTestingViews.getTongueView();
                    mViewflipper.addView(mTongueView);
                    mViewflipper.addView(mPhysiqueTestingViews.getTongueWait(questionType == 2 ? true : false));
                    mTestType = PhysiqueTestType.TONGUE_TESTING;
                    mTitleTv.setText("舌象检测");
                } else {
                    mRlPagenumber.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                    mIvPreviousPage.setVisibility(View.GONE);
                    mViewflipper.addView(mPhysiqueTestingViews.getProgressView(3));
                    mTestType = PhysiqueTestType.PROGRESS_TONGUE;
                }

                // Clearing isQuestion stops onDestroy from saving a draft once the answers are
                // accepted.
                isQuestion = false;
                nextPage();
            } else if (bean.getResultFlag() == 2) {
                isQuestion = false;
                // Flag 2 means a report exists: both activities close, ReportEvent is posted, and
                // the report opens by its health report id.
                ActivityUtils.getManager().finishActivity(PhysiqueTestHomePageActivity.class);
                ActivityUtils.getManager().finishActivity(this);
                EventBus.getDefault().post(new ReportEvent());
                SkipUtil.skipToConstitutionReportActivity(mContext, bean.getHealthReportId());
            } else if (bean.getResultFlag() == 3) {//错误
                // Flag 3 shows the error page with no way back.
                mIvPreviousPage.setVisibility(View.GONE);
                mViewflipper.addView(mPhysiqueTestingViews.getQuestionError());
                nextPage();
            }
        }
    }


    /**
     * @description 答题失败去首页
     */
    @Override
    public void goBackToTest() {
        // Used when answering fails, and closes only this activity.
        ActivityUtils.getManager().finishActivity(this);
    }

    @Override
    public void tongueSubmitResult(final TongueSubmitBean data) {
        if (data != null) {
            // The bean is kept for waitForTest; after 5000 ms the result is requested with isWait
            // false, and with the process id only for re-checks.
            mTongueSubmitBean = data;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getTongueResult(data.getTongueInfoId(), questionType == 2 ? recuperateProcessId : -1, false);
                }
            }, 5000);
        } else {
            // A failed submit calls unLockFocus on the tongue view and dismisses the loading
            // dialog, so the user can try again.
            mTongueView.unLockFocus();
            mTestingDialog.dismiss();
            ToastUtils.showShort("舌诊失败，请重试");
        }
    }

    /**
     * @description 获取舌诊结果
     */
    @Override
    public void getTongueResult(TongueResultBean data, boolean isWait) {
        // Both dialogs are dismissed first, whatever the outcome.
        mTestingDialog.dismiss();
        hideDelayDialog();
        if (data != null) {
            if (data.getTongueState() == 1) {//未完成舌诊
                // A diagnosis that is not finished after the first poll moves on to the wait page;
                // the later waiting poll leaves the page as it is.
                if (!isWait) {
                    ActivityUtils.getManager().finishActivity(PhysiqueTestHomePageActivity.class);
                    nextPage();
                }
            } else if (data.getTongueState() == 2) {//完成舌诊
                // A finished re-check only closes this screen; a first test posts ReportEvent,
                // closes both activities and opens the report.
                if (questionType == 2) {
                    ActivityUtils.getManager().finishActivity(PhysiqueTestingActivity.class);
                } else {
                    EventBus.getDefault().post(new ReportEvent());
                    ActivityUtils.getManager().finishActivity(PhysiqueTestHomePageActivity.class, PhysiqueTestingActivity.class);
                    SkipUtil.skipToConstitutionReportActivity(mContext, data.getHealthReportId());
                }
            } else if (data.getTongueState() == 3) {//图片无法识别
                ToastUtils.showShort("图片无法识别，请重试");
                // An unreadable photo polled from the wait page steps back to the tongue page
                // before unLockFocus is called.
                if (isWait) {
                    previousPage();
                }
                mTongueView.unLockFocus();
            }
        } else {
            // With no data, only the home page activity is closed and this screen stays open.
            mTongueView.unLockFocus();
            ActivityUtils.getManager().finishActivity(PhysiqueTestHomePageActivity.class);
        }
    }

    @Override
    public void uploadPic(File file) {
        // The upload result comes back through uploadTonguePic along with the same file.
        mPresenter.upLoadTonguePic(file);
    }

    /**
     * tongueSubmit
     *
     * @param list
     */
    @Override
    public void uploadTonguePic(List<String> list, File file) {
        // Only the first returned string is sent as the image; the local file is deleted whether
        // or not the upload returned anything.
        if (list != null && list.size() > 0) {
            try {
                JSONObject object = new JSONObject();
                object.put("isBeginFlow", isBeginFlow);
                object.put("recuperateProcessId", recuperateProcessId);
                object.put("tongueDiagnosisImg", list.get(0));
                object.put("giftCode", mGiftCode);
                mPresenter.tongueSubmit(object);
            } catch (Exception e) {
                e.printStackTrace();
            }
            FileUtils.deleteFile(file);
        } else {
            mTongueView.unLockFocus();
            FileUtils.deleteFile(file);
            ToastUtils.showShort("舌诊失败，请重试");
        }

    }

    /**
     * @description 舌诊上传图片成功  转圈4s
     */
    @Override
    public void waitForTest() {
        // After 4000 ms the result is polled with isWait true; mTongueSubmitBean must already be
        // set by tongueSubmitResult.
        showDelayDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getTongueResult(mTongueSubmitBean.getTongueInfoId(), questionType == 2 ? recuperateProcessId : -1, true);
            }
        }, 4000);
    }


    /**
     * @description 复检提交
     */
    @Override
    public void secondQuestionSubmit(SecondQuestionBean bean) {
        // Accepted re-check answers end the questionnaire, use the same spare-view removal as
        // getQuestionResult, and add the tongue pages.
        hideDelayDialog();
        if (bean != null) {
            isQuestion = false;
            if (questionViewTag == 0) {
                mViewflipper.removeView(mViewflipper.findViewWithTag(1));
            }
            mTongueView = mPhysiqueTestingViews.getTongueView();
            mViewflipper.addView(mTongueView);
            mViewflipper.addView(mPhysiqueTestingViews.getTongueWait(questionType == 2 ? true : false));
            mTestType = PhysiqueTestType.TONGUE_TESTING;
            nextPage();
        }
    }

    @Override
    public void showTongueLoading() {
        // The dialog is created once and reused for every later show.
        if (mTestingDialog == null) {
            mTestingDialog = new TongueTestingDialog(mContext);
        }
        mTestingDialog.show();
    }


    /**
     * @description 介绍页结束后进入对应的下一步
     */
    @Override
    public void finishProgress(int progress) {
        // Progress 1 needs no new page, because initViewFlipper already placed the nickname page
        // after intro 1.
        if (progress == 1) {//基本信息
            mTestType = PhysiqueTestType.NIKE_NAME;
        } else if (progress == 2) {//开始体质检测
            mIvPreviousPage.setVisibility(View.GONE);
            mTitleTv.setText("体质检测");
            mTestType = PhysiqueTestType.QUESTION_TESTING;
            isQuestion = true;
            // Every page is cleared and replaced by the question views; the list request then uses
            // type 0 or 1 with -1, matching questionType.
            mViewflipper.removeAllViews();
            for (View view : mPhysiqueTestingViews.getQuestionTestViews()) {
                mViewflipper.addView(view);
            }
            if (questionType == 0) {
                mPresenter.getQuestionList(0, -1, mRoleId, mGiftCode);
            } else if (questionType == 1) {
                mPresenter.getQuestionList(1, -1, mRoleId, mGiftCode);
            }
        } else if (progress == 3) {//开始舌诊
            // Adds the tongue camera and wait pages, and the shared nextPage below shows the
            // camera page.
            mTongueView = mPhysiqueTestingViews.getTongueView();
            mViewflipper.addView(mTongueView);
            mViewflipper.addView(mPhysiqueTestingViews.getTongueWait(questionType == 2 ? true : false));
            mTestType = PhysiqueTestType.TONGUE_TESTING;
            mTitleTv.setText("舌象检测");
        }
        nextPage();
    }

    /**
     * @description 修改角色完成
     */
    @Override
    public void modifyRole(RoleBean bean) {
        // The event carries the current mTestType, so listeners can tell which field changed.
        if (bean != null) {
            EventBus.getDefault().post(new ModifyRoleEvent(bean, mTestType));
            ActivityUtils.getManager().finishActivity(this);
        } else {
            ToastUtils.showShort("修改失败，请重试");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves unfinished answers as a draft before destroyView, because submitQuestion still
        // needs the presenter.
        if (isQuestion) {
            submitQuestion(false, 0);
        }
        if (mTimerUtils != null) {
            mTimerUtils.closeTimer();
        }
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        // Leaving a re-check by any path posts RefRegulatePlanEvent(-1, -1).
        if (questionType == 2) {//脱离体质复检 统一所有情况
            EventBus.getDefault().post(new RefRegulatePlanEvent(-1, -1));
        }
        if (mViewflipper != null) {
            mViewflipper.removeAllViews();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTongueView != null) {
            // The tongue view is paused and unlocked along with the activity, but only after a
            // tongue page has been created.
            mTongueView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTongueView != null) {
            mTongueView.unLockFocus();
        }
    }

    @Override
    public int getLayoutRes() {
        // Every flow shares this one layout; only the pages added to the flipper change.
        return R.layout.activity_creattest;
    }

}
