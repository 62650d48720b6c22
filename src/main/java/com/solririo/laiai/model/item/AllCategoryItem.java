/*
 * Flattens a list of top-level categories into one list of their children, linking each child back
 * to its parent. It also keeps running child counts, so a position in the parent list and a
 * position in the flat list can be mapped to each other. convert must run first, because both
 * index methods read the counts it stores.
 */
package com.solririo.laiai.model.item;

import com.solririo.laiai.model.bean.CategoryBean;

import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail:  所有分类处理
 */
public class AllCategoryItem {

    /**
     * Holds one cumulative count per parent, in input order: entry i is the total number of
     * children of parents 0 through i.
     */
    private List<Integer> subCountList = new ArrayList<>();

    // 转换数据
    public List<CategoryBean.CategoryBeanList> convert(List<CategoryBean.CategoryBeanList> allList) {
        subCountList.clear();
        int sum = 0; // 累计子分类数量
        List<CategoryBean.CategoryBeanList> res = new ArrayList<>();
        for (CategoryBean.CategoryBeanList item : allList) {
            // For example, parents with 2, 0 and 3 children leave counts [2, 2, 5].
            sum += CollectionUtils.length(item.childs);
            if (item.childs != null) {
                for (CategoryBean.CategoryBeanList child : item.childs) {
                    child.rootKindId = item.kindId;
                    child.rootChild = item;
                }
            }
            if (item.childs != null)
                res.addAll(item.childs);
            subCountList.add(sum);
        }
        return res;
    }

    /**
     * 转换右边对应的index
     *
     * @param selectIndex
     * @return
     */
    public int convertRightIndex(int selectIndex) {
        // With counts [2, 2, 5], selectIndex 2 returns 2, which is where parent 2's children begin
        // in the flat list.
        if (selectIndex == 0) {
            return 0;
        } else {
            return subCountList.get(selectIndex - 1);
        }
    }

    /**
     * 转换左边对应的index
     *
     * @param currentIndex
     * @return
     */
    public int convertLeftIndex(int currentIndex) {
        // Returns the first parent whose cumulative count is greater than the position. With [2,
        // 2, 5], position 2 maps to parent 2, skipping the childless parent 1; a position past the
        // end returns the number of parents.
        int index = 0;
        for (Integer count : subCountList) {
            if (count > currentIndex) {
                return index;
            }
            index++;
        }
        return index;
    }
}
