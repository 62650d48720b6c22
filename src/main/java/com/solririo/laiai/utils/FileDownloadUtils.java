/*
 * Saves commodity media to the device gallery. saveCommodityPicByMaterial builds a share poster
 * off screen from a commodity name, price, image and QR code, and generateFinish renders and saves
 * it only after both images have loaded. downLoadPic downloads each image URL on a shared thread
 * pool, saves it to the gallery and reports each result to a DownLoadListener. The listener's
 * onDownloadEnd fires once the caller's list has been emptied. downFiles runs both steps, and
 * downLoadVideo copies one downloaded video into the media store.
 */
package com.solririo.laiai.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.solririo.laiai.R;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.inter.DownLoadListener;

import dev.DevUtils;
import dev.utils.app.MediaStoreUtils;
import dev.utils.app.PathUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.UriUtils;
import dev.utils.app.WidgetUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.thread.DevThreadPool;

import java.io.File;
import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 保存图片
 *
 */
public final class FileDownloadUtils {

    private FileDownloadUtils() {
    }

    /**
     * A CPU-sized pool shared by every image and video download task.
     */
    private static DevThreadPool threadPool = new DevThreadPool(DevThreadPool.DevThreadPoolType.CALC_CPU);

    /**
     * 下载
     */
    public static void downFiles(final List<String> imageList, final String commoditypic, final String commodityName,
                                 double sellPrice, int commodityuid, final DownLoadListener downLoadListener,
                                 final boolean showToast, final String QRpath, int activityType) {

        // A null list skips the poster as well. Poster errors are swallowed so the image downloads
        // still start.
        if (imageList != null) {

            try {
                saveCommodityPicByMaterial(commoditypic, commodityName, sellPrice, commodityuid, showToast, QRpath, activityType);
            } catch (Exception e) {
            }


            downLoadPic(imageList, downLoadListener);

        }
    }


