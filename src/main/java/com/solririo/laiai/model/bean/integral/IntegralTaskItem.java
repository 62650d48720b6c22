/*
 * Turns a flat task list into a sectioned list for display. It drops shopkeeper-only tasks for
 * other users, inserts an IntegralTaskItem header whenever a new parentType appears, and sets
 * isUILastData on the task that closes each section. The result mixes headers and IntegralTaskBean
 * objects in one List<Object>.
 */
package com.solririo.laiai.model.bean.integral;

import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ys.core.project.utils.ProjectObjectUtils;

public class IntegralTaskItem {

    /**
     * 标题
     */
    public String title;

    public IntegralTaskItem(String title) {
        this.title = title;
    }

    /**
     * Maps parentType 1 to 4 to a header with a fixed title; any other value yields null, so that
     * group gets no header.
     */
    private static IntegralTaskItem create(int parentType) {
        switch (parentType) {
            case 1:
                return new IntegralTaskItem("新手任务");
            case 2:
                return new IntegralTaskItem("日常任务");
            case 3:
                return new IntegralTaskItem("主线任务");
            case 4:
                return new IntegralTaskItem("其他任务");
            default:
                return null;
        }
    }

    /**
     * 转变列表
     *
     * @param list
     * @return
     */
    public static List<Object> convertList(List<IntegralTaskBean> list) {

        List<Object> resultList = new ArrayList<>();
        // 非店主时移除店主专属任务
        Iterator<IntegralTaskBean> iterator = list.iterator();
        // The list must not be null. Filtering removes entries through the list's own iterator, so
        // the caller's list is shortened in place.
        while (iterator.hasNext()) {
            IntegralTaskBean bean = iterator.next();
            if (null != bean) {
                // eventType 130, and below it 122 to 124, are kept only when
                // ProjectObjectUtils.isShopkeeper() is true.
                if (bean.eventType == 130 && !ProjectObjectUtils.isShopkeeper()) {
                    iterator.remove();
                }
                switch (bean.eventType) {
                    case 122:
                    case 123:
                    case 124:
                        if (!ProjectObjectUtils.isShopkeeper()) {
                            iterator.remove();
                        }
                        break;
                }
            }
        }
        // Acts only as a set of the parentType values that already have a header; the stored 0 is
        // never read.
        Map<Integer, Object> map = new HashMap<>();
        IntegralTaskBean first = CollectionUtils.getFirst(list);
        if (null != first) {
            map.put(first.parentType, 0);
            IntegralTaskItem item = create(first.parentType);
            if (null != item) resultList.add(item);
        }

        IntegralTaskBean lastBean = null;
        // A header goes in only at a parentType's first appearance. For parentTypes 1,1,2,1 on
        // beans a,b,c,d the result is header1,a,b,header2,c,d, and b and d are flagged but c is
        // not.
        for (IntegralTaskBean item : list) {
            if (null != item) {
                // 是否已经存在当前的key
                if (!map.containsKey(item.parentType)) {
                    map.put(item.parentType, 0);
                    IntegralTaskItem taskItem = create(item.parentType);
                    if (null != taskItem) resultList.add(taskItem);
                    // 设置最后一条数据为true
                    if (null != lastBean) lastBean.isUILastData = true;
                }
                resultList.add(item);
                lastBean = item;
            }
        }
        // 设置最后一条数据为true
        if (null != lastBean) lastBean.isUILastData = true;
        return resultList;
    }


}
