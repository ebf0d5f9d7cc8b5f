// Stand-in for CameraX's legacy androidx.camera.extensions.BeautyPreviewExtender (gone from
// camera-extensions 1.5.3); see PreviewExtender.
package androidx.camera.extensions;

import androidx.camera.core.Preview;

public final class BeautyPreviewExtender extends PreviewExtender {
    private BeautyPreviewExtender(Preview.Builder builder) {
        super(builder, "Beauty");
    }

    public static BeautyPreviewExtender create(Preview.Builder builder) {
        return new BeautyPreviewExtender(builder);
    }
}
