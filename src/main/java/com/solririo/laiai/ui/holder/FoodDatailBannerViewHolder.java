/*
 * Shows one LocalMedia item on a banner page and, when it is tapped, opens a full-screen preview
 * of the media list, starting at that item. The list and the activity come from the constructor,
 * so they are already in place before any tap. updateUI records which item this page holds and
 * loads its path.
 */
package com.solririo.laiai.ui.holder;

import android.app.Activity;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.preview.GlideEngine;

import dev.DevUtils;

import java.util.List;

/**
 * @description 创建BannerHolderView
 */
public class FoodDatailBannerViewHolder extends Holder<LocalMedia> {

    private NiceImageView imageView;
    private Activity mActivity;
    private List<LocalMedia> mMediaList;
    private LocalMedia mMedia;

    public FoodDatailBannerViewHolder(View itemView, BaseActivity activity, List<LocalMedia> mediaList) {
        super(itemView);
        this.mActivity = activity;
        this.mMediaList = mediaList;
    }

    @Override
    protected void initView(View itemView) {
        // 找到控件
        imageView = itemView.findViewById(R.id.iv_pic);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf searches for the item last passed to updateUI. A tap before any update
                // searches for null.
                PictureSelector.create(mActivity)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(mMediaList.indexOf(mMedia), mMediaList);
            }
        });
    }

    @Override
    public void updateUI(LocalMedia media) {
        this.mMedia = media;
        // 图片加载
        GlideUtils.display(DevUtils.getContext(), media.getPath(), imageView);
    }
}
