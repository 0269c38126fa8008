/*
 * Opens an image picker from the picture library with fixed styling, size and count limits, and
 * optional cropping. It also gives the library listeners that show explanation dialogs before
 * system permission requests. The gallery and camera-permission entry points first decide whether
 * to show a PermissionRequestDialog. Confirming it records the grant through DialogPermissionUtil
 * and then continues to the real work; otherwise the work runs at once. The nested listener
 * classes are handed to the PictureSelector builder, and the library calls them back while it
 * checks, requests or is refused camera and media permissions.
 */
package com.baidu.bcpoem.core.user.helper;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.base.utils.ScreenDensityUtil;
import com.baidu.bcpoem.basic.DialogPermissionUtil;
import com.baidu.bcpoem.basic.SdkVersionUtils;
import com.baidu.bcpoem.basic.helper.DispatchingCallback;
import com.baidu.bcpoem.basic.permission.PermissionRequestDialog;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.dialog.PictureSelectorDialog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.bcpoem.picturelib.CompressEngine;
import com.baidu.bcpoem.picturelib.CustomCropEngine;
import com.baidu.bcpoem.picturelib.GlideEngine;
import com.baidu.bcpoem.picturelib.basic.PictureCommonFragment;
import com.baidu.bcpoem.picturelib.basic.PictureSelector;
import com.baidu.bcpoem.picturelib.config.SelectMimeType;
import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.interfaces.OnCallbackListener;
import com.baidu.bcpoem.picturelib.interfaces.OnKeyValueResultCallbackListener;
import com.baidu.bcpoem.picturelib.interfaces.OnPermissionDeniedListener;
import com.baidu.bcpoem.picturelib.interfaces.OnPermissionsInterceptListener;
import com.baidu.bcpoem.picturelib.interfaces.OnRequestPermissionListener;
import com.baidu.bcpoem.picturelib.interfaces.OnResultCallbackListener;
import com.baidu.bcpoem.picturelib.interfaces.OnSelectLimitTipsListener;
import com.baidu.bcpoem.picturelib.interfaces.OnUnderMPermissionCallback;
import com.baidu.bcpoem.picturelib.permissions.PermissionChecker;
import com.baidu.bcpoem.picturelib.permissions.PermissionConfig;
import com.baidu.bcpoem.picturelib.permissions.PermissionResultCallback;
import com.baidu.bcpoem.picturelib.permissions.PermissionUtil;
import com.baidu.bcpoem.picturelib.style.BottomNavBarStyle;
import com.baidu.bcpoem.picturelib.style.PictureSelectorStyle;
import com.baidu.bcpoem.picturelib.style.PictureWindowAnimationStyle;
import com.baidu.bcpoem.picturelib.style.SelectMainStyle;
import com.baidu.bcpoem.picturelib.style.TitleBarStyle;
import com.baidu.bcpoem.picturelib.utils.PictureSelectorSpUtils;
import com.baidu.bcpoem.picturelib.utils.SandboxTransformUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import androidx.core.content.ContextCompat;

/**
 * Holds only static entry points and static nested listener classes, so nothing here keeps state
 * between calls. Remembered permission state is read and written through DialogPermissionUtil and
 * PictureSelectorSpUtils.
 */
public class PictureSelectorHelper {

    /**
     * Picks a single image with no cropping; the size limit 15728640 bytes is 15 × 1024 × 1024.
     */
    public static void showPictureSelectorView(Context mContext, OnResultCallbackListener<LocalMedia> listener) {
        // 默认单选，最大 15MB
        showPictureSelectorView(mContext, 1, 15728640L, false, listener);
    }

