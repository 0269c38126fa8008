package com.baidu.bcpoem.picturelib.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.lib.R;

/**
 * One cell of the picker's grid: the picture, and its select mark (empty, or the number it was
 * chosen as).
 */
public class BaseRecyclerMediaHolder extends RecyclerView.ViewHolder {

    /**
     * What a tap on the cell asks for.
     */
    public interface OnItemClickListener {
        /**
         * The select mark was tapped.
         */
        void onSelected(int position, LocalMedia media);

        /**
         * The picture was tapped.
         */
        void onItemClick(int position, LocalMedia media);
    }

    public final ImageView ivPicture;
    public final TextView tvCheck;
    private final SelectorConfig config;
    private final OnItemClickListener listener;
    private LocalMedia media;

    public BaseRecyclerMediaHolder(ViewGroup parent, SelectorConfig config, OnItemClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ps_item_grid_image, parent, false));
        this.config = config;
        this.listener = listener;
        ivPicture = itemView.findViewById(R.id.ps_iv_picture);
        tvCheck = itemView.findViewById(R.id.ps_tv_check);
        // The cell and its mark share one listener, and onMediaItemClick tells them apart by view.
        View.OnClickListener click = v -> onMediaItemClick(this, v);
        itemView.setOnClickListener(click);
        tvCheck.setOnClickListener(click);
    }

    public void bindData(LocalMedia media) {
        this.media = media;
        if (config.imageEngine != null) {
            config.imageEngine.loadGridImage(itemView.getContext(), media.getPath(), ivPicture);
        }
        int selectBackground = config.selectorStyle.getSelectMainStyle().getSelectBackground();
        // A value of 0 means the style sets no background, so the default checkbox is used.
        tvCheck.setBackgroundResource(selectBackground != 0 ? selectBackground : R.drawable.ps_checkbox_selector);
        tvCheck.setSelected(media.isChecked());
        // The number only shows when several can be chosen. In single mode the mark is only
        // selected.
        tvCheck.setText(media.isChecked() && !config.isSingle() ? String.valueOf(media.getNum()) : "");
        // Chosen pictures are dimmed to 60%.
        ivPicture.setAlpha(media.isChecked() ? 0.6f : 1f);
    }

    public static void onMediaItemClick(BaseRecyclerMediaHolder holder, View view) {
        int position = holder.getAdapterPosition();
        // A tap can arrive after the holder left the list, or before bindData set a media. It is
        // ignored then.
        if (position == RecyclerView.NO_POSITION || holder.media == null || holder.listener == null) {
            return;
        }
        // With preview off, a tap anywhere on the cell selects it.
        if (view == holder.tvCheck || !holder.config.isPreviewImage) {
            holder.listener.onSelected(position, holder.media);
        } else {
            holder.listener.onItemClick(position, holder.media);
        }
    }
}
