// Stand-in for XUI's BaseTagAdapter (library not served by any registry): the list adapter of
// a FlowTagLayout; tags are appended with addTags and shown one view per tag.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;

import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.util.List;

public abstract class BaseTagAdapter<T, H> extends BaseListAdapter<T, H> {

    public BaseTagAdapter(Context context) {
        super(context);
    }

    /** Appends the tags and refreshes the layout. */
    void addTags(List<T> tags) {
        if (tags != null) {
            mData.addAll(tags);
        }
        notifyDataSetChanged();
    }
}
