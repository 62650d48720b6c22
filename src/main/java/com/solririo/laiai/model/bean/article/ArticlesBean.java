package com.solririo.laiai.model.bean.article;

import java.util.List;

/**
 * One page of articles. The field names mirror the keys in the response sample above. The counts
 * listSize, totalRecord and totalPage are stored as given and are never checked against list.
 */
public class ArticlesBean {
    /**
     * currentPage : 1
     * firstPage : true
     * lastPage : true
     * list : [{"articleIntro":"好吧，暂时先这样回复","articleTitle":"测试上传图片","hasNewLabel":false,"id":35,"kindDesc":"","kindId":19,"kindName":"美丽·姿态","kindPic":"","layoutUrl":"","layoutUrls":[],"mainUrl":"","popularityValue":0}]
     * listSize : 1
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
     * One article entry. As the sample shows, the URL and kind fields can be empty strings and
     * layoutUrls can be an empty array.
     */
    public static class ListBean {
        /**
         * articleIntro : 好吧，暂时先这样回复
         * articleTitle : 测试上传图片
         * hasNewLabel : false
         * id : 35
         * kindDesc :
         * kindId : 19
         * kindName : 美丽·姿态
         * kindPic :
         * layoutUrl :
         * layoutUrls : []
         * mainUrl :
         * popularityValue : 0
         */

        public String articleIntro;
        public String articleTitle;
        public boolean hasNewLabel;
        public int id;
        public String kindDesc;
        public int kindId;
        public String kindName;
        public String kindPic;
        public String layoutUrl;
        public String mainUrl;
        public int popularityValue;
        public List<String> layoutUrls;
    }
}
