/*
 * Drives a two-tab list of transfer records: tab 0 requests "OUT" records and tab 1 requests "IN"
 * records through the model, and each tab has its own backing list and adapter. getGrantListData
 * resets a tab's cursor to 1 and fetches the first page, and loadGrantListMoreData fetches the
 * next page from the stored cursor. Results arrive in getGrantListSuccess, which updates the
 * per-tab cursor and has-more maps and then rebuilds that tab's list, or in getGrantInfoFail,
 * which shows the tab's failure state. initAdapter must have run for a tab before its results
 * arrive, because setUpTabView uses that tab's adapter. Tapping a record opens its detail screen.
 */
package com.baidu.bcpoem.core.device.biz.authorization.manage;

import android.view.LayoutInflater;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.core.transaction.widget.XRefreshCompatRecyclerView;
import com.baidu.bcpoem.basic.bean.TransferWorkflow;
import com.baidu.bcpoem.basic.bean.TransferWorkflowPage;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.activity.TransferRecordActivity;
import com.baidu.bcpoem.core.device.adapter.TransferRecordAdapter;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferRecordPresenter extends BaseActBizPresenter<TransferRecordActivity, TransferRecordModel> implements TransferRecordAdapter.OnItemClickListener {

    /**
     * After a first page, each of these fields points at that page's list, and later pages are
     * appended to it before notifyDataSetChanged.
     */
    private List<TransferWorkflow> toGrants = new ArrayList<>();
    private List<TransferWorkflow> beGrants = new ArrayList<>();
    private TransferRecordAdapter toGrantsAdapter;
    private TransferRecordAdapter beGrantsAdapter;
    /**
     * Cursor for a tab's next request, keyed by tab index. It is set to 1 on reset and replaced by
     * the page's nextCursor on each success.
     */
    private Map<Integer, Long> pageMap = new HashMap<>();
    /**
     * Has-more flag per tab, written only on success. A missing entry makes loadGrantListMoreData
     * behave as if there were no more pages.
     */
    private Map<Integer, Boolean> hasNextMap = new HashMap<>();

    public void initAdapter(int tabIndex) {
        // mContentViews must hold a view for tabIndex, or this lookup fails before any adapter is
        // set.
        XRefreshCompatRecyclerView xRefreshCompatRecyclerView = mHostActivity.mContentViews.get(tabIndex).findViewById(R.id.list);
        // 1 = vertical orientation
        xRefreshCompatRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mHostActivity, 1, false));
        XRefreshView view = mHostActivity.getXRefreshView(tabIndex);
        view.setPullLoadEnable(true);
        View device_head = LayoutInflater.from(mHostActivity).inflate(R.layout.transaction_item_transfer_record_head, null);
        xRefreshCompatRecyclerView.setParent(mHostActivity.getXRefreshView(tabIndex));
        // Any index other than 0 or 1 still configures the list and refresh view but creates no
        // adapter.
        switch (tabIndex) {
            case 0:
                toGrantsAdapter = new TransferRecordAdapter(mHostActivity, toGrants, this);
                toGrantsAdapter.setHeaderView(device_head, xRefreshCompatRecyclerView);
                xRefreshCompatRecyclerView.setAdapter(toGrantsAdapter);
                break;

            case 1:
                beGrantsAdapter = new TransferRecordAdapter(mHostActivity, beGrants, this);
                beGrantsAdapter.setHeaderView(device_head, xRefreshCompatRecyclerView);
                xRefreshCompatRecyclerView.setAdapter(beGrantsAdapter);
                break;
        }
    }

    @Override
    public TransferRecordModel getBizModel() {
        return new TransferRecordModel();
    }

    /**
     * The cursor is reset to 1 before fetching, so setUpTabView treats the response as a first
     * page and replaces the list instead of appending. Other tab indices are ignored.
     */
    public void getGrantListData(int tabIndex) {
        switch (tabIndex) {
            case 0:
            case 1:
                LogHelper.logPrefixed("getGrantListData \uff1a", tabIndex, "Authorization");
                pageMap.put(tabIndex, 1L);
                getGrantList(tabIndex, 1L);
                break;
        }
    }

    private void getGrantList(int tabIndex, long nextCursor) {
        // Returns silently when no model exists, so no request is made and no callback follows.
        if (null == mModel) {
            return;
        }
        XRefreshView xRefreshView = null;
        // Tab 0 sends "OUT" and tab 1 sends "IN". Any other index sends nothing.
        if (0 == tabIndex) {
            xRefreshView = mHostActivity.mContentViews.get(tabIndex).findViewById(R.id.x_refresh_container);
            mModel.getGrantInfoList(xRefreshView, "OUT", nextCursor, tabIndex);

        } else if (1 == tabIndex) {
            xRefreshView = mHostActivity.mContentViews.get(tabIndex).findViewById(R.id.x_refresh_container);
            mModel.getGrantInfoList(xRefreshView, "IN", nextCursor, tabIndex);
        }

    }

    /**
     * Example: a success with hasNext true and nextCursor 2 stores both values, and the next call
     * here requests getGrantList(tab, 2). With no flag, or false, it only marks loading complete
     * so the footer stops.
     */
    public void loadGrantListMoreData(int tabIndex) {
        if (null == pageMap) {
            return;
        }
        // The null check on get is needed because unboxing a missing Boolean would throw.
        if (null != hasNextMap && null != hasNextMap.get(tabIndex)
                && hasNextMap.get(tabIndex)) {
            switch (tabIndex) {
                case 0:
                case 1:
                    getGrantList(tabIndex, pageMap.get(tabIndex));
                    break;
            }
        } else {
            XRefreshView xRefreshView = mHostActivity.getXRefreshView(tabIndex);
            xRefreshView.setLoadComplete(true);
        }
    }

    private void setUpTabView(int tabIndex, List<TransferWorkflow> pageData, long nextCursor, long total) {
        switch (tabIndex) {
            case 0:
                // nextCursor is the cursor that was requested, so 1 marks a first page whose data
                // replaces the list. Any other value appends.
                if (1L == nextCursor) {
                    toGrantsAdapter.setData(pageData, total);
                    toGrants = pageData;
                } else {
                    toGrants.addAll(pageData);
                }
                // An empty combined list shows the failure state with this tab's fixed empty
                // message instead of the list.
                if (toGrants.size() != 0) {
                    mHostActivity.setLoadSuccess(tabIndex);
                } else {
                    mHostActivity.setLoadFailure(tabIndex, "\u6682\u65e0\u8f6c\u51fa\u8bb0\u5f55");
                }
                toGrantsAdapter.notifyDataSetChanged();
                break;

            case 1:
                if (1L == nextCursor) {
                    beGrantsAdapter.setData(pageData, total);
                    beGrants = pageData;
                } else {
                    beGrants.addAll(pageData);
                }
                if (beGrants.size() != 0) {
                    mHostActivity.setLoadSuccess(tabIndex);
                } else {
                    mHostActivity.setLoadFailure(tabIndex, "\u6682\u65e0\u8f6c\u5165\u8bb0\u5f55");
                }
                beGrantsAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The page's own cursor and flag are stored before the view is updated, so a load-more
     * triggered afterwards uses the new cursor.
     */
    public void getGrantListSuccess(int tabIndex, long nextCursor, TransferWorkflowPage transferWorkflowPage, long total) {
        long nextCus = transferWorkflowPage.getNextCursor();
        boolean hasNext = transferWorkflowPage.isHasNext();
        pageMap.put(tabIndex, nextCus);
        hasNextMap.put(tabIndex, hasNext);
        XRefreshView xRefreshView = mHostActivity.getXRefreshView(tabIndex);
        // Marking loading complete when no further page exists stops further pull-to-load requests
        // on this tab.
        if (!transferWorkflowPage.isHasNext()) {
            xRefreshView.setLoadComplete(true);
        } else {
            xRefreshView.setLoadComplete(false);
        }
        setUpTabView(tabIndex, transferWorkflowPage.getPageData(), nextCursor, total);
    }

    public void getGrantInfoFail(int tabIndex, String msg) {
        // The message passed in is shown as this tab's failure text.
        mHostActivity.setLoadFailure(tabIndex, msg);
    }

    @Override
    public void onItemClick(TransferWorkflow transferWorkflow) {
        // Null items are ignored, so only a real record opens the detail screen.
        if (null != transferWorkflow) {
            GlobalJumpUtil.launchTransferInfo(mHostActivity, transferWorkflow);
        }
    }
}
