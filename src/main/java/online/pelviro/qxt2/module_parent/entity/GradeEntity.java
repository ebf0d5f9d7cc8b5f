/*
 * A mutable record of string and int fields with plain getters and setters. Its natural order
 * compares DictCode parsed as a decimal integer, so sorting a list of these puts codes in numeric
 * order and ignores Sort and every other field. Each setter assigns only its own field, so an
 * instance is usually filled one field at a time before it is compared or read.
 */
package online.pelviro.qxt2.module_parent.entity;

public class GradeEntity implements Comparable<GradeEntity> {

        private String Code;
        private String DictCode;
        private String DictID;
        private String DictKey;
        private String DictName;
        private String DictValue;
        private String ID;
        private int IsDeleted;
        private int IsSealed;
        private String ParentID;
        private String Remark;
        /**
         * Sort plays no part in compareTo; callers that want this order must sort by it
         * themselves.
         */
        private int Sort;

        public String getCode() {
                return Code;
        }

        public String getDictCode() {
                return DictCode;
        }

        public String getDictID() {
                return DictID;
        }

        public String getDictKey() {
                return DictKey;
        }

        public String getDictName() {
                return DictName;
        }

        public String getDictValue() {
                return DictValue;
        }

        public String getID() {
                return ID;
        }

        public int getIsDeleted() {
                return IsDeleted;
        }

        public int getIsSealed() {
                return IsSealed;
        }

        public String getParentID() {
                return ParentID;
        }

        public String getRemark() {
                return Remark;
        }

        public int getSort() {
                return Sort;
        }

        public void setCode(String code) {
                Code = code;
        }

        public void setDictCode(String dictCode) {
                DictCode = dictCode;
        }

        public void setDictID(String dictID) {
                DictID = dictID;
        }

        public void setDictKey(String dictKey) {
                DictKey = dictKey;
        }

        public void setDictName(String dictName) {
                DictName = dictName;
        }

        public void setDictValue(String dictValue) {
                DictValue = dictValue;
        }

        public void setID(String ID) {
                this.ID = ID;
        }

        public void setIsDeleted(int isDeleted) {
                IsDeleted = isDeleted;
        }

        public void setIsSealed(int isSealed) {
                IsSealed = isSealed;
        }

        public void setParentID(String parentID) {
                ParentID = parentID;
        }

        public void setRemark(String remark) {
                Remark = remark;
        }

        public void setSort(int sort) {
                Sort = sort;
        }

        /**
         * Both DictCode values must be decimal integers that fit in an int; a null, empty or
         * non-numeric code makes Integer.parseInt throw NumberFormatException and aborts any sort
         * that reaches this pair.
         */
        @Override
        public int compareTo(GradeEntity o) {

                // Parsing gives numeric order instead of text order: "9" and "10" compare as text
                // with "10" first, but here left 10 and right 9 give a positive result, so "9"
                // sorts first.
                int left = Integer.parseInt(getDictCode());
                int right = Integer.parseInt(o.getDictCode());
                // Integer.compare returns the sign directly, which avoids the overflow that left
                // minus right could hit when the two codes are far apart near the int limits.
                return Integer.compare(left, right);
        }
}
