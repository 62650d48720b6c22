/*
 * Renders one points-task row for a MultiType list through view binding. onBindViewHolder fills
 * the image, divider, title, subtitle and reward texts, plus an optional finished/needed counter,
 * then styles the action button by item.state. A tap either reaches one of the two callbacks
 * passed to the constructor or, in state 2, opens a screen chosen by eventType through SkipUtil,
 * sometimes after posting a MainTabChangeEvent on the default EventBus. The stored Activity is the
 * context for image loading and for every navigation call.
 */
package com.solririo.laiai.ui.adapter.integral;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drakeet.multitype.ItemViewBinder;
import com.solririo.laiai.R;
import com.solririo.laiai.databinding.ItemIntegralTaskBinding;
import com.solririo.laiai.model.bean.integral.IntegralTaskBean;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevItemClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;

import ys.core.base.BaseViewHolder;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.listener.ProjectListeners;

public class IntegralTaskAdapter extends ItemViewBinder<IntegralTaskBean, BaseViewHolder<ItemIntegralTaskBinding>> {

    /** 领取奖励/点击回调 */
    DevItemClickCallback<IntegralTaskBean> receiveClickCallback;

    /** 去完成奖励/点击回调 */
    DevItemClickCallback<IntegralTaskBean> completeClickCallback;

    /**
     * Used as the Glide context and as the starting point of every SkipUtil jump.
     */
    Activity mActivity;


    /**
     * Either callback may be null, and every call site checks before invoking it.
     * receiveClickCallback serves state 1 and state-2 event types 100 and 132;
     * completeClickCallback serves only event type 133.
     */
    public IntegralTaskAdapter(Activity activity,
                               DevItemClickCallback<IntegralTaskBean> receiveClickCallback,
                               DevItemClickCallback<IntegralTaskBean> completeClickCallback){
        this.mActivity = activity;
        this.receiveClickCallback = receiveClickCallback;
        this.completeClickCallback = completeClickCallback;
    }

