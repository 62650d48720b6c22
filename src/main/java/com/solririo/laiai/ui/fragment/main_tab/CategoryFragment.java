/*
 * Shows a two-column category page: a left list of top-level categories and a right list built
 * from them by AllCategoryItem. Tapping a left entry smooth-scrolls the right list to the matching
 * index, and scrolling the right list highlights the matching left entry. changeIndex holds the
 * tapped position so that scroll events along the way cannot select a different left entry. Data
 * is requested from the presenter in onResume or when the page becomes visible, as long as no data
 * has arrived yet. onAllCategory then fills both adapters and records rightCount for the scroll
 * logic.
 */
package com.solririo.laiai.ui.fragment.main_tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingFragment;
import com.solririo.laiai.databinding.FragmentCategoryBinding;
import com.solririo.laiai.model.bean.CategoryBean;
import com.solririo.laiai.model.bean.CategoryBean.CategoryBeanList;
import com.solririo.laiai.model.item.AllCategoryItem;
import com.solririo.laiai.mvp_architecture.commodity.AllCategoryMVP;
import com.solririo.laiai.ui.adapter.category.AllCategoryLeftAdapter;
import com.solririo.laiai.ui.adapter.category.AllCategoryRightAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.TopLinearSmoothScroller;
import com.solririo.laiai.utils.analytics.TrackConvert;

import dev.callback.DevClickCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ListViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.List;

/**
 * detail: 分类页面
 */
public class CategoryFragment extends BaseViewBindingFragment<FragmentCategoryBinding> implements AllCategoryMVP.View {

    // ============
    // = 页面变量 =
    // ============

    /** 业务逻辑层 */
    AllCategoryMVP.Presenter mPresenter;
    /** 业务相关对象 */
    AllCategoryItem categoryItem;
    /** 所有分类集合 */
    List<CategoryBeanList> allCategoryBean;
    /** 分类左侧菜单 - 适配器 */
    AllCategoryLeftAdapter allCategoryLeftAdapter;
    /** 分类右侧菜单 - 适配器 */
    AllCategoryRightAdapter allCategoryRightAdapter;
    /** 当前改变索引 */
    Integer changeIndex;
    /** 右侧菜单数量 */
    int rightCount;
    /** 为 true 时加载不显示弹窗 */
    boolean mainType;

    // ============
    // = 构造方法 =
    // ============

    public CategoryFragment() {
        // 缓存业务逻辑
        mPresenter = new AllCategoryMVP.Presenter(this);
        // 缓存业务相关对象
        categoryItem = new AllCategoryItem();
        // 左侧菜单分类适配器
        allCategoryLeftAdapter = new AllCategoryLeftAdapter();
        // 右侧菜单分类适配器
        allCategoryRightAdapter = new AllCategoryRightAdapter();
        // 当前改变索引
        changeIndex = null;
        // 右侧菜单数量
        rightCount = -1;
        // 初始化参数变量
        mainType = false;
    }

    // ============
    // = 生命周期 =
    // ============