    /**
     * Returns without doing anything for a null context. The explanation dialog is shown only when
     * both permission checks return true and the context is a FragmentActivity, since the dialog
     * needs the activity's support FragmentManager. In every other case the selector opens
     * straight away.
     */
    public static void showPictureSelectorView(Context mContext, final int pictureSelectMax, final long selectMaxFileSize, final boolean isCrop, final OnResultCallbackListener<LocalMedia> listener) {
        if (mContext == null) {
            return;
        }

        if (PermissionChecker.isCheckWriteExternalStorage(mContext) && DialogPermissionUtil.isStorageUnderMAlreadyEmpower(mContext) && mContext instanceof FragmentActivity) {
            final ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

            HashMap<String, String> photoPermissionBeanEntry = new HashMap<>();
            photoPermissionBeanEntry.put("permissionName", "存储权限");
            photoPermissionBeanEntry.put("permissionScene", "用于图片下载、发送、保存到相册、文件上传等场景");

            arrayList.add(photoPermissionBeanEntry);

            PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog();
            Bundle argumentsBundle = permissionRequestDialog.getArgumentsBundle(arrayList);
            permissionRequestDialog.setArguments(argumentsBundle);
            // On confirm, records the storage grant first and then opens the selector with the
            // same arguments that were passed in.
            permissionRequestDialog.setCallback(() -> {
                DialogPermissionUtil.recordStorageGrantedPermission(mContext);
                disposePictureSelectorView(mContext, pictureSelectMax, selectMaxFileSize, isCrop, listener);
            });
            permissionRequestDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "PermissionRequestDialog");
        } else {
            disposePictureSelectorView(mContext, pictureSelectMax, selectMaxFileSize, isCrop, listener);
        }
    }

    /**
     * Builds title bar, bottom bar, window animation and main list styles, combines them into one
     * PictureSelectorStyle, and launches an image-only gallery. mContext is cast to
     * FragmentActivity without a check, so callers must pass one.
     */
    private static void disposePictureSelectorView(Context mContext, final int pictureSelectMax, final long selectMaxFileSize, final boolean isCrop, final OnResultCallbackListener<LocalMedia> listener) {
        if (mContext == null) {
            return;
        }

        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        numberTitleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(mContext,R.color.basic_color_ffffff));
        numberTitleBarStyle.setTitleLeftBackResource(R.drawable.base_icon_close_black);
        numberTitleBarStyle.setTitleCancelTextColor(Color.parseColor("#5D6066"));
        numberTitleBarStyle.setTitleTextColor(Color.parseColor("#1E222B"));
        numberTitleBarStyle.setTitleTextSize(18);
        numberTitleBarStyle.setHideCancelButton(true);
        numberTitleBarStyle.setTitleDrawableRightResource(R.drawable.base_icon_arrow_dowm);

        BottomNavBarStyle numberBottomNavBarStyle = new BottomNavBarStyle();
        // The bottom bar height is 55 dp converted to pixels for the current screen density.
        numberBottomNavBarStyle.setBottomNarBarHeight(ScreenDensityUtil.dip2px(mContext, 55.0F));
        numberBottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#ffffff"));
        numberBottomNavBarStyle.setBottomPreviewNormalTextColor(Color.parseColor("#333333"));
        numberBottomNavBarStyle.setCompleteCountTips(false);

        PictureWindowAnimationStyle selectorAnimationStyle = new PictureWindowAnimationStyle();
        selectorAnimationStyle.setActivityEnterAnimation(R.anim.basic_anim_up_in);
        selectorAnimationStyle.setActivityExitAnimation(R.anim.basic_anim_down_out);


        SelectMainStyle mainStyle = new SelectMainStyle();

        mainStyle.setPreviewSelectBackground(R.drawable.base_white_preview_selector);
        mainStyle.setSelectBackground(R.drawable.base_white_preview_selector);
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(mContext,R.color.basic_color_ffffff));
        mainStyle.setStatusBarColor(ContextCompat.getColor(mContext,R.color.basic_color_ffffff));
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(mContext,R.color.basic_color_ffffff));
        mainStyle.setDarkStatusBarBlack(true);
        mainStyle.setSelectText(mContext.getResources().getString(R.string.ps_done_front_num2));
        mainStyle.setSelectTextColor(ContextCompat.getColor(mContext,R.color.basic_color_ffffff));
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(mContext,R.color.basic_color_ffffff));

        // The first constructor argument is passed as null; the other four are the styles built
        // above.
        PictureSelectorStyle str = new PictureSelectorStyle(null, numberTitleBarStyle, mainStyle, numberBottomNavBarStyle, selectorAnimationStyle);

        // A limit of 1 sets selection mode 1, and any other limit, e.g. 9, sets mode 2 with a
        // maximum of 9. The crop engine is set only when isCrop is true. Limit tips, denials and
        // permission checks go to the nested listener classes, the under-M hook goes to
        // requestCameraPermission, and sandbox copies go to copyToSandbox. GIF, WebP and BMP are
        // excluded.
        PictureSelector.create((FragmentActivity) mContext)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(str)
                .isPreviewFullScreenMode(false)
                .setSelectionMode(pictureSelectMax == 1 ? 1 : 2)
                .setMaxSelectNum(pictureSelectMax)
                .setSelectMaxFileSize(selectMaxFileSize)
                .setSelectLimitTipsListener(new CustomOnSelectLimitTipsListener())
                .setPermissionDeniedListener(new CustomOnPermissionDeniedListener())
                .setPermissionsInterceptListener(new CustomOnPermissionsInterceptListener())
                .setOnUnderMPermissionInterceptListener(onPermissionCallback ->
                        requestCameraPermission(mContext, onPermissionCallback))
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setSandboxFileEngine((context, srcPath, mineType, call) -> copyToSandbox(context, srcPath, mineType, call))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(isCrop ? new CustomCropEngine(mContext) : null)
                .setCompressEngine(new CompressEngine())
                .isEmptyResultReturn(false)
                .isGif(false)
                .isWebp(false)
                .isBmp(false)
                .forResult(listener);
    }

    /**
     * Answers the library's permission check and request calls. A PermissionRequestDialog goes in
     * front of the system prompt unless an earlier request, partial media access or an already
     * granted camera makes it unnecessary.
     */
    public static class CustomOnPermissionsInterceptListener implements OnPermissionsInterceptListener {

        /**
         * Returns false for a null fragment or array. A request whose first entry is CAMERA is
         * checked as is. On Android 13 (API 33) and later, any other request also counts as
         * granted when READ_MEDIA_VISUAL_USER_SELECTED is held, so partial photo access is enough.
         */
        @Override
        public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
            if (fragment == null || permissionArray == null) {
                return false;
            }
            // Only the first entry is looked at, so ["CAMERA", other] counts as a camera request
            // and ["other", "CAMERA"] does not.
            boolean isCheckCameraPermission = permissionArray.length > 0 && "android.permission.CAMERA".equals(permissionArray[0]);
            //只判断相机权限的情况，我们直接走原来的权限判断逻辑
            if (isCheckCameraPermission) {
                return PermissionChecker.isCheckSelfPermission(fragment.requireContext(), permissionArray);
            }
            //Android 13 及以上，已授权部分照片也视为有权限
            if (SdkVersionUtils.isTIRAMISU()) {
                return PermissionChecker.isCheckSelfPermission(fragment.requireContext(), permissionArray) || PermissionChecker.checkSelfPermission(fragment.requireContext(), new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
            } else {
                return PermissionChecker.isCheckSelfPermission(fragment.requireContext(), permissionArray);
            }
        }

        /**
         * Does nothing for a null array. A non-null array needs at least one entry, because its
         * first entry keys the stored flag. The dialog appears only when all three checks below
         * are false; e.g. on API 33, a request containing READ_MEDIA_IMAGES skips it and goes
         * straight to the system request.
         */
        @Override
        public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
            if (permissionArray != null) {
                // The flag is stored under the first permission's name and defaults to false when
                // it was never written.
                boolean isPermissionRequested = PictureSelectorSpUtils.getBoolean(fragment.requireContext(), permissionArray[0], false);
                boolean isHasReadMediaPermission = checkReadMediaVisualUserSelected(fragment.requireContext(), permissionArray);
                boolean isCheckCameraPermission = checkCamera(fragment.requireContext(), permissionArray);

                if (!isPermissionRequested && !isHasReadMediaPermission && !isCheckCameraPermission) {
                    final ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

                    HashMap<String, String> photoPermissionBeanEntry = new HashMap<>();
                    // The label depends on whether CAMERA appears anywhere in the array, unlike
                    // the first-entry checks above.
                    if (Arrays.asList(permissionArray).contains("android.permission.CAMERA")) {
                        photoPermissionBeanEntry.put("permissionName", "相机权限");
                        photoPermissionBeanEntry.put("permissionScene", "用于拍照、摄像、扫描二维码等场景");
                    } else {
                        photoPermissionBeanEntry.put("permissionName", "存储权限");
                        photoPermissionBeanEntry.put("permissionScene", "用于图片下载、发送、保存到相册、文件上传等场景");
                    }
                    arrayList.add(photoPermissionBeanEntry);
                    PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog();
                    Bundle argumentsBundle = permissionRequestDialog.getArgumentsBundle(arrayList);
                    permissionRequestDialog.setArguments(argumentsBundle);
                    // Confirming continues to the system request; closing the dialog hands the
                    // fragment to PermissionDialogCallback instead.
                    permissionRequestDialog.setCallback(() -> doRequestPermission(fragment, permissionArray, call));
                    permissionRequestDialog.setCloseCallback(new PermissionDialogCallback(fragment));
                    permissionRequestDialog.show(fragment.getChildFragmentManager(), "PermissionRequestDialog");
                } else {
                    doRequestPermission(fragment, permissionArray, call);
                }
            }
        }

        /**
         * 只请求相机权限时，返回相机权限是否已授予；否则返回 false
         */
        private boolean checkCamera(Context context, String[] permissionArray) {
            // Only a request made of exactly one CAMERA entry can return true; ["CAMERA",
            // "RECORD_AUDIO"] returns false even when the camera is granted.
            if (permissionArray != null && permissionArray.length == 1 && "android.permission.CAMERA".equals(permissionArray[0])) {
                return PermissionChecker.checkSelfPermission(context, PermissionConfig.CAMERA);
            }
            return false;
        }

        /**
         * 判断请求中是否包含图片权限，或包含视频权限且已授权部分照片
         *
         * @param context         上下文
         * @param permissionArray 权限
         * @return 是否满足上述条件
         */
        private boolean checkReadMediaVisualUserSelected(Context context, String[] permissionArray) {
            // Below Android 13 (API 33) this always returns false, so the dialog decision rests on
            // the other two checks.
            if (permissionArray != null && SdkVersionUtils.isTIRAMISU()) {
                if (Arrays.asList(permissionArray).contains("android.permission.READ_MEDIA_IMAGES")) {
                    return true;
                }

                if (Arrays.asList(permissionArray).contains("android.permission.READ_MEDIA_VIDEO")
                        && PermissionChecker.checkSelfPermission(context, new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED"})) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Passes the outcome to the library callback with the same array: true on grant, false on
         * denial. A null callback drops the result.
         */
        private void doRequestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener callback) {
            PermissionChecker.getInstance().requestPermissions(fragment, permissionArray, new PermissionResultCallback() {
                @Override
                public void onGranted() {
                    if (callback != null) {
                        callback.onCall(permissionArray, true);
                    }
                }

                @Override
                public void onDenied() {
                    if (callback != null) {
                        callback.onCall(permissionArray, false);
                    }
                }
            });
        }


        /**
         * Closes the fragment through onKeyBackFragmentFinish only when it is a
         * PictureCommonFragment; any other fragment, or null, is left alone.
         */
        public static void finishPictureFragment(Fragment fragment) {
            if (fragment instanceof PictureCommonFragment) {
                ((PictureCommonFragment) fragment).onKeyBackFragmentFinish();
            }
        }
    }

    /**
     * Shows a BasicDialog about a denied permission; confirm goes to DispatchingCallback with the
     * request code, and cancel goes to PermissionDialogCallback.
     */
    public static class CustomOnPermissionDeniedListener implements OnPermissionDeniedListener {

        /**
         * permissionArray must be non-null with at least one entry. Only its first entry picks the
         * message: CAMERA, RECORD_AUDIO, or the file-read text for anything else.
         */
        @Override
        public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
            String cueMsg;
            if ("android.permission.CAMERA".equals(permissionArray[0])) {
                cueMsg = "缺少相机权限\n可能会导致不能使用摄像头功能";
            } else if ("android.permission.RECORD_AUDIO".equals(permissionArray[0])) {
                cueMsg = "缺少录音权限\n访问您设备上的音频、媒体内容和文件";
            } else {
                cueMsg = "您没有开启文件读取权限，无法为您发送图片。请到系统设置-应用程序-权限下授权。";
            }
            BasicDialog dialog = new BasicDialog();
            dialog.setOkClickListener(new DispatchingCallback(fragment, requestCode));
            dialog.setCancelClickedListener(new PermissionDialogCallback(fragment));
            // The type and the three nulls are passed straight to BasicDialog's argument layout,
            // followed by the confirm and cancel labels.
            Bundle arguments = dialog.getArgumentsBundle(BasicDialog.REQUEST_TYPE, cueMsg, null, null, null, "获取权限", "不用了");
            dialog.setArguments(arguments);
            dialog.show(fragment.getChildFragmentManager(), "BasicDialog");
        }

        /**
         * Opens the system settings screen through PermissionUtil and passes requestCode along for
         * the result.
         */
        public static void goToAppSettings(Fragment fragment, int requestCode) {
            PermissionUtil.goIntentSetting(fragment, requestCode);
        }

        /**
         * Same check as the other finishPictureFragment: nothing happens unless the fragment is a
         * PictureCommonFragment.
         */
        public static void finishPictureFragment(Fragment fragment) {
            if (fragment instanceof PictureCommonFragment) {
                ((PictureCommonFragment) fragment).onKeyBackFragmentFinish();
            }
        }
    }

    /**
     * Shows its own toast only for limit type 5, reading the minimum from config.minSelectNum; a
     * minimum of 2 gives "图片最少不能低于2张". Every other type returns false and gets no toast here.
     */
    public static class CustomOnSelectLimitTipsListener implements OnSelectLimitTipsListener {
        @Override
        public boolean onSelectLimitTips(Context context, LocalMedia currentMedia, SelectorConfig config, int limitType) {
            // 5：低于最少选择数量
            if (limitType == 5) {
                ToastHelper.show("图片最少不能低于" + config.minSelectNum + "张");
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 使用相册库提供的默认相机组件拍照
     *
     * @param isCrop  是否裁剪
     */
    public static void openCamera(Context context, boolean isCrop, OnResultCallbackListener<LocalMedia> listener) {
        // Unlike the gallery path, this takes the Context as is. It sets no UI style, file-size
        // limit, sandbox engine or under-M hook, so requestCameraPermission's dialog is not part
        // of this flow.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(isCrop ? new CustomCropEngine(context) : null)
                .setCompressEngine(new CompressEngine())
                .setSelectLimitTipsListener(new CustomOnSelectLimitTipsListener())
                .setPermissionsInterceptListener(new CustomOnPermissionsInterceptListener())
                .setPermissionDeniedListener(new CustomOnPermissionDeniedListener())
                .forResult(listener);
    }

    /**
     * Copies srcPath into sandbox storage through SandboxTransformUtils and reports the result
     * keyed by the source path. With a null callback the copy is skipped entirely.
     */
    public static void copyToSandbox(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }

    /**
     * 检查相机权限，需要时先弹出权限说明框
     */
    public static void requestCameraPermission(Context context, OnUnderMPermissionCallback onPermissionCallback) {
        // Follows the same steps as the storage flow in showPictureSelectorView: the dialog shows
        // only when both checks return true and the context is a FragmentActivity. Otherwise the
        // callback is told "granted" at once, and nothing is recorded.
        if (PermissionChecker.isCheckCamera(context) && DialogPermissionUtil.isCameraUnderMAlreadyEmpower(context) && context instanceof FragmentActivity) {
            final ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();

            HashMap<String, String> photoPermissionBeanEntry = new HashMap<>();
            photoPermissionBeanEntry.put("permissionName", "相机权限");
            photoPermissionBeanEntry.put("permissionScene", "用于拍照、摄像、扫描二维码等场景");

            arrayList.add(photoPermissionBeanEntry);

            PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog();
            Bundle argumentsBundle = permissionRequestDialog.getArgumentsBundle(arrayList);
            permissionRequestDialog.setArguments(argumentsBundle);
            permissionRequestDialog.setCallback(() -> onCameraPermissionGranted(context, onPermissionCallback));
            permissionRequestDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "PermissionRequestDialog");
        } else if (onPermissionCallback != null) {
            onPermissionCallback.onPermissionGranted();
        }
    }

    /**
     * 相机权限通过
     */
    public static void onCameraPermissionGranted(Context context, OnUnderMPermissionCallback onPermissionCallback) {
        // Records the grant before notifying, so the recorded state is in place when the callback
        // runs; a null callback only records.
        DialogPermissionUtil.recordCameraGrantedPermission(context);
        if (onPermissionCallback != null) {
            onPermissionCallback.onPermissionGranted();
        }
    }

    /**
     * 显示照片选择框
     */
    public static PictureSelectorDialog showSelectPictureDialog(FragmentManager fragmentManager, Bundle arguments, OnResultCallbackListener<LocalMedia> selectListener) {
        // Passes straight through to PictureSelectorDialog.showDialog and returns whatever it
        // returns.
        return PictureSelectorDialog.showDialog(fragmentManager, arguments, selectListener);
    }

    /**
     * Alias of copyToSandbox with the same arguments and null handling.
     */
    public static void transformUriToFile(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        copyToSandbox(context, srcPath, mineType, call);
    }

    /**
     * Alias of requestCameraPermission, kept for callers that use the under-M hook name.
     */
    public static void onUnderMPermission(Context context, OnUnderMPermissionCallback onPermissionCallback) {
        requestCameraPermission(context, onPermissionCallback);
    }
}
