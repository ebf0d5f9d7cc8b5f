/*
 * Builds the request payloads for the class-tour teacher screens and hands each one to the
 * NetUtils singleton, which sends it and reports back through the caller's HttpCallBack; no method
 * here returns a result. Most methods build an insertion-ordered fastjson JSONObject and send it
 * as a body with sendClassTourTeacherBodyRequest. Others build Kalle Params for
 * sendClassTourTeacherRequest or sendTeacherGetRequest, and the head-photo call goes through
 * sendSmsRequest. Teacher and department ids that are not passed in are read from the AccountUtils
 * singleton at the moment of each call. The class keeps no state besides its own singleton
 * instance.
 */
package online.pelviro.qxt2.module_tour_teacher.http;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.kalle.Params;

import java.util.List;

import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionLogShortEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionSignEntity;

public class HttpTourTeacherUtils {
    /**
     * The lazily created shared instance; every method works only on its arguments and
     * AccountUtils, so any caller can use it.
     */
    public static HttpTourTeacherUtils instance;

    /**
     * Checks for null before locking so calls after the first skip the lock, and checks again
     * inside the lock so two threads arriving together do not both construct an instance.
     */
    public static HttpTourTeacherUtils getInstance() {
        if (instance == null) {
            synchronized (HttpTourTeacherUtils.class) {
                if (instance == null) {
                    instance = new HttpTourTeacherUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取老师历史带课信息
     */
    public void listOpenClasses(Context context, String schoolID, String beginTime, String endTime, HttpCallBack httpCallBack) {
        // With ordered set to true, the keys are serialized in the order they are put, so the body
        // lists schoolId, teacherID, biginDate, endDate in that order.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("schoolId", schoolID);
        // The teacher id is not a parameter; whichever teacher AccountUtils reports as the default
        // when this runs is the one sent.
        jsonObject.put("teacherID", AccountUtils.getInstance().getDefaultTeacherId());
        // The key is spelled biginDate here, in listTeacherLessonTimes and in listSchools, while
        // the other methods use beginDate; the server receives whatever key is put.
        jsonObject.put("biginDate", beginTime);
        jsonObject.put("endDate", endTime);
        NetUtils.getInstance().sendClassTourTeacherBodyRequest(context, "listOpenClass", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * 获取当前用户头像
     */
    public void getHeaderPhoto(Context context, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("userId", AccountUtils.getInstance().getUserId());
        // Unlike the other requests, this one goes through the SMS channel; TourTeacherHeadUtils
        // treats the returned data as Base64 image bytes.
        NetUtils.getInstance().sendSmsRequest(context, "Get_HeaderPhotoUrl", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * 获取巡课日志详情
     */
    public void getInspectionLogDetail(Context context, String signId, HttpCallBack httpCallBack) {
        // The id travels as a request parameter rather than as a JSON body, because this request
        // goes through sendClassTourTeacherRequest.
        Params.Builder builder = Params.newBuilder();
        builder.add("id", signId);
        NetUtils.getInstance().sendClassTourTeacherRequest(context, "detailInspectionLog", builder.build(), httpCallBack);
    }

    /**
     * 获取巡课日志需要的课程信息
     */
    public void getInspectionCourseDetail(Context context, String workId, String lessonId, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("workId", workId);
        jsonObject.put("lessonId", lessonId);
        NetUtils.getInstance().sendClassTourTeacherBodyRequest(context, "detailInspectionCourse", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * 获取老师课表
     */
    public void listTeacherLessonTimes(Context context, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        // Empty strings are sent for both bounds, so the keys are present with empty values rather
        // than left out.
        jsonObject.put("biginDate", "");
        jsonObject.put("endDate", "");
        NetUtils.getInstance().sendClassTourTeacherBodyRequest(context, "listTeacherLessonTimes", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * 获取校内巡课明细
     */
    public void getSchoolInspectionSignDetail(Context context, String schoolId, String beginDate, String endDate, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        // The same default department id fills both deptID and agencyId.
        jsonObject.put("deptID", AccountUtils.getInstance().getDefaultUserDeptId());
        jsonObject.put("agencyId", AccountUtils.getInstance().getDefaultUserDeptId());
        jsonObject.put("schoolId", schoolId);
        jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        jsonObject.put("beginDate", beginDate);
        jsonObject.put("endDate", endDate);
        NetUtils.getInstance().sendClassTourTeacherBodyRequest(context, "detailSchoolInspectionSign", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * 获取老师历史带课校区信息
     */
    public void listSchools(Context context, String beginTime, String endTime, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        // The agency id is taken from the user's default department id, as in
        // getSchoolInspectionSignDetail.
        jsonObject.put("agencyId", AccountUtils.getInstance().getDefaultUserDeptId());
        jsonObject.put("biginDate", beginTime);
        jsonObject.put("endDate", endTime);
        NetUtils.getInstance().sendClassTourTeacherBodyRequest(context, "listSchool", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * 获取老师信息
     */
    public void getTeacherInfo(Context context, HttpCallBack httpCallBack) {
        // A parameter request on the teacher channel; the key is teacherID with a capital ID, the
        // same as in listOpenClasses.
        Params.Builder builder = Params.newBuilder();
        builder.add("teacherID", AccountUtils.getInstance().getDefaultTeacherId());
        NetUtils.getInstance().sendTeacherGetRequest(context, "GetTeacherInfoByTeacherID", builder.build(), httpCallBack);
    }

    /**
     * 添加巡课日志
     */
    public void addInspectionLog(Context context, InspectionLogShortEntity inspectionLogShortEntity, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        // Every field, including teacherId, is copied from the entity, so the caller decides which
        // teacher the log belongs to.
        jsonObject.put("lessonId", inspectionLogShortEntity.getLessonID());
        jsonObject.put("agencyId", inspectionLogShortEntity.getAgencyID());
        jsonObject.put("logImages", inspectionLogShortEntity.getLogImages());
        jsonObject.put("logText", inspectionLogShortEntity.getLogText());
        jsonObject.put("openClassId", inspectionLogShortEntity.getOpenClassID());
        jsonObject.put("schoolId", inspectionLogShortEntity.getSchoolID());
        jsonObject.put("signId", inspectionLogShortEntity.getSignID());
        jsonObject.put("teacherId", inspectionLogShortEntity.getTeacherID());
        NetUtils.getInstance().sendClassTourTeacherBodyRequest(context, "addInspectionLog", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * 添加巡课签到
     */
    public void addInspectionSignIn(Context context, InspectionSignEntity inspectionSignEntity, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        // Sign-in and sign-out send identical bodies; only the action name tells the server which
        // one is meant.
        jsonObject.put("agencyId", inspectionSignEntity.getAgencyID());
        jsonObject.put("schoolId", inspectionSignEntity.getSchoolID());
        jsonObject.put("teacherId", inspectionSignEntity.getTeacherID());
        NetUtils.getInstance().sendClassTourTeacherBodyRequest(context, "addInspectionSignIn", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * 添加巡课签退
     */
    public void addInspectionSignOut(Context context, InspectionSignEntity inspectionSignEntity, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("agencyId", inspectionSignEntity.getAgencyID());
        jsonObject.put("schoolId", inspectionSignEntity.getSchoolID());
        jsonObject.put("teacherId", inspectionSignEntity.getTeacherID());
        NetUtils.getInstance().sendClassTourTeacherBodyRequest(context, "addInspectionSignOut", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * 获取日期范围内巡课日志
     */
    public void listInspectionLogs(Context context, String beginDate, String endDate, HttpCallBack httpCallBack) {
        // Sent as parameters, with the teacher id added after the two dates from the caller.
        Params.Builder builder = Params.newBuilder();
        builder.add("beginDate", beginDate);
        builder.add("endDate", endDate);
        builder.add("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        NetUtils.getInstance().sendClassTourTeacherRequest(context, "listInspectionLogs", builder.build(), httpCallBack);
    }

    /**
     * 根据开课班级获取巡课日志
     */
    public void listInspectionLogsByOpenClass(Context context, String schoolId, List<String> openClassIds, boolean isToday, String beginDate, String endDate, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        jsonObject.put("schoolId", schoolId);
        // The ids are copied into a JSONArray so they serialize as a JSON list; an empty list
        // gives an empty array.
        JSONArray jsonArray = new JSONArray();
        jsonArray.addAll(openClassIds);
        jsonObject.put("openClassIds", jsonArray);
        // When isToday is false the isInspection key is left out, not sent as false.
        if(isToday){
            jsonObject.put("isInspection", isToday);
        }
        jsonObject.put("beginDate", beginDate);
        jsonObject.put("endDate", endDate);
        NetUtils.getInstance().sendClassTourTeacherBodyRequest(context, "listInspectionLog", jsonObject.toJSONString(), httpCallBack);
    }


    /**
     * 获取日期范围内的巡课签到
     *
     * @param beginDate 开始日期
     * @param endDate   结束日期
     */
    public void listInspectionSigns(Context context, String schoolID, String beginDate, String endDate, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("deptID", AccountUtils.getInstance().getDefaultUserDeptId());
        jsonObject.put("schoolId", schoolID);
        jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        // The two dates are joined into one string with " - " between them, so begin A and end B
        // give "A - B".
        jsonObject.put("datePair", beginDate + " - " + endDate);
        NetUtils.getInstance().sendClassTourTeacherBodyRequest(context, "listInspectionSign", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * Builds the same body as listInspectionSigns and sends the same action; the only difference
     * is the key schoolID instead of schoolId.
     */
    public void listInspectionSignsForSchool(Context context, String schoolID, String beginDate, String endDate, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("deptID", AccountUtils.getInstance().getDefaultUserDeptId());
        jsonObject.put("schoolID", schoolID);
        jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        jsonObject.put("datePair", beginDate + " - " + endDate);
        NetUtils.getInstance().sendClassTourTeacherBodyRequest(context, "listInspectionSign", jsonObject.toJSONString(), httpCallBack);
    }

}
