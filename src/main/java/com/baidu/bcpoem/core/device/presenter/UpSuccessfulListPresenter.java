/*
 * Abstract presenter for UploadingListActivity that fetches the upload mode and queries upload
 * tasks by task ids and instance codes.
 */
package com.baidu.bcpoem.core.device.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.device.activity.UploadingListActivity;

import java.util.List;

public abstract class UpSuccessfulListPresenter extends AbsPresenter<UploadingListActivity> {

    public abstract void getUploadMode();

    public abstract void queryUploadTask(List<Long> taskList, List<String> instanceCodeList);


}
