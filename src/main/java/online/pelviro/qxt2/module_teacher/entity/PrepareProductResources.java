/*
 * Describes one teaching resource file attached to a product: its file ID, access URL, primary
 * key, product ID, status and audit fields. It only stores and returns the values set, with no
 * checks or conversions.
 */
package online.pelviro.qxt2.module_teacher.entity;

public class PrepareProductResources {
    private String CreateDept;//创建人所属部门
    /**
     * The audit times are plain strings, not parsed dates.
     */
    private String CreateTime;//创建时间
    private String CreateUser;//创建人
    /**
     * FileID and FileUrl are kept independently, so the URL is not derived from the ID here.
     */
    private String FileID;//教学资源文件ID
    private String FileUrl;//文件访问路径
    private String ID;//主键ID
    /**
     * IsDeleted and Status are primitive ints, so an absent value reads as 0. This class defines
     * no meaning for their values.
     */
    private int IsDeleted;//是否删除
    private String ProductID;//产品ID
    private int Status;//状态
    private String UpdateTime;//修改时间
    private String UpdateUser;//修改人

    public String getCreateDept() {
        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public String getFileID() {
        return FileID;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public String getID() {
        return ID;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public String getProductID() {
        return ProductID;
    }

    public int getStatus() {
        return Status;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setFileID(String fileID) {
        FileID = fileID;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    /**
     * The parameter name matches the field exactly, hence the this. qualifier; the other setters
     * use parameters whose names differ in case.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }
}
