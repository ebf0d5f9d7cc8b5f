/*
 * Binds each achievement type to a list row that shows its name and an icon, preferring a PNG
 * cached in the app's image directory. When the cached file is missing, the icon for this bind is
 * loaded from the item's URL, and the same file is downloaded by its id into the cache so later
 * binds can read it from disk. The base list adapter drives it: getLayoutId supplies the row
 * layout, newViewHolder wraps each inflated row, and convert fills that holder for each position.
 */
package online.pelviro.qxt2.module_teacher.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xuexiang.xui.adapter.listview.BaseListAdapter;

import java.io.File;
import java.util.List;

import online.pelviro.qxt2.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt2.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.module_teacher.R;

public class OpenClassAchievementTypeAdapter extends BaseListAdapter<OpenClassAchievementTypeItem, OpenClassAchievementTypeAdapter.ViewHolder> {

    public OpenClassAchievementTypeAdapter(Context context, List<OpenClassAchievementTypeItem> achievementTypeItems) {
        super(context, achievementTypeItems);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_openclass_achievement_type;
    }

    @Override
    public void convert(ViewHolder holder, OpenClassAchievementTypeItem item, int position) {
        ViewHolder.getNameText(holder).setText(item.getAchievementName());
        // The icon file id doubles as the cached file's base name, so with the image directory it
        // forms basePath/id.png; for example, id "a1" gives ".../a1.png". If either the id or the
        // directory is empty, no icon load starts at all.
        String imageName = item.getIconFileId();
        String basePath = FilePathUtils.getImageDirectory(this.getContext());
        if (!TextUtils.isEmpty(imageName) && !TextUtils.isEmpty(basePath)) {
            String toPath = basePath + File.separator + imageName + ".png";
            File file = new File(toPath);
            if (file.exists()) {
                LogUtils.d("图片地址", toPath + "  文件存在");
                GlideLoadUtils.getInstance().loadImage(this.getContext(), toPath, ViewHolder.getIconImage(holder), R.drawable.icon_default_picture_square);
            } else {
                LogUtils.d("图片地址", toPath + "  文件不存在");
                String url = item.getFileURL();
                LogUtils.d("图片地址", "地址：" + url);
                GlideLoadUtils.getInstance().loadImage(this.getContext(), url, ViewHolder.getIconImage(holder), R.drawable.icon_default_picture_square);
                // The download writes into the same directory, under the same name, that the
                // existence check above looks for, so after it succeeds the next bind of this item
                // takes the disk branch instead of the URL.
                NetUtils.getInstance().downloadFileById(imageName, basePath, imageName + ".png", new HttpDownloadCallBack() {
                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onSuccess(String filePath) {
                        File file = new File(filePath);
                        // a file this small is a failed download
                        if (file.length() < 2048) {
                            if (file.delete()) {
                                LogUtils.d("图片地址", filePath + "  文件太小，下载错误，删除");
                            }
                        }
                    }

                    @Override
                    public void onProgress(int percent, long writeLength, long contentLength) {

                    }
                });
            }
        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder {

        public final ImageView iconImage;
        public final TextView nameText;

        /**
         * Both views are looked up once per inflated row, so convert reuses them on every bind
         * instead of searching the view tree each time.
         */
        public ViewHolder(View view) {
            iconImage = view.findViewById(R.id.iv_achievement_type);
            nameText = view.findViewById(R.id.tv_achievement_type);
        }

        public static TextView getNameText(ViewHolder holder) {
            return holder.nameText;
        }

        public static ImageView getIconImage(ViewHolder holder) {
            return holder.iconImage;
        }
    }
}
