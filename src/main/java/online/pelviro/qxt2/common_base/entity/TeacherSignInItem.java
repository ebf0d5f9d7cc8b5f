/*
 * Holds one teacher sign-in entry as it is read or written through fastjson. It includes the
 * sign-in window, begin and over class-state values, lateness and early-leave counts, lesson
 * times, location and audit fields. The sign-in begin and end times are stored as Date with a
 * fixed JSON pattern. Their getters, though, return a new Calendar built from the stored Date,
 * while the setters take a Date, so the read and write types of those two properties differ. All
 * other members are plain getters and setters with no checks.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;

/**
 * 教师签到详细信息
 */
public class TeacherSignInItem {

	/**
	 * changeBeginClassStat is a String and changeBeginClassState is an int; they are distinct
	 * fields with their own accessors, and setting one leaves the other untouched.
	 */
	private String changeBeginClassStat;

	private int changeBeginClassState;//补签到是否改变状态

	private String changeOverClassState;

	/**
	 * fastjson applies this pattern to the stored Date. It has no milliseconds, so they are lost
	 * on a round trip through JSON.
	 */
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	private Date signInDateEnd;//签到结束系统时间
	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
	private Date signInDateBegin;//签到开始系统时间

	/**
	 * Boxed Doubles, so each stays null when unset, unlike the primitive int fields below, which
	 * default to 0.
	 */
	private Double latitude; // 纬度
	private Double longitude; // 经度
	private String id;
	
	/**
	 * id and teacherSignInID are separate fields, and no code here keeps them equal.
	 */
	private String teacherSignInID;

	private String historyBeginClassState;

	private String historyOverClassState;

	private String teacherId;//老师id

	private String lessonId;//课次表ID

	private String openClassId;//开班id

	private String signInStatus;//签到状态

	private String position;//地点

	private String createUser;//创建人

	private String updateUser;//更新人

	private String createTime;//创建时间

	private String updateTime;//修改时间

	private String createDept;//创建部门

	/**
	 * An int here, where TeacherSignIn keeps modifyUserId as a String.
	 */
	private int modifyUserId;//修改人id

	private String modifyDate;//修改时间

	private int isDeleted;//逻辑删除

	private int status;//状态

	/**
	 * lateTime and earlyLeaveTime are primitive ints that read as 0 when never set; this class
	 * attaches no unit to them.
	 */
	private int lateTime;//迟到时间

	private int earlyLeaveTime;//早退时间

	private String signInStatusName;//签到状态文本

	/**
	 * Underscored names carry through to the accessors, for example getLesson_time_begin and
	 * setLesson_time_begin.
	 */
	private String lesson_time_begin;//上课时间
	
	private String lesson_time_end;//下课时间
	
	private String user;

	public String getChangeBeginClassStat() {
		return changeBeginClassStat;
	}

	public void setChangeBeginClassStat(String changeBeginClassStat) {
		this.changeBeginClassStat = changeBeginClassStat;
	}

	public int getChangeBeginClassState() {
		return changeBeginClassState;
	}

	public void setChangeBeginClassState(int changeBeginClassState) {
		this.changeBeginClassState = changeBeginClassState;
	}

	public String getChangeOverClassState() {
		return changeOverClassState;
	}

	public void setChangeOverClassState(String changeOverClassState) {
		this.changeOverClassState = changeOverClassState;
	}

	public String getCreateDept() {
		return createDept;
	}

	public void setCreateDept(String createDept) {
		this.createDept = createDept;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public int getEarlyLeaveTime() {
		return earlyLeaveTime;
	}

	public void setEarlyLeaveTime(int earlyLeaveTime) {
		this.earlyLeaveTime = earlyLeaveTime;
	}

	public String getHistoryBeginClassState() {
		return historyBeginClassState;
	}

	public void setHistoryBeginClassState(String historyBeginClassState) {
		this.historyBeginClassState = historyBeginClassState;
	}

	public String getHistoryOverClassState() {
		return historyOverClassState;
	}

	public void setHistoryOverClassState(String historyOverClassState) {
		this.historyOverClassState = historyOverClassState;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(int isDeleted) {
		this.isDeleted = isDeleted;
	}

	public int getLateTime() {
		return lateTime;
	}

	public void setLateTime(int lateTime) {
		this.lateTime = lateTime;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public String getLessonId() {
		return lessonId;
	}

	public void setLessonId(String lessonId) {
		this.lessonId = lessonId;
	}

	public String getLesson_time_begin() {
		return lesson_time_begin;
	}

	public void setLesson_time_begin(String lesson_time_begin) {
		this.lesson_time_begin = lesson_time_begin;
	}

	public String getLesson_time_end() {
		return lesson_time_end;
	}

	public void setLesson_time_end(String lesson_time_end) {
		this.lesson_time_end = lesson_time_end;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public int getModifyUserId() {
		return modifyUserId;
	}

	public void setModifyUserId(int modifyUserId) {
		this.modifyUserId = modifyUserId;
	}

	public String getOpenClassId() {
		return openClassId;
	}

	public void setOpenClassId(String openClassId) {
		this.openClassId = openClassId;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * Builds a new Calendar on every call, so two calls return separate objects.
	 */
	public java.util.Calendar getSignInDateBegin() {
		// 当时间为空时，直接返回空
		if (signInDateBegin == null) {
			return null;
		}
		// Calendar.getInstance uses the default time zone and locale, and setTime copies only the
		// instant. Changing the returned Calendar therefore leaves the stored Date as it was.
		java.util.Calendar c = Calendar.getInstance();
		// 将签到开始时间转换为Calendar类型，并返回
		c.setTime(signInDateBegin);
		return c;
	}

	/**
	 * Mirrors getSignInDateBegin: null when unset, otherwise a new Calendar built from the stored
	 * end Date.
	 */
	public java.util.Calendar getSignInDateEnd() {
		// 当时间为空时，直接返回空
		if (signInDateEnd == null) {
			return null;
		}
		java.util.Calendar c = Calendar.getInstance();
		// 将签到结束时间转换为Calendar类型，并返回
		c.setTime(signInDateEnd);
		return c;
	}

	public String getSignInStatus() {
		return signInStatus;
	}

	public void setSignInStatus(String signInStatus) {
		this.signInStatus = signInStatus;
	}

	public String getSignInStatusName() {
		return signInStatusName;
	}

	public void setSignInStatusName(String signInStatusName) {
		this.signInStatusName = signInStatusName;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public String getTeacherSignInID() {
		return teacherSignInID;
	}

	public void setTeacherSignInID(String teacherSignInID) {
		this.teacherSignInID = teacherSignInID;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * Stores the given Date reference, so later changes to that Date object show up in the
	 * Calendar from getSignInDateBegin.
	 */
	public void setSignInDateBegin(Date signInDateBegin) {
		this.signInDateBegin = signInDateBegin;
	}

	/**
	 * Stores the reference as given, and a null argument makes getSignInDateEnd return null.
	 */
	public void setSignInDateEnd(Date signInDateEnd) {
		this.signInDateEnd = signInDateEnd;
	}

}
