/*
 * Shows bargain goods tiles with a picture, a "低至" bargain price and a struck-through original
 * price. The list starts out null and arrives through setData, which also triggers a redraw. Any
 * tile tap opens the bargain goods list screen instead of the tapped item.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.graphics.Paint;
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
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;

import java.util.List;

//砍价商品
public class BargainGoodsAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Stays null until setData gets a non-null list; getItemCount returns 0 until then, so
     * onBindViewHolder never reads it while it is null.
     */
    private List<BargainGoods.ListBean> mList;

    /**
     * Only the context is taken here; the data comes later through setData.
     */
    public BargainGoodsAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bargaingood_item, parent, false);
        return new BargainGoodsViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BargainGoodsViewholder viewholder = (BargainGoodsViewholder) holder;
        // position is always below mList.size(), because RecyclerView asks getItemCount first.
        BargainGoods.ListBean bean = mList.get(position);
        //图片
        GlideUtils.display(mContext, bean.getPicUrl(), viewholder.mBargainIv);
        //砍后价格
        viewholder.mBargainpriceTv.setText("低至￥" + bean.getBargainPrice());

        //原价
        viewholder.mOriginalpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewholder.mOriginalpriceTv.setText("￥" + bean.getOriginalPrice());

        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 砍价列表
                SkipUtil.skipToBargainGoodActivity(mContext,1);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        if (mList == null) {
            return 0;
        }

        return mList.size();
    }

    //刷新数据
    public void setData(List<BargainGoods.ListBean> list) {
        // A null list is ignored and keeps the old data, so passing null cannot clear the grid. A
        // non-null list replaces the reference and redraws every row.
        if (list != null) {
            this.mList = list;
            notifyDataSetChanged();
        }

    }

    /**
     * mFreeTv is bound with the other views but left as the layout defines it.
     */
    protected static class BargainGoodsViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.bargain_iv)
        ImageView mBargainIv;
        @BindView(R.id.free_tv)
        TextView mFreeTv;
        @BindView(R.id.bargainprice_tv)
        TextView mBargainpriceTv;
        @BindView(R.id.originalprice_tv)
        TextView mOriginalpriceTv;

        public BargainGoodsViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
