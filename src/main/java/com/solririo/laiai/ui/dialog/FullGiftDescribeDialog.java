/*
 * Shows a gift description dialog. Its title depends on the type code, and its body is loaded as
 * HTML from HttpService.getFullGiftDescribe for the same code. onCreate sets the layout, binds the
 * views, sets the title and starts the request, and the text appears when the reply arrives. The
 * know button dismisses it.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class FullGiftDescribeDialog extends Dialog {

    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.describe_tv)
    TextView mDescribeTv;
    @BindView(R.id.scrollview)
    ScrollView mScrollview;
    @BindView(R.id.know_tv)
    TextView mKnowTv;

    private int mType;

    public FullGiftDescribeDialog(Context context, int type) {
        super(context, R.style.ExitDialog);//自定义dialog
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fullgiftdescribe);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, this);

        // Types -2 and 2 get the coupon title, and -1 and 1 get the gift title. Any other code
        // leaves the title the layout gives it.
        switch (mType) {
            case -2:
                mTitleTv.setText("赠券说明");
                break;
            case -1:
            case 1:
                mTitleTv.setText("赠品说明");
                break;
            case 2:
                mTitleTv.setText("赠券说明");
                break;
        }

        // Lets the description text view scroll its own content.
        mDescribeTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        HttpService.getFullGiftDescribe(mType, new HoCallback<String>() {
            @Override
            public void handleSuccess(String tag, HoBaseResponse<String> response) {
                // The null check skips the update when the bound fields were cleared before the
                // reply arrived.
                if (mDescribeTv != null)
                    mDescribeTv.setText(Html.fromHtml(response.data));
            }

            @Override
            public void onErrorResponse(String tag, String code) {

            }
        });
    }

    @OnClick(R.id.know_tv)
    public void onViewClicked() {
        dismiss();
    }
}
