/*
 * Carries one page of class results: a records list of OpenClassInfoItem values, together with the
 * page counters and paging flags that came with it. Every field is set and read through plain
 * accessors. Nothing here computes pages from total and size, or checks that records holds at most
 * size items, so these values agree only if whoever fills the object keeps them in step.
 */
package online.pelviro.qxt2.module_class_teacher.entity;

import java.util.List;

public class ClassPageInfoEntity {

    private String countId;
    private int current;
    private boolean hitCount;
    private int maxLimit;
    private boolean optimizeCountSql;
    /**
     * Lists are stored by reference, not copied, and stay null until their setters run.
     */
    private List<String> orders;
    /**
     * The counters read as 0 and the booleans as false until set, so a total of 0 can mean either
     * an empty result or an unset value.
     */
    private int pages;
    private List<OpenClassInfoItem> records;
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

    public List<OpenClassInfoItem> getRecords() {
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

    public void setRecords(List<OpenClassInfoItem> records) {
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
