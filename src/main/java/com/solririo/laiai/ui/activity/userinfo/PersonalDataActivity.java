/*
 * Shows and edits the signed-in user's cached profile: avatar, nickname, sex, birthday, region,
 * WeChat id, email, parent account number and a shop medal row. A row click in onClick opens a
 * dialog or picker, which stores the pending value in a shared field (updateContent, updateSex,
 * updateBirthday, mProvince/mCity or updateHeadUrl). updateModifyContent then sends only that one
 * field to the presenter. The presenter replies through the View callbacks, and onUpdateResult
 * copies the same shared field into the cached UserInfo, so it reads whatever the field holds when
 * the reply arrives. refreshUserInfo then redraws every row from that cache.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.AreaInfo;
import com.solririo.laiai.mvp_architecture.user.PersonalDataMVP;
import com.solririo.laiai.ui.dialog.BaseDialog;
import com.solririo.laiai.ui.dialog.BirthdayDialog;
import com.solririo.laiai.ui.dialog.SexSelectorDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.AreaProvincesUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.Validator;
import com.solririo.laiai.utils.apkDownLoad.PermissionsManager;

import dev.callback.DevCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.SnackbarUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.permission.PermissionUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.FileUtils;
import dev.utils.common.NumberUtils;
import dev.utils.common.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ys.core.bean.UserInfo;
import ys.core.project.constants.KeyConstants;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * Implements PersonalDataMVP.View so presenter replies land in the callbacks below; onClick
 * receives the row clicks registered in initListener.
 */
