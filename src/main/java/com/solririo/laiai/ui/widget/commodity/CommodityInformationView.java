/*
 * Fills two product-detail sections that already exist in the Activity's layout: a parameter list
 * and a "purchase notes" image strip. The constructor finds the views, then shows each section
 * only when the bean's list has items and fills it. Parameters become one inflated row each. The
 * notes images are written into an HTML page in a WebView, and a script injected after load sends
 * image taps back through a JavaScript bridge to a full-screen preview.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.app.Activity;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CommodityParameterBean;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.utils.preview.GlideEngine;

import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityInformationView {

    private Activity mActivity;
    private CommodityDetailBean mCommodityDetailBean;

    public CommodityInformationView(Activity activity,
                                    CommodityDetailBean commodityDetailBean) {
        this.mActivity = activity;
        this.mCommodityDetailBean = commodityDetailBean;
        // initView must run first: initValues reads the view fields that it assigns.
        initView();
        initValues();
    }

    LinearLayout vid_ici_param_linear;
    LinearLayout vid_ici_param_child_linear;

    LinearLayout vid_ici_buy_linear;
    WebView vid_icp_buy_webview;

    private void initView() {

        // 商品参数
        vid_ici_param_linear = mActivity.findViewById(R.id.vid_ici_param_linear);
        vid_ici_param_child_linear = mActivity.findViewById(R.id.vid_ici_param_child_linear);

        // 购买须知
        vid_ici_buy_linear = mActivity.findViewById(R.id.vid_ici_buy_linear);
        vid_icp_buy_webview = mActivity.findViewById(R.id.vid_icp_buy_webview);
    }

    /**
     * The visibility helper's result is used as the condition, so a section is filled only when
     * its list is non-empty and the section is shown.
     */
    private void initValues() {
        // --- 商品参数 ---

        if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(mCommodityDetailBean.commodityParameter), vid_ici_param_linear)) {
            loadParameters();
        }

        // --- 购买须知 ---

        if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(mCommodityDetailBean.purchaseNotesImgs), vid_ici_buy_linear)) {
            loadBuyNotes();
        }
    }

    /**
     * 购买须知, WebView 加载图片
     */
    private void loadBuyNotes() {
        WebView webView = this.vid_icp_buy_webview;

        //关闭内置缩放控件
        webView.getSettings().setBuiltInZoomControls(false);
        //开启插件支持
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        // css
        String style = "";
        // Removes default page margins so the images fill the WebView width with no gaps.
        style += "*{ margin:0; padding:0; }";

        StringBuilder data = new StringBuilder();
        // 加入 CSS 样式
        data.append("<style>" + style + "</style>");

        // 图片
        for (String imgUrl : mCommodityDetailBean.purchaseNotesImgs) {
            // Empty URLs are skipped; the rest are HTML-escaped so a quote or ampersand cannot
            // break the src attribute.
            if (!TextUtils.isEmpty(imgUrl)) {
                data.append("<img src=\"" + TextUtils.htmlEncode(imgUrl) + "\" width=\"100%\"/>");
            }
        }
        // The page is built from a string with no base URL, so each img needs a full URL to load.
        webView.loadDataWithBaseURL(null, data.toString(), "text/html", "utf-8", null);

        //使用JavaScript获取图片点击
        webView.addJavascriptInterface(new MJavascriptInterface(), "imagelistener");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // html加载完成之后，添加监听图片的点击js函数
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                if (webView == null) {
                    return;
                }
                // Sets an onclick on every img so that a tap passes that image's src to openImage.
                webView.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\"); " +
                        "for(var i=0;i<objs.length;i++)  " +
                        "{" +
                        "    objs[i].onclick=function()  " +
                        "    {  " +
                        "        window.imagelistener.openImage(this.src);  " +
                        "    }  " +
                        "}" +
                        "})()");
            }
        });
    }

    /**
     * js通信接口
     */
    public class MJavascriptInterface {
        /**
         * Called from page JavaScript; the preview always opens at index 0 on a list holding only
         * the tapped image.
         */
        @JavascriptInterface
        public void openImage(String url) {
            mDetailPicList.clear();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(url);
            mDetailPicList.add(localMedia);
            PictureSelector.create(mActivity)
                    .themeStyle(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isNotPreviewDownload(true)
                    .openExternalPreview(0, mDetailPicList);
        }
    }

    /**
     * One list reused across taps; openImage clears it first so earlier images do not pile up.
     */
    private List<LocalMedia> mDetailPicList = new ArrayList<>();

    /**
     * 加载商品参数
     */
    private void loadParameters() {
        List<CommodityParameterBean> commodityParameterBeans = mCommodityDetailBean.commodityParameter;
        int endIndex = commodityParameterBeans.size();
        // Null entries are skipped, but the divider rule uses the raw index. With 3 entries, rows
        // 0 and 1 show a divider and row 2 does not; if the last entry is null, the row before it
        // keeps its divider.
        for (int i = 0; i < endIndex; i++) {
            CommodityParameterBean parameterBean = commodityParameterBeans.get(i);
            if (parameterBean != null) {
                View commodityParameterView = createParameterView(parameterBean, ((endIndex - 1) == i));
                vid_ici_param_child_linear.addView(commodityParameterView);
            }
        }
    }

    /**
     * 生成商品参数View
     */
    private View createParameterView(CommodityParameterBean parameterBean, boolean lastPosition) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_commodity_parameter, null);
        TextView keyTV = view.findViewById(R.id.vid_icp_key_tv);
        TextView valueTV = view.findViewById(R.id.vid_icp_value_tv);
        View line = view.findViewById(R.id.vid_icp_line);

        // The divider is hidden on the last row; the key and value texts come from the bean's name
        // and value.
        ViewHelper.get().setVisibilitys(!lastPosition, line)
                .setText(parameterBean.name, keyTV)
                .setText(parameterBean.value, valueTV);
        return view;
    }
}
