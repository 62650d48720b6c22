/*
 * Shows a small modal dialog with a title, one text field and one or two buttons, configured for
 * one of several editing or notice tasks picked by the integer type passed to the constructor. The
 * constructor stores the activity, type, optional starting text and a ButtonOnClick callback.
 * onCreate inflates the layout, binds the views with ButterKnife, then initTextContent sets
 * titles, hints, input limits and button labels for that type. Button taps go to the callback and
 * then dismiss the dialog unless setClose(false) was called. The caller reads the typed text back
 * through getContent.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;

import dev.utils.app.ClickUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;
import ys.core.project.constants.KeyConstants;

public class BaseDialog extends Dialog implements View.OnClickListener {

    private Activity mActivity;
    private int mType;
    /**
     * Characters accepted by the delivery-number field through DigitsKeyListener: the ten digits
     * plus ASCII lower- and upper-case letters, so other characters cannot be typed there.
     */
    private String FILTER_DELIVER = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Starting text for the editable types. It stays "" when the three-argument constructor is
     * used, so those types open with an empty field.
     */
    private String mContent = "";

    @BindView(R.id.bp_title_tv)
    TextView mBpTitleTv;
    @BindView(R.id.bp_content_et)
    EditText mBpContentEt;
    @BindView(R.id.bp_left_tv)
    TextView mBpLeftTv;
    @BindView(R.id.bp_bottom_line_view)
    View mBpLineView;
    @BindView(R.id.bp_right_tv)
    TextView mBpRightTv;


    /**
     * Takes no starting text and uses the Operate dialog theme, unlike the four-argument
     * constructor, which uses the Act theme.
     */
    public BaseDialog(Activity activity, int type, ButtonOnClick buttonOnClick) {
        super(activity, R.style.Theme_Light_FullScreenDialogOperate);
        mButtonOnClick = buttonOnClick;
        mActivity = activity;
        mType = type;
    }

    /**
     * The parameters shadow the fields, so each assignment needs this.; the content is shown only
     * by the types that prefill the field.
     */
    public BaseDialog(Activity mActivity, int mType, String mContent, ButtonOnClick mButtonOnClick) {
        super(mActivity, R.style.Theme_Light_FullScreenDialogAct);
        this.mButtonOnClick = mButtonOnClick;
        this.mActivity = mActivity;
        this.mContent = mContent;
        this.mType = mType;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must follow setContentView because the views only exist once the layout is
        // inflated, and initTextContent must come after binding because it uses every bound view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initTextContent();
    }

    /**
     * Each case sets the title, the field mode through isEnabled and the buttons through
     * isLeftVisibility. Most cases sit in a try that catches Resources.NotFoundException from the
     * drawable and colour lookups, so a missing resource leaves the views partly set up instead of
     * crashing. A type matching no case leaves the layout's defaults.
     */
    private void initTextContent() {
        switch (mType) {
            case KeyConstants.DELIVER_GOODS: // delivery number
                try {
                    mBpTitleTv.setVisibility(View.VISIBLE);
                    mBpTitleTv.setText("请输入快递单号");
                    // A key listener replaces the typed-character filter, so input is limited to
                    // FILTER_DELIVER without changing the field's other settings.
                    mBpContentEt.setKeyListener(DigitsKeyListener.getInstance(FILTER_DELIVER));
                    isEnabled(true);
                    // Both buttons use the grey colour here, while the other two-button types
                    // colour the right button red.
                    isLeftVisibility(true, "取消", "确认发货", R.color.color_666666, R.color.color_666666);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }


                break;
            case KeyConstants.UPDATE_NICK_NAME: // nickname
                try {
                    // The length filter stops input beyond 20 characters, including pasted text,
                    // so the toast below is only a notice, not the limit itself.
                    InputFilter[] filters = {new InputFilter.LengthFilter(20)};
                    mBpContentEt.setFilters(filters);
                    mBpTitleTv.setVisibility(View.VISIBLE);
                    mBpTitleTv.setText("修改昵称");
                    mBpContentEt.setHint("请输入用户昵称");
                    isEnabled(true);
                    mBpContentEt.setText(StringUtils.checkValue(mContent));
                    // Moves the cursor to the end of the prefilled text; for example, with "abc"
                    // prefilled the selection is set to 3.
                    mBpContentEt.setSelection(mBpContentEt.getText().toString().length());
                    isLeftVisibility(true, "取消", "确认", R.color.color_666666, R.color.color_ef4c4c);
                    // The watcher is added after setText, so prefilling a 20-character nickname
                    // does not trigger the toast.
                    mBpContentEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The toast fires on every change that leaves the text at 20
                            // characters, for example typing the 20th character or replacing one
                            // character while already full.
                            if (mBpContentEt.getText().toString().length() >= 20) {
                                ToastUtils.showLong("昵称最多20个字", new Object[0]);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case KeyConstants.UPDATE_WECHAT: // WeChat id
                try {
                    InputFilter[] filters = {new InputFilter.LengthFilter(20)};
                    mBpContentEt.setFilters(filters);
                    mBpTitleTv.setVisibility(View.VISIBLE);
                    mBpTitleTv.setText("微信号");
                    mBpContentEt.setHint("请输入微信号");
                    isEnabled(true);
                    mBpContentEt.setText(StringUtils.checkValue(mContent));
                    mBpContentEt.setSelection(mBpContentEt.getText().toString().length());
                    isLeftVisibility(true, "取消", "确认", R.color.color_666666, R.color.color_ef4c4c);
                    mBpContentEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }


                break;
            case KeyConstants.UPDATE_EMAIL: // e-mail
                try {
                    InputFilter[] filters = {new InputFilter.LengthFilter(30)};
                    mBpContentEt.setFilters(filters);
                    mBpTitleTv.setVisibility(View.VISIBLE);
                    mBpTitleTv.setText("修改邮箱");
                    mBpContentEt.setHint("请输入邮箱");
                    // Replaces the field's input type with the e-mail variation, which also
                    // changes the keyboard offered; the 30-character filter set above still
                    // applies.
                    mBpContentEt.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    isEnabled(true);
                    mBpContentEt.setText(StringUtils.checkValue(mContent));
                    mBpContentEt.setSelection(mBpContentEt.getText().toString().length());
                    isLeftVisibility(true, "取消", "确认", R.color.color_666666, R.color.color_ef4c4c);
                    mBpContentEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case KeyConstants.CERTIFICATION: // real-name verification hint
                try {
                    mBpTitleTv.setVisibility(View.VISIBLE);
                    mBpTitleTv.setText("提示");
                    // Makes the field a read-only, borderless, multi-line notice area that holds
                    // the fixed message set next.
                    isEnabled(false);
                    mBpContentEt.setText("根据国家相关法律规定，你需要完成实名认证才能够实现提现功能。");
                    // Only the right button is shown, so the user can only take the single action;
                    // the empty left label is still set but hidden.
                    isLeftVisibility(false, "", "去实名认证", R.color.color_666666, R.color.color_ef4c4c);

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case KeyConstants.NO_AGREE_PREVIEW: // agreement consent
                // This case has no try and never calls isEnabled, so the text field keeps whatever
                // visibility and state the layout gives it.
                mBpTitleTv.setVisibility(View.VISIBLE);
                mBpTitleTv.setText("请阅读并同意《来艾用户协议》和《用户隐私协议》");
                isLeftVisibility(true, "返回", "同意", R.color.color_666666, R.color.color_ef4c4c);

                break;
            case KeyConstants.UPDATE_PARENT_NUMBER: // superior number
                try {
                    // The numeric input type and the 9-character filter together allow at most
                    // nine digits, for example "123456789".
                    InputFilter[] filters = {new InputFilter.LengthFilter(9)};
                    mBpContentEt.setFilters(filters);
                    mBpTitleTv.setVisibility(View.VISIBLE);
                    mBpTitleTv.setText("上级来艾号");
                    mBpContentEt.setHint("请输入新的上级来艾号");
                    mBpContentEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                    isEnabled(true);
                    mBpContentEt.setText(StringUtils.checkValue(mContent));
                    mBpContentEt.setSelection(mBpContentEt.getText().toString().length());
                    isLeftVisibility(true, "取消", "确认", R.color.color_666666, R.color.color_ef4c4c);
                    mBpContentEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (mBpContentEt.getText().toString().length() >= 9) {
                                ToastUtils.showLong("最多输入9个数字", new Object[0]);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Switches the text field between an editable single-line input on the grey rimmed drawable
     * and a disabled, non-focusable block of up to five lines on a white background; the field is
     * visible in both modes.
     */
    private void isEnabled(boolean isEnabled) {
        if (isEnabled) {
            mBpContentEt.setVisibility(View.VISIBLE);
            mBpContentEt.setBackground(mActivity.getResources().getDrawable(R.drawable.gray_bg_gray_rim));
            mBpContentEt.setEnabled(true);
            mBpContentEt.setFocusable(true);
            mBpContentEt.setMaxLines(1);
        } else {
            mBpContentEt.setVisibility(View.VISIBLE);
            mBpContentEt.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            mBpContentEt.setEnabled(false);
            mBpContentEt.setFocusable(false);
            mBpContentEt.setMaxLines(5);
        }
    }

    /**
     * With isLeft false the left button and its divider are removed from the layout (GONE),
     * leaving only the right button. Labels and colours are applied to both buttons either way;
     * the colour arguments are resource ids resolved through the activity.
     */
    private void isLeftVisibility(boolean isLeft, String leftText, String rightText, int leftColor, int rightColor) {
        if (isLeft) {
            mBpLeftTv.setVisibility(View.VISIBLE);
            mBpLineView.setVisibility(View.VISIBLE);
            mBpRightTv.setVisibility(View.VISIBLE);
        } else {
            mBpLeftTv.setVisibility(View.GONE);
            mBpLineView.setVisibility(View.GONE);
            mBpRightTv.setVisibility(View.VISIBLE);
        }
        mBpLeftTv.setText(leftText);
        mBpRightTv.setText(rightText);
        mBpLeftTv.setTextColor(mActivity.getResources().getColor(leftColor));
        mBpRightTv.setTextColor(mActivity.getResources().getColor(rightColor));
    }

    /**
     * Set by both constructors and called in onClick without a null check, so a non-null callback
     * must be passed.
     */
    private ButtonOnClick mButtonOnClick;

    /**
     * Reached through the ButterKnife click listeners on the two buttons; the fast-double-click
     * check is keyed by each button's id, so the left and right buttons are throttled separately.
     */
    @Override
    @OnClick({R.id.bp_left_tv, R.id.bp_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bp_left_tv:
                if (ClickUtils.isFastDoubleClick(R.id.bp_left_tv)) {
                    return;
                }
                // The callback runs before dismiss, so it can still read getContent() and call
                // setClose before the close decision is made.
                mButtonOnClick.onLeft();
                if (isClose) {
                    dismiss();
                }
                break;
            case R.id.bp_right_tv:
                if (ClickUtils.isFastDoubleClick(R.id.bp_right_tv)) {
                    return;
                }
                mButtonOnClick.onRight();
                if (isClose) {
                    dismiss();
                }
                break;
        }
    }

    /**
     * Returns "" before the views are bound, that is, before the dialog has been shown and
     * onCreate has run.
     */
    public String getContent() {
        if (mBpContentEt != null) {
            return mBpContentEt.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * Defaults to true, so any button tap closes the dialog unless a caller opts out.
     */
    private boolean isClose = true;

    /**
     * Pass false to keep the dialog open after button taps, for example so a callback can check
     * the input and call dismiss itself; returns this for chaining.
     */
    public BaseDialog setClose(boolean close) {
        isClose = close;
        return this;
    }

    /**
     * onLeft is called for the left button and onRight for the right one; the notice type with no
     * left button can only produce onRight.
     */
    public interface ButtonOnClick {
        void onLeft();

        void onRight();
    }
}
