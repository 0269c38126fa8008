package com.baidu.bcpoem.photo.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;
import com.baidu.bcpoem.photo.R;
import com.baidu.bcpoem.photo.bean.AlbumFolderInfo;

/**
 * The phone's album: the folders first, then a folder's pictures; a picture is cropped and its
 * path handed back to the caller (result code 321, extra "filePath").
 */
public class AlbumActivity extends BaseLayoutActivity {

    public static final int RESULT_PHOTO_PICKED = 321;
    private static final int REQUEST_CROP = 1;

    private AllPhotoFragment mAllPhotoFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, getString(R.string.photo_album_title));
        setUpFragment(AlbumFolderFragment.newInstance());
    }

    public void showFolderPhotos(AlbumFolderInfo folderInfo) {
        mAllPhotoFragment = AllPhotoFragment.newInstance(folderInfo.getImageInfoList());
        setUpToolBar(R.id.title, folderInfo.getFolderName());
        updateFragment(mAllPhotoFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK && mAllPhotoFragment != null
                && mAllPhotoFragment.getFilePath() != null) {
            Intent result = new Intent();
            result.putExtra("filePath", mAllPhotoFragment.getFilePath());
            setResult(RESULT_PHOTO_PICKED, result);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (current instanceof AllPhotoFragment) {
            mAllPhotoFragment = null;
            setUpToolBar(R.id.title, getString(R.string.photo_album_title));
            updateFragment(AlbumFolderFragment.newInstance());
            return;
        }
        finish();
    }
}
