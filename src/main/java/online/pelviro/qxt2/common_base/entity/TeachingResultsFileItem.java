/*
 * Holds the fields of one teaching-result file record: achievement naming and type identifiers,
 * the uploaded file's name, extension, size and id, an optional list of FileItem entries, and who
 * created and last changed it along with when. Every member is a plain read or write with no
 * checks, conversion or derived value. An unset String or object field stays null, FileSize stays
 * 0 and the supplement flag stays false. Several values exist in two spellings backed by separate
 * fields, and the accessors never copy one into the other.
 */
package online.pelviro.qxt2.common_base.entity;

import java.util.List;

public class TeachingResultsFileItem
{

    private boolean IsSupplement;
    private String AchievementName;
    /**
     * AchievementTypeID and AchievementTypeId are two independent fields, each with its own getter
     * and setter, so a value written through one spelling reads back as null through the other.
     */
    private String AchievementTypeID;
    private String AchievementTypeId;
    /**
     * The requirements identifier is split the same way as the type id above: the ID and Id
     * spellings are stored separately.
     */
    private String AchievementTypeRequirementsID;
    private String AchievementTypeRequirementsId;
    private String CreateTime;
    /**
     * Holds a whole UserEntity rather than an id string, despite the ID suffix; ModifiedUserID
     * below works the same way.
     */
    private UserEntity CreateUserID;

    /**
     * Extension, FileName and FileSize are public, so callers can write them directly and skip
     * their setters; those setters do nothing beyond the assignment.
     */
    public String Extension;//对应上传文件的扩展名
    private List<FileItem> fileInfo;
    private String FileId;
    public String FileName;
    public long FileSize;

    private String Format;
    private String LessonId;
    private String ModifiedTime;
    private UserEntity ModifiedUserID;
    /**
     * TeacherId and TeaherId are separate fields with separate accessors; neither is ever filled
     * from the other.
     */
    private String TeacherId;
    private String TeachingResultsID;
    private String TeaherId;
    private String type;

    public String getAchievementName() {
        return AchievementName;
    }

    public String getAchievementTypeID() {
        return AchievementTypeID;
    }

    public String getAchievementTypeId() {
        return AchievementTypeId;
    }

    public String getAchievementTypeRequirementsID() {
        return AchievementTypeRequirementsID;
    }

    public String getAchievementTypeRequirementsId() {
        return AchievementTypeRequirementsId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public UserEntity getCreateUserID() {
        return CreateUserID;
    }

    public String getExtension() {
        return Extension;
    }

    public String getFileId() {
        return FileId;
    }

    public List<FileItem> getFileInfo() {
        return fileInfo;
    }

    public String getFileName() {
        return FileName;
    }

    public long getFileSize() {
        return FileSize;
    }

    public String getFormat() {
        return Format;
    }

    /**
     * getIsSupplement and isSupplement both return the same IsSupplement field; on the write side,
     * setIsSupplement and setSupplement both assign it.
     */
    public boolean getIsSupplement() {
        return IsSupplement;
    }

    public String getLessonId() {
        return LessonId;
    }

    public String getModifiedTime() {
        return ModifiedTime;
    }

    public UserEntity getModifiedUserID() {
        return ModifiedUserID;
    }

    public String getTeacherId() {
        return TeacherId;
    }

    public String getTeachingResultsID() {
        return TeachingResultsID;
    }

    public String getTeaherId() {
        return TeaherId;
    }

    public String getType() {
        return type;
    }

    public boolean isSupplement() {
        return IsSupplement;
    }

    public void setAchievementName(String achievementName) {
        this.AchievementName = achievementName;
    }

    public void setAchievementTypeID(String achievementTypeID) {
        this.AchievementTypeID = achievementTypeID;
    }

    public void setAchievementTypeId(String achievementTypeId) {
        this.AchievementTypeId = achievementTypeId;
    }

    public void setAchievementTypeRequirementsID(String achievementTypeRequirementsID) {
        this.AchievementTypeRequirementsID = achievementTypeRequirementsID;
    }

    public void setAchievementTypeRequirementsId(String achievementTypeRequirementsId) {
        this.AchievementTypeRequirementsId = achievementTypeRequirementsId;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public void setCreateUserID(UserEntity createUserID) {
        this.CreateUserID = createUserID;
    }

    public void setExtension(String extension) {
        this.Extension = extension;
    }

    public void setFileId(String fileId) {
        this.FileId = fileId;
    }

    public void setFileInfo(List<FileItem> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.FileSize = fileSize;
    }

    public void setFormat(String format) {
        this.Format = format;
    }

    public void setIsSupplement(boolean isSupplement) {
        IsSupplement = isSupplement;
    }

    public void setLessonId(String lessonId) {
        this.LessonId = lessonId;
    }

    public void setModifiedTime(String modifiedTime) {
        this.ModifiedTime = modifiedTime;
    }

    public void setModifiedUserID(UserEntity modifiedUserID) {
        this.ModifiedUserID = modifiedUserID;
    }

    public void setSupplement(boolean supplement) {
        IsSupplement = supplement;
    }

    public void setTeacherId(String teacherId) {
        this.TeacherId = teacherId;
    }

    public void setTeachingResultsID(String teachingResultsID) {
        this.TeachingResultsID = teachingResultsID;
    }

    public void setTeaherId(String teaherId) {
        this.TeaherId = teaherId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
