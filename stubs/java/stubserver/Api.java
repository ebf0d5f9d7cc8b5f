// Stand-in for the school-services backend (the /blade-* HTTP JSON API the app calls): the route table
// of the stand-in server. Each route computes its answer from the store and the request (query
// parameters or JSON body), as the app sends them (see shared/inventory/endpoints-*.md).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

abstract class Api extends Store {
    /** One request: query parameters, JSON (or multipart) body and the caller's session. */
    final class Ctx {
        final String path; final Rec q = new Rec(); Rec body = new Rec(); final Map<String, byte[]> files = new LinkedHashMap<>();
        Rec session, user, role; String token = "";
        Ctx(String path) { this.path = path; }
        Object raw(String k) {
            for (Map.Entry<String, Object> e : body.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
            for (Map.Entry<String, Object> e : q.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
            return null;
        }
        String p(String k) { Object v = raw(k); return v == null ? "" : v instanceof List ? join((List<?>) v) : String.valueOf(v).trim(); }
        int i(String k, int d) { try { return (int) Double.parseDouble(p(k)); } catch (Exception e) { return d; } }
        List<String> list(String k) { Object v = raw(k); return v instanceof List ? split(join((List<?>) v)) : split(p(k)); }
        Rec paged(List<?> rows, int defSize) { return Store.paged(rows, i("current", 1), i("size", defSize)); }
        void attach(Rec s) {
            session = s; user = s == null ? null : find("users", "id", s.s("userId"));
            if (user == null) { session = null; return; }
            List<Rec> roles = recs(user.get("roles")); int idx = s.i("role");
            role = idx < roles.size() ? roles.get(idx) : null;
        }
        String relId() { return role == null ? "" : role.s("relationId"); }
        String deptId() { return role == null ? "" : role.s("deptId"); }
        String teacherId() { return or(p("teacherId"), relId()); }
        String studentId() {
            if (!p("studentId").isEmpty()) return p("studentId");
            Rec r = user == null ? null : defaultRelation(user.s("id"));
            return r == null ? "-" : r.s("studentId"); // no student: an id no row holds (an empty one would match every row in all())
        }
    }
    interface H { Object run(Ctx c) throws Exception; }
    static final class Route { final boolean open; final H h; Route(boolean open, H h) { this.open = open; this.h = h; } }
    final Map<String, Route> routes = new HashMap<>();
    private String base = "";
    void base(String b) { base = b; }
    void on(String fn, H h) { routes.put(fn.startsWith("/") ? fn : base + fn, new Route(false, h)); }
    void pub(String fn, H h) { routes.put(fn.startsWith("/") ? fn : base + fn, new Route(true, h)); }

    static final Map<String, String> ROLE_NAMES = Map.of("TeachingAdmin", "授课老师", "ParentAdmin", "家长", "ClassAdmin", "班主任",
            "InspectionAdmin", "巡课老师", "SchoolAdmin", "学校管理员", "AgencyAdmin", "机构管理员");
    static final Map<String, String> SIGN = Map.of("NoSignIn", "未签到", "Absenteeism", "缺课", "Late", "迟到", "SickLeave", "病假",
            "PrivacyLeave", "请假", "Normal", "正常", "80", "未点名");
    static final Map<String, String> AUDIT = Map.of("WaitApprove", "待审批", "Approved", "已批准", "Reject", "已驳回");
    static final Map<String, String> TEACHER_AUDIT = Map.of("Wai_examine", "审核中", "Complete", "审核通过", "Pla_rejected", "平台审核驳回");
    static final Map<String, String> REFUND = Map.of("Consider", "受理中", "SchoolRejected", "学校驳回", "PaymentSuccess", "退款成功");

    // ---------------------------------------------------------------- auth helpers
    /** Issues an access token for the account acting in role idx and answers the token object the login code reads. */
    Rec tokenBody(Rec u, int idx, String refresh) {
        List<Rec> roles = recs(u.get("roles"));
        Rec role = idx < roles.size() ? roles.get(idx) : new Rec();
        String at = UUID.randomUUID().toString().replace("-", ""), rt = or(refresh, UUID.randomUUID().toString().replace("-", ""));
        Rec s = rec("userId", u.s("id"), "role", idx, "refresh", rt, "access", at);
        sessions.put(at, s); refreshTokens.put(rt, s);
        List<Rec> ra = new ArrayList<>();
        for (Rec r : roles) ra.add(rec("id", r.s("id"), "bladeUserId", u.s("id"), "relationId", r.s("relationId"), "deptId", r.s("deptId"),
                "deptName", r.s("deptName"), "roleCategory", r.s("roleCategory"), "roleCategoryName", ROLE_NAMES.getOrDefault(r.s("roleCategory"), ""),
                "roleId", r.s("roleId"), "roleName", r.s("roleName"), "userCategory", u.s("userCategory"), "userCategoryName", u.s("userCategory"),
                "areaName", r.s("areaName"), "regionId", r.s("regionId")));
        return rec("access_token", at, "token_type", "bearer", "refresh_token", rt, "expires_in", 7200, "tenant_id", "000000",
                "user_id", u.s("id"), "bladeUserId", u.s("id"), "user_name", u.s("userName"), "account", u.s("account"), "nick_name", u.s("userName"),
                "avatar", fileUrl(u.s("avatar")), "dept_id", role.s("deptId"), "role_id", role.s("roleId"), "role_name", role.s("roleName"),
                "role_category", role.s("roleCategory"), "user_category", u.s("userCategory"), "post_id", "", "oauth_id", "", "relation_auth", ra);
    }
    /** Verify code sent to phone by getVerifyCode; smsId (the SMSCode the app keeps) must match when given. */
    void checkCode(String phone, String code, String smsId) {
        String[] c = smsCodes.get(phone);
        need(c != null && c[0].equals(code), "验证码错误");
        need(smsId.isEmpty() || smsId.equals(c[1]), "验证码已失效，请重新获取");
    }
    void useCode(String phone) { smsCodes.remove(phone); }
    Rec teacherOfUser(Rec u) { return u == null ? null : find("teachers", "userId", u.s("id")); }

    // ---------------------------------------------------------------- domain helpers
    List<Rec> teacherLessons(String tid) {
        List<Rec> out = new ArrayList<>();
        for (Rec oc : t("openClasses")) if (list(oc.get("TeacherIds")).contains(tid)) out.addAll(lessonsOf(oc.s("OpenClassID")));
        return sortBy(out, "LessonTimeBegin", false);
    }
    List<Rec> lessonsIn(List<Rec> ls, String b, String e) { return where(ls, l -> in(l.s("LessonTimeBegin"), b, e)); }
    List<Rec> agencyClasses(String agencyId) {
        return where(t("openClasses"), oc -> { Rec p = find("products", "ProductID", oc.s("ProductID")); return p != null && (agencyId.isEmpty() || p.s("AgencyId").equals(agencyId)); });
    }
    Rec sign(String lessonId, String tid) { for (Rec s : all("teacherSigns", "lessonId", lessonId, "teacherId", tid)) return s; return null; }
    Rec lesson(String id) { return get("lessons", "LessonID", id, "课节不存在"); }
    Rec oc(String id) { return get("openClasses", "OpenClassID", id, "活动班不存在"); }
    boolean onLeave(String sid, Rec l) {
        for (Rec v : all("leaves", "StudentID", sid, "AuditStatus", "Approved")) if (overlaps(l, v.s("LeaveBeginTime"), v.s("LeaveEndTime"))) return true;
        return false;
    }
    /** Roll-call state of one student in one lesson: the teacher's entry, else approved leave, else "80" (not called). */
    Rec rollCall(Rec l, Rec st) {
        Rec r = null; for (Rec x : all("studentSignIns", "lessonId", l.s("LessonID"), "studentId", st.s("Id"))) r = x;
        String s = r != null ? r.s("signInStatus") : onLeave(st.s("Id"), l) ? "PrivacyLeave" : "80";
        Rec v = studentView(st);
        return rec("StudentId", st.s("Id"), "StudentID", st.s("Id"), "StudentName", st.s("StudentName"), "StudentCode", st.s("StudentCode"),
                "StudentSex", st.s("Sex"), "Sex", st.s("Sex"), "SexText", v.s("SexName"), "SexName", v.s("SexName"), "StudentSexName", v.s("SexName"),
                "SignInStatus", s, "SignInStatusName", SIGN.getOrDefault(s, s), "LessonId", l.s("LessonID"), "OpenClassId", l.s("OpenClassID"),
                "GradeName", v.s("GradeName"), "ClassName", v.s("ClassName"));
    }
    List<Rec> studentsOf(String ocId) {
        List<Rec> out = new ArrayList<>();
        for (Rec e : enrolled(ocId)) { Rec s = find("students", "Id", e.s("StudentID")); if (s != null) out.add(s); }
        return out;
    }
    Rec leaveView(Rec l) {
        Rec st = find("students", "Id", l.s("StudentID"));
        Rec v = studentView(st == null ? new Rec() : st);
        Rec out = pick(v, "StudentName,StudentCode,GradeName,ClassName");
        out.putAll(l);
        out.with("Id", l.s("LeaveID"), "AuditStatusText", AUDIT.getOrDefault(l.s("AuditStatus"), l.s("AuditStatus")), "LeaveFilesUrl", fileUrls(l.s("Files")),
                "LeaveBetween", l.s("LeaveBeginTime") + " - " + l.s("LeaveEndTime"));
        return out;
    }
    List<Rec> leaveLessons(String sid, String b, String e) {
        List<Rec> out = new ArrayList<>();
        for (Rec oc : studentClasses(sid)) for (Rec l : lessonsOf(oc.s("OpenClassID"))) if (overlaps(l, b, e))
            out.add(pick(lessonView(l), "LessonID,OpenClassID,ProductName,ActiveClassName,Ordinal,courseCount:CourseCount,CourseCount,LessonTimeBegin,LessonTimeEnd,SchoolName,ClassroomName"));
        return sortBy(out, "LessonTimeBegin", false);
    }
    Rec refundView(Rec r) {
        Rec o = find("orders", "Id", r.s("OrderId"));
        Rec v = o == null ? ocView(find("openClasses", "OpenClassID", r.s("OpenClassID"))) : orderView(o);
        v.putAll(r);
        v.with("RefundID", r.s("ID"), "PaymentCancelStatusName", REFUND.getOrDefault(r.s("PaymentCancelStatus"), ""), "RefundPhone", r.s("LiaisonTel"),
                "RelevantProofUrl", fileUrls(r.s("FileIds")));
        return v;
    }
    Rec payInfo(Rec o, String iface) {
        // The payment payloads are built locally without contacting any payment provider: prepayid
        // is this stub's own attempt number rather than one issued by WeChat Pay, the app and
        // merchant ids are fixed, and both signs are MD5 digests of stub values, so neither WeChat
        // Pay nor Alipay would accept them.
        String no = (iface.equals("001") ? "WX" : "ALI") + o.s("OrderCode") + System.currentTimeMillis() % 100000;
        o.with("PayAttempt", no, "PayInterface", iface);
        if (iface.equals("001")) {
            String ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = md5(no).substring(0, 16);
            return rec("appid", "wxstub000000", "partnerid", "1900000000", "prepayid", no, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                    "sign", md5(no + nonce + ts).toUpperCase());
        }
        return rec("text", "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + o.d("FinalAmount")
                + "\",\"subject\":\"" + o.s("OrderCode") + "\"}&method=alipay.trade.app.pay&sign=" + md5(no));
    }
    Rec orderBy(Ctx c) {
        Rec o = find("orders", "Id", c.p("orderId"));
        if (o == null) o = find("orders", "OrderCode", or(c.p("orderCode"), c.p("orderId")));
        if (o == null) o = find("orders", "EnrollmentID", c.p("enrollmentId"));
        if (o == null) o = find("orders", "Id", c.p("enrollmentId"));
        need(o != null, "订单不存在");
        return o;
    }

    // ================================================================ routes
    void install() {
        // ------------------------------------------------------------ token
        pub("/blade-auth/oauth/token", c -> {
            if (c.p("grant_type").equals("refresh_token")) {
                Rec s = refreshTokens.get(c.p("refresh_token"));
                Rec u = s == null ? null : find("users", "id", s.s("userId"));
                if (u == null) return Raw.json("{\"error_code\": 400, \"error_description\": \"refresh_token 已失效\", \"success\": false, \"code\": 400, \"msg\": \"登录已过期，请重新登录\"}");
                return Raw.json(json(tokenBody(u, s.i("role"), s.s("refresh")).with("success", true, "code", 200, "msg", "操作成功")));
            }
            Rec u = find("users", "account", c.p("username"));
            if (u == null || !u.s("password").equalsIgnoreCase(c.p("password")))
                return Raw.json("{\"error_code\":400,\"error_description\":\"用户名或密码不正确\",\"success\":false,\"code\":400,\"msg\":\"用户名或密码不正确\"}");
            Rec tok = tokenBody(u, 0, null);
            return Raw.json(json(tok.with("success", true, "code", 200, "msg", "操作成功", "data", tok.s("access_token"))));
        });

        // ------------------------------------------------------------ /blade-eip/eipUser/
        base("/blade-eip/eipUser/");
        pub("getVerifyCode", c -> {
            String phone = c.p("phone");
            need(phone.matches("1\\d{10}"), "手机号格式不正确");
            String code = String.format("%06d", new java.util.Random().nextInt(1_000_000)), smsId = id();
            smsCodes.put(phone, new String[]{code, smsId});
            // No SMS is sent; the code is only printed to this server's console output, so it has
            // to be read from there before the app can submit it.
            System.out.println("[stubserver] SMS to " + phone + ": " + code);
            return rec("SMSCode", smsId, "VerifyCode", "", "phone", phone);
        });
        pub("updatePassword", c -> {
            Rec u = get("users", "account", c.p("username"), "账号不存在");
            need(!c.p("password").isEmpty() && c.p("password").equals(c.p("confirmPassword")), "两次输入的密码不一致");
            checkCode(or(c.p("signUpTel"), c.p("username")), c.p("verifyCode"), "");
            u.put("password", md5(c.p("password")));
            useCode(or(c.p("signUpTel"), c.p("username")));
            sessions.values().removeIf(s -> s.s("userId").equals(u.s("id")));
            return env(0, true, "密码修改成功", null);
        });
        H register = c -> {
            String phone = or(c.p("signUpTel"), c.p("userId")), type = c.p("userType");
            need(phone.matches("1\\d{10}"), "手机号格式不正确");
            need(find("users", "account", phone) == null, "该手机号已注册");
            need(c.p("password").length() >= 6, "密码格式不正确");
            checkCode(phone, c.p("verifyCode"), c.p("signUpId"));
            String uid = id();
            List<Rec> roles = new ArrayList<>();
            if (!type.equals("teacher"))
                roles.add(rec("id", id(), "roleCategory", "ParentAdmin", "roleName", "家长", "roleId", "3", "deptId", "", "deptName", "家长", "relationId", uid));
            add("users", rec("id", uid, "account", phone, "password", md5(c.p("password")), "userName", or(c.p("signUpName"), phone),
                    "idCard", c.p("idCard"), "userCategory", type.equals("teacher") ? "AgencyTeacher" : "Parent", "roles", roles));
            if (type.equals("teacher"))
                add("teachers", rec("id", id(), "userId", uid, "teacherName", "", "tel", phone, "certificateNo", c.p("idCard"), "idType", "ID_Card",
                        "auditStatus", "", "lessonFee", 0, "teacherEducation", new ArrayList<>()));
            useCode(phone);
            return rec("userId", uid, "account", phone);
        };
        pub("parentRegister", register);
        pub("agencyTeacherRegister", register);
        pub("ChangeDept", c -> {
            Rec u = get("users", "id", c.p("userId"), "账号不存在");
            List<Rec> roles = recs(u.get("roles"));
            for (int i = 0; i < roles.size(); i++) if (roles.get(i).s("id").equals(c.p("eipUserId"))) return tokenBody(u, i, null);
            throw fail("该账号没有此身份");
        });
        on("cancellationAccount", c -> {
            String uid = c.user.s("id");
            t("users").remove(c.user);
            t("parentStudents").removeIf(r -> r.s("userId").equals(uid));
            sessions.values().removeIf(s -> s.s("userId").equals(uid));
            refreshTokens.values().removeIf(s -> s.s("userId").equals(uid));
            return env(200, true, "账号已注销", null);
        });

        // ------------------------------------------------------------ teacher registration and profile
        on("/blade-eip/audit/auditTeacherRegister/getTeacherRegister", c -> {
            Rec t = teacherOfUser(c.user);
            if (t == null) return rec("retCode", "404", "approvalLog", rec("remarks", ""));
            return rec("retCode", "200", "approvalLog", rec("remarks", t.s("auditRemarks")), "teacherRegisterVO", teacherReg(t));
        });
        base("/blade-app/teacher/");
        on("getTeacherDetail", c -> { Rec t = teacherOfUser(c.user); return t == null ? null : teacherReg(t); });
        on("insertTeacher", c -> {
            Rec t = teacherOfUser(c.user);
            if (t == null) t = find("teachers", "id", or(c.p("teacherId"), c.p("id")));
            need(t != null, "教师信息不存在");
            need(!c.p("teacherName").isEmpty() || !t.s("teacherName").isEmpty(), "请填写姓名");
            for (String k : "teacherName,tel,email,gender,birthday,idType,certificateNo,nationality,accountName,bankName,bankNumber,bankTel,collectionType,certificateFront,certificateBack".split(","))
                if (c.raw(k) != null) t.put(k, c.p(k));
            List<Rec> edu = recs(c.raw("teacherEducationVOS"));
            if (!edu.isEmpty()) {
                for (Rec e : edu) { e.put("teacherId", t.s("id")); e.put("educationCertificate", e.s("educationCertificate")); }
                t.put("teacherEducation", edu);
            }
            if (!t.s("auditStatus").equals("Complete")) t.with("auditStatus", "Wai_examine", "auditRemarks", "");
            return env(200, true, "提交成功", null);
        });
        on("GetMobileHelp", c -> sortBy(t("help"), "sort", false).stream().findFirst().orElse(null));

        // ------------------------------------------------------------ settings, dictionaries, versions
        pub("/blade-app/securitySetting/getVersions", c -> {
            Rec best = null;
            for (Rec v : all("versions", "platform", or(c.p("platform"), "android"))) if (best == null || v.i("intVersion") > best.i("intVersion")) best = v;
            if (best == null) return null;
            Rec out = new Rec(); out.putAll(best);
            out.put("fileUrl", best.s("fileId").isEmpty() ? best.s("fileUrl") : fileUrl(best.s("fileId")));
            out.put("fileSize", blobs.containsKey(best.s("fileId")) ? blobs.get(best.s("fileId")).length : best.i("fileSize"));
            return out;
        });
        pub("/blade-system/dict/dictionary", c -> sortBy(all("dicts", "code", c.p("code")), "sort", false));
        on("/blade-app/classTourTeacher/Get_Dicts", c -> pick(all("dicts", "code", c.p("ownerCode")), "DictID:dictKey,DictText:dictValue,DictCode:code,OwnerID:code"));
        on("/blade-app/product/getScreenSource", c -> {
            Rec out = new Rec();
            for (Rec d : t("dicts")) if (d.s("code").startsWith("CourseCategory_") || d.s("code").equals("ServiceType"))
                list(out.computeIfAbsent(d.s("code"), k -> new ArrayList<>())).add(d);
            return out;
        });
        on("/blade-eip/SliderPicture/pageSliderPicture", c -> {
            List<Rec> l = new ArrayList<>();
            for (Rec s : sortBy(t("sliders"), "Ordinal", false)) { Rec v = new Rec(); v.putAll(s); v.put("FileUrl", fileUrl(s.s("FileId"))); l.add(v); }
            return c.paged(l, 15);
        });
        on("/blade-age/agencySchool/pageAgencySchool", c -> c.paged(pick(where(t("schools"), s -> s.s("SchoolName").contains(c.p("schoolName"))),
                "schoolName:SchoolName,schoolCode:SchoolCode,id:SchoolID,address:Address"), 10));
        on("/blade-app/common/listSchoolYear", c -> t("schoolYears"));

        // ------------------------------------------------------------ news, messages, feedback
        on("/blade-desk/notice/list", c -> sortBy(new ArrayList<>(t("news")), "modifiedTime", true));
        base("/blade-system/message/");
        on("pageMessage", c -> {
            List<Rec> l = sortBy(all("messages", "userId", c.user.s("id")), "publishDate", true);
            Rec p = c.paged(l, 15); return p;
        });
        on("updateMessageStatus", c -> {
            for (Rec m : all("messages", "userId", c.user.s("id")))
                if (c.p("messageSendId").isEmpty()) m.put("isReaded", 1);
                else if (m.s("messageSendId").equals(c.p("messageSendId"))) m.with("isReaded", c.i("isReaded", 1), "readDate", now());
            return null;
        });
        on("notReadMessageCount", c -> where(all("messages", "userId", c.user.s("id")), m -> m.i("isReaded") == 0).size());
        on("/blade-app/onlineFeedback/addOnlineFeedback", c -> {
            need(!c.p("content").isEmpty(), "请填写反馈内容");
            need(c.p("phone").isEmpty() || c.p("phone").matches("1\\d{10}"), "手机号格式不正确");
            Rec f = add("feedback", pick(c.body, "content,feedbackImg,phone,email,feedbackType,feedbackSource"));
            f.with("id", id(), "userId", c.user.s("id"), "createTime", now());
            return f.s("id");
        });
        on("/blade-sms/smsSendContent/Cancellation", c -> {
            Rec s = sessions.remove(or(c.p("token"), c.token));
            return env(200, true, s == null ? "未登录" : "已退出登录", null);
        });
        pub("/Platform/Login/Login_ByQRCode", c -> {
            Env e = env(200, true, "操作成功", null);
            if (!c.p("cacheKey").isEmpty()) {
                Rec s = sessions.get(or(c.p("token"), c.token));
                if (s == null) return env(401, false, "请求未授权", null);
                add("qrLogins", rec("cacheKey", c.p("cacheKey"), "userId", s.s("userId"), "deptId", c.p("deptID"), "time", now()));
            }
            e.put("IpAddress", c.p("_remote"));
            return e;
        });

        pub("/Framework.Service/SystemService/Get_RequestDevice", c -> rec("IpAddress", c.p("_remote"), "Token", c.session == null ? "" : c.token));

        // ------------------------------------------------------------ files
        H upload = c -> {
            String name = or(c.p("fileName"), "file"); byte[] bytes;
            if (!c.files.isEmpty()) { Map.Entry<String, byte[]> f = c.files.entrySet().iterator().next(); name = f.getKey(); bytes = f.getValue(); }
            else { need(!c.p("fileContent").isEmpty(), "文件内容为空"); bytes = Base64.getMimeDecoder().decode(c.p("fileContent")); }
            return storeFile(null, name, bytes, c.user.s("id")).with("belongs", c.p("belongs"), "fileTitle", c.p("fileTitle")).s("id");
        };
        on("/blade-app/common/uploadFile", upload);
        on("/blade-eip/file/put-file", upload);
        H file = c -> {
            Rec f = find("files", "id", or(c.p("fileId"), c.path.replaceFirst(".*/getFileUrl/?([^/]*).*", "$1")));
            if (f == null || !blobs.containsKey(f.s("id"))) return new Raw(404, "text/plain;charset=UTF-8", "file not found".getBytes(StandardCharsets.UTF_8));
            String n = f.s("fileName").toLowerCase(), type = n.endsWith(".png") ? "image/png" : n.matches(".*\\.jpe?g") ? "image/jpeg"
                    : n.endsWith(".mp3") ? "audio/mpeg" : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".txt") ? "text/plain;charset=UTF-8" : "application/octet-stream";
            return new Raw(200, type, blobs.get(f.s("id")));
        };
        pub("/blade-app/common/getFileUrl", file);     // ?fileId=N (the app's own form)
        pub("/blade-app/common/getFileUrl/*", file);   // /N (fileUrl() hands out /N#/<fileName>)
        pub("/protocol/*", c -> {                      // user_protocol.html, privacy_policy.html
            Rec p = find("protocols", "page", c.path.replaceFirst("^/protocol/", ""));
            if (p == null) return new Raw(404, "text/plain;charset=UTF-8", "page not found".getBytes(StandardCharsets.UTF_8));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>"
                    + p.s("title") + "</title></head><body><h3>" + p.s("title") + "</h3><p>更新日期：" + p.s("updated") + "</p>" + p.s("content") + "</body></html>";
            return new Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });
        base("/blade-app/classTourTeacher/");
        on("Get_FileInfo", c -> {
            Rec f = get("files", "id", c.p("fileId"), "附件不存在");
            return rec("fileId", f.s("id"), "fileName", f.s("fileName"), "length", f.i("size"), "FileURL", fileUrl(f.s("id")));
        });
        on("File_Rename", c -> {
            Rec f = get("files", "id", c.p("fileId"), "文件不存在");
            need(!c.p("name").isEmpty(), "请填写文件名");
            f.put("fileName", c.p("name"));
            for (Rec r : all("teachingResults", "fileId", f.s("id"))) r.put("fileName", c.p("name"));
            return null;
        });
        on("/blade-sms/smsSendContent/Get_HeaderPhotoUrl", c -> {
            Rec u = find("users", "id", or(c.p("userId"), c.user.s("id")));
            byte[] b = u == null ? null : blobs.get(u.s("avatar"));
            return b == null ? "" : Base64.getEncoder().encodeToString(b);
        });
        on("/blade-app/teacher/UpdateHeaderPhotoUrl", c -> {
            need(!c.p("base64_Content").isEmpty(), "请选择图片");
            Rec u = find("users", "id", or(c.p("fileName"), c.user.s("id")));
            need(u != null, "用户不存在");
            String fid = storeFile(null, "head_" + u.s("id") + ".jpg", Base64.getMimeDecoder().decode(c.p("base64_Content")), u.s("id")).s("id");
            u.put("avatar", fid);
            Rec t = teacherOfUser(u); if (t != null) t.put("headPhoto", fid);
            return fileUrl(fid);
        });

        parentRoutes();
        productRoutes();
        lessonRoutes();
        invoiceRoutes();
        teacherRoutes();
        headmasterRoutes();
        tourRoutes();
    }

