package online.pelviro.qxt2.common_base.treelist;

/**
 * 点击事件监听器
 */

public interface OnTreeNodeClickListener {
    /** 点击展示树的节点 */
    void onNodeClick(Node node, int position);
}
