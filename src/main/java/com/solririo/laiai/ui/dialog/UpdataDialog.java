/*
 * Offers an app update: it shows the given description, hides the close icon when the update is
 * forced, and cannot be closed by a back press or an outside touch. The constructor only stores
 * its arguments, and the layout and binding happen in onCreate. Tapping upgrade dismisses the
 * dialog, stops any started VersionService and queues a new download of mDownloadUrl with
 * mCallback. Tapping close reports to mClickCallback before dismissing.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.apkDownLoad.VersionCallback;
import com.solririo.laiai.utils.apkDownLoad.VersionService;

import dev.callback.DevCallback;

public class UpdataDialog extends Dialog {

    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(R.id.newversion_tv)
    TextView mNewversionTv;
    @BindView(R.id.discirbe_tv)
    TextView mDiscirbeTv;
    @BindView(R.id.upgrade_tv)
    TextView mUpgradeTv;
    private Context mContext;
    private String dialogContent;
    /**
     * When true, the close icon is hidden, so upgrading is the only choice left on screen.
     */
    private boolean isForce = false;
    private String mDownloadUrl;
    private VersionCallback mCallback;
    private DevCallback<Dialog> mClickCallback;

    public UpdataDialog(Context context, String content, String updateUrl, boolean force, VersionCallback callback, DevCallback<Dialog> clickCallback) {
        super(context, R.style.ExitDialog);
        mContext = context;
        dialogContent = content;
        mDownloadUrl = updateUrl;
        isForce = force;
        mCallback = callback;
        mClickCallback = clickCallback;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Binding must follow setContentView, because the view lookups need the layout in place.
        ButterKnife.bind(this, this);

        mCloseIv.setVisibility(isForce ? View.GONE : View.VISIBLE);

        // Turns literal backslash-n pairs in the text into real line breaks. A null content string
        // throws here.
        dialogContent = dialogContent.replace("\\n", "\n");

        mDiscirbeTv.setText(dialogContent);
    }


    @OnClick({R.id.close_iv, R.id.upgrade_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                // The close callback is optional and receives this dialog before it is dismissed.
                if (mClickCallback != null) {
                    mClickCallback.callback(this);
                }
                dismiss();
                break;
            case R.id.upgrade_tv:
                dismiss();
                // Stopping VersionService before enqueueWork asks any started instance to end
                // before the new download is queued.
                final Intent intent = new Intent(mContext, VersionService.class);
                mContext.stopService(intent);
                VersionService.enqueueWork(mContext, mDownloadUrl, mCallback);
                break;
        }
    }
}
