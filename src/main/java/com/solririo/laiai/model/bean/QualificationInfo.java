/*
 * Holds a smaller view of a qualification record: company name and address, license number and
 * image, legal name, one businessTerm string, review state, failRemark and aptitudeId. The
 * accessors store and return values unchanged with no validation. Unset Strings read as null and
 * unset ints as 0.
 */
package com.solririo.laiai.model.bean;

public class QualificationInfo {

    private String companyName;
    private String companyAddress;
    private String licenseNumber;
    private String legalName;
    /**
     * businessTerm is one string, while QualificationDetail keeps separate start and end times;
     * nothing here converts between the two forms.
     */
    private String businessTerm;
    private String licenseImg;
    private int aptitudeState;
    private String failRemark;
    /**
     * Record key, 0 until setAptitudeId is called.
     */
    private int aptitudeId;

    public String getBusinessTerm() {
        return businessTerm;
    }

    public void setBusinessTerm(String businessTerm) {
        this.businessTerm = businessTerm;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setAptitudeState(int aptitudeState) {
        this.aptitudeState = aptitudeState;
    }

    public void setFailRemark(String failRemark) {
        this.failRemark = failRemark;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setAptitudeId(int aptitudeId) {
        this.aptitudeId = aptitudeId;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getLegalName() {
        return legalName;
    }

    public int getAptitudeState() {
        return aptitudeState;
    }

    public String getFailRemark() {
        return failRemark;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public int getAptitudeId() {
        return aptitudeId;
    }

    public String getLicenseImg() {
        return licenseImg;
    }
}
