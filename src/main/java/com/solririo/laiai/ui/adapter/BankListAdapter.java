/*
 * Shows withdrawal accounts in a RecyclerView with a trailing add-account row. getItemCount and
 * getItemViewType together decide that positions below the list size are account rows and that the
 * position equal to the size is the footer. Account taps and delete taps go to two separate
 * callbacks set by the host. The host can swap the list through setData or remove an entry through
 * deleteItem, and both refresh the whole list. The footer also reports through the item click
 * callback, with a null bean, before opening the add-account screen.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.BankListBean;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.common.CollectionUtils;

import java.util.List;

/**
 * 提现账户列表
 */
public class BankListAdapter extends RecyclerView.Adapter {
    /**
     * Keys matched in onCreateViewHolder to choose which row layout and holder to create.
     */
    private static final int adapter_item1 = 0x01;
    private static final int adapter_item2 = 0x02;
    private static final int adapter_item3 = 0x03;
    private static final int adapter_item4 = 0x04;

    private Context mContext;
    /**
     * The list reference passed in by the caller. setData can replace it, and deleteItem removes
     * entries from it directly.
     */
    private List<BankListBean.ListBean> mList;

    public BankListAdapter(Context context, List<BankListBean.ListBean> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == adapter_item1){
           View item1 = LayoutInflater.from(mContext).inflate(R.layout.bank_item1,parent,false);
           return new Item1ViewHolder(item1);
        }else if (viewType == adapter_item4){
           View item4 = LayoutInflater.from(mContext).inflate(R.layout.bank_item4,parent,false);
           return new Item4ViewHolder(item4);
       }else if(viewType == adapter_item2){
           View item2 = LayoutInflater.from(mContext).inflate(R.layout.bank_item2,parent,false);
           return new Item2ViewHolder(item2);
        }else{
            View item3 = LayoutInflater.from(mContext).inflate(R.layout.bank_item3,parent,false);
           return new Item3ViewHolder(item3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(getItemViewType(position)==adapter_item1){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClick!=null){
                        mOnItemClick.onItemClick(null);
                        SkipUtil.skipToAddBankCardActivity(mContext);
                    }
                }
            });
        }else if(getItemViewType(position)==adapter_item4){
            // A footer tap first calls onItemClick(null) and only then opens the add withdrawal
            // account screen. If no click listener is set, the footer does nothing, so callers
            // must set one and accept a null bean.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClick!=null){
                        mOnItemClick.onItemClick(null);
                        SkipUtil.skipTopAddWithdrawalAccountActivity(mContext);
                    }
                }
            });
        }else if(getItemViewType(position)==adapter_item2){
            // Account rows only occur at positions below mList.size(), because the single position
            // equal to the size is the footer type, so get(position) stays in range.
            final BankListBean.ListBean bankListBean = mList.get(position);
            Item2ViewHolder itemViewHolder = (Item2ViewHolder)viewHolder;
            // A null entry leaves the texts as the recycled view last had them, but the click
            // handlers below are still set and pass the null bean on.
            if(bankListBean!=null) {
                itemViewHolder.mBanknameTv.setText(bankListBean.getAccountName());
                itemViewHolder.mBanknumberTv.setText(bankListBean.getAccountNumber());
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClick != null){
                        mOnItemClick.onItemClick(bankListBean);
                    }
                }
            });
            // Delete only notifies mOnItemDelete; the row stays until the bean is removed from the
            // list, for example through deleteItem.
            itemViewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemDelete!=null){
                        mOnItemDelete.onItemDelete(bankListBean);
                    }
                }
            });
        }else {
            final BankListBean.ListBean bankListBean = mList.get(position);
            if(bankListBean!=null){
                Item3ViewHolder item3ViewHolder = (Item3ViewHolder)viewHolder;
                item3ViewHolder.mBanknameTv.setText(bankListBean.getBankName());
                if (bankListBean.getAccountNumber() != null && bankListBean.getAccountNumber().length() > 4) {
                    String acNumber = bankListBean.getAccountNumber();
                    item3ViewHolder.mBanknumberTv.setText("尾号" + acNumber.substring(acNumber.length() - 4) +" "+ bankListBean.getCardTypeStr());
                }
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClick != null){
                        mOnItemClick.onItemClick(bankListBean);
                    }
                }
            });
        }
    }

    /**
     * Lists of up to nine accounts get one extra row for the footer; from ten on, the count equals
     * the list size, so no footer position exists. With 3 accounts the count is 4 and position 3
     * is the footer; with 10 accounts the count is 10 and positions 0 to 9 are all accounts. A
     * null list yields no rows.
     */
    @Override
    public int getItemCount() {
        if(mList==null){
            return 0;
        }else if(mList!=null && mList.size()<10){
            return mList.size()+1;
        }
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so with a null list it is never reached,
        // because the count is 0.
        if(position == mList.size()){
            return adapter_item4;
        }else{
            return adapter_item2;
        }
    }

    /**
     * The list is only swapped when both the current and the new list are non-null; in every case
     * the whole list is redrawn.
     */
    public void setData(List<BankListBean.ListBean> list){
        if(mList!=null && list!=null){
            mList = list;
        }
        notifyDataSetChanged();
    }

    /**
     * Holder for account rows; ButterKnife fills its fields through the matching _ViewBinding
     * class.
     */
    protected static class Item2ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bankname_tv)
        TextView mBanknameTv;
        @BindView(R.id.banknumber_tv)
        TextView mBanknumberTv;
        @BindView(R.id.delete)
        TextView delete;
        public Item2ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    private class Item1ViewHolder extends RecyclerView.ViewHolder {
        public Item1ViewHolder(View view) {
            super(view);
        }
    }

    private class Item4ViewHolder extends RecyclerView.ViewHolder {
         public Item4ViewHolder(View view) {
            super(view);
        }
    }

    protected static class Item3ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.bankname_tv)
        TextView mBanknameTv;
        @BindView(R.id.banknumber_tv)
        TextView mBanknumberTv;
        public Item3ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    /**
     * 条目点击事件
     */
    private OnItemClickListener mOnItemClick;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClick = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(BankListBean.ListBean listBean);
    }

    private OnItemDelete mOnItemDelete;
    public void setOnItemDelete(OnItemDelete listener){
        this.mOnItemDelete = listener;
    }
    public interface OnItemDelete{
        void onItemDelete(BankListBean.ListBean listBean);
    }

    /**
     * Removal goes through CollectionUtils on the shared list. Any exception is swallowed, which
     * also skips the refresh. On success the whole list is recounted, including whether the footer
     * appears.
     */
    public void deleteItem(BankListBean.ListBean listBean) {
        try {
            CollectionUtils.remove(mList, listBean);
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }
}
