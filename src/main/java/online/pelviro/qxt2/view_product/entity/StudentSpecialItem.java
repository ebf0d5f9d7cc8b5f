/*
 * Holds one student's special-care record as a plain bean. Allergy, illness and medication are
 * each a numeric flag paired with a free-text detail, and there is an extra text field plus the
 * record and student ids. The flag getters turn the stored int into a boolean by testing for
 * exactly 1, while the matching setters still take the raw int, so callers write numbers and read
 * booleans.
 */
package online.pelviro.qxt2.view_product.entity;

public class StudentSpecialItem {
    private String Id;
    private String SpecialID;
    private String StudentID;
    /**
     * Flag fields hold ints, and any value other than 1 reads back as false through its getter,
     * including 0, 2 and negative numbers.
     */
    private int SpAllergy;
    private String SpAllergyHistory;
    private int SpIllness;
    private String SpIllnessName;
    private int SpMedicine;
    private String SpMedicineName;
    private String SpOthers;
    private int Status;
    private String CreateDept;
    private String CreateTime;
    private String CreateUser;
    private String UpdateTime;
    private String UpdateUser;
    private int IsDeleted;

    /**
     * 是否过敏
     */
    public boolean getSpAllergy() {
        // Example: after setSpAllergy(1) this returns true, and after setSpAllergy(2) it returns
        // false.
        return SpAllergy == 1;
    }

    public String getSpAllergyHistory() {
        return SpAllergyHistory;
    }

    /**
     * 是否患病
     */
    public boolean getSpIllness() {
        return SpIllness == 1;
    }

    public String getSpIllnessName() {
        return SpIllnessName;
    }

    /**
     * 是否用药
     */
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
