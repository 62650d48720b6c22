/*
 * Gathers the data for several kinds of share into one flat set of fields, then shares it to
 * WeChat, copies it as a link, or shows a poster dialog. A caller builds it with an Activity and
 * an integer type, then calls one of the set methods. That method fills the title, description,
 * image URL, mini-program path and web link, then appends tracking parameters to the path and
 * link. Last, the caller calls sharePoster, copyLink or shareWeChat. The type decides the nickname
 * lookup, the wording, the poster dialog and the WeChat route, and isMinApp picks mini-program or
 * plain link sharing; outcomes report through the shared Umeng listener, and each public action
 * first notifies the optional track listener.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solririo.laiai.R;
import com.solririo.laiai.model.listener.TrackListener;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.Validator;
import com.solririo.laiai.utils.analytics.extra.SHARE_TYPE;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import dev.DevUtils;
import dev.callback.DevResultCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.image.BitmapUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.List;
import java.util.Random;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 分享操作 - 主要需要将特定的参数,转换为通用的参数结构
 *
 * 也就是将分享(不同情况)的类型、数据、活动打包等类型, 统一转换为平行的参数, 供下层进行处理与使用
 */
public class ShareOperate {

    /**
     * Read only when the multi-spec poster dialog is first created, so changing it after that has
     * no effect on the dialog already built.
     */
    private           boolean              isMultiSpec = false;
    // 来源Activity
    private           Activity             mContext;
    // 分享类型
    private           int                  mType;
    // 多规格图片
    private           ShareBillDialog      mShareBillDialog;
    //商家二维码图片
    private           ShopQRImageDialog    mShopQRImageDialog;
    // 店铺邀请函图片
    private           ShopInviteDialog     mShopInviteDialog;
    // 店铺名称
    private           String               mShopName;
    // 图片方式(false: 网络图片, true: 本地图片)
    private           boolean              isLocalPic;
    // 本地资源图标
    private           int                  mShareIcon;
    //小程序图标
    private           int                  mMinAppIcon;
    // 分享网页地址
    private           String               mShareLink;
    // 标题
    private           String               mTitle;
    // 简单描述
    private           String               mDescription;
    // 图片地址
    private           String               mPicUrl;
    //店铺头像地址
    private           String               mShopLogoUrl;
    // 是否分享为小程序
    private           boolean              isMinApp;
    // 小程序路径
    private           String               path;
    /**
     * The labels, price and commodity id are filled by the goods setters and read when drawing the
     * goods share card, the poster and the share log.
     */
    private           List<String>         mLabels;
    private           String               mSellPrice;
    private           String               mProfit;
    private           String               mCommission;
    private           int                  mCommodityId;
    // 二维码分享链接
    private           String               mShareLinkUrl;
    /**
     * When true, the poster QR uses a link built from the shop and commodity ids instead of the
     * caller's link.
     */
    private  boolean isUrl;
    // 当前登录用户昵称
    private String mCurNickName;
    /**
     * Shown as the spec text on the order share card.
     */
    private           String               mSpecName;

    // 友盟分享监听回调
    private UMShareListener mUMShareListener = new UMShareListener( ) {
        // Start and success need no handling; only error and cancel give the user a toast.
        @Override
        public void onStart( SHARE_MEDIA share_media ){
        }

        @Override
        public void onResult( SHARE_MEDIA share_media ){
        }

        @Override
        public void onError( SHARE_MEDIA share_media, Throwable throwable ){
            ToastUtils.showShort( DevUtils.getContext( ), "分享失败" );
        }

        @Override
        public void onCancel( SHARE_MEDIA share_media ){
            ToastUtils.showShort( DevUtils.getContext( ), "取消分享" );
        }
    };

    /**
     * 构造函数
     * @param context 来源Activity
     * @param type 分享类型
     */
    public ShareOperate( Activity context, int type ){
        this.mContext = context;
        this.mType = type;

        // 是否带有昵称类型
        if( type == 5 ||
                type == 1 ||
                type == 2 ||
                type == 7 ||
                type == 9 ||
                type == 10 ||
                type >= 1000){

            // The nickname is read only for types 5, 1, 2, 7, 9 and 10 and for any type from 1000
            // up; for other types mCurNickName stays null. checkValue is given an empty string as
            // its default.
            mCurNickName = StringUtils.checkValue("",
                    ProjectObjectUtils.getCurNickName());
            // A nickname that is a mobile number is masked by convertHideMobile before it appears
            // in share titles.
            mCurNickName = Validator.isMobile(mCurNickName)?StringUtils.convertHideMobile(mCurNickName):mCurNickName;
        }
    }

