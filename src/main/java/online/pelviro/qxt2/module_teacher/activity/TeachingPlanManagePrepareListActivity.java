/*
 * Lists the resources prepared for one lesson, made up of product resources and lesson resources.
 * Each row opens in one of three ways: as a link, from a cached file, or after a download. After
 * ARouter fills lessonId and productId, onWindowReady loads the list, sets each row's URL and file
 * name, and replaces planList. A click on a link containing .mp4 goes to AppUtils.openUrl. Other
 * rows are looked up by file id and file name and opened if present, or else downloaded through a
 * wrapper observer that records and opens the file on finish. Opening a file, from a click or
 * after a download, reports the visit through recordPlanAccess with currentItemId.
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
import online.pelviro.qxt2.common_base.utils.AppUtils;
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
import online.pelviro.qxt2.module_teacher.entity.TeachingPreparePlanListEntity;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;

/**
 * ARouter opens this activity for this path; the caller supplies lessonId and productId as extras.
 */
@Route(path = "/teacher/teaching_plan_manage_prepare_list")
/**
 * 备课资源下的资源列表
 */
public class TeachingPlanManagePrepareListActivity extends BaseViewBindingActivity<ActivityTeachingPlanManagePlatformListBinding> implements Observer {
    /**
     * 备课ID
     */
    @Autowired(name = "lessonId")
    public String lessonId;

    /**
     * Filled from the "productId" extra and sent with each access record.
     */
    @Autowired
    public String productId;

    /**
     * Uses the same adapter type as the platform list, built here over planList itself.
     */
    public TeachingPlanManagePlatformListAdapter adapter;

