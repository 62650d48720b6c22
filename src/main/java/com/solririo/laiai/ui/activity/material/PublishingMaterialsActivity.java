/*
 * Lets the user compose a material post from text, picked images and an optional commodity,
 * uploads the picked images one file at a time, and publishes the result as JSON through the
 * presenter. Images come back from the gallery through onActivityResult, which starts a chain in
 * insideImagesUpload; each presenter callback to onUploadResult moves the chain to the next file,
 * and a per-batch tag lets callbacks from an older batch be told apart. Leaving by the back key or
 * the cancel text goes through finishOperate, which may save the unfinished post as JSON under the
 * shared key MATERIALS_EDIT. initView restores that draft on the next open, and a successful
 * publish deletes it.
 */
package com.solririo.laiai.ui.activity.material;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.ImageUploadBean;
import com.solririo.laiai.model.bean.ImageUploadResultBean;
import com.solririo.laiai.model.bean.MaterialsCommodityBean;
import com.solririo.laiai.model.event.MaterialsPublishingEvent;
import com.solririo.laiai.model.item.MaterialsItem;
import com.solririo.laiai.mvp_architecture.materials.PublishingMaterialsMVP;
import com.solririo.laiai.ui.dialog.DelayDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ImageChooseUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.EditTextUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.share.SharedUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import ys.core.utils.GsonUtils;

/**
 * 描述 : 发布素材页面
 */
public class PublishingMaterialsActivity extends BaseActivity implements PublishingMaterialsMVP.View {

    // = 控件

    private class MaterialsEdit {
        /**
         * Draft snapshot that finishOperate serialises with Gson into MATERIALS_EDIT and initView
         * reads back. listImages holds only images that are not in edit, are uploaded, and have a
         * network thumbnail, because finishOperate filters out the rest.
         */
        public List<ImageUploadBean> listImages;
        public MaterialsCommodityBean.ListBean materialsCommodityBean;
        public String content;

        public MaterialsEdit() {
            this.listImages = new ArrayList<>();
        }

    }

    @BindView(R.id.toolbar)
    MyToolbar                     toolbar;
    @BindView(R.id.vid_apm_commodity_chosse_rela)
    RelativeLayout                vid_apm_commodity_chosse_rela;
    @BindView(R.id.vid_apm_commodity_rela)
    RelativeLayout                vid_apm_commodity_rela;
    @BindView(R.id.vid_apm_commodity_head_igview)
    ImageView                     vid_apm_commodity_head_igview;
    @BindView(R.id.vid_apm_commodity_title_tv)
    TextView                      vid_apm_commodity_title_tv;
    @BindView(R.id.vid_apm_commodity_price_tv)
    TextView                      vid_apm_commodity_price_tv;
    @BindView(R.id.vid_apm_content_edit)
    EditText                      vid_apm_content_edit;
    @BindView(R.id.vid_apm_recycler)
    RecyclerView                  vid_apm_recycler;
    /**
     * Loading dialog shown for each upload step and for publish. It is closed when the chain ends,
     * when a stale batch is seen, when publish answers, or when building the request fails.
     */
    private DelayDialog           mTranLoadDialog;
    ImageChooseUtils              mImageChooseUtils;
    /**
     * Commodity attached to the post. It can come from the intent, a restored draft or a chooser
     * result, and it is null when none is chosen; in that case commodityId is left out of the
     * request.
     */
    MaterialsCommodityBean.ListBean materialsCommodityBean;

    // = 几个变量管理

    int                      materialsType;
    PublishingMaterialsMVP.Presenter mPresenter      = new PublishingMaterialsMVP.Presenter(this);
    /**
     * Request code handed to ImageChooseUtils. Activity results with this code are passed to it to
     * collect newly picked files.
     */
    final int REQUEST_CODE     = 10;
    /**
     * Becomes true once there is something worth keeping: a restored draft or a non-empty upload
     * batch. While it is false, any activity result closes the page without a draft.
     */
    boolean   isOperate        = false;
    /**
     * Tag of the current upload batch, -1 before the first batch. Each new batch gets a fresh tag
     * from the hash of the current time, and upload callbacks that carry any other tag take the
     * stale path in onUploadResult.
     */
    int       hashCodeTag      = -1;
    boolean   isEdit;
    // = 数据管理

