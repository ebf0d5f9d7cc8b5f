/*
 * Pairs a class id and an active class name with a sign count. It only stores and returns these
 * three values, and signCount reads 0 until set.
 */
package online.pelviro.qxt2.module_teacher.entity;

public class TeacherSignDetailsEntity {


    private String activeClassName;
    private String openClassId;
    private int signCount;

    public String getActiveClassName() {
        return activeClassName;
    }

    public String getOpenClassId() {
        return openClassId;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setActiveClassName(String activeClassName) {
        this.activeClassName = activeClassName;
    }

    public void setOpenClassId(String openClassId) {
        this.openClassId = openClassId;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }
}
