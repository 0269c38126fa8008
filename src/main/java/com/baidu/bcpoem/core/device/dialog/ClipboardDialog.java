/*
 * Shows a full-screen list of clipboard entries that come from an OnFunctionClickedListener, and
 * reports every user action back to that listener. initData asks the listener for the entries and
 * switches between the empty page and the list. It also writes the count into the title and
 * creates the adapter once, after which it only replaces the adapter's data. Each row is a swipe
 * menu: tapping the row picks its text, one button toggles its look state and another deletes it,
 * and both buttons call initData again. Views and the background-tap dismissal are wired up by
 * ClipboardDialog_ViewBinding.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.base.widget.LinearItemDecoration;
import com.baidu.bcpoem.base.widget.NoTouchRecyclerView;
import com.baidu.bcpoem.basic.ImageColorUtils;
import com.baidu.bcpoem.basic.data.db.room.entity.ClipboardEntity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.base.widget.swipemenu.SwipeMenuLayout;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ClipboardDialog extends BaseDialog {

    /**
     * Receives every refresh, clean and row event; when it is unset, initData shows an empty list
     * and row actions reach no one.
     */
    private OnFunctionClickedListener functionClickedListener;
    /**
     * Created on the first initData call and reused afterwards, so later refreshes only swap its
     * data.
     */
    private BaseRvAdapter<ClipboardEntity> mAdapter;
    /**
     * Set in onAttach; initBefore and the row icons read resources through it.
     */
    private Context mContext;

    /**
     * Returns an empty Bundle: the dialog takes no arguments and gets all its data from the
     * listener.
     */
    public Bundle getArgumentsBundle() {
        return new Bundle();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_dialog_list;
    }

    @Override
    public void initBefore() {
        // The no-title feature is requested before any content is added, as the window API
        // requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.device_dialog_bg)));
        }

    }

    @BindView(R.id.tv_title_num)
    public TextView tvTitle;

    @BindView(R.id.tv_clean)
    public ImageView tvClean;

    @BindView(R.id.ll_layout_dialog)
    public LinearLayout llLayout;

    @BindView(R.id.ll_page_vacancy)
    public LinearLayout llvacancy;

    @BindView(R.id.rv_list)
    public NoTouchRecyclerView mRvList;

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initOrRestoreState(Bundle mBundle) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout manager and divider are only attached while a context is available; initData
        // runs either way.
        if (getContext() != null) {
            mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
            mRvList.addItemDecoration(new LinearItemDecoration(RecyclerView.VERTICAL, 28, 0));
        }
        mRvList.setScrollable(false);
        initData();
    }

    /**
     * Rebuilds the screen from listener data and is called again after look and delete actions.
     * With three entries, the vacancy page is hidden, the list is shown and the title reads 3/10.
     * The 10 is fixed text, and an empty list shows the vacancy page instead.
     */
    private void initData() {
        List<ClipboardEntity> dataList = new ArrayList<>();
        if (functionClickedListener != null) {
            dataList = functionClickedListener.onRefreshData();
        }
        if (dataList.size() == 0) {
            llvacancy.setVisibility(View.VISIBLE);
            llLayout.setVisibility(View.GONE);
        } else {
            llvacancy.setVisibility(View.GONE);
            llLayout.setVisibility(View.VISIBLE);
        }
        tvTitle.setText("近期复制或剪切过的文字（" + dataList.size() + "/10）");
        // The clean listener is replaced on every refresh; it only forwards the click, and the
        // dialog does not refresh itself afterwards.
        tvClean.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                if (functionClickedListener != null) {
                    functionClickedListener.onCleanClicked();
                }
            }
        });
        if (mAdapter == null) {
            mAdapter = new BaseRvAdapter<ClipboardEntity>(dataList) {

                @Override
                public AdapterItem<ClipboardEntity> onCreateItem(int type) {
                    return new AdapterItem<ClipboardEntity>() {

                        // These view fields belong to each item, so every row keeps its own
                        // views; row work reads them back through the listeners set in
                        // onUpdateViews.
                        public SwipeMenuLayout mItemView;

                        public TextView tvContent;
                        public ImageView mBtnRight, mBtnLook, mIvLook;

                        // Caches the child views of the SwipeMenuLayout row root and tints the
                        // delete icon once per created item.
                        @Override
                        public void initItemViews(View itemRootView) {
                            if (null == itemRootView) {
                                return;
                            }
                            mItemView = (SwipeMenuLayout) itemRootView;
                            tvContent = mItemView.findViewById(R.id.tv_list_content);
                            mBtnRight = mItemView.findViewById(R.id.tv_right_view);
                            mBtnLook = mItemView.findViewById(R.id.tv_look_view);
                            mIvLook = mItemView.findViewById(R.id.iv_look_status);
                            ImageColorUtils.setImageThemeColor(mBtnRight, R.drawable.device_delete_clipboard_red);
                        }

                        @Override
                        public void onSetViews() {

                        }

                        @Override
                        public void onUpdateViews(ClipboardEntity model, int position) {
                            if (null == model) {
                                return;
                            }
                            if (null == mItemView) {
                                return;
                            }
                            tvContent.setText(model.getContent());
                            if (model.getIsLock() == 1) {
                                mIvLook.setVisibility(View.VISIBLE);
                                mBtnLook.setImageDrawable(mContext.getResources().getDrawable(R.drawable.device_clipboard_no_look_icon));
                            } else {
                                mBtnLook.setImageDrawable(mContext.getResources().getDrawable(R.drawable.device_clipboard_look_icon));
                                mIvLook.setVisibility(View.INVISIBLE);
                            }
                            // Tapping the row body hands its text to onChooseClicked.
                            mItemView.setOnClickListener(new OnNotDoubleClickListener() {
                                @Override
                                public void onNotDoubleClick(View v) {
                                    if (functionClickedListener != null) {
                                        functionClickedListener.onChooseClicked(model.getContent());
                                    }
                                }
                            });
                            mBtnRight.setOnClickListener(new OnNotDoubleClickListener() {
                                @Override
                                public void onNotDoubleClick(View v) {
                                    // The menu is closed and the list refreshed before the lock
                                    // check. A locked entry therefore still refreshes but only
                                    // gets a toast and is never passed to onDeleteClicked.
                                    mItemView.smoothCloseMenu();
                                    initData();
                                    if (model.getIsLock() == 1) {
                                        ToastHelper.show("请先解锁被锁定的内容");
                                        return;
                                    }
                                    if (functionClickedListener != null) {
                                        functionClickedListener.onDeleteClicked(model.getContent());
                                    }
                                }
                            });

                            mBtnLook.setOnClickListener(new OnNotDoubleClickListener() {
                                @Override
                                public void onNotDoubleClick(View v) {
                                    // Unlike delete, the listener runs before initData, so the
                                    // refresh reads data after the listener has handled the look
                                    // change.
                                    mItemView.smoothCloseMenu();
                                    if (functionClickedListener != null) {
                                        functionClickedListener.onLookClicked(model.getContent());
                                    }
                                    initData();
                                }
                            });
                        }

                        @Override
                        public int getLayoutResId() {
                            return R.layout.device_item_switch_dialog_list;
                        }
                    };
                }
            };
        } else {
            // On refresh the existing adapter gets the new list; setAdapter below is still called
            // each time.
            mAdapter.setData(dataList);
        }
        mRvList.setAdapter(mAdapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Only the background view has an action, which is to dismiss; the other bound ids are
     * consumed without effect.
     */
    @OnClick({R.id.tv_title_num, R.id.img_empty, R.id.tv_empty_message, R.id.clipboard_bg})
    public void onViewClicked(View view) {
        // ClickUtil adds a second debounce on top of the DebouncingOnClickListener used by the
        // binding.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_title_num) {
        } else if (id == R.id.img_empty) {
        } else if (id == R.id.tv_empty_sub_message) {
        } else if (id == R.id.tv_empty_message) {
        } else if (id == R.id.clipboard_bg) {
            dismiss();
        }
    }

    @Override
    public void setWindow() {
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Stretches the window to fill the screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 功能键点击事件监听
     */
    public interface OnFunctionClickedListener {

        /**
         * Called on every initData, so its result is what the dialog shows after each action.
         */
        List<ClipboardEntity> onRefreshData();

        void onCleanClicked();

        /**
         * The look, delete and choose callbacks receive only the entry's text, not the entity.
         */
        void onLookClicked(String content);

        void onDeleteClicked(String content);

        void onChooseClicked(String content);


    }

    /**
     * Must be set before onActivityCreated for the first list to be filled; later changes take
     * effect on the next refresh.
     */
    public void setOnFunctionClickedListener(OnFunctionClickedListener listener) {
        functionClickedListener = listener;
    }
}
