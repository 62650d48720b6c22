/*
 * Region node for a picker, which shows areaName as its text; childs holds the next level of
 * regions.
 */
package com.solririo.laiai.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class AreaInfo implements IPickerViewData {
    public String areaName;
    public String areaCode;
    public String parentCode;
    public java.util.List<AreaInfo> childs;

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}
