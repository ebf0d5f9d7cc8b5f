/*
 * Describes one published app build as a plain bean: version in text and integer form, platform,
 * file identifiers, size and URLs, a force-update flag, summary text and audit fields. Nothing is
 * computed, and each getter returns exactly what its setter stored. Times stay raw strings and
 * flags stay ints, so interpreting them is left to the reading code.
 */
package online.pelviro.qxt2.common_base.entity;

public class AppUpdateEntity {

    /**
     * Every int field starts at 0 and every String field at null until its setter runs.
     */
    private int CreateDept;
    private String CreateTime;
    private int CreateUser;
    /**
     * FileID and FileId are two independent fields, each with its own accessors. Setting one
     * leaves the other untouched, so the reader must use the one its data source fills.
     */
    private String FileID;
    private String FileId;
    private String FileName;
    /**
     * A long, so sizes above the int range (over about 2 GB) fit without overflow.
     */
    private long FileSize;
    private String FileUrl;
    /**
     * Stored as an int with no range check; what each value means is decided by the code that
     * reads it.
     */
    private int ForceUpdate;
    private int ID;
    /**
     * The numeric form of the version, while Version holds the text form. Setting one never
     * updates the other.
     */
    private int IntVersion;
    private int IsDeleted;
    private int IsDisabled;
    private String Platform;
    private String PlatformName;
    private int Status;
    private String Summary;
    /**
     * Timestamp, CreateTime, UpdateTime and ValidTime are raw strings; nothing here parses them or
     * checks their format.
     */
    private String Timestamp;
    private String Title;
    private String UpdateTime;
    private int UpdateUser;
    private String Url;
    private String ValidTime;
    private String Version;
    private String VersionId;

    public int getCreateDept() {
        return CreateDept;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getCreateUser() {
        return CreateUser;
    }

    public String getFileID() {
        return FileID;
    }

    public String getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public long getFileSize() {
        return FileSize;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public int getForceUpdate() {
        return ForceUpdate;
    }

    public int getID() {
        return ID;
    }

    public int getIntVersion() {
        return IntVersion;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    public int getIsDisabled() {
        return IsDisabled;
    }

    public String getPlatform() {
        return Platform;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public int getStatus() {
        return Status;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public String getTitle() {
        return Title;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public int getUpdateUser() {
        return UpdateUser;
    }

    public String getUrl() {
        return Url;
    }

    public String getValidTime() {
        return ValidTime;
    }

    public String getVersion() {
        return Version;
    }

    public String getVersionId() {
        return VersionId;
    }

    public void setCreateDept(int CreateDept) {
        this.CreateDept = CreateDept;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUser(int CreateUser) {
        this.CreateUser = CreateUser;
    }

    public void setFileID(String FileID) {
        this.FileID = FileID;
    }

    public void setFileId(String FileId) {
        this.FileId = FileId;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public void setFileSize(long FileSize) {
        this.FileSize = FileSize;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public void setForceUpdate(int ForceUpdate) {
        this.ForceUpdate = ForceUpdate;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setIntVersion(int IntVersion) {
        this.IntVersion = IntVersion;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public void setIsDisabled(int IsDisabled) {
        this.IsDisabled = IsDisabled;
    }

    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }

    public void setPlatformName(String PlatformName) {
        this.PlatformName = PlatformName;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUpdateUser(int UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public void setValidTime(String ValidTime) {
        this.ValidTime = ValidTime;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public void setVersionId(String VersionId) {
        this.VersionId = VersionId;
    }
}
