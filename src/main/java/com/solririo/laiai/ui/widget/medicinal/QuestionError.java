/*
 * Error step with a single tappable text; tapping it asks the MVP view to return to the test
 * through goBackToTest.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;

public class QuestionError extends PhysiqueTestingBaseView {


    @BindView(R.id.tv_question)
    TextView mTvQuestion;

    public QuestionError(@NonNull Context context, PhysiqueTestingMVP.View view, PhysiqueTestingMVP.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_questionerror;
    }

    /**
     * Takes no argument because only one view is bound to it, so no id check is needed.
     */
    @OnClick(R.id.tv_question)
    public void onViewClicked() {
        mView.goBackToTest();
    }
}
