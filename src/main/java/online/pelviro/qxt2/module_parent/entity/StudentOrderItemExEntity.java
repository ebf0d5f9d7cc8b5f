/*
 * Holds one page of StudentOrderItemEx records with the same paging counters and flags as
 * StudentOpenClassEntityEx. Its fields use lower-case names such as countId and records, where
 * that class uses CountID and Records. Every accessor only reads or assigns a field, with no
 * validation and no link between total, pages, size, current and the records list.
 */
package online.pelviro.qxt2.module_parent.entity;

import java.util.List;

public class StudentOrderItemExEntity {

    private String countId;
    private int current;
    private boolean hitCount;
    private int maxLimit;
    private boolean optimizeCountSql;
    private int pages;
    private boolean searchCount;
    private int size;
    private int total;
    private List<String> orders;
    /**
     * getRecords returns this list itself rather than a copy, so a caller who edits it changes the
     * page held here. It stays null until setRecords runs.
     */
    private List<StudentOrderItemEx> records;

    public String getCountId() {
        return countId;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<String> getOrders() {
        return orders;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public List<StudentOrderItemEx> getRecords() {
        return records;
    }

    public void setRecords(List<StudentOrderItemEx> records) {
        this.records = records;
    }

}
