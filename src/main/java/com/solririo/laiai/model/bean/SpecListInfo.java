/*
 * Groups a spec name with its list of SpecInfo values, which is null until assigned.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

public class SpecListInfo {

    public String specName;
    public List<SpecInfo> values;
}
