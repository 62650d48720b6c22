/*
 * Shows the settle tip text of an order confirmation in one of two layouts. For overseas items it
 * uses a frame that the user can close with an arrow; otherwise it uses a plain tips row. The
 * constructor looks up the views once and hides both layouts. Each setTipsTitle call hides both
 * layouts again and redraws from the given item. isTips remembers that the frame was closed,
 * across redraws, until reset() is called.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;

import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;

/**
 * detail: 订单-温馨提示 Assist
 */
public class WarmPromptAssist {
    
    private final String TAG = WarmPromptAssist.class.getSimpleName();

	

    /** actiivty */
    Activity activity;

    /** 是否提示 */
    boolean isTips = true;

    /** 物流tips外层布局 */
    FrameLayout vid_iwp_frame;
    /** 物流tip内容 */
    TextView vid_iwp_tv;
    /** 右边箭头 */
    FrameLayout vid_iwp_arrow_frame;

    /** 最外层布局 */
    LinearLayout vid_iwp_tips_linear;
    /** 提示内容 */
    TextView vid_iwp_tips_tv;

    /**
     * 构造函数
     * @param activity activity
     */
    public WarmPromptAssist(Activity activity) {
        this.activity = activity;
        init();
	}

    /**
     * 初始化
     */
    private void init() {
        if(activity != null) {
            vid_iwp_frame = (FrameLayout) ViewUtils.findViewById(activity, R.id.vid_iwp_frame);
            vid_iwp_tv = (TextView) ViewUtils.findViewById(activity, R.id.vid_iwp_tv);
            vid_iwp_arrow_frame = (FrameLayout) ViewUtils.findViewById(activity, R.id.vid_iwp_arrow_frame);
            vid_iwp_tips_linear = (LinearLayout) ViewUtils.findViewById(activity, R.id.vid_iwp_tips_linear);
            vid_iwp_tips_tv = (TextView) ViewUtils.findViewById(activity, R.id.vid_iwp_tips_tv);
        }
        //  刷新页面
        refUI(null);
    }

    /**
     * 刷新温馨提示标题
     */
    private void refUI(OrderSettleItem orderSettleItem) {
        //  隐藏父布局
        ViewUtils.setVisibilitys(false, vid_iwp_frame, vid_iwp_tips_linear);
        // A null item, a null bean or an empty tip leaves both layouts hidden.
        if(orderSettleItem != null && orderSettleItem.orderSettleBean != null) {
            //  获取温馨提示
            String tips = orderSettleItem.orderSettleBean.tips;
            if(!TextUtils.isEmpty(tips)) {
                // reverseVisibilitys shows one layout or the other based on isHaiwai and returns
                // that flag, so overseas items take the frame branch.
                if(ViewUtils.reverseVisibilitys(orderSettleItem.isHaiwai(), vid_iwp_frame, vid_iwp_tips_linear)) {
                    //  设置是否显示布局
                    ViewUtils.setVisibility(isTips, vid_iwp_frame);
                    //  保存温馨提示
                    TextViewUtils.setText(vid_iwp_tv, tips);
                    //  隐藏当前
                    ListenerUtils.setOnClicks(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //  不再提示
                            isTips = false;
                            //  隐藏当前提示
                            ViewUtils.setVisibility(false, vid_iwp_frame);
                        }
                    }, vid_iwp_arrow_frame);
                } else {
                    //  保存温馨提示
                    TextViewUtils.setText(vid_iwp_tips_tv, tips);
                }
            }
        }
    }

    /**
     * 设置温馨提示标题
     */
    public void setTipsTitle(OrderSettleItem orderSettleItem) {
        // Each call redraws fully, so passing null hides all the tips.
        refUI(orderSettleItem);
    }


    /**
     * 重置
     */
    public WarmPromptAssist reset() {
        //  开启提示
        this.isTips = true;
        // reset only clears the closed flag and does not redraw; the frame reappears on the next
        // setTipsTitle. It returns this so calls can be chained.
        return this;
    }
}
