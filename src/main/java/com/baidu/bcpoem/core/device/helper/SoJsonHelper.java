/*
 * Converts a DeviceBean into the fastjson object an SDK reads. onRegroup wraps a resultCode of 0
 * and a resultInfo holding three arrays, one built by each private helper from the bean's control,
 * pad and video lists. Each helper copies selected getter values into new JSONObjects under fixed
 * keys and adds them in list order.
 */
package com.baidu.bcpoem.core.device.helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.ControlInfoBean;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.VideoBean;
import com.baidu.bcpoem.basic.bean.VideoInfoBean;

import java.util.List;

public class SoJsonHelper {

    /**
     * A null list gives an empty array. For each control bean only the first element of its own
     * getControlList() is read, so that inner list must be non-empty. Its controlInfoList becomes
     * an array of {controlIp, controlPort} objects; for example, two beans whose first entries
     * hold 1 and 3 endpoints give two objects with 1 and 3 entries.
     */
    private static JSONArray getControList(List<ControlBean> controlList)
            throws JSONException {

        JSONArray mControlArray = new JSONArray();
        if (controlList == null) {
            return mControlArray;
        }
        for (int i = 0; i < controlList.size(); i++) {

            ControlBean mControlBean = controlList.get(i);

            JSONObject mControlObj = new JSONObject();
            mControlObj.put("controlCode", mControlBean.getControlCode());

            List<ControlInfoBean> controlInfoLists = mControlBean.getControlList().get(0).getControlInfoList();
            JSONArray mControlArrayList = new JSONArray();
            for (int j = 0; j < controlInfoLists.size(); j++) {

                ControlInfoBean mControlInfo = controlInfoLists.get(j);

                JSONObject mControlInfoObj = new JSONObject();
                mControlInfoObj.put("controlIp", mControlInfo.getControlIp());
                mControlInfoObj.put("controlPort", mControlInfo.getControlPort());
                mControlArrayList.add(mControlInfoObj);
            }
            mControlObj.put("controlInfoList", mControlArrayList);

            mControlArray.add(mControlObj);
        }

        return mControlArray;
    }

    /**
     * padList must be non-null, since its size is read directly. The instance code is written
     * under the key padCode, next to controlCode, padStatus, padType and videoCode.
     */
    private static JSONArray getPadList(List<PadBean> padList)
            throws JSONException {

        JSONArray mPadArray = new JSONArray();

        int size = padList.size();

        for (int i = 0; i < size; i++) {

            PadBean mPadBean = padList.get(i);

            JSONObject mPadObj = new JSONObject();
            mPadObj.put("controlCode", mPadBean.getControlCode());
            mPadObj.put("padCode", mPadBean.getInstanceCode());
            mPadObj.put("padStatus", mPadBean.getPadStatus());
            mPadObj.put("padType", mPadBean.getPadType());
            mPadObj.put("videoCode", mPadBean.getVideoCode());
            mPadArray.add(mPadObj);

        }

        return mPadArray;
    }

    /**
     * videoList and each bean's videoInfoList must be non-null. Every info entry becomes an object
     * with videoContext, videoDomain, videoPort and videoProtocol, grouped under the bean's
     * videoCode.
     */
    private static JSONArray getVideoList(List<VideoBean> videoList)
            throws JSONException {

        JSONArray mVideoObj = new JSONArray();
        int size = videoList.size();
        for (int i = 0; i < size; i++) {

            VideoBean mVideoBean = videoList.get(i);
            JSONObject mVideoListObj = new JSONObject();
            mVideoListObj.put("videoCode", mVideoBean.getVideoCode());

            List<VideoInfoBean> video = mVideoBean.getVideoInfoList();

            JSONArray mVideoInfoArray = new JSONArray();

            int infoSize = video.size();
            for (int j = 0; j < infoSize; j++) {

                VideoInfoBean mVideoInfo = video.get(j);

                JSONObject mVideoInfoObj = new JSONObject();
                mVideoInfoObj.put("videoContext", mVideoInfo.getVideoContext());
                mVideoInfoObj.put("videoDomain", mVideoInfo.getVideoDomain());
                mVideoInfoObj.put("videoPort", mVideoInfo.getVideoPort());
                mVideoInfoObj.put("videoProtocol", mVideoInfo.getVideoProtocol());

                mVideoInfoArray.add(mVideoInfoObj);
            }

            mVideoListObj.put("videoInfoList", mVideoInfoArray);
            mVideoObj.add(mVideoListObj);
        }

        return mVideoObj;
    }

    /**
     * 将DeviceBean转成sdk需要的json
     */
    public static JSONObject onRegroup(DeviceBean instanceInfo) throws JSONException {
        // resultCode is 0 on both paths. A null bean yields just {"resultCode":0} with no
        // resultInfo key, so readers must not assume that key exists.
        JSONObject mParentObject = new JSONObject();
        mParentObject.put("resultCode", 0);
        if (null == instanceInfo) {
            return mParentObject;
        }

        JSONObject mChildObject = new JSONObject();
        mChildObject.put("controlList", getControList(instanceInfo.getControlList()));
        mChildObject.put("padList", getPadList(instanceInfo.getPadList()));
        mChildObject.put("videoList", getVideoList(instanceInfo.getVideoList()));

        // resultInfo is attached only after all three arrays are built, so a JSONException in any
        // helper propagates and the caller gets no partial object.
        mParentObject.put("resultInfo", mChildObject);

        return mParentObject;
    }
}
