package com.baidu.bcpoem.basic;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import collection.ParamMap;

public class SingletonHolder {

    public static Application application;

    public static List<ParamMap<String,String>> hostList;

    /**
     * Fills seven node entries, one main and six numbered, each with keys "play", "name" and
     * "pay". All share the same play and pay hosts and differ only in name. Each call replaces the
     * list.
     */
    public static void initHost() {
        hostList = new ArrayList<>();
        ParamMap<String,String> map = new ParamMap<>();
        map.put("play", AppBuildConfig.hostAddress);
        map.put("name","主节点");
        map.put("pay", AppBuildConfig.payHost);
        hostList.add(map);
        ParamMap<String,String> map1 = new ParamMap<>();
        map1.put("play", AppBuildConfig.hostAddress);
        map1.put("name","节点1");
        map1.put("pay", AppBuildConfig.payHost);
        hostList.add(map1);
        ParamMap<String,String> map2 = new ParamMap<>();
        map2.put("play", AppBuildConfig.hostAddress);
        map2.put("name","节点2");
        map2.put("pay", AppBuildConfig.payHost);
        hostList.add(map2);
        ParamMap<String,String> map3 = new ParamMap<>();
        map3.put("play", AppBuildConfig.hostAddress);
        map3.put("name","节点3");
        map3.put("pay", AppBuildConfig.payHost);
        hostList.add(map3);
        ParamMap<String,String> map4 = new ParamMap<>();
        map4.put("play", AppBuildConfig.hostAddress);
        map4.put("name","节点4");
        map4.put("pay", AppBuildConfig.payHost);
        hostList.add(map4);
        ParamMap<String,String> map5 = new ParamMap<>();
        map5.put("play", AppBuildConfig.hostAddress);
        map5.put("name","节点5");
        map5.put("pay", AppBuildConfig.payHost);
        hostList.add(map5);
        ParamMap<String,String> map6 = new ParamMap<>();
        map6.put("play", AppBuildConfig.hostAddress);
        map6.put("name","节点6");
        map6.put("pay", AppBuildConfig.payHost);
        hostList.add(map6);
    }

    /**
     * Both flags default to true until other code changes them.
     */
    public static boolean agreePrivacy = true;

    public static boolean canUpNetwork = true;
}
