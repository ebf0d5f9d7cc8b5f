/*
 * Carries one page of InvoiceModelItem records plus the paging figures returned with them, storing
 * each value as set with no derived fields or checks. It implements Serializable, so Java
 * serialization of an instance only succeeds if the List objects placed in orders and records are
 * themselves serializable.
 */
package online.pelviro.qxt2.common_base.entity;

import java.io.Serializable;
import java.util.List;

public class InvoiceModelItemEX implements Serializable {
    private String countId;
    private int current;
    private boolean hitCount;
    private int maxLimit;
    private boolean optimizeCountSql;
    private List<String> orders;
    private int pages;
    /**
     * records is kept by reference: setRecords stores the caller's list and getRecords hands back
     * that same list, which is null until set.
     */
    private List<InvoiceModelItem> records;
    private boolean searchCount;
    private int size;
    /**
     * current, size, pages and total are independent ints that read 0 until set. Nothing
     * recomputes pages when total or size changes, so total 45 with size 20 gives pages 3 only if
     * the source sends 3.
     */
    private int total;
    public String getCountId() {
        return this.countId;
    }
    public int getCurrent() {
        return this.current;
    }
    public int getMaxLimit() {
        return this.maxLimit;
    }
    public List<String> getOrders() {
        return this.orders;
    }
    public int getPages() {
        return this.pages;
    }
    public List<InvoiceModelItem> getRecords() {
        return this.records;
    }
    public int getSize() {
        return this.size;
    }
    public int getTotal() {
        return this.total;
    }
    public boolean isHitCount() {
        return this.hitCount;
    }
    public boolean isOptimizeCountSql() {
        return this.optimizeCountSql;
    }
    public boolean isSearchCount() {
        return this.searchCount;
    }
    public void setCountId(String countId) {
        this.countId = countId;
    }
    public void setCurrent(int current) {
        this.current = current;
    }
    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }
    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }
    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }
    public void setOrders(List<String> orders) {
        this.orders = orders;
    }
    public void setPages(int pages) {
        this.pages = pages;
    }
    public void setRecords(List<InvoiceModelItem> records) {
        this.records = records;
    }
    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }
    public void setSize(int size) {
        this.size = size;
    }
    public void setTotal(int total) {
        this.total = total;
    }
}
