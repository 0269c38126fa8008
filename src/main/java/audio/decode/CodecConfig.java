package audio.decode;

import java.util.List;

/**
 * Inputs for createMediaFormat: MIME type, channel count, sample rate and CSD blocks. csdBuffers
 * must be a list, not null.
 */
public final class CodecConfig
{
    public String mimeType;
    public int channelCount;
    public int sampleRate;
    public List<byte[]> csdBuffers;// CSD (codec-specific data) buffers - may contain multiple blocks according to the codec in use

    public CodecConfig( String mimeType, int channelCount, int sampleRate, List<byte[]> csdBuffers )
    {
        this.mimeType = mimeType;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.csdBuffers = csdBuffers;
    }
}
