/*
 * Shows a map sign-in screen where a touring teacher checks in and out at one school on a given
 * date. The arguments give the school id and the date, and they are read only once, on the first
 * visible frame with a view. A server query for that day returns the school's position and its
 * sign records. That result draws the school marker with a 500 m circle, sets the status labels
 * and, on the first load only, starts two location sources. Both the system LocationManager and
 * the AMap client feed shared current-position fields and set inPunchRange, which the punch button
 * checks before it sends a sign-in or sign-out request. A successful request reloads the day's
 * data, and a background thread ticks the clock label every second through the main-thread
 * handler.
 */
package online.pelviro.qxt2.module_tour_teacher.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.List;

import online.pelviro.qxt2.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt2.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.AccountUtils;
import online.pelviro.qxt2.common_base.utils.LngLonUtil;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_tour_teacher.R;
import online.pelviro.qxt2.module_tour_teacher.databinding.FragmentTourTeacherSignInBinding;
import online.pelviro.qxt2.module_tour_teacher.entity.InspectionSignEntity;
import online.pelviro.qxt2.module_tour_teacher.entity.SchoolInspectionSignEntity;
import online.pelviro.qxt2.module_tour_teacher.http.HttpTourTeacherUtils;
import online.pelviro.qxt2.module_tour_teacher.utils.TourTeacherTimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 地图签到界面
 */

public class TourTeacherSignInFragment extends Fragment implements AMap.InfoWindowAdapter {

    /**
     * Cached across onCreateView calls, so the layout, binding, map and clock thread are set up
     * only the first time a view is asked for.
     */
    public View rootView;

    public FragmentTourTeacherSignInBinding binding;

    public Context context;

    //============================地图所用====================================
    public AMap map;

    //============================地图所用====================================


    //==========================地图签到所用==================================
    // 申明LocationManager和LocationListener 对象
    public LocationManager locationManager;
    /**
     * Kept as a field so onDestroy can pass the same instance to removeUpdates.
     */
    public MyLocationListener locationListener;
    //学校ID
    public String schoolId;


    /**
     * The date being signed for. loadSignInData zero-pads it into the query range, and
     * TourTeacherTimeUtils.isToday decides from it whether punching is allowed at all.
     */
    public int year;
    public int month;
    public int day;

    //学校签到信息
    public SchoolInspectionSignEntity inspectionSignEntity;

    //地图定位学校位置
    public LatLng schoolLatLng;

    //标记位，记录是否具备打卡条件
    public boolean inPunchRange = false;
    //==========================地图签到所用==================================

    public boolean viewCreated;
    /**
     * Set once the arguments have been read and the first load has started; it stops
     * setUserVisibleHint and onCreateView from loading twice.
     */
    public boolean isDataLoaded;
    /**
     * Records that the fragment became visible before its view existed, so onCreateView must run
     * the deferred first load.
     */
    public boolean preloadPending = false;
    /**
     * Guards drawSchoolLocationOverlays so reloads after a sign-in or sign-out do not stack
     * duplicate markers and circles.
     */
    public boolean schoolMarkerAdded = false;

