/*
 * Shows a dialog that an outside tap does not close, with a bargain price and the lowest price
 * friends can bring it to, and reports taps on the invite view to an OnInviteClick listener. The
 * constructor only stores the two prices; onCreate renders them after the layout is set and the
 * views are bound. The close icon dismisses the dialog.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.ProjectUtils;

/**
 * <pre>
 *     desc   : 砍价dialog
 * </pre>
 */
public class BargainDialog extends Dialog {

    @BindView(R.id.bargainprice_tv)
    TextView mBargainpriceTv;
    @BindView(R.id.canbargain_tv)
    TextView mCanbargainTv;
    @BindView(R.id.invite_tv)
    TextView mInviteTv;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    private double mBargainPrice;
    private String mBargainEndPrice;
    private OnInviteClick mOnInviteClick;

    public BargainDialog(Context context, double mBargainPrice, String mBargainEndPrice) {
        super(context, R.style.ExitDialog);
        this.mBargainPrice = mBargainPrice;
        this.mBargainEndPrice = mBargainEndPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bargain);
        setCanceledOnTouchOutside(false);//点击空白不能消失
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this, this);

        //设置价格
        String price = ProjectUtils.formatDouble(mBargainPrice) + "元";
        // The range from length - 1 to length covers only the trailing 元, scaled by 0.4f; for a
        // formatted "12.5" the text is "12.5元" (length 5) and the range is 4 to 5.
        mBargainpriceTv.setText(ProjectUtils.changTextSize(price, price.length() - 1, price.length(), 0.4f));

        mCanbargainTv.setText("邀请好友，最多可砍至" + mBargainEndPrice + "元！");

    }

    /** 更新回调 */
    public void setOnInviteClick(BargainDialog.OnInviteClick inviteClick) {
        mOnInviteClick = inviteClick;
    }

    /**
     * detail: 点击事件
     *
     */
    @OnClick({R.id.invite_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //邀请按钮
            case R.id.invite_tv:
                // If no listener has been set, tapping invite does nothing.
                if (mOnInviteClick != null)
                    mOnInviteClick.onClick();
                break;
            //关闭dialog
            case R.id.close_iv:
                dismiss();
                break;
            default:
                break;
        }
    }

    /** 回调 */
    public interface OnInviteClick {
        /**
         * detail: 回调点击邀请按钮事件
         */
        void onClick();
    }
}
