package audio.play;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays the decoded PCM of the cloud phone's sound through a streaming AudioTrack.
 */
public class AudioTrackPlayer {
    public AudioTrack audioTrack;

    public AudioTrackPlayer() {
    }

    /** builds the track for 16-bit PCM of that rate and channel count (1 or 2) */
    public void configure(int sampleRate, int channelCount) {
        int channelConfig = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        if (minBufferSize <= 0) {
            // The size query returns a negative error code on failure; fall back to 100 ms of
            // 16-bit audio, e.g. 44100 × 1 × 2 / 10 = 8820 bytes for mono.
            minBufferSize = sampleRate * channelCount * 2 / 10;
        }
        // Twice the minimum gives the stream room before it runs dry.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig,
                AudioFormat.ENCODING_PCM_16BIT, minBufferSize * 2, AudioTrack.MODE_STREAM);
    }
}
