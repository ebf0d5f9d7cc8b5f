/*
 * Requests Android runtime permissions and reports the outcome through OnPermissionCallBack. The
 * preset methods only choose permission lists and pass them to request. request answers at once
 * when nothing is missing; otherwise it adds a headless RequestFragment to the activity. That
 * fragment asks the system in onCreate, splits the results into granted and denied in
 * onRequestPermissionsResult, removes itself and calls the callback at most once.
 */
package online.pelviro.qxt2.common_base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请
 */
public final class PermissionUtils {
    private static final String FRAGMENT_TAG = "PermissionUtils.request";

    private PermissionUtils() {
    }

    /**
     * 权限申请结果
     */
    public interface OnPermissionCallBack {
        /**
         * 全部权限已授予
         */
        void onGranted(List<String> granted);

        /**
         * 至少一个权限被拒绝
         */
        void onDenied(List<String> denied);
    }

    /**
     * 相机（扫码）
     */
    public static void requestCameraPermission(Activity activity, OnPermissionCallBack callBack) {
        request(activity, callBack, Manifest.permission.CAMERA);
    }

    /**
     * 定位
     */
    public static void requestLocationPermission(Activity activity, OnPermissionCallBack callBack) {
        request(activity, callBack, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 拍照与读取相册
     */
    public static void requestPhotoPermission(Activity activity, OnPermissionCallBack callBack) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.addAll(storagePermissions());
        request(activity, callBack, permissions.toArray(new String[0]));
    }

    /**
     * 录音
     */
    public static void requestRecordPermission(Activity activity, OnPermissionCallBack callBack) {
        request(activity, callBack, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 拍摄（相机与录音）
     */
    public static void requestPermissions(Activity activity, OnPermissionCallBack callBack) {
        request(activity, callBack, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private static List<String> storagePermissions() {
        List<String> list = new ArrayList<>();
        // API 33 and above asks only for READ_MEDIA_IMAGES, and API 29 to 32 asks for
        // READ_EXTERNAL_STORAGE. Below 29, WRITE_EXTERNAL_STORAGE is added as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add("android.permission.READ_MEDIA_IMAGES");
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return list;
    }

    /**
     * 已全部授予时立即回调 onGranted；否则向系统申请，结果经一个无界面的 Fragment 收回。
     */
    public static void request(Activity activity, OnPermissionCallBack callBack, String... permissions) {
        // With a null activity or callback nothing happens and no callback fires.
        if (activity == null || callBack == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is already held, onGranted runs synchronously on the caller's
        // thread with the full requested list, before request returns.
        if (missing.isEmpty()) {
            List<String> granted = new ArrayList<>();
            for (String permission : permissions) {
                granted.add(permission);
            }
            callBack.onGranted(granted);
            return;
        }
        // A plain Activity has no support FragmentManager, so the missing permissions are reported
        // as denied without asking the user.
        if (!(activity instanceof FragmentActivity)) {
            callBack.onDenied(missing);
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        // The fields are set directly rather than through arguments, so they live only in memory.
        // onCreate treats their absence as a recreated fragment.
        fragment.permissions = permissions;
        fragment.callBack = callBack;
        // commitAllowingStateLoss lets the request go ahead even after the activity has saved its
        // state. The commit runs later, so the system prompt appears after request returns.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * 发起申请并接收结果的 Fragment，收到结果后自行移除
     */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5E1;
        String[] permissions;
        OnPermissionCallBack callBack;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null || callBack == null) {
                // 进程重建后回调已丢失
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // All requested permissions are asked for again, including those already held, so the
            // result lists cover the whole set.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, perms, grantResults);
            if (requestCode != REQUEST_CODE || callBack == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < perms.length; i++) {
                // If the result array is shorter than perms, or empty because the request was
                // interrupted, the unmatched permissions count as denied.
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(perms[i]);
                } else {
                    denied.add(perms[i]);
                }
            }
            // Clearing callBack first makes any second delivery return at the check above, so the
            // caller hears at most once.
            OnPermissionCallBack result = callBack;
            callBack = null;
            // Removal is skipped when the fragment is no longer added.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            // An empty perms array counts as denied, so onDenied receives an empty list.
            if (denied.isEmpty() && perms.length > 0) {
                result.onGranted(granted);
            } else {
                result.onDenied(denied);
            }
        }
    }
}
