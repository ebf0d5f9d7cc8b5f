/*
 * Describes one school year a product is taught in, with a separate flag for each of its two
 * semesters. OpenClass_ProductItem keeps a list of these in its ProTeachingSemester field.
 */
package online.pelviro.qxt2.view_product.entity;

public class ProTeachingSemesterBean {
    /**
     * FirstSemester : true
     * ProductID : string
     * SchoolYear : string
     * SchoolYearID : string
     * SecondSemester : true
     */

    private boolean FirstSemester;
    /**
     * This entry keeps its own ProductID; nothing here ties it to the owning item's ID.
     */
    private String ProductID;
    private String SchoolYear;
    private String SchoolYearID;
    private boolean SecondSemester;

    /**
     * The two semester flags are independent booleans, so a year can mark both semesters, one, or
     * neither.
     */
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
