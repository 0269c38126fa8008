/*
 * Captures camera frames with the Camera2 API and feeds them into a video encoder's input surface,
 * optionally mirroring them to a TextureView. setupCamera must run first: it picks the first
 * camera whose facing matches the request, chooses an output size and stores the camera's
 * frame-rate ranges. openCamera then starts a camera thread and opens that camera.
 * DeviceStateCallback.onOpened calls startPreview, which creates the encoder when needed, builds a
 * record request and creates a capture session whose CaptureSessionCallback starts the repeating
 * request and the codec. stopCamera tears all of this down; the public fields are the state these
 * steps share.
 */
package camera;

import android.annotation.SuppressLint;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;

import avcallback.IAVCallback;
import com.baidu.armvm.av.AVState;
import com.baidu.armvm.av.AVUtils;
import com.baidu.armvm.av.camera2.Camera2ParamsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 相机API2 视频采集，编码
 */
public final class CameraController {
    public Surface surface;                      // 编码器输入surface
    public CameraDevice cameraDevice;           // 相机设备，打开后的句柄
    public CameraCaptureSession captureSession; // 相机会话，setRepeatingRequest后才开始预览
    public CaptureRequest captureRequest;       // 预览请求，连续获取预览帧
    /**
     * Started by openCamera and quit by stopCamera; camera, session and repeating-request
     * callbacks all run on its looper.
     */
    public HandlerThread cameraThread;
    /**
     * Bound to cameraThread's looper and passed to openCamera, createCaptureSession and
     * setRepeatingRequest.
     */
    public Handler backgroundHandler;
    /**
     * Created by startPreview with the encoder surface as a target; CaptureSessionCallback later
     * adds the preview surface and builds captureRequest from it.
     */
    public CaptureRequest.Builder requestBuilder;

    public CameraManager cameraManager;         // 相机管理器
    public String cameraId;                     // 选中的摄像头id
    public Size previewSize;                    // 输出尺寸

    public DeviceStateCallback deviceCallback = new DeviceStateCallback(); // 打开相机状态回调
    public TextureView textureView;

    /**
     * [发送编码] MediaCodec 编码类
     */
    public VideoEncoder encoder;
    /**
     * Passed to VideoEncoder.configure when startPreview creates the encoder.
     */
    public boolean preferHardware = false;
    /**
     * Supplies facing, width, height and fps; set by setupCamera and cleared by stopCamera.
     */
    public Camera2ParamsBean paramsBean;
    //[发送编码]回调
    public IAVCallback callback;
    /**
     * 屏幕旋转方向到角度的映射
     */
    static {
        SparseIntArray ORIENTATION = new SparseIntArray();
        ORIENTATION.append(Surface.ROTATION_0, 90);
        ORIENTATION.append(Surface.ROTATION_90, 0);
        ORIENTATION.append(Surface.ROTATION_180, 270);
        ORIENTATION.append(Surface.ROTATION_270, 180);
    }

    /**
     * Static, so it is shared by every controller: the last setupCamera call that finds a camera
     * overwrites it, and startPreview reads it.
     */
    public static Range<Integer>[] availableFpsRanges;

    public CameraController(final boolean preferHardware, final TextureView view) {
        this.preferHardware = preferHardware;
        textureView = view;
    }

    /**
     * 选取合适的分辨率，这里选取能覆盖目标分辨率的最小分辨率，如果没有能覆盖目标分辨率的，就选择支持列表中的第一个。
     *
     * @param mapSizes          相机支持的分辨率列表
     * @param requestVideoWidth 请求的宽
     * @param requestWidth      请求的高
     *
     * @return 相机分辨率
     */
    public final Size chooseVideoSize(Size[] mapSizes, int requestVideoWidth, int requestWidth) {
        // The larger requested value is compared with a size's width and the smaller with its
        // height, so the request may be in either orientation. For example, with requestVideoWidth
        // 720 and requestWidth 1280, the else branch applies: 1920x1080 and 1280x720 qualify, but
        // 640x480 does not. The smaller area, 1280x720, is then returned.
        boolean isWidthMax;
        List<Size> bigEnough = new ArrayList<>();
        for (Size size : mapSizes) {
            AVUtils.handlerLog(new StringBuilder("a").append(" getVideoSize support  resolution: ")
                    .append(size.getWidth()).append(" x ").append(size.getHeight()).toString());
            if (requestVideoWidth > requestWidth) isWidthMax = size.getWidth() >= requestVideoWidth && size.getHeight() >= requestWidth;
            else isWidthMax = size.getWidth() >= requestWidth && size.getHeight() >= requestVideoWidth;
            if (isWidthMax) bigEnough.add(size);
        }
        // The smallest qualifying size by area, using SizeAreaComparator.
        if (bigEnough.size() > 0) return Collections.min(bigEnough, new SizeAreaComparator());
        return mapSizes[0];
    }

