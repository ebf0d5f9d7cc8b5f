/*
 * Holds one agency record as a plain bean: company, bank, legal representative, identity document,
 * contact and area details, plus audit fields. Values pass only through getters and setters, with
 * no validation. The creation and update times are fastjson-formatted Date objects, while the
 * begin and end dates stay raw strings.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

/**
 * Every String field starts as null and every int field starts at 0, so a freshly built or partly
 * filled record has gaps that callers must handle.
 */
public class Agency {

    private String accountName;
    private String accountOpeningPermit;
    private String address;
    private String agencyCode;
    private String areaCode;
    private String bank;
    /**
     * beginDate and endDate are plain strings, and no format is checked here, unlike createTime
     * and updateTime.
     */
    private String beginDate;
    private String businessLicense;
    private String businessScope;
    private String companyName;
    private String corporateBankAccount;
    private String createDept;
    /**
     * fastjson writes and parses this Date with the pattern yyyy-MM-dd HH:mm:ss: a four-digit
     * year, two-digit month and day, and a 24-hour clock. No milliseconds or zone are written, so
     * a sub-second part is lost on a round trip.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    private String createUser;
    private String creditRecord;
    private String detailAddress;
    private String endDate;
    private String enterpriseEmail;
    private String enterpriseType;
    private String id;
    private String idBack;
    private String idFront;
    private String idNumber;
    private String idType;
    /**
     * Counts and flags are plain ints with no range check; isDeleted, isDisabled and status are
     * numbers, not booleans.
     */
    private int insuredPersonsNum;
    private int isDeleted;
    private int isDisabled;
    private String landline;
    private String legalRepresentative;
    private String legalRepresentativeTel;
    private String legalRepresentativeTelArea;
    private String registerArea;
    private String serviceType;
    private String socialSecurityFundRecord;
    private int status;
    private String taxRecords;
    private String unifiedSocialCreditCode;
    /**
     * Uses the same fastjson pattern as createTime.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date updateTime;
    private String updateUser;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountOpeningPermit() {
        return accountOpeningPermit;
    }

    public String getAddress() {
        return address;
    }

    public String getAgencyCode() {
        return agencyCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBank() {
        return bank;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCorporateBankAccount() {
        return corporateBankAccount;
    }

    public String getCreateDept() {
        return createDept;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreditRecord() {
        return creditRecord;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEnterpriseEmail() {
        return enterpriseEmail;
    }

    public String getId() {
        return id;
    }

    public String getIdBack() {
        return idBack;
    }

    public String getIdFront() {
        return idFront;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdType() {
        return idType;
    }

    /**
     * Returns the raw int flag, so callers compare it to a number rather than testing it as a
     * boolean.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public String getLandline() {
        return landline;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public String getLegalRepresentativeTel() {
        return legalRepresentativeTel;
    }

    public String getLegalRepresentativeTelArea() {
        return legalRepresentativeTelArea;
    }

    public String getRegisterArea() {
        return registerArea;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSocialSecurityFundRecord() {
        return socialSecurityFundRecord;
    }

    public int getStatus() {
        return status;
    }

    public String getTaxRecords() {
        return taxRecords;
    }

    public String getUnifiedSocialCreditCode() {
        return unifiedSocialCreditCode;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountOpeningPermit(String accountOpeningPermit) {
        this.accountOpeningPermit = accountOpeningPermit;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgencyCode(String agencyCode) {
        this.agencyCode = agencyCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCorporateBankAccount(String corporateBankAccount) {
        this.corporateBankAccount = corporateBankAccount;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    /**
     * Stores the caller's Date reference as given, so later changes to that Date object show
     * through this record.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreditRecord(String creditRecord) {
        this.creditRecord = creditRecord;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEnterpriseEmail(String enterpriseEmail) {
        this.enterpriseEmail = enterpriseEmail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdBack(String idBack) {
        this.idBack = idBack;
    }

    public void setIdFront(String idFront) {
        this.idFront = idFront;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setInsuredPersonsNum(int insuredPersonsNum) {
        this.insuredPersonsNum = insuredPersonsNum;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLandline(String landline) {
        this.landline = landline;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public void setLegalRepresentativeTel(String legalRepresentativeTel) {
        this.legalRepresentativeTel = legalRepresentativeTel;
    }

    public void setLegalRepresentativeTelArea(String legalRepresentativeTelArea) {
        this.legalRepresentativeTelArea = legalRepresentativeTelArea;
    }

    public void setRegisterArea(String registerArea) {
        this.registerArea = registerArea;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSocialSecurityFundRecord(String socialSecurityFundRecord) {
        this.socialSecurityFundRecord = socialSecurityFundRecord;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaxRecords(String taxRecords) {
        this.taxRecords = taxRecords;
    }

    public void setUnifiedSocialCreditCode(String unifiedSocialCreditCode) {
        this.unifiedSocialCreditCode = unifiedSocialCreditCode;
    }

    /**
     * Also stores the reference directly, like setCreateTime.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getAgencyArea() {
        return "AgencyArea";
    }

    public void setCreaterDate(String dateStr) {

    }

    public boolean isComprehensivePractice() {
        return false;
    }

    public String getCreaterDate() {
        return "CreaterDate";
    }
}
