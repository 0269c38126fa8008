package com.baidu.bcpoem.base.utils;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * A bounded work queue whose oldest waiting task can be replaced by a newer one, so a full
 * screenshot pool drops the stalest shot instead of the newest.
 */
public class ScreenshotLinkedBlockingQueue<E> extends LinkedBlockingQueue<E> {

    public ScreenshotLinkedBlockingQueue(int capacity) {
        super(capacity);
    }

    /**
     * Drops the task at the head (if any) and queues the given one.
     */
    public synchronized void replaceHead(E e) {
        // Polling first frees a slot, so the offer does not fail on a full queue. On an empty
        // queue this just adds.
        poll();
        offer(e);
    }
}
