/*
 * Describes one household member profile used for a constitution test: nickname, gender, age,
 * height, weight, pregnancy flags, symptoms, status and a gift code. It implements Serializable so
 * a whole profile can be passed by Java serialization. Id, gender, recuperateStatus and giftCode
 * are read-only, while the other fields have setters so a profile can be edited in place.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.io.Serializable;

/**
 * 体质测试角色 (家庭成员)
 */
public class RoleBean implements Serializable {
    private int id;
    private String nickName;
    /** 0 男, 1 女 */
    private int gender;
    private int age;
    /** 身高 (cm) */
    private int height;
    /** 体重 (kg) */
    private int weight;
    /** 1: 备孕中 */
    private int isPreparingPregnant;
    /** 1: 怀孕中 */
    private int isPregnant;
    private String roleSymptom;
    private int recuperateStatus;
    private String giftCode;

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Takes whole kilograms only, so 62.5 kg must be rounded before the call because the field is
     * an int.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getIsPreparingPregnant() {
        return isPreparingPregnant;
    }

    /**
     * Takes an int flag, not a boolean; any value is stored as given, with no check that it is 0
     * or 1.
     */
    public void setIsPreparingPregnant(int isPreparingPregnant) {
        this.isPreparingPregnant = isPreparingPregnant;
    }

    public int getIsPregnant() {
        return isPregnant;
    }

    public void setIsPregnant(int isPregnant) {
        this.isPregnant = isPregnant;
    }

    public String getRoleSymptom() {
        return roleSymptom;
    }

    public void setRoleSymptom(String roleSymptom) {
        this.roleSymptom = roleSymptom;
    }

    public int getRecuperateStatus() {
        return recuperateStatus;
    }

    public String getGiftCode() {
        return giftCode;
    }
}
