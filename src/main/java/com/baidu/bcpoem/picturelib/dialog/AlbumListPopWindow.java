package com.baidu.bcpoem.picturelib.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.entity.LocalMediaFolder;
import com.baidu.bcpoem.picturelib.interfaces.OnQueryAlbumListener;
import com.baidu.bcpoem.picturelib.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The album list that drops from the picker's title; a tap on an album shows it, a tap beside the
 * list closes it.
 */
public class AlbumListPopWindow extends PopupWindow {

    private final Context context;
    private final SelectorConfig config;
    private final RecyclerView recyclerView;
    private final List<LocalMediaFolder> folders = new ArrayList<>();
    private OnQueryAlbumListener<LocalMediaFolder> onAlbumSelectListener;

    public AlbumListPopWindow(Context context, SelectorConfig config) {
        // Full-screen and focusable (the last argument). The dim root fills the screen around the
        // list, so a tap beside the list lands on it.
        super(LayoutInflater.from(context).inflate(R.layout.ps_window_folder, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.context = context;
        this.config = config;
        setOutsideTouchable(true);
        View content = getContentView();
        recyclerView = content.findViewById(R.id.ps_folder_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new FolderAdapter());
        // The dim root closes the window. Taps on rows go to each row's own listener instead.
        content.findViewById(R.id.ps_root_view_bg).setOnClickListener(v -> onAlbumActionClick(this, v));
    }

    public void setOnAlbumSelectListener(OnQueryAlbumListener<LocalMediaFolder> listener) {
        this.onAlbumSelectListener = listener;
    }

    public void bindAlbumData(List<LocalMediaFolder> list) {
        // Copied into the window's own list. list must not be null, because addAll throws on null.
        folders.clear();
        folders.addAll(list);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public List<LocalMediaFolder> getAlbumList() {
        // The live list: changes made through it are not shown until the adapter is notified.
        return folders;
    }

    /**
     * Marks the album being shown.
     */
    public void setSelected(LocalMediaFolder folder) {
        // Compared by identity, not equals, so a folder from another list marks no row. When
        // folder is in the list, exactly one row is marked.
        for (LocalMediaFolder f : folders) {
            f.setSelectTag(f == folder);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * The dim area beside the list was tapped.
     */
    public static void onAlbumActionClick(AlbumListPopWindow window, View view) {
        window.dismiss();
    }

    /**
     * An album row was tapped (its position is the row's tag).
     */
    public static void onAlbumViewClick(AlbumListPopWindow window, View view) {
        Object tag = view.getTag();
        // The position comes from the row's tag, set in onBindViewHolder. A row without an Integer
        // tag is ignored.
        if (!(tag instanceof Integer)) {
            return;
        }
        int position = (Integer) tag;
        // The list may have been rebound since the row was bound, so a stale position is checked.
        if (position < 0 || position >= window.folders.size()) {
            return;
        }
        LocalMediaFolder folder = window.folders.get(position);
        // The row is marked and the window dismissed before the listener runs, so the window is
        // already closed when the album loads.
        window.setSelected(folder);
        window.dismiss();
        if (window.onAlbumSelectListener != null) {
            window.onAlbumSelectListener.onComplete(folder);
        }
    }

    private class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ps_item_album_folder, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LocalMediaFolder folder = folders.get(position);
            View item = holder.itemView;
            // The position is kept here for onAlbumViewClick.
            item.setTag(position);
            item.setOnClickListener(v -> onAlbumViewClick(AlbumListPopWindow.this, v));
            int itemBackground = config.selectorStyle.getAlbumWindowStyle().getAlbumAdapterItemBackground();
            // A value of 0 keeps the layout's own background.
            if (itemBackground != 0) {
                item.setBackgroundResource(itemBackground);
            }
            // Shows the mark set by setSelected.
            item.setSelected(folder.isSelectTag());
            ImageView cover = item.findViewById(R.id.ps_iv_first_image);
            TextView name = item.findViewById(R.id.ps_tv_folder_name);
            name.setText(context.getString(R.string.ps_folder_name_count, folder.getFolderName(), folder.getFolderTotalNum()));
            // No cover is requested without an engine or a first image path.
            if (config.imageEngine != null && folder.getFirstImagePath() != null) {
                config.imageEngine.loadAlbumCover(context, folder.getFirstImagePath(), cover);
            }
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }
    }
}
