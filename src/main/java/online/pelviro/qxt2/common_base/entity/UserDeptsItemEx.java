/*
 * Holds a signed-in account's login result: tokens, user and role fields, and a list of per-role
 * relation entries. A set of derived getters reads one entry of that list and forwards its
 * department name, department id, relation id or role category. The entry is chosen by the index
 * AccountUtils.getSelectRole() returns at the moment of the call. Because that index is fetched on
 * each call rather than stored, those results follow whatever role is selected at that time. The
 * remaining members are plain accessors, and several pairs read the same field under two names.
 */
package online.pelviro.qxt2.common_base.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.utils.AccountUtils;

public class UserDeptsItemEx
{
    private String access_token;
    private String account;
    private String avatar;
    private String bladeUserId;
    private String dept_id;
    private Detail detail;
    private int expires_in;
    private String license;
    private String nick_name;
    private String oauth_id;
    private String post_id;
    private String refresh_token;

    private List<Relation_auth> relation_auth;

    private String role_category;
    private String role_id;
    private String role_name;
    private String tenant_id;
    private String token_type;
    private String user_category;
    private String user_id;
    private String user_name;

    public String getAccess_token() {
        return access_token;
    }

    public String getAccount() {
        return account;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBladeUserId() {
        return bladeUserId;
    }

    /**
     * getDeptID and getDept_id both return the top-level dept_id, which is separate from the
     * selected role's department id returned by getDeviceID.
     */
    public String getDeptID() {
        return dept_id;
    }

    /**被选中角色的部门名称*/
    public String getDeptName()
    {
        // A null or empty relation list yields null before the selected index is read. A non-empty
        // list still needs that index to lie between 0 and size minus 1, since List.get throws
        // IndexOutOfBoundsException otherwise. The same guards and lookup repeat in the other
        // role-based getters and in setDeptName.
        if(relation_auth == null)
            return null;
        if(relation_auth.size() == 0)
            return null;
        // Example: with three relation entries and a selected index of 1, the second entry's
        // department name is returned.
        int selectRole = AccountUtils.getSelectRole();

        return relation_auth.get(selectRole).getDeptName();
    }

    public String getDept_id() {
        return dept_id;
    }

    public Detail getDetail() {
        return detail;
    }

    /**被选中角色的部门ID*/
    public String getDeviceID()
    {
        if(relation_auth == null)
            return null;
        if(relation_auth.size() == 0)
            return null;
        int selectRole = AccountUtils.getSelectRole();

        // Reads getDeptId of the selected entry, so the result is a department id taken from the
        // relation list rather than from the dept_id field.
        return relation_auth.get(selectRole).getDeptId();
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getLicense() {
        return license;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getOauth_id() {
        return oauth_id;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    /**被选中角色的关联id*/
    public String getRelationId()
    {
        if(relation_auth == null)
            return null;
        if(relation_auth.size() == 0)
            return null;
        int selectRole = AccountUtils.getSelectRole();

        return relation_auth.get(selectRole).getRelationId();
    }

    public List<Relation_auth> getRelation_auth() {
        return relation_auth;
    }

    /**被选中角色的角色类别*/
    public String getRoleConfigName()
    {
        if(relation_auth == null)
            return null;
        if(relation_auth.size() == 0)
            return null;
        int selectRole = AccountUtils.getSelectRole();

        // The role category comes from the selected relation entry, not from the top-level
        // role_category field, so the two can differ.
        return relation_auth.get(selectRole).getRoleCategory();
    }

    /**
     * getRoleID and getRole_id both return role_id.
     */
    public String getRoleID() {
        return role_id;
    }

    public String getRole_category() {
        return role_category;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    /**被选中角色的教师角色id*/
    public String getTeacherId()
    {
        if(relation_auth == null)
            return null;
        if(relation_auth.size() == 0)
            return null;
        int selectRole = AccountUtils.getSelectRole();

        // Returns the same value as getRelationId, because both read getRelationId of the selected
        // entry.
        return relation_auth.get(selectRole).getRelationId();
    }

    public String getTenant_id() {
        return tenant_id;
    }

    /**
     * getToken is a second name for getAccess_token; both read access_token.
     */
    public String getToken() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    /**
     * getUserID and getUser_id return the same user_id field; getUserName and getUser_name
     * likewise share user_name.
     */
    public String getUserID()
    {
        return user_id;
    }

    public String getUserName() {
        return user_name;
    }

    public String getUser_category() {
        return user_category;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBladeUserId(String bladeUserId) {
        this.bladeUserId = bladeUserId;
    }

    /**被选中角色的部门名称*/
    public String setDeptName(String deptName)
    {
        // With no relation entries the call does nothing. Otherwise it overwrites the department
        // name on the entry at the selected index, so a later getDeptName with the same selection
        // reads the new name. The return value is null in every case.
        if(relation_auth == null)
            return null;
        if(relation_auth.size() == 0)
            return null;
        int selectRole = AccountUtils.getSelectRole();

        relation_auth.get(selectRole).setDeptName(deptName);

        return null;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOauth_id(String oauth_id) {
        this.oauth_id = oauth_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setRelation_auth(List<Relation_auth> relation_auth) {
        this.relation_auth = relation_auth;
    }

    public void setRole_category(String role_category) {
        this.role_category = role_category;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUser_category(String user_category) {
        this.user_category = user_category;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
