package online.pelviro.qxt2.module_class_teacher.entity;

/**
 * 学生特殊信息（过敏病史、长期服药、重大疾病、其他信息），学生详情 StudentItem.StudentSpecial
 */
public class StudentSpecialItem {
    private int SpAllergy;
    private String SpAllergyHistory;
    private int SpMedicine;
    private String SpMedicineName;
    private int SpIllness;
    private String SpIllnessName;
    private String SpOthers;

    /**
     * 是否有过敏病史（1 = 有）
     */
    public boolean getSpAllergy() {
        return SpAllergy == 1;
    }

    public void setSpAllergy(int spAllergy) {
        SpAllergy = spAllergy;
    }

    public String getSpAllergyHistory() {
        return SpAllergyHistory;
    }

    public void setSpAllergyHistory(String spAllergyHistory) {
        SpAllergyHistory = spAllergyHistory;
    }

    /**
     * 是否长期服药（1 = 有）
     */
    public boolean getSpMedicine() {
        return SpMedicine == 1;
    }

    public void setSpMedicine(int spMedicine) {
        SpMedicine = spMedicine;
    }

    public String getSpMedicineName() {
        return SpMedicineName;
    }

    public void setSpMedicineName(String spMedicineName) {
        SpMedicineName = spMedicineName;
    }

    /**
     * 是否有重大疾病（1 = 有）
     */
    public boolean getSpIllness() {
        return SpIllness == 1;
    }

    public void setSpIllness(int spIllness) {
        SpIllness = spIllness;
    }

    public String getSpIllnessName() {
        return SpIllnessName;
    }

    public void setSpIllnessName(String spIllnessName) {
        SpIllnessName = spIllnessName;
    }

    public String getSpOthers() {
        return SpOthers;
    }

    public void setSpOthers(String spOthers) {
        SpOthers = spOthers;
    }
}
