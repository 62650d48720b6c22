/*
 * Shows the nickname step of the physique test, where the user either picks one of up to five
 * existing roles or types a new name, then confirms. The constructor shapes the page by test type;
 * for the two start types it asks the presenter for roles, which come back through getRoleList and
 * fill the five slots. mSelectRole and nickname are the shared state: a role tap sets the role and
 * clears the text, a tap on the text field drops the role, and the text watcher keeps the confirm
 * image selected only while either is set. Confirm checks the role, then hands the role or the
 * name to mView.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestType;

import dev.utils.app.KeyBoardUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail: 选择昵称页面
 */
public class NicknameView extends PhysiqueTestingBaseView {

    @BindView(R.id.tv_role)
    TextView mTvRole;
    @BindView(R.id.tv_role1)
    TextView mTvRole1;
    @BindView(R.id.tv_role2)
    TextView mTvRole2;
    @BindView(R.id.tv_role3)
    TextView mTvRole3;
    @BindView(R.id.tv_role4)
    TextView mTvRole4;
    @BindView(R.id.tv_role5)
    TextView mTvRole5;
    @BindView(R.id.tv_most_role)
    TextView mTvMostRole;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.et_new_name)
    EditText mEtNewName;
    @BindView(R.id.ll_edit)
    LinearLayout mLlEdit;
    @BindView(R.id.iv_select)
    ImageView mIvSelect;
    @BindView(R.id.ll_role)
    LinearLayout mLlRole;
    @BindView(R.id.rl_role)
    RelativeLayout mRlRole;
    /**
     * The role picked from the slots, or null while the user is typing a new name instead.
     */
    private RoleBean mSelectRole;
    /**
     * Roles from the last getRoleList call; index 0 to 4 matches slot mTvRole1 to mTvRole5.
     */
    private List<RoleBean> mList;
    /**
     * Trimmed text of the name field, updated on every edit; it stays null until the first edit.
     */
    private String nickname;
    /**
     * Gift code this test was opened with, compared against a chosen role's own code on confirm.
     */
    private String mGiftCode;

    public NicknameView(Context context, PhysiqueTestingMVP.View mView, PhysiqueTestingMVP.Presenter mPresenter, PhysiqueTestType physiqueTestType, String currentName, String giftCode) {
        super(context, mView, mPresenter);
        // The start types defer the layout until the presenter returns roles through getRoleList.
        if (physiqueTestType == PhysiqueTestType.START_OVERALL || physiqueTestType == PhysiqueTestType.START_SIMPLE) {
            mPresenter.getRoleList(this);
        } else if (physiqueTestType == PhysiqueTestType.CREAT_ROLE) {
            // Creating a role shows only the name field with no existing roles.
            mTvRole.setText("请输入角色昵称");
            ViewUtils.setVisibilitys(false, mTvRole1, mTvRole2, mTvRole3, mTvRole4, mTvRole5);
            mTvMostRole.setVisibility(View.VISIBLE);
            mRlRole.setVisibility(View.VISIBLE);
        } else if (physiqueTestType == PhysiqueTestType.NIKE_NAME) {
            ViewUtils.setVisibilitys(false, mTvRole1, mTvRole2, mTvRole3, mTvRole4, mTvRole5);
            // currentName must be non-null here; the cursor goes to its end, e.g. "Amy" puts it at
            // 3.
            mEtNewName.setText(currentName);
            mEtNewName.setSelection(currentName.length());
            mTvRole.setText("怎么称呼您");
            ViewUtils.setVisibilitys(false, mTvRole1, mTvRole2, mTvRole3, mTvRole4, mTvRole5, mTvMostRole);
            ViewUtils.setVisibilitys(true, mRlRole);
        }
        mGiftCode = giftCode;
    }


    @Override
    protected void initView() {
        mEtNewName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so input of only spaces counts as empty and leaves the confirm button
                // unselected unless a role is chosen. A role tap clears the text after choosing.
                nickname = editable.toString().trim();
                // A chosen role alone is enough to enable confirm, which is why a role tap can
                // clear the text and still leave the confirm image selected.
                if (!TextUtils.isEmpty(nickname) || mSelectRole != null) {
                    mIvSelect.setSelected(true);
                } else {
                    mIvSelect.setSelected(false);
                }
            }
        });
        mEtNewName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the name field switches to typing: every slot and the role are cleared
                // and confirm goes off until the next text change decides again.
                mTvRole1.setSelected(false);
                mTvRole2.setSelected(false);
                mTvRole3.setSelected(false);
                mTvRole4.setSelected(false);
                mTvRole5.setSelected(false);
                mIvSelect.setSelected(false);
                mSelectRole = null;
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_nickname;
    }

    @Override
    public void getRoleList(List<RoleBean> list) {
        // A null result leaves the page unchanged.
        if (list == null) return;
        mList = list;
        mRlRole.setVisibility(View.VISIBLE);
        if (list.size() > 0) {
            mTvRole.setText("请选择角色");
            // With roles to pick from, focus leaves the name field so the keyboard is not raised.
            mEtNewName.clearFocus();
        } else {
            // With no roles, the only path is typing, so the keyboard is opened after a 1500 ms
            // delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyBoardUtils.openKeyboard();
                }
            }, 1500);
        }
        // One slot is shown per role and the rest hidden; a size above five matches no case, so
        // slot visibility stays as it was.
        switch (list.size()) {
            case 0:
                ViewUtils.setVisibilitys(false, mTvRole1, mTvRole2, mTvRole3, mTvRole4, mTvRole5);
                ViewUtils.setVisibilitys(true, mTvMostRole);
                break;
            case 1:
                ViewUtils.setVisibilitys(false, mTvRole2, mTvRole3, mTvRole4, mTvRole5, mTvMostRole);
                ViewUtils.setVisibilitys(true, mTvRole1);
                mTvRole1.setText(list.get(0).getNickName());
                break;
            case 2:
                ViewUtils.setVisibilitys(false, mTvRole3, mTvRole4, mTvRole5, mTvMostRole);
                ViewUtils.setVisibilitys(true, mTvRole1, mTvRole2);
                mTvRole1.setText(list.get(0).getNickName());
                mTvRole2.setText(list.get(1).getNickName());
                break;
            case 3:
                ViewUtils.setVisibilitys(false, mTvRole4, mTvRole5, mTvMostRole);
                ViewUtils.setVisibilitys(true, mTvRole1, mTvRole2, mTvRole3);
                mTvRole1.setText(list.get(0).getNickName());
                mTvRole2.setText(list.get(1).getNickName());
                mTvRole3.setText(list.get(2).getNickName());
                break;
            case 4:
                ViewUtils.setVisibilitys(false, mTvRole5, mTvMostRole);
                ViewUtils.setVisibilitys(true, mTvRole1, mTvRole2, mTvRole3, mTvRole4);
                mTvRole1.setText(list.get(0).getNickName());
                mTvRole2.setText(list.get(1).getNickName());
                mTvRole3.setText(list.get(2).getNickName());
                mTvRole4.setText(list.get(3).getNickName());
                break;
            // Five roles fill every slot, so the name field row is hidden and the divider kept
            // invisible, leaving its space; only existing roles can be chosen.
            case 5://角色已满
                ViewUtils.setVisibilitys(false, mLlEdit);
                mViewLine.setVisibility(View.INVISIBLE);
                ViewUtils.setVisibilitys(true, mTvRole1, mTvRole2, mTvRole3, mTvRole4, mTvRole5);
                mTvRole1.setText(list.get(0).getNickName());
                mTvRole2.setText(list.get(1).getNickName());
                mTvRole3.setText(list.get(2).getNickName());
                mTvRole4.setText(list.get(3).getNickName());
                mTvRole5.setText(list.get(4).getNickName());
                break;
        }
    }

    @OnClick({R.id.tv_role1, R.id.tv_role2, R.id.tv_role3, R.id.tv_role4, R.id.tv_role5, R.id.iv_select})
    public void onViewClicked(View view) {
        // Each role tap selects one slot and deselects the other four. mSelectRole is set before
        // the text is cleared, so the clear reaches afterTextChanged with a role already set and
        // confirm stays selected.
        switch (view.getId()) {
            case R.id.tv_role1:
                mTvRole1.setSelected(true);
                mTvRole2.setSelected(false);
                mTvRole3.setSelected(false);
                mTvRole4.setSelected(false);
                mTvRole5.setSelected(false);
                // mList.get(0) relies on getRoleList having run with a list large enough for this
                // slot.
                mSelectRole = mList.get(0);
                mIvSelect.setSelected(true);
                mEtNewName.getText().clear();
                break;
            case R.id.tv_role2:
                mTvRole1.setSelected(false);
                mTvRole2.setSelected(true);
                mTvRole3.setSelected(false);
                mTvRole4.setSelected(false);
                mTvRole5.setSelected(false);
                mSelectRole = mList.get(1);
                mIvSelect.setSelected(true);
                mEtNewName.getText().clear();
                break;
            case R.id.tv_role3:
                mTvRole1.setSelected(false);
                mTvRole2.setSelected(false);
                mTvRole3.setSelected(true);
                mTvRole4.setSelected(false);
                mTvRole5.setSelected(false);
                mSelectRole = mList.get(2);
                mIvSelect.setSelected(true);
                mEtNewName.getText().clear();
                break;
            case R.id.tv_role4:
                mTvRole1.setSelected(false);
                mTvRole2.setSelected(false);
                mTvRole3.setSelected(false);
                mTvRole4.setSelected(true);
                mTvRole5.setSelected(false);
                mSelectRole = mList.get(3);
                mIvSelect.setSelected(true);
                mEtNewName.getText().clear();
                break;
            case R.id.tv_role5:
                mTvRole1.setSelected(false);
                mTvRole2.setSelected(false);
                mTvRole3.setSelected(false);
                mTvRole4.setSelected(false);
                mTvRole5.setSelected(true);
                mIvSelect.setSelected(true);
                mSelectRole = mList.get(4);
                mEtNewName.getText().clear();
                break;
            case R.id.iv_select:
                // Confirm does nothing while unselected, i.e. with neither a role nor non-blank
                // text.
                if (!mIvSelect.isSelected()) return;
                if (mSelectRole != null) {
                    // A role with isPregnant 1 or recuperateStatus 2 cannot be tested; each shows
                    // a toast and the step stays open.
                    if (mSelectRole.getIsPregnant() == 1) {
                        ToastUtils.showShort("该角色处于怀孕期间，无法检测");
                        return;
                    }
                    if (mSelectRole.getRecuperateStatus() == 2) {
                        ToastUtils.showShort("该角色有调理计划在进行中，无法检测");
                        return;
                    }
                    // When StringUtils.isEmpty reports the pair as not empty and the role's gift
                    // code differs from mGiftCode, the role is refused, so a role keeps at most
                    // one gift in progress.
                    if (!StringUtils.isEmpty(mSelectRole.getGiftCode(), mGiftCode) && !mSelectRole.getGiftCode().equals(mGiftCode)) {
                        ToastUtils.showShort("抱歉，当前角色下已经存在一个进行中的送礼活动，无法收取其它礼品，请选择其它角色。");
                        return;
                    }
                    mView.setSelectRole(mSelectRole);
                } else {
                    // No role is chosen, so the typed name is used; a name that is empty after
                    // trimming is not passed on.
                    if (!StringUtils.isEmpty(nickname)) {
                        mView.setNickname(nickname);
                    }
                }
                break;
        }
    }
}
