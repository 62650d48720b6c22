/*
 * Holds a user id, a phoneMobile string and an int laiaiNumber in public fields.
 */
package com.solririo.laiai.model.bean;

public class StoreTeacherBean {

    public int infraUserId;
    public String phoneMobile;
    public int laiaiNumber;
}
