// Stand-in for CameraX's legacy androidx.camera.extensions.BokehPreviewExtender (gone from
// camera-extensions 1.5.3); see PreviewExtender.
package androidx.camera.extensions;

import androidx.camera.core.Preview;

public final class BokehPreviewExtender extends PreviewExtender {
    private BokehPreviewExtender(Preview.Builder builder) {
        super(builder, "Bokeh");
    }

    public static BokehPreviewExtender create(Preview.Builder builder) {
        return new BokehPreviewExtender(builder);
    }
}
