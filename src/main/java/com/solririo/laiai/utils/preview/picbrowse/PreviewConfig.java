/*
 * Holds the settings that a Preview and its adapter read directly through package-private fields:
 * URL lists, start index, resource ids, the hit-only flag, the indicators and the loader. The
 * Builder fills one instance, and create returns that same object. The start index and the source
 * ImageView list are then set on it before each show.
 */
package com.solririo.laiai.utils.preview.picbrowse;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 图片预览配置
 * <pre>
 *     通过 {@link #build()} 构建, 每次打开预览前设置当前下标及来源 ImageView 列表
 * </pre>
 */
public class PreviewConfig {

    // 原图地址
    List<String> sourceImageList = new ArrayList<>();
    // 缩略图地址 (加载原图前先显示)
    List<String> thumbnailImageList = new ArrayList<>();
    // 来源 ImageView (加载前先显示其图片)
    List<ImageView> originImageList = new ArrayList<>();
    // 当前显示下标
    int nowThumbnailIndex;
    // 背景颜色资源 id
    int backgroundColor;
    // 未加载时的占位图资源 id
    int missPlaceHolder;
    // 加载失败的占位图资源 id
    int errorPlaceHolder;
    // 只加载当前显示页的原图
    boolean justLoadHitImage;
    ProgressPieIndicator progressIndicator;
    CircleIndexIndicator indexIndicator;
    Glide4ImageLoader imageLoader;

    /**
     * Private, so instances come only from the Builder.
     */
    private PreviewConfig() {
    }

    /**
     * 创建配置构建器
     */
    public static Builder build() {
        return new Builder();
    }

    /**
     * 设置打开时显示的图片下标
     */
    public void setNowThumbnailIndex(int nowThumbnailIndex) {
        // Any int is accepted; Preview clamps it into the image range.
        this.nowThumbnailIndex = nowThumbnailIndex;
    }

    /**
     * 设置来源 ImageView 列表 (与图片下标对应)
     */
    public void setOriginImageList(List<ImageView> originImageList) {
        // null becomes an empty list, so lookups need no null check; a non-null list is stored by
        // reference.
        this.originImageList = originImageList != null ? originImageList : new ArrayList<ImageView>();
    }

    /**
     * 获取图片数量
     */
    int getImageCount() {
        // The count is the length of the longer URL list. For example, 3 source URLs and 5
        // thumbnails give 5 pages, and pages 3 and 4 load their thumbnails.
        return Math.max(sourceImageList.size(), thumbnailImageList.size());
    }

    /**
     * detail: 配置构建器
     */
    public static class Builder {

        /**
         * Every setter writes into this one instance, so each create call returns the same object
         * and later setter calls still change it.
         */
        private final PreviewConfig config = new PreviewConfig();

        public Builder setSourceImageList(List<String> sourceImageList) {
            // null is replaced with an empty list, which counts as zero images.
            config.sourceImageList = sourceImageList != null ? sourceImageList : new ArrayList<String>();
            return this;
        }

        public Builder setThumbnailImageList(List<String> thumbnailImageList) {
            config.thumbnailImageList = thumbnailImageList != null ? thumbnailImageList : new ArrayList<String>();
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            // 0 keeps Preview's black background.
            config.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setMissPlaceHolder(int missPlaceHolder) {
            // 0 means pages with no source ImageView start with no placeholder.
            config.missPlaceHolder = missPlaceHolder;
            return this;
        }

        public Builder setErrorPlaceHolder(int errorPlaceHolder) {
            // 0 means Glide gets no error image.
            config.errorPlaceHolder = errorPlaceHolder;
            return this;
        }

        public Builder setProgressIndicator(ProgressPieIndicator progressIndicator) {
            config.progressIndicator = progressIndicator;
            return this;
        }

        public Builder setIndexIndicator(CircleIndexIndicator indexIndicator) {
            config.indexIndicator = indexIndicator;
            return this;
        }

        public Builder setJustLoadHitImage(boolean justLoadHitImage) {
            // When true, pages other than the hit page show only thumbnails until they are
            // selected.
            config.justLoadHitImage = justLoadHitImage;
            return this;
        }

        public Builder setImageLoader(Glide4ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        public PreviewConfig create() {
            return config;
        }
    }
}
