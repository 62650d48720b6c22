/** Stand-in for the DevUtils library (dev.utils.app.EditTextUtils): sets and reads EditText content and moves the cursor; an empty TextWatcher base. */
package dev.utils.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextUtils {

    private EditTextUtils() {
    }

    public static String getText(final EditText editText) {
        if (editText == null || editText.getText() == null) return "";
        return editText.getText().toString();
    }

    public static <T extends EditText> T setText(final T editText, final CharSequence content) {
        return setText(editText, content, true);
    }

    /**
     * 设置内容
     * @param isSelect 是否把光标移到末尾
     */
    public static <T extends EditText> T setText(final T editText, final CharSequence content, final boolean isSelect) {
        if (editText != null) {
            editText.setText(content);
            if (isSelect) setSelectionToBottom(editText);
        }
        return editText;
    }

    public static <T extends EditText> T setSelectionToBottom(final T editText) {
        if (editText != null) {
            try {
                editText.setSelection(editText.getText().length());
            } catch (Exception ignored) {
            }
        }
        return editText;
    }

    /**
     * 输入监听 (方法均为空实现, 按需复写)
     */
    public static abstract class DevTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
