/*
 * Renders one section of a course's details, chosen by contentType, either as HTML in the web view
 * or as a list of downloadable files. newInstance serialises the details to JSON in the arguments,
 * initViews parses them back, and lazyLoad picks the matching text field. Non-empty text is
 * wrapped with an image-width style and loaded against the network base URL. Otherwise the "order"
 * or "order2" type builds a file list from the details' URLs. Tapping a file opens a cached copy
 * when one exists, or starts a download whose observer records the file and opens it.
 */
package online.pelviro.qxt2.view_product.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.just.agentweb.AgentWebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.db.FileDbUtils;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt2.filedown.interfaces.Observer;
import online.pelviro.qxt2.filedown.manager.DownLoadManager;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.ViewProductFileListAdapter;
import online.pelviro.qxt2.view_product.databinding.FragmentCoursePageTypeBinding;
import online.pelviro.qxt2.view_product.entity.ProductDetailsItem;
import online.pelviro.qxt2.view_product.entity.ViewProductFileListEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程详情内容 Fragment
 */
public class CourseTypePageFragment extends BaseLazyViewBindingFragment<FragmentCoursePageTypeBinding> {

    /**
     * Found by id in initViews and used only when the chosen content is non-empty HTML.
     */
    public AgentWebView webView; // 显示网页
    /**
     * Gets an adapter only on the file-list path of lazyLoad.
     */
    public RecyclerView recyclerView; // 显示列表
    /**
     * Rebuilt from the JSON string in the arguments each time initViews runs.
     */
    public ProductDetailsItem details; // 课程信息
    public String contentType; // 内容类型
    /**
     * Holds the selected text. It stays null for the two file-list types and for any contentType
     * the switch does not list.
     */
    public String content; // 内容

    public CourseTypePageFragment() {
    }

    /**
     * Subscribes to PersonalItem events with an empty body, so such events change nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem personalItem) {

    }

    /**
     * details and contentType go in the arguments, which a fragment the system recreates keeps;
     * initViews reads them back before lazyLoad dereferences both.
     */
    public static CourseTypePageFragment newInstance(ProductDetailsItem details, String contentType) {
        CourseTypePageFragment courseTypePageFragment = new CourseTypePageFragment();
        Bundle args = new Bundle();
        // fastjson turns the details into a string, and initViews parses that back into a separate
        // ProductDetailsItem.
        args.putString("details", JSON.toJSONString(details));
        args.putString("contentType", contentType);
        courseTypePageFragment.setArguments(args);
        return courseTypePageFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_page_type;
    }

