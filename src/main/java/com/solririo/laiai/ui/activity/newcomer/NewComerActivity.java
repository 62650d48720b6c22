/*
 * Shows a new-user promotion screen whose layout depends on the campaign status returned by the
 * presenter. The first section is requested on start and on each pull-to-refresh. Its reply in
 * onNewComerList1 chooses a layout from activityStatus. Only when the status is 2 does it also
 * request sections two and three, and each of their replies fills its own grid through
 * initializeRV. Every grid gets a new NewComerAdapter, and all of them share the single
 * ShopCartFloating field.
 */
package com.solririo.laiai.ui.activity.newcomer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityNewComerBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.newcomer.NewComerBean;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.newcomer.NewComerMVP;
import com.solririo.laiai.ui.adapter.newcomer.NewComerAdapter;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;

import dev.utils.app.RecyclerViewUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ys.core.project.http.HttpH5Apis;

/**
 * detail: 新用户专享
 */
public class NewComerActivity extends BaseViewBindingMVPActivity<ActivityNewComerBinding, NewComerMVP.Presenter> implements NewComerMVP.View {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_comer;
    }

    @Override
    public NewComerMVP.Presenter createPresenter() {
        return new NewComerMVP.Presenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar.setOnBackClickListener(this);
        // Load-more is disabled both automatically and manually, so onLoadMore stays empty. A pull
        // only reloads section one, which then requests sections two and three again when the
        // status is 2.
        binding.vidRefresh.setEnableAutoLoadMore(false).setEnableLoadMore(false)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) { mPresenter.getNewComerList1(); }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) { }
                });

        // 去首页
        QuickHelper.get(binding.vidGoHomeRl).setOnClick(v -> {
            // The event carrying 100 is posted before the main screen is opened, and this screen
            // finishes afterwards so it does not stay on the back stack.
            EventBus.getDefault().post(new MainTabChangeEvent(100));
            SkipUtil.skipToMainActivity(this);
            finish();
        });

        // This is the first load; sections two and three wait until this reply arrives.
        mPresenter.getNewComerList1();
    }

    @Override
    public void onNewComerList1(NewComerBean bean) {
        // The refresh indicator stops before the null check, so a null reply still ends the
        // spinner but leaves every current view unchanged.
        binding.vidRefresh.finishRefresh();
        if (bean != null) {
            // 标题
            binding.toolbar.setTitle(StringUtils.checkValue("新用户频道", bean.title));
            // Status 2 shows the live content, 0 shows the not-started placeholder, 3 shows the
            // ended placeholder, and any other value falls through to the new-users-only message.
            if (bean.activityStatus == 2) {
                // 新用户活动进行中

                // banner
                GlideUtils.displayRadius(this, bean.picUrl, binding.vidBannerIv, ResourceUtils.getDimensionInt(R.dimen.x20));
                // 活动规则
                ViewHelper.get().setOnClick(v -> SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.NEW_COMER_RULE.url()), binding.vidRuleTv)
                        .reverseVisibilitys(true, new View[]{binding.vidBannerFl, binding.vidRefresh}, binding.vidNullRl);

                // 1元购
                initializeRV(1, bean.list, binding.vidNc1Rv, binding.vidNc1Ll);

                // This hides the banner frame even though the visibility switch above showed it,
                // whenever either the picture URL or the first list is empty. For example, a
                // picture with an empty list still hides the frame.
                if (StringUtils.isEmpty(bean.picUrl) || CollectionUtils.isEmpty(bean.list)) {
                    // banner或1元购没数据时隐藏banner区域
                    ViewUtils.setVisibility(false, binding.vidBannerFl);
                }

                // next
                mPresenter.getNewComerList2();
                // Sections two and three are requested only while the status is 2. Their replies
                // arrive separately, and each fills only its own section.
                mPresenter.getNewComerList3();

                // 二维码图片
                GlideUtils.displayNoCrop(mActivity, bean.welfareOfficerQrCodeUrl, binding.vidQrcodeIv);
                // 二维码标题
                ViewHelper.get().setText(bean.welfareRemark, binding.vidQrcodeTv)
                        .setVisibilitys(StringUtils.isNotEmpty(bean.welfareRemark), binding.vidQrcodeTv)
                        .setVisibilitys(StringUtils.isNotEmpty(bean.welfareOfficerQrCodeUrl), binding.vidQrcodeIv)
                        // 如果有数据, 显示线性布局
                        .setVisibilitys(!ViewUtils.isVisibilityGones(binding.vidQrcodeIv, binding.vidQrcodeTv), binding.vidQrcodeLl);
            } else {
                // The status 0 and status 3 branches differ only in text and image. The fallback
                // branch also leaves vidGoHomeRl out of the visibility switch.
                if (bean.activityStatus == 0) {
                    // 活动未开始
                    ViewHelper.get()
                            .setText("活动未开始", binding.vidNullTv)
                            .setBackgroundResource(R.drawable.activity_start_null, binding.vidNullIv)
                            .reverseVisibilitys(true, binding.vidNullRl, binding.vidRefresh, binding.vidGoHomeRl);
                } else if (bean.activityStatus == 3) {
                    // 活动已结束
                    ViewHelper.get()
                            .setText("活动已结束", binding.vidNullTv)
                            .setBackgroundResource(R.drawable.activity_end_null, binding.vidNullIv)
                            .reverseVisibilitys(true, binding.vidNullRl, binding.vidRefresh, binding.vidGoHomeRl);
                } else {
                    // 活动仅对新用户开放
                    ViewHelper.get()
                            .setText("活动仅为新用户开放， 更多优惠前往首页查看。", binding.vidNullTv)
                            .setBackgroundResource(R.drawable.activity_end_null, binding.vidNullIv)
                            .reverseVisibilitys(true, binding.vidNullRl, binding.vidRefresh);
                }
            }
        }
    }

    /**
     * A null reply passes a null list, which hides the section wrapper.
     */
    @Override
    public void onNewComerList2(NewComerBean bean) {
        // 第二部分
        initializeRV(2, bean != null ? bean.list : null, binding.vidNc2Rv, binding.vidNc2Ll);
    }

    /**
     * Like section two, a null reply hides this section's wrapper.
     */
    @Override
    public void onNewComerList3(NewComerBean bean) {
        // 第三部分
        initializeRV(3, bean != null ? bean.list : null, binding.vidNc3Rv, binding.vidNc3Ll);
    }

    /**
     * 初始化加载
     *
     * @param type         列表类型
     * @param list         商品数据
     * @param recyclerView 列表控件
     * @param layout       列表所在布局
     */
    private void initializeRV(int type, List<CommodityBean> list, RecyclerView recyclerView, View layout) {
        // A null or empty list hides the whole wrapper and binds no adapter, so old items are not
        // cleared from the grid.
        if (CollectionUtils.isEmpty(list)) {
            ViewUtils.setVisibility(false, layout);
            return;
        }
        // Lists of up to four items use one column, and longer lists use two. For example, 4 items
        // give one column and 5 items give two.
        if (CollectionUtils.length(list) <= 4) {
            RecyclerViewUtils.setSpanCount(recyclerView, 1);
        } else {
            RecyclerViewUtils.setSpanCount(recyclerView, 2);
        }
        // Each call binds a fresh adapter, so a refresh replaces the previous items instead of
        // appending to them.
        new NewComerAdapter(type)
                .setShopCartFloating(mShopCartFloating)
                .bindAdapter(recyclerView)
                .setDataList(list);
        // The wrapper is shown only after the data is bound, which covers sections that an earlier
        // empty reply had hidden.
        ViewUtils.setVisibility(true, layout);
    }

    /**
     * The field initializer runs at construction, before initView starts any load, so it is
     * already set when initializeRV hands it to adapters. Its tracking item names the page button
     * "新用户专享".
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn("新用户专享");
        }
    });
}
