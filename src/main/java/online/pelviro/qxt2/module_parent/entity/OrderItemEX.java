/*
 * Carries one page of OrderItem records together with the paging figures that came with it:
 * current page, page size, total count and page count. It is Serializable, so it can go through
 * Java serialization as a whole, which only succeeds when the OrderItem elements are serializable
 * too.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.io.Serializable;
import java.util.List;

public class OrderItemEX implements Serializable {
    private String countId;
    /**
     * current, size, total and pages are plain ints set from outside; nothing here derives pages
     * from total and size.
     */
    private int current;
    private boolean hitCount;
    private int maxLimit;
    private boolean optimizeCountSql;
    private List<String> orders;
    private int pages;
    private List<OrderItem> records;
    private boolean searchCount;
    private int size;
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

    /**
     * Returns the stored record list itself; it is null until setRecords is called.
     */
    public List<OrderItem> getRecords() {
        return this.records;
    }

    public int getSize() {
        return this.size;
    }

    public int getTotal() {
        return this.total;
    }

    /**
     * Boolean flags here use is-prefixed getters, unlike the get-prefixed ones in the other entity
     * classes.
     */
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

    public void setRecords(List<OrderItem> records) {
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
