/*
 * Builds the group-buy header for the order details screen: member avatars, a status line, and a
 * tap target that opens the group-buy details page. init inflates the header and finds the host
 * container, and setData stores the order and presenter and then renders. Each render stops the
 * countdown and clears the container first. It shows the header only when the order has a group
 * with member snapshots and a status other than 1 or 6. In group state 1, a once-per-second timer
 * rewrites the tip text, and once the end time is reached it asks the presenter to reload the
 * order. stopTimer lets the owner halt the ticks.
 */
package com.solririo.laiai.utils.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.mvp_architecture.order.OrderDetailsMVP;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;

import dev.DevUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail:拼团详情界面控制器  拼团显示成功失败信息实现
 */
public class OrderGroupBuyHeadControl {

    private Activity activity;
    OrderDetailsMVP.Presenter mPresenter;
    /**
     * Created lazily by loadTimer and reused; every render closes it before deciding whether to
     * restart it.
     */
    private TimerUtils timer;
    OrderDetailsBean orderDetailsBean;

    View headView;
    LinearLayout vid_aod_group_buy_linear;

    RelativeLayout vid_iogbdh_rela;
    TextView vid_iogbdh_tips_tv; // 拼团提示语
    /**
     * Five avatar slots in display order; the fifth becomes a 'more' image for groups larger than
     * five.
     */
    ImageView[] vid_iogbdh_head_igview = new ImageView[5];

    public void init(Activity mActivity) {
        this.activity = mActivity;
        headView = LayoutInflater.from(mActivity).inflate(R.layout.item_order_group_buy_details_head, null);

        vid_iogbdh_rela = (RelativeLayout) headView.findViewById(R.id.vid_iogbdh_rela);
        vid_iogbdh_tips_tv = (TextView) headView.findViewById(R.id.vid_iogbdh_tips_tv);
        vid_iogbdh_head_igview[0] = (ImageView) headView.findViewById(R.id.vid_iogbdh_head1_igview);
        vid_iogbdh_head_igview[1] = (ImageView) headView.findViewById(R.id.vid_iogbdh_head2_igview);
        vid_iogbdh_head_igview[2] = (ImageView) headView.findViewById(R.id.vid_iogbdh_head3_igview);
        vid_iogbdh_head_igview[3] = (ImageView) headView.findViewById(R.id.vid_iogbdh_head4_igview);
        vid_iogbdh_head_igview[4] = (ImageView) headView.findViewById(R.id.vid_iogbdh_head5_igview);

        vid_aod_group_buy_linear = (LinearLayout) mActivity.findViewById(R.id.vid_aod_group_buy_linear);
        // Renders the order stored by an earlier setData; if none was stored it is null, which
        // just leaves the container hidden.
        refData(orderDetailsBean);
    }

    /**
     * detail:设置
     *
     * @param mData
     */
    public void setData(OrderDetailsMVP.Presenter mPresenter, OrderDetailsBean mData) {
        if (mData == null) return;

        this.mPresenter = mPresenter;
        this.orderDetailsBean = mData;
        try {
            // Exceptions from rendering are swallowed here, so a bad order leaves the views as far
            // as refData got.
            refData(mData);
        } catch (Exception e) {
        }
    }

