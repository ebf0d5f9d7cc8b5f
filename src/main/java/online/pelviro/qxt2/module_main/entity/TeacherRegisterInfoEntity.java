/*
 * Holds one teacher's registration record: personal details, identity document, bank payout
 * details, audit state, record bookkeeping fields, and lists of education and certificate entries,
 * all reached through getters and setters. Most setters store their argument as given. The setters
 * for the two numeric certificate values, certificate number, email, gender, ID type, teacher name
 * and phone ignore zero, null or empty input, so a value already held cannot be cleared through
 * them and a later blank input cannot wipe it. setIdType also turns three Chinese document labels
 * into the codes listed on the idType field.
 */
package online.pelviro.qxt2.module_main.entity;

import android.text.TextUtils;

import java.util.List;

public class TeacherRegisterInfoEntity {
    private String accountName;
    private String auditDate;// 审核日期
    private String auditStatus;// 审核状态
    private String auditStatusName;// 审核状态名
    private String bankName;// 开户行
    private String bankNumber;// 银行卡号
    private String bankTel;
    private String bankUser;// 开户人/户名
    private String birthday;// 出生年月
    /**
     * A numeric value kept apart from certificateBackUrl. It starts at 0 and setCertificateBack
     * never writes 0, so 0 here means no value has been set yet.
     */
    private long certificateBack;// 证件照反面
    private String certificateBackUrl;// 证件反面照片路径
    /**
     * Same rule as certificateBack: it stays 0 until setCertificateFront receives a nonzero value.
     */
    private long certificateFront;// 证件正面照片
    private String certificateFrontUrl;// 证件正面照片路径
    private String certificateNo;// 证件号
    private String collectionType;// 收款方式
    private String createDept;
    private String createEndTime;
    private String createStartTime;
    private String createTime;
    private String createUser;
    private String email;// 邮箱
    private String gender;// 性别
    private String genderName;// 性别名
    private String id;
    private String idStr;
    /**
     * Holds a code rather than a label whenever setIdType was given one of its three known Chinese
     * labels. Any other non-empty text passed in is kept unchanged.
     */
    private String idType;// 证件类型：ID_Card、HK_Card、Psa_Port
    private String idTypeName;// 证件类型名
    private int isDeleted;
    private int isDisabled;
    /**
     * Starts as "China" before any setter runs. setNationality has no guard, so it overwrites this
     * default even with null or an empty string.
     */
    private String nationality = "China";// 国籍
    private String nationalityName;// 国籍名
    private String schoolNames;
    private int status;
    /**
     * Unlike the neighbouring lists, this one holds plain strings; the other certificate list and
     * every education list hold TeacherEducationRegisterVOS items.
     */
    private List<String> teacherCertificatesRegisterVOS;// 老师证书列表
    private List<TeacherEducationRegisterVOS> teacherCertificatesVOS;// 老师证书列表
    private String teacherCode;
    private List<TeacherEducationRegisterVOS> teacherEducation;
    private List<TeacherEducationRegisterVOS> teacherEducationApplyVOS;// 老师学历申请列表
    private List<TeacherEducationRegisterVOS> teacherEducationVOS;// 老师学历列表
    private String teacherId;
    private String teacherName;// 老师姓名
    private String teacherStatus;// 老师状态
    private String teacherType;// 老师类型
    private String teachingScope;// 授课范围
    private String tel;// 手机号码
    private String updateTime;
    private String updateUser;
    private String workExperience;// 工作经历

