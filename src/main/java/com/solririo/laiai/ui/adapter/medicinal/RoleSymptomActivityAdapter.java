/*
 * Shows a list of SymptomBean rows, each with a selection icon and a text, and lets a tap flip
 * that row's selection. The selected flag lives in the bean, so the caller's list is changed in
 * place and a rebound row shows the current state. An optional listener set through
 * setSysptomListenerListener receives the tapped position after each toggle.
 */
package com.solririo.laiai.ui.adapter.medicinal;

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
import com.solririo.laiai.model.bean.medicinal.SymptomBean;

import java.util.List;

public class RoleSymptomActivityAdapter extends RecyclerView.Adapter<RoleSymptomActivityAdapter.RoleSymptomViewHolder> {

    private final LayoutInflater mInflater;

    private List<SymptomBean> mSymptomList;
    private OnItemClickListener mListener;

    public RoleSymptomActivityAdapter(Context context, List<SymptomBean> symptomList) {
        mInflater = LayoutInflater.from(context);
        // The list is kept by reference, not copied, and must be non-null because getItemCount
        // calls size on it.
        mSymptomList = symptomList;
    }

    @NonNull
    @Override
    public RoleSymptomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_symptom, parent, false);
        return new RoleSymptomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RoleSymptomViewHolder viewHolder, final int position) {
        // Icon state is read from the bean on every bind, so a recycled row never keeps the
        // previous item's selection.
        viewHolder.mIvSelset.setSelected(mSymptomList.get(position).isSelect());
        viewHolder.mTvSymptom.setText(mSymptomList.get(position).getSymptomContent());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a bean whose isSelect is false becomes true. The icon is then set
                // selected at once, without a notify call, and only after that is the listener
                // told the position.
                mSymptomList.get(position).setSelect(!mSymptomList.get(position).isSelect());
                viewHolder.mIvSelset.setSelected(mSymptomList.get(position).isSelect());
                if (mListener != null) {
                    mListener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSymptomList.size();
    }

    protected class RoleSymptomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_selset)
        ImageView mIvSelset;
        @BindView(R.id.tv_symptom)
        TextView mTvSymptom;

        public RoleSymptomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setSysptomListenerListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
