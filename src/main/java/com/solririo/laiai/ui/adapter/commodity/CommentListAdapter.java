/*
 * Feeds a RecyclerView of product comments: adapter position 0 is always a header with filter tabs
 * and counts, and every later position p shows mList[p-1], whose type selects a full comment row
 * (1), a fold row (2) or an end row (3). Callers build items with convertList, add them with
 * addAll and set the header with setCommentInfo; both of those notify, while clear does not. Taps
 * on tabs, the fold row and the like counter go out through OnItemClickListener. Each comment's
 * picture groups get their own nested ImageAdapter, which opens a full-screen preview.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CommentListNumberBean;
import com.solririo.laiai.model.bean.commodity.CommentListBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.other.ImageItemDecoration;
import com.solririo.laiai.utils.preview.picbrowse.CircleIndexIndicator;
import com.solririo.laiai.utils.preview.picbrowse.Glide4ImageLoader;
import com.solririo.laiai.utils.preview.picbrowse.Preview;
import com.solririo.laiai.utils.preview.picbrowse.PreviewConfig;
import com.solririo.laiai.utils.preview.picbrowse.ProgressPieIndicator;

import dev.DevUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;
import dev.widget.ui.round.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 评论列表适配器类
 */
public class CommentListAdapter extends RecyclerView.Adapter {

    // ================ 变量部分 ================
    // Context
    Activity mActivity;
    /**
     * Optional; every click handler checks it for null, so taps are ignored until
     * setItemClickListener is called.
     */
    private OnItemClickListener itemClickListener;
    // 当前选中的评论类型
    int commentType = 1;

    // 头部评论数量
    CommentListNumberBean commentListNumberBean;

    // 列表
    List<CommentListItem> mList = new ArrayList<>();

    // 圆角尺寸
    int radius;
    // 图片尺寸间距
    int leftMargin;
    /**
     * Vertical gap between picture cells; with leftMargin it configures imageItemDecoration, and
     * both use the same x10 dimension as the corner radius.
     */
    int topMargin;
    // 图片尺寸
    int itemWH;
    // 回复图片尺寸
    int itemReplyWH;

    /**
     * One decoration instance shared by every picture grid in every row; binds remove it before
     * adding it so a recycled grid never carries it twice.
     */
    ImageItemDecoration imageItemDecoration;

    // ================ 构造函数 ================

    /**
     * 传入Activity对象
     *
     * @param activity Activity对象
     */
    public CommentListAdapter(Activity activity) {
        // Dimensions are read once here as pixel floats and cast, which truncates fractions, e.g.
        // 10.7 becomes 10.
        this.mActivity = activity;
        radius = (int) ResourceUtils.getDimension(R.dimen.x10);
        leftMargin = (int) ResourceUtils.getDimension(R.dimen.x10);
        topMargin = (int) ResourceUtils.getDimension(R.dimen.x10);
        itemWH = (int) ResourceUtils.getDimension(R.dimen.x160);
        itemReplyWH = (int) ResourceUtils.getDimension(R.dimen.x150);

        imageItemDecoration = new ImageItemDecoration()
                .setLeftMargin(leftMargin)
                .setTopMargin(topMargin);
    }

