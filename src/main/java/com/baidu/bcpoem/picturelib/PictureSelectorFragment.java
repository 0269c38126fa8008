package com.baidu.bcpoem.picturelib;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.picturelib.adapter.holder.BaseRecyclerMediaHolder;
import com.baidu.bcpoem.picturelib.basic.PictureCommonFragment;
import com.baidu.bcpoem.picturelib.dialog.AlbumListPopWindow;
import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.entity.LocalMediaFolder;
import com.baidu.bcpoem.picturelib.interfaces.OnSelectLimitTipsListener;
import com.baidu.bcpoem.picturelib.lib.R;
import com.baidu.bcpoem.picturelib.loader.IBridgeMediaLoader;
import com.baidu.bcpoem.picturelib.loader.LocalMediaLoader;
import com.baidu.bcpoem.picturelib.style.SelectMainStyle;
import com.baidu.bcpoem.picturelib.style.TitleBarStyle;
import com.baidu.bcpoem.picturelib.widget.BottomNavBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's album grid: the title shows (and switches) the album, the grid the pictures with
 * their select marks, the bottom bar preview and done. Camera-only runs open the camera at once.
 */
public class PictureSelectorFragment extends PictureCommonFragment {

    public static final String TAG = "PictureSelectorFragment";
    private static final int SPAN_COUNT = 4;

