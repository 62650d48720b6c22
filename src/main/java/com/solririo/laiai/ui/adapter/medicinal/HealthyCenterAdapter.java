/*
 * Shows a looping ViewPager of role cards, one page per entry of roleBeanList, where a trailing
 * null entry becomes a "create role" card while fewer than five roles exist. With more than one
 * entry the pager reports Integer.MAX_VALUE pages, and each position is folded back onto the list
 * by modulo so swiping wraps around. Every page view is inflated fresh, and getItemPosition
 * returns POSITION_NONE, so each notifyRefresh rebuilds the visible pages from current state. The
 * first conditioning record of a role is fetched through the presenter. requestStateSet keeps at
 * most one request per role id pending, and onRoleRecuperatesFirstResult stores the answer in
 * mapRecuperates. viewAssistMethod then shows a loading view, the report or an empty prompt,
 * depending on that cache.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.bean.medicinal.RoleRecuperatesBean;
import com.solririo.laiai.model.bean.medicinal.item.MedicinalItem;
import com.solririo.laiai.mvp_architecture.medicinal.HealthyCenterMVP;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestType;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * detail: 首页角色调理适配器
 */
public class HealthyCenterAdapter extends PagerAdapter {

    // 获取上下文
    Context mContext;
    // 设置角色列表
    List<RoleBean> roleBeanList;
    // 身体调理请求标志
    HashSet<Integer> requestStateSet = new HashSet<>();
    // 缓存身体调理第一条信息
    HashMap<Integer, RoleRecuperatesBean> mapRecuperates = new HashMap<>();

    // 构造函数
    public HealthyCenterAdapter(Context context) {
        // The context is used both to inflate pages and to start screens from the click listeners.
        // roleBeanList stays null until setRoleBeanList is called, and that call does not refresh
        // the pager.
        this.mContext = context;
    }

    /**
     * The count includes the null create-role entry. A single entry returns 1, so that page cannot
     * scroll. Two or more return Integer.MAX_VALUE, so the pager can move far in either direction
     * while getRealPosition maps positions back; for example, three roles plus the create card
     * give 4 entries.
     */
    @Override
    public int getCount() {
        // 获得数量
        int count = CollectionUtils.getCount(roleBeanList);
        // 处理数据
        if (count > 0) {
            // 单条取消无限刷新
            return count == 1 ? 1 : Integer.MAX_VALUE;
        }
        // Reached only when roleBeanList has no entries. Once setRoleBeanList has run the list is
        // never empty, because it substitutes a list holding one null.
        return 0;
    }

    /**
     * instantiateItem returns the inflated view itself as the page key, so an identity check is
     * enough to match them.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * No view recycling happens here: each call inflates a new item_healthy_life layout without a
     * parent, fills it for the real list entry, and attaches it to the pager.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 获得布局
        View view = View.inflate(mContext, R.layout.item_healthy_center, null);
        // 调用方法
        viewAssistMethod(position, view);
        // 添加到容器
        container.addView(view);
        // 返回布局
        return view;
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged destroy and re-create all live pages. This is
     * how a removed role, or a newly cached record, reaches pages already on screen.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only Views are ever returned by instantiateItem, so only they need detaching.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    /**
     * detail: 获得真实的position
     *
     * @param position
     * @return
     */
    private int getRealPosition(final int position) {
        // 获得大小
        int length = CollectionUtils.length(roleBeanList);
        // 返回结果
        return length == 1 ? 0 : position % length;
    }

    /**
     * detail: 获取真实的RoleBeane
     *
     * @param position
     * @return
     */
    public RoleBean getRealBean(final int position) {
        // getRealPosition returns 0 for a one-entry list and otherwise position % length. With [A,
        // B, null], position 7 gives 7 % 3 = 1, which is B, while position 8 gives 2 and lands on
        // the null create entry. Callers treat that null as "no role".
        return CollectionUtils.get(roleBeanList, getRealPosition(position));
    }

    /**
     * detail: 获取真实的RoleBeane
     *
     * @param viewPager
     * @return
     */
    public RoleBean getRealBean(final ViewPager viewPager) {
        // A null pager also yields null, just like the create-role card, so callers skip both
        // cases alike.
        if (viewPager != null) {
            // Uses the pager's current item, so the result is the role on the page now shown.
            return CollectionUtils.get(roleBeanList, getRealPosition(viewPager.getCurrentItem()));
        }
        return null;
    }