    Rec teacherReg(Rec t) {
        Rec v = new Rec(); v.putAll(t);
        List<Rec> edu = new ArrayList<>();
        for (Rec e : recs(t.get("teacherEducation"))) { Rec x = new Rec(); x.putAll(e); x.put("educationCertificateUrl", fileUrl(e.s("educationCertificate"))); edu.add(x); }
        v.with("teacherId", t.s("id"), "auditStatusName", TEACHER_AUDIT.getOrDefault(t.s("auditStatus"), "待完善资料"), "certificateFront", (long) t.d("certificateFront"),
                "certificateBack", (long) t.d("certificateBack"), "certificateFrontUrl", fileUrl(t.s("certificateFront").replace(".0", "")),
                "certificateBackUrl", fileUrl(t.s("certificateBack").replace(".0", "")), "teacherEducation", edu, "teacherEducationVOS", edu);
        v.remove("userId"); v.remove("auditRemarks");
        return v;
    }

    // ================================================================ /blade-app/parent/ and guardians
    void parentRoutes() {
        base("/blade-app/parent/");
        on("getPersonal", c -> {
            Rec r = defaultRelation(c.user.s("id"));
            Rec s = r == null ? null : find("students", "Id", r.s("studentId"));
            if (s == null) return rec("StudentId", "", "ParentId", c.user.s("id"));
            Rec v = studentView(s), sc = find("schools", "SchoolID", s.s("SchoolID"));
            Map<String, Long> opening = studentClasses(s.s("Id")).stream().collect(Collectors.groupingBy(this::openingStatus, Collectors.counting()));
            return rec("StudentId", s.s("Id"), "Id", s.s("Id"), "SchoolID", s.s("SchoolID"), "StudentUserId", s.s("Id"), "Area", sc == null ? "" : sc.s("Area"),
                    "StudentName", s.s("StudentName"), "SchoolName", v.s("SchoolName"), "GradeName", v.s("GradeName"), "ClassName", v.s("ClassName"), "ParentId", c.user.s("id"),
                    "Sex", s.s("Sex"), "SexName", v.s("SexName"), "StudentSexName", v.s("SexName"), "StudentCode", s.s("StudentCode"),
                    "ToBePaidCount", all("orders", "StudentID", s.s("Id"), "OrderStatus", "WaitingPay").size(),
                    "NoClassCount", opening.getOrDefault("NotOpeningClass", 0L), "InClassCount", opening.getOrDefault("OpeningClass", 0L),
                    "ClosedClassCount", opening.getOrDefault("EndOpeningClass", 0L));
        });
        on("selectGuardian", c -> {
            Rec s = get("students", "Id", c.studentId(), "学生不存在");
            boolean me = c.user.s("account").equals(s.s("Guardian1Phone")) || c.user.s("account").equals(s.s("Guardian2Phone"));
            Rec g = pick(s, "Guardian1Name,Guardian1ID,Guardian1Phone,Guardian2Name,Guardian2Phone").with("IsGuardian", me, "StudentID", s.s("Id"), "StudentName", s.s("StudentName"));
            return rec("student", g, "isGuardian", me).with("Guardian1Name", s.s("Guardian1Name"), "Guardian1Phone", s.s("Guardian1Phone"), "Guardian2Name", s.s("Guardian2Name"));
        });
        H rels = c -> {
            List<Rec> out = new ArrayList<>();
            for (Rec r : all("parentStudents", "userId", c.user.s("id"))) {
                Rec s = find("students", "Id", r.s("studentId")); if (s == null) continue;
                Rec v = studentView(s);
                List<Rec> classes = studentClasses(s.s("Id"));
                long done = classes.stream().filter(oc -> lessonsOf(oc.s("OpenClassID")).stream().anyMatch(l -> now().compareTo(l.s("LessonTimeEnd")) >= 0)).count();
                Rec x = pick(v, c.path.endsWith("listStudentAccount")
                        ? "Id,StudentID,StudentName,Sex,SexName,Nation,NationName,IdNumber,Birthday,Guardian1Phone,Guardian1Name,Guardian2Name,Guardian2Phone,SchoolID,SchoolName,GradeName,ClassName,StudentCode,StudentSpecial,ProvinceName,CityName,AreaName"
                        : "Id,StudentID,StudentName,SexName,SchoolID,SchoolName,GradeName,ClassName,StudentCode,ProvinceName,CityName,AreaName");
                out.add(x.with("IsDefault", r.i("IsDefault"), "isDefault", r.i("IsDefault"), "PSRID", r.s("id"), "PurchasedCount", classes.size(), "AlreadyInClassCount", done));
            }
            return out;
        };
        on("listParentStuCorrelation", rels);
        on("listStudentAccount", rels);
        on("detailStudents", c -> {
            need(!c.p("studentName").isEmpty(), "请输入学生姓名");
            return pick(where(t("students"), s -> s.s("StudentName").contains(c.p("studentName"))).stream().map(this::studentView).collect(Collectors.toList()),
                    "StudentID,Id,StudentName,SchoolName,GradeName,ClassName,SexName");
        });
        on("relatedStudents", c -> {
            Rec s = get("students", "Id", c.p("studentId"), "学生不存在");
            need(all("parentStudents", "userId", c.user.s("id"), "studentId", s.s("Id")).isEmpty(), "已关联该学生");
            boolean first = all("parentStudents", "userId", c.user.s("id")).isEmpty();
            add("parentStudents", rec("id", id(), "userId", c.user.s("id"), "studentId", s.s("Id"), "IsDefault", first ? 1 : 0));
            return env(200, true, "关联成功", null);
        });
        on("stuDisassociate", c -> {
            List<Rec> r = all("parentStudents", "userId", c.user.s("id"), "studentId", c.p("studentId"));
            need(!r.isEmpty(), "未关联该学生");
            t("parentStudents").removeAll(r);
            List<Rec> rest = all("parentStudents", "userId", c.user.s("id"));
            if (!rest.isEmpty() && defaultRelation(c.user.s("id")).i("IsDefault") == 0) rest.get(0).put("IsDefault", 1);
            return env(200, true, "已解除关联", null);
        });
        on("updateRelationStudent", c -> {
            need(!all("parentStudents", "userId", c.user.s("id"), "studentId", c.p("studentId")).isEmpty(), "未关联该学生");
            for (Rec r : all("parentStudents", "userId", c.user.s("id"))) r.put("IsDefault", r.s("studentId").equals(c.p("studentId")) ? 1 : 0);
            return env(200, true, "设置成功", null);
        });
        on("updateStudentSpecial", c -> {
            Rec s = get("students", "Id", c.p("studentId"), "学生不存在");
            String[][] map = {{"studentName", "StudentName"}, {"sex", "Sex"}, {"nation", "Nation"}, {"idNumber", "IDNumber"}, {"birthday", "Birthday"}, {"guardian1Phone", "Guardian1Phone"}};
            for (String[] m : map) if (c.raw(m[0]) != null) s.put(m[1], c.p(m[0]));
            Rec sp = s.get("StudentSpecial") instanceof Rec ? (Rec) s.get("StudentSpecial") : new Rec();
            for (String k : "spAllergy,spAllergyHistory,spMedicine,spMedicineName,spIllness,spIllnessName,spOthers".split(","))
                if (c.raw(k) != null) sp.put("Sp" + k.substring(2), k.matches("sp(Allergy|Medicine|Illness)") ? c.i(k, 0) : c.p(k));
            s.put("StudentSpecial", sp);
            return env(200, true, "修改成功", null);
        });
        on("pageOpenCLassProduct", c -> {
            String sid = c.studentId();
            List<Rec> l = new ArrayList<>();
            for (Rec oc : studentClasses(sid)) {
                if (!c.p("openingStatus").isEmpty() && !openingStatus(oc).equals(c.p("openingStatus"))) continue;
                Rec v = ocView(oc); Rec e = enrollment(oc.s("OpenClassID"), sid);
                v.with("LessonsLearned", !all("lessonsLearned", "OpenClassID", oc.s("OpenClassID"), "StudentID", sid).isEmpty(),
                        "CurriculumEvaluation", !all("studentEvaluates", "OpenClassID", oc.s("OpenClassID"), "StudentId", sid).isEmpty(),
                        "IsOutcome", !all("outcomes", "OpenClassID", oc.s("OpenClassID"), "StudentId", sid).isEmpty(), "EnrollmentID", e == null ? "" : e.s("EnrollmentID"));
                l.add(pick(v, "ID,OpenClassID,ProductID,ProductName,ActiveClassName,ProductCategoriesText,Name,FirstSemester,OpenClassBeginDate,OpenClassEndDate,CourseCount,"
                        + "WeekName,WeekDateName,LessonsLearned,CurriculumEvaluation,IsOutcome,OpeningStatus,ProductTypeText,SchoolName,ClassroomName,EnrollmentID,ProCourseType"));
            }
            return c.paged(l, 15);
        });
        String orderFields = "Id,OrderId,OrderCode,EnrollmentID,OpenClassID,ProductID,StudentID,CreateUser,OrderStatus,OrderStatusName,OrderOrigin,PaymentStatus,"
                + "PaymentStatusName,SequenceNumber,SequenceOrdinal,LessonNum,lessonNum:LessonNum,StudentName,StudentCode,SchoolName,GradeName,ClassName,ProductName,"
                + "ActiveClassName,ProductTypeText,ProductTypeName,CoverImage,CoverImageUrl,ProCourseType,ProductCategoriesText,EnrollBeginDate,EnrollEndDate,PayDate,"
                + "PayBeginDate,PayEndDate,OrderCreateDate,ProductPrice,MaterialPrice,SubsidyMoney,FinalAmount,BalanceAmount,ActualReceivableAmount,"
                + "LessonReceivableAmount,LessonSubsidyAmount,PayTypeName,PayOkDate,RegistrationMethod,ContactName,Address,CompanyName,InvoiceStatus";
        on("pageStudentOrder", c -> c.paged(pick(sortBy(all("orders", "StudentID", c.studentId(), "OrderStatus", c.p("orderStatus")), "OrderCreateDate", true)
                .stream().map(this::orderView).collect(Collectors.toList()), orderFields), 15));
        on("getDetailStudentOrder", c -> pick(orderView(get("orders", "Id", c.p("orderInfoId"), "订单不存在")), orderFields));
        on("getDetailRefundStudentOrder", c -> pick(refundView(get("refunds", "ID", c.p("refundId"), "退费申请不存在")),
                "ID,RefundID,RefundCode,RefundAmount,ActualReceivableAmount,ProductName,ActiveClassName,ProductTypeText,CoverImageUrl,ProCourseType,EnrollBeginDate,"
                        + "EnrollEndDate,RefundPhone,PaymentCancelStatus,PaymentCancelStatusName,CreateTime,ApprovalLogs,Reason,RefundCoursesNum,LiaisonMan,RelevantProofUrl"));
        on("pageRefundStudentOrder", c -> c.paged(pick(sortBy(all("refunds", "StudentID", c.studentId(), "PaymentCancelStatus", c.p("paymentCancelStatus"),
                "EnrollmentID", c.p("enrollmentID")), "CreateTime", true).stream().map(this::refundView).collect(Collectors.toList()),
                "ID,RefundID,RefundCode,OpenClassID,ProductName,ActiveClassName,CoverImage,CoverImageUrl,CreateTime,PaymentCancelStatus,PaymentCancelStatusName,RefundAmount"), 20));
        on("enrollPersonal", c -> {
            Rec oc = oc(c.p("openClassId")); String sid = c.studentId();
            need(find("students", "Id", sid) != null, "请先关联学生");
            String d = today();
            need(d.compareTo(oc.s("EnrollBeginDate")) >= 0 && d.compareTo(oc.s("EnrollEndDate")) <= 0, "不在报名时间内");
            need(enrollment(oc.s("OpenClassID"), sid) == null, "该学生已报名此活动班");
            need(enrolled(oc.s("OpenClassID")).size() < oc.i("ClassPeopleMaximum"), "报名人数已满");
            Rec v = ocView(oc);
            Rec e = add("enrollments", rec("EnrollmentID", id(), "OpenClassID", oc.s("OpenClassID"), "StudentID", sid, "EnrollDate", now(), "Status", "Enrolled"));
            Rec o = add("orders", rec("Id", id(), "OrderCode", "DD" + System.currentTimeMillis(), "EnrollmentID", e.s("EnrollmentID"), "OpenClassID", oc.s("OpenClassID"),
                    "ProductID", oc.s("ProductID"), "StudentID", sid, "CreateUser", c.user.s("id"), "OrderStatus", "WaitingPay", "OrderOrigin", "Personal",
                    "FinalAmount", v.d("CourseAmount"), "SequenceNumber", 1, "SequenceOrdinal", 1, "LessonNum", oc.i("CourseCount"), "OrderCreateDate", now(),
                    "PayBeginDate", now(), "PayEndDate", LocalDate.now().plusDays(3) + " 23:59:59", "ContactName", c.user.s("userName")));
            return rec("enrollmentId", e.s("EnrollmentID"), "orderId", o.s("Id"), "enrollMode", "Personal", "enrollType", "1", "id", e.s("EnrollmentID"),
                    "openClassId", oc.s("OpenClassID"), "orderCode", o.s("OrderCode"), "studentId", sid, "userId", c.user.s("id"));
        });
        on("cancelOrder", c -> {
            Rec o = orderBy(c);
            need(o.s("OrderStatus").equals("WaitingPay"), "该订单不能取消");
            o.put("OrderStatus", "Cancelled");
            Rec e = find("enrollments", "EnrollmentID", o.s("EnrollmentID")); if (e != null) e.put("Status", "Cancelled");
            return env(200, true, "订单已取消", null);
        });
        on("appQueryOrder", c -> {
            Rec o = orderBy(c); boolean paid = o.s("OrderStatus").equals("Payed");
            Rec pe = rec("orderCode", o.s("OrderCode"), "orderId", o.s("Id"), "amount", (int) Math.round(o.d("FinalAmount") * 100), "bookkeepingStatus", paid ? 0 : 1,
                    "bookkeepingMessage", paid ? "已支付" : "未支付", "tradeStatus", paid ? "SUCCESS" : "NOTPAY", "tradeNo", o.s("PayAttempt"));
            return env(200, true, paid ? "支付成功" : "订单未支付", pe);
        });
        on("addStudentLeave", c -> {
            Rec s = get("students", "Id", c.studentId(), "学生不存在");
            String b = norm(c.p("leaveBeginTime"), false), e = norm(c.p("leaveEndTime"), true);
            need(!c.p("leaveBeginTime").isEmpty() && !c.p("leaveEndTime").isEmpty() && b.compareTo(e) < 0, "请假结束时间须晚于开始时间");
            need(!c.p("reasons").isEmpty(), "请填写请假事由");
            String lid = id();
            add("leaves", rec("LeaveID", lid, "StudentID", s.s("Id"), "SchoolID", s.s("SchoolID"), "ClassID", s.s("ClassID"), "LeaveBeginTime", b, "LeaveEndTime", e,
                    "Reasons", c.p("reasons"), "Files", c.p("files"), "AuditStatus", "WaitApprove", "CreateTime", now(), "CreateDate", now(), "CreateUserID", c.user.s("id")));
            return lid;
        });
        on("listStuLeaveCourse", c -> slice(leaveLessons(c.studentId(), c.p("startTime"), c.p("endTime")), c.i("current", 1), c.i("size", 1000)));
        on("listStudentLeave", c -> slice(pick(sortBy(all("leaves", "StudentID", c.studentId(), "AuditStatus", c.p("auditStatus")), "CreateTime", true)
                .stream().map(this::leaveView).collect(Collectors.toList()), "Id,LeaveID,AuditStatus,AuditStatusText,CreateDate,CreateTime,LeaveBeginTime,LeaveEndTime,Reasons"),
                c.i("current", 1), c.i("size", 15)));
        on("getStudentLeave", c -> {
            Rec l = get("leaves", "LeaveID", or(c.p("id"), c.p("leaveId")), "请假记录不存在");
            return pick(leaveView(l), "Id,LeaveID,AuditStatus,AuditStatusText,StudentName,CreateDate,CreateTime,LeaveBeginTime,LeaveEndTime,AuditDate,AuditReasons,Reasons,Files,LeaveFilesUrl")
                    .with("StudentLeaveCourseVOS", leaveLessons(l.s("StudentID"), l.s("LeaveBeginTime"), l.s("LeaveEndTime")));
        });

        // guardians (verify code sent by getVerifyCode)
        base("/blade-sms/smsSendContent/");
        on("Add_Guardian", c -> {
            Rec s = get("students", "Id", c.p("studentId"), "学生不存在");
            need(c.p("contactWay").matches("1\\d{10}"), "手机号格式不正确");
            checkCode(c.p("contactWay"), c.p("verificationCode"), c.p("smsCode"));
            if (!s.s("Guardian1ID").isEmpty() && !s.s("Guardian1ID").equalsIgnoreCase(c.p("idCard"))) return env(100, false, "身份证号与学校登记的监护人信息不一致", null);
            String slot = s.s("Guardian1Phone").isEmpty() || s.s("Guardian1Phone").equals(c.p("contactWay")) ? "Guardian1" : "Guardian2";
            s.with(slot + "Name", c.p("userName"), slot + "Phone", c.p("contactWay"));
            if (slot.equals("Guardian1") && !c.p("idCard").isEmpty()) s.put("Guardian1ID", c.p("idCard"));
            useCode(c.p("contactWay"));
            return env(200, true, "绑定成功", null);
        });
        on("Relieve_Guardian", c -> {
            Rec s = get("students", "Id", c.p("studentId"), "学生不存在");
            String slot = s.s("Guardian1Phone").equals(c.p("contactWay")) ? "Guardian1" : s.s("Guardian2Phone").equals(c.p("contactWay")) ? "Guardian2" : null;
            if (slot == null) return env(100, false, "手机号与监护人手机号不一致", null);
            checkCode(c.p("contactWay"), c.p("verificationCode"), c.p("smsCode"));
            s.with(slot + "Name", "", slot + "Phone", "");
            useCode(c.p("contactWay"));
            return env(200, true, "解绑成功", null);
        });
        on("Update_GuardianPhone", c -> {
            Rec s = get("students", "Id", c.p("studentId"), "学生不存在");
            String slot = s.s("Guardian1Phone").equals(c.p("contactWay")) ? "Guardian1" : s.s("Guardian2Phone").equals(c.p("contactWay")) ? "Guardian2" : null;
            if (slot == null) return env(100, false, "原手机号与监护人手机号不一致", null);
            need(c.p("newContactWay").matches("1\\d{10}"), "新手机号格式不正确");
            String codePhone = smsCodes.containsKey(c.p("newContactWay")) ? c.p("newContactWay") : c.p("contactWay");
            checkCode(codePhone, c.p("verificationCode"), c.p("smsCode"));
            s.put(slot + "Phone", c.p("newContactWay"));
            useCode(codePhone);
            return env(200, true, "修改成功", null);
        });
    }

