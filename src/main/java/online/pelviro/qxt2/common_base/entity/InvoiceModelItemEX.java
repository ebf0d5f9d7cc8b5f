package online.pelviro.qxt2.common_base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of InvoiceModelItem results with its paging counters. It is Serializable, but this only
 * succeeds when the runtime list objects placed in records and orders are themselves serializable.
 * Unset ints read 0, and unset lists read null.
 */
public class InvoiceModelItemEX implements Serializable {
    private String countId;
    private int current;
    private boolean hitCount;
    private int maxLimit;
    private boolean optimizeCountSql;
    private List<String> orders;
    private int pages;
    private List<InvoiceModelItem> records;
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
    public void setCountId(String str) {
        this.countId = str;
    }
    public void setCurrent(int i) {
        this.current = i;
    }
    public void setHitCount(boolean z) {
        this.hitCount = z;
    }
    public void setMaxLimit(int i) {
        this.maxLimit = i;
    }
    public void setOptimizeCountSql(boolean z) {
        this.optimizeCountSql = z;
    }
    public void setOrders(List<String> list) {
        this.orders = list;
    }
    public void setPages(int i) {
        this.pages = i;
    }
    /**
     * The given list itself is stored, not a copy, so later changes to it show through getRecords.
     */
    public void setRecords(List<InvoiceModelItem> list) {
        this.records = list;
    }
    public void setSearchCount(boolean z) {
        this.searchCount = z;
    }
    public void setSize(int i) {
        this.size = i;
    }
    public void setTotal(int i) {
        this.total = i;
    }
}
