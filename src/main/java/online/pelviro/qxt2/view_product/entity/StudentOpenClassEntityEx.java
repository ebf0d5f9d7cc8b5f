/*
 * Holds one page of open-class results: paging counters plus the Records list of
 * StudentOpenClassEntity rows. Every member is a plain field with a getter and a setter; nothing
 * derives Pages from Total and Size or checks that Current lies within Pages, so each value reads
 * back exactly as set.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

public class StudentOpenClassEntityEx {

    private String CountID;
    /**
     * Unset counters read 0, so a zero from the source and a missing value look the same here.
     */
    private int Current;
    private boolean HitCount;
    private int MaxLimit;
    private boolean OptimizeCountSql;
    private int Pages;
    private boolean SearchCount;
    private int Size;
    private int Total;

    /**
     * The rows of this page, stored and returned by reference; null until setRecords is called.
     */
    private List<StudentOpenClassEntity> Records;

    public String getCountID() {
        return CountID;
    }

    public int getCurrent() {
        return Current;
    }

    public int getMaxLimit() {
        return MaxLimit;
    }

    public List<String> getOrders() {
        return Orders;
    }

    public int getPages() {
        return Pages;
    }

    public List<StudentOpenClassEntity> getRecords() {
        return Records;
    }

    public int getSize() {
        return Size;
    }

    public int getTotal() {
        return Total;
    }

    public boolean isHitCount() {
        return HitCount;
    }

    public boolean isOptimizeCountSql() {
        return OptimizeCountSql;
    }

    public boolean isSearchCount() {
        return SearchCount;
    }

    public void setCountID(String CountID) {
        this.CountID = CountID;
    }

    public void setCurrent(int Current) {
        this.Current = Current;
    }

    public void setHitCount(boolean HitCount) {
        this.HitCount = HitCount;
    }

    public void setMaxLimit(int MaxLimit) {
        this.MaxLimit = MaxLimit;
    }

    public void setOptimizeCountSql(boolean OptimizeCountSql) {
        this.OptimizeCountSql = OptimizeCountSql;
    }

    /**
     * Declared among the setters, but field position has no effect in Java; getOrders above reads
     * it.
     */
    private List<String> Orders;

    public void setOrders(List<String> Orders) {
        this.Orders = Orders;
    }

    public void setPages(int Pages) {
        this.Pages = Pages;
    }

    public void setRecords(List<StudentOpenClassEntity> Records) {
        this.Records = Records;
    }

    public void setSearchCount(boolean SearchCount) {
        this.SearchCount = SearchCount;
    }

    public void setSize(int Size) {
        this.Size = Size;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }
}
