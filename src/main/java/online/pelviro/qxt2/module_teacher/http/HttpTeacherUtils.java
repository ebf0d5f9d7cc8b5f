/*
 * Wraps each teacher-side server action in one method that builds its parameters and passes them,
 * with an action name and the caller's HttpCallBack, to one of several NetUtils senders. Each
 * method builds its parameters in one of two ways. Some use Kalle Params key-value pairs, which go
 * to the query, GET or alternate query senders. Others use an insertion-ordered fastjson
 * JSONObject, serialized to a string for the JSON, body, POST or SMS senders. Most methods read
 * teacherId, and sometimes agencyId or userId, from AccountUtils at call time, so each request
 * reflects the account state at that moment. The lazily created singleton is the only shared
 * state; the methods keep nothing between calls.
 */
package online.pelviro.qxt2.module_teacher.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.kalle.Params;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.FileItem;
import online.pelviro.qxt2.common_base.entity.StudentSignInItem;
import online.pelviro.qxt2.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.module_teacher.entity.TmpEvaluate;

import org.jetbrains.annotations.NotNull;

public class HttpTeacherUtils {

  /**
   * Holds the single instance that getInstance creates on first use; the class has no other
   * fields, so that one instance can serve every caller.
   */
  public static HttpTeacherUtils instance= null;

  /**
   * The outer null test avoids locking once the instance exists; the second test, inside the class
   * lock, stops two threads that both saw null from each constructing an instance.
   */
  public static HttpTeacherUtils getInstance() {
    if(instance==null) {
      synchronized (HttpTeacherUtils.class) {
        if(instance==null) {
          instance = new HttpTeacherUtils();
        }
      }
    }
    return instance;
  }

  /**
   * Sends only the lesson id and requirement text as key-value pairs; unlike saveNote, it adds no
   * teacherId.
   */
  public void saveLessonRequire(Context context, String require, String lessonID, HttpCallBack callBack) {
    Params.Builder builder = Params.newBuilder();
    builder.add("lessonId",lessonID);
    builder.add("require",require);

    NetUtils.getInstance().sendTeacherQueryRequest(context, "SaveLessonRequire", builder.build(), callBack);
  }

