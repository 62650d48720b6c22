/*
 * Drives a health-center page made of a ViewPager of roles, a panel with has-service and
 * no-service variants, and several entry buttons. The presenter is created in the constructor; its
 * requests for roles, tutor state and service state come back through onRoleList, onTutorState and
 * onMyServiceState. The adapter is created and the EventBus subscription is registered in
 * initView, and the subscription is removed in onDestroyView. Until initView has run, onResume and
 * setUserVisibleHint only refresh the tutor and service state and skip roles. EventBus events
 * either refresh the current page's data, reload the role list, or patch the role shown in the
 * pager.
 */
package com.solririo.laiai.ui.fragment.main_tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.bean.medicinal.RoleRecuperatesBean;
import com.solririo.laiai.model.event.ModifyRoleEvent;
import com.solririo.laiai.model.event.OrderPaySuccessEvent;
import com.solririo.laiai.model.event.RefEvent;
import com.solririo.laiai.model.event.RefRegulatePlanEvent;
import com.solririo.laiai.model.event.ReportEvent;
import com.solririo.laiai.model.event.ServiceStateEvent;
import com.solririo.laiai.mvp_architecture.medicinal.HealthyCenterMVP;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestType;
import com.solririo.laiai.ui.adapter.medicinal.HealthyCenterAdapter;
import com.solririo.laiai.ui.dialog.MyMedicinalTeacherDialog;
import com.solririo.laiai.utils.OperateDialogUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 调理中心
public class HealthFragment extends BaseFragment implements HealthyCenterMVP.View {

    /**
     * These fields are filled by ButterKnife.bind in initView and are null before it runs.
     */
    @BindView(R.id.vid_fh_viewPager)
    ViewPager vid_fh_viewPager;
    // 创建新体质,头像图标
    @BindView(R.id.vid_fh_create_igview)
    ImageView vid_fh_create_igview;

    // 有服务
    @BindView(R.id.vid_fh_service_yes_frame)
    FrameLayout vid_fh_service_yes_frame;
    // 没有服务
    @BindView(R.id.vid_fh_service_no_frame)
    FrameLayout vid_fh_service_no_frame;
    // 没有服务 和 有服务 父布局
    @BindView(R.id.vid_fh_service_linear)
    LinearLayout vid_fh_service_linear;

    HealthyCenterMVP.Presenter mPresenter;
    HealthyCenterAdapter healthyCenterAdapter;
    MyMedicinalTeacherDialog myMedicinalTeacherDialog;
    /**
     * null means the state is not known yet; a failed request leaves the last known value in
     * place.
     */
    Boolean isExistTutor;
    Boolean isMyService;


