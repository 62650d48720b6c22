/*
 * Shows each brand entry as an image with rounded corners and passes a tap on it to the link
 * router with the entry's showUrl. setContext is called with the parent's context when holders are
 * created, before any bind. The click handler then routes with mContext.
 */
package com.solririo.laiai.ui.adapter.brand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemBrandShopListImageBinding;
import com.solririo.laiai.model.bean.brand.BrandShopListBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.link.LinkRouterUtils;

import dev.DevUtils;
import dev.adapter.DevDataAdapter;
import dev.utils.app.ListenerUtils;
import dev.utils.common.StringUtils;

import ys.core.base.BaseViewHolder;
import ys.core.project.listener.ProjectListeners;

public class BrandShopListAdapter extends DevDataAdapter<BrandShopListBean, BaseViewHolder<ItemBrandShopListImageBinding>> {

    @Override
    public BaseViewHolder<ItemBrandShopListImageBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs before any bind, so a context has been set by the time the click handler below
        // routes with mContext.
        setContext(parent.getContext());
        return new BaseViewHolder<>(ItemBrandShopListImageBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false)
        );
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemBrandShopListImageBinding> viewHolder, int position) {
        BrandShopListBean item = getDataItem(position);

        // The corner radius comes from ProjectUtils.getRadius(20) and is worked out again on every
        // bind.
        int radius = ProjectUtils.getRadius(20);
        // The image loads with the application-level context from DevUtils, not the holder's
        // context.
        GlideUtils.displayRadius(DevUtils.getContext(),
                StringUtils.checkValue(item.brandPic),
                viewHolder.binding.vidIbsliIgview, radius);


        //设置点击监听
        ProjectListeners.OnClickListener clickListener = new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                LinkRouterUtils.operate(mContext, item.showUrl);
            }
        };

        // Only the image view is made clickable; the rest of the row does not react to taps.
        ListenerUtils.setOnClicks(clickListener, viewHolder.binding.vidIbsliIgview);
    }

}
