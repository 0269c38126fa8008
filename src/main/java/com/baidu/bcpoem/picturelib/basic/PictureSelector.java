package com.baidu.bcpoem.picturelib.basic;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Entry of the picture picker: PictureSelector.create(activity).openGallery(..)...forResult(..).
 */
public final class PictureSelector {

    private final FragmentActivity activity;

    private PictureSelector(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(FragmentActivity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        // requireActivity throws if the fragment is not attached to an activity.
        return new PictureSelector(fragment.requireActivity());
    }

    /**
     * The picker shows over an activity, so context must be one (a FragmentActivity).
     */
    public static PictureSelector create(Context context) {
        // Any other Context, such as an application context, fails here with ClassCastException.
        return new PictureSelector((FragmentActivity) context);
    }

    /**
     * The album grid, offering chooseMode's media (SelectMimeType).
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, chooseMode, false);
    }

    /**
     * The camera alone: the taken picture is the result.
     */
    public PictureSelectionCameraModel openCamera(int chooseMode) {
        return new PictureSelectionCameraModel(activity, chooseMode);
    }

    /**
     * The system's own document picker.
     */
    public PictureSelectionModel openSystemGallery(int chooseMode) {
        // Same model as openGallery. Only systemGallery differs, so forResult shows the system
        // page.
        return new PictureSelectionModel(activity, chooseMode, true);
    }

    /**
     * Reads the device's media without showing the picker.
     */
    public PictureSelectionQueryModel dataSource(int chooseMode) {
        return new PictureSelectionQueryModel(activity, chooseMode);
    }
}
