/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib.engine.ImageEngine): how the picker's
 * own screens would load an image. The platform picker used here draws its own thumbnails, so
 * the engine is kept but not called.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {

    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
