/*
 * Shows a multi-brand hall screen: a horizontal strip of brands at the top, and below it a tab bar
 * and a ViewPager with one detail fragment per brand-details entry. initView reads the "id" and
 * "subID" intent extras, wires the header and bottom buttons, then asks the presenter for the head
 * brand list and the brand details. The presenter's callbacks (onBrandList, onBrandDetails,
 * onCommodityNumber) fill the views. refresh rebuilds fragments, tabs and brandLists in one loop,
 * so index i in each refers to the same entry. Tab clicks and page swipes both go through
 * toggleViewPager, while subID follows the selected tab.
 */
package com.solririo.laiai.ui.activity.brand;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityYsBrandListBinding;
import com.solririo.laiai.model.bean.ShareBean;
import com.solririo.laiai.model.bean.brand.BrandDetails;
import com.solririo.laiai.model.bean.brand.BrandDetailsCommodityListBean;
import com.solririo.laiai.model.bean.brand.BrandShopListBean;
import com.solririo.laiai.model.event.CommoditySpecRefreshCarEvent;
import com.solririo.laiai.mvp_architecture.brand.YSBrandDetailsMVP;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.adapter.brand.BrandListAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.fragment.brand.YSBrandListDetailsFragment;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.utils.GsonUtils;

public class YSBrandListActivity extends BaseViewBindingMVPActivity<ActivityYsBrandListBinding, YSBrandDetailsMVP.Presenter> implements YSBrandDetailsMVP.View {
    /**
     * Brand id from the "id" extra, passed to both presenter requests and to the share dialog.
     */
    String brandID;
    /**
     * Id of the selected sub-brand tab. It starts from the "subID" extra, falls back to the first
     * tab's id in refresh, and is updated whenever a page is selected, so sharing always sends the
     * current tab.
     */
    String subID;

    /**
     * Sent unchanged as the type argument of getBrandDetails; nothing in this class changes it.
     */
    private int brandType = 2;
    /**
     * Rebuilt in refresh with one fragment per non-null details entry; toggleViewPager looks
     * fragments up by the same position as the tabs.
     */
    private ArrayList<YSBrandListDetailsFragment> fragments = new ArrayList<>();
    /**
     * Non-null entries from the last refresh, in page order; the share callback reads the entry at
     * the current page.
     */
    List<BrandDetails> brandLists = new ArrayList<>();
    private TabAssist tabAssist = new TabAssist();
    private BrandListAdapter brandListAdapter = new BrandListAdapter(this);


    @Override
    public YSBrandDetailsMVP.Presenter createPresenter() {
        return new YSBrandDetailsMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ys_brand_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the activity stops receiving cart events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        //顶部
        ProjectUtils.initStatusBar(binding.head.viewStatusBar);
        // Both ids must be read before the presenter calls at the end of initView, which depend on
        // brandID.
        brandID = getIntent().getStringExtra("id");
        subID = getIntent().getStringExtra("subID");
        ViewHelper.get()
                .setOnClick(v -> finish(), binding.head.vidIhbssBackIgview)
                .setOnClick(v -> {
                    SkipUtil.skipToGoodSearchActivity(mActivity, "多品牌馆");
                    TrackUtils.searchColumClick();
                }, binding.head.vidIhbssSearchTv)
                .setOnClick(v -> ShareDialog.shareBrand(mActivity, new DevCallback<ShareBean>() {

                    @Override
                    public void callback(ShareBean shareBean) {
                        super.callback(shareBean);
                        // Before details have loaded brandLists is empty and get throws; the empty
                        // catch then skips opening the share dialog.
                        try {
                            int currentItem = binding.vidAyblViewpager.getCurrentItem();
                            BrandDetails brandDetails = brandLists.get(currentItem);

                            ShareExtra shareExtra = new ShareExtra()
                                    .setShared_page_name("多品牌馆")
                                    .setShared_site_name(null)
                                    .setShared_content_id(null)
                                    .setShared_content_name(null);
                            ShareDialog shareDialog = new ShareDialog(mActivity, ShareDialog.TYPE_1001);
                            shareDialog.shareYSBrand(shareExtra, shareBean, brandID, subID);
                            shareDialog.setTrackListener(share_type -> TrackUtils.activityPageShare(share_type.getValue(), "多品牌馆"));

                        } catch (Exception e) {
                        }
                    }
                }), binding.head.vidIhbssShareIgview)
                .setOnClick(v -> SkipUtil.skipToMyCollectedActivity(mActivity, 1), binding.bottom.vidAysaCollectIgview)
                .setOnClick(v -> SkipUtil.skipToShopCarActivity(mActivity, TrackItem.CREATE.createItemReferBtn("多品牌馆")), binding.bottom.vidAysaCardIgview);

        //品牌馆
        binding.headBrands.vidIhbRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.headBrands.vidIhbRv.setAdapter(brandListAdapter);

        // The two requests are independent; their results arrive separately through onBrandList
        // and onBrandDetails.
        mPresenter.getHeadBrandList(brandID);
        mPresenter.getBrandDetails(brandID, brandType);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume so the badge reflects cart changes made on other screens.
        mPresenter.getCommodityNumber();
        TrackUtils.listPageShow("多品牌馆");
    }

