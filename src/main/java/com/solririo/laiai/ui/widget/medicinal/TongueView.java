/*
 * Runs the camera step of the tongue test. A SurfaceView shows the preview, and the button takes
 * one picture, writes it to the cache directory as a JPEG and hands the file to the MVP view for
 * loading and upload. The camera opens only while the surface exists and the view is not paused.
 * surfaceCreated, unLockFocus and the shutter all go through openCamera, which requests the CAMERA
 * permission first when needed. mLocked blocks further shots from the press until unLockFocus;
 * onPause and surfaceDestroyed release the camera.
 */
package com.solririo.laiai.ui.widget.medicinal;

import android.Manifest;
import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.mvp_architecture.medicinal.PhysiqueTestingMVP;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import dev.utils.app.permission.PermissionUtils;
import dev.utils.app.toast.ToastUtils;

/**
 * Tongue photo step: a camera preview (front camera when there is one) with a framing guide.
 * The shutter saves the picture and hands it to the MVP view for upload; further shots are locked
 * until {@link #unLockFocus()}, which the screen calls when the upload or the analysis fails and
 * when it resumes. {@link #onPause()} releases the camera.
 */
@SuppressWarnings("deprecation")
public class TongueView extends PhysiqueTestingBaseView implements SurfaceHolder.Callback {

    /**
     * Both fields are assigned by TongueView_ViewBinding.
     */
    @BindView(R.id.vid_mt_surface)
    SurfaceView mSurfaceView;
    @BindView(R.id.vid_mt_take_tv)
    TextView mTakeTv;

    /**
     * Non-null only between a successful Camera.open and releaseCamera.
     */
    private Camera mCamera;
    /**
     * Stays -1 until findCamera succeeds; displayOrientation reads it.
     */
    private int mCameraId = -1;
    /**
     * Null outside the surface's lifetime, which makes openCamera return early.
     */
    private SurfaceHolder mHolder;
    // 拍照后锁定, 直到 unLockFocus
    private boolean mLocked = false;
    // 是否已暂停 (onPause 后不再自动打开相机)
    private boolean mPaused = false;

    public TongueView(Context context, PhysiqueTestingMVP.View view, PhysiqueTestingMVP.Presenter presenter) {
        super(context, view, presenter);
    }

    @Override
    protected void initView() {
        mSurfaceView.getHolder().addCallback(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.medicinal_tongue;
    }

    /**
     * 解除拍照锁定, 重新打开相机预览
     */
    public void unLockFocus() {
        // Clears both flags so openCamera does not return early. It either reopens the camera or
        // restarts the preview that stopped after the picture.
        mLocked = false;
        mPaused = false;
        mTakeTv.setEnabled(true);
        openCamera();
    }

    /**
     * 页面暂停, 释放相机
     */
    public void onPause() {
        // Setting mPaused stops a later surfaceCreated from reopening the camera.
        mPaused = true;
        releaseCamera();
    }

    @OnClick(R.id.vid_mt_take_tv)
    public void onTakeClicked() {
        if (mLocked) return;
        // openCamera may return without a camera, for example while a permission request is
        // pending, with no surface or with no camera, so the null check is repeated.
        if (mCamera == null) {
            openCamera();
            if (mCamera == null) {
                ToastUtils.showShort("相机不可用，请检查相机权限");
                return;
            }
        }
        // The lock is set before capture so a second tap cannot start another takePicture.
        mLocked = true;
        mTakeTv.setEnabled(false);
        try {
            // The third callback receives the JPEG bytes.
            mCamera.takePicture(null, null, (data, camera) -> onPicture(data));
        } catch (Exception e) {
            // Unlocking re-enables the button and restarts the preview.
            unLockFocus();
            ToastUtils.showShort("拍照失败，请重试");
        }
    }

    private void onPicture(byte[] data) {
        // The timestamp gives each shot its own file name.
        File file = new File(mContext.getCacheDir(), "tongue_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
        } catch (Exception e) {
            // Deletes a partly written file before retrying.
            file.delete();
            unLockFocus();
            ToastUtils.showShort("拍照失败，请重试");
            return;
        }
        // 预览在拍照后停止, 上传期间保持当前画面
        if (mView != null) {
            mView.showTongueLoading();
            mView.uploadPic(file);
        }
    }

    // ========
    // = 相机 =
    // ========

    private void openCamera() {
        // The camera opens only while the view is not paused and the surface exists.
        if (mPaused || mHolder == null) return;
        // A camera that is still open only needs its preview restarted, for example after
        // takePicture has stopped it.
        if (mCamera != null) {
            startPreview();
            return;
        }
        // onGranted calls openCamera again, which rechecks the pause and surface state.
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    openCamera();
                }

                @Override
                public void onDenied(List<String> grantedList, List<String> deniedList, List<String> notFoundList) {
                    ToastUtils.showShort("需要相机权限才能拍摄舌象");
                }
            }).request(mContext);
            return;
        }
        // Any failure after Camera.open releases the half-set-up camera.
        try {
            mCameraId = findCamera();
            if (mCameraId < 0) return;
            mCamera = Camera.open(mCameraId);
            mCamera.setDisplayOrientation(displayOrientation());
            mCamera.setPreviewDisplay(mHolder);
            startPreview();
        } catch (Exception e) {
            releaseCamera();
        }
    }

    /**
     * Preview errors are ignored, and the camera stays open.
     */
    private void startPreview() {
        try {
            mCamera.startPreview();
        } catch (Exception ignored) {
        }
    }

    /**
     * Errors from stopPreview are ignored so release always runs, and mCamera is then cleared.
     */
    private void releaseCamera() {
        if (mCamera == null) return;
        try {
            mCamera.stopPreview();
        } catch (Exception ignored) {
        }
        mCamera.release();
        mCamera = null;
    }

    /**
     * 前置摄像头优先
     */
    private static int findCamera() {
        // Returns the first front-facing camera, otherwise camera 0, or -1 when the device has
        // none.
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return i;
        }
        return count > 0 ? 0 : -1;
    }

    /**
     * 预览方向 (随屏幕方向)
     */
    private int displayOrientation() {
        // Combines the sensor orientation with the screen rotation. Front camera with orientation
        // 270 at rotation 0: (360 - 270) % 360 = 90. Back camera with orientation 90 at rotation
        // 90: (90 - 90 + 360) % 360 = 0.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        int degrees = 0;
        // Without a WindowManager the rotation is treated as 0.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    // =================
    // = SurfaceHolder =
    // =================

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // When locked, the camera is not reopened, so the captured frame stays on screen during
        // upload.
        mHolder = holder;
        if (!mLocked) openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The holder is cleared before release so openCamera cannot use a destroyed surface.
        mHolder = null;
        releaseCamera();
    }
}
