/*
 * Wraps the app's HTTP traffic on the Kalle client. Dozens of thin methods each join getBaseUrl
 * with a fixed service path and an endpoint name, then hand off to sendGetRequest for
 * query-parameter calls or to sendBodyRequest for JSON POST calls. Both senders, and uploadFile,
 * turn transport exceptions into failed responses and reject empty bodies; non-empty bodies pass
 * through forwardResponse into handleResponse. handleResponse logs the exchange and parses it into
 * HttpEntity; when a token is stored and the body carries the unauthorized marker, it runs
 * refreshToken and saves the new credentials before reporting the original result. State is shared
 * through the static fields, AccountUtils and Kalle's global header config, and two download
 * methods save files into a directory they create on demand.
 */
package online.pelviro.qxt2.common_base.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;
import com.yanzhenjie.kalle.simple.Callback;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import online.pelviro.qxt2.common_base.constants.Constants;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.MD5Utils;

public class NetUtils {
    /**
     * Read on every getBaseUrl call, so changing it redirects all later requests. Values 0 and 1
     * share one host, and any value other than 0, 1, 2, 3 or 5 falls to the switch's default
     * branch.
     */
    public static int serverEnv = 2;//线上正式环境
    /**
     * Public and set lazily by getInstance, so code that assigns it replaces the shared object for
     * every later getInstance caller.
     */
    public static NetUtils instance = null;
    /**
     * Chooses the upload endpoint in getUploadUrl and the "belongs" label in uploadFile; any value
     * other than 0 takes the teacher branch in both places.
     */
    public static int userType = 0;//0家长 1教师

    /**
     * Creates the object on the first call and returns that same object afterwards; the class
     * keeps no per-instance fields, so every instance behaves alike.
     */
    public static NetUtils getInstance() {
        if (instance == null) {
            instance = new NetUtils();
        }
        return instance;
    }

    /**
     * 刷新token
     *
     * @param context
     * @param publicAppName
     * @param secretKey
     * @param httpCallBack
     */
    public void refreshToken(final Context context, String publicAppName, final String secretKey, final HttpCallBack httpCallBack) {
        // Uses the refresh token stored in AccountUtils and tags the call "refresh_token", so
        // handleResponse masks its log lines; the reply still goes back through handleResponse
        // like any other call.
        String url = getBaseUrl() + "/blade-auth/oauth/token";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("grant_type", "refresh_token");
        jsonObject.put("refresh_token", AccountUtils.getInstance().getUserRefreshToken());
        jsonObject.put("tenantId", "000000");
        sendBodyRequest(context, "refresh_token", url, jsonObject.toJSONString(), httpCallBack);
    }


    /**
     * Sends an empty parameter set as a GET to the common service's "listSchoolYear" endpoint.
     */
    public void listSchoolYears(Context context, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject();
        Params params = Params.newBuilder()
                .build();
        sendCommonRequest(context, "listSchoolYear", params, httpCallBack);
    }

    /**
     * 登录
     *
     * @param context
     * @param loginName
     * @param scope
     * @param tenant_id
     * @param httpCallBack
     */
    public void login(final Context context, String loginName, String password, String scope, String tenant_id, final HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("grant_type", "password");
        jsonObject.put("username", loginName);
        // The raw password is replaced by the MD5Utils.md5 result before it goes into the JSON
        // body.
        jsonObject.put("password", MD5Utils.md5(password));
        jsonObject.put("scope", "all");
        jsonObject.put("tenantId", "000000");
        // The name "Login" makes handleResponse mask parameters and result in the log;
        // sendTokenRequest supplies the fixed token endpoint URL.
        sendTokenRequest(context, "Login", jsonObject.toJSONString(), tenant_id, httpCallBack);

    }

    /**
     * 获取手机证码
     *
     * @param context
     * @param phoneNumber
     * @param identify
     * @param httpCallBack
     */
    public void getVerifyCode(final Context context, String phoneNumber, String identify, final HttpCallBack httpCallBack) {
        // Only the phone number is sent, as a query parameter to the eipUser "getVerifyCode"
        // endpoint.
        Params params = Params.newBuilder()
                .add("phone", phoneNumber)
                .build();
        sendEipUserRequest(context, "getVerifyCode", params, httpCallBack);
    }


    /**
     * Get_RequestDevice
     *
     * @param context
     * @param httpCallBack
     */
    public void requestDevice(Context context, final HttpCallBack httpCallBack) {
        String url = getBaseUrl() + "/Framework.Service/SystemService/Get_RequestDevice";
        // An empty string is wrapped as the JSON body, so the POST carries no fields; the path
        // lies outside the blade-prefixed services used elsewhere.
        sendBodyRequest(context, "Get_RequestDevice", url, "", httpCallBack);
    }


    public void logout(Context context, final HttpCallBack httpCallBack) {
        // new JSONObject(true) keeps keys in insertion order in fastjson; the current token is
        // posted to the SMS service's "Cancellation" endpoint.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("token", AccountUtils.getInstance().getToken());
        sendSmsRequest(context, "Cancellation", jsonObject.toJSONString(), httpCallBack);
    }


