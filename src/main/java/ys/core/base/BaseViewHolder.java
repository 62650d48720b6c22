/*
 * RecyclerView holder that can carry a typed view binding; built from a binding it uses the
 * binding's root, otherwise binding stays null.
 */
package ys.core.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public VB binding;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
