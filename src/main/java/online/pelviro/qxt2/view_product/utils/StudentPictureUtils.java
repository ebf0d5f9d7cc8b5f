package online.pelviro.qxt2.view_product.utils;

/**
 * 学生端图片处理工具类
 */
public class StudentPictureUtils {
}