    // ================================================================ products, pay, refunds
    void productRoutes() {
        base("/blade-app/product/");
        on("listProduct", c -> {
            Rec st = find("students", "Id", c.p("studentId"));
            Rec cls = st == null ? null : find("classes", "ClassID", st.s("ClassID"));
            String school = or(c.p("schoolId"), st == null ? "" : st.s("SchoolID")), d = today();
            List<String> cats = where(c.list("productCourses"), x -> !x.equals("全部"));
            List<Rec> out = new ArrayList<>();
            for (Rec oc : all("openClasses", "SchoolID", school)) {
                Rec p = find("products", "ProductID", oc.s("ProductID")); if (p == null) continue;
                if (d.compareTo(oc.s("EnrollBeginDate")) < 0 || d.compareTo(oc.s("EnrollEndDate")) > 0) continue;
                if (!c.p("productType").isEmpty() && !p.s("ProductType").equals(c.p("productType"))) continue;
                if (cls != null && !list(p.get("Grades")).isEmpty() && !list(p.get("Grades")).contains(cls.s("GradeID"))) continue;
                List<Rec> ct = courseTypes(p);
                if (!cats.isEmpty() && ct.stream().noneMatch(x -> cats.contains(x.s("productCategoriesText")) || cats.contains(x.s("productCategoriesId")))) continue;
                out.add(pick(ocView(oc), "ID,ProductID,OpenClassID,ProductName,ActiveClassName,CoverImageUrl,Number,ClassPeopleMaximum,CourseAmount,EnrollBeginDate,"
                        + "EnrollEndDate,PaymentFrequencyName,ProductCourseTypes,OpenClassCourseTimes,ProductPrice,MaterialPrice,CourseCount,SchoolName,CompanyName"));
            }
            return out;
        });
        on("detailProduct", c -> {
            Rec oc = oc(c.p("openClassId")); Rec v = ocView(oc), p = find("products", "ProductID", oc.s("ProductID"));
            String d = today(), sid = c.studentId();
            boolean open = d.compareTo(oc.s("EnrollBeginDate")) >= 0 && d.compareTo(oc.s("EnrollEndDate")) <= 0;
            v.with("BtnClick", open && v.i("Number") < oc.i("ClassPeopleMaximum") && enrollment(oc.s("OpenClassID"), sid) == null,
                    "OrderCoverImageUrls", fileUrls(p.s("CoverFileId")), "PropagandaImageUrls", fileUrls(p.s("PropagandaFileIds")),
                    "OpenPeriodPayments", List.of(rec("sequenceNumber", 1, "lessonNum", oc.i("CourseCount"), "payAmount", v.d("ProductPrice"),
                            "materialPrice", v.d("MaterialPrice"), "coursePrice", v.d("ProductPrice"), "payDate", oc.s("EnrollEndDate") + " 23:59:59")));
            // Course details read ProductPrice and Reduce per lesson (times CourseCount) and CourseAmount as the course's total.
            v.with("ProductPrice", v.d("ProductPrice") / Math.max(1, oc.i("CourseCount")));
            return pick(v, "ProductID,OpenClassID,ProductType,ProductTypeText,OrderCoverImageUrls,PropagandaImageUrls,ProductName,ActiveClassName,ProCourseTypes,"
                    + "ProductCourseTypes,ClassroomName,OpenClassGradeNames,openClassGradeNames:OpenClassGradeNames,CourseCount,OpenClassBeginDate,OpenClassEndDate,CompanyName,OpenClassCourseTimes,"
                    + "EnrollBeginDate,EnrollEndDate,BtnClick,ProductPrice,MaterialPrice,Reduce,CourseAmount,Introduction,PaymentFrequencyName,OpenPeriodPayments,ClassPeopleMaximum,SchoolName");
        });
        on("getProductDetail", c -> {
            Rec p = get("products", "ProductID", c.p("productId"), "产品不存在");
            List<Rec> ocs = all("openClasses", "ProductID", p.s("ProductID"));
            Rec v = ocView(ocs.isEmpty() ? rec("ProductID", p.s("ProductID")) : ocs.get(0));
            v.with("OrderCoverImageUrls", fileUrls(p.s("CoverFileId")), "OrderCoverImageUrl", fileUrl(p.s("CoverFileId")), "PropagandaImageUrls", fileUrls(p.s("PropagandaFileIds")),
                    "StudyPlans", ocs.stream().map(o -> rec("BeginDate", o.s("BeginDate"), "EndDate", o.s("EndDate"))).collect(Collectors.toList()),
                    "ResultDescription", p.s("ResultDescription"), "TravelPlan", p.s("TravelPlan"), "ServiceGuarantee", p.s("ServiceGuarantee"),
                    "SyllabusUrl", fileUrl(p.s("SyllabusFileId")), "TeachingPlanUrl", fileUrl(p.s("TeachingPlanFileId")), "OtherDocumentsUrl", "", "TravelPlanUrls", new ArrayList<>());
            return pick(v, "ProductID,ProductType,ProductTypeText,OrderCoverImageUrls,OrderCoverImageUrl,PropagandaImageUrls,ProductCourseTypes,ProductName,Grades,ProductPrice,"
                    + "MaterialPrice,StudyPlans,Introduction,ProductObjectives,ResultDescription,TravelPlan,ServiceGuarantee,SyllabusUrl,TeachingPlanUrl,OtherDocumentsUrl,TravelPlanUrls,CompanyName");
        });
        H products = c -> {
            boolean school = c.path.endsWith("pageSchoolProduct");
            List<String> grades = c.list("gradeId");
            List<Rec> out = new ArrayList<>();
            for (Rec p : t("products")) {
                List<Rec> ocs = all("openClasses", "ProductID", p.s("ProductID"));
                if (school ? ocs.stream().noneMatch(o -> o.s("SchoolID").equals(c.deptId())) : !p.s("AgencyId").equals(c.deptId())) continue;
                if (!c.p("productType").isEmpty() && !p.s("ProductType").equals(c.p("productType"))) continue;
                if (!c.p("productCategoriesId").isEmpty() && !list(p.get("Categories")).contains(c.p("productCategoriesId"))) continue;
                if (!grades.isEmpty() && list(p.get("Grades")).stream().noneMatch(g -> grades.contains(String.valueOf(g)))) continue;
                Rec v = ocView(ocs.isEmpty() ? rec("ProductID", p.s("ProductID")) : ocs.get(0));
                out.add(pick(v, "ProductID,OpenClassID,ProductName,ProductType,ProductTypeName,CoverImageUrl,Types,ProductCourseTypes,Grades,ProductObjectives,ProductPrice,CompanyName")
                        .with("TeachingMaterialsType", p.s("TeachingMaterialsType"), "CityNames", p.s("CityNames"), "ID", p.s("ProductID")));
            }
            return c.paged(out, 20);
        };
        on("pageSchoolProduct", products);
        on("pageAgencyProduct", products);
        on("CloseLastPay", c -> {
            Rec o = orderBy(c);
            need(o.s("OrderStatus").equals("WaitingPay"), "订单状态不允许支付");
            o.remove("PayAttempt");
            Rec info = payInfo(o, or(c.p("interfaceId"), "001"));
            return info.containsKey("text") ? info.s("text") : json(info);
        });
        on("addRefund", c -> {
            Rec o = find("orders", "Id", c.p("id"));
            if (o == null) o = find("orders", "EnrollmentID", c.p("enrollmentId"));
            need(o != null, "订单不存在");
            need(o.s("OrderStatus").equals("Payed"), "订单未支付，不能申请退费");
            need(!c.p("reason").isEmpty(), "请填写退费原因");
            need(c.p("liaisonTel").isEmpty() || c.p("liaisonTel").matches("1\\d{10}"), "联系电话格式不正确");
            Rec ord = o;
            need(where(all("refunds", "OrderId", o.s("Id")), r -> !r.s("PaymentCancelStatus").equals("SchoolRejected")).isEmpty(), "该订单已申请退费");
            String rid = id();
            add("refunds", rec("ID", rid, "RefundCode", "TF" + System.currentTimeMillis(), "OrderId", ord.s("Id"), "EnrollmentID", ord.s("EnrollmentID"),
                    "OpenClassID", ord.s("OpenClassID"), "StudentID", ord.s("StudentID"), "LessonID", c.p("lessonId"), "RefundAmount", rec("v", c.p("refundAmount")).d("v"),
                    "RefundCoursesNum", c.i("refundCoursesNum", 0), "Reason", c.p("reason"), "FileIds", c.p("fileIds"), "LiaisonMan", c.p("liaisonMan"),
                    "LiaisonTel", c.p("liaisonTel"), "PaymentCancelStatus", "Consider", "CreateTime", now(),
                    "ApprovalLogs", new ArrayList<>()));   // the app adds the "submitted" row itself
            return rid;
        });
        on("/blade-parent/studentOrder/getStudentRefund", c -> {
            Rec o = orderBy(c);
            need(o.s("OrderStatus").equals("Payed"), "订单未支付，不能申请退费");
            List<Rec> left = where(lessonsOf(o.s("OpenClassID")), l -> now().compareTo(l.s("LessonTimeBegin")) < 0);
            Rec oc = find("openClasses", "OpenClassID", o.s("OpenClassID"));
            int count = Math.max(1, oc == null ? 1 : oc.i("CourseCount"));
            double amount = Math.round((o.d("FinalAmount") - ocView(oc).d("MaterialPrice")) * left.size() / count * 100) / 100.0;
            return rec("NotLessons", left.size(), "RefundAmount", amount, "RefundUserName", c.user.s("userName"), "RefundPhone", c.user.s("account"),
                    "RefundUserID", c.user.s("id"), "LessonId", left.isEmpty() ? "" : left.get(0).s("LessonID"),
                    "refundUserName", c.user.s("userName"), "refundPhone", c.user.s("account"), "refundUserID", c.user.s("id"));
        });
        H place = c -> {
            Rec o = orderBy(c);
            if (!o.s("OrderStatus").equals("WaitingPay")) return env(3003, false, "订单状态不允许支付", null);
            if (o.s("PayEndDate").compareTo(now()) < 0) return env(3022, false, "订单已过支付期限", null);
            String iface = c.path.endsWith("Wx") ? "001" : "002";
            if (!o.s("PayAttempt").isEmpty() && !o.s("PayInterface").equals(iface)) return env(3021, false, o.s("PayAttempt"), null);
            Rec info = payInfo(o, iface);
            return info.containsKey("text") ? info.s("text") : info;
        };
        on("/blade-order/pay/placeOrdeByAppWx", place);
        on("/blade-order/pay/placeOrdeByAppAli", place);
    }

