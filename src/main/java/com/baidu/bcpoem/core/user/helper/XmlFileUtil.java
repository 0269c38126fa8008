/*
 * Writes the three index-aligned province, city and district lists, as built by
 * UserJsonUtil.parseLocation, to an XML file at savePath. The file has a root element, an optional
 * md5 element, then nested province, city and district elements with name attributes; districts
 * also carry an id. Failures are printed and not thrown, so callers get no signal when the file is
 * incomplete.
 */
package com.baidu.bcpoem.core.user.helper;

import android.text.TextUtils;
import android.util.Xml;

import com.baidu.bcpoem.basic.bean.ProvinceBean;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlSerializer;

/**
 * xml文件操作的工具类
 */
public class XmlFileUtil {

    /**
     * options2Items needs an entry for every province index, and options3Items[i] one for every
     * city index, or indexing throws and writing stops mid-document. If createNewFile returns
     * false, e.g. because the file already exists, only a log line is written, and the
     * FileOutputStream then overwrites the old content.
     */
    public static void createXmlFile(ArrayList<ProvinceBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items, String savePath, String fileMD5) {
        File file = new File(savePath);
        try {
            boolean newFile = file.createNewFile();
            if (!newFile) {
                Rlog.e("crateXmlFile", "failed");
            }
        } catch (IOException e) {
            SystemPrintUtil.out(e.getMessage());
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            SystemPrintUtil.out(e.getMessage());
        }
        XmlSerializer serializer = Xml.newSerializer();
        try {
            serializer.setOutput(out, "UTF-8");
            serializer.startTag(null, "root");
            // A null or empty fileMD5 leaves out the md5 element entirely.
            if (!TextUtils.isEmpty(fileMD5)) {
                serializer.startTag(null, "md5");
                serializer.attribute(null, "name", fileMD5);
                serializer.endTag(null, "md5");
            }
            for (int i = 0; i < options1Items.size(); i++) {
                serializer.startTag(null, "province");
                serializer.attribute(null, "name", options1Items.get(i).getName());
                for (int j = 0; j < options2Items.get(i).size(); j++) {
                    serializer.startTag(null, "city");
                    serializer.attribute(null, "name", options2Items.get(i).get(j));
                    for (int k = 0; k < options3Items.get(i).get(j).size(); k++) {
                        serializer.startTag(null, "district");
                        // District names come from getPickerViewText, while province names come
                        // from getName.
                        serializer.attribute(null, "name", options3Items.get(i).get(j).get(k).getPickerViewText());
                        serializer.attribute(null, "id", options3Items.get(i).get(j).get(k).getLocationId());
                        serializer.endTag(null, "district");
                    }
                    serializer.endTag(null, "city");
                }
                serializer.endTag(null, "province");
            }
            serializer.endTag(null, "root");
            // endDocument and flush run only when every element was written; an exception before
            // them skips straight to the close below.
            serializer.endDocument();
            serializer.flush();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        } finally{
            // Closing runs whether writing succeeded or not; out is null only when opening the
            // stream failed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    SystemPrintUtil.out(e.getMessage());
                }
            }
        }
    }
}
