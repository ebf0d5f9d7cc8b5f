/*
 * Wraps one page of BannersItem records with its paging figures: current page, page size, page
 * count and total. Each field has a plain getter and setter, with booleans using an is prefix.
 * Nothing relates the figures to each other or to the length of the list.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

public class BannersItemEX {
    private String countId;
    private int current;
    private boolean hitCount;
    private int maxLimit;
    private boolean optimizeCountSql;
    /**
     * Order entries are plain strings, and their format is not checked here.
     */
    private List<String> orders;
    private int pages;
    /**
     * Null until set, and its length is never checked against size or total.
     */
    private List<BannersItem> records;
    private boolean searchCount;
    private int size;
    /**
     * Nothing computes pages from total: 25 records at size 10 gives 3 pages only if setPages is
     * passed 3.
     */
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

    public List<BannersItem> getRecords() {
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

    public void setRecords(List<BannersItem> records) {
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
