// Stand-in for the school-services backend (the /blade-* HTTP JSON API the app calls): the in-memory
// store of the stand-in server: tables of records loaded from stubs/data/seed.json, lookups, paging,
// date ranges and the joined views (lesson, open class, order, student) the answers are built from.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

abstract class Store {
    /** One record: a JSON object with ordered keys. */
    static class Rec extends LinkedHashMap<String, Object> {
        String s(String k) { Object v = get(k); return v == null ? "" : String.valueOf(v); }
        int i(String k) { try { return (int) Double.parseDouble(s(k)); } catch (Exception e) { return 0; } }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (Exception e) { return 0; } }
        Rec with(Object... kv) { for (int j = 0; j + 1 < kv.length; j += 2) put((String) kv[j], kv[j + 1]); return this; }
    }
    /** The reply envelope the app parses as HttpEntity: code, success, msg, data. */
    static final class Env extends Rec { }
    /** A reply that is not an envelope (token body, file bytes, plain text). */
    static final class Raw {
        final int status; final String type; final byte[] body;
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Raw json(String text) { return new Raw(200, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8)); }
    }
    static final class Fail extends RuntimeException {
        final Env env;
        Fail(Env env) { super(env.s("msg"), null, false, false); this.env = env; }
    }

    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] WEEK = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    final Map<String, List<Rec>> db = new LinkedHashMap<>();
    final Map<String, byte[]> blobs = new HashMap<>();
    final Map<String, Rec> sessions = new HashMap<>();
    final Map<String, Rec> refreshTokens = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    long seq = 10000;

    abstract String baseUrl();

    // ---------------------------------------------------------------- small helpers
    static Rec rec(Object... kv) { return new Rec().with(kv); }
    static Env env(int code, boolean ok, String msg, Object data) {
        Env e = new Env(); e.with("code", code, "success", ok, "msg", msg); if (data != null) e.put("data", data); return e;
    }
    static Fail fail(String msg) { return new Fail(env(400, false, msg, null)); }
    static Fail fail(int code, String msg) { return new Fail(env(code, false, msg, null)); }
    static void need(boolean cond, String msg) { if (!cond) throw fail(msg); }
    static String or(String a, String b) { return a == null || a.isEmpty() ? b : a; }
    static String json(Object o) { return JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect); }
    static String now() { return LocalDateTime.now().withNano(0).format(F); }
    static String today() { return LocalDate.now().toString(); }
    static String md5(String s) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder(); for (byte x : h) b.append(String.format("%02x", x)); return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    String id() { return String.valueOf(++seq); }
    static List<String> split(String s) {
        return Arrays.stream(s == null ? new String[0] : s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }
    @SuppressWarnings("unchecked")
    static List<Object> list(Object v) { return v instanceof List ? (List<Object>) v : new ArrayList<>(); }
    static List<Rec> recs(Object v) { List<Rec> out = new ArrayList<>(); for (Object o : list(v)) if (o instanceof Rec) out.add((Rec) o); return out; }
    static String join(Collection<?> c) { return c.stream().map(String::valueOf).collect(Collectors.joining(",")); }
    static String mask(String s, int head, int tail) {
        if (s.length() <= head + tail) return s;
        return s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
    }

    /** fastjson objects/arrays into Rec/ArrayList (recursively), replacing date macros in strings. */
    static Object conv(Object o) {
        if (o instanceof JSONObject) { Rec r = new Rec(); ((JSONObject) o).forEach((k, v) -> r.put(k, conv(v))); return r; }
        if (o instanceof JSONArray) { List<Object> l = new ArrayList<>(); for (Object x : (JSONArray) o) l.add(conv(x)); return l; }
        if (o instanceof String) return macro((String) o);
        return o;
    }
    static final Pattern MACRO = Pattern.compile("\\{\\{([dw])([+-]\\d+)?\\}\\}");
    /** {{d+N}} = today plus N days, {{w+N}} = Monday of this week plus N days (yyyy-MM-dd). */
    static String macro(String s) {
        if (!s.contains("{{")) return s;
        Matcher m = MACRO.matcher(s); StringBuffer b = new StringBuffer();
        while (m.find()) {
            LocalDate d = LocalDate.now();
            if (m.group(1).equals("w")) d = d.minusDays(d.getDayOfWeek().getValue() - 1);
            if (m.group(2) != null) d = d.plusDays(Integer.parseInt(m.group(2).replace("+", "")));
            m.appendReplacement(b, d.toString());
        }
        m.appendTail(b); return b.toString();
    }
    static Rec parse(String text) {
        if (text == null || text.trim().isEmpty()) return new Rec();
        Object o = JSON.parse(text, Feature.OrderedField);
        return o instanceof JSONObject ? (Rec) conv(o) : new Rec();
    }

    // ---------------------------------------------------------------- tables
    List<Rec> t(String table) { return db.computeIfAbsent(table, k -> new ArrayList<>()); }
    Rec find(String table, String key, Object val) {
        String v = val == null ? "" : String.valueOf(val);
        if (v.isEmpty()) return null;
        for (Rec r : t(table)) if (r.s(key).equals(v)) return r;
        return null;
    }
    Rec get(String table, String key, Object val, String msg) { Rec r = find(table, key, val); if (r == null) throw fail(msg); return r; }
    /** Rows whose columns equal the given values; a null or empty value means "any". */
    List<Rec> all(String table, Object... kv) {
        List<Rec> out = new ArrayList<>();
        outer:
        for (Rec r : t(table)) {
            for (int j = 0; j + 1 < kv.length; j += 2) {
                String v = kv[j + 1] == null ? "" : String.valueOf(kv[j + 1]);
                if (!v.isEmpty() && !r.s((String) kv[j]).equals(v)) continue outer;
            }
            out.add(r);
        }
        return out;
    }
    Rec add(String table, Rec r) { t(table).add(r); return r; }
    static <T> List<T> where(List<T> l, Predicate<T> p) { return l.stream().filter(p).collect(Collectors.toList()); }
    static List<Rec> sortBy(List<Rec> l, String key, boolean desc) {
        Comparator<Rec> c = Comparator.comparing(r -> r.s(key)); l.sort(desc ? c.reversed() : c); return l;
    }
    /** Copy of the listed keys; "out:src" renames; keys absent from the source are left out. */
    static Rec pick(Map<String, Object> src, String spec) {
        Rec r = new Rec();
        for (String f : spec.split(",")) {
            String[] p = f.trim().split(":"); String k = p[p.length - 1];
            if (src.containsKey(k)) r.put(p[0], src.get(k));
        }
        return r;
    }
    static List<Rec> pick(List<Rec> src, String spec) { return src.stream().map(r -> pick(r, spec)).collect(Collectors.toList()); }
    static int page(Map<String, Object> c, String k, int d) { try { int v = Integer.parseInt(String.valueOf(c.get(k)).trim()); return v; } catch (Exception e) { return d; } }
    /** The MyBatis-Plus style page the app reads: records, total, size, current, pages. */
    static Rec paged(List<?> rows, int current, int size) {
        size = size <= 0 ? 10 : size; current = Math.max(1, current);
        int total = rows.size(), from = Math.min((current - 1) * size, total), to = Math.min(from + size, total);
        return rec("records", new ArrayList<>(rows.subList(from, to)), "total", total, "size", size, "current", current,
                "pages", (total + size - 1) / size);
    }
    @SuppressWarnings("unchecked")
    static <T> List<T> slice(List<T> rows, int current, int size) { return (List<T>) paged(rows, current, size).get("records"); }

    // ---------------------------------------------------------------- dates
    /** A date or date-time the app sent, as "yyyy-MM-dd HH:mm:ss" (start or end of day when only a date). */
    static String norm(String s, boolean end) {
        s = s == null ? "" : s.trim();
        if (s.isEmpty()) return end ? "9999-12-31 23:59:59" : "0000-01-01 00:00:00";
        if (s.length() == 10) return s + (end ? " 23:59:59" : " 00:00:00");
        if (s.length() == 16) return s + ":00";
        return s.length() > 19 ? s.substring(0, 19) : s;
    }
    /** t within [b, e]; an end of 00:00:00 on a later day is exclusive, on the same day it means that whole day. */
    static boolean in(String t, String b, String e) {
        String B = norm(b, false), E = norm(e, true);
        if (E.endsWith(" 00:00:00")) {
            if (E.substring(0, 10).compareTo(B.substring(0, 10)) <= 0) E = B.substring(0, 10) + " 23:59:59";
            else return t.compareTo(B) >= 0 && t.compareTo(E) < 0;
        }
        return t.compareTo(B) >= 0 && t.compareTo(E) <= 0;
    }
    static boolean overlaps(Rec lesson, String b, String e) {
        return lesson.s("LessonTimeBegin").compareTo(norm(e, true)) < 0 && lesson.s("LessonTimeEnd").compareTo(norm(b, false)) > 0;
    }

    // ---------------------------------------------------------------- seed
    static Path seedPath() {
        String p = System.getProperty("stubserver.seed");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path c = d.resolve("stubs/data/seed.json");
            if (Files.exists(c)) return c;
        }
        return Paths.get("stubs/data/seed.json");
    }
    void load(Path seed) throws java.io.IOException {
        Rec root = parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        root.forEach((k, v) -> db.put(k, recs(v)));
        for (Rec f : t("files")) { blobs.put(f.s("id"), Base64.getDecoder().decode(f.s("base64"))); f.remove("base64"); f.put("size", blobs.get(f.s("id")).length); }
        genLessons();
        for (Rec sg : t("teacherSigns")) { // seeded sign-ins take their times from the lesson
            Rec l = find("lessons", "LessonID", sg.s("lessonId"));
            if (l != null && sg.s("signInDateBegin").isEmpty()) {
                sg.put("signInDateBegin", LocalDateTime.parse(l.s("LessonTimeBegin"), F).minusMinutes(5).format(F));
                sg.put("signInDateEnd", LocalDateTime.parse(l.s("LessonTimeEnd"), F).plusMinutes(2).format(F));
            }
        }
        for (List<Rec> tab : db.values()) for (Rec r : tab) for (Object v : r.values()) {
            try { if (v instanceof String) seq = Math.max(seq, Long.parseLong((String) v) < 1_000_000 ? Long.parseLong((String) v) : 0); } catch (NumberFormatException ignored) { }
        }
    }
    /** Lessons of each open class: one per course time (Week 1 = Monday) between BeginDate and EndDate. */
    void genLessons() {
        for (Rec oc : t("openClasses")) {
            int n = 0;
            for (LocalDate d = LocalDate.parse(oc.s("BeginDate")); !d.isAfter(LocalDate.parse(oc.s("EndDate"))); d = d.plusDays(1))
                for (Rec tm : recs(oc.get("Times")))
                    if (tm.i("Week") == d.getDayOfWeek().getValue()) {
                        n++;
                        add("lessons", rec("LessonID", oc.s("OpenClassID") + String.format("%03d", n), "OpenClassID", oc.s("OpenClassID"),
                                "Ordinal", n, "LessonTimeBegin", d + " " + tm.s("BeginTime") + ":00", "LessonTimeEnd", d + " " + tm.s("EndTime") + ":00",
                                "Note", "", "LessonRequirement", "", "Stopped", false));
                    }
            oc.put("CourseCount", n);
        }
    }

    // ---------------------------------------------------------------- files
    /** File URL ending in the stored file name as uploaded (the app names downloads after the text past the last "/"): <base>/blade-app/common/getFileUrl/<id>#/<name>.
     *  The name rides in the fragment, which clients do not send (the JDK's HTTP client sends a path's non-ASCII bytes raw, which the JDK server refuses). */
    String fileUrl(String fileId) {
        if (fileId == null || fileId.isEmpty()) return "";
        Rec f = find("files", "id", fileId);
        return baseUrl() + "/blade-app/common/getFileUrl/" + fileId + "#/" + (f == null ? "" : f.s("fileName"));
    }
    List<String> fileUrls(Object ids) {
        List<String> out = new ArrayList<>();
        for (String f : ids instanceof List ? list(ids).stream().map(String::valueOf).collect(Collectors.toList()) : split(String.valueOf(ids))) out.add(fileUrl(f));
        return out;
    }
    Rec storeFile(String want, String name, byte[] bytes, String owner) {
        String id = or(want, id());
        blobs.put(id, bytes);
        t("files").removeIf(f -> f.s("id").equals(id));
        return add("files", rec("id", id, "fileName", name, "size", bytes.length, "owner", owner, "createTime", now()));
    }

    // ---------------------------------------------------------------- views
    Rec dictOf(String code, String key) { for (Rec d : all("dicts", "code", code)) if (d.s("dictKey").equals(key)) return d; return null; }
    String dictText(String code, String key) { Rec d = dictOf(code, key); return d == null ? key : d.s("dictValue"); }
    List<Rec> courseTypes(Rec product) {
        List<Rec> out = new ArrayList<>();
        for (Object k : list(product.get("Categories"))) {
            Rec d = null;
            for (Rec x : t("dicts")) if (x.s("code").startsWith("CourseCategory_") && x.s("dictKey").equals(String.valueOf(k))) d = x;
            out.add(rec("id", product.s("ProductID") + k, "productId", product.s("ProductID"), "productCategoriesId", String.valueOf(k),
                    "productCategoriesText", d == null ? String.valueOf(k) : d.s("dictValue")));
        }
        return out;
    }
    String openingStatus(Rec oc) {
        String d = today();
        return d.compareTo(oc.s("BeginDate")) < 0 ? "NotOpeningClass" : d.compareTo(oc.s("EndDate")) > 0 ? "EndOpeningClass" : "OpeningClass";
    }
    List<Rec> teachersOf(Rec oc) { List<Rec> l = new ArrayList<>(); for (Object t : list(oc.get("TeacherIds"))) { Rec x = find("teachers", "id", t); if (x != null) l.add(x); } return l; }
    List<Rec> lessonsOf(String ocId) { return all("lessons", "OpenClassID", ocId); }
    List<Rec> enrolled(String ocId) { return where(all("enrollments", "OpenClassID", ocId), e -> !e.s("Status").equals("Cancelled")); }
    Rec enrollment(String ocId, String studentId) {
        for (Rec e : enrolled(ocId)) if (e.s("StudentID").equals(studentId)) return e;
        return null;
    }
    List<Rec> studentClasses(String studentId) {
        List<Rec> out = new ArrayList<>();
        for (Rec e : all("enrollments", "StudentID", studentId)) if (!e.s("Status").equals("Cancelled")) { Rec oc = find("openClasses", "OpenClassID", e.s("OpenClassID")); if (oc != null) out.add(oc); }
        return out;
    }
    Rec schoolYear() { for (Rec y : t("schoolYears")) if (y.s("IsCurrentSchoolYear").equals("true")) return y; return new Rec(); }

    /** Open class joined with its product, school and agency, with the derived counts and states. */
    Rec ocView(Rec oc) {
        Rec p = find("products", "ProductID", oc.s("ProductID")), s = find("schools", "SchoolID", oc.s("SchoolID"));
        if (p == null) p = new Rec(); if (s == null) s = new Rec();
        Rec ag = find("agencies", "Id", p.s("AgencyId"));
        List<Rec> ct = courseTypes(p), times = recs(oc.get("Times")), teachers = teachersOf(oc);
        List<String> grades = new ArrayList<>(); for (Object g : list(p.get("Grades"))) grades.add(dictText("grade", String.valueOf(g)));
        String texts = ct.stream().map(x -> x.s("productCategoriesText")).collect(Collectors.joining(","));
        String names = teachers.stream().map(x -> x.s("teacherName")).collect(Collectors.joining(","));
        double price = p.d("ProductPrice"), material = p.d("MaterialPrice");
        Rec v = new Rec().with("Id", oc.s("OpenClassID"), "ID", oc.s("OpenClassID"), "OpenClassID", oc.s("OpenClassID"), "OpenClassId", oc.s("OpenClassID"),
                "ProductID", p.s("ProductID"), "ProductName", p.s("ProductName"), "ActiveClassName", oc.s("ActiveClassName"),
                "ProductType", p.s("ProductType"), "ProductTypeText", dictText("ServiceType", p.s("ProductType")), "ProductTypeName", dictText("ServiceType", p.s("ProductType")),
                "ProductCourseTypes", ct, "ProCourseType", ct, "ProCourseTypes", ct, "Types", ct, "ProductCategoriesText", texts,
                "ProductCourseTypeNames", texts, "ProCourseTypeTexts", texts, "ProductCategoriesNames", texts,
                "SchoolID", s.s("SchoolID"), "SchoolName", s.s("SchoolName"), "SchoolAddress", s.s("Address"), "SchooAddress", s.s("Address"),
                "Address", s.s("Address"), "ClassroomName", oc.s("ClassroomName"), "ClassroomAddress", oc.s("ClassroomAddress"),
                "ClassRoomAddress", oc.s("ClassroomAddress"), "classRoomAddress", oc.s("ClassroomAddress"), "CompanyName", ag == null ? "" : ag.s("CompanyName"), "AgencyName", ag == null ? "" : ag.s("CompanyName"),
                "OpenClassBeginDate", oc.s("BeginDate"), "OpenClassEndDate", oc.s("EndDate"), "EndCourseDate", oc.s("EndDate") + " 23:59:59",
                "EnrollBeginDate", oc.s("EnrollBeginDate") + " 00:00:00", "EnrollEndDate", oc.s("EnrollEndDate") + " 23:59:59",
                "CourseCount", oc.i("CourseCount"), "SumLessons", oc.i("CourseCount"), "OpeningStatus", openingStatus(oc),
                "EndCourseStatus", openingStatus(oc).equals("EndOpeningClass") ? "EndedCourse" : "NotEndCourse",
                "ClassPeopleMaximum", oc.i("ClassPeopleMaximum"), "Number", enrolled(oc.s("OpenClassID")).size(),
                "NumberOfStudent", enrolled(oc.s("OpenClassID")).size(), "NumberOfStudents", enrolled(oc.s("OpenClassID")).size(),
                "TeacherNames", names, "LessonTeachingNames", names, "LessonTeachingName", names, "OpenClass_TeacherName", names,
                "OpenClassTeachers", teachers.stream().map(x -> rec("teacherName", x.s("teacherName"), "teacherId", x.s("id"))).collect(Collectors.toList()),
                "CoverImageUrl", fileUrl(p.s("CoverFileId")), "CoverImage", p.s("CoverFileId"),
                "ProductPrice", price, "MaterialPrice", material, "CourseAmount", price + material, "Reduce", 0,
                "PaymentFrequencyName", "一次性缴费", "Introduction", p.s("Introduction"), "ProductObjectives", p.s("ProductObjectives"),
                "OpenClassCourseTimes", times.stream().map(x -> rec("Week", x.i("Week"), "BeginTime", x.s("BeginTime"), "EndTime", x.s("EndTime"))).collect(Collectors.toList()),
                "WeekName", times.stream().map(x -> WEEK[x.i("Week")]).distinct().collect(Collectors.toList()),
                "WeekDateName", times.stream().map(x -> WEEK[x.i("Week")] + " " + x.s("BeginTime") + "-" + x.s("EndTime")).collect(Collectors.joining(",")),
                "OpenClassGradeNames", String.join(",", grades), "Grades", grades.stream().map(g -> rec("GradeText", g)).collect(Collectors.toList()),
                "LocationOfTeachingAidsAddress", oc.s("MaterialLocation"), "MaterialLocation", oc.s("MaterialLocation"), "NotesForClass", oc.s("NotesForClass"),
                "Name", schoolYear().s("Name"), "FirstSemester", "1", "RegistrationMethod", 1);
        return v;
    }
    String lessonStatus(Rec l) {
        if (Boolean.TRUE.equals(l.get("Stopped"))) return "Stop";
        return now().compareTo(l.s("LessonTimeBegin")) >= 0 ? "Valid" : "InValid";
    }
    /** Lesson joined with its open class view and the states derived from the clock. */
    Rec lessonView(Rec l) {
        Rec oc = find("openClasses", "OpenClassID", l.s("OpenClassID"));
        Rec v = ocView(oc == null ? new Rec() : oc);
        String n = now();
        v.with("Id", l.s("LessonID"), "ID", l.s("LessonID"), "LessonID", l.s("LessonID"), "LessonId", l.s("LessonID"), "Ordinal", l.i("Ordinal"),
                "OrdinalText", "第" + l.i("Ordinal") + "节", "LessonTimeBegin", l.s("LessonTimeBegin"), "LessonTimeEnd", l.s("LessonTimeEnd"),
                "LessonTimeB", l.s("LessonTimeBegin"), "LessonTimeE", l.s("LessonTimeEnd"), "LessonStatus", lessonStatus(l),
                "OverClass", n.compareTo(l.s("LessonTimeEnd")) >= 0 ? "Valid" : "InValid",
                "IsStartClass", n.compareTo(l.s("LessonTimeBegin")) >= 0 && n.compareTo(l.s("LessonTimeEnd")) < 0,
                "Note", l.s("Note"), "LessonRequirement", l.s("LessonRequirement"),
                "LessonTeachings", teachersOf(oc == null ? new Rec() : oc).stream().map(x -> rec("TeacherName", x.s("teacherName"), "LessonTeachingID", l.s("LessonID") + x.s("id"), "LessonID", l.s("LessonID"))).collect(Collectors.toList()));
        return v;
    }
    /** Student joined with class and school, guardians masked as the class-teacher screens show them. */
    Rec studentView(Rec s) {
        Rec c = find("classes", "ClassID", s.s("ClassID")), sc = find("schools", "SchoolID", s.s("SchoolID"));
        Rec v = new Rec(); v.putAll(s);
        Rec sp = s.get("StudentSpecial") instanceof Rec ? (Rec) s.get("StudentSpecial") : new Rec();
        v.with("StudentID", s.s("Id"), "StudentId", s.s("Id"), "SexName", dictText("Sexes", s.s("Sex")), "SexText", dictText("Sexes", s.s("Sex")),
                "NationName", dictText("Folk", s.s("Nation")), "IdNumber", s.s("IDNumber"), "ClassName", c == null ? "" : c.s("ClassName"),
                "GradeName", c == null ? "" : c.s("GradeName"), "GradeID", c == null ? "" : c.s("GradeID"), "SchoolName", sc == null ? "" : sc.s("SchoolName"),
                "ProvinceName", sc == null ? "" : sc.s("ProvinceName"), "CityName", sc == null ? "" : sc.s("CityName"), "AreaName", sc == null ? "" : sc.s("AreaName"),
                "StudentStateName", dictText("StudentState", s.s("StudentState")),
                "Guardian1PhoneMaskText", mask(s.s("Guardian1Phone"), 3, 4), "Guardian2PhoneMaskText", mask(s.s("Guardian2Phone"), 3, 4),
                "Guardian1IDMaskText", mask(s.s("Guardian1ID"), 4, 4), "IDNumberMaskText", mask(s.s("IDNumber"), 4, 4), "StudentSpecial", sp);
        return v;
    }
    /** Order joined with open class, product and student. */
    Rec orderView(Rec o) {
        Rec oc = find("openClasses", "OpenClassID", o.s("OpenClassID"));
        Rec v = ocView(oc == null ? new Rec() : oc);
        Rec st = find("students", "Id", o.s("StudentID"));
        if (st != null) { Rec sv = studentView(st); v.with("StudentName", sv.s("StudentName"), "StudentCode", sv.s("StudentCode"), "GradeName", sv.s("GradeName"), "ClassName", sv.s("ClassName")); }
        v.putAll(o);
        String st2 = o.s("OrderStatus");
        Rec inv = find("invoices", "OrderId", o.s("Id"));
        v.with("OrderId", o.s("Id"), "ID", o.s("Id"), "EnrollmentId", o.s("EnrollmentID"), "StudentId", o.s("StudentID"),
                "OrderStatusName", st2.equals("Payed") ? "已支付" : st2.equals("Cancelled") ? "已取消" : "待支付",
                "PaymentStatus", st2.equals("Payed") ? "Payed" : "WaitingPay", "PaymentStatusName", st2.equals("Payed") ? "已支付" : "待支付",
                "ActualReceivableAmount", o.d("FinalAmount"), "LessonReceivableAmount", o.d("FinalAmount") - v.d("MaterialPrice"),
                "OriginAmount", o.d("FinalAmount"), "Amount", o.d("FinalAmount"),
                "InvoiceStatus", inv == null ? "NotApply" : inv.s("InvoiceStatus"), "OrderInvoiceStatus", inv == null ? "NotApply" : inv.s("InvoiceStatus"),
                "PayTypeName", st2.equals("Payed") ? o.s("PayTypeName") : "", "PayDate", o.s("PayEndDate").length() >= 10 ? o.s("PayEndDate").substring(0, 10) : "");
        return v;
    }
    /** Current default student of a parent account (the relation marked IsDefault, else the first). */
    Rec defaultRelation(String userId) {
        List<Rec> rel = all("parentStudents", "userId", userId);
        for (Rec r : rel) if (r.i("IsDefault") == 1) return r;
        return rel.isEmpty() ? null : rel.get(0);
    }
}
