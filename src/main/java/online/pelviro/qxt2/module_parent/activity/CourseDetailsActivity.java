/*
 * Shows the details of one course offering and lets the user enroll in it. initView injects the
 * route extras, sets up the title bar and sizes the banner. onWindowReady requests the product
 * details using productId and openClassId, parses the JSON into productDetails and calls refreshUi
 * to fill every view. refreshUi uses the banner field assigned in initView and sets totalPrice,
 * which enroll later passes on. The confirm button opens a confirmation dialog whose confirm
 * action calls enroll, and enroll opens the application-result route both on success and on a
 * server-reported failure.
 */
package online.pelviro.qxt2.module_parent.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xutil.display.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import online.pelviro.qxt2.common_base.adapter.CourseTypeFlowTagAdapter;
import online.pelviro.qxt2.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt2.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.net.NetUtils;
import online.pelviro.qxt2.common_base.utils.PriceUtils;
import online.pelviro.qxt2.common_base.utils.ProductUtils;
import online.pelviro.qxt2.common_base.utils.SetUtils;
import online.pelviro.qxt2.common_base.utils.WebViewUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.adapter.CoursePeriodAdapter;
import online.pelviro.qxt2.module_parent.adapter.ImageNetAdapter;
import online.pelviro.qxt2.module_parent.databinding.ActivityCourseDetailsBinding;
import online.pelviro.qxt2.module_parent.entity.BannersItem;
import online.pelviro.qxt2.module_parent.entity.EnrollmentIDParam;
import online.pelviro.qxt2.module_parent.entity.ProductDetailsItem;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;
import online.pelviro.qxt2.module_parent.utils.StudentTimeUtils;

/**
 * @desc 课程详情
 */
@Route(path = "/parent/course_details")
public class CourseDetailsActivity extends BaseViewBindingActivity<ActivityCourseDetailsBinding> {

    /**
     * The extra key is "productID", which differs from the field name, so callers must use that
     * exact key.
     */
    @Autowired(name = "productID")
    public String productId;

    @Autowired(name = "openClassId")
    public String openClassId;

    /**
     * 是否隐藏底部按钮
     */
    @Autowired(name = "isOnlyShow")
    public boolean isOnlyShow = false;

    public Banner<BannersItem, ImageNetAdapter> banner;
    public final List<BannersItem> bannerItems = new ArrayList<>();

    /**
     * Stays null until the detail request succeeds; refreshUi does nothing while it is null.
     */
    public ProductDetailsItem productDetails = null;

    /**
     * Holds 0 until refreshUi copies the current price into it; enroll forwards whatever value it
     * has at that moment.
     */
    public float totalPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    public void onWindowReady() {

        // productId and openClassId come from the injected extras, so they are null here if the
        // caller left those extras out.
        HttpStudentUtils.getInstance().getProductDetail(this, productId, openClassId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                // A response marked unsuccessful shows the server's message and leaves the screen
                // unfilled.
                if(entity.isSuccess()){
                    // If parsing yields null, refreshUi returns at once and the views stay empty.
                    productDetails = JSON.parseObject(entity.getData(), ProductDetailsItem.class);

                    refreshUi();
                }else{
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });
    }

