/*
 * Shows an editable clipboard of at most eight text slots. Saved text lives in database rows, and
 * each slot's creation time lives in shared preferences under the keys new_clip_board_item_0 to
 * _7. initData merges both sources through getData into a list sorted newest first. ClipDataItem
 * rows call back into updateItem, deleteItem and copyTextItem when the user edits, removes or
 * picks an entry. The add button claims a free preference key through addItem, deleting an entry
 * frees its key again, and after each change the count label, add button, clear-all button and
 * empty view are refreshed from the adapter.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.base.utils.KeyboardUtils;
import com.baidu.bcpoem.base.widget.LinearItemDecoration;
import com.baidu.bcpoem.base.widget.NoTouchRecyclerView;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.room.entity.ClipboardEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.ClipDataItem;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as the item callback for every ClipDataItem row it creates, so row edits arrive in this
 * dialog's methods.
 */
public class NewClipboardDialog extends BaseDialog implements ClipDataItem.ItemAction {

    /**
     * Caps both the number of rows shown and the number of preference keys scanned; the add button
     * hides once the adapter reaches it.
     */
    private static final int MAX_COUNT = 8;
    @BindView(R.id.rv_list)
    public NoTouchRecyclerView mRvList;
    @BindView(R.id.tv_clipboard_size)
    public TextView mTvClipCount;
    @BindView(R.id.tv_all_clear)
    public TextView mTvAllClear;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.ll_empty)
    public LinearLayout mLLEmpty;
    /**
     * Holds the same ClipboardEntity objects that updateItem and clearAllItem change in place;
     * null until initData runs.
     */
    private BaseRvAdapter<ClipboardEntity> mAdapter;
    /**
     * Receives the text of a row the user picks to copy; if it is null, picking a row only hides
     * the keyboard.
     */
    private NewClipboardCallback mCallback;

    @Override
    public int getContentLayoutId() {
        return R.layout.device_dialog_clipboard;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager and row spacing are set only when a context is attached.
        if (getContext() != null) {
            mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvList.addItemDecoration(new LinearItemDecoration(1, 28, 0));
        }
        mRvList.setScrollable(false);
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the background first only ends an active text edit; a later tap, with
                // no EditText focused, dismisses the dialog.
                if (!clearEditFocus()) {
                    dismiss();
                }
            }
        });
        // Runs after the list is set up, since initData sets the adapter on mRvList.
        initData();
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.device_dialog_bg)));
        }
    }

    @Override
    public void setWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @OnClick({R.id.iv_add, R.id.tv_all_clear})
    public void onClick(View v) {
        // Ignores a tap that ClickUtil reports as too soon after the previous one, on top of the
        // debouncing the bound listeners already do.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.iv_add) {
            hideKeyboard();
            clearEditFocus();
            // A slot is created only below MAX_COUNT; addItem can still return null when all eight
            // preference keys already hold a time, and then nothing is added.
            if (mAdapter != null && mAdapter.getItemCount() < MAX_COUNT) {
                ClipboardEntity clipboardEntity = addItem();
                if (clipboardEntity != null) {
                    // New slots go to position 0 so the newest stays on top, matching the
                    // descending sort in getData; an empty adapter just appends.
                    if (mAdapter.getItemCount() == 0) {
                        mAdapter.addItem(clipboardEntity);
                    } else {
                        mAdapter.addItem(0, clipboardEntity);
                    }
                    showAndCheckCount();
                    controlEmptyShow();
                }
            }
        } else if (v.getId() == R.id.tv_all_clear) {
            hideKeyboard();
            // Clearing goes through a confirmation dialog: the first button only closes it, and
            // the second closes it and clears every slot.
            MessageDialogConfig config = new MessageDialogConfig()
                    .setTitle("清空剪贴板")
                    .setContent("确定清空剪贴板中的所有信息？")
                    .setBtnText1("取消")
                    .setBtnText2("确定");
            new DialogHelper<>(DialogStyleUtils.getDefaultStyle2MessageDialog(SingletonHolder.application, config),
                    new MessageTemplate())
                    .setListener1(new DialogBasic.DialogButtonClickListener() {
                        @Override
                        public void click(BaseDialog dialog, View v) {
                            dialog.dismiss();
                        }
                    })
                    .setListener2(new DialogBasic.DialogButtonClickListener() {
                        @Override
                        public void click(BaseDialog dialog, View v) {
                            dialog.dismiss();
                            if (mAdapter != null) {
                                clearAllItem();
                                clearEditFocus();
                            }
                        }
                    })
                    .show(getActivity());
        }
    }

    /**
     * Persists an edited row. A stored row (id above zero) is deleted when its text is emptied and
     * updated otherwise, and an unsaved row is inserted only once it has text. Returns true only
     * in the delete case, where the clear-all button is left as it is; every other path refreshes
     * that button and returns false. Example: a new slot typed with "abc" is inserted, then its id
     * is looked up so later edits update that row.
     */
    @Override
    public boolean updateItem(ClipboardEntity bean, int position) {
        String copyText = bean.getContent();
        if (bean.getId() > 0) {
            if (TextUtils.isEmpty(copyText)) {
                DataManager.instance().dbFetcher().deleteClipboardById(SingletonHolder.application, bean.getId());
                return true;
            } else {
                DataManager.instance().dbFetcher().updateClipboardContent(SingletonHolder.application, bean.getId(), copyText);
            }
        } else if (!TextUtils.isEmpty(copyText)) {
            DataManager.instance().dbFetcher().insertClipboard(SingletonHolder.application, bean);
            // The new id is found again by this slot's creation time together with its content, so
            // another row holding the same text is not taken for this one.
            long createTime = bean.getCreate_time();
            for (ClipboardEntity queryClipboard : getClipData()) {
                if (queryClipboard.getCreate_time() == createTime
                        && copyText.equals(queryClipboard.getContent())) {
                    bean.setId(queryClipboard.getId());
                    break;
                }
            }
        }
        // Any text makes clear-all visible at once; empty text needs a scan of all rows, since
        // another row may still hold text.
        if (!TextUtils.isEmpty(copyText)) {
            mTvAllClear.setVisibility(View.VISIBLE);
        } else {
            controlAllClearShow();
        }
        return false;
    }

    /**
     * Removes a row everywhere: its database row by id, its slot time in preferences through
     * deleteItem(long), and its adapter position. It then refreshes the count, clear-all and empty
     * views.
     */
    @Override
    public void deleteItem(ClipboardEntity bean, int position) {
        DataManager.instance().dbFetcher().deleteClipboardById(SingletonHolder.application, bean.getId());
        // Freeing the preference key lets addItem reuse it for a later slot.
        deleteItem(bean.getCreate_time());
        if (mAdapter != null) {
            mAdapter.removeItem(position);
            showAndCheckCount();
            controlAllClearShow();
            controlEmptyShow();
        }
    }

    @Override
    public ClipboardEntity getCopySelectedItem() {
        return null;
    }

    @Override
    public void copyTextItem(ClipboardEntity bean, int position) {
        hideKeyboard();
        if (mCallback != null) {
            mCallback.chooseCopyText(bean.getContent());
        }
    }

    /**
     * Loads the merged slot list and either creates the adapter, with each row a ClipDataItem
     * reporting back to this dialog, or swaps the data into the existing one. It then refreshes
     * the count, clear-all and empty views.
     */
    private void initData() {
        List<ClipboardEntity> dataList = getData();
        if (mAdapter == null) {
            mAdapter = new BaseRvAdapter<ClipboardEntity>(dataList) {
                @Override
                public AdapterItem<ClipboardEntity> onCreateItem(int viewType) {
                    return new ClipDataItem(NewClipboardDialog.this);
                }
            };
            mRvList.setAdapter(mAdapter);
        } else {
            mAdapter.setData(dataList);
        }
        showAndCheckCount();
        controlAllClearShow();
        controlEmptyShow();
    }

    /**
     * Builds the row list from at most eight database rows and the slot times saved in
     * preferences, then sorts it by creation time, newest first. With no saved times and no rows
     * it seeds three empty slots. With no saved times but some rows it saves each row's time as a
     * slot. With saved times it adds an empty row for each time that no database row has. Example:
     * rows at times 100 and 300 with saved times 100, 200, 300 give 300, 200 (empty), 100.
     */
    private List<ClipboardEntity> getData() {
        List<ClipboardEntity> result = getClipData();
        if (result.size() > MAX_COUNT) {
            result = result.subList(0, MAX_COUNT);
        }
        List<Long> localCache = new ArrayList<>();
        for (int i = 0; i < MAX_COUNT; i++) {
            // Unset keys read as 0 and are skipped, so localCache holds only occupied slots.
            long date = (Long) CCSPUtil.get(SingletonHolder.application, "new_clip_board_item_" + i, 0L);
            if (date > 0) {
                localCache.add(date);
            }
        }
        if (localCache.size() == 0) {
            if (result.size() == 0) {
                // Example: now = 5000 stores 5000, 5001 and 5002 under keys 0, 1 and 2, and the
                // sort then lists 5002 first. The +1 and +2 keep the three times distinct, so each
                // slot can later be matched by time alone.
                long nowTime = System.currentTimeMillis();
                CCSPUtil.put(SingletonHolder.application, "new_clip_board_item_0", nowTime);
                result.add(createEmptyEntity(nowTime));

                long nowTime1 = nowTime + 1;
                CCSPUtil.put(SingletonHolder.application, "new_clip_board_item_1", nowTime1);
                result.add(0, createEmptyEntity(nowTime1));

                long nowTime2 = nowTime + 2;
                CCSPUtil.put(SingletonHolder.application, "new_clip_board_item_2", nowTime2);
                result.add(0, createEmptyEntity(nowTime2));
            } else {
                for (int i = 0; i < result.size(); i++) {
                    if (i >= MAX_COUNT) {
                        break;
                    }
                    ClipboardEntity clipboard = result.get(i);
                    // Adopts existing rows as slots: key i gets the creation time of row i.
                    CCSPUtil.put(SingletonHolder.application, "new_clip_board_item_" + i, clipboard.getCreate_time());
                }
            }
        } else {
            if (result.size() == 0) {
                for (long date : localCache) {
                    result.add(createEmptyEntity(date));
                }
            } else {
                for (long date : localCache) {
                    // Only times missing from the database become empty rows, so a saved row is
                    // not listed twice.
                    if (checkDiffTime(result, date)) {
                        result.add(createEmptyEntity(date));
                    }
                }
            }
        }
        // Descending order by creation time puts the newest slot at position 0, where onClick also
        // inserts new ones.
        Collections.sort(result, new Comparator<ClipboardEntity>() {
            @Override
            public int compare(ClipboardEntity o1, ClipboardEntity o2) {
                Long o1Value = o1.getCreate_time();
                Long o2Value = o2.getCreate_time();
                return o2Value.compareTo(o1Value);
            }
        });
        return result;
    }

    /**
     * Returns true when no entry in the list has exactly this creation time, meaning the slot has
     * no saved row.
     */
    private boolean checkDiffTime(List<ClipboardEntity> clipboards, long localDate) {
        boolean result = true;
        for (ClipboardEntity clipboard : clipboards) {
            if (clipboard.getCreate_time() == localDate) {
                result = false;
                break;
            }
        }
        return result;
    }

    private List<ClipboardEntity> getClipData() {
        return DataManager.instance().dbFetcher().queryClipboardAll(SingletonHolder.application);
    }

    /**
     * Shows the count as n out of MAX_COUNT and hides the add button once the adapter holds
     * MAX_COUNT rows. With no adapter the count reads 0 and the button is left unchanged.
     */
    private void showAndCheckCount() {
        mTvClipCount.setText(String.format("剪贴板（%s/%s）", mAdapter != null ? mAdapter.getItemCount() : 0, MAX_COUNT));
        if (mAdapter != null) {
            if (mAdapter.getItemCount() < MAX_COUNT) {
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clear-all is shown only while at least one row has non-empty text; with no adapter it is
     * hidden.
     */
    private void controlAllClearShow() {
        boolean hidden = true;
        if (mAdapter != null) {
            for (ClipboardEntity clipboard : mAdapter.getData()) {
                if (!TextUtils.isEmpty(clipboard.getContent())) {
                    hidden = false;
                    break;
                }
            }
        }
        mTvAllClear.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * The empty view is shown when there is no adapter or the adapter has no rows, and hidden
     * otherwise.
     */
    private void controlEmptyShow() {
        boolean hidden = mAdapter == null || mAdapter.getItemCount() == 0;
        mLLEmpty.setVisibility(hidden ? View.VISIBLE : View.GONE);
    }

    /**
     * Empties every row in place, resets its id to 0 so a later edit inserts a fresh database row,
     * drops the whole clipboard table and redraws the list. The slot times in preferences are
     * kept, so the same number of empty rows stays and comes back on the next load.
     */
    public void clearAllItem() {
        if (mAdapter != null) {
            List<ClipboardEntity> clipboards = mAdapter.getData();
            for (int i = 0, len = clipboards.size(); i < len; i++) {
                ClipboardEntity clipboard = clipboards.get(i);
                clipboard.setId(0);
                clipboard.setContent("");
            }
            DataManager.instance().dbFetcher().deleteClipboardTable(SingletonHolder.application);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true only when an EditText inside the root view had focus and that focus was
     * cleared; callers take false to mean nothing was being edited.
     */
    private boolean clearEditFocus() {
        boolean result = false;
        if (mRootView != null) {
            View focusEdit = mRootView.findFocus();
            if (focusEdit instanceof EditText) {
                mRootView.clearFocus();
                result = true;
            }
        }
        return result;
    }

    /**
     * Claims the first preference key with no saved time by storing the current time there, and
     * returns an empty row with that time. Returns null when all MAX_COUNT keys are taken.
     * Example: with keys 0 and 1 set and key 2 unset, key 2 gets the current time.
     */
    private ClipboardEntity addItem() {
        ClipboardEntity entity = null;
        for (int i = 0; i < MAX_COUNT; i++) {
            long date = (Long) CCSPUtil.get(SingletonHolder.application, "new_clip_board_item_" + i, 0L);
            if (date == 0) {
                long nowTime = System.currentTimeMillis();
                CCSPUtil.put(SingletonHolder.application, "new_clip_board_item_" + i, nowTime);
                entity = createEmptyEntity(nowTime);
                break;
            }
        }
        return entity;
    }

    /**
     * Clears the first preference key whose saved time equals the given creation time; nothing
     * changes if none matches.
     */
    private void deleteItem(long currentTime) {
        for (int i = 0; i < MAX_COUNT; i++) {
            long date = (Long) CCSPUtil.get(SingletonHolder.application, "new_clip_board_item_" + i, 0L);
            if (date == currentTime) {
                CCSPUtil.remove(SingletonHolder.application, "new_clip_board_item_" + i);
                break;
            }
        }
    }

    /**
     * Hides the soft keyboard for the first list child that has focus; only children currently
     * attached to the RecyclerView are checked.
     */
    private void hideKeyboard() {
        int count = mRvList.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = mRvList.getChildAt(i);
            if (view.hasFocus()) {
                KeyboardUtils.hideSoftInput(SingletonHolder.application, view);
                break;
            }
        }
    }

    /**
     * Creates an unsaved row that carries only its creation time, which is the value used to match
     * it to a preference slot.
     */
    private ClipboardEntity createEmptyEntity(long currentTime) {
        ClipboardEntity entity = new ClipboardEntity();
        entity.setCreate_time(currentTime);
        return entity;
    }

    public void setCallback(NewClipboardCallback mCallback) {
        this.mCallback = mCallback;
    }

    public interface NewClipboardCallback {
        void chooseCopyText(String copyText);
    }

}
