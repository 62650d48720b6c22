/*
 * Collects an age for a physique test step: non-blank text in the input is parsed into the age
 * field and marks the select icon as selected. A click on that icon passes the age to the view
 * callback, but only while the icon is selected. A non-negative age given to the constructor is
 * shown as the starting value.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;
import com.solririo.laiai.ui.widget.medicinal.PhysiqueTestingBaseView;

import dev.utils.common.StringUtils;

/**
 * Age input step. Typing a number selects the icon, and the select icon submits the value.
 */
public class AgeView extends PhysiqueTestingBaseView {

    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.et_age)
    EditText mEtAge;
    @BindView(R.id.iv_select)
    ImageView mIvSelect;
    /**
     * Holds the last parsed value and keeps it after the text is cleared, so the icon's selected
     * state, not this field, decides whether a value is submitted.
     */
    private int age;

    public AgeView(Context context, PhysiqueTestingMVP.View mView, PhysiqueTestingMVP.Presenter mPresenter, int mAge) {
        super(context, mView, mPresenter);
        // A negative age means there is no preset value; otherwise it is shown and the cursor is
        // placed after its digits, e.g. 25 gives position 2.
        if (mAge >= 0) {
            mEtAge.setText("" + mAge);
            mEtAge.setSelection(String.valueOf(mAge).length());
        }
    }

    @Override
    protected void initView() {
        mEtAge.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before both the emptiness check and the parse, so a field
                // holding only spaces deselects the icon.
                if (!StringUtils.isEmpty(s.toString().trim())) {
                    age = Integer.parseInt(s.toString().trim());
                    mIvSelect.setSelected(true);
                } else {
                    mIvSelect.setSelected(false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_age;
    }

    @OnClick(R.id.iv_select)
    public void onViewClicked() {
        // Stops a stale age from being submitted after the field has been emptied.
        if (mIvSelect.isSelected()) {
            mView.setAge(age);
        }
    }
}
