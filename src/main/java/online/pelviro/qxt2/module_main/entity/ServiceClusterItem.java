/*
 * Describes one platform service instance: its IDs and names, main and routing addresses, an int
 * kind with a separate kind name, disabled and read-only flags, and its area both as a code string
 * and as a nested AreaItem. Each accessor reads or writes one field with no checks. The area code
 * and the AreaItem, and the kind and its name, stay consistent only if callers set them together.
 */
package online.pelviro.qxt2.module_main.entity;

/**
 * 平台服务集群
 */
public class ServiceClusterItem {

    /**
     * 区域代码
     */
    private String AreaCode;
    /**
     * 区域信息
     */
    private AreaItem AreaItem;
    /**
     * 显示名称
     */
    private String DisplayName;
    /**
     * 是否不可用
     */
    private boolean IsDisabled;
    /**
     * 是否只读
     */
    private boolean IsReadonly;
    /**
     * 转发服务地址
     */
    private String RoutingServiceAddress;
    /**
     * 服务地址
     */
    private String ServiceAddress;
    /**
     * 服务ID
     */
    private String ServiceID;
    /**
     * 服务类型
     */
    private int ServiceKind;
    /**
     * 服务类型名称
     */
    private String ServiceKindName;
    /**
     * 服务名称
     */
    private String ServiceName;

    public String getAreaCode() {
        return AreaCode;
    }

    /**
     * The field and its type share the name AreaItem. Java keeps variable names and type names
     * apart, but where a bare AreaItem could mean either in an expression, the field wins.
     */
    public AreaItem getAreaItem() {
        return AreaItem;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public boolean getIsDisabled() {
        return IsDisabled;
    }

    public boolean getIsReadonly() {
        return IsReadonly;
    }

    /**
     * RoutingServiceAddress and ServiceAddress are independent strings; nothing here chooses
     * between them.
     */
    public String getRoutingServiceAddress() {
        return RoutingServiceAddress;
    }

    public String getServiceAddress() {
        return ServiceAddress;
    }

    public String getServiceID() {
        return ServiceID;
    }

    /**
     * ServiceKind is a bare int with no range check, and it stays 0 until set.
     */
    public int getServiceKind() {
        return ServiceKind;
    }

    public String getServiceKindName() {
        return ServiceKindName;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public void setAreaItem(AreaItem areaItem) {
        AreaItem = areaItem;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setIsDisabled(boolean isDisabled) {
        IsDisabled = isDisabled;
    }

    public void setIsReadonly(boolean isReadonly) {
        IsReadonly = isReadonly;
    }

    public void setRoutingServiceAddress(String routingServiceAddress) {
        RoutingServiceAddress = routingServiceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        ServiceAddress = serviceAddress;
    }

    public void setServiceID(String serviceID) {
        ServiceID = serviceID;
    }

    public void setServiceKind(int serviceKind) {
        ServiceKind = serviceKind;
    }

    public void setServiceKindName(String serviceKindName) {
        ServiceKindName = serviceKindName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    /**
     * AreaItem is an inner class, not a static one, so each instance is tied to an enclosing
     * ServiceClusterItem and must be created through it, for example outer.new AreaItem(). Its
     * implicit constructor takes that outer instance, so a tool that needs a plain no-argument
     * constructor cannot build it.
     */
    public class AreaItem{
        /**
         * 区域全称
         */
        private String AreaFullText;
        /**
         * 区域ID
         */
        private String AreaID;
        /**
         * 区域名称
         */
        private String AreaText;
        /**
         * 级别
         */
        private String LevelName;
        /**
         * 级别名称
         */
        private String LevelText;
        /**
         * 级别
         */
        private int Levels;
        /**
         * 邮政编码
         */
        private String PostalCode;

        public String getAreaFullText() {
            return AreaFullText;
        }

        public String getAreaID() {
            return AreaID;
        }

        public String getAreaText() {
            return AreaText;
        }

        /**
         * LevelName and LevelText are strings while Levels is an int; the three are stored
         * separately and never derived from one another.
         */
        public String getLevelName() {
            return LevelName;
        }

        public String getLevelText() {
            return LevelText;
        }

        public int getLevels() {
            return Levels;
        }

        public String getPostalCode() {
            return PostalCode;
        }

        public void setAreaFullText(String areaFullText) {
            AreaFullText = areaFullText;
        }

        public void setAreaID(String areaID) {
            AreaID = areaID;
        }

        public void setAreaText(String areaText) {
            AreaText = areaText;
        }

        public void setLevelName(String levelName) {
            LevelName = levelName;
        }

        public void setLevelText(String levelText) {
            LevelText = levelText;
        }

        public void setLevels(int levels) {
            Levels = levels;
        }

        public void setPostalCode(String postalCode) {
            PostalCode = postalCode;
        }
    }
}
