/*
 * Keeps the signed-in user's session in key-value storage through SPUtils and routes the app to a
 * role-specific main screen. Login code calls saveUserInfo, which stores the token, ids,
 * department and role label and pushes the token into the Kalle request headers.
 * navigateAfterLogin then sets the push alias from the stored user code and opens the screen for
 * the given role. navigateToHome later reopens a home screen from the stored role label, and
 * clearUserInfo resets the stored fields on logout. The selected role lives in a static field
 * shared by all callers and is written to storage only by saveSelectRole.
 */
package online.pelviro.qxt2.common_base.utils;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.kalle.Kalle;

import online.pelviro.qxt2.common_base.base.BaseApplication;
import online.pelviro.qxt2.common_base.constants.RoleEnum;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt2.common_base.manage.ActivityManage;

/**
 * 保存账户信息类
 */
public class AccountUtils {

    /**
     * Assigned once under the class lock in getInstance; being volatile, another thread reading it
     * through the unlocked first check never sees a partly built object.
     */
    public static volatile AccountUtils instance = null;

    /**
     * Changes only the in-memory value; it reaches storage when saveSelectRole runs, which
     * saveUserInfo does before anything else.
     */
    public static void setSelectRole(int selectRole) {
        AccountUtils.selectRole = selectRole;
    }

    // 单例模式
    public static AccountUtils getInstance() {
        // The unlocked check avoids taking the lock on every call once the instance exists; the
        // second check inside the lock stops two threads that both saw null from each creating
        // one.
        if (instance == null) {
            synchronized (AccountUtils.class) {
                if (instance == null) {
                    instance = new AccountUtils();
                }
            }
        }

        return instance;
    }

    /**
     * 当前选择的角色
     */
    public static int selectRole = 0;

    public static int getSelectRole() {
        return selectRole;
    }

    public void setToken(String token) {
        // The same key is read back by getToken, which saveUserInfo uses to fill the Blade-Auth
        // request header.
        SPUtils.getInstance().putValue("user_token_key", token);
    }

    /**
     * 默认会话学生学校ID
     */
    public void setDefaultStudentSchoolId(String studentSchoolId) {
        SPUtils.getInstance().putString2("default_student_school_id_key", studentSchoolId);
    }


    /**
     * 默认会话学生ID
     */
    public void setDefaultStudentId(String studentId) {
        SPUtils.getInstance().putString2("default_student_id_key", studentId);
    }

    // 默认会话学生用户ID
    public void setDefaultStudentUserId(String studentUserId) {
        SPUtils.getInstance().putString2("default_student_user_id_key", studentUserId);
    }

    /**
     * 当前角色是否是多学校角色
     */
    public void setUserRoleMultiple(boolean isMultiple) {
        SPUtils.getInstance().putBoolean2("is_user_role_multiple", isMultiple);
    }

    /**
     * 默认会话班/部门名称
     */
    public void setDefaultTeacherDeptName(String defaultTeacherDeptName) {
        SPUtils.getInstance().putString2("default_teacher_dept_name_key", defaultTeacherDeptName);
    }

    // 默认会话老师ID
    public void setDefaultTeacherId(String defaultTeacherId) {
        SPUtils.getInstance().putString2("default_teacher_id_key", defaultTeacherId);
    }

    // 保存地区id
    public void setUserAreaId(String userAreaId) {
        SPUtils.getInstance().putString2("user_area_id_key", userAreaId);
    }

    public void setUserCode(String userCode) {
        SPUtils.getInstance().putValue("user_code_key", userCode);
    }

    /**
     * 默认会话用户班/部门ID
     */
    public void setDefaultUserDeptId(String defaultUserDeptId) {
        SPUtils.getInstance().putString2("default_user_dept_id_key", defaultUserDeptId);
    }

    public void setUserDeviceId(String deviceId) {
        SPUtils.getInstance().putString2("user_device_id_key", deviceId);
    }

    public void setUserId(String userId) {
        SPUtils.getInstance().putValue("user_id_key", userId);
    }

    public void setUserLoginProtocol(String protocol) {
        SPUtils.getInstance().putValue("user_login_protocol_key", protocol);
    }

    public void setUserName(String userName) {
        SPUtils.getInstance().putValue("user_name_key", userName);
    }

    // 保存用户密码
    public void setUserPassword(String userPassword) {
        SPUtils.getInstance().putValue("user_password_key", userPassword);
    }

    public void setUserRoleId(String userRoleId) {
        SPUtils.getInstance().putValue("user_role_id_key", userRoleId);
    }

    /**
     * 保存用户角色标识
     */
    public void setUserRoleMarkStamp(String userRoleMarkStamp) {
        SPUtils.getInstance().putValue("user_role_mark_stamp_key", userRoleMarkStamp);
    }

    /**
     * 获取默认学校ID
     */
    public String getDefaultStudentSchoolId() {
        // Defaults differ across getters: this one and the token, user, role and code getters
        // return null for an absent key, while the department, teacher, area, relation and
        // user-name getters return an empty string.
        return SPUtils.getInstance().getString("default_student_school_id_key", null);
    }

