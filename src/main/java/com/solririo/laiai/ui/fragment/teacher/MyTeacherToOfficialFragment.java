/*
 * Shows the official group's WeChat number and QR code, taken from the officialWechatNum and
 * officialWechatQrcodeUrl fields of a MyTeacherBean, with buttons to copy the number and save the
 * image. Each notify goes through refInfo, which replaces teacherBean and redraws the content
 * layout or the empty text. The copy and save actions read that stored bean when clicked. The flow
 * matches MyTeacherFragment, but with its own layout and views.
 */
package com.solririo.laiai.ui.fragment.teacher;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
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
 * detail: 加入官方群
 *
 */
public class MyTeacherToOfficialFragment extends BaseFragment {

    @BindView(R.id.vid_fmtto_empty_tv)
    TextView vid_fmtto_empty_tv;
    @BindView(R.id.vid_fmtto_rela)
    RelativeLayout vid_fmtto_rela;

    @BindView(R.id.vid_fmtto_qrcode_igview)
    ImageView vid_fmtto_qrcode_igview;
    @BindView(R.id.vid_fmtto_qrcode_view)
    View vid_fmtto_qrcode_view;

    @BindView(R.id.vid_fmtto_wechat_linear)
    LinearLayout vid_fmtto_wechat_linear;
    @BindView(R.id.vid_fmtto_wechat_tv)
    TextView vid_fmtto_wechat_tv;
    @BindView(R.id.vid_fmtto_save_tv)
    TextView vid_fmtto_save_tv;

    /**
     * Null until the first notify, and it can be set back to null. Neither click branch checks it,
     * so a null bean ends up in their catch blocks.
     */
    MyTeacherBean teacherBean;

    @Override
    public void initView() {
        ButterKnife.bind(this, mRoot);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_teacher_to_official;
    }

    @OnClick({R.id.vid_fmtto_copy_tv, R.id.vid_fmtto_save_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vid_fmtto_copy_tv: {
                try {
                    // A null bean makes this throw, and the empty catch hides it, so the click
                    // shows nothing.
                    ProjectUtils.copyText(DevUtils.getContext(), teacherBean.officialWechatNum, "复制成功");
                } catch (Exception e) {
                }
            }
            break;
            case R.id.vid_fmtto_save_tv: {
                ToastUtils.showShort("开始下载");
                // The catch inside this Runnable shows the failure toast only for exceptions
                // thrown while setting up the request, not for a failed download.
                HandlerUtils.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String corsUrl = teacherBean.officialWechatQrcodeUrl;
                            Glide.with(DevUtils.getContext())
                                    .asBitmap()
                                    .load(corsUrl)
                                    .into(new SimpleTarget<Bitmap>() {


                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            try {
                                                ProjectUtils.saveImageToGallery(resource, true);
                                            } catch (Throwable throwable) {

                                            }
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
     * The content layout shows when the bean is non-null and has a QR URL or a number. For
     * example, a URL with an empty number hides the WeChat row, shows the save button and loads
     * the image into vid_fmtto_qrcode_igview.
     */
    private void refInfo(MyTeacherBean teacherBean) {
        this.teacherBean = teacherBean;
        if (teacherBean != null && (!StringUtils.isEmpty(teacherBean.officialWechatQrcodeUrl) || !StringUtils.isEmpty(teacherBean.officialWechatNum))) {

            //显示布局
            ViewUtils.toggleVisibilitys(vid_fmtto_rela, vid_fmtto_empty_tv);

            //根据微信号是否为空判断是否显示微信号布局
            ViewUtils.setVisibility(!StringUtils.isEmpty(teacherBean.officialWechatNum), vid_fmtto_wechat_linear);

            // The row is visible only when the number is non-empty, so the label is only rewritten
            // when there is a real number.
            if (ViewUtils.isVisibility(vid_fmtto_wechat_linear))
                TextViewUtils.setText(vid_fmtto_wechat_tv, "微信号: " + StringUtils.checkValue(teacherBean.officialWechatNum));
            // INVISIBLE keeps the button's space in the layout when the official QR URL is empty.
            ViewUtils.setVisibility(StringUtils.isEmpty(teacherBean.officialWechatQrcodeUrl) ? View.INVISIBLE : View.VISIBLE, vid_fmtto_save_tv);
            ViewUtils.reverseVisibilitys(StringUtils.isEmpty(teacherBean.officialWechatQrcodeUrl), new View[]{vid_fmtto_qrcode_view}, vid_fmtto_qrcode_igview);
            GlideUtils.display(DevUtils.getContext(), teacherBean.officialWechatQrcodeUrl, vid_fmtto_qrcode_igview, -1);
        } else {
            ViewUtils.toggleVisibilitys(vid_fmtto_empty_tv, vid_fmtto_rela);
        }
    }

}
