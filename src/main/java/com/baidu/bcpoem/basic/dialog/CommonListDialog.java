package com.baidu.bcpoem.basic.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-choice list at the bottom of the screen: the current choice is marked, a tap reports
 * the position to the listener and closes the list.
 */
public class CommonListDialog extends BaseDialog {

    private final List<String> lists = new ArrayList<>();
    /**
     * -1 means no row is marked; any position outside the list marks none either.
     */
    private int selectPosition = -1;
    private CommonListItemClickListener listener;

    public void setLists(List<String> lists) {
        // The items are copied, so later changes to the caller's list do not show. Null leaves the
        // list empty.
        this.lists.clear();
        if (lists != null) {
            this.lists.addAll(lists);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setCommonListItemClickListener(CommonListItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_dialog_common_list;
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Full screen width, anchored to the bottom edge.
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.gravity = Gravity.BOTTOM;
            window.setAttributes(wlp);
        }
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Rows are built from the list and selection as they stand when this runs. Later calls to
        // setLists or setSelectPosition do not rebuild them.
        LinearLayout listLayout = mRootView.findViewById(R.id.ll_common_list);
        for (int i = 0; i < lists.size(); i++) {
            final int position = i;
            TextView item = new TextView(mRootView.getContext());
            item.setText(lists.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(ContextCompat.getColor(mRootView.getContext(), i == selectPosition
                    ? R.color.basic_dialog_highlight : R.color.basic_text_common_black_color));
            // Each row is 50dp high, converted to pixels for the screen; at density 3 that is 150
            // px.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                    mRootView.getResources().getDisplayMetrics());
            item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            item.setOnClickListener(view -> onItemClicked(position));
            listLayout.addView(item);
        }
        // Cancel closes the list without calling the listener.
        mRootView.findViewById(R.id.cancel).setOnClickListener(view -> dismiss());
    }

    private void onItemClicked(int position) {
        selectPosition = position;
        // Dismissed before reporting. selectPosition changes, but the rows are not recoloured.
        dismiss();
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    public interface CommonListItemClickListener {
        void onItemSelected(int position);
    }
}
