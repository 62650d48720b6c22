/*
 * Binds each related product row of a regulate plan, showing the commodity name and the picture
 * loaded with rounded corners. It keeps the Context only to load the image and to read the
 * corner-radius dimension.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.LookRegulatePlanBean;
import com.solririo.laiai.utils.GlideUtils;

import java.util.List;

public class LookPlanRelatedGoodAdapter extends BaseQuickAdapter<LookRegulatePlanBean.NormalSkuListBean, BaseViewHolder> {
    /*=========================
     | 全局变量
     ========================*/
    private Context mContext;

    /*=========================
     | 构造方法
     ========================*/
    public LookPlanRelatedGoodAdapter(Context context) {
        super(R.layout.item_medicinal_look_regulate_plan_related_good);
        mContext = context;
    }

    /**
     * The given list becomes the adapter's initial data; the other constructor starts with no
     * rows.
     */
    public LookPlanRelatedGoodAdapter(Context context, List<LookRegulatePlanBean.NormalSkuListBean> data) {
        super(R.layout.item_medicinal_look_regulate_plan_related_good, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LookRegulatePlanBean.NormalSkuListBean item) {
        helper.setText(R.id.imlrp_tv, item.commodityName);

        // getDimension returns pixels for the current density, and the cast to int drops the
        // fractional part of the radius.
        GlideUtils.displayRadius(mContext, item.picUrl, (ImageView) helper.getView(R.id.imlrp_iv), (int) mContext.getResources().getDimension(R.dimen.x10));
    }
}
