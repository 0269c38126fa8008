/*
 * Forwards a picker selection to one of two static handlers on PersonalDataFragment, passing the
 * three selected indices and the view through unchanged; the action code set at construction picks
 * which handler.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.view.View;

import com.baidu.bcpoem.libcommon.uiutil.widget.OptionsPickerView;

public final class PersonalDataOptionsListener implements OptionsPickerView.OnOptionsSelectListener {
    public final int action;
    public final PersonalDataFragment fragment;

    public PersonalDataOptionsListener(PersonalDataFragment personalDataFragment, int i) {
        this.action = i;
        this.fragment = personalDataFragment;
    }

    @Override
    public final void onOptionsSelect(int i, int i2, int i3, View view) {
        // Action 0 means the location handler; any other value means the education handler.
        switch (this.action) {
            case 0:
                PersonalDataFragment.onLocationChosen(this.fragment, i, i2, i3, view);
                return;
            default:
                PersonalDataFragment.onEducationSelected(this.fragment, i, i2, i3, view);
                return;
        }
    }
}
