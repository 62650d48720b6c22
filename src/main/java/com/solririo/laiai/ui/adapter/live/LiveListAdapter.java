/*
 * Turns lists of live-stream records into RecyclerView rows, mixing content rows with title and
 * empty-state marker rows. handlerData wraps each record or marker in a LiveItem and appends it to
 * mList. getItemViewType passes the item's type to onCreateViewHolder, which picks one of four
 * layouts. Only content rows are bound with data: title, anchor name, a rounded cover, and a
 * status label and date range chosen by liveStatus. A click on a content row asks through a dialog
 * before opening a room path built from the record's roomId. handlerData changes mList without
 * notifying the RecyclerView, so new rows appear only after the caller refreshes it.
 */
package com.solririo.laiai.ui.adapter.live;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.live.LiveInfoBean;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ShareUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 直播列表页面Adapter
 */
public class LiveListAdapter extends RecyclerView.Adapter{

    // item handler
    List<LiveItem> mList = new ArrayList<>();
    // 圆角
    int radius;
    /**
     * Serves as the inflation context and as the owner of the image loads and the confirmation
     * dialog.
     */
    Activity mActivity;

    // =============
    // = 构造方法 =
    // =============

    public LiveListAdapter(Activity mActivity){
        this.mActivity = mActivity;
        // The x20 dimension resource, cut to whole pixels, is the corner radius for every cover
        // image.
        this.radius = (int) ResourceUtils.getDimension(R.dimen.x20);
    }

