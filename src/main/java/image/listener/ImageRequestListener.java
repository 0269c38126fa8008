/*
 * Callback contract for the stages of one image request, keyed by request id, with the image info
 * type left generic.
 */
package image.listener;

import android.graphics.drawable.Animatable;

public interface ImageRequestListener<INFO> {
  void onFailure(String id, Throwable throwable);

  void onFinalImageSet(String id, INFO info, Animatable animatable);

  void onIntermediateImageFailed(String id, Throwable throwable);

  void onIntermediateImageSet(String id, INFO info);

  void onRelease(String id);

  void onSubmit(String id, Object context);
}
