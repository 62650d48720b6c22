/*
 * Fills a RecyclerView with every bargain item in its list. Each row shows the product image, a
 * current price with a smaller ¥ sign and smaller decimals, and a struck-through original price.
 * setData swaps the list and redraws. setBargainStatus stores a value that each row's click passes
 * to the bargain goods screen.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * 砍价列表
 */
public class YsfragmentBargainAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<BargainGoods.ListBean> mList;
    /**
     * Read when a row is clicked rather than when it is bound, so a later setBargainStatus applies
     * to rows already shown. It is 0 until set.
     */
    private int mStatus;

    public YsfragmentBargainAdapter(Context mContext, List<BargainGoods.ListBean> mlist) {
        this.mContext = mContext;
        this.mList = mlist;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bargain_item, parent, false);
        return new BargainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BargainViewHolder bargainViewHolder = (BargainViewHolder) holder;
        final BargainGoods.ListBean bean = mList.get(position);
        // Loaded with the plain display call, with no corner radius passed.
        GlideUtils.display(DevUtils.getContext(), bean.getPicUrl(), bargainViewHolder.mBargainIv);
        String price = ProjectUtils.formatDouble(bean.getBargainPrice());
        String priceText = "¥" + price;

        //设置字体大小
        SpannableString spannableString = new SpannableString(priceText);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        // For example, ¥8.90 has five characters, so the 0.7 span covers indexes 2 to 5, which is
        // .90, and the 0.8 span covers the ¥ at index 0.
        spannableString.setSpan(sizeSpan, spannableString.length() - 3, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan symbolSizeSpan = new RelativeSizeSpan(0.8f);
        spannableString.setSpan(symbolSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //现价
        bargainViewHolder.mCurrentpriceTv.setText(spannableString);
        //原价
        bargainViewHolder.mOriginalpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Here the ¥ sign is also put before the original price.
        bargainViewHolder.mOriginalpriceTv.setText("¥" + StringUtils.checkValue(ProjectUtils.formatDouble(bean.getOriginalPrice())));

        bargainViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row opens the same screen, and neither the item nor its position is
                // passed.
                SkipUtil.skipToBargainGoodActivity(mContext, mStatus);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        // No cap here: all items are shown, and a null list gives zero rows.
        return mList.size();
    }

    public void setData(List<BargainGoods.ListBean> list) {
        // Null is ignored, which leaves the current list in place.
        if (list != null) {
            this.mList = list;
            notifyDataSetChanged();
        }
    }

    public void setBargainStatus(int status) {
        this.mStatus = status;
    }

    protected static class BargainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bargain_iv)
        NiceImageView mBargainIv;
        @BindView(R.id.currentprice_tv)
        TextView mCurrentpriceTv;
        @BindView(R.id.originalprice_tv)
        TextView mOriginalpriceTv;

        public BargainViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
