/*
 * Shows a list of crowdfunding projects in a RecyclerView, one inflated row per ItemBean, filling
 * image, name, price, status and progress. The adapter's single type is fixed at construction and
 * picks the same status branch for every row, so one list shows only one project phase. Tapping a
 * row opens the project's detail screen through SkipUtil; for type 4 it first finishes the hosting
 * activity.
 */
package com.solririo.laiai.ui.adapter.crowdfunding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CrowdFundingListBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.utils.app.ActivityUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class CrowdFundingListAdapter extends RecyclerView.Adapter{

    private Activity mContext;
    private List<CrowdFundingListBean.ItemBean> mList;
    /**
     * Selects the branch in onBindViewHolder and whether a click closes mContext; values other
     * than 1 to 4 fill only image, name and price.
     */
    private int mType;

    public CrowdFundingListAdapter(Activity context, List<CrowdFundingListBean.ItemBean> list, int type) {
        this.mContext = context;
        this.mList = list;
        this.mType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.crowdfundinglist_item, parent, false);
        return new CrowdfundingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CrowdFundingListBean.ItemBean itemBean = mList.get(position);
        CrowdfundingViewHolder vh = (CrowdfundingViewHolder) holder;
        GlideUtils.display(DevUtils.getContext(), itemBean.getMainImg(), vh.mCfIv);
        vh.mCfTitleTv.setText(StringUtils.checkValue(itemBean.getName()));
        vh.mCfPriceTv.setText(ProjectUtils.formatDouble(itemBean.getSalePrice()));
        switch (mType) {
            case 1:  //进行中 筹款中
            case 4:
                vh.mCfStatuTv.setSelected(false);
                vh.mCfStatuTv.setText(itemBean.getRaisedNumber()+"人已支持");
                vh.mJoinTv.setSelected(false);
                vh.mJoinTv.setText(itemBean.getRemainNumber() != 0 ? "支持项目" : "限额已满");
                initProgress(itemBean, vh);
                break;
            case 2: //未开始
                vh.mCfStatuTv.setSelected(false);
                vh.mCfProgress.setVisibility(View.GONE);
                vh.mJoinTv.setVisibility(View.GONE);
                String time = ProjectUtils.formatCrowdFundingListTime(itemBean.getStartTime());
                vh.mCfStatuTv.setText(time+"上线");
                break;
            case 3: //结束
                // Result status 2 marks the status view selected and 3 clears it; any other value
                // leaves its text and selection as the recycled row had them.
                if (itemBean.getResultStatus() == 2) {
                    vh.mCfStatuTv.setSelected(true);
                    vh.mCfStatuTv.setText("众筹成功");
                } else if (itemBean.getResultStatus() == 3) {
                    vh.mCfStatuTv.setSelected(false);
                    vh.mCfStatuTv.setText("众筹失败");
                }
                vh.mJoinTv.setSelected(true);
                vh.mJoinTv.setText("了解项目");
                initProgress(itemBean, vh);
                break;
        }
        // The listener captures itemBean, so each click opens the project bound to this row at
        // bind time; for type 4 the activity is finished before the detail screen is started.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == 4) {
                    ActivityUtils.getManager().finishActivity(mContext);
                }
                SkipUtil.skipToCrowdfundingDetailActivity(mContext, itemBean.getProjectId());
            }
        });
    }

    /**
     * Shows funding as a whole percent of payAmount over goalAmount, truncated by the int cast:
     * 150 paid of 200 gives 75. The bar is capped at 100 and the text at 999%, so 5000 paid of 100
     * fills the bar and reads 999%. Any exception in the division leaves progress at 0.
     */
    private void initProgress(CrowdFundingListBean.ItemBean itemBean, CrowdfundingViewHolder vh) {
        int progress = 0;
        try {
            progress = (int) (itemBean.getPayAmount() * 100.0 / itemBean.getGoalAmount());
        } catch (Exception e) {
        }
        vh.mCfProgress.setProgress(progress <= 100 ? progress : 100);
        String progressStr = progress > 999 ? "999%" : (progress+"%");
        vh.mCfProgressTv.setText(progressStr);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the annotated fields from the item view when
     * the holder is created.
     */
    protected static class CrowdfundingViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cf_iv)
        ImageView mCfIv;
        @BindView(R.id.cf_title_tv)
        TextView mCfTitleTv;
        @BindView(R.id.cf_price_tv)
        TextView mCfPriceTv;
        @BindView(R.id.cf_progress)
        ProgressBar mCfProgress;
        @BindView(R.id.cf_progress_tv)
        TextView mCfProgressTv;
        @BindView(R.id.cf_statu_tv)
        TextView mCfStatuTv;
        @BindView(R.id.join_tv)
        TextView mJoinTv;

        public CrowdfundingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
