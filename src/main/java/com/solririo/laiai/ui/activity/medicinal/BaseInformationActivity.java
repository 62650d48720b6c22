/*
 * Shows one role's basic profile (nickname, sex, age, height, weight and two yes/no pregnancy
 * flags), lets the user open an editor for each editable field, and lets the user delete the role.
 * initView binds the views, registers with EventBus and asks the presenter for the role whose id
 * came in the intent. The presenter answers through getRoleInfo, which caches the bean in mBean
 * and fills the text views. Edits made elsewhere come back as ModifyRoleEvent and patch both mBean
 * and the matching view, so later edit screens are handed the updated bean. Deletion goes from the
 * confirm dialog to the presenter and back through deleteRole, which closes the screen and
 * broadcasts a DELETE_ROLE event.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.event.ModifyRoleEvent;
import com.solririo.laiai.mvp_architecture.user.BaseInformationMVP;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseInformationActivity extends BaseActivity implements BaseInformationMVP.View {


    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.rl_nickname)
    RelativeLayout mRlNickname;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout mRlSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.rl_age)
    RelativeLayout mRlAge;
    @BindView(R.id.tv_stature)
    TextView mTvStature;
    @BindView(R.id.rl_stature)
    RelativeLayout mRlStature;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.rl_weight)
    RelativeLayout mRlWeight;
    @BindView(R.id.tv_pregnancy_preparation)
    TextView mTvPregnancyPreparation;
    @BindView(R.id.rl_pregnancy_preparation)
    RelativeLayout mRlPregnancyPreparation;
    @BindView(R.id.tv_pregnant)
    TextView mTvPregnant;
    @BindView(R.id.rl_pregnant)
    RelativeLayout mRlPregnant;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;

    /**
     * Created with this view as soon as the activity object exists, before initView runs, and
     * detached again in onDestroy.
     */
    private BaseInformationMVP.Presenter mPresenter = new BaseInformationMVP.Presenter(this);
    private long mRoleId;//当前角色id
    /**
     * Last role delivered by getRoleInfo; it is null until the presenter answers, so an edit
     * screen opened earlier receives null and a delete tap is ignored.
     */
    private RoleBean mBean;

    @Override
    public void initView() {
        // Binding has to come first, because the status bar spacer and title used next are fields
        // that the binding fills.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(mViewStatusBar);
        // Registered here and unregistered in onDestroy, so edits posted while an edit screen sits
        // on top of this one still reach onEvent.
        EventBus.getDefault().register(this);

        mTitleTv.setText("基本信息");

        // A missing extra yields -1, which is passed to the presenter unchanged.
        mRoleId = getIntent().getLongExtra("id", -1L);
        mPresenter.getRoleInfo(mRoleId);
    }

    @OnClick({R.id.back_iv, R.id.rl_nickname, R.id.rl_age, R.id.rl_stature, R.id.rl_weight, R.id.rl_pregnant
            , R.id.rl_pregnancy_preparation, R.id.tv_delete})
    public void onViewClicked(View view) {
        // Each editable row opens the same testing screen with its own type constant, the current
        // id and the cached bean; the sex row is not in the click list and does nothing when
        // tapped.
        switch (view.getId()) {
            case R.id.back_iv://返回
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.rl_nickname://昵称
                SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.NIKE_NAME, mRoleId, mBean);
                break;
            case R.id.rl_age://年龄
                SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.AGE, mRoleId, mBean);
                break;
            case R.id.rl_stature://身高
                SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.STATURE, mRoleId, mBean);
                break;
            case R.id.rl_weight://体重
                SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.WEIGHT, mRoleId, mBean);
                break;
            case R.id.rl_pregnancy_preparation://备孕
                SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.PREGNANCY_PREPARATION, mRoleId, mBean);
                break;
            case R.id.rl_pregnant://孕期
                SkipUtil.skipToPhysiqueTestingActivity(mContext, PhysiqueTestType.PREGNANT, mRoleId, mBean);
                break;
            case R.id.tv_delete://删除
                //状态 2、3、4 的角色不能删除
                if (mBean == null) return;
                if (mBean.getRecuperateStatus() == 2 || mBean.getRecuperateStatus() == 3 || mBean.getRecuperateStatus() == 4) {
                    ToastUtils.showShort("该角色已有正式计划，无法删除");
                    return;
                }
                // Deletion starts only when the user presses the dialog's right button; the
                // outcome comes back through deleteRole.
                new OperateDialog(mContext, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onRight(OperateDialog operateDialog) {
                        mPresenter.deleteRole(mRoleId);
                    }
                }).setContent("确定删除该角色吗?")
                        .setRightTextColor(ResourceUtils.getColor(R.color.color_68c27c))
                        .show();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null)
            mPresenter.destroyView();
        // Pairs with the register call in initView; without it EventBus would keep delivering
        // events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_baseinformation;
    }


    @Override
    public void getRoleInfo(RoleBean bean) {
        // A null bean leaves the views and mBean untouched.
        if (bean != null) {
            // Gender 1 is also shown as 女 below and is the only value that makes the pregnant row
            // visible; for any other value the row keeps its layout visibility.
            if (bean.getGender() == 1)
                mRlPregnant.setVisibility(View.VISIBLE);
            mBean = bean;
            //填充布局
            mTvNickname.setText(bean.getNickName());
            // Adding an empty string turns the number into text; height and weight get unit
            // suffixes the same way, so a height of 170 shows as 170cm.
            mTvAge.setText(bean.getAge() + "");
            // Only a flag equal to 1 shows 是; any other value shows 否.
            mTvPregnancyPreparation.setText((bean.getIsPreparingPregnant() == 1 ? "是" : "否"));
            mTvPregnant.setText((bean.getIsPregnant() == 1 ? "是" : "否"));
            mTvSex.setText((bean.getGender() == 1 ? "女" : "男"));
            mTvStature.setText(bean.getHeight() + "cm");
            mTvWeight.setText(bean.getWeight() + "kg");
        }
    }

    @Override
    public void deleteRole(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("删除成功");
            ActivityUtils.getManager().finishActivity(this);
            // The event carries the cached bean with type DELETE_ROLE, which has no case in this
            // class's onEvent switch.
            EventBus.getDefault().post(new ModifyRoleEvent(mBean, PhysiqueTestType.DELETE_ROLE));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModifyRoleEvent event) {
        // Events without a bean are ignored; each case copies one field from the event's bean into
        // mBean and refreshes its view with the same formatting as getRoleInfo, and types with no
        // case change nothing.
        if (event.getRoleBean() != null)
            switch (event.getType()) {
                case NIKE_NAME:
                    mBean.setNickName(event.getRoleBean().getNickName());
                    mTvNickname.setText(event.getRoleBean().getNickName());
                    break;
                case AGE:
                    mBean.setAge(event.getRoleBean().getAge());
                    mTvAge.setText(event.getRoleBean().getAge() + "");
                    break;
                case WEIGHT:
                    mBean.setWeight(event.getRoleBean().getWeight());
                    mTvWeight.setText(event.getRoleBean().getWeight() + "kg");
                    break;
                case STATURE:
                    mBean.setHeight(event.getRoleBean().getHeight());
                    mTvStature.setText(event.getRoleBean().getHeight() + "cm");
                    break;
                case PREGNANCY_PREPARATION:
                    mBean.setIsPreparingPregnant(event.getRoleBean().getIsPreparingPregnant());
                    mTvPregnancyPreparation.setText((event.getRoleBean().getIsPreparingPregnant() == 1 ? "是" : "否"));
                    break;
                case PREGNANT:
                    mBean.setIsPregnant(event.getRoleBean().getIsPregnant());
                    mTvPregnant.setText((event.getRoleBean().getIsPregnant() == 1 ? "是" : "否"));
                    break;
            }
    }
}
