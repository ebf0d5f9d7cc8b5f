/*
 * Shows a local file inside a TbsReaderView from the Tencent TBS SDK, reached through the ARouter
 * path "/common/tencent_file_show" with "filePath" and "title" extras. initView injects those
 * extras, sets the title bar and adds the reader view to the container. It then opens the file
 * only if the SDK accepts the file's extension. onDestroy stops the reader view that initView
 * created.
 */
package online.pelviro.qxt2.common_base.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

import online.pelviro.qxt2.common_base.R;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.databinding.ActivityTencentFileShowBinding;
import online.pelviro.qxt2.common_base.utils.FileUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;

/**
 * 腾讯文档预览
 */
@Route(path = "/common/tencent_file_show")
public class TencentFileShowActivity extends BaseViewBindingActivity<ActivityTencentFileShowBinding> {

    @Autowired(name = "filePath")
    public String filePath;
    @Autowired(name = "title")
    public String title;

    public TbsReaderView tbsReaderView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tencent_file_show;
    }

    @Override
    public void initView() {
        // Has to run before title and filePath are read below, otherwise both are still null.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(this::onBackClicked);
        File mFile = new File(filePath);
        // A missing file only shows a toast. The code still goes on and tries to open the path.
        if (!mFile.exists()) {
            XToastUtils.showToast("文件不存在");
        }
        String fileExt = FileUtils.getFileExtension(mFile);
        tbsReaderView = new TbsReaderView(context, (actionType, args, result) -> {

        });
        binding.rlContainer.addView(tbsReaderView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        ));
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        // The SDK gets a scratch directory named "TBS" under the external storage root, next to
        // the source path.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "TBS");
        // preOpen checks the extension, for example "pdf". When it returns false, nothing is
        // opened and the container stays empty apart from the toast.
        boolean result = tbsReaderView.preOpen(fileExt, false);
        if (result) {
            tbsReaderView.openFile(bundle);
        } else {
            XToastUtils.showToast("暂不支持打开该类型文件");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWindowReady() {

    }

    private void onBackClicked(View v) {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        tbsReaderView.onStop();
    }
}
