/*
 * Height-entry step of the physique test. It takes a number in the edit box, shows it back in
 * metres, and hands it to the MVP view when the check image is tapped. Each edit re-parses the
 * text into stature and toggles the check image's selected state. onViewClicked reports the value
 * only while that state is set.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;

import dev.utils.common.StringUtils;

public class StatureView extends PhysiqueTestingBaseView {


    @BindView(R.id.tv_stature)
    TextView mTvStature;
    @BindView(R.id.et_stature)
    EditText mEtStature;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.iv_select)
    ImageView mIvSelect;
    /**
     * Last height parsed from the edit box. Clearing the box leaves the old value here, but the
     * check image is deselected.
     */
    private int stature;

    public StatureView(Context context, PhysiqueTestingMVP.View mView, PhysiqueTestingMVP.Presenter mPresenter, int mStature) {
        super(context, mView, mPresenter);
        // A negative mStature means no preset, so the box stays empty. For 170, the text "170" is
        // set and the cursor goes to index 3, the end.
        if(mStature >= 0){
            mEtStature.setText("" +mStature);
            mEtStature.setSelection(String.valueOf(mStature).length());
        }

    }

    @Override
    protected void initView() {
        mEtStature.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty and hides the notice.
                if(!StringUtils.isEmpty(s.toString().trim())){
                    mTvNotice.setVisibility(View.VISIBLE);
                    stature = Integer.parseInt(s.toString().trim());
                    // Integer division splits centimetres. For 175, 175/100 = 1 and 175%100 = 75,
                    // so the notice reads "相当于1米75".
                    mTvNotice.setText(String.format("相当于%s米%s",stature/100,stature%100));
                    // The selected state is the only gate onViewClicked checks before submitting
                    // stature.
                    mIvSelect.setSelected(true);
                }else{
                    mIvSelect.setSelected(false);
                    mTvNotice.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_stature;
    }


    @OnClick(R.id.iv_select)
    public void onViewClicked() {
        // Tapping while deselected (empty box) does nothing, so a stale stature is never sent.
        if(mIvSelect.isSelected()){
            mView.setStature(stature);
        }

    }
}
