/*
 * Shows the user's device groups in a list and works in one of two modes read from the launching
 * intent. In select mode a tapped group goes back to the caller as the result. In move mode the
 * chosen group becomes the target for moving the passed cloud phones, after a confirmation dialog.
 * onCreate reads the extras and asks the presenter for groups; getGroupListSuccess stores them in
 * DeviceGlobalDataHolder and fills the adapter, whose items call back into clickGroupItem or
 * clickMoveGroup. A confirmed move goes through movePadsToGroup to the presenter, and
 * movePadToGroupSuccess flags home data for refresh, sets RESULT_OK and closes the page.
 */
package com.baidu.bcpoem.core.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.base.widget.LinearItemDecoration;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.PadMoveGroupItem;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.presenter.PadMoveGroupPresenter;
import com.baidu.bcpoem.core.device.presenter.impl.PadMoveGroupPresenterImp;
import com.baidu.bcpoem.core.device.view.PadMoveGroupView;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/***
 * 选择分组
 */
public class SelectGroupActivity extends BaseMvpActivity<PadMoveGroupPresenter> implements PadMoveGroupView, PadMoveGroupItem.Callback {

    /**
     * Mode values stored under KEY_PAGE_MODEL; the current mode is passed to every
     * PadMoveGroupItem built in onCreateItem.
     */
    public static final String SELECT_MODEL = "SELECT";

    public static final String MOVE_MODEL = "MOVE";

    public static final String KEY_USER_PAD_IDS="USER_PAD_IDS";

    public static final String KEY_PAGE_MODEL = "PAGE_STATE";

    /**
     * Only the select-mode factory puts this key; when it is absent onCreate falls back to 0.
     */
    public static final String KEY_SELECT_GROUP_ID = "SELECT_GROUP_ID";
    /**
     * 是否是从定位云手机过来的
     */
    public static final String KEY_IS_LOCATION_PAD="IS_LOCATION_PAD";

    /**
     * 选中pad个数
     */
    public static final String KEY_SELECT_PAD_NUM = "KEY_SELECT_PAD_NUM";

    @BindView(R.id.list)
    public RecyclerView mRecyclerView;

    /**
     * 当前页面状态：移动分组，选择分组，默认是选择
     */
    private String mPageMode = SELECT_MODEL;

    /**
     * 要移动的云手机列表
     */
    private ArrayList<GroupPadDetailBean> mUserPadIds;

    /**
     * 选择模式选择的分组id
     */
    private int mSelectGroupId = 0;

    /**
     * 选中的云手机数量
     */
    private int mSelectPadNum= 0;

    private BaseRvAdapter<GroupBean> mAdapter;

    /**
     * 是否是从定位云手机过来的
     */
    private boolean isLocationPad=false;

    /**
     * Builds a move-mode intent whose pad list is read back in onCreate; a null or empty list
     * makes the page finish itself there.
     */
    public static Intent getStartIntent(Context context, ArrayList<GroupPadDetailBean> userPadIds){
        Intent intent = new Intent(context,SelectGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_USER_PAD_IDS,userPadIds);
        bundle.putString(KEY_PAGE_MODEL,MOVE_MODEL);
        intent.putExtras(bundle);
        return intent;
    }


