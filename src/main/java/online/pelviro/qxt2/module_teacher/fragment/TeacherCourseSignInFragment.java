/*
 * Shows a lesson's sign-in point on a map with a 500 m circle, tracks the device's position, and
 * lets the teacher submit a sign-in only while inside that circle. The fragment's arguments supply
 * the lesson id, open-class id and position name. Once the view exists and the fragment is
 * visible, loadLessonDetails fetches the lesson, draws the target through showSignInArea and fills
 * in the times and punch state. The first load also starts location through startLocationClient.
 * System location fixes reach onLocationUpdated through MyLocationListener, which converts them to
 * GCJ02, stores them and sets inPunchRange from the distance to the target. A click then submits
 * those stored coordinates, while TimeThread posts to timeHandler each second to refresh the
 * clock.
 */
package online.pelviro.qxt2.module_teacher.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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

import java.util.Calendar;

import online.pelviro.qxt2.common_base.custom.CustomOneButtonDialog;
import online.pelviro.qxt2.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt2.common_base.entity.HttpEntity;
import online.pelviro.qxt2.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt2.common_base.net.HttpCallBack;
import online.pelviro.qxt2.common_base.utils.LngLonUtil;
import online.pelviro.qxt2.common_base.utils.LogUtils;
import online.pelviro.qxt2.common_base.utils.XToastUtils;
import online.pelviro.qxt2.module_teacher.R;
import online.pelviro.qxt2.module_teacher.databinding.FragmentTeacherCourseSignInBinding;
import online.pelviro.qxt2.module_teacher.entity.AttendanceDetailsItem;
import online.pelviro.qxt2.module_teacher.entity.TeacherClockedInDetailsItem;
import online.pelviro.qxt2.module_teacher.http.HttpTeacherUtils;
import online.pelviro.qxt2.module_teacher.utils.TeacherTimeUtils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 教师端「课堂签到」Fragment（带地图）。
 */
public class TeacherCourseSignInFragment extends Fragment implements AMap.InfoWindowAdapter {
    /**
     * Static, so every instance shares it and the last fragment to run initMap wins; it becomes
     * the marker title and the submitted sign-in position.
     */
    public static String posName;
    public View rootView;
    public FragmentTeacherCourseSignInBinding binding;
    public Context context;
    public LocationManager locationManager;
    /**
     * 位置监听
     */
    public MyLocationListener locationListener;
    public IosLoadingDialog loadingDialog;
    /**
     * 判断视图是否创建
     */
    public boolean viewCreated;
    /**
     * 判断数据是否加载过
     */
    public boolean dataLoaded;
    /**
     * 是否准备加载
     */
    public boolean pendingLoad = false;
    /**
     * Started once in initMap and stopped in onDestroy; it drives the clock through timeHandler.
     */
    public TimeThread timeThread;
    /**
     * 地图上的目标点对象
     */
    public LatLng targetLatLng;

    public AMap map;
    /**
     * 是否已添加地图点标记
     */
    public boolean markerAdded = false;
    /**
     * GCJ02 coordinates of the last fix that differed from the previous one; they stay 0 until the
     * first fix and are what submitSignIn sends.
     */
    public double lastLatitude = 0.00;
    public double lastLongitude = 0.00;

    /**
     * 是否进入了打卡范围
     */
    public boolean inPunchRange = false;

    public String lessonId;
    public String openClassId;
    /**
     * Null until the first successful load; onLocationUpdated checks for null before using the
     * lesson begin time.
     */
    public TeacherClockedInDetailsItem lessonDetails;

    /**
     * Null until startLocationClient runs, so onPause, onResume and onDestroy all guard against
     * null.
     */
    public AMapLocationClient locationClient = null;
    /**
     * Makes sure the camera fit and the current-position marker in onLocationUpdated happen only
     * for the first accepted fix.
     */
    public boolean markerShown = false;

