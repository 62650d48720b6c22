/*
 * One page of product comments with its paging counts. Each ListBean carries the comment, its
 * reply, pictures and like data, and may nest an AddedCommentBean that has the same text, reply
 * and picture fields.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

public class CommentListBean {


    /**
     * currentPage : 1
     * firstPage : true
     * lastPage : true
     * list : [{"addedComment":{"commentPics":[],"commentReplyPics":[],"content":"","createTime":"","reply":"","replyTime":""},"commentId":14,"commentPics":[],"commentReplyPics":[],"content":"","createTime":"2018-11-06 22:43:31","grade":1,"isBest":1,"isZan":0,"nickName":"","reply":"","replyTime":"","score":30,"userLogo":"","zanNum":0}]
     * listSize : 1
     * nextPageNoSequence : []
     * pageSize : 10
     * scale : 10
     * totalPage : 1
     * totalRecord : 1
     */

    public int currentPage;
    public boolean firstPage;
    public boolean lastPage;
    public int listSize;
    public int pageSize;
    public int scale;
    public int totalPage;
    public int totalRecord;
    public List<ListBean> list;
    /**
     * A list of page numbers; the example gives it as an empty list.
     */
    public List<Integer> nextPageNoSequence;


    public static class ListBean {
        /**
         * addedComment
         * commentId
         * commentPics
         * commentReplyPics
         * content
         * createTime
         * grade
         * isBest
         * isZan
         * nickName
         * reply
         * replyTime
         * score
         * userLogo
         * zanNum
         */

        public AddedCommentBean addedComment;
        public int commentId;
        public String content;
        public String createTime;
        public int grade;
        /**
         * isBest and isZan are int flags (1 and 0 in the example), not booleans.
         */
        public int isBest;
        public int isZan;
        public String nickName;
        public String reply;
        public String replyTime;
        /**
         * score and grade are separate ints; the example shows score 30 alongside grade 1.
         */
        public int score;
        public String userLogo;
        public int zanNum;
        public List<String> commentPics;
        public List<String> commentReplyPics;


        /**
         * In the example the added comment is present but holds only empty strings and empty
         * lists, so its being non-null does not by itself mean a follow-up was written.
         */
        public static class AddedCommentBean {
            /**
             * commentPics
             * commentReplyPics
             * content
             * createTime
             * reply
             * replyTime
             */

            public String content;
            public String createTime;
            public String reply;
            public String replyTime;
            public List<String> commentPics;
            public List<String> commentReplyPics;
        }
    }
}