    private ArrayList<ImageUploadResultBean> listResults = new ArrayList<>();

    /**
     * Files of the current batch, uploaded in index order. listResults gets one entry per finished
     * file at the same index, and that entry may be null.
     */
    private ArrayList<File> listUploads = new ArrayList<>();

    /**
     * Binds views, reads the extras, and wires the toolbar, picker and text watcher. It then
     * restores a saved draft or, when there is none, opens the gallery at once.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        Intent intent = getIntent();
        if (intent != null) {
            // The type defaults to 0. onPublishResult passes it to MaterialsItem.isMyMaterials to
            // decide whether to jump to the my-materials page.
            materialsType = intent.getIntExtra("type", 0);
            try {
                // A missing or wrongly typed extra leaves the commodity null.
                materialsCommodityBean = (MaterialsCommodityBean.ListBean) intent.getSerializableExtra("data");
            } catch (Exception e) {
            }
        }

        mTranLoadDialog = new DelayDialog(this, 0.0f,"上传中...");

        TrackUtils.contentCenterPublishClick();

        // 设置标题栏
        toolbar.setTitle("发布素材").showTextBack().setLeftText("取消").setRightText("发布").setLeftTextColor(ResourceUtils.getColor(R.color.color_333333)).setRightTextColor(ResourceUtils.getColor(R.color.color_999999));
        // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling it a
        // second time.
        toolbar.getTvRight().setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.x28));
        toolbar.getTvLeft().setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.x28));

        toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publish does nothing until the text is non-empty and at least one image is
                // selected. This is the same test changeTitleRight uses to turn this text red.
                if (StringUtils.isEmpty(vid_apm_content_edit.getText().toString())) {
                    return;
                }
                if (!mImageChooseUtils.isSelect()) {
                    return;
                }
                try {
                    ArrayList<ImageUploadBean> selectImageUploadBeans = mImageChooseUtils.getSelectImageUploadBeans();

                    // Builds a body shaped like
                    // {"commodityId":…,"content":"…","imgs":[{"imgUrl":…,"thumbnail":…}]}. Each
                    // selected image contributes its network image path and its network thumbnail
                    // path.
                    JSONObject jsonObject = new JSONObject();
                    if (materialsCommodityBean != null) {
                        jsonObject.put("commodityId", materialsCommodityBean.getCommodityId());
                    }
                    jsonObject.put("content", vid_apm_content_edit.getText().toString());
                    JSONArray jsonArray = new JSONArray();
                    int length = CollectionUtils.length(selectImageUploadBeans);
                    for (int i = 0; i < length; i++) {
                        ImageUploadBean bean = selectImageUploadBeans.get(i);
                        JSONObject objectItem = new JSONObject();
                        objectItem.put("imgUrl", bean.getNetImagePath());
                        objectItem.put("thumbnail", bean.getNetThumbnailImagePath());
                        jsonArray.put(objectItem);
                    }
                    jsonObject.put("imgs", jsonArray);
                    // Shown before the request; onPublishResult closes it.
                    mTranLoadDialog.show();

                    if (materialsCommodityBean != null){
                        TrackUtils.contentCenterPublish(String.valueOf(materialsCommodityBean.getCommodityId()),materialsCommodityBean.getCommodityName());
                    }else {
                        TrackUtils.contentCenterPublish(null,null);
                    }

                    mPresenter.publishMaterials(jsonObject);
                } catch (Exception e) {
                    DialogUtils.closeDialog(mTranLoadDialog);
                    ToastUtils.showShort("提交异常, 请稍后重试");
                }
            }
        });
        toolbar.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel follows the same path as the back key: the page may ask whether to keep a
                // draft.
                finishOperate(true);
            }
        });

        mImageChooseUtils = new ImageChooseUtils(this, vid_apm_recycler, 3, REQUEST_CODE);
        mImageChooseUtils.calcItemWidth((int) ResourceUtils.getDimension(R.dimen.x40)).setSpanItemMargin((int) ResourceUtils.getDimension(R.dimen.x40)).setSpanItemTopMargin((int) ResourceUtils.getDimension(R.dimen.x40));
        mImageChooseUtils.setMaxNumber(9).setCamera(true).setPreview(true);
        mImageChooseUtils.setDfImage(R.drawable.bg_addpic);
        mImageChooseUtils.setChooseListener(new ImageChooseUtils.ChooseListener() {
            @Override
            public void onDelete(int position, ImageUploadBean image) {
                changeTitleRight();
            }
        });
        vid_apm_recycler.setNestedScrollingEnabled(false);
        vid_apm_content_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recolours on every edit so the publish text tracks whether the text is empty.
                changeTitleRight();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A missing or unparsable draft leaves materialsEdit null, and that case is treated as a
        // fresh start.
        MaterialsEdit materialsEdit = null;
        try {
            String data = SharedUtils.getString("MATERIALS_EDIT");
            materialsEdit = GsonUtils.fromJson(data, MaterialsEdit.class);
        } catch (Exception e) {
        }
        if (materialsEdit != null) {
            // A restored draft counts as work, so a later activity result will not silently close
            // the page.
            isOperate = true;
            mImageChooseUtils.initImageUploadBeanLists(materialsEdit.listImages);
            EditTextUtils.setText(vid_apm_content_edit, materialsEdit.content, true);
            // A commodity passed in the intent takes priority over the one stored in the draft.
            if (materialsCommodityBean == null) {
                materialsCommodityBean = materialsEdit.materialsCommodityBean;
            }
        } else {
            // A fresh start goes straight to the gallery; its result arrives in onActivityResult
            // under REQUEST_CODE.
            mImageChooseUtils.openGallery();
        }
        refUI();
    }

    @OnClick({R.id.vid_apm_commodity_chosse_rela, R.id.vid_apm_commodity_rela})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_apm_commodity_chosse_rela:
            case R.id.vid_apm_commodity_rela:
                // Ignores a second tap on the same view within 1000 ms, keyed by the view id as a
                // string.
                if (ClickUtils.isFastDoubleClick(v.getId() + "", 1000L)) {
                    return;
                }
                SkipUtil.skipToPublishingMaterialsToChooseActivity(this);
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so that leaving always goes through the draft prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishOperate(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK for code 106, a commodity in "data" replaces the current one. Without one,
        // a "status" extra of false (default true) clears the commodity.
        if (requestCode == 106 && resultCode == RESULT_OK) {
            MaterialsCommodityBean.ListBean bean = null;
            try {
                bean = (MaterialsCommodityBean.ListBean) data.getSerializableExtra("data");
            } catch (Exception e) {
            }
            if (bean != null) {
                materialsCommodityBean = bean;
                refUI();
            } else {
                boolean status = data.getBooleanExtra("status", true);
                if (!status) {
                    materialsCommodityBean = null;
                    refUI();
                }

            }
        }
        // A new batch starts only when ImageChooseUtils accepts the result: a fresh tag, cleared
        // lists, and an upload from index 0.
        if (requestCode == REQUEST_CODE) {
            if (mImageChooseUtils.onActivityResult(requestCode, resultCode, data)) {
                hashCodeTag = Long.valueOf(System.currentTimeMillis()).hashCode();
                listResults.clear();
                listUploads.clear();
                listUploads.addAll(mImageChooseUtils.getWaitUploadUris());
                // An empty batch still runs the chain. At index 0 it ends at once and only
                // refreshes the picker.
                if (CollectionUtils.length(listUploads) != 0) {
                    isOperate = true;
                }
                insideImagesUpload(0, hashCodeTag);
            }
        }
        // With no work yet, the page closes and any stored draft is removed. For example, the
        // first result arriving when no draft was restored and no file was queued ends the screen.
        if (!isOperate) {
            finishOperate(false);
        } else {
            changeTitleRight();
        }
    }

    /**
     * Presenter callback for the file at index i. A matching tag stores the result, which may be
     * null, and uploads i + 1. A stale tag closes the dialog, clears the results and resets the
     * picker's upload state.
     */
    @Override
    public void onUploadResult(int i, ImageUploadResultBean bean, int hashCodeTag) {
        // Callbacks arriving after the page is closing are dropped.
        if (isFinishing()) return;
        try {
            changeTitleRight();
            if (hashCodeTag == this.hashCodeTag) {
                listResults.add(bean);
                insideImagesUpload(i + 1, hashCodeTag);
            } else {
                DialogUtils.closeDialog(mTranLoadDialog);
                listResults.clear();
                mImageChooseUtils.uploadFailClear();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Only success is handled: a toast with the server message or a default, a
     * MaterialsPublishingEvent, the my-materials page unless the type already is that, and leaving
     * with the draft deleted. On failure only the dialog closes.
     */
    @Override
    public void onPublishResult(boolean status, String msg) {
        DialogUtils.closeDialog(mTranLoadDialog);
        if (status) {
            ToastUtils.showShort(StringUtils.checkValue("素材发布成功", msg));
            EventBus.getDefault().post(new MaterialsPublishingEvent(isEdit));
            if (!MaterialsItem.isMyMaterials(materialsType)) {
                SkipUtil.skipToMyMaterialsActivity(this);
            }
            finishOperate(false);
        }
    }

    /**
     * Shows either the commodity card or the choose row, depending on whether a commodity is set,
     * and fills the card's image, name and formatted price. Display errors are swallowed.
     */
    private void refUI() {
        ViewUtils.reverseVisibilitys(materialsCommodityBean != null, vid_apm_commodity_rela, vid_apm_commodity_chosse_rela);
        if (materialsCommodityBean != null) {
            try {
                GlideUtils.displayRadius(mContext, StringUtils.checkValue(materialsCommodityBean.getPicUrl()), vid_apm_commodity_head_igview, ResourceUtils.getDimensionInt(R.dimen.x10));
                TextViewUtils.setText(vid_apm_commodity_title_tv, StringUtils.checkValue(materialsCommodityBean.getCommodityName()));
                TextViewUtils.setText(vid_apm_commodity_price_tv, ProjectUtils.formatDoubleData(materialsCommodityBean.getSellingPrice()));
            } catch (Exception e) {
            }
        }
    }

    // = 私有化方法

    // 内部方法 - 上传图片
    private synchronized void insideImagesUpload(int position, int hashCodeTag) {

        // Marks the picker busy until the chain reaches its end.
        mImageChooseUtils.setOperateIng(true);
        // 进行递归判断
        if (position >= CollectionUtils.length(listUploads)) {
            // At the end of the chain, builds URL lists aligned with the batch and puts null for
            // each failed file. For example, results [A, null, C] give [A.img, null, C.img]. The
            // success toast appears if at least one file uploaded.
            boolean updateSuccess = false;
            List<String> listImgs = new ArrayList<>();
            List<String> listThumbnails = new ArrayList<>();
            int length = CollectionUtils.length(listResults);
            for (int i = 0; i < length; i++) {
                ImageUploadResultBean bean = listResults.get(i);
                if (bean != null) {
                    updateSuccess = true;
                    listImgs.add(bean.getImgUrl());
                    listThumbnails.add(bean.getThumbnail());
                } else {
                    listImgs.add(null);
                    listThumbnails.add(null);
                }
            }
            if (updateSuccess) {
                ToastUtils.showShort("图片上传成功");
            }

            // Closes the dialog, frees the picker and hands it the URLs so each waiting image can
            // take its network paths.
            DialogUtils.closeDialog(mTranLoadDialog);
            mImageChooseUtils.setOperateIng(false);
            mImageChooseUtils.uploadChange(listImgs, listThumbnails);
            changeTitleRight();
            return;
        }
        // Not at the end yet: uploads the file at this position. The presenter answers through
        // onUploadResult with the same tag.
        mTranLoadDialog.show();
        mPresenter.uploadImage(position, listUploads.get(position), hashCodeTag);
    }

    /**
     * The publish text is red only when the text is non-empty and an image is selected; otherwise
     * it is grey.
     */
    private void changeTitleRight() {
        boolean isSelect = !StringUtils.isEmpty(vid_apm_content_edit.getText().toString()) && mImageChooseUtils.isSelect();
        toolbar.setRightTextColor(ResourceUtils.getColor(isSelect ? R.color.color_ef4c4c : R.color.color_999999));
    }

    /**
     * false means leave now and drop the stored draft. true builds a draft and asks whether to
     * keep it. The parameter hides the field of the same name.
     */
    private void finishOperate(boolean isOperate) {
        if (!isOperate) {
            SharedUtils.remove("MATERIALS_EDIT");
            finish();
            return;
        }
        MaterialsEdit materialsEdit = new MaterialsEdit();
        materialsEdit.content = EditTextUtils.getText(vid_apm_content_edit);
        materialsEdit.materialsCommodityBean = materialsCommodityBean;
        try {
            // Copies finished upload URLs onto the waiting picker objects at the same index. This
            // happens only when there are at least as many waiting objects as results, and only
            // for results that have both URLs. Any exception skips the step.
            ArrayList<ImageUploadResultBean> listResults = new ArrayList<>(this.listResults);
            ArrayList<ImageUploadBean> imageUploadObjs = mImageChooseUtils.getWaitUploadObj();
            int objsLength = listResults.size();
            if (imageUploadObjs.size() >= objsLength) {
                int resultLength = listResults.size();
                for (int i = 0; i < resultLength; i++) {
                    ImageUploadResultBean resultBean = listResults.get(i);
                    if (resultBean != null && !TextUtils.isEmpty(resultBean.getImgUrl()) && !TextUtils.isEmpty(resultBean.getThumbnail())) {
                        ImageUploadBean imageUploadObj = imageUploadObjs.get(i);
                        imageUploadObj.setNetImagePath(resultBean.getImgUrl());
                        imageUploadObj.setNetThumbnailImagePath(resultBean.getThumbnail());
                    }
                }
            }
        } catch (Exception e) {

        }

        // Filters a copy of the picker's list, so the picker itself is left unchanged.
        List<ImageUploadBean> listUploadObj = new ArrayList<>(mImageChooseUtils.getImageUploadBeans());
        Iterator<ImageUploadBean> iterator = listUploadObj.iterator();
        while (iterator.hasNext()) {
            ImageUploadBean imageUploadBean = iterator.next();
            if (imageUploadBean.isEdit()) {
                iterator.remove();
                continue;
            }
            if (!imageUploadBean.isUpload()) {
                iterator.remove();
                continue;
            }
            if (TextUtils.isEmpty(imageUploadBean.getNetThumbnailImagePath())) {
                iterator.remove();
            }
        }
        materialsEdit.listImages = listUploadObj;

        // With no image kept and empty text, there is nothing to save, so the page leaves without
        // asking.
        if (CollectionUtils.length(materialsEdit.listImages) == 0 && StringUtils.length(materialsEdit.content) == 0) {
            SharedUtils.remove("MATERIALS_EDIT");
            finish();
        } else {
            // The left button discards the draft and the right button saves it; both close the
            // page.
            OperateDialog operateDialog = new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                @Override
                public void onLeft(OperateDialog dialog) {
                    SharedUtils.remove("MATERIALS_EDIT");
                    finish();

                }

                @Override
                public void onRight(OperateDialog dialog) {
                    DialogUtils.closeDialog(dialog);
                    // Overwrites any earlier draft with this snapshot.
                    SharedUtils.put("MATERIALS_EDIT", GsonUtils.toJson(materialsEdit));
                    finish();

                }
            });
            operateDialog.setLeftText("不保留").setRightText("保留").setContent("将本次编辑保留？").setContentTextSize(R.dimen.x36).setCancelableDialog(true).show();
        }
    }

    // = 对外公开方法

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    @Override
    public int getLayoutRes() {
        // Layout that holds every view bound above.
        return R.layout.activity_publishing_materials;
    }
}