    /**
     * 是否多规格
     * @param isMultiSpec 是否多规格
     * @return 当前分享操作
     */
    public ShareOperate setMultiSpec( boolean isMultiSpec ){
        this.isMultiSpec = isMultiSpec ;
        return this;
    }

    /**
     * 分享操作 - 设置网页地址/网络图片小程序内容
     * @param shareLink 分享网页地址
     * @param title 标题
     * @param description 简单描述
     * @param picUrl 图片地址
     * @return 当前分享操作
     */
    public ShareOperate setH5ContentUrlimageMinApp(ShareExtra extra, String shareLink, String title, String description, String picUrl, String path){
        // Fills the fields for a mini-program share with a network image. isMinApp is forced to
        // true, so shareWeChat takes the mini-program route.
        mDescription = description;
        mTitle = title;
        mPicUrl = picUrl;
        this.isLocalPic = false;
        this.path = path;
        this.mShareLink = shareLink;
        this.isMinApp = true;
        // Runs after path and mShareLink are assigned because it rewrites both in place; calling
        // it earlier would tag the previous values.
        unifiedInsertShareExtra(extra,true,true);
        return this;
    }

    /**
     * 分享操作 - 设置活动内容
     * @return 当前分享操作
     */
    public ShareOperate setShareGoodContentMinApp(ShareExtra extra,String profit,String commission,int commodId, String newTitle,
                                                  String newDescription, String picUrl,String sellPrice,List<String> labels,boolean isMinApp ,
                                                  String shareLinkUrl,boolean ISUrl){
        this.mProfit = profit;
        this.mSellPrice = sellPrice;
        this.mCommission = commission;
        this.mCommodityId = commodId;
        this.isUrl = ISUrl;
        // 描述文字
        if(mType == 8){//限量秒杀
            mDescription = "手快有，手慢无，快抢！";
        }else {
            mDescription = "快来看看吧！";
        }
        // For type 8 both the title and the description use the flash-sale wording: sellPrice
        // "9.9" and newTitle "Tea" give the title "限时特惠，9.9元Tea". Other types use the nickname, so
        // nickname "Amy" gives "【Amy】向你推荐Tea".
        if(mType == 8){
            mTitle = String.format("限时特惠，%s元%s",sellPrice,
                     newTitle);
        }else {
            mTitle = String.format("【%s】向你推荐%s",
                    mCurNickName, //分享头部说明，显示用户昵称
                    newTitle);
        }
        mPicUrl = picUrl;
        this.isLocalPic = false;
        this.mLabels = labels;
        // 跳转路径
            this.path = String.format( "pages/product/detail?shopId=%s&commodityId=%s", ProjectObjectUtils.getShopId(), commodId );
        this.isMinApp = isMinApp;
        // The web link is always built from the goods page URL with the commodity id and then
        // shopId appended, whatever shareLinkUrl holds.
        this.mShareLink = HttpH5Apis.HTML_GOOD.url() + commodId + "&shopId=" + ProjectObjectUtils.getShopId();
        // 网页方式(二维码的地址)
        if(isUrl||StringUtils.isEmpty(shareLinkUrl)) {
            // The QR link falls back to that same goods page link when isUrl is set or no link was
            // passed; otherwise the caller's link is kept. Only mShareLink gets tracking
            // parameters below, not mShareLinkUrl.
            this.mShareLinkUrl = HttpH5Apis.HTML_GOOD.url() + commodId + "&shopId=" + ProjectObjectUtils.getShopId();
        }else{
            this.mShareLinkUrl = shareLinkUrl;
        }
        unifiedInsertShareExtra(extra,true,true);
        return this;
    }

