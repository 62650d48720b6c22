/*
 * Binds saved addresses into item_address rows, showing a shortened name, a masked phone number
 * with an inline default badge, and the address text. Taps on the edit icon and long presses on
 * the row go to the adapter's child click and child long-click listeners.
 */
package com.solririo.laiai.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.AddressInfo;

import dev.utils.app.SpanUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressInfo, BaseViewHolder> {

    public AddressAdapter(List<AddressInfo> data) {
        super(R.layout.item_address, data);
    }

    @Override protected void convert(BaseViewHolder helper, AddressInfo item) {
        // Long names are shortened through subEllipsize with a limit of 3 and a "..." suffix.
        helper.setText(R.id.vid_ia_name_tv, StringUtils.subEllipsize(3, item.userName, "..."));

        SpanUtils spanUtils = new SpanUtils().append(StringUtils.convertHideMobile(item.mobilePhone));
        // The default badge is an image span after the masked number, so it sits inline in the
        // same TextView rather than in a separate view.
        if (item.isDefault) {
            spanUtils.appendImage(R.drawable.ic_address_default, 2);
        }
        helper.setText(R.id.vid_ia_mobile_tv, spanUtils.create());
        helper.setText(R.id.vid_ia_address_tv, StringUtils.checkValue(item.address));
        // Registering these child ids lets the host's child listeners tell an edit-icon tap apart
        // from a long press on the whole row.
        helper.addOnClickListener(R.id.vid_ia_edit_igview);
        helper.addOnLongClickListener(R.id.vid_ia_linear);
    }
}
