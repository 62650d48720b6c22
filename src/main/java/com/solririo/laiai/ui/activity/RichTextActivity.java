/*
 * Shows a title and an HTML body that the launching Intent passes as the extras "title" and
 * "richText". The title goes on the toolbar and the body into a WebView. initView binds the views
 * and sets up the status bar before initData reads the extras and fills them.
 */
package com.solririo.laiai.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

/**
 * 功能描述: 富文本 <br>
 */
public class RichTextActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.art_wv)
    WebView mArtWv;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
    }

    @Override
    public void initData() {
        super.initData();
        //标题
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        //富文本
        String mRichText = getIntent().getStringExtra("richText");

        // The toolbar setter returns the toolbar, so the back listener can be chained. This
        // activity itself serves as the back handler.
        mToolbar.setTitle(title).setOnBackClickListener(this);
        // Loads the extra as inline HTML with no base URL and no history URL, so relative links
        // have nothing to resolve against.
        mArtWv.loadDataWithBaseURL(null, mRichText, "text/html", "UTF-8", null);


    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_rich_text;
    }
}