    /**
     * 分享操作 - 设置积分商品活动内容
     */
    public void setShareIntegralCommodityMinApp(ShareExtra extra,int commodId, String newTitle,
                                                String newDescription, String picUrl, String sellPrice, List<String> labels){
        // Works like the goods setter, with these differences: fixed wording, isMinApp always
        // true, the points path, and a web link formed by filling the shop id and commodity id
        // into HTML_INTEGRAL_GOOD's format. It returns nothing, so it cannot be chained.
        this.mSellPrice = sellPrice;
        this.mCommodityId = commodId;
        // 描述文字
        mDescription = "快来看看吧！";
        mTitle = String.format("【%s】向你推荐%s",
                mCurNickName, //分享头部说明，显示用户昵称
                newTitle);
        mPicUrl = picUrl;
        this.isLocalPic = false;
        this.mLabels = labels;
        this.isMinApp = true;
        // 跳转路径
        this.path = String.format( "pages/product/points?shopId=%s&commodityId=%s", ProjectObjectUtils.getShopId(), commodId );
        this.mShareLink = String.format( HttpH5Apis.HTML_INTEGRAL_GOOD.url(), ProjectObjectUtils.getShopId(), commodId );
        unifiedInsertShareExtra(extra,true,true);
    }

    /**
     * detail: 分享评价的订单到微信小程序
     */
    private void shareOrderToMinApp( ){
        // The card layout is inflated without a parent and never shown; it is only filled in and
        // then drawn into a bitmap.
        View view = LayoutInflater.from( mContext ).inflate( R.layout.commmodity_shareorder, null, false );
        ImageView headIv = (ImageView) view.findViewById( R.id.head_iv );
        ImageView commodityPicIv =  (ImageView) view.findViewById( R.id.commodity_pic_iv );
        TextView specnameTv = (TextView) view.findViewById( R.id.specname_tv );
        TextView priceTv = (TextView) view.findViewById( R.id.price_tv );
        //设置头像
        ProjectUtils.loadHead(DevUtils.getContext(), ProjectObjectUtils.getCurHead(), headIv, R.mipmap.avatar_big);
        priceTv.setText("¥"+mSellPrice);
        specnameTv.setText(mSpecName);
        // The share happens only inside Glide's ready callback, so it waits for the commodity
        // image; if the load fails, the callback does not run and nothing is shared.
        Glide.with(DevUtils.getContext()).load(mPicUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable renderResource, Transition<? super Drawable> transition) {
                try{
                    commodityPicIv.setImageDrawable(renderResource);
                    int size =  (int)ResourceUtils.getDimension( R.dimen.x320);
                    // 生成bitmap
                    Bitmap bitmap =  ProjectUtils.getDrawable(view, (int) (size*1.25),  size);
                    ShareUtils.shareBitmapToMinApp(mContext,mShareLink, mTitle,mDescription,path,bitmap, mUMShareListener);
                }catch (Exception e){}
            }
        });
    }

    /**
     * detail: 分享商品到微信小程序
     */
    private void shareCommodityToMinApp( ){
        View view = LayoutInflater.from( mContext ).inflate( R.layout.commmodity_sharepic, null, false );
        // nextInt over the array length gives an index from 0 to 2, so each call picks one of the
        // three backgrounds at random.
        int index = mRandom.nextInt(backgroundRes.length);
        view.setBackgroundResource(backgroundRes[index]);
        ImageView commodityPicIv =  (ImageView) view.findViewById( R.id.commodity_pic_iv );
        TextView priceTv = (TextView) view.findViewById( R.id.price_tv );
        TextView greentagTv =  (TextView) view.findViewById( R.id.greentag_tv );
        String labelsData = "";
        if( mLabels != null&&mLabels.size()>0){
            // labelsData is the list's own string form plus a comma: labels ["A","B"] give "[A,
            // B],". It is put in front of the description below for every type except 8.
            labelsData = String.format("%s,",mLabels);
            StringBuffer text = new StringBuffer();
            for(String labelName: mLabels){
                text.append(labelName);
                text.append(",");
            }
            // For labels ["A","B"] the joined text is "A,B," of length 4, and 3 is passed along
            // with it.
            greentagTv.setText(StringUtils.substring(text.toString(),text.length()-1));
        }
        if( mType != 8){
            mDescription = labelsData + mDescription;
        }
        priceTv.setText("¥"+mSellPrice);
        // 图片切圆角
        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .transform(new RoundedCorners(ProjectUtils.getRadius( 10)));
        Glide.with(DevUtils.getContext()).load(mPicUrl).apply(requestOptions).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable renderResource, Transition<? super Drawable> transition) {
                try{
                commodityPicIv.setImageDrawable(renderResource);
                // 生成bitmap
                Bitmap bitmap =  ProjectUtils.getDrawable(view, ProjectUtils.getDimensionInt(500),
                        ProjectUtils.getDimensionInt(400));
                // The rendered card is scaled to 80 percent of its size before sharing.
                bitmap = BitmapUtils.scale(bitmap,0.8f);
                ShareUtils.shareBitmapToMinApp(mContext,mShareLink, mTitle,mDescription,path,bitmap, mUMShareListener);
            }catch (Exception e){}
            }
        });
    }

    private int[] backgroundRes = new int[]{R.drawable.sharecard_bg1,R.drawable.sharecard_bg2,R.drawable.sharecard_bg3};
    private Random mRandom = new Random();

    /**
     * detail: 创建多规格图片 ShareBillDialog
     */
    private void creatCommodityShareQR( ){
        // The dialog is built once and reused, so isMultiSpec is fixed when it is first created,
        // while setcontent refreshes its data on every call.
        if(mShareBillDialog == null){
            mShareBillDialog = new ShareBillDialog( mContext,isMultiSpec);
        }
        mShareBillDialog.show();
        String shareLink = this.mShareLinkUrl;
        // For isUrl, the QR encodes a link formed by filling the shop id and commodity id into
        // MINAPP_H5QR_GOODDETAIL's format, instead of mShareLinkUrl.
        if(isUrl){
            shareLink = String.format( HttpH5Apis.MINAPP_H5QR_GOODDETAIL.url(), ProjectObjectUtils.getShopId(), mCommodityId );
        }
        // The QR bitmap is requested at 200 by 200.
        Bitmap qrBitmap = ProjectUtils.createQRImageBitmap( shareLink, 200, 200, null );
        mShareBillDialog.setcontent( mPicUrl, mTitle, mSellPrice, qrBitmap, shareLink,isUrl,mUMShareListener);

    }

    /**
     * detail: 创建商家邀请函图片
     */
    private void creatShopInviteQR( ){
        if(mShopInviteDialog == null){
            // All data goes in through the constructor, so values set after the first poster call
            // never reach this reused dialog.
            mShopInviteDialog = new ShopInviteDialog( mContext, mShopName, mShareLink, mShopLogoUrl, mUMShareListener,mType);
        }
        mShopInviteDialog.show();
    }

    /**
     * detail: 商家二维码图片
     */
    private void creatQRImage( ){
        if(mShopQRImageDialog == null){
            mShopQRImageDialog = new ShopQRImageDialog( mContext);
        }
        mShopQRImageDialog.show();
        mShopQRImageDialog.setData( mShareLink, mTitle, mShopLogoUrl,mUMShareListener);
    }

    /**
     * detail: 分享链接
     * @param shareMedia 分享到
     */
    private void shareLink( SHARE_MEDIA shareMedia ){
        // Type 5 logs the commodity id with kind 2; every other type logs the share link with kind
        // 1.
        if(mType == 5){//商品分享记录
            HttpService.shareLog(shareMedia, mCommodityId + "", 2);
        }else{//链接分享
            HttpService.shareLog(shareMedia, mShareLink, 1);
        }
        // isLocalPic decides whether the link thumbnail is the local icon resource or the network
        // image URL.
        if( isLocalPic ){
            ShareUtils.shareLink(mContext, mShareLink, mShareIcon, mTitle, mDescription, shareMedia, mUMShareListener);
        } else {
            ShareUtils.shareLink(mContext, mShareLink, mPicUrl, mTitle, mDescription, shareMedia, mUMShareListener);
        }
    }

    /**
     * detail: 分享微信小程序
     */
    private void shareMinApp( ){
        if( isLocalPic ){
            ShareUtils.shareMinApp(mContext, mShareLink, mTitle, mDescription,path, mMinAppIcon, mUMShareListener);
        } else {
            ShareUtils.shareMinApp(mContext, mShareLink, mTitle, mDescription,path, mPicUrl, mUMShareListener);
        }
    }

    // ================
    // = 数据埋点统计 =
    // ================

    // 点击事件监听Listener
    private TrackListener<SHARE_TYPE> mTrackListener;

    /**
     * 设置点击事件监听Listener
     * @param listener 监听事件
     */
    public ShareOperate setTrackListener( TrackListener<SHARE_TYPE> listener ){
        this.mTrackListener = listener;
        return this;
    }

    /**
     * 点击事件回调监听
     * @param type SHARE_TYPE 参数类型
     */
    private void triggerTrack( SHARE_TYPE type ){
        // Tracking is optional; without a listener this call does nothing.
        if( mTrackListener != null ){
            mTrackListener.track(type);
        }
    }

    // ====================
    // = 数据搜集统计 END =
    // ====================

    /**
     * detail: 操作埋点分享抽取的通用方法
     * @param extra 埋点参数
     * @param shouldPath 是否应该处理path(小程序路径)
     * @param shouldLink 是否应该处理shareLink(分享链接)
     */
    private void unifiedInsertShareExtra(   ShareExtra extra,boolean shouldPath,boolean shouldLink){
        // 如果需要插入小程序路径埋点参数
        if (shouldPath) {
            // If insertShareExtra throws, the exception is dropped and path keeps its untagged
            // value. The link is handled the same way but on its own, so one can fail while the
            // other succeeds.
            try {
                path = ShareExtra.insertShareExtra(extra, path);
            } catch (Exception e){
                //do nothing
            }
        }

        // 如果需要插入分享链接埋点参数
        if (shouldLink) {
            try {
                mShareLink = ShareExtra.insertShareExtra(extra, mShareLink);
            } catch (Exception e){
                //do nothing
            }
        }
    }

    // =============================
    // = 提供方法 - 分享针对型内容 =
    // =============================
    /**
     * detail: 分享海报对应点击“保存海报”
     */
    public void sharePoster( ){
        // Type 4 and any type not listed show no poster, yet the poster click is still tracked
        // below.
        switch (mType){
            case 1://邀请店铺活动
                creatQRImage();
                break;
            case 2://店铺分享
            case 9://店铺推广
                creatShopInviteQR();
                break;
            case 4://商品分享
                break;
            case 5://微信小程序商品分享-多规格图片
            case 8://分享图片
                //微信分享图片
                creatCommodityShareQR();
                break;
            default:
                break;
        }
        // 数据埋点统计
        triggerTrack(SHARE_TYPE.POSTER);
    }

    /**
     * detail: 复制链接
     */
    public void copyLink( ){
        // 数据埋点统计
    triggerTrack(SHARE_TYPE.COPY_LINK);

        // 生成短链接
        ShareUtils.convertShortLink(mShareLink  ,new DevResultCallback<String>() {
            @Override
            public void onResult( String link, String msg, String extra ){
                // The short link arrives in a callback and msg and extra are ignored. A failure
                // while copying shows a toast instead of propagating.
                try{
                    // 复制链接
                    ProjectUtils.copyText(DevUtils.getContext(), link, "复制成功");
                }catch (Exception e){
                    ToastUtils.showShort("复制失败");
                }
            }
        });
    }

    /**
     * detail: 分享到微信好友和朋友圈
     */
    public void shareWeChat( ){
        // The click is tracked before sharing. If no setter has been called, isMinApp is false and
        // the plain web link goes to WeChat friends.
        triggerTrack(SHARE_TYPE.WEIXIN);
        if( isMinApp ){
            // Types 5, 7 and 8 share a rendered goods card, type 6 shares a rendered order card,
            // and every other type shares a mini-program card with the image as set.
            switch (mType){
                case 5:
                case 7:
                case 8:
                    shareCommodityToMinApp();
                    break;
                case 6:
                    shareOrderToMinApp();
                    break;
                default:
                    shareMinApp();
                    break;
            }
        } else {
            shareLink(SHARE_MEDIA.WEIXIN);
        }
    }

}
