/*
 * Runs one Glide request per call for the picture preview. Each request loads a URL into an
 * ImageView with a placeholder and an optional error image, and reports success or failure to an
 * optional callback. Requests use the application context when one is available, so they follow
 * the application lifecycle rather than an activity's.
 */
package com.solririo.laiai.utils.preview.picbrowse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * detail: 图片预览加载器 (Glide)
 */
public class Glide4ImageLoader {

    private final Context mContext;

    private Glide4ImageLoader(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 创建加载器
     */
    public static Glide4ImageLoader with(Context context) {
        return new Glide4ImageLoader(context);
    }

    /**
     * 加载图片
     * @param url         图片地址
     * @param imageView   显示的 ImageView
     * @param placeholder 加载中显示的图片
     * @param error       加载失败显示的图片资源 id (0 不设置)
     * @param callback    加载结果回调
     */
    void showImage(String url, ImageView imageView, Drawable placeholder, int error, final Callback callback) {
        com.bumptech.glide.RequestBuilder<Drawable> builder = Glide.with(mContext).load(url).placeholder(placeholder);
        // An error id of 0 adds no error image; any other id is shown when the load fails.
        if (error != 0) builder = builder.error(error);
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback != null) callback.onDelivered(false);
                // Returning false lets Glide go on to show the error drawable in the view; the
                // callback only reports the outcome.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) callback.onDelivered(true);
                // Returning false lets Glide put the loaded drawable into the view as usual.
                return false;
            }
        }).into(imageView);
    }

    /**
     * 加载结果回调
     */
    interface Callback {

        /**
         * Receives true once the image is ready and false after a failure.
         */
        void onDelivered(boolean success);
    }
}
