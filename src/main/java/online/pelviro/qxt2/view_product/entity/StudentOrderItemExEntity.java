/*
 * Holds one page of StudentOrderItemEx records with the same paging counters as
 * StudentOpenClassEntityEx, but under lower-case field names. All members are plain getters and
 * setters; no value is computed or checked, so total, size, pages and current read back exactly as
 * set and lists are shared by reference.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

public class StudentOrderItemExEntity {

    /**
     * countId is the only String among the counters and is null until set.
     */
    private String countId;
    private int current;
    private boolean hitCount;
    private int maxLimit;
    private boolean optimizeCountSql;
    private int pages;
    private boolean searchCount;
    private int size;
    /**
     * Primitive counters read 0 before being set, indistinguishable from a real zero.
     */
    private int total;

    /**
     * Returned by reference, not copied; null until setRecords runs.
     */
    private List<StudentOrderItemEx> records;

    /**
     * A plain list of strings; nothing here parses or validates its entries.
     */
    private List<String> orders;

    public String getCountId() {
        return countId;
    }

    public int getCurrent() {
        return current;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public List<String> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<StudentOrderItemEx> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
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

    public void setRecords(List<StudentOrderItemEx> records) {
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
