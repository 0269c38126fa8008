/*
 * Contract for borrowing String-to-String TreeMaps and returning them for reuse.
 */
package com.baidu.bcpoem.basic.data.http.helper;

import java.util.TreeMap;

public interface ITreeMapPool {

    /**
     * 从对象池取出一个treeMap
     *
     * @return
     */
    TreeMap<String, String> retrieveTreeMap();

    /**
     * 归还一个treeMap到treeMap对象池
     */
    void revertTreeMap(TreeMap<String, String> treeMap);

}
