/*
 * Bundles a list of RefundManagementItem records with integer counters and boolean flags, all
 * behind getters and setters that store values unchanged. Nothing here computes Pages from Total
 * and Size or checks that Current is in range, so those numbers agree only if the code filling
 * them makes them agree.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

/**
 * Unlike RefundManagementItem, this class does not implement Serializable, so standard Java
 * serialization of an instance fails with NotSerializableException.
 */
public class RefundManagementItemEX {
    private String CountID;
    private int Current;
    private boolean HitCount;
    private int MaxLimit;
    private boolean OptimizeCountSql;
    private List<String> Orders;
    private int Pages;
    /**
     * Records is held by reference and starts as null, so an unset page returns null rather than
     * an empty list.
     */
    private List<RefundManagementItem> Records;
    private boolean SearchCount;
    private int Size;
    private int Total;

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

    public List<RefundManagementItem> getRecords() {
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

    public void setCountID(String countID) {
        CountID = countID;
    }

    public void setCurrent(int current) {
        Current = current;
    }

    public void setHitCount(boolean hitCount) {
        HitCount = hitCount;
    }

    public void setMaxLimit(int maxLimit) {
        MaxLimit = maxLimit;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        OptimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<String> orders) {
        Orders = orders;
    }

    public void setPages(int pages) {
        Pages = pages;
    }

    public void setRecords(List<RefundManagementItem> records) {
        Records = records;
    }

    public void setSearchCount(boolean searchCount) {
        SearchCount = searchCount;
    }

    public void setSize(int size) {
        Size = size;
    }

    public void setTotal(int total) {
        Total = total;
    }
}
