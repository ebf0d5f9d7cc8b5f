/*
 * Holds one page of refund results: the Records list carries the RefundManagementItem objects, and
 * the other fields describe the paging and counting around them. Every accessor only reads or
 * writes its field, so Total, Size, Current and Pages are never computed from one another or from
 * the list length.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

public class RefundManagementItemEX {
    ///region 成员
    private String CountID;
    /**
     * Stored as given; it is not checked against Pages.
     */
    private int Current;
    private boolean HitCount;
    private int MaxLimit;
    private boolean OptimizeCountSql;
    private List<String> Orders;
    private int Pages;
    /**
     * The same list reference is returned and stored, without copying; it is null until set.
     */
    private List<RefundManagementItem> Records;
    private boolean SearchCount;
    private int Size;
    /**
     * Not derived from Records; e.g. a page of 10 records can carry a Total of 235.
     */
    private int Total;
    ///endregion

    ///region get set
    public String getCountID() {
        return CountID;
    }

    public void setCountID(String countID) {
        CountID = countID;
    }

    public int getCurrent() {
        return Current;
    }

    public void setCurrent(int current) {
        Current = current;
    }

    public boolean isHitCount() {
        return HitCount;
    }

    public void setHitCount(boolean hitCount) {
        HitCount = hitCount;
    }

    public int getMaxLimit() {
        return MaxLimit;
    }

    public void setMaxLimit(int maxLimit) {
        MaxLimit = maxLimit;
    }

    public boolean isOptimizeCountSql() {
        return OptimizeCountSql;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        OptimizeCountSql = optimizeCountSql;
    }

    public List<String> getOrders() {
        return Orders;
    }

    public void setOrders(List<String> orders) {
        Orders = orders;
    }

    public int getPages() {
        return Pages;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public List<RefundManagementItem> getRecords() {
        return Records;
    }

    public void setRecords(List<RefundManagementItem> records) {
        Records = records;
    }

    public boolean isSearchCount() {
        return SearchCount;
    }

    public void setSearchCount(boolean searchCount) {
        SearchCount = searchCount;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }
    ///endregion
}
