/*
 * Shows one image URL on a banner page and, when it is tapped, opens a full-screen preview of the
 * whole URL list starting at that image. setData must supply the list and the activity before a
 * tap does anything. updateUI records the URL for each page and loads it with Glide. Each tap
 * rebuilds the LocalMedia list from the URLs, so later changes to the shared list show up in the
 * preview.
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
public class BannerHolderView extends Holder<String> {

    private ImageView imageView;
    private List<String> mStrings;
    private Activity mActivity;
    private String mImageUrl;

    public BannerHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // 找到控件
        imageView = itemView.findViewById(R.id.ivPost);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If setData has not been called yet, the tap is ignored.
                if (mStrings == null){
                    return;
                }
                if (mStrings == null) {
                    return;
                }
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < mStrings.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(mStrings.get(i));
                    selectList.add(localMedia);
                }
                // indexOf returns the first match, so if a URL appears twice the preview opens at
                // its first copy. If the URL is not in the list, indexOf returns -1.
                PictureSelector.create(mActivity)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(mStrings.indexOf(mImageUrl), selectList);
            }
        });
    }

    @Override
    public void updateUI(String imageUrl) {
        // The URL is stored so that a tap can find this page's position in the list.
        mImageUrl = imageUrl;
        // 图片加载
        GlideUtils.display(DevUtils.getContext(), imageUrl, imageView);
    }

    public void setData(List<String> strings, Activity activity) {
        this.mStrings = strings;
        this.mActivity = activity;
    }
}
