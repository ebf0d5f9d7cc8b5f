/*
 * Builds the requests for the parent side of the app, such as courses, orders, refunds, leave,
 * invoices, guardians and learning records, and hands each one to a sender on NetUtils. Each
 * method makes its payload in one of two forms: kalle Params for key/value requests, or a fastjson
 * JSONObject turned into a string for requests with a body. Most methods fill studentId, userId or
 * token from AccountUtils at the moment of the call, so the account's default student has to be
 * set first. Nothing is returned; the server's reply reaches the caller only through the
 * HttpCallBack passed in. The methods share no state with each other beyond the singleton.
 */
package online.pelviro.qxt2.module_parent.http;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.xuexiang.xutil.common.StringUtils;
import com.yanzhenjie.kalle.Params;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.module_parent.entity.CourseRequest;
import online.pelviro.qxt2.module_parent.entity.InvoiceSaveItem;
import online.pelviro.qxt2.module_parent.entity.LessonsLearnedItem;
import online.pelviro.qxt2.module_parent.entity.StudentLearningOutcome;
import online.pelviro.qxt2.module_parent.entity.StudentLeaveEntity;
import online.pelviro.qxt2.module_parent.entity.StudentOrderItemEx;

/**
 * Keeps no per-request state, so one instance can serve every screen. Because student, user and
 * token are read from AccountUtils on each call, switching the default student changes what every
 * later call sends, with no reset here.
 */
public class HttpStudentUtils {
    /**
     * Created lazily by getInstance and shared by all callers for the life of the process.
     */
    public static HttpStudentUtils instance;

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test, run under the class lock, stops two threads that both saw null from each
     * building an instance.
     */
    public static HttpStudentUtils getInstance(){
        if(instance == null){
            synchronized (HttpStudentUtils.class){
                if(instance == null){
                    instance = new HttpStudentUtils();
                }
            }
        }

        return instance;
    }

    /**
     * Paging is taken from the caller as given, openingStatus acts as the filter, and the page is
     * scoped to the default student.
     */
    public void pageOpenClassProducts(Context context, String openingStatus, int current, int size, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        builder.add("current", current);
        builder.add("size", size);
        builder.add("openingStatus", openingStatus);
        builder.add("studentId", AccountUtils.getInstance().getDefaultStudentId());

        NetUtils.getInstance().sendParentQueryRequestAlt(context, "pageOpenCLassProduct",
                builder.build(), httpCallBack);
    }

