/*
 * Shows a full-screen tip that cannot be cancelled and lists three fixed group-buying rules;
 * tapping the bound linear layout dismisses it.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;

public class NewPeopleGroupTipsDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.npgtd_tv) TextView npgtd_tv;
    @BindView(R.id.npgtd_linear) LinearLayout npgtd_linear;

    public NewPeopleGroupTipsDialog(Activity activity) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_new_people_group_tips);
        ButterKnife.bind(this);

        // Back and outside taps are disabled, so within this class the layout's click is the only
        // way to dismiss the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        npgtd_linear.setOnClickListener(this);
        // The three rules are joined with newline characters so each starts on its own line.
        npgtd_tv.setText(
                "a、老用户购买请发起拼团，邀请新用户下单，拼团成功即购买成功 \n" +
                "b、新用户可直接提交下单，不需要再邀请人参团，也可以参与老用户的拼团 \n" +
                "c、发起拼团后，需要在限定拼团时间内完成拼团，否则拼团失败，可重新发起");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.npgtd_linear:
                dismiss();
                break;
        }
    }
}
