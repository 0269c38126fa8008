/*
 * Holds the control data for one pad: its codes and ids, a JSON payload, the control, web-control
 * and remote lists, a network test configuration, and a union type that decides which id is
 * reported. setData does not store its argument as is. It rewrites the argument through
 * changeJsonData, which first calls removeStreamModeList. The Parcel path and Java serialization
 * restore data as it was, without rewriting it again. equals and hashCode look only at the pad
 * code, the user id, and the two lists compared as sets, so beans that differ in other fields
 * still count as equal.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ControlBean implements Parcelable, Serializable {

    private String controlCode;
    private String padCode;
    private String data;
    private String userPadId;
    private String padType;
    private String sessionId;
    private String userId;
    private int padStatus;
    private List<ControlListBean> controlList;
    private List<WebControlListBean> webControlList;
    /**
     * A non-empty list is what makes isSupportP2p return true.
     */
    private List<RemoteControlBean> remoteList; //资源调度相关信息
    private NatTestConfig networkTestUrl;  // 网络测试地址
    /**
     * 0 makes getUserPadId return padCode, and any other value returns the stored userPadId.
     */
    private int unionType;

    public ControlBean() {}

    /**
     * Builds a response envelope around the payload. For example, {"streamModeList":["1","3"]}
     * becomes {"data":{"streamModeList":["1"]},"code":0,"msg":"OK","ts":<now>}. If the input has
     * no streamModeList, it is wrapped unchanged.
     */
    public String changeJsonData(String json) {
        try {
            // 获取当前 data 数据
            JSONObject jsonObject = new JSONObject(removeStreamModeList(json));

            // 构建新的 JSONObject 以包含新的 data 数据
            JSONObject newData = new JSONObject();
            newData.put("data", jsonObject);
            newData.put("code", 0);
            newData.put("msg", "OK");
            // Stamps the current time in milliseconds, so wrapping the same input twice gives
            // different strings.
            newData.put("ts", System.currentTimeMillis());

            // 将修改后的 JSON 对象转换为字符串并返回
            return newData.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // If any exception occurs, such as input that is not a JSON object, the original
            // string comes back unwrapped. Callers cannot rely on getData always being an
            // envelope.
            return json; // 如果发生异常，返回原始 JSON
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ControlBean)) return false;
        ControlBean that = (ControlBean) o;
        return Objects.equals(padCode, that.padCode) && Objects.equals(userId, that.userId)
                && (controlList != null && that.controlList != null ? controlList.size() == that.controlList.size()
                && new HashSet<>(controlList).equals(new HashSet<>(that.controlList)) : controlList == that.controlList)
                && (remoteList != null && that.remoteList != null ? remoteList.size() == that.remoteList.size()
                && new HashSet<>(remoteList).equals(new HashSet<>(that.remoteList)) : remoteList == that.remoteList);
    }

    /**
     * Returns padCode when unionType is 0 and userPadId otherwise. toString prints the raw
     * userPadId field, not this derived value.
     */
    public String getUserPadId(){
        if (unionType == 0){
            return padCode;
        }
        return userPadId;
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(padCode, userId);
        result = 31 * result + (controlList != null ? new HashSet<>(controlList).hashCode() : 0);
        result = 31 * result + (remoteList != null ? new HashSet<>(remoteList).hashCode() : 0);
        return result;
    }

    /**
     * Repeats the Parcel constructor step for step. Both must match the write order in
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        controlCode = in.readString();
        padCode = in.readString();
        data = in.readString();
        userPadId = in.readString();
        padType = in.readString();
        sessionId = in.readString();
        userId = in.readString();
        padStatus = in.readInt();
        controlList = in.createTypedArrayList(ControlListBean.CREATOR);
        webControlList = in.createTypedArrayList(WebControlListBean.CREATOR);
        remoteList = in.createTypedArrayList(RemoteControlBean.CREATOR);
        // Needs the NatTestConfig class loader to rebuild the nested Parcelable; it returns null
        // when null was written.
        networkTestUrl = in.readParcelable(NatTestConfig.class.getClassLoader());
        unionType = in.readInt();
    }

    /**
     * Expects streamModeList at the top level of the given object; dataObject is the same object,
     * not a nested "data" entry. Only the first element equal to "3" is removed because of the
     * break, so ["3","1","3"] becomes ["1","3"]. When the key is missing or the input does not
     * parse, the exception is caught and the input string is returned unchanged.
     */
    public String removeStreamModeList(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONObject dataObject = jsonObject;
            JSONArray streamModeList = dataObject.getJSONArray("streamModeList");

            for (int i = 0; i < streamModeList.length(); i++) {
                String mode = streamModeList.getString(i);
                if (mode.equals("3")) { // 检查是否包含 "3"
                    streamModeList.remove(i); // 移除该元素
                    break;
                }
            }
            // 返回修改后的 JSON 字符串
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return jsonData; // 如果发生异常，返回原始 JSON
        }
    }


    @Override
    public String toString() {
        // Leaves out remoteList and networkTestUrl, so two beans can print the same yet differ in
        // p2p support.
        return "ControlBean{" +
                "controlCode='" + controlCode + '\'' +
                ", padCode='" + padCode + '\'' +
                ", data='" + data + '\'' +
                ", userPadId='" + userPadId + '\'' +
                ", padType='" + padType + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", userId='" + userId + '\'' +
                ", padStatus=" + padStatus +
                ", controlList=" + controlList +
                ", webControlList=" + webControlList +
                ", unionType=" + unionType +
                '}';
    }

    /**
     * Reads in the same order writeToParcel writes. Fields are matched by position, so any change
     * here must be mirrored there and in readFromParcel.
     */
    public ControlBean(Parcel in) {
        controlCode = in.readString();
        padCode = in.readString();
        data = in.readString();
        userPadId = in.readString();
        padType = in.readString();
        sessionId = in.readString();
        userId = in.readString();
        padStatus = in.readInt();
        controlList = in.createTypedArrayList(ControlListBean.CREATOR);
        webControlList = in.createTypedArrayList(WebControlListBean.CREATOR);
        remoteList = in.createTypedArrayList(RemoteControlBean.CREATOR);
        networkTestUrl = in.readParcelable(NatTestConfig.class.getClassLoader());
        unionType = in.readInt();
    }

    public static final Creator<ControlBean> CREATOR = new Creator<ControlBean>() {
        @Override
        public ControlBean createFromParcel(Parcel in) {
            return new ControlBean(in);
        }

        @Override
        public ControlBean[] newArray(int size) {
            return new ControlBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // 写出数据到 Parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(controlCode);
        dest.writeString(padCode);
        dest.writeString(data);
        dest.writeString(userPadId);
        dest.writeString(padType);
        dest.writeString(sessionId);
        dest.writeString(userId);
        dest.writeInt(padStatus);
        dest.writeTypedList(controlList);
        dest.writeTypedList(webControlList);
        dest.writeTypedList(remoteList);  //资源调度返回p2p判断字段
        // Passes the flags through so the nested object can honour them when it writes itself.
        dest.writeParcelable(networkTestUrl, flags);// 写出 NatTestConfig 对象
        dest.writeInt(unionType);
    }

    public String getControlCode() {
        return controlCode;
    }

    public List<ControlListBean> getControlList() {
        return controlList;
    }

    public String getData() {
        return data;
    }

    public NatTestConfig getNetworkTestUrl() {
        return networkTestUrl;
    }

    public String getPadCode() {
        return padCode;
    }

    public int getPadStatus() {
        return padStatus;
    }

    public String getPadType() {
        return padType;
    }

    public List<RemoteControlBean> getRemoteList() {
        return remoteList;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUnionType() {
        return unionType;
    }

    public String getUserId() {
        return userId;
    }

    public List<WebControlListBean> getWebControlList() {
        return webControlList;
    }

    /**
     * True only when remoteList is non-null and has at least one element; an empty list means no
     * p2p.
     */
    public boolean isSupportP2p() {
        return remoteList != null && remoteList.size() > 0;
    }

    public void setControlCode(String controlCode) {
        this.controlCode = controlCode;
    }

    public void setControlList(List<ControlListBean> controlList) {
        this.controlList = controlList;
    }

    /**
     * Calling setData(getData()) wraps the payload in a second envelope, because the stored value
     * is the rewritten string.
     */
    public void setData(String data) {
        this.data = changeJsonData(data);
    }

    public void setNetworkTestUrl(NatTestConfig networkTestUrl) {
        this.networkTestUrl = networkTestUrl;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public void setPadStatus(int padStatus) {
        this.padStatus = padStatus;
    }

    public void setPadType(String padType) {
        this.padType = padType;
    }

    public void setRemoteList(List<RemoteControlBean> remoteList) {
        this.remoteList = remoteList;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPadId(String userPadId) {
        this.userPadId = userPadId;
    }

    public void setWebControlList(List<WebControlListBean> webControlList) {
        this.webControlList = webControlList;
    }
}
