/*
 * Base ListView adapter over a tree. Subclasses supply allNodes and visibleNodes and draw each row
 * in getNodeView; this class indents rows by depth and toggles expansion. NodeItemClickListener
 * passes a row click to toggle and then to the node click listener.
 */
package online.pelviro.qxt2.common_base.treelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 树adapter
 */

public abstract class TreeListViewAdapter extends BaseAdapter {
    public List<Node> visibleNodes; //可见的节点
    public List<Node> allNodes; //树的所有节点
    public OnTreeNodeClickListener clickListener; //点击节点触发的方法回调

    public static OnTreeNodeClickListener getClickListener(TreeListViewAdapter adapter) {
        return adapter.clickListener;
    }

    public void toggle(int position) {
        // Leaves are ignored. After a toggle, the visible list is rebuilt from allNodes.
        Node node = visibleNodes.get(position);
        if (node == null || node.isLeaf()) return;
        node.setExpanded(!node.isExpanded());
        visibleNodes = TreeHelper.filterVisible(allNodes);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visibleNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取节点的视图
     *
     * @param node     数据
     * @param position 位置
     * @param convertView View
     * @param parent parent view
     * @return 节点视图
     */
    public abstract View getNodeView(Node node, int position, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Node node = visibleNodes.get(position);
        View convertView = getNodeView(node, position, view, viewGroup);
        // Left padding is 30 px per level, so a grandchild gets 60.
        convertView.setPadding(node.getLevel() * 30, 3, 3, 3);
        return convertView;
    }

    /**
     * 列表项点击：展开/收起节点，并回调点击监听器
     */
    public static class NodeItemClickListener implements AdapterView.OnItemClickListener {
        /**
         * Must be assigned before this listener is attached, because onItemClick uses it directly.
         */
        public TreeListViewAdapter adapter;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapter.toggle(position);
            if (TreeListViewAdapter.getClickListener(adapter) != null) {
                // A toggle only adds or removes rows after the clicked one, so
                // visibleNodes.get(position) is still the clicked node.
                TreeListViewAdapter.getClickListener(adapter).onNodeClick(adapter.visibleNodes.get(position), position);
            }
        }
    }
}
