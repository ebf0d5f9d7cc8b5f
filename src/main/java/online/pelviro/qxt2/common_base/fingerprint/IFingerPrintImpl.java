/*
 * The contract both recognisers implement: decrypt true runs login with a decrypt cipher, and
 * false runs registration with an encrypt cipher. Results arrive through the given callback, and
 * both implementations accept a null signal by creating their own.
 */
package online.pelviro.qxt2.common_base.fingerprint;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

public interface IFingerPrintImpl {
    void authenticate2(boolean decrypt, @NonNull CancellationSignal cancellationSignal, @NonNull FingerPrintManager.OnBiometricIdentifyCallback callback);
}
