/*
 * Groups dictionary entries by category: six course-category lists and one service-type list, each
 * made of SerciveTypes entries. Every list is set and read whole through its own accessor. Nothing
 * here filters, merges or sorts the entries, and a list stays null if nothing sets it.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

public class PairList {
    /**
     * The seven lists share the entry type and are kept separate only by field name, so a caller
     * picks a category by calling the matching getter.
     */
    private List<SerciveTypes> CourseCategory_Aft;
    private List<SerciveTypes> CourseCategory_Other;
    private List<SerciveTypes> CourseCategory_Practice;
    private List<SerciveTypes> CourseCategory_Study;
    private List<SerciveTypes> CourseCategory_Teacher;
    private List<SerciveTypes> CourseCategory_Training;
    private List<SerciveTypes> ServiceType;

    public List<SerciveTypes> getCourseCategory_Aft() {
        return CourseCategory_Aft;
    }

    public List<SerciveTypes> getCourseCategory_Other() {
        return CourseCategory_Other;
    }

    public List<SerciveTypes> getCourseCategory_Practice() {
        return CourseCategory_Practice;
    }

    public List<SerciveTypes> getCourseCategory_Study() {
        return CourseCategory_Study;
    }

    public List<SerciveTypes> getCourseCategory_Teacher() {
        return CourseCategory_Teacher;
    }

    public List<SerciveTypes> getCourseCategory_Training() {
        return CourseCategory_Training;
    }

    public List<SerciveTypes> getServiceType() {
        return ServiceType;
    }

    public void setCourseCategory_Aft(List<SerciveTypes> CourseCategory_Aft) {
        this.CourseCategory_Aft = CourseCategory_Aft;
    }

    public void setCourseCategory_Other(List<SerciveTypes> CourseCategory_Other) {
        this.CourseCategory_Other = CourseCategory_Other;
    }

    public void setCourseCategory_Practice(List<SerciveTypes> CourseCategory_Practice) {
        this.CourseCategory_Practice = CourseCategory_Practice;
    }

    public void setCourseCategory_Study(List<SerciveTypes> CourseCategory_Study) {
        this.CourseCategory_Study = CourseCategory_Study;
    }

    public void setCourseCategory_Teacher(List<SerciveTypes> CourseCategory_Teacher) {
        this.CourseCategory_Teacher = CourseCategory_Teacher;
    }

    public void setCourseCategory_Training(List<SerciveTypes> CourseCategory_Training) {
        this.CourseCategory_Training = CourseCategory_Training;
    }

    public void setServiceType(List<SerciveTypes> ServiceType) {
        this.ServiceType = ServiceType;
    }

    /**
     * This is an inner class and not a static one, so creating an entry in Java code needs an
     * enclosing PairList instance, as in pairList.new SerciveTypes(). Each entry holds a dictKey
     * and dictValue pair together with id, parentId, code and remark strings.
     */
    public class SerciveTypes {
        private String code;
        private String dictKey;
        private String dictValue;
        private String id;
        /**
         * isDeleted and isSealed are ints and not booleans, so callers must compare them with
         * numeric values themselves. No value is checked here.
         */
        private int isDeleted;
        private int isSealed;
        private String parentId;
        private String remark;
        /**
         * sort is only stored here. Nothing in this class orders entries by it, so a caller that
         * wants that order must sort the list itself.
         */
        private int sort;

        public String getCode() {
            return code;
        }

        public String getDictKey() {
            return dictKey;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getId() {
            return id;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public int getIsSealed() {
            return isSealed;
        }

        public String getParentId() {
            return parentId;
        }

        public String getRemark() {
            return remark;
        }

        public int getSort() {
            return sort;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDictKey(String dictKey) {
            this.dictKey = dictKey;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsSealed(int isSealed) {
            this.isSealed = isSealed;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
