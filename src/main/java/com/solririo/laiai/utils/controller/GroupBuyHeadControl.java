/*
 * Fills the header of a group-buy detail screen from a GroupBuyDetailsBean and runs a one-second
 * countdown while the group is open. The expected order is register, then init(activity) to look
 * up the views, then setData to store the presenter, bean and order id and redraw. refData writes
 * text, the cover image and member avatars, then sets the button and tips from groupOrderState,
 * and starts the timer only for state 1. On each tick refTime shows the time and people remaining.
 * Once 1000 ms or less is left, it stops the timer and asks the presenter to reload the details by
 * groupOrderId. stopTimer and unregister tear this down.
 */
package com.solririo.laiai.utils.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.GroupBuyDetailsBean;
import com.solririo.laiai.model.event.GroupBuyEvent;
import com.solririo.laiai.mvp_architecture.commodity.GroupBuyDetailsMVP;
import com.solririo.laiai.ui.dialog.NewPeopleGroupTipsDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.TimerUtils;

import dev.DevUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * <pre>
 *     desc   : 获取拼团 -- 布局控制
 * </pre>
 */
public class GroupBuyHeadControl {

    Activity activity;
    /*** 商品封面图 */
    ImageView vid_agbd_igview;
    /*** 商品标题 */
    TextView vid_agbd_title_tv;
    /*** 商品价格 */
    TextView vid_agbd_price_tv;
    /*** 商品拼团人数 */
    TextView vid_agbd_people_number_tv;
    /*** 拼团提示 */
    TextView vid_agbd_tips_tv;
    /*** 新人拼团标签 */
    TextView vid_agbd_new_people_tv;
    /*** 成员头像 */
    ImageView[] vid_agbd_head_igview = new ImageView[5];
    /*** 确认按钮 */
    TextView vid_agbd_red_tv;

    /**
     * Corner radius in pixels for the cover image, read from dimen x10 in init.
     */
    int radius;
    /**
     * Order id the countdown passes to the presenter when the time runs out.
     */
    int groupOrderId;
    /**
     * Last non-null bean from setData; the timer ticks and onEvent read it later.
     */
    GroupBuyDetailsBean          groupBuyDetailsBean;
    GroupBuyDetailsMVP.Presenter mPresenter;

    /**
     * Created lazily by loadTimer. The same instance is started and closed, so stopTimer reaches
     * the running countdown.
     */
    private TimerUtils timer;

