/*
 * Models one news article as a Serializable record: release time, title, content, summary,
 * thumbnail path, category and type codes, status flags, audit fields and a list of area entries.
 * Nearly every accessor reads or writes one field unchanged. The exception is the disabled flag,
 * which has two accessor pairs over a single primitive boolean. The nested NewsAreasBean is also
 * Serializable, so an item and its area list can go through Java serialization provided the
 * UserEntity values and the list implementation are serializable too.
 */
package online.pelviro.qxt2.module_main.entity;

import java.io.Serializable;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.UserEntity;

/**
 * 校园新闻
 */
public class NewsItem implements Serializable {

    /**
     * 发布时间
     */
    private String ReleaseTime;
    /**
     * 关联的文件ID
     */
    private String FileId;
    /**
     * 所属场景
     */
    private int NewType;
    /**
     * 新闻标签
     */
    private String Source;
    /**
     * 标题
     */
    private String Title;
    /**
     * 内容
     */
    private String Content;
    /**
     * 新闻分类
     */
    private int Category;
    /**
     * 缩略图Path
     */
    private String Abstract;

    /**
     * The ID, tenant and create/update audit values are kept as plain strings, with no parsing of
     * their format here.
     */
    private String Id;
    private String TenantId;
    private String CreateTime;
    private String CreateUser;
    /**
     * CreateUserId and ModifiedUserId hold UserEntity objects, while CreateUser and UpdateUser are
     * separate strings. The setters do not keep them in step.
     */
    private UserEntity CreateUserId;
    private String CreateDept;
    private String UpdateTime;
    private String UpdateUser;
    /**
     * 是否删除（普通删除）
     */
    private int IsDeleted;
    /**
     * 状态（审核流）
     * 区别于删除
     */
    private int Status;
    /**
     * The setter stores the list reference it is given, so later changes the caller makes to that
     * list show up here. The field stays null until set.
     */
    private List<NewsAreasBean> NewsAreas;
    /**
     * NewStatus is an int kept apart from Status and IsDeleted; nothing here derives one from
     * another.
     */
    private int NewStatus;
    /**
     * 摘要
     */
    private String Summary;

    /**
     * 是否禁用
     */
    private boolean IsDisabled;
    /**
     * 修改时间
     */
    private String ModifiedTime;
    private UserEntity ModifiedUserId;

    public String getAbstract() {
        return Abstract;
    }

    public int getCategory() {
        return Category;
    }

    public String getContent() {
        return Content;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public UserEntity getCreateUserId() {
        return CreateUserId;
    }

    public String getFileId() {
        return FileId;
    }

    public String getId() {
        return Id;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    /**
     * Boxes the primitive field, so this never returns null; it reads the same value as
     * isDisabled().
     */
    public Boolean getIsDisabled() {
        return IsDisabled;
    }

    public String getModifiedTime() {
        return ModifiedTime;
    }

    public UserEntity getModifiedUserId() {
        return ModifiedUserId;
    }

    public int getNewStatus() {
        return NewStatus;
    }

    public int getNewType() {
        return NewType;
    }

    public List<NewsAreasBean> getNewsAreas() {
        return NewsAreas;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public String getSource() {
        return Source;
    }

    public int getStatus() {
        return Status;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTenantId() {
        return TenantId;
    }

    public String getTitle() {
        return Title;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public boolean isDisabled() {
        return IsDisabled;
    }

    public void setAbstract(String anAbstract) {
        Abstract = anAbstract;
    }

    public void setCategory(int category) {
        Category = category;
    }

    public void setContent(String content) {
        Content = content;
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

    public void setCreateUserId(UserEntity createUserId) {
        CreateUserId = createUserId;
    }

    /**
     * setDisabled and setIsDisabled write the same field, and whichever runs last wins.
     */
    public void setDisabled(boolean disabled) {
        IsDisabled = disabled;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsDeleted(int isDeleted) {
        IsDeleted = isDeleted;
    }

    /**
     * The Boolean argument is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setIsDisabled(Boolean isDisabled) {
        IsDisabled = isDisabled;
    }

    public void setModifiedTime(String modifiedTime) {
        ModifiedTime = modifiedTime;
    }

    public void setModifiedUserId(UserEntity modifiedUserId) {
        ModifiedUserId = modifiedUserId;
    }

    public void setNewStatus(int newStatus) {
        NewStatus = newStatus;
    }

    public void setNewType(int newType) {
        NewType = newType;
    }

    public void setNewsAreas(List<NewsAreasBean> newsAreas) {
        NewsAreas = newsAreas;
    }

    public void setReleaseTime(String releaseTime) {
        ReleaseTime = releaseTime;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

    /**
     * A static nested class, so it can be created without a NewsItem instance. It declares only
     * private string fields, with no accessors and no constructor beyond the default one.
     */
    public static class NewsAreasBean implements Serializable {
        /**
         * NewsAreaId : 4fca9813-b1c3-428c-fced-08da511f6e9a
         * NewsId : bc7173d6-2223-400f-dccd-08da511f6e97
         * Province : 重庆市
         * City : 重庆市
         * County : 潼南区
         */

        private String NewsAreaId;
        private String NewsId;
        private String Province;
        private String City;
        private String County;
    }

}
