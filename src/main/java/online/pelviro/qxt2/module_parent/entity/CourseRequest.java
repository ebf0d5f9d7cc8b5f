/*
 * Public request holder whose product ID list starts empty, so callers can add IDs without a null
 * check.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.ArrayList;
import java.util.List;

public class CourseRequest {
    public List<String> productIds = new ArrayList<>(); //商品的id
    public String productType = ""; //商品的类型
}
