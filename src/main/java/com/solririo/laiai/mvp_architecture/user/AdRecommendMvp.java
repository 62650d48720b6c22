/*
 * Reads and writes the user's advertising-recommendation push state. getAdRecommendState queries
 * one recommendType, setAdRecommendState changes it, and getAdRecommendStateList fetches the
 * states together as an AdStateBean. Each result goes to its own View callback. Failures are
 * reported as false for the single state and for the setter, and as null for the list. destroyView
 * clears the View, after which replies are discarded.
 */
package com.solririo.laiai.mvp_architecture.user;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.AdStateBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class AdRecommendMvp {

 public interface IPresenter extends BasePresenter{
  /**
   * 获取广告信息推送状态
   */
  void getAdRecommendState(int recommendType);

  /**
   * 设置广告信息推送状态
   */
  void setAdRecommendState(boolean disabled,int recommendType);

  /**
   * 获取多条广告信息推送状态
   */
  void getAdRecommendStateList();
 }

    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View mView) {
            this.mView = mView;
        }


        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void getAdRecommendState(int recommendType) {
            HttpService.getAdRecommendState(recommendType,new HoCallback<Boolean>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<Boolean> response) {
                    if (mView != null) {
                        // response.data is a boxed Boolean passed on as it is, which is why View
                        // takes Boolean rather than boolean. A reply without data reaches the view
                        // as null.
                        mView.getAdRecommendState(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if (mView != null) {
                        // A failed request is reported as false, the same value a server reply of
                        // false gives, so this argument alone does not separate the two cases.
                        mView.getAdRecommendState(false);
                    }
                }
            });
        }


        @Override
        public void setAdRecommendState(boolean disabled,int recommendType) {
            // HttpService takes recommendType before disabled, the reverse of this method's parameter
            // order. Keep both orders in mind when editing either signature.
            HttpService.setAdRecommendState(recommendType,disabled,new HoCallback<String>() {

                @Override
                public void handleSuccess(String code, HoBaseResponse<String> response) {
                    if (mView != null) {
                        // Only success or failure is reported; the String payload of the reply is
                        // not used.
                        mView.setAdRecommend(true);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if (mView != null) {
                        mView.setAdRecommend(false);
                    }
                }
            });
        }


        @Override
        public void getAdRecommendStateList() {
            HttpService.getAdRecommendStateList(new HoCallback<AdStateBean>() {
                @Override
                public void handleSuccess(String code, HoBaseResponse<AdStateBean> response) {
                    if (mView != null) {
                        mView.getAdRecommendStateList(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    if (mView != null) {
                        // On failure the view gets null, the same value as a successful reply with
                        // no data.
                        mView.getAdRecommendStateList(null);
                    }
                }
            });
        }
    }

    public interface View {

    void getAdRecommendState(Boolean state);

    void setAdRecommend(boolean isSuccess);

    void getAdRecommendStateList(AdStateBean data);
    }
}