    @Override
    public void onBottomButton(boolean hidden) {

    }

    @Override
    public void onCommodityNumber(String number) {
        // Caps the badge text: "150" becomes "99+", "0" becomes "" which hides the badge, and "5"
        // is shown as is.
        int num = ConvertUtils.toInt(number);
        if (num > 99) {
            number = "99+";
        } else if (num == 0) {
            number = "";
        }
        QuickHelper.get(binding.bottom.vidAysaCardNumberTv)
                .setText(number)
                .setVisibilitys(StringUtils.isNotEmpty(number));
    }

    @Override
    public void onBrandCollect(boolean success, String msg, boolean selected, String brandId) {

    }

    @Override
    public void onBrandDetails(boolean success, List<BrandDetails> brandDetails) {
        if (success) {
            // Only successful responses rebuild the pager; on failure the existing tabs stay.
            refresh(brandDetails);
        }
    }

    @Override
    public void onBrandList(List<BrandShopListBean> brandShopListBeans) {
        // Hides the brand strip container when the list is null or empty; the adapter is still
        // given the list.
        ViewUtils.setVisibility(CollectionUtils.isNotEmpty(brandShopListBeans), binding.headBrands.vidIhbConstrain);
        brandListAdapter.setDataList(brandShopListBeans, true);
    }

    @Override
    public void onBrandShopList(boolean refresh, int secondKindId, BrandDetailsCommodityListBean bean) {

    }


    private void refresh(List<BrandDetails> result) {
        //页面已关闭或无数据时不处理
        if (ActivityUtils.isFinishing(this) || result == null) return;

        List<BrandDetails> details = new ArrayList<>();
        // Cleared before the loop so the new FragmentAdapter gets only the fresh fragments.
        fragments.clear();
        final List<TabAssist.TabItem> listTabs = new ArrayList<>();
        for (BrandDetails brandDetails : result) {
            if (brandDetails != null) {
                fragments.add(YSBrandListDetailsFragment.getFragment(GsonUtils.toJson(brandDetails)));
                String name = StringUtils.checkValue(brandDetails.name);
                // Names longer than 8 characters are shortened with subEllipsize to 7 characters
                // plus "..." so tabs stay narrow.
                if (StringUtils.length(name) > 8) {
                    name = StringUtils.subEllipsize(7, brandDetails.name, "...");
                }
                // The tab param holds the brand id, which is what subID is matched against below.
                listTabs.add(new TabAssist.TabItem(name, brandDetails.id));
                details.add(brandDetails);
            }
        }
        // Picks the first tab whose id equals subID. For example, subID "12" with tab ids 5, 12,
        // 30 gives position 1. With no match it stays 0, and with an empty subID the first tab's
        // id becomes subID.
        int startPosition = 0;
        if (!TextUtils.isEmpty(subID)) {
            int size = listTabs.size();
            for (int i = 0; i < size; i++) {
                if (StringUtils.equals(subID, String.valueOf(listTabs.get(i).getParam()))) {
                    startPosition = i;
                    break;
                }
            }
        } else if (!listTabs.isEmpty()) {
            subID = String.valueOf(listTabs.get(0).getParam());
        }
        int finalStartPosition = startPosition;
        // Tab changes are routed to toggleViewPager, which keeps the tab, the pager and the
        // fragment's data request in step.
        tabAssist.init(binding.vidAyblTablayout, TabAssist.BRAND_LIST).setTabChangeListener((item, position) -> toggleViewPager(position)).setSelect(0);
        tabAssist.setTabList(listTabs);
        // The adapter is set before the listener and setCurrentItem so the target page exists when
        // the pager moves.
        binding.vidAyblViewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        binding.vidAyblViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through the same path as tab clicks, keeping the tab selection in sync
                // and triggering the page's request.
                toggleViewPager(position);
                try {
                    // The catch absorbs a position outside listTabs, leaving subID unchanged.
                    subID = String.valueOf(listTabs.get(position).getParam());
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Jumps without animation to the matched tab; the listener set above then updates subID
        // and the fragment on a page change.
        binding.vidAyblViewpager.setCurrentItem(finalStartPosition, false);
        brandLists.clear();
        brandLists.addAll(details);

    }

    /**
     * Selects the tab, moves the pager and asks the fragment at that position to load via
     * checkRequest; a missing fragment is caught and ignored.
     */
    private void toggleViewPager(int position) {
        tabAssist.setSelect(position);
        binding.vidAyblViewpager.setCurrentItem(position, false);
        try {
            YSBrandListDetailsFragment fragment = fragments.get(position);
            fragment.checkRequest();
        } catch (Exception e) {
        }
    }

    /**
     * Delivered on the main thread because the presenter response updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommoditySpecRefreshCarEvent event) {
        mPresenter.getCommodityNumber();
    }
}
