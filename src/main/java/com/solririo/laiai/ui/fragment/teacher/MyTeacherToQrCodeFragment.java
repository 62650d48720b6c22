/*
 * Lets the user view and edit their own WeChat number and QR code held in a MyTeacherBean. isEdit
 * switches between read and edit modes, and refInfo redraws the button label, the field's enabled
 * state and the tips from it. A TextWatcher writes each edit straight into
 * teacherBean.wechatNumber. Saving checks the number and posts a MyTeacherEvent on EventBus. Only
 * the two-argument notify can turn editing back off.
 */
package com.solririo.laiai.ui.fragment.teacher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.MyTeacherBean;
import com.solririo.laiai.model.event.MyTeacherEvent;
import com.solririo.laiai.ui.widget.CustomClearEditText;
import com.solririo.laiai.utils.GlideUtils;

import dev.DevUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("all")
public class MyTeacherToQrCodeFragment extends BaseFragment {

    @BindView(R.id.vid_fmttq_qrcode_igview)
    ImageView vid_fmttq_qrcode_igview;
    @BindView(R.id.vid_fmttq_qrcode_view)
    View vid_fmttq_qrcode_view;
    @BindView(R.id.vid_fmttq_qrcode_tips_tv)
    TextView vid_fmttq_qrcode_tips_tv;
    @BindView(R.id.vid_fmttq_wechat_edit)
    CustomClearEditText vid_fmttq_wechat_edit;
    @BindView(R.id.vid_fmttq_operate_tv)
    TextView vid_fmttq_operate_tv;

    /**
     * Starts false. Only the operate button, which sets it to true, and the two-argument notify
     * ever change it.
     */
    boolean isEdit = false;
    MyTeacherBean teacherBean;

    @Override
    public void initView() {
        ButterKnife.bind(this, mRoot);
        vid_fmttq_wechat_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Does nothing while no bean is held. Otherwise it changes the bean on every
                // keystroke, before any check.
                if (teacherBean != null)
                    teacherBean.wechatNumber = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_teacher_to_qrcode;
    }

    @OnClick({R.id.vid_fmttq_operate_tv, R.id.vid_fmttq_qrcode_linear, R.id.vid_fmttq_qrcode_igview})
    @Override
    public void onClick(View v) {
        // These guards run first, so a fast repeat click or a missing bean makes every button here
        // do nothing.
        if (ClickUtils.isFastDoubleClick(v.getId())) return;
        if (teacherBean == null) return;
        switch (v.getId()) {
            case R.id.vid_fmttq_operate_tv: {
                if (isEdit) {
                    if (!StringUtils.isEmpty(teacherBean.wechatNumber)) {
                        // Must match the whole string: one letter or digit, then 5 to 19 letters,
                        // digits, '-' or '_', for 6 to 20 characters in total. "wx_12345" passes,
                        // while "_abc123" and "ab1" fail. An empty number skips this check and is
                        // posted as it is.
                        if (!Pattern.matches("^[a-zA-Z0-9]{1}[-_a-zA-Z0-9]{5,19}+$", teacherBean.wechatNumber)) {
                            ToastUtils.showShort("微信号不正确");
                            return;
                        }
                    }
                    // isEdit stays true after posting, until a two-argument notify resets it.
                    EventBus.getDefault().post(new MyTeacherEvent(-1, teacherBean));
                } else {
                    // In read mode this turns editing on and redraws, then moves the caret to the
                    // end of the text.
                    isEdit = !isEdit;
                    refInfo(teacherBean);
                    EditTextUtils.setSelectionToBottom(vid_fmttq_wechat_edit);
                }
            }
            break;
            case R.id.vid_fmttq_qrcode_linear:
            case R.id.vid_fmttq_qrcode_igview: {
                if (isEdit) {
                    // Outside edit mode, clicks on the QR areas are ignored.
                    EventBus.getDefault().post(new MyTeacherEvent(188));
                }
            }
            break;
        }

    }

    @Override
    public void onMyTeacherNotify(MyTeacherBean bean) {
        // Keeps the current isEdit, so the mode from the last toggle or two-argument notify
        // carries over.
        refInfo(bean);
    }

    @Override
    public void onMyTeacherNotify(MyTeacherBean bean, boolean isEdit) {
        this.isEdit = isEdit;
        refInfo(bean);
    }

    private void refInfo(MyTeacherBean teacherBean) {
        this.teacherBean = teacherBean;
        // Runs before the null check, so the field's right icon follows isEdit even when there is
        // no bean.
        vid_fmttq_wechat_edit.setDrawRightIcon(isEdit);
        if (teacherBean != null) {
            TextViewUtils.setText(vid_fmttq_operate_tv, isEdit ? "保存" : "编辑");
            ViewUtils.reverseVisibilitys(StringUtils.isEmpty(teacherBean.wechatQrcodeUrl) ? true : false, vid_fmttq_qrcode_view, vid_fmttq_qrcode_igview);
            EditTextUtils.setText(vid_fmttq_wechat_edit, StringUtils.checkValue(teacherBean.wechatNumber));
            GlideUtils.display(DevUtils.getContext(), teacherBean.wechatQrcodeUrl, vid_fmttq_qrcode_igview, -1);
            vid_fmttq_wechat_edit.setEnabled(isEdit);
            ViewUtils.setVisibility(View.VISIBLE, vid_fmttq_wechat_edit);
            ViewUtils.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE, vid_fmttq_qrcode_tips_tv);
        } else {
            // With no bean, the views return to read-only: keyboard closed, text cleared, label
            // "编辑" and field disabled. isEdit itself is left unchanged.
            ViewUtils.toggleVisibilitys(vid_fmttq_qrcode_view, vid_fmttq_wechat_edit, vid_fmttq_qrcode_igview, vid_fmttq_qrcode_tips_tv);
            KeyBoardUtils.closeKeyboard(vid_fmttq_wechat_edit);
            TextViewUtils.setText(vid_fmttq_wechat_edit, "");
            TextViewUtils.setText(vid_fmttq_operate_tv, "编辑");
            vid_fmttq_wechat_edit.setEnabled(false);

        }
    }
}
