/*
 * One result of a school search by name, holding its name and code with plain accessors.
 */
package online.pelviro.qxt2.common_base.entity;

/**
 * 按名称查询学校的一条结果
 */
public class GetSchoolByNameItem {
    private String schoolName;
    private String schoolCode;

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }
}
