/*
 * Lists healthy-life articles from mList in a RecyclerView, one item_healthy_life row per entry.
 * Binding a row shows or hides the "new" label, shortens the title when that label is visible,
 * loads the cover image with rounded corners, and opens the article's web page on tap. Holder
 * views are filled by ButterKnife through the binding class.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.HealthyLifeClassBean;
import com.solririo.laiai.model.bean.medicinal.HealthyLifeListBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.project.http.HttpH5Apis;

public class HealthyLifeAdapter extends RecyclerView.Adapter<HealthyLifeAdapter.HealthLifeViewHolder> {

    private Context mContext;

    List<HealthyLifeListBean.ListBean> mList;
    HealthyLifeClassBean healthyLifeClassBean;

    public HealthyLifeAdapter(Context mContext, List<HealthyLifeListBean.ListBean> mList, HealthyLifeClassBean healthyLifeClassBean) {
        this.mContext = mContext;
        // The list is held by reference, and getList returns that same object. Callers can change
        // it and then notify the adapter.
        this.mList = mList;
        this.healthyLifeClassBean = healthyLifeClassBean;
    }

    public List<HealthyLifeListBean.ListBean> getList() {
        return mList;
    }

    @Override
    public HealthLifeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_healthy_life, parent, false);
        return new HealthLifeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HealthLifeViewHolder holder, int position) {
        HealthyLifeListBean.ListBean listBean = mList.get(position);

        ViewUtils.setVisibility(listBean.hasNewLabel, holder.mImhNewTv);
        // With the new label shown, the title goes through subEllipsize with 12 and "…" appended.
        // Without the label the full title is set.
        if (listBean.hasNewLabel) {
            holder.mImhTitleTv.setText(StringUtils.subEllipsize(12, listBean.articleTitle, "…"));
        } else {
            holder.mImhTitleTv.setText(listBean.articleTitle);
        }
        holder.mImhContentTv.setText(listBean.articleIntro);
        holder.mImhHotTv.setText(listBean.popularityValueString);
        // The corner radius comes from the x10 dimension, truncated to whole pixels by the int
        // cast.
        GlideUtils.displayRadius(mContext, listBean.mainUrl, holder.mImhIv, (int) mContext.getResources().getDimension(R.dimen.x10));
        holder.itemView.setOnClickListener(v -> {
            // Quick repeat taps are filtered, keyed by the clicked view's id.
            if (ClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            // The detail URL is built by formatting the article id into the HEALTHY_DETAIL
            // template, and an empty string is passed as the title.
            SkipUtil.skipToHealthyLifeWebActivity(mContext, "", String.format(HttpH5Apis.HEALTHY_DETAIL.url(), listBean.id));
        });
    }

    @Override
    public int getItemCount() {
        // mList must be non-null here, because its size is read directly.
        return mList.size();
    }

    protected class HealthLifeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imh_iv)
        ImageView mImhIv;
        @BindView(R.id.imh_title_tv)
        TextView mImhTitleTv;
        @BindView(R.id.imh_new_tv)
        TextView mImhNewTv;
        @BindView(R.id.imh_content_tv)
        TextView mImhContentTv;
        @BindView(R.id.imh_hot_tv)
        TextView mImhHotTv;
        @BindView(R.id.imh_item2)
        RelativeLayout mImhItem2;
        @BindView(R.id.ihl_ll)
        LinearLayout mIhlLl;

        public HealthLifeViewHolder(View view) {
            super(view);
            // Fills the @BindView fields above from this row's view through the binding class.
            ButterKnife.bind(this, view);
        }
    }
}
