// Stand-in for CameraX's legacy androidx.camera.extensions.NightPreviewExtender (gone from
// camera-extensions 1.5.3); see PreviewExtender.
package androidx.camera.extensions;

import androidx.camera.core.Preview;

public final class NightPreviewExtender extends PreviewExtender {
    private NightPreviewExtender(Preview.Builder builder) {
        super(builder, "Night");
    }

    public static NightPreviewExtender create(Preview.Builder builder) {
        return new NightPreviewExtender(builder);
    }
}
