/*
 * Holds one role record with public fields and no methods: string timestamps, int ids and status
 * codes, two medical code strings and an isDelete boolean that starts false.
 */
package com.solririo.laiai.model.bean.medicinal;

/**
 * Fields are written directly, so no value is checked on assignment.
 */
public class RoleRecuperatesBean {

    /**
     * updateTime
     */
    public String updateTime;
    /**
     * createTime
     */
    public String createTime;
    /**
     * currentStatus
     */
    public int currentStatus;
    /**
     * healthReportId
     */
    public int healthReportId;
    /**
     * isDelete
     */
    public boolean isDelete;
    /**
     * masterMedicalCode
     */
    public String masterMedicalCode;
    /**
     * slaveMedicalCode
     */
    public String slaveMedicalCode;
    /**
     * id
     */
    public int id;
    /**
     * status
     */
    public int status;
    /**
     * roleId
     */
    public int roleId;

    /**
     * infraUserId
     */
    public int infraUserId;
}