    public void getVersions(Context context, final HttpCallBack httpCallBack) {
        // The platform value is fixed, so the versions query always asks for the Android entries.
        Params params = Params.newBuilder()
                .add("platform", "android")
                .build();
        sendSecuritySettingRequest(context, "getVersions", params, httpCallBack);
    }

    public void getDictionary(Context context, final HttpCallBack httpCallBack) {
        // The dictionary code is fixed, so this always requests the same dictionary through
        // sendDictRequest.
        Params params = Params.newBuilder()
                .add("code", "education")
                .build();
        sendDictRequest(context, "dictionary", params, httpCallBack);
    }


    /**
     * 二维码登录
     *
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void loginByQrCode(Context context, Params params, final HttpCallBack httpCallBack) {
        // Caller-built params are forwarded unchanged to a path that does not use the blade
        // service prefixes.
        sendGetRequest(context, "Login_ByQRCode", getBaseUrl() + "/Platform/Login/Login_ByQRCode", params, httpCallBack);
    }

    /**
     * 获取未读信息
     *
     * @param context
     * @param httpCallBack
     */
    public void getUnreadMessageCount(Context context, final HttpCallBack httpCallBack) {
        // An empty Params object is sent; the message service works out the count without
        // caller-supplied filters.
        Params params = Params.newBuilder().build();
        sendMessageRequest(context, "notReadMessageCount", params, httpCallBack);
    }

    /**
     * 根据文件ID获取文件信息
     *
     * @param context
     * @param fileId
     * @param httpCallBack
     */
    public void getFileInfo(Context context, String fileId, final HttpCallBack httpCallBack) {
        // Ordered JSON with fileId then token, posted to classTourTeacher; unlike Get_FileContent,
        // this call is logged in full by handleResponse.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("fileId", fileId);
        jsonObject.put("token", AccountUtils.getInstance().getToken());
        sendClassTourTeacherJsonRequest(context, "Get_FileInfo", jsonObject.toJSONString(), httpCallBack);
    }

    /**
     * 获取课程详情
     *
     * @param context
     * @param lessonId
     * @param hasChoose
     * @param httpCallBack
     */
    public void getLessonDetail(Context context, String lessonId, boolean hasChoose, final HttpCallBack httpCallBack) {
        Log.d("", "课程节详情");
        // Teacher and student ids are read from AccountUtils defaults at call time, so switching
        // the default child or teacher before calling changes the query.
        Params params = Params.newBuilder()
                .add("lessonId", lessonId)
                .add("teacherId", AccountUtils.getInstance().getDefaultTeacherId())
                .add("studentId", AccountUtils.getInstance().getDefaultStudentId())
                .build();
        sendTeacherQueryRequest(context, "getLessonDetail", params, httpCallBack);
    }

    /**
     * 获取课程详情
     *
     * @param context
     * @param lessonId
     * @param isChoosed  是否是已支付的课程
     * @param httpCallBack
     */
    public void getPaidLessonDetail(Context context, String lessonId, boolean isChoosed, final HttpCallBack httpCallBack) {
        Log.d("", "课程节详情");
        // isChoosed is sent under the key isPayed as a boolean query value, and the request is a
        // GET to the classOpening "detailLessons" endpoint.
        Params params = Params.newBuilder()
                .add("lessonId", lessonId)
                .add("isPayed", isChoosed)
                .add("studentId", AccountUtils.getInstance().getDefaultStudentId())
                .build();
        sendClassOpeningQueryRequest(context, "detailLessons", params, httpCallBack);
    }

