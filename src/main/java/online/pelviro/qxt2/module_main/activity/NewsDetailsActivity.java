/*
 * Detail screen for one news item passed in through ARouter. It shows the title, source, time and
 * HTML content in a WebView. If the item has a file id, it fetches the attachment's metadata into
 * fileItem and shows the attachment's name and type icon. Tapping the icon calls openAttachment,
 * which opens a locally recorded copy if one exists. Otherwise it downloads the file through the
 * shared DownLoadManager, saves a record of it, and then opens it.
 */
package online.pelviro.qxt2.module_main.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import java.io.File;

import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.db.FileDbUtils;
import online.pelviro.qxt2.common_base.entity.FileItem;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.FilePathUtils;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt2.filedown.interfaces.Observer;
import online.pelviro.qxt2.filedown.manager.DownLoadManager;
import online.pelviro.qxt2.module_main.R;
import online.pelviro.qxt2.module_main.databinding.ActivityNewsDetailsBinding;
import online.pelviro.qxt2.module_main.entity.NewsItem;

/**
 * 新闻公告详情
 * 查看新闻的标题时间、内容和附件信息
 */
@Route(path = "/main/news_item")
public class NewsDetailsActivity extends BaseViewBindingActivity<ActivityNewsDetailsBinding> {


    @Autowired(name = "newsItem")
    public NewsItem newsItem;
    //文件服务
    public IDownLoadManager downloadManager;
    //文件信息
    public FileItem fileItem;

