/*
 * Describes one banner record as plain fields with getters and setters, plus a nested type for the
 * areas the banner applies to. No method computes anything; each accessor reads or writes one
 * field. IsDisabled has two getters and two setters that all share that one field. Ordinal and
 * Platform are boxed Integers that can stay null, unlike the primitive counters, and times and
 * users are kept as raw strings with no parsing.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

public class BannersItem {
    /**
     * Null until set. No empty list is created here, so callers that iterate it must handle null.
     */
    private List<BannerAreasBean> BannerAreas;
    private String BannerId;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String CreateUserId;
    private String Extendion; //扩展名
    private String FileId;
    private String FileName;
    /**
     * Primitive int, so an unset size reads as 0 and a value above Integer.MAX_VALUE cannot be
     * held.
     */
    private int FileSize;
    private String FileUrl;
    /**
     * Id and BannerId are distinct fields with separate setters.
     */
    private String Id;
    /**
     * Deletion is an int while disabling below is a boolean, and the two are independent fields.
     */
    private int IsDeleted;
    private boolean IsDisabled;
    private String Link;
    private String Maintain;
    private String ModifyTime;
    private String ModifyUserId;
    /**
     * Boxed, so it can be null; auto-unboxing a null value into an int throws a
     * NullPointerException.
     */
    private Integer Ordinal;
    /**
     * Boxed like Ordinal and nullable for the same reason.
     */
    private Integer Platform;
    private String Position;
    /**
     * Primitive status, 0 when unset.
     */
    private int Status;
    private String Title;
    private String UpdateTime;
    private String UpdateUser;
    /**
     * Url, FileUrl and Link are three independent string fields.
     */
    private String Url;

    public List<BannerAreasBean> getBannerAreas() {
        return BannerAreas;
    }

    public String getBannerId() {
        return BannerId;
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

    public String getCreateUserId() {
        return CreateUserId;
    }

    public String getExtendion() {
        return Extendion;
    }

    public String getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public int getFileSize() {
        return FileSize;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public String getId() {
        return Id;
    }

    public int getIsDeleted() {
        return IsDeleted;
    }

    /**
     * Returns the same value as isDisabled below; both read IsDisabled.
     */
    public boolean getIsDisabled() {
        return IsDisabled;
    }

    public String getLink() {
        return Link;
    }

    public String getMaintain() {
        return Maintain;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    public String getModifyUserId() {
        return ModifyUserId;
    }

    public Integer getOrdinal() {
        return Ordinal;
    }

    public Integer getPlatform() {
        return Platform;
    }

    public String getPosition() {
        return Position;
    }

    public int getStatus() {
        return Status;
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

    public String getUrl() {
        return Url;
    }

    /**
     * Second accessor for IsDisabled, giving a boolean-style name alongside getIsDisabled.
     */
    public boolean isDisabled() {
        return IsDisabled;
    }

    public void setBannerAreas(List<BannerAreasBean> BannerAreas) {
        this.BannerAreas = BannerAreas;
    }

    public void setBannerId(String BannerId) {
        this.BannerId = BannerId;
    }

    public void setCreateDept(String CreateDept) {
        this.CreateDept = CreateDept;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    /**
     * Writes the same field as setIsDisabled, so whichever setter ran last wins.
     */
    public void setDisabled(boolean disabled) {
        IsDisabled = disabled;
    }

    public void setExtendion(String Extendion) {
        this.Extendion = Extendion;
    }

    public void setFileId(String FileId) {
        this.FileId = FileId;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public void setFileSize(int FileSize) {
        this.FileSize = FileSize;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setIsDeleted(int IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    /**
     * Second setter for IsDisabled; see setDisabled.
     */
    public void setIsDisabled(boolean IsDisabled) {
        this.IsDisabled = IsDisabled;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public void setMaintain(String Maintain) {
        this.Maintain = Maintain;
    }

    public void setModifyTime(String ModifyTime) {
        this.ModifyTime = ModifyTime;
    }

    public void setModifyUserId(String ModifyUserId) {
        this.ModifyUserId = ModifyUserId;
    }

    public void setOrdinal(Integer Ordinal) {
        this.Ordinal = Ordinal;
    }

    public void setPlatform(Integer Platform) {
        this.Platform = Platform;
    }

    public void setPosition(String Position) {
        this.Position = Position;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUpdateUser(String UpdateUser) {
        this.UpdateUser = UpdateUser;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    /**
     * One area entry for a banner, made of province, city and county strings plus its own ids,
     * with no logic.
     */
    public static class BannerAreasBean {
        /**
         * Separate from the outer BannersItem's BannerId; nothing here links or checks the two.
         */
        private String BannerId;
        private String BannersAreaId;
        private String City;
        private String County;
        private String Province;

        public String getBannerId() {
            return BannerId;
        }

        public String getBannersAreaId() {
            return BannersAreaId;
        }

        public String getCity() {
            return City;
        }

        public String getCounty() {
            return County;
        }

        public String getProvince() {
            return Province;
        }

        public void setBannerId(String BannerId) {
            this.BannerId = BannerId;
        }

        public void setBannersAreaId(String BannersAreaId) {
            this.BannersAreaId = BannersAreaId;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public void setCounty(String County) {
            this.County = County;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }
    }
}