    // 获取默认的 StudentId
    public String getDefaultStudentId() {
        return SPUtils.getInstance().getString("default_student_id_key", null);
    }

    // 获取刷新用的Token
    public String getUserRefreshToken() {
        return SPUtils.getInstance().getString("user_refreshtoken_key", null);
    }

    // 默认用户关联用户ID
    public String getDefaultUserRelationId() {
        return SPUtils.getInstance().getString("default_user_relation_id_key", "");
    }

    // 获取默认班级名称
    public String getDefaultTeacherDeptName() {
        return SPUtils.getInstance().getString("default_teacher_dept_name_key", "");
    }

    // 获取默认老师ID
    public String getDefaultTeacherId() {
        return SPUtils.getInstance().getString("default_teacher_id_key", "");
    }

    // 获取保存的 token
    public String getToken() {
        // Null only when the key was never written; clearUserInfo stores an empty string here
        // rather than removing the key, so a null check alone does not detect a logged-out state.
        return SPUtils.getInstance().getString("user_token_key", null);
    }

    // 获取地区id
    public String getUserAreaId() {
        return SPUtils.getInstance().getString("user_area_id_key", "");
    }

    public String getUserCode() {
        return SPUtils.getInstance().getString("user_code_key", null);
    }

    // 获取默认班级id
    public String getDefaultUserDeptId() {
        return SPUtils.getInstance().getString("default_user_dept_id_key", "");
    }

    // 获取保存的用户id
    public String getUserId() {
        return SPUtils.getInstance().getString("user_id_key", null);
    }

    public String getUserLoginProtocol() {
        return SPUtils.getInstance().getString("user_login_protocol_key", null);
    }

    public String getUserName() {
        return SPUtils.getInstance().getString("user_name_key", "");
    }

    // 获取保存的密码
    public String getUserPassword() {
        return SPUtils.getInstance().getString("user_password_key", null);
    }

    // 获取用户当前角色ID
    public String getUserRoleId() {
        return SPUtils.getInstance().getString("user_role_id_key", null);
    }

    /**
     * 获取保存的用户角色标识
     */
    public String getUserRoleMarkStamp() {
        return SPUtils.getInstance().getString("user_role_mark_stamp_key", null);
    }

    /**
     * 跳转到首页
     */
    public void navigateToHome() {
        // The label read here is the role config name that saveUserInfo stored, compared below
        // against RoleEnum role strings.
        String role = AccountUtils.getInstance().getUserRoleMarkStamp();
        // With no stored label the method returns before closing any screens, so the current back
        // stack stays as it is.
        if (TextUtils.isEmpty(role)) {
            return;
        }
        // Runs for every non-empty label before the role is matched, so the chosen main screen
        // opens on an emptied stack.
        ActivityManage.getInstance().finishAllActivities();
        if(role.equals(RoleEnum.Age_Ins_Teacher.getRole())){
            // The four user-facing routes carry isChangeFontSize true; the two admin routes below
            // open without it.
            ARouter.getInstance().build("/teacher/main").withBoolean("isChangeFontSize",true).navigation();
        }else if(role.equals(RoleEnum.Parent.getRole()) || role.equals(RoleEnum.Parent_No_Student.getRole())){
            ARouter.getInstance().build("/parent/main").withBoolean("isChangeFontSize",true).navigation();
        }else if(role.equals(RoleEnum.Age_Pat_Teacher.getRole())){
            ARouter.getInstance().build("/tour_teacher/main").withBoolean("isChangeFontSize", true).navigation();
        }else if(role.equals(RoleEnum.Sch_Class_App.getRole())){
            ARouter.getInstance().build("/class_teacher/main").withBoolean("isChangeFontSize", true).navigation();
        }else if(role.equals(RoleEnum.School_Admin.getRole())){
            // School and agency admins share one route.
            ARouter.getInstance().build("/view_product/main").navigation();
        }else if(role.equals(RoleEnum.Agency_Admin.getRole())){
            ARouter.getInstance().build("/view_product/main").navigation();
        }
    }

