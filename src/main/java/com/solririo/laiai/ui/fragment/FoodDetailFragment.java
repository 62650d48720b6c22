/*
 * Shows one food ingredient's detail screen. It reads an ingredient id from the arguments, asks
 * the presenter for the data, and fills the view from the bean the presenter returns through
 * getIngredientInfo. That bean fills a picture banner, several text rows, symptom and physique tag
 * rows and an HTML section. Text rows hide when their text is empty, and tag rows are only made
 * visible when their list has items. Images in the HTML call back through a Java bridge that opens
 * a one-image preview, and the stored bean feeds two info dialogs.
 */
package com.solririo.laiai.ui.fragment;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.medicinal.IngredientDetailBean;
import com.solririo.laiai.model.bean.medicinal.SymptomInfo;
import com.solririo.laiai.model.bean.medicinal.item.MedicinalItem;
import com.solririo.laiai.mvp_architecture.medicinal.FoodDetailFMVP;
import com.solririo.laiai.ui.dialog.FoodDetailPhysiqueDialog;
import com.solririo.laiai.ui.dialog.FoodDetailSymptomDialog;
import com.solririo.laiai.ui.holder.FoodDatailBannerViewHolder;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.ui.widget.convenientbanner.listener.OnPageChangeListener;
import com.solririo.laiai.utils.preview.GlideEngine;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC：食疗详情
 */
public class FoodDetailFragment extends BaseFragmentToLazyLoad implements FoodDetailFMVP.View {


