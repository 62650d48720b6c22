package ys.core.base;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * detail: 输入监听基类
 * Every callback is empty, so a subclass overrides only the ones it needs.
 */
public abstract class BaseEditTextWatcher implements TextWatcher {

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
