package online.pelviro.qxt2.common_base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Plain data holder for one achievement type entry. It holds no logic, so every getter returns
 * whatever was last set, and int fields read 0 until set. It is Serializable, so renaming or
 * retyping a field changes its serialized form.
 */
public class OpenClassAchievementTypeItem implements Serializable {
    private String AchievementName;
    private String AchievementTypeID;
    /**
     * AchievementTypeID and AchievementTypeId are two independent fields with their own accessors.
     * Setting one never fills the other, so a reader must use the same spelling the writer used.
     */
    private String AchievementTypeId;
    private String AchievementTypeRequirementsID;
    /**
     * Same as above: AchievementTypeRequirementsID and AchievementTypeRequirementsId are stored
     * apart and never synchronised.
     */
    private String AchievementTypeRequirementsId;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String FileContent;
    private String FileID;
    /**
     * FileID and FileId are separate values; neither accessor falls back to the other.
     */
    private String FileId;
    private List<FileItem> fileInfo;    // 文件信息
    private String FileName;
    /**
     * Stored as int, so a size above 2147483647 cannot be held here.
     */
    private int FileSize;
    private String FileURL;
    private String Format;
    private String FormatCode;
    private int FormatNumbe;
    /**
     * FormatNumbe and FormatNumber are two distinct int fields, each 0 until its own setter runs.
     */
    private int FormatNumber;
    private String FormatSize;
    private String ID;
    private String IconFileId;
    /**
     * Flags here use mixed types: IsDeleted and IsSupplement are ints, IsExist is a String. No
     * conversion happens between them.
     */
    private int IsDeleted;
    private String IsExist;
    private int IsSupplement;
    private String LessonID;
    /**
     * LessonID and LessonId are independent; set the one your reader expects.
     */
    private String LessonId;
    private String OpenClassId;
    private String SchoolID;
    private int SingleFormatLength;
    private int Status;
    private String TeacherID;
    private List<TeachingResultsFileItem> TeachingResultsFile;
    /**
     * TeaherId and TeacherID are distinct fields with distinct accessors, and neither updates the
     * other.
     */
    private String TeaherId;
    private String TimeFrame;
    private String TimeStamp;
    private int Type;
    private String UpdateTime;
    private String UpdateUser;



    public String getAchievementName(){
        return AchievementName;
    }
    public String getAchievementTypeID(){
        return AchievementTypeID;
    }
    public String getAchievementTypeId(){
        return AchievementTypeId;
    }
    public String getAchievementTypeRequirementsID(){
        return AchievementTypeRequirementsID;
    }
    public String getAchievementTypeRequirementsId(){
        return AchievementTypeRequirementsId;
    }
    public String getCreateDept(){
        return CreateDept;
    }
    public String getCreateTime(){
        return CreateTime;
    }
    public String getCreateUser(){
        return CreateUser;
    }
    public String getFileContent(){
        return FileContent;
    }
    public String getFileID(){
        return FileID;
    }
    public String getFileId(){
        return FileId;
    }
    public List<FileItem> getFileInfo() {
        return fileInfo;
    }
    public String getFileName(){
        return FileName;
    }
    public int getFileSize(){
        return FileSize;
    }
    public String getFileURL(){
        return FileURL;
    }
    public String getFormat(){
        return Format;
    }
    public String getFormatCode(){
        return FormatCode;
    }
    public int getFormatNumbe(){
        return FormatNumbe;
    }
    public int getFormatNumber(){
        return FormatNumber;
    }
    public String getFormatSize(){
        return FormatSize;
    }
    public String getID(){
        return ID;
    }
    public String getIconFileId(){
        return IconFileId;
    }
    public int getIsDeleted(){
        return IsDeleted;
    }
    public String getIsExist(){
        return IsExist;
    }
    public int getIsSupplement(){
        return IsSupplement;
    }
    public String getLessonID(){
        return LessonID;
    }
    public String getLessonId(){
        return LessonId;
    }
    public String getOpenClassId(){
        return OpenClassId;
    }
    public String getSchoolID(){
        return SchoolID;
    }
    public int getSingleFormatLength(){
        return SingleFormatLength;
    }
    public int getStatus(){
        return Status;
    }
    public String getTeacherID(){
        return TeacherID;
    }
    public List<FileItem> getTeachingResultsFile(){
        return fileInfo;
    }
    public String getTeaherId(){
        return TeaherId;
    }
    public String getTimeFrame(){
        return TimeFrame;
    }
    public String getTimeStamp(){
        return TimeStamp;
    }
    public int getType(){
        return Type;
    }
    public String getUpdateTime(){
        return UpdateTime;
    }
    public String getUpdateUser(){
        return UpdateUser;
    }


    public void setAchievementName(String s){
        AchievementName = s;
    }
    public void setAchievementTypeID(String s){
        AchievementTypeID = s;
    }
    public void setAchievementTypeId(String s){
        AchievementTypeId = s;
    }
    public void setAchievementTypeRequirementsID(String s){
        AchievementTypeRequirementsID = s;
    }
    public void setAchievementTypeRequirementsId(String s){
        AchievementTypeRequirementsId = s;
    }
    public void setCreateDept(String s){
        CreateDept = s;
    }
    public void setCreateTime(String s){
        CreateTime = s;
    }
    public void setCreateUser(String s){
        CreateUser = s;
    }
    public void setFileContent(String s){
        FileContent = s;
    }
    public void setFileID(String s){
        FileID = s;
    }
    public void setFileId(String s){
        FileId = s;
    }
    /**
     * Keeps the caller's list reference as given. Later changes to that list show through
     * getFileInfo, and null is stored as null.
     */
    public void setFileInfo(List<FileItem> list) {
        this.fileInfo = list;
    }
    public void setFileName(String s){
        FileName = s;
    }
    public void setFileSize(int i){
        FileSize = i;
    }
    public void setFileURL(String s){
        FileURL = s;
    }
    public void setFormat(String s){
        Format = s;
    }
    public void setFormatCode(String s){
        FormatCode = s;
    }
    public void setFormatNumbe(int i){
        FormatNumbe = i;
    }
    public void setFormatNumber(int i){
        FormatNumber = i;
    }
    public void setFormatSize(String s){
        FormatSize = s;
    }
    public void setID(String s){
        ID = s;
    }
    public void setIconFileId(String s){
        IconFileId = s;
    }
    public void setIsDeleted(int i){
        IsDeleted = i;
    }
    public void setIsExist(String s){
        IsExist = s;
    }
    public void setIsSupplement(int i){
        IsSupplement = i;
    }
    public void setLessonID(String s){
        LessonID = s;
    }
    public void setLessonId(String s){
        LessonId = s;
    }
    public void setOpenClassId(String s){
        OpenClassId = s;
    }
    public void setSchoolID(String s){
        SchoolID = s;
    }
    public void setSingleFormatLength(int i){
        SingleFormatLength = i;
    }
    public void setStatus(int i){
        Status = i;
    }
    public void setTeacherID(String s){
        TeacherID = s;
    }

    /**
     * Stores the given list reference itself, so changes the caller makes afterwards stay visible
     * in this object.
     */
    public void setTeachingResultsFile(List<FileItem> list) {
        fileInfo = list;
    }
    public void setTeaherId(String s){
        TeaherId = s;
    }
    public void setTimeFrame(String s){
        TimeFrame = s;
    }
    public void setTimeStamp(String s){
        TimeStamp = s;
    }
    public void setType(int i){
        Type = i;
    }
    public void setUpdateTime(String s){
        UpdateTime = s;
    }
    public void setUpdateUser(String s){
        UpdateUser = s;
    }


}
