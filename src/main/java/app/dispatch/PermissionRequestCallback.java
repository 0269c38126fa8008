/*
 * Serves as a PermissionRequestDialog callback: when the dialog asks for permission, it calls one
 * of two PermissionMgr request methods with the stored manager and activity. Kind 0 selects the
 * image-read request, and any other value selects the general permission request.
 */
package app.dispatch;

import androidx.fragment.app.FragmentActivity;

import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.basic.permission.PermissionRequestDialog;

public final class PermissionRequestCallback implements PermissionRequestDialog.Callback {
    public final int kind;
    /**
     * Holds the activity that both request methods receive.
     */
    public final FragmentActivity fragmentManager;
    public final PermissionMgr manager;

    public PermissionRequestCallback(PermissionMgr manager, FragmentActivity fragmentManager, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void requestPermission() {
        switch (kind) {
            case 0:
                PermissionMgr.callImageReadRequestLambda(manager, fragmentManager);
                return;
            default:
                PermissionMgr.callPermissionRequestLambda(manager, fragmentManager);
                return;
        }
    }
}
