/*
 * Holds one teacher education record: school, major, education level, readingStatus, graduation
 * dates, certificate number and photo, plus audit and workflow fields. Several setters ignore
 * empty input. Those for educationText, major, schoolName, readingStatus and the two graduation
 * dates return early on null or empty text, and the certificate setter returns early on 0. So a
 * value set once cannot be cleared through them, and an earlier value survives a later blank one.
 * getEducationText supplies a display label from educationCode when no text is stored, and
 * toString prints seven of the fields.
 */
package online.pelviro.qxt2.module_main.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * 教师学历
 * {
 *       "updateTime": "",
 *       "graduationTimeBegin": "2008-06-01",
 *       "graduationTimeEnd": "2012-07-01",
 *       "major": "信息专业",
 *       "schoolId": "312441",
 *       "educationCertificate": "10086",
 *       "educationCode": "Doc_Education",
 *       "teacherId": "adsgvdsagsadgdhgfk",
 *       "ordinal": 1,
 *       "teacherRegisterId": "bf8f562c-72df-e7e1-b264-9b5bd0c5cc1b",
 *       "educationText": "博士",
 *       "isDeleted": "N",
 *       "createDept": "91ed4f67-6db8-9a04-2a5a-d976f7edd643",
 *       "createUser": "55182ce4-22e4-4a3f-8ca2-7af2e7eb6996",
 *       "createTime": "2022-09-29 11:36:40",
 *       "readingStatus": "Ful_Time",
 *       "status": "RO",
 *       "teacherApplyId": "fb811972-aaf9-4304-9ea2-c6bf00471865",
 *       "readingStatusName": "全日制",
 *       "schoolName": "加州大学",
 *       "updateUser": null
 *     }
 */
public class TeacherEducationRegisterVOS {
    // updateTime": "",
    private String updateTime;
    // 软删除标记
    private String isDeleted;
    // "createTime": "2022-09-29 11:36:40",
    private String createTime;

    private String id;
    // "createUser": "55182ce4-22e4-4a3f-8ca2-7af2e7eb6996",
    private String createUser;
    // "createDept": "91ed4f67-6db8-9a04-2a5a-d976f7edd643",
    private String createDept;

    // "status": "RO",
    private String status;
    // "teacherApplyId": "fb811972-aaf9-4304-9ea2-c6bf00471865",
    private String teacherApplyId;

    // "schoolId": "312441"
    private String schoolId;
    // 学历 代码表：EducationLevel 小学：Pri_Education 博士：Doc_Education 硕士：Mas_Education 大专：Jun_Education 高职：Tec_Education 本科：Und_Education 研究生：Gra_Education
    // "educationCode": "Doc_Education",
    private String educationCode;

    // "educationText": "博士",
    private String educationText;

    /**
     * graduationTime is a list kept apart from graduationTimeBegin and graduationTimeEnd; no
     * method fills one from the other.
     */
    private List<String> graduationTime;
    // graduationTimeBegin": "2008-06-01",
    private String graduationTimeBegin;
    // graduationTimeEnd": "2012-07-01",
    private String graduationTimeEnd;

    // "major": "信息专业"
    private String major;
    // "educationCertificate": "10086"
    private long educationCertificate;
    // "teacherId": "adsgvdsagsadgdhgfk",
    private String teacherId;
    // "ordinal": 1,
    private int ordinal;
    // "teacherRegisterId": "bf8f562c-72df-e7e1-b264-9b5bd0c5cc1b",
    private String teacherRegisterId;
    // "readingStatus": "Ful_Time",
    private String readingStatus;
    // "readingStatusName": "全日制",
    private String readingStatusName;
    // "schoolName": "加州大学",
    private String schoolName;
    private String updateUser;
    // 学历证书 照片
    private String educationCertificateUrl;

    /**
     * 为0时不设置
     */
    public void setEducationCertificate(long educationCertificate) {
        // 0 is both the long default and the value treated as "no number". So
        // setEducationCertificate(0) leaves the current value alone (12345 stays 12345), and a
        // certificate number of 0 cannot be stored.
        if(educationCertificate==0) {
            return;
        }
        this.educationCertificate = educationCertificate;
    }

    public void setEducationText(String educationText) {
        // TextUtils.isEmpty is true for null and for the empty string, so either one leaves
        // educationText as it was. A string of only whitespace is not empty and is stored.
        if (TextUtils.isEmpty(educationText)) {
            return;
        }
        this.educationText = educationText;
    }

