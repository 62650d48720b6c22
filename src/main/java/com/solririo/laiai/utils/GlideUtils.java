/*
 * Loads images into an ImageView through Glide, behind a set of public shortcuts. Each shortcut
 * wraps its input in a DevSource and fixes the radius, placeholder, error image and crop flags.
 * All of them end in the eight-argument finalDisplay. That method builds RequestOptions, picks a
 * transformation from radius, isCrop and isTOP, and chooses the Glide load call from the source's
 * type. The returned boolean only says whether a request was issued.
 */
package com.solririo.laiai.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solririo.laiai.R;

import dev.DevUtils;
import dev.base.DevSource;
import dev.utils.app.ResourceUtils;
import dev.utils.common.StreamUtils;

public final class GlideUtils {

    private GlideUtils() {
    }

    public static boolean display(Context context, String url, ImageView view) {
        // No rounding, no placeholder or error image, centre-cropped.
        return finalDisplay(context, DevSource.create(url), view, 0, 0, 0, true);
    }

    public static boolean display(Context context, String url, ImageView view, int placeholderId) {
        // The one id serves as both the placeholder and the error image.
        return finalDisplay(context, DevSource.create(url), view, 0, placeholderId, placeholderId, true);
    }

    public static boolean displayDefault(Context context, String url, ImageView view) {
        // Differs from displayDefaultCrop only in isCrop: with radius 0 and no crop, no
        // transformation is applied.
        return finalDisplay(context, DevSource.create(url), view, 0, R.drawable.placeholder_upload_img, R.drawable.placeholder_upload_img, false);
    }

    public static boolean displayDefaultCrop(Context context, String url, ImageView view) {
        return finalDisplay(context, DevSource.create(url), view, 0, R.drawable.placeholder_upload_img, R.drawable.placeholder_upload_img, true);
    }

    /**
     * 加载固定大小--异常处理
     *
     * @param context
     * @param view
     * @param errorResId 错误时显示的图片 !!!
     */
    public static boolean displayError(Context context, String url, ImageView view, int errorResId) {
        // Sets only an error image; no placeholder is shown while loading.
        return finalDisplay(context, DevSource.create(url), view, 0, 0, errorResId, true);
    }

    /**
     * 加载设置圆角--裁剪居中
     * @param context 上下文
     * @param url     url地址
     * @param view    显示的ImageView
     * @param radius
     */
    public static boolean displayRadius(Context context, String url, ImageView view, int radius) {
        return finalDisplay(context, DevSource.create(url), view, radius, 0, 0, true);
    }

    /**
     * 上TOP圆角
     */
    public static boolean displayTopRadius(Context context, String url, ImageView view, int radius) {
        // The extra true selects the eight-argument overload with isTOP set, so
        // TopRoundedCornersTransformation is used in place of RoundedCorners.
        return finalDisplay(context, DevSource.create(url), view, radius, 0, 0, true,true);
    }

    /**
     * 加载设置圆角--默认图
     * <p>
     * 裁剪居中
     * </p>
     * <p>
     * placeholderId 设置 ImageView 的占位图及错误图 !!!
     * </p>
     *
     * @param context
     * @param url
     * @param view
     * @param raduis
     */
    public static boolean displayRadius(Context context, String url, ImageView view, int raduis, int placeholderId) {
        return finalDisplay(context, DevSource.create(url), view, raduis, placeholderId, placeholderId, true);
    }

    private static boolean finalDisplay(Context context, DevSource source, ImageView view, int radius, int placeholderId, int errorId, boolean isCrop) {
        // All seven-argument callers get corners rounded on every side.
        return finalDisplay( context, source,  view,  radius,  placeholderId,  errorId,  isCrop, false);
    }

