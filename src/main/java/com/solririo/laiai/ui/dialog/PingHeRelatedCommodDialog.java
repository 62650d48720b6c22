/*
 * Shows a full-width, bottom-anchored dialog that lists related items from a server request in
 * vid_dprc_recy. Back, an outside tap or the close icon dismiss it. The request starts in the
 * constructor, while the caller's OnCallBack is set only by showDialog. Its dismiss hook runs when
 * the dialog closes and also after the request finishes, whether it succeeds or fails. If the
 * request finishes before showDialog, that call is skipped.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.PingHeRelatedCommodBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.medicinal.PingHeRelatedCommodAdapter;

import dev.utils.app.ClickUtils;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 相关商品 Dialog
 */
public class PingHeRelatedCommodDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.vid_dprc_recy)
    RecyclerView vid_dprc_recy;

    Activity mActivity;
    OnCallBack mOnCallback;

    public PingHeRelatedCommodDialog(Activity activity) {
        super(activity, R.style.Theme_Light_FullScreenDialogAct);
        mActivity = activity;

        this.setContentView(R.layout.dialog_pinghe_related_commod);
        // The dialog is both the binding target and the view source, so its views are searched
        // after setContentView.
        ButterKnife.bind(this, this);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is stretched to the full width and pinned to the bottom, and any failure here
        // is swallowed.
        try {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.x = 0;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        } catch (Exception e) {
        }
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        // Every dismissal, whatever caused it, notifies the caller.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mOnCallback != null) mOnCallback.dismiss();
            }
        });


        HttpService.getPingHeRelatedCommod(new HoCallback<List<PingHeRelatedCommodBean>>() {
            @Override
            public void handleSuccess(String s, HoBaseResponse<List<PingHeRelatedCommodBean>> response) {
                // When data is null the list stays empty and the caller's hook is not called.
                if (response.data == null) return;
                // A fresh adapter is built from the activity and the returned list each time a
                // response succeeds.
                vid_dprc_recy.setAdapter(new PingHeRelatedCommodAdapter(mActivity, response.data));
                if (mOnCallback != null) mOnCallback.dismiss();
            }

            @Override
            public void onErrorResponse(String s, String s1) {
                if (mOnCallback != null) mOnCallback.dismiss();
            }
        });
    }

    @Override
    @OnClick({R.id.vid_dprc_close_igview})
    public void onClick(View v) {
        // Taps that come too soon after a previous one are ignored.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.vid_dprc_close_igview:
                this.dismiss();
                break;
        }
    }


    /**
     * This is the caller's hook. It is invoked on dismissal and again when the request completes.
     */
    public interface OnCallBack {
        void dismiss();
    }

    /**
     * The callback is stored before show, so the dismiss listener and a late request result can
     * both reach it. The method returns this for chaining.
     */
    public PingHeRelatedCommodDialog showDialog(OnCallBack onCallback) {
        mOnCallback = onCallback;
        this.show();
        return this;
    }

}
