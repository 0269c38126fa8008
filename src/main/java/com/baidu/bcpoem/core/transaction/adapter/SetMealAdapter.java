/*
 * Lists one page of goods packages in a ListView, with one row checked through
 * lastCheckedPosition. getView reuses a row when its tag holds a SetMenuViewHolder, fills it
 * through the SetMenuPresenter calls, and then applies the selected or unselected style. A tap
 * runs selectPosition, which moves the check, redraws every row and reports the item to the
 * listener. updateData swaps in new lists, resets the check to the first row, and scrolls to the
 * top on a page change.
 */
package com.baidu.bcpoem.core.transaction.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.basic.helper.pay.AmountUtils;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.bean.GoodsResponseDto;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;


public class SetMealAdapter extends BaseAdapter {

    private Context context;
    private ListView mRecyclerView;
    /**
     * Index into the page list, not the whole list. It is reset to 0 by each updateData, so the
     * first row starts checked.
     */
    private int lastCheckedPosition = 0;
    /**
     * Kept only to be returned by getAllGoodsData; rows are always drawn from the page list.
     */
    private List<GoodsResponseDto> allGoodsResponseDtoList;
    private List<GoodsResponseDto> pageGoodsResponseDtoList;
    private OnSetMealSelectListener mealSelectListener;

    public SetMealAdapter(Context context, ListView recyclerView) {
        this.context = context;
        this.mRecyclerView = recyclerView;
    }

    @Override
    public int getCount() {
        return pageGoodsResponseDtoList == null ? 0 : pageGoodsResponseDtoList.size();
    }

