/*
 * Builds the request payloads for feedback, password reset, registration, teacher profile, help,
 * notice and message calls, and hands each to the shared NetUtils singleton, usually with an
 * endpoint name and always with the caller's HttpCallBack. JSON bodies are built either in
 * insertion-ordered fastjson objects or by serializing an entity, while query-style calls use
 * Kalle Params builders. No request state is kept between calls, so the methods can be used in any
 * order. getCacheData is the only one that reads the current account, taking it from AccountUtils
 * at call time.
 */
package online.pelviro.qxt2.module_main.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.yanzhenjie.kalle.Params;

import online.pelviro.qxt2.common_base.entity.MessageEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.module_main.entity.FeedbackItem;
import online.pelviro.qxt2.module_main.entity.TeacherRegisterInfoEntity;

/*
 单例模式 网络请求 整个应用首页
 */
public class HttpMainUtils {

    /**
     * Filled lazily by getInstance and never reset; the class keeps no other fields, so every call
     * works the same whichever instance runs it.
     */
    public static HttpMainUtils instance;

    public static HttpMainUtils getInstance() {
        if (null == instance) {
            instance = new HttpMainUtils();
        }
        return instance;
    }

    /**
     * 提交用户反馈
     *
     * @param context  上下文
     * @param item     意见反馈实体类
     * @param callBack 回调
     */
    public void submitFeedback(@NonNull Context context, @NonNull FeedbackItem item, HttpCallBack callBack) {
        // The true flag makes fastjson keep keys in insertion order, so the body lists its fields
        // in the order they are put below.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("content", item.getContent());
        jsonObject.put("feedbackImg", item.getFeedbackImg());
        jsonObject.put("phone", item.getPhone());
        jsonObject.put("email", item.getEmail());
        jsonObject.put("feedbackType", item.getFeedbackType());
        jsonObject.put("feedbackSource", item.getFeedbackSource());
        // The body travels as a JSON string to the online feedback sender under the endpoint name
        // addOnlineFeedback, and the reply reaches the caller through callBack.
        NetUtils.getInstance().sendOnlineFeedbackRequest(context, "addOnlineFeedback", jsonObject.toJSONString(), callBack);
    }

    /**
     * 重置密码
     *
     * @param context          上下文
     * @param newPasswordFirst 新密码
     * @param callBack         回调
     */
    public void resetPassword(@NonNull Context context, @NonNull String accountTel, @NonNull String newPasswordFirst, @NonNull String verifyCode, @NonNull String signUpId, @NonNull String token, HttpCallBack callBack) {
        JSONObject jsonObject = new JSONObject(true);
        // One new password fills both password and confirmPassword, so the two always match in the
        // body; comparing two typed entries has to be done before this call.
        jsonObject.put("password", newPasswordFirst);
        jsonObject.put("confirmPassword", newPasswordFirst);
        // The phone number serves as both username and signUpTel.
        jsonObject.put("username", accountTel);
        jsonObject.put("signUpTel", accountTel);
        jsonObject.put("verifyCode", verifyCode);
        NetUtils.getInstance().sendEipUserBodyRequest(context, "updatePassword", jsonObject.toJSONString(), callBack);
    }


    /**
     * 获取消息列表
     *
     * @param context
     * @param callBack
     */
    public void getMessagePage(Context context, int pageNum, int pageSize, int type, HttpCallBack callBack) {
        Params.Builder params = Params.newBuilder();
        // The page number goes out as current and the page size as size; for example pageNum 2 and
        // pageSize 10 send current=2 and size=10.
        params.add("current", pageNum);
        params.add("size", pageSize);
        NetUtils.getInstance().sendMessageRequest(context, "pageMessage", params.build(), callBack);
    }


    /**
     * 获取移动端帮助
     *
     * @param context  上下文
     * @param callBack 回调
     */
    public void getMobileHelp(@NonNull Context context, int size, int current, HttpCallBack callBack) {
        Params.Builder params = Params.newBuilder();

        NetUtils.getInstance().sendTeacherRequest(context, "GetMobileHelp", params.build(), callBack);
    }

    public void getListPage(Context context, int pageSize, int pageNum, HttpCallBack callBack) {
        Params.Builder params = Params.newBuilder();
        NetUtils.getInstance().sendNoticeRequest(context, "list", params.build(), callBack);
    }


    /**
     * 获取教师详情
     *
     * @param context
     * @param callBack
     */
    public void getTeacherDetail(Context context, HttpCallBack callBack) {
        Params.Builder params = Params.newBuilder();
        NetUtils.getInstance().sendTeacherRequest(context, "getTeacherDetail", params.build(), callBack);
    }

    /**
     * 获取审核信息
     *
     * @param context
     * @param callBack
     */
    public void getTeacherRegister(Context context, HttpCallBack callBack) {
        Params.Builder params = Params.newBuilder();
        NetUtils.getInstance().auditTeacherRegister(context, "getTeacherRegister", params.build(), callBack);
    }


