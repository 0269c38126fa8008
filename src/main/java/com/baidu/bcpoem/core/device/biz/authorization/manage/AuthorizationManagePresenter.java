/*
 * Drives two paged tabs of authorization lists, position 0 and position 1, each with its own
 * backing list and adapter. initAdapter must run for a tab before its results arrive, since
 * setUpTabView writes into that tab's adapter. getGrantListData resets a tab to page 1 and asks
 * the model; the model calls back getGrantListSuccess or getGrantInfoFail. Success stores the next
 * cursor and a has-next flag per tab in two maps, and loadGrantListMoreData reads them to request
 * the following page.
 */
package com.baidu.bcpoem.core.device.biz.authorization.manage;

import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.core.transaction.widget.XRefreshCompatRecyclerView;
import com.baidu.bcpoem.basic.bean.AuthorizationInfoListBean;
import com.baidu.bcpoem.basic.bean.AuthorizationListBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.activity.AuthorizationManageActivity;
import com.baidu.bcpoem.core.device.activity.AuthorizationPadActivity;
import com.baidu.bcpoem.core.device.adapter.AuthorizationManageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthorizationManagePresenter extends BaseActBizPresenter<AuthorizationManageActivity, AuthorizationMangeModel> {

    /**
     * The adapters are built over these lists, but a page-1 result replaces the field with the
     * response list, which setData also receives.
     */
    private List<AuthorizationInfoListBean> toGrants = new ArrayList<>();
    private List<AuthorizationInfoListBean> beGrants = new ArrayList<>();

    private AuthorizationManageAdapter toGrantsAdapter;
    private AuthorizationManageAdapter beGrantsAdapter;

    /**
     * Per tab position, the next page to request: reset to 1 on refresh, then set from the cursor
     * in each success response.
     */
    private Map<Integer, Long> pageMap = new HashMap<>();
    /**
     * Per tab position, whether the last response reported more pages; absent until the first
     * success, which load-more treats as no more pages.
     */
    private Map<Integer, Boolean> hasNextMap = new HashMap<>();

    @Override
    public AuthorizationMangeModel getBizModel() {
        return new AuthorizationMangeModel();
    }

    /**
     * 加载授权列表
     */
    public void getGrantListData(int position) {
        // Any other position is ignored, so only the two tabs ever load.
        if (position == 0 || position == 1){
            LogHelper.logPrefixed("getGrantListData ：",position,"Authorization");
            pageMap.put(position, 1L);
            getGrantList(position, 1);
        }
    }

    /**
     * 获取授权列表
     */
    private void getGrantList(int position, long page) {
        // With no model, nothing is requested and no success or failure callback follows.
        if (mModel == null) {
            return;
        }

        // Tab 0 requests list type 1 and tab 1 requests type 2; the tab's own refresh view is
        // passed so the model can hand it to its observer.
        if (position == 0) {
            mModel.getGrantInfoList((XRefreshView)mHostActivity.mContentViews
                    .get(position).findViewById(
                    R.id.x_refresh_container), 1, page, position);
        } else if (position == 1) {
            mModel.getGrantInfoList((XRefreshView)mHostActivity.mContentViews
                    .get(position).findViewById(
                    R.id.x_refresh_container), 2, page, position);
        }
    }

    /**
     * 获取授权列表成功
     */
    public void getGrantListSuccess(int position, long page, AuthorizationListBean response, long time) {

        // The model sets nextCursor to page+1 before calling here, so after page 1 the map holds
        // 2.
        pageMap.put(position, response.getNextCursor());
        hasNextMap.put(position,response.isHasNext());

        XRefreshView xRefreshView = mHostActivity.getXRefreshView(position);

        // Marks loading complete when no further pages exist and clears that mark otherwise, so
        // pulling up works again after a refresh.
        if (!response.isHasNext()){
            xRefreshView.setLoadComplete(true);
        }else {
            xRefreshView.setLoadComplete(false);
        }

        // The requested page, not the stored cursor, decides in setUpTabView whether the data
        // replaces or extends the list.
        setUpTabView(position, response.getPageData(), page, time);
    }

    /**
     * 设置tab view
     */
    private void setUpTabView(int position, List<AuthorizationInfoListBean> data, long page, long time) {

        if (position == 0) {
            // On page 1 the response list is given to the adapter and becomes toGrants; later
            // pages are appended to that same list object.
            if (1 == page) {
                toGrantsAdapter.setData(data, time);
                toGrants = data;
            } else {
                toGrants.addAll(data);
            }
            // An empty list after this update shows the tab's empty-state message instead of the
            // list.
            if (toGrants.size() != 0)
                mHostActivity.setLoadSuccess(position);
            else
                mHostActivity.setLoadFailure(
                        position, "暂无授权云手机哦");
            // Runs after either branch so the adapter redraws replaced or appended rows.
            toGrantsAdapter.notifyDataSetChanged();
        } else if (position == 1) {
            // Same replace-or-append rule as tab 0, applied to beGrants and its adapter.
            if (1 == page) {
                beGrantsAdapter.setData(data, time);
                beGrants = data;
            } else {
                beGrants.addAll(data);
            }
            if (beGrants.size() != 0)
                mHostActivity.setLoadSuccess(position);
            else
                mHostActivity.setLoadFailure(
                        position, "暂无被授权云手机哦");
            beGrantsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取授权列表失败
     */
    public void getGrantInfoFail(int position, String message) {
        // Shows the server message on the tab's failure view; pageMap and hasNextMap keep their
        // earlier values.
        mHostActivity.setLoadFailure(
                position, message);
    }

    /**
     * 初始化适配器
     */
    public void initAdapter(int position) {
        // Expects the tab's content view to exist and contain the list and x_refresh_container
        // views.
        XRefreshCompatRecyclerView recyclerView = (XRefreshCompatRecyclerView) mHostActivity.mContentViews
                .get(position).findViewById(R.id.list);
        // 1 为纵向布局
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(
                mHostActivity, 1, false));
        // Enables pull-up loading on the tab's refresh view and links the recycler view to that
        // view as its parent.
        mHostActivity.getXRefreshView(position).setPullLoadEnable(true);
        recyclerView.setParent(mHostActivity.getXRefreshView(position));
        if (position == 0) {
            toGrantsAdapter = new AuthorizationManageAdapter(mHostActivity, toGrants);
            recyclerView.setAdapter(toGrantsAdapter);
            toGrantsAdapter.setOnItemClickListener(new AuthorizationManageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String padId) {
                    // Item taps open the pad screen with request code 1000 for tab 0 and 1001 for
                    // tab 1, so the returned result tells the tabs apart.
                    mHostActivity.launchActivityForResult(AuthorizationPadActivity.getStartIntent(
                            mHostActivity, padId, false), 1000);
                }
            });
        } else if (position == 1) {
            beGrantsAdapter = new AuthorizationManageAdapter(mHostActivity, beGrants);
            recyclerView.setAdapter(beGrantsAdapter);
            beGrantsAdapter.setOnItemClickListener(new AuthorizationManageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String padId) {
                    mHostActivity.launchActivityForResult(AuthorizationPadActivity.getStartIntent(
                            mHostActivity, padId, false), 1001);
                }
            });
        }
    }

    /**
     * 加载更多数据
     */
    public void loadGrantListMoreData(int position) {
        if (pageMap == null) {
            return;
        }
        // A missing or false has-next entry marks the view complete and sends no request.
        if (hasNextMap == null || hasNextMap.get(position) == null || !hasNextMap.get(position)){
            mHostActivity.getXRefreshView(position).setLoadComplete(true);
            return;
        }
        if (position == 0 || position == 1) {
            // Requests the cursor saved by the last success, e.g. 2 after the first page and 3
            // after the second.
            getGrantList(position, pageMap.get(position));
        }
    }
}
