/*
 * Holds one page of product results together with its paging metadata: the records of that page,
 * the page number, page size, total count and page count, plus sort orders and count-query flags.
 * Each member is a plain field with a getter and a setter. Nothing here computes pages from total
 * and size, or checks that records holds no more than size entries.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

//  活动的页
public class ProductItemEX {
    private boolean optimizeCountSql;
    private boolean searchCount;  //是否输出 pages total
    private int maxLimit;   //最大的每页数量
    private boolean hitCount;
    private String countId;

    private List<String> orders;   //排序
    /**
     * Stored as given and never recomputed, so it matches total and size only if the producer kept
     * them in step.
     */
    private int pages;  //页数
    private int total;  //数量
    private int size;  //每页多少数量
    private int current;  //第几页
    /**
     * Null until setRecords is called, because the field has no initialiser.
     */
    private List<ProductItem> records;  //记录列表


    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public String getCountId() {
        return countId;
    }

    public List<String> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public int getCurrent() {
        return current;
    }

    public List<ProductItem> getRecords() {
        return records;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public void setOrders(List<String> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setRecords(List<ProductItem> records) {
        this.records = records;
    }
}
