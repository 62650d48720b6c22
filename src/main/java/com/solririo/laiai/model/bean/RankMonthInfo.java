/*
 * Holds one key/value choice in public fields, with an isSelected flag that starts false.
 */
package com.solririo.laiai.model.bean;

public class RankMonthInfo {
    public String key;
    public String value;
    public boolean isSelected;
}
