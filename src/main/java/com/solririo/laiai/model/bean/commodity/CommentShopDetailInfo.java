/*
 * Wraps one order comment and a comment total for a shop detail view, all behind getters and
 * setters. OrderCommentEntity and its OrderCommentPicsEntity are inner, non-static classes, so in
 * Java each instance belongs to an enclosing instance, and creating one by hand needs an outer
 * object, as in outer.new OrderCommentEntity(). commentTotal and the nested comment are
 * independent values, and neither one is derived from the other.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

public class CommentShopDetailInfo {

    /**
     * commentTotal : 0
     * orderComment : {"orderCommentPics":[],"content":"顺丰太慢","specId":107,"score":0,"sellId":107,"orderId":7493,"createTime":"20150504215713","nickName":"","logoPath":"","commentId":0,"userId":157,"commodityId":113}
     */

    private OrderCommentEntity orderComment;

    /**
     * Reads 0 until it is set, which is also the value in the example.
     */
    private int commentTotal;

    public void setOrderComment(OrderCommentEntity orderComment) {
        this.orderComment = orderComment;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public OrderCommentEntity getOrderComment() {
        return orderComment;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    /**
     * One written comment with its ids, author display data, score and pictures; only grade and
     * isBest are public fields, and every other field goes through an accessor.
     */
    public class OrderCommentEntity {
        /**
         * orderCommentPics : []
         * content : 顺丰太慢
         * specId : 107
         * score : 0
         * sellId : 107
         * orderId : 7493
         * createTime : 20150504215713
         * nickName :
         * logoPath :
         * commentId : 0
         * userId : 157
         * commodityId : 113
         * grade
         * isBest
         */

        private String content;
        private int specId;
        private int score;
        /**
         * sellId and specId both read 107 in the example but are separate fields.
         */
        private int sellId;
        private int orderId;
        /**
         * createTime in the example is a compact run of digits, unlike the dashed format used in
         * CommentListBean, so the two beans cannot share a time parser.
         */
        private String createTime;
        private String nickName;
        private String logoPath;
        /**
         * commentId is 0 in the example, while each picture carries its own commentId linking it
         * back to a comment.
         */
        private int commentId;
        private int userId;
        private int commodityId;
        /**
         * grade and isBest have no accessors, unlike the other fields, so they are read and
         * written directly.
         */
        public int grade;
        public int isBest;

        private List<OrderCommentPicsEntity> orderCommentPics;

        /**
         * Setters store values as given, with no check for null or range.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setSellId(int sellId) {
            this.sellId = sellId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setLogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public void setOrderCommentPics(List<OrderCommentPicsEntity> orderCommentPics) {
            this.orderCommentPics = orderCommentPics;
        }


        public String getContent() {
            return content;
        }

        public int getSpecId() {
            return specId;
        }

        public int getScore() {
            return score;
        }

        public int getSellId() {
            return sellId;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public String getLogoPath() {
            return logoPath;
        }

        public int getCommentId() {
            return commentId;
        }

        public int getUserId() {
            return userId;
        }

        public int getCommodityId() {
            return commodityId;
        }

        /**
         * Returns the stored list itself, so changes made through it also change this entity.
         */
        public List<OrderCommentPicsEntity> getOrderCommentPics() {
            return orderCommentPics;
        }

        /**
         * Each picture carries its URL, its own picId and the commentId of the comment it belongs
         * to.
         */
        public class OrderCommentPicsEntity {
            private String picUrl;
            private int commentId;
            private int picId;

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public void setPicId(int picId) {
                this.picId = picId;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public int getCommentId() {
                return commentId;
            }

            public int getPicId() {
                return picId;
            }
        }
    }
}
