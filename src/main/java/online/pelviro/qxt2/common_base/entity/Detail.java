package online.pelviro.qxt2.common_base.entity;

/**
 * 登录返回的 detail 对象（应用未读取其中的内容）
 */
public class Detail {
}