    /**
     * 获取新的实例对象
     *
     * @return 获取新的实例对象
     */
    public static TourTeacherSignInFragment newInstance(String id, int year, int month, int day) {
        // The four keys written here must match those read back in initFromArguments; a missing
        // int reads back as 0.
        TourTeacherSignInFragment fragment = new TourTeacherSignInFragment();
        Bundle bundle = new Bundle();
        bundle.putString("schoolId", id);
        bundle.putInt("year", year);
        bundle.putInt("month", month);
        bundle.putInt("day", day);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Handles fixes from the system LocationManager. Its schoolLatLng use depends on location
     * being started only from loadSignInData, after that field is set.
     */
    public final void handleGpsLocation(Location location) {
        double lat = location.getLatitude();// 纬度
        double lng = location.getLongitude();// 经度
        Log.e("定位成功 系统", "WGS84------>经度纬度为：" + lng + "," + lat);

        // System fixes are WGS84, while the map and schoolLatLng use GCJ-02, so the fix is
        // converted first. Index 0 of the returned array is latitude and index 1 is longitude.
        double[] doubles = LngLonUtil.wgs84ToGcj02(lat, lng);
        lat = doubles[0];
        lng = doubles[1];
        Log.e("定位成功 系统", "Gcj02------>经度纬度为：" + lng + "," + lat);

        //判断用户位置是否改变
        if (lat != currentLatitude || lng != currentLongitude) {
            // Both this handler and handleAMapLocation write these fields, so a fix identical to
            // the last one from either source is skipped entirely.
            currentLatitude = lat;
            currentLongitude = lng;

            LatLng userLocation = new LatLng(lat, lng);

            //计算距离
            double distance = AMapUtils.calculateLineDistance(schoolLatLng, userLocation);

            LogUtils.log("相差距离=" + distance);

            //创建地图的边界位置
            if (!userMarkerAdded) {
                //标记当前位置，绘制用户样式
                userMarkerAdded = true;
                //依据用户和学校绘制
                LatLngBounds bounds = LatLngBounds.builder().include(schoolLatLng).include(userLocation).build();
                // Only on the first fix does the camera reframe to show both school and user, with
                // 100 px of padding. This replaces the zoom-17 view set when the school was drawn.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

                //绘制用户位置坐标
                MarkerOptions markerOption = new MarkerOptions();
                // This marker is added once, so later fixes leave it at the first position; the
                // moving blue dot from setMyLocationEnabled shows live position.
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.amap_local)));
                markerOption.position(userLocation);
                map.addMarker(markerOption);
            }

