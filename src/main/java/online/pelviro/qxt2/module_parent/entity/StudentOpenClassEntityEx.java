/*
 * Holds one page of StudentOpenClassEntity records together with paging counters and flags, all as
 * plain fields behind pass-through getters and setters. Nothing links the counters to the list:
 * Total, Pages, Size and Current are stored as given and never recomputed from Records. Unset ints
 * read as 0 and unset booleans as false.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

public class StudentOpenClassEntityEx {

    private String CountID;
    private int Current;
    private boolean HitCount;
    private int MaxLimit;
    private boolean OptimizeCountSql;
    private List<String> Orders;
    private int Pages;
    /**
     * getRecords returns the same list object that was set, or null if none was set, so callers
     * see an empty page and a missing list as different cases.
     */
    private List<StudentOpenClassEntity> Records;
    private boolean SearchCount;
    private int Size;
    private int Total;

    public String getCountID() {
        return CountID;
    }

    public void setCountID(String countID) {
        this.CountID = countID;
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

    public List<StudentOpenClassEntity> getRecords() {
        return Records;
    }

    public void setRecords(List<StudentOpenClassEntity> records) {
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
}
