/*
 * Groups a date string, a process id, a remark, an int type code and a list of image strings as
 * public fields with no logic.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

public class AddClockInBean {

    public String dateTime;
    public int recuperateProcessId;
    public String remark;
    public int type;
    public List<String> imgList;
}
