/*
 * Holds one tree node: a generic id and parent id used for linking, a display name, an extra
 * payload, icon ids, and parent and child references that TreeHelper fills in. The expanded flag
 * decides which descendants are visible. The showing flag controls whether flattening may expand
 * the node automatically.
 */
package online.pelviro.qxt2.common_base.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的每个节点
 * pid 是 父节点id
 */
public class Node<T,B> {

    public T id;
    public T pid;
    public String name;

    public B extra;   //额外信息
    /**
     * -1 means no icon. TreeHelper.updateIcon copies one of these two values into icon, or sets -1
     * for a leaf.
     */
    public int expandedIcon=-1;  //展开的图标
    public int collapsedIcon=-1; //收起的图标
    public boolean expanded = false;  //子节点展开标志
    public int icon=-1;  //图标

    public List<Node> children = new ArrayList<>();
    public Node parent; //父节点
    public boolean showing=true; //节点是否显示

    public Node(){

    }

    public Node(T id, T pid, String name,B extra) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.extra=extra;
    }

    /**
     * 是否是叶子节点，即子节点集合是否为空
     * @return 是否是叶子节点
     */
    public boolean isLeaf() {
        return children.size() == 0;
    }

    /**
     * 节点是否展开
     * @return 该节点是否展开
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Collapsing cascades to every descendant, so a later expand reveals only the direct children
     * again. Expanding does not cascade.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (!expanded) {
            for(Node node:children){
                node.setExpanded(expanded);
            }
        }
    }

    /**
     * 得到级别level
     * @return 级别level
     */
    public int getLevel() {
        // Walks up the parent chain on every call: a root is 0, its child 1, a grandchild 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * 节点是否是根节点
     * @return 是否是根节点
     */
    public boolean isRoot() {
        return parent == null;
    }

    /**
     * 节点的父节点 是否展开
     * @return 节点父节点是否展开
     */
    public boolean isParentExpanded() {
        return parent == null ? false : parent.isExpanded();
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    /**
     * 得到节点id
     * @return 节点id
     */
    public T getId() {
        return id;
    }

    /**
     * 获得父节点id
     * @return 父节点id
     */
    public T getPid() {
        return pid;
    }

    /**
     * 节点的name
     * @return 节点名称
     */
    public String getName() {
        return name;
    }

    /**
     * 节点的子节点列表
     * @return 子节点列表
     */
    public List<Node> getChildren() {
        return children;
    }

    /**
     * 节点的额外信息
     * @return 额外信息
     */
    public B getExtra() {
        return extra;
    }

    public int getIcon(){
        return icon;
    }

    public void setIcon(int icon){
        this.icon=icon;
    }

}
