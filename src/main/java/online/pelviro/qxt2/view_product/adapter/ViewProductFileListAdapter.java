/*
 * Lists a product's files. Each row gets an icon picked from the file suffix and a text line with
 * the file name, and that line is removed from the layout when the name is empty.
 */
package online.pelviro.qxt2.view_product.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.entity.ViewProductFileListEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ViewProductFileListAdapter extends BaseQuickAdapter<ViewProductFileListEntity, BaseViewHolder> {

    /**
     * The context used to look up the file-type icon.
     */
    public final Context context;
    public final IDownLoadManager downLoadManager;

    public ViewProductFileListAdapter(Context context, @Nullable List<ViewProductFileListEntity> data, IDownLoadManager downLoadManager) {
        super(R.layout.item_view_product_file_list, data);
        this.context = context;
        this.downLoadManager = downLoadManager;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ViewProductFileListEntity item) {
        getItemPosition(item);
        String suffix = item.getSuffix();

        int fileIcon;

        // The suffix is normalized before the lookup, so ".PDF" becomes "pdf". A null or empty
        // suffix asks for the icon of an empty type.
        if (!TextUtils.isEmpty(suffix)) {
            fileIcon = FileUtils.getFileTypeIcon(context,suffix.replace(".","").toLowerCase());

        }else {
            fileIcon = FileUtils.getFileTypeIcon(context,"");
        }
        helper.setImageResource(R.id.iv_file_type, fileIcon);

        if (TextUtils.isEmpty(item.getName())) {
            // The later setGone call leaves the view GONE, so the row collapses instead of keeping
            // blank space.
            helper.setVisible(R.id.tv_file_type, false);
            helper.setGone(R.id.tv_file_type, true);
        } else {
            // Shows the view again for a recycled row that an empty name had hidden.
            helper.setGone(R.id.tv_file_type, false);
            helper.setText(R.id.tv_file_type, item.getName());
        }

    }
}
