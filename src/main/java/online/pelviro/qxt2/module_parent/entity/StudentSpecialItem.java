/*
 * Holds one student's special-care record: allergy, illness and medicine flags, each paired with a
 * text detail, plus free-text other notes and the record and student ids. The flags are stored and
 * set as ints but read back as booleans.
 */
package online.pelviro.qxt2.module_parent.entity;

public class StudentSpecialItem {
    private String CreateDept;

    private String CreateTime;

    private String CreateUser;

    private String Id;

    private int IsDeleted;

    /**
     * Yes/no flag kept as an int so the setter accepts the raw number; SpIllness and SpMedicine
     * work the same way.
     */
    private int SpAllergy;

    private String SpAllergyHistory;

    private int SpIllness;

    private String SpIllnessName;

    private int SpMedicine;

    private String SpMedicineName;

    private String SpOthers;

    private String SpecialID;

    private int Status;

    private String StudentID;

    private String UpdateTime;

    private String UpdateUser;

    /**
     * True only for exactly 1, so 0, 2 or any other stored value reads as false; for example,
     * setSpAllergy(2) comes back false.
     */
    public boolean getSpAllergy() {
        return SpAllergy == 1;
    }

    public String getSpAllergyHistory() {
        return SpAllergyHistory;
    }

    public boolean getSpIllness() {
        return SpIllness == 1;
    }

    public String getSpIllnessName() {
        return SpIllnessName;
    }

    public boolean getSpMedicine() {
        return SpMedicine == 1;
    }

    public String getSpMedicineName() {
        return SpMedicineName;
    }

    public String getSpOthers() {
        return SpOthers;
    }

    public String getSpecialID() {
        return SpecialID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setSpAllergy(int spAllergy) {
        SpAllergy = spAllergy;
    }

    public void setSpAllergyHistory(String spAllergyHistory) {
        SpAllergyHistory = spAllergyHistory;
    }

    public void setSpIllness(int spIllness) {
        SpIllness = spIllness;
    }

    public void setSpIllnessName(String spIllnessName) {
        SpIllnessName = spIllnessName;
    }

    public void setSpMedicine(int spMedicine) {
        SpMedicine = spMedicine;
    }

    public void setSpMedicineName(String spMedicineName) {
        SpMedicineName = spMedicineName;
    }

    public void setSpOthers(String spOthers) {
        SpOthers = spOthers;
    }

    public void setSpecialID(String specialID) {
        SpecialID = specialID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
