/*
 * Records whether a role, given by the roleId intent extra, has symptoms and which of ten fixed
 * ones. initView asks the presenter for the saved answer and fills the symptom list;
 * getRoleSysptom then marks the stored choice. Clicks switch between the no-symptom and symptom
 * panels and collect the chosen ids in mSelectList. Save uploads a JSON body, and a successful
 * upload posts a ModifyRoleEvent with a label for the role before finishing. The selected state of
 * mTvSave serves as the visual cue that saving is possible.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.model.bean.medicinal.RoleSysptomBean;
import com.solririo.laiai.model.bean.medicinal.SymptomBean;
import com.solririo.laiai.model.event.ModifyRoleEvent;
import com.solririo.laiai.mvp_architecture.medicinal.RoleSysptomMVP;
import com.solririo.laiai.ui.adapter.medicinal.RoleSymptomActivityAdapter;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class RoleSymptomActivity extends BaseActivity implements RoleSysptomMVP.View {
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

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.iv_no_symptom)
    ImageView mIvNoSymptom;
    @BindView(R.id.iv_symptom)
    ImageView mIvSymptom;

    /**
     * Built with this activity as its view; onDestroy calls destroyView to detach it.
     */
    private RoleSysptomMVP.Presenter mPresenter = new RoleSysptomMVP.Presenter(this);
    private RoleSymptomActivityAdapter mAdapter;
    /**
     * Symptom id n sits at index n - 1; getRoleSysptom and uploadSymptom index the list that way.
     */
    private List<SymptomBean> mSymptomList = new ArrayList<>();
    /**
     * Selected symptom ids in the order they were added; the first one becomes the label posted
     * after a save.
     */
    private List<Integer> mSelectList = new ArrayList<>();
    @BindView(R.id.rl_no_symptom)
    RelativeLayout mRlNoSymptom;
    @BindView(R.id.rl_symptom)
    RelativeLayout mRlSymptom;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Set to -1 when the intent has no roleId extra.
     */
    private long mRoleId;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(mViewStatusBar);

        mRoleId = getIntent().getLongExtra("roleId", -1);
        // The result handler uses mSymptomList and mAdapter, which are filled below, so the result
        // must arrive after initView returns.
        mPresenter.getRoleSymptom(mRoleId);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecylerview.setLayoutManager(linearLayoutManager);

        mSymptomList.add(new SymptomBean(1, "肝硬化"));
        mSymptomList.add(new SymptomBean(2, "糖尿病"));
        mSymptomList.add(new SymptomBean(3, "高血压"));
        mSymptomList.add(new SymptomBean(4, "类风湿性关节炎"));
        mSymptomList.add(new SymptomBean(5, "慢性肾功能衰竭"));
        mSymptomList.add(new SymptomBean(6, "贫血"));
        mSymptomList.add(new SymptomBean(7, "慢性心力衰竭"));
        mSymptomList.add(new SymptomBean(8, "消化性溃疡"));
        mSymptomList.add(new SymptomBean(9, "脑出血"));
        mSymptomList.add(new SymptomBean(10, "冠心病"));

        mAdapter = new RoleSymptomActivityAdapter(mContext, mSymptomList);

        // Mirrors the clicked item's current select flag into mSelectList: a true flag adds its
        // id, a false flag removes it.
        mAdapter.setSysptomListenerListener(new RoleSymptomActivityAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                if (mSymptomList.get(position).isSelect()) {
                    mSelectList.add(mSymptomList.get(position).getSymptomId());
                } else {
                    mSelectList.remove(mSymptomList.get(position).getSymptomId());
                }
                // Save is highlighted only while at least one symptom id is selected.
                mTvSave.setSelected(mSelectList.size() > 0 ? true : false);
            }
        });

        mRecylerview.setAdapter(mAdapter);

    }

    @OnClick({R.id.back_iv, R.id.rl_no_symptom, R.id.rl_symptom, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            // Choosing no symptom clears every item flag and every id and hides the list. Save
            // stays highlighted even with the list empty, because no symptom is itself a valid
            // answer.
            case R.id.rl_no_symptom:
                mIvNoSymptom.setSelected(true);
                mRlNoSymptom.setSelected(true);
                mIvSymptom.setSelected(false);
                mRlSymptom.setSelected(false);
                mRecylerview.setVisibility(View.GONE);

                for (SymptomBean symptomBean : mSymptomList) {
                    symptomBean.setSelect(false);
                }
                mSelectList.clear();
                mAdapter.notifyDataSetChanged();
                mTvSave.setSelected(true);
                break;
            case R.id.rl_symptom:
                mIvNoSymptom.setSelected(false);
                mRlNoSymptom.setSelected(false);
                mIvSymptom.setSelected(true);
                mRlSymptom.setSelected(true);
                // Showing the list again does not bring back selections cleared by the no-symptom
                // choice.
                mRecylerview.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_save:
                // Saves only if no symptom is chosen or at least one id is selected. For example,
                // no symptom sends isHaveSymptom 0 with an empty symptomTypes array, while picking
                // ids 2 and 5 sends isHaveSymptom 1 and symptomTypes [2,5], each time with the
                // roleId.
                if (mIvNoSymptom.isSelected() || mSelectList.size() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("isHaveSymptom", mIvNoSymptom.isSelected() ? 0 : 1);
                        jsonObject.put("roleId", mRoleId);
                        jsonObject.put("symptomTypes", new JSONArray(mSelectList));

                        mPresenter.uploadRoleSyptom(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    @Override
    public void getRoleSysptom(RoleSysptomBean sysptomBean) {
        if (sysptomBean != null) {
            if (sysptomBean.getIsHaveSymptom() == 1) {
                mRecylerview.setVisibility(View.VISIBLE);
                for (Integer i : sysptomBean.getSymptomTypes()) {
                    // Returned ids must be 1 to 10, since the id minus one is used as the list
                    // index.
                    mSymptomList.get(i - 1).setSelect(true);
                    mSelectList.add(i);
                }
                mAdapter.notifyDataSetChanged();
                mRlSymptom.setSelected(true);
                mRecylerview.setVisibility(View.VISIBLE);
                mTvSave.setSelected(true);
            } else if (sysptomBean.getIsHaveSymptom() == 0) {
                mIvNoSymptom.setSelected(true);
                mRecylerview.setVisibility(View.GONE);

            } else {
                mRecylerview.setVisibility(View.GONE);
            }
        } else {
            mRecylerview.setVisibility(View.GONE);
        }

    }

    @Override
    public void uploadSymptom(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("保存成功");
            // The label is the content of the first selected id; with mSelectList [3, 1] it reads
            // index 2. With no ids selected, a fixed no-symptom text is sent. The activity
            // finishes in both cases.
            if (mSelectList.size()>0){
                Integer symptomId = mSelectList.get(0);
                String typeStr = mSymptomList.get(symptomId - 1).getSymptomContent();
                RoleBean roleBean = new RoleBean();
                roleBean.setRoleSymptom(typeStr);
                EventBus.getDefault().post(new ModifyRoleEvent(roleBean, PhysiqueTestType.SYMPTOM));
            }else {
                RoleBean roleBean = new RoleBean();
                roleBean.setRoleSymptom("无任何症状");
                EventBus.getDefault().post(new ModifyRoleEvent(roleBean, PhysiqueTestType.SYMPTOM));
            }
            ActivityUtils.getManager().finishActivity(this);
        } else {
            // On failure the activity stays open with its selections intact, so the user can save
            // again.
            ToastUtils.showShort("保存失败");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_rolesymptom;
    }
}
