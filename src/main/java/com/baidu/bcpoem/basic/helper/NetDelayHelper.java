/*
 * Measures latency to a TCP server that echoes frames, by sending a framed random payload three
 * times and timing the round trips. getNetDelay builds the frame with getRandomString and opens a
 * socket with getSocket, then writes the frame. For each round it reads back a header that must
 * repeat "0000" and the padded size code, then a body of size times 1024 bytes. The delay is the
 * total elapsed time divided by three and then halved. Each failure path sets -9999 and, in most
 * cases, writes a line to the log file from LocationUtils.
 */
package com.baidu.bcpoem.basic.helper;

import android.text.TextUtils;

import com.baidu.bcpoem.base.utils.LocationUtils;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.IpNetBean;
import com.baidu.bcpoem.libcommon.commonutil.FileUtils;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

/**
 * @description 网络延迟计算
 */
public class NetDelayHelper {

    /**
     * Left-pads the size to four digits, e.g. 12 becomes 0012. Values with four or more digits
     * come back unchanged, which makes the header longer.
     */
    private static String getProtocolDataSize(int allDataSize) {
        // 协议起始符0000    数据长度   |   请求id   |
        String requestLengthCode = String.valueOf(allDataSize);
        if (requestLengthCode.length() == 3) {
            requestLengthCode = "0" + requestLengthCode;
        } else if (requestLengthCode.length() == 2) {
            requestLengthCode = "00" + requestLengthCode;
        } else if (requestLengthCode.length() == 1) {
            requestLengthCode = "000" + requestLengthCode;
        }
        return requestLengthCode;
    }

    /**
     * Builds the frame as "0000" + size code + taskId|pktId| followed by random alphanumerics. The
     * loop starts at 2 plus the id lengths, so everything after the size code is exactly length *
     * 1024 characters. For example, length 2 gives 4 + 4 + 2048 = 2056 characters.
     */
    private static String getRandomString(int length, String taskId, String pktId) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        sb.append("0000").append(getProtocolDataSize(length));
        // 请求id
        sb.append(taskId).append("|").append(pktId);

