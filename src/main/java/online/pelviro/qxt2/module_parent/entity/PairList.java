/*
 * Groups two lists of dictionary-style entries, course categories and service types. Their entry
 * classes have identical fields: a code, a key and display value, an id, a parent id, deletion and
 * sealed markers, a remark and a sort number. The lists are only stored and handed back; nothing
 * here filters out deleted or sealed entries or orders them by sort.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

public class PairList {
    /**
     * Each field has the same name as its element type. Java tells them apart by context, so in
     * the setters the bare name CourseCategory_Aft refers to the field.
     */
    private List<CourseCategory_Aft> CourseCategory_Aft;
    private List<ServiceType> ServiceType;

    /**
     * This is a non-static inner class, so creating one needs an enclosing PairList instance,
     * written as outer.new CourseCategory_Aft(). Each entry keeps a hidden reference to that outer
     * object.
     */
    public class CourseCategory_Aft {
        private String code;
        private String dictKey;
        private String dictValue;
        private String id;
        /**
         * isDeleted and isSealed are ints, not booleans, and are passed through as received with
         * no check on their values.
         */
        private int isDeleted;
        private int isSealed;
        private String parentId;
        private String remark;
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

    /**
     * Has the same fields and accessors as CourseCategory_Aft but is a separate type, so an entry
     * of one cannot go into the other's list. It is also non-static and needs a PairList instance
     * to be created.
     */
    public class ServiceType {
        private String code;
        private String dictKey;
        private String dictValue;
        private String id;
        private int isDeleted;
        private int isSealed;
        private String parentId;
        private String remark;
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

    /**
     * Both getters return the stored list objects, not copies, and return null until the matching
     * setter has run.
     */
    public List<CourseCategory_Aft> getCourseCategory_Aft() {
        return CourseCategory_Aft;
    }

    public List<ServiceType> getServiceType() {
        return ServiceType;
    }

    public void setCourseCategory_Aft(List<CourseCategory_Aft> courseCategory_Aft) {
        CourseCategory_Aft = courseCategory_Aft;
    }

    public void setServiceType(List<ServiceType> serviceType) {
        ServiceType = serviceType;
    }
}
