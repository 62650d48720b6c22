/*
 * Shows a notice page for the pregnancy period in the physique test, whose only action is a back
 * control that closes the whole test screen.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestingActivity;

import dev.utils.app.ActivityUtils;

/**
 * detail: 怀孕期间提示页面
 */
public class HasPregnantView extends PhysiqueTestingBaseView {

    @BindView(R.id.iv_back)
    TextView mIvBack;

    public HasPregnantView(Context context, PhysiqueTestingMVP.View mView, PhysiqueTestingMVP.Presenter mPresenter) {
        super(context, mView, mPresenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_haspregnant;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // This closes every PhysiqueTestingActivity the manager tracks rather than going back one
        // step in the flow.
        ActivityUtils.getManager().finishActivity(PhysiqueTestingActivity.class);
    }
}
