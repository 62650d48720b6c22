/*
 * Shows, creates or edits the single customer address. initData asks the presenter for the saved
 * address and warms the area cache. If an address comes back, the form is filled and locked. The
 * edit button opens a confirm dialog whose accept action unlocks the form and shows save. The area
 * field opens a province/city/district picker. Save checks the fields and sends them with
 * addressID, and the presenter's setCustomerAddress callback closes the screen on success. The
 * three area parts live in separate fields because the address text box only shows them joined.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.AreaInfo;
import com.solririo.laiai.model.bean.CustomerAddressDetail;
import com.solririo.laiai.mvp_architecture.address.CustomerAddressMVP;
import com.solririo.laiai.ui.dialog.AreaProvincesDialog;
import com.solririo.laiai.ui.dialog.CustomerAddressDialog;
import com.solririo.laiai.utils.AreaProvincesUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.callback.DevResultCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class CustomerAddressActivity extends BaseActivity implements CustomerAddressMVP.View {
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.phonenumber_et)
    EditText mPhonenumberEt;
    @BindView(R.id.address_et)
    EditText mAdressEt;
    @BindView(R.id.adressdetail_et)
    EditText mAdressdetailEt;
    @BindView(R.id.conserve_tv)
    TextView mConserveTv;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.edit_tv)
    TextView mEditTv;
    private CustomerAddressDialog mDialog;

    private CustomerAddressMVP.Presenter mPresenter = new CustomerAddressMVP.Presenter(this);
    private long addressID = 0;//新建传0，修改传获取地址传来的id
    /**
     * Set from the loaded address or from the picker, and sent separately on save; the address box
     * text is display only.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    private AreaProvincesDialog areaProvincesDialog;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_customeradress;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // Adds 20 on each side to the hit area of the small back and edit controls.
        ClickUtils.addTouchArea(mBackIv, 20, 20, 20, 20);
        ClickUtils.addTouchArea(mEditTv, 20, 20, 20, 20);
    }

    @Override
    public void initData() {
        mPresenter.getAddress();
        // Loads the area data ahead of time so the picker usually opens without waiting.
        AreaProvincesUtils.getAreaLists();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null){
            mPresenter.destroyView();
        }
    }

    @Override
    public void setCustomerAddress(boolean isSuccess, long addressID) {
        if (isSuccess) {
            // The returned id is stored before the screen closes.
            this.addressID = addressID;
            ActivityUtils.getManager().finishActivity(this);
        } else {
            ToastUtils.showLong("保存失败");
        }
    }

    @Override
    public void getCustomerAddressDetail(boolean isSuccess, CustomerAddressDetail addressDetail) {
        // Only whether addressDetail is null decides what happens; isSuccess is not read. When it
        // is present, the form is filled and made read-only until the user confirms an edit.
        if (addressDetail != null) {
            mNameEt.setText(addressDetail.getConsignee());
            mPhonenumberEt.setText(addressDetail.getPhone());
            mAdressEt.setText(addressDetail.getProvince() + addressDetail.getCity() + addressDetail.getDistrict());
            mAdressdetailEt.setText(addressDetail.getDetailedAddress());
            mProvince = addressDetail.getProvince();
            mCity = addressDetail.getCity();
            mDistrict = addressDetail.getDistrict();
            addressID = addressDetail.getAddressId();
            mAdressdetailEt.setEnabled(false);
            mAdressEt.setEnabled(false);
            mNameEt.setEnabled(false);
            mPhonenumberEt.setEnabled(false);
            mConserveTv.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.back_iv, R.id.conserve_tv, R.id.address_et,R.id.edit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_tv:
                 // The dialog and its accept listener are created once, and later taps reuse the
                 // same instance.
                 if (mDialog == null){
                        mDialog = new CustomerAddressDialog(this);
                        mDialog.setOnSureClickListerner(new CustomerAddressDialog.OnSureClickListener() {
                            @Override
                            public void onSure() {
                                mAdressdetailEt.setEnabled(true);
                                mAdressEt.setEnabled(true);
                                mNameEt.setEnabled(true);
                                mPhonenumberEt.setEnabled(true);
                                mConserveTv.setVisibility(View.VISIBLE);
                            }
                        });
                        mDialog.show();
                    }else {
                        mDialog.show();
                    }
                break;
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.conserve_tv:
                // The trimmed name must be 2 to 15 characters: "A" (1) and a 16-character name
                // both stop here with a toast. Each check returns early, so only the first failing
                // field is reported.
                if (mNameEt.getText().toString().trim().length()<2||mNameEt.getText().toString().trim().length()>15){
                    ToastUtils.showLong("收货人姓名限制2—15个字符");
                    return;
                }
                if (mPhonenumberEt.getText().toString().trim().length() <= 0) {
                    ToastUtils.showLong("手机号不能为空");
                    return;
                }
                if (mAdressEt.getText().toString().trim().length() == 0) {
                    ToastUtils.showLong("所在地区不能为空");
                    return;
                }
                if (mAdressdetailEt.getText().toString().trim().length() == 0) {
                    ToastUtils.showLong("收货地址不能为空");
                    return;
                }
                // addressID is 0 unless an existing address was loaded or a save returned one, and
                // all text values are trimmed.
                mPresenter.setCustomerAddress(addressID, mProvince, mCity, mDistrict, mNameEt.getText().toString().trim(),
                        mPhonenumberEt.getText().toString().trim(), mAdressdetailEt.getText().toString().trim(), "1");
                break;
            case R.id.address_et:
                hideSoftInput(this);
                final List<AreaInfo> storageAreaLists = AreaProvincesUtils.getStorageAreaLists();
                // With no cached areas, it shows a loading dialog and fetches them. Every callback
                // only hides the dialog, so the user has to tap the field again once the data is
                // in.
                if (storageAreaLists == null){
                    showDelayDialog();
                    AreaProvincesUtils.getAreaLists(new DevResultCallback<List<AreaInfo>>() {
                        @Override
                        public void onResult(String code, String msg, List<AreaInfo> areaProvincesBeans) {
                            hideDelayDialog();
                        }

                        @Override
                        public <E extends Throwable> void onError(E e) {
                            hideDelayDialog();
                        }

                        @Override
                        public void onFailure(String errorType, String errorMsg) {
                            hideDelayDialog();
                        }
                    });
                    return;
                }
                // Any earlier picker is closed before a new one is built, which keeps only one
                // open.
                DialogUtils.closeDialog(areaProvincesDialog);
                areaProvincesDialog = new AreaProvincesDialog(CustomerAddressActivity.this).setChoiceCallBack(new AreaProvincesDialog.ChoiceCallBack() {
                    @Override
                    public void onChoice(String pro, String city, String dis) {

                        mProvince = pro;
                        mCity = city;
                        mDistrict = dis;
                        DialogUtils.closeDialog(areaProvincesDialog);
                        mAdressEt.setText(StringUtils.checkValue(mProvince)+StringUtils.checkValue(mCity)+StringUtils.checkValue(mDistrict));
                    }
                }).showDialog(mProvince, mCity, mDistrict);
                break;
        }
    }

    /**
     * Hides the keyboard using the focused view's window token. When nothing has focus, it falls
     * back to a new View so a view is always there to ask.
     */
    public static void hideSoftInput( Activity mContext) {

        InputMethodManager imm = (InputMethodManager)mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if(imm ==null){
            return;
        }

        View view = mContext.getCurrentFocus();

        if(view ==null){
            view = new View(mContext);
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
