/*
 * A bottom sheet that lists invoice entries in a RecyclerView, with an add-invoice row below. A
 * tap on an item reports the chosen InvoiceModelItem to the callback, and a tap on the add row
 * reports an add request; either one then closes the sheet. The constructor builds the views first
 * and then appends the given entries to invoiceList, the same list object handed to the adapter.
 */
package online.pelviro.qxt2.module_parent.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.InvoiceListAdapter;

public class InvoiceBottomSheetDialog extends BottomSheetDialog {
    private Context context;
    /**
     * Initialized at declaration so the list exists when setupViews passes it to the adapter,
     * before the constructor fills it.
     */
    private List<InvoiceModelItem> invoiceList = new ArrayList<>();
    private OnInvoiceChooseClick chooseCallback;

    public InvoiceBottomSheetDialog(@NonNull Context context, List<InvoiceModelItem> invoiceList) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;

        setupViews();

        // A null argument leaves the list empty.
        if (null != invoiceList) this.invoiceList.addAll(invoiceList);
    }

    private void setupViews() {
        View cardView = LayoutInflater.from(context).inflate(R.layout
                .dialog_invoice_bottom_sheet, null);
        setContentView(cardView);
        // Back presses and outside touches do not close the sheet; it closes only through the item
        // or add handlers, and only when a callback is set.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        RecyclerView recyclerView = cardView.findViewById(R.id.recyclerView);
        InvoiceListAdapter adapter = new InvoiceListAdapter(invoiceList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onInvoiceItemClick);

        RelativeLayout rlAddInvoice = cardView.findViewById(R.id.rl_add_invoice);
        rlAddInvoice.setOnClickListener(this::onAddInvoiceClick);
    }

    /**
     * position indexes the adapter's data, and the item is cast to InvoiceModelItem.
     */
    private void onInvoiceItemClick(BaseQuickAdapter adapter, View view, int position) {
        InvoiceModelItem item = (InvoiceModelItem) adapter.getItem(position);
        // Without a callback the tap is ignored and the sheet stays open.
        if (null != chooseCallback) {
            chooseCallback.onInvoiceChosen(item);
            dismiss();
        }
    }

    private void onAddInvoiceClick(View view) {
        if (null != chooseCallback) {
            chooseCallback.onAddInvoice();
            dismiss();
        }
    }

    /**
     * The callback must be set for any tap to take effect or close the sheet.
     */
    public void setChooseCallback(OnInvoiceChooseClick chooseCallback) {
        this.chooseCallback = chooseCallback;
    }

    public interface OnInvoiceChooseClick {
        void onInvoiceChosen(InvoiceModelItem invoiceModelItem);

        void onAddInvoice();
    }
}
