/*
 * Shows a member's benefit details as a horizontal, snapping strip of header images above a
 * ViewPager of benefit pages. The images and pages are chosen from three 0/1 intent flags: coupon,
 * freight coupon and own group. initView reads the extras. initData then runs selectPicture, which
 * picks one of eight layouts into showFragmentNum, fills the images (unlocked or locked by
 * isPerform) and scrolls to a start index. setFragment follows: it builds the pages for that
 * layout and opens the one keyed by equityType. Header index i and page index i must name the same
 * benefit, since tapping a header item or letting the strip settle sets the pager to that same
 * index.
 */
package com.solririo.laiai.ui.activity.member;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.ActivityEquityDetailsBinding;
import com.solririo.laiai.model.bean.member.EquityDetailsBean;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.adapter.member.EquityDetailsAdapter;
import com.solririo.laiai.ui.fragment.member.CommunityFragment;
import com.solririo.laiai.ui.fragment.member.EquityCouponFragment;
import com.solririo.laiai.ui.fragment.member.FreightFragment;
import com.solririo.laiai.ui.fragment.member.UpGradeFragment;
import com.solririo.laiai.utils.CenterLayoutManager;
import com.solririo.laiai.utils.GalleryItemDecoration;
import com.solririo.laiai.utils.ProjectUtils;

import dev.base.DevVariable;
import dev.utils.app.ListViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 权益详情跳转页
 *
 */
public class EquityDetailsActivity extends BaseViewBindingActivity<ActivityEquityDetailsBinding> {


    //权益：提升会员等级
    public static final int EQUITY_TAB_CART = 1;
    //权益：优惠券
    public static final int EQUITY_TAB_YS = 2;
    //权益：免邮优惠券
    public static final int EQUITY_TAB_STORE = 3;
    //权益：社群
    public static final int EQUITY_TAB_HEALTH = 4;
    /**
     * 当前页面应展示的fragment标识
     ***/
    private DevVariable<Integer, Fragment> tabVariable = new DevVariable<>();
    /**
     * 排序和记录对应页面头部标签显示
     ***/
    private int myPosition;
    /**
     * Layout case 1 to 8, chosen in selectPicture from the three flags. It stays 0 if any flag is
     * neither 0 nor 1; then no header images and no pages are added.
     */
    private int showFragmentNum;
    /**
     * Created in selectPicture; the scroll listener asks it which view has snapped to the centre
     * of the strip.
     */
    private LinearSnapHelper mLinearSnapHelper;
    private int currentGrade;
    /**
     * These three flags are read as 0 or 1, and together they select the layout case in
     * selectPicture.
     */
    private int hasCouponGift;
    private int hasFreightCouponGift;
    private int hasOwnGroup;
    /**
     * Header index from the intent, remapped into myPosition for the shorter image lists of cases
     * 2, 3, 5, 6 and 7.
     */
    private int position;
    private int realGrade;
    /**
     * A value of 1 picks the _nor header images and any other value the _lock ones; it is also
     * passed to the header adapter and to every page.
     */
    private int isPerform;
    private CenterLayoutManager mCenterLayoutManager;
    /**
     * Tab constant of the page to open first. If the chosen layout has no page with that key, the
     * pager keeps its default first page.
     */
    private int equityType;

    /**
     * 当前会员集合
     ***/
    private List<EquityDetailsBean> equityDetailsBeanList;

    /**
     * 当前会员权益展示适配器
     */
    private EquityDetailsAdapter equityDetailsAdapter;


    /**
     * 自定义fragment集合
     ***/
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 当前页位置
     ***/
    private int nowPosition = 0;

    /**
     * 头部绑定的图片集合
     ***/
    private List<Integer> images;