    @Override
    public void initViews(View view) {
        webView = view.findViewById(R.id.webView_course_details);
        recyclerView = view.findViewById(R.id.recyclerView);
        // getArguments must be non-null, so the fragment has to be built through newInstance.
        details = JSON.parseObject(getArguments().getString("details"), ProductDetailsItem.class);
        contentType = getArguments().getString("contentType");
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        // contentType must be non-null, because switching on a null String throws
        // NullPointerException. A value not listed leaves content unchanged.
        switch (contentType) { // 不同的显示内容
            case "Introduction": // 课程介绍
                content = details.getIntroduction();
                break;
            case "ProductObjectives": // 课程目标
                content = details.getProductObjectives();
                if (content != null) {
                    // Raw newlines collapse in HTML, so each becomes a line break. For example,
                    // two goals on separate lines become two lines joined by <br>.
                    content = content.replaceAll("\n", "<br>");
                }
                break;
            case "ResultDescription": // 能力描述
                content = details.getResultDescription();
                break;
            case "TravelPlan": // 行程安排
                content = details.getTravelPlan();
                break;
            case "ServiceGuarantee": // 服务保障
                content = details.getServiceGuarantee();
                break;
            case "order": // 文件列表
            case "order2": // 文件列表
                content = null;
                break;
        }

        // Empty or null content, which includes the two file-list types, falls through to the
        // file-list branch.
        if (!TextUtils.isEmpty(content)) { // 显示网页
            WebSettings settings = webView.getSettings();
            settings.setDefaultTextEncodingName("UTF-8");

            // Caps every image at the web view's width so wide images scale down.
            String head = "<style> img{max-width:100%;} </style>";
            String html = head + content;

            String baseUrl = NetUtils.getInstance().getBaseUrl(); // 基础 url

            // Relative links and image paths inside content resolve against the server base URL.
            // The empty last argument is the history URL.
            webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", "");
        } else { // 显示文件列表
            // 文件列表
            List<ViewProductFileListEntity> files = new ArrayList<>();
            // For any other contentType with empty content, the list stays empty.
            switch (contentType) {
                case "order": // 教学文件
                    // Each of the three URLs is added only when non-empty, in the fixed order
                    // syllabus, teaching plan, other documents. The list therefore holds zero to
                    // three rows.
                    if (!TextUtils.isEmpty(details.getSyllabusUrl())){
                        files.add(new ViewProductFileListEntity("课程大纲", details.getSyllabusUrl()));
                    }
                    if (!TextUtils.isEmpty(details.getTeachingPlanUrl())){
                        files.add(new ViewProductFileListEntity("课程教案", details.getTeachingPlanUrl()));
                    }
                    if (!TextUtils.isEmpty(details.getOtherDocumentsUrl())){
                        files.add(new ViewProductFileListEntity("其他教学文件", details.getOtherDocumentsUrl()));
                    }
                    break;
                case "order2": // 行程安排文件
                    // A null list of travel-plan URLs gives an empty file list. Each URL present
                    // gets an empty title.
                    if (details.getTravelPlanUrls() != null){
                        for (String fileUrl : details.getTravelPlanUrls()) {
                            files.add(new ViewProductFileListEntity("", fileUrl));
                        }
                    }
                    break;
            }

            // 下载管理器
            IDownLoadManager downLoadManager = DownLoadManager.getInstance(new DownLoadManager.Build()
                    .setDownloadPath(FilePathUtils.getDownloadDirectory(context))
            );

            ViewProductFileListAdapter adapter = new ViewProductFileListAdapter(context, files, downLoadManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            // The same files list backs both the adapter and the click handler, so positions line
            // up.
            adapter.setNewInstance(files);
            adapter.notifyDataSetChanged();

            // 绑定下载
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    ViewProductFileListEntity entity = files.get(position);

                    File downloadFile = null;
                    try {
                        // The directory and file name identify the cached record. Any exception is
                        // logged and treated as no cached copy.
                        downloadFile = FileDbUtils.findCachedFile(
                                FilePathUtils.getDownloadDirectory(context),
                                entity.getFileName(), entity.getFileName());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The exists check sends a record whose file is gone from disk into a fresh
                    // download.
                    if (downloadFile != null && downloadFile.exists()){ // 已下载过，直接打开
                        FileUtils.showFile(context, downloadFile.getAbsolutePath());

                        return;
                    }

                    // The observer is set after start. Its finish callback takes the file name from
                    // the url it receives, so the record saved on success is that of the file that
                    // finished.
                    downLoadManager.download(entity.getUrl(),entity.getFileName(), position);
                    downLoadManager.setObserver(new Observer() {
                        @Override
                        public void onDownloadFinish(String url, int flag) {
                            // Closes the dialog shown on start before the file is opened.
                            loadingDialog.dismiss();

                            ViewProductFileListEntity finished = new ViewProductFileListEntity("", url);
                            // Saves the record under the same directory and name the click handler
                            // looks up, so the next tap on this file opens it without downloading.
                            FileDbUtils.saveFileRecord(finished.getFileName(),
                                    finished.getFileName(),
                                    finished.getFileName(),
                                    FilePathUtils.getDownloadDirectory(context), 0L);

                            File downloadFile = FileDbUtils.findCachedFile(
                                    FilePathUtils.getDownloadDirectory(context),
                                    finished.getFileName(), finished.getFileName());

                            // If the lookup finds nothing, the file is not opened and no message
                            // is shown.
                            if (downloadFile != null){
                                FileUtils.showFile(context, downloadFile.getAbsolutePath());
                            }
                        }

                        @Override
                        public void onDownloadProgress(String url, int flag, int state, long progress) {
                            // Only updates the dialog text; the progress value itself is not
                            // displayed.
                            loadingDialog.setMessage("加载中");
                        }

                        @Override
                        public void onDownloadWait(String url, int flag) {

                        }

                        @Override
                        public void onDownloadCancel(String url, int flag) {

                        }

                        @Override
                        public void onDownloadStart(String url, int flag) {
                            // The dialog stays up during the download; finish or error dismisses
                            // it.
                            loadingDialog.show();
                        }

                        @Override
                        public void onDownloadError(String url, int flag) {
                            loadingDialog.dismiss();

                            // No record is saved on error, so tapping the row again starts a new
                            // download.
                            XToastUtils.showToast("文件下载失败");
                        }
                    });
                }
            });
        }
    }

    /**
     * Only delegates to the superclass; nothing reloads on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
