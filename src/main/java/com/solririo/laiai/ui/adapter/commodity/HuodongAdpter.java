/*
 * Shows each string of the given list as the text of one huodongitem row, using BaseQuickAdapter's
 * single-layout binding.
 */
package com.solririo.laiai.ui.adapter.commodity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;

import java.util.List;

public class HuodongAdpter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HuodongAdpter(List<String> data) {
        super(R.layout.huodongitem,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.huodongname,item);
    }
}
