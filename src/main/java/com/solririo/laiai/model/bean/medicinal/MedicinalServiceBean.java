/*
 * Holds one page of service records as public fields, paged by hasNextPage.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

/**
 * 调理服务分页
 */
public class MedicinalServiceBean {
    public boolean hasNextPage;
    public List<ListBean> list;

    public static class ListBean {
        public int recuperateId;
        /**
         * A long, unlike the int recuperateId, so assigning it to an int would truncate large ids.
         */
        public long healthReportId;
        public String nickName;
        public String roleNickName;
        public String logoPath;
        /** 主体质代码 */
        public String masterMedicalCode;
        public String masterMedicalName;
        public String recuperateTime;
        public int status;
    }
}
