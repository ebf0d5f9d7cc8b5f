// Stand-in for XUI's MaterialSpinner (library not served by any registry): a TextView that
// opens a drop-down list of its items on click; picking an item shows it as the text and fires
// OnItemSelectedListener.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

public class MaterialSpinner extends AppCompatTextView {

    private ListAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private ListPopupWindow mPopup;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    /**
     * In this stub, setting the items leaves the shown text unchanged until the user picks one.
     * The library's spinner shows the first item, or its hint, as soon as items are set.
     */
    public <T> void setItems(List<T> items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
    }

    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        if (mPopup != null) {
            mPopup.dismiss();
            mPopup = null;
        }
    }

    public <T> void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        mListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void showDropDown() {
        if (mAdapter == null || mAdapter.getCount() == 0 || !isEnabled()) {
            return;
        }
        if (mPopup == null) {
            mPopup = new ListPopupWindow(getContext());
            mPopup.setAnchorView(this);
            mPopup.setModal(true);
            mPopup.setAdapter(mAdapter);
            mPopup.setOnItemClickListener((parent, view, position, id) -> {
                Object item = mAdapter.getItem(position);
                setText(item == null ? "" : item.toString());
                mPopup.dismiss();
                if (mListener != null) {
                    mListener.onItemSelected(this, position, id, item);
                }
            });
        }
        mPopup.show();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }
}
