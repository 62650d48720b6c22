/*
 * Form for creating or editing a delivery address. initData reads an "id" extra: -1 means a new
 * address, and any other value switches to edit mode and asks the presenter to load that address
 * into the fields. The user fills in name, phone, region (picked in AreaProvincesDialog) and
 * detail text, or pastes free text for the presenter to parse. submit validates the fields and
 * calls add or modify. Presenter callbacks hide the loading dialog and, after a successful save,
 * return the address to the caller with result code 2.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.bean.AreaInfo;
import com.solririo.laiai.mvp_architecture.address.AddAddressMVP;
import com.solririo.laiai.ui.dialog.AreaProvincesDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.AreaProvincesUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.callback.DevResultCallback;
import dev.utils.app.ClipboardUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class AddAddressActivity extends BaseActivity implements AddAddressMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @BindView(R.id.vid_aaa_receiver_edt)
    EditText vid_aaa_receiver_edt;//收件人
    @BindView(R.id.vid_aaa_phone_edt)
    EditText vid_aaa_phone_edt;//手机号
    @BindView(R.id.vid_aaa_area_tv)
    TextView vid_aaa_area_tv;//所在地区
    @BindView(R.id.vid_aaa_address_edit)
    EditText vid_aaa_address_edit;//详细地址
    @BindView(R.id.vid_aaa_checkbox_igview)
    ImageView vid_aaa_checkbox_igview;//是否设为默认地址
    @BindView(R.id.vid_aaa_auto_address_edit)
    EditText vid_aaa_auto_address_edit;//请输入或粘贴地址信息,自动识别填写地址
    @BindView(R.id.vid_aaa_identify_tv)
    TextView vid_aaa_identify_tv;//粘贴并识别
    @BindView(R.id.vid_aaa_clear_address)
    TextView vid_aaa_clear_address;//清空

    /**
     * Created with the activity and released in onDestroy through destroyView, before
     * super.onDestroy.
     */
    private AddAddressMVP.Presenter mPresenter = new AddAddressMVP.Presenter(this);
    // 是否存在地址id
    private int addressId;
    private AreaProvincesDialog areaProvincesDialog;
    /**
     * Region parts are chosen in the dialog or loaded for editing; submit requires only mProvince
     * to be non-empty.
     */
    private String mCity;
    private String mDistrict;
    private String mProvince;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("新建地址").setOnBackClickListener(this);
        vid_aaa_auto_address_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button appears only while the paste box has text, and the action label
                // switches between "Identify" and "Paste and identify" to match what a tap will
                // do.
                vid_aaa_clear_address.setVisibility(charSequence.length() > 0 ? View.VISIBLE : View.GONE);
                vid_aaa_identify_tv.setText(charSequence.length() > 0 ? "识别" : "粘贴并识别");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initData() {
        // 获取是否存在地址id
        try {
            // Without an "id" extra this yields -1, which submit treats as adding a new address.
            addressId = getIntent().getIntExtra("id", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (addressId != -1) {
            showDelayDialog();
            toolbar.setTitle("编辑地址");
            mPresenter.getAddressInfo(addressId);
        }
        // Requested with no callback; the region click checks the stored list and fetches again if
        // it is still null.
        AreaProvincesUtils.getAreaLists();
    }

    @Override
    protected void onDestroy() {
        mPresenter.destroyView();
        super.onDestroy();
    }

    @OnClick({R.id.vid_aaa_area_tv, R.id.vid_aaa_save_tv, R.id.vid_aaa_checkbox_igview, R.id.vid_aaa_clear_address, R.id.vid_aaa_identify_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_aaa_area_tv:
                KeyBoardUtils.closeKeyboard(this);
                // 如果数据为空
                if (AreaProvincesUtils.getStorageAreaLists() == null) {
                    // - 没有数据的话，需要手动获取
                    showDelayDialog();
                    // With no stored list the picker does not open on this tap; the loading dialog
                    // is hidden on result, failure or error, and the user must tap again.
                    AreaProvincesUtils.getAreaLists(new DevResultCallback<List<AreaInfo>>() {
                        @Override
                        public void onResult(String code, String msg, List<AreaInfo> list) {
                            hideDelayDialog();
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            hideDelayDialog();
                        }

                        @Override
                        public <E extends Throwable> void onError(E e) {
                            hideDelayDialog();
                        }
                    });
                    return;
                }
                // Any earlier picker is closed before a new one is built and preselected with the
                // current region.
                DialogUtils.closeDialog(areaProvincesDialog);

                areaProvincesDialog = new AreaProvincesDialog(this)
                        .setChoiceCallBack(new AreaProvincesDialog.ChoiceCallBack() {
                            @Override
                            public void onChoice(String province, String city, String district) {
                                mProvince = province;
                                mCity = city;
                                mDistrict = district;
                                DialogUtils.closeDialog(areaProvincesDialog);
                                // The label is the three parts joined with no separator, province
                                // then city then district.
                                vid_aaa_area_tv.setText(StringUtils.checkValue(mProvince) + StringUtils.checkValue(mCity) + StringUtils.checkValue(mDistrict));
                            }
                        }).showDialog(mProvince, mCity, mDistrict);
                break;
            case R.id.vid_aaa_save_tv:
                KeyBoardUtils.closeKeyboard(this);
                submit(); // 保存
                break;
            case R.id.vid_aaa_checkbox_igview:
                // The image's selected state serves as the default-address checkbox, and submit
                // reads it.
                ViewUtils.setSelected(!vid_aaa_checkbox_igview.isSelected(), vid_aaa_checkbox_igview);
                break;
            case R.id.vid_aaa_clear_address:
                vid_aaa_auto_address_edit.setText("");
                break;
            case R.id.vid_aaa_identify_tv:
                //识别
                boolean isFilterValid = false;
                String edtAddress = vid_aaa_auto_address_edit.getText().toString().trim();
                // An empty box falls back to the clipboard text, which is also put into the box; a
                // null clipboard becomes an empty string and then fails the length check below.
                if (edtAddress.length() == 0) {
                    try {
                        CharSequence clipText = ClipboardUtils.getText();
                        if (clipText == null) {
                            clipText = "";
                        }
                        edtAddress = clipText.toString().trim();
                        vid_aaa_auto_address_edit.setText(edtAddress);
                    } catch (Exception e) {

                    }
                }
                //地址长度需在 20 到 50 之间
                if (edtAddress.length() >= 20 && edtAddress.length() <= 50) {
                    // Bounds are inclusive: 20 or 50 characters pass, while 19 or 51 show an
                    // "abnormal input" toast and send no request.
                    isFilterValid = true;
                } else {
                    ToastUtils.showShort("输入内容异常");
                }

                if (isFilterValid) {
                    showDelayDialog();
                    // On failure, onAnalysisResponseFail hides this loading dialog and shows the
                    // error message.
                    mPresenter.analysisAddress(edtAddress);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onAddResponse(boolean success, String message, AddressInfo addressInfo) {
        hideDelayDialog();
        // On failure the dialog is only hidden, and the form stays open for another try.
        if (success) {
            ToastUtils.showShort(message);
            // 设置页面传递结果
            setResult(2, new Intent().putExtra("ADDRESS_INFO", addressInfo));
            finish();
        }
    }

    @Override
    public void onAddressInfoResponse(boolean success, AddressInfo addressInfo) {
        hideDelayDialog();
        // Fills the form from the loaded address and stores its region parts, so the picker opens
        // preselected and submit passes them unchanged.
        if (success) {
            // 设置收件人信息
            vid_aaa_receiver_edt.setText(StringUtils.checkValue(addressInfo.userName));
            // 设置手机号码信息
            vid_aaa_phone_edt.setText(StringUtils.checkValue(addressInfo.mobilePhone));
            // 设置详细地址信息
            vid_aaa_address_edit.setText(StringUtils.checkValue(addressInfo.address));
            mProvince = StringUtils.checkValue(addressInfo.province);
            mCity = StringUtils.checkValue(addressInfo.city);
            mDistrict = StringUtils.checkValue(addressInfo.district);
            vid_aaa_area_tv.setText(mProvince + mCity + mDistrict);
            // 设置默认
            ViewUtils.setSelected(addressInfo.isDefault, vid_aaa_checkbox_igview);
        }
    }

    @Override
    public void onAnalysisResponseFail(String errorMessage) {
        hideDelayDialog();
        ToastUtils.showShort(errorMessage);
    }

    /***
     * 提交方法
     */
    private void submit() {
        // Each field goes through StringUtils.clearSpace before the checks below, which run in
        // order and stop at the first failure with a toast.
        String name = StringUtils.clearSpace(vid_aaa_receiver_edt.getText().toString());
        String phone = StringUtils.clearSpace(vid_aaa_phone_edt.getText().toString());
        String address = StringUtils.clearSpace(vid_aaa_address_edit.getText().toString());
        // 收货人姓名
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请填写姓名");
            return;
        }
        // Only the length is checked, so any 11-character value passes.
        if (phone.length() != 11) {
            ToastUtils.showShort("请填写正确的手机号");
            return;
        }
        // Only the province is required; city and district are not checked.
        if (TextUtils.isEmpty(mProvince)) {
            ToastUtils.showShort("请填写省市区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请填写详细地址");
            return;
        }
        // 去除空格和换行
        String detailAddress = address.replaceAll(" ", "").replaceAll("\n", "");
        showDelayDialog();
        // An addressId of -1 means no id was passed, so a new address is added; otherwise the
        // address with that id is modified.
        if (addressId == -1) {
            mPresenter.addAddress(name, mProvince, mCity, mDistrict, detailAddress, phone, vid_aaa_checkbox_igview.isSelected());
        } else {
            mPresenter.modifyAddress(addressId, name, mProvince, mCity, mDistrict, detailAddress, phone, vid_aaa_checkbox_igview.isSelected());
        }
    }
}
