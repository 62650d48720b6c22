/*
 * Builds and fills the bargain-activity block of a commodity detail page from a commodity kind and
 * a detail bean kept for the object's life. The constructor only stores its arguments. initView
 * inflates the layout, binds the annotated fields and runs refreshView, so the refresh methods
 * must only be called after initView or the fields are still null. refreshView picks the caption
 * from the kind, writes the activity price and then delegates to refreshShopKeeperPrice.
 * refreshTime uses the unit constants of CommodityDetailFragment: hours come from the remainder
 * after whole days, minutes from the remainder after whole hours, and seconds from the remainder
 * after whole minutes. Values below 10 get a leading zero, so 7 hours show as "07" while days are
 * never padded.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.ui.fragment.commodity.CommodityDetailFragment;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 商品详情-砍价活动View
 */
public class BargainActivityView {

    /* 全局上下文 */
    private Context mContext;
    /* 商品类别【砍价、砍价预告】 */
    private CommodityType.CommodityKind mKind;
    /* 基础信息商品类 */
    private CommodityDetailBean mBean;

    /* 砍价单价价格 */
    @BindView( R.id.tv_bargain_rmb )
    TextView mTvBargainRmb;
    /* 砍价单价 */
    @BindView( R.id.tv_bargain_price )
    TextView mTvBargainPrice;
    /* 砍价信息文案 */
    @BindView( R.id.tv_bargain_descrip )
    TextView mTvBargainDescrip;
    /* 剩余时间【天】 */
    @BindView( R.id.tv_day )
    TextView mTvDay;
    /* 剩余时间【时】 */
    @BindView( R.id.tv_hour )
    TextView mTvHour;
    /* 剩余时间【分】 */
    @BindView( R.id.tv_minute )
    TextView mTvMinute;
    /* 剩余时间【秒】 */
    @BindView( R.id.tv_second )
    TextView mTvSecond;
    /* 底部时间容器 */
    @BindView( R.id.rl_time )
    LinearLayout mRlTime;
    /* 整体包裹布局 */
    @BindView( R.id.rl_activity_bargain )
    RelativeLayout mRlActivityBargain;

    @BindView(R.id.ll_shopkeeper)
    LinearLayout ll_shopkeeper;//店长价格跟布局

    @BindView(R.id.tv_shopkeeper)
    TextView tv_shopkeeper;//店长价格

    @BindView(R.id.tv_shopkeeper_icon)
    TextView tvShopkeeperIcon;

    /**
     * 构造函数
     * @param context 上下文
     * @param kind    商品类别【砍价、砍价预告】
     * @param bean    商品基础信息
     */
    public BargainActivityView( Context context, CommodityType.CommodityKind kind, CommodityDetailBean bean ) {
        this.mContext = context;
        this.mKind = kind;
        this.mBean = bean;
    }

    /**
     * 初始化View
     */
    public View initView() {
        // Inflate layout
        View view = LayoutInflater.from( mContext ).inflate( R.layout.item_activity_bargain, null );
        // Binding must come before refreshView, which writes into the bound fields; the view is
        // inflated with no parent, so the caller must attach it.
        ButterKnife.bind( this, view );
        // 刷新UI
        refreshView();
        return view;
    }

    /**
     * 刷新View
     */
    public void refreshView() {
        // Only the two bargain kinds set a caption; any other kind keeps whatever text the layout
        // gives.
        if ( mKind == CommodityType.CommodityKind.BARGAIN_COMMODITY ) { // 砍价
            mTvBargainDescrip.setText( "距砍价结束仅剩" );
        } else if ( mKind == CommodityType.CommodityKind.BARGAIN_ADVANCE_COMMODITY ) { // 砍价预告
            mTvBargainDescrip.setText( "距砍价开始" );
        }
        // 砍价最新价格
        mTvBargainPrice.setText( mBean.getActivityPrice() );
        //店长价格处理
        refreshShopKeeperPrice();
    }

    /**
     * 刷新时间
     * @param time 剩余时间
     */
    public void refreshTime( long time ) {
        // 剩余天数
        mTvDay.setText(( time / CommodityDetailFragment.day ) + "天" );
        // 剩余时
        mTvHour.setText((( time % CommodityDetailFragment.day ) / CommodityDetailFragment.hour ) < 10 ? "0"+(( time % CommodityDetailFragment.day ) / CommodityDetailFragment.hour ) :( ( time % CommodityDetailFragment.day ) / CommodityDetailFragment.hour ) + "" );
        // 剩余分钟
        mTvMinute.setText((( time % CommodityDetailFragment.hour ) / CommodityDetailFragment.minute ) < 10 ? "0"+((time % CommodityDetailFragment.hour ) / CommodityDetailFragment.minute ) : (( time % CommodityDetailFragment.hour ) / CommodityDetailFragment.minute ) + "" );
        // 剩余秒
        mTvSecond.setText(( time % CommodityDetailFragment.minute ) < 10 ? "0"+( time % CommodityDetailFragment.minute ) :( time % CommodityDetailFragment.minute ) + "" );
    }

    /**
     * 店长价格
     */
    public void refreshShopKeeperPrice() {
        // The shopkeeper field shows the bean's cost price, not the activity price shown above.
        String costPrice = StringUtils.checkValue(mBean.getCostPrice());
        // The icon is visible exactly when the bean does not ask to hide the shop price text,
        // while the price text itself is set in both cases.
        ViewUtils.setVisibility( !mBean.isHideShopPriceText(), tvShopkeeperIcon);
        tv_shopkeeper.setText( ProjectUtils.subQi(costPrice) );
    }


    // ==========
    // = 静态类区 =
    // ==========

    /**
     * 刷新轮播页实物商品UI - 砍价活动
     * @param commodityKind   商品信息
     * @param bean            商品数据
     * @param tvBargainPrice 砍价最新价
     */
    public static void refreshActivity22102( CommodityType.CommodityKind commodityKind, CommodityDetailBean bean, TextView tvBargainPrice ) {
        // 价格
        tvBargainPrice.setText( bean.getActivityPrice() );
    }

}
