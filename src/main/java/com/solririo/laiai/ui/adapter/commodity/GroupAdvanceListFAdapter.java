/*
 * Shows upcoming group-buy items in a RecyclerView, each row with picture, name with icons, group
 * price, struck-through selling price, group size, first label, a reminder toggle and a live
 * countdown to the start. Binding a row registers a TimerInfo for its item in mapTimer, keyed by
 * group id, and starts the shared one-second TimerUtils if it is not running. Each tick refreshes
 * every entry, which takes a second off its bean and redraws its text view. An entry whose time
 * runs out removes itself, hides its countdown and rebinds the list, and the timer is closed once
 * no entries remain.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * detail desc:拼团预告列表适配器
 */
public class GroupAdvanceListFAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, used as given; rows read it by position and the item count is its size.
     */
    private List<GroupBuyListBean.ListBean> mList;
    private Context mContext;
    private final LayoutInflater mInflater;
    private OnNoticeClickListener mListener;
    private TrackGet trackGet;//追踪类型

    /**
     * Live countdown entries, one per group id; a newer entry for the same id replaces the older
     * one, and the timer is closed whenever putTimer or clearTimer finds this map empty.
     */
    private HashMap<String, TimerInfo> mapTimer = new HashMap<String, TimerInfo>();
    private TimerUtils timer;

    public GroupAdvanceListFAdapter(Context context, List<GroupBuyListBean.ListBean> list, TrackGet trackGet) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
        this.trackGet = trackGet;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = mInflater.inflate(R.layout.item_group_adavancelist, parent, false);
        return new GroupAdvanceListViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        GroupAdvanceListViewHolder groupAdvanceListViewHolder = (GroupAdvanceListViewHolder) holder;
        final GroupBuyListBean.ListBean bean = mList.get(position);

        // Rounds the card corners by row: a lone row gets fully rounded corners, the first row a
        // rounded top, the last a rounded bottom and middle rows a plain white background, so the
        // rows read as one card.
        if (mList.size() == 1) {
            //设置背景
            groupAdvanceListViewHolder.mRl.setBackground(ResourceUtils.getDrawable(R.drawable.white_20shape));
        } else if (mList.size() < 1) {
            groupAdvanceListViewHolder.mRl.setBackground(ResourceUtils.getDrawable(R.drawable.bg_f8f8f8));
        } else {
            if (position == 0) {
                //设置背景
                groupAdvanceListViewHolder.mRl.setBackground(ResourceUtils.getDrawable(R.drawable.white_top20shape));
            } else {
                if (position + 1 == mList.size()) {
                    //设置背景
                    groupAdvanceListViewHolder.mRl.setBackground(ResourceUtils.getDrawable(R.drawable.white_bottom20shape));
                } else {
                    //设置背景
                    groupAdvanceListViewHolder.mRl.setBackground(ResourceUtils.getDrawable(R.drawable.bg_white));
                }
            }
        }
        // The header spacer appears above the first row only and the footer spacer below the last;
        // with a single row both show.
        if (position == 0) {
            groupAdvanceListViewHolder.mHeadView.setVisibility(View.VISIBLE);
        } else {
            groupAdvanceListViewHolder.mHeadView.setVisibility(View.GONE);
        }

        if (position + 1 == mList.size()) {
            groupAdvanceListViewHolder.mFooterView.setVisibility(View.VISIBLE);
        } else {
            groupAdvanceListViewHolder.mFooterView.setVisibility(View.GONE);
        }

        GlideUtils.displayDefaultCrop(mContext, bean.getCommodityPic(), groupAdvanceListViewHolder.mCommodityIv);

        // Icons chosen from the global-purchase flag, manageType and the new-people flag come
        // first in the span, then the checked name text.
        SpanUtils spanUtils = ProjectUtils.createGlobalPurchase(bean.isHasGlobalPurchase());
        ProjectUtils.appendNameICON(spanUtils, bean.manageType);
        ProjectUtils.appendNewPeopleICON(spanUtils, bean.getIsNewPeople());
        spanUtils.append(StringUtils.checkValue(bean.getCommodityName()));

        groupAdvanceListViewHolder.mCommodityNameTv.setText(spanUtils.create());
        //设置价格
        final String groupStr = "¥" + ProjectUtils.formatDouble(bean.getGroupPrice());
        SpannableString ss = new SpannableString(groupStr);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        // Shrinks the last three characters to 70% size, so for "¥12.50" the span covers ".50";
        // the whole string must be at least three characters long or setSpan throws.
        ss.setSpan(sizeSpan, groupStr.length() - 3, groupStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        groupAdvanceListViewHolder.mPriceTv.setText(ss);


        //划线价
        String sellstr = "￥" + ProjectUtils.formatDoubleData(bean.getSellingPrice());
        groupAdvanceListViewHolder.mOriginalpriceTv.setText(sellstr);
        groupAdvanceListViewHolder.mOriginalpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //人数
        groupAdvanceListViewHolder.mGroupnumberTv.setText(bean.getGroupPeopleNum() + "人团");

        //进入商品详情
        groupAdvanceListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils counts as a fast repeat are dropped, so one tap opens one
                // detail page.
                if (ClickUtils.isFastDoubleClick(1)) {
                    return;
                }
                TrackUtils.listPageClick("拼团预告", bean.getCommodityId() + "", bean.getCommodityName());
                // Records the list-page click first, then opens the commodity detail screen with
                // the tracking interface derived from trackGet.
                SkipUtil.skipToCommodityDetailActivity(mContext, bean.getCommodityId(), TrackGet.getTrackInterface(trackGet));
            }
        });

        //设置提醒
        groupAdvanceListViewHolder.mNoticeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onclick(bean, position);
                }
            }
        });

        //倒计时
        putTimer(groupAdvanceListViewHolder.mTimeTv, bean);

        // Only the first label is shown; a null or empty label list hides the tag.
        if (bean.getLabels() != null && bean.getLabels().size() > 0) {
            groupAdvanceListViewHolder.mGreentagTv.setText(bean.getLabels().get(0));
            groupAdvanceListViewHolder.mGreentagTv.setVisibility(View.VISIBLE);
        } else {
            groupAdvanceListViewHolder.mGreentagTv.setVisibility(View.GONE);
        }
        // The button is selected while no reminder is set, and its text offers the opposite
        // action: cancel when a reminder exists, set one otherwise.
        groupAdvanceListViewHolder.mNoticeTv.setSelected(!bean.isHasRemind());
        groupAdvanceListViewHolder.mNoticeTv.setText(bean.isHasRemind() ? "取消提醒" : "设置提醒");
    }

    //加载定时器
    private void loadTimer(boolean isstart) {
        if (timer == null) {
            timer = new TimerUtils();
        }

        if (isstart) {
            //设置任务handler，定义任务到时要执行的操作
            timer.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Each tick calls refTime on every entry; an entry that expires removes itself
                    // from mapTimer during this loop, and any exception that follows is swallowed,
                    // so the remaining entries wait for the next tick.
                    try {
                        //循环遍历Map集合
                        for (Map.Entry<String, TimerInfo> entry : mapTimer.entrySet()) {
                            TimerInfo timerInfo = entry.getValue();
                            timerInfo.refTime();
                        }
                    } catch (Exception ignored) {

                    }
                }
            });
            //设置任务计时器的执行周期为一秒
            timer.setTriggerLimit(-1);
            // The 1000 ms period must match the 1000 ms that getCountDownTime takes off per
            // refresh, or the shown time drifts from real time.
            timer.setTime(0, 1000);
            //让计时器开始执行任务
            timer.startTimer();
        } else {  //不执行

            timer.closeTimer();
        }
    }

    /**
     * 取得计数器的key值
     */
    private static String getKey(GroupBuyListBean.ListBean item) {
        return item.getGroupId() + "";
    }

    //添加与启动循环
    private void putTimer(TextView tipView, GroupBuyListBean.ListBean item) {
        // An older entry on this reused view keeps counting its item but stops drawing.
        for (TimerInfo info : mapTimer.values()) {
            if (info.tipView == tipView) {
                info.tipView = null;
            }
        }
        // Constructing the entry puts it into mapTimer, then refTime paints the current time at
        // once instead of waiting up to a second for the first tick.
        TimerInfo timerInfo = new TimerInfo(tipView, item);
        timerInfo.refTime();
        //首次启动监听
        if (mapTimer.size() == 0) {
            // The map is empty here only if refTime just found the item already ended and removed
            // it, so the timer is closed; otherwise it is started if absent or not running.
            loadTimer(false);
        } else {
            if (timer == null) {
                loadTimer(true);
            } else if (!timer.isRunTimer()) {
                loadTimer(true);
            }
        }
    }

    //删除与关闭循环
    private void clearTimer(GroupBuyListBean.ListBean item) {
        //清空对象
        if (item != null) {
            // A null item removes nothing but still runs the start-or-close check below.
            mapTimer.remove(getKey(item));
        }
        if (mapTimer.size() == 0) {
            loadTimer(false);
        }else {
            if (timer == null) {
                loadTimer(true);
            } else if (!timer.isRunTimer()) {
                loadTimer(true);
            }
        }
    }

    //停止计时器运转
    public void stopTimer() {
        // Closes the timer before dropping entries; a later bind restarts it through putTimer.
        loadTimer(false);
        mapTimer.clear();
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /* 提醒接口*/
    public interface OnNoticeClickListener {
        void onclick(GroupBuyListBean.ListBean bean, int position);
    }

    public void setOnNoticeClickListener(OnNoticeClickListener l) {
        mListener = l;
    }

    /**
     * Inner class so it can reach mapTimer, clearTimer and notifyDataSetChanged of the adapter
     * that created it.
     */
    class TimerInfo {
        TextView tipView;
        GroupBuyListBean.ListBean item;
        private boolean shown;

        public TimerInfo(TextView tipView, GroupBuyListBean.ListBean item) {
            super();
            this.tipView = tipView;
            this.item = item;

            //添加到关联数组中
            mapTimer.put(getKey(this.item), this);
        }

        private void refTime() {
            long endCountDownTime = getCountDownTime();
            // At or below 1000 ms the countdown ends, so "00:00:00" is never shown, while 1500 ms
            // still shows "00:00:01".
            if (endCountDownTime > 1000) {
                ViewUtils.setVisibility(true, tipView);
                //倒计时
                int totalSeconds = (int) (endCountDownTime / 1000);
                // Splits whole seconds into h:m:s, e.g. 3723500 ms gives 3723 s, then 1 h, 2 min,
                // 3 s, shown as "01:02:03"; hours are not capped at 24, so 100 h shows "100".
                int hours = totalSeconds / 3600;
                int minute = (totalSeconds % 3600) / 60;
                int second = totalSeconds % 60;
                String shour;
                String sminute;
                String ssecond;

                if (hours >= 10) {
                    shour = hours + "";
                } else {
                    shour = "0" + hours;
                }

                if (minute >= 10) {
                    sminute = minute + "";
                } else {
                    sminute = "0" + minute;
                }

                if (second >= 10) {
                    ssecond = second + "";
                } else {
                    ssecond = "0" + second;
                }

                String timeStr = shour + ":" + sminute + ":" + ssecond;

                try {
                    if (tipView != null && !TextUtils.isEmpty(timeStr)) {
                        tipView.setText("距开始:" + timeStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //停止循环刷新
                try {
                    // Ending removes the entry and may close the timer, then hides the countdown
                    // and rebinds all rows; each step swallows its own exceptions so the second
                    // runs even if the first fails.
                    clearTimer(item);
                } catch (Exception e) {
                }
                try {
                    ViewUtils.setVisibility(false, tipView);
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        }


        /**
         * 返回当前剩余毫秒数，并将剩余时间减少一秒
         */
        private long getCountDownTime() {
            long endCountDownTime;
            endCountDownTime = item.getRemainingTime();
            // Every call after the first one of this entry takes 1000 ms off the bean's remaining
            // time, so the countdown lives in the bean, not in the view.
            if (shown) {
                endCountDownTime -= 1000;
                item.setRemainingTime(endCountDownTime);
            }
            shown = true;
            // Returns the value after the decrement, so the second call on an entry whose bean
            // holds 5000 ms returns 4000.
            return endCountDownTime;
        }
    }


    /**
     * Row holder; its fields are filled by the generated binding class when the constructor calls
     * ButterKnife.bind.
     */
    protected class GroupAdvanceListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_view)
        View mHeadView;
        @BindView(R.id.commodity_iv)
        ImageView mCommodityIv;
        @BindView(R.id.commodityactivity_iv)
        ImageView mCommodityactivityIv;
        @BindView(R.id.presell_iv)
        ImageView mPresellIv;
        @BindView(R.id.commodity_name_tv)
        TextView mCommodityNameTv;
        @BindView(R.id.groupprice_tv)
        TextView mGrouppriceTv;
        @BindView(R.id.spec_tv)
        TextView mSpecTv;
        @BindView(R.id.originalprice_tv)
        TextView mOriginalpriceTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.groupnumber_tv)
        TextView mGroupnumberTv;
        @BindView(R.id.greentag_tv)
        TextView mGreentagTv;
        @BindView(R.id.notice_tv)
        TextView mNoticeTv;
        @BindView(R.id.rl)
        RelativeLayout mRl;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.footer_view)
        View mFooterView;

        public GroupAdvanceListViewHolder(View itemView) {
            super(itemView);
            // The Unbinder returned here is discarded, so these bindings are never released
            // explicitly.
            ButterKnife.bind(this, itemView);
        }
    }

}