    /**
     * 登录后跳转
     */
    public void navigateAfterLogin(String uRoleName,boolean toLogin){
        // An empty role name with toLogin true wipes the session and restarts at the login screen
        // with isAgreePrivacy true; with toLogin false nothing happens at all.
        if(TextUtils.isEmpty(uRoleName)){
            if(toLogin){
                clearUserInfo();
                ActivityManage.getInstance().finishAllActivities();
                ARouter.getInstance().build("/main/login").withBoolean("isAgreePrivacy", true).navigation();
            }

            return;
        }
        // 以用户code设置极光推送别名
        LogUtils.log("极光别名设置=" + AccountUtils.getInstance().getUserCode());
        // The alias is set for any non-empty role name, even one that matches no branch, using the
        // code saved by saveUserInfo, so that call must come first or the alias uses whatever code
        // was stored earlier.
        JPushInterface.setAlias(BaseApplication.getInstance(), 0, AccountUtils.getInstance().getUserCode());
        if (uRoleName.equals(RoleEnum.Age_Ins_Teacher.getRole())) {
            ActivityManage.getInstance().finishAllActivities();
            ARouter.getInstance().build("/teacher/main").navigation();
        } else if (uRoleName.equals(RoleEnum.Parent.getRole()) || uRoleName.equals(RoleEnum.Parent_No_Student.getRole())) {
            ActivityManage.getInstance().finishAllActivities();
            ARouter.getInstance().build("/parent/main").navigation();
        } else if (uRoleName.equals(RoleEnum.Sch_Class_App.getRole())) {
            ActivityManage.getInstance().finishAllActivities();
            ARouter.getInstance().build("/class_teacher/main").navigation();
        } else if (uRoleName.equals(RoleEnum.Age_Pat_Teacher.getRole())) {
            ActivityManage.getInstance().finishAllActivities();
            ARouter.getInstance().build("/tour_teacher/main").navigation();
        } else if (uRoleName.equals(RoleEnum.School_Admin.getRole())) {
            // Unlike the branches above, the admin routes open on top of the existing screens
            // without finishing them.
            ARouter.getInstance().build("/view_product/main").navigation();
        } else if (uRoleName.equals(RoleEnum.Agency_Admin.getRole())) {
            ARouter.getInstance().build("/view_product/main").navigation();
        } else {
            // A role name that matches no known role is handled like an empty one.
            if(toLogin){
                clearUserInfo();
                ActivityManage.getInstance().finishAllActivities();
                ARouter.getInstance().build("/main/login").withBoolean("isAgreePrivacy", true).navigation();
            }
        }
    }

    /**
     * 清除用户信息
     */
    public void clearUserInfo() {
        // Each field is overwritten with an empty value instead of removed; the user code, refresh
        // token, relation id, multiple-role flag and the static selectRole are left as they were.
        setToken("");
        setUserPassword("");
        setUserId("");
        setDefaultTeacherId("");
        setDefaultUserDeptId("");
        setDefaultTeacherDeptName("");
        setUserRoleId("");
        setUserDeviceId("");
        setUserName("");
        setUserRoleMarkStamp("");
        // Null takes the branch of setStudentInfo that blanks the four student-related keys.
        setStudentInfo(null);
        // Ends the Umeng profile that saveUserInfo started with the user id.
        MobclickAgent.onProfileSignOff();
    }

    /**
     * 记录本地存储信息
     */
    public void saveUserInfo(UserDeptsItemEx userDeptsItem, String userCode, String password) {
        saveSelectRole();//保存当前角色code
        // The token is stored before the header update, which reads it back through getToken;
        // moving that update earlier would send the previous token.
        setToken(userDeptsItem.getToken());
        setUserRefreshToken(userDeptsItem.getRefresh_token());
        setDefaultUserRelationId(userDeptsItem.getRelationId());
        // 重新设置 kalle的 header 头文件
        Kalle.getConfig().getHeaders().set("Blade-Auth", AccountUtils.getInstance().getToken());

        setUserCode(userCode);
        setUserPassword(password);
        setUserId(userDeptsItem.getUserID());
        setDefaultTeacherId(userDeptsItem.getTeacherId());
        setDefaultUserDeptId(userDeptsItem.getDeptID());
        setDefaultTeacherDeptName(userDeptsItem.getDeptName());
        setUserRoleId(userDeptsItem.getRoleID());
        setUserDeviceId(userDeptsItem.getDeviceID());
        setUserName(userDeptsItem.getUserName());
        // This role config name becomes the label that navigateToHome switches on.
        setUserRoleMarkStamp(userDeptsItem.getRoleConfigName());

        // 设置友盟统计用户登录名
        MobclickAgent.onProfileSignIn(userDeptsItem.getUserID());

    }

    /**
     * 设置学生信息
     */
    public void setStudentInfo(PersonalItem studentInfo) {
        // Null is the clearing case used by clearUserInfo: student id, school id, student user id
        // and area all become empty strings.
        if (studentInfo != null) {
            setDefaultStudentId(studentInfo.getStudentId());
            setDefaultStudentSchoolId(studentInfo.getSchoolID());
            setDefaultStudentUserId(studentInfo.getStudentUserId());
            setUserAreaId(studentInfo.getArea());
        } else {
            setDefaultStudentId("");
            setDefaultStudentSchoolId("");
            setDefaultStudentUserId("");
            setUserAreaId("");
        }
    }

    /**
     * 设置刷新Token
     */
    public void setUserRefreshToken(String refreshToken) {
        SPUtils.getInstance().putValue("user_refreshtoken_key", refreshToken);
    }

    // 默认用户关联用户ID
    public void setDefaultUserRelationId(String defaultUserRelationId) {
        SPUtils.getInstance().putValue("default_user_relation_id_key", defaultUserRelationId);
    }

    /**
     * 保存当前角色
     */
    public void saveSelectRole(){
        // Stores whatever the static field holds at this moment, 0 if setSelectRole was never
        // called; nothing in this class reads the key back into the field.
        SPUtils.getInstance().putValue("user_select_role", AccountUtils.getSelectRole());
    }

}
