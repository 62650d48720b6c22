/*
 * Contract and presenter that load the details of one ingredient by its int id and hand them to a
 * single view method.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.medicinal.IngredientDetailBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class FoodDetailFMVP {
    public interface View {
        /**
         * There is no success flag: a null argument is the only sign of a failed request.
         */
        void getIngredientInfo(final IngredientDetailBean detailBean);
    }


    public interface IPresenter extends BasePresenter {
        void getIngredientInfo(final int ingredientId);

    }

    public static class Presenter implements IPresenter {
        private View mView;

        public Presenter(View view) {
            mView = view;
        }

        public void destroyView() {
            if (null != mView) {
                mView = null;
            }
        }

        public void getIngredientInfo(final int ingredientId) {
            // The same view method serves both outcomes. It receives response.data on success and
            // null on error, and is not called at all once destroyView has run.
            HttpService.getIngredientInfo(ingredientId, new HoCallback<IngredientDetailBean>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<IngredientDetailBean> response) {
                    if (null != mView) {
                        mView.getIngredientInfo(response.data);
                    }
                }
                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    if (null != mView) {
                        mView.getIngredientInfo(null);
                    }
                }
            });
        }
    }
}
