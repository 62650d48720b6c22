/*
 * Shows a loading dialog with an optional caption and an optional background dim. Its width is
 * fixed from resources and its height follows the content. Settings are read in onCreate, so they
 * must be passed through a constructor before the first show.
 */
package com.solririo.laiai.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solririo.laiai.R;

import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;

public class DelayDialog extends AlertDialog {

    /**
     * -1 means no value was given, so the theme's dim stays in place. A stored value replaces it,
     * where 0.0f removes the dim and 1.0f makes it fully dark.
     */
    float dimAmount=-1.0f;
    String title;

    public DelayDialog(Context context) {
        super(context);
    }
    public DelayDialog(Context context, float dimAmount) {
        super(context);
        this.dimAmount=dimAmount;
    }
    public DelayDialog(Context context, float dimAmount,String title) {
        super(context);
        this.dimAmount=dimAmount;
        this.title=title;
    }

    /**
     * This constructor and the next leave title null and dimAmount at -1, so the layout's own
     * caption text and the theme's dim are used.
     */
    protected DelayDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected DelayDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_deley_load);
        setCancelable(true);
        // Back closes the dialog, but a touch outside does not.
        setCanceledOnTouchOutside(false);
        // A null or empty title keeps the text already in the layout.
        if (!TextUtils.isEmpty(title)) {
            TextViewUtils.setText((TextView) findViewById(R.id.tv_load_dialog), title);
        }
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        if (dimAmount!=-1.0f){
            params.dimAmount=dimAmount;
        }
        // Width comes from the x380 dimension resource rather than matching the screen.
        params.width = ResourceUtils.getDimensionInt(R.dimen.x380);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }
}
