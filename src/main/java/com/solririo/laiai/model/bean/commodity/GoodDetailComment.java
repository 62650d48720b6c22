/*
 * Carries one CommentShopDetailInfo.OrderCommentEntity together with an int total, both set and
 * read through plain accessors.
 */
package com.solririo.laiai.model.bean.commodity;

public class GoodDetailComment {

    private CommentShopDetailInfo.OrderCommentEntity orderComment;
    /**
     * Defaults to 0 and is not derived from orderComment.
     */
    private int commentTotal;

    public void setOrderComment(CommentShopDetailInfo.OrderCommentEntity orderComment) {
        this.orderComment = orderComment;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public CommentShopDetailInfo.OrderCommentEntity getOrderComment() {
        return orderComment;
    }

    public int getCommentTotal() {
        return commentTotal;
    }
}