    @Override
    public void initView() {
        super.initView();

        //沉浸式状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        //添加标题和返回键
        binding.toolbar.setTitle("权益详情")
                .setOnBackClickListener(this);


        //头部权益展示图片集合
        images = new ArrayList<>();
        // Missing extras default to 0, which for each flag selects a layout without that benefit;
        // with all three missing, case 8 shows only the upgrade page.
        hasCouponGift = getIntent().getIntExtra("hasCouponGift", 0);
        hasFreightCouponGift = getIntent().getIntExtra("hasFreightCouponGift", 0);
        hasOwnGroup = getIntent().getIntExtra("hasOwnGroup", 0);
        isPerform = getIntent().getIntExtra("isPerform", 0);
        // equityType defaults to EQUITY_TAB_CART, the upgrade page, which every layout case
        // contains.
        currentGrade = getIntent().getIntExtra("currentGrade", 1);
        equityType = getIntent().getIntExtra("equityType", EQUITY_TAB_CART);

        realGrade = getIntent().getIntExtra("realGrade", 0);
        position = getIntent().getIntExtra("position", 0);


    }

    @Override
    public void initData() {
        super.initData();

        //初始化头部标签和fragment控制
        selectPicture();
        // selectPicture must run first. It sets showFragmentNum, which setFragment branches on,
        // and it creates equityDetailsAdapter, which the next statement uses.
        setFragment();

        // A tap scrolls the strip to the tapped image and shows the page at the same index, which
        // relies on images and fragments sharing one order.
        equityDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ListViewUtils.smoothScrollToPosition(binding.rvEquity, position);
                binding.vpGallery.setCurrentItem(position);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_equity_details;
    }