            //设置界面
            if (distance < 500) {
                // The 500 m threshold matches the circle radius drawn around the school. For
                // example, a distance of 734.8 m fails the test and shows "相距734米", because the
                // cast truncates.
                binding.tvDistant.setText("已进入地图定位打卡范围");
                //记录已具备条件
                inPunchRange = true;
                binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_red_punch_card);
            } else {
                binding.tvDistant.setText("未进入打卡范围(相距" + (int) distance + "米)");
                inPunchRange = false;
                binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);
            }

            // A date other than today always overrides the range result and disables punching,
            // whatever the distance.
            if (inspectionSignEntity != null) {
                if (!TourTeacherTimeUtils.isToday(year, month, day)) {
                    inPunchRange = false;
                    binding.tvPunchCard.setText("不可打卡");
                    binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);
                }
            }
        }
    }

    /**
     * 启动系统定位和高德定位
     */
    public final void startAmapLocation() {
        // The system listener is registered first, and it also resets the label and button to the
        // out-of-range state. The AMap client then runs alongside it, and both feed the same
        // handlers' state.
        startGpsLocationUpdates();

        // Replaced each time this method runs; it is only called on the first load, because
        // reloads pass false.
        locationClient = new AMapLocationClient(context);
        //设置定位监听
        locationClient.setLocationListener(this::handleAMapLocation);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Mock locations are refused, and a fix is requested every 2 s, each with a 2 s network
        // timeout.
        option.setMockEnable(false);
        option.setInterval(2000L);
        option.setHttpTimeOut(2000L);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    /**
     * 读取参数并加载签到数据
     */
    public void initFromArguments() {
        // Without arguments, only a toast is shown: no data is loaded and location is never
        // started.
        Bundle bundle = getArguments();
        if (bundle != null) {
            schoolId = bundle.getString("schoolId");
            year = bundle.getInt("year");
            month = bundle.getInt("month");
            day = bundle.getInt("day");

            // Passing true makes the successful response start location tracking; later reloads
            // pass false.
            loadSignInData(true);
        } else {
            XToastUtils.showToast("未找到学校信息");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Used by pagers that call this hint before or after the view exists. The two checks below
        // cover each order, and isDataLoaded makes the load run once.
        super.setUserVisibleHint(isVisibleToUser);

        // The view is not ready yet, so the load is deferred to onCreateView through
        // preloadPending.
        if (!viewCreated && !isDataLoaded && isVisibleToUser) {
            preloadPending = true;
        }

        if (viewCreated && !isDataLoaded && isVisibleToUser) {
            initFromArguments();
            isDataLoaded = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Taken once here; dialogs, HTTP calls and the location services all use this context.
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is returned as is, so none of the setup below runs again for the same
        // instance.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_tour_teacher_sign_in, container, false);
        binding = FragmentTourTeacherSignInBinding.bind(rootView);
        // The MapView needs its lifecycle forwarded by hand; onResume, onPause,
        // onSaveInstanceState and onDestroy do the same.
        binding.mapView.onCreate(savedInstanceState);

        loadingDialog = new IosLoadingDialog(context, getActivity());
        initMapView();
        setupClickListeners();

        // Runs the load that setUserVisibleHint deferred because the view did not exist yet.
        if (preloadPending && !viewCreated && !isDataLoaded) {
            initFromArguments();
            isDataLoaded = true;
        }
        // Set only after the deferred check, so that check still sees false on this first pass.
        viewCreated = true;
        return rootView;
    }

    /**
     * 设置点击事件
     */
    public void setupClickListeners() {
        //打卡
        binding.llPunchCardContainer.setOnClickListener(this::onPunchCardClick);
    }

    /**
     * The button is enabled only by the location handlers, so no request goes out before the first
     * in-range fix for today's date.
     */
    private void onPunchCardClick(View view) {
        //判断当前是否具备条件
        if (inPunchRange) {
            if (inspectionSignEntity != null) {
                if (inspectionSignEntity.getInspectionSigns() != null && inspectionSignEntity.getInspectionSigns().size() > 0) {
                    // Only the first sign record decides. If it has not signed in, a tap signs in;
                    // otherwise a tap signs out, even when both times already exist. With a null
                    // or empty list the tap signs in. Taps while inPunchRange is false are ignored
                    // with no feedback.
                    if (!inspectionSignEntity.getInspectionSigns().get(0).getSignIn()) {
                        //请求服务端签到
                        requestSignIn();
                    } else {
                        //请求服务端签退
                        requestSignOut();
                    }
                } else {
                    if (inspectionSignEntity != null) {
                        if (inspectionSignEntity.getInspectionSigns() == null || inspectionSignEntity.getInspectionSigns().size() == 0) {
                            //请求服务端签到
                            requestSignIn();
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置信息窗口哪部分要更新。
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Replaces the whole default bubble with a layout that shows only the marker title. The
        // school marker is the only one given a title.
        View infoWindow = getLayoutInflater().inflate(R.layout.activity_marker, null);
        //显示信息窗口上的标题
        TextView textView = infoWindow.findViewById(R.id.textView);
        textView.setText(marker.getTitle());
        return infoWindow;
    }


    /**
     * 设置信息窗体中的内容
     */
    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here is acceptable, because getInfoWindow already supplies the full
        // window.
        return null;
    }

    /**
     * 设置一些amap的属性
     */
    public void initMapView() {
        //初始化地图
        ViewGroup.LayoutParams params = binding.mapView.getLayoutParams();
        //计算宽高
        int winW = ScreenUtils.getScreenWidth();//获取屏幕宽度

        // The width leaves a 12 dp margin on each side. The height is 10/16 of the full screen
        // width, not of the reduced width. For a 1080 px screen where 12 dp is 36 px, the size is
        // 1008 by 675.
        params.width = winW - DensityUtils.dip2px(12.0F) * 2;
        //根据屏幕比例得到高
        params.height = winW * 10 / 16;
        binding.mapView.setLayoutParams(params);

        map = binding.mapView.getMap();
        // Makes markers use getInfoWindow for their popups.
        map.setInfoWindowAdapter(this);
        //隐藏地图自带的控件
        try {
            // Reaches into the MapView's internal child layout to hide one built-in control. If
            // that layout differs, the exception is swallowed and the control stays visible.
            ViewGroup firstChild = ((ViewGroup) binding.mapView.getChildAt(0));
            firstChild.getChildAt(2).setVisibility(View.GONE);
        } catch (Exception e) {

        }

        //初始化定位蓝点样式类myLocationStyle
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000L); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        // Follow mode keeps the camera tracking the user's dot. The stroke and fill are made
        // transparent below, so no accuracy circle is drawn around it.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);
        myLocationStyle.showMyLocation(true);
        //可选。设置自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.icon_my_loacation)));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点

        //显示当前时间
        timeThread = new TimeThread();
        // Started once per view creation and stopped only in onDestroy.
        timeThread.start();
    }

    /**
     * 获取当前学校的签到信息，返回值签到Or签退
     */
    public final void loadSignInData(boolean isStartLocation) {

        // Both parts of the range are the same single day. Month 3 and day 12 give a date part of
        // "03-12", and values of 10 or more get no leading zero.
        String monthStr = month < 10 ? "0" : "";
        String dayStr = day < 10 ? "0" : "";

        String begin = year + "-" + monthStr + month + "-" + dayStr + day;
        String end = year + "-" + monthStr + month + "-" + dayStr + day;

        // The same method serves the first load and the refresh after each sign, and the
        // isStartLocation flag tells them apart.
        HttpTourTeacherUtils.getInstance().getSchoolInspectionSignDetail(context, schoolId, begin, end, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                // On failure, only a toast appears, so with no school position, location is never
                // started and punching stays disabled.
                XToastUtils.showToast(msg);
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
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    // A null parse result skips every UI update and the location start. Each
                    // successful load replaces schoolLatLng and then draws the school, but only on
                    // the first pass.
                    inspectionSignEntity = JSON.parseObject(entity.getData(), SchoolInspectionSignEntity.class);

                    if (inspectionSignEntity != null) {
                        //获取签到地址
                        schoolLatLng = new LatLng(inspectionSignEntity.getLatitude(), inspectionSignEntity.getLongitude());

                        //绘制学校位置
                        drawSchoolLocationOverlays();

                        if (inspectionSignEntity != null) {
                            if (inspectionSignEntity.getInspectionSigns() != null && inspectionSignEntity.getInspectionSigns().size() > 0) {
                                // Only the first sign record drives the labels, matching the click
                                // handler's decision.
                                InspectionSignEntity signEntity = inspectionSignEntity.getInspectionSigns().get(0);
                                if (signEntity.getSignInTime() == null) {
                                    binding.ivSchoolTimeCheck.setVisibility(View.GONE);
                                    binding.tvSchoolTimeCheckTime.setVisibility(View.GONE);
                                    binding.tvSchoolTimeCheck.setText("未打卡");
                                } else {
                                    binding.ivSchoolTimeCheck.setVisibility(View.VISIBLE);
                                    binding.tvSchoolTimeCheckTime.setVisibility(View.VISIBLE);
                                    binding.tvSchoolTimeCheckTime.setText(TourTeacherTimeUtils.formatTime(signEntity.getSignInTime()));
                                    binding.tvSchoolTimeCheck.setText("已打卡");
                                }
                                if (signEntity.getSignOutTime() == null) {
                                    binding.ivFinishClassCheck.setVisibility(View.GONE);
                                    binding.tvFinishClassCheckTime.setVisibility(View.GONE);
                                    binding.tvFinishClassCheck.setText("未打卡");
                                } else {
                                    binding.ivFinishClassCheck.setVisibility(View.VISIBLE);
                                    binding.tvFinishClassCheckTime.setVisibility(View.VISIBLE);
                                    binding.tvFinishClassCheckTime.setText(TourTeacherTimeUtils.formatTime(signEntity.getSignOutTime()));
                                    binding.tvFinishClassCheck.setText("已打卡");
                                }
                                // The button text follows the record: with no sign-in it reads
                                // 到校打卡, with sign-in but no sign-out 离校打卡, and with both times
                                // 更新打卡.
                                if (signEntity.getSignInTime() == null) {
                                    binding.tvPunchCard.setText("到校打卡");
                                } else {
                                    if (signEntity.getSignOutTime() == null) {
                                        binding.tvPunchCard.setText("离校打卡");
                                    } else {
                                        binding.tvPunchCard.setText("更新打卡");
                                    }
                                }
                            } else if (inspectionSignEntity != null) {
                                if (inspectionSignEntity.getInspectionSigns() == null || inspectionSignEntity.getInspectionSigns().size() == 0) {
                                    // A null or empty record list is treated as "not yet signed
                                    // for the day".
                                    binding.ivSchoolTimeCheck.setVisibility(View.GONE);
                                    binding.tvSchoolTimeCheckTime.setVisibility(View.GONE);
                                    binding.tvSchoolTimeCheck.setText("未打卡");
                                    binding.ivFinishClassCheck.setVisibility(View.GONE);
                                    binding.tvFinishClassCheckTime.setVisibility(View.GONE);
                                    binding.tvFinishClassCheck.setText("未打卡");
                                    binding.tvPunchCard.setText("到校打卡");
                                }
                            }
                        }

                        //初次请求，启动定位
                        if (!isStartLocation) {
                            // Reloads after a sign-in or sign-out stop here, so location tracking
                            // is never started a second time.
                            return;
                        }
                        //启动定位
                        startAmapLocation();
                    }
                } else {
                    XToastUtils.showToast(entity.getMsg());
                }
            }
        });

    }

    //================================地图签到 逻辑==================================

    /**
     * 请求服务端签到
     */
    public final void requestSignIn() {
        // A fresh request object that shadows the field of the same name. The loaded day's data in
        // the field is not touched.
        InspectionSignEntity inspectionSignEntity = new InspectionSignEntity();
        inspectionSignEntity.setAgencyID(AccountUtils.getInstance().getDefaultUserDeptId());
        inspectionSignEntity.setSchoolID(schoolId);
        inspectionSignEntity.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());

        // The body carries only the agency id, school id and teacher id, so the request carries no
        // coordinates.
        HttpTourTeacherUtils.getInstance().addInspectionSignIn(context, inspectionSignEntity, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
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
            public void onSuccess(HttpEntity entity, String msg) {
                //请求成功，通知刷新并重新请求界面数据
                if (entity.isSuccess()) {
                    // An empty entity is posted as a refresh signal to any EventBus subscribers.
                    // The reload then redraws this screen's labels, but not the map overlays.
                    EventBus.getDefault().post(new InspectionSignEntity());
                    loadSignInData(false);
                } else {
                    // A rejection with an empty message is dropped silently; a non-empty one shows
                    // a dialog with a single dismiss button.
                    if (TextUtils.isEmpty(entity.getMsg())) {
                        return;
                    }
                    //显示错误信息
                    CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(context, true);
                    builder.setContent(entity.getMsg())
                            .setTitle("提示")
                            .setConfirmButton("我知道了", (dialog, which) -> {
                            })
                            .create().show();
                }
            }
        });
    }

    /**
     * 请求服务端签退
     */
    public final void requestSignOut() {
        // Same payload and result handling as requestSignIn; only the endpoint differs.
        InspectionSignEntity inspectionSignEntity = new InspectionSignEntity();
        inspectionSignEntity.setAgencyID(AccountUtils.getInstance().getDefaultUserDeptId());
        inspectionSignEntity.setSchoolID(schoolId);
        inspectionSignEntity.setTeacherID(AccountUtils.getInstance().getDefaultTeacherId());

        HttpTourTeacherUtils.getInstance().addInspectionSignOut(context, inspectionSignEntity, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.showToast(msg);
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
            public void onSuccess(HttpEntity entity, String msg) {
                //请求成功，通知刷新并重新请求界面数据
                if (entity.isSuccess()) {
                    // As with sign-in, the other screens are notified and the day's data is
                    // reloaded without restarting location.
                    EventBus.getDefault().post(new InspectionSignEntity());
                    loadSignInData(false);
                } else {
                    if (TextUtils.isEmpty(entity.getMsg())) {
                        return;
                    }
                    //显示错误信息
                    CustomOneButtonDialog.Builder builder = new CustomOneButtonDialog.Builder(context, true);
                    builder.setContent(entity.getMsg())
                            .setTitle("提示")
                            .setConfirmButton("我知道了", (dialog, which) -> {
                            })
                            .create().show();
                }
            }
        });
    }

    /**
     * 绘制学校位置
     */
    public final void drawSchoolLocationOverlays() {
        // Later loads call this again with a fresh schoolLatLng, but the marker and circle keep
        // the first position.
        if (schoolMarkerAdded) return;
        schoolMarkerAdded = true;

        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_teacher_course_sign_in_location)));
        markerOption.position(schoolLatLng);
        // The title set here is what getInfoWindow shows in the marker's popup.
        markerOption.title(inspectionSignEntity.getSchoolName()).visible(true);
        map.addMarker(markerOption);
        //绘制圆
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(schoolLatLng);
        circleOptions.strokeWidth(DensityUtils.dip2px(1.0F));
        // Both colors share the same RGB; the alpha byte in front (99 against 33) makes the border
        // more opaque than the fill.
        circleOptions.strokeColor(Color.parseColor("#997272FF"));
        circleOptions.fillColor(Color.parseColor("#337272FF"));
        // Radius in metres, matching the 500 m test in both location handlers.
        circleOptions.radius(500);
        //添加圆
        map.addCircle(circleOptions);
        //地图移动
        CameraPosition cameraPosition = new CameraPosition(schoolLatLng, 17, 0, 0);//new一个CameraPosition类，类中依次表示经纬度坐标、缩放倍数、地图旋转角度、地图倾斜角度
        // Zoom 17 centred on the school with no rotation or tilt; the first user fix reframes the
        // camera again.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        map.moveCamera(cameraUpdate);

        // Called right after adding the school marker, so at this point its popup is the one
        // opened.
        List<Marker> mapScreenMarkers = map.getMapScreenMarkers();
        for (Marker mapScreenMarker : mapScreenMarkers) {
            mapScreenMarker.showInfoWindow();
        }
    }

    // 5.设置一个定位监听，针对经纬度的变化
    public class MyLocationListener implements LocationListener {
        // 当经纬度改变后回调这个方法
        // 注意：这里的location得到的经纬度不是正确的，需要转换一下
        @Override
        public void onLocationChanged(Location location) {
            // Every provider registered in startGpsLocationUpdates delivers fixes here, and the
            // handler converts them before use.
            handleGpsLocation(location);
        }

        // 当GPS打开时回调这个方法
        @Override
        public void onProviderEnabled(String provider) {
            // GPS打开的时候回调
        }

        // 当GPS关闭时回调这个方法
        @Override
        public void onProviderDisabled(String provider) {
            // GPS关闭的时候回调
        }

        // 当前的状态
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // GPS状态改变的时候就回调
        }
    }

    // 2.启动定位
    public final void startGpsLocationUpdates() {
        // Resets to out-of-range until a location handler proves otherwise.
        binding.tvDistant.setText("未进入打卡范围");
        inPunchRange = false;
        binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);

        //设置定位
        locationListener = new MyLocationListener();
        // 3.得到定位实例
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        //判断是否有位置权限，没有则提示
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // Registration is skipped only when both fine and coarse permission are missing. The
            // AMap client is still started afterwards.
            System.out.println("没有权限");
            XToastUtils.showToast("请打开定位权限！");
        } else {
            //4.以被动方式获取位置信息
            try {
                // Each provider is in its own try, so a missing or failing provider does not block
                // the others. A zero minimum time and distance asks for every update.
                locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, locationListener);
            } catch (Exception e) {
                Log.e("ERR", e.toString());
            }
            //4.从GPS获取位置信息
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            } catch (Exception e) {
                Log.e("ERR", e.toString());
            }
            //4.从网络获取位置信息
            try {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            } catch (Exception e) {
                Log.e("ERR", e.toString());
            }
        }
    }

    // 主线程Handler
    // 用于刷新显示系统时间
    @SuppressLint("HandlerLeak")
    public volatile Handler handler = new Handler() {
        // Bound at field initialisation, when the fragment is constructed, so messages are handled
        // on the thread that created the fragment. onDestroy sets it to null, which ends
        // TimeThread.
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);

            // Message 1 is the only kind sent, by TimeThread once a second. It redraws the clock
            // with the current time as HH:mm:ss.
            if (msg.what == 1) {
                //刷新msgTextView上显示的系统时间
                CharSequence systemTime = DateFormat.format("HH:mm:ss", System.currentTimeMillis());
                binding.tvTime.setText(systemTime);
            }
        }
    };

    //子线程，1秒钟刷新一次
    public TimeThread timeThread;

    //子线程Run
    public class TimeThread extends Thread {
        @Override
        public void run() {
            // The volatile handler field is the stop flag, so the loop ends once onDestroy sets it
            // to null.
            while (handler != null) {// 让当前线程保持运行状态
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1; //消息(一个整型值)
                    // Copied to a local so a null written by onDestroy between the check and the
                    // send cannot cause a NullPointerException.
                    Handler h = handler;
                    if(h != null){
                        h.sendMessage(msg);// 每隔1秒发送一个msg给mHandler
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public IosLoadingDialog loadingDialog;
    public double currentLatitude = 0;
    public double currentLongitude = 0;
    public boolean userMarkerAdded = false;
    public AMapLocationClient locationClient = null;

    private void handleAMapLocation(AMapLocation aMapLocation) {
        if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) return;

        double lat = aMapLocation.getLatitude();
        double lng = aMapLocation.getLongitude();
        if (lat == currentLatitude && lng == currentLongitude) return;

        currentLatitude = lat;
        currentLongitude = lng;

        LatLng userLatLng = new LatLng(lat, lng);
        if (schoolLatLng != null && AMapUtils.calculateLineDistance(schoolLatLng, userLatLng) < 500) {
            binding.tvDistant.setText("已进入地图定位打卡范围");
            inPunchRange = true;
            binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_red_punch_card);
        } else {
            binding.tvDistant.setText("未进入打卡范围");
            inPunchRange = false;
            binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);
        }
        if (inspectionSignEntity != null && !TourTeacherTimeUtils.isToday(year, month, day)) {
            inPunchRange = false;
            binding.tvPunchCard.setText("不可打卡");
            binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);
        }
    }

    @Override
    public void onDestroy() {
        // The interrupt wakes the thread from sleep. The handler is then nulled so the loop ends
        // at its next check.
        timeThread.interrupt();
        handler.removeCallbacks(timeThread);
        timeThread = null;
        handler = null;

        // The MapView is destroyed before the location sources stop, and a late fix could still
        // reach a handler during this window.
        binding.mapView.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // System updates keep running through onPause and are removed only here.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the AMap client is resumed here; the system listener was never paused.
        binding.mapView.onResume();
        if(locationClient != null){
            locationClient.startLocation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();

        // Stops only the AMap client while the fragment is not in the foreground.
        if(locationClient != null){
            locationClient.stopLocation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the MapView can save its own state into the same bundle.
        binding.mapView.onSaveInstanceState(outState);
    }
}
