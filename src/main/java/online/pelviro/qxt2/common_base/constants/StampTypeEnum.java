/*
 * Defines the permission levels for scan-and-stamp, in two groups. The first group holds agency
 * and school job titles with values 10 to 20 and 100 to 150, used for interface checks. The second
 * holds agency and school roles (200 and 210), used for permission checks. Only the value is
 * stored. Among the school jobs it rises from ordinary teacher (100) to principal (150).
 */
package online.pelviro.qxt2.common_base.constants;

/**
 * 扫码盖章权限枚举
 */
public enum StampTypeEnum {
    /**
     * -----------------------------------接口验证--------------------------------------
     * 教务老师
     */
    Age_Aff_Teacher("教务老师", 10),
    /**
     * 授课老师
     */
    Age_Ins_Teacher("授课老师", 20),
    /**
     * 普通老师
     */
    Sch_Nor_SchoolJob("普通老师", 100),
    /**
     * 班主任
     */
    Sch_Cla_SchoolJob("班主任", 110),
    /**
     * 年级组长
     */
    Sch_Lea_SchoolJob("年级组长", 120),
    /**
     * 主任
     */
    Sch_Mas_SchoolJob("主任", 130),
    /**
     * 副校长
     */
    Sch_Ass_SchoolJob("副校长", 140),
    /**
     * 校长
     */
    Sch_Hea_SchoolJob("校长", 150),

    /**
     * --------------------------------------权限验证--------------------------------------
     * 机构角色
     */
    Agency_Role("机构角色", 200),
    /**
     * 学校角色
     */
    School_Role("学校角色", 210);

    StampTypeEnum(String Label, int value) {
        this.value = value;
    }

    public int value;

    public int getValue() {
        return value;
    }
}
