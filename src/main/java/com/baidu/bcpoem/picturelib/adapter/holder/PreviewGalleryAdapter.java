package com.baidu.bcpoem.picturelib.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.lib.R;

import java.util.Collections;
import java.util.List;

/**
 * The strip of chosen pictures under the preview; the one shown above is framed. Items can be
 * dragged into another order (long press).
 */
public class PreviewGalleryAdapter extends RecyclerView.Adapter<PreviewGalleryAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, LocalMedia media, View view);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
    }

    private final SelectorConfig config;
    private final List<LocalMedia> data;
    private LocalMedia current;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public PreviewGalleryAdapter(SelectorConfig config, List<LocalMedia> data) {
        this.config = config;
        this.data = data;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public List<LocalMedia> getData() {
        return data;
    }

    /**
     * Frames the media shown in the preview.
     */
    public void setCurrent(LocalMedia media) {
        current = media;
        notifyDataSetChanged();
    }

    /**
     * Moves an item (a drag) and keeps the chosen order in step.
     */
    public void move(int from, int to) {
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return;
        }
        if (from < to) {
            Collections.rotate(data.subList(from, to + 1), -1);
        } else {
            Collections.rotate(data.subList(to, from + 1), 1);
        }
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setNum(i + 1);
        }
        notifyItemMoved(from, to);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ps_item_preview_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocalMedia media = data.get(position);
        if (config.imageEngine != null) {
            config.imageEngine.loadGridImage(holder.itemView.getContext(), media.getPath(), holder.ivImage);
        }
        holder.viewBorder.setVisibility(media.equals(current) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> handleItemClick(this, holder, media, v));
        holder.itemView.setOnLongClickListener(v -> {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(holder, holder.getAdapterPosition(), v);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static void handleItemClick(PreviewGalleryAdapter adapter, ViewHolder holder, LocalMedia media, View view) {
        int position = holder.getAdapterPosition();
        if (adapter.itemClickListener != null && position != RecyclerView.NO_POSITION) {
            adapter.itemClickListener.onItemClick(position, media, view);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivImage;
        public final View viewBorder;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ps_iv_image);
            viewBorder = itemView.findViewById(R.id.ps_view_border);
        }
    }
}
