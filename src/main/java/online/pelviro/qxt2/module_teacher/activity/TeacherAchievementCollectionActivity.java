/*
 * Lists the achievements for one open class and lesson, and plays an achievement's audio in a
 * dialog. initView injects the routing extras and builds the list adapter, initData routes the
 * adapter's audio clicks to onAudioClick, and onWindowReady fetches the achievement types from the
 * server. Audio takes one of three paths: a network path is played directly, a cached local file
 * is played, or the file is downloaded, recorded in the file database and then played. The base
 * class's loadingDialog is shown and dismissed around both network calls.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.db.FileDbUtils;
import online.pelviro.qxt2.common_base.entity.AudioMedia;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt2.common_base.utils.FileDownloadUtils;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.TeacherAchievementCollectionAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeacherAchievementCollectionBinding;
import online.pelviro.qxt2.module_teacher.dialog.AudioPlayDialog;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

/**
 * 成果收集
 */
@Route(path = "/teacher/achievement_collection")
public class TeacherAchievementCollectionActivity extends BaseViewBindingActivity<ActivityTeacherAchievementCollectionBinding> {

    /**
     * Filled from the "OpenClassID" extra by the inject call in initView, and sent together with
     * lessonId in the achievement request.
     */
    @Autowired(name = "OpenClassID")
    public String openClassId;

    @Autowired(name = "lessonId")
    public String lessonId;

    public TeacherAchievementCollectionAdapter adapter;

    @Override
    public void initView() {
        // Must run before anything reads openClassId or lessonId, because it fills them from the
        // intent extras.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("我的成果");
        titleBar.setLeftClickListener(this::onBackClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Created here and reused by initData and the request callback, so those rely on initView
        // having run first.
        adapter = new TeacherAchievementCollectionAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_achievement_collection;
    }

    @Override
    public void onWindowReady() {
        loadAchievementTypes();
    }

    @Override
    public void initData() {
        // Dereferences the adapter built in initView. Clicks arrive at onAudioClick with an
        // AudioMedia and its position.
        adapter.setAudioMediaClick(this::onAudioClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    // 获取成果类型列表
    public final void loadAchievementTypes() {
        // onStart shows the loading dialog and onFinish dismisses it, so the dialog brackets the
        // whole request.
        HttpTeacherUtils.getInstance().getTeachingResultsFilesByOpenClass(this, openClassId, lessonId, new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                XToastUtils.showToast(errMsg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                // A delivered response can still carry a server-side failure flag. In that case
                // the server's message is shown and the list is left untouched.
                if (httpEntity.isSuccess()) {
                    List<OpenClassAchievementTypeItem> list = JSON.parseArray(httpEntity.getData(), OpenClassAchievementTypeItem.class);
                    // A null parse result and an empty array both reveal the empty-state view. For
                    // example, data "[]" parses to size 0, so shownull becomes visible and the
                    // adapter keeps its initial contents.
                    if (list != null) {
                        if (list.size() > 0) {
                            adapter.setNewInstance(list);
                        } else {
                            binding.shownull.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.shownull.setVisibility(View.VISIBLE);
                    }
                } else {
                    XToastUtils.showToast(httpEntity.getMsg());
                }
            }
        });
    }

    /**
     * A non-null network path always wins, even if a local copy exists. Only without one is the
     * download cache searched by file id and name.
     */
    public final void onAudioClick(AudioMedia audioMedia, int position) {
        if (audioMedia.getNetPath() != null) {
            showAudioPlayDialog(audioMedia.getNetPath(), audioMedia.getFileName(), position);
        } else {
            File file = FileDbUtils.findCachedFile(FilePathUtils.getDownloadDirectory(context), audioMedia.getFileId(), audioMedia.getFileName());
            // A database record whose file is gone from disk counts as a miss, which triggers a
            // fresh download.
            if (file == null || !file.exists()) {
                downloadAudio(FilePathUtils.getDownloadDirectory(this), audioMedia.getFileId(), audioMedia.getFileName(), position);
            } else {
                showAudioPlayDialog(file.getAbsolutePath(), audioMedia.getFileName(), position);
            }
        }
    }

    /**
     * Picks a local name that does not clash inside path, downloads fileId to it, records the
     * mapping and then plays the file. Once the record exists, later clicks on the same audio take
     * the cached branch in onAudioClick.
     */
    public final void downloadAudio(String path, String fileId, String fileName, int position) {
        String localName = FileUtils.getUniqueFileName(path, fileName);

        FileDownloadUtils.download(fileId, path, localName, new HttpDownloadCallBack() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                XToastUtils.showToast("下载失败，请重试！");
            }

            @Override
            public void onSuccess(String filePath) {
                File file = new File(filePath);
                // Saved before playback so the next lookup by fileId and fileName finds this copy.
                // file.length() stores the size of the file as it sits on disk.
                FileDbUtils.saveFileRecord(fileId, fileName, localName, path, file.length());
                showAudioPlayDialog(file.getAbsolutePath(), fileName, position);
            }

            @Override
            public void onProgress(int progress, long downloadSize, long totalSize) {

            }

            @Override
            public void onStart() {
                loadingDialog.setMessage("成果加载中");
                loadingDialog.show();
            }
        });
    }

    /**
     * Opens a new dialog on every call. The path is either a network path or an absolute local
     * file path, depending on which branch of onAudioClick led here.
     */
    public final void showAudioPlayDialog(String path, String fileName, int position) {
        LogUtils.d("音频路径", path);
        new AudioPlayDialog(this, path, fileName, position).show();
    }
}
