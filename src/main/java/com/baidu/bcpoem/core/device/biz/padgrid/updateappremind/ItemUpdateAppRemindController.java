/*
 * Holds two RxJava subscriptions for an app-upgrade reminder on a pad item and disposes of them.
 * needUpdateApp forwards to findUpdateAppRemind, which only disposes the current disposable. The
 * reminder content, mount time and flag are not used. onDestroy disposes of both fields and clears
 * them.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.updateappremind;

import com.baidu.bcpoem.core.device.biz.padgrid.ItemPadController;
import com.baidu.bcpoem.core.device.biz.padgrid.PadItemView;

import io.reactivex.disposables.Disposable;

/**
 * @desc app软件升级提醒
 */
public class ItemUpdateAppRemindController extends ItemPadController {

    private Disposable disposable;

    private Disposable disposable2;

    public ItemUpdateAppRemindController(PadItemView padItemView) {
        super(padItemView);
    }

    private void findUpdateAppRemind(String remindContent, long mountTime, boolean isAppUpdateRemind) {
        // The field is disposed but not set to null here. onDestroy's null check therefore still
        // sees it and disposes it again.
        if(disposable != null){
            disposable.dispose();
        }
    }

    public void needUpdateApp(String remindContent, long mountTime, boolean isAppUpdateRemind) {
        findUpdateAppRemind(remindContent, mountTime, isAppUpdateRemind);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (disposable2 != null) {
            disposable2.dispose();
            disposable2 = null;
        }
    }
}
