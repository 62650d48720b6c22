/*
 * Shows an HTML description in a WebView. initView reads the text from the fragment arguments, and
 * lazyLoad renders it, so initView must run first.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;

public class CommodityDesFragment extends BaseFragmentToLazyLoad {
    @BindView(R.id.webview)
    WebView mWebview;

    Unbinder unbinder;
    private String mDescription;

    @Override
    protected int setContentView() {
        return R.layout.fragment_commoditydes;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // If the key is absent the value is null, and the string concatenation in lazyLoad turns
        // it into the text null.
        mDescription = bundle.getString("crowdfunding_detaildescription");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void lazyLoad() {
        // Wrapping in a zero-margin, zero-padding div keeps the HTML flush with the WebView edges.
        String content = "<div style=\"margin: 0; padding: 0;\">" +
                mDescription + "</div>";
        //加载网页
        mWebview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }
}