    // ================================================================ /blade-app/classOpening/ (parent side of lessons)
    void lessonRoutes() {
        base("/blade-app/classOpening/");
        on("detailLessons", c -> {
            Rec l = lesson(c.p("lessonId")); String sid = c.studentId();
            Rec e = enrollment(l.s("OpenClassID"), sid);
            Rec v = lessonView(l).with("EnrollmentID", e == null ? "" : e.s("EnrollmentID"), "StudentID", sid,
                    "IsEvaluate", !all("studentEvaluates", "LessonID", l.s("LessonID"), "StudentId", sid).isEmpty(),
                    "IsLessonsLearned", !all("lessonsLearned", "OpenClassID", l.s("OpenClassID"), "StudentID", sid).isEmpty(),
                    "IsOutcome", !all("outcomes", "LessonID", l.s("LessonID"), "StudentId", sid).isEmpty());
            return pick(v, "Id,LessonID,OpenClassID,EnrollmentID,StudentID,ProductID,ProductName,ActiveClassName,ProductCourseTypes,SchoolName,ClassroomName,LessonTimeBegin,"
                    + "LessonTimeEnd,LessonTeachings,LessonStatus,OverClass,EndCourseStatus,Ordinal,SumLessons,LessonRequirement,Note,IsEvaluate,IsLessonsLearned,IsOutcome,EndCourseDate,"
                    + "isEvaluate:IsEvaluate,isLessonsLearned:IsLessonsLearned,isOutcome:IsOutcome");
        });
        on("listLessonTimes", c -> {
            List<Rec> out = new ArrayList<>(); String sid = c.studentId();
            for (Rec oc : studentClasses(sid)) {
                boolean paid = !all("orders", "EnrollmentID", enrollment(oc.s("OpenClassID"), sid).s("EnrollmentID"), "OrderStatus", "Payed").isEmpty();
                for (Rec l : lessonsIn(lessonsOf(oc.s("OpenClassID")), c.p("beginTime"), c.p("endTime"))) out.add(rec("lessonTime", l.s("LessonTimeBegin"), "payed", paid, "isPayed", paid));
            }
            return sortBy(out, "lessonTime", false);
        });
        on("listLessons", c -> {
            List<Rec> out = new ArrayList<>(); String sid = c.studentId();
            for (Rec oc : studentClasses(sid)) {
                Rec e = enrollment(oc.s("OpenClassID"), sid);
                boolean paid = !all("orders", "EnrollmentID", e.s("EnrollmentID"), "OrderStatus", "Payed").isEmpty();
                List<Object> tids = list(oc.get("TeacherIds"));
                for (Rec l : lessonsIn(lessonsOf(oc.s("OpenClassID")), c.p("beginTime"), c.p("endTime")))
                    out.add(pick(lessonView(l), "Id,LessonID,OpenClassID,ProductName,ActiveClassName,ProductCourseTypes,LessonStatus,LessonTeachings,LessonTimeBegin,LessonTimeEnd,"
                            + "Ordinal,SumLessons,SchoolName,OverClass").with("TeacherID", tids.isEmpty() ? "" : String.valueOf(tids.get(0)), "payed", paid, "isPayed", paid, "EnrollmentID", e.s("EnrollmentID")));
            }
            return sortBy(out, "LessonTimeBegin", false);
        });
        on("detailStudentEvaluate", c -> {
            if (!c.p("teacherId").isEmpty()) {
                List<Rec> l = all("teacherRatings", "LessonID", c.p("lessonId"), "StudentID", c.p("studentId"), "TeacherID", c.p("teacherId"));
                return l.isEmpty() ? null : l;
            }
            Rec r = null; for (Rec x : all("studentEvaluates", "LessonID", c.p("lessonId"), "StudentId", c.p("studentId"))) r = x;
            return r;
        });
        on("addStudentEvaluate", c -> {
            Rec l = lesson(c.p("lessonId"));
            need(now().compareTo(l.s("LessonTimeBegin")) >= 0, "课程开始后才能评价");
            need(all("studentEvaluates", "LessonID", l.s("LessonID"), "StudentId", c.p("studentId")).isEmpty(), "已评价过本节课");
            add("studentEvaluates", rec("StudentEvaluateId", id(), "LessonID", l.s("LessonID"), "OpenClassID", l.s("OpenClassID"), "StudentId", c.p("studentId"),
                    "UserId", c.user.s("id"), "CreateTime", now(), "ThisLessonScore", c.i("thisLessonScore", 0), "ThisLessonContent", c.p("thisLessonContent"),
                    "ThisTeacherScore", c.i("thisTeacherScore", 0), "ThisTeacherContent", c.p("thisTeacherContent"), "ThisContentScore", c.i("thisContentScore", 0),
                    "ThisContentEvaluate", c.p("thisContentEvaluate"), "IsVisible", true));
            return env(200, true, "评价成功", null);
        });
        on("addStudentEvaluateTeacher", c -> {
            List<Rec> items = recs(c.raw("evaluateContent"));
            need(!items.isEmpty(), "请填写评价");
            need(all("teacherRatings", "LessonID", c.p("lessonId"), "StudentID", c.p("studentId"), "TeacherID", c.p("teacherId")).isEmpty(), "已评价过该老师");
            for (Rec it : items) {
                Rec r = new Rec(); r.putAll(it);
                r.with("Id", id(), "LessonID", c.p("lessonId"), "OpenClassID", c.p("openClassId"), "StudentID", c.p("studentId"), "TeacherID", c.p("teacherId"),
                        "CreateTime", now(), "CreateUser", c.user.s("id"));
                add("teacherRatings", r);
            }
            return env(200, true, "评价成功", null);
        });
        on("detailLessonsLearned", c -> {
            Rec r = null; for (Rec x : all("lessonsLearned", "OpenClassID", c.p("openClassId"), "StudentID", c.p("studentId"))) r = x;
            if (r == null) return null;
            return pick(r, "ID,Content,Learned,OpenClassID,StudentID,EnrollmentID,CreateTime").with("LearnUrls", fileUrls(r.s("Learned")), "FileIDs", split(r.s("Learned")));
        });
        on("addLessonsLearned", c -> {
            need(!c.p("content").isEmpty() || !c.p("learned").isEmpty(), "请填写学习心得");
            need(all("lessonsLearned", "OpenClassID", c.p("openClassId"), "StudentID", c.p("studentId")).isEmpty(), "已提交过学习心得");
            List<String> files = split(c.p("learned")); for (String f : c.list("fileIds")) if (!files.contains(f)) files.add(f);
            add("lessonsLearned", rec("ID", id(), "OpenClassID", c.p("openClassId"), "StudentID", c.p("studentId"), "EnrollmentID", c.p("enrollmentId"),
                    "Content", c.p("content"), "Learned", join(files), "CreateTime", now(), "UserID", c.user.s("id")));
            return env(200, true, "提交成功", null);
        });
        on("updateLessonsLearned", c -> {
            Rec r = get("lessonsLearned", "ID", c.p("id"), "学习心得不存在");
            List<String> del = c.list("del_FileId"), keep = where(split(c.p("learned")), f -> !del.contains(f));
            r.with("Content", c.p("content"), "Learned", join(keep), "UpdateTime", now());
            return env(200, true, "修改成功", null);
        });
        on("detailStudentLearningOutcome", c -> {
            Rec r = null; for (Rec x : all("outcomes", "LessonID", c.p("lessonId"), "StudentId", c.p("studentId"))) r = x;
            if (r == null) return null;
            return pick(r, "ID,LearningOutcomeId,LessonID,OpenClassID,StudentId,Outcome,CreateTime").with("OutcomeUrls", fileUrls(r.s("Outcome")), "FileIds", split(r.s("Outcome")));
        });
        on("addStudentLearningOutcome", c -> {
            Rec l = lesson(c.p("lessonId"));
            need(!split(c.p("outcome")).isEmpty(), "请上传学习成果");
            need(all("outcomes", "LessonID", l.s("LessonID"), "StudentId", c.p("studentId")).isEmpty(), "已上传过本节课的学习成果");
            String oid = id();
            add("outcomes", rec("ID", oid, "LearningOutcomeId", oid, "LessonID", l.s("LessonID"), "OpenClassID", l.s("OpenClassID"), "StudentId", c.p("studentId"),
                    "Outcome", join(split(c.p("outcome"))), "UserId", c.user.s("id"), "CreateTime", now()));
            return env(200, true, "上传成功", null);
        });
        on("updateStudentLearningOutcome", c -> {
            Rec r = null; for (Rec x : all("outcomes", "LessonID", c.p("lessonId"), "StudentId", c.p("studentId"))) r = x;
            need(r != null, "学习成果不存在");
            List<String> del = c.list("del_Fileid");
            r.with("Outcome", join(where(split(c.p("outcome")), f -> !del.contains(f))), "UpdateTime", now());
            return env(200, true, "修改成功", null);
        });
    }

