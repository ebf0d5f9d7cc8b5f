/*
 * Binds rows of a teaching-plan file list, showing a file-type icon, name, creation time, size,
 * uploader and download progress. It routes each row's cancel and pause buttons to the injected
 * IDownLoadManager. Each click handler reads the item's status to decide which download call to
 * make, if any. It passes the item's url, its real file name where the call takes one, and the
 * position the item had when bound. The context given to the constructor is used for the icon
 * lookup.
 */
package online.pelviro.qxt2.module_teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import java.util.List;

import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.entity.TeachingPlanEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 项目名称: qxt2
 * 类的介绍: 平台管理适配器
 */
public class TeachingPlanManagePlatformListAdapter extends BaseQuickAdapter<TeachingPlanEntity, BaseViewHolder> {

    public final IDownLoadManager downloadManager;
    public final Context context;

    public TeachingPlanManagePlatformListAdapter(Context context, @Nullable List<TeachingPlanEntity> data, IDownLoadManager downloadManager) {
        super(R.layout.item_teaching_plan_platform_list, data);
        this.context = context;
        this.downloadManager = downloadManager;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TeachingPlanEntity item) {
        // Captured at bind time and carried into both click handlers; it is not looked up again
        // when a button is tapped.
        int itemPosition = getItemPosition(item);
        int fileTypeIcon;//根据文件的格式，进行显示对应文件的图标
        // Icon source in priority order: the entity's extension with dots removed and lowercased,
        // e.g. .PDF becomes pdf; otherwise the extension parsed from the file name; otherwise an
        // empty string.
        if (!TextUtils.isEmpty(item.getExtension())) {
            fileTypeIcon = FileUtils.getFileTypeIcon(context, item.getExtension().replace(".", "").toLowerCase());
        } else {
            if (FileUtils.getExtensionFromPath(item.getFileName()) != null && !TextUtils.isEmpty(FileUtils.getExtensionFromPath(item.getFileName()))) {
                fileTypeIcon = FileUtils.getFileTypeIcon(context, FileUtils.getExtensionFromPath(item.getFileName()));
            } else {
                fileTypeIcon = FileUtils.getFileTypeIcon(context, "");
            }
        }
        helper.setImageResource(R.id.iv_file_type, fileTypeIcon);
        ImageView btnCancel = helper.getView(R.id.iv_cancel);
        ImageView btnAction = helper.getView(R.id.iv_pause);
        HorizontalProgressView progressBar = helper.getView(R.id.horizonProgressBar);
        TextView tvFileStatus = helper.getView(R.id.tv_download_status);
        helper.setText(R.id.tv_file_name, item.getFileName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The size text is shown only for positive sizes and cleared otherwise.
        if (item.getFileSize() > 0) {
            helper.setText(R.id.tv_file_size, FileUtils.formatFileSize(item.getFileSize()));
        } else {
            helper.setText(R.id.tv_file_size, "");
        }
        helper.setText(R.id.tv_teacher_name, item.getCreateUserName());
        // Progress from 1 to 100 is applied and 0 resets the bar; any other value, such as a
        // negative one, leaves the bar as it was. The inner comparisons skip setProgress when the
        // bar already shows that value.
        if (item.progress > 0 && item.progress <= 100) {
            if (progressBar.getProgress() != item.progress) {
                progressBar.setProgress(item.progress);
            }
        } else {
            if (item.progress == 0) {
                if (progressBar.getProgress() != 0) {
                    progressBar.setProgress(0);
                }
            }
        }
        // Listeners are replaced on each bind so that a reused row acts on its current item.
        btnCancel.setOnClickListener(v -> onCancelClick(item, itemPosition, v));
        btnAction.setOnClickListener(v -> onPauseClick(item, itemPosition, v));

    }

    private void onCancelClick(TeachingPlanEntity item, int position, View v) {
        // The manager is called only for statuses 1, 2, 5 and 6; any other status ignores the tap.
        if (item.status == 6 || item.status == 2 || item.status == 5 || item.status == 1) {
            //取消下载
            downloadManager.cancel(item.url, item.realFileName, position);
        }

    }

    private void onPauseClick(TeachingPlanEntity item, int position, View view) {
        // Status 2 calls pause and status 1 calls restart with the url and real file name; any
        // other status ignores the tap.
        if (item.status == 2) {
            //暂停
            downloadManager.pause(item.url, position);
        } else if (item.status == 1) {
            //恢复
            downloadManager.restart(item.url, item.realFileName, position);
        }

    }


}
