/*
 * Hosts the product page: a banner carousel above a type grid and a product list. lazyLoad fills
 * the five-column type grid and the one-column product list with ten placeholder entries each.
 * loadPersonalInfo fetches the student profile. With a student id it stores the profile, loads
 * banners for the student's area and checks for a guardian. Otherwise it opens a non-cancellable
 * add-student dialog, whose completion posts a PersonalItem event and fetches the profile again.
 * Banner playback follows the fragment's resume, pause and destroy callbacks.
 */
package online.pelviro.qxt2.view_product.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import online.pelviro.qxt2.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt2.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt2.common_base.entity.DictEntity;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.PersonalItem;
import online.pelviro.qxt2.common_base.entity.UserExtensionsItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.view_product.R;
import online.pelviro.qxt2.view_product.activity.ViewProductMainActivity;
import online.pelviro.qxt2.view_product.adapter.CourseSelectAdapter;
import online.pelviro.qxt2.view_product.adapter.ImageNetAdapter;
import online.pelviro.qxt2.view_product.adapter.ProductTypeListAdapter;
import online.pelviro.qxt2.view_product.databinding.FragmentProductBinding;
import online.pelviro.qxt2.view_product.dialog.AssociateAddStudentDialog;
import online.pelviro.qxt2.module_parent.entity.BannersItem;
import online.pelviro.qxt2.module_parent.entity.BannersItemEX;
import online.pelviro.qxt2.view_product.entity.PairList;
import online.pelviro.qxt2.view_product.entity.ProductItem;
import online.pelviro.qxt2.view_product.entity.ProductType;
import online.pelviro.qxt2.view_product.http.HttpStudentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductFragment extends BaseLazyViewBindingFragment<FragmentProductBinding> {

    /**
     * Set from the binding in initViews and null before that, which is why the lifecycle callbacks
     * check it.
     */
    public Banner<BannersItem, ImageNetAdapter> banner;
    /**
     * One list instance reused across loads: it is cleared and refilled on each successful banner
     * response and then handed to the banner.
     */
    public final List<BannersItem> banners = new ArrayList<>();
    /**
     * Filled by CategoryCallback with one entry per course category.
     */
    public List<DictEntity> categoryDicts = new ArrayList<>();
    /**
     * Display names of the categories, rebuilt by CategoryCallback on each successful response.
     */
    public final List<CharSequence> categoryNames = new ArrayList<>();
    /**
     * Last category payload parsed by CategoryCallback; null until a successful response arrives.
     */
    public PairList pairList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    public void initViews(View root) {
        banner = binding.banner;
    }

    @Override
    public void initData() {
    }

    /**
     * Opting in means changeInformation receives posted PersonalItem events.
     */
    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void lazyLoad() {
        List<ProductType> productTypes = new ArrayList<>();
        // Ten identical placeholder types; no request is made for this grid.
        for (int i = 0; i < 10; i++) {
            ProductType productType = new ProductType();
            productType.setProductName("类型类型");
            productTypes.add(productType);
        }
        ProductTypeListAdapter typeAdapter = new ProductTypeListAdapter(productTypes);
        binding.recyclerViewType.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.recyclerViewType.setAdapter(typeAdapter);
        // The adapter gets the same list it was constructed with.
        typeAdapter.setNewInstance(productTypes);
        typeAdapter.notifyDataSetChanged();

        List<ProductItem> productList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ProductItem productItem = new ProductItem();
            productItem.setProductName("测试名称");
            productItem.setProductPrice(999f);
            productList.add(productItem);
        }
        CourseSelectAdapter productAdapter = new CourseSelectAdapter(productList);
        binding.recyclerViewProduct.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.recyclerViewProduct.setAdapter(productAdapter);
        productAdapter.setNewInstance(productList);
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            // Pause, resume and destroy are forwarded so the carousel stops, restarts and releases
            // its resources together with the fragment.
            banner.onDestroy(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.onStop(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.onStart(this);
        }
    }

    /**
     * Shows the loading dialog for the whole request and leaves error handling on failure to a
     * toast.
     */
    public final void loadPersonalInfo() {
        HttpStudentUtils.getInstance().getPersonalInfo(context, new HttpCallBack() {
            @Override
            public void onStart() {
                loadingDialog.show();
            }

            @Override
            public void onFinish() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int code, String message) {
                XToastUtils.error("数据请求失败！");
            }

            @Override
            public void onSuccess(HttpEntity result, String msg) {
                if (result.isSuccess()) {
                    PersonalItem personalItem = JSON.parseObject(result.getData(), PersonalItem.class);
                    // A parsed profile with no student id counts as "no student", the same as an
                    // unsuccessful result, and leads to the add-student dialog.
                    if (personalItem != null && !TextUtils.isEmpty(personalItem.getStudentId())) {
                        AccountUtils.getInstance().setStudentInfo(personalItem);
                        // Banner loading and the guardian check are started one after the other
                        // without waiting for each other.
                        loadBanners(personalItem.getArea());
                        checkGuardianBinding();
                    } else {
                        openAddStudentDialog();
                    }
                } else {
                    openAddStudentDialog();
                }
            }
        });
    }

    /**
     * Runs on the main thread for any posted PersonalItem, including the empty one from
     * publishPersonalUpdate, and reloads banners from the area id stored in AccountUtils rather
     * than from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem personalItem){
        if (Objects.nonNull(personalItem)) {
            loadBanners(AccountUtils.getInstance().getUserAreaId());
        }
    }

    /**
     * The banner is hidden on transport failure, on an unsuccessful result or when zero records
     * come back. Otherwise it is shown with auto-loop on.
     */
    public final void loadBanners(String areaCode) {
        HttpStudentUtils.getInstance().pageSliderPictures(context, areaCode, new HttpCallBack() {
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
            public void onFailure(int code, String message) {
                banner.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(HttpEntity result, String msg) {
                if (result.isSuccess()) {
                    banners.clear();
                    List<BannersItem> recordList = JSON.parseObject(result.getData(), BannersItemEX.class).getRecords();
                    // A payload without records is treated as an empty list, so the banner is
                    // hidden.
                    if (Objects.isNull(recordList)) {
                        recordList = new ArrayList<>();
                    }
                    banners.addAll(recordList);
                    if (banners.size() == 0) {
                        banner.setVisibility(View.GONE);
                    } else {
                        banner.setVisibility(View.VISIBLE);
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
     * Calls onSetupComplete on the host activity when a guardian exists. When the parsed guardian
     * is null it first shows a one-button tip, and only its confirm button calls onSetupComplete.
     * Transport failures and unsuccessful results do nothing, so onSetupComplete is not reached on
     * those paths.
     */
    public final void checkGuardianBinding() {
        HttpStudentUtils.getInstance().selectGuardian(context, new HttpCallBack() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(HttpEntity result, String msg) {
                if (result.isSuccess()) {
                    try {
                        UserExtensionsItem extensionsItem = JSON.parseObject(result.getData(), UserExtensionsItem.class);
                        if (Objects.isNull(extensionsItem)) {
                            new CustomOneButtonTipDialog.Builder(context)
                                    .setMessage("学生未绑定监护人，\n为确保接收短信通知，\n请到“我的--家长信息”绑定")
                                    .setConfirmButton("确定", (dialog, which) -> {
                                        dialog.dismiss();
                                        // The host is cast to ViewProductMainActivity; getActivity
                                        // can return null once the fragment is detached, hence the
                                        // check.
                                        ViewProductMainActivity activity = (ViewProductMainActivity) getActivity();
                                        if (activity != null) {
                                            activity.onSetupComplete();
                                        }
                                    })
                                    .create().show();
                        } else {
                            ViewProductMainActivity activity = (ViewProductMainActivity) getActivity();
                            if (activity != null) {
                                activity.onSetupComplete();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Forces search and auto-fill. The dialog cannot be closed by the back key or by touching
     * outside it, and its listener runs publishPersonalUpdate.
     */
    public final void openAddStudentDialog() {
        Dialog studentDialog = new AssociateAddStudentDialog.Builder(context, getActivity())
                .setForceSearch(true)
                .setAutoFill(true)
                .setListener(() -> publishPersonalUpdate())
                .create();
        studentDialog.setCanceledOnTouchOutside(false);
        studentDialog.setCancelable(false);
        studentDialog.show();
    }

    /**
     * The event is posted first, so changeInformation reloads banners from the stored area. Then
     * the profile is fetched again, which reopens this dialog if there is still no student id.
     */
    private void publishPersonalUpdate() {
        EventBus.getDefault().post(new PersonalItem());
        loadPersonalInfo();
    }

    /**
     * Called by CategoryCallback with 1 for an unsuccessful result and 0 for a transport failure.
     */
    public final void onCategoryStatus(int status){
    }

    /**
     * Called by CategoryCallback after categoryDicts and categoryNames have been filled.
     */
    public final void onCategoriesLoaded() {
    }
}
