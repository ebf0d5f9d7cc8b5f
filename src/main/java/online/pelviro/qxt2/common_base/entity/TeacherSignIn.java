/*
 * Holds one teaching sign-in record for a lesson: the teacher, the lesson and class ids, the
 * sign-in window, lateness and early-leave values, location and audit fields. Every field except
 * status and isDeleted is a String, and every method is a plain getter or setter with no parsing,
 * formatting or checks. TeacherSignInItem keeps several of the same fields as Dates, Doubles or
 * ints, so moving data between the two needs explicit conversion.
 */
package online.pelviro.qxt2.common_base.entity;

/**
 * 教师签到详细信息
 */
public class TeacherSignIn {

	private String id;//授课考勤ID

	/**
	 * signInDateBegin and signInDateEnd are plain strings, so no format or begin-before-end order
	 * is enforced here.
	 */
	private String signInDateBegin;//签到开始系统时间
	
	private String signInDateEnd;//签到结束系统时间
	
	/**
	 * earlyLeaveTime and lateTime are strings here but ints in TeacherSignInItem. Converting with
	 * Integer.parseInt throws NumberFormatException on non-numeric or empty text.
	 */
	private String earlyLeaveTime;//早退的时间

	private String lateTime;//迟到的时间

	private String lessonId;//课次表ID

	private String teacherId;//老师id

	private String teacherName;//老师名字	

	private String tel;//老师联系电话

	private String openClassId;//开班id
	
	private String signInStatus;//签到状态

	private String position;//地点

	/**
	 * status and isDeleted are primitive ints, so they read as 0 when never set.
	 */
	private int status;//状态

	/**
	 * latitude and longitude are strings here, whereas TeacherSignInItem holds them as Double.
	 */
	private String latitude;//纬度

	private String longitude;//经度	

	private String createTime;//创建时间

	private String updateTime;//修改时间

	private int isDeleted;//逻辑删除

	private String updateUser;//更新人

	/**
	 * modifyDate and updateTime are both kept, and setting one leaves the other unchanged.
	 */
	private String modifyDate;//修改时间

	private String modifyUserId;//修改人id
	
	private String createUser;//创建人
	
	private String createDept;//创建部门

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

	public String getEarlyLeaveTime() {
		return earlyLeaveTime;
	}

	public void setEarlyLeaveTime(String earlyLeaveTime) {
		this.earlyLeaveTime = earlyLeaveTime;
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

	public String getLateTime() {
		return lateTime;
	}

	public void setLateTime(String lateTime) {
		this.lateTime = lateTime;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLessonId() {
		return lessonId;
	}

	public void setLessonId(String lessonId) {
		this.lessonId = lessonId;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	public String getModifyUserId() {
		return modifyUserId;
	}

	public void setModifyUserId(String modifyUserId) {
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

	public String getSignInDateBegin() {
		return signInDateBegin;
	}

	public void setSignInDateBegin(String signInDateBegin) {
		this.signInDateBegin = signInDateBegin;
	}

	public String getSignInDateEnd() {
		return signInDateEnd;
	}

	public void setSignInDateEnd(String signInDateEnd) {
		this.signInDateEnd = signInDateEnd;
	}

	public String getSignInStatus() {
		return signInStatus;
	}

	public void setSignInStatus(String signInStatus) {
		this.signInStatus = signInStatus;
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

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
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

}
