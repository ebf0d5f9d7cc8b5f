/*
 * Shows the teaching plans of one lesson and lets a row click open a cached copy of the plan's
 * file or download it. initView injects lessonId and connects the DownLoadManager, the adapter and
 * the empty placeholder. onWindowReady then fetches the plans, gives each one its URL and a local
 * file name, and refills planList. Download events name a row position and update that planList
 * entry's status, progress and sizes before refreshing the row. A finished download is recorded
 * through FileDbUtils, so later lookups by plan id and file name find the file. A row click makes
 * a wrapper observer current, which also drives the loading dialog, and onDestroy clears the
 * observer.
 */
package online.pelviro.qxt2.module_teacher.activity;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.db.FileDbUtils;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt2.filedown.interfaces.Observer;
import online.pelviro.qxt2.filedown.manager.DownLoadManager;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.adapter.TeachingPlanManagePlatformListAdapter;
import online.pelviro.qxt2.module_teacher.databinding.ActivityTeachingPlanManagePlatformListBinding;
import online.pelviro.qxt2.module_teacher.entity.TeachingPlanEntity;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

/**
 * ARouter opens this activity for this path; the caller supplies lessonId as an extra.
 */
@Route(path = "/teacher/teaching_plan_manage_platform_list")
/**
 * 平台下的教案列表
 */
public class TeachingPlanManagePlatformListActivity extends BaseViewBindingActivity<ActivityTeachingPlanManagePlatformListBinding> implements Observer {
    /**
     * 备课ID
     */
    @Autowired(name = "lessonId")
    public String lessonId;
    /**
     * Built in initView over planList itself, so rows change by mutating planList and then
     * notifying the adapter.
     */
    public TeachingPlanManagePlatformListAdapter adapter;

    /**
     * Download callbacks reach entries by row position, so this list's order must match the
     * adapter's rows.
     */
    public final List<TeachingPlanEntity> planList = new ArrayList<>();

    /**
     * Kept so that onDestroy can detach the observer; it is null until initView assigns it.
     */
    private IDownLoadManager downLoadManager;

