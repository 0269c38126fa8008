/*
 * Holds two bitmap pixel configurations, a current and a preferred one, both starting as
 * ARGB_8888.
 */
package app.bitmap;

import android.graphics.Bitmap;

public final class ImageConfig<T extends ImageConfig> {
    public Bitmap.Config pixelConfig;
    public Bitmap.Config preferredConfig;

    public ImageConfig() {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        this.preferredConfig = config;
        this.pixelConfig = config;
    }
}
