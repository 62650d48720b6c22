package com.solririo.laiai.model.bean.user;

import java.util.List;

/**
 * <p>
 * 类名称：UserTagBean
 * 类功能描述：用户标签 bean
 */
public class UserTagBean {

    /**
     * typeId : 标签分类id
     * tagNames : [{"activeType":"活跃类型","checked":"是否为选中态","tagId":"标签id","tagName":"标签名称"}]
     * tagType : 标签分类名称
     */

    /*** 标签分类id ***/
    public String typeId;
    /*** 标签列表 ***/
    public List<TagNamesBean> tagNames;
    /*** 标签分类名称 ***/
    public String tagType;

    /**
     * checked is a primitive and is false when absent. activeType is an Object, so any JSON type
     * is kept as is. tagId is an int even though the sample shows text.
     */
    public static class TagNamesBean {

        /*** 是否为选中态 ***/
        public boolean checked;

        /**
         * activeType : 活跃类型
         * tagId : 标签id
         * tagName : 标签名称
         */

        /*** 活跃类型 ***/
        public Object activeType;
        /*** tagId ***/
        public int tagId;
        /*** 标签名称 ***/
        public String tagName;
    }
}
