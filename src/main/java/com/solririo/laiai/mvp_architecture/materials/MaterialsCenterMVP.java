/*
 * Groups the view contract and presenter for fetching the material classification list. The
 * presenter holds the view passed to its constructor and calls HttpService.getMaterialsClassify.
 * It reports the outcome through a single view callback with a success flag. destroyView clears
 * the view reference, so responses that arrive later are dropped.
 */
package com.solririo.laiai.mvp_architecture.materials;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.MaterialsClassifyBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 素材中心
 */

public class MaterialsCenterMVP {
    public interface View {
        void onMaterialsClassifyList(boolean success, List<MaterialsClassifyBean> mMaterialsClassifyBeans);
    }

    public interface IPresenter extends BasePresenter {
        void getMaterialsClassifyList();
    }

    public static class Presenter implements IPresenter {
        /**
         * Set by the constructor and cleared by destroyView. Both callbacks check it for null
         * before use, so nothing reaches a view after destroyView has run.
         */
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
        public void getMaterialsClassifyList() {
            HttpService.getMaterialsClassify(new HoCallback<List<MaterialsClassifyBean>>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<MaterialsClassifyBean>> response) {
                    if (null != mView) {
                        mView.onMaterialsClassifyList(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    if (null != mView) {
                        // On error the list argument is null, so the view must check the flag
                        // before reading the list.
                        mView.onMaterialsClassifyList(false, null);
                    }
                }
            });
        }
    }
}
