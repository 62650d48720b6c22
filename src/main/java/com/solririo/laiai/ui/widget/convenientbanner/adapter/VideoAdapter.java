/*
 * Drives a looping banner whose pages are image paths, optionally with a video page first. When
 * isVideo is set, getItemViewType gives adapter position 0 type 1. onCreateViewHolder then
 * inflates a video container for type 1 and an image page for any other type. onBindViewHolder
 * folds the looped adapter position back onto the data list and chooses the binding by type. Image
 * pages load their path through Glide. The single shared player view is placed inside the video
 * container.
 */
package com.solririo.laiai.ui.widget.convenientbanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.ui.widget.video.VideoPlayerView;
import com.solririo.laiai.utils.GlideUtils;

import dev.DevUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 视频 图片adapter
 */

public class VideoAdapter <T> extends CBPageAdapter<T> {
    /**
     * Holds one LocalMedia per image path, in the same order as images.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private VideoPlayerView mPlayerView;

    // 是否有视频
    private boolean isVideo;

    /**
     * Every element of images must be a String, because the cast below throws a ClassCastException
     * for any other type.
     */
    public VideoAdapter(List<T> images, boolean isLoop, VideoPlayerView videoPlayerView, boolean isVideo) {
        super(null, images, isLoop);
        for (int i = 0; i < images.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath((String) images.get(i));
            selectList.add(media);
        }
        this.isVideo = isVideo;
        this.mPlayerView = videoPlayerView;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType only for position 0 when isVideo is set, and every
        // other type gets an image page.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.play_banner, parent, false);
            return new VideoPlayHolder(itemView);
        }else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image, parent, false);
            return new BannerHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        helper.onBindViewHolder(holder.itemView, position, getItemCount());
        // Maps a looped position onto the data list. For example, with 3 items, position 4 gives
        // realPosition 1. datas must be non-empty, since an int modulo zero throws.
        int realPosition = position % datas.size();
        // The type is checked on the raw position. With looping and 3 items, position 3 maps to
        // realPosition 0 but still gets type 2, so it is bound as an image.
        if (getItemViewType(position) == 1) {
            // Adds the one shared mPlayerView into this holder's container, so the player must not
            // already have a parent view when this runs.
            initVideoPlayHolder(holder, realPosition);
        }else {
            initVBannerHolder(holder, realPosition);
        }

    }


    // 初始化bannerHolder
    private void initVBannerHolder(Holder holder, int realPosition) {
        ((BannerHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Passes the path at realPosition to BannerHolder.updateUI, which loads it into mIvPost.
        holder.updateUI(datas.get(realPosition));
    }

    protected class BannerHolder extends Holder<String> {
        @BindView(R.id.ivPost)
        ImageView mIvPost;

        public BannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void updateUI(String data) {
            GlideUtils.display(DevUtils.getContext(), data, mIvPost);
        }
    }

    // 初始化视频播放holder
    private void initVideoPlayHolder(Holder holder, int realPosition) {
        ((VideoPlayHolder) holder).mVideoRl.addView(mPlayerView);
    }


    /**
     * Its updateUI does nothing, because the page content is the player view added by
     * initVideoPlayHolder.
     */
    protected class VideoPlayHolder extends Holder<String> {

        @BindView(R.id.video_rl)
        RelativeLayout mVideoRl;

        public VideoPlayHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void updateUI(String data) {
        }
    }

    // 获取 item type
    @Override
    public int getItemViewType(int position) {
        // Only the first adapter position can be a video page, and only when the adapter was built
        // with isVideo true.
        if (position == 0 && isVideo) {
            return 1;
        } else {
            return 2;
        }
    }

    public interface OnFullScreenListener {

        void onFullScreenListener(int position, long currentPosition);
    }

}