  /**
   * Same key-value shape as saveLessonRequire, plus the account's default teacher id so the note
   * is stored per teacher.
   */
  public void saveNote(Context context, String note, String lessonID, HttpCallBack callBack) {
    Params.Builder builder = Params.newBuilder();
    builder.add("lessonId",lessonID);
    builder.add("note",note);
    builder.add("teacherId",AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherQueryRequest(context, "SaveNote", builder.build(), callBack);
  }

  /**
   * The evaluate objects are placed in a JSONArray and serialized by fastjson in toJSONString, so
   * TmpEvaluate's bean properties decide the field names. An empty list sends {"evaluates":[]},
   * and a null list fails in addAll before any request is made.
   */
  public void insertTeacherEvaluates(Context context, List<TmpEvaluate> tmpEvaluates, HttpCallBack callBack) {
    // Passing true makes fastjson back the object with a LinkedHashMap, so keys serialize in the
    // order they are put; every JSON-building method here relies on this.
    JSONObject jsonObject = new JSONObject(true);

    JSONArray evaluates = new JSONArray();
    evaluates.addAll(tmpEvaluates);
    jsonObject.put("evaluates", evaluates);

    NetUtils.getInstance().sendTeacherJsonRequest(context, "InsertTeacherEvaluates", jsonObject.toJSONString(), callBack);
  }

  public class StudentSignInItemTmp {
  }

  /**
   * Copies five fields from the item one by one, and takes teacherId from AccountUtils rather than
   * from the item. The item must be non-null, because its getters are called directly.
   */
  public void insertTeacherSign(Context context, @NotNull TeacherSignInItem item, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    JSONObject teacherSignInItem = (JSONObject) JSON.toJSON(item);

    jsonObject.put("lessonId", item.getLessonId());
    jsonObject.put("openClassId", item.getOpenClassId());
    jsonObject.put("latitude", item.getLatitude());
    jsonObject.put("longitude", item.getLongitude());
    jsonObject.put("position", item.getPosition());
    jsonObject.put("teacherId",AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherJsonRequest(context, "InsertTeacherSign", jsonObject.toJSONString(), callBack);
  }

  /**
   * Unlike most methods, teacherId comes from the FileItem, not from AccountUtils. The file
   * content travels inside the same JSON body as the ids.
   */
  public void insertTeachingResult(Context context, FileItem fileItem,HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("lessonId", fileItem.getLessonID());
    jsonObject.put("achievementTypeId", fileItem.getAchievementTypeID());
    jsonObject.put("achievementTypeRequirementsId", fileItem.getAchievementTypeRequirementsID());
    jsonObject.put("teacherId",fileItem.getTeacherID());
    jsonObject.put("fileId", fileItem.getFileId());
    jsonObject.put("fileName", fileItem.getFileName());
    jsonObject.put("fileContent", fileItem.getFileContent());

    NetUtils.getInstance().sendTeacherJsonRequest(context, "InsertTeachingRestlt", jsonObject.toJSONString(), callBack);
  }

  /**
   * The lesson key is spelled lessonID here, where other methods use lessonId, and the request
   * goes through the alternate query sender.
   */
  public void isUploadTeachingResults (Context context, String lessonId, String openClassId, String timeFrame, HttpCallBack callBack) {
    Params.Builder builder = Params.newBuilder();
    builder.add("lessonID", lessonId);
    builder.add("openClassId", openClassId);
    builder.add("timeFrame", timeFrame);

    NetUtils.getInstance().sendTeacherQueryRequestAlt(context, "IsUploadTeachingResults", builder.build(), callBack);
  }

  /**
   * Same wrapping as insertTeacherEvaluates, under the key items; the list's elements are
   * serialized by fastjson and must not be null as a list.
   */
  public void saveStudentSignIn(Context context, List<StudentSignInItem> signInItems, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);
    JSONArray items = new JSONArray();
    items.addAll(signInItems);
    jsonObject.put("items", items);

    NetUtils.getInstance().sendTeacherJsonRequest(context, "SaveStudentSignIn", jsonObject.toJSONString(), callBack);
  }

  /**
   * The single settlement id is sent as a GET parameter; the action name begins in lower case and
   * is passed exactly as written.
   */
  public void getAgencyClassFeeSettleDetail(Context context, String settlementId, HttpCallBack callBack) {
    Params.Builder builder = Params.newBuilder();
    builder.add("settlementId", settlementId);

    NetUtils.getInstance().sendTeacherGetRequest(context, "selectAgencyClassFeeSettleDetailByIds", builder.build(), callBack);
  }

  /**
   * The user id is used as fileName. The base64 text is passed through as given, with no encoding
   * or size check here.
   */
  public void updateHeaderPhotoUrl(Context context, String base64content, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);
    jsonObject.put("fileName", AccountUtils.getInstance().getUserId());
    jsonObject.put("base64_Content", base64content);

    NetUtils.getInstance().sendTeacherJsonRequest(context, "UpdateHeaderPhotoUrl", jsonObject.toJSONString(), callBack);
  }

  /**
   * resourceType and timesNum are always the string "1". The readMe text fills resourceId, and the
   * body goes through the body sender.
   */
  public void addLessonResourcesPreparation(Context context, String lessonId, String productId, String readMe, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("lessonId", lessonId);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
    jsonObject.put("productId", productId);
    // The readMe argument is sent under the key resourceId.
    jsonObject.put("resourceId", readMe);
    jsonObject.put("resourceType", "1");
    jsonObject.put("timesNum", "1");

    NetUtils.getInstance().sendTeacherBodyRequest(context, "addLessonResourcesPreparation", jsonObject.toJSONString(), callBack);
  }

