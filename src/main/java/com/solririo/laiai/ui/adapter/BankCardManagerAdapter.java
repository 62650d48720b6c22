/*
 * Lists saved bank cards with bank name, card type and the last four digits of the account number,
 * and shows the divider view only on the last row. Taps on the card view are forwarded, with the
 * row's bean, to an ItemClickListener the host sets.
 */
package com.solririo.laiai.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.BankListBean;

import dev.utils.app.ClickUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class BankCardManagerAdapter extends BaseQuickAdapter<BankListBean.ListBean, BaseViewHolder> {
    LayoutInflater mInflater;
    Activity mActivity;
    private BankCardManagerAdapter.ItemClickListener<BankListBean.ListBean> itemClickListener;

    public BankCardManagerAdapter(Activity activity, int layoutResId, List<BankListBean.ListBean> data) {
        super(layoutResId, data);
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.ListBean item) {
        int position = helper.getLayoutPosition();

        // With 3 cards only position 2 satisfies 3 - 1 == position, so vid_ibcm_line_view is
        // visible there and hidden on every other row.
        ViewUtils.setVisibility(CollectionUtils.length(getData()) - 1 == position, helper.getView(R.id.vid_ibcm_line_view));
        helper.setText(R.id.vid_ibcm_bankname_tv,
                StringUtils.checkValue(item.getBankName()));

        helper.setText(R.id.vid_ibcm_cardtype_tv,
                StringUtils.checkValue(item.getCardTypeStr()));

        // For "6222021234" (length 10), substring(6, 10) shows "1234". A null number, or one
        // shorter than four characters, throws, and the catch shows "****" instead.
        try {
            String cardNo = item.getAccountNumber();
            int length = cardNo.length();
            helper.setText(R.id.vid_ibcm_cardno_tv,
                    cardNo.substring(length - 4, length));
        } catch (Exception e){
            helper.setText(R.id.vid_ibcm_cardno_tv, "****");
        }

        // The click handler is replaced on every bind, so a recycled view reports the item it
        // currently shows. Taps are dropped when ClickUtils flags a fast double click or when no
        // listener is set.
        helper.getView(R.id.vid_ibcm_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ClickUtils.isFastDoubleClick(-100) && itemClickListener != null) {
                    itemClickListener.click(item);
                }
            }
        });
    }

    public void setItemClickListener(BankCardManagerAdapter.ItemClickListener<BankListBean.ListBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback that receives the tapped row's bean.
     */
    public interface ItemClickListener<T> {
        void click(T item);
    }
}
