/*
 * Lets the user tick one or more refund reasons, optionally add free text under an "other" option,
 * and submit them together with the refund account passed in through the intent. initData asks the
 * presenter for the reason list. The presenter answers through getRefundReason, which fills the
 * adapter and keeps the list so that checkbox callbacks can map a position to a reason. Ticked
 * reasons collect in mList. On commit a temporary "other" entry is appended and the presenter is
 * called. On success, refundMargian closes this screen and the two earlier refund screens.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.RefundAccountBean;
import com.solririo.laiai.model.bean.commodity.RefundReasonBean;
import com.solririo.laiai.model.event.RefundMargainEvent;
import com.solririo.laiai.mvp_architecture.refund.RefundMargainMVP;
import com.solririo.laiai.ui.adapter.RefundMargainAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.Validator;

import dev.utils.app.ActivityUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 请选择退款理由界面
 */
public class RefundMargainActivity extends BaseActivity implements RefundMargainMVP.View {

    /**
     * The presenter holds this activity as its view, so its results come back through
     * getRefundReason and refundMargian.
     */
    private RefundMargainMVP.Presenter mPresenter = new RefundMargainMVP.Presenter(this);

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.other_iv)
    ImageView mOtherIv;
    @BindView(R.id.other_rl)
    RelativeLayout mOtherRl;
    @BindView(R.id.other_et)
    EditText mOtherEt;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    @BindView(R.id.commit_tv)
    TextView mCommitTv;
    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    private RefundMargainAdapter mAdapter;
    /**
     * Reasons from the last load that returned a list; adapter positions index into it, so it
     * stays null until getRefundReason has received one.
     */
    private List<RefundReasonBean.ListBean> mRefundReasonList;
    /**
     * Reasons the user has ticked, in the order they were clicked; during a commit it also briefly
     * carries the "other" entry.
     */
    private List<RefundReasonBean.ListBean> mList = new ArrayList<>();
    /**
     * Read from the intent key "refund_account" and passed unchanged to the presenter on commit.
     */
    private RefundAccountBean mRefundAccountBean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_refundmargain;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        mTitleTv.setText("请选择退款原因");

        mRefundAccountBean = getIntent().getParcelableExtra("refund_account");
        //适配状态栏
        ProjectUtils.initStatusBar(this,R.id.view_status_bar);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecylerview.setLayoutManager(manager);
        mAdapter = new RefundMargainAdapter(this);
        // Keeps mList in step with the checkboxes: a tick appends the reason at pos and an untick
        // removes it, so mList follows click order rather than list order.
        mAdapter.setOnChoiceClick(new RefundMargainAdapter.OnChoiceClick() {
            @Override
            public void onClick(boolean isCheck,int pos) {
                if (isCheck){
                    //添加
                    mList.add(mRefundReasonList.get(pos));
                }else {
                    //移除
                    mList.remove(mRefundReasonList.get(pos));
                }
            }

        });
        mRecylerview.setAdapter(mAdapter);
        // Focusing the "other" box marks the "other" option as selected, so once the box has had
        // focus, commit requires non-empty text.
        mOtherEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mOtherIv.setSelected(true);
                }

            }
        });


    }


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The loading dialog stays up until getRefundReason hides it.
        showDelayDialog();
        mPresenter.getRefundReason();
    }

    /**
     * 获取退货理由
     * @param bean
     */
    @Override
    public void getRefundReason(RefundReasonBean bean) {
        // The dialog is hidden before the null check so that it closes even when the response has
        // no list; in that case the adapter and mRefundReasonList keep their previous contents.
        hideDelayDialog();

        if (bean != null && bean.getList() != null) {

            mRefundReasonList = bean.getList();
            mAdapter.setData(bean.getList());
        }
    }

    /**
     * 提交退货理由
     * @param success
     * @param tip
     */
    @Override
    public void refundMargian(boolean success, String tip) {
        // Only the success path does anything; on failure the screen stays open and this method
        // shows nothing.
        if (success){
            ToastUtils.showShort(tip);
            EventBus.getDefault().post(new RefundMargainEvent(true));

            //关闭所有退款相关的页面
            ActivityUtils.getManager().finishActivity(
                    RefundIllustrationActivity.class,
                    WriteRefundAccountActivity.class);

            // The refund event is posted first, then the two earlier refund screens are finished,
            // then this one.
            ActivityUtils.getManager().finishActivity(RefundMargainActivity.this);
        }
    }

    @OnClick({ R.id.back_iv, R.id.other_iv, R.id.other_rl, R.id.commit_tv, R.id.cancel_tv })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                //返回上一页
                ActivityUtils.getManager().finishActivity(RefundMargainActivity.this);
                break;
            case R.id.other_iv:
            case R.id.other_rl:
                // Toggles the "other" option; deselecting it also clears its text and takes focus
                // away from the box.
                mOtherIv.setSelected(!mOtherIv.isSelected() ? true : false);
                if (!mOtherIv.isSelected()) {
                    mOtherEt.getText().clear();
                    // Making the box unfocusable drops its current focus. Setting focusable in
                    // touch mode makes it focusable again, so a later tap focuses it and reselects
                    // the option through the focus listener.
                    mOtherEt.setFocusable(false);
                    mOtherEt.setFocusableInTouchMode(true);
                }
                break;
            case R.id.commit_tv:
                // Checks run in order: selected "other" needs text, any text must pass
                // Validator.isSpec, then at least one reason is needed. Example: "other" selected
                // with "  " trims to empty and stops at the first toast.
                if (mOtherIv.isSelected() && StringUtils.isEmpty(mOtherEt.getText().toString().trim())) {
                    ToastUtils.showShort("其他内容不能为空");
                    return;
                }

                if(!StringUtils.isEmpty(mOtherEt.getText().toString().trim())&&
                        !Validator.isSpec(mOtherEt.getText().toString().trim())){
                    ToastUtils.showLong("抱歉，只能输入数字、字母、汉字!");
                    return;
                }

                // A fresh entry is built on every commit from "其他:" plus the trimmed text, so
                // "abc" becomes "其他:abc".
                RefundReasonBean.ListBean bean = null;
                if(!StringUtils.isEmpty(mOtherEt.getText().toString().trim())){
                    bean = new RefundReasonBean.ListBean();
                    bean.setRefundReason("其他:"+mOtherEt.getText().toString().trim());
                    mList.add(bean);
                }

                // Free text alone counts as a reason, because its entry is already in mList at
                // this point.
                if (mList.size() == 0) {
                    ToastUtils.showShort("请选择退款理由");
                    return;
                }

                mPresenter.refundMargain(mList,mRefundAccountBean);


                // The text read here is the same as above, so bean is non-null. Removing it keeps
                // a second tap from sending two "other" entries.
                if(!StringUtils.isEmpty(mOtherEt.getText().toString().trim())){
                    mList.remove(bean);
                }

                break;
            case R.id.cancel_tv:
                // Cancel leaves the whole refund flow, closing both earlier refund screens and
                // this one, but posts no event.
                ActivityUtils.getManager().finishActivity(
                        RefundIllustrationActivity.class,
                        WriteRefundAccountActivity.class);

                ActivityUtils.getManager().finishActivity(RefundMargainActivity.this);
                break;
        }
    }
}
