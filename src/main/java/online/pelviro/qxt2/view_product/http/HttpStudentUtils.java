/*
 * Builds request payloads for the student and parent side of the app and passes each one, with the
 * caller's HttpCallBack, to a NetUtils send method. Apart from getInstance, the methods return
 * nothing, so results arrive only through the callback. Payloads take two forms. Calls that pass
 * data through a kalle Params.Builder use the Params form. Calls that pass a body use a fastjson
 * JSONObject or entity serialized to a string. Many methods read studentId, userId, token or
 * school id from the AccountUtils singleton rather than from arguments, so the logged-in account
 * must be set before they run. The only state the class holds is its lazily created shared
 * instance.
 */
package online.pelviro.qxt2.view_product.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.xuexiang.xutil.common.StringUtils;
import com.yanzhenjie.kalle.Params;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.EvaluationEntryItemEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.module_parent.entity.CourseRequest;
import online.pelviro.qxt2.view_product.entity.EvaluateSaveEntity;
import online.pelviro.qxt2.view_product.entity.InvoiceSaveItem;
import online.pelviro.qxt2.view_product.entity.LessonsLearnedItem;
import online.pelviro.qxt2.view_product.entity.StudentLearningOutcome;
import online.pelviro.qxt2.view_product.entity.StudentLeaveEntity;
import online.pelviro.qxt2.view_product.entity.StudentOrderItemEx;

public class HttpStudentUtils {
    /**
     * Shared instance; only getInstance assigns it, on the first call that finds it null.
     */
    public static HttpStudentUtils instance;

