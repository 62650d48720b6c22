/*
 * Shows one test question with a subtitle and a vertical list of answer options. refreshQuestion
 * fills the texts from a QuestionBean and builds the adapter on first use. The isSecond flag
 * chooses between a three-option list and a five-option list. Later calls reuse that adapter and
 * change only the question code and the selected row. A tapped row is highlighted and reported to
 * the MVP view as a 1-based answer, the same scale that refreshQuestion reads back from
 * getOptionPoints.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.QuestionBean;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;
import com.solririo.laiai.ui.adapter.medicinal.QuestionViewAdapter;

import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionView extends PhysiqueTestingBaseView {

    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    private QuestionViewAdapter mAdapter;
    private List<String> mList;
    /**
     * Zero-based row of the chosen option, or -1 when nothing is chosen.
     */
    private int mSelectAnswer;
    /**
     * Assigned after super returns, so after initView has run. It is read only when the adapter is
     * first built, so it must be set before the first refreshQuestion.
     */
    private boolean mIsSecond;

    public QuestionView(Context context, PhysiqueTestingMVP.View view, PhysiqueTestingMVP.Presenter presenter,boolean isSecond) {
        super(context, view, presenter);
        mIsSecond = isSecond;
    }

    /**
     * Leaves mIsSecond false, so this view uses the five-option list.
     */
    public QuestionView(@NonNull Context context, PhysiqueTestingMVP.View view, PhysiqueTestingMVP.Presenter presenter) {
        super(context, view, presenter);
    }

    /**
     * Kept empty: the adapter depends on mIsSecond, and during the base constructor's call to this
     * method that flag would still read false.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_question;
    }

    public void refreshQuestion(QuestionBean bean) {
        // A null bean leaves the view unchanged.
        if (bean != null) {
            mTvQuestion.setText(bean.getProblemDescription());
            // The subtitle is hidden when its text is null or empty; setText still runs either
            // way.
            mTvSubtitle.setVisibility(StringUtils.isEmpty(bean.getProblemSubTitle()) ? View.GONE : View.VISIBLE);
            mTvSubtitle.setText(bean.getProblemSubTitle());
            if (mAdapter == null) {
                initAdapter();
            }
            // The adapter is rebuilt only once, so each new question updates the existing one.
            mAdapter.setProblemCode(bean.getProblemCode());
            if (bean.getOptionPoints() > 0) {//已有答案时直接显示选中结果
                // Stored points are 1-based, so 3 points select row index 2.
                mSelectAnswer = bean.getOptionPoints() - 1;
                mAdapter.setSelectAnswer(mSelectAnswer);
                mAdapter.notifyDataSetChanged();
            } else {
                // Zero or negative points mean no answer, so any highlight left from the previous
                // question is cleared.
                mSelectAnswer = -1;
                mAdapter.setSelectAnswer(-1);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The option list is fixed once built; a later change to mIsSecond would not rebuild it.
     */
    private void initAdapter() {
        mList = new ArrayList<>();
        if (mIsSecond) {
            mList.add("是");
            mList.add("有一点");
            mList.add("否");
        }else {
            mList.add("没有");
            mList.add("很少");
            mList.add("有时");
            mList.add("经常");
            mList.add("总是");
        }
        // A default LinearLayoutManager lays the options out vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecylerview.setLayoutManager(linearLayoutManager);
        mAdapter = new QuestionViewAdapter(mContext, mList, mIsSecond);
        mAdapter.setSelectAnswer(-1);
        mAdapter.setOnItemClickListener(new QuestionViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The whole list is redrawn so the old highlight is cleared. Row 0 is reported as
                // answer 1, and refreshQuestion maps that back to row 0 when the question is shown
                // again.
                mAdapter.setSelectAnswer(position);
                mAdapter.notifyDataSetChanged();
                mView.setAnswer(position + 1);
            }
        });
        mRecylerview.setAdapter(mAdapter);
    }
}
