/*
 * Holds one file record's metadata as a plain bean on top of TaskModel, with fields such as
 * FileName, Extension, FileSize, HashValue, FileURL, LessonID, TeacherID, status flags and creator
 * and updater times. Each getter returns its stored field and each setter overwrites it. There are
 * no checks, conversions or cross-field updates, so the code that fills the object decides what
 * the values mean and whether they agree with each other.
 */
package online.pelviro.qxt2.common_base.entity;

/**
 * Whatever TaskModel declares is inherited unchanged; none of the accessors below read or write
 * inherited state.
 */
public class FileItem extends TaskModel {
    private String AchievementTypeID;
    private String AchievementTypeRequirementsID;
    private String Content;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String Extension;
    private String FileContent;
    /**
     * FileID and FileId are two separate fields with their own accessors, so setting one leaves
     * the other untouched; a caller that fills only one will read null from the other.
     */
    private String FileID;
    private String FileId;
    private String FileName;
    /**
     * FileSize and Length are separate longs that read 0 until set. FormatSize is an unrelated
     * String, so changing FileSize does not change it.
     */
    private long FileSize;
    private String FileURL;
    private String Format;
    private String FormatCode;
    /**
     * This primitive int reads as 0 when unset rather than null, while FormatCode and Format
     * beside it are Strings that stay null until set.
     */
    private int FormatNumbe;
    private String FormatSize;
    private String HashValue;
    /**
     * ID is kept apart from FileID and FileId, and no accessor derives any one of them from
     * another.
     */
    private String ID;
    /**
     * IsDeleted, IsSupplement and Status are ints, so an unset flag reads 0, whereas IsExist is a
     * String and reads null; the class does not limit which values any of them hold.
     */
    private int IsDeleted;
    private String IsExist;
    /**
     * This field is reached through isReadOnly and setReadOnly, whose names drop the field's Is
     * prefix; it reads false until set.
     */
    private boolean IsReadOnly;
    private int IsSupplement;
    private long Length;
    private String LessonID;
    /**
     * CreateTime, ModifyTime, Timestamp and UpdateTime are raw Strings that are never parsed or
     * compared here, so their format is whatever the source supplies.
     */
    private String ModifyTime;
    private int Status;
    private String TeacherID;
    private String Timestamp;
    private String UpdateTime;
    private String UpdateUser;

    public String getAchievementTypeID() {
        return this.AchievementTypeID;
    }

    public String getAchievementTypeRequirementsID() {
        return this.AchievementTypeRequirementsID;
    }

    public String getContent() {
        return this.Content;
    }

    public String getCreateDept() {
        return this.CreateDept;
    }

    public String getCreateTime() {
        return this.CreateTime;
    }

    public String getCreateUser() {
        return this.CreateUser;
    }

    public String getExtension() {
        return this.Extension;
    }

    public String getFileContent() {
        return this.FileContent;
    }

    public String getFileID() {
        return this.FileID;
    }

    public String getFileId() {
        return this.FileId;
    }

    public String getFileName() {
        return this.FileName;
    }

    public long getFileSize() {
        return this.FileSize;
    }

    public String getFileURL() {
        return this.FileURL;
    }

    public String getFormat() {
        return this.Format;
    }

    public String getFormatCode() {
        return this.FormatCode;
    }

    public int getFormatNumbe() {
        return this.FormatNumbe;
    }

    public String getFormatSize() {
        return this.FormatSize;
    }

    public String getHashValue() {
        return this.HashValue;
    }

    public String getID() {
        return this.ID;
    }

    public int getIsDeleted() {
        return this.IsDeleted;
    }

    public String getIsExist() {
        return this.IsExist;
    }

    public int getIsSupplement() {
        return this.IsSupplement;
    }

    public long getLength() {
        return this.Length;
    }

    public String getLessonID() {
        return this.LessonID;
    }

    public String getModifyTime() {
        return this.ModifyTime;
    }

    public int getStatus() {
        return this.Status;
    }

    public String getTeacherID() {
        return this.TeacherID;
    }

    public String getTimestamp() {
        return this.Timestamp;
    }

    public String getUpdateTime() {
        return this.UpdateTime;
    }

    public String getUpdateUser() {
        return this.UpdateUser;
    }

    public boolean isReadOnly() {
        return this.IsReadOnly;
    }

    public void setAchievementTypeID(String achievementTypeID) {
        this.AchievementTypeID = achievementTypeID;
    }

    public void setAchievementTypeRequirementsID(String achievementTypeRequirementsID) {
        this.AchievementTypeRequirementsID = achievementTypeRequirementsID;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public void setCreateDept(String createDept) {
        this.CreateDept = createDept;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.CreateUser = createUser;
    }

    public void setExtension(String extension) {
        this.Extension = extension;
    }

    public void setFileContent(String fileContent) {
        this.FileContent = fileContent;
    }

    public void setFileID(String fileID) {
        this.FileID = fileID;
    }

    public void setFileId(String fileId) {
        this.FileId = fileId;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.FileSize = fileSize;
    }

    public void setFileURL(String fileURL) {
        this.FileURL = fileURL;
    }

    public void setFormat(String format) {
        this.Format = format;
    }

    public void setFormatCode(String formatCode) {
        this.FormatCode = formatCode;
    }

    public void setFormatNumbe(int formatNumbe) {
        this.FormatNumbe = formatNumbe;
    }

    public void setFormatSize(String formatSize) {
        this.FormatSize = formatSize;
    }

    public void setHashValue(String hashValue) {
        this.HashValue = hashValue;
    }

    public void setID(String id) {
        this.ID = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.IsDeleted = isDeleted;
    }

    public void setIsExist(String isExist) {
        this.IsExist = isExist;
    }

    public void setIsSupplement(int isSupplement) {
        this.IsSupplement = isSupplement;
    }

    public void setLength(long length) {
        this.Length = length;
    }

    public void setLessonID(String lessonID) {
        this.LessonID = lessonID;
    }

    public void setModifyTime(String modifyTime) {
        this.ModifyTime = modifyTime;
    }

    public void setReadOnly(boolean readOnly) {
        this.IsReadOnly = readOnly;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public void setTeacherID(String teacherID) {
        this.TeacherID = teacherID;
    }

    public void setTimestamp(String timestamp) {
        this.Timestamp = timestamp;
    }

    public void setUpdateTime(String updateTime) {
        this.UpdateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.UpdateUser = updateUser;
    }
}
