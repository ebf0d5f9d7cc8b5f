/*
 * Stores one interface's parameter settings as a plain bean: names, identifiers, attachment
 * details, parameter body, enable flag, type and provider codes, remark and timestamps. Each
 * accessor reads or writes a single field with no validation. Numeric codes and their display
 * names are held side by side, so the object is only as consistent as the code that fills it.
 */
package online.pelviro.qxt2.common_base.entity;

public class InterfaceParamEntity {
    /**
     * Attachment, AttachmentName, AttachmentUrl and OldAttachment are four independent Strings;
     * setting a new Attachment does not move the previous value into OldAttachment.
     */
    private String Attachment;
    private String AttachmentName;
    private String AttachmentUrl;
    private String ChnName;
    /**
     * CreateTime and TimeStamp are raw Strings and are never parsed or compared here.
     */
    private String CreateTime;
    /**
     * Disabled is read through isDisabled. DisabledDisplay is a separate String that is not
     * derived from it, so updating Disabled alone leaves the display text unchanged.
     */
    private boolean Disabled;
    private String DisabledDisplay;
    private String Extension;
    /**
     * ChnName, FullName and ShortName are separate name fields, and none is derived from another,
     * so each must be set on its own.
     */
    private String FullName;
    private String InterfaceId;
    /**
     * InterfaceProvider, InterfaceType and SpecialParam are int codes that read 0 until set. Each
     * is paired with a Name String that no accessor keeps in step with the code.
     */
    private int InterfaceProvider;
    private String InterfaceProviderName;
    private int InterfaceType;
    private String InterfaceTypeName;
    private String OldAttachment;
    /**
     * ParamBody is stored as an opaque String; nothing here parses it or checks its format.
     */
    private String ParamBody;
    private String Remark;
    private String ShortName;
    private int SpecialParam;
    private String SpecialParamName;
    private String TimeStamp;

    public String getAttachment() {
        return this.Attachment;
    }

    public String getAttachmentName() {
        return this.AttachmentName;
    }

    public String getAttachmentUrl() {
        return this.AttachmentUrl;
    }

    public String getChnName() {
        return this.ChnName;
    }

    public String getCreateTime() {
        return this.CreateTime;
    }

    public String getDisabledDisplay() {
        return this.DisabledDisplay;
    }

    public String getExtension() {
        return this.Extension;
    }

    public String getFullName() {
        return this.FullName;
    }

    public String getInterfaceId() {
        return this.InterfaceId;
    }

    public int getInterfaceProvider() {
        return this.InterfaceProvider;
    }

    public String getInterfaceProviderName() {
        return this.InterfaceProviderName;
    }

    public int getInterfaceType() {
        return this.InterfaceType;
    }

    public String getInterfaceTypeName() {
        return this.InterfaceTypeName;
    }

    public String getOldAttachment() {
        return this.OldAttachment;
    }

    public String getParamBody() {
        return this.ParamBody;
    }

    public String getRemark() {
        return this.Remark;
    }

    public String getShortName() {
        return this.ShortName;
    }

    public int getSpecialParam() {
        return this.SpecialParam;
    }

    public String getSpecialParamName() {
        return this.SpecialParamName;
    }

    public String getTimeStamp() {
        return this.TimeStamp;
    }

    public boolean isDisabled() {
        return this.Disabled;
    }

    public void setAttachment(String attachment) {
        this.Attachment = attachment;
    }

    public void setAttachmentName(String attachmentName) {
        this.AttachmentName = attachmentName;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.AttachmentUrl = attachmentUrl;
    }

    public void setChnName(String chnName) {
        this.ChnName = chnName;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public void setDisabled(boolean disabled) {
        this.Disabled = disabled;
    }

    public void setDisabledDisplay(String disabledDisplay) {
        this.DisabledDisplay = disabledDisplay;
    }

    public void setExtension(String extension) {
        this.Extension = extension;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public void setInterfaceId(String interfaceId) {
        this.InterfaceId = interfaceId;
    }

    public void setInterfaceProvider(int interfaceProvider) {
        this.InterfaceProvider = interfaceProvider;
    }

    public void setInterfaceProviderName(String interfaceProviderName) {
        this.InterfaceProviderName = interfaceProviderName;
    }

    public void setInterfaceType(int interfaceType) {
        this.InterfaceType = interfaceType;
    }

    public void setInterfaceTypeName(String interfaceTypeName) {
        this.InterfaceTypeName = interfaceTypeName;
    }

    public void setOldAttachment(String oldAttachment) {
        this.OldAttachment = oldAttachment;
    }

    public void setParamBody(String paramBody) {
        this.ParamBody = paramBody;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public void setShortName(String shortName) {
        this.ShortName = shortName;
    }

    public void setSpecialParam(int specialParam) {
        this.SpecialParam = specialParam;
    }

    public void setSpecialParamName(String specialParamName) {
        this.SpecialParamName = specialParamName;
    }

    public void setTimeStamp(String timeStamp) {
        this.TimeStamp = timeStamp;
    }
}