    // ================ getView方法部分 ================

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The type comes from getItemViewType: 0 is the header, 2 fold and 3 end. Any other value,
        // including the normal 1, inflates the full comment row.
        if (viewType == 0) {
            // 头部评论数量
            View itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.include_comment_list_number, parent, false);
            return new CommentInfoViewHolder(itemView);

        } else if (viewType == 2) {
            // 折叠
            View itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_comment_list_fold, parent, false);
            return new CommentFoldViewHolder(itemView);

        } else if (viewType == 3) {
            // 到尾
            View itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_comment_list_end, parent, false);
            return new CommentEndViewHolder(itemView);

        } else {
            // 列表
            View itemView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.item_comment_list, parent, false);
            return new CommentListViewHolder(itemView);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch mirrors getItemViewType: position 0 is the header and other positions read the
        // type of mList[position - 1]. The end row has no fields, so type 3 needs no binding, and
        // a type outside 1 to 3 is left unbound.
        if (position == 0) {
            initCommentInfoViewHolder(holder, position);
        } else {
            int viewType = mList.get(position - 1).type;
            if (viewType == 2) {
                // 折叠
                initCommentFoldViewHolder(holder, position);
            } else if (viewType == 3) {
                // 到尾

            } else if (viewType == 1) {
                // 列表
                initCommentListViewViewHolder(holder, position);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header occupies position 0, so each list item is shifted by one: with three items,
        // position 3 reads mList.get(2).
        if (position == 0) {
            return 0;
        }
        return mList.get(position - 1).type;
    }

    @Override
    public int getItemCount() {
        // One more than the list size, for the header; mList is created with the adapter and never
        // replaced, so an empty list gives 1 and the header still shows.
        return CollectionUtils.length(mList) + 1;
    }

    private void initCommentInfoViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentInfoViewHolder commentInfoViewHolder = (CommentInfoViewHolder) holder;

        // Until setCommentInfo supplies counts, the header keeps its layout's defaults and gets no
        // click handlers.
        if (commentListNumberBean == null) return;
        TextViewUtils.setText(commentInfoViewHolder.vid_icln_type_all_tv, "全部" + "(" + commentListNumberBean.all + ")");
        TextViewUtils.setText(commentInfoViewHolder.vid_icln_type_pic_tv, "有图" + "(" + commentListNumberBean.hasPic + ")");
        // The all tab always shows; the picture and follow-up tabs are hidden when their count is
        // 0, e.g. hasPic 0 hides "有图(0)".
        ViewUtils.setVisibility(commentListNumberBean.hasPic > 0, commentInfoViewHolder.vid_icln_type_pic_tv);
        TextViewUtils.setText(commentInfoViewHolder.vid_icln_type_add_tv, "追加" + "(" + commentListNumberBean.add + ")");
        ViewUtils.setVisibility(commentListNumberBean.add > 0, commentInfoViewHolder.vid_icln_type_add_tv);

        // All three tabs are reset first because the holder may be reused with a different
        // selection; then only the tab matching commentType is highlighted, and a value outside 1
        // to 3 leaves none selected.
        changeView(commentInfoViewHolder.vid_icln_type_all_tv, false);
        changeView(commentInfoViewHolder.vid_icln_type_pic_tv, false);
        changeView(commentInfoViewHolder.vid_icln_type_add_tv, false);

        switch (commentType) {
            case 1://全部
                changeView(commentInfoViewHolder.vid_icln_type_all_tv, true);
                break;
            case 2://有图
                changeView(commentInfoViewHolder.vid_icln_type_pic_tv, true);
                break;
            case 3://追加评论
                changeView(commentInfoViewHolder.vid_icln_type_add_tv, true);
                break;
        }

        // One listener serves all three tabs and maps the tapped id to type 1, 2 or 3. It only
        // reports the choice: the highlight changes only after the caller passes the new type back
        // through setCommentInfo.
        ListenerUtils.setOnClicks(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    switch (v.getId()) {
                        case R.id.vid_icln_type_all_tv:
                            itemClickListener.onCommentType(1);
                            break;
                        case R.id.vid_icln_type_pic_tv:
                            itemClickListener.onCommentType(2);
                            break;
                        case R.id.vid_icln_type_add_tv:
                            itemClickListener.onCommentType(3);
                            break;
                    }
                }
            }
        }, commentInfoViewHolder.vid_icln_type_all_tv,
                commentInfoViewHolder.vid_icln_type_pic_tv,
                commentInfoViewHolder.vid_icln_type_add_tv);
    }

    /**
     * Selected tabs get white text on the red rounded background, unselected ones grey text on the
     * light rounded background.
     */
    private void changeView(TextView tv, boolean isSelect) {
        if (isSelect) {
            TextViewUtils.setTextColor(tv, ResourceUtils.getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.bg_ef4c4c_r25);
        } else {
            TextViewUtils.setTextColor(tv, ResourceUtils.getColor(R.color.color_999999));
            tv.setBackgroundResource(R.drawable.bg_f0f0f0_r25);
        }
    }

    private void initCommentFoldViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentFoldViewHolder commentFoldViewHolder = (CommentFoldViewHolder) holder;

        // The fold row only reports the tap through onFold; changing the list is left to the
        // listener.
        ListenerUtils.setOnClicks(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onFold();
                }
            }
        }, commentFoldViewHolder.vid_iclf_frame);

    }

    private void initCommentListViewViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentListViewHolder commentListViewHolder = (CommentListViewHolder) holder;
        // The divider is hidden only at the last adapter position: with getItemCount() 5, the row
        // at 4 has no line, so a comment followed by a fold or end item keeps its line.
        int pos = holder.getAdapterPosition();

        // 列表最后一个隐藏最后一条线
        ViewUtils.setVisibility(getItemCount() - 1 != pos, commentListViewHolder.vid_icl_bottom_line);

        CommentListBean.ListBean bean = mList.get(position - 1).listBean;
        // An item without a bean returns here, with only the divider set.
        if (bean == null) return;

        //精
        ViewUtils.setVisibility(bean.isBest == 1, commentListViewHolder.vid_icl_featured_igview);
        // 头像
        GlideUtils.display(mActivity, bean.userLogo, commentListViewHolder.vid_icl_head_igview, R.mipmap.avatar_big);
        // 昵称
        TextViewUtils.setText(commentListViewHolder.vid_icl_name_tv, bean.nickName);
        // 时间
        TextViewUtils.setText(commentListViewHolder.vid_icl_time_tv, bean.createTime);
        // 评论星 评论星设置不可点击
        commentListViewHolder.vid_icl_ratingbar.setStar(bean.score);
        // The stars are display-only: disabling the bar stops taps from changing the score.
        commentListViewHolder.vid_icl_ratingbar.setEnabled(false);
        commentListViewHolder.vid_icl_ratingbar.setImagePadding(0f);
        // 评论内容
        TextViewUtils.setText(commentListViewHolder.vid_icl_content_tv, bean.content);
        // Empty or null content hides the text view, so a picture-only comment shows no blank text
        // line.
        ViewUtils.setVisibility(!TextUtils.isEmpty(bean.content), commentListViewHolder.vid_icl_content_tv);
        // 图片
        if (ViewUtils.setVisibility(CollectionUtils.length(bean.commentPics) > 0, commentListViewHolder.vid_icl_recyclerview)) {
            // Each picture section follows this pattern: setVisibility hands back the condition it
            // applied, so the grid is set up only when there are pictures, with four columns and a
            // fresh ImageAdapter over this bean's list.
            commentListViewHolder.vid_icl_recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 4));
            commentListViewHolder.vid_icl_recyclerview.setAdapter(new ImageAdapter(bean.commentPics, itemWH));
            // Removing before adding keeps exactly one copy of the shared decoration when a
            // recycled row is bound again; otherwise each rebind would add another set of margins.
            commentListViewHolder.vid_icl_recyclerview.removeItemDecoration(imageItemDecoration);
            commentListViewHolder.vid_icl_recyclerview.addItemDecoration(imageItemDecoration);
        }

        // 回复商家
        if (ViewUtils.setVisibility(!TextUtils.isEmpty(bean.reply),
                commentListViewHolder.vid_icl_reply_linear)) {
            // 回复内容
            TextViewUtils.setText(commentListViewHolder.vid_icl_reply_tv, bean.reply);
            // The merchant reply's pictures are only reached when reply text exists, so pictures
            // without reply text stay hidden; these cells use the smaller itemReplyWH.
            if (ViewUtils.setVisibility(CollectionUtils.length(bean.commentReplyPics) > 0, commentListViewHolder.vid_icl_reply_recyclerview)) {
                // 图片
                commentListViewHolder.vid_icl_reply_recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 4));
                commentListViewHolder.vid_icl_reply_recyclerview.setAdapter(new ImageAdapter(bean.commentReplyPics, itemReplyWH));
                commentListViewHolder.vid_icl_reply_recyclerview.removeItemDecoration(imageItemDecoration);
                commentListViewHolder.vid_icl_reply_recyclerview.addItemDecoration(imageItemDecoration);
            }
        }

        // 追加评论
        if (ViewUtils.setVisibility(bean.addedComment != null, commentListViewHolder.vid_icl_append_linear)) {
            CommentListBean.ListBean.AddedCommentBean addedCommentBean = bean.addedComment;
            // Both timestamps are parsed to milliseconds and the gap is floored to whole days:
            // 190,800,000 ms (2 days 5 hours) gives 2, shown as "2天后追评论".
            long mOldTime = DateUtils.parseLong(bean.createTime);
            long mNewTime = DateUtils.parseLong(addedCommentBean.createTime);
            long mSubTime = mNewTime - mOldTime;
            long mDay = mSubTime / 60 / 60 / 24 / 1000;
            // A follow-up time earlier than the original gives a negative gap, which is shown as 0
            // days.
            if (mDay < 0) mDay = 0;
            // 追加时间
            TextViewUtils.setText(commentListViewHolder.vid_icl_append_time_tv, mDay + "天后追评论");
            // 追加内容
            TextViewUtils.setText(commentListViewHolder.vid_icl_append_content_tv, addedCommentBean.content);
            // As for the main comment, empty follow-up text hides its text view while its pictures
            // can still show.
            ViewUtils.setVisibility(!TextUtils.isEmpty(addedCommentBean.content), commentListViewHolder.vid_icl_append_content_tv);
            // 图片
            if (ViewUtils.setVisibility(CollectionUtils.length(addedCommentBean.commentPics) > 0, commentListViewHolder.vid_icl_append_recyclerview)) {
                commentListViewHolder.vid_icl_append_recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 4));
                commentListViewHolder.vid_icl_append_recyclerview.setAdapter(new ImageAdapter(addedCommentBean.commentPics, itemWH));
                commentListViewHolder.vid_icl_append_recyclerview.removeItemDecoration(imageItemDecoration);
                commentListViewHolder.vid_icl_append_recyclerview.addItemDecoration(imageItemDecoration);
            }

            // 追评论后面回复商家
            if (ViewUtils.setVisibility(!TextUtils.isEmpty(addedCommentBean.reply),
                    commentListViewHolder.vid_icl_append_reply_linear)) {
                // 回复内容
                TextViewUtils.setText(commentListViewHolder.vid_icl_append_reply_tv, addedCommentBean.reply);
                if (ViewUtils.setVisibility(CollectionUtils.length(addedCommentBean.commentReplyPics) > 0, commentListViewHolder.vid_icl_append_reply_recyclerview)) {
                    // 图片
                    commentListViewHolder.vid_icl_append_reply_recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 4));
                    commentListViewHolder.vid_icl_append_reply_recyclerview.setAdapter(new ImageAdapter(addedCommentBean.commentReplyPics, itemReplyWH));
                    commentListViewHolder.vid_icl_append_reply_recyclerview.removeItemDecoration(imageItemDecoration);
                    commentListViewHolder.vid_icl_append_reply_recyclerview.addItemDecoration(imageItemDecoration);
                }
            }

        }

        // Final so the click listener below updates the same view it was set on.
        final TextView zanView = commentListViewHolder.vid_icl_zan_tv;
        // 赞
        TextViewUtils.setText(zanView, bean.zanNum + "人");
        // Only isZan == 1 counts as liked; any other value shows the plain state.
        changeZanView(zanView, bean.isZan == 1);

        // Set on every bind, so a recycled row's previous listener is replaced and the handler
        // always acts on the current bean.
        ListenerUtils.setOnClicks(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle changes the bean in place before notifying: isZan 0 with zanNum 5
                // becomes isZan 1 and "6人", and a second tap restores 0 and "5人". The view updates
                // at once without waiting for the listener.
                boolean isZan = bean.isZan == 1;
                changeZanView(zanView, !isZan);
                bean.isZan = !isZan ? 1 : 0;
                if (isZan) {
                    bean.zanNum--;
                } else {
                    bean.zanNum++;
                }
                TextViewUtils.setText(zanView, bean.zanNum + "人");

                if (itemClickListener != null) {
                    itemClickListener.onZan(bean.isZan, bean);
                }
            }
        }, zanView);

        // 等级
        if (ViewUtils.setVisibility(bean.grade == 0 ? false : true,commentListViewHolder.vid_icl_level_igview)) {
            // grade selects the level of the level image's drawable; 0 hides the image, so
            // setImageLevel is only called for non-zero grades.
            commentListViewHolder.vid_icl_level_igview.setImageLevel(bean.grade);
        }
    }

    // 根据是否赞过改变赞的显示
    private void changeZanView(TextView zanTv, boolean isZan) {
        // Liked shows red text with the red icon, otherwise grey text with the plain icon.
        if (isZan) {
            TextViewUtils.setTextColor(zanTv, ResourceUtils.getColor(R.color.color_ef4c4c));
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.icon_awesome_red);
            // 设置边界，必须设置
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables draws with the drawable's own bounds, hence the setBounds call
            // above; without it the icon would have zero size.
            zanTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            TextViewUtils.setTextColor(zanTv, ResourceUtils.getColor(R.color.color_999999));
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.icon_awesome);
            // 设置边界，必须设置
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            zanTv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    // ================ Holder部分 ================

    /**
     * 头部评论数量
     */
    protected class CommentInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_icln_type_all_tv)
        TextView vid_icln_type_all_tv;
        @BindView(R.id.vid_icln_type_pic_tv)
        TextView vid_icln_type_pic_tv;
        @BindView(R.id.vid_icln_type_add_tv)
        TextView vid_icln_type_add_tv;

        public CommentInfoViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated tab fields through the matching _ViewBinding
            // class before the adapter binds the header.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 折叠
     */
    protected class CommentFoldViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_iclf_frame)
        FrameLayout vid_iclf_frame;

        public CommentFoldViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 到尾部
     */
    protected class CommentEndViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds no view fields, so nothing is bound for the end row.
         */
        public CommentEndViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 评论列表
     */
    protected class CommentListViewHolder extends RecyclerView.ViewHolder {

        // 精品
        @BindView(R.id.vid_icl_featured_igview)
        ImageView vid_icl_featured_igview;
        @BindView(R.id.vid_icl_bottom_line)
        View vid_icl_bottom_line;
        // 头像
        @BindView(R.id.vid_icl_head_igview)
        RoundImageView vid_icl_head_igview;
        // 等级
        @BindView(R.id.vid_icl_level_igview)
        ImageView vid_icl_level_igview;
        // 名字
        @BindView(R.id.vid_icl_name_tv)
        TextView vid_icl_name_tv;
        // 评分
        @BindView(R.id.vid_icl_ratingbar)
        RatingBar vid_icl_ratingbar;
        // 时间
        @BindView(R.id.vid_icl_time_tv)
        TextView vid_icl_time_tv;
        // 评论内容
        @BindView(R.id.vid_icl_content_tv)
        TextView vid_icl_content_tv;
        @BindView(R.id.vid_icl_recyclerview)
        RecyclerView vid_icl_recyclerview;

        // 回复商家
        @BindView(R.id.vid_icl_reply_linear)
        LinearLayout vid_icl_reply_linear;
        @BindView(R.id.vid_icl_reply_tv)
        TextView vid_icl_reply_tv;
        @BindView(R.id.vid_icl_reply_recyclerview)
        RecyclerView vid_icl_reply_recyclerview;

        // 追加评论
        @BindView(R.id.vid_icl_append_linear)
        LinearLayout vid_icl_append_linear;
        @BindView(R.id.vid_icl_append_time_tv)
        TextView vid_icl_append_time_tv;
        @BindView(R.id.vid_icl_append_content_tv)
        TextView vid_icl_append_content_tv;
        @BindView(R.id.vid_icl_append_recyclerview)
        RecyclerView vid_icl_append_recyclerview;

        // 追评论后面回复商家
        @BindView(R.id.vid_icl_append_reply_linear)
        LinearLayout vid_icl_append_reply_linear;
        @BindView(R.id.vid_icl_append_reply_tv)
        TextView vid_icl_append_reply_tv;
        @BindView(R.id.vid_icl_append_reply_recyclerview)
        RecyclerView vid_icl_append_reply_recyclerview;

        // 赞人
        @BindView(R.id.vid_icl_zan_tv)
        TextView vid_icl_zan_tv;

        public CommentListViewHolder(View itemView) {
            super(itemView);
            // Fills all twenty annotated fields; a layout missing any of these ids makes
            // construction throw.
            ButterKnife.bind(this, itemView);
        }
    }

    // ================ 对外方法部分 ================

    /**
     * 获取当前Item点击对象
     *
     * @return OnItemClickListener
     */
    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * 设置点击事件监听
     *
     * @param itemClickListener OnItemClickListener
     * @return CommentListAdapter
     */
    public CommentListAdapter setItemClickListener(final OnItemClickListener itemClickListener) {
        // Returns the adapter so the call can be chained after construction.
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * 设置评论类型及评论数量
     */
    public void setCommentInfo(int commentType, CommentListNumberBean commentListNumberBean) {
        // Stores the selected tab and counts, then redraws all rows, which rebinds the header with
        // the new highlight and numbers.
        this.commentType = commentType;
        this.commentListNumberBean = commentListNumberBean;
        notifyDataSetChanged();
    }

    /**
     * 添加集合
     *
     * @param list List<CommentListItem>
     */
    public void addAll(final List<CommentListItem> list) {
        // A null list adds nothing but still triggers a full redraw.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空
     */
    public void clear() {
        // Does not notify the view; a following addAll or setCommentInfo call redraws it.
        mList.clear();
    }

    /**
     * 获取集合
     *
     * @return List<CommentListItem>
     */
    public List<CommentListItem> getList() {
        return mList;
    }

    /**
     * 转成adapter列表数据
     *
     * @param list 评论数据
     * @return 列表数据
     */
    public static List<CommentListItem> convertList(final List<CommentListBean.ListBean> list) {
        // Wraps each non-null bean as a type-1 comment item in the same order, dropping nulls; a
        // null list gives an empty list. Fold and end items are not produced here; the int
        // constructor builds them.
        List<CommentListItem> mListTemp = new ArrayList<>();
        if (list != null) {
            for (CommentListBean.ListBean bean : list) {
                if (bean != null) {
                    CommentListItem commentListItem = new CommentListItem();
                    commentListItem.type = 1;
                    commentListItem.listBean = bean;
                    mListTemp.add(commentListItem);
                }
            }
        }
        return mListTemp;
    }

    /**
     * 评论列表数据
     * type: 1 评论, 2 折叠, 3 到尾部
     */
    public static class CommentListItem {
        /**
         * 1 comment, 2 fold, 3 end; getItemViewType returns it unchanged, so it also selects the
         * row layout.
         */
        public int type;
        /**
         * Read only for type-1 items.
         */
        public CommentListBean.ListBean listBean;

        public CommentListItem() {
        }

        public CommentListItem(int type) {
            this.type = type;
        }

        /**
         * 是否折叠
         *
         * @return boolean
         */
        public boolean isFold() {
            return this.type == 2;
        }

        /**
         * 是否到尾
         *
         * @return boolean
         */
        public boolean isEnd() { return this.type == 3; }
    }

    // ================ 监听器部分 ================

    /**
     * detail: Item 点击事件监听器
     */
    public interface OnItemClickListener {
        /**
         * Receives 1, 2 or 3 for the tapped tab.
         */
        void onCommentType(int commentType);

        void onFold();

        /**
         * Called after the bean has already been toggled, with its new isZan (1 liked, 0 not).
         */
        void onZan(int isZan, CommentListBean.ListBean bean);
    }

    // 评论图片适配器, 点击可预览大图
    class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        /**
         * Built once in init and reused for every tap in this grid; only the start index and image
         * views are set per tap.
         */
        private PreviewConfig config;

        private Preview transferee;

        /**
         * Collects cell image views as they are bound and is handed to the preview as its origin
         * image list.
         */
        private List<ImageView> listImages = new ArrayList<>();

        /**
         * Thumbnails and originals are filled from the same input list, so the preview loads the
         * same URLs as the grid.
         */
        private List<String> listThumbnails = new ArrayList<>();
        private List<String> listOriginals = new ArrayList<>();
        private int itemWidthHeight;

        public ImageAdapter(List<String> list, int itemWidthHeight) {
            this.itemWidthHeight = itemWidthHeight;
            // If init throws, the trace is printed and config and transferee stay null; taps then
            // fail inside the click handler's try and only print a trace.
            try {
                init();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copies the caller's entries, so later changes to the bean's list do not alter this
            // grid.
            listThumbnails.addAll(list);
            listOriginals.addAll(list);
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_grid_image, null);
            return new ImageViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, final int position) {
            try {
                // Forces a square cell of itemWidthHeight pixels; if setting the params fails, the
                // image keeps its layout size.
                holder.vid_igi_igview.setLayoutParams(new LinearLayout.LayoutParams(itemWidthHeight, itemWidthHeight));
            } catch (Exception e) {
            }
            // radius is the outer adapter's corner size, shared by all grids.
            GlideUtils.displayRadius(mActivity, listThumbnails.get(position), holder.vid_igi_igview, radius);
            listImages.add(holder.vid_igi_igview);
            holder.vid_igi_igview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // position was captured at bind time and picks the image shown first.
                        config.setNowThumbnailIndex(position);
                        config.setOriginImageList(listImages);
                        transferee.apply(config).show(new Preview.OnTransfereeStateChangeListener() {
                            @Override
                            public void onShow() {
                                // Glide requests for this activity are paused while the preview is
                                // open and resumed when it is dismissed.
                                Glide.with(mActivity).pauseRequests();
                            }

                            @Override
                            public void onDismiss() {
                                Glide.with(mActivity).resumeRequests();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return listThumbnails == null ? 0 : listThumbnails.size();
        }

        /**
         * Gets the preview instance for the activity and a config over the two URL lists, with
         * placeholders for missing and failed images, pie progress and circle index indicators,
         * and a Glide loader on the application context.
         */
        private void init() {
            transferee = Preview.getDefault(mActivity);
            config = PreviewConfig.build()
                    .setSourceImageList(listOriginals)
                    .setThumbnailImageList(listThumbnails)
                    .setBackgroundColor(R.color.black)
                    .setMissPlaceHolder(R.drawable.placeholder_upload_img)
                    .setErrorPlaceHolder(R.drawable.placeholder_upload_img)
                    .setProgressIndicator(new ProgressPieIndicator())
                    .setIndexIndicator(new CircleIndexIndicator())
                    .setJustLoadHitImage(true)
                    .setImageLoader(Glide4ImageLoader.with(DevUtils.getContext()))
                    .create();
        }

    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView vid_igi_igview;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Looks the image view up directly instead of through ButterKnife, so the
            // item_grid_image layout must contain this id.
            vid_igi_igview = (ImageView) itemView.findViewById(R.id.vid_igi_igview);
        }
    }
}
