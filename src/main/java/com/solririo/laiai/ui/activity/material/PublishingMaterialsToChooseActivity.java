/*
 * Lets the user pick a commodity for published material, using two tab levels of categories and a
 * paged list. The presenter's allTab leads to onTabResult, which fills the top tabs. Choosing a
 * top tab fills the second row from that category's childs. Choosing a second tab reloads the
 * list. List results come back through onRefreshList or onLoadMoreList with the kind ids they were
 * loaded for. checkData drops any result whose ids no longer match the current tabs, and otherwise
 * pages the adapter through pageAssist. Tapping an item, or the unrelated option, returns a result
 * intent and finishes the screen.
 */
package com.solririo.laiai.ui.activity.material;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.CategoryBean;
import com.solririo.laiai.model.bean.MaterialsCommodityBean;
import com.solririo.laiai.mvp_architecture.materials.PublishingMaterialsToChooseMVP;
import com.solririo.laiai.ui.adapter.PublishingMaterialsToChooseAdapter;
import com.solririo.laiai.ui.dialog.MaterialsCommodityExplainDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.assist.PageAssist;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 发布素材查看购买商品列表
 */
public class PublishingMaterialsToChooseActivity
        extends BaseActivity
        implements PublishingMaterialsToChooseMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tabSecondLayout)
    TabLayout tabSecondLayout;
    @BindView(R.id.vid_apmc_recycler)
    RecyclerView vid_apmc_recycler;
    @BindView(R.id.vid_apmc_refresh)
    SmartRefreshLayout vid_apmc_refresh;
    @BindView(R.id.vid_apmc_empty_order_data)
    TextView vid_apmc_empty_order_data;
    @BindView(R.id.vid_apmc_empty_search_data)
    TextView vid_apmc_empty_search_data;

    /**
     * The presenter is given this view, and its results come back through onTabResult,
     * onRefreshList and onLoadMoreList.
     */
    PublishingMaterialsToChooseMVP.Presenter mPresenter = new PublishingMaterialsToChooseMVP.Presenter(this);

    // --------------- 列表相关 ---------------

    /**
     * 适配器
     */
    PublishingMaterialsToChooseAdapter publishingMaterialsToChooseAdapter;

    /**
     * Holds the current page and the last-page flag. It is reset on a refresh and set from each
     * accepted response's pageNum and isLastPage.
     */
    PageAssist pageAssist = new PageAssist<>();

    /**
     * 搜索内容
     */
    String searchKey = "";

    // --------------- 顶部分类参考数据 ---------------

    /**
     * Tab 切换辅助类 (顶部分类)
     */
    TabAssist tabAssist = new TabAssist();
    TabAssist tabSecondAssist = new TabAssist();

    /**
     * The currently selected top and second-level kind ids. They are sent with every list request
     * and compared in checkData to discard responses for an earlier selection.
     */
    int curTopKindId = 0;
    int curThirdKindId = 0;

    /**
     * The raw top-level categories, kept so that a top-tab change can read the childs at the same
     * position. It stays null until onTabResult runs, and the top-tab listener ignores changes
     * until then.
     */
    List<CategoryBean.CategoryBeanList> tabData;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_publishing_materials_choose;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // 初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // 设置标题
        toolbar.setTitle("选择商品")
                .setRightText("商品说明")
                .setOnBackClickListener(this);

        TextView tvRight = this.toolbar.getTvRight();
        // The padding puts a gap between the hint text and the icon drawn to its right.
        tvRight.setCompoundDrawablePadding((int) ResourceUtils.getDimension(R.dimen.x10));
        Drawable drawable = getResources().getDrawable(R.drawable.commission_hint_big);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        tvRight.setCompoundDrawables(null, null, drawable, null); // 设置图片在文字右方
        // The dimension is read in pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.x28));

        // Tapping the right-hand toolbar text only opens the commodity explanation dialog; it does
        // not change the list.
        ListenerUtils.setOnClicks(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialsCommodityExplainDialog(mContext).show();
            }
        }, tvRight);

        publishingMaterialsToChooseAdapter = new PublishingMaterialsToChooseAdapter(this);
        vid_apmc_recycler.setAdapter(publishingMaterialsToChooseAdapter);
        vid_apmc_recycler.setLayoutManager(new LinearLayoutManager(this));
        // Both paths return RESULT_OK, and the "status" extra tells the caller which one happened:
        // true with the chosen bean in "data", or false with no data. Any exception while filling
        // the intent is swallowed, so finish() still runs.
        publishingMaterialsToChooseAdapter.setItemClickListener(new PublishingMaterialsToChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MaterialsCommodityBean.ListBean bean) {
                try {
                    Intent intent = new Intent();
                    intent.putExtra("data", bean);
                    intent.putExtra("status", true);
                    setResult(Activity.RESULT_OK, intent);
                } catch (Exception e) {
                }
                finish();
            }

            @Override
            public void onUnrelated() {
                try {
                    Intent intent = new Intent();
                    intent.putExtra("status", false);
                    setResult(Activity.RESULT_OK, intent);
                } catch (Exception e) {
                }
                finish();
            }
        });

        // 显示加载 Loading
        showDelayDialog();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.allTab();
        tabAssist.init(tabLayout, TabAssist.MATERIALS_CENTER);
        tabSecondAssist.init(tabSecondLayout,TabAssist.MATERIALS_CENTER);
        // position indexes tabData directly, and childs is copied into a new list before it
        // becomes the second-row tabs. Changing the top tab does not load by itself; the
        // second-row tab change does.
        tabAssist.setTabChangeListener((item, position) -> {
            if (tabData != null) {
                curTopKindId = item.getParam();
                ArrayList<CategoryBean.CategoryBeanList> categoryBeanListsSec = new ArrayList<>(tabData.get(position).childs);
                insetTabs(categoryBeanListsSec, tabSecondAssist);
            }
        });

        tabSecondAssist.setTabChangeListener((item, position) -> {
            // Selecting the kind id that is already current is ignored, so no duplicate first-page
            // request is sent.
            if(curThirdKindId == (item.getParam())){
                return;
            }
            curThirdKindId = item.getParam();
            loadData(true);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh is turned off. Gestures can only load more, and first-page loads come
        // from second-tab changes.
        vid_apmc_refresh.setEnableRefresh(false);
        vid_apmc_refresh.setEnableOverScrollDrag(false);
        vid_apmc_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    @Override
    public void onTabResult(List<CategoryBean.CategoryBeanList> userProviders) {
        tabData = userProviders;
        insetTabs(userProviders, tabAssist);
    }

    /**
     * Used for both tab rows. It skips null categories, uses the checked kindName as the label and
     * kindId as the tab param, and replaces the whole tab list of the given assist.
     */
    private void insetTabs(List<CategoryBean.CategoryBeanList> userProviders, TabAssist payAssist) {
        List<TabAssist.TabItem> items = new ArrayList<>();
        int size = userProviders.size();
        for (int i = 0; i < size; i++) {
            CategoryBean.CategoryBeanList item = userProviders.get(i);
            if (item != null) {
                items.add(new TabAssist.TabItem(StringUtils.checkValue(item.kindName), item.kindId));
            }
        }
        payAssist.setTabList(items);
    }

    @Override
    public void onRefreshList(boolean isSuccess, MaterialsCommodityBean result, int topKind, int subKindId) {
        // Refresh and load-more results take the same path, and isSuccess is not read. The loading
        // dialog shown in initView is hidden here, and any exception from checkData is only
        // printed.
        hideDelayDialog();
        try {
            checkData(result, topKind, subKindId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreList(boolean isSuccess, MaterialsCommodityBean result, int topKind, int subKindId) {
        hideDelayDialog();
        try {
            checkData(result, topKind, subKindId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 10 marks a first-page load and 11 marks a next-page load. pageAssist only
     * advances when a response is accepted, so several load-mores sent before a reply all ask for
     * the same page plus one.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPresenter.loadList(10, curTopKindId, curThirdKindId,pageAssist.reset().getPage());
        } else {
            // 加载下一页
            mPresenter.loadList(11, curTopKindId, curThirdKindId, pageAssist.getPage() + 1);
        }
    }

    private void checkData(MaterialsCommodityBean data, int topKind, int subKindId) {
        // For example, if the second tab changes from kind 5 to kind 7 while page data for 5 is in
        // flight, that reply carries subKindId 5 and is dropped without touching the list or the
        // footer.
        if (topKind != curTopKindId || subKindId != curThirdKindId) {
            // Tab 已经发生变化了
            return;
        }

        // A null result, or arriving after the last page, only stops the load-more spinner.
        if (data == null) {
            vid_apmc_refresh.finishLoadMore();
        } else if (pageAssist.isLastPage()) {
            vid_apmc_refresh.finishLoadMore();
        } else if (data != null) {
            // Page state comes from the response itself, so when the first page arrives
            // isFirstPage is true and the list is cleared before it is filled again.
            pageAssist.setLastPage(data.isIsLastPage()).setPage(data.getPageNum());

            if (pageAssist.isFirstPage()) {
                publishingMaterialsToChooseAdapter.setData(new ArrayList<>());
            }
            // On the last page the footer is switched to "no more data". Otherwise loading
            // finishes and further loads are allowed.
            if (pageAssist.isLastPage()) {
                vid_apmc_refresh.setNoMoreData(true);
            } else {
                vid_apmc_refresh.finishLoadMore();
                vid_apmc_refresh.setNoMoreData(false);
            }
            publishingMaterialsToChooseAdapter.addAll(data.getList());
        }
        // Both empty views are hidden first. An adapter count of exactly 1 is then treated as
        // empty: the search-empty text is shown and load more is disabled. The order-empty view
        // stays hidden.
        ViewUtils.setVisibilitys(false,
                vid_apmc_empty_order_data,
                vid_apmc_empty_search_data);
        // 获取列表数据总数
        int itemCount = publishingMaterialsToChooseAdapter.getItemCount();
        ViewUtils.setVisibility(itemCount == 1, vid_apmc_empty_search_data);
        vid_apmc_refresh.setEnableLoadMore(itemCount != 1);
        publishingMaterialsToChooseAdapter.notifyDataSetChanged();
    }
}
