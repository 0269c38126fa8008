/*
 * Prepares the files for a circular avatar crop and launches the system crop screen on them. init
 * must run first: it creates the image folder, and it sets the shared static target file from one
 * timestamp. It then returns a URI for the source picture. startActionCrop reads that static
 * target, sends the source URI to the crop activity and returns the URI where the square JPEG
 * result is written. A second init call replaces the target file, so a crop always writes to the
 * file named by the most recent init.
 */
package com.baidu.bcpoem.photo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CircleImageUtil {

    /**
     * Folder path from SDCardUtil with "image/" appended, refreshed on every init call.
     */
    private static String fileSavePath="";

    /**
     * Output file for the cropped picture, set by initFile; while it is still null,
     * startActionCrop does nothing.
     */
    private static File absolutePicFile;

    public static Uri init(Context context) {
        // The folder is created if it is missing, so the files named below can be written into it
        // later.
        fileSavePath = SDCardUtil.getFilePath(context, "image/");
        File file = new File(fileSavePath);
        if(!file.exists()){
            file.mkdirs();
        }
        return initFile(context, fileSavePath);
    }

    private static String absolutePicPath;

    private static Uri initFile(Context context, String fileSavePath) {

        // The timestamp is taken once and used for both names, so one call gives a matching origin
        // and crop pair. Two calls in the same second give the same names.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String timeStamp = sdf.format(new Date());
        String fileOriginName = "pic_origin_" + timeStamp + ".jpg";
        Uri originFileUri = null;
        File originFile = null;
        absolutePicPath=fileSavePath + "pic_after_crop_" + timeStamp + ".jpg";

        absolutePicFile = new File(absolutePicPath);

        Rlog.d("circle", "initFile fileSavePath:" + fileSavePath);
        Rlog.d("circle", "initFile absolutePicFile:" + absolutePicFile);
       if (absolutePicFile.exists()) {
       }

        // On N and above a FileProvider content URI under AppBuildConfig.authority is returned;
        // below N a plain file URI is returned. The origin file is only named here, not created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            originFile = new File(fileSavePath, fileOriginName);
            originFileUri = FileProvider.getUriForFile(context, AppBuildConfig.authority, originFile);
        } else {
            originFile = new File(fileSavePath, fileOriginName);
            originFileUri = Uri.fromFile(originFile);
        }
        return originFileUri;
    }

    public static Uri startActionCrop(Uri uri, Activity activity, int requestCode) {
        if(activity == null || absolutePicFile == null) {
            return null;
        }
        // Asks for a 1:1 circle crop scaled to 200 by 200 pixels and saved as JPEG to
        // absolutePicFile. The returned URI lets the caller read the result once the activity
        // returns with requestCode.
        Intent intent = new Intent("com.android.camera.action.CROP");
       Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(absolutePicFile);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.putExtra("noFaceDetection", false);
            // The read and write grants let the crop activity open the content URI passed in as
            // uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }  else {
            imageUri = Uri.fromFile(absolutePicFile);
        }
        Rlog.d("circle", "startActionCrop absolutePicFile:" + absolutePicFile);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);

        intent.putExtra("circleCrop", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, requestCode);
       return imageUri;
    }
}