    /**
     * 订阅事件生命周期绑定
     */
    public void register() {
        // onEvent only receives GroupBuyEvent after this call. Each register must be paired with
        // unregister before the controller is dropped.
        EventBus.getDefault().register(this);
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * detail：获取控件实例
     *
     * @param activity
     */
    public void init(Activity activity) {
        this.activity = activity;
        radius = (int) ResourceUtils.getDimension(R.dimen.x10);
        //商品封面图
        vid_agbd_igview = activity.findViewById(R.id.vid_agbd_igview);
        //商品标题
        vid_agbd_title_tv = activity.findViewById(R.id.vid_agbd_title_tv);
        //商品价格
        vid_agbd_price_tv = activity.findViewById(R.id.vid_agbd_price_tv);
        //商品拼团人数
        vid_agbd_people_number_tv = activity.findViewById(R.id.vid_agbd_people_number_tv);
        //拼团提示
        vid_agbd_tips_tv = activity.findViewById(R.id.vid_agbd_tips_tv);
        //新人拼团标签
        vid_agbd_new_people_tv = activity.findViewById(R.id.vid_agbd_new_people_tv);
        //拼团成员头像
        vid_agbd_head_igview[0] = activity.findViewById(R.id.vid_agbd_head1_igview);
        // Slots 0–4 are filled in order by the avatar loop; slot 4 also holds the "more" icon.
        vid_agbd_head_igview[1] = activity.findViewById(R.id.vid_agbd_head2_igview);
        vid_agbd_head_igview[2] = activity.findViewById(R.id.vid_agbd_head3_igview);
        vid_agbd_head_igview[3] = activity.findViewById(R.id.vid_agbd_head4_igview);
        vid_agbd_head_igview[4] = activity.findViewById(R.id.vid_agbd_head5_igview);

        //确认按钮
        vid_agbd_red_tv = activity.findViewById(R.id.vid_agbd_red_tv);
        // Redraws with any bean already stored. With none, refData only closes the timer. setData
        // also calls refData, which writes to the views looked up here, so init must run before
        // setData.
        refData(groupBuyDetailsBean);
    }

    /**
     * detail：获取拼团详情数据
     *
     * @param groupBuyDetailsBean
     */
    public void setData(GroupBuyDetailsMVP.Presenter presenter, GroupBuyDetailsBean groupBuyDetailsBean, int groupOrderId) {
        // A null bean is ignored, which keeps the previous presenter, bean, id and any running
        // countdown.
        if (groupBuyDetailsBean == null) return;
        this.mPresenter = presenter;
        this.groupBuyDetailsBean = groupBuyDetailsBean;
        this.groupOrderId = groupOrderId;
        refData(groupBuyDetailsBean);
    }

    /**
     * detail：刷新UI
     *
     * @param groupBuyDetailsBean
     */
    private void refData(final GroupBuyDetailsBean groupBuyDetailsBean) {
        // Any countdown is closed before redrawing, so a refresh never leaves an old handler
        // ticking; state 1 starts a new one below.
        loadTimer(false);
        if (groupBuyDetailsBean != null) {
            // The shop id is compared as a string with the group's user id; the result is passed
            // to the callbacks.
            final boolean isShopOwner = StringUtils.equals(String.valueOf(ProjectObjectUtils.getShopId()), groupBuyDetailsBean.getGroupUserId());
            //标题
            vid_agbd_title_tv.setText(StringUtils.checkValue(groupBuyDetailsBean.getCommodityName()));
            //价格
            vid_agbd_price_tv.setText("￥" + groupBuyDetailsBean.getGroupPrice());
            //人团
            vid_agbd_people_number_tv.setText(groupBuyDetailsBean.getGroupPeopleNum() + "人团");
            //图片
            GlideUtils.displayRadius(DevUtils.getContext(), groupBuyDetailsBean.getCommodityPic(), vid_agbd_igview, radius);

            //新人拼团标签
            ViewUtils.setVisibility(groupBuyDetailsBean.isHasNewPeopleGroup(), vid_agbd_new_people_tv);
            vid_agbd_new_people_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new NewPeopleGroupTipsDialog(activity).show();
                }
            });
            //按钮
            ViewUtils.setVisibility(true, vid_agbd_red_tv);
            //隐藏头像
            ViewUtils.setVisibilitys(false, vid_agbd_head_igview);
            /****************头像显示****************/
            //成员人数
            int memberNumber = Math.max(groupBuyDetailsBean.getGroupPeopleNum(), CollectionUtils.length(groupBuyDetailsBean.getLogoPath()));

            //是否显示更多头像
            boolean isMoreHead = false;
            //隐藏头像imageview
            ViewUtils.setVisibilitys(false, vid_agbd_head_igview);
            if (memberNumber <= 1) {
                ViewUtils.setVisibility(true, vid_agbd_head_igview[0]);
            } else if (memberNumber == 2) {
                ViewUtils.setVisibilitys(true, vid_agbd_head_igview[0], vid_agbd_head_igview[1]);
            } else if (memberNumber == 3) {
                ViewUtils.setVisibilitys(true, vid_agbd_head_igview[0], vid_agbd_head_igview[1], vid_agbd_head_igview[2]);
            } else if (memberNumber == 4) {
                ViewUtils.setVisibilitys(true, vid_agbd_head_igview[0], vid_agbd_head_igview[1], vid_agbd_head_igview[2], vid_agbd_head_igview[3]);
            } else {
                ViewUtils.setVisibilitys(true, vid_agbd_head_igview);
                if (memberNumber >= 6) {
                    isMoreHead = true;
                }
            }