  /**
   * The year and month strings are sent unchanged, with the account's teacher id, through the
   * alternate query sender.
   */
  public void confirmTeacherAttendance(Context context, String year, String month, HttpCallBack callBack) {
    Params.Builder builder = Params.newBuilder();
    builder.add("year", year);
    builder.add("month", month);
    builder.add("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherQueryRequestAlt(context, "confirmTeacherAttendance", builder.build(), callBack);
  }

  /**
   * Sends empty achievement ids, so the request is scoped only by open class, lesson and teacher.
   * It shares its action with getTeachingResultsFilesByType, which sends the ids but no
   * openClassId.
   */
  public void getTeachingResultsFilesByOpenClass(Context context, String openClassID, String lessonID, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("openClassId", openClassID);
    jsonObject.put("lessonId", lessonID);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
    jsonObject.put("achievementTypeId", "");
    jsonObject.put("achievementTypeRequirementsId", "");

    NetUtils.getInstance().sendTeacherJsonRequest(context, "GetTeachingResultsFiles", jsonObject.toJSONString(), callBack);
  }

  /**
   * The time range strings are passed unchanged; no format or order check happens before sending.
   */
  public void getAlreadyClassCount(Context context, String startTime, String endTime, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("startTime", startTime);
    jsonObject.put("endTime", endTime);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherJsonRequest(context, "GetAlreadyClassCount", jsonObject.toJSONString(), callBack);
  }

  /**
   * Unlike getTeacherLesson, lessonStatus is forwarded as the caller's raw string with no mapping.
   */
  public void getAttendanceCount(Context context, String startTime, String endTime, String lessonStatus, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("startTime", startTime);
    jsonObject.put("endTime", endTime);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
    jsonObject.put("lessonStatus", lessonStatus);

    NetUtils.getInstance().sendTeacherJsonRequest(context, "GetAttendanceCount", jsonObject.toJSONString(), callBack);
  }

  /**
   * Same three keys as getAlreadyClassCount, sent to the attendance details action.
   */
  public void getAttendanceDetails(Context context, String startTime, String endTime, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("startTime", startTime);
    jsonObject.put("endTime", endTime);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherJsonRequest(context, "GetAttendanceDetails", jsonObject.toJSONString(), callBack);
  }

  /**
   * Adds an empty openClassId, so only the time range and the teacher narrow the request.
   */
  public void getAttendanceDayDetails(Context context, String startTime, String endTime, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("startTime", startTime);
    jsonObject.put("endTime", endTime);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
    jsonObject.put("openClassId", "");

    NetUtils.getInstance().sendTeacherJsonRequest(context, "GetAttendanceDayDetails", jsonObject.toJSONString(), callBack);
  }

  /**
   * Turns the integer lessonStatus into a string filter before sending the time range, teacher and
   * agency to the body sender.
   */
  public void getTeacherLesson(Context context, String startTime, String endTime, int lessonStatus, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    // Statuses 0, 2 and -1 all send an empty lessonStatus; any other value, such as 1 or 3, sends
    // "Valid". Each branch logs the status it received.
    if (lessonStatus == 0 || lessonStatus == 2 || lessonStatus == -1) {
      LogUtils.log("课前准备" + "=" + lessonStatus);
      jsonObject.put("lessonStatus", "");
    } else {
      LogUtils.log("课后小结" + "=" + lessonStatus);
      jsonObject.put("lessonStatus", "Valid");
    }
    jsonObject.put("startTime", startTime);
    jsonObject.put("endTime", endTime);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
    // agencyId is the account's default user department id.
    jsonObject.put("agencyId", AccountUtils.getInstance().getDefaultUserDeptId());

    NetUtils.getInstance().sendTeacherBodyRequest(context, "getTeacherLesson", jsonObject.toJSONString(), callBack);
  }

  /**
   * Asks for sign-ins with isEvaluate 1 and isSummaryEvaluate 1, and no evaluateType.
   * getCourseStudentSignIn hits the same action with isSummaryEvaluate 3 and evaluateType
   * "course".
   */
  public void getStudentSignIn(Context context, String lessonId, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("lessonId", lessonId);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
    jsonObject.put("openClassId", "");
    jsonObject.put("isEvaluate", 1);
    jsonObject.put("isSummaryEvaluate", 1);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherJsonRequest(context, "GetStudentSignIn", jsonObject.toJSONString(), callBack);
  }

  /**
   * The user id and token go inside the JSON body rather than as parameters, and this is the only
   * method that uses the SMS sender.
   */
  public void getHeaderPhotoUrl(Context context, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);
    jsonObject.put("userId", AccountUtils.getInstance().getUserId());
    jsonObject.put("token", AccountUtils.getInstance().getToken());
    NetUtils.getInstance().sendSmsRequest(context, "Get_HeaderPhotoUrl", jsonObject.toJSONString(), callBack);
  }

