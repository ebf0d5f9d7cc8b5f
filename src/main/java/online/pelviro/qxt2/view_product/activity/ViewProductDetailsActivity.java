/*
 * Shows one product's detail screen. initView fills the fields from the route extras through
 * ARouter and sizes the image banner. onWindowReady asks the server for the product by productId.
 * On success it stores the parsed ProductDetailsItem in productDetails, and refreshProductDetails
 * then builds the banner, info rows, tags, grades, materials, study plans and tab pages. Most of
 * these depend on productType. onRetry repeats the request. EnrollCallBack is a separate callback
 * that needs its activity field set before use. On success it opens the application result page.
 */
package online.pelviro.qxt2.view_product.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xutil.display.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.WebViewUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.adapter.ImageNetAdapter;
import online.pelviro.qxt2.view_product.databinding.ActivityViewProductDetailsBinding;
import online.pelviro.qxt2.module_parent.entity.BannersItem;
import online.pelviro.qxt2.view_product.entity.EnrollmentIDParam;
import online.pelviro.qxt2.view_product.entity.ProductDetailsItem;
import online.pelviro.qxt2.view_product.entity.ProductItem;
import online.pelviro.qxt2.view_product.entity.StudyPlansEntity;
import online.pelviro.qxt2.view_product.fragment.CourseTypePageFragment;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

/**
 * 查看产品 - 产品详情页面
 */
@Route(path = "/view_product/details")
public class ViewProductDetailsActivity extends BaseViewBindingActivity<ActivityViewProductDetailsBinding> {

    /**
     * 产品id
     */
    @Autowired(name = "productID")
    public String productId;


    /**
     * 产品item
     */
    @Autowired(name = "productA")
    public ProductItem productItem;

    /**
     * 教材
     */
    @Autowired(name = "teachingMaterialsType")
    public String teachingMaterialsType;


    /*  是否仅查看产品信息 */
    @Autowired
    public boolean isOnlyShow = false;


    /**
     * Set in initView from the binding and reused by refreshProductDetails to swap data and toggle
     * visibility.
     */
    public Banner<BannersItem, ImageNetAdapter> banner;
    /**
     * Final so that the ImageNetAdapter built in initView and the refill in refreshProductDetails
     * work on the same list instance.
     */
    public final List<BannersItem> bannerItems = new ArrayList<>();
    /**
     * Read by EnrollCallBack and passed on as the totalPrice extra; it is 0 unless assigned.
     */
    public float totalPrice;

    //详情数据
    public ProductDetailsItem productDetails = null;

    /**
     * Injection fills productId, productItem, teachingMaterialsType and isOnlyShow from the
     * intent. onWindowReady needs productId, and refreshProductDetails needs productItem and
     * teachingMaterialsType, so both rely on this having run.
     */
    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        titleBar.setLeftClickListener(this::onBackClick);

        //轮播图
        banner = binding.banner;
        //设置图片比例
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        //设置高度
        int windowsWide = ScreenUtils.getScreenWidth();
        // Height is three quarters of the screen width, giving a 4:3 box. For example, a 1080 px
        // wide screen gives 810 px, with the int cast dropping any fraction.
        layoutParams.height = (int) (windowsWide * 0.75);
        layoutParams.width = windowsWide;
        banner.setLayoutParams(layoutParams);

