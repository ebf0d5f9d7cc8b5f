// Stand-in for CameraX's legacy androidx.camera.extensions.PreviewExtender (gone from
// camera-extensions 1.5.3): a vendor effect (auto, bokeh, HDR, beauty, night) for the preview.
// Vendor effects come from the phone maker's extension library
// (androidx.camera.extensions.impl.<Effect>PreviewExtenderImpl); this device has none, so no
// effect is available.
package androidx.camera.extensions;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

public abstract class PreviewExtender {
    private final String implClass;

    /** The builder is the one the effect would apply to. */
    PreviewExtender(Preview.Builder builder, String effect) {
        this.implClass = "androidx.camera.extensions.impl." + effect + "PreviewExtenderImpl";
    }

    /** True when the device's vendor library provides the effect. */
    public boolean isExtensionAvailable(CameraSelector cameraSelector) {
        try {
            Class.forName(implClass);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Turns the effect on for previews built from the builder; it must be available. */
    public void enableExtension(CameraSelector cameraSelector) {
        if (!isExtensionAvailable(cameraSelector)) {
            throw new IllegalArgumentException("Extension not available: " + implClass);
        }
    }
}
