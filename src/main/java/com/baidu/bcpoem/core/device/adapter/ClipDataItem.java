/*
 * Drives one editable row of a clipboard history list backed by ClipboardEntity records.
 * initItemViews keeps the row view and creates the paste popup and clipboard manager, and
 * onSetViews then wires the listeners. onUpdateViews stores the current entity and position as
 * view tags, which the listeners read back at event time. Edits, copies and deletions are reported
 * through the ItemAction callbacks. Swiping opens a menu that fades and disables the copy icon,
 * and focus switches the field between a read-only ellipsized view and keyboard editing.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.base.utils.KeyboardUtils;
import com.baidu.bcpoem.base.utils.NotchSizeUtil;
import com.baidu.bcpoem.base.widget.swipemenu.SwipeMenuLayout;
import com.baidu.bcpoem.base.widget.swipemenu.SwipeMenuView;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.db.room.entity.ClipboardEntity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.widget.ClipPopupWindow;
import com.baidu.bcpoem.core.device.widget.CursorEditText;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class ClipDataItem implements AdapterItem<ClipboardEntity> {
    @BindView(R.id.et_list_content)
    public CursorEditText etText;
    @BindView(R.id.iv_copy)
    public ImageView ivCopy;
    @BindView(R.id.tv_delete)
    public TextView mTvDelete;
    @BindView(R.id.tv_clear)
    public TextView mTvClear;
    @BindView(R.id.sm_layout)
    public SwipeMenuLayout mSmLayout;

    /**
     * Row root view, also used as the store for the bound entity and position tags.
     */
    private View mItemView;

    private ClipPopupWindow popupWindow;
    private ClipboardManager manager;


    @Override
    public int getLayoutResId() {
        return R.layout.device_item_clip_data;
    }

    /**
     * May be null, in which case edits, copies and deletions are not reported to anyone.
     */
    private ItemAction action;
    /**
     * The field's own key listener, saved so editing can be switched off by setting null and
     * restored when the field gains focus.
     */
    private KeyListener keyListener;

    public ClipDataItem(ItemAction action) {
        this.action = action;
    }

    /**
     * Callbacks to the owner of the list; when updateItem returns true, the row blanks its entity
     * to id 0 and empty content.
     */
    public interface ItemAction {
        ClipboardEntity getCopySelectedItem();

        void deleteItem(ClipboardEntity item, int position);

        boolean updateItem(ClipboardEntity item, int position);

        void copyTextItem(ClipboardEntity item, int position);
    }

        /**
         * Runs once per row after initItemViews, whose popup it uses; listeners read entity and
         * position from the tags at event time, so they stay valid as the row is rebound.
         */
        @Override
        public void onSetViews() {
            keyListener = etText.getKeyListener();
            mSmLayout.setOnMenuScrollListener(new SwipeMenuLayout.OnMenuScrollListener() {
                @Override
                public void menuScroll(SwipeMenuLayout swipeMenuLayout, SwipeMenuView swipeMenuView, int scrollX, int scrollY) {
                    // Alpha falls as the menu opens: scrollX 0 gives 1, half the menu width gives
                    // 0.5, the full width gives 0; the clamp covers over-scroll past either end.
                    float percent = 1 - Math.abs(scrollX) / (float) swipeMenuView.getWidth();
                    if (percent > 1) {
                        percent = 1F;
                    } else if (percent < 0) {
                        percent = 0F;
                    }
                    ivCopy.setAlpha(percent);
                }
            });
            mSmLayout.setOnMenuOpenChangeListener(new SwipeMenuLayout.OnMenuOpenChangeListener() {
                @Override
                public void menuOpenChange(boolean isOpen) {
                    // While the menu is open, both the field and the copy icon are disabled; on
                    // close, copy returns only if there is text.
                    ivCopy.setEnabled(!isOpen && etText.length() > 0);
                    etText.setEnabled(!isOpen);
                }
            });

            etText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change is pushed to the owner at once, after the tagged entity's
                    // content is updated in place.
                    ivCopy.setEnabled(s.length() > 0);
                    if (action != null) {
                        try {
                            int position = (int) mItemView.getTag(R.id.device_position);
                            ClipboardEntity item = (ClipboardEntity) mItemView.getTag(R.id.device_data);
                            item.setContent(s.toString());
                            boolean isDouble = action.updateItem(item, position);
                            // A true result blanks the entity (id 0, empty content) and stores it
                            // back in the tag.
                            if (isDouble) {
                                item.setId(0);
                                item.setContent("");
                                mItemView.setTag(R.id.device_data, item);
                            }
                        } catch (Exception e) {
                            // Any failure, such as a missing tag or a bad cast, is only printed,
                            // so that edit is not reported.
                            SystemPrintUtil.out(e.getMessage());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            etText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    etText.setLongClickTriggered(true);
                    return true;//不回调onClick
                }
            });

            // Read once and captured by both touch-up handlers; letter spacing is in ems, so
            // values below 1 become 0 after the int cast.
            float letterSpacing = etText.getLetterSpacing();
            Rlog.d("EditText","letterSpacing: "+letterSpacing);

            etText.setClickActionUpListener(new CursorEditText.OnClickActionUpListener() {
                @Override
                public void onLongClickActionUp(float x, float y) {

                    Rlog.d("EditText","onLongClickActionUp: "+x+", "+y);

                    int scrollXOffset = etText.getScrollX();

                    LogHelper.logPrefixed("scrollview offset: ", scrollXOffset, "EditText");
                    // Turns touch x into a text offset by adding the horizontal scroll and
                    // subtracting 44dp, e.g. x 300px, scroll 50px, 44dp as 132px at 3x density
                    // gives 218px.
                    int targetSelection = etText.findTargetSelection((int) letterSpacing + scrollXOffset + (int) x - DpToPxUtil.dip2px(SingletonHolder.application,44));
                    LogHelper.logPrefixed("targetSelection: ", targetSelection, "EditText");

                    etText.setSelection(targetSelection);

                    //显示粘贴弹窗
                    if (ClipDataItem.this.manager == null) {
                        return;
                    }
                    // The paste popup only appears when the clipboard's first item holds text;
                    // otherwise the long press just moves the cursor.
                    ClipData clipData = ClipDataItem.this.manager.getPrimaryClip();
                    if (clipData == null || clipData.getItemCount() <= 0 || clipData.getItemAt(0) == null || clipData.getItemAt(0).getText() == null) {
                        return;
                    }
                    int locations[] = new int[2];
                    etText.getLocationOnScreen(locations);

                    // At offset 0 x becomes the field's left screen edge plus padding, and at the
                    // end offset it becomes the last character's x plus 44dp; other offsets keep
                    // the touch x.
                    if (targetSelection==0){
                        //起始位置
                        x = locations[0] + etText.getPaddingStart();
                    }else if (targetSelection==etText.length()){
                        //最后位置
                        x = etText.getLastSelectionX((int) (scrollXOffset + letterSpacing)) + DpToPxUtil.dip2px(SingletonHolder.application,44);
                    }

                    int halfWidth = ClipDataItem.this.popupWindow.getWidth() / 2;
                    int height = ClipDataItem.this.popupWindow.getHeight();
                    // The popup's top sits one popup height above the field's screen top, less the
                    // status bar height when the notch check returns true.
                    int yoff = locations[1] - height - (NotchSizeUtil.hasNotchInHuaWei(SingletonHolder.application) ? DisplayUtil.getStatusBarHeight(SingletonHolder.application) : 0);
                    // Shifting left by half the popup width centres it on x.
                    ClipDataItem.this.popupWindow.showAtLocation(etText, Gravity.NO_GRAVITY, (int) x - halfWidth, yoff);
                }

                @Override
                public void onShortClickActionUp(float x, float y) {
                    Rlog.d("EditText","onShortClickActionUp: "+x+", "+y);

                    int scrollXOffset = etText.getScrollX();

                    LogHelper.logPrefixed("scrollview offset: ", scrollXOffset, "EditText");
                    // A short tap only moves the cursor, using the same offset formula as a long
                    // press, and shows no popup.
                    int targetSelection = etText.findTargetSelection((int) letterSpacing + scrollXOffset + (int) x - DpToPxUtil.dip2px(SingletonHolder.application,44));
                    LogHelper.logPrefixed("targetSelection: ", targetSelection, "EditText");

                    etText.setSelection(targetSelection);

                }
            });

            etText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus restores read-only display (no key listener, ellipsized,
                    // keyboard hidden) and re-enables swiping; gaining focus reverses each step so
                    // the menu cannot open while editing.
                    if (!hasFocus) {
                        mSmLayout.setSwipeEnable(true);
                        etText.setKeyListener(null);
                        etText.setEllipsize(TextUtils.TruncateAt.END);
                        KeyboardUtils.hideSoftInput(SingletonHolder.application, v);
                    } else {
                        mSmLayout.setSwipeEnable(false);
                        etText.setKeyListener(keyListener);
                        etText.setEllipsize(null);

                        KeyboardUtils.showSoftInput(SingletonHolder.application, v);
                    }
                }
            });

            // Tapping the popup pastes into this row's field.
            popupWindow.setOnClikcListener(v -> pasteClipboard(v));

        }

        @Override
        public void initItemViews(View convertView) {
            // Keeps the row view, creates one paste popup per row and gets the clipboard manager;
            // onSetViews depends on the popup created here.
            mItemView = convertView;
            popupWindow = new ClipPopupWindow(convertView.getContext());
            manager = (ClipboardManager) SingletonHolder.application.getSystemService(Context.CLIPBOARD_SERVICE);
        }

        @Override
        public void onUpdateViews(ClipboardEntity model, int position) {
            // Tags are refreshed on every bind so the listeners from onSetViews act on the current
            // entity and position.
            mItemView.setTag(R.id.device_data, model);
            mItemView.setTag(R.id.device_position, position);

            // Closes a menu left open while the row showed an earlier entry.
            if (mSmLayout.isMenuOpen()) {
                mSmLayout.smoothCloseMenu();
            }

            // setText fires the TextWatcher from onSetViews, so updateItem is also called here
            // with the content just bound.
            etText.setText(model.getContent());
            // Each bind starts read-only; editing is turned on only by focus.
            etText.setKeyListener(null);
            etText.setEllipsize(TextUtils.TruncateAt.END);
            ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (action != null) {
                        int position = (int) mItemView.getTag(R.id.device_position);
                        ClipboardEntity item = (ClipboardEntity) mItemView.getTag(R.id.device_data);
                        action.copyTextItem(item, position);
                    }
                }
            });

            mTvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (action != null) {
                        try {
                            int position = (int) mItemView.getTag(R.id.device_position);
                            ClipboardEntity item = (ClipboardEntity) mItemView.getTag(R.id.device_data);
                            // Closes the menu before reporting the deletion, then leaves the
                            // tagged entity blanked (id 0, empty content) until the row is
                            // rebound.
                            mSmLayout.smoothCloseMenu();
                            action.deleteItem(item, position);
                            item.setId(0);
                            item.setContent("");
                            mItemView.setTag(R.id.device_data, item);
                        } catch (Exception e) {
                            SystemPrintUtil.out(e.getMessage());
                        }
                    }
                }
            });

            mTvClear.setOnClickListener(new OnNotDoubleClickListener() {
                @Override
                public void onNotDoubleClick(View v) {
                    // Clearing goes through the TextWatcher, so the owner gets updateItem with
                    // empty content.
                    ClipDataItem.this.etText.setText("");
                    ClipDataItem.this.mSmLayout.smoothCloseMenu();
                }
            });

        }

    /**
     * Replaces the selection, or inserts at the cursor, with the first clip item's text and puts
     * the cursor after it, e.g. "abcd", selection 1 to 3, clip "XY" gives "aXYd" with cursor 3. An
     * empty clip shows a toast and keeps the popup open.
     */
    private void pasteClipboard(View v) {
        if (this.manager != null) {
            ClipData clipData = this.manager.getPrimaryClip();
            if (clipData == null || clipData.getItemCount() == 0) {
                ToastHelper.show("当前粘贴内容为空哟");
                return;
            }
            CharSequence oldStringText = etText.getText(); // 粘贴前整体字符
            CharSequence text = clipData.getItemAt(0).getText();
            if (text == null) {
                ToastHelper.show("当前粘贴内容为空哟");
                return;
            }

            //粘贴后指针位置
            int locatePosition = etText.getSelectionStart() + text.length();
            if (oldStringText != null) {
                //将当前条目选中文本进行替换
                etText.setText(String.format("%s%s%s", oldStringText.subSequence(0, etText.getSelectionStart()), text, oldStringText.subSequence(etText.getSelectionEnd(), etText.length())));
                //重新定位
                etText.setSelection(locatePosition);
            }
            // Reached whenever the clip had text, whether or not the field did.
            popupWindow.dismiss();
        }
    }

    // Entry point for the merged listener class.
    public static void onClipClick(ClipDataItem item, View v) {
        // Static route into pasteClipboard for the given row.
        item.pasteClipboard(v);
    }
}