    /**
     * detail:刷新数据
     */
    private void refData(OrderDetailsBean mData) {
        ViewUtils.setVisibility(false, vid_aod_group_buy_linear);
        try {
            vid_aod_group_buy_linear.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stopping the timer on every render ends the previous order's countdown; it is restarted
        // below only for group state 1.
        loadTimer(false);

        if (mData == null || mData.groupOrderDTO == null) {
            return;
        }

        if (CollectionUtils.length(mData.groupOrderDTO.groupOrderSnashotList) == 0) {
            return;
        }

        // Orders with status 1 or 6 get no header even when group data is present.
        if (mData.orderStatus == 1 || mData.orderStatus == 6) {
            return;
        }

        OrderDetailsBean.GroupOrderDTOBean dto = mData.groupOrderDTO;
        List<OrderDetailsBean.GroupOrderDTOBean.GroupOrderSnashotListBean> data = dto.groupOrderSnashotList; // 已参团成员

        // 获取最多显示多少人拼团
        int logCount = Math.max(dto.groupPeopleNum, CollectionUtils.length(data)); // 有多少人在拼团
        boolean isMore = false;

        // 显示单个视图
        int max = logCount;
        ViewUtils.setVisibilitys(false, vid_iogbdh_head_igview);
        if (max <= 1) {
            ViewUtils.setVisibility(true, vid_iogbdh_head_igview[0]);
        } else if (max == 2) {
            ViewUtils.setVisibilitys(true, vid_iogbdh_head_igview[0], vid_iogbdh_head_igview[1]);
        } else if (max == 3) {
            ViewUtils.setVisibilitys(true, vid_iogbdh_head_igview[0], vid_iogbdh_head_igview[1], vid_iogbdh_head_igview[2]);
        } else if (max == 4) {
            ViewUtils.setVisibilitys(true, vid_iogbdh_head_igview[0], vid_iogbdh_head_igview[1], vid_iogbdh_head_igview[2], vid_iogbdh_head_igview[3]);
        } else {
            ViewUtils.setVisibilitys(true, vid_iogbdh_head_igview);
            if (max >= 6) {
                isMore = true; // 超过5个，要显示…
            }
        }

        // All slots are hidden again, and the loop below shows one slot per member actually
        // present, so the group's empty seats stay hidden.
        ViewUtils.setVisibilitys(false, vid_iogbdh_head_igview);
        try {
            // The current shop id, narrowed to int, is compared with each member's groupUserId.
            int myId = (int) ProjectObjectUtils.getShopId();
            OrderDetailsBean.GroupOrderDTOBean.GroupOrderSnashotListBean subItem = null; // 我的参团

            // 如果不是团长放在第2
            if (!data.get(0).isGroup) {
                for (Iterator<OrderDetailsBean.GroupOrderDTOBean.GroupOrderSnashotListBean> iterator = data.iterator(); iterator.hasNext(); ) {
                    OrderDetailsBean.GroupOrderDTOBean.GroupOrderSnashotListBean item = iterator.next();
                    if (item != null && item.groupUserId == myId) {
                        subItem = item;
                        iterator.remove(); // 移除
                        break;
                    }
                }

                // 放在第一个的下一个
                if (subItem != null) data.add(1, subItem);
            }

            int showLen = data.size(); // 当前显示几个人参团了
            for (int i = 0; i < showLen; i++) {
                // Member i's avatar goes into slot i, and that slot is made visible.
                GlideUtils.displayDefaultCrop(DevUtils.getContext(), data.get(i).userHeadImg, vid_iogbdh_head_igview[i]);
                ViewUtils.setVisibility(true, vid_iogbdh_head_igview[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 显示更多
        if (isMore) {
            try {
                // Cancels the avatar request just started for slot 4, so it cannot overwrite the
                // 'more' image that follows.
                Glide.with(DevUtils.getContext()).clear(vid_iogbdh_head_igview[4]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            vid_iogbdh_head_igview[4].setImageResource(R.drawable.head_portrait_more);
        }

        // Reset to the default colour on each render, because state 3 switches it to red.
        vid_iogbdh_tips_tv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        // 判断拼团状态
        switch (dto.groupOrderState) {
            case 1: { // 拼团中
                // No fixed text is set here; the timer's first tick writes the countdown into the
                // tip.
                loadTimer(true);
            }
            break;

            case 2: { // 拼团成功
                vid_iogbdh_tips_tv.setText("恭喜你，拼团成功！");
            }
            break;

            case 3: { // 拼团失败
                vid_iogbdh_tips_tv.setText("很遗憾，拼团失败");
                vid_iogbdh_tips_tv.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
            }
            break;
        }

        // 点击事件
        vid_iogbdh_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isFastDoubleClick(1)) {
                    try {
                        // Reads the group id from the order captured at this render.
                        SkipUtil.skipToGroupBuyDetailsActivity(activity, mData.groupOrderDTO.groupOrderId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The reused header was detached by removeAllViews above, so adding it again does not
        // throw.
        vid_aod_group_buy_linear.addView(headView);
        ViewUtils.setVisibility(true, vid_aod_group_buy_linear);
    }

    /*以下计时****** start*/

    /**
     * detail:加载计时器
     */
    private void loadTimer(boolean isStart) {
        if (timer == null) {
            timer = new TimerUtils();
        }

        if (isStart) {
            // Each start installs a new Handler, and each message it receives is one tick. When
            // refTime reports the end and a presenter is set, the order details are reloaded by
            // order id.
            timer.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        if (refTime() && mPresenter != null) {
                            mPresenter.loadOrderDetails(true, orderDetailsBean.orderId + "");
                        }
                    } catch (Exception e) {
                    }
                }
            });

            //设置触发次数，-1代表无限
            timer.setTriggerLimit(-1);
            //设置时间(第一次触发的时间和每次触发的时间宽度)
            timer.setTime(0, 1000);
            timer.startTimer();
        } else {
            timer.closeTimer();
        }
    }

    /**
     * detail:刷新倒计时，倒计时结束返回 true
     */
    private boolean refTime() {
        long longTime = getCountDownTime();
        // With more than a second left, the tip shows the missing seats and the time left. For
        // example, 90 500 ms left gives 90 seconds, and a 3-person group with 1 joined shows 2
        // people still needed.
        if (longTime > 1000) {
            OrderDetailsBean.GroupOrderDTOBean dto = orderDetailsBean.groupOrderDTO;

            // 剩余时间转换为时分秒格式
            String groupRestTime = DateUtils.timeConvertBySecond((int) (longTime / 1000), true);
            int remainingAmount = (dto.groupPeopleNum - dto.currentNum);
            groupRestTime = StringUtils.checkValue("00:00:00", groupRestTime);

            TextViewUtils.setHtmlText(vid_iogbdh_tips_tv, "还差<font color=\"#ef4c4c\">" + remainingAmount + "人</font>拼团成功，剩余<font color=\"#ef4c4c\">" + groupRestTime + "</font>");
            return false;
        } else {
            // 结束计时
            loadTimer(false);
        }
        // Reached when one second or less remains: the timer has just been closed, and true makes
        // the handler request the reload.
        return true;
    }

    /**
     * detail:获取倒计时时间
     *
     * @return
     */
    private long getCountDownTime() {
        Date date = DateUtils.parseDate(orderDetailsBean.groupOrderDTO.groupEndTime);
        // Milliseconds until groupEndTime; the value is negative once that time has passed, which
        // refTime treats as ended.
        return date.getTime() - System.currentTimeMillis();
    }

    /**
     * detail:终止计时器
     */
    public void stopTimer() {
        // Closes the countdown without touching the views; if no timer exists yet, one is created
        // first.
        loadTimer(false);
    }

    /*以下计时****** end*/
}
