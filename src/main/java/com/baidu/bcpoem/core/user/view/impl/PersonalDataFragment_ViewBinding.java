/*
 * Connects PersonalDataFragment to its layout: the constructor looks up the five label TextViews
 * and assigns them to the fragment's fields, then gives each of the five bar views a debounced
 * listener that calls onViewClicked. unbind reverses this, nulling the fragment's fields and
 * removing the listeners. It can run only once per binding.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.bcpoem.core.R;

public class PersonalDataFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings have already
     * been cleared.
     */
    private PersonalDataFragment target;

    /**
     * The bar views are kept here so unbind can remove their listeners.
     */
    private View genderBarView;
    private View birthdayBarView;
    private View locationBarView;
    private View educationBarView;
    private View professionBarView;

    public PersonalDataFragment_ViewBinding(final PersonalDataFragment target, View source) {
        this.target = target;

        // findRequiredView fails with an exception when the id is missing from the layout, and
        // castView fails when the view isn't a TextView, so a layout mismatch shows up at bind
        // time.
        target.mUserGender = Utils.castView(Utils.findRequiredView(source, R.id.user_gender, "field 'mUserGender'"), R.id.user_gender, "field 'mUserGender'", TextView.class);
        target.mUserBirthday = Utils.castView(Utils.findRequiredView(source, R.id.user_birthday, "field 'mUserBirthday'"), R.id.user_birthday, "field 'mUserBirthday'", TextView.class);
        target.mUserLocation = Utils.castView(Utils.findRequiredView(source, R.id.user_location, "field 'mUserLocation'"), R.id.user_location, "field 'mUserLocation'", TextView.class);
        target.mUserEducation = Utils.castView(Utils.findRequiredView(source, R.id.user_education, "field 'mUserEducation'"), R.id.user_education, "field 'mUserEducation'", TextView.class);
        target.mUserProfession = Utils.castView(Utils.findRequiredView(source, R.id.user_profession, "field 'mUserProfession'"), R.id.user_profession, "field 'mUserProfession'", TextView.class);
        genderBarView = Utils.findRequiredView(source, R.id.user_gender_bar, "method 'onViewClicked'");
        // Each bar routes to the same onViewClicked, which tells the bars apart by view id.
        genderBarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        birthdayBarView = Utils.findRequiredView(source, R.id.user_birthday_bar, "method 'onViewClicked'");
        birthdayBarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        locationBarView = Utils.findRequiredView(source, R.id.user_location_bar, "method 'onViewClicked'");
        locationBarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        educationBarView = Utils.findRequiredView(source, R.id.user_education_bar, "method 'onViewClicked'");
        educationBarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
        professionBarView = Utils.findRequiredView(source, R.id.user_profession_bar, "method 'onViewClicked'");
        professionBarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalDataFragment target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The label fields are nulled so the fragment no longer holds the views of a destroyed
        // layout.
        target.mUserGender = null;
        target.mUserBirthday = null;
        target.mUserLocation = null;
        target.mUserEducation = null;
        target.mUserProfession = null;

        // The listeners are removed because they capture the fragment, so a retained view would
        // otherwise keep it reachable.
        genderBarView.setOnClickListener(null);
        genderBarView = null;
        birthdayBarView.setOnClickListener(null);
        birthdayBarView = null;
        locationBarView.setOnClickListener(null);
        locationBarView = null;
        educationBarView.setOnClickListener(null);
        educationBarView = null;
        professionBarView.setOnClickListener(null);
        professionBarView = null;
    }
}
