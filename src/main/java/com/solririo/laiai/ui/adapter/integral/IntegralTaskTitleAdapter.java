/*
 * Binds section-title items in the same MultiType task list by inflating
 * ItemIntegralTaskTitleBinding and writing item.title into its single title view, with no state of
 * its own.
 */
package com.solririo.laiai.ui.adapter.integral;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drakeet.multitype.ItemViewBinder;
import com.solririo.laiai.databinding.ItemIntegralTaskTitleBinding;
import com.solririo.laiai.model.bean.integral.IntegralTaskItem;

import dev.utils.app.helper.view.ViewHelper;

import ys.core.base.BaseViewHolder;

public class IntegralTaskTitleAdapter extends ItemViewBinder<IntegralTaskItem, BaseViewHolder<ItemIntegralTaskTitleBinding>> {

    @Override
    public BaseViewHolder<ItemIntegralTaskTitleBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the returned view itself.
        return new BaseViewHolder<>(ItemIntegralTaskTitleBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemIntegralTaskTitleBinding> holder, IntegralTaskItem item) {
        ViewHelper.get().setText(item.title, holder.binding.vidIittTitleTv);
    }
}
