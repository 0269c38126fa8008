/*
 * Shows a customer-contact page built from a ContactInfo passed in the start intent, with its text
 * and, when present, its image. A long press on the image asks whether to save it. Confirming
 * requests write-storage permission through PermissionMgr. Once permission is granted, the image
 * is downloaded on a pool thread and written into the shared image collection through MediaStore.
 * If permission is missing, a dialog offers to open this app's system settings page, and save
 * results come back as toasts posted to the UI thread.
 */
package com.baidu.bcpoem.core.common.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.common.bean.ContactInfo;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.data.ImageUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.core.content.ContextCompat;

/**
 * 联系客服
 */
public class ContactCustomerActivity extends BaseMvpActivity2 {

    /**
     * Packs the ContactInfo as a Parcelable under the "contact" key, which initView reads back, so
     * the key must stay the same in both places.
     */
    public static Intent getStartIntent(Context context, ContactInfo contactInfo) {
        Intent intent = new Intent(context, ContactCustomerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("contact", contactInfo);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_activity_new_layout;
    }

    @Override
    public int getMainViewLayoutId() {
        return R.layout.common_fragment_contact;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, getResources().getString(R.string.common_contact));
        findViewById(R.id.ll_content).setBackgroundColor(ContextCompat.getColor(this, R.color.basic_color_e9ebff));
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Reads back the ContactInfo stored by getStartIntent; when it is absent the else branch
        // closes the page at once.
        final ContactInfo contactInfo1 = intent.getExtras().getParcelable("contact");
        if (contactInfo1 != null) {
            TextView textView = findViewById(R.id.tv_contact_content);
            SimpleDraweeView imageView = findViewById(R.id.iv_contact_img);
            // Empty contact text leaves whatever text the layout already has.
            if (!TextUtils.isEmpty(contactInfo1.getContactText())) {
                textView.setText(contactInfo1.getContactText());
            }
            // The image view is made visible and given a long-press handler only when an image URL
            // is present, so pages without a URL never offer saving.
            if (!TextUtils.isEmpty(contactInfo1.getContactImageUrl())) {
                imageView.setImageURI(contactInfo1.getContactImageUrl());
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        NewCommonDialog newCommonDialog = new NewCommonDialog();
                        newCommonDialog.isContentCenter(true);
                        newCommonDialog.isNeedTitle(false);
                        newCommonDialog.setOkClickeListener(new NewCommonDialog.OkClickeListener() {
                            @Override
                            public void onOkClicked() {
                                requestSavePhoto(ContactCustomerActivity.this, contactInfo1.getContactImageUrl());
                            }
                        });
                        // The dialog has an empty title (isNeedTitle(false)) and its OK button
                        // runs requestSavePhoto with the same URL; returning false from
                        // onLongClick reports the long click as not consumed.
                        openDialog(newCommonDialog, newCommonDialog.getArgumentsBundle("", "是否保存图片到相册？", "确定", "取消"));
                        return false;
                    }
                });
            }
        } else {
            finish();
        }
    }

    /**
     * Static entry point that only forwards to the given activity's permission check.
     */
    public static void requestSavePhoto(ContactCustomerActivity activity, final String imgUrl) {
       activity.checkExternalPermission(imgUrl);
    }

    /**
     * Runs the download and save on the caller's own thread, unlike savePhoto, which moves the
     * same work onto RFThreadPool.
     */
    public static void savePhotoToAlbum(final String url, final ImageUtil.SaveResultCallback callback, final Context context) {
        saveImageToAlbum(url, callback, context);
    }

    /**
     * After a grant the callback checks write permission again with checkWRPermission and shows
     * the settings dialog if it still fails. An empty URL ends the flow silently. Exceptions and
     * Errors thrown while requesting permission are only logged.
     */
    private void checkExternalPermission(final String imgUrl) {
        try {
            PermissionMgr.getInstance(new PermissionMgr.PermissionCallback() {
                @Override
                public void permissionGranted(String permission) {
                    if (TextUtils.isEmpty(imgUrl)) return;
                    if (!PermissionMgr.checkWRPermission(SingletonHolder.application)) {
                        showNoPermissionDialog(ContactCustomerActivity.this);
                        return;
                    }
                    // The save callbacks can run on a pool thread, so each toast is posted back
                    // with runOnUiThread.
                    savePhoto(mContext, imgUrl, new ImageUtil.SaveResultCallback() {
                        @Override
                        public void onSavedSuccess() {
                            runOnUiThread(() ->
                                    ToastHelper.show("保存成功"));
                        }

                        @Override
                        public void onSavedFailed() {
                            runOnUiThread(() ->
                                    ToastHelper.show("保存失败"));
                        }
                    });
                }

                @Override
                public void permissionRefuse(String permission) {
                    showNoPermissionDialog(ContactCustomerActivity.this);
                }
            }).checkAndGetWRPermission(this, null);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        } catch (Error e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    public static void showNoPermissionDialog(ContactCustomerActivity activity) {
        activity.openNoPermissionDialog();
    }

    /**
     * OK opens the system app-details screen for this package, so the user can grant storage
     * permission by hand.
     */
    private void openNoPermissionDialog() {
        BasicDialog dialog = new BasicDialog();
        dialog.setOkClickListener(new BasicDialog.OkClickListener() {
            @Override
            public void onOkClicked() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", SingletonHolder.application.getPackageName(), null));
                startActivity(intent);
            }
        });
        openDialog(dialog, dialog.getArgumentsBundle(BasicDialog.REQUEST_TYPE,
                "储存权限是必需的，否则我们无法为你下载图片",
                null, null, null,
                "获取权限", "不用了"));
    }

    /**
     * Network and disk work go to RFThreadPool, so the callback is invoked on that pool thread
     * rather than the UI thread.
     */
    public void savePhoto(final Context context, final String imageUrl, final ImageUtil.SaveResultCallback callback) {
        RFThreadPool.runInPool(() -> {
            saveImageToAlbum(imageUrl, callback, context);
        });
    }

    // 下载图片并写入系统相册
    private static void saveImageToAlbum(String imageUrl, ImageUtil.SaveResultCallback callback, Context context) {
        // The name is the current time to the second as 14 digits plus ".png", so two saves in the
        // same second get the same display name.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".png";
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // A connect timeout of 0 means the connection waits with no time limit.
            connection.setConnectTimeout(0);
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream returns null when the downloaded bytes are not a decodable image, and
            // that is reported as a failure.
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, new BitmapFactory.Options());
            if (bitmap == null) {
                callback.onSavedFailed();
                return;
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // Places the new entry under the Pictures directory of shared storage.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            ContentResolver resolver = context.getContentResolver();
            // insert returns null when the provider cannot create the row; nothing is written in
            // that case.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (imageUri == null) {
                callback.onSavedFailed();
                return;
            }
            // try-with-resources closes the stream. The quality value 100 has no effect for
            // lossless PNG, and success is reported only after the flush.
            try (OutputStream os = resolver.openOutputStream(imageUri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
                callback.onSavedSuccess();
            }
        } catch (IOException | OutOfMemoryError e) {
            callback.onSavedFailed();
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The page works through its business presenters only.
     */
    @Override
    public AbsPresenter initPresenter() {
        return null;
    }
}
