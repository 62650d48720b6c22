/*
 * Binds a paged list of lottery prize records, starting at page 1 with size 10, and picks one of
 * two layouts per row by prizeType. Physical prizes (type 1) use the commodity block; coupons (0)
 * and points (2) use the info block with a status text from receiveState. On physical rows, the
 * action button's text and click depend on whether an address was submitted and on the lottery
 * type given to setLotteryType. All rows share one address dialog field, which is closed before
 * any click opens a new one.
 */
package com.solririo.laiai.ui.adapter.lottery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.ItemLotteryRecordBinding;
import com.solririo.laiai.model.bean.lottery.LotteryRecordInfo;
import com.solririo.laiai.ui.dialog.LotteryAddressInfoDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.adapter.DevDataAdapterExt;
import dev.base.DevPage;
import dev.utils.app.DialogUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import ys.core.base.BaseViewHolder;
import ys.core.project.listener.ProjectListeners;

/**
 * detail: 奖品记录Adapter
 */
public class LotteryRecordAdapter extends DevDataAdapterExt<LotteryRecordInfo.ListBean, BaseViewHolder<ItemLotteryRecordBinding>> {

    // 抽奖类型
    private int lotteryType;

    public LotteryRecordAdapter() {
        // 设置分页
        setPage(new DevPage<>(1, 10));
    }

    // 地址弹框
    LotteryAddressInfoDialog mDialog;

