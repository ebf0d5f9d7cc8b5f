/*
 * Describes one help entry by ID, title, type name and content, each with a getter and setter. It
 * also has creation time, department and user fields that have no accessors in this class. The
 * annotation on createTime makes fastjson write and parse that Date as text in a year-month-day
 * hour:minute:second pattern rather than as a number.
 */
package online.pelviro.qxt2.module_main.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

/**
 * 帮助信息
 */
public class MobileHelpItem {
    /**
     * 帮助ID
     */
    private String MobileHelpId;

    /**
     * 帮助标题
     */
    private String HelpTitle;

    /**
     * 帮助类型名称
     */
    private String HelpTypeName;
    /**
     * 帮助内容
     */
    private String HelpContent;

    /**
     * 创建时间
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;
    /**
     * 创建部门
     */
    private String createDept;
    /**
     * 创建人员
     */
    private String createUser;

    public String getHelpContent() {
        return HelpContent;
    }

    public String getHelpTitle() {
        return HelpTitle;
    }

    public String getHelpTypeName() {
        return HelpTypeName;
    }

    public String getMobileHelpId() {
        return MobileHelpId;
    }

    public void setHelpContent(String helpContent) {
        HelpContent = helpContent;
    }

    public void setHelpTitle(String helpTitle) {
        HelpTitle = helpTitle;
    }

    public void setHelpTypeName(String helpTypeName) {
        HelpTypeName = helpTypeName;
    }

    public void setMobileHelpId(String mobileHelpId) {
        MobileHelpId = mobileHelpId;
    }
}
