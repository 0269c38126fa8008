/*
 * Keeps one snapshot of WebRTC playback statistics and turns cumulative counters into per-interval
 * figures. Each setter for a running total remembers the previous total and stores the difference
 * as a gap. Reading the loss rate, the bit rate and the JSON summary depends on these gaps. In
 * each stats round, setTotalVideoPacketsReceived must be called before setTotalVideoPacketsLost,
 * because it clears the loss gap. setTotalBitRate must also come before
 * setLastPacketReceivedTimestamp, which copies the bit-rate gap into bitRate.
 */
package com.nortetec.play.webrtc.bean;

import android.util.Log;

import com.baidu.armvm.mciwebrtc.AndroidVideoDecoder;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class PerformanceBean {

    private int bitRate;// 比特率
    private int fps;// 帧率
    private int width;
    private int height;
    private int rtt;// 往返延时
    private int decodeTime; // 解码时间
    private long uPRate;// 上行数据量

    private long totalVideoPacketsReceived;// 接收总包数
    private long totalVideoPacketsReceivedGap;// 接收总包数两次差值
    private long totalVideoPacketsLost;// 接收丢包总数
    private long totalVideoPacketsLostGap; // 接收丢包总数两次差值
    private long totalAudioPacketsReceived;// 音频接收包总数
    private long totalFramesReceived;// 总接收帧数
    private long totalFramesDropped; // 总丢帧数
    private long lastPacketReceivedTimestamp;// 最新包接收时间戳
    private long totalBitRate;// 接收数据总量
    private long bitRateGap;// 接收数据总量两次差值
    private long fpsGap;

    private static final String TAG = "PerformanceBean";

    /**
     * A negative rate is written back as zero, so later reads also see zero.
     */
    public int getBitRate() {
        if (bitRate < 0) {
            bitRate = 0;
        }
        return bitRate;
    }

    /**
     * Loss percentage for the last interval only, built from the two gaps. For example, 95
     * received and 5 lost gives 5 / 100 * 100, formatted as "5.00". When both gaps are zero, the
     * result is "0.00" and no division happens.
     */
    public String getPacketLost() {
        float lossRate = 0f;
        if ((totalVideoPacketsReceivedGap + totalVideoPacketsLostGap) != 0) {
            lossRate = (totalVideoPacketsLostGap / ((float) (totalVideoPacketsReceivedGap + totalVideoPacketsLostGap))) * (float) 100.0;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(lossRate);
    }

    /**
     * When the evaluation log flag is on, half of the round trip is logged as the one-way delay.
     */
    public void setRtt(int rtt) {
        if (AndroidVideoDecoder.sAllowPrintEvaLog) {
            Log.d(TAG, "evaData delayTime = " + rtt / 2);
        }
        this.rtt = rtt;
    }

    /**
     * While the stored total is still zero (the first report), no gap is computed. For example,
     * totals of 1000 and then 1500 give a gap of 500.
     */
    public void setTotalBitRate(long totalBitRate) {
        if (this.totalBitRate > 0) {
            bitRateGap = totalBitRate - this.totalBitRate;
        }
        this.totalBitRate = totalBitRate;
    }

    /**
     * Same first-report rule as the bit-rate total: the gap is only taken once a non-zero total is
     * stored.
     */
    public void setTotalFramesReceived(long totalFramesReceived) {
        if (this.totalFramesReceived > 0) {
            fpsGap = totalFramesReceived - this.totalFramesReceived;
        }
        this.totalFramesReceived = totalFramesReceived;
    }

    /**
     * There is no first-call guard, so the first gap equals the whole total.
     */
    public void setTotalVideoPacketsLost(long totalVideoPacketsLost) {
        totalVideoPacketsLostGap = totalVideoPacketsLost - this.totalVideoPacketsLost;
        this.totalVideoPacketsLost = totalVideoPacketsLost;
    }

    /**
     * Clearing the loss gap here means a loss gap set earlier in the same round is lost.
     */
    public void setTotalVideoPacketsReceived(long totalVideoPacketsReceived) {
        totalVideoPacketsReceivedGap = (totalVideoPacketsReceived - this.totalVideoPacketsReceived);
        totalVideoPacketsLostGap = 0;
        this.totalVideoPacketsReceived = totalVideoPacketsReceived;
    }

    /**
     * Serialises the snapshot as JSON and leaves out negative fields. delayTime uses integer
     * division, so an rtt of 45 gives 22. On a JSONException, the fields added so far are still
     * returned.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (bitRate >= 0) {
                jsonObject.put("downRate", getBitRate());
            }
            jsonObject.put("upRate", uPRate);
            if (fps >= 0) {
                jsonObject.put("videoFps", fps);
            }
            if (rtt >= 0) {
                jsonObject.put("delayTime", rtt / 2);
            }
            if (decodeTime >= 0) {
                jsonObject.put("decodeTime", decodeTime);
            }
            jsonObject.put("packetsLost", getPacketLost());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public int getDecodeTime() {
        return decodeTime;
    }

    public int getFps() {
        return fps;
    }

    public int getHeight() {
        return height;
    }

    public long getLastPacketReceivedTimestamp() {
        return lastPacketReceivedTimestamp;
    }

    public int getRtt() {
        return rtt;
    }

    public long getTotalAudioPacketsReceived() {
        return totalAudioPacketsReceived;
    }

    public long getTotalBitRate() {
        return totalBitRate;
    }

    public long getTotalFramesDropped() {
        return totalFramesDropped;
    }

    public long getTotalFramesReceived() {
        return totalFramesReceived;
    }

    public long getTotalVideoPacketsLost() {
        return totalVideoPacketsLost;
    }

    public long getTotalVideoPacketsReceived() {
        return totalVideoPacketsReceived;
    }

    public long getUpRate() {
        return uPRate;
    }

    public int getWidth() {
        return width;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setDecodeTime(int decodeTime) {
        this.decodeTime = decodeTime;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    // The timestamp itself is not stored; this call only updates the bit rate from the last gap
    public void setLastPacketReceivedTimestamp(long lastPacketReceivedTimestamp) {
        this.bitRate = (int) bitRateGap;
    }

    public void setTotalAudioPacketsReceived(long totalAudioPacketsReceived) {
        this.totalAudioPacketsReceived = totalAudioPacketsReceived;
    }

    public void setTotalFramesDropped(long totalFramesDropped) {
        this.totalFramesDropped = totalFramesDropped;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setuPRate(long uPRate) {
        this.uPRate = uPRate;
    }
}
