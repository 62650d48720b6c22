/*
 * Lets the user pick interest tags from a multi-select list and save them. onResume fetches all
 * tags while none have arrived yet, and the presenter answers through onUserAllTag. The save
 * button sends the adapter's selected values through saveUserTag, which is answered by
 * onSaveUserTag. Each request shows the delay dialog and each answer hides it, whether it
 * succeeded or not.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.user.UserTagBean;
import com.solririo.laiai.mvp_architecture.user.UserAllTagMVP;
import com.solririo.laiai.ui.adapter.user.UserAllTagAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class UserAllTagActivity extends BaseActivity implements UserAllTagMVP.View {

    @BindView(R.id.vid_auat_recycler)
    RecyclerView vid_auat_recycler;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    UserAllTagMVP.Presenter mPresenter = new UserAllTagMVP.Presenter(this);
    /**
     * Stays null until a successful load, which is what makes onResume fetch on first show and
     * retry after a failure.
     */
    List<UserTagBean> listUserTags;
    UserAllTagAdapter itemAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        if (listUserTags == null) {
            showDelayDialog();
            mPresenter.getUserAllTag();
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
    public int getLayoutRes() {
        return R.layout.activity_user_all_tag;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("兴趣爱好").setOnBackClickListener(this);
        // The adapter starts empty and receives the tag list later through setNewData.
        itemAdapter = new UserAllTagAdapter(new ArrayList<>());
        vid_auat_recycler.setAdapter(itemAdapter);
        vid_auat_recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.vid_auat_save_tv})
    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click, before the save case is checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_auat_save_tv://保存
                // Taps that follow the previous one too closely are ignored, so the save request
                // is not sent twice.
                if (ClickUtils.isFastDoubleClick(-1, 200)) {
                    return;
                }
                if (itemAdapter == null) {
                    return;
                }
                // At least one selected value is required; an empty selection only shows a hint
                // and sends nothing.
                List<Integer> selectValues = itemAdapter.getMultiSelectMapAssist().getSelectValues();
                if (CollectionUtils.isEmpty(selectValues)) {
                    ToastUtils.showShort("至少要选择一个爱好哦");
                    return;
                }
                showDelayDialog();
                mPresenter.saveUserTag(selectValues);
                break;
        }
    }

    @Override
    public void onUserAllTag(boolean success, List<UserTagBean> listUserTags) {
        hideDelayDialog();
        if (success) {
            this.listUserTags = listUserTags;
            itemAdapter.setNewData(listUserTags);
        }
    }

    @Override
    public void onSaveUserTag(boolean success, String msg) {
        hideDelayDialog();
        // On failure the dialog is hidden and the page stays open so the user can try again.
        if (success) {
            ToastUtils.showShort(StringUtils.checkValue("保存成功", msg));
            finish();
        }
    }
}
