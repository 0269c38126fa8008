/*
 * One object serves two roles for UploadFileManageActivity: a file-list item click listener and
 * the source for an RxJava Observable. Both methods delegate to static activity handlers and pass
 * the stored activity first.
 */
package com.baidu.bcpoem.core.device.activity;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileEntity;
import com.baidu.bcpoem.core.device.adapter.FileManagementAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class UploadFileListener implements ObservableOnSubscribe, FileManagementAdapter.OnItemClickListener {
    public final UploadFileManageActivity activity;

    @Override
    public final void onItemClick(UploadFileEntity uploadFileEntity) {
        UploadFileManageActivity.onItemClicked(this.activity, uploadFileEntity);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        // Runs once per subscription, so each subscriber gets its own emitter and a fresh pass of
        // emitSortedFiles.
        UploadFileManageActivity.emitSortedFiles(this.activity, emitter);
    }

    public UploadFileListener(UploadFileManageActivity uploadFileManageActivity) {
        this.activity = uploadFileManageActivity;
    }
}