    public String getAccountName() {
        return accountName;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBankTel() {
        return bankTel;
    }

    public String getBankUser() {
        return bankUser;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getCertificateBack() {
        return certificateBack;
    }

    public String getCertificateBackUrl() {
        return certificateBackUrl;
    }

    public long getCertificateFront() {
        return certificateFront;
    }

    public String getCertificateFrontUrl() {
        return certificateFrontUrl;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public String getCreateDept() {
        return createDept;
    }

    public String getCreateEndTime() {
        return createEndTime;
    }

    public String getCreateStartTime() {
        return createStartTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getId() {
        return id;
    }

    public String getIdStr() {
        return idStr;
    }

    public String getIdType() {
        return idType;
    }

    public String getIdTypeName() {
        return idTypeName;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public int getIsDisabled() {
        return isDisabled;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public String getSchoolNames() {
        return schoolNames;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTeacherCertificatesRegisterVOS() {
        return teacherCertificatesRegisterVOS;
    }

    public List<TeacherEducationRegisterVOS> getTeacherCertificatesVOS() {
        return teacherCertificatesVOS;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public List<TeacherEducationRegisterVOS> getTeacherEducation() {
        return teacherEducation;
    }

    public List<TeacherEducationRegisterVOS> getTeacherEducationApplyVOS() {
        return teacherEducationApplyVOS;
    }

    public List<TeacherEducationRegisterVOS> getTeacherEducationVOS() {
        return teacherEducationVOS;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherStatus() {
        return teacherStatus;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public String getTeachingScope() {
        return teachingScope;
    }

    public String getTel() {
        return tel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBankTel(String bankTel) {
        this.bankTel = bankTel;
    }

    public void setBankUser(String bankUser) {
        this.bankUser = bankUser;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCertificateBack(long certificateBack) {
        // Zero is treated as no value. For example, after setCertificateBack(42), a later
        // setCertificateBack(0) returns here and the field keeps 42. Any other value, including a
        // negative one, is stored.
        if (certificateBack == 0) {
            return;
        }
        this.certificateBack = certificateBack;
    }

    public void setCertificateBackUrl(String certificateBackUrl) {
        this.certificateBackUrl = certificateBackUrl;
    }

    public void setCertificateFront(long certificateFront) {
        // Same zero guard as setCertificateBack, so the front value cannot be reset to 0 once it
        // is set.
        if (certificateFront == 0) {
            return;
        }
        this.certificateFront = certificateFront;
    }

    public void setCertificateFrontUrl(String certificateFrontUrl) {
        this.certificateFrontUrl = certificateFrontUrl;
    }

    public void setCertificateNo(String certificateNo) {
        // TextUtils.isEmpty is true for both null and "", so neither one overwrites an existing
        // certificate number. A blank string such as " " is not empty and is stored.
        if (TextUtils.isEmpty(certificateNo)) {
            return;
        }
        this.certificateNo = certificateNo;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }

    public void setCreateStartTime(String createStartTime) {
        this.createStartTime = createStartTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setEmail(String email) {
        // A null or empty email is dropped and the previous value is kept, the same guard as
        // setCertificateNo.
        if (TextUtils.isEmpty(email)) {
            return;
        }
        this.email = email;
    }

    public void setGender(String gender) {
        // Gender follows the same null-or-empty guard, but setGenderName stores whatever it gets.
        // After setGender("") and setGenderName("x"), only the name changes.
        if (TextUtils.isEmpty(gender)) {
            return;
        }
        this.gender = gender;
    }

    public void setGenderName(String genderName) {
        this.genderName = genderName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public void setIdType(String idType) {
        // This check must stay before the switch, because switching on a null String throws
        // NullPointerException. Returning here also keeps the previous idType.
        if (TextUtils.isEmpty(idType)) {
            return;
        }
        // Maps the Chinese labels for identity card, Hong Kong and Macau travel permit, and
        // passport to ID_Card, HK_Card and Psa_Port; for example, setIdType("护照") stores
        // "Psa_Port". A value with no matching case, such as a code like "HK_Card", falls through
        // and is stored as passed.
        switch (idType) {
            case "身份证":
                idType = "ID_Card";
                break;
            case "港澳通行证":
                idType = "HK_Card";
                break;
            case "护照":
                idType = "Psa_Port";
                break;
        }
        this.idType = idType;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsDisabled(int isDisabled) {
        this.isDisabled = isDisabled;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public void setSchoolNames(String schoolNames) {
        this.schoolNames = schoolNames;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherCertificatesRegisterVOS(List<String> teacherCertificatesRegisterVOS) {
        this.teacherCertificatesRegisterVOS = teacherCertificatesRegisterVOS;
    }

    public void setTeacherCertificatesVOS(List<TeacherEducationRegisterVOS> teacherCertificatesVOS) {
        this.teacherCertificatesVOS = teacherCertificatesVOS;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }

    public void setTeacherEducation(List<TeacherEducationRegisterVOS> teacherEducation) {
        this.teacherEducation = teacherEducation;
    }

    public void setTeacherEducationApplyVOS(List<TeacherEducationRegisterVOS> teacherEducationApplyVOS) {
        this.teacherEducationApplyVOS = teacherEducationApplyVOS;
    }

    public void setTeacherEducationVOS(List<TeacherEducationRegisterVOS> teacherEducationVOS) {
        this.teacherEducationVOS = teacherEducationVOS;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        // A null or empty name is ignored, so a name already held survives a later empty input.
        if (TextUtils.isEmpty(teacherName)) {
            return;
        }
        this.teacherName = teacherName;
    }

    public void setTeacherStatus(String teacherStatus) {
        this.teacherStatus = teacherStatus;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }

    public void setTeachingScope(String teachingScope) {
        this.teachingScope = teachingScope;
    }

    public void setTel(String tel) {
        // Same guard for the phone number: setTel("") after a non-empty value leaves the earlier
        // value in place.
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        this.tel = tel;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    @Override
    public String toString() {
        // Prints only fourteen fields, in an order different from their declaration. The two
        // numeric certificate values are quoted like the strings. Audit, nationality, bookkeeping
        // fields and every list are left out.
        return "TeacherRegisterInfoEntity{" +
                "bankName='" + bankName + '\'' +
                ", bankUser='" + bankUser + '\'' +
                ", bankNumber='" + bankNumber + '\'' +
                ", certificateBack='" + certificateBack + '\'' +
                ", certificateNo='" + certificateNo + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", certificateFront='" + certificateFront + '\'' +
                ", birthday='" + birthday + '\'' +
                ", accountName='" + accountName + '\'' +
                ", tel='" + tel + '\'' +
                ", idType='" + idType + '\'' +
                ", idStr='" + idStr + '\'' +
                ", email='" + email + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }
}
