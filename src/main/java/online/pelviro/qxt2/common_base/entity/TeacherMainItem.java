/*
 * Holds one teacher's profile: identity and certificate data, contact and bank details, status
 * flags, audit fields, an Agency and a list of TeacherEducation entries. Almost every member is a
 * plain getter or setter over one field with no checks, so null and empty values pass through
 * unchanged. getGenderText, getIdTypeText and getNationalityText are the exceptions. Each builds
 * display text from gender, idType or nationality and writes it into its own field before
 * returning it. The Date fields carry a fixed text pattern that fastjson uses when it writes or
 * reads them.
 */
package online.pelviro.qxt2.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

/**
 * 教师信息
 */
public class TeacherMainItem {
	    private String collectionType;               //收款方式
		
	    /**
	     * status, isDeleted and isDisabled are primitive ints, so a record built without them
	     * reads as 0 rather than null; no code in this class gives meaning to any particular
	     * value.
	     */
	    private int status;                          //数据状态
	
	    private int isDeleted;                       //逻辑删除

	    private int isDisabled;                      //是否禁用
	
	    /**
	     * fastjson writes and reads this Date with the pattern yyyy-MM-dd HH:mm:ss, which uses a
	     * 24-hour clock with seconds, so half past three in the afternoon shows as 15:30:00. The
	     * pattern has no milliseconds or zone, so milliseconds are dropped on a round trip through
	     * JSON.
	     */
	    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
		private Date updateTime;                     //修改时间

	    /**
	     * Uses the same pattern as updateTime; createrDate further down is a plain String and gets
	     * no pattern at all.
	     */
	    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
		private Date createTime;                     //创建时间

		/**
		 * id and teacherID are separate fields, and no code here keeps them equal, so each must be
		 * set on its own.
		 */
		private String id;                           //教师id

		private String teacherName;                  //教师名

		private String gender;                       //性别

		/**
		 * Kept as a String, so no date pattern or parsing applies and any text is accepted.
		 */
		private String birthday;                     //出生日期

		private String certificateNo;                //证件号

		private String nationality;                  //国籍

		private String tel;                          //电话

		/**
		 * certificateFront and certificateBack sit beside certificateFrontUrl and
		 * certificateBackUrl; all four are stored independently, and none is derived from another.
		 */
		private String certificateFront;             //身份证/护照/港澳通行证正面

		private String certificateBack;              //身份证反面
	
		private String headPhotoUrl;

		private String teachingScope;               //教学范围

		/**
		 * teacherStatusText is not derived from teacherStatus: unlike the three computed text
		 * getters, its getter returns whatever was last set.
		 */
		private String teacherStatus;               //状态

		private String teacherStatusText;               //当前状态中文说明
		/**
		 * genderText, idTypeText and nationalityText have setters, but their getters rebuild them
		 * from gender, idType and nationality, so these three fields act as outputs rather than
		 * inputs.
		 */
		private String genderText;               //性别（文本）
		private String idTypeText;               //证件类型（文本）
		private String certificateFrontUrl;             //身份证正面URL
		private String certificateBackUrl;              //身份证反面URL


		private String createUser;
		private String createDept;
		
		private String email;                       //邮箱

		private String updateUser;

		private String userId;                       //用户id
		
		/**
		 * getAgency and setAgency pass the reference straight through, so a change made to the
		 * Agency object is seen through this item as well.
		 */
		private Agency agency;                       //机构

		/**
		 * Stored as given; it is not looked up from teacherType.
		 */
		private String teacherTypeText;                  //教师类型

		/**
		 * balance is a String, so this class does no arithmetic, rounding or range check on it.
		 */
		private String balance;                      //余额

		private String accountName;                  //银行开户名

		private String createrDate;                  //创建日期

		private String bankNumber;                  //银行账号

		private String nationalityText;						//国籍名称

		private String workExperience;						//教师履历

		/**
		 * Null until set; the getter hands back the same list instance, so adding or removing
		 * entries through it changes this item.
		 */
		private List<TeacherEducation> teacherEducation;   //教育经历

		private String bankTel;                    //银行预留手机号
	
