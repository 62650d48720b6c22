/*
 * Builds the views for each step of the physique test, handing every view the context, MVP view
 * and presenter given to the constructor. Callers ask for single views or for ready-made groups.
 * getsexTestView returns the body-measurement sequence, adding the pregnant view only when asked.
 * The question groups return pairs of question views told apart by their tags. Single-value views
 * have two overloads: one takes a starting value and the other passes -1.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.content.Context;
import android.view.View;

import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;
import com.solririo.laiai.ui.widget.medicinal.HasPregnantView;
import com.solririo.laiai.ui.widget.medicinal.NicknameView;
import com.solririo.laiai.ui.widget.medicinal.PregnancyPreparationView;
import com.solririo.laiai.ui.widget.medicinal.PregnantView;
import com.solririo.laiai.ui.widget.medicinal.QuestionError;
import com.solririo.laiai.ui.widget.medicinal.QuestionView;
import com.solririo.laiai.ui.widget.medicinal.SexView;
import com.solririo.laiai.ui.widget.medicinal.StatureView;
import com.solririo.laiai.ui.widget.medicinal.TestProgressView;
import com.solririo.laiai.ui.widget.medicinal.TongueView;
import com.solririo.laiai.ui.widget.medicinal.TongueWaitView;
import com.solririo.laiai.ui.widget.medicinal.WeightView;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 体质测试
 */
public class PhysiqueTestingViews {
    /**
     * Set once in the constructor and passed to every view built here, except the progress and
     * tongue-wait views, which get no presenter.
     */
    private PhysiqueTestingMVP.Presenter mPresenter;
    private PhysiqueTestingMVP.View      mView;
    private Context                      mContext;

    public PhysiqueTestingViews(Context cxt, PhysiqueTestingMVP.View view, PhysiqueTestingMVP.Presenter presenter) {
        mContext = cxt;
        mView = view;
        mPresenter = presenter;
    }

    /**
     * The index is passed straight to the progress view along with the context and MVP view.
     */
    public View getProgressView(int index) {
        return new TestProgressView(mContext, mView, index);
    }

    /**
     * Returns age, stature, weight and pregnancy-preparation views, each built with -1. The
     * pregnant view is added last only when hasPregnant is exactly 1. For example, 1 gives five
     * views, while 0 or any other value gives four.
     */
    public List<View> getsexTestView(int hasPregnant) {
        List<View> views = new ArrayList<>();
        views.add(getAgeView());
        views.add(getStatureView());
        views.add(getWeightView());
        views.add(getPregnancypreParationView());
        if (hasPregnant == 1) views.add(getPregnantView());
        return views;
    }

    /**
     * Two separate question view instances tagged with Integer 0 and 1, so a caller can tell them
     * apart through getTag().
     */
    public List<View> getQuestionTestViews() {
        List<View> views = new ArrayList<>();
        QuestionView view1 = getQuestionView();
        view1.setTag(0);
        QuestionView view2 = getQuestionView();
        view2.setTag(1);
        views.add(view1);
        views.add(view2);
        return views;
    }

    /**
     * Same pairing and tags as getQuestionTestViews, but both views are built with the isInspect
     * flag set to true.
     */
    public List<View> getQuestionsecond() {
        List<View> views = new ArrayList<>();
        QuestionView view1 = getQuestionView(true);
        view1.setTag(0);
        QuestionView view2 = getQuestionView(true);
        view2.setTag(1);
        views.add(view1);
        views.add(view2);
        return views;
    }

    public TongueView getTongueView() {
        return new TongueView(mContext, mView, mPresenter);
    }

    // region [Tags 10] # private methods # 私有方法

    private QuestionView getQuestionView() {
        return new QuestionView(mContext, mView, mPresenter);
    }

    /**
     * The flag goes to QuestionView's four-argument constructor. The no-argument variant above
     * uses the three-argument one.
     */
    private QuestionView getQuestionView(boolean isInspect) {
        return new QuestionView(mContext, mView, mPresenter, isInspect);
    }

    // endregion

    // region [Tags 11] # public methods # 公开方法

    public View getHasPregnantView() {
        return new HasPregnantView(mContext, mView, mPresenter);
    }

    public View getSexView() {
        return new SexView(mContext, mView, mPresenter);
    }

    /**
     * The test type, current nickname and input hint are passed through unchanged to the nickname
     * view.
     */
    public NicknameView getNicknameView(PhysiqueTestType type, String nickName, String inputTips) {
        return new NicknameView(mContext, mView, mPresenter, type, nickName, inputTips);
    }

    /**
     * The no-argument overloads in this region pass -1 as the starting value, where the int
     * overloads pass the caller's value.
     */
    public View getAgeView() {
        return new AgeView(mContext, mView, mPresenter, -1);
    }

    public View getAgeView(int age) {
        return new AgeView(mContext, mView, mPresenter, age);
    }

    public View getStatureView() {
        return new StatureView(mContext, mView, mPresenter, -1);
    }
    public View getStatureView(int stature) {
        return new StatureView(mContext, mView, mPresenter, stature);
    }

    public View getWeightView() {
        return new WeightView(mContext, mView, mPresenter, -1);
    }

    public View getWeightView(int weight) {
        return new WeightView(mContext, mView, mPresenter, weight);
    }

    public View getPregnancypreParationView() {
        return new PregnancyPreparationView(mContext, mView, mPresenter, -1);
    }

    public View getPregnancypreParationView(int state) {
        return new PregnancyPreparationView(mContext, mView, mPresenter, state);
    }

    public View getPregnantView() {
        return new PregnantView(mContext, mView, mPresenter, -1);
    }

    public View getPregnantView(int enumMark) {
        return new PregnantView(mContext, mView, mPresenter, enumMark);
    }

    public View getQuestionError() {
        return new QuestionError(mContext, mView, mPresenter);
    }

    /**
     * The re-inspect flag is passed through, and this view gets no presenter.
     */
    public View getTongueWait(boolean isReInspect) {
        return new TongueWaitView(mContext, mView, isReInspect);
    }

    // endregion
}
