/*
 * Contract and presenter that load the ingredient list for one commodity and pass it to the view,
 * with null standing for failure.
 */
package com.solririo.laiai.mvp_architecture.medicinal;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.IngredientBean;
import com.solririo.laiai.model.net.HttpService;

import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class FoodDetailMVP {
    public interface View {
        /**
         * Receives response.data unchanged on success and null on error, so a null list is the
         * only failure signal.
         */
        void getIngredientList(final List<IngredientBean> list);
    }


    public interface IPresenter extends BasePresenter {
        void getIngredientList(final int commodityId);

    }

    public static class Presenter implements IPresenter {
        /**
         * Held until destroyView. Each response checks it, so nothing is delivered afterwards.
         */
        private View mView;

        public Presenter(View view) {
            mView = view;
        }

        /**
         * Clearing the view does not cancel the request; it only stops the result from being
         * delivered.
         */
        public void destroyView() {
            if (null != mView) {
                mView = null;
            }
        }

        public void getIngredientList(final int commodityId) {
            // commodityId is sent as the request argument unchanged.
            HttpService.getIngredientList(commodityId, new HoCallback<List<IngredientBean>>() {
                @Override
                public void handleSuccess(String tag, HoBaseResponse<List<IngredientBean>> response) {
                    if (null != mView) {
                        mView.getIngredientList(response.data);
                    }
                }
                @Override
                public void onErrorResponse(String tag, String errorMsg) {
                    if (null != mView) {
                        mView.getIngredientList(null);
                    }
                }
            });
        }
    }
}
