/*
 * Lists who helped cut a price. Each row shows the helper's avatar, loaded with a default image as
 * placeholder, and the amount they cut, taken from the list given at construction. The adapter
 * keeps the caller's list and has no setter, so changes reach the screen only through that same
 * list and a notify call.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.BargainLogBean;
import com.solririo.laiai.utils.GlideUtils;

import dev.widget.ui.round.RoundImageView;

import java.util.List;

//帮砍记录适配器
public class BargainLogAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BargainLogBean.ListBean> mList;

    public BargainLogAdapter(Context context, List<BargainLogBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.bargainlog_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //实体化
        BargainLogBean.ListBean bean = mList.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // default_images stands in for the avatar while it loads and when the head image URL gives
        // nothing.
        GlideUtils.display(mContext, bean.getUserHeadImg(), itemHolder.mItemIv, R.drawable.default_images);
        // The amount is shown as it comes from the bean, followed by "元", with no formatting.
        itemHolder.mItemTv.setText(bean.getBargainPrice() + "元");


    }


    @Override
    public int getItemCount() {
        // The list is used as given; it must be non-null for this count to work.
        return mList.size();
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv)
        RoundImageView mItemIv;
        @BindView(R.id.item_tv)
        TextView mItemTv;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
