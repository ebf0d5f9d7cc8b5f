/*
 * Shows a filterable course (product) list with a banner carousel above it. When first shown, it
 * fetches banners for the user's area and a filter dictionary (PairList). That dictionary drives
 * two tab rows, service type and category, and the current pick in each row, plus the static
 * courseIds string and pageNum/pageSize, forms every product page request. Products build up in
 * one list that the adapter shows: refresh, tab changes and filter events clear it and reset
 * pageNum to 1, while load-more only moves to the next page. A nested callback checks whether a
 * guardian is bound and then tells the host activity that setup is complete.
 */
package online.pelviro.qxt2.view_product.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xutil.display.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import online.pelviro.qxt2.common_base.adapter.MyFragmentAdapter;
import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt2.common_base.custom.ImgTabLayout;
import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.entity.UserExtensionsItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.WebViewUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.activity.ViewProductMainActivity;
import online.pelviro.qxt2.view_product.adapter.CourseSelectAdapter;
import online.pelviro.qxt2.view_product.adapter.ImageNetAdapter;
import online.pelviro.qxt2.view_product.custom.CourseSelectPopupWindow;
import online.pelviro.qxt2.view_product.databinding.FragmentViewProductBinding;
import online.pelviro.qxt2.module_parent.entity.BannersItem;
import online.pelviro.qxt2.module_parent.entity.BannersItemEX;
import online.pelviro.qxt2.view_product.entity.PairList;
import online.pelviro.qxt2.view_product.entity.ProductItem;
import online.pelviro.qxt2.view_product.entity.ProductItemEX;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViewProductFragment extends BaseLazyViewBindingFragment<FragmentViewProductBinding> {
    /**
     * Preset list that courseIds returns to when the filter event picks selectB "0" with selectA
     * "0".
     */
    public static String defaultCourseIds ="1,2,3,4,5,6,7,8,9,10,11,12";
    /**
     * Static, so every instance of this fragment shares one grade filter for the life of the
     * process; changeInformation writes it and loadProducts sends it as the course ID filter.
     */
    public static String courseIds ="1,2,3,4,5,6,7,8,9,10,11,12" ;

    /**
     * Filter dictionary from the last successful category load; it stays null until then, and
     * setupTabs and the service-type listener read from it.
     */
    public PairList pairList;
    public List<DictEntity> categoryEntities = new ArrayList<>();
    /**
     * Titles for the category row; after setupCategoryTabs, index 0 is the inserted "全部" entry, so
     * title i matches categoryDicts.get(i - 1) for any i above 0.
     */
    public final List<CharSequence> categoryTitles = new ArrayList<>();
    /**
     * serviceTypeTitles and serviceTypeDicts are filled together, one entry per service type, so
     * tab position i in the second row maps to serviceTypeDicts.get(i).
     */
    public final List<CharSequence> serviceTypeTitles = new ArrayList<>();
    public List<DictEntity> categoryDicts = new ArrayList<>();
    public List<DictEntity> serviceTypeDicts = new ArrayList<>();
    /**
     * The current category and service-type picks sent with each product request; both stay null
     * until setupTabs runs, and changeInformation checks this before loading.
     */
    public DictEntity selectedCategory;
    public DictEntity selectedSubCategory;
    /**
     * Pages build up here, and the adapter is given this same list, so a caller that wants a fresh
     * result set clears it and resets pageNum before calling loadProducts.
     */
    public final List<ProductItem> products = new ArrayList<>();

    public final List<BannersItem> banners = new ArrayList<>();//banners数据
    public Banner<BannersItem, ImageNetAdapter> banner;//Banner

    /**
     * Page index starting at 1; load-more raises it before the request, and a failed request with
     * pageNum above 1 lowers it again.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    public CourseSelectAdapter courseAdapter;


    public static ViewProductFragment newInstance() {
        return new ViewProductFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_product;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void initViews(View view) {
        LogUtils.d("1CourseSelectionFragment", "initView");
        banner = binding.banner;
        // The cast needs the banner's parent to be a FrameLayout. The height is set to 0.5625 of
        // the screen width, a 16:9 box: a screen 1080 px wide gives (int) 607.5 = 607 px high.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) banner.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        layoutParams.height = (int) (screenWidth * 0.5625);
        layoutParams.width = screenWidth;
        banner.setLayoutParams(layoutParams);
        ImageNetAdapter bannerImageAdapter = new ImageNetAdapter(context, banners);
        // Auto-loop starts off and is turned on in loadBanners once data arrives; the lifecycle
        // observer ties the banner to the host activity.
        banner.setAdapter(bannerImageAdapter)
                .addBannerLifecycleObserver(getActivity())
                .setIndicator(new CircleIndicator(context))
                .setIndicatorNormalColorRes(R.color.gray)
                .isAutoLoop(false)
                .setIndicatorSelectedColorRes(R.color.white)
                .setOnBannerListener(this::onBannerClick);
        // The adapter wraps the shared products list, so pages appear by adding to products and
        // calling notifyDataSetChanged.
        courseAdapter = new CourseSelectAdapter(products);
        courseAdapter.setList(products);
        courseAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(courseAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        courseAdapter.setItemClickListener((itemView, item, position) -> openProductDetails(itemView, item, position));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    // 打开课程详情页
    public static void openProductDetails(View view, ProductItem item, int position) {
        // Only the item is read. The route gets the product ID, the open-class ID, the
        // teaching-materials type and the whole item as an object extra.
        ARouter.getInstance().build("/view_product/details")
                .withString("productID",item.getProductID())
                .withString("openClassId",item.getOpenClassID())
                .withObject("productA",item)
                .withString("teachingMaterialsType",item.getTeachingMaterialsType())
                .navigation();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh goes back to page 1 and drops the old list before loading, so the result
        // replaces what is shown instead of adding to it.
        pageNum = 1;
        products.clear();
        loadProducts();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up first; if the request fails, onFailure lowers it again so the
        // same page is requested next time.
        pageNum++;
        loadProducts();
    }

    @Override
    public void initData() {
        binding.ivCourseSelect.setOnClickListener(this::onCourseSelectClick);
    }

    private void onCourseSelectClick(View view) {
        showCourseSelectPopup();
    }

    @Override
    public void lazyLoad() {
        AccountUtils.getInstance().getDefaultStudentSchoolId();
        AccountUtils.getInstance().getDefaultStudentId();
        // Banners and the filter dictionary load on their own; products are requested only once
        // the dictionary arrives and setupTabs has set both picks.
        loadBanners(AccountUtils.getInstance().getUserAreaId());
        loadCourseCategories();
    }

    @Override
    public void onFirstVisible() {
        // The base class loads (lazyLoad) here: a second call would load the categories twice and
        // append every product twice.
        super.onFirstVisible();
    }

    @Override
    public void onDestroy() {
        // banner is assigned in initViews, so it can still be null in these lifecycle hooks, and
        // each one checks it before passing the call on.
        super.onDestroy();
        //结束Activity时，必须调用如下代码
        if (banner != null) {
            banner.onDestroy(this);
        }
    }

    @Override
    public void onPause() {
        // Pausing the fragment stops the carousel, and onResume starts it again.
        super.onPause();
        //Activity 暂停时，必须调用如下代码
        if (banner != null) {
            banner.onStop(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //Activity 开始时，必须调用如下代码
        if (banner != null) {
            banner.onStart(this);
        }
    }


    /**
     * 修改课程时间筛选条件
     *
     * @param personalItem personalItem
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem personalItem) {
        // Runs on the main thread for each posted PersonalItem. A non-null selectB changes the
        // grade filter; a null selectB only reloads the banners for the user's area.
        if(personalItem==null)
            return;
        if(personalItem.getSelectB()!=null){

            String selectA= personalItem.getSelectA();
            String selectB= personalItem.getSelectB();

            // When selectB is "0", selectA picks a preset range: "0" gives all twelve IDs, "1"
            // gives 1–6, "2" gives 7–9 and "3" gives 10–12; any other selectA leaves courseIds as
            // it was.
            if("0".equals(selectB)) {//0代表统计是全学段

               switch (selectA) {
                   case "0":
                       courseIds=defaultCourseIds;
                       break;
                   case "1":
                       courseIds="1,2,3,4,5,6";
                       break;
                   case "2":
                       courseIds="7,8,9";
                       break;
                   case "3":
                       courseIds="10,11,12";
                       break;
               }
            }else{
                  // Any other selectB is used as it is, as the comma-separated course ID list, for
                  // example "7,8".
                  courseIds=selectB;
            }
            // Before the tabs exist there is no category to query with; the new courseIds is still
            // kept, and the first loadProducts from setupTabs uses it.
            if (selectedSubCategory == null || selectedCategory == null) {
                return;
            }
            // Start the list again from page 1 under the new filter.
            pageNum = 1;
            products.clear();
            loadProducts();
        }else{ //刷新片区条幅
            loadBanners(AccountUtils.getInstance().getUserAreaId());
        }

    }


    public final void showCourseSelectPopup() {
        // Passes pairList as it stands, which is null if the categories have not arrived yet, and
        // anchors the popup on the coordinator layout.
        CourseSelectPopupWindow popupWindow = new CourseSelectPopupWindow(getContext(), getActivity(), pairList);
        popupWindow.showPopup(binding.coordinator);
    }

    private void onBannerClick(Object object, int position) {
        BannersItem banner = (BannersItem) object;
        // A banner opens the web page only when both its title and its link are non-empty;
        // otherwise a tap on it does nothing.
        if(!TextUtils.isEmpty(banner.getTitle())&&!TextUtils.isEmpty(banner.getLink())){//标题与链接都不为空，就打开webActivity;
            WebViewUtils.startWebActivity(context,banner.getTitle(),banner.getLink());
        }
    }
    //加载课程类别
    public final void setupCategoryTabs(List<PairList.SerciveTypes>CourseTypeList) {
        // Builds the category row again from the given list; titles and dicts are cleared first so
        // the row holds only this list.
        categoryTitles.clear();
        categoryDicts.clear();

        for (PairList.SerciveTypes serviceType : CourseTypeList) {
            DictEntity dictEntity=new DictEntity();
            dictEntity.setDictText( serviceType.getDictValue());
            dictEntity.setDictCode(serviceType.getCode());
            dictEntity.setOwnerID(serviceType.getId());
            dictEntity.setDictID(serviceType.getDictKey());
            categoryEntities.add(dictEntity);
            categoryTitles.add(serviceType.getDictValue());
            categoryDicts.add(dictEntity);
        }
        FragmentActivity activity = getActivity();
        // Throws if the fragment is detached, which stops the rebuild before any adapter is set.
        Objects.requireNonNull(activity);
        // Uses the child fragment manager, whereas the service-type row uses the activity's
        // manager.
        FragmentManager fragmentManager = getChildFragmentManager();
        // 创建ViewPager适配器
        MyFragmentAdapter adapter = new MyFragmentAdapter(fragmentManager);
        // 为全部选项创建特殊的Fragment
        DictEntity startdict=new DictEntity();
        startdict.setDictText("全部");
        // Page 0 is the "全部" page, built from an entity with only its text set. It and every
        // category page get serviceTypeDicts.get(0), so the service-type list must not be empty or
        // this throws IndexOutOfBoundsException.
        adapter.addFragment(CourseSelectionTypeFragment.newInstance(startdict,serviceTypeDicts.get(0)));
        // 添加对应的Fragment到ViewPager
        List<CourseSelectionType2Fragment> fragments = new ArrayList<>();
        // The loop bound is read before "全部" is inserted, so it runs once per category. The insert
        // afterwards shifts the titles by one to match the extra first page: three categories give
        // four titles and four pages.
        for (int i = 0; i < categoryTitles.size(); i++) {
            CourseSelectionType2Fragment fragment = CourseSelectionType2Fragment.newInstance(categoryDicts.get(i),serviceTypeDicts.get(0));
            fragments.add(fragment);
            adapter.addFragment(fragment);
        }

        // 插入"全部"选项到标题列表开头
        categoryTitles.add(0, "全部");
        // 设置ViewPager适配器
        binding.tabLayout.setTitles(categoryTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }
    // 设置子分类标签
    public final void setupSubCategoryTabs() {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // Uses the activity's fragment manager, not the child manager used for the category row.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // 创建ViewPager适配器
        MyFragmentAdapter adapter = new MyFragmentAdapter(fragmentManager);
        // 添加对应的Fragment到ViewPager
        List<CourseSelectionType2Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < serviceTypeDicts.size(); i++) {
            // Each service-type page gets its own dict entry in both argument slots.
            CourseSelectionType2Fragment fragment = CourseSelectionType2Fragment.newInstance(serviceTypeDicts.get(i),serviceTypeDicts.get(i));
            fragments.add(fragment);
            adapter.addFragment(fragment);
        }

        // 设置Tab标题
        binding.tabLayout2.setTitles(serviceTypeTitles);
        // 设置ViewPager适配器
        binding.viewPager2.setAdapter(adapter);
        binding.tabLayout2.setViewPager(binding.viewPager2);
    }

    // 初始化分类标签
    public final void setupTabs() {
        // 设置主分类Tab
        setupCategoryTabs(pairList.getCourseCategory_Aft());
        // 设置子分类Tab
        setupSubCategoryTabs();
        // The first picks match the first tab of each row: the "全部" category entity and the first
        // service type. The "全部" entity has only its text set, so the category ID sent is whatever
        // a new DictEntity holds.
        DictEntity startdict=new DictEntity();
        startdict.setDictText("全部");

        selectedCategory=startdict;
        selectedSubCategory = serviceTypeDicts.get(0);

        // First product request. The tab listeners are registered only after it, so they handle
        // the user's picks from then on.
        loadProducts();

        binding.tabLayout2.setOnTabLayoutItemSelectListener(new ImgTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Changing the service type starts paging again and replaces the category row with
                // the list that belongs to this type.
                pageNum = 1;
                products.clear();
                selectedSubCategory = serviceTypeDicts.get( position);
                String remark =selectedSubCategory.getDictID();
                // The candidate category lists are checked in a fixed order, and the first
                // non-empty one whose first entry's remark equals the selected type's dictID is
                // used. For example, a type that matches the Study list's remark builds the row
                // from that list; if no list matches, the Aft list stays as the default.
                List<List<PairList.SerciveTypes>> lists = new ArrayList<>();
                List<PairList.SerciveTypes> serviceTypes_Aft = pairList.getCourseCategory_Aft();
                lists.add(pairList.getCourseCategory_Aft());
                lists.add(pairList.getCourseCategory_Other());
                lists.add(pairList.getCourseCategory_Practice());
                lists.add(pairList.getCourseCategory_Study());
                lists.add(pairList.getCourseCategory_Teacher());
                lists.add(pairList.getCourseCategory_Training());
                for (int i = 0; i < lists.size(); i++) {
                    List<PairList.SerciveTypes> serciveTypes = lists.get(i);
                    if (serciveTypes != null && serciveTypes.size() > 0) {
                        String dictKey = serciveTypes.get(0).getRemark();
                        if (remark.equals(dictKey)) {
                            serviceTypes_Aft = serciveTypes;
                            break;
                        }
                    }
                }
                setupCategoryTabs(serviceTypes_Aft);
                // The position is read from the rebuilt row: 0 means "全部", and any other p picks
                // categoryDicts.get(p - 1) because of the inserted first title.
                int itemPosition=binding.tabLayout.getSelectedTabPosition();
                if (itemPosition== 0) {
                    DictEntity dictEntity=new DictEntity();
                    dictEntity.setDictText("全部");
                    selectedCategory=dictEntity;
                } else {
                    selectedCategory = categoryDicts.get(itemPosition - 1);
                }
                loadProducts();
            }
        });
        binding.tabLayout.setOnTabLayoutItemSelectListener(new ImgTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                pageNum = 1;
                products.clear();
                // The service type is read again from the second row's current position, so both
                // picks stay in step. Category position 2, for example, picks
                // categoryDicts.get(1).
                selectedSubCategory = serviceTypeDicts.get( binding.tabLayout2.getSelectedTabPosition());
                if (position== 0) {
                    DictEntity dictEntity=new DictEntity();
                    dictEntity.setDictText("全部");
                    selectedCategory=dictEntity;
                } else {
                    selectedCategory = categoryDicts.get(position - 1);
                }
                loadProducts();
            }
        });
    }
    // 加载课程数据
    public void loadProducts() {
        // Both picks must be set first, which setupTabs does. The request sends pageNum, pageSize,
        // the static courseIds and the two dictIDs, and a loading dialog is shown from onStart
        // until onFinish.
        String selectedSubCategory1=selectedSubCategory.getDictID();
        String selectedCategory1 =selectedCategory.getDictID();
        HttpStudentUtils.getInstance().pageProducts(context,pageNum, pageSize,courseIds,selectedCategory1,selectedSubCategory1, new HttpCallBack() {
            @Override
            public void onStart() {
                super.onStart();
                loadingDialog.show();
            }
            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
                // Undo the load-more step so a retry asks for the same page: a failed page 3 sets
                // pageNum back to 2, and the next load-more asks for 3 again. Page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Both indicators are finished because the call may have come from either refresh
                // or load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(HttpEntity entity, String dataJson) {
                if (entity.isSuccess()) {
                    try {
                        ProductItemEX productItemEX = JSON.parseObject(entity.getData(), ProductItemEX.class);
                        List<ProductItem> productItemList = productItemEX.getRecords();
                        // A non-empty page is added to the list. An empty or missing page leaves
                        // the list as it is and asks the adapter to show its empty view.
                        if (productItemList != null&&productItemList.size() > 0) {
                            products.addAll(productItemList);
                            courseAdapter.setList(products);
                        } else {
                            courseAdapter.setList(products);
                            courseAdapter.showEmptyView();
                        }
                        courseAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // A parse failure is logged and handled like an empty page; products keeps
                        // what it already had.
                        e.printStackTrace();
                        courseAdapter.showEmptyView();
                        courseAdapter.notifyDataSetChanged();
                    }
                } else {
                    courseAdapter.showEmptyView();
                    courseAdapter.notifyDataSetChanged();
                }
                // Reached after every onSuccess branch, including a parse exception. onFailure
                // finishes the indicators itself.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }


    public void selectServiceType(int position) {
        if (serviceTypeDicts != null && serviceTypeDicts.size() > 0 && position < serviceTypeDicts.size()) {
            DictEntity currentDict = serviceTypeDicts.get(position);
        }
    }

    // 加载课程类别
    public final void loadCourseCategories() {
        // Fetches the filter dictionary. On success it fills the category and service-type lists,
        // and setupTabs builds both rows and requests the first page. A non-success response shows
        // "暂无数据" and a network failure shows "网络异常", both with a retry button.
        HttpStudentUtils.getInstance().getScreenSource(context, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String dataJson) {
                if (entity.isSuccess()) {
                    pairList = JSON.parseObject(entity.getData(), PairList.class);
                    categoryTitles.clear();
                    categoryDicts.clear();
                    // setupCategoryTabs clears and refills these same two lists when setupTabs
                    // runs, so they are built again there.
                    for (PairList.SerciveTypes serviceType : pairList.getCourseCategory_Aft()) {
                        DictEntity dictEntity=new DictEntity();
                        dictEntity.setDictText( serviceType.getDictValue());
                        dictEntity.setDictCode(serviceType.getCode());
                        dictEntity.setOwnerID(serviceType.getId());
                        dictEntity.setDictID(serviceType.getDictKey());
                        categoryEntities.add(dictEntity);
                        categoryTitles.add(serviceType.getDictValue());
                        categoryDicts.add(dictEntity);
                    }
                    serviceTypeTitles.clear();
                    serviceTypeDicts.clear();
                    // Service types feed the second tab row; setupTabs needs at least one, because
                    // it reads serviceTypeDicts.get(0).
                    for (PairList.SerciveTypes serviceType : pairList.getServiceType()) {
                        DictEntity dictEntity=new DictEntity();
                        dictEntity.setDictText( serviceType.getDictValue());
                        dictEntity.setDictCode(serviceType.getCode());
                        dictEntity.setOwnerID(serviceType.getId());
                        dictEntity.setDictID(serviceType.getDictKey());
                        serviceTypeDicts.add(dictEntity);
                        serviceTypeTitles.add(serviceType.getDictValue());
                    }
                    selectServiceType(0);
                    // 设置分类标签
                    setupTabs();
                    // Hide any earlier empty or error view once the tabs are built.
                    binding. layoutEmpty.rlEmpty.setVisibility(View.GONE);
                } else {
                    showEmptyView(1);
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                showEmptyView(0);
            }
        });
    }

    //region 加载Banner信息
    public final void loadBanners(String areaId) {
        // Loads the banners for the given area, replacing the current set. Any outcome other than
        // a success with at least one record hides the banner view.
        HttpStudentUtils.getInstance().pageSliderPictures(context, areaId, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity entity, String dataJson) {
                if (entity.isSuccess()) {

                    banners.clear();
                    BannersItemEX bannersItemEX = JSON.parseObject(entity.getData(), BannersItemEX.class);
                    List<BannersItem> bannersItemList = bannersItemEX.getRecords();
                    // Missing records count as an empty list, which hides the banner.
                    if (bannersItemList == null) {
                        bannersItemList = new ArrayList<>();
                    }
                    banners.addAll(bannersItemList);
                    if (banners.size() == 0) {
                        banner.setVisibility(View.GONE);
                    } else {
                        banner.setVisibility(View.VISIBLE);
                        // Auto-loop, off since initViews, is turned on once there is data to cycle
                        // through.
                        banner.setDatas(banners);
                        banner.isAutoLoop(true);
                    }
                } else {
                    banner.setVisibility(View.GONE);
                }

            }

            @Override
            public void onStart() {
                super.onStart();
                // loadingDialog is shared with the other requests; each one shows it in onStart
                // and dismisses it in onFinish.
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String msg) {
                banner.setVisibility(View.GONE);

            }
        });
    }

    //region 显示空视图
    /**
     * 显示空视图
     * type: 0-显示网络异常；1-显示暂无数据
     *
     * @param type type
     */
    public final void showEmptyView(int type) {
        // Only 0 picks the network-error text; every other value shows the no-data text.
        if (type == 0) {
            binding.layoutEmpty.tvEmpty.setText("网络异常");
        } else {
            binding.layoutEmpty.tvEmpty.setText("暂无数据");
        }
        binding.layoutEmpty.rlEmpty.setVisibility(View.VISIBLE);
        // The retry listener is set again on each call, and setting it again replaces the one
        // before.
        binding.layoutEmpty.btnRetry.setOnClickListener(this::onRetryClick);
    }
    //endregion

    private void onRetryClick(View view) {
        // Retry goes through onFirstVisible, which, as its note says, runs the base-class load
        // again and so fetches banners and categories again.
        onFirstVisible();
    }

    /**
     * 学生登录判断是否未绑定监护人，以发送短信通知
     */
    public static class GuardianCheckCallBack extends HttpCallBack {
        /**
         * Must be set before the response arrives, because both success paths read it.
         */
        public ViewProductFragment fragment;

        private void onDialogConfirm(DialogInterface dialog, int which) {
            // Confirming the dialog carries on with setup in the same way as the case where a
            // guardian is bound.
            dialog.dismiss();
            // The cast needs the host to be ViewProductMainActivity; a null activity skips the
            // call.
            ViewProductMainActivity viewProductMainActivity = (ViewProductMainActivity)fragment.getActivity();
            if(viewProductMainActivity!=null){
                viewProductMainActivity.onSetupComplete();
            }
        }

        @Override
        public void onSuccess(HttpEntity entity, String dataJson) {
            // A non-success response ends here without calling onSetupComplete.
            if (!entity.isSuccess()) {
                return;
            }
            try {
                UserExtensionsItem userExtensionsItem = JSON.parseObject(entity.getData(), UserExtensionsItem.class);
                // Null parsed data is taken to mean no guardian is bound: the prompt is shown, and
                // setup carries on only after the user confirms.
                if (userExtensionsItem == null) {
                    new CustomOneButtonTipDialog.Builder(fragment.context)
                            .setMessage("学生未绑定监护人，\n为确保接收短信通知，\n请到“我的--家长信息”绑定")
                            .setConfirmButton("确定", (dialog, which) -> onDialogConfirm(dialog, which))
                            .create().show();
                }else{
                    ViewProductMainActivity viewProductMainActivity = (ViewProductMainActivity)fragment.getActivity();
                    if(viewProductMainActivity!=null){
                        viewProductMainActivity.onSetupComplete();
                    }
                }
            } catch (Exception e) {
                // A parse or cast failure is only logged, so onSetupComplete is not reached.
                e.printStackTrace();
            }
        }

        /**
         * Network failures do nothing here, so setup completion is not signalled on this path
         * either.
         */
        @Override
        public void onFailure(int code, String msg) {

        }
    }
}
