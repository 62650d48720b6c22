/*
 * Shows a row of brand kind tabs and tracks the selected one by kindId rather than by position.
 * setTypeList copies the incoming list into a fresh data source and adds a single placeholder kind
 * with id 0 when that source is empty. It then resets the selection to 0 when the previously
 * selected id is not in the new list. onBindViewHolder highlights the row whose kindId equals
 * secondKindId. Tapping an unselected tab updates the selection, notifies the item callback and
 * redraws every row, while isLastKind records whether the selection matches the last item of the
 * list.
 */
package com.solririo.laiai.ui.adapter.brand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemBrandKindTypeBinding;
import com.solririo.laiai.model.bean.brand.BrandDetails;

import dev.adapter.DevDataAdapter;
import dev.adapter.DevDataAdapterExt;
import dev.base.DevDataSource;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.base.BaseViewHolder;
import ys.core.project.listener.ProjectListeners;

public class BrandKindTypeAdapter extends DevDataAdapterExt<BrandDetails.KindsBean, BaseViewHolder<ItemBrandKindTypeBinding>> {

    /**
     * Selected kind id; 0 is both the starting value and the fallback used by setTypeList, so a
     * kind with id 0 is selected by default.
     */
    private int secondKindId = 0;
    /**
     * Recomputed on every setSecondKindId call, so it only reflects the list held at that moment.
     */
    private boolean isLastKind=false;


    @Override
    public BaseViewHolder<ItemBrandKindTypeBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context is taken from the parent when holders are created, so the adapter needs none in
        // its constructor.
        setContext(parent.getContext());
        return new BaseViewHolder<>(ItemBrandKindTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false)
        );
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemBrandKindTypeBinding> viewHolder, int position) {
        BrandDetails.KindsBean item = getDataItem(position);
        final boolean isSelect = item.kindId == secondKindId;
        ViewHelper.get()
                .setSelected(isSelect, viewHolder.binding.vidIbktFrame)
                .setSelected(isSelect, viewHolder.binding.vidIbktNameTv)
                .setVisibilitys(isSelect, viewHolder.binding.vidIbktTagFrame)
                .setText(StringUtils.subEllipsize(5, item.kindName, "..."),viewHolder.binding.vidIbktNameTv)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // Tapping the already selected tab does nothing, so the callback fires
                        // only on a real change.
                        if (item.kindId != secondKindId) {
                            setSecondKindId(item.kindId);
                            if (mItemCallback != null) {
                                mItemCallback.onItemClick(item,position);
                            }
                            // A full refresh is needed because both the old and the new selected
                            // rows change appearance.
                            notifyDataSetChanged();
                        }
                    }
                },viewHolder.binding.vidIbktFrame);
    }

    public int getSecondKindId() {
        return secondKindId;
    }

    /**
     * Returns the adapter so setDataList can be chained, as setTypeList does.
     */
    public DevDataAdapter setSecondKindId(int secondKindId) {
        this.secondKindId = secondKindId;
        // Example: with ids [0, 12, 15], selecting 15 sets isLastKind true and selecting 12 sets
        // it false; an empty list always gives false.
        if (getDataSize()>0){
           BrandDetails.KindsBean item = getDataList().get(getDataSize()-1);
           if (secondKindId==item.kindId){
               isLastKind = true;
           }else{
               isLastKind = false;
           }
        }else{
            isLastKind = false;
        }

        return this;
    }

    public void setTypeList(List<BrandDetails.KindsBean> typeList){
        DevDataSource dataSource = new DevDataSource();
        // Emptiness is tested on what the data source accepted, not on typeList itself.
        dataSource.addDatasChecked(typeList);
        if (dataSource.isDataEmpty()){
            //添加热销项
            BrandDetails.KindsBean hotKind = new BrandDetails.KindsBean();
            // Id 0 matches the default selection, so this placeholder ends up selected after the
            // check below.
            hotKind.kindId = 0;
            hotKind.kindName = "热销";
            dataSource.addData(hotKind);
        }

        List<BrandDetails.KindsBean> kindLists = dataSource.getDataList();
        //判断这个id在不在这个数组里
        int secondKindId = getSecondKindId();
        boolean isContains = false;
        for (BrandDetails.KindsBean item : kindLists){
            if (item.kindId==secondKindId){
                isContains=true;
                break;
            }
        }
        if (!isContains){
            // Example: selection 15 with new ids [3, 7] falls back to 0; if no item has id 0, no
            // tab appears selected.
            secondKindId=0;
        }

        // The first call runs before setDataList, so its isLastKind check uses the old list; the
        // second call repeats it against the new one.
        setSecondKindId(secondKindId).setDataList(kindLists);
        setSecondKindId(secondKindId);
    }


    public boolean isLastKind() {
        return isLastKind;
    }
}
