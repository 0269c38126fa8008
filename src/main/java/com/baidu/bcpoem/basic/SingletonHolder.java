/*
 * Process-wide static state: an Application reference, a list of host entries filled by initHost,
 * and two flags, agreePrivacy and canUpNetwork, that both start as true.
 */
package com.baidu.bcpoem.basic;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import java.util.HashMap;

public class SingletonHolder {

    public static Application application;

    /**
     * Each entry maps "play" and "pay" to server addresses and "name" to a display label; the
     * field stays null until initHost runs.
     */
    public static List<HashMap<String,String>> hostList;

    /**
     * Builds seven entries, a main node followed by nodes 1 to 6, all pointing at the same
     * AppBuildConfig play and pay hosts and differing only by label. Each call replaces hostList
     * with a new list rather than appending, so calling it twice still leaves seven entries.
     */
    public static void initHost() {
        hostList = new ArrayList<>();
        HashMap<String,String> map = new HashMap<>();
        map.put("play", AppBuildConfig.hostAddress);
        map.put("name","主节点");
        map.put("pay", AppBuildConfig.payHost);
        hostList.add(map);
        HashMap<String,String> map1 = new HashMap<>();
        map1.put("play", AppBuildConfig.hostAddress);
        map1.put("name","节点1");
        map1.put("pay", AppBuildConfig.payHost);
        hostList.add(map1);
        HashMap<String,String> map2 = new HashMap<>();
        map2.put("play", AppBuildConfig.hostAddress);
        map2.put("name","节点2");
        map2.put("pay", AppBuildConfig.payHost);
        hostList.add(map2);
        HashMap<String,String> map3 = new HashMap<>();
        map3.put("play", AppBuildConfig.hostAddress);
        map3.put("name","节点3");
        map3.put("pay", AppBuildConfig.payHost);
        hostList.add(map3);
        HashMap<String,String> map4 = new HashMap<>();
        map4.put("play", AppBuildConfig.hostAddress);
        map4.put("name","节点4");
        map4.put("pay", AppBuildConfig.payHost);
        hostList.add(map4);
        HashMap<String,String> map5 = new HashMap<>();
        map5.put("play", AppBuildConfig.hostAddress);
        map5.put("name","节点5");
        map5.put("pay", AppBuildConfig.payHost);
        hostList.add(map5);
        HashMap<String,String> map6 = new HashMap<>();
        map6.put("play", AppBuildConfig.hostAddress);
        map6.put("name","节点6");
        map6.put("pay", AppBuildConfig.payHost);
        hostList.add(map6);
    }

    public static boolean agreePrivacy = true;

    public static boolean canUpNetwork = true;
}
