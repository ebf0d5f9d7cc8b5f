/*
 * Runs the parent home page: a banner of slider pictures, a tab strip of course categories and a
 * popup for choosing courses. lazyLoad reads the stored school, student and area IDs. If all three
 * are present it loads banners, categories and the guardian check directly; otherwise it first
 * fetches the personal record. If that record has no student, it opens a blocking add-student
 * dialog whose completion posts a PersonalItem event and fetches the record again. The category
 * response fills categoryDicts, tabTitles and pairList, which setupTabs and the selection popup
 * then read.
 */
package online.pelviro.qxt2.module_parent.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xutil.display.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.entity.UserExtensionsItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.WebViewUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_parent.R;
import online.pelviro.qxt2.module_parent.activity.StudentMainActivity;
import online.pelviro.qxt2.module_parent.adapter.ImageNetAdapter;
import online.pelviro.qxt2.module_parent.custom.CourseSelectPopupWindow;
import online.pelviro.qxt2.module_parent.databinding.FragmentCourseSelectionBinding;
import online.pelviro.qxt2.module_parent.dialog.AssociateAddStudentDialog;
import online.pelviro.qxt2.module_parent.entity.BannersItem;
import online.pelviro.qxt2.module_parent.entity.BannersItemEX;
import online.pelviro.qxt2.module_parent.entity.PairList;
import online.pelviro.qxt2.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程选择--家长端首页
 */
public class CourseSelectionFragment extends BaseLazyViewBindingFragment<FragmentCourseSelectionBinding> {
    public Banner<BannersItem, ImageNetAdapter> banner;
    /**
     * Backing list handed to ImageNetAdapter; loadBanners clears and refills it in place.
     */
    public final List<BannersItem> banners = new ArrayList<>();
    /**
     * Built from the category response; setupTabs copies it into dictItems and tabItems.
     */
    public List<DictEntity> categoryDicts = new ArrayList<>();//课程的分类
    public List<DictEntity> dictItems;
    public List<DictEntity> tabItems;
    public final List<CharSequence> tabTitles = new ArrayList<>();
    /**
     * Holds the parsed category response for the selection popup; it stays null until a category
     * request succeeds.
     */
    public PairList pairList;

    public static CourseSelectionFragment newInstance() {
        return new CourseSelectionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_selection;
    }

    @Override
    public void initData() {
        binding.ivCourseSelect.setOnClickListener(this::onSelectClick);
    }

    @Override
    public void initViews(View root) {
        LogUtils.d("1CourseSelectionFragment", "initView");
        banner = binding.banner;
        //先将banner的宽高做处理
        FrameLayout.LayoutParams bannerLayoutParam = (FrameLayout.LayoutParams) banner.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        // 0.5625 gives a 16:9 banner; a 1080-pixel screen yields 1080 * 0.5625 = 607.5, truncated
        // to 607.
        bannerLayoutParam.height = (int) (screenWidth * 0.5625);
        bannerLayoutParam.width = screenWidth;
        banner.setLayoutParams(bannerLayoutParam);

        ImageNetAdapter adapter = new ImageNetAdapter(this.context, banners);
        // Auto-loop starts off and is switched on in loadBanners only once at least one picture
        // has arrived.
        banner.setAdapter(adapter)
                .addBannerLifecycleObserver(getActivity())//生命周期管理
                .setIndicator(new CircleIndicator(this.context))//指示器
                .setIndicatorNormalColorRes(R.color.gray)//指示器未选中颜色
                .isAutoLoop(false)
                .setIndicatorSelectedColorRes(R.color.white)//指示器选中颜色
                .setOnBannerListener(this::onBannerClick);
    }

    @Override
    public void lazyLoad() {
        LogUtils.d("1CourseSelectionFragment", "loadData");
        String selectedSchoolID = AccountUtils.getInstance().getDefaultStudentSchoolId();
        String selectedStudentID = AccountUtils.getInstance().getDefaultStudentId();
        String areaID = AccountUtils.getInstance().getUserAreaId();

        // If any of the three stored IDs is empty, the personal record is fetched first, and its
        // success path runs the same three loads.
        if (TextUtils.isEmpty(selectedSchoolID) || TextUtils.isEmpty(selectedStudentID) || TextUtils.isEmpty(areaID)) {
            loadPersonalInfo();
        } else {
            loadBanners(areaID);
            loadCourseCategories();
            checkGuardianBinding();
        }
    }

