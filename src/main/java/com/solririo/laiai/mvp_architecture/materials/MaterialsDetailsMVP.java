/*
 * Contract and presenter for a paged list of materials, with like and delete actions on single
 * entries. Callers configure the presenter with setRequestId, setSubTypeId and setMaterialsType
 * before calling loadList. loadList reads these fields at call time to choose one of three
 * HttpService list requests. Each request reports back through the View only while destroyView has
 * not yet cleared it.
 */
package com.solririo.laiai.mvp_architecture.materials;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.MaterialsBean;
import com.solririo.laiai.model.item.MaterialsItem;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 素材详情
 */

public class MaterialsDetailsMVP {
    public interface View {
        void onRefreshList(boolean success, MaterialsBean materialsBean);

        void onLoadMoreList(boolean success, MaterialsBean materialsBean);

        void onZanOperate(boolean success, String message, MaterialsBean.ListBean listBean);

        void onDeleteMaterials(boolean success, String message, MaterialsBean.ListBean listBean);
    }

    public interface IPresenter extends BasePresenter {
        void loadList(int loadType, int page);

        void zanOperate(MaterialsBean.ListBean listBean);

        void deleteMaterials(int materialsId, MaterialsBean.ListBean listBean);
    }

    public static class Presenter implements IPresenter {
        private View mView;
        /**
         * requestId and subTypeId start at -1 and keep that value unless their setters are called.
         * materialsType defaults to 0. All three are read only when loadList builds its request.
         */
        int requestId = -1;
        int subTypeId = -1;
        int materialsType;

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
        public void loadList(final int type, int page) {
            // Declared with the raw HoCallback type and shared by all three requests below. On
            // success, type decides which view callback runs. A type matching neither INIT_DATA
            // nor LOAD_MORE makes a success call no view method at all.
            HoCallback callback = new HoCallback<MaterialsBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<MaterialsBean> response) {
                    // 10: refresh, 11: load more
                    if (type == INIT_DATA) {
                        if (null != mView) {
                            mView.onRefreshList(true, response.data);
                        }
                    } else if (type == LOAD_MORE) {
                        if (null != mView) {
                            mView.onLoadMoreList(true, response.data);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    // On failure type is not consulted: both onRefreshList and onLoadMoreList
                    // receive false and null, so each handler must accept a null bean.
                    if (null != mView) {
                        mView.onRefreshList(false, null);
                        mView.onLoadMoreList(false, null);
                    }
                }
            };

            // isMyMaterials is tested before isCommodityMaterials. The my-materials request sends
            // only the page. The commodity request sends requestId with -1 in place of a sub-type.
            // Any other type uses the classify request with both requestId and subTypeId.
            if (MaterialsItem.isMyMaterials(materialsType)) {
                HttpService.loadMyMaterialsList(page, callback);
            } else if (MaterialsItem.isCommodityMaterials(materialsType)) {
                HttpService.loadMaterialsList(page, requestId, -1, callback);
            } else {
                HttpService.loadMaterialsClassifyList(page, requestId, subTypeId, callback);
            }
        }

        @Override
        public void zanOperate(final MaterialsBean.ListBean listBean) {
            // listBean.id is read before the request is made, so listBean must not be null. On
            // success the same listBean is handed back with response.msg. On failure both the
            // message and the bean are null.
            HttpService.materialsZanOperate(
                    listBean.id,
                    new HoCallback<String>() {
                        @Override
                        public void handleSuccess(String tag, HoBaseResponse<String> response) {
                            if (null != mView) {
                                mView.onZanOperate(true, response.msg, listBean);
                            }
                        }

                        @Override
                        public void onErrorResponse(String tag, String errorMsg) {
                            if (null != mView) {
                                mView.onZanOperate(false, null, null);
                            }
                        }
                    });
        }

        @Override
        public void deleteMaterials(int materialsId, final MaterialsBean.ListBean listBean) {
            // Only materialsId goes to the server. listBean is just handed back to the view on
            // success.
            HttpService.deleteMaterials(
                    materialsId,
                    new HoCallback<String>() {
                        @Override
                        public void handleSuccess(String tag, HoBaseResponse<String> response) {
                            if (null != mView) {
                                mView.onDeleteMaterials(true, response.msg, listBean);
                            }
                        }

                        @Override
                        public void onErrorResponse(String tag, String errorMsg) {
                            if (null != mView) {
                                mView.onDeleteMaterials(false, null, null);
                            }
                        }
                    });
        }

        /**
         * Each setter returns this so calls can be chained, for example new
         * Presenter(view).setRequestId(5).setMaterialsType(t), before loadList.
         */
        public Presenter setRequestId(int requestId) {
            this.requestId = requestId;
            return this;
        }

        public Presenter setSubTypeId(int subTypeId) {
            this.subTypeId = subTypeId;
            return this;
        }

        public Presenter setMaterialsType(int itemType) {
            materialsType = itemType;
            return this;
        }
    }
}