		private String nationalityId;					//国籍代码
	
		private String teacherID;					//教师id
	
		private String genderID;					//性别代码
	
		/**
		 * idType holds the code that getIdTypeText translates; idTypeId is a separate field that
		 * no code here reads.
		 */
		private String idType;						//证件类型	

		private String idTypeId;					//证件类型代码

		private String teacherType;				//教师类型代码

		private String bankName;					//银行开户行

		private String teacherCode;                 //教师编码

		/**
		 * With getter isAudit() and setter setAudit(), JavaBeans naming gives this field the
		 * property name audit rather than isAudit; it is false until set.
		 */
		private boolean isAudit;                    //是否审核

    	public String getAccountName() {
        	return accountName;
    	}

    	public Agency getAgency() {
        	return agency;
    	}

    	public String getBalance() {
        	return balance;
    	}

    	public String getBankName() {
        	return bankName;
    	}


    	public String getBankNumber() {
        	return bankNumber;
    	}

    	public String getBankTel() {
        	return bankTel;
    	}


    	public String getBirthday() {
        	return birthday;
    	}


    	public String getCertificateBack() {
        	return certificateBack;
    	}

		public String getCertificateBackUrl() {
			return certificateBackUrl;
		}

		public String getCertificateFront() {
        	return certificateFront;
    	}

		public String getCertificateFrontUrl() {
			return certificateFrontUrl;
		}

    	public String getCertificateNo() {
        	return certificateNo;
    	}
	
    	public String getCollectionType() {
        	return collectionType;
   	 	}
	
    	public String getCreateDept() {
		return createDept;
	}

    	/**
    	 * Returns the stored Date itself, so calling setTime on the result changes this item's
    	 * createTime.
    	 */
    	public Date getCreateTime() {
		return createTime;
	}

    	public String getCreateUser() {
		return createUser;
	}

    	public String getCreaterDate() {
        	return createrDate;
    	}

    	public String getEmail() {
        	return email;
    	}

    	public String getGender() {
        	return gender;
    	}

    	public String getGenderID() {
        	return genderID;
    	}

    	public String getGenderText() {
        	// Only the exact string M maps to 男; every other value maps to 女, including null,
        	// empty and lowercase m. A record with no gender therefore reads as 女, and the result
        	// is stored in genderText before it is returned.
        	if ("M".equals(this.getGender())) {
            	genderText = "男";
        	} else {
            	genderText = "女";
        	}
        	return genderText;
    	}

		public String getHeadPhotoUrl() {
			return headPhotoUrl;
		}

    	public String getId() {
        	return id;
    	}

    	public String getIdType() {
        	return idType;
    	}

    	public String getIdTypeId() {
        	return idTypeId;
    	}

    	public String getIdTypeText() {
        	// The three codes are matched case-sensitively. Any other code, such as id_card in
        	// lowercase, is returned unchanged as its own text, and a null idType yields null.
        	if ("ID_Card".equals(idType)) {	
            	idTypeText = "身份证";
        	} else if ("Psa_Port".equals(idType)) {
            	idTypeText = "护照";
        	} else if ("HK_Card".equals(idType)) {
            	idTypeText = "港澳通行证";
        	} else {
            	idTypeText = idType;
        	}
        	return idTypeText;
    	}

    	public int getIsDeleted() {
        	return isDeleted;
    	}

    	public int getIsDisabled() {
        	return isDisabled;
    	}

    	public String getNationality() {
        	return nationality;
    	}

    	public String getNationalityId() {
        	return nationalityId;
    	}

    	public String getNationalityText() {
        	// Only the exact string China is translated; any other value, including null, is
        	// passed through as its own display text.
        	if ("China".equals(nationality)){
            	nationalityText = "中国";
        	}else {
            	nationalityText = nationality;
        	}
        	return nationalityText;
    	}

    	public int getStatus() {
        	return status;
    	}

    	public String getTeacherCode() {
        	return teacherCode;
    	}
	
    	public List<TeacherEducation> getTeacherEducation() {
        	return teacherEducation;
    	}
	
    	public String getTeacherID() {
        	return teacherID;
    	}

