/*
 * Feeds a RecyclerView with the pictures of one order comment. Each cell loads its picture URL
 * through Glide with a centre crop and a placeholder and error image. A tap opens a full-screen
 * preview of every picture in the list, starting at the tapped one. The list is held by reference
 * from the caller, and getItemCount caps the cells at four when the type is 2. The context is cast
 * to Activity before PictureSelector is called, so the preview opens only from an Activity
 * context.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommentShopDetailInfo;
import com.solririo.laiai.utils.preview.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentPicAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<CommentShopDetailInfo.OrderCommentEntity.OrderCommentPicsEntity> mPicList;
    /**
     * Display mode; only the value 2 changes behaviour here, limiting the grid to four cells.
     */
    private int mType;

    public GoodCommentPicAdapter(Context mContext, List<CommentShopDetailInfo.OrderCommentEntity.OrderCommentPicsEntity> list, int type) {
        this.mContext = mContext;
        this.mPicList = list;
        this.mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment_pic, parent, false);
        return new GoodCommentPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GoodCommentPicViewHolder goodCommentPicViewHolder = (GoodCommentPicViewHolder) holder;
        // position stays inside the list because getItemCount never reports more than
        // mPicList.size().
        final CommentShopDetailInfo.OrderCommentEntity.OrderCommentPicsEntity info = mPicList.get(position);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.pinglun)
                .error(R.drawable.pinglun)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext)
                .load(info.getPicUrl())
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide itself goes on to set the loaded or
                    // error drawable on the image view.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        return false;
                    }
                })
                .apply(options)
                .into(goodCommentPicViewHolder.mIvPic);

        goodCommentPicViewHolder.mIvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 外部预览
                List<LocalMedia> selectList = new ArrayList<>();
                // The preview is built from all pictures, not only the visible cells: with type 2
                // and six pictures, four cells show, yet the preview pages through all six,
                // opening at the tapped index.
                for (int i = 0; i < mPicList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mPicList.get(i).getPicUrl());
                    selectList.add(localMedia);
                }
                // 外部预览
                PictureSelector.create((Activity)mContext)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mPicList == null)
            return 0;
        // Example: type 2 with 7 pictures gives 4 cells, type 2 with 3 pictures gives 3, and any
        // other type shows every picture.
        if (mType == 2 && mPicList.size() > 4){
            return 4;
        }else {
            return mPicList.size();
        }
    }

    protected static class GoodCommentPicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        ImageView mIvPic;

        public GoodCommentPicViewHolder(View itemView) {
            super(itemView);
            // Fills mIvPic from the item view through the matching binding class; the bind fails
            // if the layout has no iv_pic view.
            ButterKnife.bind(this, itemView);
        }
    }
}
