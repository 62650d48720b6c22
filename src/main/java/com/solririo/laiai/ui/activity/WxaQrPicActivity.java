/*
 * Shows a QR image passed in the intent, together with a name and description, and lets the user
 * save that image to the gallery. initView binds the views, sets up the status bar spacer and
 * fills the views from the extras wxaQrPic, name and describe. The click handler either closes the
 * page or loads the image again as a bitmap and stores it off the main thread.
 */
package com.solririo.laiai.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.DevUtils;
import dev.utils.app.ActivityUtils;

public class WxaQrPicActivity extends BaseActivity {
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.storename_tv)
    TextView mStorenameTv;
    @BindView(R.id.storedescribe_tv)
    TextView mStoredescribeTv;
    @BindView(R.id.keep_tv)
    TextView mKeepTv;
    @BindView(R.id.imageview)
    ImageView mImageview;

    /**
     * Image address from the intent; null disables both display and saving.
     */
    private String mWxaQrPic;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_wxaqrpic;
    }

    @Override
    public void initView() {
        // Views must be bound here before any view field is used below.
        ButterKnife.bind(this);

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        mWxaQrPic = getIntent().getStringExtra("wxaQrPic");
        String name = getIntent().getStringExtra("name");
        String describe = getIntent().getStringExtra("describe");

        // Each missing extra leaves its view with the layout's default content.
        if (mWxaQrPic!=null) {
            GlideUtils.displayRadius(WxaQrPicActivity.this, mWxaQrPic, mImageview,6);
        }
        if (name!=null) {
            mStorenameTv.setText(name);
        }
        if (describe!=null) {
            mStoredescribeTv.setText(describe);
        }
    }


    @OnClick({R.id.back_iv, R.id.keep_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Closes this page through the utility library's activity manager.
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.keep_tv:
                // Without an image address, the save button does nothing.
                if (mWxaQrPic==null) {
                    return;
                }

                try {
                    // Loaded with the application context, so the request is not tied to this
                    // activity and can finish after the page closes.
                    Glide.with(DevUtils.getContext())
                            .asBitmap()
                            .load(mWxaQrPic)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Saving happens on a fresh thread, so it stays off the main
                                    // thread on which Glide delivers the bitmap.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ProjectUtils.saveImageToGallery(bitmap,true);
                                        }
                                    }).start();
                                }
                            });
                }catch (Exception e){
                    // Only failures thrown while starting the request are caught here.
                    e.printStackTrace();
                }

                break;
        }
    }

}
