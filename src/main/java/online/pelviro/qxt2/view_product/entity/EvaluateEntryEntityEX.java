/*
 * Wraps a list of evaluation entry items as records; the list reference is stored and returned as
 * given, and it is null until setRecords is called.
 */
package online.pelviro.qxt2.view_product.entity;

import java.util.List;

import online.pelviro.qxt2.common_base.entity.EvaluationEntryItemEntity;

/**
 * 评价
 */
public class EvaluateEntryEntityEX {

    /**
     * 评价条目列表
     */
    private List<EvaluationEntryItemEntity> records;

    public List<EvaluationEntryItemEntity> getRecords() {
        return records;
    }

    public void setRecords(List<EvaluationEntryItemEntity> records) {
        this.records = records;
    }
}