    @Override
    public BaseViewHolder<ItemIntegralTaskBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new BaseViewHolder<>(ItemIntegralTaskBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemIntegralTaskBinding> holder, IntegralTaskBean item) {
        //图片
        GlideUtils.displayDefaultCrop(mActivity, StringUtils.checkValue(item.imgUrl), holder.binding.vidIitIgview);
        //底部分割线
        ViewUtils.reverseVisibilitys(item.isUILastData, holder.binding.vidIitMatchLine, holder.binding.vidIitMarginLine);

        //题目描述
        ViewHelper.get()
                .setText(item.title, holder.binding.vidIitTitleTv)
                .setText(item.remarks, holder.binding.vidIitSubtitleTv);

        //积分/成长值
        if(item.eventType != 111){
            // With awardPoints 10 and awardGrowth 5 this writes "+10积分" and "+5成长值".
            ViewHelper.get()
                    .setText("+" + item.awardPoints + "积分", holder.binding.vidIitIntegralTv)
                    .setText("+" + item.awardGrowth + "成长值", holder.binding.vidIitGrowthTv);
        } else {
            // Event type 111 rows show no reward; writing empty strings, rather than skipping,
            // clears text a recycled view may still hold.
            ViewHelper.get()
                    .setText("", holder.binding.vidIitIntegralTv)
                    .setText("", holder.binding.vidIitGrowthTv);
        }

        //完成数量
        ViewUtils.setVisibility(false, holder.binding.vidIitOperateNumberTv);
        // The counter is hidden just above so that rows matching neither branch stay hidden.
        // parentType 2 shows it for any event type; other parent types except 1 show it only for
        // event types 108, 125 and 126.
        if(item.parentType == 2){
            // setVisibility returns the flag it applied, so the counter text is built only when
            // needFinishCount exceeds 1.
            if(ViewUtils.setVisibility(item.needFinishCount > 1, holder.binding.vidIitOperateNumberTv)){
                SpanUtils spanUtils = new SpanUtils();
                // For finishedCount 1 and needFinishCount 3 this gives "1/3" with only the "1" in
                // color_ef4c4c.
                spanUtils.append(item.finishedCount + "").setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c)).append("/" + item.needFinishCount);
                TextViewUtils.setText(holder.binding.vidIitOperateNumberTv, spanUtils.create());
            }
        }else if(item.parentType != 1 && (item.eventType == 108 || item.eventType == 125 || item.eventType == 126)){
            if(ViewUtils.setVisibility(item.needFinishCount > 1, holder.binding.vidIitOperateNumberTv)){
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append(item.finishedCount + "").setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c)).append("/" + item.needFinishCount);
                TextViewUtils.setText(holder.binding.vidIitOperateNumberTv, spanUtils.create());
            }
        }

        //按钮
        TextView operateBtnTv = holder.binding.vidIitOperateBtnTv;
        // The button is made visible before the switch so that a row recycled from the default
        // case shows it again; any state other than 1, 2 or 3 hides it.
        ViewUtils.setVisibility(true, operateBtnTv);
        switch (item.state){
            default:
                ViewUtils.setVisibility(false, operateBtnTv);
                break;
            // State 1 shows a filled "立即领取" button that passes the item to receiveClickCallback,
            // with the points text red and the growth text grey.
            case 1:
                //立即领取
                QuickHelper.get(operateBtnTv)
                        .setText("立即领取")
                        .setTextColors(ResourceUtils.getColor(R.color.white))
                        .setBackgroundResource(R.drawable.shape_gradient_ff5555_ef4c4c_r25)
                        .setOnClick(new ProjectListeners.OnClickListener() {
                            @Override
                            public void onClickCheck(View v) {
                                if(receiveClickCallback != null) receiveClickCallback.onItemClick(item);
                            }
                        })
                        .viewHelper()
                        .setTextColors(ResourceUtils.getColor(R.color.color_ef4c4c), holder.binding.vidIitIntegralTv)
                        .setTextColors(ResourceUtils.getColor(R.color.color_999999), holder.binding.vidIitGrowthTv);
                break;
            // State 2 shows an outlined "去完成" button whose tap action is picked by eventType;
            // event types without a case make the tap do nothing.
            case 2:
                //去完成
                QuickHelper.get(operateBtnTv)
                        .setText("去完成")
                        .setTextColors(ResourceUtils.getColor(R.color.color_fd322c))
                        .setBackgroundResource(R.drawable.border_ffb8b6_r25)
                        .viewHelper()
                        .setTextColors(ResourceUtils.getColor(R.color.color_ef4c4c), holder.binding.vidIitIntegralTv)
                        .setTextColors(ResourceUtils.getColor(R.color.color_ef4c4c), holder.binding.vidIitGrowthTv)
                        .setOnClick(new ProjectListeners.OnClickListener() {
                            // This setOnClick is called on the ViewHelper returned by
                            // viewHelper(), not on the QuickHelper, which is why operateBtnTv is
                            // passed as the target view.
                            @Override
                            public void onClickCheck(View v) {
                                //跳转
                                switch (item.eventType){
                                    // Event types 100 and 132 hand the item back through
                                    // receiveClickCallback instead of navigating.
                                    case 100:
                                        if(receiveClickCallback != null) receiveClickCallback.onItemClick(item);
                                        break;
                                    case 101:
                                        SkipUtil.skipToUserAllTagActivity(mActivity);
                                        break;
                                    case 105:
                                        SkipUtil.skipToPersonalDataActivity(mActivity);
                                        break;
                                    case 106:
                                        SkipUtil.skipToSettingActivity(mActivity);
                                        break;
                                    // Event types 108 and 119 both open the order list with 4; 119
                                    // also passes the item's extraRemark.
                                    case 108:
                                        SkipUtil.skipToOrderListActivity(mActivity, 4);
                                        break;
                                    // Event types 111, 121, 125 and 130 post a MainTabChangeEvent
                                    // carrying 100, 400, 100 and 200 respectively before opening
                                    // the main activity.
                                    case 111:
                                        EventBus.getDefault().post(new MainTabChangeEvent(100));
                                        SkipUtil.skipToMainActivity(mActivity);
                                        break;
                                    case 114:
                                        SkipUtil.skipToSpecifiedCommodityActivity(mActivity);
                                        break;
                                    case 117:
                                    case 126:
                                    case 127:
                                    case 129:
                                        //未能按业务 id 跳转时回到首页
                                        if(!TaskAssist.getInstance().splitBusinessIds(mActivity, item.businessIds)){
                                            EventBus.getDefault().post(new MainTabChangeEvent(100));
                                            SkipUtil.skipToMainActivity(mActivity);
                                        }
                                        break;
                                    case 118:
                                        //跳新人红包活动
                                        SkipUtil.skipToNewUserCouponActivity(mActivity);
                                        break;
                                    case 119:
                                        SkipUtil.skipToOrderListActivity(mActivity, 4, item.extraRemark);
                                        break;
                                    case 120:
                                        //健康详情
                                        String url = String.format(HttpH5Apis.HEALTHY_DETAIL.url(), item.businessId);
                                        SkipUtil.skipToHealthyLifeWebActivity(mActivity, "", url + "&source=120");
                                        break;
                                    case 121:
                                        EventBus.getDefault().post(new MainTabChangeEvent(400));
                                        SkipUtil.skipToMainActivity(mActivity);
                                        break;
                                    case 122:
                                        // Event types 122, 123 and 124 open the same screen and
                                        // differ only in the label string, which names an invite
                                        // target of 1, 3 or 5 friends.
                                        SkipUtil.skipToRecommendRegisterActivity(mActivity, "用户成长任务-邀请1位好友");
                                        break;
                                    case 123:
                                        SkipUtil.skipToRecommendRegisterActivity(mActivity, "用户成长任务-邀请3位好友");
                                        break;
                                    case 124:
                                        SkipUtil.skipToRecommendRegisterActivity(mActivity, "用户成长任务-邀请5位好友");
                                        break;
                                    case 125:
                                        EventBus.getDefault().post(new MainTabChangeEvent(100));
                                        SkipUtil.skipToMainActivity(mActivity);
                                        break;
                                    case 128:
                                        SkipUtil.skipToShareCommodityListActivity(mActivity);
                                        break;
                                    case 130:
                                        EventBus.getDefault().post(new MainTabChangeEvent(200));
                                        SkipUtil.skipToMainActivity(mActivity);
                                        break;
                                    case 131:
                                        SkipUtil.skipToMaterialsCenterActivity(mActivity);
                                        break;
                                    case 132:
                                        if(receiveClickCallback != null) receiveClickCallback.onItemClick(item);
                                        break;
                                    // Event type 133 is the only one routed to
                                    // completeClickCallback.
                                    case 133:
                                        if(completeClickCallback != null) completeClickCallback.onItemClick(item);
                                        break;
                                }
                            }
                        }, operateBtnTv);
                break;
            // State 3 shows a grey "已完成" button and turns both reward texts grey; EMPTY_CLICK
            // replaces whatever listener a recycled view carried from state 1 or 2.
            case 3:
                //已完成
                QuickHelper.get(operateBtnTv)
                        .setText("已完成")
                        .setTextColors(ResourceUtils.getColor(R.color.color_999999))
                        .setBackgroundResource(R.drawable.border_999999_r25)
                        .setOnClick(ClickUtils.EMPTY_CLICK)
                        .viewHelper()
                        .setTextColors(ResourceUtils.getColor(R.color.color_999999), holder.binding.vidIitIntegralTv)
                        .setTextColors(ResourceUtils.getColor(R.color.color_999999), holder.binding.vidIitGrowthTv);
                break;
        }
    }
}
