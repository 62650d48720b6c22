/*
 * Adapts Glide to the picture selector library's ImageEngine interface. Callers share one
 * instance, and each loadImage call starts a Glide request that loads the URL into the view.
 */
package com.solririo.laiai.utils.preview;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * detail: PictureSelector 图片加载引擎 (Glide)
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * volatile makes the double-checked creation publish a fully built instance to other threads.
     */
    private static volatile GlideEngine instance;

    /**
     * 获取单例
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                // The second null check inside the lock stops two racing threads from each
                // creating an instance.
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
