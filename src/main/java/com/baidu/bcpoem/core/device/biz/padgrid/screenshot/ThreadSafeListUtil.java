/*
 * Holds one shared list of screenshot token beans in arrival order and evicts from the front when
 * new entries would push it past 100. Writers that add take the instance lock, while readers
 * iterate the CopyOnWriteArrayList directly and see a snapshot. addList replaces an earlier entry
 * with the same instance code, but add appends without that check. getInstanceCodeStatus splits a
 * list of codes into stored beans and codes with no bean.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.screenshot;

import com.baidu.bcpoem.core.device.bean.ScreenshotTokenBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ThreadSafeListUtil {


    private final List<ScreenshotTokenBean> list;
    private static final int MAX_SIZE = 100;
    private static final ThreadSafeListUtil INSTANCE = new ThreadSafeListUtil();

    private ThreadSafeListUtil() {
        this.list = new CopyOnWriteArrayList<>();
    }

    public static class Result {
        private final List<ScreenshotTokenBean> existingItems;
        private final List<String> nonExistingCodes;

        public Result(List<ScreenshotTokenBean> existingItems, List<String> nonExistingCodes) {
            this.existingItems = existingItems;
            this.nonExistingCodes = nonExistingCodes;
        }

        public List<ScreenshotTokenBean> getExistingItems() {
            return existingItems;
        }

        public List<String> getNonExistingCodes() {
            return nonExistingCodes;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "existingItems=" + existingItems +
                    ", nonExistingCodes=" + nonExistingCodes +
                    '}';
        }
    }

    public static ThreadSafeListUtil getInstance() {
        return INSTANCE;
    }

    public void add(ScreenshotTokenBean obj) {
        // Evicts only the oldest entry, so the size stays at most 100; an entry with the same
        // instance code is not removed.
        synchronized (this) {
            if (list.size() >= MAX_SIZE) {
                list.remove(0);
            }
            list.add(obj);
        }
    }

    public synchronized void addList(List<ScreenshotTokenBean> objList) {
        if (objList == null || objList.isEmpty()) return;

        for (ScreenshotTokenBean obj : objList) {
            if (obj != null) {
                // Drops the first earlier entry for each incoming code before the batch is added.
                removeByInstanceCode(obj.getInstanceCode());
            }
        }

        // Example: 95 stored and 10 incoming evicts 5 from the front, leaving 100. A batch of more
        // than 100 empties the list and is added whole.
        while (!list.isEmpty() && list.size() + objList.size() > MAX_SIZE) {
            list.remove(0);
        }
        list.addAll(objList);
    }


    public boolean containsByInstanceCode(String code) {
        return list.stream()
                .anyMatch(obj -> obj.getInstanceCode().equals(code));
    }


    /**
     * 通过 InstanceCodes 列表获取对应的 ScreenshotTokenBean 列表，以及未获取到的 InstanceCode 列表
     *
     * @param instanceCodes InstanceCode 列表
     * @return 包含对应的 ScreenshotTokenBean 列表和未获取到的 InstanceCode 列表的结果对象
     */
    public Result getInstanceCodeStatus(List<String> instanceCodes) {
        List<ScreenshotTokenBean> existingItems = new ArrayList<>();
        // Starts with every requested code and strikes out each one a stored bean matches; remove
        // takes the first occurrence. Example: codes [A, B] with only A stored give items [A] and
        // missing [B].
        List<String> nonExistingCodes = new ArrayList<>(instanceCodes);

        for (ScreenshotTokenBean obj : list) {
            if (instanceCodes.contains(obj.getInstanceCode())) {
                existingItems.add(obj);
                nonExistingCodes.remove(obj.getInstanceCode());
            }
        }

        return new Result(existingItems, nonExistingCodes);
    }

    public void printAll() {
        for (ScreenshotTokenBean obj : list) {
            System.out.println(obj);
        }
    }

    public boolean contains(ScreenshotTokenBean obj) {
        return list.contains(obj);
    }

    /**
     * Returns a new list, so changes a caller makes to it do not reach the stored list, though the
     * beans themselves are shared.
     */
    public List<ScreenshotTokenBean> getAll() {

        // 使用CopyOnWriteArrayList，它的内部是通过复制数组来实现线程安全的
        return new CopyOnWriteArrayList<>(list);
    }

    public void remove(ScreenshotTokenBean obj) {
        list.remove(obj);
    }

    public boolean removeByInstanceCode(String code) {
        boolean removed = false;
        // Removes only the first match. It runs under the lock when reached from addList, and
        // unlocked when called directly.
        for (int index = 0; index < list.size(); index++) {
            ScreenshotTokenBean obj = list.get(index);
            if (obj.getInstanceCode().equals(code)) {
                list.remove(obj);
                removed = true;
                break;
            }
        }
        return removed;
    }

    public int size() {
        return list.size();
    }


}