    /**
     * detail: 设置角色数据
     *
     * @param roleBeanList
     * @return
     */
    public HealthyCenterAdapter setRoleBeanList(List<RoleBean> roleBeanList) {
        // 处理无数据情况
        if (CollectionUtils.isEmpty(roleBeanList)) {
            // An empty or null input is replaced by a new list holding one null, which shows a
            // single create-role card and makes getCount return 1. The caller's own list is left
            // untouched in this case.
            roleBeanList = new ArrayList<>();
            // 添加默认一条
            roleBeanList.add(null);
        }
        // 处理有数据情况
        else {
            // 添加新建角色入口
            int count = roleBeanList.size();
            // 判断是否已经添加过
            boolean isLastEmplty = CollectionUtils.getLast(roleBeanList) == null;
            // 如果已经添加过, 不处理
            if (isLastEmplty) {
            }
            // 处理添加逻辑
            else {
                // 如果角色数小于5
                if (count < 5) {
                    // 添加最后一创建
                    roleBeanList.add(null);
                }
            }
        }
        // With data, the caller's list is changed in place and kept by reference. A null is
        // appended only when the last entry is not already null and the list has fewer than 5
        // entries. For example, 3 roles become [r1, r2, r3, null], while 5 roles get no card. The
        // last-null check lets this run again on the same list, as removeRole does, without adding
        // a second card.
        this.roleBeanList = roleBeanList;
        // Returns the adapter for chaining. A caller replacing data on an attached pager must
        // still call notifyRefresh itself.
        return this;
    }

    /**
     * detail: 是否为空
     *
     * @return
     */
    public boolean isEmpty() {
        // Because setRoleBeanList always leaves at least one entry, possibly the null create card,
        // this returns false once a list has been set.
        return CollectionUtils.isEmpty(roleBeanList);
    }

    /**
     * detail: 删除指定项
     *
     * @param viewPager
     */
    public void removeRole(ViewPager viewPager) {
        // 处理数据
        if (viewPager != null) {
            // 获取真实的实体
            RoleBean roleBean = getRealBean(viewPager.getCurrentItem());
            // 判断是否存在删除项
            if (roleBean != null) {
                // 删除
                CollectionUtils.remove(roleBeanList, roleBean);
                // 重新设置列表(添加判断用于NULL, 一条情况处理)
                setRoleBeanList(roleBeanList);
                // 刷新
                notifyRefresh();
            }
        }
    }

    /**
     * detail: 角色第一条数据返回结果
     *
     * @param isOk
     * @param result
     * @param roleId
     */
    public void onRoleRecuperatesFirstResult(final boolean isOk, final List<RoleRecuperatesBean> result, final int roleId) {
        // 移除请求
        requestStateSet.remove(roleId);
        // 判断成功
        if (isOk) {
            // 获取第一条信息, 并且进行设置
            RoleRecuperatesBean bean = CollectionUtils.get(result, 0);
            // 添加缓存设置
            mapRecuperates.put(roleId, bean);
            // 刷新适配器
            notifyRefresh();
        }
    }

    /**
     * detail: 获取角色身体调理第一条信息
     *
     * @param viewPager
     * @param presenter
     */
    public void getRoleRecuperatesFirst(ViewPager viewPager, HealthyCenterMVP.Presenter presenter) {
        // 获得当前的角色
        RoleBean roleBean = getRealBean(viewPager);
        // 判断数据是否有效
        if (roleBean != null && !requestStateSet.contains(roleBean.getId())) {
            // 添加到请求中
            requestStateSet.add(roleBean.getId());
            // 获得身体调理第一条信息
            presenter.getRoleRecuperatesFirst(roleBean.getId());
        }
    }

    /**
     * detail: 页面改变时进行检测
     *
     * @param viewPager
     * @param presenter
     */
    public void pageChangeCheck(final ViewPager viewPager, final HealthyCenterMVP.Presenter presenter) {
        // 获得当前的角色
        RoleBean roleBean = getRealBean(viewPager);
        // 判断数据是否有效
        if (roleBean != null) {
            // The id is copied into a final local so the delayed Runnable can use it. The checks
            // run in order: a cached entry ends the call, a pending request ends the call, and
            // otherwise the id is marked and a fetch is scheduled. onRoleRecuperatesFirstResult
            // unmarks the id on success and failure alike but caches only on success, so a failed
            // role is asked again on a later page change.
            final int id = roleBean.getId();
            // 判断是否存在缓存
            if (mapRecuperates.containsKey(id)) {
                // containsKey is used instead of a null test, so a cached null also counts as
                // done. A null entry means the role has no first record, and no further fetch is
                // made for it.
                return;
            }
            // 请求中不处理
            if (requestStateSet.contains(id)) {
                // A fetch for this id is still pending, started either here or by
                // getRoleRecuperatesFirst, so no duplicate is sent.
                return;
            }
            // 添加到请求中
            requestStateSet.add(id);
            // 延迟进行请求
            HandlerUtils.postRunnable(new Runnable() {
                // The id is marked before the 500 ms delay starts, so swiping away and back within
                // that delay does not queue a second call. getRoleRecuperatesFirst, by contrast,
                // calls the presenter at once and checks only the pending set, not the cache.
                @Override
                public void run() {
                    // 获得身体调理第一条信息
                    presenter.getRoleRecuperatesFirst(id);
                }
            }, 500);
        }
    }

