package online.pelviro.qxt2.common_base.treelist;

import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项点击：展开/收起节点，并回调点击监听器
 */
public class TreeListViewAdapter$1 implements AdapterView.OnItemClickListener {
    public TreeListViewAdapter adapter;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.toggle(position);
        if (TreeListViewAdapter.getClickListener(adapter) != null) {
            // Toggling only changes rows after the given position, so this is still the clicked
            // node.
            TreeListViewAdapter.getClickListener(adapter).onNodeClick(adapter.visibleNodes.get(position), position);
        }
    }
}
