/*
 * Events a video decoder reports: codec name, decode timing, first frame, format changes and
 * errors.
 */
package video.decode;

import android.media.MediaFormat;

public interface DecoderCallback {

  void collectDecodeTime(int decodeTime);
  
  void onDecodeName(String name);
  
  void onError(int code, Exception e);
  
  void onFirstFrame(int width, int height);
  
  void onFrameChanged(MediaFormat newFormat);
}
