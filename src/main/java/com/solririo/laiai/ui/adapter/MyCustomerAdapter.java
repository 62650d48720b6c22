/*
 * Binds customer rows showing invite type, avatar, nickname, shop-open time and cumulative
 * commission, and opens a customer detail screen on tap. setFriend switches on a mode that hides
 * the amount block and ignores taps. The amount block's visibility is set at bind time, while the
 * tap handler reads the flag when the tap happens. The last row gets a bottom margin so the list
 * ends with the same spacing as its sides.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.MyCustomerListBean;
import com.solririo.laiai.ui.activity.userinfo.CustomerRecommendActivity;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.common.StringUtils;

public class MyCustomerAdapter extends BaseQuickAdapter<MyCustomerListBean.ListBean, BaseViewHolder> {
    private Context mContext;
    private boolean mIsFriend;
    /**
     * Pixel value of the x20 dimension, used for the row margins.
     */
    private int dimen_20;

    public MyCustomerAdapter(Context context) {
        super(R.layout.item_customer_list);
        mContext = context;
        dimen_20 = (int) mContext.getResources().getDimension(R.dimen.x20);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCustomerListBean.ListBean item) {
        if(item == null) return;
        //邀请类型
        helper.setText(R.id.ic_title_tv, item.inviteTypeStr);
        //头像
        GlideUtils.display(mContext, item.logoPath, (ImageView) helper.getView(R.id.ic_civ), R.drawable.mine_offical_logo);
        //名字
        helper.setText(R.id.ic_name_tv, item.nickName);
        //vip
        helper.setGone(R.id.ic_level_iv, item.shopState == 1);
        //开店时间
        QuickHelper.get(helper.getView(R.id.ic_time_tv))
                .setVisibilitys(ViewUtils.getVisibilityIN(StringUtils.isNotEmpty(item.inviteTime)))
                .setText("开店时间：" + item.inviteTime);

        //累计金额
        helper.setText(R.id.ic_cumulative_amount_tv, getUnitAmount(item.commissionAmount));
        //item  ic_rl 点击事件
        helper.setOnClickListener(R.id.ic_rl,v -> {
            // A tap does nothing in friend mode, on a fast repeat tap of the same view id, or when
            // the context is not a CustomerRecommendActivity.
            if(mIsFriend)return;
            if (ClickUtils.isFastDoubleClick(v.getId())) return;
            if (mContext instanceof CustomerRecommendActivity) {
                SkipUtil.skipToCustomerDetail(mContext, item.shopId);
            }
        });

        //累计金额显示状态
        ViewUtils.setVisibility(!mIsFriend, helper.getView(R.id.ic_cumulative_amount_rl));
        RelativeLayout relativeLayout = helper.getView(R.id.ic_rl);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        // Only the row whose adapter position is the last data index gets a bottom margin; every
        // other row gets zero at the bottom.
        if(helper.getAdapterPosition() == getData().size() - 1){
            layoutParams.setMargins(dimen_20, dimen_20, dimen_20, dimen_20);
        }else{
            layoutParams.setMargins(dimen_20, dimen_20, dimen_20, 0);
        }
    }

    /**
     * Prefixes a sign and the yuan mark: -12.5 gives "-¥12.5", 0 gives "¥0", and 3.0 gives
     * "+¥3.0", since a double keeps its ".0" when concatenated.
     */
    private String getUnitAmount(double amount){
        if(amount < 0){
            return "-¥" + Math.abs(amount);
        }else if(amount == 0){
            return "¥" + 0;
        }else{
            return "+¥" + amount;
        }
    }

    /**
     * Changes only the flag. Rows already on screen change their amount visibility when they are
     * next bound.
     */
    public void setFriend(boolean isFriend) {
        mIsFriend = isFriend;
    }
}