    // 用于更新时间的Handler
    @SuppressLint("HandlerLeak")
    public volatile Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            // 1 is the only code TimeThread sends, so other messages are ignored.
            if (msg.what == 1) {
                // 获取当前时间并格式化
                long currentTimeMillis = System.currentTimeMillis();
                // 24-hour clock text, for example 14:05:09, taken from the device time at the
                // moment the message is handled.
                CharSequence currentTime = DateFormat.format("HH:mm:ss", currentTimeMillis);
                // 更新TextView显示
                binding.tvTime.setText(currentTime);
            }
        }
    };

    /**
     * 获取实例
     */
    public static TeacherCourseSignInFragment newInstance(String lessonId, String openClassId, String posName) {
        TeacherCourseSignInFragment fragment = new TeacherCourseSignInFragment();
        Bundle args = new Bundle();
        args.putString("lessonId", lessonId);
        // The key is spelled "openClassID" and must match the read in initMap, or openClassId
        // falls back to the empty string.
        args.putString("openClassID", openClassId);
        args.putString("posName", posName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for dialogs, the location service and HTTP calls; it is the host activity at the
        // time of onCreate.
        context = getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused when the view is recreated, so binding, map setup,
        // the clock thread and click listeners are created only once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_teacher_course_sign_in, container, false);
            //绑定布局
            binding = FragmentTeacherCourseSignInBinding.bind(rootView);
            // 初始化地图
            binding.mapView.onCreate(savedInstanceState);
            loadingDialog = new IosLoadingDialog(context, getActivity());
            // Must run after binding is set, because it reads binding.mapView; it also starts
            // TimeThread.
            initMap();

            setupClickListeners();

            // A visibility hint that arrived before the view existed only set pendingLoad, so the
            // load happens here; dataLoaded stops setUserVisibleHint from loading a second time.
            if (pendingLoad && !viewCreated && !dataLoaded) {
                loadInitialDetails();
                dataLoaded = true;
            }
            viewCreated = true;
        }
        return rootView;
    }


    public void initMap() {
        //获取课堂id
        Bundle bundle = getArguments();
        if (bundle != null) {
            lessonId = bundle.getString("lessonId", "");
            openClassId = bundle.getString("openClassID", "");
            posName = bundle.getString("posName");
        }

        ViewGroup.LayoutParams params = binding.mapView.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        // The width leaves a 12 dp margin on each side, and the height is 10/16 of the screen
        // width; for example, a 1080 px wide screen gives a 675 px map height.
        params.width = screenWidth - (DensityUtils.dip2px(12) * 2);
        params.height = screenWidth * 10 / 16;
        binding.mapView.setLayoutParams(params);

        map = binding.mapView.getMap();
        map.setInfoWindowAdapter(this);
        try {
            // Hides the view at index 2 inside the map view's first child; any exception, such as
            // a missing child or a different view type, is swallowed so map setup continues.
            ViewGroup firstChild = (ViewGroup) binding.mapView.getChildAt(0);
            firstChild.getChildAt(2).setVisibility(View.GONE);
        } catch (Exception e) {

        }

        // The initial zoom is applied before the target is known; showSignInArea later recentres
        // on the target at the same zoom of 17.
        map.moveCamera(CameraUpdateFactory.zoomTo(17));
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 设置定位蓝点的Style
        myLocationStyle.interval(5000); // 设置连续定位模式下的定位间隔，单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW);// 设置定位蓝点的定位模式
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_my_loacation)));
        myLocationStyle.strokeWidth(0);// 设置定位蓝点的精度圈的边框宽度的方法。
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置定位蓝点精度圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置定位蓝点精度圈的填充颜色的方法。

        map.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        map.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // 启动线程，让时间动起来
        timeThread = new TimeThread();
        // Runs only on the first onCreateView, since initMap is reached only while rootView is
        // null.
        timeThread.start();

    }


    /**
     * 初始化位置更新时需要的对象
     */
    public final void initLocationUpdates() {
        // Resets the display to the out-of-range state before listeners are registered, so a
        // previous result is not shown while waiting for a fresh fix.
        binding.tvDistant.setText("未进入打卡范围");
        inPunchRange = false;
        binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);
        locationListener = new MyLocationListener();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // 检查权限
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Reached only when neither fine nor coarse permission is granted; returning registers
            // no listener, so inPunchRange stays false and clicks never submit.
            System.out.println("没有权限");
            XToastUtils.error("请打开定位权限！");

            return;
        }
        // Each provider is requested in its own try block, so one that throws (for example, a
        // provider absent on the device) does not stop the others. All three share one listener,
        // and with zero time and distance every fix is delivered.
        try {
            // 不限时间间隔和最小位移，位置一变化就更新
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, locationListener);
        } catch (Exception e) {
            Log.e("ERR", e.toString());
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        } catch (Exception e) {
            Log.e("ERR", e.toString());
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        } catch (Exception e) {
            Log.e("ERR", e.toString());
        }
    }

    /**
     * 启动定位
     */
    public final void startLocationClient() {
        // The system listeners are registered first, and they are what feed onLocationUpdated; the
        // AMap client is then configured and started.
        initLocationUpdates();
        //初始化定位
        locationClient = new AMapLocationClient(context);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        //设置高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(2000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(mLocationOption);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        // 结束线程
        timeThread.interrupt();
        // 清空 Handler 消息队列
        timeHandler.removeCallbacks(timeThread);
        // 清空 Thread 和 Handler 等对象
        timeThread = null;
        // Nulling the handler is what ends TimeThread's loop: its InterruptedException is caught
        // inside the loop, so the interrupt alone does not stop it, while the loop exits once
        // timeHandler is null.
        timeHandler = null;
        // The map view requires its lifecycle calls to be forwarded, as also happens in onPause
        // and onResume.
        binding.mapView.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务。
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // The listener exists only if initLocationUpdates ran, which happens after the first
        // successful details load.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause to the map view, as its lifecycle requires.
        binding.mapView.onPause();
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onPause方法中调用stopLocation函数来停止定位
             */
            locationClient.stopLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // The client exists only after the first successful details load, so before then resuming
        // starts nothing.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onResume方法中重新启动定位
             */
            locationClient.startLocation();
        }
    }

    private void onPunchCardClicked(View v) {
        // Clicks outside the range, or when the lesson is not today, do nothing and give no
        // feedback.
        if (inPunchRange) {
            submitSignIn();
        }
    }


    /**
     * 提交签到打卡
     */
    public final void submitSignIn() {
        // The request carries the last accepted GCJ02 coordinates and the static posName, not a
        // fresh location reading.
        TeacherSignInItem signInItem = new TeacherSignInItem();
        signInItem.setLessonId(lessonId);
        signInItem.setOpenClassId(openClassId);
        signInItem.setLatitude(lastLatitude);
        signInItem.setLongitude(lastLongitude);
        signInItem.setPosition(posName);
        HttpTeacherUtils.getInstance().insertTeacherSign(context, signInItem, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.error(msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the loading dialog is always closed.
                loadingDialog.dismiss();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                // On success, an empty AttendanceDetailsItem is posted so EventBus subscribers can
                // refresh. The details are then reloaded with false, so the labels update without
                // starting location a second time.
                if (entity.isSuccess()) {
                    EventBus.getDefault().post(new AttendanceDetailsItem());
                    loadLessonDetails(false);
                    XToastUtils.success(entity.getMsg());
                } else if (!TextUtils.isEmpty(entity.getMsg())) {
                    new CustomOneButtonDialog.Builder(context, true).setContent(entity.getMsg())
                            .setTitle("提示").setConfirmButton("我知道了", (DialogInterface dialog, int which) -> {

                            }).create().show();
                }
            }

        });
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // Supplies the whole info window, a custom layout showing the marker title; showSignInArea
        // opens these windows for the markers on screen.
        View infoWindow = getLayoutInflater().inflate(R.layout.activity_marker, null);
        TextView textView = infoWindow.findViewById(R.id.textView);
        textView.setText(marker.getTitle());
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Null because getInfoWindow already returns the complete window, so no default frame
        // content is needed.
        return null;
    }

    /**
     * Posts message code 1 to timeHandler about once a second until onDestroy sets the handler to
     * null.
     */
    public class TimeThread extends Thread {
        @Override
        public void run() {
            while (timeHandler != null) {
                try {
                    Thread.sleep(1000); // 休眠时间
                    Message msg = new Message();
                    msg.what = 1;  // 消息识别码
                    // Reads the volatile field once into a local, so onDestroy nulling it between
                    // the null check and the send cannot cause a null dereference.
                    Handler h = timeHandler;
                    if (h != null) {
                        h.sendMessage(msg);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setupClickListeners() {
        // The click is routed to onPunchCardClicked, which checks inPunchRange before submitting.
        binding.llPunchCardContainer.setOnClickListener(this::onPunchCardClicked);
    }

    /**
     * 找到地图上的目标点，并刷新定位打卡的范围
     */
    public final void showSignInArea() {
        //判断是否已经在地图上绘制了目标点
        if (markerAdded) {
            // Because of this early return, a later load with different coordinates changes
            // targetLatLng for distance checks but does not move the drawn marker or circle.
            return;
        }
        markerAdded = true;
        //添加目标点标记
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_teacher_course_sign_in_location)));
        markerOption.position(targetLatLng);
        // Without a position name the marker has no title, and its info window shows
        // marker.getTitle() as returned.
        if (posName != null) {
            markerOption.title(posName).visible(true);
        }
        map.addMarker(markerOption);

        // 目标点周围的打卡范围圆
        CircleOptions options = new CircleOptions();
        options.center(targetLatLng);
        options.strokeWidth(DensityUtils.dip2px(1f));
        //边框颜色
        options.strokeColor(Color.parseColor("#997272FF"));
        //内部填充颜色
        options.fillColor(Color.parseColor("#337272FF"));
        //设置圆半径
        options.radius(500);
        // The 500 m radius set above equals the threshold in onLocationUpdated, so the drawn
        // circle matches the area where punching is allowed.
        map.addCircle(options);
        // Centres the camera on the target at zoom 17, with no tilt or rotation.
        CameraPosition mCameraPosition = new CameraPosition(targetLatLng, 17, 0, 0);
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(mCameraPosition);
        map.moveCamera(mCameraUpdate);

        // Opens the info window for every marker currently on screen, so the position name shows
        // without a tap.
        for (Marker marker : map.getMapScreenMarkers()) {
            marker.showInfoWindow();
        }
    }

    /**
     * 处理系统定位结果，并判断是否进入打卡范围
     */
    public final void onLocationUpdated(Location location) {
        // Listeners are registered only from startLocationClient, which runs after targetLatLng is
        // set, so the distance below always has a target.
        double latitude = location.getLatitude();//纬度
        double longitude = location.getLongitude();//经度
        Log.e("定位成功 系统", "WGS84------>经度纬度为：" + longitude + "," + latitude);
        // System providers report WGS84, while the distance check and markers use the converted
        // GCJ02 values; index 0 is read as latitude and index 1 as longitude.
        double[] dou2 = LngLonUtil.wgs84ToGcj02(latitude, longitude);//WGS84 转换为 GCJ02 坐标
        latitude = dou2[0];
        longitude = dou2[1];
        Log.e("定位成功 系统", "Gcj02------>经度纬度为：" + longitude + "," + latitude);
        // Fixes identical to the last one are skipped entirely; the first real fix differs from
        // the 0,0 defaults and is processed.
        if (latitude != lastLatitude || longitude != lastLongitude) {
            lastLatitude = latitude;
            lastLongitude = longitude;
            LatLng latLng = new LatLng(latitude, longitude);
            //计算当前位置与开课点的距离
            double distance = AMapUtils.calculateLineDistance(targetLatLng, latLng);
            LogUtils.log("相差距离=" + distance);

            if (!markerShown) {
                markerShown = true;
                //1.将两个定位点显示在地图中心
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(targetLatLng).include(latLng).build(), 100));
                //2.添加当前位置的marker
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.amap_local)));
                markerOption.position(latLng);
                map.addMarker(markerOption);
            }
            //判断是否进入了打卡范围
            if (distance < 500) {
                binding.tvDistant.setText("已进入地图定位打卡范围");
                inPunchRange = true;
                binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_red_punch_card);

            } else {
                binding.tvDistant.setText("未进入打卡范围(相距" + (int) distance + "米)");
                inPunchRange = false;
                binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);
            }

            //如果已不在可打卡时间内，则不可打卡
            if (lessonDetails != null && !TeacherTimeUtils.isToday(lessonDetails.getLessonTimeBegin())) {
                inPunchRange = false;
                binding.tvPunchCard.setText("不可打卡");
                binding.llPunchCardContainer.setBackgroundResource(R.drawable.bg_round_dark_punch_card);
            }

        }
    }

    /**
     * 注册位置变化监听事件
     */
    public class MyLocationListener implements LocationListener {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        /**
         * All three providers deliver to this one listener; only this method does any work, and it
         * passes each fix straight to onLocationUpdated.
         */
        @Override
        public void onLocationChanged(Location location) {
            onLocationUpdated(location);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The fragment became visible before its view existed, so the load is deferred to
        // onCreateView through pendingLoad.
        if (!viewCreated && !dataLoaded && isVisibleToUser) {
            pendingLoad = true;
        }
        // The view is ready, so the first load runs now; dataLoaded limits this to one initial
        // load per fragment instance.
        if (viewCreated && !dataLoaded && isVisibleToUser) {
            loadInitialDetails();
            dataLoaded = true;
        }
    }

    public void loadInitialDetails() {
        // Passes true so that location starts after this first successful response.
        loadLessonDetails(true);
    }

    /**
     * 从服务器载入数据
     *
     * @param restartTimer 加载成功后是否启动定位
     */
    public final void loadLessonDetails(final boolean restartTimer) {

        // Both ids come from the fragment arguments read in initMap; empty strings are sent if
        // they were absent.
        HttpTeacherUtils.getInstance().getClockedInDetails(context, openClassId, lessonId, new HttpCallBack() {
            @Override
            public void onFailure(int code, String msg) {
                XToastUtils.error(msg);
            }


            @Override
            public void onSuccess(HttpEntity entity, String msg) {
                if (entity.isSuccess()) {
                    // The response data is parsed into the details object that later fixes read
                    // for the lesson begin time.
                    lessonDetails = JSON.parseObject(entity.getData(), TeacherClockedInDetailsItem.class);
                    if (lessonDetails != null) {
                        // The server's coordinates become the target for the circle and for every
                        // distance check.
                        targetLatLng = new LatLng(lessonDetails.getLatitude(), lessonDetails.getLongitude());
                        showSignInArea();
                        if (lessonDetails.getLessonTimeBegin() != null) {
                            Calendar instance = lessonDetails.getLessonTimeBegin();
                            //日期转换字符串
                            binding.tvSchoolTime.setText(TeacherTimeUtils.formatTime(instance));
                        }
                        if (lessonDetails.getLessonTimeEnd() != null) {
                            Calendar instance = lessonDetails.getLessonTimeEnd();
                            //日期转换字符串
                            binding.tvFinishClass.setText(TeacherTimeUtils.formatTime(instance));
                        }
                        // No begin sign-in time means the check icon and time are hidden for the
                        // start-of-class row; the end-of-class row below works the same way.
                        if (lessonDetails.getSigninDateBegin() == null) {
                            binding.ivSchoolTimeCheck.setVisibility(View.GONE);
                            binding.tvSchoolTimeCheckTime.setVisibility(View.GONE);
                            binding.tvSchoolTimeCheck.setText("未打卡");
                        } else {
                            binding.ivSchoolTimeCheck.setVisibility(View.VISIBLE);
                            binding.tvSchoolTimeCheckTime.setVisibility(View.VISIBLE);
                            binding.tvSchoolTimeCheckTime.setText(TeacherTimeUtils.formatTime(lessonDetails.getSigninDateBegin()));
                            binding.tvSchoolTimeCheck.setText("已打卡");
                        }
                        if (lessonDetails.getSigninDateEnd() == null) {
                            binding.ivFinishClassCheck.setVisibility(View.GONE);
                            binding.tvFinishClassCheckTime.setVisibility(View.GONE);
                            binding.tvFinishClassCheck.setText("未打卡");
                        } else {
                            binding.ivFinishClassCheck.setVisibility(View.VISIBLE);
                            binding.tvFinishClassCheckTime.setVisibility(View.VISIBLE);
                            binding.tvFinishClassCheckTime.setText(TeacherTimeUtils.formatTime(lessonDetails.getSigninDateEnd()));
                            binding.tvFinishClassCheck.setText("已打卡");
                        }

                        // Button label: with neither sign-in or only the begin one, it asks to
                        // punch; once an end sign-in exists, it offers to update. An end time
                        // without a begin time also falls into the last branch.
                        if (lessonDetails.getSigninDateBegin() == null && lessonDetails.getSigninDateEnd() == null) {
                            binding.tvPunchCard.setText("打卡");
                        } else if (lessonDetails.getSigninDateBegin() != null && lessonDetails.getSigninDateEnd() == null) {
                            binding.tvPunchCard.setText("打卡");
                        } else if (lessonDetails.getSigninDateEnd() != null) {
                            binding.tvPunchCard.setText("更新打卡");
                        }
                        // A reload after submitting stops here. Calling startLocationClient again
                        // would reset the range state and create a second client and listener.
                        if (!restartTimer) {
                            return;
                        }
                        startLocationClient();
                    }
                } else {
                    // A server-side failure shows only a toast and leaves any earlier details and
                    // map drawing unchanged.
                    XToastUtils.error(entity.getMsg());
                }
            }

        });
    }

}
