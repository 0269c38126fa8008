/*
 * Acts as both the options listener and the time listener for one PersonalDataFragment. An options
 * pick goes to the fragment's location handler with the three indices, and a chosen date goes to
 * its time handler. No state is kept beyond the fragment reference.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.view.View;

import com.baidu.bcpoem.libcommon.uiutil.widget.OptionsPickerView;
import com.baidu.bcpoem.libcommon.uiutil.widget.TimePickerView;

import java.util.Date;

public final class PersonalDataPickerListener implements OptionsPickerView.OnOptionsSelectListener, TimePickerView.OnTimeSelectListener {
    public final PersonalDataFragment fragment;

    public PersonalDataPickerListener(PersonalDataFragment personalDataFragment) {
        this.fragment = personalDataFragment;
    }

    @Override
    public final void onOptionsSelect(int i, int i2, int i3, View view) {
        PersonalDataFragment.onLocationSelected(this.fragment, i, i2, i3, view);
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        PersonalDataFragment.onTimeSelected(this.fragment, date, view);
    }
}
