package com.solririo.laiai.module.shopcart.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.WeakHashMap;

/**
 * detail: 购物车数量输入框监听辅助类
 * <pre>
 *     列表复用时每个 EditText 只保留一个监听 (重新绑定时移除旧监听, 设置文本不触发回调)
 *     回调内修改输入框文本不会再次触发回调, 修改后光标移到末尾
 * </pre>
 */
public class ShopCartEditTextWatcherAssist<T> {

    private final WeakHashMap<EditText, TextWatcher> mWatchers = new WeakHashMap<>();

    /**
     * 设置文本并绑定监听
     * @param text     显示的文本
     * @param position 索引
     * @param editText 输入框
     * @param object   绑定的数据
     * @param listener 输入监听
     */
    public void bindListener(final CharSequence text, final int position, final EditText editText,
                             final T object, final InputListener<T> listener) {
        if (editText == null) return;
        TextWatcher old = mWatchers.remove(editText);
        if (old != null) editText.removeTextChangedListener(old);
        editText.setText(text);
        TextWatcher watcher = new TextWatcher() {
            // 是否正在回调 (回调内修改文本不再触发)
            private boolean mNotifying = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mNotifying || listener == null) return;
                mNotifying = true;
                try {
                    listener.onTextChanged(s, editText, position, object);
                } finally {
                    mNotifying = false;
                }
                // 回调内可能修改了文本, 光标移到末尾
                Editable editable = editText.getText();
                if (editable != null && editText.getSelectionEnd() != editable.length()) {
                    editText.setSelection(editable.length());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        mWatchers.put(editText, watcher);
    }

    /**
     * 输入监听
     */
    public interface InputListener<T> {

        /**
         * 文本改变
         * @param text     当前文本
         * @param editText 输入框
         * @param position 索引
         * @param object   绑定的数据
         */
        void onTextChanged(CharSequence text, EditText editText, int position, T object);
    }
}
