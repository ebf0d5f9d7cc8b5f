/*
 * Lists the audio recordings of one lesson and achievement type, records new ones with a 60-second
 * countdown (at most three items in the list) and uploads the local ones as Base64. initView wires
 * the title bar, swipe menu, recorder callbacks and an adapter observer, and onWindowReady then
 * loads the server files into both netMedias and the adapter. Saving sends each local item through
 * uploadAudio and counts them in totalUploadCount; each UploadFileEvent received raises
 * uploadedCount, and the loading dialog closes once the count reaches the total. The recording
 * flag, recorder and timer are shared by toggleRecording, the timer's onFinish and onStop, and
 * each of these stops the recorder and resets the same views.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;
import com.xuexiang.xutil.display.DensityUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.OperationRemindDialog;
import online.pelviro.qxt2.common_base.entity.AudioMedia;
import online.pelviro.qxt2.common_base.entity.FileItem;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.OpenClassAchievementTypeItem;
import online.pelviro.qxt2.common_base.entity.TeachingResultsFileItem;
import online.pelviro.qxt2.common_base.event.UploadFileEvent;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.DateUtils;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.PermissionUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.LessonOutcomeUploadAudioAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityLessonOutcomeUploadAudioBinding;
import online.pelviro.qxt2.module_teacher.dialog.RenameFileDialog;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt2.module_teacher.utils.RecordUtil;
import online.pelviro.qxt2.module_teacher.utils.TeacherTimeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 上课录音Activity，上传多个录音文件
 */