    /**
     * 滚动图接口
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void sendSliderPictureRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        // function serves both as the last path segment and as the name handleResponse logs, e.g.
        // function "list" gives base + "/blade-eip/SliderPicture/list".
        String url = getBaseUrl() + "/blade-eip/SliderPicture/" + function;
        sendGetRequest(context, function, url, params, httpCallBack);
    }
    /**
     * 产品接口
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void sendProductRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        // Builds the same URL as sendProductGetRequest and sends it the same way.
        String url = getBaseUrl() + "/blade-app/product/" + function;
        sendGetRequest(context, function, url, params, httpCallBack);
    }
    /**
     * 开课接口(带body)
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void sendClassOpeningRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        // params here is a ready JSON string, posted as the body; sendClassOpeningUpdateRequest
        // builds the same URL.
        String url =getBaseUrl() + "/blade-app/classOpening/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * 教师巡课接口
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void sendClassTourTeacherRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        // GET onto the same path that sendClassTourTeacherJsonRequest and
        // sendClassTourTeacherBodyRequest POST to.
        String url =getBaseUrl() + "/blade-app/classTourTeacher/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * 机构学校接口(带body)
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void sendAgencySchoolRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        // Agency school calls use the blade-age service prefix, and the body string is posted
        // unchanged.
        String url =getBaseUrl() + "/blade-age/agencySchool/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }

    /**
     * 教师巡课接口(带body)
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void sendClassTourTeacherJsonRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        // Used by getFileInfo and renameFile, which both pass an ordered JSON string that includes
        // the token.
        String url =getBaseUrl() + "/blade-app/classTourTeacher/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }

    public void sendClassTourTeacherBodyRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        // Same URL and sender as sendClassTourTeacherJsonRequest, so the two are interchangeable.
        String url =getBaseUrl() + "/blade-app/classTourTeacher/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }

    /**
     * 获取字典
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void sendDictRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        // Used by getDictionary; the query parameters pick the dictionary.
        String url =getBaseUrl() + "/blade-system/dict/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * 获取公共
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void sendCommonRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        // Used by listSchoolYears; getFileUrl and getUploadUrl also build on this common path.
        String url =getBaseUrl() + "/blade-app/common/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * 教师端接口
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void sendTeacherRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        // Builds the same URL as sendTeacherGetRequest, sendTeacherQueryRequest and
        // sendTeacherQueryRequestAlt.
        String url =getBaseUrl() + "/blade-app/teacher/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * 教师端接口(带body)
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void sendTeacherBodyRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        // Builds the same URL as sendTeacherJsonRequest and sendTeacherPostRequest.
        String url =getBaseUrl() + "/blade-app/teacher/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }


    /**
     * 发送GET请求
     * @param context
     * @param params
     * @param httpCallBack
     */
    public void sendGetRequest(Context context, String function, String url, Params params, HttpCallBack httpCallBack) {
        // Kalle puts params on the URL as a query. The callback below relays Kalle's lifecycle to
        // httpCallBack, and params.toString() is what handleResponse later logs as the request
        // parameters.
        Kalle.get(url)
                .params(params)
                .perform(new Callback<String, String>() {
                    @Override
                    public void onCancel() {
                        httpCallBack.onStart();
                    }

                    @Override
                    public void onEnd() {
                        httpCallBack.onFinish();
                    }

                    @Override
                    public void onException(Exception exception) {
                        // Starts from the generic message. The instanceof chain takes the first
                        // matching Kalle error type, and any other exception keeps the generic
                        // text.
                        String errorMsg = "发生未知异常";
                        if (exception instanceof NetworkError) {
                            errorMsg = "网络不可用，请检查网络";
                        } else if (exception instanceof URLError) {
                            errorMsg = "Url格式错误啦";
                        } else if (exception instanceof HostError) {
                            errorMsg = "没有找到Url指定的服务器";
                        } else if (exception instanceof ConnectTimeoutError) {
                            errorMsg = "连接服务器超时";
                        } else if (exception instanceof WriteException) {
                            errorMsg = "发送数据失败";
                        } else if (exception instanceof ReadTimeoutError) {
                            errorMsg = "读取数据超时";
                        }

                        // The exception is turned into a failed SimpleResponse and routed through
                        // onResponse, so it ends in that method's else branch; the code the caller
                        // sees is the exception's hash code, not an HTTP status.
                        onResponse(SimpleResponse.newBuilder()
                                .code(exception.hashCode())
                                .failed(errorMsg)
                                .build());

                    }

                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        // There are three outcomes: a non-empty success body goes on to
                        // handleResponse, while an empty success body and a failed response both
                        // end in onFailure with the response code.
                        if (response.isSucceed()) {
                            if (!"".equals(response.succeed())) {
                                // The outer instance is passed explicitly because plain this
                                // inside the anonymous Callback refers to the callback, not to
                                // NetUtils.
                                forwardResponse(NetUtils.this,context, function, url, response.succeed(), params.toString(), httpCallBack);
                            } else {
                                httpCallBack.onFailure(response.code(), "数据请求异常！");
                            }
                        } else {
                            httpCallBack.onFailure(response.code(), response.failed());
                        }
                    }

                    @Override
                    public void onStart() {
                        // The screens show their loading dialog in onCancel and close it in onFinish.
                        httpCallBack.onCancel();
                    }
                });
    }

    /**
     * Sends an empty parameter set as a GET to the eipUser "cancellationAccount" endpoint.
     */
    public void deleteAccount(Context context, final HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject();
        Params param = Params.newBuilder().build();
        sendEipUserRequest(context, "cancellationAccount", param, httpCallBack);
    }

    /**
     * method is both the eipUser path segment and the name that handleResponse logs.
     */
    public void sendEipUserRequest(Context context, String method, Params param, HttpCallBack httpCallBack) {
        sendGetRequest(context, method, getBaseUrl() + "/blade-eip/eipUser/" + method, param, httpCallBack);
    }

    /**
     * Body variant of sendEipUserRequest: same path, with the JSON string posted instead of a
     * query.
     */
    public void sendEipUserBodyRequest(Context context, String method, String body, HttpCallBack httpCallBack) {
        sendBodyRequest(context, method, getBaseUrl() + "/blade-eip/eipUser/" + method, body, httpCallBack);
    }

    /**
     * index must be a valid position in deptsItem.getRelation_auth(); otherwise get throws before
     * any request is sent. Both ids are read from that one element.
     */
    public void changeDept(Context context, UserDeptsItemEx deptsItem, int index, HttpCallBack httpCallBack) {
        Params.Builder builder = Params.newBuilder();
        builder.add("tenantId", "000000");
        builder.add("userId", deptsItem.getRelation_auth().get(index).getBladeUserId());
        builder.add("eipUserId", deptsItem.getRelation_auth().get(index).getId());
        builder.add("userType", "app");
        Params params = builder.build();
        sendEipUserRequest(context, "ChangeDept", params, httpCallBack);
    }

    /**
     * Pay calls use the blade-order prefix, while the order and invoice wrappers below use
     * blade-ord.
     */
    public void sendPayRequest(Context context, String method, Params param, HttpCallBack httpCallBack) {
        sendGetRequest(context, method, getBaseUrl() + "/blade-order/pay/" + method, param, httpCallBack);
    }

    /**
     * Builds the same URL as sendProductRequest.
     */
    public void sendProductGetRequest(Context context, String method, Params param, HttpCallBack httpCallBack) {
        sendGetRequest(context, method, getBaseUrl() + "/blade-app/product/" + method, param, httpCallBack);
    }

    /**
     * sendProductBodyRequest and sendProductUpdateRequest post to the same product path.
     */
    public void sendProductBodyRequest(Context context, String method, String body, HttpCallBack httpCallBack) {
        sendBodyRequest(context, method, getBaseUrl() + "/blade-app/product/" + method, body, httpCallBack);
    }

    public void sendProductUpdateRequest(Context context, String method, String body, HttpCallBack httpCallBack) {
        sendBodyRequest(context, method, getBaseUrl() + "/blade-app/product/" + method, body, httpCallBack);
    }

    /**
     * sendParentGetRequest, sendParentQueryRequest, sendParentRequest and
     * sendParentQueryRequestAlt all GET the same parent path; the body wrappers here all POST to
     * it.
     */
    public void sendParentGetRequest(Context context, String method, Params param, HttpCallBack httpCallBack) {
        sendGetRequest(context, method, getBaseUrl() + "/blade-app/parent/" + method, param, httpCallBack);
    }

    public void sendParentJsonRequest(Context context, String method, String body, HttpCallBack httpCallBack) {
        sendBodyRequest(context, method, getBaseUrl() + "/blade-app/parent/" + method, body, httpCallBack);
    }

    public void sendParentQueryRequest(Context context, String method, Params param, HttpCallBack httpCallBack) {
        sendGetRequest(context, method, getBaseUrl() + "/blade-app/parent/" + method, param, httpCallBack);
    }

    public void sendParentBodyRequest(Context context, String method, String body, HttpCallBack httpCallBack) {
        sendBodyRequest(context, method, getBaseUrl() + "/blade-app/parent/" + method, body, httpCallBack);
    }

    public void sendParentRequest(Context context, String method, Params param, HttpCallBack httpCallBack) {
        sendGetRequest(context, method, getBaseUrl() + "/blade-app/parent/" + method, param, httpCallBack);
    }

    public void sendParentBodyRequestAlt(Context context, String method, String body, HttpCallBack httpCallBack) {
        sendBodyRequest(context, method, getBaseUrl() + "/blade-app/parent/" + method, body, httpCallBack);
    }

    public void sendParentPostRequest(Context context, String method, String body, HttpCallBack httpCallBack) {
        sendBodyRequest(context, method, getBaseUrl() + "/blade-app/parent/" + method, body, httpCallBack);
    }

    /**
     * The teacher GET and POST wrappers in this group use the same teacher path as
     * sendTeacherRequest and sendTeacherBodyRequest.
     */
    public void sendTeacherGetRequest(Context context, String method, Params param, HttpCallBack httpCallBack) {
        sendGetRequest(context, method, getBaseUrl() + "/blade-app/teacher/" + method, param, httpCallBack);
    }

    public void sendTeacherJsonRequest(Context context, String method, String body, HttpCallBack httpCallBack) {
        sendBodyRequest(context, method, getBaseUrl() + "/blade-app/teacher/" + method, body, httpCallBack);
    }

    public void sendTeacherQueryRequest(Context context, String method, Params param, HttpCallBack httpCallBack) {
        sendGetRequest(context, method, getBaseUrl() + "/blade-app/teacher/" + method, param, httpCallBack);
    }

    public void sendTeacherPostRequest(Context context, String method, String body, HttpCallBack httpCallBack) {
        sendBodyRequest(context, method, getBaseUrl() + "/blade-app/teacher/" + method, body, httpCallBack);
    }

    /**
     * Uses the blade-parent prefix, while sendStudentOrderRequest and sendStudentOrderBodyRequest
     * use blade-ord for the same studentOrder path.
     */
    public void sendParentStudentOrderRequest(Context context, String method, Params param, HttpCallBack httpCallBack) {
        sendGetRequest(context, method, getBaseUrl() + "/blade-parent/studentOrder/" + method, param, httpCallBack);
    }

    public void sendStudentOrderBodyRequest(Context context, String method, String body, HttpCallBack httpCallBack) {
        sendBodyRequest(context, method, getBaseUrl() + "/blade-ord/studentOrder/" + method, body, httpCallBack);
    }

    public void sendStudentOrderRequest(Context context, String method, Params param, HttpCallBack httpCallBack) {
        sendGetRequest(context, method, getBaseUrl() + "/blade-ord/studentOrder/" + method, param, httpCallBack);
    }

    /**
     * GET counterpart of sendStudentInvoiceBodyRequest; sendParentInvoiceRequest reaches
     * studentInvoice under blade-parent instead.
     */
    public void sendStudentInvoiceRequest(Context context, String method, Params param, HttpCallBack httpCallBack) {
        sendGetRequest(context, method, getBaseUrl() + "/blade-ord/studentInvoice/" + method, param, httpCallBack);
    }

    /**
     * Headmaster GET calls; sendHeadmasterBodyRequest posts to the same path.
     */
    public void sendHeadmasterRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-app/headmaster/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * Used by getVersions.
     */
    public void sendSecuritySettingRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-app/securitySetting/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }

    /**
     * Used by getUnreadMessageCount; sendMessageBodyRequest posts to the same message path.
     */
    public void sendMessageRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-system/message/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    public void sendMessageBodyRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-system/message/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }
    public void sendHeadmasterBodyRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-app/headmaster/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }
    public void sendTeacherQueryRequestAlt(Context context, String function, Params params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-app/teacher/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * Used by logout with an ordered JSON body.
     */
    public void sendSmsRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-sms/smsSendContent/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }
    public void sendParentQueryRequestAlt(Context context, String function, Params params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-app/parent/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * function is appended after auditTeacherRegister, so the path has two trailing segments, e.g.
     * function "list" gives base + "/blade-eip/audit/auditTeacherRegister/list".
     */
    public void auditTeacherRegister(Context context, String function, Params params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-eip/audit/auditTeacherRegister/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * Notice calls use the blade-desk service prefix.
     */
    public void sendNoticeRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-desk/notice/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * Used by getPaidLessonDetail; sendClassOpeningUpdateRequest posts to the same path.
     */
    public void sendClassOpeningQueryRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-app/classOpening/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    public void sendClassOpeningUpdateRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-app/classOpening/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }
    public void sendOnlineFeedbackRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-app/onlineFeedback/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }
    public void sendStudentInvoiceBodyRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-ord/studentInvoice/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * Always posts to the fixed token endpoint. function only names the call for handleResponse,
     * which masks the log when the name is "Login".
     */
    public void sendTokenRequest(Context context, String function, String params, String tenantId, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-auth/oauth/token";
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }
    public void sendParentInvoiceRequest(Context context, String function, Params params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-parent/studentInvoice/" + function;
        sendGetRequest(context, function ,url, params, httpCallBack);
    }
    /**
     * Body counterpart of sendParentInvoiceRequest under blade-parent.
     */
    public void sendParentInvoiceBodyRequest(Context context, String function, String params, HttpCallBack httpCallBack) {
        String url =getBaseUrl() + "/blade-parent/studentInvoice/" + function;
        sendBodyRequest(context, function ,url, params, httpCallBack);
    }

    /**
     * param is wrapped as a JSON body without first checking that it parses. The callback matches
     * sendGetRequest, except that handleResponse receives and logs the raw body string.
     */
    public void sendBodyRequest(Context context, String function, String url, String param, HttpCallBack httpCallBack) {
        JsonBody jsonBody = new JsonBody(param);
        Kalle.post(url)
                .body(jsonBody)//json类型的参数
                .perform(new Callback<String, String>() {
                    @Override
                    public void onCancel() {
                        httpCallBack.onStart();
                    }

                    @Override
                    public void onEnd() {
                        httpCallBack.onFinish();
                    }

                    @Override
                    public void onException(Exception exception) {
                        String errorMsg = "发生未知异常";
                        if (exception instanceof NetworkError) {
                            errorMsg = "网络不可用，请检查网络";
                        } else if (exception instanceof URLError) {
                            errorMsg = "Url格式错误啦";
                        } else if (exception instanceof HostError) {
                            errorMsg = "没有找到Url指定的服务器";
                        } else if (exception instanceof ConnectTimeoutError) {
                            errorMsg = "连接服务器超时";
                        } else if (exception instanceof WriteException) {
                            errorMsg = "发送数据失败";
                        } else if (exception instanceof ReadTimeoutError) {
                            errorMsg = "读取数据超时";
                        }

                        // Same conversion as in sendGetRequest: onFailure later gets the mapped
                        // message and the exception's hash code as its code.
                        onResponse(SimpleResponse.newBuilder()
                                .code(exception.hashCode())
                                .failed(errorMsg)
                                .build());

                    }

                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            if (!"".equals(response.succeed())) {
                                // Passes the original body string so handleResponse can log
                                // exactly what was posted.
                                forwardResponse(NetUtils.this,context,function, url, response.succeed(), param, httpCallBack);

                            } else {
                                httpCallBack.onFailure(response.code(), "数据请求异常！");
                            }
                        } else {
                            httpCallBack.onFailure(response.code(), response.failed());
                        }
                    }

                    @Override
                    public void onStart() {
                        // The screens show their loading dialog in onCancel and close it in onFinish.
                        httpCallBack.onCancel();
                    }
                });
    }

    /**
     * 交给 handleResponse 处理
     *
     * @param function
     * @param url
     * @param resultData
     * @param param
     * @param httpCallBack
     * @return void
     */
    public static void forwardResponse(NetUtils netUtils,Context context,String function, String url, String resultData, String param, HttpCallBack httpCallBack) {
        // Static hop from the callbacks to the given instance's handleResponse, which is final and
        // cannot be overridden.
        netUtils.handleResponse(context,function, url, resultData, param, httpCallBack);
    }

    public void downloadFileById(final String fileId, String fileDir, String fileName, HttpDownloadCallBack httpDownloadCallBack) {
        // The download goes through the getFileUrl endpoint for this id, so fileId lands in the
        // query unencoded.
        String url = getFileUrl(fileId);
        File file=new File(fileDir);
        // A missing directory is created with its parents. If mkdirs fails, onError is the only
        // callback the caller gets and no download starts.
        if(!file.exists()){
            if(!file.mkdirs()){
                httpDownloadCallBack.onError(new Exception("文件创建失败"));
                return;
            }
        }

        // Kalle stores the file as fileName inside fileDir; the path handed to onFinish is what
        // reaches the caller's onSuccess.
        Kalle.Download.get(url)
                .directory(fileDir)//存储路径
                .fileName(fileName)//文件名
                .onProgress((progress, fileSize, position) -> reportDownloadProgress(httpDownloadCallBack, progress, fileSize, position))
                .perform(new com.yanzhenjie.kalle.download.Callback() {
            @Override
            public void onException(Exception e) {
                LogUtils.d("文件", "下载错误：" + e.toString());
                httpDownloadCallBack.onError(e);
            }

            @Override
            public void onFinish(String fileDir) {
                LogUtils.d("文件", "下载完成,路径：" + fileDir);
                httpDownloadCallBack.onSuccess(fileDir);
            }

            @Override
            public void onEnd() {
                LogUtils.d("文件", "下载结束");
                httpDownloadCallBack.onFinish();
            }

            @Override
            public void onCancel() {
                LogUtils.d("文件", "取消下载");
                httpDownloadCallBack.onCancel();
            }

            @Override
            public void onStart() {
                LogUtils.d("文件", "开始下载");
                httpDownloadCallBack.onStart();
            }

        });

    }

    /**
     * Logs the percentage and forwards all three values unchanged; used by downloadFileByUrl and
     * identical to reportDownloadProgress.
     */
    public static void reportDownloadProgressAgain(HttpDownloadCallBack httpDownloadCallBack, int progress, long fileSize, long position) {
        LogUtils.d("文件", "下载进度:" + progress + " %");
        httpDownloadCallBack.onProgress(progress,fileSize,position);
    }

    /**
     * Logs the percentage and forwards all three values unchanged; used by downloadFileById.
     */
    public static void reportDownloadProgress(HttpDownloadCallBack httpDownloadCallBack, int progress, long fileSize, long position) {
        LogUtils.d("文件", "下载进度:" + progress + " %");
        httpDownloadCallBack.onProgress(progress,fileSize,position);
    }

    /**
     * Same flow as downloadFileById, but the caller supplies the full URL, so no base URL or file
     * id lookup is involved.
     */
    public void downloadFileByUrl(String url, String fileDir, String fileName, HttpDownloadCallBack httpDownloadCallBack) {
        File file=new File(fileDir);
        if(!file.exists()){
            if(!file.mkdirs()){
                httpDownloadCallBack.onError(new Exception("文件创建失败"));
                return;
            }
        }
        Kalle.Download.get(url)
                .directory(fileDir)//存储路径
                .fileName(fileName)//文件名
                .onProgress((progress, fileSize, position) -> reportDownloadProgressAgain(httpDownloadCallBack, progress, fileSize, position))
                .perform(new com.yanzhenjie.kalle.download.Callback() {
            @Override
            public void onException(Exception e) {
                LogUtils.d("文件", "下载错误：" + e.toString());
                httpDownloadCallBack.onError(e);
            }

            @Override
            public void onFinish(String fileDir) {
                LogUtils.d("文件", "下载完成,路径：" + fileDir);
                httpDownloadCallBack.onSuccess(fileDir);
            }

            @Override
            public void onEnd() {
                LogUtils.d("文件", "下载结束");
                httpDownloadCallBack.onFinish();
            }

            @Override
            public void onCancel() {
                LogUtils.d("文件", "取消下载");
                httpDownloadCallBack.onCancel();
            }

            @Override
            public void onStart() {
                LogUtils.d("文件", "开始下载");
                httpDownloadCallBack.onStart();
            }

        });

    }
    /**
     * Ordered JSON with fileId, name and token, posted to the classTourTeacher "File_Rename"
     * endpoint.
     */
    public void renameFile(Context context, String fileId, String fileName, HttpCallBack httpCallBack) {
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("fileId",fileId);
        jsonObject.put("name",fileName);
        jsonObject.put("token", AccountUtils.getInstance().getToken());
        sendClassTourTeacherJsonRequest(context, "File_Rename", jsonObject.toJSONString(), httpCallBack);
    }

    public final void handleResponse(Context context,String function, String url, String resultData, String param, HttpCallBack httpCallBack) {

        // Get_FileContent and Get_HeaderPhotoUrl skip logging entirely; every other call logs its
        // name, URL, parameters and result between separator lines.
        if (!function.equals("Get_FileContent") && !function.equals("Get_HeaderPhotoUrl")) {
            // 登录和刷新token的参数与结果含有凭据，不写入日志
            boolean sensitive = function.equals("Login") || function.equals("refresh_token");
            LogUtils.d("HTTP", "*******************************************************");
            LogUtils.d("请求接口", function);
            LogUtils.d("请求URL", url);
            LogUtils.d("请求参数", sensitive ? "***" : param);
            LogUtils.d("请求结果", sensitive ? "***" : resultData);
            LogUtils.d("HTTP", "*******************************************************");
        }
        HttpEntity simpleResult;
        try {
            // Any parse failure ends the call with onFailure(500, ...) and skips the token check.
            // The data field is normalized so that null, "[]", "{}" and the text "null" all become
            // "", letting callers test for no data with one check.
            simpleResult = JSON.parseObject(resultData, HttpEntity.class);
            String jsonString=simpleResult.getData();
            if(jsonString==null || "[]".equals(jsonString) || "{}".equals(jsonString) ||"null".equals(jsonString)){
                simpleResult.setData("");
            }
        } catch (Exception e) {
            httpCallBack.onFailure(500, "请求数据异常");
            return;
        }
        // With no stored token there is nothing to refresh, so the parsed result goes straight to
        // onSuccess even if it carries the unauthorized marker.
        if(TextUtils.isEmpty(AccountUtils.getInstance().getToken())){
            httpCallBack.onSuccess(simpleResult, resultData);
            return ;
        }
        // The marker is found by a substring search over the whole raw body, not through an
        // HttpEntity field, so the text anywhere in the body triggers a refresh.
        if (resultData != null && (resultData.indexOf("请求未授权") != -1)) {
            // The original result and body are kept for the caller. The original request is not
            // sent again after the refresh.
            final HttpEntity originalResult = simpleResult;
            final String originalData = resultData;
            // The refresh runs through sendBodyRequest and returns through handleResponse before
            // it reaches this callback, so it is logged masked and checked for the marker like any
            // other call.
            refreshToken(context, Constants.publicAppName, Constants.secretKey, new HttpCallBack() {
                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                }

                @Override
                public void onSuccess(HttpEntity simpleResult, String resultData) {
                    // A refresh reply containing this literal text, quote, colon and space
                    // included, clears the stored user and opens the login route.
                    if (resultData != null && (resultData.indexOf("error_code\": 400") != -1)) {
                        AccountUtils.getInstance().clearUserInfo();
                        ARouter.getInstance().build("/main/login").navigation();
                    } else {
                        try {
                            // The refresh body is a single JSON object. Wrapping it in brackets
                            // lets parseArray read it as a one-element list, e.g. {...} becomes
                            // [{...}] and get(0) is that object.
                            List<UserDeptsItemEx> list = JSON.parseArray("[" + resultData + "]", UserDeptsItemEx.class);
                            UserDeptsItemEx item = list.get(0);
                            AccountUtils.getInstance().setToken(item.getToken());
                            AccountUtils.getInstance().setUserRefreshToken(item.getRefresh_token());
                            // The new token is also written into Kalle's global Blade-Auth header,
                            // so requests built after this point carry it without extra code.
                            Kalle.getConfig().getHeaders().set("Blade-Auth", AccountUtils.getInstance().getToken());
                        } catch (Exception e) {
                            // Any failure reading the refresh body logs the user out, just like
                            // the 400 case.
                            e.printStackTrace();
                            AccountUtils.getInstance().clearUserInfo();
                            ARouter.getInstance().build("/main/login").navigation();
                        }
                    }
                    // Whichever branch ran, the caller receives the original unauthorized result
                    // and body, not the refresh result, so any retry is left to the caller.
                    httpCallBack.onSuccess(originalResult, originalData);
                }

                @Override
                public void onFailure(int responseCode, String msg) {
                    // A failed refresh request is reported with the refresh call's own code and
                    // message.
                    httpCallBack.onFailure(responseCode, msg);
                }

            });
        } else {
            // No unauthorized marker: the normalized result and the raw body go straight to the
            // caller.
            httpCallBack.onSuccess(simpleResult, resultData);

        }
    }

    public String getFileUrl(String fileId) {
        // fileId is concatenated without encoding, e.g. id "42" yields base +
        // "/blade-app/common/getFileUrl?fileId=42".
        return getBaseUrl() + "/blade-app/common/getFileUrl" + "?fileId=" + fileId;
    }

    public String getUploadUrl() {
        // userType 0 uploads through the common service; every other value uses the eip file
        // endpoint.
        if (userType==0) {
            return getBaseUrl() + "/blade-app/common/uploadFile";
        } else {
            return getBaseUrl() + "/blade-eip/file/put-file";
        }
    }

    public String getBaseUrl() {
        // The start command and the tests point the app at the backend stand-in on this machine.
        String local = System.getProperty("qxt2.baseUrl");
        // When the qxt2.baseUrl property is set, it is returned unchanged and serverEnv is
        // ignored.
        if (local != null) {
            return local;
        }
        // Every endpoint path starting with a slash is appended to this result, so a base ending
        // in a slash would double the separator.
        switch (serverEnv) {
            case 0:
            case 1:
                return "https://beijing.edu-service.example";
            case 2:
                return "https://pro.edu-service.example/api";
            case 3:
                return "http://dev.edu-test.example";
            case 5:
                return "http://192.168.100.250:82";
            default:
                return "http://192.168.200.44";
        }
    }

    /**
     * 上传
     *
     * @param context
     * @param path
     * @param base64
     * @param httpCallBack
     */
    public void uploadFile(final Context context, String path, String base64, final HttpCallBack httpCallBack) {

        // Ordered JSON, so the body keys go out in insertion order: belongs, fileTitle, fileName,
        // fileContent.
        JSONObject jsonObject = new JSONObject(true);


        // belongs is put first to fix its position. Both branches below overwrite its value, and
        // replacing a key keeps its original place.
        jsonObject.put("belongs", "");

        // Title and name both start as the path; for userType 0 the title is then replaced by a
        // fixed label, so only other user types keep the path as title.
        jsonObject.put("fileTitle",path);
        jsonObject.put("fileName",path);
        // The whole base64 content travels in the JSON body, and handleResponse logs this body as
        // the request parameters.
        jsonObject.put("fileContent", base64);
        if (userType==0) {
            jsonObject.put("belongs", "Parent_Leave");
            jsonObject.put("fileTitle", "学生请假");
        } else {
            jsonObject.put("belongs", "Teacher_Apply");
        }
        String param = jsonObject.toJSONString();
        // userType is read again here, so the URL matches the belongs value chosen above as long
        // as userType is not changed in between.
        String url = getUploadUrl();

        JsonBody jsonBody = new JsonBody(param);
        // Only this request sets a 30-second connect timeout; the other senders rely on Kalle's
        // configured default.
        SimpleBodyRequest.Api api = Kalle.post(url)
                .body(jsonBody)//json类型的参数
                .connectTimeout(30, TimeUnit.SECONDS);//超时时间
        // The callback mirrors sendBodyRequest's, except that a fixed call name is handed to
        // handleResponse.
        api.perform(new Callback<String, String>() {
            @Override
            public void onCancel() {
                httpCallBack.onStart();
            }

            @Override
            public void onEnd() {
                httpCallBack.onFinish();
            }

            @Override
            public void onException(Exception exception) {
                String errorMsg = "发生未知异常";
                if (exception instanceof NetworkError) {
                    errorMsg = "网络不可用，请检查网络";
                } else if (exception instanceof URLError) {
                    errorMsg = "Url格式错误啦";
                } else if (exception instanceof HostError) {
                    errorMsg = "没有找到Url指定的服务器";
                } else if (exception instanceof ConnectTimeoutError) {
                    errorMsg = "连接服务器超时";
                } else if (exception instanceof WriteException) {
                    errorMsg = "发送数据失败";
                } else if (exception instanceof ReadTimeoutError) {
                    errorMsg = "读取数据超时";
                }

                // Same conversion as in the other senders: the caller's onFailure gets the mapped
                // text and the exception's hash code.
                onResponse(SimpleResponse.newBuilder()
                        .code(exception.hashCode())
                        .failed(errorMsg)
                        .build());

            }

            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    if (!"".equals(response.succeed())) {
                        // With the fixed name "UploadFile", uploads are always logged and never
                        // masked, and the token refresh logic applies to them too.
                        forwardResponse(NetUtils.this,context,"UploadFile", url, response.succeed(), param, httpCallBack);
                    } else {
                        httpCallBack.onFailure(response.code(), "数据请求异常！");
                    }
                } else {
                    httpCallBack.onFailure(response.code(), response.failed());
                }
            }

            @Override
            public void onStart() {
                // The screens show their loading dialog in onCancel and close it in onFinish.
                httpCallBack.onCancel();

            }
        });
    }
}