    private TextView tvTitle;
    private TextView tvDataEmpty;
    private RecyclerView recyclerView;
    private BottomNavBar bottomNavBar;
    private AlbumListPopWindow albumListPopWindow;
    private IBridgeMediaLoader loader;
    private final List<LocalMedia> mediaList = new ArrayList<>();
    private GridAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ps_fragment_selector, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (config.isOnlyCamera) {
            view.setVisibility(View.INVISIBLE);
            openSelectedCamera();
            return;
        }
        tvTitle = view.findViewById(R.id.ps_tv_title);
        tvDataEmpty = view.findViewById(R.id.ps_tv_data_empty);
        recyclerView = view.findViewById(R.id.ps_recycler);
        bottomNavBar = view.findViewById(R.id.ps_bottom_nar_bar);
        ImageView ivBack = view.findViewById(R.id.ps_iv_left_back);
        TextView tvCancel = view.findViewById(R.id.ps_tv_cancel);
        View.OnClickListener click = v -> onSelectorViewClick(this, v);
        ivBack.setOnClickListener(click);
        tvCancel.setOnClickListener(click);
        tvTitle.setOnClickListener(click);
        applyStyle(view, ivBack, tvCancel);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        adapter = new GridAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (config.imageEngine == null) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    config.imageEngine.resumeRequests(requireContext());
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    config.imageEngine.pauseRequests(requireContext());
                }
            }
        });

        bottomNavBar.setBottomNavBarStyle(config);
        bottomNavBar.setOnBottomNavBarListener(new BottomNavBar.OnBottomNavBarListener() {
            @Override
            public void onPreview() {
                openPreview(new ArrayList<>(config.selectedResult), 0);
            }

            @Override
            public void onComplete() {
                onCompleteClick();
            }

            @Override
            public void onCheckOriginalChange() {
            }
        });
        bottomNavBar.setSelectedChange(config.selectedResult.size(), config.maxSelectNum);

        albumListPopWindow = new AlbumListPopWindow(requireContext(), config);
        albumListPopWindow.setOnAlbumSelectListener(folder -> onAlbumQueried(this, folder));
        loader = new LocalMediaLoader(requireContext(), config);
        requestPermission(KIND_READ);
    }

    private void applyStyle(View root, ImageView ivBack, TextView tvCancel) {
        TitleBarStyle titleStyle = config.selectorStyle.getTitleBarStyle();
        View titleBar = root.findViewById(R.id.ps_title_bar);
        if (titleStyle.getTitleBackgroundColor() != 0) {
            titleBar.setBackgroundColor(titleStyle.getTitleBackgroundColor());
        }
        if (titleStyle.getTitleLeftBackResource() != 0) {
            ivBack.setImageResource(titleStyle.getTitleLeftBackResource());
        }
        if (titleStyle.getTitleTextColor() != 0) {
            tvTitle.setTextColor(titleStyle.getTitleTextColor());
        }
        if (titleStyle.getTitleTextSize() > 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleStyle.getTitleTextSize());
        }
        if (titleStyle.getTitleDrawableRightResource() != 0) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, titleStyle.getTitleDrawableRightResource(), 0);
        }
        if (titleStyle.getTitleCancelTextColor() != 0) {
            tvCancel.setTextColor(titleStyle.getTitleCancelTextColor());
        }
        tvCancel.setVisibility(titleStyle.isHideCancelButton() ? View.GONE : View.VISIBLE);
        SelectMainStyle mainStyle = config.selectorStyle.getSelectMainStyle();
        if (mainStyle.getMainListBackgroundColor() != 0) {
            root.findViewById(R.id.ps_recycler).setBackgroundColor(mainStyle.getMainListBackgroundColor());
        }
        if (mainStyle.getStatusBarColor() != 0) {
            requireActivity().getWindow().setStatusBarColor(mainStyle.getStatusBarColor());
        }
    }

    @Override
    protected void onPermissionGranted(int kind) {
        super.onPermissionGranted(kind);
        if (kind == KIND_READ) {
            loader.loadAllAlbum(folders -> {
                if (!isAdded()) {
                    return;
                }
                albumListPopWindow.bindAlbumData(folders);
                if (folders.isEmpty()) {
                    showDataEmpty();
                } else {
                    albumListPopWindow.setSelected(folders.get(0));
                    onAlbumQueried(this, folders.get(0));
                }
            });
        }
    }

    private void showDataEmpty() {
        tvDataEmpty.setVisibility(mediaList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * An album was chosen (or the first one loaded): its pictures fill the grid.
     */
    public static void onAlbumQueried(PictureSelectorFragment fragment, LocalMediaFolder folder) {
        if (!fragment.isAdded() || folder == null) {
            return;
        }
        fragment.tvTitle.setText(folder.getFolderName());
        if (folder.getData() != null && !folder.getData().isEmpty()) {
            fragment.showMedia(folder.getData());
            return;
        }
        fragment.loader.loadAlbumMedia(folder.getBucketId(), list -> {
            folder.setData(list);
            if (fragment.isAdded()) {
                fragment.showMedia(list);
            }
        });
    }

    private void showMedia(List<LocalMedia> list) {
        mediaList.clear();
        for (LocalMedia media : list) {
            int index = config.selectedResult.indexOf(media);
            if (index >= 0) {
                media = config.selectedResult.get(index);
            }
            mediaList.add(media);
        }
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        showDataEmpty();
    }

    public static void onSelectorViewClick(PictureSelectorFragment fragment, View view) {
        int id = view.getId();
        if (id == R.id.ps_iv_left_back || id == R.id.ps_tv_cancel) {
            fragment.onKeyBackFragmentFinish();
        } else if (id == R.id.ps_tv_title) {
            AlbumListPopWindow window = fragment.albumListPopWindow;
            if (window.isShowing()) {
                window.dismiss();
            } else if (!window.getAlbumList().isEmpty()) {
                window.showAsDropDown(fragment.requireView().findViewById(R.id.ps_title_bar));
            }
        }
    }

    private void onCompleteClick() {
        if (config.selectedResult.size() < config.minSelectNum) {
            showLimitTips(null, OnSelectLimitTipsListener.TYPE_MIN_SELECT,
                    getString(R.string.ps_min_img_num, config.minSelectNum));
            return;
        }
        dispatchTransformResult();
    }

    /**
     * Selects or unselects one picture, within the count and size limits.
     */
    public boolean onSelectMedia(LocalMedia media) {
        if (media.isChecked()) {
            config.selectedResult.remove(media);
            media.setChecked(false);
        } else {
            if (config.selectMaxFileSize > 0 && media.getSize() > config.selectMaxFileSize) {
                showLimitTips(media, OnSelectLimitTipsListener.TYPE_MAX_FILE_SIZE,
                        getString(R.string.ps_select_max_size, config.selectMaxFileSize / 1024 / 1024));
                return false;
            }
            if (config.isSingle()) {
                for (LocalMedia selected : config.selectedResult) {
                    selected.setChecked(false);
                }
                config.selectedResult.clear();
            } else if (config.selectedResult.size() >= config.maxSelectNum) {
                showLimitTips(media, OnSelectLimitTipsListener.TYPE_MAX_SELECT,
                        getString(R.string.ps_message_max_num, config.maxSelectNum));
                return false;
            }
            media.setChecked(true);
            media.setOriginal(config.isCheckOriginalImage);
            config.selectedResult.add(media);
        }
        for (int i = 0; i < config.selectedResult.size(); i++) {
            config.selectedResult.get(i).setNum(i + 1);
        }
        notifySelectionChanged();
        return true;
    }

    /**
     * Redraws the marks and the bottom bar after the choice changed (also from the preview).
     */
    public void notifySelectionChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (bottomNavBar != null) {
            bottomNavBar.setSelectedChange(config.selectedResult.size(), config.maxSelectNum);
        }
    }

    private void showLimitTips(LocalMedia media, int limitType, String defaultTips) {
        if (config.onSelectLimitTipsListener != null
                && config.onSelectLimitTipsListener.onSelectLimitTips(requireContext(), media, config, limitType)) {
            return;
        }
        Toast.makeText(requireContext(), defaultTips, Toast.LENGTH_SHORT).show();
    }

    private void openPreview(ArrayList<LocalMedia> list, int position) {
        if (list.isEmpty()) {
            return;
        }
        PictureSelectorPreviewFragment preview = PictureSelectorPreviewFragment.newInstance(list, position);
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, preview, PictureSelectorPreviewFragment.TAG)
                .addToBackStack(PictureSelectorPreviewFragment.TAG)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onCameraResult(LocalMedia media) {
        if (config.isOnlyCamera) {
            config.selectedResult.clear();
            media.setChecked(true);
            config.selectedResult.add(media);
            dispatchTransformResult();
            return;
        }
        mediaList.add(0, media);
        onSelectMedia(media);
        showDataEmpty();
    }

    private boolean showCamera() {
        return config.isDisplayCamera;
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_CAMERA = 1;
        private static final int TYPE_MEDIA = 2;

        private int offset() {
            return showCamera() ? 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? TYPE_CAMERA : TYPE_MEDIA;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_CAMERA) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ps_item_grid_camera, parent, false);
                view.setOnClickListener(v -> openSelectedCamera());
                return new RecyclerView.ViewHolder(view) {
                };
            }
            return new BaseRecyclerMediaHolder(parent, config, new BaseRecyclerMediaHolder.OnItemClickListener() {
                @Override
                public void onSelected(int position, LocalMedia media) {
                    onSelectMedia(media);
                }

                @Override
                public void onItemClick(int position, LocalMedia media) {
                    openPreview(new ArrayList<>(mediaList), position - offset());
                }
            });
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof BaseRecyclerMediaHolder) {
                ((BaseRecyclerMediaHolder) holder).bindData(mediaList.get(position - offset()));
            }
        }

        @Override
        public int getItemCount() {
            return mediaList.size() + offset();
        }
    }
}
