/*
 * Checks, three seconds after the codec starts, whether the encoder has produced output. If no
 * output has arrived, the codec still exists and AVState's video state is 2, it logs a timeout
 * message; in every other case it returns silently. It only logs and does not change the encoder.
 */
package camera;

import com.baidu.armvm.av.AVState;
import com.baidu.armvm.av.AVUtils;

/**
 * 确认有视频帧回调（非失效状态）
 */
public final class EncoderWatchdog implements Runnable {
    public final VideoEncoder encoder;

    public EncoderWatchdog(VideoEncoder enc) {
        encoder = enc;
    }

    @Override
    public void run() {
        try {
            // An interrupt cuts the wait short, but the checks still run.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (encoder.outputReceived || encoder.codec == null) return;
        if (AVState.getsVideoState() != 2) return;
        AVUtils.handlerLog(null, "mediacodec start no output timeout, need change encode type");

    }
}
