/*
 * Shows one image URL on a banner page and, when it is tapped, opens a full-screen preview of the
 * URL list starting at that image. Unlike holders that build the preview list on each tap, this
 * one builds it in updateUI and keeps it in a field for later taps. setData must come before
 * updateUI: without a list, updateUI stores the URL but loads no image.
 */
package com.solririo.laiai.ui.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.preview.GlideEngine;

import dev.DevUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 创建BannerHolderView
 */
public class PreviewBannerHolder extends Holder<String> {

    private ImageView imageView;
    private List<String> mStrings;
    /**
     * This list is rebuilt on every updateUI call and read by every tap on this page.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Activity mActivity;
    private String mImageUrl;

    public PreviewBannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // 找到控件
        imageView = itemView.findViewById(R.id.ivPost);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create(mActivity)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(mStrings.indexOf(mImageUrl), selectList);
            }
        });
    }

    @Override
    public void updateUI(String imageUrl) {
        this.mImageUrl = imageUrl;
        // Without a list, the method returns before building the preview list or loading the
        // image, so the page stays blank.
        if (mStrings == null || mStrings == null) {
            return;
        }
        // Clearing first keeps repeated updates from piling up entries; with a 3-URL list, two
        // updates would otherwise leave 6 items.
        selectList.clear();
        for (int i = 0; i < mStrings.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(mStrings.get(i));
            selectList.add(localMedia);
        }
        GlideUtils.display(DevUtils.getContext(), imageUrl, imageView);
    }

    public void setData(List<String> strings, Activity activity) {
        this.mStrings = strings;
        this.mActivity = activity;
    }
}