    /**
     * 最终显示图片方法
     *
     * @param context
     * @param source
     * @param view          View
     * @param radius        转换圆角半径
     * @param placeholderId 加载占位图
     * @param errorId       加载失败显示图片
     * @param isCrop        是否居中裁剪
     * @param isTOP         是否仅顶部圆角
     * @return
     */
    private static boolean finalDisplay(Context context, DevSource source, final ImageView view, int radius, int placeholderId, int errorId, boolean isCrop, boolean isTOP) {
        if (view == null) return false;
        // The context is replaced by what DevUtils.getContext returns for it. A null result, like
        // a null view, returns false before any request is built.
        context = DevUtils.getContext(context);
        if (context == null) return false;
        //==== RequestOptions ====
        RequestOptions options = new RequestOptions()
                // 设置优先级
                .priority(Priority.HIGH)
                // 设置编码质量
                .encodeQuality(60);

        // 设置占位图
        if (placeholderId != 0) {
            // An id of 0 means no placeholder, and an id that yields no drawable is skipped as
            // well.
            Drawable placeholderTemp = ResourceUtils.getDrawable(placeholderId);
            if (placeholderTemp != null) {
                options.placeholder(placeholderTemp);
            }
        }
        // The error image is set only for a nonzero id that resolves to a drawable.
        if (errorId != 0) {
            Drawable errorTemp = ResourceUtils.getDrawable(errorId);
            if (errorTemp != null) {
                options.error(errorId);
            }
        }

        // 设置圆角
        if (radius > 0 && isCrop) {
            // CenterCrop runs before the corner transformation, so corners are cut on the cropped
            // image. For example, radius 8 with isCrop gives a centre-cropped image with 8 px
            // corners.
            options.transform(new MultiTransformation<>(
                    new CenterCrop(),
                    isTOP ? new TopRoundedCornersTransformation(radius) : new RoundedCorners(radius))
            );
        } else if (radius > 0) {
            // Rounding without cropping keeps the image's own fit.
            options.transform(isTOP ? new TopRoundedCornersTransformation(radius) : new RoundedCorners(radius));
        } else if (isCrop) {
            // 居中裁剪
            options.transform(new CenterCrop());
        }

        RequestManager requestManager = Glide.with(context);

        // Stays null if the source matches none of the checked types; then nothing is loaded and
        // the method still returns true.
        RequestBuilder<Drawable> requestBuilder = null;

        // Type checks run in order, and the first one that matches decides the load call.
        if (source != null && source.isSource()) {
            try {
                if (source.isUrl()) {
                    // Url 类型
                    requestBuilder = requestManager.load(source.mUrl);
                } else if (source.isResource()) {
                    // 资源 ID 类型
                    requestBuilder = requestManager.load(source.mResource);
                } else if (source.isFile()) {
                    // File 类型
                    requestBuilder = requestManager.load(source.mFile);
                } else if (source.isDrawable()) {
                    // Drawable 类型
                    requestBuilder = requestManager.load(source.mDrawable);
                } else if (source.isBitmap()) {
                    // Bitmap 类型
                    requestBuilder = requestManager.load(source.mBitmap);
                } else if (source.isBytes()) {
                    // byte[] 类型
                    requestBuilder = requestManager.load(source.mBytes);
                } else if (source.isUri()) {
                    // Uri 类型
                    requestBuilder = requestManager.load(source.mUri);
                } else if (source.isInputStream()) {
                    // InputStream 类型 (byte[])
                    requestBuilder = requestManager.load(StreamUtils.inputStreamToBytes(source.mInputStream));
                }
            } catch (Exception e) {
                // 捕获异常异常, 防止 Glide 报错
                requestBuilder = requestManager.load("null_load");
            }
        } else {
            // A null or empty source still issues a request, using a fixed string as the model, so
            // the options are applied to the view.
            requestBuilder = requestManager.load("null_load");
        }
        // Glide loads asynchronously, so returning true means only that the request was started,
        // not that the image arrived.
        if (requestBuilder != null) requestBuilder.apply(options).into(view);

        return true;
    }

    /**
     * 加载设置圆角--裁剪居中
     * @param context 上下文
     * @param source  资源
     * @param view    显示的ImageView
     * @param radius
     */
    public static boolean displayRadius(Context context, DevSource source, ImageView view, int radius) {
        // Accepts any DevSource type rather than only a URL string, with crop and rounding on.
        return finalDisplay(context, source, view, radius, 0, 0, true);
    }

    /**
     * 加载固定大小--不裁剪居中
     * <p>
     * 不设置占位图
     * </p>
     *
     * @param context
     * @param url
     * @param view
     */
    public static boolean displayNoCrop(Context context, String url, ImageView view) {
        // Neither a radius nor crop is set, so the image is loaded without any transformation.
        return finalDisplay(context, DevSource.create(url), view, 0, 0, 0, false);
    }
}
