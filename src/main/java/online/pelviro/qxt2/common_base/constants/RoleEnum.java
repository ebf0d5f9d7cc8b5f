/*
 * Maps each app role to an admin-role string, which getRole returns. Parent_No_Student and Parent
 * both map to "ParentAdmin", so the role alone cannot tell a parent with a bound student from one
 * without. The constructor receives a short name and a label, but it keeps only role.
 */
package online.pelviro.qxt2.common_base.constants;

/**
 * App角色名
 */
public enum RoleEnum {
    /**
     * 未绑学生家长
     */
    Parent_No_Student("Parent_No_Student","未绑学生家长", "ParentAdmin"),
    /**
     * 已存在绑定学生家长
     */
    Parent("Parent","已绑学生家长", "ParentAdmin"),
    /**
     * 授课老师
     */
    Age_Ins_Teacher("Teacher","授课老师", "TeachingAdmin"),
    /**
     * 班主任
     */
    Sch_Class_App("SchoolTeacher","班主任", "ClassAdmin"),
    /**
     * 巡课老师
     */
    Age_Pat_Teacher("AgencyTeacher","巡课老师", "InspectionAdmin"),
    /**
     * 学校
     */
    School_Admin("SchoolAdmin","学校", "SchoolAdmin"),
    /**
     * 机构
     */
    Agency_Admin("AgencyAdmin","机构", "AgencyAdmin");

    public String role;

    RoleEnum(String name, String label, String role) {
        this.role = role;
    }
    public String getRole(){
        return this.role;
    }
}
