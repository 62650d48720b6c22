/*
 * Submits a product review, uploads its photos and fetches suggested keywords for an order, each
 * through one HttpService call whose result the Presenter relays to the View. The values that
 * identify a request, the review JSONArray and the upload slot pos, are handed back in the
 * callback so the view can match each reply to what it sent. All callbacks share mView, which
 * destroyView nulls, after which replies are dropped.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.commodity.CommentKeywordBean;
import com.solririo.laiai.model.net.HttpService;

import java.io.File;
import java.util.List;

import org.json.JSONArray;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 商品评论功能。
 *
 */

public class CommentMVP {

    public interface View {

        /**
         * When status is true, msg carries the server's message; on failure msg is an empty string
         * rather than the error text.
         */
        void onPostResponse(final boolean status, final String msg, final JSONArray array);

        /**
         * pos is the caller's own index passed through unchanged; result is null on failure.
         */
        void onUploadImgResponse(final int pos, final boolean status, final List<String> result);

        void onKeyword(final boolean status, final List<CommentKeywordBean> result);
    }


    public interface IPresenter extends BasePresenter {

        void postComment(final JSONArray array, final int type);

        void uploadImages(final int pos, final List<File> fileList);

        void getKeyword(final int orderId);
    }


    public static class Presenter implements IPresenter {

        View mView;

        public Presenter(View view) {
            mView = view;
        }

        @Override
        public void destroyView() {
            if (mView != null) {
                mView = null;
            }
        }

        @Override
        public void postComment(final JSONArray array, final int type) {
            HttpService.postComment(array, type, new HoCallback<String>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<String> response) {
                    if (mView != null) {
                        mView.onPostResponse(true, response.msg, array);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    if (mView != null) {
                        // The error content is discarded, so on failure the view sees an empty
                        // message.
                        mView.onPostResponse(false, "", array);
                    }
                }
            });
        }

        @Override
        public void uploadImages(final int pos, final List<File> fileList) {
            // pos is not sent to the server; the whole fileList goes up in one request, and the
            // returned list is delivered under that single pos.
            HttpService.uploadImage(fileList, new HoCallback<List<String>>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<List<String>> response) {
                    if (mView != null) {
                        mView.onUploadImgResponse(pos, true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    if (mView != null) {
                        mView.onUploadImgResponse(pos, false, null);
                    }
                }
            });
        }

        @Override
        public void getKeyword(int orderId) {
            HttpService.getCommentKeyword(orderId, new HoCallback<List<CommentKeywordBean>>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<List<CommentKeywordBean>> response) {
                    if (mView != null) {
                        mView.onKeyword(true, response.data);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    if (mView != null) {
                        mView.onKeyword(false, null);
                    }
                }
            });
        }
    }

}
