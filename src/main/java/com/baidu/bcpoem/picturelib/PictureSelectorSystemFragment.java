package com.baidu.bcpoem.picturelib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.bcpoem.picturelib.basic.PictureCommonFragment;
import com.baidu.bcpoem.picturelib.config.PictureMimeType;
import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;

/**
 * Picks through the system's own document picker instead of the album grid.
 */
public class PictureSelectorSystemFragment extends PictureCommonFragment {

    private static final int REQUEST_SYSTEM_PICK = 1201;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment already launched the picker, so it is not opened again. The result
        // still arrives through onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        // When the app set no permission interceptor, the picker opens straight away without a
        // check.
        if (config.onPermissionsEventListener != null
                && !config.onPermissionsEventListener.hasPermissions(this, permissionsOf(KIND_READ))) {
            config.onPermissionsEventListener.requestPermission(this, permissionsOf(KIND_READ),
                    (permissions, granted) -> onPermissionResult(this, permissions, granted));
        } else {
            openSystemPicker();
        }
    }

    public static void onPermissionResult(PictureSelectorSystemFragment fragment, String[] permissions, boolean granted) {
        if (granted) {
            fragment.openSystemPicker();
        } else {
            fragment.handlePermissionDenied(permissions, KIND_READ);
        }
    }

    @Override
    protected void onPermissionGranted(int kind) {
        super.onPermissionGranted(kind);
        // Only the read permission opens the picker. Camera is handled by the base class.
        if (kind == KIND_READ) {
            openSystemPicker();
        }
    }

    private void openSystemPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.selectionMode == SelectorConfig.MULTIPLE);
        startActivityForResult(intent, REQUEST_SYSTEM_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera, crop and settings results belong to the base class.
        if (requestCode != REQUEST_SYSTEM_PICK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            onKeyBackFragmentFinish();
            return;
        }
        // A pick replaces any earlier choice rather than adding to it.
        config.selectedResult.clear();
        if (data.getClipData() != null) {
            // Items past maxSelectNum are dropped without notice.
            for (int i = 0; i < data.getClipData().getItemCount() && i < config.maxSelectNum; i++) {
                addPicked(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addPicked(data.getData());
        }
        dispatchTransformResult();
    }

    private void addPicked(Uri uri) {
        LocalMedia media = new LocalMedia();
        // The id is the URI's hash, not a MediaStore id.
        media.setId(uri.hashCode());
        media.setPath(uri.toString());
        String mimeType = requireContext().getContentResolver().getType(uri);
        // The resolver may not know the type, in which case JPEG is assumed.
        media.setMimeType(mimeType != null ? mimeType : PictureMimeType.ofJPEG());
        media.setChecked(true);
        // num is 1-based in pick order, so the first item is 1.
        media.setNum(config.selectedResult.size() + 1);
        config.selectedResult.add(media);
    }
}