    /**
     * parentContext must run before the inflate below, because the inflate builds its
     * LayoutInflater from mContext.
     */
    @Override
    public BaseViewHolder<ItemLotteryRecordBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // 记录Context
        parentContext(parent);
        return new BaseViewHolder<>(ItemLotteryRecordBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemLotteryRecordBinding> holder, int position) {
        final LotteryRecordInfo.ListBean item = getDataItem(position);
        // 判断是否为实物
        ViewUtils.reverseVisibilitys(item.prizeType == 1, holder.binding.vidIlrCommodityFl, holder.binding.vidIlrInfoRela);
        // 奖品类型“0”表示优惠券;“1”表示实物 ;“2”表示积分
        switch (item.prizeType) {
            // Coupons and points share the info layout; the status text comes from receiveState
            // and the tag from prizeType.
            case 0:
            case 2:
                // 接收状态“0”表示待发放；“1”表示已发放,“2”表示已失效;
                String state = null;
                // A receiveState outside 0 to 2 leaves state null, so the status button is given
                // null text.
                switch (item.receiveState) {
                    case 0:
                        state = "待发放";
                        break;
                    case 1:
                        state = "已发放";
                        break;
                    case 2:
                        state = "已失效";
                        break;
                }
                String label = null;
                // The outer case only admits prizeType 0 or 2, so label is always set here and the
                // label view is shown.
                switch (item.prizeType) {
                    case 0:
                        label = "优惠券";
                        break;
                    case 2:
                        label = "积分";
                        break;
                }
                // For lotteryName "A" and prizeName "B" the title reads "A-B". These rows have no
                // click action, so the arrow is hidden and the status button stays unselected.
                ViewHelper.get().setText(item.lotteryName + "-" + item.prizeName, new View[]{holder.binding.vidIlrNameTv})
                        .setText("中奖时间：" + StringUtils.checkValue(item.createTime), new View[]{holder.binding.vidIlrTimeTv})
                        .setText(label, new View[]{holder.binding.vidIlrLabelTv})
                        .setVisibilitys(StringUtils.isNotEmpty(label), holder.binding.vidIlrLabelTv)
                        .setVisibilitys(item.isRefund == 1, holder.binding.vidRefundIv)
                        .setVisibilitys(true, holder.binding.vidIlrRightLinear)
                        .setVisibilitys(false, holder.binding.vidIlrArrowIgview)
                        .setSelected(false, holder.binding.vidIlrTipsButtonTv)
                        .setText(state, new View[]{holder.binding.vidIlrTipsButtonTv});
                break;
            case 1:
                // 是否提交收货地址
                final boolean isAddressInfo = StringUtils.isNotEmpty(item.addressInfo);
                // 是否为普通抽奖类型
                final boolean isCommonLotteryType = isCommonLotteryType();
                // 收货提交判断
                if (isAddressInfo) {
                    // 商城订单进行判断
                    if (isCommonLotteryType && item.consumeType == 3) {
                        // "查看订单" appears only for a common lottery (type 1) whose consumeType is
                        // 3. A full lottery (type 2), or type 0 when setLotteryType was never
                        // called, shows "查看地址" instead.
                        TextViewUtils.setText(holder.binding.vidIlrCommodityTipsButtonTv, "查看订单");
                    } else {
                        TextViewUtils.setText(holder.binding.vidIlrCommodityTipsButtonTv, "查看地址");
                    }
                } else {
                    TextViewUtils.setText(holder.binding.vidIlrCommodityTipsButtonTv, "地址未提交");
                }
                // The arrow is shown and the button is selected only when an address exists.
                // Without one, the click below does nothing.
                ViewHelper.get().setText(item.lotteryName + "-" + item.prizeName, new View[]{holder.binding.vidIlrCommodityNameTv})
                        .setText("中奖时间：" + StringUtils.checkValue(item.createTime), new View[]{holder.binding.vidIlrCommodityTimeTv})
                        .setVisibilitys(item.isRefund == 1, holder.binding.vidIlrCommodityRefundIv)
                        .setVisibilitys(isAddressInfo, holder.binding.vidIlrCommodityArrowIgview)
                        .setSelected(isAddressInfo, holder.binding.vidIlrCommodityTipsButtonTv)
                        .setOnClick(new ProjectListeners.OnClickListener() {
                            // isAddressInfo and isCommonLotteryType are captured at bind time, so
                            // a later setLotteryType affects a row only after it is rebound. The
                            // shared dialog is closed first, so at most one address dialog from
                            // this adapter stays open.
                            @Override
                            public void onClickCheck(View v) {
                                // 判断是否提交过收货地址
                                if (isAddressInfo) {
                                    // 关闭弹框
                                    DialogUtils.closeDialog(mDialog);
                                    // 奖品类型为普通抽奖 和 订单类型为商城订单
                                    if (isCommonLotteryType && item.consumeType == 3) {
                                        // 跳转订单详情
                                        SkipUtil.skipToOrderDetailsActivity(mActivity, item.orderId);
                                    } else {
                                        // 显示收货地址弹框
                                        mDialog = new LotteryAddressInfoDialog(mContext, item);
                                        // The new dialog replaces mDialog, so the next click can
                                        // close it.
                                        DialogUtils.showDialog(mDialog);
                                    }
                                }
                            }
                        }, holder.binding.vidIlrCommodityRightLinear);
                // The prize image is loaded with a corner radius of 10 units, converted by
                // ProjectUtils.getRadius.
                GlideUtils.displayRadius(mContext, item.prizePic, holder.binding.vidIlrCommodityIv, ProjectUtils.getRadius(10));
                break;
            // Prize types other than 0 to 2 get no text binding; only the right section of the
            // info block is hidden.
            default:
                ViewHelper.get().setVisibilitys(false, holder.binding.vidIlrRightLinear);
                break;
        }
    }

    /**
     * 设置抽奖类型
     *
     * @param lotteryType 1 普通抽奖 2 全民抽奖
     * @return {@link LotteryRecordAdapter}
     */
    public LotteryRecordAdapter setLotteryType(int lotteryType) {
        // lotteryType defaults to 0, which matches neither common nor full. Set it before rows are
        // bound, since bound rows keep the value they read; it returns this for chaining.
        this.lotteryType = lotteryType;
        return this;
    }

    /**
     * 是否为全民抽奖
     *
     * @return {@code true} yes, {@code false} no
     */
    private boolean isFullLotteryType() {
        // True only for type 2.
        return lotteryType == 2;
    }

    /**
     * 是否为普通抽奖
     *
     * @return {@code true} yes, {@code false} no
     */
    private boolean isCommonLotteryType() {
        // True only for type 1. For a physical prize with an address, this chooses between opening
        // the order page and showing the address dialog.
        return lotteryType == 1;
    }
}
