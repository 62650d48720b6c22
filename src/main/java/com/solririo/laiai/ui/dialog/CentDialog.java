/*
 * Full-screen dialog that shows the layout resource passed as style; taps outside do not close it,
 * but back does.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.solririo.laiai.R;

public class CentDialog extends Dialog {

    public CentDialog(Activity context, int style) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        this.setContentView(style);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
    }

}
