/*
 * Pairs a long roleId with an int symptom flag and a list of Integer symptom types. These are read
 * and written through getter/setter pairs that store the given list reference itself.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

public class RoleSysptomBean {

    /**
     * isHaveSymptom
     */
    private int isHaveSymptom;

    /**
     * symptomTypes
     */
    private List<Integer> symptomTypes;

    /**
     * roleId
     */
    private long roleId;

    public int getIsHaveSymptom() {
        return isHaveSymptom;
    }

    public void setIsHaveSymptom(int isHaveSymptom) {
        this.isHaveSymptom = isHaveSymptom;
    }

    public long getRoleId() {
        return roleId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    /**
     * Returns null until setSymptomTypes runs.
     */
    public List<Integer> getSymptomTypes() {
        return symptomTypes;
    }

    public void setSymptomTypes(List<Integer> symptomTypes) {
        this.symptomTypes = symptomTypes;
    }
}
