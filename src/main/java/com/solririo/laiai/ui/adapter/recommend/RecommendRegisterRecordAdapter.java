/*
 * Lists recommended-registration records. Each row shows avatar, nickname and a coupon or
 * registration time, then an operation area whose content depends on finishOrderState. The owner
 * can supply a DevItemClickCallback, which only state-3 rows fire, and a pull-new flag that makes
 * a tap on the whole row open the recommend-register screen. Both setters return the adapter so
 * they can be chained; addAll appends to the base adapter's data and setData replaces it.
 */
package com.solririo.laiai.ui.adapter.recommend;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.recommend.RecommendRegisterRecordBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevItemClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.project.listener.ProjectListeners;

/**
 * detail: 推荐注册记录适配器
 */
public class RecommendRegisterRecordAdapter extends BaseQuickAdapter<RecommendRegisterRecordBean.ListBean, BaseViewHolder> {

    /**
     * Context used when a row tap opens the recommend-register screen.
     */
    private Activity activity;

    // DevItemClickCallback
    private DevItemClickCallback<RecommendRegisterRecordBean.ListBean> devItemClickCallback;

    // 拉新标题
    private boolean isPullNewType = false;

    /**
     * 构造函数
     *
     * @param activity
     * @param data
     */
    public RecommendRegisterRecordAdapter(Activity activity, List<RecommendRegisterRecordBean.ListBean> data) {
        super(R.layout.item_recommend_register_record, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendRegisterRecordBean.ListBean item) {
        // 设置头像
        GlideUtils.display(mContext, StringUtils.checkValue(item.logoPath), (ImageView) helper.getView(R.id.vid_irrr_igview), R.mipmap.avatar_big);
        // 设置名字
        helper.setText(R.id.vid_irrr_name_tv, item.nickName);
        // 设置时间
        if (StringUtils.isNotEmpty(item.receiveCouponTime)) {
            // Coupon time wins; registration time shows only when receiveCouponTime is empty.
            helper.setText(R.id.vid_irrr_time_tv, "领券时间: " + StringUtils.checkValue(item.receiveCouponTime));
        } else {
            helper.setText(R.id.vid_irrr_time_tv, "注册时间: " + StringUtils.checkValue(item.createTime));
        }

        // LinearLayout
        final LinearLayout operateLinear = helper.getView(R.id.vid_irrr_operate_linear);
        final TextView typeTv = helper.getView(R.id.vid_irrr_type_tv);
        final TextView otherStoreOrderTv = helper.getView(R.id.vid_irrr_other_store_order_tv);
        final TextView typeTipsTv = helper.getView(R.id.vid_irrr_type_tips_tv);
        final TextView shareTv = helper.getView(R.id.vid_irrr_share_tv);

        // 屏蔽点击事件
        ListenerUtils.setOnClicks(ClickUtils.EMPTY_CLICK, operateLinear);

        // The empty click set just before this makes the operate area take its own taps, so they
        // do not reach the row listener. It also clears a state-3 callback left on a recycled row.
        // Each case sets every child's visibility both ways so a reused row shows nothing from
        // another state.
        switch (item.finishOrderState) {
            // State 1 shows the type text and the tips text.
            case 1:
                // 设置显示
                ViewHelper.get().setVisibilitys(true, operateLinear, typeTv, typeTipsTv).
                        setVisibilitys(false, otherStoreOrderTv, shareTv).
                        setText(item.finishOrderDesc, typeTv).
                        setText(item.sendFreightCouponDesc, typeTipsTv);
                break;
            // State 2 shows only the other-store order text.
            case 2:
                // 设置显示
                ViewHelper.get().setVisibilitys(true, operateLinear, otherStoreOrderTv).
                        setVisibilitys(false, typeTv, typeTipsTv, shareTv).
                        setText(item.finishOrderDesc, otherStoreOrderTv);
                break;
            // State 3 shows the type text and the share view, and a tap anywhere in the operate
            // area passes this row's item to the callback. With no callback set, the tap does
            // nothing.
            case 3:
                // 设置显示
                ViewHelper.get().setVisibilitys(true, operateLinear, typeTv, shareTv).
                        setVisibilitys(false, otherStoreOrderTv, typeTipsTv).
                        setText(item.finishOrderDesc, typeTv).setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (devItemClickCallback != null) {
                            devItemClickCallback.onItemClick(item);
                        }
                    }
                }, operateLinear);
                break;
            // Any other state hides the whole area; the children keep whatever visibility they
            // had.
            default:
                // 设置显示
                ViewHelper.get().setVisibilitys(false, operateLinear);
                break;
        }

        // Bound on every convert; the flag is read at tap time, so calling setPullNewType after
        // rows are bound takes effect without a refresh.
        ListenerUtils.setOnClicks(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                if (isPullNewType) {
                    // 跳转推荐注册
                    SkipUtil.skipToRecommendRegisterActivity(activity, null);
                }
            }
        }, helper.getView(R.id._vid_irrr_rela));

    }

    /**
     * 消息项点击事件监听
     *
     * @param devItemClickCall DevItemClickCall
     */
    public RecommendRegisterRecordAdapter setDevItemClickCallback(final DevItemClickCallback<RecommendRegisterRecordBean.ListBean> devItemClickCall) {
        // Stored and read only when a state-3 operate area is tapped, so it can be set before or
        // after binding.
        this.devItemClickCallback = devItemClickCall;
        return this;
    }

    /**
     * 拉新标题
     *
     * @param pullNewType
     * @return
     */
    public RecommendRegisterRecordAdapter setPullNewType(boolean pullNewType) {
        isPullNewType = pullNewType;
        return this;
    }

    /**
     * 添加数据
     *
     * @param data
     */
    public void addAll(List<RecommendRegisterRecordBean.ListBean> data) {
        // Appends to the current list rather than replacing it.
        addData(data);
    }

    /**
     * 设置数据集合
     *
     * @param data 数据集合
     */
    public void setData(List<RecommendRegisterRecordBean.ListBean> data) {
        // Replaces the whole list, unlike addAll.
        this.replaceData(data);
    }
}
