/*
 * A named, sorted group whose itemList holds BrandShopGroupItemBean entries; status is kept as a
 * String even though the example shows a number.
 */
package com.solririo.laiai.model.bean.brand;

import java.util.List;

public class BrandShopGroupBean {
    /**
     * groupId : 1
     * groupName : 标题
     * itemList : []
     * sort : 1
     * status : 0
     */

    public int groupId;
    public String groupName;
    public int sort;
    public String status;
    public List<BrandShopGroupItemBean> itemList;
}
