/*
 * Holds one course category entry that links a product id to a product category id and its display
 * text, with status, deletion flag and audit fields. It implements Serializable, so instances can
 * travel through Java serialization. fastjson formats its two Date fields with a fixed pattern.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

public class CourseType implements Serializable {

    private String id;
    private String productId;
    private String productCategoriesId;
    private String productCategoriesText;
    /**
     * isDeleted and status are raw ints with no range check, and each is 0 until set.
     */
    private int isDeleted;
    private int status;
    private String createDept;
    private String createUser;
    /**
     * Written and parsed as yyyy-MM-dd HH:mm:ss, so milliseconds are dropped on a fastjson round
     * trip.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    private String updateUser;
    /**
     * Uses the same pattern as createTime.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date updateTime;

    /**
     * Starts at 0 for each new instance; only setShowType changes it.
     */
    private int showType = 0;

    public String getCreateDept() {
        return createDept;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getProductCategoriesId() {
        return productCategoriesId;
    }

    public String getProductCategoriesText() {
        return productCategoriesText;
    }

    public String getProductId() {
        return productId;
    }

    public int getShowType() {
        return showType;
    }

    public int getStatus() {
        return status;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCreateDept(String createDept) {
        this.createDept = createDept;
    }

    /**
     * Keeps the caller's Date reference as given, so later changes to that object show through.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setProductCategoriesId(String productCategoriesId) {
        this.productCategoriesId = productCategoriesId;
    }

    public void setProductCategoriesText(String productCategoriesText) {
        this.productCategoriesText = productCategoriesText;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
