/*
 * Clock-in screen where the user writes a note of up to 200 characters and attaches up to nine
 * pictures. submit trims and checks the text, uploads the picture files when there are any, and
 * then sends the record as JSON through the presenter. The results come back through
 * onUploadImgResponse and addClockIn, which close the loading dialog. On success the screen posts
 * a refresh event and then either shows the integral dialog or shows a toast and finishes.
 * mPictureList holds only real paths; refPictures builds the adapter's list from it and adds the
 * placeholder entry.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.ActivityAddClockInBinding;
import com.solririo.laiai.model.bean.medicinal.AddClockInBean;
import com.solririo.laiai.model.bean.medicinal.AddClockInResultBean;
import com.solririo.laiai.model.event.RefRegulatePlanEvent;
import com.solririo.laiai.mvp_architecture.medicinal.AddClockInMVP;
import com.solririo.laiai.ui.adapter.medicinal.AddClockInAdapter;
import com.solririo.laiai.ui.dialog.IntegralMedicinalDialog;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ys.core.utils.GsonUtils;

/**
 * detail: 调理打卡 - 创建打卡
 * 填写打卡内容、添加图片, 图片上传后提交打卡, 成功后弹出积分奖励 ({@link IntegralMedicinalDialog} 关闭时结束本页)
 */
public class AddClockInActivity extends BaseViewBindingActivity<ActivityAddClockInBinding> implements AddClockInMVP.View {

    /** 添加图片占位 */
    private static final String ADD_PICTURE = "添加";
    /** 最多图片数 */
    private static final int MAX_PICTURE = 9;
    /** 内容最大长度 */
    private static final int MAX_CONTENT = 200;
    /** 选择图片请求码 */
    private static final int REQUEST_CODE = 188;

    /**
     * onDestroy calls destroyView, so uploads and save results that arrive after the screen closes
     * are not delivered to it.
     */
    private AddClockInMVP.Presenter mPresenter = new AddClockInMVP.Presenter(this);

    private AddClockInAdapter mAdapter;
    /** 已选图片本地路径 */
    private List<String> mPictureList = new ArrayList<>();