    /**
     * Builds a select-mode intent; no pad list is put, so mUserPadIds stays null in this mode and
     * the group id is handed to each list item.
     */
    public static Intent getStartIntent(Context context,int selectGroupId){
        Intent intent = new Intent(context,SelectGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SELECT_GROUP_ID,selectGroupId);
        bundle.putString(KEY_PAGE_MODEL,SELECT_MODEL);
        intent.putExtras(bundle);
        return intent;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.device_activity_pad_move_group;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setUpToolBar(R.id.title, "选择分组");

        if (getIntent() != null) {
            mUserPadIds = getIntent().getExtras().getParcelableArrayList(KEY_USER_PAD_IDS);
            mSelectGroupId = getIntent().getIntExtra(KEY_SELECT_GROUP_ID, 0);
            // Replaces the SELECT_MODEL default with whatever the intent carries; both factories
            // always put this key.
            mPageMode = getIntent().getStringExtra(KEY_PAGE_MODEL);
            // Neither factory puts this flag or the pad count, so they stay false and 0 unless the
            // caller adds them to the returned intent.
            isLocationPad = getIntent().getBooleanExtra(KEY_IS_LOCATION_PAD,false);
            mSelectPadNum = getIntent().getIntExtra(KEY_SELECT_PAD_NUM,0);
        }


        // The constant is on the left so a null mode compares false instead of throwing.
        if (MOVE_MODEL.equals(mPageMode)) {
            //移动模式下没有传入云手机则关闭页面
           if(mUserPadIds == null || mUserPadIds.isEmpty()){
                finish();
            }

        }


        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new LinearItemDecoration(1, 0, getResources().getColor(R.color.base_translucent)));
        // 加载数据
        if (mPresenter != null) {
            // The presenter answers through getGroupListSuccess or getGroupListError, which this
            // activity implements as PadMoveGroupView.
            mPresenter.getDevGroup();
        }

    }

    @Override
    public PadMoveGroupPresenter initPresenter() {
        return new PadMoveGroupPresenterImp();
    }

    @Override
    public void getGroupListSuccess(List<GroupBean> groupBeanList) {
        // 保存分组列表到全局数据
        DeviceGlobalDataHolder.instance().setGroupBeanList(groupBeanList);
        setAdapter(groupBeanList);

    }

    /**
     * 填充adapter数据
     */
    private void setAdapter(List<GroupBean> result) {
        // The first load creates the adapter and attaches it to the list; later loads only swap
        // its data.
        if (mAdapter == null) {
            mAdapter = new BaseRvAdapter<GroupBean>(result) {
                @Override
                public int getItemCount() {
                    return super.getItemCount();
                }

                @Override
                public int getItemViewType(int position) {
                    return super.getItemViewType(position);
                }

                @Override
                public AdapterItem<GroupBean> onCreateItem(int type) {
                    // One item type for every row; each item gets this activity as its callback
                    // plus the current mode and preselected group id.
                    return new PadMoveGroupItem(SelectGroupActivity.this, mPageMode, mSelectGroupId);
                }
            };
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(result);
        }
    }

    @Override
    public void getGroupListError(String msg) {
        ToastHelper.show(msg);
    }

    @Override
    public void clickMoveGroup(final GroupBean groupBean) {
        // 移动按钮
        final NewCommonDialog dialog = new NewCommonDialog();
        dialog.isContentCenter(true);
        dialog.setOkClickeListener(new NewCommonDialog.OkClickeListener() {
            @Override
            public void onOkClicked() {
                // 去移动
                movePadsToGroup(groupBean);

            }
        });
        // The message counts the pads being moved, e.g. 3 pads and group "A" read "Confirm moving
        // these 3 cloud phones into group A?"; only the OK button runs movePadsToGroup.
        String content =  String.format("确认将这%d台云手机移入到%s分组中？", mUserPadIds.size(), groupBean.getGroupName());
        openDialog(dialog, dialog.getArgumentsBundle("提示", content, null, null));

    }

    /**
     * Does nothing when no presenter is attached; otherwise sends all passed pads and the target
     * group and logs a click statistic. The outcome returns through movePadToGroupSuccess or
     * movePadToGroupFail.
     */
    private void movePadsToGroup(GroupBean groupBean){
        if(mPresenter!=null){
            mPresenter.movePadToGroup(mUserPadIds,groupBean);
            StatisticsHelper.statisticsStatInfo("click_moved_group_btn", null);
        }
    }

    @Override
    public void clickGroupItem(GroupBean groupBean) {
        // 点击子item
        Intent intent = new Intent();
        // The tapped group goes back under "selectGroupBean"; the cast picks the Parcelable
        // overload of putExtra.
        intent.putExtra("selectGroupBean", (Parcelable) groupBean);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void movePadToGroupSuccess(GroupBean groupBean) {
        ToastHelper.show(String.format("已成功移入%s分组", groupBean.getGroupName()));

        // Only when opened from a located cloud phone are the target group id and moved pads
        // saved, under keys prefixed by the stored user id (0 if none), e.g. user 42 gives
        // "42_key_select_dev_group_id".
        if(isLocationPad){
            // 记录选中的分组和需要刷新的定位云手机
            long userId = (long) CCSPUtil.get(this,"userId",0L);
            CCSPUtil.put(this,userId + "_key_select_dev_group_id",groupBean.getGroupId());
            CCSPUtil.put(this,userId + "_key_refresh_end_location_pad_id",mUserPadIds);
        }
        //刷新首页数据
        GlobalUtil.needRefreshPadGroupAndPad=true;
        // RESULT_OK carries no data here; the caller learns of the change from the refresh flag.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void movePadToGroupFail(String msg) {
        // On failure only the message is shown and the page stays open, so another group can be
        // picked.
        ToastHelper.show(msg);
    }

    // Entry point for the shared dialog listener class: the move was confirmed.
    public static void onGroupConfirmed(SelectGroupActivity activity, GroupBean groupBean) {
        // Same path as the dialog's OK button, so nothing is sent unless a presenter is attached.
        activity.movePadsToGroup(groupBean);
    }
}
