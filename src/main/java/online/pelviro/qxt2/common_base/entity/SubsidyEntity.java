package online.pelviro.qxt2.common_base.entity;

/**
 * 补贴列表的一行
 */
public class SubsidyEntity {
}
