/*
 * Loads a commodity's review list page by page and the review counts per status, and sends like or
 * unlike toggles; the Presenter forwards each HttpService result to the View. The caller's type
 * decides whether a successful page goes to onRefreshList or onLoadMoreList. isFold, isPreLoad and
 * commentType are echoed back untouched, so the view can tell which request answered. mView is
 * cleared by destroyView and every callback checks it first.
 */
package com.solririo.laiai.mvp_architecture.commodity;

import com.solririo.laiai.base.BasePresenter;
import com.solririo.laiai.model.bean.CommentListNumberBean;
import com.solririo.laiai.model.bean.commodity.CommentListBean;
import com.solririo.laiai.model.net.HttpService;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 商品评论列表。
 *
 */

public class CommentListMVP {

    public interface View {

        //刷新评论列表
        void onRefreshList(final boolean isSuccess, final CommentListBean info, final boolean isFold
                , final boolean isPreLoad, final int commentType);

        //加载更多数据
        void onLoadMoreList(final boolean isSuccess, final CommentListBean info, final boolean isFold
                , final boolean isPreLoad, final int commentType);

        //获取评论状态对应条数
        void getCommentStatusNum(final CommentListNumberBean info);

    }

    public interface IPresenter extends BasePresenter {

        //加载评论列表
        void loadCommentList(final int type, final int page, final int commodityId, final int commentType
                , final boolean isFold, final boolean isPreLoad);

        //获取评论状态对应条数
        void loadCommentStatusNum(final int commodityId);

        //评论点赞/取消点赞
        void commentZanOperate(final int reviewId);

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
        public void loadCommentList(final int type, final int page, final int commodityId, final int commentType
                , final boolean isFold, final boolean isPreLoad) {
            // Only commodityId, commentType, page and isFold reach the server; type and isPreLoad
            // stay local and are used only when routing the reply.
            HttpService.getCommentList(commodityId, commentType, page, isFold, new HoCallback<CommentListBean>() {
                // A successful reply whose type matches neither INIT_DATA nor LOAD_MORE reaches no
                // view callback.
                @Override
                public void handleSuccess(String content, HoBaseResponse<CommentListBean> response) {
                    // 10: 刷新, 11: 加载更多
                    if (type == INIT_DATA) {
                        if (mView != null) {
                            mView.onRefreshList(true, response.data, isFold, isPreLoad, commentType);
                        }
                    } else if (type == LOAD_MORE) {
                        if (mView != null) {
                            mView.onLoadMoreList(true, response.data, isFold, isPreLoad, commentType);
                        }
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    // On failure both callbacks fire with isSuccess false and null info, whatever
                    // type was, so each handler must accept a null bean and a call it did not ask
                    // for.
                    if (mView != null) {
                        mView.onRefreshList(false, null, isFold, isPreLoad, commentType);
                        mView.onLoadMoreList(false, null, isFold, isPreLoad, commentType);
                    }
                }
            });
        }

        @Override
        public void loadCommentStatusNum(final int commodityId) {
            HttpService.getCommentListNumber(commodityId, new HoCallback<CommentListNumberBean>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<CommentListNumberBean> response) {
                    if (mView != null) {
                        mView.getCommentStatusNum(response.data);
                    }
                }

                @Override
                public void onErrorResponse(String title, String content) {
                    if (mView != null) {
                        // A null bean stands for failure here, because this View method has no
                        // success flag.
                        mView.getCommentStatusNum(null);
                    }
                }
            });
        }

        @Override
        public void commentZanOperate(int reviewId) {
            // Neither outcome reaches the view; the reply is discarded.
            HttpService.commentZanOperate(reviewId, new HoCallback<String>() {
                @Override
                public void handleSuccess(String content, HoBaseResponse<String> response) {
                }

                @Override
                public void onErrorResponse(String title, String content) {
                }
            });
        }

    }

}
