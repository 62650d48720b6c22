/*
 * Contract and presenter for publishing material. Images are uploaded one per call through
 * HttpService.uploadImageToCompress, and a prepared JSON body is sent through
 * HttpService.publishMaterials. The position and hashTag given to uploadImage are echoed back
 * unchanged with the result, so the view can match each answer to the slot it came from. No view
 * callback runs after destroyView.
 */
package com.solririo.laiai.mvp_architecture.materials;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.ImageUploadResultBean;
import com.solririo.laiai.model.net.HttpService;

import java.io.File;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 发布素材
 */

public class PublishingMaterialsMVP {
    public interface View {
        void onUploadResult(int position, ImageUploadResultBean result, int hashTag);

        void onPublishResult(boolean success, String message);
    }

    public interface IPresenter extends BasePresenter {
        void uploadImage(int position, File file, int hashTag);

        void publishMaterials(JSONObject jsonObject);
    }

    public static class Presenter implements IPresenter {
        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (null != mView) {
                mView = null;
            }
        }

        @Override
        public void uploadImage(final int position, File file, final int hashTag) {
            // A failed upload is signalled only by a null result bean, with the same position and
            // hashTag. There is no separate success flag.
            HttpService.uploadImageToCompress(file, new HoCallback<ImageUploadResultBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<ImageUploadResultBean> response) {
                    if (null != mView) {
                        mView.onUploadResult(position, response.data, hashTag);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    if (null != mView) {
                        mView.onUploadResult(position, null, hashTag);
                    }
                }
            });
        }

        @Override
        public void publishMaterials(JSONObject jsonObject) {
            // The JSONObject is passed on as given. On success the view receives true with
            // response.msg. On failure it receives false and null, and errorMsg is not forwarded.
            HttpService.publishMaterials(
                    jsonObject,
                    new HoCallback<String>() {
                        @Override
                        public void handleSuccess(String tag, HoBaseResponse<String> response) {
                            if (null != mView) {
                                mView.onPublishResult(true, response.msg);
                            }
                        }

                        @Override
                        public void onErrorResponse(String tag, String errorMsg) {
                            if (null != mView) {
                                mView.onPublishResult(false, null);
                            }
                        }
                    });
        }
    }
}
