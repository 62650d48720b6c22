/*
 * Collects a merchant's qualification details (shop type, company and legal-person fields, ID and
 * licence images, licence validity dates and bank account), validates them and sends them to the
 * presenter as one JSON object. When the activity is started with a non-zero aptitudeId, it first
 * asks the presenter for the stored record, and onallqualificationInfo fills every field from it.
 * All four image picks come back under request code 188. The shared imageType tag, set before each
 * pick, decides which URL field and preview the later uploadImgResponse fills. Submission runs
 * addqualifications for validation, then a confirmation dialog, then addToQualification, which
 * picks the add or resubmit call from the resubmit extra.
 */
package com.solririo.laiai.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.AddQualificationsActivityBinding;
import com.solririo.laiai.model.bean.QualificationDetail;
import com.solririo.laiai.mvp_architecture.qualifications.AddQualificationsMVP;
import com.solririo.laiai.ui.adapter.cardviewpager.ShoptypeDialogAdapter;
import com.solririo.laiai.ui.dialog.BottomDialog;
import com.solririo.laiai.ui.dialog.CentDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.Validator;
import com.solririo.laiai.utils.preview.GlideEngine;

import dev.callback.DevCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.logger.DevLogger;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.FileUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;

/**
 * Holds the whole form state in fields rather than a model object. Uploaded image URLs, chosen
 * dates and the radio-style selections live here until addToQualification reads them, so every
 * path that changes the UI must also update the matching field.
 */
public class AddQualificationsActivity extends BaseViewBindingMVPActivity<AddQualificationsActivityBinding, AddQualificationsMVP.Presenter> implements AddQualificationsMVP.View {
    BottomDialog shopTypeDialog;
    /**
     * Shop type labels in dialog order. The position plus one becomes license_type, so the four
     * real types map to 1 to 4. The fifth entry is the cancel row, and selecting it does not
     * change license_type.
     */
    List<String> list = new ArrayList<>();
    /**
     * Shop type sent as licenseType. It starts at 1 (the first label) and is overwritten either by
     * the dialog or by the loaded record.
     */
    int license_type = 1;
    /**
     * Each URL is null until an upload succeeds or a stored record is loaded. Validation treats
     * null as "image not supplied".
     */
    String idCardFrontUrl;

    String idCardBackUrl;
    String bankLicenceImgUrl;
    String licenseImgUrl;
    BottomDialog TimeDialog;
    /**
     * Date parts use calendar-style months (1 to 12). A year of 0 means that date has not been
     * chosen yet, which both the submit validation and the date dialog's OK button check for.
     */
    int startYear;
    int startMonth;
    int startDay;
    int endYear ;
    int endMonth;
    int endDay;
    /**
     * 1 means the licence has a fixed term and needs start and end dates. 2 hides the date row and
     * skips the date checks.
     */
    int licenseValidityType = 1;
    /**
     * Never changed by the UI. It keeps its default of 1 unless a loaded record supplies another
     * value.
     */
    int certificatesType = 1;
    /**
     * 0 means a corporate account, which also requires the bank licence image. 1 means the
     * operator's own account. Picking any shop type other than the first forces it back to 0.
     */
    int bankAccountType;

    /**
     * Record id passed in the intent. 0 means no stored record, so nothing is loaded. It is only
     * sent to the server on the resubmit path.
     */
    int aptitudeId;


    /**
     * Chooses resubmitQualifications over addqualifications and adds aptitudeId to the payload.
     */
    boolean mResubmit;

    @Override
    public int getLayoutRes() {
        return R.layout.add_qualifications_activity;
    }

    @Override
    public AddQualificationsMVP.Presenter createPresenter() {
        return new AddQualificationsMVP.Presenter(this);
    }

