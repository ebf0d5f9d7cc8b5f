/*
 * Lists invoices in a bottom sheet and lets the user pick one or ask to add a new one. The
 * constructor sets up the list and the add row, then copies the passed items into invoiceItems; a
 * tap on an item or the add row reports to the listener and closes the sheet. Back presses and
 * outside taps are disabled, so the user closes it by a choice that has a listener set.
 */
package online.pelviro.qxt2.view_product.dialog;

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
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.InvoiceListAdapter;

/**
 * 发票列表
 */
public class InvoiceBottomSheetDialog extends BottomSheetDialog {

    public Context context;
    /**
     * Handed to the adapter by initView and filled afterwards by the constructor with the passed
     * items; a null list leaves it empty.
     */
    public List<InvoiceModelItem> invoiceItems = new ArrayList<>();

    // 发票点击回调
    public interface OnInvoiceChooseClick {
        void onInvoiceChosen(InvoiceModelItem invoiceItem);
        void onAddInvoice();
    }

    /**
     * Nullable; while it is null, taps do nothing and the sheet stays open.
     */
    public OnInvoiceChooseClick listener;

    public void setOnInvoiceChooseClick(OnInvoiceChooseClick listener) {
        this.listener = listener;
    }

    public InvoiceBottomSheetDialog(@NonNull Context context, List<InvoiceModelItem> invoiceItemList) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        // initView runs first, so the adapter gets invoiceItems while it is still empty and the
        // passed items are added to that same list object afterwards.
        initView();
        if (invoiceItemList != null) {
            invoiceItems.addAll(invoiceItemList);
        }
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invoice_bottom_sheet, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        BaseQuickAdapter adapter = new InvoiceListAdapter(invoiceItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Clicks reach onItemClick with the adapter and position of the tapped row.
        adapter.setOnItemClickListener(this::onItemClick);

        // “新增发票”点击事件
        RelativeLayout rlAddInvoice = view.findViewById(R.id.rl_add_invoice);
        rlAddInvoice.setOnClickListener(this::onAddInvoiceClick);
    }

    /**
     * item点击事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the adapter by position and cast to InvoiceModelItem.
        InvoiceModelItem invoiceItem = (InvoiceModelItem) adapter.getItem(position);
        // Dismiss sits inside the check, so with no listener the sheet does not close.
        if (listener != null) {
            listener.onInvoiceChosen(invoiceItem);
            this.dismiss();
        }
    }

    /**
     * 新增发票点击
     */
    private void onAddInvoiceClick(View view) {
        // Like item taps, this closes the sheet only when a listener is present.
        if (listener != null) {
            listener.onAddInvoice();
            this.dismiss();
        }
    }
}
