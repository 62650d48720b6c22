/*
 * Shows one AgentListBean product on a banner page, with its image, title, price and profit, and
 * handles taps on the item's container. A tap opens the commodity detail page when hasAgent is
 * true; otherwise it shows a ShopZhuanxiangDialog for that commodity. The dialog is created on
 * first need and reused for later taps with the current commodity id. The Rmb and profit views are
 * shown or hidden on each update according to whether the user is a shopkeeper.
 */
package com.solririo.laiai.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.main.YSModuleBean;
import com.solririo.laiai.ui.dialog.ShopZhuanxiangDialog;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.DevUtils;
import dev.utils.app.ViewUtils;

import java.lang.ref.WeakReference;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * @description 智能云店商品
 */
public class ViewShopViewHolder extends Holder<YSModuleBean.AgentListBean> {

    /**
     * The Context is held weakly so that this holder alone does not keep it alive; get() is passed
     * on each time it is needed.
     */
    private WeakReference<Context> mContext;
    private TextView mTitleTv;
    private TextView mPriceTv;
    private TextView mProfitTv;
    private TextView mRmb;
    private ImageView mCommodityIv;
    /**
     * There is at most one dialog per holder, created lazily and reused for whichever commodity is
     * shown when a tap happens.
     */
    private ShopZhuanxiangDialog shopZhuanxiangDialog;
    /**
     * The TrackItem given at construction is forwarded unchanged to the detail page navigation.
     */
    private TrackItem trackItem;
    private YSModuleBean.AgentListBean mBean;

    public ViewShopViewHolder(View itemView, Context context, TrackItem trackItem) {
        super(itemView);
        this.mContext = new WeakReference<>(context);
        this.trackItem = trackItem;
    }

    @Override
    protected void initView(View itemView) {
        mPriceTv = (TextView) itemView.findViewById(R.id.vipprice_tv);
        mProfitTv = (TextView) itemView.findViewById(R.id.profit_tv);
        mTitleTv = (TextView) itemView.findViewById(R.id.viptitle_tv);
        mRmb = (TextView) itemView.findViewById(R.id.rmb);
        mCommodityIv = (ImageView) itemView.findViewById(R.id.vipcommodity_iv);
        itemView.findViewById(R.id.vip_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the first updateUI have no product and are ignored.
                if (mBean == null) {
                    return;
                }
                if (mBean.hasAgent) {
                    //进入商品详情
                    SkipUtil.skipToCommodityDetailActivity(mContext.get(), mBean.commodityId, trackItem);
                } else {
                    // The first dialog receives the commodity id through its constructor; later
                    // taps pass the current id to show(), so a reused dialog follows the bean now
                    // on screen.
                    if (shopZhuanxiangDialog == null) {
                        shopZhuanxiangDialog = new ShopZhuanxiangDialog(mContext.get(), mBean.commodityId);
                        shopZhuanxiangDialog.show();
                    }else{
                        shopZhuanxiangDialog.show(mBean.commodityId);
                    }
                }
            }
        });
    }

    @Override
    public void updateUI(YSModuleBean.AgentListBean bean) {
        this.mBean = bean;
        GlideUtils.display(DevUtils.getContext(), bean.picUrl, mCommodityIv);
        // The Rmb and profit views are made visible or hidden together, based on the result of
        // isShopkeeper().
        ViewUtils.setVisibilitys(ProjectObjectUtils.isShopkeeper(), mRmb, mProfitTv);
        mTitleTv.setText(bean.commodityName);
        // Price and profit are shown exactly as the bean's strings, with no formatting.
        mPriceTv.setText(bean.sellPrice);
        mProfitTv.setText(bean.profit);
    }
}