    @Override
    public void initView() {
        //资质状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        binding.toolbar.setTitle("资质信息").setOnBackClickListener(this);

        // Both extras are read before the list is built so that the stored-record load below can
        // use aptitudeId. The list itself is filled synchronously here, before any presenter
        // response can index into it.
        aptitudeId = getIntent().getIntExtra("aptitudeId",0);
        mResubmit = getIntent().getBooleanExtra("resubmit",false);
        list.add("个体工商店铺");
        list.add("个体独资企业店铺");
        list.add("合伙企业店铺");
        list.add("公司店铺");
        list.add("取消");

        // Loads the existing record for editing. The result arrives in onallqualificationInfo,
        // which calls list.get, so the list must already be populated above.
        if (aptitudeId != 0){
            mPresenter.getallqualificationInfo(aptitudeId);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Checks fields in a fixed order, shows a toast for the first failure and returns without
     * submitting. Only when every check passes does it show the confirmation dialog; the actual
     * request is sent from that dialog's OK button.
     */
    private void addqualifications() {
        // Trimmed text must be at least two characters and also pass the project's own validators.
        // The length test runs first, so an empty field fails here without reaching the validator.
        if (binding.qualificationsNameInput.getText().toString().trim().length() < 2 || !Validator.isNickName(binding.qualificationsNameInput.getText().toString().trim())) {
            ToastUtils.showLong("企业名称不正确");
            return;
        }

        if (binding.qualificationsAddressInput.getText().toString().trim().length() < 2 || Validator.isSpecialSymbol(binding.qualificationsAddressInput.getText().toString().trim())) {
            ToastUtils.showLong("企业地址不正确");
            return;
        }
        if (binding.nameInput.getText().toString().trim().length() < 2 || !Validator.WenziYinwen(binding.nameInput.getText().toString().trim())) {
            ToastUtils.showLong("姓名不正确");
            return;
        }

        // Only the length is checked: exactly 11 characters after trimming, with no digit test.
        if (binding.qualificationsPhoneInput.getText().toString().trim().length() != 11) {
            ToastUtils.showLong("手机号不正确");
            return;
        }

        if (binding.qualificationsCertificatesNumberInput.getText().toString().trim().length() < 2 || !Validator.isIDCard(binding.qualificationsCertificatesNumberInput.getText().toString().trim())) {
            ToastUtils.showLong("证件号码不正确");
            return;
        }

        // The licence number needs at least 15 characters as well as passing isExpressNumber. For
        // example, a 14-character value is rejected by the length test alone.
        if (binding.qualificationsYyzzInput.getText().toString().trim().length() < 15 || !Validator.isExpressNumber(binding.qualificationsYyzzInput.getText().toString().trim())) {
            ToastUtils.showLong("执照号不正确");
            return;
        }

        if (binding.qualificationsBankInput.getText().toString().trim().length() < 2 || !Validator.isNumber(binding.qualificationsBankInput.getText().toString().trim())) {
            ToastUtils.showLong("经营者银行账号/企业对公账号 不正确");
            return;
        }

        if (binding.bankOpenInput.getText().toString().trim().length() < 2 || !Validator.WenziYinwen30(binding.bankOpenInput.getText().toString().trim())) {
            ToastUtils.showLong("开户银行名称不正确");
            return;
        }

        if (binding.bankBankInput.getText().toString().trim().length() < 2) {
            ToastUtils.showLong("开户支行名称不正确");
            return;
        }

        // Image checks rely on the URL fields, which are only set by a successful upload or by a
        // loaded record. A preview showing a local file is not enough.
        if (idCardFrontUrl == null){
            ToastUtils.showLong("请上传身份证头像面");
            return;
        }

        if (idCardBackUrl == null){
            ToastUtils.showLong("请上传身份国徽面");
            return;
        }

        if (licenseImgUrl == null){
            ToastUtils.showLong("请上传营业执照");
            return;
        }

        // The bank licence image is required only for a corporate account (bankAccountType 0).
        // With an operator account it may stay null and is sent as such.
        if (bankAccountType == 0 && bankLicenceImgUrl == null){
            ToastUtils.showLong("请上传银行开户许可证");
            return;
        }

        // Date checks apply only to fixed-term licences (licenseValidityType 1). A year still at 0
        // means that date was never picked or loaded.
        if (licenseValidityType == 1 && startYear == 0){
            ToastUtils.showLong("请选择执照到期时间");
            return;
        }

        if (licenseValidityType == 1 && endYear == 0){
            ToastUtils.showLong("请选择执照到期时间");
            return;
        }


        showAddDialog();
    }

    /**
     * Builds the request body straight from the views and fields. A JSON exception drops every key
     * after the failing one, and the request is still sent with whatever was added.
     */
    private void addToQualification() {
        JSONObject queryParams = new JSONObject();
        try {
            queryParams.put("licenseType",license_type);
            queryParams.put("companyName",binding.qualificationsNameInput.getText().toString().trim());
            queryParams.put("companyAddress",binding.qualificationsAddressInput.getText().toString().trim());
            queryParams.put("legalName",binding.nameInput.getText().toString().trim());
            queryParams.put("contactNumber",binding.qualificationsPhoneInput.getText().toString().trim());
            queryParams.put("certificatesType",certificatesType);
            queryParams.put("cardNumber",binding.qualificationsCertificatesNumberInput.getText().toString().trim());
            queryParams.put("certificatesImgFront",idCardFrontUrl);
            queryParams.put("certificatesImgOpposite",idCardBackUrl);
            queryParams.put("licenseImg",licenseImgUrl);
            queryParams.put("licenseNumber",binding.qualificationsYyzzInput.getText().toString().trim());
            queryParams.put("licenseValidityType",licenseValidityType);
            // Dates are sent unpadded. For example, startMonth 3 and startDay 5 give a string
            // ending in "-3-5". Dates never picked are sent as "0-0-0", which can happen when
            // licenseValidityType is 2.
            queryParams.put("licenseValidityStartTime",startYear+"-"+startMonth+"-"+startDay);
            queryParams.put("licenseValidityEndTime",endYear+"-"+endMonth+"-"+endDay);
            queryParams.put("bankAccountType",bankAccountType);
            queryParams.put("bankNumber",binding.qualificationsBankInput.getText().toString().trim());
            queryParams.put("bankName",binding.bankOpenInput.getText().toString().trim());
            queryParams.put("bankBranchName",binding.bankBankInput.getText().toString().trim());
            queryParams.put("bankLicenceImg",bankLicenceImgUrl);

        } catch (Exception e) {
        }
        // On resubmit the same body gets aptitudeId added so the server can identify the existing
        // record. A new submission goes without it.
        if (mResubmit){
            try {
                queryParams.put("aptitudeId",aptitudeId);

            } catch (Exception e) {
            }
            mPresenter.resubmitQualifications(queryParams);
        }else {
            mPresenter.addqualifications(queryParams);
        }

    }


    @Override
    public void onClick(View v) {
        // All clicks are routed here: the toolbar back button and the views wired through the base
        // class share this one switch.
        switch (v.getId()){
            case R.id.rl_modify_name:
                showshopTypeDialog();
                break;
            case R.id.touxiangm:
                // The tag must be set before opening the picker. The result comes back in
                // onActivityResult with no other marker, because all four pickers use request code
                // 188.
                imageType = "SFZ1";
                // Opens a single-image gallery pick (no camera, no crop) with compression on. The
                // result arrives in onActivityResult under request code 188.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .scaleEnabled(false)
                        .isCamera(false)
                        .freeStyleCropEnabled(false)
                        .selectionMode(1)
                        .isPreviewVideo(false)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .isMaxSelectEnabledMask(true)
                        .minimumCompressSize(1024)
                        .withAspectRatio(1,1)
                        .freeStyleCropEnabled(false)
                        .isPreviewEggs(true)
                        .synOrAsy(true)
                        .isDragFrame(true)
                        .forResult(188);
                break;
            case R.id.touxiangm2:
                imageType = "SFZ2";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .scaleEnabled(false)
                        .isCamera(false)
                        .freeStyleCropEnabled(false)
                        .selectionMode(1)
                        .isPreviewVideo(false)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .isMaxSelectEnabledMask(true)
                        .minimumCompressSize(1024)
                        .withAspectRatio(1,1)
                        .freeStyleCropEnabled(false)
                        .isPreviewEggs(true)
                        .synOrAsy(true)
                        .isDragFrame(true)
                        .forResult(188);
                break;
            case R.id.yyzz_img_add:
                imageType = "YYZZ";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .scaleEnabled(false)
                        .isCamera(false)
                        .freeStyleCropEnabled(false)
                        .selectionMode(1)
                        .isPreviewVideo(false)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .isMaxSelectEnabledMask(true)
                        .minimumCompressSize(1024)
                        .withAspectRatio(1,1)
                        .freeStyleCropEnabled(false)
                        .isPreviewEggs(true)
                        .synOrAsy(true)
                        .isDragFrame(true)
                        .forResult(188);
                break;
            case R.id.addbt:
                addqualifications();

                break;
            // The icon and its label text share one handler. Choosing a fixed-term licence shows
            // the date row, whose click opens showTimeDialog.
            case R.id.yyzzyouxiaoqi_number_input:
            case R.id.yyzzyouxiaoqi_number_inputtext:
                licenseValidityType = 1;
                binding.yyzzyouxiaoqiNumberInput.setImageResource(R.drawable.choose);
                binding.yyzzyouxiaoqiNumberInput2.setImageResource(R.drawable.nomal);
                binding.timeendll.setVisibility(View.VISIBLE);
                break;
            // The other validity type hides the date row. Any dates already chosen stay in the
            // fields and are still sent.
            case R.id.yyzzyouxiaoqi_number_input2:
            case R.id.yyzzyouxiaoqi_number_inputtext2:
                licenseValidityType = 2;
                binding.yyzzyouxiaoqiNumberInput.setImageResource(R.drawable.nomal);
                binding.yyzzyouxiaoqiNumberInput2.setImageResource(R.drawable.choose);
                binding.timeendll.setVisibility(View.GONE);
                break;
            // Corporate account: shows the bank licence upload block and relabels the account
            // field. addqualifications will then require bankLicenceImgUrl.
            case R.id.yyzzyouxiaoqi_bank_input:
            case R.id.yyzzyouxiaoqi_bank_inputtext:
                bankAccountType = 0;
                binding.yyzzyouxiaoqiBankInput2.setImageResource(R.drawable.nomal);
                binding.yyzzyouxiaoqiBankInput.setImageResource(R.drawable.choose);
                binding.qualificationsBankXkImgll.setVisibility(View.VISIBLE);
                binding.bankNumber.setText("企业对公帐号");
                break;
            case R.id.yyzzyouxiaoqi_bank_input2:
            case R.id.yyzzyouxiaoqi_bank_inputtext2:

                // The operator-account option can only be chosen while the first shop type
                // (position 0) is selected. For any other type the click is ignored.
                if (indextype != 0){
                    return;
                }

                bankAccountType = 1;
                binding.yyzzyouxiaoqiBankInput2.setImageResource(R.drawable.choose);
                binding.yyzzyouxiaoqiBankInput.setImageResource(R.drawable.nomal);
                binding.qualificationsBankXkImgll.setVisibility(View.GONE);
                binding.bankNumber.setText("经营者银行帐号:");
                break;
            case R.id.bank_xk_img_add:
                imageType = "KHXK";
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .scaleEnabled(false)
                        .isCamera(false)
                        .freeStyleCropEnabled(true)
                        .selectionMode(1)
                        .isPreviewVideo(false)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .isMaxSelectEnabledMask(true)
                        .minimumCompressSize(1024)
                        .withAspectRatio(1,1)
                        .freeStyleCropEnabled(false)
                        .isPreviewEggs(true)
                        .synOrAsy(true)
                        .isDragFrame(true)
                        .forResult(188);
                break;
            case R.id.timeendll:
                showTimeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Created once and reused. Its buttons are re-bound on every show; setOnClickListener replaces
     * the previous listener, so handlers do not stack.
     */
    CentDialog showAddDialog;

    private void showAddDialog() {
        if (showAddDialog == null) {
            showAddDialog = new CentDialog(this, R.layout.add_qualification_dialog);
        }
        showAddDialog.show();

        showAddDialog.findViewById(R.id.cancelbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog.dismiss();
            }
        });
        // Confirming is the only place that sends the request, after which the dialog closes
        // whether or not the request later succeeds.
        showAddDialog.findViewById(R.id.okbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToQualification();
                showAddDialog.dismiss();

            }
        });


    }
    /**
     * Which half of the range the picker is editing: 1 for start, 2 for end. The date listener and
     * the OK button both read it.
     */
    int datetype = 1;

