/*
 * Holds three int results, id, dayNum and point, as public fields that read 0 until assigned.
 */
package com.solririo.laiai.model.bean.medicinal;

public class AddClockInResultBean {

    public int id;
    public int dayNum;
    public int point;
}
