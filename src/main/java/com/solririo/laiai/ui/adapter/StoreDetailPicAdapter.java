/*
 * Shows store detail images from a list of URL strings and opens a full-screen preview of all of
 * them, starting at the tapped image. The constructor turns each URL into a LocalMedia in the same
 * order, so a row's position is also its index in the preview list.
 */
package com.solririo.laiai.ui.adapter;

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
import com.solririo.laiai.ui.activity.commodity.StoreDetailActivity;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.preview.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailPicAdapter extends RecyclerView.Adapter<StoreDetailPicAdapter.StoreDetailPicViewHolder>{

    private Context mContext;
    private List<String> mStrings;
    private final LayoutInflater mInflater;
    /**
     * Filled only in the constructor, so the preview assumes the URL list does not change
     * afterward; otherwise row positions and preview indexes would no longer match.
     */
    private List<LocalMedia> mSpecsUrl = new ArrayList<>();


    /**
     * Loops over strings directly, so the constructor needs a non-null list.
     */
    public StoreDetailPicAdapter(Context context, List<String> strings) {
        mContext = context;
        mStrings = strings;
        mInflater = LayoutInflater.from(mContext);
        for (String url : strings) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(url);
            mSpecsUrl.add(localMedia);
        }
    }

    @Override
    public StoreDetailPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_storedetail_pic,parent,false);
        return new StoreDetailPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreDetailPicViewHolder holder, int position) {
        GlideUtils.display(mContext,mStrings.get(position),holder.mIv);
        holder.mIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the context to StoreDetailActivity, so the adapter must be created from
                // that screen. The position captured at bind time selects the preview's starting
                // image.
                PictureSelector.create((StoreDetailActivity)mContext)
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, mSpecsUrl);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mStrings == null ? 0 : mStrings.size();
    }

    protected class StoreDetailPicViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv)
        NiceImageView mIv;

        public StoreDetailPicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
