/*
 * Fills a list of bargain goods rows from a caller-supplied list of BargainGoods.ListBean items.
 * onCreateViewHolder inflates one layout per row, and onBindViewHolder writes the picture, the
 * name with its leading icons, the bargain price with smaller decimals, the struck-through
 * original price, an optional label, and stock and button state. A tap logs a list-page click and
 * opens the commodity detail screen, passing on a track interface built from the TrackGet given at
 * construction.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.SpanUtils;
import dev.utils.common.StringUtils;

import java.util.List;

//砍价商品适配器
public class BargainCommodityFragmentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BargainGoods.ListBean> mList;

    private TrackGet trackGet;

    /**
     * The list reference is kept as given, so getItemCount and onBindViewHolder read whatever the
     * caller's list holds at the time they run.
     */
    public BargainCommodityFragmentAdapter(Context context, List<BargainGoods.ListBean> list, TrackGet trackGet) {
        this.mContext = context;
        this.mList = list;
        this.trackGet = trackGet;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bargaincommodity_item, parent, false);
        return new Item2ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns an Item2ViewHolder for every viewType.
        Item2ViewHolder itemHolder = (Item2ViewHolder) holder;
        // 实体化
        BargainGoods.ListBean bean = mList.get(position);
        //图片
        GlideUtils.display(mContext, bean.getPicUrl(),
                itemHolder.mCommoditypicIv, R.drawable.default_images);
        //商品名称
        SpanUtils spanUtils = ProjectUtils.createGlobalPurchase(bean.isHasGlobalPurchase());
        // Icons go in first (global purchase, then the one for manageType), and the name is
        // appended after them; checkValue guards against a missing name.
        ProjectUtils.appendNameICON(spanUtils, bean.manageType);
        spanUtils.append(StringUtils.checkValue(bean.getCommodityName()));
        itemHolder.mCommoditynameTv.setText(spanUtils.create());
        //砍后价格
        String bargain = ProjectUtils.formatDouble(bean.getBargainPrice());
        SpannableString spannableString = new SpannableString("¥" + bargain);
        // Shrinks the last three characters to 70% size; if formatDouble gives "12.50", the text
        // "¥12.50" has length 6, so the span covers indices 3 to 6, that is ".50". formatDouble
        // must yield at least two characters, or the start index goes below zero and setSpan
        // throws.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemHolder.mBargainpriceTv.setText(spannableString);

        //原价
        itemHolder.mOriginalpriceTv.setText("¥" + bean.getOriginalPrice());
        itemHolder.mOriginalpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        //绿色角标
        if (bean.getLabels() != null && bean.getLabels().size() > 0) {
            itemHolder.mGreentagTv.setText(bean.getLabels().get(0));
            itemHolder.mGreentagTv.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getLabels().get(0))) {
                itemHolder.mGreentagTv.setVisibility(View.GONE);
            }
        } else {
            itemHolder.mGreentagTv.setVisibility(View.GONE);
        }

        //剩余件数
        if ((bean.getInventory() <= 0) || (bean.getStatus() != 1)) {
            itemHolder.mInventoryTv.setVisibility(View.GONE);
            itemHolder.mBargainTv.setSelected(false);
            itemHolder.mBargainTv.setText("已砍光");
        } else {
            itemHolder.mBargainTv.setSelected(true);
            itemHolder.mBargainTv.setText("马上砍价");
            // The remaining count appears only from 1 to 20; inventory 5 shows "仅剩5件", while 21
            // hides it.
            if (bean.getInventory() <= 20) {
                itemHolder.mInventoryTv.setVisibility(View.VISIBLE);
                itemHolder.mInventoryTv.setText("仅剩" + bean.getInventory() + "件");
            } else {
                itemHolder.mInventoryTv.setVisibility(View.GONE);
            }
        }

        // A new listener is set on each bind, so it captures the bean of the row's current
        // position rather than one from an earlier bind.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TrackUtils.listPageClick("砍价商品", bean.getCommodityId() + "", bean.getCommodityName());
                // TrackGet.getTrackInterface is applied to the adapter's trackGet only at tap
                // time, not when the adapter is built.
                SkipUtil.skipToCommodityDetailActivity(mContext, bean.getCommodityId(), TrackGet.getTrackInterface(BargainCommodityFragmentAdapter.this.trackGet));
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Its fields start out null and are filled by ButterKnife.bind through the generated binding
     * class in the constructor.
     */
    protected static class Item2ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commoditypic_iv)
        ImageView mCommoditypicIv;
        @BindView(R.id.commodityname_tv)
        TextView mCommoditynameTv;
        @BindView(R.id.greentag_tv)
        TextView mGreentagTv;
        @BindView(R.id.bargainprice_tv)
        TextView mBargainpriceTv;
        @BindView(R.id.inventory_tv)
        TextView mInventoryTv;
        @BindView(R.id.originalprice_tv)
        TextView mOriginalpriceTv;
        @BindView(R.id.bargain_tv)
        TextView mBargainTv;

        public Item2ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
