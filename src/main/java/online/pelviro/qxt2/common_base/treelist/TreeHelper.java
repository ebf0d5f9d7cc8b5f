/*
 * Turns a flat node list into a tree and back into display order. linkParents fills children and
 * parent from id and pid, getRootNodes picks the nodes left without a parent, and addNodes walks
 * each root depth-first, so every node follows its parent and comes before its later siblings'
 * subtrees. flattenTree chains these three steps. filterVisible then keeps the rows to show and
 * refreshes their icons.
 */
package online.pelviro.qxt2.common_base.treelist;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 树工具类：支持 无限层级，任意类型id/pid
 */
public class TreeHelper {
    /**
     * 把整个树加入到list中
     *
     * @param list        树的所有节点
     * @param node        初始时是根节点
     * @param expandLevel 展开层级，0不展开，1展开顶层，大于1表示展开到对应层级
     * @param level       范围是1到无限
     */
    public static <T,B> void addNodes(List<Node> list, Node<T,B> node, int expandLevel, int level) {
        list.add(node);
        // Level counts from 1 at the roots here. With expandLevel 2, a root (level 1) and its
        // children (level 2) are expanded because each one's parent is already expanded;
        // grandchildren (level 3) are not. Nodes with showing false keep their current expanded
        // state.
        if(node.showing && expandLevel>=level && (node.isRoot() || node.isParentExpanded())){ //节点在显示的时候，判断是否要展开，可见情况下展开孩子节点
            node.setExpanded(true);
        }
        if(node.isLeaf()) return;
        for (int i = 0; i < node.getChildren().size(); i++) {
            addNodes(list, node.getChildren().get(i), expandLevel, level+1);
        }
    }

    /**
     * 把列表转化成树 结构
     *
     * @param nodes 树的所有节点
     * @return 树的所有节点
     */
    public static List<Node> linkParents(List<Node> nodes) {
        // Only nodes after n are checked as its children, so a child is linked only if it appears
        // later in the list than its parent. Children lists are appended to, so callers clear them
        // before relinking to avoid duplicates.
        for (int i = 0; i < nodes.size(); i++) {
            Node n = nodes.get(i);
            for (int j = i + 1; j < nodes.size(); j++) {
                Node temp = nodes.get(j);
                if (temp.getPid() instanceof String) {
                    if (temp.getPid().equals(n.getId())) {
                        n.getChildren().add(temp);
                        temp.setParent(n);
                    }
                } else {
                    if (Objects.equals(temp.getPid(), n.getId())) {
                        n.getChildren().add(temp);
                        temp.setParent(n);
                    }
                }
            }
        }
        return nodes;
    }

    /**
     * 过滤出可见的节点
     * @param nodes 树的所有节点
     * @return 可见节点 nodes----显示至treeview的列表
     */
    public static List<Node> filterVisible(List<Node> nodes) {
        List<Node> visibles = new ArrayList<>();
        for (Node node : nodes) {
            // Checking only the direct parent is enough, because collapsing a node collapses its
            // whole subtree.
            if (node.isRoot() || node.isParentExpanded()) {

                updateIcon(node);
                visibles.add(node);
            }
        }
        return visibles;
    }

    /**
     * 获取根节点
     * @param nodes 树的所有节点
     * @return 根节点
     */
    public static List<Node> getRootNodes(List<Node> nodes) {
        List<Node> roots = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot())
                roots.add(node);
        }
        return roots;
    }

    /**
     * 把整个树加入到一个list中
     * @param nodes 树的所有节点
     * @param expandLevel 展开层级，0不展开，1展开顶层，大于1表示展开到对应层级
     * @return 整个树的list
     */
    public static List<Node> flattenTree(List<Node> nodes, int expandLevel) {
        List<Node> result = new ArrayList<Node>();
        linkParents(nodes);
        List<Node> roots = getRootNodes(nodes);
        for (Node node : roots) {
            addNodes(result, node, expandLevel, 1);
        }
        return result;
    }

    /**
     * 更新节点的图标
     * @param node 树的节点
     */
    public static void updateIcon(Node node){
        if(node.getChildren().size() > 0 && node.isExpanded()){
            node.setIcon(node.expandedIcon);
        }else if(node.getChildren().size() > 0 && !node.isExpanded()){
            node.setIcon(node.collapsedIcon);
        }else{
            node.setIcon(-1);
        }
    }
}
