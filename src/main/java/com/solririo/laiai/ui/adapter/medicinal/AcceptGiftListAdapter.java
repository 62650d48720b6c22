/*
 * Renders gift rows for both the giver and the receiver, choosing texts by whether the signed-in
 * user is the row's giver and by the numeric status. A row in status 3 with a pay deadline gets a
 * countdown: a TimerInfo registers itself in mapTimer under getKey, and one shared TimerUtils
 * handler refreshes every registered TimerInfo on each tick. putTimer and clearTimer make sure the
 * timer runs while the map has entries and close it when the map is empty. The owner calls
 * stopTimer to close the timer and drop every countdown.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.AcceptGiftListBean;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;

import dev.utils.app.ClickUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * des:收到的礼物
 *
 */
public class AcceptGiftListAdapter extends BaseQuickAdapter<AcceptGiftListBean.ListBean, BaseViewHolder> {

    /**
     * Countdowns in progress, keyed by getKey(item), so binding the same item again replaces its
     * entry instead of adding a second one.
     */
    private HashMap<String,TimerInfo> mapTimer = new HashMap();
    //TimerUtils定时器
    private TimerUtils timer;
    private Activity mContext ;
    /**
     * Pixel size of R.dimen.x20, read once in the constructor and used for each row's margins.
     */
    private int dimen_20 ;

    public AcceptGiftListAdapter(Activity context) {
        super(R.layout.item_accept_gift_list);
        this.mContext = context ;
        dimen_20 = (int) context.getResources().getDimension(R.dimen.x20);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AcceptGiftListBean.ListBean item) {
        if (item!=null) {
            // isGive is true when the signed-in user's infraUserId equals item.infraUserId; the
            // giver sees the receiver's nickname and createTime, the receiver sees the sender's
            // nickname and receiveTime.
            final boolean isGive =  isGive(item.infraUserId);
            // The nickname is passed to getFlOperateStr with 6 and "..." for display truncation.
            String nickName =  ProjectUtils.getFlOperateStr( isGive ? item.receiverNickName : item.nickName,6,"...");
            String title =  isGive ?  "收礼人:"+nickName:"送礼人:"+nickName;
            helper.setText(R.id.iagl_title_tv,title);

            helper.setText(R.id.iagl_date_tv,isGive ?  item.createTime : item.receiveTime );
            helper.setText(R.id.iagl_status_tv,getStatusContent(item.status,isGive));
            // Status 3 with a pay deadline gets a live countdown. Any other case drops this item's
            // countdown. A countdown left on this row by an earlier item is dropped first.
            clearTimerOfView((TextView)helper.getView(R.id.iagl_status_tv));
            if (item.status == 3){//等待付款
                if (!TextUtils.isEmpty(item.payEndTime)){
                    // No function text is set here; putTimer's immediate refTime writes the
                    // remaining time into the function view, and later ticks keep updating it.
                    putTimer((TextView)helper.getView(R.id.iagl_status_tv),(TextView)helper.getView(R.id.iagl_function_tv),item);
                } else {
                    clearTimer(item);
                }
            } else {
                clearTimer(item);
                helper.setText(R.id.iagl_function_tv,getFunctionContent(item.status,isGive));
            }

            helper.setOnClickListener(R.id.iagl_ll, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on the same view id that come too close together are ignored, so one
                    // tap cannot open two screens.
                    if (ClickUtils.isFastDoubleClick(v.getId())) {
                        return;
                    }
                    // Recomputed at click time from the current user rather than taken from the
                    // value computed during binding.
                    boolean isGive =  isGive(item.infraUserId);
                    // Status 1: the giver shares the gift by giftCode and the receiver goes to the
                    // physique test page with it; every other status opens the gift detail page.
                    if (item.status == 1){
                        if (isGive){
                            showShareDialog(item.giftCode);
                        }else {
                            SkipUtil.skipToPhysiqueTestHomePageActivity(mContext,item.giftCode);
                        }
                    }else {
                        SkipUtil.skipToGiftDetail(mContext,item.giftCode);
                    }
                }
            });