@Route(path = "/teacher/lesson_outcome_upload_audio")
public class
LessonOutcomeUploadAudioActivity extends BaseViewBindingActivity<ActivityLessonOutcomeUploadAudioBinding> {
    public LessonOutcomeUploadAudioAdapter adapter; // 适配器
    /**
     * uploadedCount counts UploadFileEvent arrivals in the current save round, and
     * totalUploadCount counts the local recordings that round sends. onSaveClicked resets both to
     * 0 before each round.
     */
    public int uploadedCount = 0, totalUploadCount = 0;
    /**
     * Cleared at the start of uploadMedias, so checkUploadResults only sees ids from the current
     * round.
     */
    public final List<String> uploadedFileIds = new ArrayList<>(); // 保存上传后产生的文件ID
    @Autowired(name = "OpenClassAchievementType")
    public OpenClassAchievementTypeItem openClassAchievementType;
    @Autowired(name = "lessonId")
    public String lessonId;
    /**
     * Holds the items from the last server load. refreshUi compares its size with the adapter's to
     * decide whether there is anything left to save.
     */
    public final List<AudioMedia> netMedias = new ArrayList<>(); // 网络录音列表

    // 是否可以修改
    @Autowired(name = "isCanModify")
    public boolean canModify;

    public RecordUtil recordUtil; // 录音工具
    /**
     * Each startRecordTimer call cancels this timer and replaces it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set true only in toggleRecording. The stop branch of toggleRecording, the timer's onFinish
     * and onStop set it back to false.
     */
    public boolean recording = false; // 录音状态

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Both counters go back to 0 so a new round counts from zero. An empty list only shows a
     * toast.
     */
    private void onSaveClicked(View v) {
        List<AudioMedia> audioMedias = adapter.getData();
        if (audioMedias.size() > 0) {
            uploadedCount = 0;
            totalUploadCount = 0;
            uploadMedias(audioMedias);
        } else {
            XToastUtils.showToast("请新增录音");
        }
    }

    @Override
    public void initView() {
        // Injection must run before the next line reads openClassAchievementType, or that field is
        // still null.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(openClassAchievementType.getAchievementName());
        titleBar.setLeftClickListener(this::onBackClicked);
        titleBar.setOnRightBtnClick(this::onSaveClicked);
        adapter = new LessonOutcomeUploadAudioAdapter(this, this);
        binding.recyclerView.setLayoutManager(new XLinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 设置侧滑菜单
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setOnItemMenuClickListener(swipeMenuClickListener);
        binding.recyclerView.setAdapter(adapter);
        // 配置录音功能
        recordUtil = new RecordUtil(this, new RecordUtil.OnRecordResultListener() {
            @Override
            public void onStart() {
                LogUtils.d("录音", "开始倒计时");
                startRecordTimer();
            }

            @Override
            public void onStop() {

            }
        });
        recordUtil.setFailedResultListener(XToastUtils::showToast);
        recordUtil.setResultListener(this::onRecordFinished); // 录音结果监听器
        // onChanged fires on full data-set changes such as notifyDataSetChanged, so loadFileList
        // and toggleRecording refresh the UI through this observer. Other paths call refreshUi
        // themselves.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                refreshUi();
            }
        });
        // 音频频谱监听器
        recordUtil.setFftDataListener(this::showWaveData);
    }

    /**
     * 上传媒体文件
     *
     * @param audioMedias 音频对象
     */
    public final void uploadMedias(List<AudioMedia> audioMedias) {
        uploadedFileIds.clear();
        boolean isNotNet = false;
        // Looks for at least one local item. If the list holds only server items, nothing new is
        // uploaded and the loading dialog is never shown.
        for (AudioMedia audioMedia : audioMedias) {
            if (!audioMedia.getIsNetMedia()) {
                isNotNet = true;
                break;
            }
        }
        if (!isNotNet) {
            XToastUtils.showToast("请新增录音");
            return;
        }
        loadingDialog.show();
        List<String> fileIdList = new ArrayList<>();
        for (AudioMedia audioMedia : audioMedias) {
            if (audioMedia.getIsNetMedia()) continue; // 网络音频不再上传，无需关注其上传结果
            // Counted before the request starts, so the total is the number of local recordings sent
            // in this round.
            ++totalUploadCount;
            uploadAudio(audioMedia);
        }
        // Reached when every local file was missing: uploadAudio has decremented the total back to
        // 0, so no event will close the dialog. For example, two local items with one missing
        // leave the total at 1, and this branch is skipped.
        if (totalUploadCount == 0) {
            loadingDialog.dismiss();
            checkUploadResults();
        }
    }

    /**
     * 开始录音的倒计时
     */
    public final void startRecordTimer() {
        // Cancels any earlier timer so two countdowns never tick into the same label.
        if (countDownTimer != null) countDownTimer.cancel();
        // Runs for 60 s with 1 s ticks. A tick with 59 400 ms remaining shows 59, formatted as
        // "00:59".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int remainingSeconds = (int) (millisUntilFinished / 1000);
                binding.tvRecordTime.setText(formatDuration(remainingSeconds));
            }

            // Ends a recording that reached the limit with the same steps as the stop branch of
            // toggleRecording.
            @Override
            public void onFinish() {
                binding.llRecord.setVisibility(View.GONE);
                binding.tvRecordTime.setText(formatDuration(0));
                recordUtil.stop();
                recording = false;
                binding.btRecord.stopRippleAnimation();
            }
        };
        countDownTimer.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_outcome_upload_audio;
    }

    @Override
    public void initData() {
        binding.btRecord.setOnClickListener(this::toggleRecording);
    }

    /**
     * 音频重命名
     *
     * @param audioMedia 多媒体对象
     * @param suffix     文件后缀
     */
    private void renameMedia(AudioMedia audioMedia, int position, String newName, String suffix) {
        // The dialog's name and suffix are joined into the full file name, so "a" and ".mp3" give
        // "a.mp3".
        renameFile(audioMedia.getFileId(), newName + suffix, audioMedia, position);
    }

    /**
     * 保存重命名后的文件
     *
     * @param newFileName 新文件名
     * @param position    位置
     */
    public final void renameFile(String fileId, String newFileName, AudioMedia audioMedia, int position) {
        // Moves a local file into the Record folder under the music directory with its new name.
        // On success both the name and the path are updated, so a later upload reads the renamed
        // file.
        if (!audioMedia.getIsNetMedia()) { // 本地文件，重命名本地文件
            String oldRealPath = audioMedia.getRealPath(); // 旧路径
            String dir = String.format(Locale.getDefault(), "%s/Record/",
                    FilePathUtils.getMusicDirectory(this));
            File saveFile = new File(dir, newFileName);
            if (FileUtils.renameFile(oldRealPath, saveFile.getAbsolutePath())) {
                XToastUtils.showToastSequence("重命名成功");
                audioMedia.setFileName(newFileName);
                audioMedia.setRealPath(saveFile.getAbsolutePath());
                adapter.notifyItemChanged(position);
            } else {
                XToastUtils.showToast("文件重命名失败");
            }
        } else {
            // Renames a server item by its fileId. On success the whole list is reloaded instead
            // of updating the single row.
            NetUtils.getInstance().renameFile(this, fileId, newFileName, new HttpCallBack() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    loadingDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    loadingDialog.show();
                }

                @Override
                public void onSuccess(HttpEntity response, String body) {
                    if (response.isSuccess()) {
                        XToastUtils.showToastSequence("重命名成功");
                        loadFileList(); // 刷新列表
                    } else {
                        XToastUtils.showToast(response.getMsg());
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    XToastUtils.showToastRes(code);
                }
            });
        }
    }

    private void showWaveData(byte[] waveData) {
        binding.voiceWaveView.setWaveData(waveData);
    }

    /**
     * 录音完成后回调
     *
     * @param file 音频文件
     */
    private void onRecordFinished(File file) {
        LogUtils.d("录音文件路径", file.getAbsolutePath());
        LogUtils.d("录音文件大小", file.length() + " 字节");
        // Built with the name, path and time only; server items from toAudioMedias also carry a
        // file id and URL.
        AudioMedia audioMedia = new AudioMedia(
                FileUtils.getFileName(file.getAbsolutePath()),
                file.getAbsolutePath(),
                TeacherTimeUtils.now());
        adapter.addData(audioMedia);
        // Called directly because the observer's onChanged only covers full data-set changes.
        refreshUi();
    }

    /**
     * 根据列表数量和权限刷新空视图、录音按钮和保存按钮
     */
    public final void refreshUi() {
        LogUtils.d("录音文件数量", "" + adapter.getData().size());
        LogUtils.d("网络录音文件数量", "" + netMedias.size());
        // Shows the empty view only when the adapter holds no items, server ones included.
        if (adapter.getData().size() == 0) {
            binding.rlEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.rlEmpty.setVisibility(View.GONE);
        }
        // The permission request runs on every refresh, and the record button's visibility is set
        // only inside its callbacks.
        PermissionUtils.requestRecordPermission(this, new PermissionUtils.OnPermissionCallBack() {
            @Override
            public void onGranted(List<String> permissions) {
                // 最多3个录音
                if (canModify && adapter.getData().size() < 3) {
                    binding.btRecord.setVisibility(View.VISIBLE);
                } else {
                    binding.btRecord.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                XToastUtils.showToast("录音需要开启录音权限");
                binding.btRecord.setVisibility(View.INVISIBLE);
            }
        });
        // Save is shown only when the item is modifiable, the list holds at most three items, and
        // it holds more items than the last server load. For example, 2 loaded plus 1 recorded
        // gives 3 > 2, so save is visible; deleting the recording gives 2, so it is hidden.
        titleBar.setRightBtnVisible(canModify && adapter.getData().size() <= 3
                && adapter.getData().size() > netMedias.size());
    }

    public final SwipeMenuCreator swipeMenuCreator = this::createSwipeMenu;

    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        SwipeMenuItem renameItem = new SwipeMenuItem(context);
        SwipeMenuItem deleteItem = new SwipeMenuItem(context);
        renameItem.setText("重命名")
                .setBackgroundColor(Color.parseColor("#FF8049"))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setTextSize(14)
                .setTextColor(getResources().getColor(R.color.white))
                .setWidth(DensityUtils.dip2px(66.0F));
        deleteItem.setText("删除")
                .setBackgroundColor(getResources().getColor(R.color.red1))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setTextSize(14)
                .setTextColor(getResources().getColor(R.color.white))
                .setWidth(DensityUtils.dip2px(66.0F));
        // The order matters: rename is menu index 0 and delete is index 1, as onSwipeMenuClicked
        // reads from menuBridge.getPosition().
        rightMenu.addMenuItem(renameItem);
        rightMenu.addMenuItem(deleteItem);
    }

    public final OnItemMenuClickListener swipeMenuClickListener = this::onSwipeMenuClicked;

    private void onSwipeMenuClicked(SwipeMenuBridge menuBridge, int adapterPosition) {
        // Any playing item is stopped and its row reset before the rename or delete runs.
        menuBridge.closeMenu();
        // 有正在播放的语音时，先停止播放
        if (adapter.getSelectedPosition() != -1) {
            int playingPosition = adapter.getSelectedPosition();
            adapter.getAudioUtils().stop();
            adapter.setSelectedPosition(-1);
            // 还复初始状态
            adapter.notifyItemChanged(playingPosition);
        }
        // 如果点击的是重命名条目
        int position = menuBridge.getPosition();
        // position is the index of the menu button pressed; adapterPosition is the row it belongs
        // to.
        if (position == 0) {
            // 重命名
            AudioMedia audioMedia = adapter.getData().get(adapterPosition);
            RenameFileDialog dialog = new RenameFileDialog(this,
                    audioMedia.getFileName());
            dialog.setOnRenameFileListener((fileName, suffix) -> renameMedia(audioMedia, adapterPosition, fileName, suffix));
            dialog.show();
        } else if (position == 1) { // 点击了删除文件
            // 如果是网络文件，提示不可删除
            AudioMedia audioMedia = adapter.getData().get(adapterPosition);
            // Only local recordings can be deleted here; server items are refused with a toast.
            if (audioMedia.getIsNetMedia()) {
                XToastUtils.showToast("已上传的音频不可删除");
                return;
            }
            // 删除文件
            String filePath = audioMedia.getRealPath();
            confirmDelete(adapterPosition, filePath);
        }
    }

    /**
     * 确认删除
     *
     * @param position 文件在列表中的索引
     * @param filePath 文件路径
     */
    public final void confirmDelete(int position, String filePath) {
        OperationRemindDialog operationRemindDialog = new OperationRemindDialog(this, "删除后无法恢复" + "\n" + "是否确定删除");
        // The row and the file are removed only when the user confirms.
        operationRemindDialog.setPositiveButton("确定", () -> deleteAudio(position, filePath, operationRemindDialog));
        operationRemindDialog.setNegativeButton("取消", operationRemindDialog::dismiss);
        operationRemindDialog.show();
    }

    private void deleteAudio(int position, String filePath, OperationRemindDialog operationRemindDialog) {
        // Removes the row first, then the file on disk, then refreshes. The refresh can bring the
        // record button back once the list drops below three items.
        adapter.removeAt(position);
        FileUtils.deleteFile(filePath);
        refreshUi();
        operationRemindDialog.dismiss();
    }

    /**
     * 切换为录音状态
     *
     * @param v 点击 VIEW
     */
    private void toggleRecording(View v) {
        // Starting a recording first stops any playback and clears the selection. The countdown
        // begins later, through the recorder's onStart.
        if (!recording) {
            // 停止正在播放的语音
            adapter.getAudioUtils().stop();
            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetChanged();
            recordUtil.start();
            binding.llRecord.setVisibility(View.VISIBLE);
            recording = true;
            binding.btRecord.startRippleAnimation();
        } else {
            binding.llRecord.setVisibility(View.GONE);
            binding.tvRecordTime.setText(formatDuration(0));
            recordUtil.stop();
            countDownTimer.cancel();
            recording = false;
            binding.btRecord.stopRippleAnimation();
        }
    }

    /**
     * 格式化时间，例分秒如00:59，小于10会补零
     *
     * @param second 秒
     * @return 如00:59
     */
    public final String formatDuration(int second) {
        int minute = 0;
        // Example: 125 gives minute 2 and second 5, shown as "02:05". Values below 60 keep minute
        // at 0.
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        // Each part gets a leading zero when below 10, for example 5 seconds gives "00:05".
        // Minutes of 10 or more print unchanged.
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    @Override
    public void onDestroy() {
        // Stops the adapter's player before the activity is torn down.
        adapter.getAudioUtils().stop();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen in the middle of a recording runs the same stop steps as the button,
        // so the recorder and timer do not keep running.
        if (recording) {
            binding.llRecord.setVisibility(View.GONE);
            binding.tvRecordTime.setText(formatDuration(0));
            recordUtil.stop();
            countDownTimer.cancel();
            recording = false;
            binding.btRecord.stopRippleAnimation();
        }
    }

    @Override
    public void onWindowReady() {
        // The list is loaded only after initView has set up the adapter.
        loadFileList();
    }

    /**
     * 获取上课记录列表
     */
    public final void loadFileList() {
        // Asks for the files matching this lesson, achievement type id and requirements id.
        HttpTeacherUtils.getInstance().getTeachingResultsFilesByType(this, lessonId, openClassAchievementType.getAchievementTypeId(),
                openClassAchievementType.getAchievementTypeRequirementsId(),
                new HttpCallBack() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        loadingDialog.show();
                    }

                    @Override
                    public void onSuccess(HttpEntity response, String body) {
                        if (response.isSuccess()) {
                            List<TeachingResultsFileItem> fileItems =
                                    JSON.parseArray(response.getData(), TeachingResultsFileItem.class);
                            // netMedias is cleared even when parsing returns null; in that case
                            // the adapter keeps its old rows. notifyDataSetChanged then triggers
                            // refreshUi through the observer.
                            netMedias.clear();
                            if (fileItems != null) {
                                List<AudioMedia> audioMedias = toAudioMedias(fileItems);
                                netMedias.addAll(audioMedias);
                                adapter.setList(audioMedias);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            XToastUtils.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        XToastUtils.showToast(message);
                    }
                });
    }

    /**
     * 读取完网络列表后，将对象列表转换为音频对象列表
     *
     * @param fileItems 文件对象列表
     * @return 转换后的音频对象列表
     */
    public final List<AudioMedia> toAudioMedias(List<TeachingResultsFileItem> fileItems) {
        List<AudioMedia> audioMedias = new ArrayList<>();
        // Flattens the results: each result item may hold several files, and each file becomes one
        // AudioMedia carrying the parent's supplement flag. For example, results with 1 and 2
        // files give 3 items.
        for (TeachingResultsFileItem fileItem : fileItems) {
            // 设置那些是补录，用于区分
            List<FileItem> files = fileItem.getFileInfo();
            for (FileItem file : files) {
                // 创建新对象
                AudioMedia audioMedia = new AudioMedia(
                        file.getFileId(),
                        file.getFileName(),
                        file.getFileURL(),
                        file.getCreateTime());
                // 设置是否为补录
                audioMedia.setIsSupplement(fileItem.getIsSupplement());
                audioMedias.add(audioMedia);
            }
        }
        return audioMedias;
    }

    /**
     * 检查上传结果
     */
    public final void checkUploadResults() {
        // Warns only when the round produced no file ids. Success toasts come from uploadAudio's
        // callback.
        if (uploadedFileIds.size() <= 0) {
            XToastUtils.showToast("请新增录音");
        }
    }

    /**
     * 上传结果事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(UploadFileEvent event) {
        // Every event counts toward the round, but only non-empty ids are kept. With a total of 2,
        // the first event leaves the dialog open and the second closes it.
        ++uploadedCount;
        if (!TextUtils.isEmpty(event.getFileId())) uploadedFileIds.add(event.getFileId());
        LogUtils.e("上传结果来了:" + event.getFileId());
        if (uploadedCount >= totalUploadCount) {
            loadingDialog.dismiss();
            checkUploadResults();
        }
    }

    /**
     * 上传录音
     *
     * @param audioMedia 录音对象
     */
    public final void uploadAudio(AudioMedia audioMedia) {
        // The counter advances only through UploadFileEvent, not through this method's HTTP
        // callback.
        String audioAbsPath = audioMedia.getRealPath();
        File audioFile = new File(audioAbsPath);
        // A missing file is logged and taken out of the round's total. No request is made for it.
        if (!audioFile.exists()) {
            LogUtils.d("上传文件不存在", audioAbsPath);
            --totalUploadCount;
            return;
        }
        FileItem fileItem = new FileItem();
        // The whole file is read into one Base64 string in memory before the request is built.
        String encodeData = FileUtils.encodeFileToBase64(audioFile);
        fileItem.setFileContent(encodeData); // 文件转BASE64
        fileItem.setAchievementTypeID(openClassAchievementType.getAchievementTypeId());
        fileItem.setAchievementTypeRequirementsID(openClassAchievementType.getAchievementTypeRequirementsId());
        fileItem.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());
        fileItem.setLessonID(lessonId);
        String fileName = audioFile.getName();
        // Takes the suffix from the last dot inclusive, so "a.b.mp3" gives ".mp3". The name must
        // contain a dot.
        String fileSuffix = fileName.substring(fileName.lastIndexOf("."), fileName.length());
        // The file id and the uploaded name both come from the current time string, not from the
        // local file name.
        fileItem.setFileId(DateUtils.getCurrentTimeString());
        fileItem.setFileName(DateUtils.getCurrentTimeString() + fileSuffix);
        fileItem.setFileSize(audioFile.length());
        HttpTeacherUtils.getInstance().insertTeachingResult(this, fileItem, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity response, String body) {
                if (response.isSuccess()) {
                    XToastUtils.showToastSequence("上传成功");
                    // A successful upload reloads the list, and the new server items then count in
                    // netMedias.
                    loadFileList();
                } else {
                    XToastUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                XToastUtils.showToast(message);
            }
        });
    }

    @Override
    public boolean useEventBus() {
        // Registers the activity with the event bus so changeInformation receives UploadFileEvent
        // on the main thread.
        return true;
    }
}