    	public String getTeacherName() {
        	return teacherName;
    	}
	
    	public String getTeacherStatus() {
        	return teacherStatus;
    	}

    	public String getTeacherStatusText() {
        	return teacherStatusText;
    	}

    	public String getTeacherType() {
        	return teacherType;
    	}

    	public String getTeacherTypeText() {
        	return teacherTypeText;
    	}

    	public String getTeachingScope() {
        	return teachingScope;
    	}

    	public String getTel() {
        	return tel;
    	}

    	public Date getUpdateTime() {
        	return updateTime;
    	}

    	public String getUpdateUser() {
        	return updateUser;
    	}

    	public String getUserId() {
        	return userId;
    	}

    	public String getWorkExperience() {
        	return workExperience;
    	}

    	public boolean isAudit() {
        	return isAudit;
    	}

    	public void setAccountName(String accountName) {
        	this.accountName = accountName;
    	}

    	public void setAgency(Agency agency) {
        	this.agency = agency;
    	}

    	/**
    	 * Writes the isAudit field; the setter name drops the is prefix to match the audit
    	 * property of isAudit().
    	 */
    	public void setAudit(boolean audit) {
        	isAudit = audit;
    	}

    	public void setBalance(String balance) {
        	this.balance = balance;
    	}

    	public void setBankName(String bankName) {
        	this.bankName = bankName;
    	}

    	public void setBankNumber(String bankNumber) {
        	this.bankNumber = bankNumber;
    	}

    	public void setBankTel(String bankTel) {
        	this.bankTel = bankTel;
    	}

    	public void setBirthday(String birthday) {
        	this.birthday = birthday;
    	}

    	public void setCertificateBack(String certificateBack) {
        	this.certificateBack = certificateBack;
    	}

		public void setCertificateBackUrl(String certificateBackUrl) {
			this.certificateBackUrl = certificateBackUrl;
		}

		public void setCertificateFront(String certificateFront) {
        	this.certificateFront = certificateFront;
    	}

		public void setCertificateFrontUrl(String certificateFrontUrl) {
			this.certificateFrontUrl = certificateFrontUrl;
		}

		public void setCertificateNo(String certificateNo) {
        	this.certificateNo = certificateNo;
    	}

    	public void setCollectionType(String collectionType) {
        	this.collectionType = collectionType;
    	}

    	public void setCreateDept(String createDept) {
		this.createDept = createDept;
	}

    	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

    	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

    	public void setCreaterDate(String createrDate) {
        	this.createrDate = createrDate;
    	}

    	public void setEmail(String email) {
        	this.email = email;
    	}

    	public void setGender(String gender) {
        	this.gender = gender;
    	}

    	public void setGenderID(String genderID) {
        	this.genderID = genderID;
    	}

    	/**
    	 * A value set here lasts only until getGenderText is next called, which overwrites it from
    	 * gender. To change the text shown, set gender instead.
    	 */
    	public void setGenderText(String genderText) {
        	this.genderText = genderText;
    	}

		public void setHeadPhotoUrl(String headPhotoUrl) {
			this.headPhotoUrl = headPhotoUrl;
		}

    	public void setId(String id) {
        	this.id = id;
    	}

    	public void setIdType(String idType) {
        	this.idType = idType;
    	}

    	public void setIdTypeId(String idTypeId) {
        	this.idTypeId = idTypeId;
    	}

    	public void setIdTypeText(String idTypeText) {
        	this.idTypeText = idTypeText;
    	}

    	public void setIsDeleted(int isDeleted) {
        	this.isDeleted = isDeleted;
    	}

    	public void setIsDisabled(int isDisabled) {
        	this.isDisabled = isDisabled;
    	}

    	public void setNationality(String nationality) {
        	this.nationality = nationality;
    	}

    	public void setNationalityId(String nationalityId) {
        	this.nationalityId = nationalityId;
    	}

    	public void setNationalityText(String nationalityText) {
        	this.nationalityText = nationalityText;
    	}

    	public void setStatus(int status) {
        	this.status = status;
    	}

    	public void setTeacherCode(String teacherCode) {
        	this.teacherCode = teacherCode;
    	}
	