        // The adapter starts with the still empty bannerItems; images only appear after
        // refreshProductDetails fills the list.
        ImageNetAdapter mBannerAdapter = new ImageNetAdapter(context, bannerItems);
        // Auto loop starts off while there is nothing to show. refreshProductDetails turns it on
        // only when at least one image was added.
        banner.setAdapter(mBannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(context))
                .setIndicatorNormalColorRes(R.color.gray)
                .isAutoLoop(false)
                .setIndicatorSelectedColorRes(R.color.white)
                .setOnBannerListener(this::onBannerClick);
    }

    /**
     * data is the BannersItem at the clicked position. An item missing either a title or a link is
     * ignored instead of opening an empty web page.
     */
    private void onBannerClick(Object data, int position) {
        BannersItem item = (BannersItem) data;
        if (TextUtils.isEmpty(item.getTitle()) || TextUtils.isEmpty(item.getLink()))
            return;
        WebViewUtils.startWebActivity(context, item.getTitle(), item.getLink());
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_product_details;
    }

    @Override
    public void onWindowReady() {
        // The request is keyed by the injected productId. The callback shows or hides the error
        // view and dismisses the loading dialog in onFinish.
        HttpStudentUtils.getInstance().getProductDetail(this, productId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                showError(msg);
            }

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
            public void onSuccess(HttpEntity httpEntity, String token) {
                // Only a response flagged as success is parsed; otherwise the server's message is
                // shown in the error view and productDetails keeps its earlier value.
                if (httpEntity.isSuccess()) {
                    hideError();
                    // If parsing yields null, refreshProductDetails returns at once and nothing on
                    // screen changes.
                    productDetails = JSON.parseObject(httpEntity.getData(), ProductDetailsItem.class);
                    refreshProductDetails();
                } else {
                    showError(httpEntity.getMsg());
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Reissues the same detail request, so a retry re-renders the whole page on success.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        onWindowReady();
    }

    /**
     * Returns early while no details have been loaded. A switch on a String throws
     * NullPointerException for null, so productType must be non-null here.
     */
    public final void refreshProductDetails() {
        if (productDetails == null)
            return;


        //加载轮播图
        bannerItems.clear();
        // Images come from orderCoverImageUrls by default; Res_Learning products use
        // propagandaImageUrls instead.
        List<BannersItem> list = new ArrayList<>();
        List<String> urls = productDetails.getOrderCoverImageUrls();
        switch (productDetails.getProductType()) {
            case "Res_Learning":
                //研学旅行课程
                urls = productDetails.getPropagandaImageUrls();
                break;
        }
        // Each URL becomes one BannersItem with url and fileUrl both set to it; a null or empty
        // URL list adds nothing.
        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                BannersItem item = new BannersItem();
                item.setUrl(url);
                item.setFileUrl(url);
                list.add(item);
            }
        }

        // With zero images the banner is hidden. Otherwise the data is pushed to it and looping is
        // enabled.
        bannerItems.addAll(list);
        //刷新轮播图
        if (bannerItems.size() == 0)
            banner.setVisibility(View.GONE);
        else {
            banner.setVisibility(View.VISIBLE);
            banner.setDatas(bannerItems);
            banner.isAutoLoop(true);
        }

        //基本信息显示
        binding.llAllInfo.setVisibility(View.VISIBLE);

        // The title stays as 课程信息 for any productType not matched below, including Aft_Class and
        // k12study.
        String titleName = "课程信息";
        switch (productDetails.getProductType()) {
            case "Teacher_Train":
                //教师培训
            case "Other_Class":
                //其他
            case "Integrated_Practice":
                //综合实践
                //活动 TO活动地点    目标 TO活动目标
                binding.tvAddressName.setText("活动地点");
                titleName = "活动信息";
                // Activity-type products show productItem's objectives in the address row. The fee
                // label and value are hidden, so productItem must have been injected and non-null.
                binding.tvAddress.setText(productItem.getProductObjectives());

                //费用隐藏
                binding.tvLabelCourseGrade.setVisibility(View.GONE);
                binding.tvCourseGrade.setVisibility(View.GONE);

                break;
            // Aft_Class and k12study hide the address row but keep the fee row visible.
            case "Aft_Class":
                //课后辅导
            case "k12study":
                //K12学科
                //地点隐藏
                binding.tvAddress.setVisibility(View.GONE);
                binding.tvAddressName.setVisibility(View.GONE);
                break;
            case "Res_Learning":
                //研学旅行课程
                binding.tvAddressName.setVisibility(View.VISIBLE);
                //地点 目标城市
                binding.tvAddressName.setText("目标城市");
                // Res_Learning relabels the address row as the target city, filled from
                // productItem's city names, and also hides the fee.
                binding.tvAddress.setText(productItem.getCityNames());

                //费用隐藏
                binding.tvLabelCourseGrade.setVisibility(View.GONE);
                binding.tvCourseGrade.setVisibility(View.GONE);

                titleName = "研学信息";
                break;
        }
        titleBar.setTitle(titleName);


        //横幅
        if (TextUtils.isEmpty(productDetails.getOrderCoverImageUrl()) && productDetails.getPropagandaImageUrls() != null && productDetails.getPropagandaImageUrls().size() > 0) {
            String bannerUrl = productDetails.getPropagandaImageUrls().get(0);
        }


        //产品标签  课程类型
        CourseTypeFlowTagAdapter flowTagAdapter = new CourseTypeFlowTagAdapter(this);
        binding.flowTagLayout.setAdapter(flowTagAdapter);
        binding.flowTagLayout.addTags(productDetails.getProductCourseTypes());

        //课程名称
        binding.tvClassName.setText(productDetails.getProductName());
        //适用年级
        if (productDetails.getGrades() != null) {
            // Grade texts are joined with commas and no trailing comma, e.g. two grades A and B
            // give "A,B". When grades is null the row keeps its layout text.
            String stringGrade = "";
            for (int i = 0; i < productDetails.getGrades().size(); i++) {
                stringGrade += productDetails.getGrades().get(i).getGradeText();
                if (i < productDetails.getGrades().size() - 1) {
                    stringGrade += ",";
                }
            }
            binding.tvAttendPlace.setText(stringGrade);
        }
        //课程费用
        binding.tvCourseGrade.setText(String.format("%s 元", productDetails.getProductPrice()));
        //教材
        if (!TextUtils.isEmpty(teachingMaterialsType)) {
            // A non-empty value that matches none of the three cases leaves the material text as
            // laid out but still visible. A null or empty value hides both the label and the
            // value.
            switch (teachingMaterialsType) {
                case "HaveMaterialHavePrice":
                    //需要教材,统一购买
                    binding.tvCourseAgency.setText("有材料  " + productDetails.getMaterialPrice() + "元");
                    break;
                case "HaveMaterialNoPrice":
                    //需要教材,自备
                    binding.tvCourseAgency.setText("有材料（自备）");
                    break;
                case "NoMaterialNoPrice":
                    //不需要教材
                    binding.tvCourseAgency.setText("无材料");
                    break;
            }
        } else {
            binding.materialName.setVisibility(View.GONE);
            binding.tvCourseAgency.setVisibility(View.GONE);
        }

        //时间
        if (productDetails.getStudyPlans() != null  && (productDetails.getStudyPlans().size() > 0)) {
            String planStr = "";
            for (int j = 0; j < productDetails.getStudyPlans().size(); j++) {
                StudyPlansEntity item = productDetails.getStudyPlans().get(j);
                planStr += item.getBeginDate() + " 至 " + item.getEndDate();
                if (j < productDetails.getStudyPlans().size() - 1) {
                    planStr += "\n";
                }
            }
            binding.tvTime2.setText(planStr);
        } else {
            binding.tvTime1.setVisibility(View.GONE);
            binding.tvTime2.setVisibility(View.GONE);
        }

        /*  《信息》显示  */
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter<>(getSupportFragmentManager());
        // 根据不同类型, 展示不同页面
        switch (productDetails.getProductType()) {
            case "Teacher_Train":
                //教师培训
            case "Other_Class":
                //其他
            case "Integrated_Practice":
                //综合实践
                //活动内容
                binding.tabLayout.addTab("活动内容");
                fragmentAdapter.addFragment(CourseTypePageFragment.newInstance(productDetails, "Introduction"));
                break;
            case "Aft_Class":
                //课后辅导
            case "k12study":
                //K12学科
                //课程介绍  教学文件
                binding.tabLayout.addTab("课程介绍");
                binding.tabLayout.addTab("教学文件");
                //变色
                binding.tabLayout.setmTextColorSelect(0xFFFF4958);
                CourseTypePageFragment introductionFragment = CourseTypePageFragment.newInstance(productDetails, "Introduction");
                CourseTypePageFragment orderFragment = CourseTypePageFragment.newInstance(productDetails, "order");
                fragmentAdapter.addFragment(introductionFragment);
                fragmentAdapter.addFragment(orderFragment);
                break;
            case "Res_Learning":
                //研学旅行课程
                //行程信息
                binding.tabLayout.addTab("行程信息");
                CourseTypePageFragment travelFragment = CourseTypePageFragment.newInstance(productDetails, "TravelPlan");

                fragmentAdapter.addFragment(travelFragment);
                break;
            // Unlisted product types get the same two pages as Aft_Class and k12study. The
            // variables declared in that earlier case are in scope here through Java switch
            // scoping and are assigned fresh instances.
            default:
                //课程介绍  教学文件
                binding.tabLayout.addTab("课程介绍");
                binding.tabLayout.addTab("教学文件");
                introductionFragment = CourseTypePageFragment.newInstance(productDetails, "Introduction");
                orderFragment = CourseTypePageFragment.newInstance(productDetails, "order");
                fragmentAdapter.addFragment(introductionFragment);
                fragmentAdapter.addFragment(orderFragment);
                break;
        }
        // The pager gets its adapter before the tab layout is bound to it, so the tab layout sees
        // the filled adapter.
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);

    }

    /**
     * activity must be set before the callback is used, because onFinish and onCancel dereference
     * it.
     */
    public static class EnrollCallBack extends HttpCallBack {

        public ViewProductDetailsActivity activity;

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            XToastUtils.showToast(errorMsg);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            activity.loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String token) {
            if (httpEntity.isSuccess()) {
                try{
                    // Any parse failure or other exception in this block lands in the catch and
                    // shows the same retry toast.
                    EnrollmentIDParam enrollmentIDParam = JSON.parseObject(httpEntity.getData(), EnrollmentIDParam.class);
                    //报名成功
                    if(enrollmentIDParam != null && enrollmentIDParam.getEnrollmentId() != null){
                        //成功 进入报名详情界面
                        ARouter.getInstance().build("/parent/course_application_result")
                                .withString("enrollmentId", httpEntity.getData())
                                .withFloat("totalPrice", activity.totalPrice)
                                .navigation();
                    } else {
                        //失败
                        XToastUtils.showToast("报名失败,请重试！");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    XToastUtils.showToast("报名失败,请重试！");
                }
            } else {
                // A response not flagged as success still opens the result page, with an empty
                // enrollmentId and the server message as errorStr.
                ARouter.getInstance().build("/parent/course_application_result")
                        .withString("enrollmentId","")
                        .withString("errorStr",httpEntity.getMsg())
                        .navigation();
            }
        }
    }
}
