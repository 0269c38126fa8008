package com.baidu.bcpoem.photo.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;
import com.baidu.bcpoem.photo.R;
import com.baidu.bcpoem.photo.adapter.PhotoAlbumAdapter;
import com.baidu.bcpoem.photo.bean.AlbumFolderInfo;
import com.baidu.bcpoem.photo.presenter.ImageScannerModelImpl;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * First page of the album: the folders that hold pictures; a tap opens the folder's pictures.
 */
public class AlbumFolderFragment extends BaseFragment {

    public RecyclerView mRecyclerView;
    public AVLoadingIndicatorView mLoadGifView;
    public RelativeLayout mLoadLayout;
    public TextView mLoadTv;

    private List<AlbumFolderInfo> mAlbumFolderInfoList;
    private Disposable mScanDisposable;

    public static AlbumFolderFragment newInstance() {
        return new AlbumFolderFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.photo_fragment_album_folder;
    }

    @Override
    public void inflateView(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        showLoading();
        final ImageScannerModelImpl scanner = new ImageScannerModelImpl();
        mScanDisposable = Observable.fromCallable(() -> scanner.toAlbumFolders(scanner.scanImages(mContext.getApplicationContext())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFolders, throwable -> {
                    Rlog.e("AlbumFolder", "scan failed: " + throwable.getMessage());
                    showHint(getString(R.string.photo_album_load_failed));
                });
    }

    private void showLoading() {
        mLoadLayout.setVisibility(View.VISIBLE);
        mLoadGifView.show();
        mLoadTv.setText(R.string.base_loading);
    }

    private void showHint(String hint) {
        mLoadLayout.setVisibility(View.VISIBLE);
        mLoadGifView.hide();
        mLoadTv.setText(hint);
    }

    private void showFolders(List<AlbumFolderInfo> folders) {
        mAlbumFolderInfoList = folders;
        if (folders.isEmpty()) {
            showHint(getString(R.string.photo_album_empty));
            return;
        }
        mLoadGifView.hide();
        mLoadLayout.setVisibility(View.GONE);
        PhotoAlbumAdapter adapter = new PhotoAlbumAdapter(mContext, folders);
        adapter.setOnItemClickListener((v, position, albumFolder) -> onFolderItemClick(this, v, position, albumFolder));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * A folder was tapped: the album shows its pictures.
     */
    public static void onFolderItemClick(AlbumFolderFragment fragment, View view, int position, String albumFolder) {
        if (fragment.mAlbumFolderInfoList == null || position < 0 || position >= fragment.mAlbumFolderInfoList.size()) {
            return;
        }
        if (fragment.getActivity() instanceof AlbumActivity) {
            ((AlbumActivity) fragment.getActivity()).showFolderPhotos(fragment.mAlbumFolderInfoList.get(position));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mScanDisposable != null) {
            mScanDisposable.dispose();
        }
    }
}
