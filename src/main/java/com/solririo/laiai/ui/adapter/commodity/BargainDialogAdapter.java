/*
 * Shows one row per bargain log entry in a dialog: the user's avatar with rounded corners, their
 * nickname, and the amount they cut off the price. Rows come from the list passed to the
 * constructor, which the adapter keeps as is.
 */
package com.solririo.laiai.ui.adapter.commodity;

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
import com.solririo.laiai.model.bean.commodity.BargainLogBean;
import com.solririo.laiai.utils.GlideUtils;

import dev.utils.app.ResourceUtils;

import java.util.List;

//砍价弹窗适配器
public class BargainDialogAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BargainLogBean.ListBean> mList;

    public BargainDialogAdapter(Context context, List<BargainLogBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored and the cast in onBindViewHolder
        // always holds.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bargaindialog_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        //实体化
        BargainLogBean.ListBean bean = mList.get(position);
        // The corner radius comes from the x6 dimension resource, turned into whole pixels by the
        // int cast, which drops any fraction.
        GlideUtils.displayRadius(mContext, bean.getUserHeadImg(), itemHolder.mItemIv, (int) ResourceUtils.getDimension(R.dimen.x6));
        itemHolder.mItemnameTv.setText(bean.getUserNikeName());
        // The amount is joined as it comes from the bean; a value of 3.5, for example, reads
        // "砍掉3.5元".
        itemHolder.mItembargainTv.setText("砍掉" + bean.getBargainPrice() + "元");


    }


    @Override
    public int getItemCount() {
        // Returns the size of the constructor's list. No setter is shown here, so the list must
        // not be null when the adapter is created.
        return mList.size();
    }

    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv)
        ImageView mItemIv;
        @BindView(R.id.itemname_tv)
        TextView mItemnameTv;
        @BindView(R.id.itembargain_tv)
        TextView mItembargainTv;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
