// Stand-in for XUI's picker WheelAdapter (library not served by any registry): the items a
// WheelView shows.
package com.xuexiang.xui.widget.picker.widget.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