    @Override
    public void initView() {
        // Injection fills newsItem here. onWindowReady dereferences newsItem without a null check,
        // so a launch without the "newsItem" extra fails there.
        ARouter.getInstance().inject(this);
        titleBar.setTitle("新闻公告");
        titleBar.setLeftClickListener(v -> {
            onBackClick(v);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    public void onWindowReady() {
        binding.tvNoticeTitle.setText(newsItem.getTitle());
        // The inline style caps images at the WebView's width. The string is built even when the
        // content is empty, but it is only loaded in the non-empty branch.
        final String text = "<style> img{max-width:100%;} </style>" + newsItem.getContent();

        // 1. 空内容处理
        if (TextUtils.isEmpty(newsItem.getContent())) {
            binding.webViewNewsDetails.setVisibility(View.GONE);
        } else {
            binding.webViewNewsDetails.setVisibility(View.VISIBLE);
            // The network base URL is used as the page base, so relative image or link paths in
            // the content resolve against the server.
            binding.webViewNewsDetails.loadDataWithBaseURL(
                    NetUtils.getInstance().getBaseUrl(),
                    text,
                    "text/html",
                    "utf-8",
                    ""
            );
        }
        String fileId = newsItem.getFileId();
        // The attachment row is shown as soon as a file id exists. fileItem stays null until
        // loadAttachmentInfo succeeds, so a tap before then only shows the failure toast.
        if (TextUtils.isEmpty(fileId)) {
            binding.llFileContainer.setVisibility(View.GONE);
        } else {
            binding.llFileContainer.setVisibility(View.VISIBLE);
            loadAttachmentInfo(fileId);
        }
        binding.tvSenderName.setText(newsItem.getSource());
        binding.tvNoticeTime.setText(newsItem.getModifiedTime());

        //配置下载服务
        DownLoadManager.Build build = new DownLoadManager.Build().setDownloadPath(FilePathUtils.getDownloadDirectory(context));
        downloadManager = DownLoadManager.getInstance(build);
    }

    @Override
    public void initData() {

        //附件类型查看
        binding.ivFileType.setOnClickListener(v -> {
            onFileTypeClick(v);
        });
    }

    private void onFileTypeClick(View v){
        openAttachment();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears this activity's observer from the download manager so later download callbacks do
        // not reach the destroyed screen.
        if (downloadManager != null) {
            downloadManager.setObserver(null);
        }
        super.onDestroy();
    }

    /**
     * 下载文件
     */
    public final void downloadAttachment() {
        if (fileItem == null) {
            XToastUtils.showToast("附件获取失败，请退出重试");
            return;
        }
        // A separate item carries the same file id and a name from getUniqueFileName for the
        // download directory. The download is stored under that name, while fileItem keeps the
        // server's original name.
        FileItem downloadFileItem = new FileItem();
        downloadFileItem.setFileId(fileItem.getFileId());
        String uniqueFileName = FileUtils.getUniqueFileName(
                FilePathUtils.getDownloadDirectory(context),
                fileItem.getFileName());
        downloadFileItem.setFileName(uniqueFileName);

        downloadManager.setObserver(new Observer() {

            @Override
            public void onDownloadStart(String url, int position) {
                loadingDialog.show();
            }

            @Override
            public void onDownloadProgress(String url, int position, int percent, long totalSize) {
                loadingDialog.setMessage("加载中");
            }

            @Override
            public void onDownloadCancel(String url, int position) {
            }

            @Override
            public void onDownloadWait(String url, int position) {
            }

            @Override
            public void onDownloadFinish(String url, int position) {
                loadingDialog.dismiss();
                XToastUtils.showToastSequence("文件下载成功");
                //保存记录
                FileDbUtils.saveFileRecord(
                        fileItem.getFileId(),
                        fileItem.getFileName(),
                        uniqueFileName,
                        FilePathUtils.getDownloadDirectory(context),
                        fileItem.getLength());
                // Opening runs again after a finished download, and this time the lookup should
                // find the freshly recorded file.
                openAttachment();
            }

            @Override
            public void onDownloadError(String url, int position) {
                loadingDialog.dismiss();
                XToastUtils.showToast("文件下载失败");
            }
        });
        // The download URL is built from the file id, and the target is the unique local name. The
        // position argument is always 0 because there is one attachment.
        downloadManager.download(NetUtils.getInstance().getFileUrl(fileItem.getFileId()), downloadFileItem.getFileName(), 0);
    }

    public final void loadAttachmentInfo(String fileId) {
        NetUtils.getInstance().getFileInfo(this, fileId, new HttpCallBack() {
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
            public void onSuccess(HttpEntity entity, String body) {
                // A parsed null leaves the previous name and icon in place. A non-success response
                // hides the attachment row and shows the server message.
                if (entity.isSuccess()) {
                    fileItem = JSON.parseObject(entity.getData(), FileItem.class);
                    if (fileItem != null) {
                        binding.tvFileName.setText(fileItem.getFileName());
                        int fileTypeIcon = FileUtils.getFileTypeIcon(NewsDetailsActivity.this, FileUtils.getExtensionFromPath(fileItem.getFileName()));
                        binding.ivFileType.setImageResource(fileTypeIcon);
                    }
                } else {
                    binding.llFileContainer.setVisibility(View.GONE);
                    XToastUtils.showToast(entity.getMsg());
                }
            }


            @Override
            public void onFailure(int statusCode, String message) {
                binding.llFileContainer.setVisibility(View.GONE);
                XToastUtils.showToast("附件获取失败，请退出重试");
            }
        });
    }

    /**
     * 打开附件
     * 尝试打开，若文件已在本地则打开，否则下载后再打开
     */
    public final void openAttachment() {
        // fileItem is null while the metadata request is pending or after it failed.
        if (fileItem == null) {
            XToastUtils.showToast("附件获取失败，请退出重试");
            return;
        }

        // 检查本地文件
        File localFile = FileDbUtils.findCachedFile(
                FilePathUtils.getDownloadDirectory(context),
                fileItem.getFileId(),
                fileItem.getFileName());

        // A record alone is not enough: the file must still exist on disk. If it was deleted, the
        // attachment is downloaded again under a new unique name.
        if (localFile != null && localFile.exists()) {
            FileUtils.showFile(this, localFile.getAbsolutePath());
        } else {
            // 下载文件
            downloadAttachment();
        }
    }
}
