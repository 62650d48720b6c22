/*
 * Shows a points dialog after a clock-in, pinned near the top of the screen. The constructor sets
 * the layout, binds the views, places the window, picks a streak message or a plain "+points"
 * message from data.dayNum, and fills the link text. Any dismissal, whether from the close icon,
 * the link or the back key, finishes AddClockInActivity and posts a ClockShareEvent for data.id,
 * so closing the dialog always starts the share flow. Tapping the link also opens the points
 * exchange screen before the dialog closes.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.AddClockInResultBean;
import com.solririo.laiai.model.event.ClockShareEvent;
import com.solririo.laiai.ui.activity.medicinal.AddClockInActivity;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.ConvertUtils;
import dev.utils.common.HtmlUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * detail: 药食签积分弹框
 */
public class IntegralMedicinalDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.vid_dim_igview)
    ImageView vid_dim_igview;
    @BindView(R.id.vid_dim_integral_linear)
    LinearLayout vid_dim_integral_linear;
    @BindView(R.id.vid_dim_integral_tv)
    TextView vid_dim_integral_tv;
    @BindView(R.id.vid_dim_integral_lianxu_tv)
    TextView vid_dim_integral_lianxu_tv;
    @BindView(R.id.vid_dim_goto_tv)
    TextView vid_dim_goto_tv;

    Context mContext;
    /**
     * Must not be null: the constructor reads dayNum and point, and the dismiss listener later
     * reads id.
     */
    AddClockInResultBean data;

    public IntegralMedicinalDialog(Context context, AddClockInResultBean _data) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        // The layout must be set before ButterKnife.bind, which looks views up in the window's
        // decor view and throws if a required id is missing.
        setContentView(R.layout.dialog_integral_medicinal);
        mContext = context;
        data = _data;
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.x = 0;
            // With TOP gravity, y is an offset down from the top edge, so the dialog sits x250
            // pixels below it and is centred horizontally.
            attributes.y = ResourceUtils.getDimensionInt(R.dimen.x250);
            attributes.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // If this throws, the error is dropped and the dialog keeps the theme's default
            // placement.
            window.setAttributes(attributes);
        } catch (Exception e) {
        }
        // Runs on every dismissal, so the activity is finished and the event is posted no matter
        // which control closed the dialog.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 关闭当前页
                ActivityUtils.getManager().finishActivity(AddClockInActivity.class);
                // 发送分享事件
                EventBus.getDefault().post(new ClockShareEvent(ConvertUtils.toInt(data.id)));
            }
        });
        // The streak text and the plain points row are swapped on data.dayNum > 0, and the result
        // picks the branch. For example, dayNum 3 and point 10 show the streak message with "3天，"
        // and "积分10" in #FF6C00.
        if (ViewUtils.reverseVisibilitys(data.dayNum > 0, vid_dim_integral_lianxu_tv, vid_dim_integral_linear)) {
            ViewHelper.get().setBackgroundResource(R.drawable.lianxu_success, vid_dim_igview)
                    .setHtmlTexts("已连续打卡" + HtmlUtils.addHtmlColor(data.dayNum + "天，", "#FF6C00") + "获得奖励"
                            + HtmlUtils.addHtmlColor("积分" + data.point, "#FF6C00"), vid_dim_integral_lianxu_tv);
        } else {
            // When dayNum is 0 or less, for example point 10, only the large "+10" is shown.
            ViewHelper.get().setBackgroundResource(R.drawable.daka_success, vid_dim_igview)
                    .setText("+" + data.point, vid_dim_integral_tv);
        }
        // The middle words are wrapped in both an orange colour and an underline so they read as a
        // link.
        TextViewUtils.setHtmlText(vid_dim_goto_tv, "前往"
                + HtmlUtils.addHtmlUnderline(HtmlUtils.addHtmlColor("我的积分", "#FF6C00")) + "查看");
    }

    /**
     * Both branches end in dismiss(), so the dismiss listener's finish-and-share step also runs
     * after navigating to the exchange screen.
     */
    @OnClick({R.id.vid_dim_close_igview, R.id.vid_dim_goto_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_dim_close_igview:
                dismiss();
                break;
            case R.id.vid_dim_goto_tv:
                // 跳转积分兑换
                SkipUtil.skipToIntegralExchangeMainActivity(mContext);
                dismiss();
                break;
        }
    }

}