  /**
   * Lesson id and teacher id are sent as query pairs, as in getLessonRequire, getLessonResources
   * and getTeachPlan.
   */
  public void getNoteByLessonId(Context context, String lessonId, HttpCallBack callBack) {
    Params.Builder builder = Params.newBuilder();
    builder.add("lessonId",lessonId);
    builder.add("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherQueryRequest(context, "GetNoteByLessonId", builder.build(), callBack);
  }

  public void getLessonRequire(Context context, String lessonID, HttpCallBack callBack) {
    Params.Builder builder = Params.newBuilder();
    builder.add("lessonId",lessonID);
    builder.add("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherQueryRequest(context, "GetLessonRequire", builder.build(), callBack);
  }

  public void getLessonResources(Context context, String lessonID, HttpCallBack callBack) {
    Params.Builder builder = Params.newBuilder();
    builder.add("lessonId",lessonID);
    builder.add("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherQueryRequest(context, "getLessonResources", builder.build(), callBack);
  }

  /**
   * Course-level variant of getStudentSignIn, differing only in isSummaryEvaluate 3 and
   * evaluateType "course".
   */
  public void getCourseStudentSignIn(Context context, String lessonId, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("lessonId", lessonId);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
    jsonObject.put("openClassId", "");
    jsonObject.put("isEvaluate", 1);
    jsonObject.put("isSummaryEvaluate", 3);
    jsonObject.put("evaluateType", "course");

    NetUtils.getInstance().sendTeacherJsonRequest(context, "GetStudentSignIn", jsonObject.toJSONString(), callBack);
  }

  /**
   * @param context
   * @param startTime
   * @param endTime
   * @param status 课程状态
   * @param callBack
   */
  public void getTeacherLessonDateByState(Context context, String startTime, String endTime, int status, HttpCallBack callBack) {
    // Builds the date query from the time range, the teacher, the raw state and the agency, and
    // sends it to the same action as getTeacherLessonDateByStatus.
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("startTime", startTime);
    jsonObject.put("endTime", endTime);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
    // Status -1 sends state as an empty string. Any other value goes as a JSON number, so 2
    // becomes "state":2 rather than "2".
    if (status == -1) {
      jsonObject.put("state", "");
    } else {
      jsonObject.put("state", status);
    }
    jsonObject.put("agencyId", AccountUtils.getInstance().getDefaultUserDeptId());

    NetUtils.getInstance().sendTeacherBodyRequest(context, "getTeacherLessonDate", jsonObject.toJSONString(), callBack);
  }

  /**
   * Same action as getTeacherLessonDateByState, but filters by lessonStatus using
   * getTeacherLesson's mapping: 0, 2 or -1 send an empty lessonStatus, and any other value sends
   * "Valid".
   */
  public void getTeacherLessonDateByStatus(Context context, String startTime, String endTime, int lessonStatus, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    if (lessonStatus == 0 || lessonStatus == 2 || lessonStatus == -1) {
      LogUtils.log("课前准备" + "=" + lessonStatus);
      jsonObject.put("lessonStatus", "");
    } else {
      LogUtils.log("课后小结" + "=" + lessonStatus);
      jsonObject.put("lessonStatus", "Valid");
    }
    jsonObject.put("startTime", startTime);
    jsonObject.put("endTime", endTime);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
    jsonObject.put("agencyId", AccountUtils.getInstance().getDefaultUserDeptId());

    NetUtils.getInstance().sendTeacherBodyRequest(context, "getTeacherLessonDate", jsonObject.toJSONString(), callBack);
  }

  /**
   * @param context
   * @param page 当前页
   * @param size 每页展示数量
   * @param callBack
   */
  public void getOpenClassByTeacherId(Context context, int page, int size, HttpCallBack callBack) {
    // Builds a paged query for the teacher's open classes and sends it through the POST sender.
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
    // The agency key is spelled agencyID here, unlike agencyId elsewhere.
    jsonObject.put("agencyID", AccountUtils.getInstance().getDefaultUserDeptId());
    jsonObject.put("size", size);
    // page is sent unchanged as current, so whether counting starts at 0 or 1 is decided by the
    // caller.
    jsonObject.put("current", page);
    jsonObject.put("state", "1");
    // fastjson serializes this list as the JSON array ["OpeningClass","ClassBegins"], so only
    // classes in those two states are requested.
    List<String> openingClassStatus = new ArrayList<>();
    openingClassStatus.add("OpeningClass");
    openingClassStatus.add("ClassBegins");
    jsonObject.put("openingClassStatus", openingClassStatus);

    NetUtils.getInstance().sendTeacherPostRequest(context, "GetOpenClassByTeacherId", jsonObject.toJSONString(), callBack);
  }

  /**
   * Sends the teacher id and time range through the POST sender; no other filter is added.
   */
  public void getSignInDetails(Context context, String startTime, String endTime, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
    jsonObject.put("startTime", startTime);
    jsonObject.put("endTime", endTime);




    NetUtils.getInstance().sendTeacherPostRequest(context, "getSignInDetails", jsonObject.toJSONString(), callBack);
  }

  /**
   * Takes no arguments; the teacher and agency ids both come from AccountUtils and are sent as GET
   * parameters.
   */
  public void getTeacherPayFeeDetail(Context context, HttpCallBack callBack) {
    Params.Builder builder = Params.newBuilder();
    builder.add("teacherId",AccountUtils.getInstance().getDefaultTeacherId());
    builder.add("agencyId",AccountUtils.getInstance().getDefaultUserDeptId());

    NetUtils.getInstance().sendTeacherGetRequest(context, "GetTeacherPayFeeDetail", builder.build(), callBack);
  }

  /**
   * Identifies the clock-in record by open class, lesson and the account's teacher id.
   */
  public void getClockedInDetails(Context context, String openClassId, String lessonId, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("openClassId", openClassId);
    jsonObject.put("lessonId", lessonId);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherJsonRequest(context, "GetClockedInDetails", jsonObject.toJSONString(), callBack);
  }

  /**
   * When summaryEvaluate is true, lessonId is sent empty and isSummaryEvaluate is 1, so the query
   * is scoped to the whole open class; otherwise the given lesson id goes with 0. evaluateType is
   * always the string "course".
   */
  public void getTeacherEvaluate(Context context, String openClassId, String lessonId ,int evaluateType,boolean summaryEvaluate, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("openClassId", openClassId);
    if(summaryEvaluate) {
      jsonObject.put("lessonId", "");
    }else {
      jsonObject.put("lessonId", lessonId);
    }
    //课程评价
    jsonObject.put("evaluateType", "course");
    //是否总结性评价 1是0否
    jsonObject.put("isSummaryEvaluate", summaryEvaluate ? 1 : 0);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherJsonRequest(context, "GetTeacherEvaluate", jsonObject.toJSONString(), callBack);
  }

  /**
   * The key is spelled teacherID here, and the value always comes from the account.
   */
  public void getTeacherInfoByTeacherId(Context context, HttpCallBack callBack) {
    Params.Builder builder = Params.newBuilder();
    builder.add("teacherID",AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherGetRequest(context, "GetTeacherInfoByTeacherID", builder.build(), callBack);
  }

  /**
   * Same action and summary rule as getTeacherEvaluate, narrowed to one student by studentId, and
   * sent without an evaluateType key.
   */
  public void getStudentTeacherEvaluate(Context context, String openClassId,String lessonId,String studentId,boolean summaryEvaluate,HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("openClassId", openClassId);
    if(summaryEvaluate) {
      jsonObject.put("lessonId", "");
    }else {
      jsonObject.put("lessonId", lessonId);
    }
    jsonObject.put("studentId", studentId);
    //是否总结性评价 1是0否
    jsonObject.put("isSummaryEvaluate", summaryEvaluate ? 1 : 0);
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherJsonRequest(context, "GetTeacherEvaluate", jsonObject.toJSONString(), callBack);
  }

  /**
   * Query pairs of lesson id and account teacher id, sent through the standard query sender.
   */
  public void getTeachPlan(Context context, String lessonId, HttpCallBack callBack) {
    Params.Builder builder = Params.newBuilder();
    builder.add("lessonId", lessonId);
    builder.add("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherQueryRequest(context, "GetTeachPlan", builder.build(), callBack);
  }

  /**
   * Unlike getTeachingResultsFilesByOpenClass, this sends the given achievement ids and no
   * openClassId, so results are narrowed by type within one lesson.
   */
  public void getTeachingResultsFilesByType(Context context, String lessonId,String achievementTypeId,String achievementTypeRequirementsId, HttpCallBack callBack) {
    JSONObject jsonObject = new JSONObject(true);

    jsonObject.put("lessonId", lessonId);
    jsonObject.put("achievementTypeId",achievementTypeId);//成果的成果分类Id
    jsonObject.put("achievementTypeRequirementsId",achievementTypeRequirementsId);//要求得Id
    jsonObject.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());

    NetUtils.getInstance().sendTeacherJsonRequest(context, "GetTeachingResultsFiles", jsonObject.toJSONString(), callBack);
  }


}