    	public void setTeacherEducation(List<TeacherEducation> teacherEducation) {
        	this.teacherEducation = teacherEducation;
    	}
	
    	public void setTeacherID(String teacherID) {
        	this.teacherID = teacherID;
    	}

    	public void setTeacherName(String teacherName) {
        	this.teacherName = teacherName;
    	}

    	public void setTeacherStatus(String teacherStatus) {
        	this.teacherStatus = teacherStatus;
    	}

    	public void setTeacherStatusText(String teacherStatusText) {
        	this.teacherStatusText = teacherStatusText;
    	}

    	public void setTeacherType(String teacherType) {
        	this.teacherType = teacherType;
    	}

		public void setTeacherTypeText(String teacherTypeText) {
        	this.teacherTypeText = teacherTypeText;
    	}

		public void setTeachingScope(String teachingScope) {
        	this.teachingScope = teachingScope;
    	}

    	public void setTel(String tel) {
        	this.tel = tel;
    	}

    	public void setUpdateTime(Date updateTime) {
        	this.updateTime = updateTime;
    	}

    	public void setUpdateUser(String updateUser) {
        	this.updateUser = updateUser;
    	}

    	public void setUserId(String userId) {
        	this.userId = userId;
    	}

    	public void setWorkExperience(String workExperience) {
        	this.workExperience = workExperience;
    	}

	
	/**
	 * One education entry in a teacher's teacherEducation list. Being a static nested class, it
	 * keeps no reference to a TeacherMainItem, so teacherID, teacherRegisterId and teacherApplyId
	 * are the only links it carries back to a teacher.
	 */
	public static class TeacherEducation {
        	
		private String major;

		/**
		 * graduationTimeBegin and graduationTimeEnd use the same yyyy-MM-dd HH:mm:ss pattern as
		 * the outer class; no code here checks that the begin time precedes the end time.
		 */
		@JSONField(format = "yyyy-MM-dd HH:mm:ss")
		private Date graduationTimeBegin ;

      	  /**
      	   * A list of strings kept beside the two graduation Dates; no code here keeps it in step
      	   * with them.
      	   */
      	  private List<String> graduationTime;

        	private String educationText;

        	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
        	private Date graduationTimeEnd ;

        	/**
        	 * status, isDeleted and ordinal are primitive ints, so each reads as 0 when never set.
        	 */
        	private int status;

        	/**
        	 * schoolCode, schoolName and schoolId are stored independently; none is looked up from
        	 * another.
        	 */
        	private String schoolCode;

        	private String schoolName;

		/**
		 * readingStatusName is not derived from readingStatus; both are set separately.
		 */
		private String readingStatusName;

		private String readingStatus;

        	private String educationCode;

		private String id;

		/**
		 * educationCertificate and educationCertificateUrl are two separate strings; neither
		 * getter builds one from the other.
		 */
		private String educationCertificate;

		private String educationCertificateUrl;
			
		private String teacherID;

		private String teacherRegisterId; 

		private String teacherApplyId;

		private String schoolId;

		private int isDeleted;

		private int ordinal;

 	    	private String createDept;
	
    	    	/**
    	    	 * The create and update times share the outer class's date pattern, while the user
    	    	 * and dept fields are plain strings.
    	    	 */
    	    	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
       	 	private Date createTime;
	
   	    	private String createUser;		
	
    	    	@JSONField(format = "yyyy-MM-dd HH:mm:ss")
        	private Date updateTime;
	
  	      private String updateUser;
	
   	     	public String getCreateDept() {
        		return createDept;
    		}

    		public Date getCreateTime() {
        	    return createTime;
    		}

   	 	public String getCreateUser() {
        	return createUser;
    		}

		public String getEducationCertificate() {
        	return educationCertificate;
    		}

    		public String getEducationCertificateUrl() {
			return educationCertificateUrl;
		}

		public String getEducationCode() {
        	return educationCode;
    		}

    		public String getEducationText() {
        	return educationText;
    		}

    		/**
    		 * Returns the stored list itself, or null when never set, so callers should check for
    		 * null before iterating.
    		 */
    		public List<String> getGraduationTime() {
        	return graduationTime;
   		 }
		
