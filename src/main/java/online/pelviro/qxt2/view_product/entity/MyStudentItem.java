/*
 * Holds one student's profile, school and class placement, guardian contact and special-care
 * details as a plain bean with one getter and one setter per field. GradeDictionaryID, IDType,
 * Nation and Sex hold DictEntity objects rather than text. GradeID is a separate String beside
 * GradeDictionaryID, and nothing here keeps the two in step. The allergy, illness and medicine
 * flags each have a companion text field, and the flag and its text are written independently.
 */
package online.pelviro.qxt2.view_product.entity;

import online.pelviro.qxt2.common_base.entity.DictEntity;

/**
 * 我的学生信息
 */
public class MyStudentItem {
    /**
     * Birthday and CreaterDate are plain Strings, with no date parsing or format check anywhere in
     * the class.
     */
    private String Birthday;
    private String ClassID;
    private String ClassName;
    private String CreaterDate;
    /**
     * Null until set. Readers of grade details must handle null before calling into the
     * DictEntity.
     */
    private DictEntity GradeDictionaryID;
    private String GradeID;
    private String Guardian1Name;
    /**
     * Stored and returned exactly as given. The class does no masking of its own, so the text a
     * caller sets is the text later callers get. IDNumberText behaves the same way.
     */
    private String Guardian1PhoneMaskText;
    private String IDNumberText;
    private DictEntity IDType;
    /**
     * False until setIsDefault(true) is called.
     */
    private boolean IsDefault;
    private DictEntity Nation;
    private String PSRID;
    private String SchoolCode;
    private String SchoolID;
    private String SchoolName;
    private DictEntity Sex;
    /**
     * Setting SpAllergy to false leaves SpAllergyHistory as it was. Clear the text separately if
     * it should go with the flag. SpIllness with SpIllnessName and SpMedicine with SpMedicineName
     * follow the same pattern.
     */
    private boolean SpAllergy;
    private String SpAllergyHistory;
    private boolean SpIllness;
    private String SpIllnessName;
    private boolean SpMedicine;
    private String SpMedicineName;
    private String SpOthers;
    private String StudentCode;
    private String StudentID;
    private String StudentName;
    private String UserID;

    /**
     * Sets nothing, so every String and DictEntity field starts null and every boolean starts
     * false until the setters fill them.
     */
    public MyStudentItem() {
    }

    public String getBirthday() {
        return this.Birthday;
    }

    public String getClassID() {
        return this.ClassID;
    }

    public String getClassName() {
        return this.ClassName;
    }

    public String getCreaterDate() {
        return this.CreaterDate;
    }

    public DictEntity getGradeDictionaryID() {
        return this.GradeDictionaryID;
    }

    public String getGradeID() {
        return this.GradeID;
    }

    public String getGuardian1Name() {
        return this.Guardian1Name;
    }

    public String getGuardian1PhoneMaskText() {
        return this.Guardian1PhoneMaskText;
    }

    public String getIDNumberText() {
        return this.IDNumberText;
    }

    public DictEntity getIDType() {
        return this.IDType;
    }

    /**
     * The boolean getters here use the get prefix (getIsDefault, getSpAllergy, getSpIllness,
     * getSpMedicine) and have no is-prefixed variants.
     */
    public boolean getIsDefault() {
        return this.IsDefault;
    }

    public DictEntity getNation() {
        return this.Nation;
    }

    public String getPSRID() {
        return this.PSRID;
    }

    public String getSchoolCode() {
        return this.SchoolCode;
    }

    public String getSchoolID() {
        return this.SchoolID;
    }

    public String getSchoolName() {
        return this.SchoolName;
    }

    public DictEntity getSex() {
        return this.Sex;
    }

    public boolean getSpAllergy() {
        return this.SpAllergy;
    }

    public String getSpAllergyHistory() {
        return this.SpAllergyHistory;
    }

    public boolean getSpIllness() {
        return this.SpIllness;
    }

    public String getSpIllnessName() {
        return this.SpIllnessName;
    }

    public boolean getSpMedicine() {
        return this.SpMedicine;
    }

    public String getSpMedicineName() {
        return this.SpMedicineName;
    }

    public String getSpOthers() {
        return this.SpOthers;
    }

    public String getStudentCode() {
        return this.StudentCode;
    }

    public String getStudentID() {
        return this.StudentID;
    }

    public String getStudentName() {
        return this.StudentName;
    }

    public String getUserID() {
        return this.UserID;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public void setClassID(String ClassID) {
        this.ClassID = ClassID;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public void setCreaterDate(String CreaterDate) {
        this.CreaterDate = CreaterDate;
    }

    /**
     * Replaces only the dictionary object. GradeID is left as it was.
     */
    public void setGradeDictionaryID(DictEntity GradeDictionaryID) {
        this.GradeDictionaryID = GradeDictionaryID;
    }

    public void setGradeID(String GradeID) {
        this.GradeID = GradeID;
    }

    public void setGuardian1Name(String Guardian1Name) {
        this.Guardian1Name = Guardian1Name;
    }

    public void setGuardian1PhoneMaskText(String Guardian1PhoneMaskText) {
        this.Guardian1PhoneMaskText = Guardian1PhoneMaskText;
    }

    public void setIDNumberText(String IDNumberText) {
        this.IDNumberText = IDNumberText;
    }

    public void setIDType(DictEntity IDType) {
        this.IDType = IDType;
    }

    public void setIsDefault(boolean IsDefault) {
        this.IsDefault = IsDefault;
    }

    public void setNation(DictEntity Nation) {
        this.Nation = Nation;
    }

    public void setPSRID(String PSRID) {
        this.PSRID = PSRID;
    }

    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    public void setSchoolID(String SchoolID) {
        this.SchoolID = SchoolID;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public void setSex(DictEntity Sex) {
        this.Sex = Sex;
    }

    public void setSpAllergy(boolean SpAllergy) {
        this.SpAllergy = SpAllergy;
    }

    public void setSpAllergyHistory(String SpAllergyHistory) {
        this.SpAllergyHistory = SpAllergyHistory;
    }

    public void setSpIllness(boolean SpIllness) {
        this.SpIllness = SpIllness;
    }

    public void setSpIllnessName(String SpIllnessName) {
        this.SpIllnessName = SpIllnessName;
    }

    public void setSpMedicine(boolean SpMedicine) {
        this.SpMedicine = SpMedicine;
    }

    public void setSpMedicineName(String SpMedicineName) {
        this.SpMedicineName = SpMedicineName;
    }

    public void setSpOthers(String SpOthers) {
        this.SpOthers = SpOthers;
    }

    public void setStudentCode(String StudentCode) {
        this.StudentCode = StudentCode;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

}
