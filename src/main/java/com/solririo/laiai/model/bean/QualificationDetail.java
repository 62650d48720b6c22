/*
 * Holds one shop's qualification record as plain data: identity document, business license,
 * company, bank account, review state and time values for a single aptitudeId and shopId. Each
 * field has one setter and one getter that store and return the value unchanged, with no
 * validation, conversion or cross-field checks. Nothing here keeps the license start before the
 * end time, or ties failRemark to a given aptitudeState. Unset int fields read as 0 and unset
 * String fields read as null.
 */
package com.solririo.laiai.model.bean;

public class QualificationDetail {

    /**
     * Stays 0 until setAptitudeId is called, because int fields default to 0.
     */
    private int aptitudeId;
    /**
     * shopId is an int key like aptitudeId; the class never compares or links the two.
     */
    private int shopId;
    /**
     * Numeric code for the kind of identity document; this class does not define what each value
     * means.
     */
    private int certificatesType;
    /**
     * The document number is kept as text, so leading zeros and long digit runs survive without
     * int overflow.
     */
    private String cardNumber;
    /**
     * Front and back images are separate strings; this class stores whatever it is given and never
     * loads or checks them.
     */
    private String certificatesImgFront;
    private String certificatesImgOpposite;
    private String companyName;
    private String licenseImg;
    private String licenseNumber;
    /**
     * licenseType, licenseValidityType and the other int codes have no range checks, so any int is
     * stored as given.
     */
    private int licenseType;
    private int licenseValidityType;
    /**
     * Validity start and end are free-form strings; no date parsing or ordering check happens
     * here, so the pair may be inconsistent.
     */
    private String licenseValidityStartTime;
    private String licenseValidityEndTime;
    private String companyAddress;
    private String bankName;
    private String bankBranchName;
    /**
     * The bank account number is a String for the same reason as cardNumber.
     */
    private String bankNumber;
    private String contactNumber;
    private String legalName;
    private int bankAccountType;
    /**
     * Review state as an int code; failRemark is a separate field and is neither set nor cleared
     * when this value changes.
     */
    private int aptitudeState;
    private String bankLicenceImg;
    private String failRemark;
    /**
     * adminId is a String while aptitudeId and shopId are ints, so a caller comparing them has to
     * convert one side.
     */
    private String adminId;
    /**
     * createTime and aptitudeTime are plain strings in whatever format the source supplies.
     */
    private String createTime;
    private String aptitudeTime;
    /**
     * Deletion flag stored as an int rather than a boolean, so values other than 0 and 1 are
     * accepted.
     */
    private int isDelete;

    /**
     * Setters are listed first and getters after them. Each touches only its own field, so the
     * order of calls between them does not matter.
     */
    public void setAptitudeTime(String aptitudeTime) {
        this.aptitudeTime = aptitudeTime;
    }

    public void setLicenseValidityEndTime(String licenseValidityEndTime) {
        this.licenseValidityEndTime = licenseValidityEndTime;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLicenseValidityStartTime(String licenseValidityStartTime) {
        this.licenseValidityStartTime = licenseValidityStartTime;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setLicenseType(int licenseType) {
        this.licenseType = licenseType;
    }

    public void setAptitudeState(int aptitudeState) {
        this.aptitudeState = aptitudeState;
    }

    public void setBankLicenceImg(String bankLicenceImg) {
        this.bankLicenceImg = bankLicenceImg;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setCertificatesImgFront(String certificatesImgFront) {
        this.certificatesImgFront = certificatesImgFront;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setFailRemark(String failRemark) {
        this.failRemark = failRemark;
    }

    public void setCertificatesImgOpposite(String certificatesImgOpposite) {
        this.certificatesImgOpposite = certificatesImgOpposite;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setAptitudeId(int aptitudeId) {
        this.aptitudeId = aptitudeId;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public void setBankAccountType(int bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public void setLicenseValidityType(int licenseValidityType) {
        this.licenseValidityType = licenseValidityType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCertificatesType(int certificatesType) {
        this.certificatesType = certificatesType;
    }

    public String getAptitudeTime() {
        return aptitudeTime;
    }

    public String getLicenseValidityEndTime() {
        return licenseValidityEndTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLicenseValidityStartTime() {
        return licenseValidityStartTime;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLegalName() {
        return legalName;
    }

    public int getLicenseType() {
        return licenseType;
    }

    public int getAptitudeState() {
        return aptitudeState;
    }

    public String getBankLicenceImg() {
        return bankLicenceImg;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public int getShopId() {
        return shopId;
    }

    public String getCertificatesImgFront() {
        return certificatesImgFront;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getFailRemark() {
        return failRemark;
    }

    public String getCertificatesImgOpposite() {
        return certificatesImgOpposite;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getAptitudeId() {
        return aptitudeId;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public int getBankAccountType() {
        return bankAccountType;
    }

    public int getLicenseValidityType() {
        return licenseValidityType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCertificatesType() {
        return certificatesType;
    }
}
