/*
 * Shows a list of quantity-tier prices in a RecyclerView and remembers one selected row by index.
 * setData replaces the list, and setSelectedIndex redraws only the old and new rows. Each row's
 * text is built from up to three lines: the quantity range, a per-day price, and a ¥-prefixed show
 * price. A tap only passes the tapped item to the registered listener and does not change the
 * selection, so the caller must call setSelectedIndex for the highlight to move.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.basic.helper.pay.AmountUtils;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.bean.SegmentPrice;

import java.util.ArrayList;
import java.util.List;

public class SegmentPriceAdapter extends RecyclerView.Adapter<SegmentPriceAdapter.SegmentPriceViewHolder> {

    private final List<SegmentPrice> data = new ArrayList<>();
    /**
     * -1 means nothing is selected, and getSelectedSegmentPrice then returns null.
     */
    private int selectedIndex = -1;
    private OnSegmentPriceClickListener listener;

    public void setData(List<SegmentPrice> data) {
        this.data.clear();
        if (data != null && !data.isEmpty()) {
            this.data.addAll(data);
        }
        // The selection survives a reload only if it is still in range. For example, index 3 with
        // a new list of 2 items is reset to -1.
        if (selectedIndex >= this.data.size()) {
            selectedIndex = -1;
        }
        notifyDataSetChanged();
    }

    /**
     * Any index is stored, but only in-range old and new rows are notified. An out-of-range index
     * leaves no row highlighted and makes getSelectedSegmentPrice return null.
     */
    public void setSelectedIndex(int selectedIndex) {
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        int previousIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        if (previousIndex >= 0 && previousIndex < getItemCount()) {
            notifyItemChanged(previousIndex);
        }
        if (this.selectedIndex >= 0 && this.selectedIndex < getItemCount()) {
            notifyItemChanged(this.selectedIndex);
        }
    }

    /**
     * Bounds-checked, so callers get null instead of an IndexOutOfBoundsException.
     */
    public SegmentPrice getItem(int position) {
        if (position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    public SegmentPrice getSelectedSegmentPrice() {
        return getItem(selectedIndex);
    }

    public void setOnSegmentPriceClickListener(OnSegmentPriceClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SegmentPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_item_segment_price, parent, false);
        return new SegmentPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SegmentPriceViewHolder holder, int position) {
        SegmentPrice segmentPrice = getItem(position);
        if (segmentPrice == null) {
            return;
        }
        holder.bind(segmentPrice, position == selectedIndex);
        // The click listener is set again on every bind because holders are recycled, and each
        // lambda captures the item of this bind.
        holder.itemView.setOnClickListener(v -> {
            notifyPriceClick(segmentPrice, v);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Delivers the item only when a listener is registered. The selection index is left untouched.
     */
    private void notifyPriceClick(SegmentPrice segmentPrice, View view) {
        if (listener != null) {
            listener.onSegmentPriceClick(segmentPrice);
        }
    }

    public interface OnSegmentPriceClickListener {
        void onSegmentPriceClick(SegmentPrice segmentPrice);
    }

    public static class SegmentPriceViewHolder extends RecyclerView.ViewHolder {

        private final TextView segmentPriceView;

        public SegmentPriceViewHolder(@NonNull View itemView) {
            super(itemView);
            segmentPriceView = itemView.findViewById(R.id.tv_segment_price);
        }

        /**
         * setSelected lets a state-based background react, while the text colour is switched by
         * hand between white and the grey resource.
         */
        public void bind(SegmentPrice segmentPrice, boolean isSelected) {
            segmentPriceView.setText(buildDisplayText(segmentPrice, segmentPriceView.getContext()));
            segmentPriceView.setSelected(isSelected);
            int textColorResId = isSelected ? android.R.color.white : R.color.basic_color_7a7777;
            segmentPriceView.setTextColor(androidx.core.content.ContextCompat.getColor(segmentPriceView.getContext(), textColorResId));
        }

        /**
         * Empty price text drops both price lines. Otherwise the lines are joined with newlines,
         * e.g. range, then price, then show price.
         */
        private String buildDisplayText(SegmentPrice segmentPrice, android.content.Context context) {
            String quantityText = buildRangeText(segmentPrice);
            String priceText = buildPriceText(segmentPrice, context);
            String originalPriceText = buildShowPriceText(segmentPrice);
            if (TextUtils.isEmpty(priceText)) {
                return quantityText;
            }
            if (TextUtils.isEmpty(originalPriceText)) {
                return quantityText + "\n" + priceText;
            }
            return quantityText + "\n" + priceText + "\n" + originalPriceText;
        }

        /**
         * Example: "1500" is digits only, so it goes through AmountUtils.fen2yuan. If that throws,
         * the raw digits are kept. The unit string is then appended and "/天" added.
         */
        private String buildPriceText(SegmentPrice segmentPrice, android.content.Context context) {
            String normalizedPrice = segmentPrice.getPrice();
            if (TextUtils.isEmpty(normalizedPrice)) {
                normalizedPrice = segmentPrice.getPrice();
            }
            if (TextUtils.isEmpty(normalizedPrice)) {
                return "";
            }
            // A digits-only price is an amount in fen
            if (TextUtils.isDigitsOnly(normalizedPrice)) {
                try {
                    normalizedPrice = AmountUtils.fen2yuan(normalizedPrice);
                } catch (Exception ignored) {
                }
            }
            // The unit resource is appended only when the text carries neither "元" nor "¥", so a
            // price that already includes a currency mark is not doubled.
            if (!normalizedPrice.contains("元") && !normalizedPrice.contains("¥")) {
                normalizedPrice = normalizedPrice + context.getString(R.string.transaction_segment_price_unit);
            }
            return normalizedPrice + "/天";
        }

        /**
         * Start 1 and end 10 give "1≤购买数量≤10". Start 5 and end 0 give "5≤购买数量". Start 10 and end 5
         * fall through to the bare "购买数量".
         */
        private String buildRangeText(SegmentPrice segmentPrice) {
            int start = segmentPrice.getStart();
            int end = segmentPrice.getEnd();
            if (start <= end) {
                return start + "≤购买数量≤" + end;
            }
            if (end <= 0 && start > 0) {
                return start + "≤购买数量";
            }
            if (start <= 0 && end > 0) {
                return "购买数量≤" + end;
            }
            return "购买数量";
        }

        /**
         * Falls back to the price when the show price is empty. Unlike buildPriceText, the value
         * is not converted from fen; it is only prefixed with ¥.
         */
        private String buildShowPriceText(SegmentPrice segmentPrice) {
            String originalPrice = segmentPrice.getShowPrice();
            if (TextUtils.isEmpty(originalPrice)) {
                originalPrice = segmentPrice.getPrice();
            }
            if (TextUtils.isEmpty(originalPrice)) {
                return "";
            }
            return "¥" + originalPrice;
        }
    }

    /**
     * Static hook that lets outside code trigger the private notifyPriceClick, with the same
     * effect as a tap.
     */
    public static void dispatchPriceClick(SegmentPriceAdapter adapter, SegmentPrice segmentPrice, View view) {
        adapter.notifyPriceClick(segmentPrice, view);
    }
}
