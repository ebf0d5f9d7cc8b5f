/*
 * Builds the class teacher module's server requests and sends them through the shared NetUtils
 * singleton, with results handed to the caller's HttpCallBack. Each method fills in school,
 * teacher or user ids from AccountUtils, adds its own arguments and picks a transport: kalle
 * Params go through sendHeadmasterRequest, while fastjson objects turned into text go through
 * sendHeadmasterBodyRequest, sendParentBodyRequest, sendParentBodyRequestAlt or sendSmsRequest. No
 * request state is kept, so the methods can be called in any order; the only shared state is the
 * lazily created singleton.
 */
package online.pelviro.qxt2.module_class_teacher.http;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.kalle.Params;

import java.util.List;

import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;

/**
 * Model: 班主任模块：网络请求
 */
public class HttpClassTeacherUtils {

    /**
     * Null until the first getInstance call creates it.
     */
    public static HttpClassTeacherUtils instance;

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static HttpClassTeacherUtils getInstance() {
        if (instance == null) {
            synchronized (HttpClassTeacherUtils.class) {
                if (instance == null) {
                    instance = new HttpClassTeacherUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取头像
     */
    public void getHeaderPhotoUrl(Context context, HttpCallBack httpCallBack) {
        // JSONObject(true) keeps keys in insertion order, so the JSON text lists fields in the
        // order they are put here and in the other body requests.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("userId", AccountUtils.getInstance().getUserId());
        // Sent through sendSmsRequest and keyed by the account's user id, not a teacher id.
        NetUtils.getInstance().sendSmsRequest(context, "Get_HeaderPhotoUrl", jsonObject.toJSONString(), httpCallBack);

    }

    /**
     * 获取教师信息
     */
    public void getTeacherDetail(Context context, HttpCallBack httpCallBack) {

        // Sent as kalle Params rather than a JSON body; both ids come from the account's defaults.
        Params.Builder builder = Params.newBuilder();
        builder.add("schoolId", AccountUtils.getInstance().getDefaultUserDeptId());
        builder.add("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        NetUtils.getInstance()
                .sendHeadmasterRequest(context,
                        "detailTeacher",
                        builder.build(), httpCallBack);

    }


    /**
     * 学生管理：获取班级的学生请假列表
     */
    public void getStudentLeavePage(Context context, int current, int size,
                                    List<String> auditStatusList,
                                    HttpCallBack httpCallBack) {

        JSONObject jsonObject = new JSONObject(true);
        // current and size are sent exactly as given, with no range check.
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        JSONArray jsonArray = new JSONArray();
        // addAll needs a non-null list; an empty list sends an empty array.
        jsonArray.addAll(auditStatusList);
        // The caller's statuses travel under approvalStatuses; auditStatusList is put with a null
        // value, and fastjson's default toJSONString leaves null entries out, so that key does not
        // appear in the text.
        jsonObject.put("auditStatusList", null);
        jsonObject.put("approvalStatuses", jsonArray);


        NetUtils.getInstance()
                .sendHeadmasterBodyRequest(context,
                        "pageStudentLeave",
                        jsonObject.toJSONString(), httpCallBack);

    }


    public void getStudentDetail(Context context, String studentId, HttpCallBack httpCallBack) {
        Params.Builder bodyBuilder = Params.newBuilder();
        // studentId goes in as given, paired with the account's default department as schoolId.
        bodyBuilder.add("studentId", studentId);
        bodyBuilder.add("schoolId", AccountUtils.getInstance().getDefaultUserDeptId());
        NetUtils.getInstance().sendHeadmasterRequest(context, "detailStudent", bodyBuilder.build(), httpCallBack);
    }


    /**
     * 获取课程详情
     * */
    public void getLessonDetail(Context context,String lessonId, HttpCallBack callBack) {
        Params.Builder builder = Params.newBuilder();
        builder.add("lessonId", lessonId);
        builder.add("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        NetUtils.getInstance().sendHeadmasterRequest(context, "detailLessons", builder.build(), callBack);
    }


    /**
     * The argument order here is size then current, the reverse of getStudentLeavePage.
     */
    public void getStudentReportPage(Context context,String studentID,int size,int current,HttpCallBack callBack){
        Params.Builder builder = Params.newBuilder();
        builder.add("studentId", studentID);
        builder.add("size", size);
        builder.add("current", current);
        NetUtils.getInstance().sendHeadmasterRequest(context,"pageStudentReport",builder.build(),callBack);
    }


    public void getStudentClasses(Context context, HttpCallBack httpCallBack) {
        Params.Builder bodyBuilder = Params.newBuilder();
        bodyBuilder.add("schoolId", AccountUtils.getInstance().getDefaultUserDeptId());
        // teacherId here comes from getDefaultUserRelationId, while every other request in this
        // class that sends teacherId uses getDefaultTeacherId.
        bodyBuilder.add("teacherId",
                AccountUtils.getInstance().getDefaultUserRelationId());
        NetUtils.getInstance().sendHeadmasterRequest(context, "listStudentClass", bodyBuilder.build(), httpCallBack);
    }

    public void getStudentPage(Context context, String classId, int size, int current, HttpCallBack httpCallBack) {
        // classId and the paging values go in a JSON body, unlike getStudents below, which sends
        // classId with school and teacher ids as Params.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("classId", classId);
        jsonObject.put("size", size);
        jsonObject.put("current", current);
        NetUtils.getInstance()
                .sendHeadmasterBodyRequest(context,
                        "pageStudent", jsonObject.toJSONString(), httpCallBack);
    }


    public void getStudents(Context context, String classId, HttpCallBack httpCallBack) {
        Params.Builder bodyBuilder = Params.newBuilder();
        bodyBuilder.add("schoolId", AccountUtils.getInstance().getDefaultUserDeptId());
        bodyBuilder.add("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        bodyBuilder.add("classId", classId);
        NetUtils.getInstance().sendHeadmasterRequest(context, "listStudent", bodyBuilder.build(), httpCallBack);
    }


    public void getStudentLeaveDetail(Context context, String leaveId, HttpCallBack httpCallBack) {
        Params.Builder bodyParams = Params.newBuilder();
        bodyParams.add("leaveId", leaveId);
        NetUtils.getInstance().sendHeadmasterRequest(context, "getStudentLeave", bodyParams.build(), httpCallBack);
    }


    public void updateStudentLeaveAudit(Context context, String leaveId,
                                        String studentId, int status, String auditReasons,
                                        HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("leaveId", leaveId);
        jsonObject.put("studentId", studentId);
        // Only status 0 maps to Approved; any other value, such as 1 or -1, sends Reject.
        if (status == 0) {
            jsonObject.put("auditStatus", "Approved");
        } else {
            jsonObject.put("auditStatus", "Reject");
        }
        // A null auditReasons is dropped from the text by fastjson's default serialization.
        jsonObject.put("auditReasons", auditReasons);
        NetUtils.getInstance().sendHeadmasterBodyRequest(context, "updateStudentLeave", jsonObject.toJSONString(), httpCallBack);
    }


    public void getOpenClasses(Context context,
                               String studentID, String classId, String lessonBeginTime,
                               String lessonEndTime, HttpCallBack httpCallBack) {
        // A JSON body that mixes the account's school and teacher ids with the caller's student,
        // class and time-range strings; the strings are passed through without parsing.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("schoolId", AccountUtils.getInstance().getDefaultUserDeptId());
        jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        jsonObject.put("studentID", studentID);
        jsonObject.put("classId", classId);
        jsonObject.put("lessonBeginTime", lessonBeginTime);
        jsonObject.put("lessonEndTime", lessonEndTime);
        NetUtils.getInstance()
                .sendHeadmasterBodyRequest(context,
                        "listOpenClass",
                        jsonObject.toJSONString(), httpCallBack);
    }


    public void getOpenClassPage(Context context,
                                 String studentID, String classId,
                                 List<String> openClassIds,
                                 String lessonBeginTime, String lessonEndTime,
                                 HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("studentId", studentID);
        jsonObject.put("schoolId", AccountUtils.getInstance().getDefaultUserDeptId());
        jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        jsonObject.put("classId", classId);
        JSONArray jsonArray = new JSONArray();
        // openClassIds must be non-null; its entries are copied into a JSON array.
        jsonArray.addAll(openClassIds);
        jsonObject.put("openClassIds", jsonArray);

        jsonObject.put("lessonBeginTime", lessonBeginTime);
        jsonObject.put("lessonEndTime", lessonEndTime);
        // Fixed to page 1 with size 1000, so one call returns at most the first 1000 rows.
        jsonObject.put("current", 1);
        jsonObject.put("size", 1000);

        NetUtils.getInstance()
                .sendHeadmasterBodyRequest(context,
                        "pageOpenClass",
                        jsonObject.toJSONString(), httpCallBack);
    }

    public void getStudentLeaveCourses(Context context, String studentID,
                                       String startTime, String endTime,
                                       HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        // Fixed to the first page of 50 rows; unlike the other methods here, it goes through
        // sendParentBodyRequest rather than a headmaster method.
        jsonObject.put("current", 1);
        jsonObject.put("size", 50);
        jsonObject.put("studentId", studentID);
        jsonObject.put("startTime", startTime);
        jsonObject.put("endTime", endTime);
        NetUtils.getInstance()
                .sendParentBodyRequest(context, "listStuLeaveCourse",
                        jsonObject.toJSONString(), httpCallBack);
    }


    public void postJsonRequest(Context context, String method, JSONObject jsonObject, HttpCallBack httpCallBack) {
        // Passes any method name and ready-made JSONObject straight through; jsonObject must be
        // non-null because it is serialized here.
        NetUtils.getInstance().sendParentBodyRequestAlt(context, method, jsonObject.toJSONString(), httpCallBack);
    }
}
