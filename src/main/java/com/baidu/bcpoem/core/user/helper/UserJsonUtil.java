/*
 * Turns a region JSON object into three index-aligned lists for a cascading picker:
 * provinceBeanList[i], cityNameLists[i][j] and districtLists[i][j][k] refer to the same province,
 * city and district. Each province's entries are appended together only after all its cities are
 * read. So when an exception is printed and ends parsing, the lists stay aligned with the
 * provinces read so far.
 */
package com.baidu.bcpoem.core.user.helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.ProvinceBean;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.util.ArrayList;

public class UserJsonUtil {
    /**
     * The lists are appended to, not cleared, so passing non-empty lists extends them. A missing
     * "data" array leaves them untouched.
     */
    public static void parseLocation(JSONObject jsonobj, ArrayList<ProvinceBean> provinceBeanList, ArrayList<ArrayList<String>> cityNameLists, ArrayList<ArrayList<ArrayList<ProvinceBean>>> districtLists) {
        try {
            JSONArray jsonarray = jsonobj.getJSONArray("data");
            if (null != jsonarray) {
                for (int i = 0; i < jsonarray.size(); i++) {
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    // fastjson's getIntValue yields 0 when "code" is absent, so a province without
                    // a code gets id "0".
                    int provience_id = jsonobject.getIntValue("code");
                    String provience_name = jsonobject.getString("name");
                    // A province without a "list" array is skipped (the picker needs at least one
                    // city per province), and later provinces are still parsed.
                    JSONArray citys = jsonobject.getJSONArray("list");
                    if (null == citys) {
                        continue;
                    }
                    ArrayList<String> cityNameList = new ArrayList<>();
                    ArrayList<ArrayList<ProvinceBean>> districtListSub = new ArrayList<>();
                    for (int j = 0; j < citys.size(); j++) {
                        JSONObject jcity = citys.getJSONObject(j);
                        int city_id = jcity.getIntValue("code");
                        String city_name = jcity.getString("name");
                        JSONArray jsonArray_district = jcity.getJSONArray("list");
                        ArrayList<ProvinceBean> districtList = new ArrayList<>();
                        if (null != jsonArray_district) {
                            for (int k = 0; k < jsonArray_district.size(); k++) {
                                JSONObject jsonobj_district = jsonArray_district.getJSONObject(k);
                                int district_id = jsonobj_district.getIntValue("code");
                                String district_name = jsonobj_district.getString("name");
                                // The district's code is stored both as a string id and as an int,
                                // next to its province and city codes; e.g. codes 3, 30 and 301
                                // give id "301".
                                districtList.add(new ProvinceBean(district_name, "", district_id + "", provience_id, city_id, district_id));
                            }
                        } else {
                            // A city without a "list" still gets one "--" entry, so every
                            // districtLists[i][j] holds at least one item.
                            districtList.add(new ProvinceBean("--", "", ""));
                        }
                        districtListSub.add(districtList);
                        cityNameList.add(city_name);
                    }
                    districtLists.add(districtListSub);
                    cityNameLists.add(cityNameList);
                    ProvinceBean provinceBean = new ProvinceBean(provience_name, "", provience_id + "");
                    provinceBeanList.add(provinceBean);
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }
}
