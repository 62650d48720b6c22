/*
 * Bottom-anchored share sheet. Callers pick one of many setters to fill a shared set of fields:
 * title, description, image, web link and mini-program path. The sheet then shares that content to
 * social platforms, as a WeChat mini-program card, as a poster or as a copied short link. Most
 * setters merge ShareExtra parameters into the path and link, and every setter ends in
 * requestPermission, whose callbacks show the dialog once storage permission is settled. The type
 * given to the constructor decides which buttons are visible, how the WeChat friend and poster
 * buttons behave, and whether the nickname is loaded. Click handlers read the fields at click time
 * and pass them to ShareUtils or a poster dialog, while mUMShareListener reports success back to
 * an optional track listener.
 */
package com.solririo.laiai.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.ShareBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.Validator;
import com.solririo.laiai.utils.analytics.extra.SHARE_TYPE;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;
import com.solririo.laiai.utils.apkDownLoad.PermissionsManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import dev.DevUtils;
import dev.callback.DevCallback;
import dev.callback.DevResultCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SnackbarUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.image.BitmapUtils;
import dev.utils.app.permission.PermissionUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;
import java.util.Random;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;
import ys.core.project.utils.YSUtils;

/**
 * detail: 分享 Dialog
 * <p></p>
 */
public class ShareDialog extends Dialog {

    /**
     * Hosting activity, used for permission requests, layout inflation, ShareUtils calls and
     * constructing the poster dialogs.
     */
    private Activity       mContext;
    /**
     * Store QR dialog, created on the first creatQRImage call and reused after that.
     */
    private ShopQRImageDialog mShopQRImageDialog;
    /**
     * Commodity poster dialog, created once, so it keeps the isMultiSpec value it was built with.
     */
    private ShareBillDialog  mShareBillDialog;
    
    /**
     * Web link shared to platforms and copied by the link button; setters may append the shop id
     * or ShareExtra parameters to it.
     */
    private String         mShareLink;
    private String         mTitle;
    private String         mDescription;
    /**
     * Remote image URL, used instead of the drawable resources whenever isLocalPic is false.
     */
    private String         mPicUrl;

    private String         path;// 小程序Path
    /**
     * Receives the poster button click for TYPE_4, which opens no poster dialog of its own.
     */
    private OnCreateClickListener mListener;
    /**
     * Invite poster dialog for TYPE_2 and TYPE_9; its constructor arguments are passed only when
     * it is first created.
     */
    private ShopInviteDialog mShopInviteDialog;
    /**
     * Drawable used as the mini-program card image when isLocalPic is true.
     */
    private int mMinAppIcon;
    /**
     * Chooses between the drawable resources (mShareIcon, mMinAppIcon) and mPicUrl when a share is
     * sent.
     */
    private boolean isLocalPic;
    /**
     * When true, the WeChat friend button sends a mini-program card; when false it shares the web
     * link like the other platform buttons.
     */
    private boolean isMinApp;
    
    /**
     * Fixed at construction and compared against the TYPE_ constants to choose visibility, share
     * copy, paths and button behaviour.
     */
    private int mType;

    /**
     * Set by goneLink and replayed in onCreate, because goneLink may run before the views are
     * bound.
     */
    private boolean       isHideLink      = false;

    /**
     * Views bound by ButterKnife in onCreate; they are null until the dialog is created.
     */
    @BindView(R.id.sina_tv)
    TextView                mSinaTv;
    @BindView(R.id.qq_tv)
    TextView                mQqTv;
    @BindView(R.id.pyq_tv)
    TextView                mPyqTv;
    @BindView(R.id.weixin_tv)
    TextView                mWeixinTv;
    @BindView(R.id.creatad)
    TextView                mCreatad;
    @BindView(R.id.cancle_iv)
    ImageView               mCancleIv;
    @BindView(R.id.link_tv)
    TextView                mLinkTv;
    @BindView(R.id.qqzone_tv)
    TextView                mQqzoneTv;
    /**
     * Second row of share buttons, hidden together with the poster button for brand types (1000
     * and above).
     */
    @BindView(R.id.ll1)
    LinearLayout            mLl1;
    @BindView(R.id.ll2)
    LinearLayout            mLl2;

    /**
     * Store share: the link is the store page URL plus the shop id, and the path opens the
     * mini-program index for that shop. For example, shopId 42 gives pages/index?shopId=42. Local
     * icons are the default until the server returns images.
     */
    public void setStoreContentMinApp(ShareExtra shareExtra, long shopId, String title, String desc, final String shopLogoUrl, String shopName) {
        this.mShareLink = HttpH5Apis.HTML_STORE.url() + shopId;
        this.mDescription = desc;
        this.mTitle = title;
        this.isLocalPic = true;

        // Share copy of kind 2 is fetched asynchronously. The response is applied only while the
        // dialog is showing, and the dialog is shown only from the permission callbacks, so a
        // response that arrives before then is dropped.
        HttpService.getShareDate(2, new HoCallback<ShareBean>() {
            @Override
            public void handleSuccess(String tag, HoBaseResponse<ShareBean> responseBean) {
                if (!isShowing() ||  responseBean.data == null) return;

                // The server title's #{nickName} placeholder is filled with the masked nickname
                // loaded by the constructor, then combined by checkValue with the title already
                // set.
                mTitle = StringUtils.checkValue(mTitle, responseBean.data.getTitle().replace("#{nickName}", mCurNickName));
                mDescription = StringUtils.checkValue(mDescription, responseBean.data.getDescription());
                // An empty image value from the server sends sharing back to the local icons.
                isLocalPic = StringUtils.isEmpty(responseBean.data.getImages()) ? true : false;
                mPicUrl = responseBean.data.getImages();
            }

            @Override
            public void onErrorResponse(String tag, String message) {
                if (!isShowing()) return;
            }
        });

        
        // Local fallback art, used by shareLink and shareMinApp while isLocalPic stays true.
        mShareIcon = R.drawable.icon_umark_small;
        mMinAppIcon = R.drawable.share_card4;
        this.mShopLogoUrl = shopLogoUrl;
        this.mShopName = shopName;
        this.path = String.format("pages/index?shopId=%s", shopId);
        this.isMinApp = true;
        // Merging comes after the path and link are final, so the extra parameters attach to the
        // finished values.
        unifiedInsertShareExtra(shareExtra, true, true);
        requestPermission();
    }