    /**
     * The caller must already hold the camera permission; otherwise openCamera throws, and the
     * exception is logged by the catch below.
     */
    @SuppressLint("MissingPermission")
    public final void openCamera() {
        // Both values are set only by a successful setupCamera, so calling this first, or after
        // stopCamera, does nothing.
        if (cameraManager == null || TextUtils.isEmpty(cameraId)) return;
        // Every call creates and starts a new thread; its handler receives the device callbacks.
        cameraThread = new HandlerThread("CameraThread");
        cameraThread.start();
        backgroundHandler = new Handler(cameraThread.getLooper());
        try {
            cameraManager.openCamera(cameraId, deviceCallback, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            AVUtils.handlerLog(e, "openCamera");
        }
    }

    /**
     * Returns without effect if either argument is null. An exception while reading a camera's
     * characteristics is logged, and the scan stops there.
     */
    public final void setupCamera(CameraManager camMng, Camera2ParamsBean param) {
        if (camMng == null || param == null) return;
        paramsBean = param;
        int requestType = param.isFacingFront ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        try {
            String[] ids = camMng.getCameraIdList();
            for (String camId : ids) {
                CameraCharacteristics characteristics = camMng.getCameraCharacteristics(camId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // Cameras whose facing differs from requestType are skipped. The first camera with
                // the requested or unknown facing is used.
                if (facing != null && facing != requestType) continue;
                StreamConfigurationMap scm = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                AVUtils.handlerLog("a request size : " + param.width + " x " + param.height);
                // param.width and param.height are passed as requestVideoWidth and requestWidth;
                // the choice is among the YUV_420_888 output sizes.
                previewSize = chooseVideoSize(scm.getOutputSizes(ImageFormat.YUV_420_888), param.width, param.height);
                availableFpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                AVUtils.handlerLog("a SYNC_MAX_LATENCY_PER_FRAME_CONTROL: " + Arrays.toString(availableFpsRanges));
                // cameraId and cameraManager are assigned only when a camera is chosen; if none
                // matches, both keep their old values.
                cameraId = camId;
                cameraManager = camMng;
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AVUtils.handlerLog(e, "setupCamera");
        }
    }

    /**
     * 关闭相机
     */
    public final void stopCamera() {
        // Teardown runs in this order: session, device, encoder, thread, handler, request target,
        // then references.
        AVUtils.handlerLog(new StringBuilder("stopCamera start mVideoEncode = ").append(encoder).toString());
        //手动释放 captureSession
        if (captureSession != null) {
            // The session is closed before the device it belongs to.
            captureSession.close();
            captureSession = null;
        }
        //手动释放 cameraDevice
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (encoder != null) {
            // The stopped and started flags are updated before the codec is stopped.
            encoder.stopped = true;
            if (encoder.started) encoder.started = false;
            AVUtils.handlerLog(new StringBuilder("stopCodec start mCodec = ").append(encoder.codec).toString());
            if (encoder.codec != null) {
                try {
                    AVUtils.handlerLog("stopCodec mCodec.stop();");
                    // stop comes before release. If either throws, the catch only prints, and the
                    // references below are dropped anyway.
                    encoder.codec.stop();
                    AVUtils.handlerLog("stopCodec mCodec.release();");
                    encoder.codec.release();
                    if (encoder.inputSurface != null) {
                        encoder.inputSurface.release();
                        encoder.inputSurface = null;
                    }
                    encoder.codec = null;
                    AVUtils.handlerLog("stopCodec end");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Drops the encoder references whether or not the codec stopped cleanly, so the next
            // startPreview creates a new encoder.
            encoder.outputBuffer = null;
            encoder.callback = null;
            encoder.inputSurface = null;
            encoder = null;
        }
        //及时释放 cameraThread
        if (cameraThread != null) {
            cameraThread.quit();
            cameraThread = null;
        }
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacksAndMessages(null);
            backgroundHandler = null;
        }
        //解除 surface
        if (requestBuilder != null) {
            // Must run before surface is nulled below, because removeTarget needs the same Surface
            // object that was added.
            requestBuilder.removeTarget(surface);
            requestBuilder = null;
        }
        //置空各变量
        paramsBean = null;
        cameraManager = null;
        callback = null;
        surface = null;
        // textureView is cleared as well, so a later session runs with only the encoder surface
        // unless the field is set again.
        textureView = null;
        AVUtils.handlerLog(new StringBuilder("stopCamera end mVideoEncode = ").append(encoder).toString());
    }

    /**
     * 相机设备状态回调
     */
    private final class DeviceStateCallback extends CameraDevice.StateCallback {

        @Override
        public void onOpened(CameraDevice camera) {
            // Runs on cameraThread. startPreview is tried at most three times: on a failure i goes
            // 3→2 (sleep 500 ms), 2→1 (sleep), then 1→0 (log and stop). That gives three attempts
            // and two sleeps, and the sleeps block the camera thread. An encoder configure failure
            // returns normally from startPreview, so it is not retried.
            cameraDevice = camera;
                for (int i = 3; i > 0; ) {
                    try {
                        startPreview(CameraController.this);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        --i;
                        if (i == 0) {
                            AVUtils.handlerLog(e, "startPreview");
                            break;
                        }
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                    }
                }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            AVUtils.handlerLog("camera onDisconnected");
            // Both handlers close the device and clear cameraDevice, so stopCamera will not close
            // it a second time.
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            AVUtils.handlerLog("camera onError");
            camera.close();
            cameraDevice = null;
        }
    }

    /**
     * 开始预览：必要时创建编码器，构建录制请求并创建捕获会话
     */
    public static void startPreview(CameraController cc) throws CameraAccessException {
        // Becomes true only when this call creates the encoder. CaptureSessionCallback receives it
        // and starts the codec only in that case.
        boolean newlyCreate = false;
        if (cc.encoder == null) {
            cc.encoder = new VideoEncoder(cc.paramsBean);
            try {
                // configure returns the encoder's input surface; it becomes the capture target.
                cc.surface = cc.encoder.configure(cc.previewSize, cc.preferHardware);
                newlyCreate = true;
            } catch (Exception e) {
                e.printStackTrace();
                AVUtils.handlerLog(e, "mediacodec configure exception, need change encode type");
                return;
            }
        }
        if (cc.surface == null) {
            // Without an input surface nothing can be captured. The video state is set to 3 and no
            // session is created.
            AVState.setsVideoState(3);
            return;
        }
        cc.encoder.callback = cc.callback;
        cc.requestBuilder = cc.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);

        // The fallback range is [fps, fps]. Otherwise the last range in the camera's listed order
        // whose upper bound is at most fps is chosen. For example, with fps 30 and ranges [15,15],
        // [7,30], [30,30], [15,60], the candidates are the first three, and [30,30] is used. This
        // is the last qualifying range, which need not be the highest.
        int targetFps = cc.paramsBean.fps;
        Range fpsRange = new Range(targetFps, targetFps);
        if (availableFpsRanges != null && availableFpsRanges.length > 0) {
            List<Range<Integer>> goodRanges = new ArrayList<>();
            for (Range<Integer> rangeX : availableFpsRanges) {
                if (rangeX.getUpper() <= targetFps) goodRanges.add(rangeX);
            }
            if (goodRanges.size() > 0) {
                fpsRange = goodRanges.get(goodRanges.size() - 1);
                goodRanges.clear();
            }
        }
        cc.requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);

        // 设置视频编码录制Surface为请求输出对象
        cc.requestBuilder.addTarget(cc.surface);

        try {
            Surface localSurface = null;
            List<Surface> sessionSurfaces;
            // If there is no view or its SurfaceTexture is not yet available, only the encoder
            // surface is configured. localSurface then stays null, and no preview target is added
            // later.
            if (cc.textureView == null || cc.textureView.getSurfaceTexture() == null) sessionSurfaces = Collections.singletonList(cc.surface);
            else {
                localSurface = new Surface(cc.textureView.getSurfaceTexture());
                sessionSurfaces = new ArrayList<>(2);
                sessionSurfaces.add(localSurface);
                sessionSurfaces.add(cc.surface);
            }
            // 以预览 Surface 和编码器 Surface 作为输出目标创建捕获会话
            cc.cameraDevice.createCaptureSession(sessionSurfaces, new CaptureSessionCallback(cc, localSurface, newlyCreate), cc.backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            AVUtils.handlerLog(e, "createCaptureSession");
        }
    }
}
