/*
 * Shows a bottom dialog for choosing a quantity of one crowdfunding tier. The constructor inflates
 * the layout and binds views. showDialog fills them from a StairsBean, works out the largest
 * quantity allowed, sets up the number control, and shows the dialog. The support button dismisses
 * and then reports the tier and the chosen count through OnClickListener; the close icon only
 * dismisses. Because bean and clickListener are set only in showDialog, it must be called before
 * the support button can report anything.
 */
package com.solririo.laiai.ui.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CrowdfundingDetailBean;
import com.solririo.laiai.ui.widget.NumberControlView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.base.number.INumberListener;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

/**
 * 众筹-普通商品-档位选择弹窗
 */
public class CrowdfundingGradeChoiceDialog extends Dialog implements View.OnClickListener {

    Context mContext;

    CrowdfundingDetailBean.StairsBean bean;

    @BindView(R.id.vid_dcfgc_igview)
    ImageView vidDcfgcIgview;
    @BindView(R.id.vid_dcfgc_price_tv)
    TextView vidDcfgcPriceTv;
    @BindView(R.id.vid_dcfgc_sell_price_tv)
    TextView vidDcfgcSellPriceTv;
    @BindView(R.id.vid_dcfgc_title_tv)
    TextView vidDcfgcTitleTv;
    @BindView(R.id.vid_dcfgc_stock_tv)
    TextView vidDcfgcStockTv;
    @BindView(R.id.vid_dcfgc_limits_number_tv)
    TextView vidDcfgcLimitsNumberTv;
    @BindView(R.id.vid_dcfgc_number_control_view)
    NumberControlView vidDcfgcNumberControlView;

    public CrowdfundingGradeChoiceDialog(@NonNull Context context) {
        super(context, R.style.Theme_Light_FullScreenDialogAct);
        setContentView(R.layout.dialog_crowd_funding_grade_choice);
        mContext = context;
        // Binding must follow setContentView, or the annotated views cannot be found.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            layoutParams.width = ActionBar.LayoutParams.MATCH_PARENT;
            layoutParams.x = 0;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        } catch (Exception ignored) {

        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void showDialog(CrowdfundingDetailBean.StairsBean bean, OnClickListener clickListener) {
        this.bean = bean;
        this.clickListener = clickListener;
        try {
            // 商品图片
            GlideUtils.displayRadius(mContext, StringUtils.checkValue(bean.getImgUrl()), vidDcfgcIgview,
                    ResourceUtils.getDimensionInt(R.dimen.x10));
            // 众筹价格
            TextViewUtils.setText(vidDcfgcPriceTv, ProjectUtils.formatDoubleData(bean.getSalePrice()));
            // 商品售价
            TextViewUtils.setText(vidDcfgcSellPriceTv, "￥" + ProjectUtils.formatDoubleData(bean.getMarketPrice()));
            TextViewUtils.setStrikeThruText(vidDcfgcSellPriceTv);
            // 商品标题
            TextViewUtils.setText(vidDcfgcTitleTv, StringUtils.checkValue(bean.getTitle()));
            // 库存，-1为无限
            int stock = bean.getRemainNumber();
            // A stock of -1 means unlimited; the label is then made INVISIBLE, so it still takes
            // up its space in the layout.
            ViewUtils.setVisibility(stock != -1 ? View.VISIBLE : View.INVISIBLE, vidDcfgcStockTv);
            TextViewUtils.setText(vidDcfgcStockTv, "库存" + stock + "件");
            // 限购，-1为无限
            int limitNumber = bean.getLimitNumber();
            ViewUtils.setVisibility(limitNumber != -1 ? true : false, vidDcfgcLimitsNumberTv);
            TextViewUtils.setText(vidDcfgcLimitsNumberTv, "限购" + limitNumber + "件");
            // 获取自己能购买的最大数
            if (stock == -1) {
                stock = Integer.MAX_VALUE;
            }
            if (limitNumber == -1) {
                limitNumber = Integer.MAX_VALUE;
            }
            // Takes the smaller of stock and limit; for example, stock 8 and limit 3 give 3.
            int maxNumber = stock > limitNumber ? limitNumber : stock;
            // 设置数量控制选择
            vidDcfgcNumberControlView.setMinMaxNumber(1, maxNumber).setCurrentNumber(1).setNumberListener(new INumberListener() {
                @Override
                public boolean onPrepareChanged(boolean isAdd, int oldValue, int newValue) {
                    if (vidDcfgcNumberControlView.isGreaterThanMaxNumber(newValue)) {
                        ToastUtils.showShort("支持数量已达上限");
                        return false;
                    } else if (vidDcfgcNumberControlView.isLessThanMinNumber(newValue)) {
                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public void onNumberChanged(boolean isAdd, int value) {

                }
            });
        } catch (Exception ignored) {

        }

            show();
    }

    public interface OnClickListener {
        void onClick(View v, CrowdfundingDetailBean.StairsBean bean, int applyNumber);
    }

    /**
     * Set on each showDialog call; when it is null, the support button only dismisses.
     */
    OnClickListener clickListener;

    /**
     * Serves both as View.OnClickListener and as the ButterKnife click target for both ids.
     */
    @Override
    @OnClick({R.id.vid_dcfgc_close_igview, R.id.vid_dcfgc_support_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_dcfgc_close_igview:
                // 关闭弹窗
                dismiss();
                break;
            case R.id.vid_dcfgc_support_tv:
                // 关闭弹窗
                dismiss();
                if (clickListener != null)
                    clickListener.onClick(v, bean, vidDcfgcNumberControlView.getCurrentNumber());
                break;
            default:
        }
    }
}