    /**
     * Download callbacks reach entries by row position, so the order here is the order of the
     * rows.
     */
    public final List<TeachingPlanEntity> planList = new ArrayList<>();
    /**
     * 记录访问
     */
    public String currentItemId;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setTitle("备课");
        titleBar.setLeftClickListener(v -> onBackClick(v));
        IDownLoadManager manager = DownLoadManager
                .getInstance(new DownLoadManager.Build()
                        .setDownloadPath(FilePathUtils.getDownloadDirectory(this)));
        // The activity handles row-state events until a click makes the wrapper below the
        // observer.
        manager.setObserver(this);
        adapter = new TeachingPlanManagePlatformListAdapter(context, planList, manager);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());
        binding.recycleView.setAdapter(adapter);
        // loadPrepareList notifies only when the merged list is non-empty, so an empty or failed
        // result does not reach onChanged through that call.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (planList.size() == 0) binding.llEmpty.setVisibility(View.VISIBLE);
                else binding.llEmpty.setVisibility(View.GONE);
            }
        });
        adapter.setOnItemClickListener((baseAdapter, clickedView, position) -> {
            onItemClick(manager, baseAdapter, clickedView, position);
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Obtains the manager again through getInstance with the same download path, since no
        // field keeps it, then clears its observer.
        DownLoadManager.getInstance(new DownLoadManager.Build()
                .setDownloadPath(FilePathUtils.getDownloadDirectory(this)))
                .setObserver(null);
        super.onDestroy();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching_plan_manage_platform_list2;
    }

    @Override
    public void onWindowReady() {
        // Each call fetches the list again; only a non-empty result replaces it.
        loadPrepareList();
    }

    /**
     * A ".mp4" link opens as a URL without downloading. A registered file present on disk opens
     * locally. A row at status 0, 3 or 5 downloads; other statuses ignore the click.
     */
    private void onItemClick(IDownLoadManager manager, BaseQuickAdapter dataQuickAdapter, View adapterView, int position) {
        TeachingPlanEntity item = (TeachingPlanEntity) dataQuickAdapter.getItem(position);
        // Unlike the platform list, the lookup result stays local to this click.
        File downloadedFile = null;
        // Set before any branch so that the direct-open path's recordPlanAccess reports this row.
        currentItemId = item.getId();
        try {
            // 链接中含有.mp4时直接打开链接
            if (item.url == null || item.url.indexOf(".mp4") <= 0) {
                downloadedFile = FileDbUtils.findCachedFile(FilePathUtils.getDownloadDirectory(context),
                        item.getFileId(), item.getFileName());
            } else {
                // This branch returns without recording an access.
                AppUtils.openUrl(context, item.url);
                return;
            }
        } catch (Exception e) {
            // A lookup exception is logged, and the click carries on as not cached.
            e.printStackTrace();
        }
        if (downloadedFile != null && downloadedFile.exists()) {
            FileUtils.showFile(TeachingPlanManagePrepareListActivity.this,
                    downloadedFile.getAbsolutePath());
            // A visit is reported right after a cached file is opened.
            recordPlanAccess();
        } else if (item.status == 0 || item.status == 3 || item.status == 5) {
            // Downloads under the plain file name, which loadPrepareList took from the last path
            // segment of the URL.
            manager.download(item.url, item.getFileName(), position);
            // Replaces the activity as observer. Download events now drive the dialog and open the
            // file, and still update the row state.
            manager.setObserver(new Observer() {
                @Override
                public void onDownloadError(String url, int position) {
                    TeachingPlanManagePrepareListActivity.this.onDownloadError(url, position);
                    loadingDialog.dismiss();
                    XToastUtils.error("文件下载失败");
                }

                @Override
                public void onDownloadFinish(String url, int position) {
                    loadingDialog.dismiss();
                    // Handles finish itself instead of calling the activity's onDownloadFinish. It
                    // records under the file id, with the plain file name as both names, which
                    // matches the lookup in onItemClick.
                    TeachingPlanEntity finishedItem = planList.get(position);
                    finishedItem.isDownLoading = false;
                    finishedItem.status = 4;
                    adapter.notifyItemChanged(position);
                    FileDbUtils.saveFileRecord(finishedItem.getFileId(), finishedItem.getFileName(), finishedItem.getFileName(), FilePathUtils.getDownloadDirectory(context), finishedItem.getLength());
                    File cachedFile = FileDbUtils.findCachedFile(FilePathUtils.getDownloadDirectory(context),
                            finishedItem.getFileId(), finishedItem.getFileName());
                    // A null lookup skips both the open and the access record.
                    if (cachedFile != null) {
                        FileUtils.showFile(context,
                                cachedFile.getAbsolutePath());
                        // Takes the finished row's id, because a click after the download began
                        // may have changed currentItemId.
                        currentItemId = finishedItem.getId();
                        recordPlanAccess();
                    }
                }

                @Override
                public void onDownloadCancel(String url, int position) {
                    TeachingPlanManagePrepareListActivity.this.onDownloadCancel(url, position);
                }

                @Override
                public void onDownloadWait(String url, int position) {
                    TeachingPlanManagePrepareListActivity.this.onDownloadWait(url, position);
                }

                @Override
                public void onDownloadStart(String url, int position) {
                    TeachingPlanManagePrepareListActivity.this.onDownloadStart(url, position);
                    // The dialog appears at start and is dismissed only on finish or error.
                    loadingDialog.show();
                }

                @Override
                public void onDownloadProgress(String url, int position, int percent, long totalSize) {
                    TeachingPlanManagePrepareListActivity.this.onDownloadProgress(url, position, percent, totalSize);
                    loadingDialog.setMessage("加载中");
                }
            });
        }
    }

    /**
     * 访问记录
     */
    public final void recordPlanAccess() {
        // Sends lessonId, productId and currentItemId. The loading dialog appears when the request
        // starts and hides when it finishes.
        HttpTeacherUtils.getInstance().addLessonResourcesPreparation(context, lessonId, productId, currentItemId, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.hide();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity data, String json) {
                data.isSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 加载备课列表
     */
    public final void loadPrepareList() {
        // The loading dialog appears in onStart and hides in onFinish around the request.
        HttpTeacherUtils.getInstance().getLessonResources(context, lessonId, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.hide();
            }

            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity data, String json) {
                if (data.isSuccess()) {
                    // Any error inside is logged and leaves planList unchanged, including the
                    // NullPointerException from a null listEntity. The clear happens only after
                    // the loop.
                    try {
                        TeachingPreparePlanListEntity listEntity = JSON.parseObject(data.getData(), TeachingPreparePlanListEntity.class);
                        // Product resources come first, then lesson resources, so row order and
                        // callback positions follow that order.
                        List<TeachingPlanEntity> list = new ArrayList<>();
                        if (listEntity.getProductResources() != null && listEntity.getProductResources().size() > 0) {
                            list.addAll(listEntity.getProductResources());
                        }
                        if (listEntity.getResources() != null && listEntity.getResources().size() > 0) {
                            list.addAll(listEntity.getResources());
                        }

                        // An empty merged list keeps the previous rows and does not notify the
                        // adapter.
                        if (list.size() > 0) {
                            // 链接写上去
                            for (TeachingPlanEntity item : list) {
                                // Prefers getFileUrl and falls back to getFileURL when that is
                                // null.
                                item.url = item.getFileUrl();
                                if (item.url == null) {
                                    item.url = item.getFileURL();
                                }
                                if (item.url != null) {
                                    // The file name becomes the last path segment. For example,
                                    // "a/b/plan.pdf" gives "plan.pdf", "x/y.pdf?v=1" keeps
                                    // "y.pdf?v=1", and a URL ending in "/" gives an empty name.
                                    item.setFileName(item.url.substring(item.url.lastIndexOf("/") + 1, item.url.length()));
                                }
                            }
                            planList.clear();
                            planList.addAll(list);
                            // setList receives planList itself, the same list the adapter was
                            // built with.
                            adapter.setList(planList);
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A server-reported failure shows its message and leaves the rows unchanged.
                    XToastUtils.error(data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.error(msg);
            }
        });
    }

    /**
     * Status 5 lets a later click retry, since onItemClick accepts 0, 3 and 5.
     */
    @Override
    public void onDownloadError(String url, int position) {
        planList.get(position).isDownLoading = false;
        planList.get(position).progress = -1;
        planList.get(position).status = 5;
        adapter.notifyItemChanged(position);
    }

    /**
     * Reached only while the activity itself is the observer, which means before any row click
     * here. It records under the teach plan id and realFileName, unlike the click wrapper.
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
     * Status 1 is outside 0, 3 and 5, so clicks on a waiting row are ignored.
     */
    @Override
    public void onDownloadWait(String url, int position) {
        planList.get(position).isDownLoading = false;
        planList.get(position).status = 1;
        adapter.notifyItemChanged(position);
    }

    /**
     * Status 6 likewise makes clicks ignored after the download starts.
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
        // 1,000,000, and the int cast truncates 10.5 to 10.
        planList.get(position).currSize = (int) ((double) percent / 100 * totalSize);

        // Status 2 keeps clicks ignored while data arrives.
        planList.get(position).status = 2;
        adapter.notifyItemChanged(position);
    }
}