   		 public Date getGraduationTimeBegin() {
        	return graduationTimeBegin;
    	}

    		public Date getGraduationTimeEnd() {
        	return graduationTimeEnd;
    		}

    		public String getId() {
        	return id;
    		}

    		public int getIsDeleted() {
        	return isDeleted;
    		}

    		public String getMajor() {
        	return major;
    		}

    		public int getOrdinal() {
        	return ordinal;
    		}

    		public String getReadingStatus() {
        	return readingStatus;
   		 }

    		public String getReadingStatusName() {
			return readingStatusName;
		}

    		public String getSchoolCode() {
        		return schoolCode;
    		}

    		public String getSchoolId() {
        		return schoolId;
    		}

    		public String getSchoolName() {
        		return schoolName;
		}

    		public int getStatus() {
        		return status;
    		}

    		public String getTeacherApplyId() {
        		return teacherApplyId;
    		}

    		public String getTeacherID() {
        		return teacherID;
    		}

    		public String getTeacherRegisterId() {
        		return teacherRegisterId;
    		}

    		public Date getUpdateTime() {
        		return updateTime;
    		}

    		public String getUpdateUser() {
        		return updateUser;
    		}

    		public void setCreateDept(String createDept) {
        		this.createDept = createDept;
    		}

    		public void setCreateTime(Date createTime) {
        		this.createTime = createTime;
    		}

    		public void setCreateUser(String createUser) {
        		this.createUser = createUser;
    		}

   	 	public void setEducationCertificate(String educationCertificate) {
        		this.educationCertificate = educationCertificate;
    		}

    		public void setEducationCertificateUrl(String educationCertificateUrl) {
			this.educationCertificateUrl = educationCertificateUrl;
		}

    		public void setEducationCode(String educationCode) {
        		this.educationCode = educationCode;
    		}

    		public void setEducationText(String educationText) {
        		this.educationText = educationText;
    		}

    		public void setGraduationTime(List<String> graduationTime) {
        		this.graduationTime = graduationTime;
    		}

    		public void setGraduationTimeBegin(Date graduationTimeBegin) {
        		this.graduationTimeBegin = graduationTimeBegin;
    		}

   		 public void setGraduationTimeEnd(Date graduationTimeEnd) {
        		this.graduationTimeEnd = graduationTimeEnd;
    		}

    		public void setId(String id) {
        		this.id = id;
    		}

    		public void setIsDeleted(int isDeleted) {
        		this.isDeleted = isDeleted;
    		}

   		public void setMajor(String major) {
        		this.major = major;
    		}

    		/**
    		 * Any int is accepted, including negatives or a value already used by another entry.
    		 * Nothing in this class orders the list by ordinal.
    		 */
    		public void setOrdinal(int ordinal) {
        		this.ordinal = ordinal;
    		}

    		public void setReadingStatus(String readingStatus) {
        		this.readingStatus = readingStatus;
    		}

    		public void setReadingStatusName(String readingStatusName) {
			this.readingStatusName = readingStatusName;
		}
	
    		public void setSchoolCode(String schoolCode) {
        		this.schoolCode = schoolCode;
    		}

  		 public void setSchoolId(String schoolId) {
		        this.schoolId = schoolId;
	   	 }

   		 public void setSchoolName(String schoolName) {
        		this.schoolName = schoolName;
    		}

    		public void setStatus(int status) {
        		this.status = status;
    		}

   		 public void setTeacherApplyId(String teacherApplyId) {
        		this.teacherApplyId = teacherApplyId;
    		}

    		public void setTeacherID(String teacherID) {
        		this.teacherID = teacherID;
    		}

    		public void setTeacherRegisterId(String teacherRegisterId) {
        		this.teacherRegisterId = teacherRegisterId;
    		}

    		/**
    		 * Keeps the given Date reference, so a caller that later mutates that Date also
    		 * changes this entry.
    		 */
    		public void setUpdateTime(Date updateTime) {
        		this.updateTime = updateTime;
    		}

    		public void setUpdateUser(String updateUser) {
        		this.updateUser = updateUser;
    		}

	}
}
