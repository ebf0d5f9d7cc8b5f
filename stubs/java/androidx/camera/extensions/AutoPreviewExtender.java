// Stand-in for CameraX's legacy androidx.camera.extensions.AutoPreviewExtender (gone from
// camera-extensions 1.5.3); see PreviewExtender.
package androidx.camera.extensions;

import androidx.camera.core.Preview;

public final class AutoPreviewExtender extends PreviewExtender {
    private AutoPreviewExtender(Preview.Builder builder) {
        super(builder, "Auto");
    }

    public static AutoPreviewExtender create(Preview.Builder builder) {
        return new AutoPreviewExtender(builder);
    }
}