    /**
     * 保存 云素材中的 图片
     */
    public static void saveCommodityPicByMaterial(final String commoditypic, final String commodityName, double sellPrice, int commodityuid,
                                                  final boolean showToast, String QRpath, int activityType) {
        // Inflated without a parent, so the layout is never displayed; it serves only as the
        // source of the saved bitmap.
        final View view = View.inflate(DevUtils.getContext(), R.layout.dialog_sharebill, null);

        if (ProjectObjectUtils.isShopkeeper()) {
            ProjectObjectUtils.getShopId();
        }

        final ImageView qr_iv = view.findViewById(R.id.qr_iv);
        final LinearLayout QR_rl = view.findViewById(R.id.qr_rl);
        TextView commodityname_tv = view.findViewById(R.id.commodityname_tv);
        commodityname_tv.setText(commodityName);
        final TextView commodityprice_tv = view.findViewById(R.id.commodityprice_tv);
        final ImageView commodity_iv = view.findViewById(R.id.commodity_iv);
        // The price text is the yuan sign followed by the raw double, so 59.9 gives ¥59.9 in the
        // larger size. A smaller suffix is added only when activityType is 1.
        CharSequence price = new SpanUtils()
                .append("\u00A5" + sellPrice)
                .setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                .setFontSize(ProjectUtils.getFontSize(34))
                .append(activityType == 1? "起" : "")
                .setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                .setFontSize(ProjectUtils.getFontSize(20))
                .create();
        commodityprice_tv.setText(price);
        // The QR code and the commodity image load independently and can finish in either order.
        // Each completion calls generateFinish, which waits until both are present.
        Glide.with(DevUtils.getContext()).load(QRpath).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                qr_iv.setImageDrawable(resource);
                generateFinish(QR_rl, showToast, qr_iv, commodity_iv);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        Glide.with(DevUtils.getContext()).load(commoditypic).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                commodity_iv.setImageDrawable(resource);
                generateFinish(QR_rl, showToast, qr_iv, commodity_iv);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    // 生成完成
    public static void generateFinish(LinearLayout QR_rl, boolean showToast, ImageView qr_iv, ImageView commodity_iv) {
        // Proceeds only once both drawables are set, so the poster is saved when the second image
        // arrives. If either load never completes, no poster is saved.
        if (qr_iv.getDrawable() != null && commodity_iv.getDrawable() != null) {
            try {
                int[] measureViewSize = WidgetUtils.measureView(QR_rl);
                // Width is the larger of the measured width and getDimensionInt(600). Height is
                // the larger of the measured height and getDimensionInt(750) plus
                // getDimensionInt(160), so a shorter layout is still rendered at that minimum
                // height. Render and save errors are swallowed.
                Bitmap bmpScreen = ProjectUtils.getShareDrawable(QR_rl, Math.max(ProjectUtils.getDimensionInt(600), measureViewSize[0]), Math.max(ProjectUtils.getDimensionInt(750) + ProjectUtils.getDimensionInt(160), measureViewSize[1]));
                ProjectUtils.saveImageToGallery(bmpScreen, showToast);
            } catch (Exception e) {
            }
        }
    }


    /**
     * 逐个下载图片并保存到相册
     */
    public static void downLoadPic(final List<String> urlList, final DownLoadListener downLoadListener) {

        // Each URL runs as its own pool task, so downloads proceed concurrently and finish in any
        // order. The callbacks remove entries from urlList, so the list must support remove, and
        // its contents change while downloads run.
        for (int i = 0; i < urlList.size(); i++) {
            final String url = urlList.get(i);

            threadPool.execute(new Runnable() {
                @Override
                public void run() {

                    HttpService.downFile(
                            url,
                            new FileCallback(PathUtils.getAppExternal().getAppFilesPath(),
                                    ProjectUtils.getImageUrlMD5(url)) {

                                @Override
                                public void onError(Response<File> response) {
                                    super.onError(response);
                                    try {
                                        if (response != null) {
                                            // The request tag, or the requested URL when there is no
                                            // raw response, is read as the image URL and removed
                                            // from the caller's list. Because both failures and
                                            // successes shrink the list, onDownloadEnd fires when
                                            // the last outcome arrives.
                                            String imageUrl = (response.getRawResponse() != null && response.getRawResponse().request() != null)
                                                    ? (String) response.getRawResponse().request().tag() : url;
                                            urlList.remove(imageUrl);
                                            if (downLoadListener != null) {
                                                downLoadListener.onError(imageUrl);
                                                if (urlList.size() == 0) {
                                                    downLoadListener.onDownloadEnd();
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onSuccess(Response<File> response) {

                                    if (response != null) {
                                        ProjectUtils.saveImageToGallery(response.body(), false);
                                        // The request tag is taken as the URL to remove and
                                        // report. Completion is signalled when that removal leaves
                                        // the list empty.
                                        String imageUrl = (String) response.getRawResponse().request().tag();
                                        urlList.remove(imageUrl);
                                        if (downLoadListener != null) {
                                            downLoadListener.onSuccess(imageUrl);
                                            if (urlList.size() == 0) {
                                                downLoadListener.onDownloadEnd();
                                            }
                                        }
                                    }

                                }

                            });

                }
            });
        }
    }

    /**
     * Downloads one video on the pool and publishes it to the media store. The listener is never
     * called.
     */
    public static void downLoadVideo(final String Url, final DownLoadListener downLoadListener) {
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // No target directory or file name is given, so FileCallback's defaults decide
                // where the temporary file goes.
                HttpService.downFile(Url, new FileCallback() {

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // The toast appears when the request starts, before any data arrives.
                        ToastUtils.showShort("已下载");
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // The downloaded file is copied into a new media store video entry of type
                        // video/mp4 and then deleted, leaving only the gallery copy.
                        File file = response.body().getAbsoluteFile();
                        Uri videoUri = MediaStoreUtils.createVideoUri("video/mp4");
                        MediaStoreUtils.insertVideo(videoUri, UriUtils.getUriForFile(file));
                        file.delete();
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);

                    }
                });
            }
        });

    }


}
