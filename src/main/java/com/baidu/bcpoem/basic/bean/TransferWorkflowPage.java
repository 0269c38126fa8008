package com.baidu.bcpoem.basic.bean;

import java.util.List;

/**
 * One page of transfer records; nextCursor is the page to ask for next while hasNext is true.
 */
public class TransferWorkflowPage {

    /**
     * Null when the answer has no records.
     */
    private List<TransferWorkflow> pageData;
    private boolean hasNext;
    /**
     * Sent as the cursor of the next request; it is 0 when absent, so check hasNext first.
     */
    private long nextCursor;

    public List<TransferWorkflow> getPageData() {
        return pageData;
    }

    public void setPageData(List<TransferWorkflow> pageData) {
        this.pageData = pageData;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public long getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(long nextCursor) {
        this.nextCursor = nextCursor;
    }
}
