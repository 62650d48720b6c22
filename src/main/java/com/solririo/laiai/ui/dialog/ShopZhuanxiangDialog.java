/*
 * Dialog that fetches an HTML text for a commodity id through HttpService and shows it, rendered,
 * in one TextView. onCreate inflates the layout, keeps the TextView in textv and requests the text
 * for the id given to the constructor. show(int) requests the text for the id passed to it and
 * then shows the dialog. Both callbacks write into textv, so it must exist when a reply arrives,
 * and a failed request leaves the text as it was. Tapping the content or outside the dialog closes
 * it.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class ShopZhuanxiangDialog extends Dialog {
    /**
     * Used only by the request in onCreate; set once, in the constructor.
     */
    int commodityId;
    TextView textv;

    public ShopZhuanxiangDialog(Context context, int commodityId) {
        super(context, R.style.ExitDialog);

        this.commodityId = commodityId;
    }

    /**
     * The request uses the argument, not the field, and leaves the field unchanged; on the first
     * show() onCreate also runs, which adds a second fetch for the constructor's id.
     */
    public void show(int commodityId) {
        HttpService.getShop_ZhuanXiang_Text(commodityId, new HoCallback<String>() {
            @Override
            public void handleSuccess(String type, HoBaseResponse<String> data) {
                // Html.fromHtml turns the returned markup into styled text before it is displayed.
                textv.setText(Html.fromHtml(data.data));
            }

            @Override
            public void onErrorResponse(String type, String msg) {
            }
        });

        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = View.inflate(getContext(), R.layout.shop_zhuanxiang_dialog, null);
        this.textv = (TextView) inflate.findViewById(R.id.text);
        setContentView(inflate);
        setCanceledOnTouchOutside(true);
        // The root view of the layout closes the dialog when tapped, so the whole content acts as
        // a close button.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        HttpService.getShop_ZhuanXiang_Text(commodityId, new HoCallback<String>() {
            @Override
            public void handleSuccess(String type, HoBaseResponse<String> data) {
                textv.setText(Html.fromHtml(data.data));
            }

            @Override
            public void onErrorResponse(String type, String msg) {
            }
        });
    }
}
