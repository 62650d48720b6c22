/*
 * Shows a list of image URLs as thumbnails and opens a full-screen preview on tap, starting at the
 * tapped image. The constructor builds the Preview instance and one shared PreviewConfig whose
 * source and thumbnail lists are both the given URL list. Binding records each thumbnail ImageView
 * by position in listImgs, and a click passes that list as the origin views together with the
 * tapped index. Glide requests for the activity are paused while the preview is open and resumed
 * on dismiss.
 */
package com.solririo.laiai.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solririo.laiai.R;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.preview.picbrowse.CircleIndexIndicator;
import com.solririo.laiai.utils.preview.picbrowse.Glide4ImageLoader;
import com.solririo.laiai.utils.preview.picbrowse.Preview;
import com.solririo.laiai.utils.preview.picbrowse.PreviewConfig;
import com.solririo.laiai.utils.preview.picbrowse.ProgressPieIndicator;

import dev.DevUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private List<String> listImages;
    /**
     * Weak so the adapter does not keep the activity alive; each get() yields null once the
     * activity is collected.
     */
    private WeakReference<Activity> mContext;
    /**
     * Indexed by adapter position; slots for positions not yet bound hold null.
     */
    private List<ImageView> listImgs = new ArrayList<>();

    //关键对象
    private Preview transferee;
    private PreviewConfig config;

    public ImageAdapter(Activity activity, List<String> list) {
        listImages = list;
        mContext = new WeakReference<>(activity);
        try {
            // An exception while building the preview is printed and swallowed, so the adapter is
            // still created; transferee and config are set only as far as init got.
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(mContext.get()).inflate(R.layout.image_item, null));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {
        GlideUtils.displayError(mContext.get(), listImages.get(position), holder.iasi_igview, R.color.white);
        // These ImageViews are handed to the preview as the origin views it animates from,
        // kept at the index of the position they are bound to.
        while (listImgs.size() <= position) {
            listImgs.add(null);
        }
        // If position 2 binds first while the list is empty, three nulls are added and index 2 is
        // then set; a recycled holder overwrites the slot of its new position.
        listImgs.set(position, holder.iasi_igview);
        holder.iasi_igview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The tapped position becomes the index the preview opens at, and the origin
                    // list is set again on each click because it grows as more rows bind.
                    config.setNowThumbnailIndex(position);
                    config.setOriginImageList(listImgs);
                    transferee.apply(config).show(new Preview.OnTransfereeStateChangeListener() {
                        @Override
                        public void onShow() {
                            //Glide 停止加载图片
                            Glide.with(mContext.get()).pauseRequests();
                        }

                        @Override
                        public void onDismiss() {
                            //Glide 恢复加载图片
                            Glide.with(mContext.get()).resumeRequests();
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
        // A null list counts as empty.
        return listImages == null ? 0 : listImages.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView iasi_igview;

        public ImageViewHolder(View itemView) {
            super(itemView);
            iasi_igview = (ImageView) itemView.findViewById(R.id.iasi_igview);
        }
    }

    private void init() {
        // This preview instance and config apply to every preview the adapter opens: black
        // background, upload placeholder for missing and failed loads, pie progress, circle index
        // and a Glide loader.
        transferee = Preview.getDefault(mContext.get());
        config = PreviewConfig.build().setSourceImageList(listImages)
                .setThumbnailImageList(listImages)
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
