/*
 * Binds each reward entry to a list row, showing a label chosen by the entry's numeric type
 * followed by rewardTitleNumber, with a matching icon on the left. Types 4 and 5 use a row with an
 * underlined link that opens a dialog listing the products or coupons; every other type uses a
 * single plain text line. The awardType given at construction changes only the label for type 6.
 * getContent and getDrawable both map the type, and getCompoundDrawables sizes the icon so the
 * TextView can draw it.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskRewardBean;
import com.solririo.laiai.ui.activity.task.newtask.dialog.TaskListCouponRewardDialog;
import com.solririo.laiai.ui.activity.task.newtask.dialog.TaskListGoodsRewardDialog;

import dev.utils.app.ClickUtils;

/**
 * detail: 任务奖励列表
 */
public class DeprecatTaskRewardAdapter extends BaseQuickAdapter<DeprecatTaskRewardBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Read only by getContent for type 6: a value of 2 gives the income payment label, and any
     * other value gives the reward amount label.
     */
    private int mAwardType;

    public DeprecatTaskRewardAdapter(Context context, int awardType) {
        super(R.layout.deprecat_item_task_reward);
        mContext = context;
        mAwardType = awardType;
    }

    /**
     * Rows are recycled, so each call sets the visibility of both layouts and a new click
     * listener; leaving any of them out would keep the state of the item last bound to this row.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeprecatTaskRewardBean item) {
        // A null item returns early and leaves the row showing whatever the previous item set.
        if (item == null)
            return;
        TextView rewardTv;
        // setGone(id, true) shows a view and false hides it, so types 4 and 5 show the link layout
        // and hide the plain text line.
        if (item.type == 4 || item.type == 5) {
            baseViewHolder.setGone(R.id.intdl_reward_tv, false);
            baseViewHolder.setGone(R.id.intdl_look_reward_ll, true);
            rewardTv = baseViewHolder.getView(R.id.intdl_look_reward_tv);
            TextView lookTv = baseViewHolder.getView(R.id.intdl_look_tv);
            // setFlags replaces all paint flags with the underline flag, which clears
            // anti-aliasing, so the next line turns it back on.
            lookTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            lookTv.getPaint().setAntiAlias(true);
            lookTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps repeated quickly on the same view id are ignored, so one tap opens only
                    // one dialog.
                    if (ClickUtils.isFastDoubleClick(v.getId()))
                        return;
                    if (item.type == 4) {
                        //商品
                        new TaskListGoodsRewardDialog(mContext, item.explain, item.awardProductList).show();
                    } else {
                        //查看优惠券
                        new TaskListCouponRewardDialog(mContext, item.awardCouponList).show();
                    }
                }
            });
        } else {
            baseViewHolder.setGone(R.id.intdl_reward_tv, true);
            baseViewHolder.setGone(R.id.intdl_look_reward_ll, false);
            rewardTv = baseViewHolder.getView(R.id.intdl_reward_tv);
        }
        // For example, type 1 with rewardTitleNumber "100" shows the points label followed by
        // "100". A type outside 1 to 6 gives no label, and a null rewardTitleNumber appends the
        // text "null".
        rewardTv.setText(getContent(item.type) + item.rewardTitleNumber);
        // For a type outside 1 to 6, getDrawable returns 0, so getCompoundDrawables returns null
        // and the row shows no icon.
        rewardTv.setCompoundDrawables(getCompoundDrawables(getDrawable(item.type)), null, null, null);
    }

    /**
     * Maps types 1 to 6 to their labels, and type 6 also depends on mAwardType. Any other type
     * gives the empty string.
     */
    private String getContent(int type) {
        String content = "";
        if (type == 1) {
            content = "积分";
        } else if (type == 2) {
            content = "余额";
        } else if (type == 3) {
            content = "收入支付";
        } else if (type == 4) {
            content = "商品";
        } else if (type == 5) {
            content = "优惠券";
        } else if (type == 6) {
            if (mAwardType == 2) {
                content = "收入支付";
            } else {
                content = "奖励金额";
            }
        }
        return content;
    }

    /**
     * setCompoundDrawables draws a drawable only within its bounds, so the bounds are set here to
     * the drawable's minimum size. A resource id of 0 returns null, which means no icon.
     */
    public Drawable getCompoundDrawables(int resId) {
        if (resId == 0) return null;
        Drawable drawable = mContext.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Types 3 and 6 share one icon, and 0 means no icon.
     */
    private int getDrawable(int type) {
        int drawable = 0;
        if (type == 1) {
            drawable = R.drawable.grade_integral;
        } else if (type == 2) {
            drawable = R.drawable.grade_yuer;
        } else if (type == 3) {
            drawable = R.drawable.grade_huikou;
        } else if (type == 4) {
            drawable = R.drawable.grade_shop;
        } else if (type == 5) {
            drawable = R.drawable.grade_youhui;
        } else if (type == 6) {
            drawable = R.drawable.grade_huikou;
        }
        return drawable;
    }
}
