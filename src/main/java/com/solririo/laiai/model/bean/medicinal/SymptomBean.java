/*
 * Holds one selectable symptom entry: an Integer id and a text set by the constructor, plus an
 * isSelect flag changed through setSelect.
 */
package com.solririo.laiai.model.bean.medicinal;

public class SymptomBean {

    /**
     * 控制是否选中
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * The only constructor needs both values, so no no-argument instance can be made. The int id
     * is boxed into the Integer field, and isSelect starts false.
     */
    public SymptomBean(int id, String content) {
        this.symptomId = id;
        this.symptomContent = content;
    }

    /**
     * symptomId
     */
    private Integer symptomId;
    /**
     * symptomContent
     */
    private String symptomContent;

    public Integer getSymptomId() {
        return symptomId;
    }

    public void setSymptomId(Integer symptomId) {
        this.symptomId = symptomId;
    }

    public String getSymptomContent() {
        return symptomContent;
    }

    public void setSymptomContent(String symptomContent) {
        this.symptomContent = symptomContent;
    }
}