public class PersonalDataActivity extends BaseActivity implements PersonalDataMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_apd_area_tv)
    TextView  vid_apd_area_tv;
    @BindView(R.id.vid_apd_name_tv)
    TextView  vid_apd_name_tv;
    @BindView(R.id.vid_apd_birthday_tv)
    TextView  vid_apd_birthday_tv;
    @BindView(R.id.vid_apd_sex_tv)
    TextView  vid_apd_sex_tv;
    @BindView(R.id.vid_apd_wechat_tv)
    TextView  vid_apd_wechat_tv;
    @BindView(R.id.vid_apd_email_tv)
    TextView  vid_apd_email_tv;
    @BindView(R.id.vid_apd_laiai_tv)
    TextView  vid_apd_laiai_tv;
    @BindView(R.id.tv_superior_lai_ai)
    TextView  tv_superior_lai_ai;
    @BindView(R.id.vid_apd_head_igview)
    NiceImageView vid_apd_head_igview;
    @BindView(R.id.vid_apd_medal_igview)
    ImageView vid_apd_medal_igview;
    @BindView(R.id.vid_apd_arrow_view)
    View        vid_apd_arrow_view;
    @BindView(R.id.vid_apd_medal_time_tv)
    TextView    vid_apd_medal_time_tv;
    @BindView(R.id.vid_apd_medal_linear)
    LinearLayout vid_apd_medal_linear;
    @BindView(R.id.vid_apd_medal_rela)
    RelativeLayout vid_apd_medal_rela;

    /**
     * Built with this activity during construction, before initView runs; every presenter call is
     * made from lifecycle or click code after that.
     */
    private PersonalDataMVP.Presenter mPresenter = new PersonalDataMVP.Presenter(this);

    /**
     * Province AreaInfo objects for the picker's first column; index i here matches index i in
     * options2Items.
     */
    private List<AreaInfo> options1Items = new ArrayList<>();
    /**
     * City-name lists, one per province in the same order; a province with no usable cities gets a
     * single empty string so its column is never empty.
     */
    private List<List<String>> options2Items = new ArrayList<>();
    /**
     * Region chosen in the picker; UPDATE_AREA sends these two, and onUpdateResult copies them
     * into the cache. mCity stays "" when the province has no cities.
     */
    private String mProvince = "";
    private String mCity = "";

    /**
     * Pending values for the update in flight; onUpdateResult reads them back to patch the cached
     * user, so they must not change before the reply arrives.
     */
    private String updateHeadUrl;
    private String updateContent;
    private String updateBirthday;
    /**
     * 1 for the man option and 2 for the woman option; refreshUserInfo treats 0 as not set.
     */
    private int updateSex = 0;

    private BaseDialog mBaseDialog;        // 弹出框
    private SexSelectorDialog mSexSelectorDialog;    // 性别选择
    private BirthdayDialog birthdayDialog;    // 生日选择
    private SnackbarUtils snackbar = null;

    /**
     * Stays false until onCommonOpenState answers, so the medal row starts hidden.
     */
    private boolean displayMedal = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onUpdateResult sets this flag after a successful edit, and returning to the screen then
        // repaints from the cache.
        if (ProjectObjectUtils.isRefOperate()) refreshUserInfo();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // The back button is wired with code 2 and an empty Intent.
        toolbar.setTitle("个人资料")
                .setOnBackClickListenerWithResult(this, 2,new Intent());
        AreaProvincesUtils.getAreaLists();
        mPresenter.loadUserInfo();
        // The answer arrives in onCommonOpenState and decides whether the medal row may show.
        mPresenter.getCommonOpenState();
    }

    @Override
    public void initListener() {
        ProjectUtils.setOnClick(this, this, R.id.vid_apd_logout_tv, R.id.vid_apd_head_rela, R.id
                .vid_apd_name_rela, R.id.vid_apd_sex_rela, R.id.vid_apd_birthday_rela, R.id
                .vid_apd_area_rela, R.id.vid_apd_wechat_rela, R.id.vid_apd_email_rela,
                R.id.rl_superior_lai_ai);
    }

    @Override
    public void initData() {
        // If no user is cached, this shows a toast and finishes the activity before the dialogs
        // are built.
        refreshUserInfo();
        birthdayDialog = new BirthdayDialog(this, new BirthdayDialog.CallBack() {
            @Override
            public void onBirthday(int year, int month, int day) {
                // Builds "year-month-day", with month and day each passed through
                // NumberUtils.addZero.
                String birthday = year + "-" + NumberUtils.addZero(month) + "-" + NumberUtils.addZero(day);
                // When the picked date equals the displayed text, no request is sent; the
                // placeholder "请选择" never matches, so a first pick always sends.
                if (vid_apd_birthday_tv.getText().toString()
                        .equals(birthday)) {
                    return;
                }
                updateBirthday = birthday;
                updateModifyContent(KeyConstants.UPDATE_BIRTHDAY);
            }
        });
        initOptionData();
    }

    /**
     * When AreaProvincesUtils has no list, this asks the presenter for one and does nothing else;
     * onAreaResponse calls this method again after a successful load. Otherwise it appends to the
     * two picker lists without clearing them first.
     */
    private void initOptionData() {
        List<AreaInfo> areaLists = AreaProvincesUtils.getAreaLists();
        if (areaLists == null) {
            mPresenter.getArea();
        } else {
            try {
                for (AreaInfo provinces : areaLists) {
                    // Provinces that are null or have no name are skipped before either list is
                    // touched, so both lists always get an entry together and stay aligned.
                    if(provinces!=null&&provinces.areaName!=null){
                        options1Items.add(provinces);
                        List<String> options2List = new ArrayList<>();
                        if(provinces.childs!=null&&provinces.childs.size()>0){
                            for (AreaInfo city : provinces.childs) {
                                if(city!=null){
                                    options2List.add(city.areaName);
                                    List<String> options3List = new ArrayList<>();
                                    if(city.childs!=null&&city.childs.size()>0){
                                        for (AreaInfo district : city.childs) {
                                            if(district!=null){
                                                options3List.add(district.areaName);
                                            }
                                        }
                                    }else{
                                        options3List.add("");
                                    }
                                }
                            }
                            // All cities under this province were null, so a placeholder keeps the
                            // second column non-empty.
                            if(options2List.size()==0){
                                options2List.add("");
                            }
                        }else{
                            options2List.add("");
                        }
                        options2Items.add(options2List);

                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    /**
     * Shows an indefinite snackbar that explains the storage and camera permissions, then requests
     * them. The snackbar is dismissed on either outcome, and only a grant opens the gallery.
     */
    private void requestPermission() {
        snackbar = SnackbarUtils.with(getWindow().getDecorView())
                .setStyle(PermissionsManager.getInstance()
                        .getSnackbarBuilder(mContext));
        snackbar.showIndefinite("权限使用说明：\n用于选择本地照片或拍照替换头像");
        PermissionUtils.notifyPermissionsChange();
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (snackbar != null) snackbar.dismiss();
                        // Request code 188 is the one onActivityResult checks for the picked
                        // image.
                        ProjectUtils.openGallery(PersonalDataActivity.this, true, 188);
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied,
                                         List<String> granted) {
                        if (snackbar != null) snackbar.dismiss();
                        ToastUtils.showShort("权限被拒绝，无法选择图片");
                    }
                })
                .request(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_apd_logout_tv://退出登录
                SkipUtil.skipToLogoutActivity(mContext);
                break;
            case R.id.vid_apd_head_rela://头像
                // The picked image comes back through onActivityResult with code 188, where it is
                // converted and uploaded.
                ProjectUtils.openGallery(this, true, 188);
                break;
            case R.id.vid_apd_name_rela://用户昵称
                // The dialog is pre-filled with the current cached value; a confirmed edit goes
                // through checkContent before it is sent.
                showModifyDialog(KeyConstants.UPDATE_NICK_NAME, StringUtils.checkValue(ProjectObjectUtils.getUserInfo()
                        .nickName));
                break;
            case R.id.vid_apd_sex_rela://性别
                // Created once and reused, so its two listeners are only attached the first time.
                if (mSexSelectorDialog == null) {
                    mSexSelectorDialog = new SexSelectorDialog(this);
                    mSexSelectorDialog.setOnClickListener(new SexSelectorDialog.OnClickListener() {
                        @Override
                        public void onManClick() {
                            updateSex = 1;
                            updateModifyContent(KeyConstants.UPDATE_SEX);
                        }

                        @Override
                        public void onWomenClick() {
                            updateSex = 2;
                            updateModifyContent(KeyConstants.UPDATE_SEX);
                        }
                    });
                }
                mSexSelectorDialog.show();
                break;
            case R.id.vid_apd_birthday_rela://生日
                // Passes the displayed text, which may be the "请选择" placeholder when no birthday
                // is set.
                birthdayDialog.showDialog(String.valueOf(vid_apd_birthday_tv.getText()
                        .toString()));
                break;
            case R.id.vid_apd_area_rela://所在地区
                // Hides the keyboard first so it does not stay over the picker.
                hideSoftInput(this);
                // Without area data, this starts a fetch and does not open the picker;
                // onAreaResponse only rebuilds the lists, so the user has to tap again.
                if (AreaProvincesUtils.getAreaLists() == null) {
                    mPresenter.getArea();
                } else {
                    try {
                        showPickView();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.vid_apd_wechat_rela://微信号
                showModifyDialog(KeyConstants.UPDATE_WECHAT, StringUtils.checkValue(ProjectObjectUtils.getUserInfo()
                        .weChatNum));
                break;
            case R.id.vid_apd_email_rela://邮箱
                showModifyDialog(KeyConstants.UPDATE_EMAIL, StringUtils.checkValue(ProjectObjectUtils.getUserInfo()
                        .email));
                break;
            case R.id.rl_superior_lai_ai://上级来艾号
                UserInfo userInfo = ProjectObjectUtils.getUserInfo();
                // The parent number can be edited only when parentUserId equals this fixed id;
                // refreshUserInfo uses the same check to show the arrow.
                if(userInfo!=null&&"1095959".equals(userInfo.parentUserId)){
                    showModifyDialog(KeyConstants.UPDATE_PARENT_NUMBER, StringUtils.checkValue(userInfo.parentLaiaiNumber));
                }
                break;
        }
    }

    /**
     * Hides the keyboard using the focused view's window token; with nothing focused, it passes
     * the token of a fresh unattached View.
     */
    public static void hideSoftInput(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        View focusView = activity.getCurrentFocus();
        if (focusView == null) {
            focusView = new View(activity);

        }
        inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);

    }


    /**
     * Two-column picker over the aligned province and city lists. Only the first column wraps
     * around, and tapping outside does not close it.
     */
    private void showPickView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    //返回的分别是三个级别的选中位置
                    if(options1Items.get(options1).childs!=null&&options1Items.get(options1).childs.size()>0){
                        if(options1Items.get(options1).childs.get(options2).childs!=null&&options1Items.get(options1).childs.get(options2).childs.size()>0){
                            mProvince = options1Items.get(options1).areaName;
                            mCity = options1Items.get(options1).childs.get(options2).areaName;
                            // The text is set before the request goes out; if the update fails,
                            // refreshUserInfo in onUpdateResult puts the cached region back.
                            vid_apd_area_tv.setText(mProvince +  mCity);
                        }else{
                            mProvince = options1Items.get(options1).areaName;
                            mCity = options1Items.get(options1).childs.get(options2).areaName;
                            vid_apd_area_tv.setText(mProvince +  mCity);
                        }
                    }else{
                        mProvince = options1Items.get(options1).areaName;
                        mCity = "";
                        vid_apd_area_tv.setText(mProvince);
                    }
                    //点击确定时更新省市
                    updateModifyContent(KeyConstants.UPDATE_AREA);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).setTitleText("所在地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setCyclic(true, false, false)
                .build();

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * One dialog handles nickname, WeChat, email and parent number, chosen by key. When
     * checkContent fails, onRight returns before closeDialog, so the dialog stays open for
     * correction.
     */
    private void showModifyDialog(int key, String content) {
        mBaseDialog = new BaseDialog(this, key, content, new BaseDialog.ButtonOnClick() {
            @Override
            public void onRight() {//拿到value然后对对应的保存或者上传服务器
                // The text goes into the shared updateContent first, so checkContent,
                // updateModifyContent and later onUpdateResult all see the same value.
                updateContent = mBaseDialog.getContent();
                if (!checkContent(key)) {
                    return;
                }
                DialogUtils.closeDialog(mBaseDialog);
                updateModifyContent(key);
            }

            @Override
            public void onLeft() {
                DialogUtils.closeDialog(mBaseDialog);
            }
        }).setClose(false);
        mBaseDialog.show();
    }
    /* ************************************************************************************* */
    /* ***********************************    更新内容    ************************************** */
    /* ************************************************************************************* */
    private void updateModifyContent(int type) {
        // The loading dialog is hidden again in onUpdateResult, onChangeParent or loadUserInfo,
        // depending on which request this starts.
        showDelayDialog();
        // Each type sends only its own field and leaves the others null; the parent number goes
        // through the separate changParent call instead.
        if (type == KeyConstants.UPDATE_LOGOPATH) {
            mPresenter.update(type, null, updateHeadUrl,
                    null,null,null, null, null, null);
        } else if (type == KeyConstants.UPDATE_NICK_NAME) {
            mPresenter.update(type, updateContent, null,
                    null,null,null, null, null, null);
        } else if (type == KeyConstants.UPDATE_SEX) {
            // Sex is sent as the string "1" or "2".
            mPresenter.update(type, null, null, "" + updateSex,
                    null,null, null, null, null);
        }else if (type == KeyConstants.UPDATE_BIRTHDAY) {
            mPresenter.update(type, null, null, null,
                    updateBirthday ,null,null, null, null);
        }else if (type == KeyConstants.UPDATE_AREA) {
            mPresenter.update(type, null, null, null,
                    null ,mProvince,mCity, null, null);
        }else if (type == KeyConstants.UPDATE_WECHAT) {
            mPresenter.update(type, null, null, null,
                    null ,null,null, updateContent, null);
        }else if (type == KeyConstants.UPDATE_EMAIL) {
            mPresenter.update(type, null, null, null,
                    null ,null,null, null, updateContent);
        }else if (type == KeyConstants.UPDATE_PARENT_NUMBER){
            // The reply comes back in onChangeParent, not in onUpdateResult.
            mPresenter.changParent(updateContent);
        }
    }
    /* ************************************************************************************* */
    /* ***********************************    检验内容是否正确    ******************************** */
    /* ************************************************************************************* */
    private boolean checkContent(int type) {
        if (type == KeyConstants.UPDATE_NICK_NAME) {
            if (TextUtils.isEmpty(updateContent)) {
                ToastUtils.showShort("请输入用户昵称");
                return false;
            } else if (!Validator.isAddress(updateContent)) {
                ToastUtils.showShort("抱歉，昵称只能输入数字、字母、汉字!");
                return false;
            }
        } else if (type == KeyConstants.UPDATE_WECHAT) {
            if (TextUtils.isEmpty(updateContent)) {
                ToastUtils.showShort("请输入微信号");
                return false;
            } else if (!Validator.isWx(updateContent)) {
                ToastUtils.showShort("微信号不正确");
                return false;
            }
        } else if (type == KeyConstants.UPDATE_EMAIL) {
            if (TextUtils.isEmpty(updateContent)) {
                ToastUtils.showShort("请输入邮箱");
                return false;
            } else if (!Validator.isEmail(updateContent)) {
                ToastUtils.showShort("邮箱格式不正确");
                return false;
            }
        }else if (type == KeyConstants.UPDATE_PARENT_NUMBER) {
            if (TextUtils.isEmpty(updateContent)) {
                ToastUtils.showShort("请输入更改绑定上级来艾号");
                return false;
            } else if (updateContent.equals(StringUtils.checkValue(""+ProjectObjectUtils.getUserInfo().laiaiNumber))) {
                ToastUtils.showShort("不能为当前账户来艾号");
                return false;
            }
        }
        return true;
    }

    /* ------------------------------------------ 选择照片返回 ------------------------------------------ */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns here with nothing else done.
        boolean isResultOk = (resultCode == Activity.RESULT_OK);
        if (!isResultOk){

            return;
        }
        if(requestCode == 188){
            String selectImgPath = ProjectUtils.getSinglePath(data);
            showDelayDialog();
            // Converts the picked image to a file named "IMG_personheader.png" and uploads it. A
            // missing result file ends the flow with a toast and hides the loading dialog;
            // otherwise onUploadHeadResponse continues it.
            ProjectUtils.convertImageFormat(selectImgPath, "IMG_personheader.png", new DevCallback<String>() {
                @Override
                public void callback(String value) {
                    if(!FileUtils.isFileExists(value)){
                        hideDelayDialog();
                        ToastUtils.showLong("上传失败");
                    }else{
                        mPresenter.uploadImg(new File(value));
                    }
                }
            });
        }
    }
    /* ******************************************** RETURN METHOD ************************************************* */
    @Override
    public void onUpdateResult(boolean isSuccess, int type, String message) {
        // On success this sets the refresh flag and patches the one cached field named by type
        // from the matching pending value. It repaints either way, so a failed edit shows the
        // cached values again.
        hideDelayDialog();
        if (isSuccess) {
            ProjectObjectUtils.setRefOperate(true);
            ToastUtils.showShort(message);
            UserInfo userInfo = ProjectObjectUtils.getUserInfo();
            if(userInfo!=null){
                // 本地替换回调对象, 实时显示数据
                switch (type) {
                    case KeyConstants.UPDATE_LOGOPATH:
                        userInfo.logoPath = updateHeadUrl;
                        break;
                    case KeyConstants.UPDATE_NICK_NAME:
                        userInfo.nickName = updateContent;
                        break;
                    case KeyConstants.UPDATE_SEX:
                        userInfo.sex = updateSex;
                        break;
                    case KeyConstants.UPDATE_BIRTHDAY:
                        userInfo.birthDayStr = updateBirthday;
                        break;
                    case KeyConstants.UPDATE_AREA:
                        userInfo.province = mProvince;
                        userInfo.city = mCity;
                        break;
                    case KeyConstants.UPDATE_WECHAT:
                        userInfo.weChatNum = updateContent;
                        break;
                    case KeyConstants.UPDATE_EMAIL:
                        userInfo.email = updateContent;
                        break;
                    case KeyConstants.UPDATE_PARENT_NUMBER:
                        userInfo.parentLaiaiNumber = updateContent;
                        break;
                }
                // The patched object is written back with refUserInfo, and refreshUserInfo below
                // reads from that cache.
                ProjectObjectUtils.refUserInfo(userInfo);
            }
        }
        refreshUserInfo();
    }

    @Override
    public void onUploadHeadResponse(boolean isSuccess, String imgPath) {
        if(isSuccess){
            // Keeps the loading dialog up across the second request, which saves the uploaded path
            // as the avatar.
            showDelayDialog();
            updateHeadUrl = imgPath;
            updateModifyContent(KeyConstants.UPDATE_LOGOPATH);
        }else{
            hideDelayDialog();
        }
    }

    @Override
    public void onChangeParent(boolean isSuccess, String parentLaiaiNumber) {
        // On success this patches the cache and reloads the full profile from the server;
        // loadUserInfo then hides the loading dialog. On failure it only hides the dialog.
        if (isSuccess){
            UserInfo userInfo = ProjectObjectUtils.getUserInfo();
            if(userInfo!=null){
                userInfo.parentLaiaiNumber = parentLaiaiNumber;
                ProjectObjectUtils.refUserInfo(userInfo);
            }
            mPresenter.loadUserInfo();
        }else{
            hideDelayDialog();
        }
    }

    @Override
    public void onAreaResponse(boolean isSuccess) {
        if(isSuccess){
            // Rebuilds the picker lists now that AreaProvincesUtils can return data.
            initOptionData();
        }
    }

    @Override
    public void onCommonOpenState(Boolean open) {
        // Turns the boxed flag into a primitive before refreshMedal reads it.
        displayMedal = ConvertUtils.toBoolean(open);
        refreshMedal();
    }

    @Override
    public void loadUserInfo(boolean isSuccess,UserInfo userInfo) {
        hideDelayDialog();
        if(isSuccess){
            ProjectObjectUtils.refUserInfo(userInfo);
            refreshUserInfo();
        }
    }

    /**
     * Repaints every row from the cached user. With no cached user, it shows a toast and finishes
     * the activity, which can happen from any caller, including onResume and onUpdateResult.
     */
    private void refreshUserInfo() {
        UserInfo userInfo = ProjectObjectUtils.getUserInfo();
        if (userInfo != null) {
            ProjectUtils.loadHead(this, ProjectObjectUtils.getCurHead(), vid_apd_head_igview);
            vid_apd_name_tv.setText(StringUtils.checkValue("设置", userInfo.nickName));
            String sex = "请选择";
            // 0 shows "请选择", 1 shows "男", and any other value shows "女".
            if (userInfo.sex != 0) {
                sex = userInfo.sex == 1 ? "男" : "女";
            }
            vid_apd_sex_tv.setText(sex);
            vid_apd_birthday_tv.setText(StringUtils.checkValue("请选择", userInfo.birthDayStr));
            vid_apd_area_tv.setText(StringUtils.checkValue("请选择", StringUtils.checkValue(userInfo.province) + StringUtils.checkValue(userInfo.city), userInfo.province));
            vid_apd_wechat_tv.setText(StringUtils.checkValue("设置", userInfo.weChatNum));
            vid_apd_email_tv.setText(StringUtils.checkValue("设置", userInfo.email));
            vid_apd_laiai_tv.setText("" + userInfo.laiaiNumber);
            tv_superior_lai_ai.setText(userInfo.parentLaiaiNumber);

            // The arrow shows only when the parent number is editable, matching the check in
            // onClick.
            ViewUtils.setVisibility("1095959".equals(userInfo.parentUserId),vid_apd_arrow_view);
            refreshMedal();
        } else {
            ToastUtils.showLong("获取用户信息失败");
            finish();
        }
    }

    /**
     * The medal row shows only when the server flag is on and shopGrade is non-zero. Grade 1 picks
     * its image by shopInviteRewardState, and grade 2 uses the gold image. Any other non-zero
     * grade keeps whatever background was set before and still shows the row.
     */
    private void refreshMedal(){
        UserInfo userInfo = ProjectObjectUtils.getUserInfo();
        if(displayMedal&&userInfo!=null&&userInfo.shopGrade!=0){
            // Resets the row's click handler before the grade switch, so a handler from an earlier
            // call is replaced.
            ViewHelper.get().setOnClick(ClickUtils.EMPTY_CLICK,vid_apd_medal_linear);
            switch (userInfo.shopGrade){
                case 1:
                    if(userInfo.shopInviteRewardState == 1){
                        vid_apd_medal_igview.setBackgroundResource(R.drawable.my_sign_pt);
                    }else {
                        vid_apd_medal_igview.setBackgroundResource(R.drawable.my_sign_dqr);
                        vid_apd_medal_linear.setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                    break;
                case 2:
                    vid_apd_medal_igview.setBackgroundResource(R.drawable.my_sign_gold);
                    break;
            }
            // Reformats becomeShopkeeperTime from "yyyy-MM-dd HH:mm:ss" to the "yyyy年MM月dd日" form
            // shown under the medal.
            TextViewUtils.setText(vid_apd_medal_time_tv, DateUtils.parseString(userInfo.becomeShopkeeperTime,"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日"));
            ViewUtils.setVisibility( true,vid_apd_medal_rela);
        }else{
            ViewUtils.setVisibility( false,vid_apd_medal_rela);
        }
    }
}
