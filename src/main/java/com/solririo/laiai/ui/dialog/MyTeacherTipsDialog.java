/*
 * Shows a full-screen tip that cannot be cancelled, with a title, a round avatar and a close image
 * that dismisses it when tapped.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.GlideUtils;

import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundImageView;

public class MyTeacherTipsDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.dmtt_head_igview)
    RoundImageView dmtt_head_igview;
    @BindView(R.id.dmtt_igview) ImageView dmtt_igview;
    @BindView(R.id.dmtt_title_tv) TextView dmtt_title_tv;

    public MyTeacherTipsDialog(Context context, String titleStr, String headUrl) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_my_teacher_tips);
        ButterKnife.bind(this);

        // Back and outside taps are disabled, so within this class only the close image dismisses
        // the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        TextViewUtils.setText(dmtt_title_tv, StringUtils.checkValue(titleStr));
        // Registers this dialog as the close image's click listener; onClick then dismisses the
        // dialog when that id is clicked.
        ListenerUtils.setOnClicks(this, dmtt_igview);
        // An empty or null headUrl shows the bundled big avatar; otherwise the URL is loaded,
        // cropped, into the round view.
        if (TextUtils.isEmpty(headUrl)){
            dmtt_head_igview.setImageResource(R.mipmap.avatar_big);
        } else {
            GlideUtils.displayDefaultCrop(context, headUrl, dmtt_head_igview);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.dmtt_igview:
                dismiss();
                break;
        }
    }
}
