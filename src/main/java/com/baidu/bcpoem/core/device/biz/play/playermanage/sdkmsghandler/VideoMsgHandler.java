/*
 * Tracks front and back camera requests and starts or stops local capture through MediaHelper.
 * Calls with isControl false only record state: whether the camera is started, which camera, and
 * the video size. handleGrantChange later replays that recorded start as a control call. Control
 * calls clear the start flag. On status 1 they start capture only if the three values loaded by
 * initPermission all allow it; otherwise they show a one-time toast when the pad switch is "1". On
 * status 0 they hide the camera surface and stop recording. initPermission must run before control
 * calls, or the defaults deny capture.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage.sdkmsghandler;

import android.content.Context;
import android.view.View;

import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.device.biz.play.playermanage.PlayerManagePresenter;
import com.baidu.bcpoem.core.device.helper.MediaHelper;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

/**
 * 处理摄像头
 */
public class VideoMsgHandler extends BaseMsgHandler {
    /**
     * Replay defaults to the back camera at 1280x720 until a non-control call records other
     * values.
     */
    private int tempCameraNum = CAMERA_BACK;
    private int tempVideoWidth = 1280;
    private int tempVideoHeight = 720;

    /**
     * This stays 0 until initPermission runs, so capture is denied before then.
     */
    private int cameraTotalPermission;   // 总的摄像头权限
    private int padCameraPermission;    // pad对应的摄像头权限
    private String mCameraSwitch = "0";
    private boolean isCameraStart; // 摄像头是否开始
    /**
     * The flag is reset only by resetPermissionToasted.
     */
    private boolean cameraPermissionToasted = false;  // 是否已经提示过权限toast

    public VideoMsgHandler(SwPlayFragment fragment, PlayerManagePresenter presenter) {
        super(fragment, presenter);
    }


    /**
     * Keys follow the sensor pattern: the user value defaults to 0, the pad value defaults to 1,
     * and the pad switch defaults to "0".
     */
    public void initPermission(Context context) {
        // 权限相关数据获取
        cameraTotalPermission = (int) CCSPUtil.get(context, "camera" + mHostFragment.dataHolder().userId, 0);
        padCameraPermission = (int) CCSPUtil.get(context, "camera" + mHostFragment.dataHolder().userId +
                mHostFragment.dataHolder().mPadCode, 1);
        mCameraSwitch = (String) CCSPUtil.get(context, "permission_pad_camera", "0");
    }


    /**
     * Returns true when a start was recorded and replays it as a control call. Because control
     * calls clear isCameraStart, a second call returns false. For example,
     * onVideoInput(1,640,480,false) followed by this call runs onVideoInput(1,640,480,true) and
     * returns true.
     */
    public boolean handleGrantChange() {
        if (isCameraStart) {
            // Any other value replays nothing but still returns true.
            if (tempCameraNum == CAMERA_BACK) {
                onVideoInput(1, tempVideoWidth, tempVideoHeight, true);
            } else if (tempCameraNum == CAMERA_FRONT) {
                onFrontCameraInput(1, tempVideoWidth, tempVideoHeight, true);
            }
            return true;
        }
        return false;
    }

    /**
     * 前置摄像头通知状态
     *
     * @param status 0:关闭前置摄像头， 1：打开前置摄像头
     */
    public void onFrontCameraInput(int status, int VideoWidth, int VideoHeight, boolean isControl) {
        Rlog.d("mediacode_log", "front  摄像头通知状态：" + status + " isControl:" + isControl);
        if (!isControl) {
            this.isCameraStart = status == 1;
            tempCameraNum = CAMERA_FRONT;
            tempVideoWidth = VideoWidth;
            tempVideoHeight = VideoHeight;
            Rlog.d("mediacode_log", "front  isCameraStart = " + this.isCameraStart);
        } else {
            // The flag is cleared before the permission check, so a recorded start is replayed at
            // most once even when capture is denied.
            this.isCameraStart = false;
            Rlog.d("mediacode_log", "front  isCameraStart = false;");
            if (status == 1) {
                if (cameraTotalPermission == 1 && padCameraPermission == 1
                        && "1".equals(mCameraSwitch)) {
                    MediaHelper.checkPermissionAndTakePhoto(mHostFragment.getActivity(),
                        mHostFragment, player, mHostFragment.mCameraSurfaceView,
                        mHostFragment.dataHolder().mPadCode, CAMERA_FRONT, VideoWidth, VideoHeight);
                } else if (!cameraPermissionToasted && "1".equals(mCameraSwitch)) {
                    ToastHelper.show("请在我的云手机-设置-管理云手机权限管理中打开权限");
                    cameraPermissionToasted = true;
                }
            } else if (status == 0) {
                // Recording is stopped only when the surface view exists; here it is hidden
                // immediately, while the back-camera path posts the hide.
                if (this.mHostFragment.mCameraSurfaceView != null) {
                    this.mHostFragment.mCameraSurfaceView.setVisibility(View.INVISIBLE);
                    MediaHelper.stopVideoRecord();
                }
            }
        }
    }


    /**
     * These are the values stored in tempCameraNum; handleGrantChange dispatches on them.
     */
    private static final int CAMERA_FRONT = 1;
    private static final int CAMERA_BACK = 2;

    /**
     * 后置摄像头通知状态
     *
     * @param status 0:关闭后置摄像头， 1：打开后置摄像头
     */
    public void onVideoInput(int status, int VideoWidth, int VideoHeight, boolean isControl) {
        Rlog.d("mediacode_log", "摄像头通知状态：" + status + " isControl:" + isControl);
        if (!isControl) {
            this.isCameraStart = status == 1;
            tempCameraNum = CAMERA_BACK;
            tempVideoWidth = VideoWidth;
            tempVideoHeight = VideoHeight;
            Rlog.d("mediacode_log", "isCameraStart = " + this.isCameraStart);
        } else {
            this.isCameraStart = false;
            Rlog.d("mediacode_log", "isCameraStart = false;");
            if (status == 1) {
                if (cameraTotalPermission == 1 && padCameraPermission == 1
                        && "1".equals(mCameraSwitch)) {
                    // The back camera is requested with camera index 0, while the front path
                    // passes CAMERA_FRONT (1).
                    MediaHelper.checkPermissionAndTakePhoto(mHostFragment.getActivity(),
                        mHostFragment, player, mHostFragment.mCameraSurfaceView,
                        mHostFragment.dataHolder().mPadCode, 0, VideoWidth, VideoHeight);
                } else if (!cameraPermissionToasted && "1".equals(mCameraSwitch)) {
                    ToastHelper.show("请在我的云手机-设置-管理云手机权限管理中打开权限");
                    cameraPermissionToasted = true;
                }
            } else if (status == 0) {
                if (this.mHostFragment.mCameraSurfaceView != null) {
                    // View.post queues the hide to run later on the view's UI thread; recording is
                    // stopped right away.
                    this.mHostFragment.mCameraSurfaceView.post(() -> hideCameraSurfaceView());
                    MediaHelper.stopVideoRecord();
                }
            }
        }
    }


    private void hideCameraSurfaceView() {
        // The null check is repeated because this runs later through post.
        if (this.mHostFragment.mCameraSurfaceView != null) {
            this.mHostFragment.mCameraSurfaceView.setVisibility(View.INVISIBLE);
        }
    }

    public void resetPermissionToasted() {
        this.cameraPermissionToasted = false;
    }
}
