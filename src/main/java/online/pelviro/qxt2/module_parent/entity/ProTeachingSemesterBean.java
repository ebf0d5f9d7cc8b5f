/*
 * Describes one school year for a course product, with two flags saying whether the product
 * applies in the first and in the second semester. OpenClass_ProductItem holds a list of these.
 */
package online.pelviro.qxt2.module_parent.entity;

public class ProTeachingSemesterBean {
    /**
     * The two semester flags are independent, so both true, both false or either one alone can
     * occur, and each stays false until set.
     */
    private boolean FirstSemester;
    private String ProductID;
    private String SchoolYear;
    private String SchoolYearID;
    private boolean SecondSemester;

    public boolean getFirstSemester() {
        return FirstSemester;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public String getSchoolYearID() {
        return SchoolYearID;
    }

    public boolean getSecondSemester() {
        return SecondSemester;
    }

    public void setFirstSemester(boolean FirstSemester) {
        this.FirstSemester = FirstSemester;
    }

    public void setProductID(String ProductID) {
        this.ProductID = ProductID;
    }

    public void setSchoolYear(String SchoolYear) {
        this.SchoolYear = SchoolYear;
    }

    public void setSchoolYearID(String SchoolYearID) {
        this.SchoolYearID = SchoolYearID;
    }

    public void setSecondSemester(boolean SecondSemester) {
        this.SecondSemester = SecondSemester;
    }
}
