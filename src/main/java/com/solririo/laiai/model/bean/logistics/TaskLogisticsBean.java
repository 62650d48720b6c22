/*
 * Pairs one shipment's tracking detail with a list of spec image strings.
 */
package com.solririo.laiai.model.bean.logistics;

import java.util.List;

public class TaskLogisticsBean {
    public LogisticsDetailBean logisticsInfoVOList;
    public List<String> specImgList;
}
