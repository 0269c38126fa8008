/*
 * Sends a multipart/form-data POST. uploadFormFile checks the URL, pulls the file path and type
 * out of the params, and writes the remaining fields through writeParams. For STAT_INFO it then
 * closes the body; otherwise it zips the target and streams the zip through writeFile, which
 * writes the closing boundary itself. The response is read through responseToString. Exceptions
 * are caught and logged, so callers get no result and no error back.
 */
package com.nortetec.base.uplog;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.armvm.log.SWLog;
import com.baidu.armvm.util.Utils;
import com.nortetec.base.http.SSRFCheckUtil;
import com.nortetec.base.util.CommonUtils;
import com.nortetec.base.util.ZipUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/******************************************************
 * HTTP上传Form表单工具类
 */
public class HttpUploadUtil {
  private static final String TAG = "HttpUploadUtil";
  private static final int HTTP_TIMEOUT = 8 * 1000; // 请求服务器超时
  private static final String LINE_END = "\r\n";
  private static final String PREFIX = "--";
  /**
   * Compared against FileInputStream.available() as a byte count, with a strict less-than.
   */
  private static final int MAX_FILE_SZIE = 100000000; // 上传的文件限制在100m


  /**
   * 读取服务器返回信息并关闭流
   *
   * @param is 响应流
   * @return 响应内容
   */
  private static String responseToString(InputStream is) {

    // Uses the platform default charset. readLine strips line breaks, so a multi-line body comes
    // back joined with no separators.
    InputStreamReader isr = new InputStreamReader(is);
    BufferedReader br = new BufferedReader(isr);

    StringBuilder result = new StringBuilder();

    // A read error keeps whatever text was gathered before it.
    try {
      String line = null;
      while ((line = br.readLine()) != null) {
        result.append(line);
      }

    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      // Each close has its own try, so a failure closing one stream does not skip the others.
      try {
        br.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      try {
        isr.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      try {
        is.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

    }

    return result.toString();
  }

  /**
   * 以multipart表单形式向服务器上传参数和文件
   *
   * @param url 请求的地址
   * @param params 表单参数，其中包含文件路径和类型
   * @param fileName 文件路径在params中的key，同时作为表单字段名
   */
  public final static void uploadFormFile(String url, Map<String, String> params,
      String fileName) {
    // A rejected URL returns before any connection or file work, and params is left unchanged.
    if (!SSRFCheckUtil.checkValidUrl(url)) {
      Log.d(TAG, "ErrorInfo report url:" + url + " is not allowed by SSRF.");
      return;
    }
    HttpURLConnection conn = null;
    OutputStream os = null;
    try {

      // Both entries are read and then removed from the caller's map, so writeParams does not send
      // the path or type as ordinary fields. The boundary is a dashless UUID of 32 hex characters.
      String file_path = params.get(fileName);
      String stat_info_type = params.get("type");
      String name = Utils.getFileName(file_path);
      // The name is appended directly to the path value with no separator added.
      String file_path_name = file_path + name;

      params.remove(fileName);
      params.remove("type");
      // 预定义上传数据的随机边界
      String boundary = UUID.randomUUID().toString().toLowerCase().replaceAll("-", "");

      URL uri = new URL(url);
      conn = (HttpURLConnection) uri.openConnection();

      // 请求设置
      conn.setInstanceFollowRedirects(false);
      conn.setRequestMethod("POST");
      // Connect and read each time out after 8 s; a timeout surfaces as an exception caught below.
      conn.setReadTimeout(HTTP_TIMEOUT);
      conn.setConnectTimeout(HTTP_TIMEOUT);
      conn.setDoOutput(true); // 允许输出流
      conn.setDoInput(true); // 允许输入流
      conn.setUseCaches(false); // 不允许使用缓存
      conn.setRequestMethod("POST"); // 请求方式
      conn.setRequestProperty("Connection", "Keep-Alive");
      conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
      conn.setRequestProperty("accept", "application/json");
      conn.setRequestProperty("Charset", "UTF-8");
      // 进行连接
      conn.connect();
      // The body can only be written after connect(); nothing is sent until getResponseCode.
      os = new DataOutputStream(conn.getOutputStream());

      writeParams(params, boundary, os);

      // STAT_INFO sends only the fields plus the closing "--boundary--" line. Any other type,
      // including a missing one, takes the zip branch.
      if ("STAT_INFO".equals(stat_info_type)) {
        try {
          os.write((PREFIX + boundary + PREFIX + LINE_END).getBytes());
          os.flush();
        } catch (IOException e) {
          e.printStackTrace();
        }
      } else {
        HashMap<Integer, String> keys = SWLog.featureNames;
        // 压缩成zip
        String zipFilePath = file_path_name + ".zip";
        // The zip is written next to the source at the same path plus ".zip". An exception from
        // zipFolder skips the delete below, and the zip is left on disk.
        ZipUtil.zipFolder(file_path_name, zipFilePath);

        // 写入文件
        writeFile(fileName, name + ".zip", zipFilePath, boundary, os);


        // 删除压缩的文件路径
        CommonUtils.removeFile(zipFilePath);
      }
      // 获取服务器返回结果
      int code = conn.getResponseCode();
      String response = null;


      // Only 200 reads the normal stream; every other code, including other 2xx codes, reads the
      // error stream.
      if (HttpURLConnection.HTTP_OK == code) {
        response = responseToString(conn.getInputStream());
      } else {
        response = responseToString(conn.getErrorStream());
      }
      HashMap<Integer, String> keys = SWLog.featureNames;

    } catch (Exception e) {
      SWLog.d("uploadFormFile fail", e);
    } finally {
      // The output stream is closed before disconnect, on both success and failure.
      if (os != null) {
        try {
          os.close();
        } catch (IOException e) {
          //ignore
        }
      }
      if (conn != null) {
        conn.disconnect();
      }
    }

  }

  /**
   * 将文件写入表单，文件为空、超过100m或读取失败时写入对应的提示文字
   *
   * @param fileName 表单字段名
   * @param uploadName 上传的文件名
   * @param filePath 文件路径
   * @param boundary 表单边界
   * @param os 输出流
   */
  private static void writeFile(String fileName, String uploadName, String filePath,
      String boundary, OutputStream os) {

    // With no stream or boundary, nothing is written, not even the closing boundary.
    if (os == null || TextUtils.isEmpty(boundary)) {
      return;
    }
    StringBuilder sb = new StringBuilder();
    sb.append(PREFIX);
    sb.append(boundary);
    sb.append(LINE_END);
    // filename是文件的名字，包含后缀名的比如:abc.png
    sb.append("Content-Disposition: form-data; name=\"").append(fileName)
        .append("\"; filename=\"").append(uploadName).append("\"").append(LINE_END);
    // The part is labeled text/xml whatever the file contains.
    sb.append("Content-Type:text/xml").append(LINE_END);
    // 参数头设置以后需要再设置一个空行，然后再写参数内容
    sb.append(LINE_END);
    try {
      // A failed header write is ignored, and the method goes on to the content.
      os.write(sb.toString().getBytes());
    } catch (IOException e) {
    }

    InputStream is = null;
    try {
      is = new FileInputStream(filePath);
      // available() is taken as the file size. For example, 0 bytes writes the empty-file text and
      // 100000000 bytes writes the too-large text; only 1 to 99999999 bytes are sent.
      int length = is.available();

      if (MAX_FILE_SZIE > length && length > 0) {
        // 将数据写入
        byte[] bytes = new byte[1024 * 8];
        int len;
        // Copies the file in 8 KB chunks until end of file.
        while ((len = is.read(bytes)) != -1) {
          os.write(bytes, 0, len);
        }
      } else {
        if(length <= 0){
          os.write("日志文件为空".getBytes());
        } else {
          os.write("日志文件大于100m".getBytes());
        }

      }
      // CRLF ends the part before the closing boundary.
      os.write(LINE_END.getBytes());

    } catch (Exception e) {
      // A missing file or read error writes a failure note where the content goes. If the error
      // comes mid-copy, the note follows the bytes already sent.
      try {
        os.write("获取日志文件失败".getBytes());
        os.write(LINE_END.getBytes());
      } catch (IOException e1) {
        e1.printStackTrace();
      }
      e.printStackTrace();
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    // Once the guard has passed, the closing boundary is written whatever happened to the content.
    try {
      os.write((PREFIX + boundary + PREFIX + LINE_END).getBytes());
      os.flush();
    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  /**
   * 将表单参数写入输出流
   *
   * @param strParams 表单参数
   * @param boundary 表单边界
   * @param os 输出流
   */
  private static void writeParams(Map<String, String> strParams,
      String boundary, OutputStream os) {

    // Null or empty params write nothing, so the body then starts with the file part or the
    // closing boundary.
    if (strParams == null || strParams.isEmpty() || TextUtils.isEmpty(boundary) || os == null) {
      return;
    }

    StringBuilder sb = new StringBuilder();

    // 发送表单字段数据
    for (Map.Entry<String, String> entry : strParams.entrySet()) {
      // Each field is a delimiter line, a disposition header, a blank line, the value, then CRLF.
      // For example, key "a" with value "1" writes "--B", the header with name="a", an empty line,
      // then "1".
      sb.append(PREFIX).append(boundary).append(LINE_END);
      sb.append("Content-Disposition: form-data; name=\"").append(entry.getKey())
          .append("\"").append(LINE_END).append(LINE_END);
      // A null value is appended as the text "null".
      sb.append(entry.getValue()).append("\r\n");
    }

    try {
      // getBytes uses the platform default charset, not the UTF-8 named in the request header.
      os.write(sb.toString().getBytes());
      os.flush();
    } catch (IOException e) {
      e.printStackTrace();
    }

  }
}