    /**
     * The outer null check skips the lock once the instance exists. The inner check runs under the
     * class lock, so two threads that both saw null cannot each construct their own instance.
     */
    public static HttpStudentUtils getInstance() {
        if (instance == null) {
            synchronized (HttpStudentUtils.class) {
                if (instance == null) {
                    instance = new HttpStudentUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取学生端的基本信息
     */
    public void getPersonalInfo(Context context, HttpCallBack callback) {
        // The builder stays empty, so the call names the getPersonal operation and adds no fields
        // of its own.
        Params.Builder params = Params.newBuilder();
        NetUtils.getInstance().sendParentRequest(context, "getPersonal", params.build(), callback);
    }

    /**
     * 产品详情数据
     */
    public void getProductDetail(Context context, String pid, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // The product id is the only field, and it goes through the product GET path rather than
        // the parent path that getPersonalInfo uses.
        params.add("productId", pid);
        NetUtils.getInstance().sendProductGetRequest(context, "getProductDetail", params.build(), callback);
    }

    /**
     * 班级班型页面列表
     */
    public void pageOpenClassProducts(Context context, String openingStatus, String studentId, int current, int size, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // Paging values are forwarded as given, with no range check, so the caller must supply the
        // page index and size the operation expects.
        params.add("current", current);
        params.add("size", size);
        params.add("openingStatus", openingStatus);
        // If the check on studentId holds, the logged-in student's id is sent instead of studentId. Otherwise
        // studentId is sent unchanged, so callers can page another student's classes.
        if (StringUtils.isEmpty(studentId)) {
            params.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        } else {
            params.add("studentId", studentId);
        }
        NetUtils.getInstance().sendParentRequest(context, "pageOpenCLassProduct", params.build(), callback);
    }

    /**
     * 获取学生的课程评价
     */
    public void getStudentEvaluateDetail(Context context, String lessonId, String openClassId, String teacherId, HttpCallBack callback) {
        // Passing true makes fastjson keep insertion order, so the serialized body lists keys in
        // the order they are put below. The same constructor is used for every JSONObject in this
        // class.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("openClassId", openClassId);
        // studentId comes from the account, not from an argument, so this detail is always fetched
        // for the current default student.
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("lessonId", lessonId);
        jsonObject.put("teacherId", teacherId);
        NetUtils.getInstance().sendClassOpeningRequest(context, "detailStudentEvaluate", jsonObject.toJSONString(), callback);
    }

    /**
     * 组装老师评价数据的查询条件
     *
     * @param dimension 评价维度
     * @param classId   选择的班级id
     */
    public void buildTeacherEvaluateQuery(Context context, String dimension, String classId, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("evaluateDimension", dimension);
        // The evaluation type is fixed to Student_Eva_Teacher, the same category that
        // submitEvaluate stamps on every item it sends.
        jsonObject.put("evaluateType", "Student_Eva_Teacher");
        jsonObject.put("productId", classId);
        // The query is fixed to the first page of 50 entries; neither value comes from the caller.
        jsonObject.put("current", 1);
        jsonObject.put("size", 50);
    }

    /**
     * 获取首页的轮播图数据
     */
    public void pageSliderPictures(Context context, String areaId, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // Unlike pageOpenClassProducts, paging here is fixed: current 0 and size 15 are sent on
        // every call.
        params.add("current", 0);
        params.add("size", 15);

        NetUtils.getInstance().sendSliderPictureRequest(context, "pageSliderPicture", params.build(), callback);
    }

    /**
     * 获取学生在该课程的学习目标
     */
    public void getStudentLearningOutcomeDetail(Context context, String lessonID, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);

        // Only the lesson id comes from the caller. The student is always the account's default
        // student.
        jsonObject.put("lessonId", lessonID);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());

        NetUtils.getInstance().sendClassOpeningRequest(context, "detailStudentLearningOutcome", jsonObject.toJSONString(), callback);
    }

    /**
     * 获取学生请假的数据详细数据
     */
    public void getStudentLeave(Context context, String id, HttpCallBack callback) {
        Params.Builder builder = Params.newBuilder();

        // The caller's id is the only field sent.
        builder.add("id", id);
        NetUtils.getInstance().sendParentRequest(context, "getStudentLeave", builder.build(), callback);
    }

    /**
     * 获取学生在该时间段内的请假课程
     */
    public void listStudentLeaveCourses(Context context, int current, int size, String startTime, String endTime, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        // The caller passes times without seconds and ":00" is appended, so "08:30" becomes
        // "08:30:00". A null argument becomes the string "null:00" through Java string
        // concatenation.
        jsonObject.put("startTime", startTime + ":00");
        jsonObject.put("endTime", endTime + ":00");

        // The body goes as a JSON string through the parent JSON path, not the class-opening path
        // used by other JSONObject methods.
        NetUtils.getInstance().sendParentJsonRequest(context, "listStuLeaveCourse", jsonObject.toJSONString(), callback);
    }

    /**
     * 家长与学生的关联列表
     */
    public void listParentStudentCorrelations(Context context, HttpCallBack callback) {
        Params.Builder builder = Params.newBuilder();
        // No fields are added; the call only names the listParentStuCorrelation operation.
        NetUtils.getInstance().sendParentRequest(context, "listParentStuCorrelation", builder.build(), callback);
    }

    /**
     * 查询学员账户信息
     */
    public void listStudentAccounts(Context context, HttpCallBack callback) {
        Params.Builder builder = Params.newBuilder();
        // No fields are added; the call only names the listStudentAccount operation.
        NetUtils.getInstance().sendParentRequest(context, "listStudentAccount", builder.build(), callback);
    }

    /**
     * 订单信息
     */
    public void getStudentOrderDetail(Context context, String orderInfoId, String sId, HttpCallBack callback) {
        Params.Builder builder = Params.newBuilder();
        // orderInfoId is the only field put into the request.
        builder.add("orderInfoId", orderInfoId);
        NetUtils.getInstance().sendParentRequest(context, "getDetailStudentOrder", builder.build(), callback);
    }

    /**
     * 订单退款信息
     */
    public void getRefundStudentOrderDetail(Context context, String refundId, String sId, HttpCallBack callback) {
        Params.Builder builder = Params.newBuilder();
        // refundId is the only field put into the request.
        builder.add("refundId", refundId);
        NetUtils.getInstance().sendParentRequest(context, "getDetailRefundStudentOrder", builder.build(), callback);
    }

    /**
     * 订单支付的列表信息
     */
    public void pageStudentOrders(Context context, String orderStatus, String sID, int current, int size, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        params.add("current", current);
        params.add("size", size);
        params.add("orderStatus", orderStatus);
        // This uses the same rule as pageOpenClassProducts. When StringUtils.isEmpty reports sID
        // empty, the default student's id is sent; otherwise sID is sent, so another student's
        // orders can be paged.
        if (StringUtils.isEmpty(sID)) {
            params.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        } else {
            params.add("studentId", sID);
        }
        NetUtils.getInstance().sendParentRequest(context, "pageStudentOrder", params.build(), callback);
    }

    /**
     * 订单退款的列表信息
     */
    public void pageRefundStudentOrders(Context context, String orderStatus, int current, int size, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        params.add("current", current);
        params.add("size", size);
        // enrollmentID is always sent as an empty string, so the key is present with no value.
        params.add("enrollmentID", "");
        params.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        // The orderStatus argument is sent under the paymentCancelStatus key, not under
        // orderStatus.
        params.add("paymentCancelStatus", orderStatus);
        NetUtils.getInstance().sendParentRequest(context, "pageRefundStudentOrder", params.build(), callback);
    }

    /**
     * 添加课程的目标
     */
    public void addStudentLearningOutcome(Context context, StudentLearningOutcome outcome, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("lessonId", outcome.getLessonID());
        jsonObject.put("openClassId", outcome.getOpenClassID());
        // Lesson, class and outcome text come from the outcome object, but studentId is always
        // taken from the account.
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("outcome", outcome.getOutcome());

        NetUtils.getInstance().sendClassOpeningRequest(context, "addStudentLearningOutcome", jsonObject.toJSONString(), callback);
    }

    /**
     * 留下课程的回顾
     */
    public void addLessonsLearned(Context context, String enrollmentId, String openClassId, String fileId, String content, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("openClassId", openClassId);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("enrollmentId", enrollmentId);

        List<String> fileList = new ArrayList<>();
        // The single fileId is wrapped in a one-element list for fileIds. The same id is also sent
        // as learned, so "f1" yields fileIds ["f1"] and learned "f1". A null fileId yields [null].
        fileList.add(fileId);
        jsonObject.put("fileIds", fileList);
        jsonObject.put("content", content);
        jsonObject.put("learned", fileId);
        NetUtils.getInstance().sendClassOpeningRequest(context, "addLessonsLearned", jsonObject.toJSONString(), callback);
    }

    /**
     * 提交评价
     */
    public void submitEvaluate(Context context, String lessonId, String teacherId, String openClassId, List<EvaluationEntryItemEntity> evaluateList, HttpCallBack callback) {
        // The loop changes the caller's items in place: each gets the Student_Eva_Teacher category
        // and a dimension copied from its dictKey, and the caller sees these changes afterwards.
        // An empty list sends empty evaluateContent, and a null list throws NullPointerException
        // here.
        for (EvaluationEntryItemEntity item : evaluateList) {
            item.setEvaluateCategory("Student_Eva_Teacher");
            item.setEvaluateDimension(item.getDictKey());
        }

        EvaluateSaveEntity saveEntity = new EvaluateSaveEntity();
        saveEntity.setStudentId(AccountUtils.getInstance().getDefaultStudentId());
        saveEntity.setLessonId(lessonId);
        saveEntity.setTeacherId(teacherId);
        saveEntity.setOpenClassId(openClassId);
        saveEntity.setEvaluateContent(evaluateList);
        // The whole entity, including the updated item list, is serialized by fastjson into one
        // JSON string before sending.
        String jsonData = JSON.toJSONString(saveEntity);
        NetUtils.getInstance().sendClassOpeningRequest(context, "addStudentEvaluateTeacher", jsonData, callback);
    }

    /**
     * 添加请假的信息
     */
    public void addStudentLeave(Context context, StudentLeaveEntity leaveEntity, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("classId", leaveEntity.getClassID());
        // Unlike most methods here, studentId, classId and schoolId come from the entity rather
        // than the account, so the caller chooses the student.
        jsonObject.put("studentId", leaveEntity.getStudentID());
        jsonObject.put("schoolId", leaveEntity.getSchoolID());
        // Begin and end times get ":00" appended as in listStudentLeaveCourses, so they must
        // arrive without seconds. createTime is sent as stored.
        jsonObject.put("leaveBeginTime", leaveEntity.getLeaveBeginTime() + ":00");
        jsonObject.put("leaveEndTime", leaveEntity.getLeaveEndTime() + ":00");
        jsonObject.put("createTime", leaveEntity.getCreateTime());

        jsonObject.put("reasons", leaveEntity.getReasons());
        jsonObject.put("files", leaveEntity.getFiles());
        NetUtils.getInstance().sendParentJsonRequest(context, "addStudentLeave", jsonObject.toJSONString(), callback);
    }

    /**
     * 提交POST请求
     */
    public void postRequest(Context context, String methodName, JSONObject jsonObject, HttpCallBack callback) {
        // This is a generic passthrough: the caller names the operation and builds the whole body.
        // A null jsonObject throws NullPointerException at toJSONString.
        NetUtils.getInstance().sendParentJsonRequest(context, methodName, jsonObject.toJSONString(), callback);
    }

    /**
     * 请假的列表信息
     */
    public void listStudentLeaves(Context context, int current, int size, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        params.add("current", current);
        params.add("size", size);
        params.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        // auditStatus is always an empty string, so the list is not narrowed by an audit status
        // supplied by the caller.
        params.add("auditStatus", "");

        NetUtils.getInstance().sendParentRequest(context, "listStudentLeave", params.build(), callback);
    }

    /**
     * 代表解除监护人
     */
    public void relieveGuardian(Context context, String contactWay, String verificationCode, String smsCode, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        // The SMS-path operations in this class all send the default studentId, the account's
        // userId and token, and both the verification and SMS codes in the body.
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("contactWay", contactWay);
        jsonObject.put("verificationCode", verificationCode);
        jsonObject.put("userId", AccountUtils.getInstance().getUserId());
        jsonObject.put("smsCode", smsCode);
        jsonObject.put("token", AccountUtils.getInstance().getToken());
        // The operation name is passed to sendSmsRequest as the second argument, like the other
        // send calls.
        NetUtils.getInstance().sendSmsRequest(context, "Relieve_Guardian", jsonObject.toJSONString(), callback);
    }

    /**
     * 变更更新的学生信息
     */
    public void updateRelationStudent(Context context, String studentId, boolean isPopQRcode, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // Only studentId is put into the request.
        params.add("studentId", studentId);
        NetUtils.getInstance().sendParentRequest(context, "updateRelationStudent", params.build(), callback);
    }

    /**
     * 变更更新的监护人手机号
     */
    public void updateGuardianPhone(Context context, String contactWay, String newContactWay, String verificationCode, String smsCode, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("contactWay", contactWay);
        // Both the current contact and the new one are sent, so the request carries the old number
        // alongside its replacement.
        jsonObject.put("newContactWay", newContactWay);
        jsonObject.put("verificationCode", verificationCode);
        jsonObject.put("userId", AccountUtils.getInstance().getUserId());
        jsonObject.put("smsCode", smsCode);
        jsonObject.put("token", AccountUtils.getInstance().getToken());
        NetUtils.getInstance().sendSmsRequest(context, "Update_GuardianPhone", jsonObject.toJSONString(), callback);
    }

    /**
     * 提交发票请求===>id,customerName,customerType,customerCode,receiverMail
     */
    public void submitInvoiceTemplateWithId(Context context, String id, String customerName, boolean isCompany, String companyCode, String mail, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("id", id);
        jsonObject.put("customerName", customerName);
        // The flag maps to a fixed type string: true gives "Enterprise" and false gives
        // "Personal". companyCode is sent in both cases.
        if (isCompany) {
            jsonObject.put("customerType", "Enterprise");
        } else {
            jsonObject.put("customerType", "Personal");
        }
        jsonObject.put("customerCode", companyCode);
        jsonObject.put("receiverMail", mail);
        // This is the same operation and body as submitInvoiceTemplate, except that the id key is
        // included here.
        NetUtils.getInstance().sendParentInvoiceBodyRequest(context, "submitInvoiceTemplate", jsonObject.toJSONString(), callback);
    }

    /**
     * 删除发票模板
     */
    public void removeInvoiceTemplate(Context context, String templateId, boolean isPopQRcode, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // The template id is sent under the key id through the invoice Params path.
        params.add("id", templateId);
        NetUtils.getInstance().sendParentInvoiceRequest(context, "removeInvoiceTemplate", params.build(), callback);
    }

    /**
     * 变更添加新的监护人
     */
    public void addGuardian(Context context, String userName, String idCard, String mobileNo, String verificationCode, String smsCode, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("userName", userName);
        jsonObject.put("idCard", idCard);
        // The mobileNo argument is sent under the contactWay key, matching the key name the other
        // guardian calls use.
        jsonObject.put("contactWay", mobileNo);
        jsonObject.put("verificationCode", verificationCode);
        jsonObject.put("userId", AccountUtils.getInstance().getUserId());
        jsonObject.put("smsCode", smsCode);
        jsonObject.put("token", AccountUtils.getInstance().getToken());
        NetUtils.getInstance().sendSmsRequest(context, "Add_Guardian", jsonObject.toJSONString(), callback);
    }

    /**
     * 编辑课程目标
     */
    public void updateStudentLearningOutcome(Context context, String lessonId, String etOutcome, String fileIds, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("lessonId", lessonId);
        jsonObject.put("outcome", etOutcome);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        // The caller's fileIds string is sent as is under the del_Fileid key; it is not split into
        // a list.
        jsonObject.put("del_Fileid", fileIds);
        NetUtils.getInstance().sendClassOpeningRequest(context, "updateStudentLearningOutcome", jsonObject.toJSONString(), callback);
    }

    /**
     * 提交发票
     */
    public void addStudentInvoice(Context context, InvoiceSaveItem invoiceSaveItem, HttpCallBack callback) {
        // With NotWriteDefaultValue, fastjson leaves out fields that still hold their type's
        // default value, such as 0 or false, so unset numeric and boolean fields do not appear in
        // the body.
        String jsonData = JSON.toJSONString(invoiceSaveItem, SerializerFeature.NotWriteDefaultValue);
        NetUtils.getInstance().sendParentInvoiceBodyRequest(context, "addStudentInvoice", jsonData, callback);
    }

    /**
     * 修改课程回顾
     */
    public void updateLessonsLearned(Context context, LessonsLearnedItem item, String learned, String fileIds, String content, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        new ArrayList<>();
        // Only the record id is read from item. The deletion ids, content and learned value all
        // come from the other arguments.
        jsonObject.put("id", item.getID());
        jsonObject.put("del_FileId", fileIds);
        jsonObject.put("content", content);
        jsonObject.put("learned", learned);
        NetUtils.getInstance().sendClassOpeningRequest(context, "updateLessonsLearned", jsonObject.toJSONString(), callback);
    }

    /**
     * 提交发票报销请求
     */
    public void submitInvoiceTemplate(Context context, String name, boolean isCompany, String companyCode, String ed_mail, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("customerName", name);
        if (isCompany) {
            // The type mapping matches submitInvoiceTemplateWithId, but no id key is sent here.
            jsonObject.put("customerType", "Enterprise");
        } else {
            jsonObject.put("customerType", "Personal");
        }
        jsonObject.put("customerCode", companyCode);
        jsonObject.put("receiverMail", ed_mail);
        NetUtils.getInstance().sendParentInvoiceBodyRequest(context, "submitInvoiceTemplate", jsonObject.toJSONString(), callback);
    }

    /**
     * 获取关联学员
     */
    public void listRelatedStudents(Context context, String name, String tag, String mobileNo, boolean isPopQRcode, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // The value passed as name is the only field sent, and it goes under the studentId key.
        params.add("studentId", name);
        NetUtils.getInstance().sendParentRequest(context, "relatedStudents", params.build(), callback);
    }

    /**
     * 搜索学员
     */
    public void searchStudents(Context context, String name, String tag, String mobileNo, boolean isPopQRcode, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // Leading and trailing whitespace is trimmed, so " Li " is sent as "Li". A null name
        // throws NullPointerException here.
        params.add("studentName", name.trim());
        NetUtils.getInstance().sendParentRequest(context, "detailStudents", params.build(), callback);
    }

    /**
     * 代表微信和支付宝支付
     *
     * @param payType "001" 微信，其余为支付宝
     */
    public void placeOrderByPayType(Context context, String orderCode, String payType, HttpCallBack callback) {
        String httpMethod = "placeOrdeByAppAli";
        // Only "001" selects the placeOrdeByAppWx operation. Any other value, for example "002",
        // keeps placeOrdeByAppAli, and a null payType throws NullPointerException at equals.
        if (payType.equals("001")) {
            httpMethod = "placeOrdeByAppWx";
        }
        Params.Builder params = Params.newBuilder();
        params.add("orderCode", orderCode);
        NetUtils.getInstance().sendPayRequest(context, httpMethod, params.build(), callback);
    }

    /**
     * 获取学生的退款信息
     */
    public void getStudentRefund(Context context, String openClassId, String orderInfoId, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        params.add("openClassId", openClassId);
        // The orderInfoId argument is sent under the orderId key, together with the default
        // student's id.
        params.add("orderId", orderInfoId);
        params.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        NetUtils.getInstance().sendParentStudentOrderRequest(context, "getStudentRefund", params.build(), callback);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(Context context, StudentOrderItemEx item, String orderInfoID, HttpCallBack callback) {
        // Every field comes from item. userId is the order's creator.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("openClassId", item.getOpenClassID());
        jsonObject.put("orderCode", item.getOrderCode());
        jsonObject.put("orderId", item.getOrderId());
        jsonObject.put("studentId", item.getStudentID());
        jsonObject.put("userId", item.getCreateUser());
        NetUtils.getInstance().sendParentJsonRequest(context, "cancelOrder", jsonObject.toJSONString(), callback);
    }

    /**
     * 关闭支付
     */
    public void closeLastPay(Context context, String enrollmentId, String timeStamp, String interfaceID, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("enrollmentId", enrollmentId);
        jsonObject.put("timeStamp", timeStamp);
        jsonObject.put("interfaceId", interfaceID);
        // The account token goes into the body, so this call needs a logged-in account.
        jsonObject.put("token", AccountUtils.getInstance().getToken());
        NetUtils.getInstance().sendProductBodyRequest(context, "CloseLastPay", jsonObject.toJSONString(), callback);
    }

    /**
     * 订单退款
     */
    public void addRefund(Context context, String enrollmentId, String openClassId, float refundAmount, int numlectures, String reason, String fileIds,
                          String liaisonMan, String liaisonTel, String lessonID, String id, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("openClassId", openClassId);
        // refundAmount is a float that fastjson writes as a JSON number. numlectures is sent under
        // refundCoursesNum.
        jsonObject.put("refundAmount", refundAmount);
        jsonObject.put("refundCoursesNum", numlectures);
        jsonObject.put("reason", reason);
        jsonObject.put("fileIds", fileIds);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        jsonObject.put("enrollmentId", enrollmentId);
        jsonObject.put("liaisonMan", liaisonMan);
        jsonObject.put("liaisonTel", liaisonTel);
        // liaisonTel is sent twice, once as liaisonTel and once as createrUserTel.
        jsonObject.put("createrUserTel", liaisonTel);
        jsonObject.put("lessonId", lessonID);
        jsonObject.put("id", id);
        NetUtils.getInstance().sendProductBodyRequest(context, "addRefund", jsonObject.toJSONString(), callback);
    }

    /**
     * 学员解绑
     */
    public void disassociateStudent(Context context, String studentId, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // The caller's studentId is sent, not the account's default one, so any linked student can
        // be unbound.
        params.add("studentId", studentId);
        NetUtils.getInstance().sendParentRequest(context, "stuDisassociate", params.build(), callback);
    }

    /**
     * 查询订单状态
     */
    public void queryOrder(Context context, String orderCode, String payType, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // Only orderCode is sent, and it goes through the parent path rather than the pay path
        // used by placeOrderByPayType.
        params.add("orderCode", orderCode);
        NetUtils.getInstance().sendParentRequest(context, "appQueryOrder", params.build(), callback);
    }

    /**
     * 根据课程列表
     */
    public void listProducts(Context context, CourseRequest courseRequest, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        // School and student come from the account, and productType is fixed to Aft_Class. Only
        // the course list, read directly from the productIds field of courseRequest, varies per
        // call.
        jsonObject.put("schoolId", AccountUtils.getInstance().getDefaultStudentSchoolId());
        jsonObject.put("productType", "Aft_Class");
        jsonObject.put("productCourses", courseRequest.productIds);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        NetUtils.getInstance().sendProductBodyRequest(context, "listProduct", jsonObject.toJSONString(), callback);
    }

    /**
     * 产品列表
     * 按年级、产品分类、产品类型查询，校区管理员查询校区产品，其余查询机构产品
     */
    public void pageProducts(Context context, int page, int pageSize, String gradeId, String categoryId, String type, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        params.add("current", page);
        params.add("size", pageSize);
        params.add("gradeId", gradeId);
        params.add("productCategoriesId", categoryId);
        params.add("productType", type);

        // The constant comes first in the comparison, so a null role does not throw and selects
        // pageAgencyProduct. Only the exact string SchoolAdmin selects pageSchoolProduct.
        if ("SchoolAdmin".equals(AccountUtils.getInstance().getUserRoleMarkStamp())) {
            NetUtils.getInstance().sendProductGetRequest(context, "pageSchoolProduct", params.build(), callback);
        } else {
            NetUtils.getInstance().sendProductGetRequest(context, "pageAgencyProduct", params.build(), callback);
        }
    }

    /**
     * 获取筛选数据源
     */
    public void getScreenSource(Context context, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // No fields are added; the call only names the getScreenSource operation on the product
        // GET path.
        NetUtils.getInstance().sendProductGetRequest(context, "getScreenSource", params.build(), callback);
    }

    /**
     * 获取学生的课程列表信息，开始与结束时间都取 beginTime
     */
    public void listLessons(Context context, String beginTime, String endTime, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);

        jsonObject.put("beginTime", beginTime);
        jsonObject.put("endTime", beginTime);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());

        NetUtils.getInstance().sendClassOpeningRequest(context, "listLessons", jsonObject.toJSONString(), callback);
    }

    /**
     * Sends ownerCode with the account token as a JSON body through the class-tour-teacher path.
     * getDictionary instead sends a single Params field through the dictionary path.
     */
    public void getDicts(Context context, String ownerCode, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("ownerCode", ownerCode);
        jsonObject.put("token", AccountUtils.getInstance().getToken());

        NetUtils.getInstance().sendClassTourTeacherJsonRequest(context, "Get_Dicts", jsonObject.toJSONString(), callback);
    }

    public void getDictionary(Context context, String code, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // The code argument is the only field.
        params.add("code", code);
        NetUtils.getInstance().sendDictRequest(context, "dictionary", params.build(), callback);
    }

    public void getStudentInvoiceDetail(Context context, String id, String invoiceStatus, String invoiceMoney, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // id is converted with StringUtils.toLong and sent as a number, not as the string the
        // caller passed.
        params.add("id", StringUtils.toLong(id));
        params.add("invoiceStatus", invoiceStatus);
        NetUtils.getInstance().sendParentInvoiceRequest(context, "detailStudentInvoice", params.build(), callback);
    }

    /**
     * 查询发票信息
     */
    public void pageStudentInvoices(Context context, String invoiceStatus, int pageSize, int pageIndex, HttpCallBack callback) {
        // The argument order is pageSize then pageIndex, the reverse of the current-then-size
        // order in pageStudentOrders, so callers must keep the two straight.
        Params.Builder params = Params.newBuilder();
        params.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        params.add("size", pageSize);
        params.add("current", pageIndex);
        params.add("invoiceStatus", invoiceStatus);
        NetUtils.getInstance().sendParentInvoiceRequest(context, "pageStudentInvoice", params.build(), callback);
    }

    public void pageInvoiceTemplates(Context context, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // The id key carries the account's user id, not a template id.
        params.add("id", AccountUtils.getInstance().getUserId());
        NetUtils.getInstance().sendParentInvoiceRequest(context, "pageInvoiceTemplate", params.build(), callback);
    }

    public void getLessonsLearnedDetail(Context context, String enrollmentId, String openClassId, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("openClassId", openClassId);
        jsonObject.put("enrollmentId", enrollmentId);
        // This pairs enrollment and class from the caller with the default student from the
        // account, using the same three keys that addLessonsLearned writes.
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());

        NetUtils.getInstance().sendClassOpeningRequest(context, "detailLessonsLearned", jsonObject.toJSONString(), callback);
    }

