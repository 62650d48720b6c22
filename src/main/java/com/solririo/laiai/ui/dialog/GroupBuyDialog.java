/*
 * Full-screen, centred dialog that shows how many people a group buy still needs and how long is
 * left. Its share button closes it and posts a GroupBuyEvent on the default EventBus for whichever
 * subscriber handles sharing. Views are bound only in onCreate, which runs on the first show(), so
 * setDialogContent needs show() to have run first; setGroupTitle checks its view and does nothing
 * before then.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.event.GroupBuyEvent;

import dev.utils.app.TextViewUtils;
import dev.utils.common.ObjectUtils;

import org.greenrobot.eventbus.EventBus;

public class GroupBuyDialog extends Dialog {

    private Context context;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_share_friends)
    TextView tv_share_friends;
    @BindView(R.id.vid_title_tv)
    TextView mVidTitleTv;

    public GroupBuyDialog(Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_group_buy);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
        ButterKnife.bind(this, this);
        // Dismissing before posting means any subscriber reacting to the event runs with this
        // dialog already closing.
        tv_share_friends.setOnClickListener(v -> {
            dismiss();
            EventBus.getDefault().post(new GroupBuyEvent());
        });
    }

    public void setDialogContent(int number, String time) {
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append("剩余").append("<font color=\"#ef4c4c\">").append(time).append("</font>");
        // For number 3, the count and "人" are wrapped in a #ef4c4c font tag, so that part renders
        // in red once parsed as HTML.
        TextViewUtils.setHtmlText(tv_number, "还差<font color=\"#ef4c4c\">" + number + "人</font>拼团成功");
        TextViewUtils.setHtmlText(tv_time, timeBuilder.toString());
    }

    public void setGroupTitle(boolean isCreator){
        if (ObjectUtils.isNotEmpty(mVidTitleTv)){
            mVidTitleTv.setText(isCreator ? "开团成功" : "参团成功");
        }
    }

}
