/*
 * Lists regulate plans per person. Each row shows the person's initial and a title, and holds its
 * own vertical list of that person's recuperateList items, shown by a MedicinalPhysicalAdapter.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.SelectRegulatePlanListBean;
import com.solririo.laiai.utils.ProjectUtils;

public class SelectRegulatePlanAdapter extends BaseQuickAdapter<SelectRegulatePlanListBean, BaseViewHolder> {

    private Activity mActivity;

    public SelectRegulatePlanAdapter(Activity activity) {
        super(R.layout.item_select_regulate_plan);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectRegulatePlanListBean item) {
        String nickName = item.nickName;
        // Only names longer than one character set the portrait text. A null or one-character name
        // leaves the view as it was.
        if (nickName != null && nickName.length() > 1) {
            helper.setText(R.id.isrp_portrait_tv, nickName.substring(0, 1));
        }
        helper.setText(R.id.isrp_title_tv, ProjectUtils.getFlOperateStr(nickName, 12, "...") + "的体检");
        RecyclerView recyclerView = helper.getView(R.id.isrp_rv);
        // A new inner adapter and layout manager are made on every bind. Nested scrolling is off
        // so the inner list moves with the outer one.
        MedicinalPhysicalAdapter rvAdapter = new MedicinalPhysicalAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(rvAdapter);
        rvAdapter.setNewData(item.recuperateList);
    }
}
