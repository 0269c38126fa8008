/*
 * Concrete subclass adding nothing, so AacAudioDecoder can be instantiated as it is.
 */
package audio.decode;

public final class DefaultAacDecoder extends AacAudioDecoder
{
}