    @Override
    public void initView() {
        // Must run before anything reads lessonId, because it fills that field from the Intent
        // extras.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("教案管理");
        titleBar.setLeftClickListener(v -> onBackClick(v));
        // Built with the same download directory that the cache lookups in this class search.
        IDownLoadManager manager = DownLoadManager
                .getInstance(new DownLoadManager.Build()
                        .setDownloadPath(FilePathUtils.getDownloadDirectory(this)));
        // The activity stays the observer until a row click swaps in a different one or it is destroyed.
        manager.setObserver(this);
        downLoadManager = manager;
        adapter = new TeachingPlanManagePlatformListAdapter(context, planList, manager);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());
        binding.recycleView.setAdapter(adapter);
        // Only full-data changes reach onChanged. notifyItemChanged from download events reports a
        // range change instead, so the empty view is decided after each load.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (planList.size() == 0) binding.llEmpty.setVisibility(View.VISIBLE);
                else binding.llEmpty.setVisibility(View.GONE);
            }
        });
        // Passes on the manager captured here so that the click handler can start downloads and
        // swap observers.
        adapter.setOnItemClickListener((baseAdapter, clickedView, position) -> {
            onItemClick(manager, baseAdapter, clickedView, position);
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initView has assigned the field. Clearing it
        // means the manager no longer holds this activity or the click wrapper as its observer.
        if (downLoadManager != null) {
            downLoadManager.setObserver(null);
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching_plan_manage_platform_list;
    }

    @Override
    public void onWindowReady() {
        // Each call fetches the plans again, and a successful parse replaces the list.
        loadTeachingPlans();
    }

    public final void loadTeachingPlans() {
        HttpTeacherUtils.getInstance().getTeachPlan(context, lessonId, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity data, String json) {
                // A server-reported failure shows its message and still reaches the notify below,
                // so the empty view reflects the list as it stands.
                if (data.isSuccess()) {
                    List<TeachingPlanEntity> resultList = JSON.parseArray(data.getData(), TeachingPlanEntity.class);
                    // A null parse result leaves planList as it was.
                    if (resultList != null) {
                        // 链接写上去
                        for (TeachingPlanEntity item : resultList) {
                            item.url = item.getTeachPlanURL();
                            // 判断目录里有没有这个文件
                            File downloadedFile = FileDbUtils.findCachedFile(
                                    FilePathUtils.getDownloadDirectory(context),
                                    item.getTeachPlanId(), item.getFileName());
                            // A file that is registered for this plan id and file name and still
                            // on disk keeps its name. Otherwise FileUtils.getUniqueFileName picks
                            // the name; onItemClick later passes realFileName to manager.download.
                            if (downloadedFile != null && downloadedFile.exists()) {
                                item.realFileName = downloadedFile.getName();
                            } else {
                                item.realFileName = FileUtils.getUniqueFileName(FilePathUtils.getDownloadDirectory(context), item.getFileName());
                            }
                        }

                        // The same list object is cleared and refilled because the adapter holds
                        // this exact list.
                        planList.clear();
                        planList.addAll(resultList);
                    }
                } else {
                    XToastUtils.error(data.getMsg());
                }
                // Runs in both branches. It fires onChanged and so updates the empty view.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures only show a toast; planList is left unchanged.
                XToastUtils.error(msg);
            }
        });
    }

    /**
     * Holds the result of the latest cache lookup. The click handler and the finish callback of
     * the click wrapper share it, and each click resets it.
     */
    public File downloadedFile = null;

    /**
     * A file that is registered and present on disk is opened directly. Otherwise a row at status
     * 0, 3 (cancelled) or 5 (failed) starts a download, and any other status ignores the click.
     */
    private void onItemClick(IDownLoadManager manager, BaseQuickAdapter dataQuickAdapter, View adapterView, int position) {
        TeachingPlanEntity item = (TeachingPlanEntity) dataQuickAdapter.getItem(position);
        downloadedFile = null;
        // A lookup exception is logged and treated as not cached, so the click falls through to
        // the status check.
        try {
            downloadedFile = FileDbUtils.findCachedFile(FilePathUtils.getDownloadDirectory(context),
                    item.getTeachPlanId(), item.getFileName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (downloadedFile != null && downloadedFile.exists()) {
            FileUtils.showFile(TeachingPlanManagePlatformListActivity.this,
                    downloadedFile.getAbsolutePath());
        } else if (item.status == 0 || item.status == 3 || item.status == 5) {
            // Downloads under realFileName, which was chosen during loading. The row position
            // travels with the request so that each callback can find its row.
            manager.download(item.url, item.realFileName, position);
            // Becomes the observer after the download call. Each callback forwards to the
            // activity's own handler for the row state and adds dialog or toast work. It stays the
            // observer until another click or onDestroy.
            manager.setObserver(new Observer() {
                @Override
                public void onDownloadError(String url, int position) {
                    TeachingPlanManagePlatformListActivity.this.onDownloadError(url, position);
                    loadingDialog.dismiss();
                    XToastUtils.error("文件下载失败");
                }

                @Override
                public void onDownloadFinish(String url, int position) {
                    loadingDialog.dismiss();
                    // The finished row is registered under the same plan id and file name that the
                    // lookup above uses, so the next click finds it.
                    TeachingPlanManagePlatformListActivity.this.onDownloadFinish(url, position);
                    TeachingPlanEntity finishedItem = planList.get(position);
                    downloadedFile = FileDbUtils.findCachedFile(FilePathUtils.getDownloadDirectory(context),
                            finishedItem.getTeachPlanId(), finishedItem.getFileName());
                    // A null lookup leaves the file unopened, while the row already shows status
                    // 4.
                    if (downloadedFile != null) {
                        FileUtils.showFile(context, downloadedFile.getAbsolutePath());
                    }
                }

                @Override
                public void onDownloadCancel(String url, int position) {
                    TeachingPlanManagePlatformListActivity.this.onDownloadCancel(url, position);
                }

                @Override
                public void onDownloadWait(String url, int position) {
                    TeachingPlanManagePlatformListActivity.this.onDownloadWait(url, position);
                }

                @Override
                public void onDownloadStart(String url, int position) {
                    TeachingPlanManagePlatformListActivity.this.onDownloadStart(url, position);
                    // The dialog appears at start and is dismissed only on finish or error; cancel
                    // and wait leave it as it is.
                    loadingDialog.show();
                }

                @Override
                public void onDownloadProgress(String url, int position, int percent, long totalSize) {
                    TeachingPlanManagePlatformListActivity.this.onDownloadProgress(url, position, percent, totalSize);
                    loadingDialog.setMessage("加载中");
                }
            });
        }
    }

    /**
     * Status 5 lets a later click retry, since onItemClick accepts 0, 3 and 5. Progress is set to
     * -1.
     */
    @Override
    public void onDownloadError(String url, int position) {
        planList.get(position).isDownLoading = false;
        planList.get(position).progress = -1;
        planList.get(position).status = 5;
        adapter.notifyItemChanged(position);
    }

    /**
     * Records the plan id, the file name, the realFileName it was saved under, the download
     * directory and the plan's length. Both list loading and the click handler look files up by
     * that plan id and file name.
     */
    @Override
    public void onDownloadFinish(String url, int position) {
        TeachingPlanEntity teachingPlan = planList.get(position);
        teachingPlan.isDownLoading = false;
        teachingPlan.status = 4;
        FileDbUtils.saveFileRecord(teachingPlan.getTeachPlanId(), teachingPlan.getFileName(), teachingPlan.realFileName, FilePathUtils.getDownloadDirectory(context), teachingPlan.getLength());
        adapter.notifyItemChanged(position);
    }

    /**
     * Resets every progress field to zero. Status 3 lets a click start the download again.
     */
    @Override
    public void onDownloadCancel(String url, int position) {
        planList.get(position).isDownLoading = false;
        planList.get(position).progress = 0;
        planList.get(position).percent = 0;
        planList.get(position).totalSize = 0;
        planList.get(position).currSize = 0;
        planList.get(position).status = 3;
        adapter.notifyItemChanged(position);
    }

    /**
     * Status 1 is not accepted by the click handler, so clicks on a waiting row are ignored.
     */
    @Override
    public void onDownloadWait(String url, int position) {
        planList.get(position).isDownLoading = false;
        planList.get(position).status = 1;
        adapter.notifyItemChanged(position);
    }

    /**
     * Status 6 is likewise outside 0, 3 and 5, so clicks are ignored once the download starts.
     */
    @Override
    public void onDownloadStart(String url, int position) {
        planList.get(position).isDownLoading = false;
        planList.get(position).status = 6;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onDownloadProgress(String url, int position, int percent, long totalSize) {
        planList.get(position).progress = percent;
        planList.get(position).isDownLoading = true;
        planList.get(position).percent = percent;
        planList.get(position).totalSize = totalSize;
        // Bytes done are estimated from the percentage. For example, 40 percent of 2,500,000 gives
        // 1,000,000. The int cast truncates, so 7 percent of 150 (10.5) gives 10.
        planList.get(position).currSize = (int) ((double) percent / 100 * totalSize);

        // Status 2 keeps clicks ignored while data arrives.
        planList.get(position).status = 2;
        adapter.notifyItemChanged(position);
    }
}