    /**
     * detail: 刷新
     */
    public void notifyRefresh() {
        // Called after removeRole re-runs setRoleBeanList and after a record is cached. Together
        // with POSITION_NONE it re-inflates every live page. Because removeRole re-applies the
        // list rules, dropping from 5 roles to 4 brings the create card back, and removing the
        // only role leaves the card alone.
        notifyDataSetChanged();
    }

    /**
     * detail: 布局设置辅助方法
     *
     * @param position
     * @param view
     */
    private void viewAssistMethod(final int position, View view) {
        // 获得真实的当前
        final RoleBean roleBean = getRealBean(position);
        // 点击新建角色
        final View viewNew = view.findViewById(R.id.vid_ihc_new_frame);
        // 点击查看数据
        final View viewData = view.findViewById(R.id.vid_ihc_data_frame);
        // 无角色时显示新建角色入口
        if (ViewUtils.reverseVisibilitys(roleBean == null, viewNew, viewData)) {
            // 新建角色
            viewNew.setOnClickListener(new View.OnClickListener() {
                // This branch runs for the null create entry. isFastDoubleClick drops quick repeat
                // taps before opening the physique test screen in CREAT_ROLE mode, with -1L passed
                // for both ids.
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                        // 跳转到创建角色
                        SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.CREAT_ROLE, -1L, -1L);
                    }
                }
            });
        }
        // 显示角色信息
        else {
            // 添加数据设置
            ViewHelper.get()
                    // 名字缩减显示
                    .setText(StringUtils.substring(roleBean.getNickName(), 1, false),
                            view.findViewById(R.id.vid_ihc_surname_tv))
                    // 设置性别图片
                    .setBackgroundResource(
                            roleBean.getGender() == 0 ? R.drawable.center_icon_man : R.drawable.center_icon_girl,
                            view.findViewById(R.id.vid_ihc_sex_igview))
                    // 设置姓名
                    .setText(roleBean.getNickName(), view.findViewById(R.id.vid_ihc_name_tv))
                    // 设置年龄
                    .setText(roleBean.getAge() + "岁", view.findViewById(R.id.vid_ihc_age_tv))
                    // 设置身高
                    .setText(roleBean.getHeight() + "cm", view.findViewById(R.id.vid_ihc_height_tv))
                    // 设置体重
                    .setText(roleBean.getWeight() + "kg", view.findViewById(R.id.vid_ihc_kg_tv))
            ;

            // 设置角色信息点击事件
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                // Each listener captures the roleBean of its own page, so after a refresh every
                // rebuilt page opens the base information of its own role id. Above this, gender 0
                // picks the man icon and any other value the girl icon.
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                        // 跳转到基本信息中
                        SkipUtil.skipToBaseInformation(mContext, roleBean.getId());
                    }
                }
            }, view.findViewById(R.id.vid_ihc_edit_igview));

            // 设置体质症状
            final TextView diseaseTv = view.findViewById(R.id.vid_ihc_disease_tv);
            // 设置点击事件
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                // Both an empty and a filled symptom text open symptom editing. When
                // getRoleSymptom is empty the label reads "去设置" instead.
                @Override
                public void onClick(View v) {
                    // 防止快速点击
                    if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                        // 跳转到编辑体质症状
                        SkipUtil.skipToRoleSysptomActivity(mContext, roleBean.getId());
                    }
                }
            }, diseaseTv);
            // 获取症状
            final String diseaseStr = TextUtils.isEmpty(roleBean.getRoleSymptom())
                    ? "去设置" : roleBean.getRoleSymptom();
            // 设置显示
            TextViewUtils.setText(diseaseTv, diseaseStr);

            // 获得空视图
            final LinearLayout emptyLinear = view.findViewById(R.id.vid_ihc_empty_linear);
            // 获得等待视图
            final RelativeLayout loadingRela = view.findViewById(R.id.vid_ihc_loading_rela);
            // 获得数据视图
            final LinearLayout reportLinear = view.findViewById(R.id.vid_ihc_report_linear);

            // 获取ID
            final int roleId = roleBean.getId();
            // 检查是否存在缓存
            boolean isContainsKey = mapRecuperates.containsKey(roleId);

            // 不存在缓存
            if (!isContainsKey) {
                // 等待可见
                ViewUtils.toggleVisibilitys(loadingRela, emptyLinear, reportLinear);
            }
            // 存在缓存
            else {
                // 取消等待可见
                ViewUtils.setVisibility(false, loadingRela);
                // 获得数据
                final RoleRecuperatesBean item = mapRecuperates.get(roleId);
                // 控制默认显示
                boolean isReport = ViewUtils.reverseVisibilitys(
                        item != null, reportLinear, emptyLinear);

                // 数据是否有效
                if (isReport) {
                    // 获得数据视图
                    final RelativeLayout phRela = view.findViewById(R.id.vid_ihc_report_pinghe_rela);
                    // The three view states follow mapRecuperates. With no entry for the role, the
                    // loading view shows until a fetch answers and a refresh rebuilds the page. A
                    // null entry shows the empty prompt. A record shows the report block, where
                    // phRela or otherRela is picked by physical type below.
                    final RelativeLayout otherRela = view.findViewById(R.id.vid_ihc_report_other_rela);

                    // 设置时间
                    String dateFormat = "";
                    // Keeps only the text before the first space of createTime, so a "date time"
                    // value shows just its date part. A null createTime throws inside the try, and
                    // the label then reads "检测时间: " with nothing after it.
                    try {
                        // 判断是否能获取年
                        dateFormat = StringUtils.checkValue(item.createTime.split(" ")[0]);
                    } catch (Exception e) {
                        // 设置默认时间
                    }

                    // 设置显示
                    TextViewUtils.setText((TextView) view.findViewById(R.id.vid_ihc_report_time_tv),
                            "检测时间: " + dateFormat);

                    // 类型
                    MedicinalItem.PhysicalType physicalType = MedicinalItem.PhysicalType.getPhysicalType(
                            item.masterMedicalCode);

                    // 判断无效
                    if (physicalType == null || physicalType.isNone()) {
                        // 控制显示
                        ViewUtils.setVisibilitys(false, phRela, otherRela);
                    }
                    // 否则进行设置
                    else {
                        // 判断是否为平和型
                        boolean isPinghe = physicalType.isPinghe();

                        // 根据平和类型进行显示( 平和类型显示平和图片 其他类型显示 其他图片 )
                        if (ViewUtils.reverseVisibilitys(isPinghe, phRela, otherRela)) {
                            // 设置平和型显示
                            // 设置图片
                            ImageView phImgView = view.findViewById(R.id.vid_ihc_report_pinghe_icon_igview);
                            // 设置背景
                            phImgView.setBackgroundResource(physicalType.getDrawableId());
                            // 设置文本
                            ViewHelper.get().setText(physicalType.getInfo(),
                                    view.findViewById(R.id.vid_ihc_report_pinghe_physique_tv));

                            // 设置平和查看更多点击事件
                            ListenerUtils.setOnClicks(new View.OnClickListener() {
                                // The balanced (pinghe) layout wires only two links: "more", which
                                // opens history by item.roleId, and report, which opens by
                                // item.healthReportId. The plan link and status views are set up
                                // only in the branch for other types.
                                @Override
                                public void onClick(View v) {
                                    // 防止快速点击
                                    if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                                        // 跳转到查看历史数据
                                        SkipUtil.skipToMedicinalMoreReportsActivity(mContext, item.roleId);
                                    }
                                }
                            }, view.findViewById(R.id.vid_ihc_report_pinghe_more_tv));

                            // 设置平和查看报告
                            ListenerUtils.setOnClicks(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 防止快速点击
                                    if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                                        // 跳转到体质报告
                                        SkipUtil.skipToConstitutionReportActivity(mContext, item.healthReportId);
                                    }
                                }
                            }, view.findViewById(R.id.vid_ihc_report_pinghe_tv));
                        } else {
                            // 其他类型显示
                            // 设置图片
                            ImageView otherImgView = view.findViewById(R.id.vid_ihc_report_other_icon_igview);
                            // 设置背景
                            otherImgView.setBackgroundResource(physicalType.getDrawableId());
                            // 设置文本
                            ViewHelper.get().setText(physicalType.getInfo(),
                                    view.findViewById(R.id.vid_ihc_report_other_physique_tv));

                            // 设置查看更多点击事件
                            ListenerUtils.setOnClicks(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 防止快速点击
                                    if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                                        // 跳转到查看历史数据
                                        SkipUtil.skipToMedicinalMoreReportsActivity(mContext, item.roleId);
                                    }
                                }
                            }, view.findViewById(R.id.vid_ihc_report_other_more_tv));

                            // 设置查看报告
                            ListenerUtils.setOnClicks(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 防止快速点击
                                    if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                                        // 跳转到体质报告
                                        SkipUtil.skipToConstitutionReportActivity(mContext, item.healthReportId);
                                    }
                                }
                            }, view.findViewById(R.id.vid_ihc_report_other_tv));

                            // 设置查看方案
                            ListenerUtils.setOnClicks(new View.OnClickListener() {
                                // The plan screen is opened with item.id, the record's own id,
                                // unlike history (roleId) and report (healthReportId).
                                @Override
                                public void onClick(View v) {
                                    // 防止快速点击
                                    if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                                        // 跳转到调理方案
                                        SkipUtil.skipToRegulatePlan(mContext, item.id);
                                    }
                                }
                            }, view.findViewById(R.id.vid_ihc_report_other_plan_tv));

                            // 设置状态显示
                            ImageView fujianIgView = view.findViewById(R.id.vid_ihc_report_other_punch_tv);
                            // 控制默认为不显示
                            boolean isDrawable = ViewUtils.setVisibility(false, fujianIgView);


                            // 设置和展示调理状况
                            TextView tv = view.findViewById(R.id.vid_ihc_report_other_schedule_tv);
                            // status values 0–3 map to label, text colour and background as
                            // follows: 0 not started in grey, 1 in progress in green, 2 completed
                            // in white on a tan background, 3 terminated in grey. Any other value
                            // leaves the freshly inflated view as the layout defines it.
                            switch (item.status) {
                                case 0: // 未开始
                                    ViewHelper.get()
                                            .setText("未开始", tv)
                                            .setTextColors(ResourceUtils.getColor(R.color.color_999999), tv)
                                            .setBackgroundResource(R.drawable.bg_f6f6f6_r8, tv);
                                    break;
                                case 1: // 进行中
                                    ViewHelper.get()
                                            .setText("进行中", tv)
                                            .setTextColors(ResourceUtils.getColor(R.color.color_68c27c), tv)
                                            .setBackgroundResource(R.drawable.bg_ddf2e1_r8, tv);
                                    break;
                                case 2: // 调理完成
                                    ViewHelper.get()
                                            .setText("调理完成", tv)
                                            .setTextColors(ResourceUtils.getColor(R.color.white), tv)
                                            .setBackgroundResource(R.drawable.bg_efd5b4_r8, tv);
                                    break;
                                case 3: // 已终止
                                    ViewHelper.get()
                                            .setText("已终止", tv)
                                            .setTextColors(ResourceUtils.getColor(R.color.color_999999), tv)
                                            .setBackgroundResource(R.drawable.bg_f6f6f6_r8, tv);
                                    break;
                            }

                            // 获取资源ID
                            int resId = 0;
                            // currentStatus picks an animated icon. Values 1, 2 and 6 share
                            // anim_buy, 3 uses anim_daka, 4 uses anim_shejian and 5 uses
                            // anim_fujian. Any other value keeps resId at 0, so the next step
                            // leaves the icon hidden and Glide is never called.
                            switch (item.currentStatus) {
                                // 1 立即购买
                                case 1:
                                    resId = R.drawable.anim_buy;
                                    break;
                                case 2: // 2 待体验
                                case 6: // 6 待接收
                                    resId = R.drawable.anim_buy;
                                    break;
                                case 3: // 3 打卡提醒
                                    resId = R.drawable.anim_daka;
                                    break;
                                case 4: // 4 立即试见
                                    resId = R.drawable.anim_shejian;
                                    break;
                                case 5: // 5 接受附件
                                    resId = R.drawable.anim_fujian;
                                    break;
                                default:
                                    break;
                            }

                            // 设置是否显示
                            isDrawable = ViewUtils.setVisibility(resId != 0, fujianIgView);

                            // 判断是否显示
                            if (isDrawable) {
                                // 加载GIF图片
                                Glide.with(DevUtils.getContext()).asGif()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .load(resId).into(fujianIgView);
                            }
                        }
                    }
                } else {
                    // 去体质测试
                    ListenerUtils.setOnClicks(new View.OnClickListener() {
                        // The cached entry is null, meaning the role has no record yet, so the
                        // empty prompt links to the physique test home page.
                        @Override
                        public void onClick(View v) {
                            // 防止快速点击
                            if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                                // 跳转到体质测试首页
                                SkipUtil.skipToPhysiqueTestHomePageActivity(mContext);
                            }
                        }
                    }, view.findViewById(R.id.vid_ihc_empty_tv));
                }
            }
        }
    }
}