    public void getStudentEvaluateDetail(Context context,
                                         String lessonId,
                                         String openClassId,
                                         HttpCallBack httpCallBack){
        // Passing true makes fastjson keep keys in insertion order, so the string lists
        // openClassId, studentId and lessonId in the order they are put. Null values are left out
        // of the string by fastjson's default settings, so a null argument means a missing key
        // rather than a JSON null; this holds for every JSONObject body built below.
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("openClassId", openClassId);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("lessonId", lessonId);

        NetUtils.getInstance().sendClassOpeningRequest(context, "detailStudentEvaluate",
                jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * The page is fixed at current 0 with size 15 instead of coming from the caller, so each call
     * asks for the same first slice of pictures.
     */
    public void listSliderPictures(Context context, String areaId, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        builder.add("current", 0);
        builder.add("size", 15);

        NetUtils.getInstance().sendSliderPictureRequest(context, "pageSliderPicture",
                builder.build(), httpCallBack);
    }

    /**
     * The lesson and the default student together identify the record. This read goes through the
     * class-opening update sender, not the plain class-opening one.
     */
    public void getStudentLearningOutcomeDetail(Context context, String lessonId, HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("lessonId", lessonId);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());

        NetUtils.getInstance().sendClassOpeningUpdateRequest(context, "detailStudentLearningOutcome",
                jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * The leave record is looked up by its own id alone; no student id is attached.
     */
    public void getStudentLeaveById(Context context, String id, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        builder.add("id", id);

        NetUtils.getInstance().sendParentQueryRequest(context, "getStudentLeave",
                builder.build(), httpCallBack);
    }

    public void listStudentLeaveCourses(Context context, int leaveDays, int classTotal, String leaveBegin, String leaveEnd, HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        // Seconds are appended to the caller's times, so values must stop at the minute: "HH:mm"
        // becomes "HH:mm:00". A value that already has seconds gets a second suffix, and a null
        // becomes the text "null:00" through string concatenation.
        jsonObject.put("startTime", leaveBegin + ":00");
        jsonObject.put("endTime", leaveEnd + ":00");
        jsonObject.put("current", leaveDays);
        jsonObject.put("size", classTotal);

        NetUtils.getInstance().sendParentJsonRequest(context, "listStuLeaveCourse",
                jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * Adds no parameters of its own, so the request is defined by the method name alone.
     */
    public void listParentStudentCorrelations(Context context, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        NetUtils.getInstance().sendParentQueryRequestAlt(context, "listParentStuCorrelation",
                builder.build(), httpCallBack);
    }

    /**
     * Same shape as the correlation list: an empty parameter set sent through the alternate parent
     * query sender.
     */
    public void listStudentAccounts(Context context, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        NetUtils.getInstance().sendParentQueryRequestAlt(context, "listStudentAccount",
                builder.build(), httpCallBack);
    }

    public void getStudentOrderDetail(Context context, String orderId, String productId, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // The caller's orderId is sent under the key orderInfoId.
        builder.add("orderInfoId", orderId);
        NetUtils.getInstance().sendParentQueryRequestAlt(context, "getDetailStudentOrder",
                builder.build(), httpCallBack);
    }

    public void getStudentRefundOrderDetail(Context context, String refundId, String orderId, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // The refund is identified by refundId.
        builder.add("refundId", refundId);
        NetUtils.getInstance().sendParentQueryRequestAlt(context, "getDetailRefundStudentOrder",
                builder.build(), httpCallBack);
    }

    public void pageStudentOrders(Context context, String orderStatus, String stuName, int current, int pageSize, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        builder.add("current", current);
        builder.add("size", pageSize);
        builder.add("orderStatus", orderStatus);
        // Scopes the order page to the default student; orderStatus is the filter and goes out
        // under that name.
        builder.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        NetUtils.getInstance().sendParentQueryRequestAlt(context, "pageStudentOrder",
                builder.build(), httpCallBack);
    }

    public void pageRefundStudentOrders(Context context, String orderStatus, int current, int pageSize, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        builder.add("current", current);
        builder.add("size", pageSize);
        // enrollmentID is always present, as an empty string.
        builder.add("enrollmentID", "");
        builder.add("studentId", AccountUtils.getInstance().getDefaultStudentId());

        // The caller's status is sent as paymentCancelStatus. This method uses sendParentRequest,
        // not the alternate query sender that the other order pages use.
        builder.add("paymentCancelStatus", orderStatus);

        NetUtils.getInstance().sendParentRequest(context, "pageRefundStudentOrder",
                builder.build(), httpCallBack);
    }

    public void addStudentLearningOutcome(Context context, StudentLearningOutcome outcome, HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        // Lesson and class ids come from the entity, but the student comes from the account's
        // default student and not from the entity.
        jsonObject.put("lessonId", outcome.getLessonID());
        jsonObject.put("openClassId", outcome.getOpenClassID());
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());

        jsonObject.put("outcome", outcome.getOutcome());

        NetUtils.getInstance().sendClassOpeningUpdateRequest(context, "addStudentLearningOutcome",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void addLessonsLearned(Context context,
                                  String enrolmentId,
                                  String openclassId,
                                  String fileId,
                                  String content,
                                  HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        // The enrollment, class and default student identify whose record is being added.
        jsonObject.put("openClassId", openclassId);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("enrollmentId", enrolmentId);

        // fileIds is a one-element list that serializes as a JSON array, for example ["f1"]. A
        // null fileId stays in the list and gives [null], because nulls inside arrays are written
        // even though null map values are dropped.
        List<String> fileIdList = new ArrayList<>();

        fileIdList.add(fileId);
        jsonObject.put("fileIds", fileIdList);
        jsonObject.put("content", content);
        // The same fileId is also sent as the plain string learned, next to the array.
        jsonObject.put("learned", fileId);

        NetUtils.getInstance().sendClassOpeningRequest(context, "addLessonsLearned",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void addStudentEvaluate(Context context,
                                   String lessonId,
                                   String openClassId,
                                   int lessonIndex,
                                   String lessonIndexStr,
                                   int lessonContent,
                                   String lessonContentStr,
                                   int lessonEffect,
                                   String lessonEffectStr,
                                   HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("lessonId", lessonId);
        jsonObject.put("openClassId", openClassId);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());

        // Each int score is followed by its matching text, in three fixed pairs; the key order on
        // the wire follows these puts.
        jsonObject.put("thisLessonScore", lessonIndex);
        jsonObject.put("thisLessonContent", lessonIndexStr);
        jsonObject.put("thisTeacherScore", lessonContent);
        jsonObject.put("thisTeacherContent", lessonContentStr);
        jsonObject.put("thisContentScore", lessonEffect);
        jsonObject.put("thisContentEvaluate", lessonEffectStr);

        NetUtils.getInstance().sendClassOpeningRequest(context, "addStudentEvaluate",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void addStudentLeave(Context context,
                                StudentLeaveEntity leaveEntity,
                                HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        // Unlike most methods here, the student comes from the entity rather than from
        // AccountUtils, so a leave can be filed for a student other than the default one.
        jsonObject.put("classId", leaveEntity.getClassID());
        jsonObject.put("studentId", leaveEntity.getStudentID());
        jsonObject.put("schoolId", leaveEntity.getSchoolID());
        // Both leave times get ":00" appended in the same way as in listStudentLeaveCourses, so
        // the entity must hold minute-precision strings.
        jsonObject.put("leaveBeginTime", leaveEntity.getLeaveBeginTime() + ":00");
        jsonObject.put("leaveEndTime", leaveEntity.getLeaveEndTime() + ":00");
        jsonObject.put("createTime", leaveEntity.getCreateTime());
        jsonObject.put("reasons", leaveEntity.getReasons());
        jsonObject.put("files", leaveEntity.getFiles());

        NetUtils.getInstance().sendParentJsonRequest(context, "addStudentLeave",
                jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * A pass-through for bodies the caller builds itself. The url argument is used as the method
     * name for sendParentJsonRequest, and the caller's JSONObject keeps whatever key order it was
     * created with.
     */
    public void submitStudentRequest(Context context, String url, JSONObject jsonObject, HttpCallBack httpCallBack){
        NetUtils.getInstance().sendParentJsonRequest(context, url, jsonObject.toJSONString(), httpCallBack);
    }

    public void pageStudentLeaves(Context context, int currentPage, int pageSize, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // The page numbers pass through unchanged and the list is scoped to the default student.
        builder.add("current", currentPage);
        builder.add("size", pageSize);
        builder.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        // auditStatus is always sent, as an empty string.
        builder.add("auditStatus", "");
        NetUtils.getInstance().sendParentQueryRequest(context, "listStudentLeave",
                builder.build(), httpCallBack);
    }

    public void relieveGuardian(Context context,
                                String mobilePhone,
                                String symvol,
                                String yzm,
                                HttpCallBack httpCallBack){
        // Posts through the SMS sender. The body carries the caller's contact and both codes, plus
        // userId and token from the account, so a logged-in account is needed for these fields to
        // be filled.
        JSONObject jsonObject = new JSONObject(true);

        // The guardian link being removed is for the default student.
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("contactWay", mobilePhone);
        jsonObject.put("verificationCode", symvol);

        jsonObject.put("userId", AccountUtils.getInstance().getUserId());
        jsonObject.put("smsCode", yzm);
        jsonObject.put("token", AccountUtils.getInstance().getToken());

        NetUtils.getInstance().sendSmsRequest(context, "Relieve_Guardian",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void enrollPersonal(Context context, String openClassId, HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("openClassId", openClassId);

        NetUtils.getInstance().sendParentJsonRequest(context, "enrollPersonal",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void updateRelationStudent(Context context, String relationId, boolean limitFlag, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // The caller's relationId is sent under the key studentId.
        builder.add("studentId", relationId);

        NetUtils.getInstance().sendParentQueryRequestAlt(context, "updateRelationStudent",
                builder.build(), httpCallBack);
    }

    public void updateGuardianPhone(Context context,
                                    String oldPhone,
                                    String newPhone,
                                    String symvol,
                                    String yzm,
                                    HttpCallBack httpCallBack){
        // Same body as relieveGuardian plus newContactWay: the old number goes in contactWay and
        // the new one in newContactWay, with the same SMS sender and account fields.
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("contactWay", oldPhone);
        jsonObject.put("newContactWay", newPhone);
        jsonObject.put("verificationCode", symvol);

        jsonObject.put("userId", AccountUtils.getInstance().getUserId());
        jsonObject.put("smsCode", yzm);
        jsonObject.put("token", AccountUtils.getInstance().getToken());

        NetUtils.getInstance().sendSmsRequest(context, "Update_GuardianPhone",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void saveInvoiceTemplate(Context context,
                           String stuName,
                           String invoiceName,
                           boolean billFlag,
                           String sb,
                           String email,
                           HttpCallBack httpCallBack){
        // Updates an existing template. The first string goes out as the template id, and that id
        // is what sets this apart from createInvoiceTemplate, since both post to
        // submitInvoiceTemplate.
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("id", stuName);

        jsonObject.put("customerName", invoiceName);
        // true selects "Enterprise" and false selects "Personal"; there is no third type.
        if(billFlag){
            jsonObject.put("customerType", "Enterprise");
        }
        else{
            jsonObject.put("customerType", "Personal");
        }
        // The caller's sb string becomes customerCode and email becomes receiverMail.
        jsonObject.put("customerCode", sb);
        jsonObject.put("receiverMail", email);

        NetUtils.getInstance().sendParentInvoiceBodyRequest(context, "submitInvoiceTemplate",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void removeInvoiceTemplate(Context context, String id, boolean parentFlag, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // The template is removed by id alone.
        builder.add("id", id);

        NetUtils.getInstance().sendParentInvoiceRequest(context, "removeInvoiceTemplate",
                builder.build(), httpCallBack);
    }

    public void updateStudentLearningOutcome(Context context,
                                             String lessonId,
                                             String learningOutCome,
                                             String delFileId,
                                             HttpCallBack httpCallBack){
        // Edits the default student's outcome for one lesson.
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("lessonId", lessonId);
        jsonObject.put("outcome", learningOutCome);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        // The key is spelled del_Fileid here and del_FileId in updateLessonsLearned; each is sent
        // exactly as written.
        jsonObject.put("del_Fileid", delFileId);

        NetUtils.getInstance().sendClassOpeningUpdateRequest(context, "updateStudentLearningOutcome",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void updateLessonsLearned(Context context,
                                     LessonsLearnedItem item,
                                     String learned,
                                     String delFileId,
                                     String content,
                                     HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        List<String> fileIdList = new ArrayList<>();

        // The record is identified by the item's id. The file to delete, the new content and the
        // learned value follow.
        jsonObject.put("id", item.getID());
        jsonObject.put("del_FileId", delFileId);
        jsonObject.put("content", content);
        jsonObject.put("learned", learned);

        NetUtils.getInstance().sendClassOpeningRequest(context, "updateLessonsLearned",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void addGuardian(Context context,
                                String mobilePhone,
                                String symvol,
                                String phoneNum,
                                String smsCode,
                                String yzm,
                                HttpCallBack httpCallBack){
        // Arguments map by position, not by name: mobilePhone goes out as userName, symvol as
        // idCard, phoneNum as contactWay, smsCode as verificationCode and yzm as smsCode.
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("userName", mobilePhone);
        jsonObject.put("idCard", symvol);
        jsonObject.put("contactWay", phoneNum);
        jsonObject.put("verificationCode", smsCode);

        // userId and token are added from the account, as in the other SMS-backed guardian calls.
        jsonObject.put("userId", AccountUtils.getInstance().getUserId());
        jsonObject.put("smsCode", yzm);
        jsonObject.put("token", AccountUtils.getInstance().getToken());

        NetUtils.getInstance().sendSmsRequest(context, "Add_Guardian",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void addStudentInvoice(Context context,
                            InvoiceSaveItem invoiceSaveItem,
                            HttpCallBack httpCallBack){
        // The whole entity is serialized. NotWriteDefaultValue leaves out fields that hold their
        // type's default, so an int field at 0 or a boolean at false is missing from the string
        // rather than sent.
        String jsonData = JSON.toJSONString(invoiceSaveItem, SerializerFeature.NotWriteDefaultValue);
        NetUtils.getInstance().sendParentInvoiceBodyRequest(context, "addStudentInvoice",
                jsonData, httpCallBack);
    }

    public void createInvoiceTemplate(Context context,
                            String invoiceName,
                            boolean billFlag,
                            String sb,
                            String email,
                            HttpCallBack httpCallBack){
        // Creates a template. The body matches saveInvoiceTemplate except that no id is put, and
        // it goes to the same submitInvoiceTemplate method.
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("customerName", invoiceName);
        if(billFlag){
            jsonObject.put("customerType", "Enterprise");
        }
        else{
            jsonObject.put("customerType", "Personal");
        }
        jsonObject.put("customerCode", sb);
        jsonObject.put("receiverMail", email);

        NetUtils.getInstance().sendParentInvoiceBodyRequest(context, "submitInvoiceTemplate",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void listRelatedStudents(Context context,
                              String stuName,
                              String classId,
                              String schoolId,
                              boolean bMyInfo,
                              HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // The caller's stuName is sent under the key studentId.
        builder.add("studentId", stuName);

        NetUtils.getInstance().sendParentQueryRequestAlt(context, "relatedStudents",
                builder.build(), httpCallBack);
    }

    public void listStudentsByName(Context context,
                              String stuName,
                              String classId,
                              String schoolId,
                              boolean aFalse,
                              HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // The name is trimmed, so "  abc " is sent as "abc". A null name throws
        // NullPointerException before any request is built.
        builder.add("studentName", stuName.trim());

        NetUtils.getInstance().sendParentQueryRequestAlt(context, "detailStudents",
                builder.build(), httpCallBack);
    }

    public void placeOrder(Context context, String orderCode, String payType, HttpCallBack httpCallBack){
        String httpMethod = "";
        // Only the exact string "001" selects placeOrdeByAppWx. Every other value, including an
        // empty one, selects placeOrdeByAppAli. A null payType throws NullPointerException here,
        // before any request is built.
        if(payType.equals("001")){
            httpMethod = "placeOrdeByAppWx";
        }
        else{
            httpMethod = "placeOrdeByAppAli";
        }

        Params.Builder builder = Params.newBuilder();

        // Both payment channels send only orderCode, through the same pay sender; the channel is
        // carried by the method name alone.
        builder.add("orderCode", orderCode);

        NetUtils.getInstance().sendPayRequest(context, httpMethod,
                builder.build(), httpCallBack);
    }

    public void getStudentRefund(Context context, String openClassId, String orderInfoId, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // The caller's orderInfoId goes out as orderId, next to the class and the default student.
        // The request uses the dedicated student-order sender.
        builder.add("openClassId", openClassId);
        builder.add("orderId", orderInfoId);
        builder.add("studentId", AccountUtils.getInstance().getDefaultStudentId());

        NetUtils.getInstance().sendParentStudentOrderRequest(context, "getStudentRefund",
                builder.build(), httpCallBack);
    }

    public void cancelOrder(Context context, StudentOrderItemEx item, String addInfo, HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        // Every field comes from the order item, including studentId. userId is the order's
        // creating user, not the current account.
        jsonObject.put("openClassId", item.getOpenClassID());
        jsonObject.put("orderCode", item.getOrderCode());
        jsonObject.put("orderId", item.getId());
        jsonObject.put("studentId", item.getStudentID());
        jsonObject.put("userId", item.getCreateUser());

        NetUtils.getInstance().sendParentBodyRequestAlt(context, "cancelOrder",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void closeLastPay(Context context, String stuName, String orderCode, String orderType, HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        // Arguments map by position: stuName goes out as enrollmentId, orderCode as timeStamp and
        // orderType as interfaceId. The account token is added.
        jsonObject.put("enrollmentId", stuName);
        jsonObject.put("timeStamp", orderCode);
        jsonObject.put("interfaceId", orderType);
        jsonObject.put("token", AccountUtils.getInstance().getToken());

        NetUtils.getInstance().sendProductBodyRequest(context, "CloseLastPay",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void addRefund(Context context,
                          String enrollmentId,
                          String openClassId,
                          float moneyRefund,
                          int numRefund,
                          String textRefund,
                          String fileId,
                          String learningOutCome,
                          String phone,
                          String orderCode,
                          String lessonId,
                          HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("openClassId", openClassId);
        // The float amount serializes as a JSON number and the refund count as an int.
        jsonObject.put("refundAmount", moneyRefund);
        jsonObject.put("refundCoursesNum", numRefund);
        jsonObject.put("reason", textRefund);
        // fileId goes out as a plain string here, not wrapped in an array as it is in
        // addLessonsLearned.
        jsonObject.put("fileIds", fileId);

        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("enrollmentId", enrollmentId);

        // learningOutCome fills liaisonMan, and phone fills both liaisonTel and createrUserTel.
        jsonObject.put("liaisonMan", learningOutCome);
        jsonObject.put("liaisonTel", phone);

        jsonObject.put("createrUserTel", phone);

        // Positions cross here: the orderCode argument is sent as lessonId and the lessonId
        // argument as id.
        jsonObject.put("lessonId", orderCode);
        jsonObject.put("id", lessonId);

        NetUtils.getInstance().sendProductUpdateRequest(context, "addRefund",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void disassociateStudent(Context context, String relationId, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // Same key as updateRelationStudent: relationId is sent as studentId, through a different
        // method name.
        builder.add("studentId", relationId);

        NetUtils.getInstance().sendParentQueryRequestAlt(context, "stuDisassociate",
                builder.build(), httpCallBack);
    }

    public void queryOrder(Context context, String orderCode, String payType, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // The order is queried by orderCode through the parent GET sender.
        builder.add("orderCode", orderCode);

        NetUtils.getInstance().sendParentGetRequest(context, "appQueryOrder",
                builder.build(), httpCallBack);
    }

    public void getProductDetail(Context context, String productId, String openClassId, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // Both ids go out as query parameters through the product GET sender.
        builder.add("productId", productId);
        builder.add("openClassId", openClassId);

        NetUtils.getInstance().sendProductGetRequest(context, "detailProduct",
                builder.build(), httpCallBack);
    }

    public void listProducts(Context context, CourseRequest courseRequest, HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        // The school comes from the default student's account, not from the request object.
        jsonObject.put("schoolId", AccountUtils.getInstance().getDefaultStudentSchoolId());
        // TextUtils.isEmpty is true for both null and "", so either one takes the else branch and
        // still sends Aft_Class. Only a non-empty label outside the three cases leaves productType
        // out.
        if(!TextUtils.isEmpty(courseRequest.productType)){
            // Every known product type is sent as the after-class type; unknown types send none
            switch (courseRequest.productType){
                case "综合实践":
                    jsonObject.put("productType", "Aft_Class");
                    break;
                case "研学":
                    jsonObject.put("productType", "Aft_Class");
                    break;
                case "课后服务":
                    jsonObject.put("productType", "Aft_Class");
                    break;
            }
        }
        else{
            jsonObject.put("productType", "Aft_Class");
        }

        // productIds is put as it is. A collection serializes as a JSON array, and a null is
        // dropped from the body.
        jsonObject.put("productCourses", courseRequest.productIds);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());

        NetUtils.getInstance().sendProductBodyRequest(context, "listProduct",
                jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * Sends no parameters, only the method name, through the product GET sender.
     */
    public void getScreenSource(Context context, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        NetUtils.getInstance().sendProductGetRequest(context, "getScreenSource",
                builder.build(), httpCallBack);
    }

    public void listLessons(Context context, String beginTime, String endTime, HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        // The time range is sent as given, with no seconds appended, unlike the leave methods.
        jsonObject.put("beginTime", beginTime);
        jsonObject.put("endTime", endTime);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());

        NetUtils.getInstance().sendClassOpeningRequest(context, "listLessons",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void getDicts(Context context,
                         String cityCode,
                         HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        // cityCode is sent as ownerCode along with the account token, through the tour-teacher
        // JSON sender.
        jsonObject.put("ownerCode", cityCode);
        jsonObject.put("token", AccountUtils.getInstance().getToken());
        NetUtils.getInstance().sendClassTourTeacherJsonRequest(context, "Get_Dicts",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void getStudentInvoiceDetail(Context context,
                                     String id,
                                     String invoiceStatus,
                                     String operType,
                                     HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // id is converted with StringUtils.toLong and sent as a number, while invoiceStatus stays
        // a string.
        builder.add("id", StringUtils.toLong(id));
        builder.add("invoiceStatus", invoiceStatus);

        NetUtils.getInstance().sendParentInvoiceRequest(context, "detailStudentInvoice",
                builder.build(), httpCallBack);
    }

    public void pageStudentInvoices(Context context,
                                    String invoiceNo,
                                    int pageSize,
                                    int currentPageIndex,
                                    HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // The invoice page is scoped to the default student.
        builder.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        builder.add("size", pageSize);
        builder.add("current", currentPageIndex);
        // The caller's invoiceNo argument is sent as invoiceStatus.
        builder.add("invoiceStatus", invoiceNo);

        NetUtils.getInstance().sendParentInvoiceRequest(context, "pageStudentInvoice",
                builder.build(), httpCallBack);
    }

    public void pageInvoiceTemplates(Context context,
                                     HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // Templates are listed by the account's user id, sent under the key id, so they belong to
        // the logged-in user rather than to a student.
        builder.add("id", AccountUtils.getInstance().getUserId());

        NetUtils.getInstance().sendParentInvoiceRequest(context, "pageInvoiceTemplate",
                builder.build(), httpCallBack);
    }

    public void getLessonsLearnedDetail(
                                          Context context,
                                          String enrollmentId,
                                          String openClassId,
                                          HttpCallBack httpCallBack){
        // The enrollment, class and default student together identify the lessons-learned record.
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("openClassId", openClassId);
        jsonObject.put("enrollmentId", enrollmentId);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());

        NetUtils.getInstance().sendClassOpeningRequest(context, "detailLessonsLearned",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void listLessonTimes(Context context, String beginTime, String endTime, HttpCallBack httpCallBack){
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("beginTime", beginTime);
        jsonObject.put("endTime", endTime);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());

        // The body matches listLessons; only the method name, listLessonTimes, is different.
        NetUtils.getInstance().sendClassOpeningRequest(context, "listLessonTimes",
                jsonObject.toJSONString(), httpCallBack);
    }

    public void pageStudentInvoiceList(Context context,
                                   String invoiceNo,
                                   int pageSize,
                                   int currentPageIndex,
                                   HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // Builds the same parameters, in the same order, and sends them to the same
        // pageStudentInvoice method as pageStudentInvoices.
        builder.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        builder.add("size", pageSize);
        builder.add("current", currentPageIndex);
        builder.add("invoiceStatus", invoiceNo);

        NetUtils.getInstance().sendParentInvoiceRequest(context, "pageStudentInvoice",
                builder.build(), httpCallBack);
    }

    public void selectGuardian(Context context, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        // Guardians are listed for the default student.
        builder.add("studentId", AccountUtils.getInstance().getDefaultStudentId());

        NetUtils.getInstance().sendParentQueryRequestAlt(context, "selectGuardian",
                builder.build(), httpCallBack);
    }

    /**
     * Sends an empty parameter set through the alternate parent query sender, like the account and
     * correlation lists.
     */
    public void getPersonal(Context context, HttpCallBack httpCallBack){
        Params.Builder builder = Params.newBuilder();

        NetUtils.getInstance().sendParentQueryRequestAlt(context, "getPersonal",
                builder.build(), httpCallBack);
    }
}
