/*
 * Routes a click to one of two static handlers on ModifyUserFragment, picked by the action code
 * fixed at construction.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.view.View;

public final class ModifyUserClickListener implements View.OnClickListener {
    public final int action;
    public final ModifyUserFragment fragment;

    public ModifyUserClickListener(ModifyUserFragment modifyUserFragment, int i) {
        this.action = i;
        this.fragment = modifyUserFragment;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 selects the user-item handler; every other code, such as 1 or -1, goes to the
        // add-user handler.
        switch (this.action) {
            case 0:
                ModifyUserFragment.onUserItemClick(this.fragment, v);
                return;
            default:
                ModifyUserFragment.onAddUserClick(this.fragment, v);
                return;
        }
    }
}
