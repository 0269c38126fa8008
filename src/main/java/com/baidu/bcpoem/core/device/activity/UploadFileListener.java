package com.baidu.bcpoem.core.device.activity;

import com.baidu.bcpoem.basic.data.db.room.entity.UploadFileEntity;
import com.baidu.bcpoem.core.device.adapter.FileManagementAdapter;

import f8.u_2;
import f8.v_2;

/**
 * Serves as both the item click handler and the emitter source for the activity's sorted file
 * list.
 */
public final class UploadFileListener implements v_2, FileManagementAdapter.OnItemClickListener {
    public final UploadFileManageActivity activity;

    @Override
    public final void onItemClick(UploadFileEntity uploadFileEntity) {
        UploadFileManageActivity.onItemClicked(this.activity, uploadFileEntity);
    }

    @Override
    public final void subscribe(u_2 emitter) {
        // Called once per subscription; the activity pushes the sorted files through the given
        // emitter.
        UploadFileManageActivity.emitSortedFiles(this.activity, emitter);
    }

    public UploadFileListener(UploadFileManageActivity uploadFileManageActivity) {
        this.activity = uploadFileManageActivity;
    }
}
