package online.pelviro.qxt2.view_product.constants;

/**
 * 修改信息的类型，作为 "type" 传给修改信息页面。
 * StudentInformationActivity sends SPECIAL, REMARK, TEXT, SEX, NATION and DATE to the /parent/...
 * editors (module_parent's), the editors here test GENDER, FOLK, BIRTH_DATE, SELECT_AND_TEXT,
 * MULTI_TEXT and PHONE: every name takes the value of module_parent's constant for the same editor.
 */
public class ModifyInformationType {
    // 文字
    public static final int TEXT = online.pelviro.qxt2.module_parent.constants.ModifyInformationType.TEXT;
    // 电话
    public static final int PHONE = online.pelviro.qxt2.module_parent.constants.ModifyInformationType.PHONE;
    // 性别
    public static final int GENDER = online.pelviro.qxt2.module_parent.constants.ModifyInformationType.SEX;
    public static final int SEX = GENDER;
    // 民族
    public static final int FOLK = online.pelviro.qxt2.module_parent.constants.ModifyInformationType.FOLK;
    public static final int NATION = FOLK;
    // 出生日期
    public static final int BIRTH_DATE = online.pelviro.qxt2.module_parent.constants.ModifyInformationType.BIRTHDAY;
    public static final int DATE = BIRTH_DATE;
    // 是/否选择加文字说明
    public static final int SELECT_AND_TEXT = online.pelviro.qxt2.module_parent.constants.ModifyInformationType.SELECT_AND_TEXT;
    public static final int SPECIAL = SELECT_AND_TEXT;
    // 其他信息（多行文字）
    public static final int MULTI_TEXT = online.pelviro.qxt2.module_parent.constants.ModifyInformationType.MULTI_TEXT;
    public static final int REMARK = MULTI_TEXT;
}
