/** Stand-in for the DevUtils library (dev.assist.EditTextWatcherAssist): one text watcher per EditText (rebinding replaces the old one), reporting the row position. */
package dev.assist;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.WeakHashMap;

public class EditTextWatcherAssist<T> {

    private final WeakHashMap<EditText, TextWatcher> mWatchers = new WeakHashMap<>();

    public void bindListener(final CharSequence text, final int position, final EditText editText, final InputListener<T> listener) {
        bindListener(text, position, editText, null, listener);
    }

    /**
     * 设置文本并绑定监听 (先移除旧监听, 设置文本不触发回调)
     */
    public void bindListener(final CharSequence text, final int position, final EditText editText,
                             final T object, final InputListener<T> listener) {
        if (editText == null) return;
        TextWatcher old = mWatchers.remove(editText);
        if (old != null) editText.removeTextChangedListener(old);
        editText.setText(text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onTextChanged(s, editText, position, object);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(watcher);
        mWatchers.put(editText, watcher);
    }

    /**
     * 输入监听
     */
    public interface InputListener<T> {

        void onTextChanged(CharSequence s, EditText editText, int position, T object);
    }
}
