/*
 * Shows a teacher's WeChat number and QR code from a MyTeacherBean, with buttons to copy the
 * number and save the QR image. Each onMyTeacherNotify passes the bean to refInfo, which stores it
 * in teacherBean and switches between the content layout and the empty text. The copy and save
 * actions read the stored bean when clicked, so they only do something useful after a notify has
 * delivered a bean. The views are bound in initView, and refInfo and onClick rely on them.
 */
package com.solririo.laiai.ui.fragment.teacher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.MyTeacherBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.DevUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 我的老师
 */
public class MyTeacherFragment extends BaseFragment {

    @BindView(R.id.vid_fmt_empty_tv)
    TextView vid_fmt_empty_tv;
    @BindView(R.id.vid_fmt_rela)
    RelativeLayout vid_fmt_rela;

    @BindView(R.id.vid_fmt_qrcode_igview)
    ImageView vid_fmt_qrcode_igview;
    @BindView(R.id.vid_fmt_qrcode_view)
    View vid_fmt_qrcode_view;

    @BindView(R.id.vid_fmt_wechat_linear)
    LinearLayout vid_fmt_wechat_linear;
    @BindView(R.id.vid_fmt_wechat_tv)
    TextView vid_fmt_wechat_tv;
    @BindView(R.id.vid_fmt_save_tv)
    TextView vid_fmt_save_tv;

    /**
     * Holds the last bean passed to refInfo and may be null. Neither click branch checks it for
     * null; both rely on their catch blocks instead.
     */
    MyTeacherBean teacherBean;

    @Override
    public void initView() {
        // Fills the @BindView fields from mRoot. Until this runs they stay null, and refInfo would
        // fail on them.
        ButterKnife.bind(this, mRoot);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_teacher;
    }

    @OnClick({R.id.vid_fmt_copy_tv, R.id.vid_fmt_save_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // If the bean is null, the exception is swallowed here, so nothing is copied and no
            // toast appears.
            case R.id.vid_fmt_copy_tv: {
                try {
                    ProjectUtils.copyText(DevUtils.getContext(), teacherBean.parentWechatNumber, "复制成功");
                } catch (Exception e) {
                }
            }
            break;
            case R.id.vid_fmt_save_tv: {
                ToastUtils.showShort("开始下载");
                // The Glide request is built inside the posted Runnable. Its catch shows the
                // failure toast, after the start toast, only for exceptions thrown while building
                // the request, such as one from a null teacherBean.
                HandlerUtils.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String corsUrl = teacherBean.parentWechatQrcodeUrl;
                            Glide.with(DevUtils.getContext())
                                    .asBitmap()
                                    .load(corsUrl)
                                    .into(new CustomTarget<Bitmap>() {
                                        // Gets the decoded bitmap and writes it to the gallery,
                                        // swallowing any error. A failed load never arrives here
                                        // because onLoadFailed is not overridden, so neither case
                                        // shows a failure toast.
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            try {
                                                ProjectUtils.saveImageToGallery(resource, true);
                                            } catch (Throwable throwable) {
                                            }
                                        }

                                        // There is nothing to release here, because the bitmap
                                        // goes straight to the save call and no reference to it is
                                        // kept.
                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {

                                        }
                                    });
                        } catch (Throwable throwable) {
                            ToastUtils.showShort("下载失败,请稍后重试");
                        }

                    }
                });
            }
            break;
        }
    }

    @Override
    public void onMyTeacherNotify(MyTeacherBean bean) {
        refInfo(bean);
    }

    /**
     * Example: the number "abc123" with an empty QR URL shows the content layout and the row "微信号:
     * abc123", hides the save button and switches the QR views for an empty URL. If both values
     * are empty, or the bean is null, only the empty text shows.
     */
    private void refInfo(MyTeacherBean teacherBean) {
        this.teacherBean = teacherBean;
        if (teacherBean != null && (!StringUtils.isEmpty(teacherBean.parentWechatQrcodeUrl) || !StringUtils.isEmpty(teacherBean.parentWechatNumber))) {

            //显示布局
            ViewUtils.toggleVisibilitys(vid_fmt_rela, vid_fmt_empty_tv);

            //根据微信号是否为空判断是否显示微信号布局
            ViewUtils.setVisibility(!StringUtils.isEmpty(teacherBean.parentWechatNumber), vid_fmt_wechat_linear);

            if (ViewUtils.isVisibility(vid_fmt_wechat_linear))
                TextViewUtils.setText(vid_fmt_wechat_tv, "微信号: " + StringUtils.checkValue(teacherBean.parentWechatNumber));
            // INVISIBLE rather than GONE keeps the button's space in the layout, so nearby views
            // don't shift when there is no QR URL.
            ViewUtils.setVisibility(StringUtils.isEmpty(teacherBean.parentWechatQrcodeUrl) ? View.INVISIBLE : View.VISIBLE, vid_fmt_save_tv);
            ViewUtils.reverseVisibilitys(StringUtils.isEmpty(teacherBean.parentWechatQrcodeUrl), new View[]{vid_fmt_qrcode_view}, vid_fmt_qrcode_igview);
            GlideUtils.display(DevUtils.getContext(), teacherBean.parentWechatQrcodeUrl, vid_fmt_qrcode_igview, -1);
        } else {
            ViewUtils.toggleVisibilitys(vid_fmt_empty_tv, vid_fmt_rela);
        }
    }
}
