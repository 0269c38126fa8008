package videosize;

/**
 * Sizes of the WebRTC stream shared between its view and its touch mapping: the remote frame and
 * the local surface it is drawn on.
 */
public class VideoSizeHolder {
    /**
     * Volatile because the view writes the sizes while the touch mapping reads them on other
     * threads; all are 0 until set.
     */
    public volatile int frameWidth;
    public volatile int frameHeight;
    public volatile int surfaceWidth;
    public volatile int surfaceHeight;

    /**
     * The holder class builds INSTANCE on its first use.
     */
    public static class Holder {
        public static final VideoSizeHolder INSTANCE = new VideoSizeHolder();
    }
}