    @Override
    public void initListener() {
        super.initListener();
        // When a drag or fling ends, the pager follows the image the snap helper centred. With no
        // child views laid out there is nothing to snap, so that case is skipped.
        binding.rvEquity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (null != recyclerView && recyclerView.getChildCount() != 0) {
                        View view = mLinearSnapHelper.findSnapView(recyclerView.getLayoutManager());
                        // The snapped view's adapter position is its header index, used directly
                        // as the page index.
                        int viewAdapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
                        binding.vpGallery.setCurrentItem(viewAdapterPosition);
                    }
                }
            }
        });
    }

    /**
     * view: 初始化碎片
     ***/
    private void setFragment() {
        // Creates all four pages and stores them in tabVariable keyed by tab constant, even those
        // the current layout won't show. Keys already stored are left as they are.
        listFragmentAdd(EQUITY_TAB_YS,
                EQUITY_TAB_STORE, EQUITY_TAB_HEALTH, EQUITY_TAB_CART);
        // Clearing first means a repeated call rebuilds the page list instead of appending
        // duplicates.
        fragments.clear();


        // Each branch lists pages in the same order as the header images for that case. For case
        // 1: coupon, freight, upgrade and community match discount, yunfei, gift and group. Case
        // 8 adds only the upgrade page, matching gift. A showFragmentNum of 0 adds no pages.
        if (showFragmentNum == 1) {
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_YS));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_STORE));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_CART));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_HEALTH));
        } else if (showFragmentNum == 2) {
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_YS));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_CART));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_HEALTH));
        } else if (showFragmentNum == 3) {
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_YS));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_CART));
        } else if (showFragmentNum == 4) {
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_YS));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_STORE));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_CART));
        } else if (showFragmentNum == 5) {
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_CART));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_HEALTH));
        } else if (showFragmentNum == 6) {
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_STORE));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_CART));
        } else if (showFragmentNum == 7) {
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_STORE));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_CART));
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_HEALTH));
        } else if (showFragmentNum == 8) {
            fragments.add(tabVariable.getVariableValue(EQUITY_TAB_CART));
        }


        binding.vpGallery.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // The offscreen limit equals the page count, so every page stays alive while the user
        // swipes between them.
        binding.vpGallery.setOffscreenPageLimit(fragments.size());

        // Looks up each page's tab constant and opens the first page matching equityType. For
        // example, with equityType 3 in case 6 (freight, upgrade), page 0 opens; with 4 nothing
        // matches and the pager stays on page 0.
        for (int i = 0, l = fragments.size(); i < l; i++) {
            Integer variableKey = tabVariable.getVariableKey(fragments.get(i));
            if (equityType == variableKey) {
                //切换到对应权益页
                binding.vpGallery.setCurrentItem(i);
                return;
            }
        }

    }

    /**
     * view: 初始化头部横向图片
     **/
    private void selectPicture() {

        //优惠券 运费券 组队有
        if (hasCouponGift == 1 && hasFreightCouponGift == 1 && hasOwnGroup == 1) {
            showFragmentNum = 1;
            // Case 1 has all four images, so position is used unchanged.
            myPosition = position;

            if (isPerform == 1) {
                images.add(R.drawable.quanyi_discount_nor);
                images.add(R.drawable.quanyi_yunfei_nor);
                images.add(R.drawable.quanyi_gift_nor);
                images.add(R.drawable.quanyi_group_nor);
            } else {
                images.add(R.drawable.quanyi_discount_lock);
                images.add(R.drawable.quanyi_yunfei_lock);
                images.add(R.drawable.quanyi_gift_lock);
                images.add(R.drawable.quanyi_group_lock);
            }


        } else if (hasCouponGift == 1 && hasFreightCouponGift == 0 && hasOwnGroup == 1) {
            showFragmentNum = 2;

            // Case 2 drops the freight image, so a positive position moves back one: position 2
            // gives 1 and 3 gives 2, while 0 stays 0.
            if (position > 0) {
                myPosition = position - 1;
            } else {
                myPosition = position;
            }
            if (isPerform == 1) {
                images.add(R.drawable.quanyi_discount_nor);
                images.add(R.drawable.quanyi_gift_nor);
                images.add(R.drawable.quanyi_group_nor);
            } else {
                images.add(R.drawable.quanyi_discount_lock);
                images.add(R.drawable.quanyi_gift_lock);
                images.add(R.drawable.quanyi_group_lock);
            }
        } else if (hasCouponGift == 1 && hasFreightCouponGift == 0 && hasOwnGroup == 0) {

            // Only two images remain here, so any positive position becomes 1, the last index.
            myPosition = position > 0 ? 1 : position;

            showFragmentNum = 3;
            if (isPerform == 1) {
                images.add(R.drawable.quanyi_discount_nor);
                images.add(R.drawable.quanyi_gift_nor);
            } else {
                images.add(R.drawable.quanyi_discount_lock);
                images.add(R.drawable.quanyi_gift_lock);
            }
        } else if (hasCouponGift == 1 && hasFreightCouponGift == 1 && hasOwnGroup == 0) {

            // The three images start with discount and freight as in case 1, so position is kept
            // unchanged.
            myPosition = position;
            showFragmentNum = 4;
            if (isPerform == 1) {
                images.add(R.drawable.quanyi_discount_nor);
                images.add(R.drawable.quanyi_yunfei_nor);
                images.add(R.drawable.quanyi_gift_nor);
            } else {
                images.add(R.drawable.quanyi_discount_lock);
                images.add(R.drawable.quanyi_yunfei_lock);
                images.add(R.drawable.quanyi_gift_lock);
            }
        } else if (hasCouponGift == 0 && hasFreightCouponGift == 0 && hasOwnGroup == 1) {
            // Only positions 2 and 3 are remapped, to 0 and 1. Any other value leaves myPosition
            // at its earlier value, which is 0 unless it was set before.
            if (position == 2) {
                myPosition = 0;
            } else if (position == 3) {
                myPosition = 1;
            }
            showFragmentNum = 5;
            if (isPerform == 1) {
                images.add(R.drawable.quanyi_gift_nor);
                images.add(R.drawable.quanyi_group_nor);
            } else {
                images.add(R.drawable.quanyi_gift_lock);
                images.add(R.drawable.quanyi_group_lock);
            }
        } else if (hasCouponGift == 0 && hasFreightCouponGift == 1 && hasOwnGroup == 0) {
            // Here position 1 maps to 0 and 3 maps to 1; other values leave myPosition unchanged.
            if (position == 1) {
                myPosition = 0;
            } else if (position == 3) {
                myPosition = 1;
            }
            showFragmentNum = 6;
            if (isPerform == 1) {
                images.add(R.drawable.quanyi_yunfei_nor);
                images.add(R.drawable.quanyi_gift_nor);
            } else {
                images.add(R.drawable.quanyi_yunfei_lock);
                images.add(R.drawable.quanyi_gift_lock);
            }
        } else if (hasCouponGift == 0 && hasFreightCouponGift == 1 && hasOwnGroup == 1) {


            // A positive position moves back one, e.g. 3 gives 2; position 0 leaves myPosition
            // unchanged.
            if (position > 0) {
                myPosition = position - 1;
            }

            showFragmentNum = 7;
            if (isPerform == 1) {
                images.add(R.drawable.quanyi_yunfei_nor);
                images.add(R.drawable.quanyi_gift_nor);
                images.add(R.drawable.quanyi_group_nor);
            } else {
                images.add(R.drawable.quanyi_yunfei_lock);
                images.add(R.drawable.quanyi_gift_lock);
                images.add(R.drawable.quanyi_group_lock);
            }
        } else if (hasCouponGift == 0 && hasFreightCouponGift == 0 && hasOwnGroup == 0) {
            // Only one image is shown, so the strip starts at index 0.
            myPosition = 0;
            showFragmentNum = 8;
            if (isPerform == 1) {
                images.add(R.drawable.quanyi_gift_nor);
            } else {
                images.add(R.drawable.quanyi_gift_lock);
            }
        }

        //横向滑动LinearSnapHelper  可以理解为控制仅滚动到居中
        mLinearSnapHelper = new LinearSnapHelper();
        mLinearSnapHelper.attachToRecyclerView(binding.rvEquity);

        binding.rvEquity.addItemDecoration(new GalleryItemDecoration());
        mCenterLayoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvEquity.setLayoutManager(mCenterLayoutManager);
        // The adapter receives the chosen images plus isPerform and currentGrade, and the tap
        // listener in initData is attached to this instance.
        equityDetailsAdapter = new EquityDetailsAdapter(this, images, isPerform, currentGrade);
        binding.rvEquity.setAdapter(equityDetailsAdapter);
        // Scrolls the strip to myPosition. The pager's first page is set separately, in
        // setFragment, from equityType rather than from this index.
        binding.rvEquity.smoothScrollToPosition(myPosition);

    }


    /**
     * Calls priListFragmentAdd for each tab constant in the order given; a null array is ignored.
     */
    private void listFragmentAdd(int... tabTypes) {
        if (tabTypes == null) return;
        for (int tabType : tabTypes) {
            priListFragmentAdd(tabType);
        }
    }


    /**
     * Builds the page for one tab constant unless tabVariable already holds one, so each key maps
     * to a single fragment instance. The coupon, upgrade and freight pages get currentGrade,
     * isPerform and realGrade, while the community page gets no realGrade. Unknown constants add
     * nothing.
     */
    private void priListFragmentAdd(int tabType) {
        if (tabVariable.getVariableValue(tabType) != null) return;
        switch (tabType) {
            case EQUITY_TAB_YS:
                tabVariable.putVariable(tabType, EquityCouponFragment.getEquityCouponFragment(currentGrade, isPerform, realGrade));
                break;
            case EQUITY_TAB_CART:
                tabVariable.putVariable(tabType, UpGradeFragment.getUpGradeFragment(currentGrade, isPerform, realGrade));
                break;
            case EQUITY_TAB_STORE:
                tabVariable.putVariable(tabType, FreightFragment.getFreightFragment(currentGrade, isPerform, realGrade));
                break;
            case EQUITY_TAB_HEALTH:
                tabVariable.putVariable(tabType, CommunityFragment.getCommunityFragment(currentGrade, isPerform));
                break;
        }
    }

}
