/*
 * Holds the lines of bargain news shown in rotation.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 砍价播报: 滚动展示的文案列表
 */
public class BargainBannerBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
