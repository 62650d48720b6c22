/*
 * Fills a RecyclerView with at most four group-buy items. Each row shows a rounded product image,
 * a current price with a smaller ¥ sign and smaller decimals, and a struck-through original price.
 * The constructor supplies the list, setData replaces it and redraws, and setGroupStatus stores a
 * value. Each row's click opens the same group commodity list screen with that value.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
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
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * 拼团列表
 */
public class YSfragmentGroupAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<GroupBuyListBean.ListBean> mList;
    /**
     * Read when a row is clicked, not when it is bound, so a later setGroupStatus also applies to
     * rows already on screen. It stays 0 until set.
     */
    private int mStatus;
    /**
     * Corner radius in pixels from the x10 dimension. It is read once here and reused for every
     * image.
     */
    private int radius10;

    public YSfragmentGroupAdapter(Context mContext, List<GroupBuyListBean.ListBean> mList) {
        this.radius10 = (int) ResourceUtils.getDimension(R.dimen.x10);
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.group_itemview, parent, false);
        return new YsGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        YsGroupViewHolder ysGroupViewHolder = (YsGroupViewHolder) holder;
        final GroupBuyListBean.ListBean bean = mList.get(position);
        GlideUtils.displayRadius(DevUtils.getContext(), bean.getCommodityPic(), ysGroupViewHolder.mYsgroupIv, radius10);
        //价格转换
        String price = ProjectUtils.formatDouble(bean.getGroupPrice());
        String priceText = "¥" + price;

        //设置字体大小
        SpannableString spannableString = new SpannableString(priceText);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        // For a formatted price of 12.50 the text is ¥12.50, which has six characters. The 0.7
        // span covers the last three, .50, and the 0.8 span below covers the ¥ at index 0.
        spannableString.setSpan(sizeSpan, spannableString.length() - 3, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan symbolSizeSpan = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(symbolSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //现价
        ysGroupViewHolder.mCurrentpriceTv.setText(spannableString);
        //原价
        ysGroupViewHolder.mOriginalpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is shown without the ¥ sign that the current price gets.
        ysGroupViewHolder.mOriginalpriceTv.setText(StringUtils.checkValue(ProjectUtils.formatDouble(bean.getSellingPrice())));
        ysGroupViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click passes only the context and mStatus, with no item data, so every row
                // leads to the same screen.
                SkipUtil.skipToGroupCommodityListActivity(mContext, mStatus);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four: a list of 6 shows 4 rows, a list of 3 shows 3, and a null
        // list shows none.
        if (mList == null) return 0;
        else if (mList.size() <= 4) return mList.size();
        else return 4;
    }

    public void setData(List<GroupBuyListBean.ListBean> mList) {
        // A null argument is ignored and the previous list stays shown.
        if (mList != null) {
            this.mList = mList;
            notifyDataSetChanged();
        }
    }

    public void setGroupStatus(int status) {
        this.mStatus = status;
    }

    protected static class YsGroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ysgroup_iv)
        ImageView mYsgroupIv;
        @BindView(R.id.currentprice_tv)
        TextView mCurrentpriceTv;
        @BindView(R.id.originalprice_tv)
        TextView mOriginalpriceTv;

        public YsGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
