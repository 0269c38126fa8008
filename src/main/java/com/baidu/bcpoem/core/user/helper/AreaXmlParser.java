/*
 * Builds three parallel lists for a three-level province/city/district picker from SAX events: the
 * provinces, each province's city names, and each city's district entries. Lists for a new
 * province or city are created on its first child element. The handler spots a new parent by
 * comparing a running count of closed elements with the count recorded when the current lists were
 * made. End tags then append the finished lists one level up. Read the results through the getters
 * only after parsing ends, since they are the same lists the handler fills.
 */
package com.baidu.bcpoem.core.user.helper;

import com.baidu.bcpoem.basic.bean.ProvinceBean;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class AreaXmlParser extends DefaultHandler {

    public ProvinceBean provinceBean;

    /**
     * options1Num counts closed province elements, and cOptions1Num is the province index whose
     * city lists are current. cOptions1Num starts at -1 so the first city always opens fresh
     * lists. options2Num and cOptions2Num do the same for cities and their district lists.
     */
    private int options1Num = 0;
    private int cOptions1Num = -1;
    private int options2Num = 0;
    private int cOptions2Num = -1;

    private String md5 = "";

    // 省份
    private ArrayList<ProvinceBean> mOptions1Items = new ArrayList<>();
    // 城市
    private ArrayList<ArrayList<String>> mOptions2Items = new ArrayList<>();
    // 区县
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> mOptions3Items = new ArrayList<>();

    public ArrayList<ProvinceBean> options3ItemsI;
    public ArrayList<ArrayList<ProvinceBean>> options3Items;
    public ArrayList<String> options2Items = new ArrayList<>();

    public void startDocument() throws SAXException {
    }

    /*
     * (non-Javadoc)
     *
     * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String,
     * java.lang.String, java.lang.String, org.xml.sax.Attributes)
     */
    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        if ("md5".equals(qName)) {
            md5 = attributes.getValue(0);
        }
        switch (qName) {
            case "province":
                provinceBean = new ProvinceBean(attributes.getValue(0), "描述部分", "其他数据");
                break;
            case "city":
                // Example: at the first city of the first province, options1Num is 0 and
                // cOptions1Num is -1, so new lists are made and cOptions1Num becomes 0. Later
                // cities of that province skip this step until the province closes and options1Num
                // becomes 1.
                if (cOptions1Num != options1Num) {
                    options2Items = new ArrayList<>();
                    options3Items = new ArrayList<>();
                    cOptions1Num = options1Num;
                }
                options2Items.add(attributes.getValue(0));
                break;
            case "district":
                if (cOptions2Num != options2Num) {
                    options3ItemsI = new ArrayList<>();
                    cOptions2Num = options2Num;
                }
                // A district keeps its first attribute as the name and its second as the third
                // constructor argument, both read by position.
                options3ItemsI.add(new ProvinceBean(attributes.getValue(0), "", attributes.getValue(1)));
                break;
        }
    }


    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        switch (qName) {
            case "city":
                options3Items.add(options3ItemsI);
                options2Num++;
                break;
            case "province":
                mOptions3Items.add(options3Items);
                mOptions2Items.add(options2Items);
                mOptions1Items.add(provinceBean);
                options1Num++;
                break;
            case "district":
                break;
        }
    }

    public ArrayList<ProvinceBean> getDataList1() {
        return mOptions1Items;
    }

    public ArrayList<ArrayList<String>> getDataList2() {
        return mOptions2Items;
    }

    public ArrayList<ArrayList<ArrayList<ProvinceBean>>> getDataList3() {
        return mOptions3Items;
    }

    public String getMd5() {
        return md5;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
    }
}
