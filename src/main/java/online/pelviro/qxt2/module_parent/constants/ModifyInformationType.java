package online.pelviro.qxt2.module_parent.constants;

/**
 * 修改信息的类型，作为 "type" 传给 /parent/modify_information_text 和
 * /parent/activity_modify_information_multiple。
 * StudentInformationActivity sends TEXT, SINGLE_SELECT, MULTIPLE and MULTIPLE_OTHER, the editors
 * test TEXT/PHONE, SEX, FOLK, BIRTHDAY, SELECT_AND_TEXT and MULTI_TEXT: the names for the same
 * editor share one value.
 */
public class ModifyInformationType {
    // 文字
    public static final int TEXT = 0;
    // 电话
    public static final int PHONE = 1;
    // 性别（单选）
    public static final int SEX = 2;
    public static final int SINGLE_SELECT = SEX;
    // 民族
    public static final int FOLK = 3;
    // 出生日期
    public static final int BIRTHDAY = 4;
    // 是/否选择加文字说明
    public static final int SELECT_AND_TEXT = 5;
    public static final int MULTIPLE = SELECT_AND_TEXT;
    // 其他信息（多行文字）
    public static final int MULTI_TEXT = 6;
    public static final int MULTIPLE_OTHER = MULTI_TEXT;
}
