/*
 * Yes/no step asking whether the user is pregnant. The constructor restores a prior answer. On
 * each tap, one option is selected, the other is cleared, and 1 for yes or 0 for no is reported
 * through setPregnant.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;

public class PregnantView extends PhysiqueTestingBaseView {

    @BindView(R.id.tv_descripe)
    TextView mTvDescripe;
    @BindView(R.id.tv_yes)
    TextView mTvYes;
    @BindView(R.id.tv_no)
    TextView mTvNo;

    public PregnantView(@NonNull Context context, PhysiqueTestingMVP.View view, PhysiqueTestingMVP.Presenter presenter, int isSelect) {
        super(context, view, presenter);
        // Only 0 and 1 preset a choice; any other value leaves both options in their layout state.
        // The bound fields are already set here because the base constructor binds them before
        // this body runs.
        if (isSelect == 0){
            mTvYes.setSelected(false);
            mTvNo.setSelected(true);
        }else if (isSelect == 1){
            mTvYes.setSelected(true);
            mTvNo.setSelected(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_pregnant;
    }

    /**
     * Clicks arrive through listeners on tv_yes and tv_no; any other id falls through the switch
     * with no effect.
     */
    @OnClick({R.id.tv_yes, R.id.tv_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yes:
                mTvYes.setSelected(true);
                mTvNo.setSelected(false);
                mView.setPregnant(1);
                break;
            case R.id.tv_no:
                mTvYes.setSelected(false);
                mTvNo.setSelected(true);
                mView.setPregnant(0);
                break;
        }
    }
}
