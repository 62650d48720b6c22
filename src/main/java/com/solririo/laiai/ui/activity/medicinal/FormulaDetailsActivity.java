/*
 * Shows one formula's details: it reads a formula SKU id from the launching intent, asks the
 * presenter for the data, and on the callback fills the header images, the text fields, a tag flow
 * and an HTML detail page. The detail HTML is loaded into a WebView. When the page finishes, a
 * script is added that sends each image tap back through a JavaScript bridge to a full-screen
 * preview. The bean field holds the last data received and is read by refUi. The presenter is
 * detached in onDestroy.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.FormulaDetailsBean;
import com.solririo.laiai.mvp_architecture.medicinal.FormulaDetailsMVP;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.preview.GlideEngine;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 配方详情界面
 */
public class FormulaDetailsActivity extends BaseActivity implements FormulaDetailsMVP.View {

    // ========
    // = View =
    // ========

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_afd_bg_igview)
    ImageView vid_afd_bg_igview;
    @BindView(R.id.vid_afd_foodtaboo_tv)
    TextView vid_afd_foodtaboo_tv;
    @BindView(R.id.vid_afd_frame)
    FrameLayout vid_afd_frame;
    @BindView(R.id.vid_afd_igview)
    ImageView vid_afd_igview;
    @BindView(R.id.vid_afd_incompatibility_tv)
    TextView vid_afd_incompatibility_tv;
    @BindView(R.id.vid_afd_ingredients_tv)
    TextView vid_afd_ingredients_tv;
    @BindView(R.id.vid_afd_medicinal_name_tv)
    TextView vid_afd_medicinal_name_tv;
    @BindView(R.id.vid_afd_synopsis_tv)
    TextView vid_afd_synopsis_tv;
    @BindView(R.id.vid_afd_tag_layout)
    TagFlowLayout vid_afd_tag_layout;
    @BindView(R.id.vid_afd_title_tv)
    TextView vid_afd_title_tv;
    @BindView(R.id.vid_afd_webview)
    WebView vid_afd_webview;

    // =================
    // = 业务逻辑实现类 =
    // =================

    /** 业务逻辑实现类 */
    FormulaDetailsMVP.Presenter mPresenter = new FormulaDetailsMVP.Presenter(this);

    // ===========
    // = 变量参数 =
    // ===========

    /** 配方skuId*/
    long formulaSkuId;
    /** 调理流程id*/
    long recuperateProcessId;
    /** 配方详情实体类*/
    FormulaDetailsBean bean;
    /**
     * Holds the images handed to the preview. It is cleared and refilled with just the tapped
     * image on each tap, so preview index 0 is always that image.
     */
    List<LocalMedia> mDetailPicList = new ArrayList<>();

    // ===============================================================================================
    // = 系统内部方法块 = startMethodBox = 系统内部方法块 = startMethodBox = 系统内部方法块 = startMethodBox =
    // ===============================================================================================

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view once the screen is torn down.
        if (mPresenter != null) mPresenter.destroyView();
    }

    // =======================================================================================
    // = 业务逻辑和设置监听器的方法块 = startMethodBox = 业务逻辑和设置监听器的方法块 = startMethodBox =
    // =======================================================================================

    @Override
    public void initView() {
        // 绑定布局View
        ButterKnife.bind(this);

        // 初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // 设置标题栏内容
        toolbar.setTitle("配方详情")
                .setTitleBold(false)
                .setOnBackClickListener(this);

        // 获取传递的信息
        Intent intent = getIntent();
        // With no intent, both ids keep their field default of 0. A missing formulaSkuId extra
        // yields -1, and a missing recuperateProcessId extra yields 0.
        if (null != intent) {
            // 配方skuId
            formulaSkuId = intent.getLongExtra("formulaSkuId", -1);
            // 调理流程id
            recuperateProcessId = intent.getLongExtra("recuperateProcessId", 0);
        }

        // Only -1 aborts: a toast tells the user, the activity closes, and the return skips the
        // wait dialog and the request.
        if (formulaSkuId == -1) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }

        // 显示等待窗
        showDelayDialog();
        // 获取配方详情
        mPresenter.getFormulaDetailsData(formulaSkuId);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    // ===========================================================================================
    // = 数据交互的方法块 = startMethodBox = 数据交互的方法块 = startMethodBox = 数据交互的方法块 =
    // ===========================================================================================

    @Override
    public void onFormulaDetailsData(boolean result, FormulaDetailsBean data) {
        // The wait dialog is hidden first, so it closes on every callback. The result flag is not
        // consulted, and null data leaves the screen and the previous bean unchanged.
        hideDelayDialog();
        if (null == data) {
            return;
        }
        // Stored before refUi, which reads the field rather than a parameter.
        this.bean = data;
        refUi();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_formula_details;
    }

    // ========================================================================================
    // = 内部函数的方法块 = startMethodBox = 内部函数的方法块 = startMethodBox = 内部函数的方法块 =
    // ========================================================================================

    /**
     * 刷新界面
     */
    private void refUi() {
        // The frame's visibility follows whether a bean exists, and the call's result decides
        // whether the views below are filled.
        if (ViewUtils.setVisibility(null != bean, vid_afd_frame)) {
            vid_afd_webview.getSettings().setBuiltInZoomControls(false);
            vid_afd_webview.getSettings().setPluginState(WebSettings.PluginState.ON);
            vid_afd_webview.loadDataWithBaseURL(null, StringUtils.checkValue(bean.detail),
                    "text/html", "utf-8", null);
            // Registers MJavascriptInterface under the name "imagelistener", which the script
            // added in onPageFinished calls as window.imagelistener.openImage.
            vid_afd_webview.addJavascriptInterface(new MJavascriptInterface(), "imagelistener");
            vid_afd_webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // JavaScript is switched on when the page finishes, before the click-binding
                    // script below is run through a javascript: URL.
                    view.getSettings().setJavaScriptEnabled(true);
                    super.onPageFinished(view, url);
                    // The field is checked because unbinding sets it to null, and the page can
                    // finish after that.
                    if (vid_afd_webview == null) return;
                    // 给页面内所有图片设置点击事件, 点击时预览图片
                    vid_afd_webview.loadUrl("javascript:(function()" +
                            "{" +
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

                // Leaves link navigation to the default WebViewClient decision.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            // 背景图片
            GlideUtils.displayDefaultCrop(mContext, bean.backgroundPic, vid_afd_bg_igview);
            // 封面
            GlideUtils.displayRadius(mContext, bean.picUrl, vid_afd_igview,
                    (int) ResourceUtils.getDimension(R.dimen.x10));

            ViewHelper.get()
                    .setText(bean.formulaName, vid_afd_medicinal_name_tv)
                    .setText(bean.effect, vid_afd_title_tv)
                    .setText(bean.formulaDesc, vid_afd_synopsis_tv)
                    .setText(bean.mixedIngredients, vid_afd_ingredients_tv)
                    .setText(bean.cooperativeTaboo, vid_afd_incompatibility_tv)
                    .setText(bean.useTaboo, vid_afd_foodtaboo_tv);

            // 标签列表
            List<String> tagList = new ArrayList<>();
            // The adapter gets its own list, filled from bean.tags, rather than the bean's
            // collection itself.
            CollectionUtils.addAll(tagList, bean.tags);

            //标签布局
            TagAdapter<String> tagAdapter = new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String alias) {
                    // Each tag inflates item_tag against the tag layout without attaching it,
                    // since the flow layout adds the returned view itself. The layout's root must
                    // be a TextView for the cast to succeed.
                    TextView textView = (TextView) ViewUtils.inflate(FormulaDetailsActivity.this,
                            R.layout.item_tag, vid_afd_tag_layout, false);
                    // The tag text is passed through getFlOperateStr with a limit of 4 and a "..."
                    // suffix before display.
                    textView.setText(ProjectUtils.getFlOperateStr(alias, 4, "..."));
                    return textView;
                }
            };
            vid_afd_tag_layout.setAdapter(tagAdapter);
        }
    }

    public class MJavascriptInterface {
        @JavascriptInterface
        public void openImage(String path) {
            // The list is reset to one LocalMedia whose path is the tapped image's src. The
            // preview then opens at index 0 with the default picture theme and Glide loading.
            mDetailPicList.clear();
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            mDetailPicList.add(media);
            PictureSelector.create(FormulaDetailsActivity.this)
                    .themeStyle(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, mDetailPicList);
        }
    }
}
