/*
 * Shows commodity rows (image, title, price) under a fixed extra row at the top that raises
 * onUnrelated instead of passing a commodity. Row 0 is always that extra row (view type 1), and
 * every later row maps to mList at position minus one (view type 2), so getItemViewType,
 * onCreateViewHolder, onBindViewHolder and the index shift in the commodity binder must stay in
 * step. Data comes in through setData or addAll, which both refresh every row. The search flag
 * only changes how the top row is drawn. Taps go to the single OnItemClickListener, which may stay
 * null.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.MaterialsCommodityBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * detail: 选择物资Adapter
 */
public class PublishingMaterialsToChooseAdapter extends RecyclerView.Adapter {
    /**
     * Callback for both row kinds: onItemClick gets the commodity bound to the tapped row, and
     * onUnrelated is raised by the top row.
     */
    public interface OnItemClickListener {
        /**
         * Item点击监听
         * @param t
         */
        void onItemClick(MaterialsCommodityBean.ListBean t);

        /**
         * 未关联物资Item点击
         */
        void onUnrelated();
    }

    private Context mContext;

    /**
     * Stays null until the first addAll or setData call; getItemCount treats null as empty.
     */
    private List<MaterialsCommodityBean.ListBean> mList;

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 是否搜索状态
     */
    private boolean isSearchStatus = false;

    /**
     * Only stores the flag; the top row reads it when it is next bound, so a notify call is needed
     * for the change to show.
     */
    public void setSearchStatus(boolean searchStatus) {
        isSearchStatus = searchStatus;
    }

    public PublishingMaterialsToChooseAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is returned only for position 0, so exactly the top row gets the unrelated
        // layout.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_publishing_materials_unrelated_choose, parent, false);
            return new MaterialsCommodityUnrelatedViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_publishing_materials_choose, parent, false);
            return new MaterialsCommodityViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                initMaterialsCommodityUnrelatedViewHolder(holder, position);
                break;
            case 2:
                initMaterialsCommodityViewHolder(holder, position);
                break;
        }
    }

    /**
     * Adds one for the top row, so an empty or null list still gives a count of 1; with 3
     * commodities it gives 4.
     */
    @Override
    public int getItemCount() {
        // +1Item 未关联物资
        return CollectionUtils.length(mList) + 1;
    }

    /**
     * detail: 添加数据
     */
    public void addAll(List<MaterialsCommodityBean.ListBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }

        if (list != null) {
            mList.addAll(list);
        }
        // Refreshes every row, including the top one, even when list was null and nothing was
        // added.
        notifyDataSetChanged();
    }

    /**
     * detail: 设置数据
     */
    public void setData(List<MaterialsCommodityBean.ListBean> list) {
        // The old items are cleared before list is added, so passing the same object returned by
        // getData leaves the adapter empty.
        if (mList != null) {
            mList.clear();
        }
        addAll(list);
    }

    /**
     * detail: 获取数据
     */
    public List<MaterialsCommodityBean.ListBean> getData() {
        // Returns the adapter's own list, not a copy, and returns null before any data was set.
        return mList;
    }


    /**
     * detail: 初始化物资未关联Item
     */
    private void initMaterialsCommodityUnrelatedViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // In search mode the clickable container is hidden and only the margin view shows;
        // otherwise the reverse.
        final MaterialsCommodityUnrelatedViewHolder viewHolder = (MaterialsCommodityUnrelatedViewHolder) holder;

        //设置默认显示未关联物资Item  搜索状态隐藏
        ViewHelper.get()
                .setVisibilitys(!isSearchStatus, viewHolder.vid_ipmuc_linear)
                .setVisibilitys(isSearchStatus, viewHolder.vid_ipmuc_margin_view);

        //设置物资未关联Item监听
        ListenerUtils.setOnClicks(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //物资未关联Item点击监听
                if(null != itemClickListener ) {
                    itemClickListener.onUnrelated();
                }
            }
        }, viewHolder.vid_ipmuc_linear);


    }

    /**
     * detail: 初始化物资关联商品Item
     */
    private void initMaterialsCommodityViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Shifts the index by one for the top row: adapter position 3 reads mList.get(2).
        MaterialsCommodityViewHolder materialsCommodityViewHolder = (MaterialsCommodityViewHolder) holder;
        //物资关联商品记录
        final MaterialsCommodityBean.ListBean bean = mList.get(position - 1);
        if (null != bean) {
            //图片
            GlideUtils.displayRadius(mContext, StringUtils.checkValue(bean.getPicUrl()), materialsCommodityViewHolder.vid_ipmc_head_igview, ResourceUtils.getDimensionInt(R.dimen.x10));
            //标题
            TextViewUtils.setText(materialsCommodityViewHolder.vid_ipmc_title_tv, StringUtils.checkValue(bean.getCommodityName()));
            //价格
            TextViewUtils.setText(materialsCommodityViewHolder.vid_ipmc_price_tv, ProjectUtils.formatDoubleData(bean.getSellingPrice()));

            //点击Item
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Item点击监听
                    if(null != itemClickListener ) {
                        // The listener is set anew on each bind, so a tap reports the commodity
                        // last bound to this holder.
                        itemClickListener.onItemClick(bean);
                    }
                }
            }, materialsCommodityViewHolder.vid_ipmc_linear);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the unrelated row (type 1); all others are commodity rows (type 2).
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * detail: 物资关联商品 ViewHolder
     */
    protected class MaterialsCommodityViewHolder extends RecyclerView.ViewHolder {
        /**
         * Fields are package-visible so the matching binding class in this package can assign
         * them.
         */
        @BindView(R.id.vid_ipmc_linear)
        LinearLayout vid_ipmc_linear;
        @BindView(R.id.vid_ipmc_head_igview)
        ImageView vid_ipmc_head_igview;
        @BindView(R.id.vid_ipmc_title_tv)
        TextView vid_ipmc_title_tv;
        @BindView(R.id.vid_ipmc_price_tv)
        TextView vid_ipmc_price_tv;

        /**
         * ButterKnife.bind fills the annotated fields from itemView before the holder is used.
         */
        public MaterialsCommodityViewHolder(View itemView) {
            super(itemView);
            //view绑定
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * detail: 物资未关联商品 ViewHolder
     */
    protected class MaterialsCommodityUnrelatedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_ipmuc_linear)
        LinearLayout vid_ipmuc_linear;
        @BindView(R.id.vid_ipmuc_margin_view)
        View vid_ipmuc_margin_view;

        public MaterialsCommodityUnrelatedViewHolder(View itemView) {
            super(itemView);
            //view绑定
            ButterKnife.bind(this, itemView);
        }
    }
}