    /**
     * 查询该时间内的所有课程时间信息
     */
    public void listLessonTimes(Context context, String startTime, String endTime, HttpCallBack callback) {
        JSONObject jsonObject = new JSONObject(true);

        // startTime is sent under the beginTime key. Unlike the leave methods, no ":00" is
        // appended, so the caller must supply the full time format.
        jsonObject.put("beginTime", startTime);
        jsonObject.put("endTime", endTime);
        jsonObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());

        NetUtils.getInstance().sendClassOpeningRequest(context, "listLessonTimes", jsonObject.toJSONString(), callback);
    }

    /**
     * 根据发票的状态查询列表
     */
    public void pageStudentInvoicesByStatus(Context context, String invoiceStatus, int pageSize, int pageIndex, HttpCallBack callback) {
        // This builds the same fields, keys and operation as pageStudentInvoices.
        Params.Builder params = Params.newBuilder();
        params.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        params.add("size", pageSize);
        params.add("current", pageIndex);
        params.add("invoiceStatus", invoiceStatus);
        NetUtils.getInstance().sendParentInvoiceRequest(context, "pageStudentInvoice", params.build(), callback);
    }

    /**
     * 查询关联学生的所有监护人
     */
    public void selectGuardian(Context context, HttpCallBack callback) {
        Params.Builder params = Params.newBuilder();
        // The guardians requested are those of the account's default student.
        params.add("studentId", AccountUtils.getInstance().getDefaultStudentId());
        LogUtils.log("AAAAA获取的token是====");
        NetUtils.getInstance().sendParentRequest(context, "selectGuardian", params.build(), callback);
    }
}
