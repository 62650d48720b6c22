/*
 * Edit dialog for one store field: the caller sets button texts and click callbacks, shows the
 * dialog, then calls setData to choose the input rules for "intro", "name" or "phone" and to fill
 * in the title and current value. onCreate inflates the layout, looks up the views, applies any
 * stored texts and wires the buttons, so the views exist only after it runs. Neither button
 * dismisses the dialog; the callbacks have to read getMessage and dismiss it themselves.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solririo.laiai.R;

public class EditStoreInfoDialog extends Dialog {

    private TextView yes;
    private TextView no;
    private EditText messageTv;
    private TextView mTvTitle;

    private onNoOnclickListener noOnclickListener;//取消按钮被点击了的监听器
    private onYesOnclickListener yesOnclickListener;
    /**
     * Texts stored here are applied in initData only when non-null; otherwise the layout's own
     * text stays.
     */
    private String messageStr, yesStr, noStr, title;//内容、确定按钮、取消按钮、标题的文字

    /**
     * 编辑店铺信息弹出框
     */
    public EditStoreInfoDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * 设置取消按钮的显示内容和监听
     *
     * @param str
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null text keeps the previous or layout text, but the listener is always replaced, so
        // passing a null listener removes the callback.
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置确定按钮的显示内容和监听
     *
     * @param str
     * @param onYesOnclickListener
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_store_info);
        // Touching outside does not close the dialog, so the user leaves through the buttons or
        // the back key.
        setCanceledOnTouchOutside(false);

        // Order matters: initData and initEvent use the views that initView looks up.
        initView();
        initData();
        initEvent();
    }


    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }

            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void initData() {
        if (messageStr != null) {
            messageTv.setText(messageStr);
            // Puts the cursor after the last character, e.g. "abc" gives position 3.
            messageTv.setSelection(messageStr.length());

        }
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
        if (title != null) {
            mTvTitle.setText(title);
        }
    }

    private void initView() {
        yes = (TextView) findViewById(R.id.yes);
        no = (TextView) findViewById(R.id.no);
        messageTv = findViewById(R.id.message);
        mTvTitle = findViewById(R.id.tv_title);
    }

    /**
     * Must be called after onCreate (after show) because the switch uses messageTv directly, and
     * type must be non-null since a switch on a null String throws NullPointerException. An
     * unknown type keeps the previous hint, input type and filters. setText also passes through
     * the length filter, so a 40-character content with type "name" is cut to 15.
     */
    public void setData(String tittle, String content, String type) {
        switch (type) {
            case "intro":
                messageTv.setHint("只能输入数字、字母、汉字!");
                messageTv.setInputType(InputType.TYPE_CLASS_TEXT);
                messageTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                break;
            case "name":
                messageTv.setHint("只能输入数字、字母、汉字!");
                messageTv.setInputType(InputType.TYPE_CLASS_TEXT);
                messageTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                break;
            case "phone":
                messageTv.setHint("只能输入数字!");
                messageTv.setInputType(InputType.TYPE_CLASS_NUMBER);
                messageTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
        }
        if (messageTv != null) {
            messageTv.setText(content);
            // The cursor goes after the text as stored, which can be shorter than content once the
            // filter has cut it.
            messageTv.setSelection(messageTv.getText().length());
        }
        if (mTvTitle != null) {
            mTvTitle.setText(tittle);
        }
    }

    public String getMessage() {
        // Returns what the field holds now, including the user's edits; needs the views from
        // onCreate.
        return messageTv.getText().toString();
    }

    /**
     * 设置取消按钮的监听回调接口
     *
     */
    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * 设置确定按钮的监听回调接口
     *
     */
    public interface onYesOnclickListener {
        void onYesClick();
    }

}
