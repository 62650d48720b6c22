/*
 * Takes a card number and password and binds the card through HttpService.bindMedicinalCard. A
 * TextWatcher on the number field regroups the input into at most three space-separated blocks of
 * four characters as the user types; onClick strips those spaces again before sending. On a
 * non-null success response it shows the server message, posts MedicinalCardEvent with the number
 * so listeners such as the card list can refresh, and finishes this activity.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.event.MedicinalCardEvent;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 *
 * desc:绑定膳乐福礼品卡
 */
public class MedicinalCardBindActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @BindView(R.id.vid_amcb_code_edit)
    EditText vid_amcb_code_edit;
    @BindView(R.id.vid_amcb_pwd_edit)
    EditText vid_amcb_pwd_edit;


    /**
     * Runs cardNoTrim on every change. cardNoTrim detaches this watcher while it rewrites the
     * text, otherwise its own setText would re-enter onTextChanged without end.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            cardNoTrim(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public int getLayoutRes() {
        return R.layout.activity_medicinal_card_bind;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("\u7ed1\u5b9a\u81b3\u4e50\u798f\u793c\u54c1\u5361")
                .setOnBackClickListener(this);
    }

    @Override
    public void initData() {
        // The watcher is attached here, after ButterKnife.bind in initView has filled
        // vid_amcb_code_edit.
        vid_amcb_code_edit.addTextChangedListener(textWatcher);
    }

    @Override
    @OnClick({R.id.vid_amcb_bind_tv})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.vid_amcb_bind_tv:
                String code = EditTextUtils.getText(vid_amcb_code_edit);
                String pwd = EditTextUtils.getText(vid_amcb_pwd_edit);
                // Removes the spaces the formatter inserted, so "1234 5678 9012" is sent as
                // "123456789012".
                String trimCode = StringUtils.clearSpace(code);
                // If either field is empty after space removal, a toast is shown and nothing is
                // sent. The password itself is not stripped.
                if (TextUtils.isEmpty(trimCode) || TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("输入有误，请重新输入");
                    return;
                }
                // Checked after validation, so a second valid tap within 200 ms is dropped and
                // only one request goes out.
                if (ClickUtils.isFastDoubleClick(-1, 200L)) {
                    return;
                }
                showDelayDialog();
                HttpService.bindMedicinalCard(trimCode, pwd, new HoCallback<String>() {
                    @Override
                    public void handleSuccess(String s, HoBaseResponse<String> response) {
                        // The delay dialog is hidden on both success and error. A null response
                        // leaves the screen open without posting the event.
                        hideDelayDialog();
                        if (response != null) {
                            ToastUtils.showShort(response.msg);
                            EventBus.getDefault().post(new MedicinalCardEvent(trimCode));
                            ActivityUtils.getManager().finishActivity(MedicinalCardBindActivity.class);
                        }
                    }

                    @Override
                    public void onErrorResponse(String code, String message) {
                        // On error the screen stays open with its input intact, so the user can
                        // correct it and tap again.
                        hideDelayDialog();
                    }
                });
                break;
        }
    }

    /**
     * 格式化卡号,四位一空格
     * @param numStr
     */
    private void cardNoTrim(String numStr) {
        // Trace: "12345678901234" keeps its 14 characters after space removal, is cut to
        // "123456789012", splits into "1234", "5678" and "9012", and is joined as "1234 5678 9012
        // " before clearSpaceTrim.
        numStr = StringUtils.clearSpace(numStr);
        if (numStr.length() > 12) {
            numStr = numStr.substring(0, 12);
        }
        String num1 = StringUtils.substring(numStr, 0, 4, false);
        String num2 = StringUtils.substring(numStr, 4, 8, false);
        String num3 = StringUtils.substring(numStr, 8, 12, false);
        String[] nums = {num1, num2, num3};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nums.length; i++) {
            sb.append(nums[i] + " ");
        }
        String trim = StringUtils.clearSpaceTrim(sb.toString());
        // The watcher is removed before setText and re-added after, so writing the formatted text
        // does not call cardNoTrim again.
        vid_amcb_code_edit.removeTextChangedListener(textWatcher);
        EditTextUtils.setText(vid_amcb_code_edit, trim);
        vid_amcb_code_edit.addTextChangedListener(textWatcher);
    }
}