            RelativeLayout relativeLayout = helper.getView(R.id.iagl_rl);
            LinearLayout.LayoutParams relativeLayoutLp = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
            // Only the last row gets a bottom margin, e.g. with ten items position 9 gets dimen_20
            // on all four sides while positions 0 to 8 get 0 at the bottom.
            if (helper.getAdapterPosition() == getData().size() -1){
                relativeLayoutLp.setMargins(dimen_20,dimen_20,dimen_20,dimen_20);
            }else {
                relativeLayoutLp.setMargins(dimen_20,dimen_20,dimen_20,0);
            }
        }
    }

    /**
     * 调起分享dialog
     */
    private void showShareDialog(String giftCode){
        ShareDialog shareDialog = new ShareDialog(mContext,10);
        shareDialog.setMedicinalGiftUrlimageMinApp(giftCode);
        shareDialog.show();
    }

    /**
     * 是否是送礼人
     * @param infraUserId
     * @return
     */
    private boolean isGive(int infraUserId){
        // Reads the signed-in user's info on each call, so the result follows whoever is logged in
        // at that moment.
        return ProjectObjectUtils.getUserInfo().infraUserId == infraUserId;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder!=null){
            // The item is looked up by the holder's current adapter position; only a status 3 item
            // can have a countdown to drop.
            int position = holder.getAdapterPosition();
            AcceptGiftListBean.ListBean item = CollectionUtils.get(getData(), position);
            if (item != null && item.status == 3){//等待付款
                clearTimer(item);
            }
        }
    }

    /** 开启或关闭定时器 **/
    private void loadTimer(boolean startTimer) {
        // The timer is created lazily and reused; starting installs a fresh Handler, while
        // stopping only closes the timer.
        if (timer==null ){
            timer = new TimerUtils();
        }
        if (startTimer) {
            timer.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // Each tick refreshes every registered countdown; any exception thrown
                        // while refreshing is caught and ignored.
                        Iterator iter = mapTimer.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry entry = (Map.Entry) iter.next();
                            TimerInfo timerInfo = (TimerInfo) entry.getValue();
                            timerInfo.refTime();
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
     * 获取key
     * @param item
     * @return
     */
    private static String getKey(AcceptGiftListBean.ListBean item) {
        if (item == null) {
            return null;
        }
        // Joins id and giftCode into the map key; a null item gives a null key.
        return item.id+item.giftCode;
    }

    /** 添加定时器 **/
    private void putTimer(TextView status ,TextView desc ,AcceptGiftListBean.ListBean info) {
        // The constructor registers the new TimerInfo in mapTimer; refTime then draws the
        // remaining time at once and may remove the entry again if the deadline has already
        // passed.
        TimerInfo timerInfo = new TimerInfo(status,desc ,info);
        timerInfo.refTime();

        // After registration the timer is started if it does not exist or is not running, and
        // closed only when the map is empty, e.g. when refTime above has just expired the item.
        if (mapTimer.size() == 0){
            loadTimer(false) ;
        }else {
            if (timer == null){
                loadTimer(true) ;
            }else {
                if (!timer.isRunTimer()){
                    loadTimer(true) ;
                }
            }
        }
    }

    /**
     * 清除定时器
     */
    private void clearTimer(AcceptGiftListBean.ListBean item){
        // A null item removes nothing but still runs the start-or-stop check below.
        if (item != null){
            mapTimer.remove(getKey(item));
        }

        // Same rule as in putTimer: an empty map closes the timer, and any remaining entry makes
        // sure it runs.
        if (mapTimer.size() == 0){
            loadTimer(false) ;
        }else {
            if (timer == null){
                loadTimer(true) ;
            }else {
                if (!timer.isRunTimer()){
                    loadTimer(true) ;
                }
            }
        }
    }


    /**
     * Drops every countdown still writing into the given status view.
     */
    private void clearTimerOfView(TextView statusView){
        // Compares views by reference: a recycled row's status TextView can still belong to an
        // earlier item's countdown, which would otherwise keep writing into it. Only the map is
        // edited; starting or stopping the timer is left to the putTimer or clearTimer call that
        // convert makes next.
        Iterator<Map.Entry<String, TimerInfo>> iter = mapTimer.entrySet().iterator();
        while (iter.hasNext()) {
            if (iter.next().getValue().statusView == statusView) {
                iter.remove();
            }
        }
    }

    /**
     * 停止定时器
     */
    public void stopTimer(){
        // Closes the timer before emptying the map; a later putTimer starts it again when
        // isRunTimer reports it is not running.
        loadTimer(false);
        mapTimer.clear();
    }

    /**
     * 定时器信息
     */
    class TimerInfo {
        /**
         * One row's countdown: the status and function views it writes into and the item whose
         * payEndTime it counts down to.
         */
        TextView statusView;//状态view
        TextView functionView;
        AcceptGiftListBean.ListBean item ;

        public TimerInfo(TextView statusView, TextView functionView, AcceptGiftListBean.ListBean item) {
            this.statusView = statusView;
            this.functionView = functionView;
            this.item = item;

            // Registering in the constructor means creating a TimerInfo is enough to put it on the
            // tick list; an entry with the same key is replaced.
            mapTimer.put(getKey(item), this);
        }

        public void refTime() {
            long sTime = getCountDownTime();
            // With more than one second left, whole remaining seconds are shown, e.g. 90500 ms
            // passes 90. Otherwise the entry is removed, the item is set to status 7 in memory,
            // and both texts are redrawn with the failed status text and 查看详情.
            if (sTime > 1000) {
                String timeStr = DateUtils.timeConvertBySecond((int) (sTime / 1000), true);
                if (functionView != null && !TextUtils.isEmpty(timeStr)){
                    functionView.setText("剩余时间"+timeStr);
                }
            } else {
                try {
                    clearTimer(item);
                    item.status = 7;
                    statusView.setText(getStatusContent(item.status,isGive(item.infraUserId)));
                    functionView.setText(getFunctionContent(item.status,isGive(item.infraUserId)));
                } catch (Exception e) {
                }
            }
        }

        private long getCountDownTime() {
            // payEndTime is parsed again on every tick; the result is the milliseconds until the
            // deadline, negative once it has passed.
            Date endDate = DateUtils.parseDate(item.payEndTime);
            return (endDate.getTime()- System.currentTimeMillis());
        }
    }

    /**
     * 按钮提示内容
     * @param status
     * @return
     */
    private String getFunctionContent(int status,boolean isGive){
        // Only status 1 depends on the role; every other status shows 查看详情.
        String content = "";
        if (status == 1){
            content = isGive ? "邀请好友答题" : "答题后可获得奖励";
        }else {
            content = "查看详情";
        }
        return content;
    }

    /**
     * 赠送礼物状态
     * @param status
     * @param isGive
     * @return
     */
    private String getStatusContent(int status, boolean isGive){
        // Statuses 0 to 8 map to fixed texts, with 3, 6, 7 and 8 depending on the role; 7 and 8
        // share the same text, and any other value yields an empty string.
        String content = "";
        if (status == 0) {
            content = "待领取";
        } else if (status == 1) {
            content = "待检测";
        } else if (status == 2) {
            content = "待填写收货信息";
        } else if (status == 3) {
            content = isGive ? "待付款" : "待送礼人付款";
        } else if (status == 4) {
            content = "待发货";
        } else if (status == 5) {
            content = "待收货";
        } else if (status == 6) {
            content = isGive ? "送礼成功" : "收礼成功";
        } else if (status == 7) {
            content = isGive ? "送礼失败" : "收礼失败";
        } else if (status == 8) {
            content = isGive ? "送礼失败" : "收礼失败";
        }
        return content;
    }

}
