/*
 * Binds the single picture field of a store-detail image cell to its NiceImageView and clears it
 * on unbind. A second unbind throws because the target is already null.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.NiceImageView;

public class StoreDetailPicAdapter$StoreDetailPicViewHolder_ViewBinding implements Unbinder {
    private StoreDetailPicAdapter.StoreDetailPicViewHolder target;

    public StoreDetailPicAdapter$StoreDetailPicViewHolder_ViewBinding(
            StoreDetailPicAdapter.StoreDetailPicViewHolder target, View source) {
        this.target = target;
        // Fails with an exception naming mIv if the cell layout lacks this id or uses another view
        // type for it.
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", NiceImageView.class);
    }

    @Override
    public void unbind() {
        StoreDetailPicAdapter.StoreDetailPicViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
    }
}
