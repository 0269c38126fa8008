package video.decode;

import android.media.MediaCodecInfo;

public final class CodecColorFormats {
  /**
   * Candidate order is the preference order for findSupportedColorFormat.
   */
  public static final int[] colorFormats = {19, 21, 2141391872, 2141391873, 2141391874, 2141391875, 2141391876};
  
  // Returns the first candidate (in candidate order) that the codec supports, or null.
  public static Integer findSupportedColorFormat(int[] colorFormatCandidates, MediaCodecInfo.CodecCapabilities capabilitiesCodec) {
    // The outer loop walks candidates, so the caller's preference wins over the codec's own
    // listing order.
    for (int nextFormat : colorFormatCandidates) {
      for (int capabilitiesFormat : capabilitiesCodec.colorFormats) {
        if (capabilitiesFormat == nextFormat) {
          return capabilitiesFormat;
        }
      }
    }
    return null;
  }
}
