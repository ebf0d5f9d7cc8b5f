/*
 * Holds one dictionary entry as a bean with code, key, name, value, parent, sort and flag fields,
 * and orders entries by DictCode read as an integer. Sorting a list of these, or placing them in a
 * sorted collection, goes through compareTo, so every entry compared needs a numeric DictCode.
 */
package online.pelviro.qxt2.common_base.entity;

/**
 * 描述:年级字典
 */
public class GradeEntity implements Comparable<GradeEntity>{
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
     * Sort is stored but compareTo ignores it and orders only by DictCode.
     */
    private int Sort;

    public String getCode() {
        return this.Code;
    }

    public String getDictCode() {
        return this.DictCode;
    }

    public String getDictID() {
        return this.DictID;
    }

    public String getDictKey() {
        return this.DictKey;
    }

    public String getDictName() {
        return this.DictName;
    }

    public String getDictValue() {
        return this.DictValue;
    }

    public String getID() {
        return this.ID;
    }

    public int getIsDeleted() {
        return this.IsDeleted;
    }

    public int getIsSealed() {
        return this.IsSealed;
    }

    public String getParentID() {
        return this.ParentID;
    }

    public String getRemark() {
        return this.Remark;
    }

    public int getSort() {
        return this.Sort;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setDictCode(String dictCode) {
        this.DictCode = dictCode;
    }

    public void setDictID(String dictID) {
        this.DictID = dictID;
    }

    public void setDictKey(String dictKey) {
        this.DictKey = dictKey;
    }

    public void setDictName(String dictName) {
        this.DictName = dictName;
    }

    public void setDictValue(String dictValue) {
        this.DictValue = dictValue;
    }

    public void setID(String id) {
        this.ID = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.IsDeleted = isDeleted;
    }

    public void setIsSealed(int isSealed) {
        this.IsSealed = isSealed;
    }

    public void setParentID(String parentID) {
        this.ParentID = parentID;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public void setSort(int sort) {
        this.Sort = sort;
    }

    /**
     * Parses both DictCode values with Integer.parseInt, so the order is numeric: "9" comes before
     * "10", whereas plain String comparison would put "10" first. A null or non-numeric code on
     * either side throws NumberFormatException. Integer.compare yields the sign without
     * subtracting, so large codes cannot overflow the result.
     */
    @Override
    public int compareTo(GradeEntity o) {
        return Integer.compare(Integer.parseInt(getDictCode()), Integer.parseInt(o.getDictCode()));
    }
}
