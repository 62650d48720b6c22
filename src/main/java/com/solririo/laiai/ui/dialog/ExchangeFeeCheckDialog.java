/*
 * Full-screen checklist with three rows (shopkeeper status, qualification review and financial
 * info), each with an icon and a state label. The constructor inflates the view binding and sets
 * it as content, so setInfo can be called before or after show; setInfo stores the info and
 * restyles all three rows through borderCommon. Tapping a row's label either sends the user to the
 * next step (mini-program, qualification screens, store manager) or does nothing when that step is
 * done; rows two and three first require shopkeeper status.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogExchangeFeeCheckBinding;
import com.solririo.laiai.model.bean.exchange.ExchangeFeeCheckInfo;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;

/**
 * 类描述：大额度兑对账单弹窗
 */
public class ExchangeFeeCheckDialog
        extends Dialog {

    private DialogExchangeFeeCheckBinding binding;

    private Activity mActivity;
    //当前最新的对象
    private ExchangeFeeCheckInfo exchangeFeeCheckInfo;

    /**
     * 构造参数
     *
     * @param context 基于Context
     */
    public ExchangeFeeCheckDialog(Activity context) {
        // 引用Style样式
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        binding = DialogExchangeFeeCheckBinding.inflate(getLayoutInflater());
        // 设置布局
        setContentView(binding.getRoot());
        mActivity = context;

        // The close icon only dismisses; dismiss leaves the binding in place, so the same instance
        // can be shown again.
        binding.vidDefcCloseIgview.setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * 接受信息刷新UI
     *
     * @param exchangeFeeCheckInfo
     */
    public void setInfo(ExchangeFeeCheckInfo exchangeFeeCheckInfo) {
        // info must be non-null, since refreshUI reads its fields directly.
        this.exchangeFeeCheckInfo = exchangeFeeCheckInfo;
        refreshUI(exchangeFeeCheckInfo);
    }

    /**
     * 刷新UI
     *
     * @param info
     */
    private void refreshUI(ExchangeFeeCheckInfo info) {
        //       -1无资质 未审核:0;已审核未过期:1;已过期:2  --> status 0未完成 1已完成 2待审核  3重新上传
        int status;
        // Maps qualificationStatus to borderCommon's display codes: -1 and any unlisted value give
        // 0 (去完成), 0 gives 2 (待审核), 1 gives 1 (已完成), 2 gives 3 (重新上传). For example, 3 falls to
        // default and shows 去完成.
        switch (info.qualificationStatus) {
            case -1:
            default:
                status = 0;
                break;
            case 0:
                status = 2;
                break;
            case 1:
                status = 1;
                break;
            case 2:
                //重新上传
                status = 3;
                break;
        }

        //成为店主 isShopkeeper  0未 1是 （可点击）
        borderCommon(binding.vidDefcIcon1Igview, binding.vidDefcState1Tv, info.isShopkeeper,
                new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void doClick(View v) {
                        // All three rows pass the same key -1 and 200 ms, so they share one
                        // double-tap window on top of the debouncing listener.
                        if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                            // Only a non-shopkeeper gets a target; a value of 1 makes the tap do
                            // nothing.
                            if (info.isShopkeeper == 0) {
                                ShareUtils.openMinApp("pages/shop/recruit/details?type=1");
                            }
                        }
                    }
                });

        // 资质待审核：0，审核通过：1，审核不通过：2，未提交：3 - > status 0未完成 1已完成 2待审核  3重新上传
        borderCommon(binding.vidDefcIcon2Igview, binding.vidDefcState2Tv, status,
                new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void doClick(View v) {
                        if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                            if (info.isShopkeeper == 0) {
                                ToastUtils.showShort("请先成为店主");
                                ShareUtils.openMinApp("pages/shop/recruit/details?type=1");
                            } else {
                                // Routes on the raw status, not the mapped one: -1 and 3 open the
                                // add form, 0 and 2 open the info screen with that status, and 1
                                // or any other value does nothing.
                                switch (info.qualificationStatus) {
                                    case -1:
                                    case 3:
                                        //无资质 未完成
                                        SkipUtil.skipToAddQualificationsActivity(mActivity, 0, false);
                                        break;
                                    case 0:
                                        //待审核
                                        SkipUtil.skipToQualificationsInfoActivity(mActivity, info.qualificationStatus);
                                        break;
                                    case 1:
                                        //已完成资质信息

                                        break;
                                    case 2:
                                        //审核不通过
                                        SkipUtil.skipToQualificationsInfoActivity(mActivity, info.qualificationStatus);
                                        break;
                                }
                            }
                        }
                    }
                });

        //已填写财务信息 标志  0不是 1是 (可点击)
        borderCommon(binding.vidDefcIcon3Igview, binding.vidDefcState3Tv, info.hasAatOrder,
                new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void doClick(View v) {
                        if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                            if (info.isShopkeeper == 0) {
                                ToastUtils.showShort("请先成为店主");
                                ShareUtils.openMinApp("pages/shop/recruit/details?type=1");
                            } else {
                                // Opens store management only while the financial info flag is 0.
                                if (info.hasAatOrder == 0) {
                                    //未完成
                                    SkipUtil.skipToStoreManagerActivity(mActivity, true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 公共
     */
    private void borderCommon(ImageView iconIgview, TextView stateTv, int status,
                              ClickUtils.OnDebouncingClickListener onDebouncingClickListener) {
        // Selects the icon only for status 1 and attaches the listener to the label alone, so the
        // icon itself is not tappable.
        ViewHelper.get().setSelected(status == 1, iconIgview).setOnClick(onDebouncingClickListener, stateTv);

        // isShopkeeper and hasAatOrder arrive as 0 or 1 and so use only the first two styles; a
        // code outside 0–3 leaves the label's previous style and text.
        switch (status) {
            case 1:
                QuickHelper.get(stateTv)
                        .setBackgroundResource(R.drawable.border_999999_r10)
                        .setTextColors(ResourceUtils.getColor(R.color.color_999999))
                        .setText("已完成");
                break;
            case 0:
                QuickHelper.get(stateTv)
                        .setBackgroundResource(R.drawable.border_ffb8b6_r10)
                        .setTextColors(ResourceUtils.getColor(R.color.color_fd322c))
                        .setText("去完成");
                break;
            case 2:
                QuickHelper.get(stateTv)
                        .setBackgroundResource(R.drawable.border_333333_r10)
                        .setTextColors(ResourceUtils.getColor(R.color.color_333333))
                        .setText("待审核");
                break;
            case 3:
                //重新上传
                QuickHelper.get(stateTv)
                        .setBackgroundResource(R.drawable.border_ffb8b6_r10)
                        .setTextColors(ResourceUtils.getColor(R.color.color_fd322c))
                        .setText("重新上传");
                break;
        }
    }

}
