/*
 * Builds the material center's tabs and ViewPager pages from the category list the presenter
 * delivers. onResume requests the categories while the pager has no child views.
 * onMaterialsClassifyList then rebuilds the fragment list and the tab items, one of each per
 * non-null category, and sets a fresh adapter. Tab selection moves the pager, and page selection
 * moves the tab, posts GoBackTopEvent on the default EventBus and makes the publish button fully
 * opaque again. Each fragment gets this activity as its SlideListener, so the values it reports
 * set the publish button's alpha. The toolbar's right text opens the user's own materials, and the
 * publish button opens the publishing screen.
 */
package com.solririo.laiai.ui.activity.material;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.MaterialsClassifyBean;
import com.solririo.laiai.model.event.GoBackTopEvent;
import com.solririo.laiai.mvp_architecture.materials.MaterialsCenterMVP;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.fragment.materials.MaterialsCenterFragment;
import com.solririo.laiai.ui.fragment.materials.MaterialsFragment;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  素材中心
 */
public class MaterialsCenterActivity extends BaseActivity implements MaterialsFragment.SlideListener, MaterialsCenterMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vid_amc_viewPager)
    ViewPager vid_amc_viewPager;
    @BindView(R.id.vid_amc_publish_tv)
    TextView vid_amc_publish_tv;

    /**
     * Delivers category results back through onMaterialsClassifyList.
     */
    MaterialsCenterMVP.Presenter materialsCenterMVP = new MaterialsCenterMVP.Presenter(this);

    TabAssist tabAssist = new TabAssist(); // Tab 适配器
    ArrayList<MaterialsCenterFragment> fragments = new ArrayList<>(); // Fragment 列表

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("素材中心")
                .setRightText("我的素材")
                .setRightTextColor(ResourceUtils.getColor(R.color.color_999999))
                .setOnBackClickListener(this)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second tap that counts as a fast double click is ignored, so only one
                        // materials screen is opened.
                        if (!ClickUtils.isFastDoubleClick()) { // 我的素材
                            SkipUtil.skipToMyMaterialsActivity(mContext);
                        }
                    }
                });
    }

    @Override
    public void initData() {
        tabAssist.init(tabLayout,TabAssist.MATERIALS_CENTER);
        // 监听 Tab
        tabAssist.setTabChangeListener((item, position) -> {
            // 设置 ViewPager 选中
            if (vid_amc_viewPager != null && vid_amc_viewPager.getCurrentItem() != position) {
                vid_amc_viewPager.setCurrentItem(position);
            }
        });

        // 设置 ViewPager 监听
        vid_amc_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 设置选中 Tab
                tabAssist.setSelect(position);
                // Exceptions from posting the event or from onSlide are ignored, so a page change
                // always completes.
                try {
                    EventBus.getDefault().post(new GoBackTopEvent()); // 发送广播回到顶部
                    // An alpha of 1 shows the publish button fully again on each page change,
                    // whatever the previous page had faded it to.
                    onSlide(1);
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.vid_amc_publish_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_amc_publish_tv: // 发布
                // This check uses its own 200 ms window, separate from the default one used for
                // the toolbar's right text.
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    SkipUtil.skipToPublishingMaterialsActivity(mContext, 2, null);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pager with no child views means no pages are attached yet. The request therefore runs
        // on the first resume and again on later resumes while loading has not filled the pager.
        if (vid_amc_viewPager.getChildCount() == 0) {
            materialsCenterMVP.getMaterialsClassifyList();
        }
    }

    @Override
    public void onSlide(float value) {
        // Any exception, such as the field still being null before binding, is ignored.
        try {
            vid_amc_publish_tv.setAlpha(value);
        } catch (Exception e) {
        }
    }

    /**
     * 获取素材分类
     * @param isSuccess
     * @param materialsClassifyBeans
     */
    @Override
    public void onMaterialsClassifyList(boolean isSuccess, List<MaterialsClassifyBean> materialsClassifyBeans) {
        // On failure nothing changes, so earlier tabs and pages stay. A success must come with a
        // non-null list, since size() is called on it.
        if (isSuccess) {
            // 清空
            fragments.clear();
            // Tab 列表
            List<TabAssist.TabItem> tabItems = new ArrayList<>();
            // 获取长度
            final int length = materialsClassifyBeans.size();
            // 临时对象
            MaterialsClassifyBean classifyBean;
            // 进行循环
            for (int i = 0; i < length; i++) {
                classifyBean = materialsClassifyBeans.get(i);
                // Null categories get neither a tab nor a fragment.
                if (classifyBean == null) continue;
                // 增加到 TabItem
                tabItems.add(new TabAssist.TabItem(StringUtils.checkValue(classifyBean.name), i));
                // 增加 Fragment
                fragments.add(MaterialsCenterFragment.obtain(classifyBean).setSlideListener(this));
            }
            // 设置 Tab
            tabAssist.setTabList(tabItems);

            // A new adapter each time replaces all previous pages with the rebuilt fragment list.
            vid_amc_viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),fragments));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_materials_center;
    }
}
