/*
 * Shows one child MaterialsFragment under a tab bar built from a classification's child entries.
 * obtain stores the classification and picks its first child as the starting subcategory. initView
 * builds the tabs and adds the child fragment into the frame. Picking a tab posts GoBackTopEvent
 * and hands the tab's param to the child as its new subcategory id. Scroll alpha from the child
 * comes back through onSlide and is passed on to whatever listener was set with setSlideListener.
 */
package com.solririo.laiai.ui.fragment.materials;

import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.MaterialsClassifyBean;
import com.solririo.laiai.model.event.GoBackTopEvent;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc Description：素材中心
 */
public class MaterialsCenterFragment extends BaseFragment implements MaterialsFragment.SlideListener {

    MaterialsClassifyBean    materialsClassifyBean;
    MaterialsClassifyBean.ChildsBean childsBean;
    // 素材界面
    MaterialsFragment      materialsFragment;

    @BindView(R.id.tabLayout)
    TabLayout        tabLayout;

    // TabAssist
    TabAssist tabAssist = new TabAssist();

    /**
     * Sets the fields directly on the new instance. When the classification has children, the
     * first child becomes the subcategory that the child fragment is first created with.
     */
    public static MaterialsCenterFragment obtain(final MaterialsClassifyBean materialsClassifyBean) {
        MaterialsCenterFragment fragment = new MaterialsCenterFragment();
        fragment.materialsClassifyBean = materialsClassifyBean;
        if (materialsClassifyBean != null
                && CollectionUtils.isNotEmpty(materialsClassifyBean.childs)) {
            fragment.childsBean = materialsClassifyBean.childs.get(0);
        }
        return fragment;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, mRoot);
        tabAssist.init(tabLayout, TabAssist.MATERIALS_CENTER);
        // Exceptions thrown while posting the event or switching the subcategory are swallowed, so
        // a failed tab change leaves the current list as it is.
        tabAssist.setTabChangeListener((item, position) -> {
            try {
                // EventBus 通知 Act 隐藏 btn_top_hide
                EventBus.getDefault().post(new GoBackTopEvent());
                // 重新设置下 Fragment
                getMaterialsFragment().setSubTypeId(item.getParam());
            } catch (Exception e) {

            }
        });
        if (materialsClassifyBean != null
                && CollectionUtils.isNotEmpty(materialsClassifyBean.childs)) {
            List<TabAssist.TabItem> tabItemList = new ArrayList<>();
            for (MaterialsClassifyBean.ChildsBean childsBean :
                    materialsClassifyBean.childs) {
                // Children with a null entry or an empty name get no tab, so tab positions can
                // differ from indexes in childs.
                if (childsBean != null && !TextUtils.isEmpty(childsBean.name)) {
                    tabItemList.add(new TabAssist.TabItem(childsBean.name, childsBean.id));
                }
            }
            tabAssist.setTabList(tabItemList);
        }
        try {
            // Adds the child fragment through the child fragment manager, so its lifecycle follows
            // this fragment. Any failure here is ignored and leaves the frame empty.
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.vid_fmc_root_frame, getMaterialsFragment());
            fragmentTransaction.commit();
        } catch (Exception e) {

        }

    }

    private MaterialsFragment.SlideListener slideListener;

    public MaterialsCenterFragment setSlideListener(MaterialsFragment.SlideListener slideListener) {
        this.slideListener = slideListener;
        return this;
    }

    /**
     * Receives the alpha from the child's scroll listener, 0.2 while scrolling down and 1.0
     * otherwise, and passes it on only when a listener is set.
     */
    @Override
    public void onSlide(float slideAlpha) {
        if (slideListener != null) {
            slideListener.onSlide(slideAlpha);
        }
    }

    /**
     * Creates the child fragment once and caches it, so initView and the tab listener share one
     * instance. With a chosen child it uses the child's parentId and id. Without one it uses the
     * classification id and -1, the same value MaterialsFragment uses when no subcategory is
     * selected.
     */
    private MaterialsFragment getMaterialsFragment() {
        if (materialsFragment != null) return (materialsFragment);
        if (childsBean != null) {
            materialsFragment = MaterialsFragment.getMaterialsFragmentByClassify(childsBean.parentId, childsBean.id).setSlideListener(this);
        } else {
            materialsFragment = MaterialsFragment.getMaterialsFragmentByClassify(materialsClassifyBean.id, -1).setSlideListener(this);
        }
        return (materialsFragment);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_materials_center;
    }
}
