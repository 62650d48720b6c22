/*
 * Builds a task-page list whose first row is always a header with two shortcut icons and a
 * new-message dot. After it comes one placeholder row when there are no messages, or else one row
 * per message. addMessageList appends and refreshes, hasNewMessage toggles the dot, and tapping a
 * message routes by msgType and may remove it. The isRefresh flag is set by some taps and read
 * back through isRefresh().
 */
package com.solririo.laiai.ui.adapter.task;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.TaskMessageBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskFragmentAdapter extends RecyclerView.Adapter {


    /**
     * These are the row type codes from getItemViewType. onCreateViewHolder maps 2 and 3 to their
     * holders and treats any other code, 4 included, as the placeholder.
     */
    private static final int ITEM_MESSAGE_CONTENT = 3; // 消息内容
    private static final int ITEM_MESSAGE_HALL = 2; // 消息大厅
    private static final int ITEM_NOMESSAGE_TIPS = 4;  // 没有消息提示


    private Context mContext;
    /**
     * Stays null until the first addMessageList. The CollectionUtils helpers treat null as empty,
     * so null and empty give the same rows.
     */
    private List<TaskMessageBean.ListBean> mList;
    /**
     * Set to true by taps on types 2, 3 and 4 and by the header's message icon. Reset to false
     * when a tapped message with areaType 2 is removed.
     */
    private boolean isRefresh = false;
    private boolean hasNewMessaage = false;

    public TaskFragmentAdapter( Context context ) {
        mContext = context;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh( boolean refresh ) {
        isRefresh = refresh;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_MESSAGE_HALL) {   // 消息大厅
            return new MessageHallViewHolder(ViewUtils.inflate(mContext, R.layout.item_task_message_hall, parent, false));
        } else if (viewType == ITEM_MESSAGE_CONTENT) {  // 消息内容
            return new MessageContentViewHolder(ViewUtils.inflate(mContext, R.layout.item_task_message_content, parent, false));
        } else {
            return new NomessageViewHolder(ViewUtils.inflate(mContext, R.layout.item_task_nomessage_tips, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows need no binding. The header only has its dot refreshed, which is what
        // hasNewMessage relies on when it rebinds position 0.
        if (getItemViewType(position) == ITEM_MESSAGE_CONTENT) { // 消息内容
            initMessageContentViewHolder(holder, position);
        } else if (getItemViewType(position) == ITEM_MESSAGE_HALL) { // 消息大厅
            MessageHallViewHolder hallViewHolder = (MessageHallViewHolder) holder;
            ViewUtils.setVisibility(hasNewMessaage, hallViewHolder.vid_tmh_red_view);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is for the header, and an empty list also shows the placeholder. So 0
        // messages give 2 rows, and 3 messages give 4 rows.
        return CollectionUtils.isEmpty(mList) ? 2 : CollectionUtils.length(mList) + 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_MESSAGE_HALL;
        } else if (position == 1 && CollectionUtils.isEmpty(mList)) {
            return ITEM_NOMESSAGE_TIPS;
        } else {
            return ITEM_MESSAGE_CONTENT;
        }
    }


    /**
     * Appends rather than replaces, so a reload must call clearData first. A null list still
     * creates mList and refreshes.
     */
    public void addMessageList(List<TaskMessageBean.ListBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }


    public void clearData() {
        // Does not notify the RecyclerView. The rows change on the next refresh, such as the one
        // in addMessageList.
        if (mList != null) {
            mList.clear();
        }
    }

    public void hasNewMessage(boolean hasNewMessaage) {
        this.hasNewMessaage = hasNewMessaage;
        notifyItemChanged(0);
    }

    private void initMessageContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (CollectionUtils.length(mList)>0){
            MessageContentViewHolder contentViewHolder = (MessageContentViewHolder) holder;
            // Position p reads index p - 1 because position 0 is the header; for example, position
            // 2 shows the second message.
            final TaskMessageBean.ListBean itemBean = mList.get(position - 1);
            TextViewUtils.setText(contentViewHolder.mItem4nameTv, StringUtils.checkValue(itemBean.getTitle()));
            TextViewUtils.setText(contentViewHolder.mItem4countTv, StringUtils.checkValue(itemBean.getContent()));

            // Types 5, 6, 7, 10, 11 and 12 get the lighter count colour and lose the type label
            // and remark. Every other type shows both, filled from the remark and from
            // showMessageType.
            if (itemBean.getMsgType() == 5 || itemBean.getMsgType() == 6 || itemBean.getMsgType() == 7 ||
                    itemBean.getMsgType() == 10 || itemBean.getMsgType() == 11 || itemBean.getMsgType() == 12) {

                TextViewUtils.setTextColor(contentViewHolder.mItem4countTv, ResourceUtils.getColor(R.color.color_999999));
                ViewUtils.setVisibilitys(false, contentViewHolder.mItem4typeTv, contentViewHolder.mItem4manageTv);

            } else {
                TextViewUtils.setTextColor(contentViewHolder.mItem4countTv, ResourceUtils.getColor(R.color.color_333333));
                ViewUtils.setVisibilitys(true, contentViewHolder.mItem4typeTv, contentViewHolder.mItem4manageTv);
                TextViewUtils.setText(contentViewHolder.mItem4manageTv, StringUtils.checkValue(itemBean.getRemark()));
                showMessageType(contentViewHolder.mItem4typeTv, itemBean.getMsgType(),contentViewHolder.mItem4manageTv);
            }

            contentViewHolder.mItem4timeTv.setText(ProjectUtils.messageTimeFormat(itemBean.getGmtCreate()));

            // The listener is replaced on every bind, so a tap acts on the message the row
            // currently shows.
            contentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    skipActivity(itemBean.getMsgType(),itemBean);
                }
            });
        }


    }
    /**
     * Opens the screen for msgType, then handles messages whose areaType is 2: clears isRefresh,
     * drops the message, reports it with checkMessage and redraws all rows. Types outside 1 to 12
     * open nothing but still take the areaType step.
     */
    private void skipActivity(int msgType,TaskMessageBean.ListBean bean){
        switch (msgType) {
            case 1:
                // The order and after-sale branches cast mContext to MainActivity, so the adapter
                // must be built with that activity.
                SkipUtil.skipToOrderDetailsActivity((MainActivity) mContext, bean.getLinkParam());
                break;
            case 2:
                isRefresh = true;
                SkipUtil.skipToOrderDetailsActivity((MainActivity) mContext, bean.getLinkParam());
                break;
            case 3:
                isRefresh = true;
                // linkParam becomes an int, or -1 when not numeric: "42" gives 42 and "abc" gives
                // -1.
                SkipUtil.skipToOrderAfterSaleDetailsActivity((MainActivity) mContext, ConvertUtils.toInt(bean.getLinkParam(), -1));
                break;
            case 4:
                isRefresh = true;
                SkipUtil.skipToOrderAfterSaleDetailsActivity((MainActivity) mContext, ConvertUtils.toInt(bean.getLinkParam(), -1));
                break;
            // Type 5 falls through to 6 and 7, so all three open the customer screen.
            case 5:

            case 6:
            case 7:
                SkipUtil.skipToMyCustomer(mContext);

                break;
            case 8:
                SkipUtil.skipToOrderAfterSaleDetailsActivity((MainActivity) mContext, ConvertUtils.toInt(bean.getLinkParam(), -1));
                break;
            case 9:

                SkipUtil.skipToOrderAfterSaleDetailsActivity((MainActivity) mContext, ConvertUtils.toInt(bean.getLinkParam(), -1));
                break;
            case 10:
            case 11:
                SkipUtil.skipToMyCustomer(mContext);
                break;
            case 12:
                SkipUtil.skipToMyCouponActivity(mContext);
                break;
        }
        // Exceptions here are caught and ignored, leaving the screen already opened and the list
        // possibly unchanged.
        try{
            if (bean != null && bean.getAreaType() == 2) {
                isRefresh = false;
                // Removing the last message makes the placeholder row appear on the redraw.
                mList.remove(bean);
                HttpService.checkMessage(bean.getId());
                notifyDataSetChanged();
            }
        }catch (Exception e){

        }
    }
    /**
     * Types 1, 4 and 9 share one label and types 2, 3 and 8 share the other. Types 10 to 12 hide
     * the label, and other types leave its text unchanged.
     */
    private void showMessageType(TextView textView,int msgType,TextView manageView ){
        switch (msgType){
            case 1:
            case 4:
                textView.setText("优市商品");
                break;
            case 2:
            case 3:
                textView.setText("自营商品");
                break;
            case 8:
                textView.setText("自营商品");
                break;
            case 9:
                textView.setText("优市商品");
                break;
            case 10:
            case 11:
            case 12: {
                ViewUtils.setVisibility(false, textView);
                break;
            }
        }
    }
    protected static class MessageContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_tmc_rela)
        RelativeLayout vid_tmc_rela;
        @BindView(R.id.item4name_tv)
        TextView mItem4nameTv;
        @BindView(R.id.item4type_tv)
        TextView mItem4typeTv;
        @BindView(R.id.item4count_tv)
        TextView mItem4countTv;
        @BindView(R.id.item4time_tv)
        TextView mItem4timeTv;
        @BindView(R.id.item4manage_tv)
        TextView mItem4manageTv;


        public MessageContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * detail: 消息大厅
     */
    protected class MessageHallViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vid_tmh_my_task_igview)
        ImageView vid_tmh_my_task_igview;
        @BindView(R.id.vid_tmh_message_igview)
        ImageView vid_tmh_message_igview;
        @BindView(R.id.vid_tmh_red_view)
        View vid_tmh_red_view;


        /**
         * The listeners are set once here because their actions use no row data. Being an inner
         * class gives them the adapter's mContext and setRefresh.
         */
        public MessageHallViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            this.vid_tmh_my_task_igview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SkipUtil.skipToTaskListActivity(mContext);
                }
            });

            this.vid_tmh_message_igview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets isRefresh before opening the message center, then records the click for
                    // analytics.
                    setRefresh(true);
                    SkipUtil.skipToTaskMessageCoreActivity(mContext);
                    TrackUtils.functionBtnClick("消息中心", "任务页面");
                }
            });

        }
    }

    private class NomessageViewHolder extends RecyclerView.ViewHolder {

        public NomessageViewHolder(View view) {
            super(view);
        }
    }
}
