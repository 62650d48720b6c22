/*
 * Asks the user for an inviting teacher's number, looks it up over HttpService and reports the
 * choice to a DevClickCallback. showDialog stores the callback and an optional already-known bean,
 * prefills the views, shows the dialog and opens the keyboard shortly after. The select button
 * runs check, which sends a lookup; only the newest request's answer updates mStoreTeacherBean and
 * the title and hint texts. The bind button passes the stored bean to the callback, the no-bind
 * button passes null, and both dismiss first.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.StoreTeacherBean;
import com.solririo.laiai.model.net.HttpService;

import dev.callback.DevClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.DevCommonUtils;
import dev.utils.common.StringUtils;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class BindTeacherDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.vid_dbt_title_tv)
    TextView vid_dbt_title_tv;
    @BindView(R.id.vid_dbt_hint_tv)
    TextView vid_dbt_hint_tv;
    @BindView(R.id.vid_dbt_number_edit)
    EditText vid_dbt_number_edit;
    @BindView(R.id.vid_dbt_select_tv)
    TextView vid_dbt_select_tv;

    DevClickCallback<StoreTeacherBean> mDevClickCallback;
    StoreTeacherBean mStoreTeacherBean;

    /**
     * The layout is set and bound in the constructor, so the views exist before show(); this lets
     * showDialog fill them in first. Back presses and outside taps do not close it, so the dialog
     * only closes through the two bind buttons.
     */
    public BindTeacherDialog(Activity activity) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_bind_teacher);
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        vid_dbt_number_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The select button's label switches to the non-empty label as soon as any text is
                // typed and back to the empty label when the field is cleared.
                TextViewUtils.setText(vid_dbt_select_tv, TextUtils.isEmpty(s) ? "确定" : "修改");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    @OnClick({R.id.vid_dbt_select_tv, R.id.vid_dbt_no_bind_tv, R.id.vid_dbt_bind_tv})
    public void onClick(View view) {
        // All three buttons pass the same key -1 and interval 200 to isFastDoubleClick, so a quick
        // tap on one counts against the others.
        switch (view.getId()) {
            case R.id.vid_dbt_bind_tv: // 立刻绑定
                // Binding requires a bean from a successful lookup or from showDialog. Typing does
                // not clear it, so it holds the last result even if the field has since changed.
                if (mStoreTeacherBean == null) {
                    ToastUtils.showShort("请输入正确的邀请码");
                    return;
                }

                KeyBoardUtils.closeKeyboard(vid_dbt_number_edit);
                if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                // The dialog is dismissed before the callback runs, and the keyboard is closed
                // before either step.
                dismiss();
                if (mDevClickCallback != null) {
                    mDevClickCallback.onClick(mStoreTeacherBean);
                }

                break;
            case R.id.vid_dbt_no_bind_tv: // 不绑定
                KeyBoardUtils.closeKeyboard(vid_dbt_number_edit);
                if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                dismiss();
                if (mDevClickCallback != null) {
                    mDevClickCallback.onClick(null);
                }
                break;
            case R.id.vid_dbt_select_tv: // 确定

                if (ClickUtils.isFastDoubleClick(-1, 200)) return;

                check(new HoCallback<StoreTeacherBean>() {
                    @Override
                    public void handleSuccess(String code, HoBaseResponse<StoreTeacherBean> response) {
                        if (response != null) {

                            // A success whose data is null also clears the stored bean, so binding
                            // is refused until a lookup returns data.
                            mStoreTeacherBean = response.data;

                            if (mStoreTeacherBean != null) {
                                String editText = "邀请码(来艾号): " + mStoreTeacherBean.laiaiNumber;

                                ViewHelper.get()
                                        .setText("绑定导师: " + StringUtils.convertHideMobile(mStoreTeacherBean.phoneMobile), vid_dbt_title_tv)
                                        .setText(editText + "\n请确认您的绑定信息是否有误。", vid_dbt_hint_tv);
                            }
                        }

                    }

                    @Override
                    public void onErrorResponse(String code, String errorMsg) {
                        // The error message is shown in the hint view; StringUtils.checkValue is
                        // applied to it before display.
                        ViewHelper.get()
                                .setText("输入错误: ", vid_dbt_title_tv)
                                .setText(StringUtils.checkValue(errorMsg), vid_dbt_hint_tv);
                    }
                });
                break;
        }
    }

    /**
     * Token for the newest lookup; each check overwrites it and each response compares it with the
     * token it captured. For example, if requests get tokens 11 then 22, a late reply for 11 sees
     * 22 and is dropped.
     */
    int requestCode;

    private void check(HoCallback<StoreTeacherBean> hoCallback) {
        String num = EditTextUtils.getText(vid_dbt_number_edit);

        // An empty field shows a toast and sends no request, so hoCallback is never called in that
        // case.
        if (TextUtils.isEmpty(num)) {
            ToastUtils.showShort("请输入邀请码");
            return;
        }

        // only the latest request's result is delivered
        int hashCode = requestCode = DevCommonUtils.randomUUIDToHashCode();

        HttpService.checkLaiaiNumberIsGift(num, new HoCallback<StoreTeacherBean>() {
            @Override
            public void handleSuccess(String code, HoBaseResponse<StoreTeacherBean> response) {
                if (hashCode == requestCode) {
                    hoCallback.handleSuccess(code, response);
                }
            }

            @Override
            public void onErrorResponse(String code, String errorMsg) {
                if (hashCode == requestCode) {
                    // A failed newest lookup clears the stored bean before the UI is updated, so
                    // the bind button then asks for a correct code.
                    mStoreTeacherBean = null;
                    hoCallback.onErrorResponse(code, errorMsg);
                }
            }
        }.setToast(false));
    }

    /**
     * The bean may be null, in which case the views keep their current text. When it is given, the
     * number is converted with + "" for the field and the select button gets the non-empty label.
     * Returns this.
     */
    public BindTeacherDialog showDialog(DevClickCallback<StoreTeacherBean> callback, StoreTeacherBean storeTeacherBean) {
        mDevClickCallback = callback;
        mStoreTeacherBean = storeTeacherBean;

        if (storeTeacherBean != null) {
            String editText = "邀请码(来艾号): " + mStoreTeacherBean.laiaiNumber;

            ViewHelper.get()
                    .setText("绑定导师: " + StringUtils.convertHideMobile(storeTeacherBean.phoneMobile), vid_dbt_title_tv)
                    .setText(editText + "\n请确认您的绑定信息是否有误。", vid_dbt_hint_tv)
                    .setText(storeTeacherBean.laiaiNumber + "", vid_dbt_number_edit)
                    .setText("修改", vid_dbt_select_tv);
        }

        show();

        // Opening the keyboard is posted 150 ms after show() rather than done at once.
        HandlerUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.openKeyboard(vid_dbt_number_edit);
            }
        }, 150);

        return this;
    }
}