    /**
     * 初始化视图控件
     */
    @Override
    public void initView() {
        ProjectUtils.initStatusBar(binding.vidAacTitle.viewStatusBar);

        // 顶部标题
        binding.vidAacTitle.titleTv.setText("分类");
        // The back arrow is hidden on this page, so its click listener set below has no visible
        // trigger.
        binding.vidAacTitle.backIv.setVisibility(View.GONE);

        if (getArguments() != null) {
            // mainType is true when obtain was called with true, and in that case onResume and
            // setUserVisibleHint load data without calling showDelayDialog.
            mainType = getArguments().getBoolean("isShowDialog");
        }

        // 适配器
        binding.vidAacLeftRecy.setAdapter(allCategoryLeftAdapter);
        binding.vidAacRightRecy.setAdapter(allCategoryRightAdapter);

        // 分类左侧滑动, 点击 => 右侧对应滑动
        allCategoryLeftAdapter.setCallBack(new DevClickCallback<CategoryBeanList>() {
            // changeIndex is set before the scroll starts. The scroll listener then ignores every
            // position that maps to another left entry until the list reaches the tapped one.
            @Override
            public void onClick(CategoryBeanList data, int position) {
                // 获取右侧菜单对应的索引值
                int rightIndex = categoryItem.convertRightIndex(position);
                // 缓存需要改变的索引值
                changeIndex = position;
                // 滑动侧菜单对应索引, 置顶在左上角
                ListViewUtils.smoothScrollToPosition(binding.vidAacRightRecy, rightIndex);
            }
        });

        // 分类右侧滑动 => 左侧对应选中
        LinearLayoutManager rightManger = new LinearLayoutManager(mActivity) {
            // Any smooth scroll that goes through this layout manager uses TopLinearSmoothScroller
            // instead of the default scroller.
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopLinearSmoothScroller smoothScroller = new TopLinearSmoothScroller(recyclerView.getContext());
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        binding.vidAacRightRecy.setLayoutManager(rightManger);
        binding.vidAacRightRecy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 第一个可见Item
                int first = rightManger.findFirstVisibleItemPosition();
                // 最后一个可见Item
                int last = rightManger.findLastVisibleItemPosition();
                // contains is the visible span minus one. Example: with first 12 and last 17,
                // contains is 5.
                int contains = last - first;
                int index = first;

                // Near the end of the list the first visible item stops changing, so the last
                // sections could never be selected. When rightCount - last is no more than
                // contains, the middle visible item is used instead. Example: with rightCount 20,
                // first 12 and last 17, 3 <= 5 gives index 17 - 2 = 15; if last were 19, the last
                // item itself would be used.
                if (rightCount - last <= contains) {
                    // 取可见范围的中间项
                    index = last - (contains / 2);
                    // 如果最后可见项是最后一项
                    if (rightCount - 1 == last) index = last;
                }

                // 获取左侧菜单对应的索引值
                int leftIndex = categoryItem.convertLeftIndex(index);
                // 当前选中是否和点击选中对应, 防止连续快速滑动造成索引值和实际不符
                if (changeIndex != null && changeIndex != leftIndex) return;
                // This is reached when no tap is pending or the tap target has been reached.
                // Clearing changeIndex lets plain scrolling drive the left selection again.
                allCategoryLeftAdapter.setCurrentIndex(leftIndex);
                changeIndex = null;
            }
        });

        // 点击返回
        binding.vidAacTitle.backIv.setOnClickListener(new View.OnClickListener() {
            // Finishes the activity hosting this fragment through the ActivityUtils manager.
            @Override
            public void onClick(View v) {
                // 关闭当前这个页面
                ActivityUtils.getManager().finishActivity(mActivity);
            }
        });

        // 统计
        TrackConvert.kindPageShow(getTrackItem());
    }

    // ============
    // = 静态值 ===
    // ============

    public static CategoryFragment obtain(boolean isScreening) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        // Stored under "isShowDialog" and read into mainType in initView.
        bundle.putBoolean("isShowDialog", isScreening);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAllCategory(CategoryBean allCategoryBean) {
        hideDelayDialog();
        // A null bean or an empty list returns after hiding the dialog. allCategoryBean then stays
        // null, so the next onResume or visibility change requests the data again.
        if (allCategoryBean == null || !CollectionUtils.isNotEmpty(allCategoryBean.list)) return;
        this.allCategoryBean = allCategoryBean.list;
        allCategoryLeftAdapter.setNewData(allCategoryBean.list);
        // The right list gets the list produced by categoryItem.convert. categoryItem is the same
        // object that converts indexes in both listeners, and rightCount is taken from the
        // resulting right data.
        allCategoryRightAdapter.setNewData(categoryItem.convert(allCategoryBean.list));
        rightCount = allCategoryRightAdapter.getData().size();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check limits loading to the time before data has arrived. Later resumes do not
        // reload.
        if (allCategoryBean == null) {
            if (!mainType) {
                showDelayDialog();
            }
            mPresenter.getAllCategory();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This is the same load as in onResume, here triggered when the page becomes visible to
        // the user. Once allCategoryBean is set, neither path requests again.
        if (allCategoryBean == null && isVisibleToUser) {
            if (!mainType) {
                showDelayDialog();
            }
            mPresenter.getAllCategory();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_category;
    }
}
