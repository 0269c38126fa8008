package tracking;

/**
 * Figures of the received WebRTC video stream.
 */
public class StreamStats {
    /**
     * Null until the stream reports its decoder.
     */
    public String decoderImplementation;
}
