/*
 * A single shared hub that passes payment outcomes to registered PayResultListener objects. The
 * notify methods call every listener in the order it was added.
 */
package online.pelviro.qxt2.common_base.pay;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;

public class PayListenerUtils {

    @SuppressLint("StaticFieldLeak")
    public static PayListenerUtils instance;

    /**
     * The list is static, so all instances share it, and listeners stay referenced until
     * clearListeners.
     */
    public static final ArrayList<PayResultListener> listeners = new ArrayList<>();

    public PayListenerUtils(Context context) {

    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static PayListenerUtils getInstance(Context context) {
        if (instance == null) instance = new PayListenerUtils(context);
        return instance;
    }

    public void notifyCancel(String resultStatus) {
        for (PayResultListener listener : listeners) {
            listener.onCancel(resultStatus);
        }
    }

    public void notifyFail(String result, String resultStatus) {
        for (PayResultListener listener : listeners) {
            listener.onFail(result, resultStatus);
        }
    }

    public void addListener(PayResultListener listener) {
        // contains uses equals, so adding the same listener twice keeps one entry, and it hears
        // each result once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifySuccess(String resultStatus) {
        for (PayResultListener listener : listeners) {
            listener.onSuccess(resultStatus);
        }
    }

    public void clearListeners() {
        listeners.clear();
    }

}