    // ===================
    // = 继承接口方法重写 =
    // ===================

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        // 仅仅为空
        if (LiveItem.isEmpty(viewType)){
            // handlerData adds an EMPTY item only when mList was empty before a titled call, so it
            // sits in front of that call's title row.
            return new CommonViewHolder(ViewUtils.inflate(mActivity, R.layout.item_live_list_empty, parent, false));
        }
        // 全部为空
        if (LiveItem.isAllEmpty(viewType)){
            // ALL_EMPTY is the only item when both calls brought no records, so it gets a layout
            // of its own.
            return new CommonViewHolder(ViewUtils.inflate(mActivity, R.layout.item_live_list_empty_match, parent, false));
        }
        // 仅仅为标题
        if (LiveItem.isTitle(viewType)){
            return new CommonViewHolder(ViewUtils.inflate(mActivity, R.layout.item_live_list_title, parent, false));
        }
        // 显示内容
        return new ContentViewHolder(ViewUtils.inflate(mActivity, R.layout.item_live_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        // Title and empty rows use fixed layouts, so only content rows need binding.
        if (holder instanceof ContentViewHolder){
            // Only CONTENT items reach a ContentViewHolder, and only setContentType stores a
            // record, so listBean is set here.
            LiveInfoBean.ListBean listBean = mList.get(position).listBean;
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // The divider shows only when a content row is the very first item, which happens when
            // the first call added records.
            ViewUtils.setVisibility(position == 0, contentHolder.vid_ill_line);
            ViewHelper.get()
                    .setText(listBean.name, contentHolder.vid_ill_title_tv)
                    .setText(listBean.anchorName, contentHolder.vid_ill_name_tv);
            GlideUtils.displayRadius(mActivity, listBean.shareImg, contentHolder.vid_ill_igview, radius);

            // Each timestamp is parsed twice from "yyyy-MM-dd HH:mm:ss": once to a date string,
            // used both for the same-day check and in labels, and once to hour and minute.
            String start = DateUtils.parseString(listBean.startTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");
            String end = DateUtils.parseString(listBean.endTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日");
            String startTime = DateUtils.parseString(listBean.startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            String endTime = DateUtils.parseString(listBean.endTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            // 开始与结束不在同一天时, 结束时间显示为 23:59
            boolean isDiffDay = !(!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && start.equals(end));
            // isDiffDay is also true when either date string is empty, for example after a failed
            // parse. A stream from 20:00 to 01:00 the next day is shown as "20:00~23:59".
            if (isDiffDay) endTime = "23:59";
            switch (listBean.liveStatus){
                case 101: // 直播中
                case 105:
                case 106:
                    ViewHelper.get().toggleVisibilitys(contentHolder.vid_ill_status_tv, contentHolder.vid_ill_play_igview, contentHolder.vid_ill_time_tv, contentHolder.vid_ill_bg_view)
                            .setText("直播中", contentHolder.vid_ill_status_tv)
                            .setBackgroundResource(R.drawable.bg_fc7b14_r4, contentHolder.vid_ill_status_tv);
                    break;
                case 102: // 未开始
                    // Upcoming rows use the start date and time parsed above, for example the
                    // start date followed by " 10:00开播". The time and background views form the
                    // first group here, and the play icon and status label are passed after them.
                    ViewHelper.get().toggleVisibilitys(new View[]{contentHolder.vid_ill_time_tv, contentHolder.vid_ill_bg_view}, contentHolder.vid_ill_play_igview, contentHolder.vid_ill_status_tv)
                            .setText(start + " " + startTime + "开播", contentHolder.vid_ill_time_tv);
                    break;
                case 103: // 已结束
                case 104:
                case 107:
                    // Recorded rows make all four views visible and show the range "start
                    // startTime~endTime". endTime may already have been replaced by 23:59 in the
                    // day check.
                    ViewHelper.get().setVisibilitys(true, contentHolder.vid_ill_play_igview, contentHolder.vid_ill_status_tv, contentHolder.vid_ill_time_tv, contentHolder.vid_ill_bg_view)
                            .setText("直播录像", contentHolder.vid_ill_status_tv)
                            .setBackgroundResource(R.drawable.bg_2e8afb_r4, contentHolder.vid_ill_status_tv)
                            .setText(start + " " + startTime + "~" + endTime, contentHolder.vid_ill_time_tv);
                    break;
            }
            // The listener goes on the row's outer layout and captures this bind's listBean, so
            // binding a recycled holder again attaches a listener for the new record.
            ListenerUtils.setOnClicks(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // Rapid repeated taps are ignored so only one dialog opens.
                    if (ClickUtils.isFastDoubleClick()) return;
                    new OperateDialog(mActivity, new OperateDialog.ButtonOnClick(){
                        @Override
                        public void onRight(OperateDialog dialog){
                            // The dialog closes before the room path is built and opened.
                            dialog.dismiss();
                            try{
                                // Users who are not shopkeepers keep this fixed default shop id,
                                // and shopkeepers send their own.
                                long shopId = 1095959;
                                if (ProjectObjectUtils.isShopkeeper()) shopId = ProjectObjectUtils.getShopId();
                                JSONObject object = new JSONObject();
                                object.put("shopId", shopId);
                                // The JSON, such as {"shopId":N}, is URL-encoded so it can be
                                // passed as the custom_params query value next to room_id.
                                String param = StringUtils.urlEncode(object.toString());
                                String path = String.format("plugin-private://YOUR_PLUGIN_APPID/pages/live-player-plugin?room_id=%s&custom_params=%s", listBean.roomId, param);
                                ShareUtils.openMinApp(path);
                            }catch (Exception e){

                            }
                        }
                    }).setContent("直播观看需要到小程序观看？").setRightText("立即前往").show();
                }
            }, contentHolder.vid_ill_linear);
        }
    }

    @Override
    public int getItemCount(){
        // Content and marker items are counted alike, since every LiveItem is one row.
        return mList.size();
    }

    // ===========
    // = 功能函数 =
    // ===========
    @Override
    public int getItemViewType(int position){
        // The LiveItem type constants double as view types, so onCreateViewHolder can test them
        // directly.
        return mList.get(position).itemType;
    }

    /**
     * 处理数据
     *
     * @param isRefreshOrMore 是否为设置或添加
     * @param list            请求的Item数据
     * @param addTitle        是否增加加载：正在直播/直播预告标题
     */
    public void handlerData(boolean isRefreshOrMore, List<LiveInfoBean.ListBean> list, boolean addTitle){
        // size is the number of incoming records, and 0 skips the append loop below.
        int size = CollectionUtils.length(list);
        // When isRefreshOrMore is false, the records are simply appended after the existing items
        // as a further page.
        if (isRefreshOrMore){
            if (!addTitle){
                // A call with no title starts over, so it has to come first in a load. A titled
                // call keeps the existing items and adds its section after them.
                mList.clear();
            }else{
                int dataSize = mList.size();
                // Example: (true, [], false) leaves mList empty, then (true, [a, b], true) adds
                // EMPTY, TITLE, a and b, for four rows. If the second list is also empty, only
                // ALL_EMPTY is added.
                if (dataSize == 0 && size == 0){
                    mList.add(new LiveItem().setAllEmptyType());
                    return;
                }else{
                    if (dataSize == 0) mList.add(new LiveItem().setEmptyType());
                    // A titled call with no records adds no title row, so an empty second section
                    // adds nothing after a first section that had rows.
                    if (size != 0) mList.add(new LiveItem().setTitleType());
                }
            }
        }
        for (int i = 0; i < size; i++){
            // Each record gets its own CONTENT item, in the order the records arrive.
            mList.add(new LiveItem().setContentType(list.get(i)));
        }
    }

    // ============
    // =  ViewHolder =
    // ============
    public class ContentViewHolder extends RecyclerView.ViewHolder{
        // 第一个时进行显示的线
        @BindView(R.id.vid_ill_line)
        View vid_ill_line;
        // 图片
        @BindView(R.id.vid_ill_igview)
        ImageView vid_ill_igview;
        // 直播状态：直播中/未开始/直播录像
        @BindView(R.id.vid_ill_status_tv)
        TextView vid_ill_status_tv;
        // 未开始/直播录像时显示的背景
        @BindView(R.id.vid_ill_bg_view)
        View vid_ill_bg_view;
        // 未开始时为"yyyy年MM月dd日 HH:mm开播"/录像时显示时间段
        @BindView(R.id.vid_ill_time_tv)
        TextView vid_ill_time_tv;
        // 直播录像才会显示的播放图标
        @BindView(R.id.vid_ill_play_igview)
        ImageView vid_ill_play_igview;
        // 直播标题，
        @BindView(R.id.vid_ill_title_tv)
        TextView vid_ill_title_tv;
        // 直播人名字
        @BindView(R.id.vid_ill_name_tv)
        TextView vid_ill_name_tv;
        // 点击使用
        @BindView(R.id.vid_ill_linear)
        LinearLayout vid_ill_linear;

        public ContentViewHolder(@NonNull View itemView){
            super(itemView);
            // Fills the annotated fields from itemView; the Unbinder it returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Used for title and empty rows, whose layouts need no field lookups.
     */
    public class CommonViewHolder extends RecyclerView.ViewHolder{
        public CommonViewHolder(@NonNull View itemView){
            super(itemView);
        }
    }

    // ===========
    // = Handler =
    // ===========
    private static class LiveItem{
        // item类型
        public static final int CONTENT = 1;
        public static final int TITLE = 2;
        public static final int EMPTY = 3;
        public static final int ALL_EMPTY = 4;
        /**
         * Set by exactly one of the setters below, each returning this so an item can be created
         * and typed in one expression. An item with no setter called has type 0, which matches
         * none of the checks.
         */
        public int itemType;
        // 显示的内容
        public LiveInfoBean.ListBean listBean;

        /**
         * Only this setter stores a record, so items of the other types keep listBean null.
         */
        public LiveItem setContentType(LiveInfoBean.ListBean listBean){
            this.itemType = CONTENT;
            this.listBean = listBean;
            return this;
        }

        public LiveItem setTitleType(){
            this.itemType = TITLE;
            return this;
        }

        public LiveItem setEmptyType(){
            this.itemType = EMPTY;
            return this;
        }

        public LiveItem setAllEmptyType(){
            this.itemType = ALL_EMPTY;
            return this;
        }

        /**
         * The instance checks delegate to the static ones, which onCreateViewHolder calls with raw
         * view types.
         */
        public boolean isContent(){
            return isContent(itemType);
        }

        public boolean isTitle(){
            return isTitle(itemType);
        }

        public boolean isEmpty(){
            return isEmpty(itemType);
        }

        public boolean isAllEmpty(){
            return isAllEmpty(itemType);
        }

        public static boolean isAllEmpty(int itemType){
            return itemType == ALL_EMPTY;
        }

        public static boolean isContent(int itemType){
            return itemType == CONTENT;
        }

        public static boolean isEmpty(int itemType){
            return itemType == EMPTY;
        }

        public static boolean isTitle(int itemType){
            return itemType == TITLE;
        }
    }
}
