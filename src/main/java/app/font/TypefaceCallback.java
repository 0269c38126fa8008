/*
 * Forwards font load results to a TypefaceListener: a retrieved typeface is passed on as it is,
 * while a failure passes on the fallback typeface given at construction.
 */
package app.font;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontResultCallback {
  /**
   * Once true, neither callback notifies the listener; it is set from outside this class.
   */
  public boolean cancelled;
  public final TypefaceListener listener;
  public final Typeface typeface;

  public interface TypefaceListener {
    void onTypefaceLoaded(Typeface typeface);
  }

  public TypefaceCallback(TypefaceListener listener, Typeface typeface) {
    this.typeface = typeface;
    this.listener = listener;
  }

  @Override
  public final void onFontRetrievalFailed(int reason) {
    // Fall back to the typeface given at construction
    Typeface typeface = this.typeface;
    if (!this.cancelled) {
      this.listener.onTypefaceLoaded(typeface);
    }
  }

  @Override
  public final void onFontRetrieved(Typeface typeface, boolean fromPending) {
    if (!this.cancelled) {
      this.listener.onTypefaceLoaded(typeface);
    }
  }
}
