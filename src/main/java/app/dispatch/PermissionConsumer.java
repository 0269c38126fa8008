/*
 * Accepts the result of a permission request as a Boolean and forwards it to one of two
 * PermissionMgr result handlers, together with the stored manager, activity and permission
 * strings. The two constructors take the same types and differ only in order: String before
 * String[] sets kind 1, and String[] before String sets kind 0.
 */
package app.dispatch;

import androidx.fragment.app.FragmentActivity;

import com.baidu.bcpoem.basic.permission.PermissionMgr;

import io.reactivex.functions.Consumer;

public final class PermissionConsumer implements Consumer<Object> {

    public final int kind;

    /**
     * Holds a FragmentActivity despite the field's name.
     */
    public  final FragmentActivity fragmentManager;

    public final PermissionMgr manager;

    public final String permission;

    public final String[] permissions;

    public PermissionConsumer(PermissionMgr manager, FragmentActivity fragmentManager, String permission, String[] permissions) {
        // Single permission before the array gives kind 1, which accept handles in its default
        // branch.
        this.kind = 1;
        this.manager = manager;
        this.fragmentManager = fragmentManager;
        this.permission = permission;
        this.permissions = permissions;
    }

    public PermissionConsumer(PermissionMgr manager, FragmentActivity fragmentManager, String[] permissions, String permission) {
        this.kind = 0;
        this.manager = manager;
        this.fragmentManager = fragmentManager;
        this.permissions = permissions;
        this.permission = permission;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // obj is cast to Boolean, so the upstream source must emit Booleans; any other
                // type throws ClassCastException here.
                PermissionMgr.callStorageResultLambda(manager, fragmentManager, permissions, permission, (Boolean) obj);
                return;
            default:
                // The argument order follows the handler: single permission first, then the array.
                PermissionMgr.callPermissionResultLambda(manager, fragmentManager, permission, permissions, (Boolean) obj);
                return;
        }
    }
}
