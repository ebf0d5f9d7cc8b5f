/*
 * Holds one page of OrderItem records together with its paging counters: the current page number,
 * page size, total count and page count. The other flags and countId are kept as received, and
 * nothing here reads them. The class implements Serializable, so Java serialization of an instance
 * succeeds only if the OrderItem records and the lists holding them are serializable too.
 */
package online.pelviro.qxt2.view_product.entity;

import java.io.Serializable;
import java.util.List;

public class OrderItemEX implements Serializable {
    private String countId;
    private int current;
    private boolean hitCount;
    private int maxLimit;
    private boolean optimizeCountSql;
    private List<String> orders;
    /**
     * pages, size, total and current are stored as received; nothing here computes pages from
     * total and size or checks that current stays within pages.
     */
    private int pages;
    /**
     * Holds the records of this page only. It stays null if nothing sets it, and the getter
     * returns the list itself and not a copy.
     */
    private List<OrderItem> records;
    private boolean searchCount;
    private int size;
    private int total;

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

    public List<OrderItem> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The boolean fields use is-prefixed getters, while the other fields use get-prefixed ones.
     */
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