    /**
     * Each call resets the picker to today, so a previously chosen date is not shown again. The
     * start and end values already stored in the fields are kept until OK overwrites one of them.
     */
    private void showTimeDialog() {
        if (TimeDialog == null) {
            TimeDialog = new BottomDialog(this, R.layout.date_dialog);
        }
        TimeDialog.show();

        DatePicker datePicker = (DatePicker) TimeDialog.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        // 获取 Calendar 对象，用于获取当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // 为DatePicker指定一个日期改变监听器

        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year,
                                              int monthOfYear, int day)  {
                        // 按当前选择的是开始还是结束日期记录
                        if (datetype == 1) {
                            startYear = view.getYear();
                            startMonth = view.getMonth() + 1;
                            startDay = view.getDayOfMonth();
                            DevLogger.dTag("dddddddd:",startYear+"-"+startMonth+"-"+startDay);

                        }else {
                            endYear = view.getYear();
                            endMonth = view.getMonth() + 1;
                            endDay = view.getDayOfMonth();
                            DevLogger.dTag("dddddddd:",endYear+"-"+endMonth+"-"+endDay);

                        }

                    }
                });

        TimeDialog.findViewById(R.id.cancelbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeDialog.dismiss();
            }
        });


        // Switching to the start tab stores the picker's current date as the end date before the
        // picker is reused for the start.
        TimeDialog.findViewById(R.id.startbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datetype = 1;

                endYear = datePicker.getYear();
                endMonth = datePicker.getMonth() + 1;
                endDay = datePicker.getDayOfMonth();
                TimeDialog.findViewById(R.id.startbtline).setVisibility(View.VISIBLE);
                TimeDialog.findViewById(R.id.enddatebtline).setVisibility(View.INVISIBLE);

            }
        });

        // Switching to the end tab stores the picker's current date as the start date, so the
        // value picked on the start tab is kept before the picker is reused for the end.
        TimeDialog.findViewById(R.id.enddatebt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datetype = 2;
                startYear = datePicker.getYear();
                startMonth = datePicker.getMonth() + 1;
                startDay = datePicker.getDayOfMonth();
                TimeDialog.findViewById(R.id.startbtline).setVisibility(View.INVISIBLE);
                TimeDialog.findViewById(R.id.enddatebtline).setVisibility(View.VISIBLE);
            }
        });

        TimeDialog.findViewById(R.id.okbt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the picker's date into whichever half is active. The other half keeps the
                // value stored when its tab was last left.
                if (datetype == 1) {
                    startYear = datePicker.getYear();
                    startMonth = datePicker.getMonth() + 1;
                    startDay = datePicker.getDayOfMonth();

                }else {
                    endYear = datePicker.getYear();
                    endMonth = datePicker.getMonth() + 1;
                    endDay = datePicker.getDayOfMonth();
                }


                // An end year still at 0 means the end date was never set, for example when only
                // the start tab was used and confirmed.
                if (endYear == 0){
                    ToastUtils.showLong("请选择结束时间");
                    return;
                }


                // Dates are compared as parsed Date objects, which means the stored parts must be
                // rebuilt into strings that match this pattern.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                Date startDate = null;
                try {
                    // Pads month and day to two digits to match yyyy-MM-dd. For example, startMonth
                    // 3 and day 5 become "-03-05".
                    if (startMonth < 10){
                        if (startDay < 10) {
                            startDate = sdf.parse(startYear + "-0" + startMonth + "-0" + startDay);
                        }else {
                            startDate = sdf.parse(startYear + "-0" + startMonth + "-" + startDay);
                        }
                    }else {
                        if (startDay < 10) {
                            startDate = sdf.parse(startYear + "-"+startMonth + "-0" + startDay);
                        }else {
                            startDate = sdf.parse(startYear + "-"+startMonth + "-" + startDay);

                        }
                    }

                // The end date is rebuilt with the same padding rules as the start date.
                Date endDate = null;
                if (endMonth < 10){
                    if (endDay < 10) {
                        endDate = sdf.parse(endYear + "-0" + endMonth + "-0" + endDay);
                    }else {
                        endDate = sdf.parse(endYear + "-0" + endMonth + "-" + endDay);
                    }
                }else {
                    if (endDay < 10) {
                        endDate = sdf.parse(endYear + "-"+endMonth + "-0" + endDay);
                    }else {
                        endDate = sdf.parse(endYear + "-"+endMonth + "-" + endDay);

                    }
                }


                    // Rejects a start after the end and also a start on the same day as the end.
                    // For example, identical parts give equal "y/m/d" strings and are refused, so
                    // the range must span at least one day.
                    if(startDate.after(endDate) || (startYear+"/"+startMonth+"/"+startDay).equals(endYear+"/"+endMonth+"/"+endDay)) {
                        ToastUtils.showLong("开始时间不能大于结束时间");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                    // Displays the range unpadded, such as month 3 and day 5 showing as "3/5".
                    binding.timeend.setText(startYear + "/" + startMonth + "/" + startDay + "-" + endYear + "/" + endMonth + "/" + endDay);
                TimeDialog.dismiss();

            }
        });
    }
    /**
     * Position last picked in the shop type dialog, with 0 being the first type. It gates the
     * operator-account option in onClick.
     */
    int indextype = 0;

    /**
     * Builds the dialog, adapter and listener only on first use. Later calls just show the
     * existing dialog, so changes to list after that point are not reflected.
     */
    public void showshopTypeDialog() {
        if (shopTypeDialog == null) {
            shopTypeDialog = new BottomDialog(this, R.layout.shoptype_dialog);
            // 显示
            shopTypeDialog.show();



            final RecyclerView recyclerView = (RecyclerView) shopTypeDialog.findViewById(R.id.recyc_lerview);
            ShoptypeDialogAdapter shoptypeDialogAdapter = new ShoptypeDialogAdapter(R.layout.shop_type_item, list);
            recyclerView.setAdapter(shoptypeDialogAdapter);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);

            recyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Recorded before the cancel check, so tapping the cancel row also updates
                    // indextype.
                    indextype = position;

                    // Converts the zero-based position to the 1-based type code. For example,
                    // position 3 (the fourth label) gives 4, while the cancel row at position 4
                    // gives 5, which equals list.size() and is skipped.
                    int lType = position+1;

                    // 最后一项为“取消”，不改变店铺类型
                    if (lType != list.size()) {
                        license_type = lType;
                        binding.tvName.setText(list.get(position));
                    }
                    // Every shop type except the first is limited to a corporate account. The
                    // selection is forced back to 0 and the bank licence block is shown, mirroring
                    // the corporate branch in onClick.
                    if (indextype != 0){
                        bankAccountType = 0;
                        binding.yyzzyouxiaoqiBankInput2.setImageResource(R.drawable.nomal);
                        binding.yyzzyouxiaoqiBankInput.setImageResource(R.drawable.choose);
                        binding.qualificationsBankXkImgll.setVisibility(View.VISIBLE);
                        binding.bankNumber.setText("企业对公帐号");
                    }

                    shopTypeDialog.dismiss();


                }
            });
        } else {
            shopTypeDialog.show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path = null;
            // Prefers the compressed file, then the cropped one, then the Android 10+ sandbox
            // copy, and falls back to the real path. Compression is enabled in every picker, so
            // the first branch is the usual one.
            if (selectList != null && selectList.size() > 0) {
                if (selectList.get(0).isCompressed()) {
                    path = selectList.get(0).getCompressPath();
                } else if (selectList.get(0).isCut()) {
                    path = selectList.get(0).getCutPath();
                } else {
                    if (Build.VERSION.SDK_INT >= 29) {
                        // 适配Android 10
                        path = selectList.get(0).getAndroidQToPath();
                    } else {
                        path = selectList.get(0).getRealPath();
                    }
                }
            }
            // The loading dialog stays up across conversion and upload. It is hidden either in
            // uploadImgResponse or on the conversion-failure branch below.
            showDelayDialog();

            // 进行图片格式转换
            ProjectUtils.convertImageFormat(path, String.format("IMG_qualifications_%s.png", imageType), new DevCallback<String>() {
                @Override
                public void callback(String path) {
                    // 选择完成了
                    if (FileUtils.isFileExists(path)) {
                        // 上传
                        mPresenter.uploadLogo(new File(path), imageType);
                    } else {
                        hideDelayDialog();
                        ToastUtils.showLong("上传失败");
                    }
                }
            });
        }
    }

    /**
     * Set by onClick just before each picker opens and read after the asynchronous upload returns.
     * Only the latest pick's tag is kept.
     */
    String imageType;

    @Override
    public void uploadImgResponse(boolean success, String msg, String url) {
        // 隐藏加载动画
        hideDelayDialog();
        // On failure only the loading dialog is hidden. The URL field keeps its previous value, so
        // validation still sees any earlier upload.
        if (success) {
            ToastUtils.showShort(msg);
            // Stores the returned URL in the field that matches the tag and shows it in the
            // matching preview, so the later submission sends the server-side URL rather than a
            // local path.
            if ("SFZ1".equals(imageType)) {
                GlideUtils.displayDefaultCrop(this,url,binding.touxiangm);
                idCardFrontUrl = url;
            } else if ("SFZ2".equals(imageType)) {
                GlideUtils.displayDefaultCrop(this,url,binding.touxiangm2);
                idCardBackUrl = url;
            } else if ("YYZZ".equals(imageType)) {
                GlideUtils.displayDefaultCrop(this,url,binding.yyzzImgAdd);
                licenseImgUrl = url;
            } else if ("KHXK".equals(imageType)) {
                GlideUtils.displayDefaultCrop(this,url,binding.bankXkImgAdd);
                bankLicenceImgUrl = url;
            }
        }

    }

    @Override
    public void onaddqualifications(boolean success, HoBaseResponse<String> response) {
        // On success, any open QualificationsInfoActivity is closed and a fresh one is opened with
        // argument 0. This activity then finishes, so the user lands on the newly started screen.
        if (success) {
            ToastUtils.showLong("添加成功");
            ActivityUtils.getManager().finishActivity(QualificationsInfoActivity.class);
            SkipUtil.skipToQualificationsInfoActivity(this,0);

            finish();
        }
    }

    @Override
    public void onallqualificationInfo(boolean success, HoBaseResponse<QualificationDetail> response) {
        // Fills the form from a stored record, and every field the submission reads is restored.
        // The loaded image URLs count as uploaded, so the user does not have to pick them again.
        if (success){
            if (response != null){
                QualificationDetail data = response.data;
                license_type = data.getLicenseType();
                // license_type is 1-based while the list is 0-based. For example, type 2 shows the
                // label at index 1.
                binding.tvName.setText(list.get(license_type-1));
                binding.qualificationsNameInput.setText(data.getCompanyName());
                binding.qualificationsAddressInput.setText(data.getCompanyAddress());
                binding.nameInput.setText(data.getLegalName() );
                binding.qualificationsPhoneInput.setText(data.getContactNumber()+ "");
                binding.qualificationsCertificatesNumberInput.setText(data.getCardNumber()+ "");
                binding.qualificationsAddressInput.setText( data.getCompanyAddress());

                certificatesType  = data.getCertificatesType();
                idCardFrontUrl = data.getCertificatesImgFront();

                idCardBackUrl = data.getCertificatesImgOpposite();

                licenseImgUrl = data.getLicenseImg();

                GlideUtils.displayDefaultCrop(this,idCardFrontUrl,binding.touxiangm);
                GlideUtils.displayDefaultCrop(this,idCardBackUrl,binding.touxiangm2);
                GlideUtils.displayDefaultCrop(this,licenseImgUrl,binding.yyzzImgAdd);

                binding.qualificationsYyzzInput.setText(data.getLicenseNumber()+ "");

                // Restores the radio icons and the date row visibility to match the stored type.
                // Any value other than 1 is shown as the second option.
                licenseValidityType = data.getLicenseValidityType();
                if (licenseValidityType == 1){
                    binding.yyzzyouxiaoqiNumberInput.setImageResource(R.drawable.choose);
                    binding.yyzzyouxiaoqiNumberInput2.setImageResource(R.drawable.nomal);
                    binding.timeendll.setVisibility(View.VISIBLE);
                }else {
                    binding.yyzzyouxiaoqiNumberInput.setImageResource(R.drawable.nomal);
                    binding.yyzzyouxiaoqiNumberInput2.setImageResource(R.drawable.choose);
                    binding.timeendll.setVisibility(View.GONE);
                }

                String licenseValidityStartTime  = data.getLicenseValidityStartTime();
                // Expects "year-month-day" with three parts. For example, parts "3" and "05" both
                // parse to plain integers, so leading zeros are dropped.
                String[] startParts = licenseValidityStartTime.split("-");

                startYear = Integer.parseInt(startParts[0]);
                startMonth  = Integer.parseInt(startParts[1]);
                startDay  = Integer.parseInt(startParts[2]);


                String licenseValidityEndTime  = data.getLicenseValidityEndTime();
                String[] endParts = licenseValidityEndTime.split("-");



                endYear  = Integer.parseInt(endParts[0]);
                endMonth  = Integer.parseInt(endParts[1]);
                endDay  = Integer.parseInt(endParts[2]);


                binding.timeend.setText( startYear + "/" + startMonth + "/" + startDay + "-" + endYear + "/" + endMonth + "/" + endDay);

                // Restores the bank radio state. Values other than 0 or 1 leave the icons and
                // label as they were.
                bankAccountType  = data.getBankAccountType();

                if (bankAccountType == 0){
                    binding.yyzzyouxiaoqiBankInput2.setImageResource(R.drawable.nomal);
                    binding.yyzzyouxiaoqiBankInput.setImageResource(R.drawable.choose);
                    binding.qualificationsBankXkImgll.setVisibility(View.VISIBLE);
                    binding.bankNumber.setText("企业对公帐号");
                }else if(bankAccountType == 1){
                    binding.yyzzyouxiaoqiBankInput2.setImageResource(R.drawable.choose);
                    binding.yyzzyouxiaoqiBankInput.setImageResource(R.drawable.nomal);
                    binding.qualificationsBankXkImgll.setVisibility(View.GONE);
                    binding.bankNumber.setText("经营者银行帐号:");
                }

                binding.qualificationsBankInput.setText(data.getBankNumber() + "");
                binding.bankOpenInput.setText( data.getBankName());
                binding.bankBankInput.setText( data.getBankBranchName());

                bankLicenceImgUrl = data.getBankLicenceImg();
                // The bank licence image is restored even for an operator account, where its block
                // stays hidden but the URL is still sent on submit.
                GlideUtils.displayDefaultCrop(this,bankLicenceImgUrl,binding.bankXkImgAdd);

            }
        }
    }



}