    public final void loadCourseCategories() {
        HttpStudentUtils.getInstance().getScreenSource(context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // Reason 0 marks a failed request and reason 1 a response the server flagged as
                // unsuccessful; onCategoryError takes no action for either.
                onCategoryError(0);
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    // The parsed response is kept in pairList so showSelectPopup can pass it to
                    // the popup.
                    pairList = JSON.parseObject(httpEntity.getData(), PairList.class);
                    for (PairList.CourseCategory_Aft item : pairList.getCourseCategory_Aft()) {
                        DictEntity categoryDict = new DictEntity();
                        categoryDict.setDictText(item.getDictValue());
                        categoryDict.setDictCode(item.getCode());
                        // Owner ID and dict ID both receive the same category id.
                        categoryDict.setOwnerID(item.getId());
                        categoryDict.setDictID(item.getId());
                        categoryDicts.add(categoryDict);
                    }

                    // Titles are rebuilt from scratch so each category appears once per load, in
                    // response order.
                    tabTitles.clear();
                    for (PairList.CourseCategory_Aft category : pairList.getCourseCategory_Aft()) {
                        tabTitles.add(category.getDictValue());
                    }
                    // Tabs are built only after both categoryDicts and tabTitles are filled,
                    // because setupTabs indexes them in parallel.
                    setupTabs();
                } else {
                    onCategoryError(1);
                }
            }
        });
    }

    public final void onCategoryError(int reason) {
    }

    public final void loadPersonalInfo() {
        HttpStudentUtils.getInstance().getPersonal(context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast("数据请求失败！");
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    PersonalItem personalItem = JSON.parseObject(httpEntity.getData(), PersonalItem.class);
                    //没有子女信息，进入子女添加信息流程
                    if (personalItem == null || TextUtils.isEmpty(personalItem.getStudentId())) {
                        showAddStudentDialog();
                        return;
                    }
                    // Stores the fetched record through AccountUtils, but the banner area comes
                    // straight from this record and not from storage.
                    AccountUtils.getInstance().setStudentInfo(personalItem);
                    loadBanners(personalItem.getArea());
                    checkGuardianBinding();
                    loadCourseCategories();
                } else {
                    // A response flagged unsuccessful is also treated as a missing student.
                    showAddStudentDialog();
                }
            }
        });
    }

    public final void loadBanners(String areaID) {
        HttpStudentUtils.getInstance().listSliderPictures(context, areaID, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // On a failed request the banner area is hidden rather than left empty.
                banner.setVisibility(View.GONE);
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
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    // The old pictures are dropped before parsing, so a new response replaces the
                    // list and does not append to it.
                    banners.clear();
                    BannersItemEX bannerPage = JSON.parseObject(httpEntity.getData(), BannersItemEX.class);

                    List<BannersItem> bannerRecords = bannerPage.getRecords();
                    // A null records list is treated as empty, which hides the banner below.
                    if (bannerRecords == null) {
                        bannerRecords = new ArrayList<>();
                    }
                    banners.addAll(bannerRecords);
                    if (banners.size() == 0) {
                        banner.setVisibility(View.GONE);
                    } else {
                        banner.setVisibility(View.VISIBLE);
                        // setDatas pushes the refreshed list to the banner, and looping is enabled
                        // only when there is something to cycle.
                        banner.setDatas(banners);
                        banner.isAutoLoop(true);
                    }
                } else {
                    banner.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 检查家长端监护人绑定情况，未绑定则提示
     */
    public final void checkGuardianBinding() {
        HttpStudentUtils.getInstance().selectGuardian(context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if (httpEntity.isSuccess()) {
                    try {
                        // A null parse result means no guardian is bound, which triggers the
                        // prompt; any parse or dialog exception is printed and swallowed.
                        UserExtensionsItem userExtensionsItem = JSON.parseObject(httpEntity.getData(), UserExtensionsItem.class);
                        //为空时提示绑定接收短信人信息
                        if (userExtensionsItem == null) {
                            // The guidance screen opens only after the user confirms this tip.
                            new CustomOneButtonTipDialog.Builder(context)
                                    .setMessage("学生未绑定监护人，\n为确保接收短信通知，\n请到“我的--家长信息”绑定")
                                    .setConfirmButton("确定", (dialog, which) -> {
                                                dialog.dismiss();
                                                StudentMainActivity activity = (StudentMainActivity) getActivity();
                                                if (activity != null) {
                                                    activity.showGuidance();
                                                }
                                            }
                                    ).create().show();
                        } else {
                            // With a guardian bound, guidance is shown immediately; the cast
                            // assumes the host activity is StudentMainActivity.
                            StudentMainActivity activity = (StudentMainActivity) getActivity();
                            if (activity != null) {
                                activity.showGuidance();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // banner is set only in initViews, so these lifecycle hooks check for null before
        // forwarding.
        if (banner != null) {
            banner.onDestroy(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume map to the banner's stop and start so looping halts while the page is
        // hidden.
        if (banner != null)
            banner.onStop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null)
            banner.onStart(this);
    }

    public final void setupTabs() {
        dictItems = new ArrayList<>();
        tabItems = new ArrayList<>();
        for (DictEntity value : categoryDicts) {
            dictItems.add(value);
            tabItems.add(value);
        }

        // Shows the text of the first category containing "课后" in the course-type label; if none
        // matches, the label keeps its previous text.
        for (int i = 0; i < tabItems.size(); i++) {
            DictEntity value = tabItems.get(i);
            if (value.getDictText().contains("课后")) {
                binding.tvCourseType.setText(value.getDictText());
                break;
            }
        }

        for (DictEntity value : tabItems) {
            if (value.getDictText().contains("课后")) {
                binding.tvCourseType.setText(value.getDictText());
                break;
            }
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter<>(fragmentManager);
        // The first tab's entity carries only the text "全部"; the child fragment uses that text as
        // both its product id and product type.
        DictEntity category = new DictEntity();
        category.setDictText("全部");

        // The "全部" page sits at index 0, so category i maps to page i + 1, matching the tab added
        // first below.
        myFragmentAdapter.addFragment(CourseSelectionTypeFragment.newInstance(category, category));
        // Reads dictItems.get(i) for each title, so tabTitles must not be longer than dictItems.
        for (int i = 0; i < tabTitles.size(); i++) {
            //将课程的分类传到了每个课程的fragment中
            myFragmentAdapter.addFragment(CourseSelectionTypeFragment.newInstance(dictItems.get(i), dictItems.get(i)));
        }
        binding.tabLayout.addTab("全部");
        binding.tabLayout.addTabs(tabTitles);
        binding.viewPager.setAdapter(myFragmentAdapter);
        // The adapter must be set on the pager before the tab layout is bound to it.
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    public final void showAddStudentDialog() {
        //如果未绑定，强制要求绑定
        Dialog dialog = new AssociateAddStudentDialog.Builder(context, getActivity())
                .setLogout(true)
                .setFlag(true)
                .setListener(this::postPersonalUpdate)
                .build(true);

        // Both cancel paths are disabled, so the dialog closes only through its own listener,
        // which calls postPersonalUpdate.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void onSelectClick(View v) {
        showSelectPopup();
    }

    public final void showSelectPopup() {
        // pairList may still be null here if categories have not loaded yet.
        CourseSelectPopupWindow courseItemDetailsPopup = new CourseSelectPopupWindow(getContext(), getActivity(), pairList);
        courseItemDetailsPopup.showWithDim(binding.coordinator);  // 显示弹出窗口并添加蒙层
    }

    private void onBannerClick(Object data, int position) {
        BannersItem bannersItem = (BannersItem) data;
        // A banner with an empty title or link does nothing when tapped.
        if (!TextUtils.isEmpty(bannersItem.getTitle()) && !TextUtils.isEmpty(bannersItem.getLink())) {
            WebViewUtils.startWebActivity(context, bannersItem.getTitle(), bannersItem.getLink());
        }
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    /**
     * Any non-null PersonalItem reloads the banners using the area ID stored in AccountUtils.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem personalItem) {
        if (personalItem != null) {
            loadBanners(AccountUtils.getInstance().getUserAreaId());
        }
    }

    private void postPersonalUpdate() {
        // The posted empty PersonalItem reaches this fragment's changeInformation and every
        // category page's handler, so banners and product lists reload alongside the fresh
        // personal fetch.
        EventBus.getDefault().post(new PersonalItem());
        loadPersonalInfo();
    }
}
