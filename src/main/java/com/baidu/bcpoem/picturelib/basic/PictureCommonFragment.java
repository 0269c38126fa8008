package com.baidu.bcpoem.picturelib.basic;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.baidu.bcpoem.picturelib.config.PictureMimeType;
import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.interfaces.OnCallbackListener;
import com.baidu.bcpoem.picturelib.interfaces.OnResultCallbackListener;
import com.baidu.bcpoem.picturelib.lib.R;
import com.baidu.bcpoem.picturelib.permissions.PermissionChecker;
import com.baidu.bcpoem.picturelib.permissions.PermissionConfig;
import com.baidu.bcpoem.picturelib.permissions.PermissionResultCallback;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What every page of the picker shares: permissions, the camera, and turning the chosen media into
 * the result (crop, compress, copy into the app's folder) before the caller's listener hears it.
 */
public abstract class PictureCommonFragment extends Fragment {

    public static final int KIND_READ = 0;
    public static final int KIND_CAMERA = 1;
    public static final int REQUEST_CAMERA = 909;
    public static final int REQUEST_CROP = UCrop.REQUEST_CROP;
    public static final int REQUEST_GO_SETTING = 1102;

    protected SelectorConfig config;
    private Uri mCameraUri;
    private LocalMedia mCropMedia;
    private ArrayList<LocalMedia> mCropResult;
    private OnCallbackListener<Boolean> mDeniedCall;
    private int mDeniedKind;

    /**
     * Puts a picker page over the activity's content, on the back stack under tag.
     */
    public static void show(FragmentActivity activity, Fragment fragment, SelectorConfig config, String tag) {
        int enter = config.selectorStyle.getWindowAnimationStyle().getActivityEnterAnimation();
        int exit = config.selectorStyle.getWindowAnimationStyle().getActivityExitAnimation();
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enter, exit, enter, exit)
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = SelectorConfig.getInstance();
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        });
    }

    /**
     * Back (system or title bar): a page over the grid closes; the grid itself ends the run.
     */
    public void onBackPressed() {
        onKeyBackFragmentFinish();
    }

    // ---- permissions ----

    protected String[] permissionsOf(int kind) {
        return kind == KIND_CAMERA ? PermissionConfig.CAMERA : PermissionConfig.getReadPermissionArray();
    }

    /**
     * Asks for the read (KIND_READ) or camera (KIND_CAMERA) permissions, through the app's
     * interceptor when it set one; onPermissionGranted follows once they are held.
     */
    public void requestPermission(final int kind) {
        final String[] permissions = permissionsOf(kind);
        if (config.onPermissionsEventListener != null) {
            if (config.onPermissionsEventListener.hasPermissions(this, permissions)) {
                onPermissionGranted(kind);
            } else {
                config.onPermissionsEventListener.requestPermission(this, permissions,
                        (names, isResult) -> onPermissionRequestResult(this, kind, names, isResult));
            }
            return;
        }
        PermissionChecker.getInstance().requestPermissions(this, permissions, new PermissionResultCallback() {
            @Override
            public void onGranted() {
                onPermissionRequestResult(PictureCommonFragment.this, kind, permissions, true);
            }

            @Override
            public void onDenied() {
                onPermissionRequestResult(PictureCommonFragment.this, kind, permissions, false);
            }
        });
    }

    public static void onPermissionRequestResult(PictureCommonFragment fragment, int kind, String[] permissions, boolean isResult) {
        if (!fragment.isAdded()) {
            return;
        }
        if (isResult) {
            fragment.onPermissionGranted(kind);
        } else {
            fragment.handlePermissionDenied(permissions, kind);
        }
    }

    /**
     * Refused: the app's listener may lead the user to the settings (and answers true once granted
     * there); without one the run ends.
     */
    protected void handlePermissionDenied(String[] permissions, final int kind) {
        if (config.onPermissionDeniedListener == null) {
            Toast.makeText(requireContext(), R.string.ps_jurisdiction, Toast.LENGTH_SHORT).show();
            onPermissionDeniedFinally(kind);
            return;
        }
        mDeniedKind = kind;
        mDeniedCall = granted -> {
            if (granted) {
                onPermissionGranted(kind);
            } else {
                onPermissionDeniedFinally(kind);
            }
        };
        config.onPermissionDeniedListener.onDenied(this, permissions, REQUEST_GO_SETTING, mDeniedCall);
    }

    /**
     * Without the read permission there is nothing to show; without the camera the grid stays.
     */
    protected void onPermissionDeniedFinally(int kind) {
        if (kind == KIND_READ || config.isOnlyCamera) {
            onKeyBackFragmentFinish();
        }
    }

    protected void onPermissionGranted(int kind) {
        if (kind == KIND_CAMERA) {
            startCameraIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionChecker.getInstance().onRequestPermissionsResult(this, requestCode, grantResults);
    }

    // ---- camera ----

    /**
     * Opens the camera, after the app's own explanation when it set an interceptor.
     */
    public void openSelectedCamera() {
        if (config.onUnderMInterceptListener != null) {
            config.onUnderMInterceptListener.disposePermission(() -> requestPermission(KIND_CAMERA));
        } else {
            requestPermission(KIND_CAMERA);
        }
    }

    private void startCameraIntent() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, PictureMimeType.ofJPEG());
        mCameraUri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (mCameraUri == null || intent.resolveActivity(requireContext().getPackageManager()) == null) {
            Toast.makeText(requireContext(), R.string.ps_camera_unavailable, Toast.LENGTH_SHORT).show();
            onPermissionDeniedFinally(KIND_CAMERA);
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * A picture was taken; pages add it to the choice.
     */
    protected void onCameraResult(LocalMedia media) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK && mCameraUri != null) {
                LocalMedia media = new LocalMedia();
                media.setId(System.currentTimeMillis());
                media.setPath(mCameraUri.toString());
                media.setMimeType(PictureMimeType.ofJPEG());
                media.setDateAddedTime(System.currentTimeMillis() / 1000);
                onCameraResult(media);
            } else {
                if (mCameraUri != null) {
                    requireContext().getContentResolver().delete(mCameraUri, null, null);
                }
                if (config.isOnlyCamera) {
                    onKeyBackFragmentFinish();
                }
            }
            mCameraUri = null;
        } else if (requestCode == REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && mCropMedia != null) {
                Uri output = UCrop.getOutput(data);
                if (output != null) {
                    mCropMedia.setCutPath(output.getPath());
                    mCropMedia.setCut(true);
                }
                onCompress(mCropResult);
            } else if (config.isOnlyCamera) {
                onKeyBackFragmentFinish();
            }
        } else if (requestCode == REQUEST_GO_SETTING && mDeniedCall != null) {
            OnCallbackListener<Boolean> call = mDeniedCall;
            mDeniedCall = null;
            call.onCall(PermissionChecker.checkSelfPermission(requireContext(), permissionsOf(mDeniedKind)));
        }
    }

    // ---- result ----

    /**
     * Turns the current choice into the result: crop (a single picture, when an engine is set),
     * then compress, then copy into the app's folder, then the caller's listener.
     */
    public void dispatchTransformResult() {
        ArrayList<LocalMedia> result = new ArrayList<>(config.selectedResult);
        if (result.isEmpty() && !config.isEmptyResultReturn) {
            return;
        }
        if (config.cropFileEngine != null && result.size() == 1 && isCroppable(result.get(0))) {
            mCropMedia = result.get(0);
            mCropResult = result;
            Uri src = toUri(mCropMedia.getPath());
            File out = new File(requireContext().getCacheDir(), "CROP_" + System.currentTimeMillis() + ".jpg");
            ArrayList<String> dataSource = new ArrayList<>();
            dataSource.add(mCropMedia.getPath());
            config.cropFileEngine.onStartCrop(this, src, Uri.fromFile(out), dataSource, REQUEST_CROP);
            return;
        }
        onCompress(result);
    }

    private static boolean isCroppable(LocalMedia media) {
        String mimeType = media.getMimeType();
        return PictureMimeType.isHasImage(mimeType) && !PictureMimeType.isHasGif(mimeType) && !PictureMimeType.isHasWebp(mimeType);
    }

    private static Uri toUri(String path) {
        return PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    private void onCompress(ArrayList<LocalMedia> result) {
        if (config.compressFileEngine == null) {
            onSandbox(result);
            return;
        }
        ConcurrentHashMap<String, LocalMedia> queue = new ConcurrentHashMap<>();
        ArrayList<Uri> source = new ArrayList<>();
        for (LocalMedia media : result) {
            if (!PictureMimeType.isHasImage(media.getMimeType())) {
                continue;
            }
            Uri uri = toUri(media.isCut() ? media.getCutPath() : media.getPath());
            queue.put(uri.toString(), media);
            source.add(uri);
        }
        if (source.isEmpty()) {
            onSandbox(result);
            return;
        }
        config.compressFileEngine.onStartCompress(requireContext(), source,
                (srcPath, compressPath) -> handleKeyValueResult(this, result, queue, srcPath, compressPath));
    }

    /**
     * One source compressed (compressPath null when it failed and the source is kept); once the
     * queue is empty the result goes on.
     */
    public static void handleKeyValueResult(PictureCommonFragment fragment, ArrayList<LocalMedia> result,
                                            ConcurrentHashMap<String, LocalMedia> queue, String srcPath, String compressPath) {
        LocalMedia media = srcPath == null ? null : queue.remove(srcPath);
        if (media != null && !TextUtils.isEmpty(compressPath)) {
            media.setCompressPath(compressPath);
            media.setCompressed(true);
        }
        if (queue.isEmpty() && fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(() -> fragment.onSandbox(result));
        }
    }

    private void onSandbox(ArrayList<LocalMedia> result) {
        if (config.sandboxFileEngine != null) {
            AtomicInteger remaining = new AtomicInteger(1);
            for (LocalMedia media : result) {
                if (media.isCut() || media.isCompressed() || !TextUtils.isEmpty(media.getSandboxPath())) {
                    continue;
                }
                remaining.incrementAndGet();
                config.sandboxFileEngine.onUriToFileAsyncTransform(requireContext(), media.getPath(), media.getMimeType(),
                        (srcPath, copyPath) -> {
                            media.setSandboxPath(copyPath);
                            if (remaining.decrementAndGet() == 0 && isAdded()) {
                                requireActivity().runOnUiThread(() -> onResultCallback(result));
                            }
                        });
            }
            if (remaining.decrementAndGet() != 0) {
                return;
            }
        }
        onResultCallback(result);
    }

    private void onResultCallback(ArrayList<LocalMedia> result) {
        OnResultCallbackListener<LocalMedia> listener = config.onResultCallListener;
        exitPicker();
        if (listener != null) {
            listener.onResult(result);
        }
    }

    /**
     * The user left: the caller hears onCancel and the picker closes.
     */
    public void onKeyBackFragmentFinish() {
        OnResultCallbackListener<LocalMedia> listener = config.onResultCallListener;
        exitPicker();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void exitPicker() {
        config.destroy();
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        if (fm.findFragmentByTag(com.baidu.bcpoem.picturelib.PictureSelectorFragment.TAG) != null) {
            fm.popBackStack(com.baidu.bcpoem.picturelib.PictureSelectorFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
