/*
 * Static helpers that build and immediately show preconfigured OperateDialog popups on a given
 * Activity, each fixing the button texts, colours, margins and message for one screen. Each helper
 * constructs the dialog with a ButtonOnClick, chains setters that return the dialog, and ends with
 * show(), so no dialog is kept or returned to the caller. Confirmation reaches the caller either
 * through its own ButtonOnClick or through a DevCallback fired from onRight. Colours and sizes are
 * read through ResourceUtils at call time.
 */
package com.solririo.laiai.utils;

import android.app.Activity;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.dialog.OperateDialog;

import dev.callback.DevCallback;
import dev.utils.app.ResourceUtils;

/**
 * detail: OperateDialog 工具类
 */
public class OperateDialogUtils {

    /**
     * Private constructor: the class holds only static helpers and is not meant to be
     * instantiated.
     */
    private OperateDialogUtils() {
    }

    /**
     * 展示默认
     * @param activity
     * @param content
     * @param buttonOnClick
     */
    public static void showDefault(Activity activity, String content, OperateDialog.ButtonOnClick buttonOnClick) {
        // The caller's listener is wrapped rather than passed in, so a null listener is tolerated
        // and only right-button clicks are forwarded to it.
        new OperateDialog(activity, new OperateDialog.ButtonOnClick() {
            @Override
            public void onRight(OperateDialog operateDialog) {
                if (buttonOnClick != null) {
                    buttonOnClick.onRight(operateDialog);
                }
            }
        }).setContent(content).show();
    }

    /**
     * 礼包订单售后弹窗
     * @param activity
     * @param type
     * @param content 内容
     * @param callBack
     */
    public static void showGiftOrderAftersale(Activity activity, int type, String content, DevCallback<Boolean> callBack) {
        // The callback fires only from the right (confirm) button; the left button is labelled
        // cancel and reports nothing. The given content is prepended to a fixed warning sentence,
        // so it should read as the leading phrase of that sentence rather than a full message.
        new OperateDialog(activity, new OperateDialog.ButtonOnClick() {
            @Override
            public void onRight(OperateDialog operateDialog) {
                if (null != callBack) {
                    callBack.callback();
                }
            }
        }).setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                .setLeftTextColor(ResourceUtils.getColor(R.color.color_333333))
                .setLeftText("取消").setRightText("确认")
                .setContentMargin(ResourceUtils.getDimension(R.dimen.x20), ResourceUtils.getDimension(R.dimen.x60),
                        ResourceUtils.getDimension(R.dimen.x20), ResourceUtils.getDimension(R.dimen.x50))
                .setContentTextSize(R.dimen.x32).setContentLineSpacingAndMultiplier(0f, 1.4f)
                .setContent(content + "后将取消店主权益并解除所有关联关系，请谨慎操作，如有疑问请先联系优市客服。").show();
    }

    /**
     * 药品的售后
     * @param activity
     * @param type
     * @param callBack
     */
    public static void showMedicinalAftersale(Activity activity, int type, DevCallback<Boolean> callBack) {
        // One dimension is reused as the top margin of the content and as both top and bottom
        // margins of the tips text, keeping the spacing equal around the policy text.
        float top = ResourceUtils.getDimension(R.dimen.x30);
        // The content shows a bold heading while the fixed policy text goes into the tips area;
        // only the right button triggers the callback.
        new OperateDialog(activity, new OperateDialog.ButtonOnClick() {
            @Override
            public void onRight(OperateDialog operateDialog) {
                if (null != callBack) {
                    callBack.callback();
                }
            }
        }).setContentMargin(0, top, 0, 0)
                .setTipsMargin(0, top, 0, top)
                .setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                .setLeftTextColor(ResourceUtils.getColor(R.color.color_333333))
                .setRightText("继续售后").setLeftText("取消")
                .setTips("膳乐福•汤茶饮，是根据您的体质报告专属定制，不支持7天无理由退换货；非产品质量问题，不支持退换货，望周知。")
                .setTipsColor(ResourceUtils.getColor(R.color.color_666666)).setTipsSize(R.dimen.x28)
                .setTipsLineSpacingAndMultiplier(0f, 1.4f)
                .setContentBold(true).setContent("售后说明").show();
    }

    /**
     * 收益抵扣
     * @param activity
     */
    public static void showIncomeDeduction(Activity activity) {
        // The onRight handler is empty, so this popup reports nothing back to the caller; it only
        // displays fixed explanatory text.
        new OperateDialog(activity, new OperateDialog.ButtonOnClick() {
            @Override
            public void onRight(OperateDialog operateDialog) {

            }
        }).setContent("收益抵扣金额等于订单所有商品收益之和，收益因商品参与活动计算方法各有不同，详情参考常见问答。")
                .goneRight("确定").show();
    }


    /**
     * 物流
     * @param activity
     */
    public static void showExpress(Activity activity) {
        // Same information-only pattern as the income deduction popup: fixed text, nothing
        // reported back on click.
        new OperateDialog(activity, new OperateDialog.ButtonOnClick() {
            @Override
            public void onRight(OperateDialog operateDialog) {

            }
        }).setContent("目前系统仅支持优市自营仓商品补差价更换快递功能。其他仓库发货均以实际合作快递为主。")
                .goneRight("确定").show();
    }

    /**
     * 没有服务人员时提示去体质检测
     * @param activity
     */
    public static void showNotExistMedicinalTutor(Activity activity) {
        // The left button and the content area are hidden, leaving the tips text and a single
        // green action button.
        new OperateDialog(activity, new OperateDialog.ButtonOnClick() {
            @Override
            public void onRight(OperateDialog operateDialog) {
                // The dialog is dismissed before navigating so it does not stay over the next
                // screen; any exception thrown by the jump is caught and dropped, leaving the user
                // on the current page.
                operateDialog.dismiss();
                try {
                    SkipUtil.skipToMedicinalHomePageActivity(activity);
                } catch (Exception ignored) {
                }
            }
        }).goneLeft().goneContent()
                .setRightTextColor(ResourceUtils.getColor(R.color.color_68c27c))
                .setRightText("去体质检测")
                .setTips("检测后才可以分配服务人员").setTipsColor(ResourceUtils.getColor(R.color.color_666666))
                .setTipsSize(R.dimen.x28).setTipsLineSpacingAndMultiplier(0f, 1.4f)
                .setContentBold(true)
                .clickClose().show();
    }

    /**
     * 售后图片
     * @param activity
     * @param buttonOnClick
     * @param content
     * @param imgs
     */
    public static void showAftersaleGoodsImage(Activity activity, OperateDialog.ButtonOnClick buttonOnClick, String content, String... imgs) {
        // The caller's listener is passed straight to the dialog; when it is null the left button
        // is hidden, leaving a single confirm button. Any number of image addresses may be given
        // through imgs, and an empty call passes an empty array to setImages.
        OperateDialog operateDialog = new OperateDialog(activity, buttonOnClick);
        if (null == buttonOnClick) {
            operateDialog.goneLeft();
        }
        operateDialog.setContentMargin(ResourceUtils.getDimension(R.dimen.x20), ResourceUtils.getDimension(R.dimen.x60),
                        ResourceUtils.getDimension(R.dimen.x20), ResourceUtils.getDimension(R.dimen.x32))
                .setLeftTextColor(ResourceUtils.getColor(R.color.color_333333))
                .setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                .setLeftText("取消").setRightText("确定")
                .setContentTextSize(R.dimen.x32)
                .setContent(content)
                .setContentLineSpacingAndMultiplier(0f, 1.4f)
                .setImages(imgs).show();
    }

}
