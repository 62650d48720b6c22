/*
 * Shows each promotion entry as a row with a type label and an info text, and makes the whole row
 * open the matching activity screen. The label comes from ShopCartItem.getActivityText, fed with
 * the entry's activity type and its newcomer flag. A tap hands the activity id, as a String,
 * together with the type to SkipUtil. The list is read by reference on every bind, so changes the
 * caller makes show only after the adapter is notified.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CuxiaoList;
import com.solririo.laiai.module.shopcart.item.ShopCartItem;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;

import java.util.List;

/**
 * @desc 商品详情中的促销活动列表，点击跳转到对应活动
 * */
public class GoodDetailCuXiaoAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<CuxiaoList.DataEntity> mList;

    public GoodDetailCuXiaoAdapter(Context context, List<CuxiaoList.DataEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cuxiaolist_item, parent, false);
        return new CuxiaoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CuxiaoViewHolder cuxiaoholder = (CuxiaoViewHolder) holder;
        // Final so the click listener below can still reach this entry after the method returns.
        final CuxiaoList.DataEntity dataEntity = mList.get(position);

        // 活动类型
        cuxiaoholder.mCuxiaotype.setText(ShopCartItem.getActivityText(dataEntity.getActivityType(),dataEntity.isNewcomerBuyAndSend));

        cuxiaoholder.mCuxiaoinfo.setText(dataEntity.getActivityInfo());
        cuxiaoholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils counts as a fast double click are ignored, so a quick
                // second tap does not start the jump again.
                if (!ClickUtils.isFastDoubleClick()) {
                    // Any exception raised by the jump is caught and printed, so one bad entry
                    // does not crash the screen.
                    try {
                        // The numeric activity id is turned into a String by concatenation; null
                        // and false fill the last two arguments.
                        SkipUtil.skipToActivityTypeActivityToBanner(mContext,dataEntity.getActivityId()+"",dataEntity.getActivityType(),null,false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    protected static class CuxiaoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cuxiaotype)
        TextView mCuxiaotype;
        @BindView(R.id.cuxiaoinfo)
        TextView mCuxiaoinfo;

        public CuxiaoViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
