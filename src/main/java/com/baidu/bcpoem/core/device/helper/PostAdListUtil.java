/*
 * Screen-ad helpers that group ad images by module code, decide from grade lists whether an ad is
 * hidden for the current user, download an ad image as a Bitmap, and report ad events to
 * statistics. isShield reads the static strings sUserPadGrades and sUserIosPadGrades, so they must
 * be filled before it is called to shield anything.
 */
package com.baidu.bcpoem.core.device.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;


import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.AdvertisementImage;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class PostAdListUtil {
    /**
     * classifyPostAdTypes groups only these two codes; images with any other code are dropped.
     */
    private static final String[] MODULE_CODES = {"LBGG", "SCREEN_AD"};
    public static boolean isUserGradesUpdated = false;
    public static boolean isPostAdDataReady = false;
    public static String sUserPadGrades = "";
    public static String sUserIosPadGrades = "";

    public static Map<String, List<AdvertisementImage>> classifyPostAdTypes(
            List<AdvertisementImage> imageList) {
        // Null, empty or non-ArrayList input gives an empty map with no keys; any other input
        // gives one list, possibly empty, for every code here.
        if (imageList == null || imageList.size() == 0) {
            return new HashMap<>(0);
        }
        if (!(imageList instanceof ArrayList)) {
            return new HashMap<>(0);
        }
        Map<String, List<AdvertisementImage>> typeMap =
                new HashMap<>(imageList.size());

        ArrayList<ArrayList<AdvertisementImage>> classifiedList =
                new ArrayList<>(MODULE_CODES.length);
        for (int i = 0; i < MODULE_CODES.length; i++) {
            classifiedList.add(new ArrayList<AdvertisementImage>(0));
        }
        // Groups keep input order and duplicates; images with an empty module code are skipped.
        for (AdvertisementImage imageAd : imageList) {
            String modulecode = imageAd.getModuleCode();
            if (TextUtils.isEmpty(modulecode)) {
                continue;
            }
            for (int j = 0; j < MODULE_CODES.length; j++) {
                if (MODULE_CODES[j].equals(modulecode)) {
                    classifiedList.get(j).add(imageAd);
                    break;
                }
            }
        }
        for (int k = 0; k < MODULE_CODES.length; k++) {
            typeMap.put(MODULE_CODES[k], classifiedList.get(k));
        }
        return typeMap;
    }

    public static boolean isShield(AdvertisementImage adImage) {
        if (adImage == null) {
            return false;
        }
        String shields = adImage.getShieldGrades();
        if (TextUtils.isEmpty(shields)) {
            return false;
        }
        // Joins the two grade strings with a comma, leaving the comma out when the first is empty;
        // if both are empty, nothing is shielded.
        String userGrades = sUserPadGrades;
        if (!TextUtils.isEmpty(sUserIosPadGrades)) {
            if (!TextUtils.isEmpty(userGrades)) {
                userGrades = userGrades + ",";
            }
            userGrades = new StringBuilder(userGrades).append(sUserIosPadGrades).toString();
        }
        if (TextUtils.isEmpty(userGrades)) {
            return false;
        }
        Rlog.d("SCREENAD_", "server shields: " + shields);
        String[] shieldGrades = TextUtils.split(shields, ",");
        Rlog.d("SCREENAD_",
                new StringBuilder("user local grades: ").append(sUserPadGrades).append(
                        ",").append(sUserIosPadGrades).toString());
        String[] userGradeArr = TextUtils.split(userGrades.trim(), ",");
        // Returns true on the first exact match between any shield grade and any user grade:
        // shields "3,5" against user grades "1,5" match on "5". The user string is trimmed only at
        // its ends and the shield string not at all, so an entry such as " 5" does not match "5".
        for (String shieldGrade : shieldGrades) {
            for (String userGrade : userGradeArr) {
                if (shieldGrade != null && userGrade != null
                        && shieldGrade.equals(userGrade)) {
                    Rlog.d("SCREENAD_", "SHIELD!");
                    return true;
                }
            }
        }
        return false;
    }

    public static Bitmap readScreenAdFromServer(String url) {
        InputStream is = null;
        Bitmap bitmap = null;
        if (url == null) {
            return null;
        }
        long totalMemory = Runtime.getRuntime().totalMemory();
        long maxMemory = Runtime.getRuntime().maxMemory();
        long freeMemory = Runtime.getRuntime().freeMemory();
        double totalRatio = (double) totalMemory / maxMemory;
        double freeRatio = (double) freeMemory / totalMemory;
        // Downloads only when the heap has room: allocated heap must be at most 0.8 of the
        // maximum, and above 0.7 at least 30% of it must be free. For example, 150 MB allocated of
        // 200 MB gives 0.75 and needs 45 MB free, while 170 of 200 returns null.
        if (totalRatio <= 0.8 && (totalRatio <= 0.7 || freeRatio >= 0.3)) {
            URL loadurl = null;
            try {
                loadurl = new URL(url);
            } catch (MalformedURLException ec) {
                ec.printStackTrace();
            }
            if (loadurl == null) {
                return null;
            }
            try {
                // Blocking network call with 6-second connect and read timeouts, so it must run
                // off the main thread, where Android rejects network access.
                HttpURLConnection conn = (HttpURLConnection) loadurl.openConnection();
                if (conn != null) {
                    conn.setConnectTimeout(6 * 1000);
                    conn.setReadTimeout(6 * 1000);
                    conn.setDoInput(true);
                    conn.connect();
                    is = conn.getInputStream();
                }
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = 1;
                // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and drops alpha,
                // halving the decoded size.
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                if (is != null) {
                    bitmap = BitmapFactory.decodeStream(is, null, opts);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return bitmap;
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
            return bitmap;
        }
        return null;
    }

    public static void reportScreenAdStat(String event, AdvertisementImage adImage) {
        // Reports nothing when the ad or its link bean is null; otherwise sends the four link
        // fields under the given event name.
        if (adImage != null && adImage.getImageLinkBean() != null) {
            String linkType = adImage.getImageLinkBean().getLinkType();
            String gameId = adImage.getImageLinkBean().getApkId();
            String webLink = adImage.getImageLinkBean().getWebLink();
            String pageType = adImage.getImageLinkBean().getAppPageType();
            JSONObject params = new JSONObject();
            params.put("linkType", linkType);
            params.put("gameId", gameId);
            params.put("webLink", webLink);
            params.put("appPageType", pageType);
            StatisticsHelper.statisticsStatInfo(event, params);
        }
    }
}
