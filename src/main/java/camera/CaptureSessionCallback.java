/*
 * Finishes what startPreview begins, once the capture session exists. On success it sets
 * continuous autofocus and adds the preview surface, if any, to the shared request builder. It
 * then builds the request, stores both the request and the session on the controller, and starts
 * repeating capture. Only when startPreview created the encoder does it install the codec
 * callback, start the codec and launch an EncoderWatchdog thread. On failure it closes the session
 * and logs, leaving captureSession unset.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import com.baidu.armvm.av.AVUtils;

/**
 * 捕获会话状态回调
 */
public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraController controller;
    /**
     * The TextureView-backed surface, or null when the session has only the encoder target.
     */
    public final Surface surface;
    /**
     * True only when startPreview created the encoder for this session.
     */
    public final boolean startEncoder;

    public CaptureSessionCallback(CameraController c, Surface s, boolean se) {
        controller = c;
        surface = s;
        startEncoder = se;
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cs) {
        try {
            // captureSession is not assigned on this path, so stopCamera has no session to close.
            cs.close();
        } catch (Exception e) {
            e.printStackTrace();
            AVUtils.handlerLog(e, "onConfigureFailed");
        }
        AVUtils.handlerLog(null, "onConfigureFailed");
    }

    @Override
    public void onConfigured(CameraCaptureSession cs) {

        try {
            // 3A 对焦
            controller.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            // The preview surface is added only once the session exists, and only when there is
            // one. The request is built after all targets are added.
            if (surface != null) controller.requestBuilder.addTarget(surface);
            // Building after addTarget means the preview surface is included; both targets were
            // also configured in the session.
            controller.captureRequest = controller.requestBuilder.build();
            controller.captureSession = cs;
            cs.setRepeatingRequest(controller.captureRequest, null, controller.backgroundHandler);
            // 启动编码器
            if (startEncoder) {
                try {
                    VideoEncoder encoder = controller.encoder;
                    // The codec is started only after repeating capture is running. started is set
                    // only if start returns without throwing.
                    if (encoder.codec != null) {
                        encoder.stopped = false;
                        encoder.codec.setCallback(encoder.new CodecCallback());
                        encoder.codec.start();
                        encoder.started = true;
                        // 检测编码器启动后是否有输出
                        new Thread(new EncoderWatchdog(encoder)).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AVUtils.handlerLog(e, "mediacodec start exception, need change encode type");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AVUtils.handlerLog(e, "onConfigured");
        }
    }
}
