/*
 * Stores one user's authority relation: the department, region and area it applies to, the role
 * and its category, and the user category, all as Strings with one getter and setter per field.
 * Nothing is looked up or validated, so each name field holds only what was set on it, independent
 * of its id or category field.
 */
package online.pelviro.qxt2.common_base.entity;

/**
 * There is no equals or hashCode, so two objects with the same id are unequal and both stay in a
 * HashSet; compare them by getId() when duplicates matter.
 */
public class Relation_auth {

    private String areaName;
    /**
     * bladeUserId, id and relationId are three different identifiers kept as text, so leading
     * zeros and non-numeric forms survive unchanged.
     */
    private String bladeUserId;
    private String deptId;
    private String deptName;
    private String id;
    private String regionId;
    private String relationId;
    /**
     * roleCategory and roleCategoryName are stored apart, as are userCategory and
     * userCategoryName, so setting a category never updates its name.
     */
    private String roleCategory;
    private String roleCategoryName;
    private String roleId;
    private String roleName;
    private String userCategory;
    private String userCategoryName;

    public String getAreaName() {
        return areaName;
    }

    public String getBladeUserId() {
        return bladeUserId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getId() {
        return id;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getRoleCategory() {
        return roleCategory;
    }

    public String getRoleCategoryName() {
        return roleCategoryName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getUserCategory() {
        return userCategory;
    }

    public String getUserCategoryName() {
        return userCategoryName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBladeUserId(String bladeUserId) {
        this.bladeUserId = bladeUserId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRoleCategory(String roleCategory) {
        this.roleCategory = roleCategory;
    }

    public void setRoleCategoryName(String roleCategoryName) {
        this.roleCategoryName = roleCategoryName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setUserCategory(String userCategory) {
        this.userCategory = userCategory;
    }

    public void setUserCategoryName(String userCategoryName) {
        this.userCategoryName = userCategoryName;
    }
}
