/*
 * Sex selection step: tapping the male or female image selects it, clears the other and reports 0
 * for male or 1 for female through selectSex.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;

public class SexView extends PhysiqueTestingBaseView {

    @BindView(R.id.tv_descripe)
    TextView mTvDescripe;
    @BindView(R.id.iv_male)
    ImageView mIvMale;
    @BindView(R.id.iv_female)
    ImageView mIvFemale;

    /**
     * Unlike the yes/no steps, this step restores no earlier choice, so both images start as the
     * layout set them.
     */
    public SexView(@NonNull Context context, PhysiqueTestingMVP.View view, PhysiqueTestingMVP.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_sex;
    }

    /**
     * The OnClick annotation routes taps on both images here; any other id falls through the
     * switch with no effect.
     */
    @OnClick({R.id.iv_male, R.id.iv_female})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_male:
                mIvMale.setSelected(true);
                mIvFemale.setSelected(false);
                mView.selectSex(0);
                break;
            case R.id.iv_female:
                mIvMale.setSelected(false);
                mIvFemale.setSelected(true);
                mView.selectSex(1);
                break;
        }
    }
}
