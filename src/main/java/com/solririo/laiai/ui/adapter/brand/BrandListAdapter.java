/*
 * Binds brand entries to image rows and sends a tap on the image to one of two screens, chosen by
 * the brand's type. The activity passed to the constructor is kept and used both for loading
 * images and for starting the target screen.
 */
package com.solririo.laiai.ui.adapter.brand;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemBrandListAdapterBinding;
import com.solririo.laiai.model.bean.brand.BrandShopListBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.adapter.DevDataAdapter;

import ys.core.base.BaseViewHolder;

public class BrandListAdapter extends DevDataAdapter<BrandShopListBean, BaseViewHolder<ItemBrandListAdapterBinding>> {
    /**
     * Set once in the constructor and used for every bind and every click.
     */
    private Context mContext;

    public BrandListAdapter(Activity context) {
        mContext = context;
    }

    @Override
    public BaseViewHolder<ItemBrandListAdapterBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(
                ItemBrandListAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemBrandListAdapterBinding> holder, int position) {
        BrandShopListBean data = getDataItem(position);

        // Images load with the stored activity rather than the parent's context.
        GlideUtils.display(mContext, data.brandPic, holder.binding.vidIblaIv);
        holder.binding.vidIblaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // brandType 1 opens the brand details screen; any other value opens the brand list
                // screen with the id and an empty second argument.
                if (data.brandType==1){
                    // The id is turned into a string by concatenation; for example, 42 becomes
                    // "42".
                    SkipUtil.skipToYSBrandDetailsActivity(mContext,""+data.id);
                }else{
                    SkipUtil.skipToYSBrandListActivity(mContext, data.id + "", "");
                }
            }
        });
    }
}