    /**
     * Invite share whose copy and path depend on mType. TYPE_2 fetches kind 1 and opens the
     * details page with type=2; TYPE_9 fetches kind 5 and opens it with type=1. For example,
     * TYPE_9 with shopId 42 gives pages/shop/recruit/details?shopId=42&type=1. For any other type,
     * the title and path keep their earlier values.
     */
    public void setInviteContentMinApp(ShareExtra shareExtra, long shopId, String shareLink, String title, String desc, final String shopLogoUrl, String shopName) {
        this.mShareLink = shareLink;
        this.mDescription = desc;
        this.isLocalPic = true;
        if(mType == ShareDialog.TYPE_2){
            this.mTitle = title;
            // As in setStoreContentMinApp, the response only counts if the dialog is showing when
            // it arrives; errors keep the values the caller passed.
            HttpService.getShareDate(1, new HoCallback<ShareBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<ShareBean> responseBean) {
                    if (!isShowing() ||  responseBean.data == null) return;
                    mTitle = StringUtils.checkValue(mTitle,responseBean.data.getTitle().replace("#{nickName}", mCurNickName));
                    mDescription = StringUtils.checkValue(mDescription,responseBean.data.getDescription());
                    isLocalPic = StringUtils.isEmpty(responseBean.data.getImages()) ? true : false;
                    mPicUrl = responseBean.data.getImages();
                }

                @Override
                public void onErrorResponse(String tag, String message) {
                }
            });
        }else if(mType == ShareDialog.TYPE_9){
            // The nickname is placed directly in front of the given title with no separator. For
            // example, nickname A and title " invites you" give "A invites you".
            this.mTitle = mCurNickName + title;
            HttpService.getShareDate(5, new HoCallback<ShareBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<ShareBean> responseBean) {
                    if (!isShowing() ||  responseBean.data == null) return;
                    mTitle = StringUtils.checkValue(mTitle,responseBean.data.getTitle().replace("#{nickName}", mCurNickName));
                    mDescription = StringUtils.checkValue(mDescription,responseBean.data.getDescription());
                    isLocalPic = StringUtils.isEmpty(responseBean.data.getImages()) ? true : false;
                    mPicUrl = responseBean.data.getImages();
                }

                @Override
                public void onErrorResponse(String tag, String message) {
                }
            });
        }
       
        mShareIcon = R.drawable.icon_umark_small;
        mMinAppIcon = R.drawable.share_card4;
        this.mShopLogoUrl = shopLogoUrl;
        this.mShopName = shopName;
        if(mType == ShareDialog.TYPE_2){
            this.path = String.format("pages/shop/recruit/details?shopId=%s&type=2", shopId);
        }else if(mType == ShareDialog.TYPE_9){
            this.path = String.format("pages/shop/recruit/details?shopId=%s&type=1", shopId);
        }
        
        this.isMinApp = true;
        unifiedInsertShareExtra(shareExtra, true, true);
        requestPermission();
    }

    /**
     * Web share with a drawable resource as the link icon. The path wraps the URL-encoded link in
     * pages/web with the current shop id, and no ShareExtra is merged.
     */
    public void setH5ContentLocalimageMinApp(String shareLink, String title, String desc, int picUrl) {
        this.mShareLink = shareLink;
        this.mDescription = desc;
        this.mTitle = title;
        this.mShareIcon = picUrl;
        this.isLocalPic = true;
        this.mMinAppIcon = R.drawable.share_card4;
        this.path = String.format("pages/web?shopId=%s&url=%s", ProjectObjectUtils.getShopId(), StringUtils.urlEncode(shareLink));
        this.isMinApp = true;
        requestPermission();
    }
    
    

    /**
     * Coupon share: the link is the coupon URL plus the code, and the path opens the gift page.
     * For example, shop 42 and code C1 give pages/coupon/gift?shopId=42&couponCode=C1. An empty
     * picUrl falls back to the local icons.
     */
    public void setCouponMinApp(String title, String desc, String couponCode, String picUrl, long shopId) {
        this.mShareLink = HttpH5Apis.COUPON_SHARE + couponCode;
        this.mDescription = desc;
        this.mTitle = title;
        this.mShareIcon = R.drawable.icon_umark_small;
        this.mMinAppIcon = R.drawable.share_card4;
        this.isLocalPic = StringUtils.isEmpty(picUrl) ? true : false;
        this.path = String.format("pages/coupon/gift?shopId=%s&couponCode=%s", shopId, couponCode);
        this.isMinApp = true;
        this.mPicUrl = picUrl;
        requestPermission();
    }

    /**
     * Plain web share with a remote image. It leaves isMinApp and path as they were, so on a fresh
     * dialog the WeChat button shares a link.
     */
    public void setH5ContentUrlimage(String shareLink, String title, String desc, String picUrl) {
        this.mShareLink = shareLink;
        this.mDescription = desc;
        this.mTitle = title;
        this.mPicUrl = picUrl;
        this.isLocalPic = false;
        requestPermission();
    }

    /**
     * Web share with a path supplied by the caller. A link ending in shopId= gets the current shop
     * id appended. An empty path falls back to pages/web wrapping the shareLink argument as
     * passed, without that appended id.
     */
    public void setH5ContentUrlimageMinAppByWebView(ShareExtra shareExtra, String shareLink, String path, String title, String desc, String picUrl) {
        this.mShareLink = shareLink;
        this.mDescription = desc;
        this.mTitle = title;
        this.mPicUrl = picUrl;
        this.isLocalPic = false;
        this.path = path;
        if (mShareLink != null && mShareLink.endsWith("shopId=")) {
            this.mShareLink += ProjectObjectUtils.getShopIdToString();
        }
        if (TextUtils.isEmpty(this.path)) {
            this.path = String.format("pages/web?shopId=%s&url=%s", ProjectObjectUtils.getShopId(), StringUtils.urlEncode(shareLink));
        }
        this.isMinApp = true;
        unifiedInsertShareExtra(shareExtra, true, true);
        requestPermission();
    }

    /**
     * Like the caller-path variant, but the path is always the pages/web wrapper, built from the
     * link before any shop id is appended.
     */
    public void setH5ContentUrlimageMinApp(ShareExtra shareExtra, String shareLink, String title, String desc, String picUrl) {
        this.mShareLink = shareLink;
        this.mDescription = desc;
        this.mTitle = title;
        this.mPicUrl = picUrl;
        this.isLocalPic = false;
        this.path = String.format("pages/web?shopId=%s&url=%s", ProjectObjectUtils.getShopId(), StringUtils.urlEncode(shareLink));
        this.isMinApp = true;

        if (mShareLink != null && mShareLink.endsWith("shopId=")) {
            this.mShareLink += ProjectObjectUtils.getShopIdToString();
        }

        unifiedInsertShareExtra(shareExtra, true, true);
        requestPermission();
    }

    /**
     * Overload with an explicit path that returns the dialog for chaining; it does not complete a
     * trailing shopId= in the link.
     */
    public ShareDialog setH5ContentUrlimageMinApp(ShareExtra shareExtra, String shareLink, String title, String desc, String picUrl, String path) {
        this.mDescription = desc;
        this.mTitle = title;
        this.mPicUrl = picUrl;
        this.isLocalPic = false;
        this.path = path;
        this.mShareLink = shareLink;
        this.isMinApp = true;
        unifiedInsertShareExtra(shareExtra, true, true);
        requestPermission();
        return this;
    }

    /**
     * Web share that uses drawables supplied by the caller for both the link icon and the
     * mini-program card.
     */
    public void setH5ContentLocalimageMinApp(ShareExtra shareExtra, String shareLink, String title, String desc, String path, int bgres, int minAppRes) {
        this.mShareLink = shareLink;
        this.mDescription = desc;
        this.mTitle = title;
        this.mShareIcon = bgres;
        this.mMinAppIcon = minAppRes;
        this.isLocalPic = true;
        this.path = path;
        this.isMinApp = true;
        unifiedInsertShareExtra(shareExtra, true, true);
        requestPermission();
    }

    /**
     * 分享赠礼
     * @param redirectCode 赠礼码
     */
    public void setMedicinalGiftUrlimageMinApp(String redirectCode) {

        String shareUrl,shareTitle;
        // Non-shopkeepers use -97 as the shop id in both the link and the path. For example,
        // shopkeeper shop 42 and gift code G give pages/diet/gift/receive?giftCode=G&shopId=42.
        long shopId=ProjectObjectUtils.isShopkeeper()?ProjectObjectUtils.getShopId():-97L;

        shareUrl = String.format(HttpH5Apis.MEDICINAL_GIFT.url(), redirectCode, shopId);

        String desc = "#读懂你的体质# 这么用心的礼物，只有ta会送给你";
        // The title embeds mCurNickName, which the constructor loads only for the types it lists.
        shareTitle = String.format("哇塞，运气爆表，您有一份%s送出的礼物等你来领~", mCurNickName);

        this.mShareLink = shareUrl;
        this.mDescription = desc;
        this.mTitle = shareTitle;
        this.mMinAppIcon = R.drawable.images_medicinal_gift;
        this.mShareIcon = R.drawable.icon_umark_small;
        this.isLocalPic = true;
        this.path = String.format("pages/diet/gift/receive?giftCode=%s&shopId=%s", redirectCode,shopId);
        this.isMinApp = true;
        requestPermission();
    }

    /**
     * Order share for TYPE_6. The title uses a freshly read nickname, masked if it is a mobile
     * number, and the desc parameter is stored unchanged. The spec name and price feed the card
     * that shareOrderToMinApp renders.
     */
    public void setOrderContentMinApp(ShareExtra shareExtra, String shareLink, String commodityName, String desc, String picUrl, String spacName, String sellPrice, String path) {
        this.mShareLink = shareLink;
        this.mDescription = desc;
        String nickName = ProjectObjectUtils.getCurNickName();
        nickName = Validator.isMobile(nickName) ? StringUtils.convertHideMobile(nickName) : nickName;
        this.mTitle = String.format("【%s买过后强力推荐】 %s", nickName, commodityName);
        this.mPicUrl = picUrl;
        this.isLocalPic = false;
        this.path = path;
        this.isMinApp = true;
        this.mSpecName = spacName;
        this.mSellPrice = sellPrice;
        unifiedInsertShareExtra(shareExtra, true, true);
        requestPermission();
    }

    public void setShareGoodContentMinApp(ShareExtra shareExtra, String profit, String commission, int commodityId, String commodityName, String shopId, String picUrl, String sellPrice, List<String> labels) {
        // Short form: mini-program sharing on, no custom link, and the poster QR built from the H5
        // goods URL.
        setShareGoodContentMinApp(shareExtra, profit, commission, commodityId, commodityName, shopId, picUrl, sellPrice, labels, true, null, true);
    }

    /**
     * Commodity share. SHARE_COMMODITY_SALES gets flash-sale copy with the price in the title;
     * other types get a nickname recommendation. The path and link both carry the current shop id;
     * for example, commodityId 5 in shop 42 gives pages/product/detail?shopId=42&commodityId=5.
     */
    public ShareDialog setShareGoodContentMinApp(ShareExtra shareExtra, String profit, String commission, int commodityId, String commodityName, String shopId, String picUrl, String sellPrice, List<String> labels, boolean isMinApp,
                                                 String shareLinkUrl,
                                                 boolean isShareImage) {
        this.mProfit = profit;
        this.mSellPrice = sellPrice;
        this.mCommission = commission;
        this.mCommodityId = commodityId;
        // isShareImage later decides in creatCommodityShareQR whether the QR encodes the
        // mini-program H5 URL or mShareLinkUrl.
        this.isUrl = isShareImage;
        if (mType == SHARE_COMMODITY_SALES){
            this.mDescription = "手快有，手慢无，快抢！";
        }else{
            this.mDescription = "快来看看吧！";
        }
        
        if (mType == SHARE_COMMODITY_SALES){
            this.mTitle = String.format("限时特惠，%s元%s", sellPrice, commodityName);
        }else{
            this.mTitle = String.format("【%s】向你推荐%s", mCurNickName, commodityName);
        }
        this.mPicUrl = picUrl;
        this.isLocalPic = false;
        this.mLabels = labels;
        this.path = String.format("pages/product/detail?shopId=%s&commodityId=%s", ProjectObjectUtils.getShopId(), commodityId);
        this.isMinApp = isMinApp;
        this.mShareLink = HttpH5Apis.HTML_GOOD.url() + commodityId + "&shopId=" + ProjectObjectUtils.getShopId();

        
        // A caller link replaces the default only when no image share is requested and the link is
        // non-empty. Otherwise the goods page URL with the shop id is used.
        if(!isShareImage && !StringUtils.isEmpty(shareLinkUrl)){
            this.mShareLinkUrl =shareLinkUrl;    
        }else{
            this.mShareLinkUrl =HttpH5Apis.HTML_GOOD.url() + commodityId + "&shopId=" + ProjectObjectUtils.getShopId();  
        }
        
        unifiedInsertShareExtra(shareExtra, true, true);
        requestPermission();
        return this;
    }
    
    /**
     * Price, commission and labels read by the poster dialog and the commodity card renderer.
     */
    private String mCommission;
    private String mSellPrice;
    private List<String>   mLabels;
    
    /**
     * 分享积分商品
     */
    public void setShareIntegralCommodityMinApp(ShareExtra shareExtra, int commodityId, String commodityName, String profit, String picUrl, String sellPrice, List<String> labels) {
        // Points-goods share. The link template takes the shop id first and the commodity id
        // second, and the path opens pages/product/points.
        this.mSellPrice = sellPrice;
        this.mCommodityId = commodityId;
        this.mDescription = "快来看看吧！";
        this.mTitle = String.format("【%s】向你推荐%s", mCurNickName, commodityName);
        this.mPicUrl = picUrl;
        this.isLocalPic = false;
        this.mLabels = labels;
        this.isMinApp = true;
        this.path = String.format("pages/product/points?shopId=%s&commodityId=%s", ProjectObjectUtils.getShopId(), commodityId);
        this.mShareLink = String.format(HttpH5Apis.HTML_INTEGRAL_GOOD.url(), ProjectObjectUtils.getShopId(), commodityId);
        unifiedInsertShareExtra(shareExtra, true, true);
        requestPermission();
    }
    
    /**
     *
     * brand分享调用
     * @param shareExtra 分享附加参数
     * @param shareBean 返回结果
     */
    public void shareYSBrand(ShareExtra shareExtra, ShareBean shareBean, String id , String shopBrandSkuId) {
        // Fills brand copy from a ShareBean the caller already has, such as one delivered by
        // shareBrand. getTitle is dereferenced directly, so the bean needs a title.
        mTitle = StringUtils.checkValue(mTitle, shareBean.getTitle().replace("#{nickName}", mCurNickName));
        mDescription = StringUtils.checkValue(mDescription, shareBean.getDescription());
        isLocalPic = StringUtils.isEmpty(shareBean.getImages()) ? true : false;
        mPicUrl = shareBean.getImages();
        mShareIcon = R.drawable.icon_umark_small;
        mMinAppIcon = R.drawable.share_card4;
        isMinApp = true;
        // The brand path and link depend on mType, and shopkeepers get their shop id appended. For
        // example, TYPE_1000 with id 7 in shop 42 gives pages/brand/single?id=7&shopId=42.
        // TYPE_1002 gives pages/brand/index?shopId=42, using ? because the index path has no query
        // yet. Other types keep the earlier path and link.
        switch (mType) {
            case ShareDialog.TYPE_1000://品牌单页
                this.path = "pages/brand/single?id="+id;
                this.mShareLink= HttpH5Apis.BRAND_SINGLE + id;
                if (ProjectObjectUtils.isShopkeeper()) {
                    this.path+="&shopId=" + ProjectObjectUtils.getShopId();
                    this.mShareLink+="&shopId=" + ProjectObjectUtils.getShopId();
                }
                break;

            case ShareDialog.TYPE_1001://品牌列表页
                // Null or empty ids become empty strings, so the format never inserts the text
                // null.
                id =TextUtils.isEmpty(id)?"":id;
                shopBrandSkuId=TextUtils.isEmpty(shopBrandSkuId)?"":shopBrandSkuId;
                this.path = String.format("pages/brand/list?id=%s&brandShopSkuId=%s",id,shopBrandSkuId);
                this.mShareLink = String.format(HttpH5Apis.BRAND_LIST.url(),id,shopBrandSkuId);
                if (ProjectObjectUtils.isShopkeeper()) {
                    this.path+="&shopId=" + ProjectObjectUtils.getShopId();
                    this.mShareLink+="&shopId=" + ProjectObjectUtils.getShopId();
                }
                break;

            case ShareDialog.TYPE_1002://品牌首页
                this.path = "pages/brand/index";
                this.mShareLink = HttpH5Apis.BRAND_INDEX.url();
                if (ProjectObjectUtils.isShopkeeper()) {
                    this.path+="?shopId=" + ProjectObjectUtils.getShopId();
                    this.mShareLink+="?shopId=" + ProjectObjectUtils.getShopId();
                }
                break;
        }
        unifiedInsertShareExtra(shareExtra, true, true);
        requestPermission();
        // This setter also shows the dialog directly, whatever the outcome of the permission
        // request.
        show();
    }

    /**
     * The type is fixed here. For types 1, 2, 5, 7, 9, 10 and 1000 or above, the current nickname
     * is read once through checkValue with an empty default, and a mobile-number nickname is
     * masked. For other types mCurNickName stays null.
     */
    public ShareDialog(Activity context, int type) {
        super(context, R.style.dialog_share);
        this.mContext = context;
        this.mType = type;
        if(type == TYPE_5 || type==TYPE_1 || type==TYPE_2 || type==TYPE_7|| type==TYPE_9 || type==TYPE_10
        || type >= TYPE_1000) {
            mCurNickName = StringUtils.checkValue("",ProjectObjectUtils.getCurNickName());
            mCurNickName = Validator.isMobile(mCurNickName) ? StringUtils.convertHideMobile(mCurNickName) : mCurNickName;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the layout and anchors the window at the bottom, offset 20 px from the edge.
        // Tapping outside or pressing back cancels the sheet.
        super.onCreate(savedInstanceState);
        /** ContentView */
        setContentView(R.layout.dialog_shareshop);
        ButterKnife.bind(this, this);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 20;
        dialogWindow.setAttributes(lp);

        YSUtils.INSTANCE.dialogStatusBugFix(this);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // The poster button is made invisible but keeps its space for types 3, 6, 7 and 10. Brand
        // types lose both the second button row and the poster button.
        switch (mType) {
            case TYPE_3:
                mCreatad.setVisibility(View.INVISIBLE);
                break;
            case TYPE_6:
                mCreatad.setVisibility(View.INVISIBLE);
                break;
            case TYPE_7:
                mCreatad.setVisibility(View.INVISIBLE);
                break;
            case TYPE_10:
                mCreatad.setVisibility(View.INVISIBLE);
                break;
            default:
                // YS品牌相关页面隐藏第二行及海报
                if (mType >= TYPE_1000) {
                    ViewHelper.get().setVisibilitys(false, mLl2, mCreatad);
                }
                break;
        }

        // Reapplies a goneLink call made before the views existed.
        if (isHideLink) this.goneLink();
    }

    /**
     * isUrl mirrors isShareImage; mShareLinkUrl is the QR content when isUrl is false;
     * mCommodityId feeds the QR URL and share logging.
     */
    private boolean                   isUrl;
    private String                    mShareLinkUrl;
    private int                       mCommodityId;
    private boolean                   isAIAITIEShare = false;
    public ShareDialog setAIAITIEShare(boolean isAIAITIEShare) {
        this.isAIAITIEShare = isAIAITIEShare;
        return this;
    }

    private String          mProfit;
    private String          mShopName;
    private int             mShareIcon;
    private String          mShopLogoUrl;
    /**
     * Passed to ShareBillDialog only when that dialog is first created.
     */
    private boolean         isMultiSpec = false;
    private String          mSpecName;
    /**
     * Masked nickname loaded by the constructor; it is null for the types the constructor does not
     * list.
     */
    private String          mCurNickName;
    public ShareDialog setMultiSpec(boolean isMultiSpec) {
        this.isMultiSpec = isMultiSpec;
        return this;
    }

    /**
     * Hides the copy-link button and records the choice, so onCreate hides it again if this runs
     * before binding.
     */
    public ShareDialog goneLink() {
        ViewUtils.setVisibility(false, mLinkTv);
        this.isHideLink = true;
        return this;
    }

    /**
     * Permission explanation shown indefinitely and dismissed from either permission callback.
     */
    private SnackbarUtils snackbar;

    /**
     * Each setter ends here, and the dialog is shown from the permission callbacks, so filling
     * content is also what opens the sheet. When storage permission is missing or a rationale is
     * due, an explanation snackbar appears first on the current activity's decor view.
     */
    private void requestPermission() {
        if(!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                PermissionUtils.shouldShowRequestPermissionRationale(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)){
            snackbar = SnackbarUtils.with(ActivityUtils.getManager().currentActivity().getWindow().getDecorView())
                    .setStyle(PermissionsManager.getInstance().getSnackbarBuilder(mContext));
            snackbar.showIndefinite("权限使用说明：\n用于保存图片到相册");
        }

        // Refreshes the library's permission state before the request runs.
        PermissionUtils.notifyPermissionsChange();
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        show();
                        if(snackbar != null)snackbar.dismiss();
                    }

                    @Override
                    public void onDenied(List<String> granted, List<String> noGranted, List<String> notShow) {
                        if(snackbar != null)snackbar.dismiss();
                        if(CollectionUtils.isEmpty(noGranted))show();
                        else{
                            ToastUtils.showShort("权限被拒绝，无法分享");
                        }
                    }
                }).request(mContext);
    }

    /**
     * Types 1 to 10 are protected; the brand types below are public.
     */
    protected static final int TYPE_1 = 1;
    protected static final int TYPE_2 = 2;
    protected static final int TYPE_3 = 3;
    protected static final int TYPE_4 = 4;
    protected static final int TYPE_5 = 5;// 商品分享
    protected static final int TYPE_6 = 6;// 订单分享
    protected static final int TYPE_7 = 7;
    protected static final int TYPE_8 = 8;// 限时特卖
    protected static final int TYPE_9 = 9;
    protected static final int TYPE_10 = 10;
    
    public static final int TYPE_1000=1000;// YS品牌单页
    public static final int TYPE_1001=1001;// YS品牌列表页
    public static final int TYPE_1002=1002;// YS品牌首页
    /**
     * Alias for TYPE_8, used wherever flash-sale behaviour differs.
     */
    private static final int SHARE_COMMODITY_SALES = TYPE_8;

    /**
     * Card backgrounds, one picked at random by shareCommodityToMinApp.
     */
    private int[] backgroundRes = {R.drawable.sharecard_bg1, R.drawable.sharecard_bg2, R.drawable.sharecard_bg3};
    private Random mRandom = new Random();

    /**
     * Routes each button. Only the Moments, WeChat friend, poster and copy-link paths call
     * triggerTrack, so shares through Weibo, QQ and QQ Zone leave mTrackType at its previous
     * value.
     */
    @OnClick({R.id.sina_tv, R.id.qq_tv, R.id.pyq_tv, R.id.weixin_tv, R.id.creatad, R.id.cancle_iv, R.id.link_tv, R.id.qqzone_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sina_tv:// 新浪微博
                shareLink(SHARE_MEDIA.SINA);
                dismiss();
                break;
            case R.id.qq_tv:// QQ
                shareLink(SHARE_MEDIA.QQ);
                dismiss();
                break;
            case R.id.pyq_tv:// 微信朋友圈
                triggerTrack(SHARE_TYPE.WEIXIN_CIRCLE);
                shareLink(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
                break;
            case R.id.qqzone_tv:// QQ 空间
                shareLink(SHARE_MEDIA.QZONE);
                dismiss();
                break;
            case R.id.weixin_tv:// 微信好友
                triggerTrack(SHARE_TYPE.WEIXIN);

                // Types 5, 7 and 8 always send the remote image card, TYPE_6 renders an order
                // card, and other types pick local or remote art in shareMinApp.
                if (isMinApp) {
                    if (mType == TYPE_5||mType ==TYPE_7||mType==SHARE_COMMODITY_SALES) {
                        ShareUtils.shareMinApp(mContext, mShareLink, mTitle, mDescription, path, mPicUrl, mUMShareListener);
                    }else if (mType == TYPE_6) {
                        shareOrderToMinApp();
                    }else {
                        shareMinApp();
                    }
                } else {
                    shareLink(SHARE_MEDIA.WEIXIN);
                }
                dismiss();
                break;
            case R.id.creatad:// 创建广告二维码
                // The sheet closes before any poster dialog opens. Types without a branch here (3,
                // 6, 7, 10 and the brand types) still record the POSTER track, but onCreate hides
                // their button.
                dismiss();
                if (mType == TYPE_1) {
                    creatQRImage();
                }else if (mType == TYPE_2||mType==TYPE_9) {
                    creatShopInviteQR();
                } else if (mType == TYPE_4) {
                    if (mListener != null) mListener.onClick();
                } else if (mType == TYPE_5||mType==SHARE_COMMODITY_SALES) {
                    creatCommodityShareQR();
                }
                triggerTrack(SHARE_TYPE.POSTER);
                break;
            case R.id.cancle_iv:
                dismiss();
                break;
            case R.id.link_tv: {
                triggerTrack(SHARE_TYPE.COPY_LINK);
                // The link is shortened asynchronously and the first result is copied. The dialog
                // stays open, and a failed copy shows a toast.
                ShareUtils.convertShortLink(mShareLink, new DevResultCallback<String>() {
                    @Override
                    public void onResult(String result, String result1, String result2) {
                        try {
                            ProjectUtils.copyText(DevUtils.getContext(), result, "复制成功");
                        } catch (Exception e) {
                            ToastUtils.showShort("复制失败");
                        }
                    }
                });
            }
            break;
        }
    }

    /**
     * Inflates an off-screen order card and fills in the avatar, price and spec name. It then
     * waits for the commodity image before rendering the view to a bitmap that becomes the
     * mini-program cover.
     */
    private void shareOrderToMinApp() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.commmodity_shareorder, null, false);

        final ImageView headIv = (ImageView) view.findViewById(R.id.head_iv);
        final ImageView commodityPicIv = (ImageView) view.findViewById(R.id.commodity_pic_iv);
        final TextView spacNameTv = (TextView) view.findViewById(R.id.specname_tv);
        final TextView priceTv = (TextView) view.findViewById(R.id.price_tv);
        ProjectUtils.loadHead(getContext(), ProjectObjectUtils.getCurHead(), headIv, R.mipmap.avatar_big);
        priceTv.setText("¥" + mSellPrice);
        spacNameTv.setText(mSpecName);

        Glide.with(DevUtils.getContext()).load(mPicUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                try {
                    commodityPicIv.setImageDrawable(resource);
                    // If the dimension resolves to 320 px, the size arguments are 400 and 320. Any
                    // exception while rendering or sharing ends the share silently.
                    final int size = (int) ResourceUtils.getDimension(R.dimen.x320);
                    final Bitmap bitmap = ProjectUtils.getDrawable(view, (int) (size * 1.25), size);
                    ShareUtils.shareBitmapToMinApp(mContext, mShareLink, mTitle, mDescription, path, bitmap, mUMShareListener);
                } catch (Exception e) {

                }
            }
        });
    }
    /**
     * Builds a commodity card on a random background. Labels [a, b] produce the string "a,b," with
     * the last character cut for the tag view. Unless the type is flash sale, List.toString plus a
     * comma is prefixed to mDescription, giving "[a, b],…". Because mDescription is changed in
     * place, each call prefixes again.
     */
    private void shareCommodityToMinApp() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.commmodity_sharepic, null, false);
        view.setBackgroundResource(backgroundRes[mRandom.nextInt(backgroundRes.length)]);
        final ImageView commodityPicIv = (ImageView) view.findViewById(R.id.commodity_pic_iv);
        final TextView priceTv = (TextView) view.findViewById(R.id.price_tv);
        final TextView greenTagTv = (TextView) view.findViewById(R.id.greentag_tv);
        String multipleIntroduceType = "";
        if (mLabels != null && mLabels.size() > 0) {
            multipleIntroduceType = String.format("%s,", mLabels);
            StringBuilder sb = new StringBuilder();
            for (String multipleIntroduce : mLabels) {
                sb.append(multipleIntroduce + ",");
            }
            final String labelStr = StringUtils.substring(sb.toString(), sb.length() - 1);// 去掉末尾的逗号
            greenTagTv.setText(labelStr);
        }
        if (mType!=SHARE_COMMODITY_SALES)mDescription = multipleIntroduceType + mDescription;

        priceTv.setText("¥" + mSellPrice);
        
        final RequestOptions options = new RequestOptions().priority(Priority.HIGH).transform(new RoundedCorners(ProjectUtils.getRadius(10)));
        Glide.with(DevUtils.getContext()).load(mPicUrl).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                try {
                    commodityPicIv.setImageDrawable(resource);
                    // Rendered at the dimension sizes for 500 and 400, then scaled by 0.8, so a
                    // 500 px wide render ends up 400 px wide.
                    Bitmap bitmap = ProjectUtils.getDrawable(view, ProjectUtils.getDimensionInt(500), ProjectUtils.getDimensionInt(400));
                    bitmap = BitmapUtils.scale(bitmap, 0.8f);// 缩放图片
                    ShareUtils.shareBitmapToMinApp(mContext, mShareLink, mTitle, mDescription, path, bitmap, mUMShareListener);
                } catch (Exception ignored) {}
            }
        });
    }

    /**
     * Opens the poster dialog and passes it a 200 by 200 QR bitmap. With isUrl, the QR encodes the
     * mini-program H5 URL for the current shop and commodity; otherwise it encodes mShareLinkUrl.
     */
    private void creatCommodityShareQR() {
        if (mShareBillDialog == null) this.mShareBillDialog = new ShareBillDialog(mContext, isMultiSpec);
        mShareBillDialog.show();

        String shareLinkUrl =isUrl?String.format(HttpH5Apis.MINAPP_H5QR_GOODDETAIL.url(), ProjectObjectUtils.getShopId(), mCommodityId): this.mShareLinkUrl;
        Bitmap qrImageBitmap = ProjectUtils.createQRImageBitmap(shareLinkUrl,200,200,null);
        mShareBillDialog.setcontent(mPicUrl, mTitle, mSellPrice, qrImageBitmap, shareLinkUrl,isUrl,mUMShareListener);
    }

    /**
     * The shop name, link and logo are captured only on first creation; later opens reuse that
     * instance.
     */
    private void creatShopInviteQR() {
        if (mShopInviteDialog == null) this.mShopInviteDialog = new ShopInviteDialog(mContext, mShopName, mShareLink, mShopLogoUrl, mUMShareListener, mType);
        mShopInviteDialog.show();
    }

    /**
     * setData runs on every open, so the current link and title reach the reused dialog.
     */
    private void creatQRImage() {
        if (mShopQRImageDialog == null) this.mShopQRImageDialog = new ShopQRImageDialog(mContext);
        mShopQRImageDialog.show();
        mShopQRImageDialog.setData(mShareLink, mTitle, mShopLogoUrl, mUMShareListener);
    }

    /**
     * Logs the share first: TYPE_5 logs the commodity id with kind 2, and other types log the link
     * with kind 1. It then shares with the drawable icon or the remote image, depending on
     * isLocalPic.
     */
    private void shareLink(SHARE_MEDIA share_media) {
        if (mType == TYPE_5) {
            HttpService.shareLog(share_media, mCommodityId + "", 2);
        } else {
            HttpService.shareLog(share_media, mShareLink, 1);
        }
        if (isLocalPic) {
            ShareUtils.shareLink(mContext, mShareLink, mShareIcon, mTitle, mDescription, share_media, mUMShareListener);
        } else {
            ShareUtils.shareLink(mContext, mShareLink, mPicUrl, mTitle, mDescription, share_media, mUMShareListener);
        }
    }

    //分享小程序
    private void shareMinApp() {
        // Local art here is mMinAppIcon, the card image, rather than the link icon mShareIcon.
        if (isLocalPic) {
            ShareUtils.shareMinApp(mContext, mShareLink, mTitle, mDescription, path, mMinAppIcon, mUMShareListener);
        } else {
            ShareUtils.shareMinApp(mContext, mShareLink, mTitle, mDescription, path, mPicUrl, mUMShareListener);
        }
    }

    /**
     * Only the TYPE_4 poster button calls this listener.
     */
    public void setOnCreateClickListener(OnCreateClickListener listener) {
        this.mListener = listener;
    }

    public interface OnCreateClickListener {
        void onClick();
    }

    /**
     * detail: 分享埋点监听 (按需重写)
     */
    public static abstract class TrackListener implements com.solririo.laiai.model.listener.TrackListener<SHARE_TYPE> {
        /**
         * track calls functionShare, then share, and both do nothing by default. onSuccess is
         * called by mUMShareListener after a platform reports success.
         */
        @Override
        public void track(SHARE_TYPE shareType) {
            functionShare(shareType);
            share(shareType);
        }

        /** 点击分享方式 */
        public void functionShare(SHARE_TYPE shareType) {
        }

        /** 发起分享 */
        public void share(SHARE_TYPE shareType) {
        }

        /** 分享成功 */
        public void onSuccess(SHARE_TYPE shareType) {
        }
    }

    /**
     * Used by every share in this class and passed to the poster dialogs. A success reaches the
     * track listener only if it extends TrackListener and a share type has been recorded.
     */
    public UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (mTrackListener instanceof TrackListener && mTrackType != null)
                ((TrackListener) mTrackListener).onSuccess(mTrackType);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort(DevUtils.getContext(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort(DevUtils.getContext(), "取消分享");
        }
    };

    /**
     * Creates a new listener on each call, with the same failure and cancel toasts but no
     * tracking.
     */
    public static UMShareListener getShareListener() {
        return new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtils.showShort(DevUtils.getContext(), "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtils.showShort(DevUtils.getContext(), "取消分享");
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
        };
    }

    /**
     *
     返回品牌分享信息
     * @param context context
     * @param callbackListener callback
     */
    public static void shareBrand(final Activity context, final DevCallback<ShareBean> callbackListener) {
        // Fetches brand share copy of kind 7 and passes it on only when the listener, response and
        // data exist and the activity is not finishing. Errors are dropped.
        HttpService.getShareDate(7, new HoCallback<ShareBean>() {
            @Override
            public void handleSuccess(String tag, HoBaseResponse<ShareBean> responseBean) {
                if (callbackListener != null &&  responseBean != null && responseBean.data != null && !ActivityUtils.isFinishing(context)) {
                    callbackListener.callback(responseBean.data);
                }
            }

            @Override
            public void onErrorResponse(String tag, String message) {}
        });
    }

    /**
     * Any TrackListener implementation; only subclasses of the nested TrackListener also receive
     * onSuccess.
     */
    private com.solririo.laiai.model.listener.TrackListener<SHARE_TYPE> mTrackListener;
    // 最近一次点击的分享方式, 分享成功时回传
    private SHARE_TYPE mTrackType;
    public ShareDialog setTrackListener(com.solririo.laiai.model.listener.TrackListener<SHARE_TYPE> listener) {
        this.mTrackListener = listener;
        return this;
    }

    /**
     * 打点回调
     * @param shareType 分享类型
     */
    private void triggerTrack(SHARE_TYPE shareType) {
        // Recorded before notifying, so a later success callback reports this same type.
        mTrackType = shareType;
        if (mTrackListener != null) mTrackListener.track(shareType);
    }
    
    /**
     * Merges ShareExtra into the path and/or the link. If merging fails, that value stays
     * unchanged, so both fields must be set before the call.
     */
    private void unifiedInsertShareExtra(ShareExtra extra, boolean path, boolean link) {
        if (path) {
            try {
                this.path = ShareExtra.insertShareExtra(extra, this.path);
            } catch (Exception ignored) {}
        }

        if (link) {
            try {
                this.mShareLink = ShareExtra.insertShareExtra(extra, this.mShareLink);
            } catch (Exception ignored) {}
        }
    }
}