        // 协议结束符
        sb.append("|");
        int headerLength = 2 + taskId.length() + pktId.length();
        for (int i = headerLength; i < length * 1024; i++) {
            int number = random.nextInt(62);
            sb.append(chars.charAt(number));
        }
        return sb.toString();
    }

    public static String parseHostGetIPAddress(Socket socket) {
        return socket.getInetAddress().getHostAddress();
    }

    /**
     * Turns off Nagle so small writes go out at once, and sets a 3000 ms read timeout so a silent
     * server makes a read throw instead of blocking. A failed connection is logged and returns
     * null.
     */
    public static Socket getSocket(String ip, int port) {
        Socket socket = null;
        try {
            socket = new Socket(ip, port);
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(3000);
        } catch (Exception e) {
            Rlog.d("switchLine error", e.getMessage());
            String logPath = LocationUtils.getInstance(SingletonHolder.application).getThreeLineSwitchPath();
            FileUtils.writeTextToFile("Exception:" + e.getMessage() + "\r\n", logPath);
            return null;
        }
        return socket;
    }

    public static IpNetBean getNetDelay(String ip, int port, int length, String taskId, String pktId) {
        IpNetBean ipNetBean = new IpNetBean();
        Rlog.d("switchLine", "host:" + ip + " port:" + port + " size:" + length);

        String logPath = LocationUtils.getInstance(SingletonHolder.application).getThreeLineSwitchPath();

        // A null ip or a port of -1 is rejected before any work: the ids are logged and the delay
        // is set to -9999.
        if (null == ip || port == -1) {
            FileUtils.writeTextToFile(taskId + ":" + pktId + "\r\n", logPath);
            ipNetBean.setNetDelay(-9999);
            return ipNetBean;
        }

        String sendFormatData;
        // The payload is length KiB of text, so an OutOfMemoryError is caught as well as ordinary
        // exceptions.
        try {
            sendFormatData = getRandomString(length, taskId, pktId);
        } catch (Exception e) {
            Rlog.d("switchLine error", e.getMessage());
            FileUtils.writeTextToFile("Exception:" + e.getMessage() + "\r\n", logPath);
            ipNetBean.setNetDelay(-9999);
            return ipNetBean;
        } catch (OutOfMemoryError e) {
            Rlog.d("switchLine error", "OOM\uff1a" + e.getMessage());
            FileUtils.writeTextToFile("Exception:" + e.getMessage() + "\r\n", logPath);
            ipNetBean.setNetDelay(-9999);
            return ipNetBean;
        }

        Rlog.d("switchLine", "send data:" + sendFormatData);

        Socket socket = getSocket(ip, port);

        if (null == socket) {
            ipNetBean.setNetDelay(-9999);
            return ipNetBean;
        }
        // Records the numeric address the socket actually connected to, even when ip was given as
        // a host name.
        String finalIP = NetDelayHelper.parseHostGetIPAddress(socket);
        ipNetBean.setIp(finalIP);
        String protocolLengthString = getProtocolDataSize(length);
        int lengthByteSize = protocolLengthString.length();
        OutputStream os = null;
        PrintWriter pw = null;
        InputStream is = null;
        long startTime = 0;
        long endTime = 0;
        boolean isOccurErr = false;
        try {
            os = socket.getOutputStream();
            pw = new PrintWriter(os);
            is = socket.getInputStream();

            int testCount = 3;
            // The header is "0000" plus the size code, 8 characters for sizes below 10000. The
            // body expected back is length * 1024, the same size as everything after the size code
            // in the sent frame.
            int singleHeaderSize = 4 + lengthByteSize;
            int singleBodySize = length * 1024;

            // The timing spans all three rounds, each with a write, a header read and a body read.
            startTime = System.currentTimeMillis();
            Rlog.d("switchLine", "startTime:" + startTime);
            for (int i = 0; i < testCount; i++) {
                // Interrupt checks let another thread stop the measurement; an interrupt counts as
                // an error.
                if (Thread.currentThread().isInterrupted()) {
                    isOccurErr = true;
                    break;
                }
                pw.write(sendFormatData);
                pw.flush();

                int readSize = 0;
                //接收返回的数据
                StringBuilder stringBuilder = new StringBuilder();
                byte[] headerBytes = new byte[singleHeaderSize];
                // A single read may return fewer bytes than asked for, and a -1 leaves readSize at
                // 0. The loop below keeps reading the remainder until the header is complete or
                // the stream ends.
                int headerActuallyReadSize = is.read(headerBytes);
                readSize = headerActuallyReadSize >= 0 ? headerActuallyReadSize : readSize;
                String headerDataStr = new String(headerBytes).substring(0, readSize);
                stringBuilder.append(headerDataStr);
                boolean isValidData = false;
                while (readSize < singleHeaderSize) {
                    if (Thread.currentThread().isInterrupted()) {
                        isOccurErr = true;
                        break;
                    }
                    byte[] pendingHeaderBytes = new byte[singleHeaderSize - readSize];
                    int pendingHeaderActuallyReadSize = is.read(pendingHeaderBytes);
                    if (pendingHeaderActuallyReadSize < 0) {
                        // 连接已关闭，不再继续读取
                        isOccurErr = true;
                        break;
                    }
                    String pendingHeaderDataStr = new String(pendingHeaderBytes).substring(0, pendingHeaderActuallyReadSize);
                    readSize += pendingHeaderActuallyReadSize;
                    stringBuilder.append(pendingHeaderDataStr);
                }
                Rlog.d("switchLine", "receive data header:" + stringBuilder.toString());
                // The echoed header is valid only if it is complete, starts with 0000 and carries
                // the same size code that was sent. Anything else ends the test as an error.
                if (stringBuilder.length() >= singleHeaderSize) {
                    if (TextUtils.equals("0000", stringBuilder.substring(0, 4))
                            &&
                            TextUtils.equals(protocolLengthString, stringBuilder.substring(4, singleHeaderSize))) {
                        isValidData = true;
                    }
                }

                if (!isValidData) {
                    Rlog.d("switchLine", "receive data error");
                    isOccurErr = true;
                    break;
                }

                readSize = 0;
                byte[] bodyBytes = new byte[singleBodySize];
                // The body is read the same way, counting bytes until length * 1024 have arrived
                // or the stream closes.
                int bodyActuallyReadSize = is.read(bodyBytes);
                readSize = bodyActuallyReadSize >= 0 ? bodyActuallyReadSize : readSize;
                String finalBodyDataStr = new String(bodyBytes).substring(0, readSize);
                stringBuilder.append(finalBodyDataStr);
                while (readSize < singleBodySize) {
                    if (Thread.currentThread().isInterrupted()) {
                        isOccurErr = true;
                        break;
                    }
                    byte[] pendingBodyBytes = new byte[singleBodySize - readSize];
                    int pendingBodyActuallyReadSize = is.read(pendingBodyBytes);
                    if (pendingBodyActuallyReadSize < 0) {
                        // 连接已关闭，不再继续读取
                        isOccurErr = true;
                        break;
                    }
                    String pendingBodyDataStr = new String(pendingBodyBytes).substring(0, pendingBodyActuallyReadSize);
                    readSize += pendingBodyActuallyReadSize;
                    stringBuilder.append(pendingBodyDataStr);
                }
                Rlog.d("switchLine", "receive data:" + stringBuilder.toString());
                // A break inside the inner read loops leaves only that loop, so this check stops
                // the remaining rounds.
                if (isOccurErr) {
                    break;
                }
            }
            endTime = System.currentTimeMillis();
            Rlog.d("switchLine", "endTime:" + endTime);
        } catch (Exception e) {
            isOccurErr = true;
            Rlog.d("switchLine error", e.getMessage());
            FileUtils.writeTextToFile("Exception:" + e.getMessage() + "\r\n", logPath);
        } finally {
            // The streams and the socket are closed whether or not the test succeeded.
            try {
                if (is != null) {
                    is.close();
                }
                if (pw != null) {
                    pw.close();
                }
                if (os != null) {
                    os.close();
                }
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (isOccurErr) {
            FileUtils.writeTextToFile("receive data error" + "\r\n", logPath);
            ipNetBean.setNetDelay(-9999);
            return ipNetBean;
        }
        FileUtils.writeTextToFile("startTime:" + startTime + ";endTime:" + endTime + ":" + taskId + ":" + pktId + "\r\n", logPath);
        // The total time is divided by the three rounds, then by two for one direction; e.g. 600
        // ms gives 100. Integer division drops any fraction.
        int netDelay = (int) ((endTime - startTime) / 3 / 2);
        ipNetBean.setNetDelay(netDelay);
        return ipNetBean;
    }

}