            //隐藏所有的头像
            ViewUtils.setVisibilitys(false, vid_agbd_head_igview);
            try {
                // With more than five logos, index 5 throws ArrayIndexOutOfBoundsException, which
                // is caught after the first five are shown. A null list throws before any avatar
                // is shown.
                int len = groupBuyDetailsBean.getLogoPath().size();
                //最多显示5个
                for (int i = 0; i < len; i++) {
                    GlideUtils.displayDefaultCrop(DevUtils.getContext(), groupBuyDetailsBean.getLogoPath().get(i), vid_agbd_head_igview[i]);
                    ViewUtils.setVisibility(true, vid_agbd_head_igview[i]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            /************-- 是否显示3个点更多的头像 --************/
            if (isMoreHead) {
                try {
                    // Clearing the Glide request on slot 4 stops a pending logo load from
                    // replacing the "more" icon set next.
                    Glide.with(DevUtils.getContext()).clear(vid_agbd_head_igview[4]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                vid_agbd_head_igview[4].setImageResource(R.drawable.head_portrait_more);
            }

            //(1拼团中,2拼团成功,3拼团失败)
            final int groupOrderState = groupBuyDetailsBean.getGroupOrderState();
            // A state other than 1, 2 or 3 leaves the button visible with its earlier text and
            // listener, and the tips unchanged.
            switch (groupOrderState) {
                //1：拼团中
                case 1:

                    // clickCallBack is used without a null check, so setClickCallBack must be
                    // called before a bean with state 1, 2 or 3 arrives. isShowDialog gets true
                    // only in state 1.
                    clickCallBack.isShowDialog(true,groupBuyDetailsBean.isHasJoined(),isShopOwner);
                    ViewUtils.setVisibility(true, vid_agbd_red_tv);
                    if (groupBuyDetailsBean.isHasJoined()) {
                        vid_agbd_red_tv.setText("邀请好友");
                        vid_agbd_red_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Repeated taps are dropped by ClickUtils.isFastDoubleClick before
                                // the share callback runs.
                                if (ClickUtils.isFastDoubleClick(1)) {
                                    return;
                                }
                                //分享
                                if (clickCallBack != null)
                                    clickCallBack.onShare(groupBuyDetailsBean);
                            }
                        });
                    } else {
                        vid_agbd_red_tv.setText("我要参团");
                        vid_agbd_red_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ClickUtils.isFastDoubleClick(1)) {
                                    return;
                                }
                                //去参团
                                if (clickCallBack != null)
                                    clickCallBack.onGroupBuy(groupBuyDetailsBean);
                            }
                        });

                    }

                    // The tips stay empty until the countdown handler writes the remaining people
                    // and time.
                    vid_agbd_tips_tv.setText("");
                    //开启定时器
                    loadTimer(true);
                    break;
                //2：拼团成功
                case 2:
                    clickCallBack.isShowDialog(false,groupBuyDetailsBean.isHasJoined(),isShopOwner);
                    String text = "<font color=\"#ef4c4c\">恭喜你，拼团成功！</font>";
                    TextViewUtils.setHtmlText(vid_agbd_tips_tv, text);
                    vid_agbd_red_tv.setText("拼团成功");
                    vid_agbd_red_tv.setOnClickListener(null);
                    //关闭按钮
                    ViewUtils.setVisibility(false, vid_agbd_red_tv);
                    break;
                //3：拼团失败
                case 3:
                    clickCallBack.isShowDialog(false,groupBuyDetailsBean.isHasJoined(),isShopOwner);
                    vid_agbd_tips_tv.setText("很遗憾，拼团失败");
                    vid_agbd_red_tv.setOnClickListener(null);
                    //关闭按钮
                    ViewUtils.setVisibility(false, vid_agbd_red_tv);
                    break;

            }

        }
    }


    /**
     * detail：开启或关闭定时器
     */
    private void loadTimer(boolean isTimer) {
        // The first refData call closes a fresh timer, so closeTimer must tolerate a timer that
        // never started.
        if (timer == null) {
            timer = new TimerUtils();
        }
        //开启定时器 拼团倒计时
        if (isTimer) {
            /*** 每1秒更新 */
            timer.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // When refTime reports expiry, the details are reloaded. Exceptions are
                        // swallowed so a failing tick cannot crash the screen.
                        if (refTime()) {
                            if (mPresenter != null) {
                                mPresenter.loadGroupBuyDetails(groupOrderId);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });
            timer.setTriggerLimit(-1);
            timer.setTime(0, 1000);
            timer.startTimer();
        } else {
            timer.closeTimer();
        }

    }

    /**
     * detail：刷新倒计时，倒计时结束时关闭定时器并返回 true
     */
    private boolean refTime() {

        // Remaining milliseconds are the bean's end time minus the current wall-clock time; a past
        // end gives a negative value.
        long time = getCountDownTime();

        // Above one second the countdown is drawn, with seconds truncated: 65500 ms shows 65 s. At
        // 1000 ms or less, for example 900 ms or negative values, the timer stops and the method
        // returns true.
        if (time > 1000) {
            //需要展示的倒计时
            String groupRestTime = DateUtils.timeConvertBySecond((int) (time / 1000), true);

            //剩余人数
            int remainingAmount = groupBuyDetailsBean.getRemainingAmount();

            groupRestTime = StringUtils.checkValue("00:00:00", groupRestTime);
            //设置还差多少人及剩余时间
            String text = "还差<font color=\"#ef4c4c\">" + remainingAmount + "人</font>拼团成功，剩余<font color=\"#ef4c4c\">" + groupRestTime + "</font>";
            // The same remaining count and time are also sent through onDialogShow, so an open
            // dialog matches the header.
            TextViewUtils.setHtmlText(vid_agbd_tips_tv, text);
            //同步弹窗中的剩余人数与时间
            clickCallBack.onDialogShow(groupBuyDetailsBean.getRemainingAmount(), StringUtils.checkValue("00:00:00", groupRestTime),
                    StringUtils.equals(String.valueOf(ProjectObjectUtils.getShopId()), groupBuyDetailsBean.getGroupUserId()));
        } else {
            //关闭定时器
            loadTimer(false);
            //自动刷新界面
            return true;
        }
        // false tells the tick handler to keep counting without reloading.
        return false;
    }

    /**
     * detail：获取倒计时的时间
     *
     * @return
     */
    private long getCountDownTime() {
        //结束时间 - 当前时间
        return (groupBuyDetailsBean.getEndTime() - System.currentTimeMillis());
    }


    /**
     * detail：暴露关闭定时器的方法
     */
    public void stopTimer() {
        //关闭定时器
        loadTimer(false);
    }

    /**
     * Dereferenced without a null check in refData, refTime and onEvent.
     */
    private ClickCallBack clickCallBack;

    /**
     * Returns this so it can be chained after construction.
     */
    public GroupBuyHeadControl setClickCallBack(ClickCallBack callBack) {
        clickCallBack = callBack;
        return this;
    }

    /**
     * onShare and onGroupBuy come from button taps, onDialogShow from each countdown tick, and
     * isShowDialog once per redraw in states 1–3.
     */
    public interface ClickCallBack {
        void onShare(GroupBuyDetailsBean groupBuyDetailsBean);

        void onGroupBuy(GroupBuyDetailsBean groupBuyDetailsBean);


        void onDialogShow(int remainingAmount, String groupRestTime, boolean isShopOwner);

        void isShowDialog(boolean isShow, boolean hasJoined, boolean shopOwner);
    }

    /**
     * detail：收到拼团事件时触发分享
     *
     * @param groupBuyEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupBuyEvent groupBuyEvent) {
        // A GroupBuyEvent, delivered on the main thread, triggers a share of the current bean.
        // Events that arrive before setData has stored a bean are ignored.
        if (groupBuyEvent != null) {
            if (groupBuyDetailsBean != null) {
                clickCallBack.onShare(groupBuyDetailsBean);
            }
        }
    }
}
