/*
 * Backs a RecyclerView with a tree whose rows can be replaced or extended after construction.
 * Every update clears the children of old and new nodes and stamps the adapter's icons on the new
 * ones. It then relinks and flattens the whole list with TreeHelper, recomputes visibleNodes, and
 * refreshes the whole view. A row click toggles expansion and then calls the optional
 * OnTreeNodeClickListener.
 */
package online.pelviro.qxt2.common_base.treelist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 树Adapter 到RecyclerView 上
 * 1. 设置点击和收缩
 * 2. 支持添加动态节点
 */

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public int expandedIcon; //展开的图标
    public int collapsedIcon; //收缩的图标

    public int expandLevel = 0;  //展开层级，0不展开，1展开顶层，大于1表示展开到对应层级
    public List<Node> allNodes; //树的所有节点
    public List<Node> visibleNodes; //可见的节点
    public OnTreeNodeClickListener clickListener; //点击事件回调


    public TreeRecyclerAdapter(RecyclerView rv, Context context, List<Node> nodes, int defaultExpandLevel, int expandedIcon, int collapsedIcon) {
        this.expandedIcon = expandedIcon;
        this.collapsedIcon = collapsedIcon;

        //初始化每个节点的展开/收起图标
        for (Node node : nodes) {
            // Children are cleared so that linking inside flattenTree does not append duplicates
            // to lists filled earlier.
            node.getChildren().clear();
            node.expandedIcon = expandedIcon;
            node.collapsedIcon = collapsedIcon;
        }

        this.expandLevel = defaultExpandLevel;
        this.context = context;
        List<Node> linkedNodes = TreeHelper.flattenTree(nodes, defaultExpandLevel);
        this.allNodes = linkedNodes;
        this.visibleNodes = TreeHelper.filterVisible(allNodes);
        LayoutInflater.from(context);
    }

    public static OnTreeNodeClickListener getClickListener(TreeRecyclerAdapter adapter) {
        return adapter.clickListener;
    }

    /**
     * 插入节点到某个位置
     *
     * @param position 插入位置，-1表示追加到末尾
     * @param nodes    要插入的节点集合
     */
    public void insertNodes(int position, List<Node> nodes, int expandLevel) {
        // The passed level replaces the stored one, and later setData calls reuse it.
        this.expandLevel = expandLevel;
        updateNodes(position, nodes);
    }

    /**
     * 设置数据
     *
     * @param list 节点集合
     */
    public void setData(List<Node> list) {
        setDataWithLevel(list, expandLevel);
    }

    /**
     * 设置数据列表
     *
     * @param expandLevel 展开层级
     */
    public void setDataWithLevel(List<Node> nodes, int expandLevel) {
        this.expandLevel = expandLevel;
        updateNodes(-1, nodes);
    }

    /**
     * 重置节点
     *
     * @param nodes nodes
     */
    public void resetNodes(List<Node> nodes, int expandLevel) {
        // Clearing first means the new nodes become the whole tree, added by appending.
        allNodes.clear();
        insertNodes(-1, nodes, expandLevel);
    }

    public void toggle(int position) {
        Node n = visibleNodes.get(position);
        if (n == null || n.isLeaf()) return;
        n.setExpanded(!n.isExpanded());
        visibleNodes = TreeHelper.filterVisible(allNodes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return visibleNodes.size();
    }

    /**
     * position indexes allNodes before insertion, and -1 appends. Any other out-of-range value
     * makes addAll throw IndexOutOfBoundsException.
     */
    public final void updateNodes(int position, List<Node> nodes) {
        for (int i = 0; i < nodes.size(); i++) {
            Node node = nodes.get(i);
            node.getChildren().clear();
            //初始化每个节点的展开/收起图标
            node.expandedIcon = this.expandedIcon;
            node.collapsedIcon = this.collapsedIcon;
        }
        //重置allNodes的标识
        for (int i = 0; i < allNodes.size(); i++) {
            // Existing nodes get showing false, so flattenTree will not auto-expand them again and
            // their current expanded state survives the update. New nodes keep their own showing
            // value, which is true by default.
            Node node = allNodes.get(i);
            node.getChildren().clear();
            //重置所有参数节点showing的值为false
            node.showing = false;
        }

        if (position != -1) {
            allNodes.addAll(position, nodes);
        } else {
            allNodes.addAll(nodes);
        }
        // Relinking the merged list lets new nodes attach to existing parents, but only when each
        // child sits after its parent in allNodes.
        List<Node> linkedNodes = TreeHelper.flattenTree(allNodes, expandLevel);
        allNodes = linkedNodes;
        visibleNodes = TreeHelper.filterVisible(linkedNodes);
        notifyDataSetChanged();
    }

    /**
     * Empties the lists in place. allNodes here is the list that flattenTree returned, not the
     * caller's input list.
     */
    public void clear() {
        this.allNodes.clear();
        this.visibleNodes.clear();
        notifyDataSetChanged();
    }

    public abstract void bindNode(Node node, RecyclerView.ViewHolder holder, int position);

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        Node currentNode = visibleNodes.get(position);
        // Indents by 30 px per depth level, the same as the ListView adapter.
        viewHolder.itemView.setPadding(currentNode.getLevel() * 30, 3, 3, 3);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. notifyDataSetChanged after the
                // toggle rebinds the rows, which refreshes the captured values.
                toggle(position);
                if (getClickListener(TreeRecyclerAdapter.this) != null) {
                    getClickListener(TreeRecyclerAdapter.this).onNodeClick(visibleNodes.get(position), position);
                }
            }
        });
        bindNode(currentNode, viewHolder, position);
    }
}
