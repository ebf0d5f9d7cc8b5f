// Stand-in for CameraX's legacy androidx.camera.extensions.HdrPreviewExtender (gone from
// camera-extensions 1.5.3); see PreviewExtender.
package androidx.camera.extensions;

import androidx.camera.core.Preview;

public final class HdrPreviewExtender extends PreviewExtender {
    private HdrPreviewExtender(Preview.Builder builder) {
        super(builder, "Hdr");
    }

    public static HdrPreviewExtender create(Preview.Builder builder) {
        return new HdrPreviewExtender(builder);
    }
}
