/*
 * Receives a font load's outcome: a failure reason or the loaded typeface.
 */
package app.font;

import android.graphics.Typeface;

public abstract class FontResultCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fromPending);
}
