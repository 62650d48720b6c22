/*
 * Binds one weekly product row of a regulate plan: a week title, a rounded product image, the
 * name, the effect text and a flow of tag chips. BaseQuickAdapter calls convert for each visible
 * row and passes the FormulaSkuListBean for that position. A click on the row container goes to
 * the single OnClick listener set through setOnClick. The listener receives the item's
 * formulaSkuId, and a null listener means clicks are ignored.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.LookRegulatePlanBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dev.utils.app.ViewUtils;
import dev.utils.common.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class LookPlanGoodAdapter extends BaseQuickAdapter<LookRegulatePlanBean.FormulaSkuListBean, BaseViewHolder> {
    /*=========================
     | 全局变量
     ========================*/
    private Context mContext;
    /**
     * Read when the click happens, not when the row is bound, so a listener set after the rows are
     * shown still receives clicks.
     */
    private OnClick mOnClick;

    /*=========================
     | 构造方法
     ========================*/
    public LookPlanGoodAdapter(Context context) {
        super(R.layout.item_medicinal_look_regulate_plan_good);
        mContext = context;
    }

    public LookPlanGoodAdapter(Context context, List<LookRegulatePlanBean.FormulaSkuListBean> data) {
        super(R.layout.item_medicinal_look_regulate_plan_good, data);
        mContext = context;
    }

    /**
     * The week title wraps item.weekNumber, converted to Chinese numerals by
     * NumberUtils.numberToCHN, between 第 and 周.
     */
    @Override
    protected void convert(BaseViewHolder helper, final LookRegulatePlanBean.FormulaSkuListBean item) {
        //第几周
        helper.setText(R.id.dlrp_title_tv, "第" + NumberUtils.numberToCHN(item.weekNumber,false) + "周");
        //Loading图片
        GlideUtils.displayRadius(mContext, item.picUrl, (ImageView) helper.getView(R.id.dlrp_product_iv), (int) mContext.getResources().getDimension(R.dimen.x10));
        //商品名称
        helper.setText(R.id.dlrp_medicinal_name_tv,item.commodityName);
        //功效
        helper.setText(R.id.dlrp_medicinal_dec_tv,item.effect);
        //标签
        if (item.tags != null && !item.tags.isEmpty()) {
            // Tags are bound only when the list is non-empty. A row without tags gets an
            // empty adapter below.
            final TagFlowLayout tagFlowLayout = helper.getView(R.id.dlrp_fl);
            tagFlowLayout.setAdapter(new TagAdapter<String>(item.tags) {
                @Override
                public View getView(FlowLayout parent, final int position, final String s) {
                    // Inflated with attachToRoot false so that TagFlowLayout can add the returned
                    // view itself.
                    TextView tvTag = (TextView) ViewUtils.inflate(mContext, R.layout.item_tag, tagFlowLayout, false);
                    tvTag.setText(ProjectUtils.getFlOperateStr(s, 4, "..."));
                    return tvTag;
                }
            });
        } else {
            ((TagFlowLayout) helper.getView(R.id.dlrp_fl)).setAdapter(new TagAdapter<String>(new ArrayList<String>()) {
                // Rows are recycled, so this empty adapter is needed to clear chips left over from
                // an earlier row that had tags.
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // This is never called, because the adapter's list is empty.
                    return null;
                }
            });
        }

        // The anonymous listener captures this row's item, so each click reports the id of the row
        // that was clicked.
        helper.setOnClickListener(R.id.dlrp_ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    mOnClick.onClick(item.formulaSkuId);
                }
            }
        });
    }

    /**
     * Returns this so that it can be chained after the constructor; a later call replaces the
     * earlier listener.
     */
    public LookPlanGoodAdapter setOnClick(OnClick onClick) {
        mOnClick = onClick;
        return this;
    }

    public interface OnClick{
        void onClick(int formulaSkuId);
    }
}