    /** 调理计划 id */
    private int mRecuperateProcessId;
    /** 阶段 */
    private int mPhaseNumber;
    /** 已打卡次数 */
    private int mClockInCount;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_clock_in;
    }

    @Override
    public void initView() {
        ProjectUtils.initStatusBar(binding.vidAaciTitle.viewStatusBar);
        binding.vidAaciTitle.titleTv.setText("打卡");
        binding.vidAaciTitle.backIv.setOnClickListener(v -> ActivityUtils.getManager().finishActivity(this));

        mAdapter = new AddClockInAdapter(this);
        mAdapter.setOnClick(new AddClockInAdapter.OnClick() {
            @Override
            public void onAddPicture() {
                // The gallery is capped at the remaining slots; for example, with 3 pictures
                // already chosen it allows 6 more.
                ProjectUtils.openGallery(AddClockInActivity.this, REQUEST_CODE,
                        MAX_PICTURE - mPictureList.size(), new ArrayList<>(), true);
            }

            @Override
            public void onRemove(int pos) {
                // Positions outside mPictureList, such as a tap on the add placeholder, are
                // ignored.
                if (pos >= 0 && pos < mPictureList.size()) {
                    mPictureList.remove(pos);
                    refPictures();
                }
            }
        });
        binding.vidAaciRecy.setAdapter(mAdapter);
        // With no pictures yet, the list starts as just the add placeholder.
        refPictures();
    }

    @Override
    public void initListener() {
        binding.vidAaciContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character, spaces included, whereas submit later strips spaces;
                // typing 15 characters shows "15/200".
                binding.vidAaciNumberTv.setText(s.length() + "/" + MAX_CONTENT);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.vidAaciSubmitTv.setOnClickListener(v -> {
            // Repeated fast taps are ignored, so a double tap cannot send two submissions.
            if (ClickUtils.isFastDoubleClick(v.getId())) return;
            submit();
        });
    }

    @Override
    public void initData() {
        // Missing extras default to 0 and are sent as-is in the record.
        mRecuperateProcessId = getIntent().getIntExtra("recuperateProcessId", 0);
        mPhaseNumber = getIntent().getIntExtra("phaseNumber", 0);
        mClockInCount = getIntent().getIntExtra("clockInCount", 0);
        // The label shows the next clock-in number: phase 2 with 3 earlier clock-ins reads stage
        // 2, clock-in 4.
        binding.vidAaciStageTv.setText("第" + mPhaseNumber + "阶段 · 第" + (mClockInCount + 1) + "次打卡");
    }

    /**
     * 刷新图片列表 (未满时末尾为添加占位)
     */
    private void refPictures() {
        // Works on a copy, so the add placeholder never becomes part of mPictureList.
        List<String> list = new ArrayList<>(mPictureList);
        // At 9 pictures no placeholder is added, so the user cannot pick more.
        if (list.size() < MAX_PICTURE) list.add(ADD_PICTURE);
        mAdapter.setNewData(list);
    }

    /**
     * 提交打卡: 有图片先上传, 上传完成后保存打卡
     */
    private void submit() {
        // Text that is only spaces becomes empty after clearSpace, so it is rejected here.
        String content = StringUtils.clearSpace(binding.vidAaciContentEt.getText().toString());
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入打卡内容");
            return;
        }
        // This loading dialog is hidden in onUploadImgResponse on failure, or in the addClockIn
        // result callback.
        showDelayDialog();
        if (mPictureList.isEmpty()) {
            // Without pictures the upload step is skipped and an empty image list is sent.
            addClockIn(new ArrayList<>());
        } else {
            List<File> files = new ArrayList<>();
            for (String path : mPictureList) {
                files.add(new File(path));
            }
            // The uploaded URLs come back in onUploadImgResponse, which then saves the record.
            mPresenter.uploadImages(files);
        }
    }

    /**
     * 保存打卡记录
     * @param imgList 已上传的图片地址
     */
    private void addClockIn(List<String> imgList) {
        AddClockInBean bean = new AddClockInBean();
        bean.dateTime = DateUtils.getDateNow(DateUtils.yyyyMMddHHmmss);
        bean.recuperateProcessId = mRecuperateProcessId;
        // Re-reads the field when saving, after any upload, so the saved text is the field's text
        // at this moment.
        bean.remark = StringUtils.clearSpace(binding.vidAaciContentEt.getText().toString());
        bean.type = 1; // 1: 打卡
        bean.imgList = imgList;
        // The bean is sent as a JSON string; the answer arrives in the addClockIn(boolean, ...)
        // callback.
        mPresenter.addClockIn(GsonUtils.toJson(bean));
    }

    @Override
    public void onUploadImgResponse(boolean success, List<String> list) {
        // A null list is treated like a failed upload, so no record is saved.
        if (success && list != null) {
            addClockIn(list);
        } else {
            hideDelayDialog();
            ToastUtils.showShort("图片上传失败");
        }
    }

    @Override
    public void addClockIn(boolean success, AddClockInResultBean resultBean, String msg) {
        hideDelayDialog();
        // 打卡成功: 调理日记刷新打卡记录
        if (success) EventBus.getDefault().post(new RefRegulatePlanEvent(-1, -1));
        if (success && resultBean != null) {
            // 积分弹窗关闭时结束本页并发送分享事件
            new IntegralMedicinalDialog(this, resultBean).show();
        } else if (success) {
            // Success without a result bean shows the message and closes the page. When success is
            // false, only the loading dialog is hidden and the page stays open.
            ToastUtils.showShort(msg);
            ActivityUtils.getManager().finishActivity(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and missing data.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return;
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        if (medias == null) return;
        for (LocalMedia media : medias) {
            // Stops adding once 9 pictures are stored, even if the picker returned more.
            if (mPictureList.size() >= MAX_PICTURE) break;
            String path;
            // Path order: compressed, then cropped, then the Android 10+ copy when present, then
            // the real path.
            if (media.isCompressed()) {
                path = media.getCompressPath();
            } else if (media.isCut()) {
                path = media.getCutPath();
            } else if (Build.VERSION.SDK_INT >= 29 && StringUtils.isNotEmpty(media.getAndroidQToPath())) {
                path = media.getAndroidQToPath();
            } else {
                path = media.getRealPath();
            }
            // Entries with no usable path are skipped, so mPictureList never holds an empty path.
            if (StringUtils.isNotEmpty(path)) mPictureList.add(path);
        }
        refPictures();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter so late callbacks do not reach a destroyed
        // activity.
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