    // ================================================================ /blade-parent/studentInvoice/
    void invoiceRoutes() {
        base("/blade-parent/studentInvoice/");
        String inv = "ID,OrderId,EnrollmentId,ProductName,ClassName:ActiveClassName,ActiveClassName,ProductTypeName,ProductCourseTypes,AgencyName,ApplyDate,InvoiceTypeName,"
                + "OrderCreateDate,InvoiceStatus,OrderStatus,InvoiceFileCodeUrl,ConfirmDate,CustomerTypeName,CustomerName,OriginAmount,StudentName,OrderCode,SchoolName";
        on("pageStudentInvoice", c -> {
            List<Rec> out = new ArrayList<>();
            for (Rec o : sortBy(all("orders", "StudentID", c.studentId(), "OrderStatus", "Payed"), "OrderCreateDate", true)) {
                Rec v = orderView(o), i = find("invoices", "OrderId", o.s("Id"));
                if (i != null) v.putAll(i);
                if (!c.p("invoiceStatus").isEmpty() && !v.s("InvoiceStatus").equals(c.p("invoiceStatus"))) continue;
                v.put("InvoiceFileCodeUrl", i == null ? "" : fileUrl(i.s("FileId")));
                out.add(pick(v, inv));
            }
            return c.paged(out, 15);
        });
        on("pageInvoiceTemplate", c -> c.paged(pick(all("invoiceTemplates", "BelongingUserID", or(c.p("id"), c.user.s("id"))),
                "ModelId,ID:ModelId,CustomerName,CustomerType,CustomerTypeName,CustomerCode,ReceiverMail,ModelName"), 100));
        on("detailStudentInvoice", c -> {
            Rec o = get("orders", "Id", c.p("id"), "订单不存在");
            Rec v = orderView(o), i = find("invoices", "OrderId", o.s("Id"));
            if (i != null) v.putAll(i);
            return pick(v, inv);
        });
        on("addStudentInvoice", c -> {
            Rec o = get("orders", "Id", c.p("orderId"), "订单不存在");
            need(o.s("OrderStatus").equals("Payed"), "订单未支付，不能开票");
            need(find("invoices", "OrderId", o.s("Id")) == null, "该订单已申请开票");
            Rec tpl = get("invoiceTemplates", "ModelId", c.p("templateId"), "请选择发票抬头");
            Rec i = add("invoices", rec("InvoiceId", id(), "OrderId", o.s("Id"), "TemplateId", tpl.s("ModelId"), "ApplyUserId", or(c.p("applyUserId"), c.user.s("id")),
                    "ApplyDate", now(), "InvoiceStatus", "Applied", "InvoiceTypeName", "电子普通发票", "CustomerName", tpl.s("CustomerName"),
                    "CustomerTypeName", tpl.s("CustomerTypeName"), "ReceiverMail", tpl.s("ReceiverMail"), "OriginAmount", o.d("FinalAmount")));
            return i.s("InvoiceId");
        });
        on("submitInvoiceTemplate", c -> {
            need(!c.p("customerName").isEmpty(), "请填写发票抬头");
            boolean ent = c.p("customerType").equals("Enterprise");
            need(!ent || !c.p("customerCode").isEmpty(), "请填写税号");
            need(c.p("receiverMail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "邮箱格式不正确");
            Rec t = c.p("id").isEmpty() ? add("invoiceTemplates", rec("ModelId", id(), "BelongingUserID", c.user.s("id"), "CreateTime", now()))
                    : get("invoiceTemplates", "ModelId", c.p("id"), "发票抬头不存在");
            t.with("CustomerName", c.p("customerName"), "CustomerType", ent ? "Enterprise" : "Personal", "CustomerTypeName", ent ? "企业" : "个人",
                    "CustomerCode", ent ? c.p("customerCode") : "", "ReceiverMail", c.p("receiverMail"));
            return t.s("ModelId");
        });
        on("removeInvoiceTemplate", c -> {
            need(t("invoiceTemplates").removeIf(x -> x.s("ModelId").equals(c.p("id")) && x.s("BelongingUserID").equals(c.user.s("id"))), "发票抬头不存在");
            return env(200, true, "删除成功", null);
        });
    }

    // ================================================================ /blade-app/teacher/ (teaching teacher)
    void teacherRoutes() {
        base("/blade-app/teacher/");
        String lessonFields = "Id,LessonID,OpenClassID,ProductID,ProductName,ActiveClassName,SchoolID,SchoolName,SchooAddress,SchoolAddress,ClassroomName,ClassRoomAddress,classRoomAddress,"
                + "ClassroomAddress,LessonTimeBegin,LessonTimeEnd,NumberOfStudent,NumberOfStudents,Ordinal,CourseCount,SumLessons,ProductCourseTypes,"
                + "LocationOfTeachingAidsAddress,MaterialLocation,NotesForClass,Note,LessonRequirement,LessonStatus,OverClass,IsStartClass,EndCourseDate,EndCourseStatus,"
                + "LessonTeachings,ProductTypeName,OpenClassBeginDate,OpenClassEndDate";
        on("getLessonDetail", c -> {
            Rec l = lesson(c.p("lessonId")); Rec v = lessonView(l), oc = oc(l.s("OpenClassID"));
            List<Rec> ach = new ArrayList<>();
            for (Rec a : all("achievementTypes", "ProductID", oc.s("ProductID"))) {
                Rec x = new Rec(); x.putAll(a); x.with("OpenClassId", oc.s("OpenClassID"), "FileURL", fileUrl(a.s("IconFileId"))); ach.add(x);
            }
            return pick(v, lessonFields).with("OpenClassAchievementTypes", ach);
        });
        H lessonsOfDay = c -> {
            String ls = c.p("lessonStatus"), state = c.p("state"), tid = c.teacherId();
            List<Rec> l = lessonsIn(teacherLessons(tid), c.p("startTime"), c.p("endTime"));
            l = where(l, x -> (ls.isEmpty() || lessonStatus(x).equals(ls)) && (state.isEmpty() || (sign(x.s("LessonID"), tid) != null) == state.equals("1")));
            if (c.path.endsWith("getTeacherLessonDate")) return l.stream().map(x -> x.s("LessonTimeBegin")).collect(Collectors.toList());
            return pick(l.stream().map(this::lessonView).collect(Collectors.toList()), "Id,LessonID,OpenClassID,ProductName,ActiveClassName,SchoolName,SchoolAddress,"
                    + "LessonTimeBegin,LessonTimeEnd,IsStartClass,OverClass,LessonStatus,Ordinal,CourseCount");
        };
        on("getTeacherLesson", lessonsOfDay);
        on("getTeacherLessonDate", lessonsOfDay);
        on("GetAlreadyClassCount", c -> {
            String tid = c.teacherId();
            return where(lessonsIn(teacherLessons(tid), c.p("startTime"), c.p("endTime")), l -> sign(l.s("LessonID"), tid) != null).size();
        });
        on("GetAttendanceCount", c -> {
            String tid = c.teacherId(); int late = 0, early = 0, absent = 0;
            for (Rec l : lessonsIn(teacherLessons(tid), c.p("startTime"), c.p("endTime"))) {
                Rec s = sign(l.s("LessonID"), tid);
                if (s == null) { if (now().compareTo(l.s("LessonTimeEnd")) > 0) absent++; continue; }
                if (s.s("signInDateBegin").compareTo(l.s("LessonTimeBegin")) > 0) late++;
                if (!s.s("signInDateEnd").isEmpty() && s.s("signInDateEnd").compareTo(l.s("LessonTimeEnd")) < 0) early++;
            }
            return rec("lateCount", late, "leaveEarlyCount", early, "absenteeismCount", absent);
        });
        on("GetAttendanceDetails", c -> {
            String tid = c.teacherId(); List<Rec> out = new ArrayList<>();
            for (Rec l : lessonsIn(teacherLessons(tid), c.p("startTime"), c.p("endTime"))) {
                Rec s = sign(l.s("LessonID"), tid); List<Rec> items = List.of(signItem(l, s));
                out.add(pick(lessonView(l), "LessonID,OpenClassID,ProductID,ProductName,ActiveClassName,LessonTimeBegin,LessonTimeEnd").with("TeacherSignInItem", items, "TeacherSignIns", items));
            }
            return out;
        });
        on("GetAttendanceDayDetails", c -> {
            String tid = c.teacherId(); Rec t = find("teachers", "id", tid);
            List<Rec> att = new ArrayList<>(), abs = new ArrayList<>(), absL = new ArrayList<>(), lates = new ArrayList<>(), early = new ArrayList<>();
            List<String> days = new ArrayList<>();
            for (Rec l : lessonsIn(teacherLessons(tid), c.p("startTime"), c.p("endTime"))) {
                if (!c.p("openClassId").isEmpty() && !l.s("OpenClassID").equals(c.p("openClassId"))) continue;
                Rec s = sign(l.s("LessonID"), tid), v = lessonView(l);
                Rec fest = rec("lessonId", l.s("LessonID"), "openClassId", l.s("OpenClassID"), "productName", v.s("ProductName"), "activeClassName", v.s("ActiveClassName"),
                        "lessonTimeBegin", l.s("LessonTimeBegin"), "lessonTimeEnd", l.s("LessonTimeEnd"), "teacherId", tid);
                if (s != null) {
                    att.add(fest.with("signInDateBegin", s.s("signInDateBegin"), "signInDateEnd", s.s("signInDateEnd"), "position", s.s("position")));
                    if (!days.contains(l.s("LessonTimeBegin").substring(0, 10))) days.add(l.s("LessonTimeBegin").substring(0, 10) + " 00:00:00");
                    long lateMin = minutes(l.s("LessonTimeBegin"), s.s("signInDateBegin")), earlyMin = s.s("signInDateEnd").isEmpty() ? 0 : minutes(s.s("signInDateEnd"), l.s("LessonTimeEnd"));
                    if (lateMin > 0) lates.add(rec("signInDateBegin", s.s("signInDateBegin"), "lateTime", (int) lateMin, "lessonId", l.s("LessonID")));
                    if (earlyMin > 0) early.add(rec("signInDateEnd", s.s("signInDateEnd"), "earlyLeaveTime", (int) earlyMin, "lessonId", l.s("LessonID")));
                } else if (now().compareTo(l.s("LessonTimeEnd")) > 0) {
                    absL.add(fest);
                    abs.add(rec("signInDateBegin", l.s("LessonTimeBegin"), "signInDateEnd", l.s("LessonTimeEnd"), "lessonId", l.s("LessonID")));
                }
            }
            String month = norm(c.p("startTime"), false).substring(0, 7);
            boolean confirmed = !all("attendanceConfirms", "teacherId", tid, "month", month).isEmpty();
            return rec("teacherName", t == null ? "" : t.s("teacherName"), "teacherRoleName", "授课老师", "genderText", t == null ? "" : dictText("Sexes", t.s("gender")),
                    "isConfirm", confirmed, "confirm", confirmed, "attendanceDays", days, "attendance_Festivals", att, "absences", abs, "lates", lates,
                    "leaveEarlys", early, "absenteeism_Festivals", absL);
        });
        on("getSignInDetails", c -> {
            String tid = c.teacherId(); Map<String, Rec> by = new LinkedHashMap<>();
            for (Rec l : lessonsIn(teacherLessons(tid), c.p("startTime"), c.p("endTime"))) {
                Rec r = by.computeIfAbsent(l.s("OpenClassID"), k -> rec("openClassId", k, "activeClassName", ocView(oc(k)).s("ActiveClassName"), "signCount", 0));
                if (sign(l.s("LessonID"), tid) != null) r.put("signCount", r.i("signCount") + 1);
            }
            return new ArrayList<>(by.values());
        });
        on("confirmTeacherAttendance", c -> {
            String month = c.p("year") + "-" + String.format("%02d", c.i("month", 0)), tid = c.teacherId();
            need(c.p("year").matches("\\d{4}") && c.i("month", 0) >= 1 && c.i("month", 0) <= 12, "日期不正确");
            need(all("attendanceConfirms", "teacherId", tid, "month", month).isEmpty(), "本月考勤已确认");
            need(month.compareTo(today().substring(0, 7)) <= 0, "不能确认未来月份的考勤");
            add("attendanceConfirms", rec("teacherId", tid, "month", month, "time", now()));
            return env(200, true, "考勤确认成功", null);
        });
        on("GetClockedInDetails", c -> {
            Rec l = lesson(c.p("lessonId")), v = lessonView(l), sc = find("schools", "SchoolID", v.s("SchoolID")), s = sign(l.s("LessonID"), c.teacherId());
            Rec t = find("teachers", "id", c.teacherId());
            return rec("LessonID", l.s("LessonID"), "OpenClassID", l.s("OpenClassID"), "Latitude", sc == null ? 0 : sc.d("Latitude"), "Longitude", sc == null ? 0 : sc.d("Longitude"),
                    "Address", v.s("SchoolAddress"), "LessonTimeBegin", l.s("LessonTimeBegin"), "LessonTimeEnd", l.s("LessonTimeEnd"),
                    "SigninDateBegin", s == null ? null : s.s("signInDateBegin"), "SigninDateEnd", s == null || s.s("signInDateEnd").isEmpty() ? null : s.s("signInDateEnd"),
                    "TeacherName", t == null ? "" : t.s("teacherName"), "TeacherRoleName", "授课老师");
        });
        on("InsertTeacherSign", c -> {
            Rec l = lesson(c.p("lessonId")), v = lessonView(l), sc = find("schools", "SchoolID", v.s("SchoolID"));
            String tid = c.teacherId();
            need(list(oc(l.s("OpenClassID")).get("TeacherIds")).contains(tid), "您不是本节课的授课老师");
            need(!lessonStatus(l).equals("Stop"), "本节课已停课");
            need(today().equals(l.s("LessonTimeBegin").substring(0, 10)), "只能在上课当天打卡");
            double dist = sc == null ? 0 : distance(rec("v", c.p("latitude")).d("v"), rec("v", c.p("longitude")).d("v"), sc.d("Latitude"), sc.d("Longitude"));
            need(dist <= 500, "未进入打卡范围（相距" + Math.round(dist) + "米）");
            Rec s = sign(l.s("LessonID"), tid);
            if (s == null) {
                add("teacherSigns", rec("id", id(), "lessonId", l.s("LessonID"), "openClassId", l.s("OpenClassID"), "teacherId", tid, "signInDateBegin", now(), "signInDateEnd", "",
                        "latitude", c.p("latitude"), "longitude", c.p("longitude"), "position", c.p("position")));
                return env(200, true, "上课打卡成功", null);
            }
            s.with("signInDateEnd", now(), "latitude", c.p("latitude"), "longitude", c.p("longitude"));
            return env(200, true, "下课打卡成功", null);
        });
        on("GetStudentSignIn", c -> {
            Rec l = lesson(c.p("lessonId")); List<Rec> out = new ArrayList<>(); String tid = c.teacherId();
            for (Rec st : studentsOf(l.s("OpenClassID"))) {
                Rec r = rollCall(l, st);
                r.put("IsEvaluate", all("teacherEvaluates", "lessonId", l.s("LessonID"), "studentId", st.s("Id"), "isSummaryEvaluate", "0").isEmpty() ? 0 : 1);
                r.put("IsSummaryEvaluate", all("teacherEvaluates", "openClassId", l.s("OpenClassID"), "studentId", st.s("Id"), "isSummaryEvaluate", "1").isEmpty() ? 0 : 1);
                r.put("TeacherId", tid);
                out.add(r);
            }
            return out;
        });
        on("SaveStudentSignIn", c -> {
            List<Rec> items = recs(c.raw("items"));
            need(!items.isEmpty(), "没有点名数据");
            for (Rec it : items) {
                String lid = or(it.s("lessonId"), c.p("lessonId")), sid = it.s("studentId"), st = it.s("signInStatus");
                need(SIGN.containsKey(st), "点名状态不正确");
                Rec l = lesson(lid);
                need(now().compareTo(l.s("LessonTimeBegin")) >= 0, "请在开始上课后再点名");
                t("studentSignIns").removeIf(x -> x.s("lessonId").equals(lid) && x.s("studentId").equals(sid));
                add("studentSignIns", rec("id", id(), "lessonId", lid, "studentId", sid, "signInStatus", st, "signInStatusName", SIGN.get(st),
                        "teacherId", or(it.s("teacherId"), c.teacherId()), "modifyDate", now()));
            }
            return env(200, true, "点名成功", null);
        });
        on("GetTeacherEvaluate", c -> {
            String sum = c.p("isSummaryEvaluate");
            List<Rec> l = all("teacherEvaluates", "openClassId", c.p("openClassId"), "lessonId", sum.equals("1") ? "" : c.p("lessonId"),
                    "studentId", c.p("studentId"), "isSummaryEvaluate", sum, "evaluateType", c.p("evaluateType"));
            if (c.p("studentId").isEmpty()) l = where(l, e -> e.s("studentId").isEmpty());
            return l;
        });
        on("InsertTeacherEvaluates", c -> {
            List<Rec> items = recs(c.raw("evaluates"));
            need(!items.isEmpty(), "没有评价内容");
            for (Rec e : items) {
                need(!e.s("evaluateContent").isEmpty() || e.i("evaluateScore") > 0, "请填写评价内容");
                String sum = String.valueOf(e.i("isSummaryEvaluate")), lid = sum.equals("1") ? "" : e.s("lessonId");
                t("teacherEvaluates").removeIf(x -> x.s("openClassId").equals(e.s("openClassId")) && x.s("lessonId").equals(lid) && x.s("studentId").equals(e.s("studentId"))
                        && x.s("isSummaryEvaluate").equals(sum) && x.s("evaluateType").equals(e.s("evaluateType")));
                add("teacherEvaluates", rec("id", id(), "openClassId", e.s("openClassId"), "lessonId", lid, "studentId", e.s("studentId"), "teacherId", or(e.s("teacherId"), c.teacherId()),
                        "evaluateType", e.s("evaluateType"), "evaluateContent", e.s("evaluateContent"), "evaluateScore", e.i("evaluateScore"), "isSummaryEvaluate", sum, "createTime", now()));
            }
            return env(200, true, "评价成功", null);
        });
        on("IsUploadTeachingResults", c -> {
            Rec l = lesson(c.p("lessonID"));
            return now().compareTo(l.s("LessonTimeBegin")) >= 0 && today().compareTo(LocalDate.parse(l.s("LessonTimeEnd").substring(0, 10)).plusDays(7).toString()) <= 0
                    && !lessonStatus(l).equals("Stop") ? "true" : "false";
        });
        on("GetTeachingResultsFiles", c -> {
            String lid = c.p("lessonId");
            if (!c.p("achievementTypeId").isEmpty()) {
                List<Rec> files = all("teachingResults", "lessonId", lid, "achievementTypeId", c.p("achievementTypeId"), "achievementTypeRequirementsId", c.p("achievementTypeRequirementsId"));
                if (files.isEmpty()) return null;
                return List.of(rec("IsSupplement", files.stream().anyMatch(f -> f.i("IsSupplement") == 1), "LessonId", lid, "AchievementTypeId", c.p("achievementTypeId"),
                        "fileInfo", files.stream().map(this::resultFile).collect(Collectors.toList())));
            }
            Rec l = lesson(lid), oc = oc(or(c.p("openClassId"), l.s("OpenClassID")));
            List<Rec> out = new ArrayList<>();
            for (Rec a : all("achievementTypes", "ProductID", oc.s("ProductID"))) {
                List<Rec> files = all("teachingResults", "lessonId", lid, "achievementTypeId", a.s("AchievementTypeId"));
                if (!files.isEmpty()) out.add(pick(a, "AchievementName,Format,AchievementTypeId,AchievementTypeRequirementsId,IconFileId")
                        .with("TeachingResultsFile", files.stream().map(this::resultFile).collect(Collectors.toList())));
            }
            return out;
        });
        on("InsertTeachingRestlt", c -> {
            Rec l = lesson(c.p("lessonId"));
            need(!c.p("fileContent").isEmpty(), "文件内容为空");
            need(find("achievementTypes", "AchievementTypeId", c.p("achievementTypeId")) != null, "成果类型不存在");
            Rec f = storeFile(or(c.p("fileId"), id()), or(c.p("fileName"), "file"), Base64.getMimeDecoder().decode(c.p("fileContent")), c.user.s("id"));
            add("teachingResults", rec("id", id(), "lessonId", l.s("LessonID"), "achievementTypeId", c.p("achievementTypeId"),
                    "achievementTypeRequirementsId", c.p("achievementTypeRequirementsId"), "teacherId", c.teacherId(), "fileId", f.s("id"), "fileName", f.s("fileName"),
                    "IsSupplement", now().compareTo(l.s("LessonTimeEnd")) > 0 ? 1 : 0, "createTime", now()));
            return f.s("id");
        });
        on("GetTeachPlan", c -> {
            Rec l = lesson(c.p("lessonId")), oc = oc(l.s("OpenClassID"));
            List<Rec> out = new ArrayList<>();
            for (Rec p : all("teachPlans", "ProductID", oc.s("ProductID")))
                if (p.s("Ordinal").isEmpty() || p.i("Ordinal") == l.i("Ordinal")) out.add(planView(p).with("TeachPlanId", p.s("Id"), "TeachPlanURL", fileUrl(p.s("FileId"))));
            return out;
        });
        on("getLessonResources", c -> {
            Rec l = lesson(c.p("lessonId")), oc = oc(l.s("OpenClassID"));
            List<Rec> prod = new ArrayList<>(), mine = new ArrayList<>();
            for (Rec r : all("resources", "ProductID", oc.s("ProductID"))) prod.add(planView(r));
            for (Rec p : all("lessonPreparations", "lessonId", l.s("LessonID"), "teacherId", c.teacherId())) {
                Rec r = find("resources", "Id", p.s("resourceId")); if (r != null) mine.add(planView(r));
            }
            return rec("ID", l.s("LessonID"), "ProductResources", prod, "Resources", mine, "IsWatchLessonResources", !mine.isEmpty(), "LessonRequirement", l.s("LessonRequirement"));
        });
        on("addLessonResourcesPreparation", c -> {
            need(find("resources", "Id", c.p("resourceId")) != null, "资源不存在");
            if (all("lessonPreparations", "lessonId", c.p("lessonId"), "teacherId", c.teacherId(), "resourceId", c.p("resourceId")).isEmpty())
                add("lessonPreparations", rec("lessonId", c.p("lessonId"), "teacherId", c.teacherId(), "resourceId", c.p("resourceId"), "productId", c.p("productId"), "time", now()));
            return null;
        });
        on("GetNoteByLessonId", c -> lesson(c.p("lessonId")).s("Note"));
        on("GetLessonRequire", c -> lesson(c.p("lessonId")).s("LessonRequirement"));
        H save = c -> {
            Rec l = lesson(c.p("lessonId")); boolean note = c.path.endsWith("SaveNote");
            String text = c.p(note ? "note" : "require");
            need(!text.isEmpty(), note ? "请填写注意事项" : "请填写课程要求");
            need(text.length() <= (note ? 200 : 54), "内容过长");
            need(now().compareTo(l.s("LessonTimeBegin")) < 0, (note ? "注意事项" : "课程要求") + "可编辑时间截止到该节课的上课前");
            l.put(note ? "Note" : "LessonRequirement", text);
            return env(200, true, "保存成功", null);
        };
        on("SaveNote", save);
        on("SaveLessonRequire", save);
        on("GetOpenClassByTeacherId", c -> {
            List<String> st = c.list("openingClassStatus"); String tid = c.teacherId();
            List<Rec> out = new ArrayList<>();
            for (Rec oc : t("openClasses")) {
                if (!list(oc.get("TeacherIds")).contains(tid)) continue;
                String os = openingStatus(oc);
                if (!st.isEmpty() && !st.contains(os) && !(os.equals("OpeningClass") && st.contains("ClassBegins"))) continue;
                out.add(pick(ocView(oc), "OpenClassID,ProductName,ActiveClassName,SchoolID,SchoolName,SchooAddress,ClassroomName,ClassRoomAddress,CourseCount,NumberOfStudent,OpeningStatus,EndCourseDate")
                        .with("ProductId", oc.s("ProductID"), "Lessons", pick(lessonsOf(oc.s("OpenClassID")).stream().map(this::lessonView).collect(Collectors.toList()),
                                "Id,LessonID,OpenClassID,Ordinal,LessonTimeBegin,LessonTimeEnd,LessonStatus,OverClass")));
            }
            return slice(out, c.i("current", 1), c.i("size", 15));
        });
        on("GetTeacherInfoByTeacherID", c -> {
            Rec t = get("teachers", "id", or(c.p("teacherID"), c.relId()), "教师不存在");
            Rec v = teacherReg(t), ag = find("agencies", "Id", t.s("agencyId")), u = find("users", "id", t.s("userId"));
            v.with("genderText", dictText("Sexes", t.s("gender")), "nationalityText", t.s("nationality").equals("China") ? "中国" : t.s("nationality"),
                    "idTypeText", dictText("IdType", t.s("idType")), "headPhotoUrl", fileUrl(u == null ? t.s("headPhoto") : u.s("avatar")), "userId", t.s("userId"),
                    "agency", ag == null ? null : rec("id", ag.s("Id"), "companyName", ag.s("CompanyName"), "agencyArea", ag.s("AgencyArea"), "address", ag.s("Address")),
                    "balance", String.valueOf(balance(t.s("id"))));
            return v;
        });
        on("GetTeacherPayFeeDetail", c -> {
            String tid = c.teacherId(); Rec t = find("teachers", "id", tid);
            double fee = t == null ? 0 : t.d("lessonFee"), bal = 0;
            Map<String, List<Rec>> months = new java.util.TreeMap<>();
            for (Rec l : teacherLessons(tid)) if (sign(l.s("LessonID"), tid) != null) months.computeIfAbsent(l.s("LessonTimeBegin").substring(0, 7), k -> new ArrayList<>()).add(l);
            List<Rec> out = new ArrayList<>();
            for (Map.Entry<String, List<Rec>> m : months.entrySet()) {
                double f = fee * m.getValue().size(); bal += f;
                out.add(rec("id", tid + m.getKey().replace("-", ""), "remark", m.getKey(), "feeType", "classFee", "fee", f, "balanceFee", bal,
                        "settleId", tid + "-" + m.getKey(), "updateTime", m.getKey() + "-28 00:00:00"));
            }
            java.util.Collections.reverse(out);
            return out;
        });
        on("selectAgencyClassFeeSettleDetailByIds", c -> {
            String[] p = c.p("settlementId").split("-", 2);
            need(p.length == 2, "结算单不存在");
            Rec t = get("teachers", "id", p[0], "结算单不存在");
            List<Rec> out = new ArrayList<>();
            for (Rec l : teacherLessons(p[0])) {
                Rec s = sign(l.s("LessonID"), p[0]);
                if (s == null || !l.s("LessonTimeBegin").startsWith(p[1])) continue;
                Rec v = lessonView(l);
                out.add(rec("lessonId", l.s("LessonID"), "activeClassName", v.s("ActiveClassName"), "classFee", String.valueOf(t.d("lessonFee")), "schoolName", v.s("SchoolName"),
                        "lessonTimeBegin", l.s("LessonTimeBegin"), "lessonTimeEnd", l.s("LessonTimeEnd"), "signInDateBegin", s.s("signInDateBegin"),
                        "settlementId", c.p("settlementId"), "teacherName", t.s("teacherName")));
            }
            return out;
        });
    }
    static long minutes(String from, String to) {
        try { return java.time.Duration.between(LocalDateTime.parse(from, F), LocalDateTime.parse(to, F)).toMinutes(); } catch (Exception e) { return 0; }
    }
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000, dl = Math.toRadians(lat2 - lat1), dn = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dl / 2) * Math.sin(dl / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dn / 2) * Math.sin(dn / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
    double balance(String tid) {
        Rec t = find("teachers", "id", tid);
        return t == null ? 0 : t.d("lessonFee") * where(teacherLessons(tid), l -> sign(l.s("LessonID"), tid) != null).size();
    }
    Rec signItem(Rec l, Rec s) {
        String in = s == null ? "" : s.s("signInDateBegin"), out = s == null ? "" : s.s("signInDateEnd");
        String b = in.isEmpty() ? "未打卡" : in.compareTo(l.s("LessonTimeBegin")) > 0 ? "迟到" : "正常";
        String e = out.isEmpty() ? "未打卡" : out.compareTo(l.s("LessonTimeEnd")) < 0 ? "早退" : "正常";
        return rec("lessonId", l.s("LessonID"), "position", s == null ? "" : s.s("position"), "signInDateBegin", in.isEmpty() ? null : in, "signInDateEnd", out.isEmpty() ? null : out,
                "historyBeginClassState", b, "changeBeginClassStat", b, "historyOverClassState", e, "changeOverClassState", e,
                "lateTime", in.isEmpty() ? 0 : (int) Math.max(0, minutes(l.s("LessonTimeBegin"), in)), "earlyLeaveTime", out.isEmpty() ? 0 : (int) Math.max(0, minutes(out, l.s("LessonTimeEnd"))));
    }
    Rec resultFile(Rec r) {
        Rec f = find("files", "id", r.s("fileId"));
        return rec("FileId", r.s("fileId"), "FileID", r.s("fileId"), "FileName", r.s("fileName"), "FileURL", fileUrl(r.s("fileId")), "CreateTime", r.s("createTime"),
                "FileSize", f == null ? 0 : f.i("size"), "IsSupplement", r.i("IsSupplement"));
    }
    Rec planView(Rec p) {
        Rec f = find("files", "id", p.s("FileId"));
        String name = f == null ? p.s("FileName") : f.s("fileName");
        return rec("Id", p.s("Id"), "ID", p.s("Id"), "FileId", p.s("FileId"), "FileName", name, "FileUrl", fileUrl(p.s("FileId")), "FileURL", fileUrl(p.s("FileId")),
                "CreateTime", p.s("CreateTime"), "FileSize", f == null ? 0 : f.i("size"), "Length", f == null ? 0 : f.i("size"), "CreateUserName", p.s("CreateUserName"),
                "Extension", name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
    }

    // ================================================================ /blade-app/headmaster/ (class teacher)
    void headmasterRoutes() {
        base("/blade-app/headmaster/");
        on("detailTeacher", c -> {
            Rec t = get("teachers", "id", c.teacherId(), "教师不存在"), sc = find("schools", "SchoolID", or(c.p("schoolId"), t.s("schoolId")));
            Rec u = find("users", "id", t.s("userId"));
            return rec("Id", t.s("id"), "TeacherName", t.s("teacherName"), "SexName", dictText("Sexes", t.s("gender")), "BirthDay", t.s("birthday"), "TeacherPhone", t.s("tel"),
                    "IDTypeName", dictText("IdType", t.s("idType")), "IDNumber", mask(t.s("certificateNo"), 4, 4), "SchoolName", sc == null ? "" : sc.s("SchoolName"),
                    "AvatarUrl", fileUrl(u == null ? "" : u.s("avatar")), "JobStatusName", or(t.s("jobStatusName"), "在职"), "Area", sc == null ? "" : sc.s("Area"));
        });
        on("listStudentClass", c -> pick(all("classes", "SchoolID", or(c.p("schoolId"), c.deptId()), "TeacherId", c.teacherId()),
                "ClassID,Id:ClassID,ClassName,GradeName,GradeID,SchoolID,TeacherID:TeacherId"));
        on("listStudent", c -> pick(all("students", "ClassID", c.p("classId"), "SchoolID", c.p("schoolId")).stream()
                .filter(s -> myClass(c, s.s("ClassID"))).map(this::studentView).collect(Collectors.toList()), "Id,StudentID,StudentName,StudentCode,SexName"));
        on("listOpenClass", c -> {
            List<Rec> out = new ArrayList<>();
            for (Rec oc : classTeacherClasses(c)) if (!lessonsIn(lessonsOf(oc.s("OpenClassID")), c.p("lessonBeginTime"), c.p("lessonEndTime")).isEmpty())
                out.add(pick(ocView(oc), "Id,OpenClassID,ActiveClassName,ProductName"));
            return out;
        });
        on("pageOpenClass", c -> {
            List<String> ids = c.list("openClassIds"); List<Rec> out = new ArrayList<>();
            for (Rec oc : classTeacherClasses(c)) {
                if (!ids.isEmpty() && !ids.contains(oc.s("OpenClassID"))) continue;
                List<Rec> kids = where(studentsOf(oc.s("OpenClassID")), s -> myClass(c, s.s("ClassID")) && (c.p("classId").isEmpty() || s.s("ClassID").equals(c.p("classId"))));
                for (Rec l : lessonsIn(lessonsOf(oc.s("OpenClassID")), c.p("lessonBeginTime"), c.p("lessonEndTime")))
                    out.add(pick(lessonView(l), "Id,LessonId,OpenClassID,ProductName,ActiveClassName,ProductTypeText,LessonTimeBegin,LessonTimeEnd,LessonTeachingName,"
                            + "LessonTeachingNames,LessonStatus,EndCourseStatus,ProductCourseTypes,SchoolName,ClassroomName")
                            .with("LessonStudents", kids.stream().map(s -> rec("StudentID", s.s("Id"), "StudentName", s.s("StudentName"))).collect(Collectors.toList())));
            }
            return c.paged(sortBy(out, "LessonTimeBegin", false), 1000);
        });
        on("detailLessons", c -> {
            Rec l = lesson(c.p("lessonId"));
            List<Rec> kids = new ArrayList<>();
            for (Rec s : studentsOf(l.s("OpenClassID"))) if (myClass(c, s.s("ClassID"))) kids.add(rollCall(l, s));
            Rec v = lessonView(l);
            v.put("OpenClassTeachers", recs(v.get("OpenClassTeachers")));
            return pick(v, "Id,LessonID,OpenClassID,ProductName,ActiveClassName,ProductTypeName,SchoolName,ClassroomName,LessonTimeBegin,LessonTimeEnd,LessonTeachingNames,"
                    + "OpenClassTeachers,OpenClass_TeacherName,Ordinal,SumLessons,ProductCourseTypeNames,LessonStatus,OverClass").with("StudentSignIns", kids);
        });
        on("pageStudent", c -> c.paged(pick(where(t("students"), s -> myClass(c, s.s("ClassID")) && (c.p("classId").isEmpty() || s.s("ClassID").equals(c.p("classId"))))
                .stream().map(this::studentView).collect(Collectors.toList()), "Id,StudentID,StudentName,StudentCode,SexName,ClassName,GradeName"), 50));
        on("detailStudent", c -> {
            Rec v = studentView(get("students", "Id", c.p("studentId"), "学生不存在"));
            Rec sp = (Rec) v.get("StudentSpecial"), low = new Rec();
            sp.forEach((k, x) -> low.put(Character.toLowerCase(k.charAt(0)) + k.substring(1), x));
            return pick(v, "Id,StudentID,StudentCode,StudentName,SexName,NationName,Birthday,StudentState,StudentStateName,IDNumber,StartYear,GradeName,ClassName,Guardian1Name,"
                    + "Guardian1PhoneMaskText,Guardian1IDMaskText,Guardian2Name,Guardian2PhoneMaskText,SchoolName").with("StudentSpecial", low);
        });
        on("pageStudentReport", c -> c.paged(pick(studentClasses(c.p("studentId")).stream().map(this::ocView).collect(Collectors.toList()),
                "OpenClassID,ProductName,ActiveClassName,ProductTypeText,OpenClassBeginDate,OpenClassEndDate,ProductCourseTypes,SchoolName"), 20));
        on("pageStudentLeave", c -> {
            List<String> st = c.list("approvalStatuses");
            List<Rec> l = where(t("leaves"), v -> myClass(c, v.s("ClassID")) && (st.isEmpty() || st.contains(v.s("AuditStatus"))));
            return c.paged(pick(sortBy(l, "CreateTime", true).stream().map(this::leaveView).collect(Collectors.toList()),
                    "LeaveID,Id,StudentID,StudentName,GradeName,ClassName,CreateTime,LeaveBeginTime,LeaveEndTime,AuditStatus,AuditStatusText"), 20);
        });
        on("getStudentLeave", c -> pick(leaveView(get("leaves", "LeaveID", c.p("leaveId"), "请假记录不存在")),
                "LeaveID,Id,StudentID,AuditStatus,AuditStatusText,AuditDate,AuditReasons,StudentCode,StudentName,GradeName,ClassName,CreateTime,LeaveBeginTime,LeaveEndTime,Reasons,LeaveFilesUrl"));
        on("updateStudentLeave", c -> {
            Rec l = get("leaves", "LeaveID", c.p("leaveId"), "请假记录不存在");
            need(myClass(c, l.s("ClassID")), "不是您班级的学生");
            need(l.s("AuditStatus").equals("WaitApprove"), "该请假已审批");
            need(AUDIT.containsKey(c.p("auditStatus")) && !c.p("auditStatus").equals("WaitApprove"), "审批状态不正确");
            l.with("AuditStatus", c.p("auditStatus"), "AuditReasons", c.p("auditReasons"), "AuditDate", now(), "AuditUserID", c.user.s("id"));
            return env(200, true, "审批成功", null);
        });
    }
    boolean myClass(Ctx c, String classId) {
        Rec cl = find("classes", "ClassID", classId);
        return cl != null && cl.s("TeacherId").equals(c.teacherId().isEmpty() ? c.relId() : c.teacherId());
    }
    /** Open classes in which students of this class teacher's classes (or the given student) are enrolled. */
    List<Rec> classTeacherClasses(Ctx c) {
        String sid = or(c.p("studentID"), c.p("studentId"));
        List<Rec> out = new ArrayList<>();
        for (Rec oc : t("openClasses"))
            if (studentsOf(oc.s("OpenClassID")).stream().anyMatch(s -> myClass(c, s.s("ClassID")) && (sid.isEmpty() || s.s("Id").equals(sid))
                    && (c.p("classId").isEmpty() || s.s("ClassID").equals(c.p("classId"))))) out.add(oc);
        return out;
    }

    // ================================================================ /blade-app/classTourTeacher/ (tour teacher)
    void tourRoutes() {
        base("/blade-app/classTourTeacher/");
        on("listOpenClass", c -> {
            List<Rec> out = new ArrayList<>();
            for (Rec oc : agencyClasses(tourAgency(c)))
                if ((c.p("schoolId").isEmpty() || oc.s("SchoolID").equals(c.p("schoolId"))) && !lessonsIn(lessonsOf(oc.s("OpenClassID")), c.p("biginDate"), c.p("endDate")).isEmpty())
                    out.add(pick(ocView(oc), "Id,OpenClassID,ActiveClassName,ProductName,SchoolName"));
            return out;
        });
        on("listSchool", c -> {
            Map<String, Rec> out = new LinkedHashMap<>();
            for (Rec oc : agencyClasses(or(c.p("agencyId"), tourAgency(c))))
                if (!lessonsIn(lessonsOf(oc.s("OpenClassID")), c.p("biginDate"), c.p("endDate")).isEmpty()) {
                    Rec s = find("schools", "SchoolID", oc.s("SchoolID"));
                    if (s != null) out.put(s.s("SchoolID"), pick(s, "SchoolID,SchoolName,SchoolCode,Location:Address"));
                }
            return new ArrayList<>(out.values());
        });
        on("listTeacherLessonTimes", c -> {
            List<String> out = new ArrayList<>();
            for (Rec oc : agencyClasses(tourAgency(c))) for (Rec l : lessonsIn(lessonsOf(oc.s("OpenClassID")), c.p("biginDate"), c.p("endDate"))) out.add(l.s("LessonTimeBegin"));
            java.util.Collections.sort(out);
            return out;
        });
        on("detailSchoolInspectionSign", c -> {
            Rec s = get("schools", "SchoolID", c.p("schoolId"), "学校不存在");
            List<Rec> signs = where(all("inspectionSigns", "TeacherID", c.teacherId(), "SchoolID", s.s("SchoolID")), x -> in(x.s("SignDate"), c.p("beginDate"), c.p("endDate")));
            if (signs.isEmpty()) signs = List.of(rec("SignIn", 0, "SignOut", 0, "SchoolID", s.s("SchoolID"), "SchoolName", s.s("SchoolName")));
            return rec("SchoolName", s.s("SchoolName"), "Address", s.s("Address"), "Latitude", s.d("Latitude"), "Longitude", s.d("Longitude"), "InspectionSigns", signs);
        });
        on("addInspectionSignIn", c -> {
            Rec s = get("schools", "SchoolID", c.p("schoolId"), "学校不存在");
            need(todaySign(c.teacherId(), s.s("SchoolID")) == null, "今日已在该学校签到");
            Rec ag = find("agencies", "Id", or(c.p("agencyId"), tourAgency(c)));
            add("inspectionSigns", rec("Id", id(), "SignID", "", "SchoolID", s.s("SchoolID"), "SchoolName", s.s("SchoolName"), "TeacherID", c.teacherId(),
                    "AgencyID", or(c.p("agencyId"), tourAgency(c)), "CompanyName", ag == null ? "" : ag.s("CompanyName"), "SignDate", now(), "SignIn", 1, "SignInTime", now(), "SignOut", 0));
            Rec sg = todaySign(c.teacherId(), s.s("SchoolID")); sg.put("SignID", sg.s("Id"));
            return env(200, true, "签到成功", sg.s("Id"));
        });
        on("addInspectionSignOut", c -> {
            Rec sg = todaySign(c.teacherId(), c.p("schoolId"));
            need(sg != null, "请先签到");
            need(sg.i("SignOut") == 0, "今日已签退");
            sg.with("SignOut", 1, "SignOutTime", now());
            return env(200, true, "签退成功", null);
        });
        on("listInspectionLog", c -> {
            List<String> ids = c.list("openClassIds"); boolean only = "true".equals(c.p("isInspection")); List<Rec> out = new ArrayList<>();
            for (Rec oc : agencyClasses(tourAgency(c))) {
                if (!c.p("schoolId").isEmpty() && !oc.s("SchoolID").equals(c.p("schoolId"))) continue;
                if (!ids.isEmpty() && !ids.contains(oc.s("OpenClassID"))) continue;
                for (Rec l : lessonsIn(lessonsOf(oc.s("OpenClassID")), c.p("beginDate"), c.p("endDate"))) {
                    if (only && all("inspectionLogs", "LessonID", l.s("LessonID"), "TeacherID", c.teacherId()).isEmpty()) continue;
                    out.add(pick(lessonView(l), "LessonID,OpenClassID,ProductName,ActiveClassName,SchoolID,SchoolName,Address,ProductTypeText,LessonTimeBegin,LessonTimeEnd,LessonTimeB,LessonTimeE,Ordinal,ClassroomName")
                            .with("WorkID", l.s("OpenClassID"), "teachingStatusNames", teachingStatus(l)));
                }
            }
            return sortBy(out, "LessonTimeB", false);
        });
        on("listInspectionLogs", c -> {
            Map<String, Rec> schools = new LinkedHashMap<>();
            for (Rec g : sortBy(all("inspectionLogs", "TeacherID", c.teacherId()), "CreateTime", false)) {
                Rec l = find("lessons", "LessonID", g.s("LessonID"));
                if (l == null || !in(l.s("LessonTimeBegin"), c.p("beginDate"), c.p("endDate"))) continue;
                Rec v = lessonView(l);
                Rec s = schools.computeIfAbsent(v.s("SchoolID"), k -> rec("SchoolID", k, "SchoolName", v.s("SchoolName"), "OpenClass", new ArrayList<Rec>()));
                Rec o = null; for (Rec x : recs(s.get("OpenClass"))) if (x.s("OpenClassId").equals(l.s("OpenClassID"))) o = x;
                if (o == null) { o = rec("OpenClassId", l.s("OpenClassID"), "ActiveClassName", v.s("ActiveClassName"), "InspectionLogs", new ArrayList<Rec>()); list(s.get("OpenClass")).add(o); }
                list(o.get("InspectionLogs")).add(rec("ID", g.s("ID"), "LessonID", l.s("LessonID"), "OpenClassID", l.s("OpenClassID"), "Ordinal", l.i("Ordinal"),
                        "ProductName", v.s("ProductName"), "ActiveClassName", v.s("ActiveClassName"), "SchoolID", v.s("SchoolID"), "LogText", g.s("LogText")));
            }
            return new ArrayList<>(schools.values());
        });
        on("detailInspectionCourse", c -> {
            Rec l = lesson(c.p("lessonId")), v = lessonView(l);
            Rec log = null; for (Rec g : all("inspectionLogs", "LessonID", l.s("LessonID"), "TeacherID", c.teacherId())) log = g;
            Rec sg = todaySign(c.teacherId(), v.s("SchoolID"));
            Rec info = pick(v, "LessonID,OpenClassID,SchoolID,ProductName,ActiveClassName,ProductTypeText,SchoolName,Address,ClassroomName,ClassroomAddress,LessonTimeB,"
                    + "LessonTimeE,LessonTimeBegin,LessonTimeEnd,NumberOfStudents,Ordinal,SumLessons,ProductCourseTypes,MaterialLocation,TeacherNames,OrdinalText,LessonStatus,CourseCount")
                    .with("LogID", log == null ? "" : log.s("ID"), "SignID", sg == null ? "" : sg.s("Id"), "WorkID", l.s("OpenClassID"),
                            "SignIn", sg != null, "SignOut", sg != null && sg.i("SignOut") == 1);
            List<Rec> kids = new ArrayList<>(); for (Rec s : studentsOf(l.s("OpenClassID"))) kids.add(rollCall(l, s));
            return rec("ClassInfo", info, "teachingStatusNames", teachingStatus(l), "studentSignIns", kids,
                    "TeacherSignIns", teachersOf(oc(l.s("OpenClassID"))).stream().map(t -> signItem(l, sign(l.s("LessonID"), t.s("id")))).collect(Collectors.toList()));
        });
        on("detailInspectionLog", c -> {
            Rec g = get("inspectionLogs", "ID", c.p("id"), "巡课记录不存在");
            Rec v = new Rec(); v.putAll(g); v.with("LogImageUrls", fileUrls(g.s("LogImages")), "LogID", g.s("ID"));
            return v;
        });
        on("addInspectionLog", c -> {
            Rec l = lesson(c.p("lessonId"));
            need(!c.p("logText").isEmpty(), "请填写巡课记录");
            need(all("inspectionLogs", "LessonID", l.s("LessonID"), "TeacherID", c.teacherId()).isEmpty(), "本节课已有巡课记录");
            String gid = id();
            add("inspectionLogs", rec("ID", gid, "LessonID", l.s("LessonID"), "OpenClassID", l.s("OpenClassID"), "SchoolID", or(c.p("schoolId"), lessonView(l).s("SchoolID")),
                    "SignID", c.p("signId"), "TeacherID", c.teacherId(), "AgencyID", or(c.p("agencyId"), tourAgency(c)), "LogText", c.p("logText"),
                    "LogImages", c.p("logImages"), "CreateTime", now()));
            return gid;
        });
        on("listInspectionSign", c -> {
            String[] pair = c.p("datePair").split(" - ");
            String b = pair.length > 0 ? pair[0] : "", e = pair.length > 1 ? pair[1] : "";
            boolean detail = c.body.containsKey("schoolID");
            List<Rec> l = where(all("inspectionSigns", "TeacherID", c.teacherId(), "SchoolID", c.p("schoolId")), x -> in(x.s("SignDate"), b, e));
            if (!detail) return l.stream().map(x -> x.s("SignDate")).collect(Collectors.toList());
            return l;
        });
    }
    String tourAgency(Ctx c) { return or(c.p("agencyId"), c.deptId()); }
    Rec todaySign(String tid, String schoolId) {
        for (Rec s : all("inspectionSigns", "TeacherID", tid, "SchoolID", schoolId)) if (s.s("SignDate").startsWith(today())) return s;
        return null;
    }
    /** Teaching steps already done in a lesson (已签到, 已上课, 已点名, 已下课, 已签退); the tour screens add the pending ones. */
    List<String> teachingStatus(Rec l) {
        List<String> out = new ArrayList<>(); String n = now();
        List<Rec> signs = all("teacherSigns", "lessonId", l.s("LessonID"));
        if (!signs.isEmpty()) out.add("已签到");
        if (n.compareTo(l.s("LessonTimeBegin")) >= 0) out.add("已上课");
        if (!all("studentSignIns", "lessonId", l.s("LessonID")).isEmpty()) out.add("已点名");
        if (n.compareTo(l.s("LessonTimeEnd")) >= 0) out.add("已下课");
        if (signs.stream().anyMatch(x -> !x.s("signInDateEnd").isEmpty())) out.add("已签退");
        return out;
    }
}
