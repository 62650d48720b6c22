/*
 * Plain RecyclerView adapter for an address picker dialog. It inflates item_addresslist rows,
 * marks the default address and reports row taps to one OnSelectListener as a pair of positions.
 * The default row's position is remembered in lastPosition while rows are bound, and that stored
 * value is what the listener receives as the previous selection.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.AddressInfo;

import dev.utils.common.StringUtils;

import java.util.List;

/**
 * 地址列表
 */
public class AddressListDialogAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<AddressInfo> mAddressInfos;
    private OnSelectListener mListener;
    private final LayoutInflater mInflater;
    /**
     * Position of the last bound row whose address is default. It starts at 0 and only changes
     * when such a row is bound, so it holds whichever default row was bound most recently.
     */
    private int lastPosition;

    public AddressListDialogAdapter(Context context, List<AddressInfo> addressInfos){
        this.mContext = context;
        this.mAddressInfos = addressInfos;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_addresslist,parent,false);
        return new AddressListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final AddressListViewHolder holder = (AddressListViewHolder) viewHolder;
        final AddressInfo addressInfo = mAddressInfos.get(position);
        // Only the default address shows the select icon, and its selected state is set to the
        // inverse of isDefault, so a visible icon is always in the unselected state.
        holder.mSelectIv.setVisibility(addressInfo.isDefault ? View.VISIBLE: View.GONE);
        holder.mSelectIv.setSelected(!addressInfo.isDefault);
        if(addressInfo.isDefault)
            lastPosition=position;
        holder.mAddressTv.setText(StringUtils.checkValue(addressInfo.address));

        // The tap passes lastPosition as read at tap time, together with this row's bound
        // position; with the default at position 2, tapping position 0 calls onclick(2, 0).
        // Without a listener the tap does nothing.
        holder.mAddressRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onclick(lastPosition,position);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAddressInfos.size();
    }

    protected class AddressListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_tv)
        TextView mAddressTv;
        @BindView(R.id.select_iv)
        ImageView mSelectIv;
        @BindView(R.id.address_rl)
        RelativeLayout mAddressRl;

        public AddressListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * 条目选中
     */
    public void setOnSelectListener(OnSelectListener listener){
        this.mListener = listener;
    }
    /**
     * Receives the remembered default position and the tapped position; the adapter itself changes
     * no data on a tap.
     */
    public interface OnSelectListener{
        void onclick(int last,int position);
    }

}
