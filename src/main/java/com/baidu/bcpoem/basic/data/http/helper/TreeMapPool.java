/*
 * Keeps up to eight cleared TreeMaps in a bounded queue behind a process-wide singleton, so
 * callers can reuse maps instead of allocating new ones. The holder class creates the instance
 * when instance() is first called.
 */
package com.baidu.bcpoem.basic.data.http.helper;

import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.util.Comparator;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 功能描述：TreeMap对象池
 * TreeMap:key天然排序
 */
public class TreeMapPool implements ITreeMapPool {

    //存放treeMap的阻塞队列
    private BlockingQueue<TreeMap<String, String>> treeMaps;

    public static TreeMapPool instance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static final TreeMapPool INSTANCE = new TreeMapPool();

        private SingletonHolder() {}

        public static TreeMapPool getInstance() {
            return INSTANCE;
        }
    }

    private TreeMapPool() {
        // Capacity 8 limits how many idle maps are kept; any return beyond that is dropped.
        treeMaps = new LinkedBlockingQueue<TreeMap<String, String>>(8);
    }

    /**
     * 从对象池取出一个treeMap
     *
     * @return
     */
    @Override
    public TreeMap<String, String> retrieveTreeMap() {
        // poll never blocks. An empty pool creates a fresh map ordered by String.compareTo, and a
        // null key in that map throws NullPointerException.
        TreeMap<String, String> treeMap = treeMaps.poll();
        if (treeMap == null) {
            treeMap = new TreeMap(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
        }else{
            // The map is cleared again on retrieval, even though revertTreeMap clears it before
            // queuing.
            treeMap.clear();
        }
        return treeMap;
    }

    @Override
    public void revertTreeMap(TreeMap<String, String> treeMap) {
        if (treeMap == null) {
            return;
        }
        try {
            treeMap.clear();
            // offer returns false when eight maps are already queued; the returned map is then
            // left for garbage collection.
            treeMaps.offer(treeMap);
        }catch (Exception e){
            SystemPrintUtil.out(e.getMessage());
        }

    }
}