    /**
     * 携带当前账号信息按缓存 key 请求数据
     *
     * @param context
     * @param callBack
     */
    public void getCacheData(Context context, String cacheKey, HttpCallBack callBack) {
        Params.Builder params = Params.newBuilder();
        params.add("cacheKey", cacheKey);
        // Department id, user id and token are read from AccountUtils at call time, so they
        // describe whichever account is signed in when the request is built.
        params.add("deptID", AccountUtils.getInstance().getDefaultUserDeptId());
        params.add("userId", AccountUtils.getInstance().getUserId());
        params.add("token", AccountUtils.getInstance().getToken());
        // Unlike the other methods, no endpoint name is passed; loginByQrCode receives only the
        // built params.
        NetUtils.getInstance().loginByQrCode(context, params.build(), callBack);

    }

    /**
     * 注册家长
     */
    public void registerParent(Context context, String phone, String password, String verifyCode, String signUpId, String idCard, String token, HttpCallBack callBack) {
        JSONObject jsonObject = new JSONObject(true);
        // The phone number fills userId, signUpTel and signUpName alike, and userType is fixed to
        // parent.
        jsonObject.put("userId", phone);
        jsonObject.put("userType", "parent");
        jsonObject.put("signUpTel", phone); // 手机号
        jsonObject.put("signUpName", phone); // 姓名
        jsonObject.put("signUpId", signUpId); // 用户id
        jsonObject.put("password", password); // 密码
        jsonObject.put("idCard", idCard); // 身份证号
        jsonObject.put("verifyCode", verifyCode); // 验证码
        // The body goes to parentRegister through the same user-body sender that resetPassword
        // uses.
        NetUtils.getInstance().sendEipUserBodyRequest(context, "parentRegister", jsonObject.toJSONString(), callBack);
    }


    /**
     * 注册老师
     */
    public void registerTeacher(Context context, String accountTel, String inputPassWordFirst, String verifyCode, String signUpId, String accountIdCard, String token, HttpCallBack callBack) {
        JSONObject jsonObject = new JSONObject(true);
        // Same body shape as registerParent, but with userType teacher and the
        // agencyTeacherRegister endpoint.
        jsonObject.put("userId", accountTel);
        jsonObject.put("userType", "teacher");
        jsonObject.put("signUpTel", accountTel); // 手机号
        jsonObject.put("signUpName", accountTel); // 姓名
        jsonObject.put("signUpId", signUpId); // 用户id
        jsonObject.put("password", inputPassWordFirst);// 输入新密码
        jsonObject.put("idCard", accountIdCard);// 身份证号
        jsonObject.put("verifyCode", verifyCode); // 验证码
        NetUtils.getInstance().sendEipUserBodyRequest(context, "agencyTeacherRegister", jsonObject.toJSONString(), callBack);
    }

    /**
     * 插入教师信息，职业认证
     */
    public void insertTeacher(Context context, TeacherRegisterInfoEntity infoEntity, HttpCallBack callBack) {
        // 将 id 赋值给 teacherId
        infoEntity.setTeacherId(infoEntity.getId());
        // The caller's entity is changed in place: teacherId is copied from id above, and these
        // audit, certificate and education fields are set to null, which fastjson leaves out of
        // its output by default, so the body omits them.
        infoEntity.setCertificateBackUrl(null);
        infoEntity.setCreateUser(null);
        infoEntity.setCreateDept(null);
        infoEntity.setCreateTime(null);
        infoEntity.setUpdateUser(null);
        infoEntity.setUpdateTime(null);
        infoEntity.setCertificateFrontUrl(null);
        infoEntity.setTeacherEducation(null);
        infoEntity.setCertificateBackUrl(null);
        // Null or empty bank fields become empty strings, so unlike the nulled fields they still
        // appear in the JSON, as "".
        if (TextUtils.isEmpty(infoEntity.getBankTel())) {
            infoEntity.setBankTel("");

        }
        if (TextUtils.isEmpty(infoEntity.getBankName())) {
            infoEntity.setBankName("");

        }
        if (TextUtils.isEmpty(infoEntity.getBankNumber())) {
            infoEntity.setBankNumber("");
        }
        // NotWriteDefaultValue also drops any primitive field that holds its type's default, such
        // as 0 or false.
        String json = JSON.toJSONString(infoEntity, SerializerFeature.NotWriteDefaultValue);

        NetUtils.getInstance().sendTeacherBodyRequest(context, "insertTeacher", json, callBack);
    }

    /**
     * 重置消息状态，消息id 传空
     */
    public void resetMessageStatus(Context context, HttpCallBack callBack) {
        JSONObject jsonObject = new JSONObject(true);
        // Sends isReaded and isDisabled as 0 with an empty messageSendId; markMessageRead below
        // posts the same three keys to the same endpoint with isReaded 1.
        jsonObject.put("isReaded", 0);
        jsonObject.put("isDisabled", 0);
        jsonObject.put("messageSendId", "");
        NetUtils.getInstance().sendMessageBodyRequest(context, "updateMessageStatus", jsonObject.toJSONString(), callBack);
    }

    /**
     * 标记消息已读
     */
    public void markMessageRead(Context context, MessageEntity current, HttpCallBack callBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("isReaded", 1);
        jsonObject.put("isDisabled", 0);
        // current must not be null, since getMessageSendId is called on it directly.
        jsonObject.put("messageSendId", current.getMessageSendId()); // 消息id
        NetUtils.getInstance().sendMessageBodyRequest(context, "updateMessageStatus", jsonObject.toJSONString(), callBack);
    }

}