    /**
     * Shows the banner position as "current/total"; it is hidden when there is only one picture.
     */
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.banner)
    ConvenientBanner mBanner;
    @BindView(R.id.tv_season)
    TextView mTvSeason;
    @BindView(R.id.rl_season)
    RelativeLayout mRlSeason;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_name_des)
    TextView mTvNameDes;
    @BindView(R.id.rl_name)
    RelativeLayout mRlName;
    @BindView(R.id.tv_noseason)
    TextView mTvNoSeason;
    @BindView(R.id.rl_noseason)
    RelativeLayout mRlNoSeason;
    @BindView(R.id.iv_Symptom_des)
    ImageView mIvSymptomDes;
    @BindView(R.id.rl_Symptom_fit)
    RelativeLayout mRlSymptomFit;
    @BindView(R.id.fl_Symptom_fit)
    TagFlowLayout mFlSymptomFit;
    @BindView(R.id.rl_Symptom_care)
    RelativeLayout mRlSymptomCare;
    @BindView(R.id.fl_Symptom_care)
    TagFlowLayout mFlSymptomCare;
    @BindView(R.id.rl_Symptom_no)
    RelativeLayout mRlSymptomNo;
    @BindView(R.id.fl_Symptom_no)
    TagFlowLayout mFlSymptomNo;
    @BindView(R.id.tv_Taboo)
    TextView mTvTaboo;
    @BindView(R.id.rl_Taboo)
    RelativeLayout mRlTaboo;
    @BindView(R.id.tv_Property)
    TextView mTvProperty;
    @BindView(R.id.rl_Property)
    RelativeLayout mRlProperty;
    @BindView(R.id.tv_effect)
    TextView mTvEffect;
    @BindView(R.id.rl_effect)
    RelativeLayout mRlEffect;
    @BindView(R.id.rl_physique_fit)
    RelativeLayout mRlPhysiqueFit;
    @BindView(R.id.fl_physique_fit)
    TagFlowLayout mFlPhysiqueFit;
    @BindView(R.id.rl_physique_care)
    RelativeLayout mRlPhysiqueCare;
    @BindView(R.id.fl_physique_care)
    TagFlowLayout mFlPhysiqueCare;
    @BindView(R.id.rl_physique_no)
    RelativeLayout mRlPhysiqueNo;
    @BindView(R.id.fl_physique_no)
    TagFlowLayout mFlPhysiqueNo;
    @BindView(R.id.iv_physique_des)
    ImageView mIvPhysiqueDes;
    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.tv_screen)
    TextView mTvScreen;
    @BindView(R.id.rl_screen)
    RelativeLayout mRlScreen;
    @BindView(R.id.rl_top)
    LinearLayout mRlTop;
    /**
     * Set in initView and released in onDestroyView; unbinding sets the bound view fields to null,
     * which is why later callbacks null-check mTvIndicator and mWebview.
     */
    Unbinder unbinder;

    private FoodDetailFMVP.Presenter mPresenter;
    /**
     * Read from the "ingredientId" argument; Bundle.getInt gives 0 when the key is absent.
     */
    private int mIngrendientId;

    /**
     * Stays true until a non-null bean arrives, so every lazyLoad call repeats the request until
     * data has actually been received.
     */
    private boolean isFirst = true;

    @Override
    protected int setContentView() {
        return R.layout.fragment_food_detail;
    }

    @Override
    protected void initView() {
        // Views are bound before the presenter exists, so any presenter callback finds the fields
        // already populated.
        unbinder = ButterKnife.bind(this, view);
        mPresenter = new FoodDetailFMVP.Presenter(this);
        // Requires arguments to be set on the fragment; getArguments() returning null would throw
        // here.
        mIngrendientId = getArguments().getInt("ingredientId");
    }

    @Override
    protected void lazyLoad() {
        // A null response leaves isFirst true, so the next lazyLoad retries instead of keeping a
        // blank screen.
        if (isFirst) {
            mPresenter.getIngredientInfo(mIngrendientId);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mPresenter != null) {
            // Detaches the presenter so a late response does not reach views that were just
            // unbound.
            mPresenter.destroyView();
        }
    }

    @OnClick({R.id.iv_Symptom_des, R.id.iv_physique_des})
    public void onViewClicked(View view) {
        // Both icons do nothing until data has arrived. Each dialog is built once on first click
        // and reused afterwards, so it keeps the bean it was first given.
        switch (view.getId()) {
            case R.id.iv_Symptom_des:
                if (mBean == null) {
                    return;
                }
                if (mSymptomDialog == null) {
                    mSymptomDialog = new FoodDetailSymptomDialog(mActivity, mBean);
                }
                mSymptomDialog.show();
                break;
            case R.id.iv_physique_des:
                if (mBean == null) {
                    return;
                }
                if (mPhysiqueDialog == null) {
                    // The physique dialog gets only the info part of the bean, while the symptom
                    // dialog gets the whole bean.
                    mPhysiqueDialog = new FoodDetailPhysiqueDialog(mActivity, mBean.getInfo());
                }
                mPhysiqueDialog.show();
                break;
        }
    }

    //获取食材详情
    private IngredientDetailBean mBean;

    @Override
    public void getIngredientInfo(IngredientDetailBean bean) {
        // With a null bean nothing is filled in, yet the content container is still shown below.
        if (bean != null) {
            isFirst = false;
            mBean = bean;
            IngredientDetailBean.InfoBean item = bean.getInfo();
            // operateFoodInfo reads item without a null check, so the bean is expected to carry
            // info.
            operateFoodInfo(item);

            // Each of the three symptom lists (suitable, careful, bad) follows the same pattern. A
            // DiseaseBean's type is mapped through SymptomInfo.getSystom to a display name, and
            // each tag inflates tag_fooddetail without attaching it, since the flow layout adds
            // the view itself.
            if (!CollectionUtils.isEmpty(bean.getDsuitable())) {
                mRlSymptomFit.setVisibility(View.VISIBLE);
                TagAdapter<IngredientDetailBean.DiseaseBean> adapter = new TagAdapter<IngredientDetailBean.DiseaseBean>(bean.getDsuitable()) {
                    @Override
                    public View getView(FlowLayout parent, int position, IngredientDetailBean.DiseaseBean item) {
                        TextView view = (TextView) ViewUtils.inflate(mActivity, R.layout.tag_fooddetail, mFlSymptomFit, false);
                        view.setText(SymptomInfo.getSystom(item.getType()).getName());
                        return view;
                    }
                };
                mFlSymptomFit.setAdapter(adapter);
            }
            if (!CollectionUtils.isEmpty(bean.getDbeCareful())) {
                mRlSymptomCare.setVisibility(View.VISIBLE);
                TagAdapter<IngredientDetailBean.DiseaseBean> adapter = new TagAdapter<IngredientDetailBean.DiseaseBean>(bean.getDbeCareful()) {
                    @Override
                    public View getView(FlowLayout parent, int position, IngredientDetailBean.DiseaseBean item) {
                        TextView view = (TextView) ViewUtils.inflate(mActivity, R.layout.tag_fooddetail, mFlSymptomCare, false);
                        view.setText(SymptomInfo.getSystom(item.getType()).getName());
                        return view;
                    }
                };
                mFlSymptomCare.setAdapter(adapter);
            }
            if (!CollectionUtils.isEmpty(bean.getDbad())) {
                mRlSymptomNo.setVisibility(View.VISIBLE);
                TagAdapter<IngredientDetailBean.DiseaseBean> adapter = new TagAdapter<IngredientDetailBean.DiseaseBean>(bean.getDbad()) {
                    @Override
                    public View getView(FlowLayout parent, int position, IngredientDetailBean.DiseaseBean item) {
                        TextView view = (TextView) ViewUtils.inflate(mActivity, R.layout.tag_fooddetail, mFlSymptomNo, false);
                        view.setText(SymptomInfo.getSystom(item.getType()).getName());
                        return view;
                    }
                };
                mFlSymptomNo.setAdapter(adapter);
            }

        }
        // Content is revealed after every response, whether or not the bean was null.
        mRlContent.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the banner, text rows, HTML detail and the three physique tag rows from the info part.
     * Each row's visibility depends only on its own field.
     */
    private void operateFoodInfo(final IngredientDetailBean.InfoBean item) {
        if (!CollectionUtils.isEmpty(item.getPicUrls())) {
            // Every picture URL is wrapped as a LocalMedia path. The same list is handed to both
            // the banner holder and the banner pages, so positions match between them.
            final List<LocalMedia> selectList = new ArrayList<>();
            for (int i = 0; i < item.getPicUrls().size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(item.getPicUrls().get(i));
                selectList.add(media);
            }

            // The holder creator supplies the page layout and holder, the built-in dots are
            // hidden, and the page listener drives the text indicator instead.
            mBanner.setPages(new CBViewHolderCreator() {

                @Override
                public Holder createHolder(View itemView) {
                    return new FoodDatailBannerViewHolder(itemView, mActivity, selectList);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.banner_fooddetail;
                }
            }, selectList).setPointViewVisible(false).setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onScrolled(RecyclerView mRecyclerView, int dx, int dy) {

                }

                @Override
                public void onScrollStateChanged(RecyclerView mRecyclerView, int newState) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (mTvIndicator != null) {
                        // position is zero-based, so the second page of five (position 1) shows
                        // "2/5".
                        mTvIndicator.setText(String.format("%s/%s", position + 1, selectList.size()));
                    }
                }
            });
            // Starts at "1/total" so the indicator is correct before any page change fires.
            mTvIndicator.setText(String.format("%s/%s", 1, selectList.size()));

            // With one picture, the indicator is hidden and looping is off, with startTurning
            // called without an interval. With two or more, looping is on and 4000 is passed as
            // the turning interval.
            if (item.getPicUrls().size() == 1) {
                mTvIndicator.setVisibility(View.GONE);
                mBanner.setCanLoop(false);
                mBanner.startTurning();
            } else {
                mTvIndicator.setVisibility(View.VISIBLE);
                mBanner.setCanLoop(true);
                mBanner.startTurning(4000);
            }
        }

        // Each text row is hidden when its text is empty; the text is set either way.
        mRlSeason.setVisibility(StringUtils.isEmpty(item.getSeasonTime()) ? View.GONE : View.VISIBLE);
        mTvSeason.setText(item.getSeasonTime());

        // The name row's visibility depends on the description, not the name: a name with an empty
        // description hides the whole row.
        mRlName.setVisibility(StringUtils.isEmpty(item.getIngredientDesc()) ? View.GONE : View.VISIBLE);
        mTvName.setText(item.getIngredientName());
        mTvNameDes.setText(item.getIngredientDesc());

        mRlNoSeason.setVisibility(StringUtils.isEmpty(item.getNoSeasonDesc()) ? View.GONE : View.VISIBLE);
        mTvNoSeason.setText(item.getNoSeasonDesc());

        mRlTaboo.setVisibility(StringUtils.isEmpty(item.getIngredientTaboo()) ? View.GONE : View.VISIBLE);
        mTvTaboo.setText(item.getIngredientTaboo());

        mRlProperty.setVisibility(StringUtils.isEmpty(item.getPhysicalProperty()) ? View.GONE : View.VISIBLE);
        mTvProperty.setText(item.getPhysicalProperty());

        mRlEffect.setVisibility(StringUtils.isEmpty(item.getEffect()) ? View.GONE : View.VISIBLE);
        mTvEffect.setText(item.getEffect());

        mRlScreen.setVisibility(StringUtils.isEmpty(item.getScreen()) ? View.GONE : View.VISIBLE);
        mTvScreen.setText(item.getScreen());

        // The detail string is passed as HTML markup, not fetched as an address.
        loadCommodityDatail(item.getDetail());

        // The physique lists hold plain strings, each turned into display text through
        // MedicinalItem.PhysicalType.getPhysicalType(...).getInfo().
        if (!CollectionUtils.isEmpty(item.getcSuitables())) {
            mRlPhysiqueFit.setVisibility(View.VISIBLE);
            TagAdapter<String> adapter = new TagAdapter<String>(item.getcSuitables()) {
                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    TextView view = (TextView) ViewUtils.inflate(mActivity, R.layout.tag_fooddetail, mFlPhysiqueFit, false);
                    view.setText(MedicinalItem.PhysicalType.getPhysicalType(item).getInfo());
                    return view;
                }
            };
            mFlPhysiqueFit.setAdapter(adapter);
        }
        if (!CollectionUtils.isEmpty(item.getcBeCarefuls())) {
            mRlPhysiqueCare.setVisibility(View.VISIBLE);
            TagAdapter<String> adapter = new TagAdapter<String>(item.getcBeCarefuls()) {
                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    TextView view = (TextView) ViewUtils.inflate(mActivity, R.layout.tag_fooddetail, mFlPhysiqueCare, false);
                    view.setText(MedicinalItem.PhysicalType.getPhysicalType(item).getInfo());
                    return view;
                }
            };
            mFlPhysiqueCare.setAdapter(adapter);
        }
        if (!CollectionUtils.isEmpty(item.getcBads())) {
            mRlPhysiqueNo.setVisibility(View.VISIBLE);
            TagAdapter<String> adapter = new TagAdapter<String>(item.getcBads()) {
                @Override
                public View getView(FlowLayout parent, int position, String item) {
                    TextView view = (TextView) ViewUtils.inflate(mActivity, R.layout.tag_fooddetail, mFlPhysiqueNo, false);
                    view.setText(MedicinalItem.PhysicalType.getPhysicalType(item).getInfo());
                    return view;
                }
            };
            mFlPhysiqueNo.setAdapter(adapter);
        }
    }

    /**
     * Created lazily on the first icon click and reused after that.
     */
    private FoodDetailSymptomDialog mSymptomDialog;
    private FoodDetailPhysiqueDialog mPhysiqueDialog;

    // 加载商品详情
    private void loadCommodityDatail(String url) {
        mWebview.getSettings().setBuiltInZoomControls(false);
        mWebview.getSettings().setPluginState(WebSettings.PluginState.ON);
        // With a null base URL the markup is loaded directly as data, so relative links in it have
        // no base to resolve against.
        mWebview.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        // Exposed to page script as window.imagelistener, the name the injected script below
        // calls.
        mWebview.addJavascriptInterface(new MJavascriptInterface(), "imagelistener");
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The default result keeps link navigation inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);//返回false
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                // JavaScript is switched on only once the HTML has finished loading, so the
                // javascript: URL injected below can run.
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, s);
                // The fragment's view may have been unbound by the time loading finishes; unbind
                // sets this field to null.
                if (mWebview == null) {
                    return;
                }
                // 给页面中的图片加上点击事件, 点击后打开大图预览
                mWebview.loadUrl("javascript:(function(){"
                        + "var objs = document.getElementsByTagName(\"img\"); "
                        + "for(var i=0;i<objs.length;i++)  " + "{"
                        + "    objs[i].onclick=function()" + "      {"
                        + "          window.imagelistener.openImage(this.src);"
                        + "      }" + "  }" + "})()");
            }
        });
    }

    /**
     * Reused for each preview; it is cleared first so the preview always holds only the clicked
     * image.
     */
    private List<LocalMedia> mDetailPicList = new ArrayList<>();

    public class MJavascriptInterface {
        @JavascriptInterface
        public void openImage(String img) {
            mDetailPicList.clear();
            LocalMedia media = new LocalMedia();
            media.setPath(img);
            mDetailPicList.add(media);
            // Opens an external preview at index 0 of the one-item list, loading the image with
            // the Glide engine and the default picture style.
            PictureSelector.create(mActivity).themeStyle(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, mDetailPicList);
        }
    }
}
