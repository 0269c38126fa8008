/*
 * Base activity that lets a subclass obtain an image from the camera, then cropped, or from an
 * in-app album. showSelectDialog builds the chooser and wires its buttons; each choice first
 * requests runtime permissions through RxPermissions, offers a retry dialog on refusal, and then
 * launches the camera or AlbumActivity. onActivityResult routes results by request code: a camera
 * shot is handed to CircleImageUtil for cropping, the crop result reports the saved path, and an
 * album pick reports its file path directly. Results reach the subclass through the abstract and
 * hook methods.
 */
package com.baidu.bcpoem.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;
import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.photo.ui.AlbumActivity;
import com.baidu.bcpoem.photo.utils.CircleImageUtil;

import io.reactivex.functions.Consumer;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class AbstractPhotoPickerActivity extends BaseLayoutActivity {

    /**
     * Distinct request codes let onActivityResult tell the camera, album and crop results apart.
     */
    private final static int REQUEST_IMAGE_BY_CAMERA = 0x801;
    private final static int REQUEST_IMAGE_BY_SDCARD = 0x802;
    private final static int REQUEST_IMAGE_BY_CROP = 0x803;

    /**
     * Path of the crop output, set when the crop is launched after a camera shot and read when the
     * crop result returns.
     */
    private String mCroppedImgPath;
    private Dialog mSelectDialog;
    private TextView mTvCamera;
    private TextView mTvAlbum;
    private TextView mTvCancel;

    /**
     * Camera output target, reset by CircleImageUtil each time the dialog is shown and passed to
     * the camera intent; after a successful shot it is the crop input.
     */
    private Uri mUriBeforeCrop;
    private Uri mUriAfterCrop;

    public abstract String getImgFileSavePath();

    /**
     * Receives the filePath extra from AlbumActivity; album images are not sent to the crop step.
     */
    public abstract void onImageFromSDCard(String path);

    /**
     * Optional hook, empty by default, called with the crop target path right after the crop
     * activity is launched, before cropping has finished.
     */
    public void onImageFromCamera(String path) {

    }

    /**
     * Called with the same path that onImageFromCamera received, once the crop activity returns
     * RESULT_OK.
     */
    public abstract void onImageCropped(String path);

    /**
     * Shown when camera permission is refused; its confirm button runs the permission request
     * again, so the user can retry each time they confirm.
     */
    private void openNoPermissionDialog() {
        String content = "拍照必需要相机权限，否则无法为您拍摄";
        BasicDialog dialog = new BasicDialog();
        dialog.setOkClickListener(new BasicDialog.OkClickListener() {
            @Override
            public void onOkClicked() {
                checkPermissionAndTakePhoto();
            }
        });
        Bundle params = dialog.getArgumentsBundle(BasicDialog.REQUEST_TYPE, content, null, null, null, "获取权限", "不用了");
        openDialog(dialog, params);
    }

    /**
     * Storage counterpart of openNoPermissionDialog; confirming repeats the storage permission
     * request.
     */
    private void openNoStoragePermissionDialog() {
        String content = "相册选择必需要存储权限，否则无法选择";
        BasicDialog dialog = new BasicDialog();
        dialog.setOkClickListener(new BasicDialog.OkClickListener() {
            @Override
            public void onOkClicked() {
                checkPermissionAndTakeStorage();
            }
        });
        Bundle params = dialog.getArgumentsBundle(BasicDialog.REQUEST_TYPE, content, null, null, null, "获取权限", "不用了");
        openDialog(dialog, params);
    }

    /**
     * Must run after the dialog views are found, since it attaches listeners to them.
     * isFastDoubleClick drops rapid repeat taps so a second permission request or launch does not
     * start.
     */
    private void setupDialogEvents() {
        mUriBeforeCrop = CircleImageUtil.init(getApplicationContext());
        mTvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                checkPermissionAndTakePhoto();
            }
        });
        mTvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                Rlog.d("photo", "Click checkPermissionAndTakeStorage");
                checkPermissionAndTakeStorage();
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectDialog.dismiss();
            }
        });
    }

    /**
     * From Android N on, the read and write grant flags let the camera app access the output Uri.
     * The Uri is kept so the camera result can be sent to the crop.
     */
    private void startActionCamera(Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, output);
        mUriBeforeCrop = output;
        startActivityForResult(intent, REQUEST_IMAGE_BY_CAMERA);
    }

    /**
     * Launches the in-app album picker; its result comes back under REQUEST_IMAGE_BY_SDCARD.
     */
    private void startPickFromSDCard() {
        Rlog.d("photo", "Click startPickFromSDCard");
        Intent intent = new Intent(mContext, AlbumActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Rlog.d("photo", "Click startActivityForResult");
        startActivityForResult(intent, REQUEST_IMAGE_BY_SDCARD);
    }

    /**
     * RxPermissions prompts for the camera permission when needed and emits one boolean; on grant
     * the camera starts with mUriBeforeCrop and the chooser closes, so showSelectDialog must have
     * run first. Refusal opens the explanation dialog instead. Exceptions and Errors raised while
     * requesting are only logged.
     */
    public void checkPermissionAndTakePhoto() {
        try {

            RxPermissions permissionRequest = new RxPermissions(this);
            permissionRequest
                    .request(
                            "android.permission.CAMERA"
                    )
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                startActionCamera(mUriBeforeCrop);
                                mSelectDialog.dismiss();
                            } else {
                                openNoPermissionDialog();
                            }
                        }
                    });

        } catch (Exception ex) {
            SystemPrintUtil.out(ex.getMessage());
        } catch (Error e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * RxPermissions emits true only when both storage permissions are granted; then the album
     * opens and the chooser closes, otherwise the storage explanation dialog appears.
     */
    public void checkPermissionAndTakeStorage() {
        try {

            RxPermissions permissionRequest = new RxPermissions(this);
            permissionRequest
                    .request(
                            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
                    )
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                startPickFromSDCard();
                                mSelectDialog.dismiss();
                            } else {
                                openNoStoragePermissionDialog();
                            }
                        }
                    });

        } catch (Exception ex) {
            SystemPrintUtil.out(ex.getMessage());
        } catch (Error e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE_BY_CAMERA:
                if (Activity.RESULT_OK == resultCode) {
                    if (mUriBeforeCrop != null) {
                        // startActionCrop is given REQUEST_IMAGE_BY_CROP; the path of the Uri it
                        // returns is stored as mCroppedImgPath and reported again when the crop
                        // result arrives.
                        mUriAfterCrop = CircleImageUtil.startActionCrop(mUriBeforeCrop, AbstractPhotoPickerActivity.this, REQUEST_IMAGE_BY_CROP);
                    }
                    if (mUriAfterCrop != null) {
                        mCroppedImgPath = mUriAfterCrop.getPath();

                        onImageFromCamera(mCroppedImgPath);
                    }
                }
                break;
            case REQUEST_IMAGE_BY_SDCARD:
                // The album activity signals success with its custom result code and the
                // "filePath" extra.
                if (resultCode == AlbumActivity.RESULT_PHOTO_PICKED) {
                    onImageFromSDCard(data.getStringExtra("filePath"));
                }
                break;
            case REQUEST_IMAGE_BY_CROP:
                // Runs only when the crop succeeded, reporting the path saved earlier.
                if (Activity.RESULT_OK == resultCode && mCroppedImgPath != null) {
                    onImageCropped(mCroppedImgPath);
                }
                break;
        }
    }

    /**
     * Creates a new dialog and finds its views on every call, replacing references from any
     * earlier call, and only then wires the buttons.
     */
    public void showSelectDialog() {
        mSelectDialog = new Dialog(this, R.style.PhotoPickerDialog);
        View view = getLayoutInflater().inflate(R.layout.photo_dialog_picture, null);
        mTvCamera = (TextView) view.findViewById(R.id.photo_tv);
        mTvAlbum = (TextView) view.findViewById(R.id.photo_album_tv);
        mTvCancel = (TextView) view.findViewById(R.id.cancel_tv);
        mSelectDialog.setContentView(view);
        mSelectDialog.show();
        setupDialogEvents();
    }

    /**
     * False before showSelectDialog has ever been called.
     */
    public boolean isSelectDialogShowing() {
        if (null == mSelectDialog) {
            return false;
        }
        return mSelectDialog.isShowing();
    }
}
