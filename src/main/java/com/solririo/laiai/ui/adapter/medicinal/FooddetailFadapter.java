/*
 * Shows a fixed list of picture URLs in a RecyclerView, one image per row; tapping a row opens
 * PictureSelector's full-screen preview of all the pictures, starting at the tapped one. The
 * constructor builds the preview list once from the same URLs, so both lists share one order and a
 * row's position is also its preview index.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.preview.GlideEngine;

import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FooddetailFadapter extends RecyclerView.Adapter<FooddetailFadapter.FoodDetailViewHolder> {

    /**
     * Holds one LocalMedia per URL in the same order as mpicUrls; it is built only in the
     * constructor, so a later change to mpicUrls is not reflected here.
     */
    private List<LocalMedia> mDetailPicList = new ArrayList<>();
    private Context mContext;
    private List<String> mpicUrls;

    public FooddetailFadapter(Context mContext, List<String> mpicUrls) {
        this.mContext = mContext;
        this.mpicUrls = mpicUrls;
        // A null or empty URL list leaves the preview list empty and getItemCount at 0.
        if (!CollectionUtils.isEmpty(mpicUrls)) {
            for (String s : mpicUrls) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(s);
                mDetailPicList.add(localMedia);
            }
        }
    }


    @Override
    public FoodDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_fooddetail_pic, viewGroup, false);
        return new FoodDetailViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FoodDetailViewHolder foodDetailViewHolder, final int position) {
        GlideUtils.display(mContext, mpicUrls.get(position), foodDetailViewHolder.mIvPic);
        foodDetailViewHolder.mIvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so the adapter must be given an Activity as its
                // context; position is the bound row, which equals its index in mDetailPicList.
                PictureSelector.create((Activity)mContext).themeStyle(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, mDetailPicList);

            }
        });
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(mpicUrls) ? 0 : mpicUrls.size();
    }

    protected class FoodDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic)
        NiceImageView mIvPic;

        public FoodDetailViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills mIvPic from the row view through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
