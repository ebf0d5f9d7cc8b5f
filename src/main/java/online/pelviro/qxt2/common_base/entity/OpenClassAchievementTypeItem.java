/*
 * Holds one achievement-type record for an open class as a mutable bean, with a no-argument
 * constructor and one plain getter and setter per field, so a JSON or reflection-based mapper can
 * fill it field by field. No method reads another field or checks a value. Every getter returns
 * exactly what its setter last stored, or null for Strings and Lists and 0 for ints if nothing was
 * set. Because it implements Serializable, a whole instance, including both FileItem lists, can be
 * written and read back through Java serialization.
 */
package online.pelviro.qxt2.common_base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit serialVersionUID, the JVM derives one from the class shape, so adding, removing
 * or retyping a field makes bytes serialized earlier fail to deserialize with
 * InvalidClassException.
 */
public class OpenClassAchievementTypeItem implements Serializable {
    private String AchievementName;
    private String AchievementTypeID;
    /**
     * AchievementTypeID and AchievementTypeId are two separate fields whose names differ only in
     * letter case; each has its own getter and setter, so a value stored through one is not
     * visible through the other.
     */
    private String AchievementTypeId;
    private String AchievementTypeRequirementsID;
    /**
     * The same case-only split applies to AchievementTypeRequirementsID and
     * AchievementTypeRequirementsId, and likewise to FileID/FileId and LessonID/LessonId below.
     */
    private String AchievementTypeRequirementsId;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String FileContent;
    private String FileID;
    private String FileId;
    /**
     * fileInfo and TeachingResultsFile are separate lists of the same element type, and nothing
     * copies entries between them; serializing this object also serializes both lists, so every
     * element must be serializable or ObjectOutputStream.writeObject throws
     * NotSerializableException.
     */
    private List<FileItem> fileInfo;    // 文件信息
    private String FileName;
    /**
     * FileSize is an int, so its largest value is 2147483647 and an unset size reads 0; FormatSize
     * is a separate String that is never derived from it.
     */
    private int FileSize;
    private String FileURL;
    private String Format;
    private String FormatCode;
    /**
     * FormatNumbe and FormatNumber are two independent ints, and each setter writes only its own
     * field.
     */
    private int FormatNumbe;
    private int FormatNumber;
    private String FormatSize;
    private String ID;
    private String IconFileId;
    /**
     * IsDeleted, IsSupplement, Status, Type and SingleFormatLength read 0 until they are set, so a
     * 0 cannot be told apart from a value that was never sent.
     */
    private int IsDeleted;
    /**
     * IsExist is a String, not an int like IsDeleted, so it has to be compared as text and can be
     * null.
     */
    private String IsExist;
    private int IsSupplement;
    private String LessonID;
    private String LessonId;
    private String OpenClassId;
    private String SchoolID;
    private int SingleFormatLength;
    private int Status;
    private String TeacherID;
    private List<FileItem> TeachingResultsFile;
    /**
     * TeaherId is a field separate from TeacherID, and setTeaherId and setTeacherID each write
     * only their own one.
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
    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * item; it is null until a list is set.
     */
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
    /**
     * Like getFileInfo, this returns the live list, or null if none was set.
     */
    public List<FileItem> getTeachingResultsFile(){
        return TeachingResultsFile;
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


    public void setAchievementName(String achievementName){
        AchievementName = achievementName;
    }
    public void setAchievementTypeID(String achievementTypeID){
        AchievementTypeID = achievementTypeID;
    }
    public void setAchievementTypeId(String achievementTypeId){
        AchievementTypeId = achievementTypeId;
    }
    public void setAchievementTypeRequirementsID(String achievementTypeRequirementsID){
        AchievementTypeRequirementsID = achievementTypeRequirementsID;
    }
    public void setAchievementTypeRequirementsId(String achievementTypeRequirementsId){
        AchievementTypeRequirementsId = achievementTypeRequirementsId;
    }
    public void setCreateDept(String createDept){
        CreateDept = createDept;
    }
    public void setCreateTime(String createTime){
        CreateTime = createTime;
    }
    public void setCreateUser(String createUser){
        CreateUser = createUser;
    }
    public void setFileContent(String fileContent){
        FileContent = fileContent;
    }
    public void setFileID(String fileID){
        FileID = fileID;
    }
    public void setFileId(String fileId){
        FileId = fileId;
    }
    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getFileInfo.
     */
    public void setFileInfo(List<FileItem> fileInfo) {
        this.fileInfo = fileInfo;
    }
    public void setFileName(String fileName){
        FileName = fileName;
    }
    public void setFileSize(int fileSize){
        FileSize = fileSize;
    }
    public void setFileURL(String fileURL){
        FileURL = fileURL;
    }
    public void setFormat(String format){
        Format = format;
    }
    public void setFormatCode(String formatCode){
        FormatCode = formatCode;
    }
    public void setFormatNumbe(int formatNumbe){
        FormatNumbe = formatNumbe;
    }
    public void setFormatNumber(int formatNumber){
        FormatNumber = formatNumber;
    }
    public void setFormatSize(String formatSize){
        FormatSize = formatSize;
    }
    public void setID(String id){
        ID = id;
    }
    public void setIconFileId(String iconFileId){
        IconFileId = iconFileId;
    }
    public void setIsDeleted(int isDeleted){
        IsDeleted = isDeleted;
    }
    public void setIsExist(String isExist){
        IsExist = isExist;
    }
    public void setIsSupplement(int isSupplement){
        IsSupplement = isSupplement;
    }
    public void setLessonID(String lessonID){
        LessonID = lessonID;
    }
    public void setLessonId(String lessonId){
        LessonId = lessonId;
    }
    public void setOpenClassId(String openClassId){
        OpenClassId = openClassId;
    }
    public void setSchoolID(String schoolID){
        SchoolID = schoolID;
    }
    public void setSingleFormatLength(int singleFormatLength){
        SingleFormatLength = singleFormatLength;
    }
    public void setStatus(int status){
        Status = status;
    }
    public void setTeacherID(String teacherID){
        TeacherID = teacherID;
    }

    public void setTeachingResultsFile(List<FileItem> teachingResultsFile) {
        TeachingResultsFile = teachingResultsFile;
    }
    public void setTeaherId(String teaherId){
        TeaherId = teaherId;
    }
    public void setTimeFrame(String timeFrame){
        TimeFrame = timeFrame;
    }
    public void setTimeStamp(String timeStamp){
        TimeStamp = timeStamp;
    }
    public void setType(int type){
        Type = type;
    }
    public void setUpdateTime(String updateTime){
        UpdateTime = updateTime;
    }
    public void setUpdateUser(String updateUser){
        UpdateUser = updateUser;
    }


}
