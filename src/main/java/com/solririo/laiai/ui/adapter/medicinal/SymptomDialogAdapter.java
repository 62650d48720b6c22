/*
 * Shows a read-only list of IngredientDetailBean.DiseaseBean entries in dialog rows, each as a
 * symptom name plus its remark. The name is not stored on the entry; it is looked up from the
 * entry's type through SymptomInfo. No click handling is attached, so the list only displays.
 */
package com.solririo.laiai.ui.adapter.medicinal;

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
import com.solririo.laiai.model.bean.medicinal.IngredientDetailBean;
import com.solririo.laiai.model.bean.medicinal.SymptomInfo;

import java.util.List;

public class SymptomDialogAdapter extends RecyclerView.Adapter<SymptomDialogAdapter.SymptomdialogViewHolder> {

    private final LayoutInflater mInflater;

    private List<IngredientDetailBean.DiseaseBean> mList;
    private Context mContext;

    public SymptomDialogAdapter(Context context, List<IngredientDetailBean.DiseaseBean> list) {
        mContext = context;
        // The list is kept by reference and must be non-null, since getItemCount calls size on it.
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SymptomdialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_dialog_symptom, parent, false);
        return new SymptomdialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SymptomdialogViewHolder holder, final int position) {
        IngredientDetailBean.DiseaseBean entity = mList.get(position);
        // getSystom maps the type code to a SymptomInfo whose name is shown. Its result is used
        // with no null check, so each type in the list needs a match there.
        holder.mTvSymptomName.setText(SymptomInfo.getSystom(entity.getType()).getName());
        holder.mTvSymptomDes.setText(entity.getRemark());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class SymptomdialogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_symptom_name)
        TextView mTvSymptomName;
        @BindView(R.id.tv_symptom_des)
        TextView mTvSymptomDes;

        public SymptomdialogViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
