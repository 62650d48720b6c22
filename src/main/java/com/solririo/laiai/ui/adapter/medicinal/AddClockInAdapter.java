/*
 * Lists picture slots for a clock-in entry: each item is an image path or URL, and the literal 添加
 * marks the slot that adds a new picture. Taps are reported through OnClick: the add slot asks for
 * a new picture and a remove button reports its row position, leaving the actual list change to
 * the listener.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.utils.GlideUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;

public class AddClockInAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnClick mOnClick;

    private Context mContext;

    private int radius;

    public AddClockInAdapter(Context context) {
        super(R.layout.item_medicinal_add_clock_in);
        mContext = context;
        radius = (int) ResourceUtils.getDimension(R.dimen.x10);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        // The remove button is shown on every slot except the add slot.
        helper.setGone(R.id.imaci_remove_iv, !"添加".equals(item));
        // reverseVisibilitys receives whether this is the add slot, together with the add icon and
        // the picture view; when it returns false, the picture is loaded with rounded corners of
        // radius.
        if (!ViewUtils.reverseVisibilitys("添加".equals(item), helper.getView(R.id.imaci_add_iv), helper.getView(R.id.imaci_iv))) {
            GlideUtils.displayRadius(mContext, item, (ImageView) helper.getView(R.id.imaci_iv), radius);
        }

        helper.setOnClickListener(R.id.imrci_fl, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on picture slots do nothing here; only the add slot reaches onAddPicture,
                // and only when a listener is set.
                if ("添加".equals(item)) {
                    if (mOnClick != null) {
                        mOnClick.onAddPicture();
                    }
                }
            }
        });

        helper.setOnClickListener(R.id.imaci_remove_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    // The position is read at tap time, so it stays correct after earlier rows
                    // have been removed.
                    mOnClick.onRemove(helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    public interface OnClick {
        void onAddPicture();

        void onRemove(int pos);
    }

}
