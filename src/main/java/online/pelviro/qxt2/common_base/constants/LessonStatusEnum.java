/*
 * Gives three lesson states (not held, held and cancelled), each with a Chinese label and a letter
 * code. getCode and getCodeValue both return that code. The code for Invalid is spelled "InValid".
 */
package online.pelviro.qxt2.common_base.constants;

public enum LessonStatusEnum {
    //未上
    Invalid("未上","InValid"),
    //已上
    Valid("已上","Valid"),
    //取消
    Stop("取消","Stop");
    public String code;//字母编码

     LessonStatusEnum(String label,String code){
         this.code = code;
     }

    public String getCode() {
        return code;
    }

    public String getCodeValue(){
        return code;
    }

}