    public HealthFragment() {
        // The presenter is built here rather than in initView because setUserVisibleHint can call
        // it before the view exists.
        mPresenter = new HealthyCenterMVP.Presenter(this);
        isExistTutor = null;
        isMyService = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.destroyView();
        // This undoes the register call in initView, so events stop reaching a fragment whose view
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tutor and service state are refreshed on every resume. Roles are requested again only if
        // the adapter is empty; otherwise only the current page's data is reloaded through
        // insideRef.
        mPresenter.getTutorState();
        mPresenter.getMyServiceState();
        if (healthyCenterAdapter != null) {
            if (healthyCenterAdapter.isEmpty()) {
                mPresenter.getRoleList();
            } else {
                insideRef();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Does the same refresh as onResume when the tab becomes visible.
        if (isVisibleToUser) {
            mPresenter.getTutorState();
            mPresenter.getMyServiceState();

            if (healthyCenterAdapter != null) {
                if (healthyCenterAdapter.isEmpty()) {
                    mPresenter.getRoleList();
                } else {
                    insideRef();
                }
            }
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_health;
    }


    @Override
    public void initView() {
        // Binding must run before any view field is used below or in initData.
        ButterKnife.bind(this, mRoot);

        // The adapter is created before getRoleList so that onRoleList finds it non-null. The
        // subscription is registered before any event handler needs the adapter.
        healthyCenterAdapter = new HealthyCenterAdapter(mActivity);

        EventBus.getDefault().register(this);
        mPresenter.getRoleList();
    }

    @Override
    public void initData() {
        // Only onPageSelected is handled. It updates the create icon and lets the adapter check
        // the newly shown page.
        vid_fh_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int positon) {
                pageChange();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.vid_fh_create_igview, R.id.vid_fh_service_yes_client_tv, R.id.vid_fh_service_yes_gift_frame,
            R.id.vid_fh_service_yes_tutor_frame, R.id.vid_fh_service_yes_card_tv, R.id.vid_fh_service_no_card_tv, R.id.vid_fh_service_no_tutor_frame,
            R.id.vid_fh_service_no_gift_frame})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_fh_create_igview: // 创建体质
                SkipUtil.skipToPhysiqueTestHomePageActivity(mActivity);
                break;

            // ======================
            // = 有, 没有 服务点击 =
            // ======================
            case R.id.vid_fh_service_yes_gift_frame:  // 领取赠品列表
            case R.id.vid_fh_service_no_gift_frame:
                // The gift, tutor and card entries ignore taps that ClickUtils reports as repeats
                // within 200 ms; the create and customer-service entries have no such guard.
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    SkipUtil.skipToAcceptGiftList(mActivity);
                }
                break;
            case R.id.vid_fh_service_yes_tutor_frame:  // 服务人员
            case R.id.vid_fh_service_no_tutor_frame:
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    // An unknown tutor state shows a toast and requests the state again. false
                    // shows the no-tutor dialog, and true closes any earlier tutor dialog before
                    // showing a new one, so only one stays open.
                    if (isExistTutor == null) {
                        ToastUtils.showShort("获取服务人员失败");
                        mPresenter.getTutorState();
                    } else if (!isExistTutor) {
                        // 不存在服务人员
                        OperateDialogUtils.showNotExistMedicinalTutor(mActivity);
                    } else {
                        DialogUtils.closeDialog(myMedicinalTeacherDialog);
                        myMedicinalTeacherDialog = new MyMedicinalTeacherDialog(mActivity);
                        myMedicinalTeacherDialog.show();
                    }
                }
                break;
            case R.id.vid_fh_service_yes_card_tv: // 名片
            case R.id.vid_fh_service_no_card_tv:
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    SkipUtil.skipToMedicinalCardActivity(mActivity);
                }
                break;
            case R.id.vid_fh_service_yes_client_tv:  // 联系客服
                SkipUtil.skipToMedicinalService(mActivity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRoleList(boolean isSuccess, List<RoleBean> rolesList) {
        if (isSuccess && healthyCenterAdapter != null) {
            healthyCenterAdapter.setRoleBeanList(rolesList);

            vid_fh_viewPager.setAdapter(healthyCenterAdapter);
            // 切换到中间页
            int currentPos = vid_fh_viewPager.getCurrentItem();
            // A pager still at item 0 jumps to rolesList.size() * 1000, so there are pages on both
            // sides to swipe to; for example, 3 roles start at 3000. A nonzero item from an
            // earlier load is kept. The pager page is turned into a role by getRealBean.
            vid_fh_viewPager.setCurrentItem(currentPos == 0 ? (rolesList.size() * 1000) : currentPos, false);
            // Called directly so that the create icon and the page check reflect the new data even
            // when the pager position does not change.
            pageChange();
        }
    }

    @Override
    public void onRoleRecuperatesFirst(boolean isSuccess, List<RoleRecuperatesBean> roleRecuperatesList, int position) {
        if (healthyCenterAdapter != null) {
            healthyCenterAdapter.onRoleRecuperatesFirstResult(isSuccess, roleRecuperatesList, position);
        }
    }

    @Override
    public void onTutorState(boolean isSuccess, Boolean isExistTutor) {
        // The value is stored only for a successful, non-null result. A failed request keeps the
        // previous state.
        if (isSuccess && isExistTutor != null && !(this.isExistTutor != null && this.isExistTutor == isExistTutor)) {
            this.isExistTutor = isExistTutor;
        }
    }

    @Override
    public void onMyServiceState(boolean isSuccess, Boolean isMyService, boolean isTransmit) {
        if (isSuccess && isMyService != null) {
            // The fragment also receives the event it posts. Its handler calls back with
            // isTransmit false, so the event is not posted a second time.
            if (isTransmit)
                EventBus.getDefault().post(new ServiceStateEvent(isMyService));
            // An unchanged state returns before touching the views. The first known value shows
            // the parent layout and picks one of the two frames from the flag.
            if (this.isMyService != null && this.isMyService == isMyService) return;
            this.isMyService = isMyService;
            // 显示父布局, 根据是否有服务切换显示对应子控件
            ViewHelper.get().setVisibilitys(true, vid_fh_service_linear).reverseVisibilitys(this.isMyService, vid_fh_service_yes_frame, vid_fh_service_no_frame);
        }
    }


    /**
     * 页面滑动检测
     */
    private void pageChange() {
        if (healthyCenterAdapter != null) {
            // The create icon is visible only while the pager shows a role.
            RoleBean roleBean = healthyCenterAdapter.getRealBean(vid_fh_viewPager);
            boolean isHave = roleBean != null;

            ViewHelper.get().setVisibilitys(isHave, vid_fh_create_igview);

            healthyCenterAdapter.pageChangeCheck(vid_fh_viewPager, mPresenter);
        }
    }


    /**
     * 内部刷新
     */
    private void insideRef() {
        // Asks the adapter to reload the current page's first recuperate data through the
        // presenter. The result returns through onRoleRecuperatesFirst.
        if (healthyCenterAdapter != null)
            healthyCenterAdapter.getRoleRecuperatesFirst(vid_fh_viewPager, mPresenter);
    }

    // ============
    // = 事件接收 =
    // ============

    /**
     * 我是否有服务人员
     *
     * @param event || isService true 有, false 没有
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceStateEvent event) {
        if (event != null) {
            // isTransmit is false here so that handling this event never posts another
            // ServiceStateEvent.
            onMyServiceState(true, ConvertUtils.toBoolean(event.getObject()), false);
        }
    }

    /**
     * 修改调理计划
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefRegulatePlanEvent event) {
        // Plan changes, payments, refresh requests and test reports all reload only the current
        // page's data.
        insideRef();
    }

    /**
     * 支付完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderPaySuccessEvent event) {
        insideRef();
    }

    /**
     * 刷新调理中心
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefEvent event) {
        insideRef();
    }

    /**
     * 体质测试结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReportEvent event) {
        insideRef();
    }

    /**
     * 体质修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModifyRoleEvent event) {
        if (event.getType() == PhysiqueTestType.CREAT_ROLE) {
            // A new role changes the set of pages, so the whole list is reloaded. This happens
            // before the adapter check because getRoleList does not use the adapter.
            mPresenter.getRoleList();
            return;
        }
        if (healthyCenterAdapter == null) return;
        RoleBean showRoleBean = healthyCenterAdapter.getRealBean(vid_fh_viewPager);
        RoleBean roleBean = event.getRoleBean();

        // Both roles are needed: the event's role supplies the changed field, and the displayed
        // role receives it in place.
        if (roleBean == null || showRoleBean == null) return;

        switch (event.getType()) {

            case NIKE_NAME:
                showRoleBean.setNickName(roleBean.getNickName());
                healthyCenterAdapter.notifyRefresh();
                break;
            case AGE:
                showRoleBean.setAge(roleBean.getAge());
                healthyCenterAdapter.notifyRefresh();
                break;
            case WEIGHT:
                showRoleBean.setWeight(roleBean.getWeight());
                healthyCenterAdapter.notifyRefresh();
                break;
            case STATURE:
                showRoleBean.setHeight(roleBean.getHeight());
                healthyCenterAdapter.notifyRefresh();
                break;
            case PREGNANCY_PREPARATION:
                showRoleBean.setIsPreparingPregnant(roleBean.getIsPreparingPregnant());
                healthyCenterAdapter.notifyRefresh();
                break;
            case PREGNANT:
                showRoleBean.setIsPregnant(roleBean.getIsPregnant());
                healthyCenterAdapter.notifyRefresh();
                break;
            case SYMPTOM:
                showRoleBean.setRoleSymptom(roleBean.getRoleSymptom());
                healthyCenterAdapter.notifyRefresh();
                break;
            case DELETE_ROLE:
                // Deletion goes through the adapter with the pager and does not call notifyRefresh
                // here. Types not listed in this switch change nothing.
                healthyCenterAdapter.removeRole(vid_fh_viewPager);
                break;
        }
    }
}