    @Override
    public void initView() {
        // Must run first, because isOnlyShow is read just below and onWindowReady uses the
        // injected ids.
        ARouter.getInstance().inject(CourseDetailsActivity.this);

        titleBar.setTitle("课程详情");
        titleBar.setLeftClickListener(this::onBackClick);

        if(isOnlyShow) {
            binding.rlBottomContainer.setVisibility(View.GONE);
        }

        // 轮播图
        banner = binding.banner;
        // The cast requires the banner's parent layout to be a LinearLayout; any other parent
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        int width = ScreenUtils.getScreenWidth();
        // Keeps a 4:3 aspect ratio: on a 1080 px wide screen the banner is 810 px tall.
        params.height = (int) (width * 0.75);
        params.width = width;
        banner.setLayoutParams(params);
        // Auto-loop starts off because bannerItems is still empty; refreshUi turns it on once it
        // has images.
        banner.setAdapter(new ImageNetAdapter(context, bannerItems))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(context))
                .setIndicatorNormalColorRes(R.color.gray)
                .isAutoLoop(false)
                .setIndicatorSelectedColorRes(R.color.white)
                .setOnBannerListener(this::onBannerClick);
    }

    @Override
    public void initData() {
        // Enrollment always goes through the confirmation dialog, never straight from the button.
        binding.btnConfirm.setOnClickListener(this::showEnrollDialog);
    }

    private void showEnrollDialog(View view) {
        new CustomTwoButtonTipDialog.Builder(this, false)
                .setMessage("是否确认报名该课程？")
                .setCancelButton("取消", CourseDetailsActivity::onCancelClicked)
                .setConfirmButton("确定", this::onEnrollConfirmed).create()
                .show();
    }

    private void onEnrollConfirmed(DialogInterface dialog, int which) {
        enroll();
    }

    /**
     * Has an empty body; cancelling triggers no action in this class.
     */
    public static void onCancelClicked(DialogInterface dialog, int which) {
    }

    private void onBackClick(View v) { finish(); }

    /**
     * Opens a web page only when the item has both a non-empty title and a non-empty link; any
     * other click is ignored.
     */
    private void onBannerClick(Object data, int pos) {
        BannersItem item = (BannersItem) data;
        if (!TextUtils.isEmpty(item.getTitle()) && !TextUtils.isEmpty(item.getLink())) {
            WebViewUtils.startWebActivity(context, item.getTitle(), item.getLink());
        }
    }

    /**
     * Enrolls using only openClassId; productId is not sent.
     */
    public final void enroll() {
        HttpStudentUtils.getInstance().enrollPersonal(this, openClassId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess() ) {
                    try {
                        // The parsed object only checks that an enrollment id is present; the
                        // extra that is sent carries the raw data string.
                        EnrollmentIDParam enrollmentIDParam = JSON.parseObject(entity.getData(), EnrollmentIDParam.class);
                        if (enrollmentIDParam != null && enrollmentIDParam.getEnrollmentId() != null) {
                            ARouter.getInstance().build("/parent/course_application_result")
                                    .withString("enrollmentId", entity.getData())
                                    .withFloat("totalPrice", totalPrice)
                                    .navigation();
                        } else {
                            XToastUtils.showToast("报名失败,请重试！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        XToastUtils.showToast("报名失败,请重试！");
                    }
                }else{
                    // A server-reported failure still opens the result page, with an empty
                    // enrollmentId and the server message as errorStr.
                    ARouter.getInstance().build("/parent/course_application_result")
                            .withString("enrollmentId", "")
                            .withString("errorStr", entity.getMsg())
                            .navigation();
                }
            }
        });
    }

    public final void refreshUi() {
        if(productDetails == null) return;

        // Cleared first so repeated calls replace the banner images instead of adding to them.
        bannerItems.clear();

        List<BannersItem> items = new ArrayList<>();
        // Order-cover images are the default; the "Res_Learning" product type uses the propaganda
        // images instead.
        List<String> images = productDetails.getOrderCoverImageUrls();
        String productType = productDetails.getProductType();

        switch (productType) {
            case "Res_Learning":
                images = productDetails.getPropagandaImageUrls();
                break;

            default:
                break;
        }

        // A null or empty image list leaves items empty, which hides the banner below.
        if (images != null && images.size() > 0) {
            for (String img : images) {
                BannersItem banner = new BannersItem();
                banner.setUrl(img);
                banner.setFileUrl(img);

                items.add(banner);
            }
        }

        bannerItems.addAll(items);
        if(bannerItems.size() == 0){
            banner.setVisibility(View.GONE);
        }else {
            banner.setVisibility(View.VISIBLE);
            banner.setDatas(bannerItems);
            // Auto-loop is enabled only when there is at least one image to cycle through.
            banner.isAutoLoop(true);
        }

        binding.tvClassName.setText(ProductUtils.formatClassName(productDetails.getProductName(), productDetails.getActiveClassName()));

        // 课程类型
        CourseTypeFlowTagAdapter adapter = new CourseTypeFlowTagAdapter(this);
        binding.flowTagLayout.setAdapter(adapter);
        binding.flowTagLayout.addTags(productDetails.getProCourseTypes());

        // 上课地点
        binding.tvAttendPlace.setText(productDetails.getClassroomName());

        // 课程年级
        String[] gradeNames = productDetails.getOpenClassGradeNames().split(",");
        // LinkedHashSet drops repeated grade names and keeps the order they first appear in, so
        // "A,B,A" becomes "A/B".
        LinkedHashSet<String> gradeNameSet = new LinkedHashSet<>(Arrays.asList(gradeNames));
        binding.tvCourseGrade.setText(SetUtils.join(gradeNameSet, "/"));

        // 共XX节课
        binding.tvCourseSectionNumber.setText(String.format(Locale.CHINA, "共 %d 节课", productDetails.getCourseCount()));

        // 课程时间
        binding.tvCourseStartTime.setText(StudentTimeUtils.formatDateSpan(
                productDetails.getOpenClassBeginDate(),
                productDetails.getOpenClassEndDate())
        );

        // 授课机构
        binding.tvCourseAgency.setText(productDetails.getCompanyName());

        // 上课时间 周五 13:00-14:30
        List<ProductDetailsItem.OpenClassCourseTimeBean> courseTimes = productDetails.getOpenClassCourseTimes();
        StringBuilder courseTimeText = new StringBuilder();
        // Sorts the list held by productDetails in place, using the bean's own ordering.
        Collections.sort(courseTimes);
        for (int i = 0; i < courseTimes.size(); i++) {
            ProductDetailsItem.OpenClassCourseTimeBean courseTime = courseTimes.get(i);

            if (i != 0) {
                courseTimeText.append("\n");
            }

            // getWeek() indexes weekNames directly, so a week of 5 gives "周五 13:00-14:30"; entries
            // are joined with newlines and none trails the last.
            courseTimeText.append(weekNames[courseTime.getWeek()])
                    .append(" ")
                    .append(courseTime.getBeginTime())
                    .append("-")
                    .append(courseTime.getEndTime());
        }

        binding.tvCourseAttendTime.setText(courseTimeText.toString());

        // 报名开始时间
        Date beginDate = productDetails.getEnrollBeginDate();
        // 报名结束时间
        Date endDate = productDetails.getEnrollEndDate();

        binding.tvRegistrationStartTime.setText(StudentTimeUtils.formatFullDateTime(beginDate));
        binding.tvRegistrationEndTime.setText(StudentTimeUtils.formatFullDateTime(endDate));

        // Before the enrollment start the status is waiting. Between start and end, both
        // inclusive, it shows open only if getBtnClick() is true. Every other case, including an
        // open window with getBtnClick() false, shows ended.
        long time = System.currentTimeMillis();
        if (time < beginDate.getTime()) {
            binding.tvRegistrationEndStatus.setText("等待报名");
            binding.tvRegistrationEndStatus.setBackgroundResource(R.drawable.icon_bg_registration_status_yellow);
        } else if (time >= beginDate.getTime() &&
                time <= endDate.getTime() && productDetails.getBtnClick()) {
            binding.tvRegistrationEndStatus.setText("报名中");
            binding.tvRegistrationEndStatus.setBackgroundResource(R.drawable.icon_bg_registration_status_red);
        } else {
            binding.tvRegistrationEndStatus.setText("报名结束");
            binding.tvRegistrationEndStatus.setBackgroundResource(R.drawable.icon_bg_registration_status_dark);
        }

        // 课程原价
        float coursePrice = productDetails.getProductPrice() * productDetails.getCourseCount();
        binding.tvCourseOriginalPrice.setText(String.format("%s 元", PriceUtils.formatPrice(coursePrice)));

        // 教材费
        float materialPrice = productDetails.getMaterialPrice();
        binding.tvCourseTeachingMaterialPrice.setText(String.format("%s 元", PriceUtils.formatPrice(materialPrice)));

        // 补贴金额
        float reduce = productDetails.getReduce() * productDetails.getCourseCount();
        binding.tvCourseSubsidyPrice.setText(String.format("-%s 元", PriceUtils.formatPrice(reduce)));

        // 现价
        float currentPrice = productDetails.getCourseAmount();
        binding.tvCourseCurrentPrice.setText(String.format("%s 元", PriceUtils.formatPrice(currentPrice)));

        // 共计金额
        binding.tvCoursePrice.setText(String.format("%s 元", PriceUtils.formatPrice(currentPrice)));

        totalPrice = currentPrice;

        // 底部按钮
        if (productDetails.getBtnClick()) {
            binding.btnConfirm.setClickable(true);
            binding.btnConfirm.setEnabled(true);
        } else {
            binding.btnConfirm.setText("停止报名");
            binding.btnConfirm.setEnabled(false);
            binding.btnConfirm.setClickable(false);
        }

        // 简介
        if(!TextUtils.isEmpty(productDetails.getIntroduction())){
            binding.llIntroduction.setVisibility(View.VISIBLE);

            final String[] text = new String[1];

            WebSettings settings = binding.webViewCourseDetails.getSettings();
            settings.setDefaultTextEncodingName("UTF-8");
            // The style rule scales images in the introduction down to the WebView width.
            text[0] = "<style> img{max-width:100%;} </style>" + productDetails.getIntroduction();

            // Using the server base URL lets relative links and image paths in the introduction
            // resolve against that server.
            binding.webViewCourseDetails.loadDataWithBaseURL(NetUtils.getInstance().getBaseUrl(), text[0], "text/html", "utf-8", "");
        }else{
            binding.llIntroduction.setVisibility(View.GONE);
        }

        // 费用类型
        if(TextUtils.isEmpty(productDetails.getPaymentFrequencyName())){
            binding.tvPriceType.setVisibility(View.GONE);
        }else {
            binding.tvPriceType.setVisibility(View.VISIBLE);
            binding.tvCourseTypeValue.setText(productDetails.getPaymentFrequencyName());
        }

        // Lists the period payments, with one row for each entry in getOpenPeriodPayments().
        CoursePeriodAdapter periodAdapter = new CoursePeriodAdapter(  productDetails.getOpenPeriodPayments());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(periodAdapter);
    }

    /**
     * Indexed by getWeek(): 0 and 7 through 10 all map to Sunday, and 1 to 6 map to Monday through
     * Saturday. Any value outside 0–10 throws ArrayIndexOutOfBoundsException.
     */
    public final String[] weekNames = new String[] {"周日", "周一", "周二", "周三", "周四", "周五", "周六", "周日", "周日", "周日", "周日"};

}
