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

import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

/**
 * Weight input step (kilograms). Typing a number shows it in jin, and the select icon submits the
 * value.
 */
public class WeightView extends PhysiqueTestingBaseView {

    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.et_weight)
    EditText mEtWeight;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.iv_select)
    ImageView mIvSelect;
    private int weight;

    public WeightView(Context context, PhysiqueTestingMVP.View mView, PhysiqueTestingMVP.Presenter mPresenter, int mWeight) {
        super(context, mView, mPresenter);
        // A negative value means there is no preset weight. Otherwise the box is prefilled and the
        // cursor is put after the last digit.
        if (mWeight >= 0) {
            mEtWeight.setText(String.valueOf(mWeight));
            mEtWeight.setSelection(String.valueOf(mWeight).length());
        }
    }

    @Override
    protected void initView() {
        mEtWeight.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // Only a weight above zero can be submitted.
                weight = StringUtils.isEmpty(text) ? 0 : ConvertUtils.toInt(text, 0);
                if (weight > 0) {
                    mTvNotice.setVisibility(View.VISIBLE);
                    // 1 kg = 2 jin, e.g. 60 gives 120.
                    mTvNotice.setText(String.format("相当于%s斤", weight * 2));
                    mIvSelect.setSelected(true);
                } else {
                    mIvSelect.setSelected(false);
                    mTvNotice.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_weight;
    }

    @OnClick(R.id.iv_select)
    public void onViewClicked() {
        if (mIvSelect.isSelected()) {
            mView.setWeight(weight);
        }
    }
}