    /**
     * Same rule as setEducationText: null or empty input leaves the begin date unchanged. The
     * setters for the end date, major, schoolName and readingStatus follow it too.
     */
    public void setGraduationTimeBegin(String graduationTimeBegin) {
        if (TextUtils.isEmpty(graduationTimeBegin)) {
            return;
        }
        this.graduationTimeBegin = graduationTimeBegin;
    }

    public void setGraduationTimeEnd(String graduationTimeEnd) {
        if (TextUtils.isEmpty(graduationTimeEnd)) {
            return;
        }
        this.graduationTimeEnd = graduationTimeEnd;
    }

    public void setMajor(String major) {
        if (TextUtils.isEmpty(major)) {
            return;
        }
        this.major = major;
    }

    public void setSchoolName(String schoolName) {
        if (TextUtils.isEmpty(schoolName)) {
            return;
        }
        this.schoolName = schoolName;
    }

    public void setReadingStatus(String readingStatus) {
        if (TextUtils.isEmpty(readingStatus)) {
            return;
        }
        this.readingStatus = readingStatus;
    }

    public String getEducationText() {
        // Stored text takes priority. With no text and no code there is nothing to map, so null is
        // returned; the null check on the code also keeps the switch from throwing
        // NullPointerException, which a switch on a null String does. Only when the text is null
        // and the code is set does the switch run; for example, text null with code
        // "Und_Education" returns "本科".
        if (educationText != null || educationCode == null) {
            return educationText;
        }
        // 通过 code 获取 名称
        switch (educationCode) {
            // Nine codes are mapped. The label is worked out on each call and never written back
            // to educationText.
            case "Pri_Education":
                return "小学";
            case "Hig_Education":
                return "高中";
            case "Mid_Education":
                return "初中";
            case "Tec_Education":
                return "高职";
            case "Jun_Education":
                return "大专";
            case "Und_Education":
                return "本科";
            case "Gra_Education":
                return "研究生";
            case "Mas_Education":
                return "硕士";
            case "Doc_Education":
                return "博士";
        }
        // Reached only for a code outside the nine cases. educationText is null here, so an
        // unknown code yields null.
        return educationText;
    }

    @Override
    public String toString() {
        // Only seven fields appear. A null string prints as null, and educationCertificate prints
        // its numeric value, which is 0 when never set.
        return "TeacherEducationRegisterVOS{" +
                "educationText='" + educationText + '\'' +
                ", major='" + major + '\'' +
                ", educationCertificate='" + educationCertificate + '\'' +
                ", readingStatus='" + readingStatus + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", graduationTimeBegin='" + graduationTimeBegin + '\'' +
                ", graduationTimeEnd='" + graduationTimeEnd + '\'' +
                '}';
    }

    public String getCreateDept() {
        return createDept;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    /**
     * Returns 0 when no nonzero number was ever set.
     */
    public long getEducationCertificate() {
        return educationCertificate;
    }

    public String getEducationCertificateUrl() {
        return educationCertificateUrl;
    }

    public String getEducationCode() {
        return educationCode;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it affect this
     * object.
     */
    public List<String> getGraduationTime() {
        return graduationTime;
    }

    public String getGraduationTimeBegin() {
        return graduationTimeBegin;
    }

    public String getGraduationTimeEnd() {
        return graduationTimeEnd;
    }

    public String getId() {
        return id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getMajor() {
        return major;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getReadingStatus() {
        return readingStatus;
    }

    public String getReadingStatusName() {
        return readingStatusName;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getStatus() {
        return status;
    }

    public String getTeacherApplyId() {
        return teacherApplyId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherRegisterId() {
        return teacherRegisterId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setEducationCertificateUrl(String educationCertificateUrl) {
        this.educationCertificateUrl = educationCertificateUrl;
    }

    /**
     * Unlike the guarded setters, this one and the other plain setters store any value, null
     * included, so educationCode can be cleared. If educationText is also unset, getEducationText
     * then returns null.
     */
    public void setEducationCode(String educationCode) {
        this.educationCode = educationCode;
    }

    public void setGraduationTime(List<String> graduationTime) {
        this.graduationTime = graduationTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public void setReadingStatusName(String readingStatusName) {
        this.readingStatusName = readingStatusName;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeacherApplyId(String teacherApplyId) {
        this.teacherApplyId = teacherApplyId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherRegisterId(String teacherRegisterId) {
        this.teacherRegisterId = teacherRegisterId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