    @Override
    public Object getItem(int position) {
        // No null or bounds check here, unlike getCount, so it is only valid while a page list is
        // set and the position is within it.
        return pageGoodsResponseDtoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsResponseDto goodsResponseDto = pageGoodsResponseDtoList.get(position);
        SetMenuPresenter presenter = null;
        // Only a view tagged by this adapter is reused. Any other convertView is replaced by a
        // fresh inflate whose tag is set below.
        if (convertView != null && convertView.getTag() instanceof SetMenuViewHolder) {
            presenter = (SetMenuPresenter) convertView.getTag();
        }
        if (presenter == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.transaction_item_set_menu, parent, false);
            SetMenuPresenter sealMenuViewHolder = new SetMenuViewHolder(context, convertView);
            convertView.setTag(sealMenuViewHolder);
            presenter = sealMenuViewHolder;
        }
        presenter.updateItemData(goodsResponseDto);
        // Set on each bind because rows are reused; the lambda captures this call's position.
        presenter.setItemViewClick(v -> selectPosition(position, v));
        // The checked row gets the selected style only when a select listener is registered. The
        // recommended flag comes from displayEffect equalling "recommended".
        if (lastCheckedPosition == position) {
            if (mealSelectListener != null) {
                if (pageGoodsResponseDtoList != null && position < pageGoodsResponseDtoList.size()) {
                    boolean isRecommended = "recommended".equals(pageGoodsResponseDtoList.get(position).getDisplayEffect());
                    presenter.setItemSelected(isRecommended);
                }
            }
        } else {
            // Every other row is reset explicitly, since a recycled view may still carry the
            // selected style.
            presenter.setItemUnSelected();
        }
        return convertView;
    }

    /**
     * notifyDataSetChanged redraws all rows, so the previously checked row loses its style before
     * the listener receives the new item.
     */
    private void selectPosition(int position, View view) {
        lastCheckedPosition = position;
        notifyDataSetChanged();
        if (mealSelectListener != null && pageGoodsResponseDtoList != null && position < pageGoodsResponseDtoList.size()) {
            mealSelectListener.onSetMealSelected(pageGoodsResponseDtoList.get(position));
        }
    }

    /**
     * The check returns to row 0 on every call. The list scrolls to the top only when isPageChange
     * is true and the new page is non-empty.
     */
    public void updateData(List<GoodsResponseDto> all, List<GoodsResponseDto> page, boolean isPageChange) {
        this.allGoodsResponseDtoList = all;
        this.pageGoodsResponseDtoList = page;
        lastCheckedPosition = 0;
        notifyDataSetChanged();
        if (isPageChange && mRecyclerView != null && pageGoodsResponseDtoList != null && pageGoodsResponseDtoList.size() > 0) {
            mRecyclerView.setSelection(0);
        }
    }

    public List<GoodsResponseDto> getAllGoodsData() {
        return allGoodsResponseDtoList;
    }

    public void setMealSelectListener(OnSetMealSelectListener listener) {
        this.mealSelectListener = listener;
    }

    public interface OnSetMealSelectListener {
        void onSetMealSelected(GoodsResponseDto goodsResponseDto);
    }

    public static class SetMenuViewHolder extends RecyclerView.ViewHolder implements SetMenuPresenter {

        public RelativeLayout layoutSetMenuCard;
        public RelativeLayout layoutMenuItem;
        public TextView tvSealMenuName;
        public TextView tvPricePerDay;
        public TextView tvPriceActual;
        public TextView tvOriginal;
        public TextView tvYuan;
        public SimpleDraweeView imageBadge;
        public View menuTopIncreaseView;
        public View menuBottomIncreaseView;
        public Context context;
        public View itemView;

        public SetMenuViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            this.itemView = itemView;
            layoutSetMenuCard = itemView.findViewById(R.id.layout_set_menu_card);
            layoutMenuItem = itemView.findViewById(R.id.rl_menu_item);
            tvSealMenuName = itemView.findViewById(R.id.tvSealMenuName);
            tvPricePerDay = itemView.findViewById(R.id.tvPricePerDay);
            tvPriceActual = itemView.findViewById(R.id.tvPriceActual);
            tvOriginal = itemView.findViewById(R.id.tvOriginal);
            tvYuan = itemView.findViewById(R.id.tvYuan);
            imageBadge = itemView.findViewById(R.id.tvBadge);
            menuTopIncreaseView = itemView.findViewById(R.id.menuTopIncreaseView);
            menuBottomIncreaseView = itemView.findViewById(R.id.menuBottomIncreaseView);
        }

        /**
         * Selected rows switch to white text and the selected background. The two increase views
         * become INVISIBLE, which keeps their space, whereas the unselected style uses GONE.
         */
        @Override
        public void setItemSelected(boolean recommended) {
            layoutMenuItem.setBackgroundResource(R.drawable.transaction_shape_seal_menu_item_selected);
            tvSealMenuName.setTextColor(ContextCompat.getColor(context, R.color.basic_white));
            tvPricePerDay.setTextColor(ContextCompat.getColor(context, R.color.basic_white));
            tvPriceActual.setTextColor(ContextCompat.getColor(context, R.color.basic_white));
            tvOriginal.setTextColor(ContextCompat.getColor(context, R.color.basic_white));
            tvYuan.setTextColor(ContextCompat.getColor(context, R.color.basic_white));
            menuTopIncreaseView.setVisibility(View.INVISIBLE);
            menuBottomIncreaseView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void setItemUnSelected() {
            layoutMenuItem.setBackgroundResource(R.drawable.transaction_shape_seal_menu_item_unselected);
            tvSealMenuName.setTextColor(ContextCompat.getColor(context, R.color.transaction_text_color_set_menu_unchecked_name));
            tvPricePerDay.setTextColor(ContextCompat.getColor(context, R.color.transaction_text_color_set_menu_unchecked_price_per_day));
            tvPriceActual.setTextColor(ContextCompat.getColor(context, R.color.transaction_text_color_set_menu_unchecked_price_actual));
            tvOriginal.setTextColor(ContextCompat.getColor(context, R.color.transaction_text_color_set_menu_unchecked_price_original));
            tvYuan.setTextColor(ContextCompat.getColor(context, R.color.transaction_text_color_set_menu_unchecked_price_original));
            menuTopIncreaseView.setVisibility(View.GONE);
            menuBottomIncreaseView.setVisibility(View.GONE);
        }

        @Override
        public void updateItemData(GoodsResponseDto goodsResponseDto) {
            if (goodsResponseDto == null) {
                return;
            }
            tvSealMenuName.setText(goodsResponseDto.getGoodsName());

            String dailyPrice = goodsResponseDto.getGoodsDailyPrice();
            // An empty daily price or "N" blanks the field. Otherwise it shows "¥ " followed by
            // the price and "元/天".
            if (TextUtils.isEmpty(dailyPrice) || "N".equals(dailyPrice)) {
                tvPricePerDay.setText("");
            } else {
                tvPricePerDay.setText(String.valueOf(new StringBuilder("\u00a5 ").append(goodsResponseDto.getGoodsDailyPrice()).append("元/天")));
            }

            // The original price must parse as a whole number of fen, or Long.valueOf throws
            // NumberFormatException. For example, 12300 shows as "123", while 12345 goes through
            // fen2yuan.
            String originalPrice = "";
            if (!TextUtils.isEmpty(goodsResponseDto.getOriginalPrice())) {
                // Whole-yuan amounts are shown without decimals
                originalPrice = Long.valueOf(goodsResponseDto.getOriginalPrice()) % 100 == 0
                        ? String.valueOf((Long.valueOf(goodsResponseDto.getOriginalPrice())) / 100)
                        : AmountUtils.fen2yuan(goodsResponseDto.getOriginalPrice());

                tvOriginal.setText("\u00a5" + originalPrice);
                // The strike-through flag is added on top of the view's existing paint flags.
                tvOriginal.setPaintFlags(tvOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvOriginal.setText("");
            }
            // When the show price is empty, the TextView keeps whatever text it already had.
            if (!TextUtils.isEmpty(goodsResponseDto.getShowPrice())) {
                tvPriceActual.setText(goodsResponseDto.getShowPrice());
            }
            // The badge is loaded through Fresco. The old controller is passed so Fresco can reuse
            // it for a recycled view, and a load failure hides the badge.
            if (!TextUtils.isEmpty(goodsResponseDto.getGoodsIcon())) {
                Uri uri = Uri.parse(goodsResponseDto.getGoodsIcon());
                imageBadge.setVisibility(View.VISIBLE);
                AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                        .setUri(uri);
                builder.setOldController(imageBadge.getController());
                builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        if (imageBadge != null) {
                            imageBadge.setVisibility(View.GONE);
                        }
                    }
                });
                DraweeController controller = builder.build();
                imageBadge.setController(controller);
            } else {
                imageBadge.setVisibility(View.GONE);
            }
        }

        @Override
        public void setItemViewClick(View.OnClickListener onClickListener) {
            // Replaces any earlier listener on this reused row view.
            itemView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Row operations that getView relies on, so getView reaches the holder only through this
     * interface.
     */
    public interface SetMenuPresenter {

        void setItemSelected(boolean b);

        void setItemUnSelected();

        void updateItemData(GoodsResponseDto goodsResponseDto);

        void setItemViewClick(View.OnClickListener onClickListener);

    }

    /**
     * Static hook to the private selectPosition, with the same effect as tapping that row.
     */
    public static void dispatchPositionClick(SetMealAdapter adapter, int position, View view) {
        adapter.selectPosition(position, view);
    }
}
