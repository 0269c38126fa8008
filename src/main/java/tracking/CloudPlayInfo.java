package tracking;

/**
 * The decoder the cloud phone's stream is decoded with on this device.
 */
public class CloudPlayInfo {
    /**
     * Null until the decoder is known.
     */
    public String decoderName;
}
