/*
 * Lists a member's growth-value log entries under sticky group headers, or shows an empty-data
 * view when there are none. initListener sets up the header decoration, an initially empty adapter
 * and the list, then asks the presenter for the entries of itemType. onGrowthValueList stores the
 * result, posts it on the default EventBus as a GroupValueEvent and fills the adapter. The stored
 * growthValueBean is shared with the header callback, which reads titles from it, and with
 * checkRequest, which requests again only while nothing has loaded.
 */
package com.solririo.laiai.ui.fragment.member;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentGrowthValueBinding;
import com.solririo.laiai.model.bean.member.GrowthValueBean;
import com.solririo.laiai.model.event.GroupValueEvent;
import com.solririo.laiai.mvp_architecture.member.GrowthValueMVP;
import com.solririo.laiai.ui.adapter.member.GrowthValueAdapter;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 等级成长值
 */
public class GrowthValueFragment extends BaseViewBindingMVPFragment<FragmentGrowthValueBinding, GrowthValueMVP.Presenter> implements GrowthValueMVP.View {

    private GrowthValueAdapter growthValueAdapter;


    /**
     * Restored from the arguments in initView and sent with every list request.
     */
    int itemType;

    public static GrowthValueFragment getGrowthValueFragment(int type) {
        GrowthValueFragment growthValueFragment = new GrowthValueFragment();
        growthValueFragment.itemType = type;
        Bundle args = new Bundle();
        args.putInt("itemType", type);
        growthValueFragment.setArguments(args);
        return growthValueFragment;
    }


    @Override
    public void initView() {
        super.initView();
        // The value in the arguments wins. The field keeps the factory value only when the key is
        // absent.
        if (getArguments() != null) itemType = getArguments().getInt("itemType", itemType);

    }

    /**
     * Stays null until a successful, non-null result arrives. Both the header callback and
     * checkRequest depend on that.
     */
    GrowthValueBean growthValueBean = null;

    @Override
    public void initListener() {
        super.initListener();

        StickyDecoration decoration = StickyDecoration.Builder.init(new GroupListener() {
            @Override
            public String getGroupName(int position) {
                // Each row's header title comes from the same index in logs. Before data arrives,
                // or when the lookup throws (for example an index past the end), the title is
                // empty.
                if (growthValueBean != null) {
                    try {
                        return growthValueBean.logs.get(position).getTitleName();
                    } catch (Exception e) {
                        return "";
                    }
                }
                return "";
            }
        })
                .setGroupBackground(ResourceUtils.getColor(R.color.color_f7f7f7))
                .setGroupTextColor(ResourceUtils.getColor(R.color.color_333333))
                .setGroupTextSize((int) ResourceUtils.getDimension(R.dimen.x28))
                .setTextSideMargin((int) ResourceUtils.getDimension(R.dimen.x30))//吸顶标题左边距
                .build();

        // Starts empty. Rows arrive through setNewData in onGrowthValueList.
        growthValueAdapter = new GrowthValueAdapter(new ArrayList<>(), getActivity());
        binding.rvGrowthValue.setAdapter(growthValueAdapter);
        binding.rvGrowthValue.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvGrowthValue.addItemDecoration(decoration);

        mPresenter.getGrowthValueList(itemType);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_growth_value;
    }

    @Override
    public GrowthValueMVP.Presenter createPresenter() {
        return new GrowthValueMVP.Presenter(this);
    }

    @Override
    public void onGrowthValueList(boolean success, GrowthValueBean growthValueBean) {
        if (success && growthValueBean != null) {
            // The whole bean is posted before any view changes.
            EventBus.getDefault().post(new GroupValueEvent(growthValueBean));

            this.growthValueBean = growthValueBean;
            // Shows the list when logs has entries, and the empty-data view otherwise.
            ViewUtils.reverseVisibilitys(CollectionUtils.isNotEmpty(growthValueBean.logs), binding.rvGrowthValue, binding.vidFidiEmptyData);
            // The adapter is updated only while the list is visible.
            if (ViewUtils.isVisibility(binding.rvGrowthValue)) {
                growthValueAdapter.setNewData(this.growthValueBean.logs);
            }
        }
    }


    @Override
    public void checkRequest() {
        super.checkRequest();
        // A non-null bean means a load has already succeeded, so no new request is made.
        if (growthValueBean == null) {
            mPresenter.getGrowthValueList(itemType);
        }
    }
}
