/*
 * Shows the user's security-deposit status and drives the purchase and refund flows from it. After
 * the BaseActivity layout and initView step, initData asks MyBondMVP.Presenter for the deposit
 * detail, and the presenter answers through setBaseData, which stores the info and state and lets
 * setstate switch views. A tap on the pay button then branches on that stored state. A charge
 * string from setaddData starts a Ping++ payment whose outcome comes back through
 * onActivityResult. Both a successful payment and a successful RefundMargainEvent refresh the
 * detail and shop status. The EventBus registration made in initView is undone in onDestroy.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pingplusplus.android.Pingpp;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.MyBandInfo;
import com.solririo.laiai.model.bean.MyBandPay;
import com.solririo.laiai.model.event.RefundMargainEvent;
import com.solririo.laiai.mvp_architecture.other.MyBondMVP;
import com.solririo.laiai.ui.dialog.ToIdentityDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

public class MyBondActivity extends BaseActivity implements MyBondMVP.View {
	@BindView(R.id.back_iv)
	ImageView mBackIv;
	@BindView(R.id.title_tv)
	TextView mTitleTv;
	@BindView(R.id.title_rl)
	RelativeLayout mTitleRl;
	@BindView(R.id.bond_money)
	TextView mBondMoney;
	@BindView(R.id.bondstate_iv)
	ImageView mBondstateIv;
	@BindView(R.id.state_tv)
	TextView mStateTv;
	@BindView(R.id.refuse_tv)
	TextView mRefuseTv;
	@BindView(R.id.notice_tv)
	TextView mNoticeTv;
	@BindView(R.id.des_tv)
	TextView mDesTv;
	@BindView(R.id.margain_rl)
	RelativeLayout mMargainRl;
	@BindView(R.id.pay_tv)
	TextView mPayTv;
	@BindView(R.id.account_tv)
	TextView mAccountTv;
	@BindView(R.id.gifthint_tv)
	TextView mGifthintTv;
	@BindView(R.id.alipay_cb)
	CheckBox mAlipayCb;
	@BindView(R.id.weixin_cb)
	CheckBox mWeixinCb;
	@BindView(R.id.alipay_rl)
	RelativeLayout mAlipayRl;
	@BindView(R.id.weixin_rl)
	RelativeLayout mWeixinRl;
	@BindView(R.id.view_status_bar)
	View mViewStatusBar;

	/**
	 * The presenter is built with this view so it can call setBaseData and setaddData back;
	 * onDestroy detaches it with destroyView.
	 */
	MyBondMVP.Presenter mPresenter = new MyBondMVP.Presenter(this);

	/**
	 * Stays null until setBaseData receives non-null data. The refund branch in onViewClicked
	 * reads it only in states 2 or 4, and those states are set only in the same step that stores
	 * it.
	 */
	private MyBandInfo mBandInfo;

	//记录状态值
	private int mMargainState;

	/**
	 * Sent to AddBandDetail by payMargain; the Alipay/WeChat checkboxes do not change it here.
	 */
	private int paytype = 10;


	@Override
	public int getLayoutRes() {
		return R.layout.my_bond;
	}

	@Override
	public void initView() {
		// Binding must come first, because the status-bar setup and title text below use the bound
		// fields.
		ButterKnife.bind(this);
		//注册
		EventBus.getDefault().register(this);
		ProjectUtils.initStatusBar(this, R.id.view_status_bar);
		mTitleTv.setText("我的保证金");
	}

	@Override
	public void initData() {
		// The loading dialog opened here is closed by setBaseData once the presenter responds.
		showDelayDialog();
		mPresenter.getBandDetail();
		// Alipay starts selected, so exactly one of the two payment checkboxes is checked.
		mAlipayCb.setChecked(true);
	}

	@Override
	public void initListener() {
	}

	@Override
	public void setBaseData(MyBandInfo mBandInfo) {
		// The dialog is hidden even when the data is null; in that case the screen keeps whatever
		// it showed before.
		hideDelayDialog();
		if (mBandInfo != null) {
			this.mBandInfo = mBandInfo;
			mMargainState = mBandInfo.getState();
			//固定的值
			mBondMoney.setText(this.mBandInfo.getTitle());
			//显示相关的提示
			mNoticeTv.setText(Html.fromHtml(this.mBandInfo.getTimeRemarks()));
			mDesTv.setText(Html.fromHtml(this.mBandInfo.getRemarks()));
			mRefuseTv.setText(this.mBandInfo.getNote());
			mStateTv.setText(this.mBandInfo.getStrState());

			// The refund-account entry is shown only when the flag equals exactly 1; any other
			// value hides it.
			if (this.mBandInfo.getHasRefundAccount() == 1) {
				mAccountTv.setVisibility(View.VISIBLE);
			} else {
				mAccountTv.setVisibility(View.GONE);
			}

			// State switching runs after the texts are set, so it decides only visibility,
			// selection and the pay-button label.
			setstate(mMargainState);
		}
	}

	/**
	 * Maps the server state to the view set. For example, state 2 shows the status icon and
	 * notice, labels the button for a refund and hides the payment rows. State 4 leaves the
	 * payment rows and button visibility as they were. Unlisted values change nothing.
	 */
	public void setstate(int state) {
		switch (state) {
			case 1: //已经购买保证金未成为新店主
				mStateTv.setSelected(false);
				mPayTv.setText("购礼包成为新店主");
				mPayTv.setSelected(false);
				mRefuseTv.setVisibility(View.GONE);
				mBondstateIv.setVisibility(View.GONE);
				mNoticeTv.setVisibility(View.VISIBLE);
				mWeixinRl.setVisibility(View.GONE);
				mAlipayRl.setVisibility(View.GONE);
				mGifthintTv.setVisibility(View.VISIBLE);
				break;
			case 2: //可申请退款
				mStateTv.setSelected(false);
				mPayTv.setText("申请退款");
				mPayTv.setSelected(true);
				mRefuseTv.setVisibility(View.GONE);
				mBondstateIv.setVisibility(View.VISIBLE);
				mNoticeTv.setVisibility(View.VISIBLE);
				mGifthintTv.setVisibility(View.GONE);
				mWeixinRl.setVisibility(View.GONE);
				mAlipayRl.setVisibility(View.GONE);
				break;
			case 3: //退款申请|审核中
				mStateTv.setSelected(true);
				mPayTv.setText("正在审核");
				mPayTv.setSelected(true);
				mRefuseTv.setVisibility(View.GONE);
				mBondstateIv.setVisibility(View.VISIBLE);
				mNoticeTv.setVisibility(View.GONE);
				mGifthintTv.setVisibility(View.GONE);
				mWeixinRl.setVisibility(View.GONE);
				mAlipayRl.setVisibility(View.GONE);
				break;
			case 4: //退款申请|审核失败
				mStateTv.setSelected(true);
				mPayTv.setText("再次申请退款");
				mPayTv.setSelected(true);
				mRefuseTv.setVisibility(View.VISIBLE);
				mBondstateIv.setVisibility(View.VISIBLE);
				mNoticeTv.setVisibility(View.VISIBLE);
				mGifthintTv.setVisibility(View.GONE);
				break;
			// Hides the pay button itself, so no click can reach the state checks in
			// onViewClicked.
			case 999: //未加入店主
				mRefuseTv.setVisibility(View.GONE);
				mBondstateIv.setVisibility(View.GONE);
				mNoticeTv.setVisibility(View.GONE);
				mWeixinRl.setVisibility(View.GONE);
				mAlipayRl.setVisibility(View.GONE);
				mGifthintTv.setVisibility(View.GONE);
				mPayTv.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}

	@Override
	public void setaddData(final MyBandPay myBandPay, final String chargeObt) {
		hideDelayDialog();
		if (myBandPay != null && chargeObt != null) {
			Pingpp.createPayment(this, chargeObt);
		}
	}


	@OnClick({R.id.back_iv, R.id.account_tv, R.id.pay_tv, R.id.weixin_cb, R.id.alipay_cb, R.id.alipay_rl, R.id.weixin_rl})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back_iv:
				ActivityUtils.getManager().finishActivity(this);
				break;
			case R.id.account_tv: //退款账户
				SkipUtil.skipToRefundAccountActivity(this);
				break;
			case R.id.pay_tv:
				// Ignores a second tap on the pay button within 800 ms, in addition to the
				// binding's own debouncing.
				if (ClickUtils.isFastDoubleClick(R.id.pay_tv, 800)) {
					return;
				}
				// State 3 is under review, so the button only shows the review label and takes no
				// action.
				if (mMargainState == 3) {
					return;
				}
				if (mMargainState == 1) {
					SkipUtil.skipToWebActivity(mContext, "", HttpH5Apis.SHOPPER_GIFT_298.url());
				}
				// States 2 and 4 both start a refund: isOverTime 0 opens the refund form, and any
				// other value opens the refund explanation page.
				if (mMargainState == 2 || mMargainState == 4) {
					//退款流程
					if (mBandInfo.getIsOverTime() == 0) {
						//未超时
						SkipUtil.skipToRefundMargainActivity(this, null);
					} else {
						SkipUtil.skipToRefundIllustrationActivity(this);
					}

				}
				break;
			case R.id.weixin_cb:
			case R.id.weixin_rl:
				// Tapping either the WeChat box or its row checks WeChat and unchecks Alipay, so
				// the two stay mutually exclusive.
				mWeixinCb.setChecked(true);
				mAlipayCb.setChecked(false);
				break;
			case R.id.alipay_cb:
			case R.id.alipay_rl:
				mWeixinCb.setChecked(false);
				mAlipayCb.setChecked(true);
				break;
			default:
				break;
		}
	}

	//退款申请成功
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RefundMargainEvent event) {
		// Only a successful refund reloads both the deposit detail and the shop status; a failed
		// event is ignored.
		if (event.isSuccess()) {
			showDelayDialog();
			mPresenter.getBandDetail();
			mPresenter.getShopStatus();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//Ping++回调
		if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
			payResult(resultCode, data);
		} else if (requestCode == 2) {
			payMargain(resultCode);
		}
	}

	/**
	 * 购买保证金
	 * @param resultCode
	 */
	private void payMargain(int resultCode) {
		// Any result other than RESULT_OK leaves the deposit unpurchased, with no dialog or
		// message.
		if (resultCode == RESULT_OK) {
			showDelayDialog();
			mPresenter.AddBandDetail(paytype);
		}
	}

	private void payResult(int arg1, Intent data) {
		if (arg1 == RESULT_OK) {
			//支付成功回调
			String result = data.getExtras().getString("pay_result");
			if ("success".equals(result)) {
				// A user who is not identity-checked gets the identity dialog; otherwise, or when
				// no user info exists, the loading dialog is shown instead.
				if (ProjectObjectUtils.getUserInfo() != null && !ProjectObjectUtils.getUserInfo().isIdentityChecked) {
					ToIdentityDialog toIdentityDialog = new ToIdentityDialog(this);
					toIdentityDialog.show();
				} else {
					showDelayDialog();
				}
				ToastUtils.showShort("支付成功");
				// Waits 1000 ms before reloading the deposit and shop status after a successful
				// payment.
				mPayTv.postDelayed(new Runnable() {
					@Override
					public void run() {
						//刷新保证金和店铺状态
						mPresenter.getBandDetail();
						mPresenter.getShopStatus();
					}
				}, 1000);
			}
		} else {
			ToastUtils.showShort("支付失败");
		}
	}

	@Override
	protected void onDestroy() {
		// Unregistering here pairs with the registration in initView, so no RefundMargainEvent
		// reaches this activity after it is destroyed.
		super.onDestroy();
		//解除注册
		EventBus.getDefault().unregister(this);
		if (mPresenter != null) {
			mPresenter.destroyView();
		}
	}
}
