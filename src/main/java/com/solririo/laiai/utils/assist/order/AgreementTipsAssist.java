/*
 * Controls the agreement-tips block on the order confirmation screen. The constructor looks up the
 * views in the activity and hides the block; setOrderSettleItem then redraws it for the order
 * type. A crowdfunding order shows a tappable agree toggle and a link to the agreement page, an
 * overseas order shows a row that opens the tax notes, and any other type keeps the whole block
 * hidden. isAgreement reports the toggle, but only while the current order is a crowdfunding one.
 */
package com.solririo.laiai.utils.assist.order;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;

import ys.core.project.http.HttpH5Apis;

/**
 * detail: 确认订单协议提示Assist
 */
public class AgreementTipsAssist {

    private final String TAG = AgreementTipsAssist.class.getSimpleName();
    Activity activity;
    OrderSettleItem orderSettleItem;

    /**
     * init ends with refUI while no order is set, so the block starts hidden until data arrives.
     */
    public AgreementTipsAssist(Activity activity) {
        this.activity = activity;
        init();
    }

    LinearLayout vid_iat_linear;
    LinearLayout vid_iat_crowd_funding_linear;
    TextView vid_iat_crowd_funding_select_tv;
    TextView vid_iat_crowd_funding_agreement_tv;
    LinearLayout vid_iat_haiwai_linear;

    private void init() {
        if (activity != null) {
            vid_iat_linear = (LinearLayout) ViewUtils.findViewById(activity, R.id.vid_iat_linear);
            vid_iat_crowd_funding_linear = (LinearLayout) ViewUtils.findViewById(activity, R.id.vid_iat_crowd_funding_linear);
            vid_iat_crowd_funding_select_tv = (TextView) ViewUtils.findViewById(activity, R.id.vid_iat_crowd_funding_select_tv);
            vid_iat_crowd_funding_agreement_tv = (TextView) ViewUtils.findViewById(activity, R.id.vid_iat_crowd_funding_agreement_tv);
            vid_iat_haiwai_linear = (LinearLayout) ViewUtils.findViewById(activity, R.id.vid_iat_haiwai_linear);
        }
        refUI();
    }

    // 设置数据
    public void setOrderSettleItem(OrderSettleItem orderSettleItem) {
        this.orderSettleItem = orderSettleItem;
        refUI();
    }

    private void refUI() {
        // Hide first, so a null order, or a type that reaches the default case, leaves the block
        // hidden.
        ViewUtils.setVisibilitys(false, vid_iat_linear);
        if (orderSettleItem != null) {
            refOrderConfirm();
        }
    }

    private void refOrderConfirm() {
        boolean isShow = true;
        OrderSettleItem.OrderType orderType = orderSettleItem.orderType;
        // orderType must not be null: a switch on a null enum throws NullPointerException.
        switch (orderType) {
            // 众筹
            case CROWD_FUNDING:
                // Only one of the two rows goes with each case: crowdfunding puts its own row
                // first in this call, and the overseas case lists them in the reverse order.
                ViewUtils.toggleVisibilitys(vid_iat_crowd_funding_linear, vid_iat_haiwai_linear);
                vid_iat_crowd_funding_select_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag that isAgreement returns, then swaps the icon to match.
                        // setBounds is needed because setCompoundDrawables draws nothing without
                        // bounds.
                        isAgreement = !isAgreement;
                        if (isAgreement) {
                            Drawable drawable = ResourceUtils.getDrawable(R.drawable.coupon_selected);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            vid_iat_crowd_funding_select_tv.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            Drawable drawable = ResourceUtils.getDrawable(R.drawable.icon_radio_unselected);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            vid_iat_crowd_funding_select_tv.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                });
                vid_iat_crowd_funding_agreement_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Debounced by view id, so a quick second tap does not open the agreement
                        // page twice.
                        if (!ClickUtils.isFastDoubleClick(v.getId())) {
                            SkipUtil.skipToWebActivity(activity, "平台众筹协议", HttpH5Apis.CROWDFUNDING_AGREEMENT.url());
                        }
                    }
                });

                break;
            // 海外
            case HAIWAI:
                ViewUtils.toggleVisibilitys(vid_iat_haiwai_linear, vid_iat_crowd_funding_linear);

                vid_iat_haiwai_linear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No double-tap check here, unlike the agreement link.
                        SkipUtil.skipToWebActivity(activity, "税费说明", HttpH5Apis.HAIWAI_INFO.url());
                    }
                });
                break;
            default:
                // The block stays hidden for any other order type.
                isShow = false;
                break;
        }

        ViewUtils.setVisibilitys(isShow, vid_iat_linear);
    }

    /**
     * Starts false, so the user must tap the toggle once to agree.
     */
    boolean isAgreement = false;

    /**
     * For any other order type this is false, even if the toggle was flipped while an earlier
     * crowdfunding order was shown.
     */
    public boolean isAgreement() {
        if (orderSettleItem != null) {
            if (orderSettleItem.orderType == OrderSettleItem.OrderType.CROWD_FUNDING) {
                return isAgreement;
            }
        }
        return false;
    }

}
