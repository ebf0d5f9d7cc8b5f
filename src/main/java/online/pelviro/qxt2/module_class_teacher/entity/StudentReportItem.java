package online.pelviro.qxt2.module_class_teacher.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.CourseType;

/**
 * 学生报班记录（StudentReportEXItem.records 的一行）
 */
public class StudentReportItem {
    private String ProductName;
    private String ActiveClassName;
    private String ProductTypeText;
    private String OpenClassBeginDate;
    private String OpenClassEndDate;
    private List<CourseType> ProductCourseTypes;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    public List<CourseType> getProductCourseTypes() {
        return ProductCourseTypes;
    }

    public void setProductCourseTypes(List<CourseType> productCourseTypes) {
        ProductCourseTypes = productCourseTypes;
    }
}
