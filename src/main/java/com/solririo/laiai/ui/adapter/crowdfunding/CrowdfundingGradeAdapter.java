/*
 * Shows the reward grades of one crowdfunding project: a placeholder row when the grade list is
 * empty, otherwise one row per StairsBean. The first row uses a header layout that also shows the
 * grade count. Callers fill the list with setData or addAll and pass the project with
 * setCrowdfundingDetailBean. The project's result status and each grade's remaining count decide
 * the action button's text, its background and whether it reacts. A click on an enabled button
 * reaches the OnItemClickListener with the row position and its grade.
 */
package com.solririo.laiai.ui.adapter.crowdfunding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CrowdfundingGradeAdapter extends RecyclerView.Adapter {
    /**
     * Stays null until the first addAll or setData, which getItemCount treats as zero rows, unlike
     * an empty list.
     */
    private List<CrowdfundingDetailBean.StairsBean> mList;
    /**
     * The view type getItemViewType returns for an empty list; onCreateViewHolder inflates the
     * placeholder layout for it.
     */
    private static final int ITEM_NULL = 0x00000001;
    /**
     * Receives clicks on an enabled action button; when null, clicks do nothing.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Project whose result status drives every row's button; while it is null the button is
     * hidden.
     */
    CrowdfundingDetailBean crowdfundingDetailBean;

    private Context mContext;

    public CrowdfundingGradeAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder row gets a plain holder, which onBindViewHolder leaves untouched because
        // its type falls to the default branch.
        if(viewType==ITEM_NULL){
            final View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.crowd_funding_grade_list_not_data, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        final View view;
        if (viewType == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_crowd_funding_grade_top, parent, false);
            return new CrowdfundingGradeViewHolder(view);
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.item_crowd_funding_grade, parent, false);
        return new CrowdfundingGradeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Types 2 and 3 both bind a grade; only the header count is extra for type 2.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 2:
            case 3:
                initGradeView(holder, position, viewType);
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, an empty list gives 1 placeholder row, and three grades give 3
        // rows.
        if (mList == null) {
            return 0;
        } else {
            if (CollectionUtils.isEmpty(mList)) {
                return 1;
            } else {
                return CollectionUtils.length(mList);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header row, yet it still shows mList.get(0); with three grades the
        // types are 2, 3, 3.
        if (position == 0 && CollectionUtils.isEmpty(mList)) {
            return ITEM_NULL;
        }
        if (position == 0) {
            return 2;
        }
        return 3;
    }

    /**
     * Appends and refreshes all rows; a null collection still creates the list, so the empty
     * placeholder appears.
     */
    public void addAll(List<CrowdfundingDetailBean.StairsBean> collection) {
        if (this.mList == null) {
            this.mList = new ArrayList<>();
        }
        if (collection != null) {
            this.mList.addAll(collection);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so passing the list returned by getData empties it and leaves only the
     * placeholder.
     */
    public void setData(List<CrowdfundingDetailBean.StairsBean> categoryList) {
        if (mList != null) {
            mList.clear();
        }
        addAll(categoryList);
    }

    /**
     * Returns the adapter's own list; changing it does not refresh the rows.
     */
    public List<CrowdfundingDetailBean.StairsBean> getData() {
        return mList;
    }


    /**
     * Every view is written on each bind because holders are recycled between positions.
     */
    private void initGradeView(RecyclerView.ViewHolder holder, final int position, int viewType) {
        CrowdfundingGradeViewHolder viewHolder = (CrowdfundingGradeViewHolder) holder;
        if (viewType == 2) {
            // Any exception while writing the count is ignored, leaving the header without it.
            try {
                TextViewUtils.setText(viewHolder.vidIcfgGradeNumberTv, "全部档次(" + CollectionUtils.length(mList) + ")");
            } catch (Exception e) {
            }
        }
        final boolean enable;
        final CrowdfundingDetailBean.StairsBean bean = mList.get(position);
        if (bean != null) {
            GlideUtils.displayDefaultCrop(mContext, StringUtils.checkValue(bean.getImgUrl()), viewHolder.vidIcfgIgview);
            TextViewUtils.setText(viewHolder.vidIcfgPriceTv, ProjectUtils.formatDoubleData(bean.getSalePrice()));
            TextViewUtils.setText(viewHolder.vidIcfgSellPriceTv, "￥" + ProjectUtils.formatDoubleData(bean.getMarketPrice()));
            TextViewUtils.setStrikeThruText(viewHolder.vidIcfgSellPriceTv);
            // A count of -1 makes its label invisible while it still takes layout space; the text
            // below is written either way.
            ViewUtils.setVisibilitys(bean.getNumber() != -1 ? View.VISIBLE : View.INVISIBLE, viewHolder.vidIcfgLimitNumberTv);
            ViewUtils.setVisibilitys(bean.getRemainNumber() != -1 ? View.VISIBLE : View.INVISIBLE, viewHolder.vidIcfgSurplusNumberTv);
            TextViewUtils.setText(viewHolder.vidIcfgLimitNumberTv, "限额" + bean.getNumber() + "件");
            TextViewUtils.setText(viewHolder.vidIcfgSurplusNumberTv, "剩余" + bean.getRemainNumber() + "份");

            TextViewUtils.setText(viewHolder.vidIcfgTitleTv, StringUtils.checkValue(bean.getTitle()));
            TextViewUtils.setText(viewHolder.vidIcfgContentTv, StringUtils.checkValue(bean.getDescription()));

            //1-包邮，其余按重量计算
            if (bean.getLogisticsType() == 1) {
                TextViewUtils.setText(viewHolder.vidIcfgFreightTv, "运费：包邮");
            } else {
                TextViewUtils.setText(viewHolder.vidIcfgFreightTv, "运费：按重量计算");
            }

            TextViewUtils.setText(viewHolder.vidIcfgDeliverGoodsTipsTv, "预计发货时间：众筹项目结束" + bean.getAfterDay() + "天后");
            // setCrowdfundingDetailBean does not refresh, so the project must be set before the
            // rows bind or be followed by notifyDataSetChanged.
            if (crowdfundingDetailBean != null) {
                ViewUtils.setVisibility(true, viewHolder.vidIcfgOperateTv);
                // Status 1 enables the button only when the grade has stock left; a remaining
                // count of 0 shows the full-quota text and stays disabled. Any status outside 0 to
                // 3 keeps the text and background the recycled view already had.
                switch (crowdfundingDetailBean.getResultStatus()) {
                    case 0:
                        enable = false;
                        TextViewUtils.setText(viewHolder.vidIcfgOperateTv, "即将开始");
                        viewHolder.vidIcfgOperateTv.setBackgroundResource(R.drawable.button_red);
                        break;
                    case 1:
                        if (bean.getRemainNumber() == 0) {
                            enable = false;
                            TextViewUtils.setText(viewHolder.vidIcfgOperateTv, "限额已满");
                        } else {
                            enable = true;
                            TextViewUtils.setText(viewHolder.vidIcfgOperateTv, "支持项目");
                        }
                        viewHolder.vidIcfgOperateTv.setBackgroundResource(R.drawable.button_red);
                        break;
                    case 2:
                    case 3:
                        enable = false;
                        TextViewUtils.setText(viewHolder.vidIcfgOperateTv, "结束");
                        viewHolder.vidIcfgOperateTv.setBackgroundResource(R.drawable.button_normal);
                        break;
                    default:
                        enable = false;
                        break;
                }
            } else {
                enable = false;
                ViewUtils.setVisibility(false, viewHolder.vidIcfgOperateTv);
            }
            // A disabled button loses its listener so a recycled view cannot fire a click for an
            // earlier grade.
            if (enable) {
                ListenerUtils.setOnClicks(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The remaining count is read again at click time from the same bean; a 0
                        // shows a short toast instead of calling the listener.
                        if (bean.getRemainNumber() != 0) {
                            if (itemClickListener != null) {
                                // position is the bind-time position captured by the listener.
                                itemClickListener.onItemClick(position, bean);
                            }
                        } else {
                            ToastUtils.showShort("库存不足");
                        }
                    }
                }, viewHolder.vidIcfgOperateTv);
            } else {
                viewHolder.vidIcfgOperateTv.setOnClickListener(null);
            }

        }
    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CrowdfundingDetailBean.StairsBean stairsBean);
    }

    public void setCrowdfundingDetailBean(CrowdfundingDetailBean crowdfundingDetailBean) {

        this.crowdfundingDetailBean = crowdfundingDetailBean;
    }


    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    protected class CrowdfundingGradeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vid_icfg_igview)
        ImageView vidIcfgIgview;
        @BindView(R.id.vid_icfg_price_tv)
        TextView vidIcfgPriceTv;
        @BindView(R.id.vid_icfg_sell_price_tv)
        TextView vidIcfgSellPriceTv;
        @BindView(R.id.vid_icfg_limit_number_tv)
        TextView vidIcfgLimitNumberTv;
        @BindView(R.id.vid_icfg_surplus_number_tv)
        TextView vidIcfgSurplusNumberTv;
        @BindView(R.id.vid_icfg_operate_tv)
        TextView vidIcfgOperateTv;
        @BindView(R.id.vid_icfg_title_tv)
        TextView vidIcfgTitleTv;
        @BindView(R.id.vid_icfg_content_tv)
        TextView vidIcfgContentTv;
        @BindView(R.id.vid_icfg_freight_tv)
        TextView vidIcfgFreightTv;
        @BindView(R.id.vid_icfg_deliver_goods_tips_tv)
        TextView vidIcfgDeliverGoodsTipsTv;
        /**
         * Not annotated: the constructor finds it, and it is used only for the header row's grade
         * count.
         */
        TextView vidIcfgGradeNumberTv;

        public CrowdfundingGradeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            vidIcfgGradeNumberTv = ViewUtils.findViewById(view, R.id.vid_icfg_grade_number_tv);
        }
    }


}
