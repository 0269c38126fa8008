/*
 * Declares int constants grouped into four nested holder classes: styleable, style, anim and attr.
 * Callers read them by qualified name, such as R2.styleable.Chip_chipIcon or R2.anim.abc_fade_in.
 * Each field is public static final int with a literal initializer, so each is a compile-time
 * constant that can serve as a switch case label or an annotation element. The compiler copies
 * each value into the code that uses it, so a changed value reaches callers only after they are
 * recompiled. Nothing here holds state, runs logic or depends on call order. The four classes use
 * separate number ranges, anim 1 to 40, attr 652 to 1075, style 2802 to 2989 and styleable 3546 to
 * 5201, so no value in one class equals a value in another.
 */
package com.baidu.bcpoem.base;

/**
 * Being final, R2 cannot be subclassed, so a qualified name such as R2.style or R2.attr always
 * resolves to the nested class declared here. The outer class declares no fields or methods of its
 * own, so each constant is reached through one of the four nested class names.
 */
public final class R2 {
    /**
     * Names follow an Owner_attribute pattern: the part before the attribute is the owning group,
     * so ActionBar_background pairs ActionBar with background. An android_ infix, as in
     * ActionBarLayout_android_layout_gravity, marks an attribute taken from the platform android
     * namespace. Values run from 3546 to 5201, written in decimal up to 5119 and in hex from
     * 0x00001400 on. Line order and value order differ in a few places, so read each value from
     * its own line rather than counting from a neighbour.
     */
    public static final class styleable {
    /**
     * The AVLoadingIndicatorView entries hold 3546 through 3551, consecutive and in the same order
     * as their names. 3546 is the lowest value in styleable, which keeps the whole class above
     * style's top value of 2989 and clear of it.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 3546;
    public static final int AVLoadingIndicatorView_indicatorName = 3547;
    public static final int AVLoadingIndicatorView_maxWidth = 3548;
    public static final int AVLoadingIndicatorView_maxsHeight = 3549;
    public static final int AVLoadingIndicatorView_minHeight = 3550;
    public static final int AVLoadingIndicatorView_minWidth = 3551;
    /**
     * Although it sits above the ActionBar_ entries, this entry is numbered after them. ActionBar_
     * takes 3552 through 3580, and this one follows at 3581. Value order therefore puts every
     * ActionBar_ entry before ActionBarLayout_, the reverse of how the lines are laid out.
     */
    public static final int ActionBarLayout_android_layout_gravity = 3581;
    /**
     * The ActionBar_ group has 29 entries, 3552 through 3580. The same suffix gets a separate
     * value under each owner: ActionBar_elevation is 3564, AppBarLayout_elevation 3614 and
     * BottomAppBar_elevation 3829. Pick the constant whose prefix matches the group being read,
     * not just the one with the right attribute name.
     */
    public static final int ActionBar_background = 3552;
    public static final int ActionBar_backgroundSplit = 3553;
    public static final int ActionBar_backgroundStacked = 3554;
    public static final int ActionBar_contentInsetEnd = 3555;
    public static final int ActionBar_contentInsetEndWithActions = 3556;
    public static final int ActionBar_contentInsetLeft = 3557;
    public static final int ActionBar_contentInsetRight = 3558;
    public static final int ActionBar_contentInsetStart = 3559;
    public static final int ActionBar_contentInsetStartWithNavigation = 3560;
    public static final int ActionBar_customNavigationLayout = 3561;
    public static final int ActionBar_displayOptions = 3562;
    public static final int ActionBar_divider = 3563;
    public static final int ActionBar_elevation = 3564;
    public static final int ActionBar_height = 3565;
    public static final int ActionBar_hideOnContentScroll = 3566;
    public static final int ActionBar_homeAsUpIndicator = 3567;
    public static final int ActionBar_homeLayout = 3568;
    public static final int ActionBar_icon = 3569;
    public static final int ActionBar_indeterminateProgressStyle = 3570;
    public static final int ActionBar_itemPadding = 3571;
    public static final int ActionBar_logo = 3572;
    public static final int ActionBar_navigationMode = 3573;
    public static final int ActionBar_popupTheme = 3574;
    public static final int ActionBar_progressBarPadding = 3575;
    public static final int ActionBar_progressBarStyle = 3576;
    public static final int ActionBar_subtitle = 3577;
    public static final int ActionBar_subtitleTextStyle = 3578;
    public static final int ActionBar_title = 3579;
    public static final int ActionBar_titleTextStyle = 3580;
    /**
     * A single entry at 3582, resuming the value sequence after
     * ActionBarLayout_android_layout_gravity at 3581.
     */
    public static final int ActionMenuItemView_android_minWidth = 3582;
    /**
     * ActionMode_ holds 3583 through 3588. ActionMode_background (3583) and ActionBar_background
     * (3552) share a suffix but not a value, so the two cannot stand in for each other.
     */
    public static final int ActionMode_background = 3583;
    public static final int ActionMode_backgroundSplit = 3584;
    public static final int ActionMode_closeItemLayout = 3585;
    public static final int ActionMode_height = 3586;
    public static final int ActionMode_subtitleTextStyle = 3587;
    public static final int ActionMode_titleTextStyle = 3588;
    /**
     * Two consecutive values, 3589 and 3590.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3589;
    public static final int ActivityChooserView_initialActivityCount = 3590;
    /**
     * AlertDialog_ holds 3591 through 3598. Its one android_ entry comes first because
     * android_layout sorts before buttonIconDimen, so the android_ infix takes part in ordinary
     * alphabetical placement.
     */
    public static final int AlertDialog_android_layout = 3591;
    public static final int AlertDialog_buttonIconDimen = 3592;
    public static final int AlertDialog_buttonPanelSideLayout = 3593;
    public static final int AlertDialog_listItemLayout = 3594;
    public static final int AlertDialog_listLayout = 3595;
    public static final int AlertDialog_multiChoiceItemLayout = 3596;
    public static final int AlertDialog_showTitle = 3597;
    public static final int AlertDialog_singleChoiceItemLayout = 3598;
    /**
     * Three related groups run back to back with no break in numbering: the Compat entries at 3599
     * to 3604, Item at 3605 to 3606 and Transition at 3607 to 3610. Here line order and value
     * order agree.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3599;
    public static final int AnimatedStateListDrawableCompat_android_dither = 3600;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3601;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3602;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3603;
    public static final int AnimatedStateListDrawableCompat_android_visible = 3604;
    public static final int AnimatedStateListDrawableItem_android_drawable = 3605;
    public static final int AnimatedStateListDrawableItem_android_id = 3606;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 3607;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 3608;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3609;
    public static final int AnimatedStateListDrawableTransition_android_toId = 3610;
    /**
     * The state entries, 3619 to 3622, and the two nested groups below them, 3623 to 3626, are
     * listed before the plain AppBarLayout_ entries, yet the plain entries hold the lower values
     * 3611 to 3618. For example, AppBarLayout_statusBarForeground (3618) is one below
     * AppBarLayoutStates_state_collapsed (3619) even though it appears further down.
     */
    public static final int AppBarLayoutStates_state_collapsed = 3619;
    public static final int AppBarLayoutStates_state_collapsible = 3620;
    public static final int AppBarLayoutStates_state_liftable = 3621;
    public static final int AppBarLayoutStates_state_lifted = 3622;
    /**
     * The Layout and LayoutParams groups carry the same two suffixes under different values.
     * scrollFlags is 3623 under Layout and 3625 under LayoutParams, and scrollInterpolator is 3624
     * and 3626.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3623;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3624;
    public static final int AppBarLayout_LayoutParams_layout_scrollFlags = 3625;
    public static final int AppBarLayout_LayoutParams_layout_scrollInterpolator = 3626;
    /**
     * The plain AppBarLayout_ block takes 3611 to 3618, numbered just after the last
     * AnimatedStateListDrawableTransition value, 3610.
     */
    public static final int AppBarLayout_android_background = 3611;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3612;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3613;
    public static final int AppBarLayout_elevation = 3614;
    public static final int AppBarLayout_expanded = 3615;
    public static final int AppBarLayout_liftOnScroll = 3616;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 3617;
    public static final int AppBarLayout_statusBarForeground = 3618;
    /**
     * Value order rejoins line order here: 3627 follows the 3626 held by
     * AppBarLayout_LayoutParams_layout_scrollInterpolator.
     */
    public static final int AppCompatImageView_android_src = 3627;
    public static final int AppCompatImageView_srcCompat = 3628;
    public static final int AppCompatImageView_tint = 3629;
    public static final int AppCompatImageView_tintMode = 3630;
    /**
     * AppCompatSeekBar_ holds 3631 through 3634, one android_ entry followed by three tickMark
     * entries.
     */
    public static final int AppCompatSeekBar_android_thumb = 3631;
    public static final int AppCompatSeekBar_tickMark = 3632;
    public static final int AppCompatSeekBar_tickMarkTint = 3633;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3634;
    /**
     * AppCompatTextHelper_ takes 3635 to 3641, all android_ entries. Its android_textAppearance
     * (3641) sits right next to AppCompatTextView_android_textAppearance (3642): the two have
     * adjacent but distinct values.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 3635;
    public static final int AppCompatTextHelper_android_drawableEnd = 3636;
    public static final int AppCompatTextHelper_android_drawableLeft = 3637;
    public static final int AppCompatTextHelper_android_drawableRight = 3638;
    public static final int AppCompatTextHelper_android_drawableStart = 3639;
    public static final int AppCompatTextHelper_android_drawableTop = 3640;
    public static final int AppCompatTextHelper_android_textAppearance = 3641;
    public static final int AppCompatTextView_android_textAppearance = 3642;
    /**
     * The remaining AppCompatTextView_ entries continue to 3662, giving the group 21 values from
     * 3642.
     */
    public static final int AppCompatTextView_autoSizeMaxTextSize = 3643;
    public static final int AppCompatTextView_autoSizeMinTextSize = 3644;
    public static final int AppCompatTextView_autoSizePresetSizes = 3645;
    public static final int AppCompatTextView_autoSizeStepGranularity = 3646;
    public static final int AppCompatTextView_autoSizeTextType = 3647;
    public static final int AppCompatTextView_drawableBottomCompat = 3648;
    public static final int AppCompatTextView_drawableEndCompat = 3649;
    public static final int AppCompatTextView_drawableLeftCompat = 3650;
    public static final int AppCompatTextView_drawableRightCompat = 3651;
    public static final int AppCompatTextView_drawableStartCompat = 3652;
    public static final int AppCompatTextView_drawableTint = 3653;
    public static final int AppCompatTextView_drawableTintMode = 3654;
    public static final int AppCompatTextView_drawableTopCompat = 3655;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 3656;
    public static final int AppCompatTextView_fontFamily = 3657;
    public static final int AppCompatTextView_fontVariationSettings = 3658;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 3659;
    public static final int AppCompatTextView_lineHeight = 3660;
    public static final int AppCompatTextView_textAllCaps = 3661;
    public static final int AppCompatTextView_textLocale = 3662;
    /**
     * AppCompatTheme_ is one of the largest groups: 127 entries from 3663 to 3789, each one above
     * the last. The android_ entries sort among the others by their full suffix. For example,
     * android_windowAnimationStyle (3700) falls between alertDialogTheme (3699) and
     * autoCompleteTextViewStyle (3702).
     */
    public static final int AppCompatTheme_actionBarDivider = 3663;
    public static final int AppCompatTheme_actionBarItemBackground = 3664;
    public static final int AppCompatTheme_actionBarPopupTheme = 3665;
    public static final int AppCompatTheme_actionBarSize = 3666;
    public static final int AppCompatTheme_actionBarSplitStyle = 3667;
    public static final int AppCompatTheme_actionBarStyle = 3668;
    public static final int AppCompatTheme_actionBarTabBarStyle = 3669;
    public static final int AppCompatTheme_actionBarTabStyle = 3670;
    public static final int AppCompatTheme_actionBarTabTextStyle = 3671;
    public static final int AppCompatTheme_actionBarTheme = 3672;
    public static final int AppCompatTheme_actionBarWidgetTheme = 3673;
    public static final int AppCompatTheme_actionButtonStyle = 3674;
    public static final int AppCompatTheme_actionDropDownStyle = 3675;
    public static final int AppCompatTheme_actionMenuTextAppearance = 3676;
    public static final int AppCompatTheme_actionMenuTextColor = 3677;
    public static final int AppCompatTheme_actionModeBackground = 3678;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 3679;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 3680;
    public static final int AppCompatTheme_actionModeCloseDrawable = 3681;
    public static final int AppCompatTheme_actionModeCopyDrawable = 3682;
    public static final int AppCompatTheme_actionModeCutDrawable = 3683;
    public static final int AppCompatTheme_actionModeFindDrawable = 3684;
    public static final int AppCompatTheme_actionModePasteDrawable = 3685;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 3686;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 3687;
    public static final int AppCompatTheme_actionModeShareDrawable = 3688;
    public static final int AppCompatTheme_actionModeSplitBackground = 3689;
    public static final int AppCompatTheme_actionModeStyle = 3690;
    public static final int AppCompatTheme_actionModeTheme = 3691;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 3692;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 3693;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 3694;
    public static final int AppCompatTheme_activityChooserViewStyle = 3695;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3696;
    public static final int AppCompatTheme_alertDialogCenterButtons = 3697;
    public static final int AppCompatTheme_alertDialogStyle = 3698;
    public static final int AppCompatTheme_alertDialogTheme = 3699;
    /**
     * The two android_ entries land at 3700 and 3701 because "android" sorts after
     * "alertDialogTheme" and before "autoComplete".
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 3700;
    public static final int AppCompatTheme_android_windowIsFloating = 3701;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 3702;
    public static final int AppCompatTheme_borderlessButtonStyle = 3703;
    public static final int AppCompatTheme_buttonBarButtonStyle = 3704;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3705;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3706;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3707;
    public static final int AppCompatTheme_buttonBarStyle = 3708;
    public static final int AppCompatTheme_buttonStyle = 3709;
    public static final int AppCompatTheme_buttonStyleSmall = 3710;
    public static final int AppCompatTheme_checkboxStyle = 3711;
    public static final int AppCompatTheme_checkedTextViewStyle = 3712;
    public static final int AppCompatTheme_colorAccent = 3713;
    public static final int AppCompatTheme_colorBackgroundFloating = 3714;
    public static final int AppCompatTheme_colorButtonNormal = 3715;
    public static final int AppCompatTheme_colorControlActivated = 3716;
    public static final int AppCompatTheme_colorControlHighlight = 3717;
    public static final int AppCompatTheme_colorControlNormal = 3718;
    public static final int AppCompatTheme_colorError = 3719;
    public static final int AppCompatTheme_colorPrimary = 3720;
    public static final int AppCompatTheme_colorPrimaryDark = 3721;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 3722;
    public static final int AppCompatTheme_controlBackground = 3723;
    public static final int AppCompatTheme_dialogCornerRadius = 3724;
    public static final int AppCompatTheme_dialogPreferredPadding = 3725;
    public static final int AppCompatTheme_dialogTheme = 3726;
    public static final int AppCompatTheme_dividerHorizontal = 3727;
    public static final int AppCompatTheme_dividerVertical = 3728;
    public static final int AppCompatTheme_dropDownListViewStyle = 3729;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3730;
    public static final int AppCompatTheme_editTextBackground = 3731;
    public static final int AppCompatTheme_editTextColor = 3732;
    public static final int AppCompatTheme_editTextStyle = 3733;
    /**
     * AppCompatTheme_homeAsUpIndicator (3734) and ActionBar_homeAsUpIndicator (3567) name the same
     * attribute under different owners, so they hold unrelated values.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 3734;
    public static final int AppCompatTheme_imageButtonStyle = 3735;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3736;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3737;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3738;
    public static final int AppCompatTheme_listDividerAlertDialog = 3739;
    public static final int AppCompatTheme_listMenuViewStyle = 3740;
    public static final int AppCompatTheme_listPopupWindowStyle = 3741;
    public static final int AppCompatTheme_listPreferredItemHeight = 3742;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 3743;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 3744;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3745;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3746;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 3747;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 3748;
    public static final int AppCompatTheme_panelBackground = 3749;
    public static final int AppCompatTheme_panelMenuListTheme = 3750;
    public static final int AppCompatTheme_panelMenuListWidth = 3751;
    public static final int AppCompatTheme_popupMenuStyle = 3752;
    public static final int AppCompatTheme_popupWindowStyle = 3753;
    public static final int AppCompatTheme_radioButtonStyle = 3754;
    public static final int AppCompatTheme_ratingBarStyle = 3755;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 3756;
    public static final int AppCompatTheme_ratingBarStyleSmall = 3757;
    public static final int AppCompatTheme_searchViewStyle = 3758;
    public static final int AppCompatTheme_seekBarStyle = 3759;
    public static final int AppCompatTheme_selectableItemBackground = 3760;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3761;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 3762;
    public static final int AppCompatTheme_spinnerStyle = 3763;
    public static final int AppCompatTheme_switchStyle = 3764;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3765;
    public static final int AppCompatTheme_textAppearanceListItem = 3766;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 3767;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 3768;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3769;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3770;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3771;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3772;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 3773;
    public static final int AppCompatTheme_textColorSearchUrl = 3774;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3775;
    public static final int AppCompatTheme_toolbarStyle = 3776;
    public static final int AppCompatTheme_tooltipForegroundColor = 3777;
    public static final int AppCompatTheme_tooltipFrameBackground = 3778;
    public static final int AppCompatTheme_viewInflaterClass = 3779;
    public static final int AppCompatTheme_windowActionBar = 3780;
    public static final int AppCompatTheme_windowActionBarOverlay = 3781;
    public static final int AppCompatTheme_windowActionModeOverlay = 3782;
    public static final int AppCompatTheme_windowFixedHeightMajor = 3783;
    public static final int AppCompatTheme_windowFixedHeightMinor = 3784;
    public static final int AppCompatTheme_windowFixedWidthMajor = 3785;
    public static final int AppCompatTheme_windowFixedWidthMinor = 3786;
    public static final int AppCompatTheme_windowMinWidthMajor = 3787;
    public static final int AppCompatTheme_windowMinWidthMinor = 3788;
    public static final int AppCompatTheme_windowNoTitle = 3789;
    /**
     * Badge_ holds seven values, 3790 through 3796, starting right after
     * AppCompatTheme_windowNoTitle at 3789.
     */
    public static final int Badge_backgroundColor = 3790;
    public static final int Badge_badgeGravity = 3791;
    public static final int Badge_badgeTextColor = 3792;
    public static final int Badge_horizontalOffset = 3793;
    public static final int Badge_maxCharacterCount = 3794;
    /**
     * Badge_number (3795) and attr.number (702) share a name but belong to different classes with
     * disjoint ranges, so neither can replace the other.
     */
    public static final int Badge_number = 3795;
    public static final int Badge_verticalOffset = 3796;
    /**
     * Banner_ has 22 entries, 3797 through 3818, and every suffix begins with banner_. The full
     * name therefore repeats the word, as in Banner_banner_loop_time at 3812.
     */
    public static final int Banner_banner_auto_loop = 3797;
    public static final int Banner_banner_indicator_gravity = 3798;
    public static final int Banner_banner_indicator_height = 3799;
    public static final int Banner_banner_indicator_margin = 3800;
    public static final int Banner_banner_indicator_marginBottom = 3801;
    public static final int Banner_banner_indicator_marginLeft = 3802;
    public static final int Banner_banner_indicator_marginRight = 3803;
    public static final int Banner_banner_indicator_marginTop = 3804;
    public static final int Banner_banner_indicator_normal_color = 3805;
    public static final int Banner_banner_indicator_normal_width = 3806;
    public static final int Banner_banner_indicator_radius = 3807;
    public static final int Banner_banner_indicator_selected_color = 3808;
    public static final int Banner_banner_indicator_selected_width = 3809;
    public static final int Banner_banner_indicator_space = 3810;
    public static final int Banner_banner_infinite_loop = 3811;
    public static final int Banner_banner_loop_time = 3812;
    public static final int Banner_banner_orientation = 3813;
    public static final int Banner_banner_radius = 3814;
    public static final int Banner_banner_round_bottom_left = 3815;
    public static final int Banner_banner_round_bottom_right = 3816;
    public static final int Banner_banner_round_top_left = 3817;
    public static final int Banner_banner_round_top_right = 3818;
    /**
     * BaseProgressIndicator_ holds 3819 to 3827. Its indicatorColor (3821) is a different value
     * from AVLoadingIndicatorView_indicatorColor (3546), although the suffixes match.
     */
    public static final int BaseProgressIndicator_android_indeterminate = 3819;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 3820;
    public static final int BaseProgressIndicator_indicatorColor = 3821;
    public static final int BaseProgressIndicator_minHideDelay = 3822;
    public static final int BaseProgressIndicator_showAnimationBehavior = 3823;
    public static final int BaseProgressIndicator_showDelay = 3824;
    public static final int BaseProgressIndicator_trackColor = 3825;
    public static final int BaseProgressIndicator_trackCornerRadius = 3826;
    public static final int BaseProgressIndicator_trackThickness = 3827;
    /**
     * BottomAppBar_ takes 3828 to 3838. Its three padding entries cover bottom, left and right
     * only, while the same suffixes also appear under BottomSheetBehavior_Layout_ and Insets_ with
     * their own values.
     */
    public static final int BottomAppBar_backgroundTint = 3828;
    public static final int BottomAppBar_elevation = 3829;
    public static final int BottomAppBar_fabAlignmentMode = 3830;
    public static final int BottomAppBar_fabAnimationMode = 3831;
    public static final int BottomAppBar_fabCradleMargin = 3832;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3833;
    public static final int BottomAppBar_fabCradleVerticalOffset = 3834;
    public static final int BottomAppBar_hideOnScroll = 3835;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3836;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3837;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 3838;
    /**
     * Single value 3839, between the BottomAppBar_ and BottomSheetBehavior_Layout_ blocks.
     */
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3839;
    /**
     * BottomSheetBehavior_Layout_ holds 18 entries, 3840 through 3857. Its
     * paddingBottomSystemWindowInsets is 3852, while BottomAppBar_ uses 3836 and Insets_ uses 4419
     * for the same suffix.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 3840;
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 3841;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 3842;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 3843;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3844;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3845;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3846;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3847;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3848;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3849;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3850;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 3851;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 3852;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 3853;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 3854;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 3855;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 3856;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3857;
        /**
         * The Params group repeats two suffixes of the Layout group at new values.
         * behavior_hideable is 3858 here against 3847 under Layout, and behavior_peekHeight is
         * 3859 against 3848.
         */
        public static final int BottomSheetBehavior_Params_behavior_hideable = 3858;
        public static final int BottomSheetBehavior_Params_behavior_peekHeight = 3859;
        /**
         * Single value 3860.
         */
        public static final int ButtonBarLayout_allowStacking = 3860;
        /**
         * Capability_ holds 3861 and 3862, matching attr.queryPatterns (761) and
         * attr.shortcutMatchRequired (826) only by name.
         */
        public static final int Capability_queryPatterns = 3861;
        public static final int Capability_shortcutMatchRequired = 3862;
        /**
         * CardView_ holds 13 entries, 3863 through 3875. Its contentPadding (3871) and
         * ShapeableImageView_contentPadding (4849) name the same attribute with different values.
         */
        public static final int CardView_android_minHeight = 3863;
        public static final int CardView_android_minWidth = 3864;
        public static final int CardView_cardBackgroundColor = 3865;
        public static final int CardView_cardCornerRadius = 3866;
        public static final int CardView_cardElevation = 3867;
        public static final int CardView_cardMaxElevation = 3868;
        public static final int CardView_cardPreventCornerOverlap = 3869;
        public static final int CardView_cardUseCompatPadding = 3870;
        public static final int CardView_contentPadding = 3871;
        public static final int CardView_contentPaddingBottom = 3872;
        public static final int CardView_contentPaddingLeft = 3873;
        public static final int CardView_contentPaddingRight = 3874;
        public static final int CardView_contentPaddingTop = 3875;
        /**
         * Chip_ is a 42-entry block, 3876 through 3917. Its seven android_ entries come first,
         * 3876 to 3882, because "android" sorts before "checkedIcon"; the plain entries start at
         * 3883.
         */
        public static final int Chip_android_checkable = 3876;
        public static final int Chip_android_ellipsize = 3877;
        public static final int Chip_android_maxWidth = 3878;
        public static final int Chip_android_text = 3879;
        public static final int Chip_android_textAppearance = 3880;
        public static final int Chip_android_textColor = 3881;
        public static final int Chip_android_textSize = 3882;
        public static final int Chip_checkedIcon = 3883;
        public static final int Chip_checkedIconEnabled = 3884;
        public static final int Chip_checkedIconTint = 3885;
        public static final int Chip_checkedIconVisible = 3886;
        public static final int Chip_chipBackgroundColor = 3887;
        public static final int Chip_chipCornerRadius = 3888;
        public static final int Chip_chipEndPadding = 3889;
        public static final int Chip_chipIcon = 3890;
        public static final int Chip_chipIconEnabled = 3891;
        public static final int Chip_chipIconSize = 3892;
        public static final int Chip_chipIconTint = 3893;
        public static final int Chip_chipIconVisible = 3894;
        public static final int Chip_chipMinHeight = 3895;
        public static final int Chip_chipMinTouchTargetSize = 3896;
        public static final int Chip_chipStartPadding = 3897;
        public static final int Chip_chipStrokeColor = 3898;
        public static final int Chip_chipStrokeWidth = 3899;
        public static final int Chip_chipSurfaceColor = 3900;
        public static final int Chip_closeIcon = 3901;
        public static final int Chip_closeIconEnabled = 3902;
        public static final int Chip_closeIconEndPadding = 3903;
        public static final int Chip_closeIconSize = 3904;
        public static final int Chip_closeIconStartPadding = 3905;
        public static final int Chip_closeIconTint = 3906;
        public static final int Chip_closeIconVisible = 3907;
        public static final int Chip_ensureMinTouchTargetSize = 3908;
        public static final int Chip_hideMotionSpec = 3909;
        public static final int Chip_iconEndPadding = 3910;
        public static final int Chip_iconStartPadding = 3911;
        public static final int Chip_rippleColor = 3912;
        public static final int Chip_shapeAppearance = 3913;
        public static final int Chip_shapeAppearanceOverlay = 3914;
        public static final int Chip_showMotionSpec = 3915;
        public static final int Chip_textEndPadding = 3916;
        public static final int Chip_textStartPadding = 3917;
        /**
         * ChipGroup_ follows Chip_ directly, 3918 through 3924. Its singleLine (3923) and
         * attr.singleLine (837) share only the name.
         */
        public static final int ChipGroup_checkedChip = 3918;
        public static final int ChipGroup_chipSpacing = 3919;
        public static final int ChipGroup_chipSpacingHorizontal = 3920;
        public static final int ChipGroup_chipSpacingVertical = 3921;
        public static final int ChipGroup_selectionRequired = 3922;
        public static final int ChipGroup_singleLine = 3923;
        public static final int ChipGroup_singleSelection = 3924;
        /**
         * Three consecutive values, 3925 through 3927.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 3925;
        public static final int CircularProgressIndicator_indicatorInset = 3926;
        public static final int CircularProgressIndicator_indicatorSize = 3927;
        /**
         * ClockFaceView_ holds 3928 and 3929, and ClockHandView_ follows at 3930 to 3932.
         * ClockHandView_materialCircleRadius (3931) is distinct from
         * RadialViewGroup_materialCircleRadius (4792).
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 3928;
        public static final int ClockFaceView_clockNumberTextColor = 3929;
        public static final int ClockHandView_clockHandColor = 3930;
        public static final int ClockHandView_materialCircleRadius = 3931;
        public static final int ClockHandView_selectorSize = 3932;
        /**
         * Two values, 3933 and 3934, placed before the CollapsingToolbarLayout_ groups in both
         * line and value order.
         */
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseMode = 3933;
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier = 3934;
        /**
         * These two Layout entries are listed first but hold 3955 and 3956, above the plain
         * CollapsingToolbarLayout_ block below them (3935 to 3954). In value terms they come after
         * CollapsingToolbarLayout_toolbarId (3954).
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3955;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3956;
        /**
         * The plain CollapsingToolbarLayout_ block has 20 entries, 3935 through 3954, and starts
         * one above CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier (3934).
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3935;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3936;
        public static final int CollapsingToolbarLayout_contentScrim = 3937;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 3938;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 3939;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3940;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3941;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3942;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3943;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3944;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 3945;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 3946;
        public static final int CollapsingToolbarLayout_maxLines = 3947;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3948;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3949;
        public static final int CollapsingToolbarLayout_statusBarScrim = 3950;
        public static final int CollapsingToolbarLayout_title = 3951;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 3952;
        public static final int CollapsingToolbarLayout_titleEnabled = 3953;
        public static final int CollapsingToolbarLayout_toolbarId = 3954;
        /**
         * ColorStateListItem_ holds 3957 to 3961. Both alpha (3957) and android_alpha (3958), and
         * both lStar (3961) and android_lStar (3960), exist as separate constants, so the android_
         * and plain forms are not interchangeable.
         */
        public static final int ColorStateListItem_alpha = 3957;
        public static final int ColorStateListItem_android_alpha = 3958;
        public static final int ColorStateListItem_android_color = 3959;
        public static final int ColorStateListItem_android_lStar = 3960;
        public static final int ColorStateListItem_lStar = 3961;
        /**
         * CompoundButton_ holds 3962 through 3965.
         */
        public static final int CompoundButton_android_button = 3962;
        public static final int CompoundButton_buttonCompat = 3963;
        public static final int CompoundButton_buttonTint = 3964;
        public static final int CompoundButton_buttonTintMode = 3965;
        /**
         * ConstraintLayout_Layout_ holds 90 entries, 4075 through 4164. The Constraint_ group
         * further down holds 3966 to 4074 and so comes first by value. Worked check:
         * Constraint_visibilityMode is 4074, and 4074 plus 1 gives this group's first value, 4075.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 4075;
        public static final int ConstraintLayout_Layout_android_maxHeight = 4076;
        public static final int ConstraintLayout_Layout_android_maxWidth = 4077;
        public static final int ConstraintLayout_Layout_android_minHeight = 4078;
        public static final int ConstraintLayout_Layout_android_minWidth = 4079;
        public static final int ConstraintLayout_Layout_android_orientation = 4080;
        public static final int ConstraintLayout_Layout_android_padding = 4081;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 4082;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 4083;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 4084;
        public static final int ConstraintLayout_Layout_android_paddingRight = 4085;
        public static final int ConstraintLayout_Layout_android_paddingStart = 4086;
        public static final int ConstraintLayout_Layout_android_paddingTop = 4087;
        public static final int ConstraintLayout_Layout_android_visibility = 4088;
        /**
         * The barrier and flow entries occupy 4089 to 4112 in this group. The same suffixes
         * reappear in ConstraintSet_ and Constraint_ under other numbers, so read each group's
         * copy separately.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4089;
        public static final int ConstraintLayout_Layout_barrierDirection = 4090;
        public static final int ConstraintLayout_Layout_barrierMargin = 4091;
        public static final int ConstraintLayout_Layout_chainUseRtl = 4092;
        public static final int ConstraintLayout_Layout_constraintSet = 4093;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4094;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4095;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4096;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4097;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4098;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4099;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 4100;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 4101;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4102;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4103;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4104;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4105;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4106;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4107;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 4108;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 4109;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 4110;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 4111;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 4112;
        public static final int ConstraintLayout_Layout_layoutDescription = 4113;
        /**
         * The layout_constraint entries run from 4114 to 4155, each one above the last in
         * alphabetical order of its suffix.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4114;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4115;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4116;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4117;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4118;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4119;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4120;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 4121;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4122;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4123;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4124;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4125;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4126;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4127;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4128;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4129;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4130;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4131;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4132;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4133;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4134;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4135;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4136;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4137;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4138;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4139;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4140;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4141;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4142;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4143;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4144;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 4145;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4146;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4147;
        /**
         * Three parallel groups carry this suffix with three values:
         * Constraint_layout_constraintTop_toTopOf is 4052, this one 4148 and
         * ConstraintSet_layout_constraintTop_toTopOf 4256. Each group's copy is distinct.
         */
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4148;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4149;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4150;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4151;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4152;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4153;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4154;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4155;
        /**
         * The editor_absolute entries hold 4156 and 4157 here, while ConstraintSet_ uses 4264 and
         * 4265 and Constraint_ uses 4060 and 4061 for the same suffixes.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4156;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4157;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4158;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4159;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4160;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4161;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4162;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4163;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4164;
        /**
         * The two placeholder entries take 4165 and 4166, closing the ConstraintLayout_ prefix one
         * below ConstraintSet_android_alpha (4167).
         */
        public static final int ConstraintLayout_placeholder_content = 4165;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4166;
        /**
         * ConstraintSet_ spans 111 entries, 4167 through 4277, and continues past the blank line
         * that follows this run without changing group. Its members are not an exact copy of
         * Constraint_: it has android_pivotX and android_pivotY (4183, 4184), which Constraint_
         * lacks. It also lacks the visibilityMode entry that Constraint_ has.
         */
        public static final int ConstraintSet_android_alpha = 4167;
        public static final int ConstraintSet_android_elevation = 4168;
        public static final int ConstraintSet_android_id = 4169;
        public static final int ConstraintSet_android_layout_height = 4170;
        public static final int ConstraintSet_android_layout_marginBottom = 4171;
        public static final int ConstraintSet_android_layout_marginEnd = 4172;
        public static final int ConstraintSet_android_layout_marginLeft = 4173;
        public static final int ConstraintSet_android_layout_marginRight = 4174;
        public static final int ConstraintSet_android_layout_marginStart = 4175;
        public static final int ConstraintSet_android_layout_marginTop = 4176;
        public static final int ConstraintSet_android_layout_width = 4177;
        public static final int ConstraintSet_android_maxHeight = 4178;
        public static final int ConstraintSet_android_maxWidth = 4179;
        public static final int ConstraintSet_android_minHeight = 4180;
        public static final int ConstraintSet_android_minWidth = 4181;
        public static final int ConstraintSet_android_orientation = 4182;
        /**
         * The pivot entries, 4183 and 4184, exist only in this group among the three constraint
         * groups. Constraint_android_orientation (3981) is followed directly by
         * Constraint_android_rotation (3982).
         */
        public static final int ConstraintSet_android_pivotX = 4183;
        public static final int ConstraintSet_android_pivotY = 4184;
        public static final int ConstraintSet_android_rotation = 4185;
        public static final int ConstraintSet_android_rotationX = 4186;
        public static final int ConstraintSet_android_rotationY = 4187;
        public static final int ConstraintSet_android_scaleX = 4188;
        public static final int ConstraintSet_android_scaleY = 4189;
        public static final int ConstraintSet_android_transformPivotX = 4190;
        public static final int ConstraintSet_android_transformPivotY = 4191;
        public static final int ConstraintSet_android_translationX = 4192;
        public static final int ConstraintSet_android_translationY = 4193;
        public static final int ConstraintSet_android_translationZ = 4194;
        public static final int ConstraintSet_android_visibility = 4195;
        public static final int ConstraintSet_animate_relativeTo = 4196;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4197;
        public static final int ConstraintSet_barrierDirection = 4198;
        public static final int ConstraintSet_barrierMargin = 4199;
        public static final int ConstraintSet_chainUseRtl = 4200;
        public static final int ConstraintSet_constraint_referenced_ids = 4201;
        /**
         * deriveConstraintsFrom (4202) appears under ConstraintSet_ only. In Constraint_,
         * constraint_referenced_ids (3998) is followed directly by drawPath (3999), so an entry in
         * one group does not imply a counterpart in the other.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 4202;
        public static final int ConstraintSet_drawPath = 4203;
        public static final int ConstraintSet_flow_firstHorizontalBias = 4204;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 4205;
        public static final int ConstraintSet_flow_firstVerticalBias = 4206;
        public static final int ConstraintSet_flow_firstVerticalStyle = 4207;
        public static final int ConstraintSet_flow_horizontalAlign = 4208;
        public static final int ConstraintSet_flow_horizontalBias = 4209;
        public static final int ConstraintSet_flow_horizontalGap = 4210;
        public static final int ConstraintSet_flow_horizontalStyle = 4211;
        public static final int ConstraintSet_flow_lastHorizontalBias = 4212;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 4213;
        public static final int ConstraintSet_flow_lastVerticalBias = 4214;
        public static final int ConstraintSet_flow_lastVerticalStyle = 4215;
        public static final int ConstraintSet_flow_maxElementsWrap = 4216;
        public static final int ConstraintSet_flow_verticalAlign = 4217;
        public static final int ConstraintSet_flow_verticalBias = 4218;
        public static final int ConstraintSet_flow_verticalGap = 4219;
        public static final int ConstraintSet_flow_verticalStyle = 4220;
        public static final int ConstraintSet_flow_wrapMode = 4221;
        public static final int ConstraintSet_layout_constrainedHeight = 4222;
        public static final int ConstraintSet_layout_constrainedWidth = 4223;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 4224;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4225;
        public static final int ConstraintSet_layout_constraintBottom_creator = 4226;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4227;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4228;
        public static final int ConstraintSet_layout_constraintCircle = 4229;
        public static final int ConstraintSet_layout_constraintCircleAngle = 4230;
        public static final int ConstraintSet_layout_constraintCircleRadius = 4231;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 4232;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4233;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4234;
        public static final int ConstraintSet_layout_constraintGuide_begin = 4235;
        public static final int ConstraintSet_layout_constraintGuide_end = 4236;
        public static final int ConstraintSet_layout_constraintGuide_percent = 4237;
        public static final int ConstraintSet_layout_constraintHeight_default = 4238;
        public static final int ConstraintSet_layout_constraintHeight_max = 4239;
        public static final int ConstraintSet_layout_constraintHeight_min = 4240;
        public static final int ConstraintSet_layout_constraintHeight_percent = 4241;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 4242;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4243;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4244;

    /**
     * The ConstraintSet_ run resumes at 4245, one above
     * ConstraintSet_layout_constraintHorizontal_weight (4244).
     */
    public static final int ConstraintSet_layout_constraintLeft_creator = 4245;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4246;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4247;
    public static final int ConstraintSet_layout_constraintRight_creator = 4248;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4249;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 4250;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 4251;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 4252;
    public static final int ConstraintSet_layout_constraintTag = 4253;
    public static final int ConstraintSet_layout_constraintTop_creator = 4254;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4255;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 4256;
    public static final int ConstraintSet_layout_constraintVertical_bias = 4257;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4258;
    public static final int ConstraintSet_layout_constraintVertical_weight = 4259;
    public static final int ConstraintSet_layout_constraintWidth_default = 4260;
    public static final int ConstraintSet_layout_constraintWidth_max = 4261;
    public static final int ConstraintSet_layout_constraintWidth_min = 4262;
    public static final int ConstraintSet_layout_constraintWidth_percent = 4263;
    public static final int ConstraintSet_layout_editor_absoluteX = 4264;
    public static final int ConstraintSet_layout_editor_absoluteY = 4265;
    public static final int ConstraintSet_layout_goneMarginBottom = 4266;
    public static final int ConstraintSet_layout_goneMarginEnd = 4267;
    public static final int ConstraintSet_layout_goneMarginLeft = 4268;
    public static final int ConstraintSet_layout_goneMarginRight = 4269;
    public static final int ConstraintSet_layout_goneMarginStart = 4270;
    public static final int ConstraintSet_layout_goneMarginTop = 4271;
    /**
     * The last six ConstraintSet_ entries, motionProgress through transitionPathRotate, take 4272
     * to 4277. Nothing under this prefix follows 4277, and CoordinatorLayout_keylines continues at
     * 4278.
     */
    public static final int ConstraintSet_motionProgress = 4272;
    public static final int ConstraintSet_motionStagger = 4273;
    public static final int ConstraintSet_pathMotionArc = 4274;
    public static final int ConstraintSet_pivotAnchor = 4275;
    public static final int ConstraintSet_transitionEasing = 4276;
    public static final int ConstraintSet_transitionPathRotate = 4277;
    /**
     * Constraint_ has 109 entries, 3966 through 4074. It is listed after ConstraintSet_ but holds
     * the lowest values of the three constraint groups, starting one above
     * CompoundButton_buttonTintMode (3965).
     */
    public static final int Constraint_android_alpha = 3966;
    public static final int Constraint_android_elevation = 3967;
    public static final int Constraint_android_id = 3968;
    public static final int Constraint_android_layout_height = 3969;
    public static final int Constraint_android_layout_marginBottom = 3970;
    public static final int Constraint_android_layout_marginEnd = 3971;
    public static final int Constraint_android_layout_marginLeft = 3972;
    public static final int Constraint_android_layout_marginRight = 3973;
    public static final int Constraint_android_layout_marginStart = 3974;
    public static final int Constraint_android_layout_marginTop = 3975;
    public static final int Constraint_android_layout_width = 3976;
    public static final int Constraint_android_maxHeight = 3977;
    public static final int Constraint_android_maxWidth = 3978;
    public static final int Constraint_android_minHeight = 3979;
    public static final int Constraint_android_minWidth = 3980;
    public static final int Constraint_android_orientation = 3981;
    public static final int Constraint_android_rotation = 3982;
    public static final int Constraint_android_rotationX = 3983;
    public static final int Constraint_android_rotationY = 3984;
    public static final int Constraint_android_scaleX = 3985;
    public static final int Constraint_android_scaleY = 3986;
    public static final int Constraint_android_transformPivotX = 3987;
    public static final int Constraint_android_transformPivotY = 3988;
    public static final int Constraint_android_translationX = 3989;
    public static final int Constraint_android_translationY = 3990;
    public static final int Constraint_android_translationZ = 3991;
    public static final int Constraint_android_visibility = 3992;
    public static final int Constraint_animate_relativeTo = 3993;
    public static final int Constraint_barrierAllowsGoneWidgets = 3994;
    public static final int Constraint_barrierDirection = 3995;
    public static final int Constraint_barrierMargin = 3996;
    public static final int Constraint_chainUseRtl = 3997;
    public static final int Constraint_constraint_referenced_ids = 3998;
    public static final int Constraint_drawPath = 3999;
    public static final int Constraint_flow_firstHorizontalBias = 4000;
    public static final int Constraint_flow_firstHorizontalStyle = 4001;
    public static final int Constraint_flow_firstVerticalBias = 4002;
    public static final int Constraint_flow_firstVerticalStyle = 4003;
    public static final int Constraint_flow_horizontalAlign = 4004;
    public static final int Constraint_flow_horizontalBias = 4005;
    public static final int Constraint_flow_horizontalGap = 4006;
    public static final int Constraint_flow_horizontalStyle = 4007;
    public static final int Constraint_flow_lastHorizontalBias = 4008;
    public static final int Constraint_flow_lastHorizontalStyle = 4009;
    public static final int Constraint_flow_lastVerticalBias = 4010;
    public static final int Constraint_flow_lastVerticalStyle = 4011;
    public static final int Constraint_flow_maxElementsWrap = 4012;
    public static final int Constraint_flow_verticalAlign = 4013;
    public static final int Constraint_flow_verticalBias = 4014;
    public static final int Constraint_flow_verticalGap = 4015;
    public static final int Constraint_flow_verticalStyle = 4016;
    public static final int Constraint_flow_wrapMode = 4017;
    public static final int Constraint_layout_constrainedHeight = 4018;
    public static final int Constraint_layout_constrainedWidth = 4019;
    public static final int Constraint_layout_constraintBaseline_creator = 4020;
    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 4021;
    public static final int Constraint_layout_constraintBottom_creator = 4022;
    public static final int Constraint_layout_constraintBottom_toBottomOf = 4023;
    public static final int Constraint_layout_constraintBottom_toTopOf = 4024;
    public static final int Constraint_layout_constraintCircle = 4025;
    public static final int Constraint_layout_constraintCircleAngle = 4026;
    public static final int Constraint_layout_constraintCircleRadius = 4027;
    public static final int Constraint_layout_constraintDimensionRatio = 4028;
    public static final int Constraint_layout_constraintEnd_toEndOf = 4029;
    public static final int Constraint_layout_constraintEnd_toStartOf = 4030;
    public static final int Constraint_layout_constraintGuide_begin = 4031;
    public static final int Constraint_layout_constraintGuide_end = 4032;
    public static final int Constraint_layout_constraintGuide_percent = 4033;
    public static final int Constraint_layout_constraintHeight_default = 4034;
    public static final int Constraint_layout_constraintHeight_max = 4035;
    public static final int Constraint_layout_constraintHeight_min = 4036;
    public static final int Constraint_layout_constraintHeight_percent = 4037;
    public static final int Constraint_layout_constraintHorizontal_bias = 4038;
    public static final int Constraint_layout_constraintHorizontal_chainStyle = 4039;
    public static final int Constraint_layout_constraintHorizontal_weight = 4040;
    public static final int Constraint_layout_constraintLeft_creator = 4041;
    public static final int Constraint_layout_constraintLeft_toLeftOf = 4042;
    public static final int Constraint_layout_constraintLeft_toRightOf = 4043;
    public static final int Constraint_layout_constraintRight_creator = 4044;
    public static final int Constraint_layout_constraintRight_toLeftOf = 4045;
    public static final int Constraint_layout_constraintRight_toRightOf = 4046;
    public static final int Constraint_layout_constraintStart_toEndOf = 4047;
    public static final int Constraint_layout_constraintStart_toStartOf = 4048;
    /**
     * Constraint_layout_constraintTag (4049) is one of four copies of this suffix. The others are
     * ConstraintLayout_Layout_ at 4145, ConstraintSet_ at 4253 and PropertySet_ at 4789.
     */
    public static final int Constraint_layout_constraintTag = 4049;
    public static final int Constraint_layout_constraintTop_creator = 4050;
    public static final int Constraint_layout_constraintTop_toBottomOf = 4051;
    public static final int Constraint_layout_constraintTop_toTopOf = 4052;
    public static final int Constraint_layout_constraintVertical_bias = 4053;
    public static final int Constraint_layout_constraintVertical_chainStyle = 4054;
    public static final int Constraint_layout_constraintVertical_weight = 4055;
    public static final int Constraint_layout_constraintWidth_default = 4056;
    public static final int Constraint_layout_constraintWidth_max = 4057;
    public static final int Constraint_layout_constraintWidth_min = 4058;
    public static final int Constraint_layout_constraintWidth_percent = 4059;
    public static final int Constraint_layout_editor_absoluteX = 4060;
    public static final int Constraint_layout_editor_absoluteY = 4061;
    public static final int Constraint_layout_goneMarginBottom = 4062;
    public static final int Constraint_layout_goneMarginEnd = 4063;
    public static final int Constraint_layout_goneMarginLeft = 4064;
    public static final int Constraint_layout_goneMarginRight = 4065;
    public static final int Constraint_layout_goneMarginStart = 4066;
    public static final int Constraint_layout_goneMarginTop = 4067;
    public static final int Constraint_motionProgress = 4068;
    public static final int Constraint_motionStagger = 4069;
    public static final int Constraint_pathMotionArc = 4070;
    public static final int Constraint_pivotAnchor = 4071;
    public static final int Constraint_transitionEasing = 4072;
    public static final int Constraint_transitionPathRotate = 4073;
    /**
     * visibilityMode is the last Constraint_ value, 4074, and has no ConstraintSet_ counterpart.
     * PropertySet_visibilityMode (4791) and attr.visibilityMode (1035) share the name only.
     */
    public static final int Constraint_visibilityMode = 4074;
    /**
     * The CoordinatorLayout_ entries run in reverse blocks: LayoutParams_ is listed first but
     * holds the highest values, 4287 to 4291. Layout_ follows with 4280 to 4286, and the two plain
     * entries at the end hold the lowest, 4278 and 4279. LayoutParams_ has five members, Layout_
     * has seven; dodgeInsetEdges and insetEdge appear under Layout_ only.
     */
    public static final int CoordinatorLayout_LayoutParams_android_layout_gravity = 4287;
    public static final int CoordinatorLayout_LayoutParams_layout_anchor = 4288;
    public static final int CoordinatorLayout_LayoutParams_layout_anchorGravity = 4289;
    public static final int CoordinatorLayout_LayoutParams_layout_behavior = 4290;
    public static final int CoordinatorLayout_LayoutParams_layout_keyline = 4291;
    /**
     * The Layout_ block's keyline entry is 4286, distinct from LayoutParams_layout_keyline (4291)
     * and from CoordinatorLayout_keylines (4278).
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 4280;
    public static final int CoordinatorLayout_Layout_layout_anchor = 4281;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4282;
    public static final int CoordinatorLayout_Layout_layout_behavior = 4283;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4284;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4285;
    public static final int CoordinatorLayout_Layout_layout_keyline = 4286;
    /**
     * keylines is the lowest CoordinatorLayout_ value, 4278, one above
     * ConstraintSet_transitionPathRotate (4277), even though it appears near the end of the group.
     */
    public static final int CoordinatorLayout_keylines = 4278;
    public static final int CoordinatorLayout_statusBarBackground = 4279;
    /**
     * CustomAttribute_ holds nine consecutive values, 4292 through 4300.
     */
    public static final int CustomAttribute_attributeName = 4292;
    public static final int CustomAttribute_customBoolean = 4293;
    public static final int CustomAttribute_customColorDrawableValue = 4294;
    public static final int CustomAttribute_customColorValue = 4295;
    public static final int CustomAttribute_customDimension = 4296;
    public static final int CustomAttribute_customFloatValue = 4297;
    public static final int CustomAttribute_customIntegerValue = 4298;
    public static final int CustomAttribute_customPixelDimension = 4299;
    public static final int CustomAttribute_customStringValue = 4300;
    /**
     * DesignTheme_ holds 4301 to 4303. DesignTheme_textColorError (4303) and attr.textColorError
     * (940) share a suffix but not a value.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 4301;
    public static final int DesignTheme_bottomSheetStyle = 4302;
    public static final int DesignTheme_textColorError = 4303;
    /**
     * The two entries here, 4304 and 4305, correspond by name to attr.normal_drawable (701) and
     * attr.selected_drawable (818), but the numbers are unrelated.
     */
    public static final int DrawableIndicator_normal_drawable = 4304;
    public static final int DrawableIndicator_selected_drawable = 4305;
    /**
     * DrawerArrowToggle_ holds eight values, 4306 through 4313.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 4306;
    public static final int DrawerArrowToggle_arrowShaftLength = 4307;
    public static final int DrawerArrowToggle_barLength = 4308;
    public static final int DrawerArrowToggle_color = 4309;
    public static final int DrawerArrowToggle_drawableSize = 4310;
    public static final int DrawerArrowToggle_gapBetweenBars = 4311;
    public static final int DrawerArrowToggle_spinBars = 4312;
    public static final int DrawerArrowToggle_thickness = 4313;
    /**
     * ExtendedFloatingActionButton_ takes 4314 to 4319, and its Behavior_Layout_ pair follows at
     * 4320 and 4321.
     */
    public static final int ExtendedFloatingActionButton_collapsedSize = 4314;
    public static final int ExtendedFloatingActionButton_elevation = 4315;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 4316;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 4317;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 4318;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4319;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4320;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4321;
    /**
     * FloatingActionButton_ holds 17 entries, 4322 through 4338, and its single Behavior_Layout_
     * entry sits at 4339. Its behavior_autoHide (4339) differs from the extended button's (4320).
     */
    public static final int FloatingActionButton_android_enabled = 4322;
    public static final int FloatingActionButton_backgroundTint = 4323;
    public static final int FloatingActionButton_backgroundTintMode = 4324;
    public static final int FloatingActionButton_borderWidth = 4325;
    public static final int FloatingActionButton_elevation = 4326;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 4327;
    public static final int FloatingActionButton_fabCustomSize = 4328;
    public static final int FloatingActionButton_fabSize = 4329;
    public static final int FloatingActionButton_hideMotionSpec = 4330;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4331;
    public static final int FloatingActionButton_maxImageSize = 4332;
    public static final int FloatingActionButton_pressedTranslationZ = 4333;
    public static final int FloatingActionButton_rippleColor = 4334;
    public static final int FloatingActionButton_shapeAppearance = 4335;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 4336;
    public static final int FloatingActionButton_showMotionSpec = 4337;
    public static final int FloatingActionButton_useCompatPadding = 4338;
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4339;
    /**
     * FlowLayout_ holds 4340 and 4341.
     */
    public static final int FlowLayout_itemSpacing = 4340;
    public static final int FlowLayout_lineSpacing = 4341;
    /**
     * FontFamily_ holds 4342 through 4348, and FontFamilyFont_ follows with ten entries from 4349.
     */
    public static final int FontFamily_fontProviderAuthority = 4342;
    public static final int FontFamily_fontProviderCerts = 4343;
    public static final int FontFamily_fontProviderFetchStrategy = 4344;
    public static final int FontFamily_fontProviderFetchTimeout = 4345;
    public static final int FontFamily_fontProviderPackage = 4346;
    public static final int FontFamily_fontProviderQuery = 4347;
    public static final int FontFamily_fontProviderSystemFontFamily = 4348;
    /**
     * FontFamilyFont_ pairs each android_ entry with a plain twin exactly five values higher.
     * android_font is 4349 and font is 4354; android_ttcIndex is 4353 and ttcIndex is 4358.
     */
    public static final int FontFamilyFont_android_font = 4349;
    public static final int FontFamilyFont_android_fontStyle = 4350;
    public static final int FontFamilyFont_android_fontVariationSettings = 4351;
    public static final int FontFamilyFont_android_fontWeight = 4352;
    public static final int FontFamilyFont_android_ttcIndex = 4353;
    public static final int FontFamilyFont_font = 4354;
    public static final int FontFamilyFont_fontStyle = 4355;
    public static final int FontFamilyFont_fontVariationSettings = 4356;
    public static final int FontFamilyFont_fontWeight = 4357;
    public static final int FontFamilyFont_ttcIndex = 4358;
    /**
     * ForegroundLinearLayout_ holds 4359 to 4361.
     */
    public static final int ForegroundLinearLayout_android_foreground = 4359;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 4360;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 4361;
    /**
     * Fragment_ holds 4362 to 4364, and FragmentContainerView_ follows at 4365 and 4366 with two
     * of the same android_ suffixes, name and tag.
     */
    public static final int Fragment_android_id = 4362;
    public static final int Fragment_android_name = 4363;
    public static final int Fragment_android_tag = 4364;
    public static final int FragmentContainerView_android_name = 4365;
    public static final int FragmentContainerView_android_tag = 4366;
    /**
     * GenericDraweeHierarchy_ has 29 entries, 4367 through 4395. SimpleDraweeView_ further down
     * shares 28 of these suffixes. It lacks actualImageScaleType but adds actualImageResource and
     * actualImageUri, giving 30. Shared suffixes differ in value: fadeDuration is 4369 here and
     * 4863 there.
     */
    public static final int GenericDraweeHierarchy_actualImageScaleType = 4367;
    public static final int GenericDraweeHierarchy_backgroundImage = 4368;
    public static final int GenericDraweeHierarchy_fadeDuration = 4369;
    public static final int GenericDraweeHierarchy_failureImage = 4370;
    public static final int GenericDraweeHierarchy_failureImageScaleType = 4371;
    public static final int GenericDraweeHierarchy_overlayImage = 4372;
    public static final int GenericDraweeHierarchy_placeholderImage = 4373;
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 4374;
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 4375;
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 4376;
    public static final int GenericDraweeHierarchy_progressBarImage = 4377;
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 4378;
    public static final int GenericDraweeHierarchy_retryImage = 4379;
    public static final int GenericDraweeHierarchy_retryImageScaleType = 4380;
    public static final int GenericDraweeHierarchy_roundAsCircle = 4381;
    public static final int GenericDraweeHierarchy_roundBottomEnd = 4382;
    public static final int GenericDraweeHierarchy_roundBottomLeft = 4383;
    public static final int GenericDraweeHierarchy_roundBottomRight = 4384;
    public static final int GenericDraweeHierarchy_roundBottomStart = 4385;
    public static final int GenericDraweeHierarchy_roundTopEnd = 4386;
    public static final int GenericDraweeHierarchy_roundTopLeft = 4387;
    public static final int GenericDraweeHierarchy_roundTopRight = 4388;
    public static final int GenericDraweeHierarchy_roundTopStart = 4389;
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 4390;
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 4391;
    public static final int GenericDraweeHierarchy_roundingBorderColor = 4392;
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 4393;
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 4394;
    public static final int GenericDraweeHierarchy_viewAspectRatio = 4395;
    /**
     * GradientColor_ holds twelve android_ entries, 4396 through 4407, and GradientColorItem_
     * follows with two more at 4408 and 4409.
     */
    public static final int GradientColor_android_centerColor = 4396;
    public static final int GradientColor_android_centerX = 4397;
    public static final int GradientColor_android_centerY = 4398;
    public static final int GradientColor_android_endColor = 4399;
    public static final int GradientColor_android_endX = 4400;
    public static final int GradientColor_android_endY = 4401;
    public static final int GradientColor_android_gradientRadius = 4402;
    public static final int GradientColor_android_startColor = 4403;
    public static final int GradientColor_android_startX = 4404;
    public static final int GradientColor_android_startY = 4405;
    public static final int GradientColor_android_tileMode = 4406;
    public static final int GradientColor_android_type = 4407;
    public static final int GradientColorItem_android_color = 4408;
    public static final int GradientColorItem_android_offset = 4409;
    /**
     * ImageFilterView_ takes 4410 to 4418. ImageFilterView_round (4415) and attr.round (789) share
     * only the name.
     */
    public static final int ImageFilterView_altSrc = 4410;
    public static final int ImageFilterView_brightness = 4411;
    public static final int ImageFilterView_contrast = 4412;
    public static final int ImageFilterView_crossfade = 4413;
    public static final int ImageFilterView_overlay = 4414;
    public static final int ImageFilterView_round = 4415;
    public static final int ImageFilterView_roundPercent = 4416;
    public static final int ImageFilterView_saturation = 4417;
    public static final int ImageFilterView_warmth = 4418;
    /**
     * Insets_ holds the four padding-inset suffixes at 4419 through 4422.
     * BottomSheetBehavior_Layout_ carries the same four at 3852 through 3855.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 4419;
    public static final int Insets_paddingLeftSystemWindowInsets = 4420;
    public static final int Insets_paddingRightSystemWindowInsets = 4421;
    public static final int Insets_paddingTopSystemWindowInsets = 4422;
    /**
     * KeyAttribute_ has 18 entries, 4423 through 4440, with twelve android_ entries first and six
     * plain ones after.
     */
    public static final int KeyAttribute_android_alpha = 4423;
    public static final int KeyAttribute_android_elevation = 4424;
    public static final int KeyAttribute_android_rotation = 4425;
    public static final int KeyAttribute_android_rotationX = 4426;
    public static final int KeyAttribute_android_rotationY = 4427;
    public static final int KeyAttribute_android_scaleX = 4428;
    public static final int KeyAttribute_android_scaleY = 4429;
    public static final int KeyAttribute_android_transformPivotX = 4430;
    public static final int KeyAttribute_android_transformPivotY = 4431;
    public static final int KeyAttribute_android_translationX = 4432;
    public static final int KeyAttribute_android_translationY = 4433;
    public static final int KeyAttribute_android_translationZ = 4434;
    public static final int KeyAttribute_curveFit = 4435;
    public static final int KeyAttribute_framePosition = 4436;
    public static final int KeyAttribute_motionProgress = 4437;
    public static final int KeyAttribute_motionTarget = 4438;
    public static final int KeyAttribute_transitionEasing = 4439;
    public static final int KeyAttribute_transitionPathRotate = 4440;
    /**
     * The KeyCycle_ entries shown run from 4441 to 4450, all with the android_ infix.
     */
    public static final int KeyCycle_android_alpha = 4441;
    public static final int KeyCycle_android_elevation = 4442;
    public static final int KeyCycle_android_rotation = 4443;
    public static final int KeyCycle_android_rotationX = 4444;
    public static final int KeyCycle_android_rotationY = 4445;
    public static final int KeyCycle_android_scaleX = 4446;
    public static final int KeyCycle_android_scaleY = 4447;
    public static final int KeyCycle_android_translationX = 4448;
    public static final int KeyCycle_android_translationY = 4449;
    public static final int KeyCycle_android_translationZ = 4450;

    /**
     * OnSwipe_touchRegionId holds 4782, unrelated to attr.touchRegionId (991).
     */
    public static final int OnSwipe_touchRegionId = 4782;
    /**
     * PopupWindow_ holds 4783 to 4785. PopupWindowBackgroundState_state_above_anchor follows at
     * 4786, distinct from attr.state_above_anchor (857).
     */
    public static final int PopupWindow_android_popupAnimationStyle = 4783;
    public static final int PopupWindow_android_popupBackground = 4784;
    public static final int PopupWindow_overlapAnchor = 4785;
    public static final int PopupWindowBackgroundState_state_above_anchor = 4786;
    /**
     * PropertySet_ takes five values, 4787 through 4791.
     */
    public static final int PropertySet_android_alpha = 4787;
    public static final int PropertySet_android_visibility = 4788;
    public static final int PropertySet_layout_constraintTag = 4789;
    public static final int PropertySet_motionProgress = 4790;
    public static final int PropertySet_visibilityMode = 4791;
    /**
     * RadialViewGroup_materialCircleRadius (4792) is the second constant with this suffix;
     * ClockHandView_ has the other at 3931.
     */
    public static final int RadialViewGroup_materialCircleRadius = 4792;
    /**
     * RangeSlider_ holds 4793 and 4794. RangeSlider_values (4794) and attr.values (1013) are
     * separate numbers.
     */
    public static final int RangeSlider_minSeparation = 4793;
    public static final int RangeSlider_values = 4794;
    /**
     * RecycleListView_ holds 4795 and 4796. RecyclerView_ follows with twelve entries, 4797
     * through 4808, listed with three android_ entries first.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 4795;
    public static final int RecycleListView_paddingTopNoTitle = 4796;
    public static final int RecyclerView_android_clipToPadding = 4797;
    public static final int RecyclerView_android_descendantFocusability = 4798;
    public static final int RecyclerView_android_orientation = 4799;
    public static final int RecyclerView_fastScrollEnabled = 4800;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4801;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4802;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4803;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4804;
    public static final int RecyclerView_layoutManager = 4805;
    public static final int RecyclerView_reverseLayout = 4806;
    public static final int RecyclerView_spanCount = 4807;
    public static final int RecyclerView_stackFromEnd = 4808;
    /**
     * RoundImageView_ holds 4809 and 4810. RoundImageView_type (4810) and attr.type (1010) share
     * only the name.
     */
    public static final int RoundImageView_borderRadius = 4809;
    public static final int RoundImageView_type = 4810;
    /**
     * RoundProgressBar_ holds eight entries, 4811 through 4818. RoundProgressBar_style (4815) is
     * an int constant in styleable, unrelated to both the nested style class and attr.style (868).
     */
    public static final int RoundProgressBar_progressBarMax = 4811;
    public static final int RoundProgressBar_roundColor = 4812;
    public static final int RoundProgressBar_roundProgressColor = 4813;
    public static final int RoundProgressBar_roundWidth = 4814;
    public static final int RoundProgressBar_style = 4815;
    public static final int RoundProgressBar_textColor = 4816;
    public static final int RoundProgressBar_textIsDisplayable = 4817;
    public static final int RoundProgressBar_textSize = 4818;
    /**
     * ScrimInsetsFrameLayout_ takes 4819. The two ScrollingViewBehavior_ entries, Layout_ at 4820
     * and Params_ at 4821, repeat one suffix under two values.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 4819;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4820;
    public static final int ScrollingViewBehavior_Params_behavior_overlapTop = 4821;
    /**
     * SearchView_ has 17 entries, 4822 through 4838. Its closeIcon (4826) and Chip_closeIcon
     * (3901) are separate values.
     */
    public static final int SearchView_android_focusable = 4822;
    public static final int SearchView_android_imeOptions = 4823;
    public static final int SearchView_android_inputType = 4824;
    public static final int SearchView_android_maxWidth = 4825;
    public static final int SearchView_closeIcon = 4826;
    public static final int SearchView_commitIcon = 4827;
    public static final int SearchView_defaultQueryHint = 4828;
    public static final int SearchView_goIcon = 4829;
    public static final int SearchView_iconifiedByDefault = 4830;
    public static final int SearchView_layout = 4831;
    public static final int SearchView_queryBackground = 4832;
    public static final int SearchView_queryHint = 4833;
    public static final int SearchView_searchHintIcon = 4834;
    public static final int SearchView_searchIcon = 4835;
    public static final int SearchView_submitBackground = 4836;
    public static final int SearchView_suggestionRowLayout = 4837;
    public static final int SearchView_voiceIcon = 4838;
    /**
     * ShapeAppearance_ holds ten values, 4839 through 4848.
     */
    public static final int ShapeAppearance_cornerFamily = 4839;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 4840;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 4841;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 4842;
    public static final int ShapeAppearance_cornerFamilyTopRight = 4843;
    public static final int ShapeAppearance_cornerSize = 4844;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 4845;
    public static final int ShapeAppearance_cornerSizeBottomRight = 4846;
    public static final int ShapeAppearance_cornerSizeTopLeft = 4847;
    public static final int ShapeAppearance_cornerSizeTopRight = 4848;
    /**
     * ShapeableImageView_ holds eleven values, 4849 through 4859. Its shapeAppearance (4856)
     * differs from Chip_shapeAppearance (3913) and FloatingActionButton_shapeAppearance (4335).
     */
    public static final int ShapeableImageView_contentPadding = 4849;
    public static final int ShapeableImageView_contentPaddingBottom = 4850;
    public static final int ShapeableImageView_contentPaddingEnd = 4851;
    public static final int ShapeableImageView_contentPaddingLeft = 4852;
    public static final int ShapeableImageView_contentPaddingRight = 4853;
    public static final int ShapeableImageView_contentPaddingStart = 4854;
    public static final int ShapeableImageView_contentPaddingTop = 4855;
    public static final int ShapeableImageView_shapeAppearance = 4856;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 4857;
    public static final int ShapeableImageView_strokeColor = 4858;
    public static final int ShapeableImageView_strokeWidth = 4859;
    /**
     * SimpleDraweeView_ has 30 entries, 4860 through 4889. Its first two, actualImageResource and
     * actualImageUri, have no GenericDraweeHierarchy_ counterpart, and the other 28 mirror that
     * group's suffixes at new values.
     */
    public static final int SimpleDraweeView_actualImageResource = 4860;
    public static final int SimpleDraweeView_actualImageUri = 4861;
    public static final int SimpleDraweeView_backgroundImage = 4862;
    public static final int SimpleDraweeView_fadeDuration = 4863;
    public static final int SimpleDraweeView_failureImage = 4864;
    public static final int SimpleDraweeView_failureImageScaleType = 4865;
    public static final int SimpleDraweeView_overlayImage = 4866;
    public static final int SimpleDraweeView_placeholderImage = 4867;
    public static final int SimpleDraweeView_placeholderImageScaleType = 4868;
    public static final int SimpleDraweeView_pressedStateOverlayImage = 4869;
    public static final int SimpleDraweeView_progressBarAutoRotateInterval = 4870;
    public static final int SimpleDraweeView_progressBarImage = 4871;
    public static final int SimpleDraweeView_progressBarImageScaleType = 4872;
    public static final int SimpleDraweeView_retryImage = 4873;
    public static final int SimpleDraweeView_retryImageScaleType = 4874;
    public static final int SimpleDraweeView_roundAsCircle = 4875;
    public static final int SimpleDraweeView_roundBottomEnd = 4876;
    public static final int SimpleDraweeView_roundBottomLeft = 4877;
    public static final int SimpleDraweeView_roundBottomRight = 4878;
    public static final int SimpleDraweeView_roundBottomStart = 4879;
    public static final int SimpleDraweeView_roundTopEnd = 4880;
    public static final int SimpleDraweeView_roundTopLeft = 4881;
    public static final int SimpleDraweeView_roundTopRight = 4882;
    public static final int SimpleDraweeView_roundTopStart = 4883;
    public static final int SimpleDraweeView_roundWithOverlayColor = 4884;
    public static final int SimpleDraweeView_roundedCornerRadius = 4885;
    public static final int SimpleDraweeView_roundingBorderColor = 4886;
    public static final int SimpleDraweeView_roundingBorderPadding = 4887;
    public static final int SimpleDraweeView_roundingBorderWidth = 4888;
    public static final int SimpleDraweeView_viewAspectRatio = 4889;
    /**
     * Slider_ has 22 entries, 4890 through 4911. Slider_trackColor (4908) and
     * BaseProgressIndicator_trackColor (3825) share a suffix but not a value.
     */
    public static final int Slider_android_enabled = 4890;
    public static final int Slider_android_stepSize = 4891;
    public static final int Slider_android_value = 4892;
    public static final int Slider_android_valueFrom = 4893;
    public static final int Slider_android_valueTo = 4894;
    public static final int Slider_haloColor = 4895;
    public static final int Slider_haloRadius = 4896;
    public static final int Slider_labelBehavior = 4897;
    public static final int Slider_labelStyle = 4898;
    public static final int Slider_thumbColor = 4899;
    public static final int Slider_thumbElevation = 4900;
    public static final int Slider_thumbRadius = 4901;
    public static final int Slider_thumbStrokeColor = 4902;
    public static final int Slider_thumbStrokeWidth = 4903;
    public static final int Slider_tickColor = 4904;
    public static final int Slider_tickColorActive = 4905;
    public static final int Slider_tickColorInactive = 4906;
    public static final int Slider_tickVisible = 4907;
    public static final int Slider_trackColor = 4908;
    public static final int Slider_trackColorActive = 4909;
    public static final int Slider_trackColorInactive = 4910;
    public static final int Slider_trackHeight = 4911;
    /**
     * Snackbar_ holds 4912 to 4914, and SnackbarLayout_ follows with eight entries, 4915 through
     * 4922.
     */
    public static final int Snackbar_snackbarButtonStyle = 4912;
    public static final int Snackbar_snackbarStyle = 4913;
    public static final int Snackbar_snackbarTextViewStyle = 4914;
    public static final int SnackbarLayout_actionTextColorAlpha = 4915;
    public static final int SnackbarLayout_android_maxWidth = 4916;
    public static final int SnackbarLayout_animationMode = 4917;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4918;
    public static final int SnackbarLayout_backgroundTint = 4919;
    public static final int SnackbarLayout_backgroundTintMode = 4920;
    public static final int SnackbarLayout_elevation = 4921;
    public static final int SnackbarLayout_maxActionInlineWidth = 4922;
    /**
     * Spinner_ takes five values, 4923 through 4927.
     */
    public static final int Spinner_android_dropDownWidth = 4923;
    public static final int Spinner_android_entries = 4924;
    public static final int Spinner_android_popupBackground = 4925;
    public static final int Spinner_android_prompt = 4926;
    public static final int Spinner_popupTheme = 4927;
    /**
     * State_ holds 4928 and 4929.
     */
    public static final int State_android_id = 4928;
    public static final int State_constraints = 4929;
    /**
     * StateListDrawable_ repeats the six android_ suffixes of AnimatedStateListDrawableCompat_
     * exactly 1331 higher. android_constantSize is 3599 there and 4930 here, and android_visible
     * is 3604 there and 4935 here.
     */
    public static final int StateListDrawable_android_constantSize = 4930;
    public static final int StateListDrawable_android_dither = 4931;
    public static final int StateListDrawable_android_enterFadeDuration = 4932;
    public static final int StateListDrawable_android_exitFadeDuration = 4933;
    public static final int StateListDrawable_android_variablePadding = 4934;
    public static final int StateListDrawable_android_visible = 4935;
    /**
     * StateListDrawableItem_ takes 4936, and StateSet_defaultState follows at 4937.
     */
    public static final int StateListDrawableItem_android_drawable = 4936;
    public static final int StateSet_defaultState = 4937;
    /**
     * SwipeMenuLayout_ holds 4938 to 4940. It shares no suffix with base_SwipeMenuLayout_, which
     * holds one value, 0x0000143f (5183).
     */
    public static final int SwipeMenuLayout_contentViewId = 4938;
    public static final int SwipeMenuLayout_leftViewId = 4939;
    public static final int SwipeMenuLayout_rightViewId = 4940;
    /**
     * SwitchCompat_ has 14 entries, 4941 through 4954. SwitchMaterial_useMaterialThemeColors
     * follows at 4955.
     */
    public static final int SwitchCompat_android_textOff = 4941;
    public static final int SwitchCompat_android_textOn = 4942;
    public static final int SwitchCompat_android_thumb = 4943;
    public static final int SwitchCompat_showText = 4944;
    public static final int SwitchCompat_splitTrack = 4945;
    public static final int SwitchCompat_switchMinWidth = 4946;
    public static final int SwitchCompat_switchPadding = 4947;
    public static final int SwitchCompat_switchTextAppearance = 4948;
    public static final int SwitchCompat_thumbTextPadding = 4949;
    public static final int SwitchCompat_thumbTint = 4950;
    public static final int SwitchCompat_thumbTintMode = 4951;
    public static final int SwitchCompat_track = 4952;
    public static final int SwitchCompat_trackTint = 4953;
    public static final int SwitchCompat_trackTintMode = 4954;
    public static final int SwitchMaterial_useMaterialThemeColors = 4955;
    /**
     * TabItem_ holds three android_ entries, 4956 through 4958.
     */
    public static final int TabItem_android_icon = 4956;
    public static final int TabItem_android_layout = 4957;
    public static final int TabItem_android_text = 4958;
    /**
     * TabLayout_ has 26 entries, 4959 through 4984. XTabLayout_ near the end of this class is a
     * separate prefix with its own values, 5150 through 5169.
     */
    public static final int TabLayout_tabBackground = 4959;
    public static final int TabLayout_tabContentStart = 4960;
    public static final int TabLayout_tabGravity = 4961;
    public static final int TabLayout_tabIconTint = 4962;
    public static final int TabLayout_tabIconTintMode = 4963;
    public static final int TabLayout_tabIndicator = 4964;
    public static final int TabLayout_tabIndicatorAnimationDuration = 4965;
    public static final int TabLayout_tabIndicatorAnimationMode = 4966;
    public static final int TabLayout_tabIndicatorColor = 4967;
    public static final int TabLayout_tabIndicatorFullWidth = 4968;
    public static final int TabLayout_tabIndicatorGravity = 4969;
    public static final int TabLayout_tabIndicatorHeight = 4970;
    public static final int TabLayout_tabInlineLabel = 4971;
    public static final int TabLayout_tabMaxWidth = 4972;
    public static final int TabLayout_tabMinWidth = 4973;
    public static final int TabLayout_tabMode = 4974;
    public static final int TabLayout_tabPadding = 4975;
    public static final int TabLayout_tabPaddingBottom = 4976;
    public static final int TabLayout_tabPaddingEnd = 4977;
    public static final int TabLayout_tabPaddingStart = 4978;
    public static final int TabLayout_tabPaddingTop = 4979;
    public static final int TabLayout_tabRippleColor = 4980;
    public static final int TabLayout_tabSelectedTextColor = 4981;
    public static final int TabLayout_tabTextAppearance = 4982;
    public static final int TabLayout_tabTextColor = 4983;
    public static final int TabLayout_tabUnboundedRipple = 4984;
    /**
     * TextAppearance_ holds 16 entries, 4985 through 5000. textAllCaps appears as
     * TextAppearance_textAllCaps (4999), AppCompatTextView_textAllCaps (3661) and attr.textAllCaps
     * (915), three unrelated numbers.
     */
    public static final int TextAppearance_android_fontFamily = 4985;
    public static final int TextAppearance_android_shadowColor = 4986;
    public static final int TextAppearance_android_shadowDx = 4987;
    public static final int TextAppearance_android_shadowDy = 4988;
    public static final int TextAppearance_android_shadowRadius = 4989;
    public static final int TextAppearance_android_textColor = 4990;
    public static final int TextAppearance_android_textColorHint = 4991;
    public static final int TextAppearance_android_textColorLink = 4992;
    public static final int TextAppearance_android_textFontWeight = 4993;
    public static final int TextAppearance_android_textSize = 4994;
    public static final int TextAppearance_android_textStyle = 4995;
    public static final int TextAppearance_android_typeface = 4996;
    public static final int TextAppearance_fontFamily = 4997;
    public static final int TextAppearance_fontVariationSettings = 4998;
    public static final int TextAppearance_textAllCaps = 4999;
    public static final int TextAppearance_textLocale = 5000;
    /**
     * Single value 5001, placed between TextAppearance_ and TextInputLayout_.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5001;
    /**
     * TextInputLayout_ is a 65-entry block, 5002 through 5066. Its five passwordToggle entries
     * (5046 to 5050) follow the same order as the five attr.passwordToggle entries (724 to 728),
     * each exactly 4322 higher; for example, 724 plus 4322 is 5046.
     */
    public static final int TextInputLayout_android_enabled = 5002;
    public static final int TextInputLayout_android_hint = 5003;
    public static final int TextInputLayout_android_maxWidth = 5004;
    public static final int TextInputLayout_android_minWidth = 5005;
    public static final int TextInputLayout_android_textColorHint = 5006;
    public static final int TextInputLayout_boxBackgroundColor = 5007;
    public static final int TextInputLayout_boxBackgroundMode = 5008;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 5009;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5010;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 5011;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 5012;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 5013;
    public static final int TextInputLayout_boxStrokeColor = 5014;
    public static final int TextInputLayout_boxStrokeErrorColor = 5015;
    public static final int TextInputLayout_boxStrokeWidth = 5016;
    public static final int TextInputLayout_boxStrokeWidthFocused = 5017;
    public static final int TextInputLayout_counterEnabled = 5018;
    public static final int TextInputLayout_counterMaxLength = 5019;
    public static final int TextInputLayout_counterOverflowTextAppearance = 5020;
    public static final int TextInputLayout_counterOverflowTextColor = 5021;
    public static final int TextInputLayout_counterTextAppearance = 5022;
    public static final int TextInputLayout_counterTextColor = 5023;
    public static final int TextInputLayout_endIconCheckable = 5024;
    public static final int TextInputLayout_endIconContentDescription = 5025;
    public static final int TextInputLayout_endIconDrawable = 5026;
    public static final int TextInputLayout_endIconMode = 5027;
    public static final int TextInputLayout_endIconTint = 5028;
    public static final int TextInputLayout_endIconTintMode = 5029;
    public static final int TextInputLayout_errorContentDescription = 5030;
    public static final int TextInputLayout_errorEnabled = 5031;
    public static final int TextInputLayout_errorIconDrawable = 5032;
    public static final int TextInputLayout_errorIconTint = 5033;
    public static final int TextInputLayout_errorIconTintMode = 5034;
    public static final int TextInputLayout_errorTextAppearance = 5035;
    public static final int TextInputLayout_errorTextColor = 5036;
    public static final int TextInputLayout_expandedHintEnabled = 5037;
    public static final int TextInputLayout_helperText = 5038;
    public static final int TextInputLayout_helperTextEnabled = 5039;
    public static final int TextInputLayout_helperTextTextAppearance = 5040;
    public static final int TextInputLayout_helperTextTextColor = 5041;
    public static final int TextInputLayout_hintAnimationEnabled = 5042;
    public static final int TextInputLayout_hintEnabled = 5043;
    public static final int TextInputLayout_hintTextAppearance = 5044;
    public static final int TextInputLayout_hintTextColor = 5045;
    /**
     * The passwordToggle run here, 5046 to 5050, lines up entry for entry with attr 724 to 728.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 5046;
    public static final int TextInputLayout_passwordToggleDrawable = 5047;
    public static final int TextInputLayout_passwordToggleEnabled = 5048;
    public static final int TextInputLayout_passwordToggleTint = 5049;
    public static final int TextInputLayout_passwordToggleTintMode = 5050;
    public static final int TextInputLayout_placeholderText = 5051;
    public static final int TextInputLayout_placeholderTextAppearance = 5052;
    public static final int TextInputLayout_placeholderTextColor = 5053;
    public static final int TextInputLayout_prefixText = 5054;
    public static final int TextInputLayout_prefixTextAppearance = 5055;
    public static final int TextInputLayout_prefixTextColor = 5056;
    public static final int TextInputLayout_shapeAppearance = 5057;
    public static final int TextInputLayout_shapeAppearanceOverlay = 5058;
    public static final int TextInputLayout_startIconCheckable = 5059;
    public static final int TextInputLayout_startIconContentDescription = 5060;
    public static final int TextInputLayout_startIconDrawable = 5061;
    public static final int TextInputLayout_startIconTint = 5062;
    public static final int TextInputLayout_startIconTintMode = 5063;
    public static final int TextInputLayout_suffixText = 5064;
    public static final int TextInputLayout_suffixTextAppearance = 5065;
    public static final int TextInputLayout_suffixTextColor = 5066;
    /**
     * ThemeEnforcement_ holds 5067 to 5069.
     */
    public static final int ThemeEnforcement_android_textAppearance = 5067;
    public static final int ThemeEnforcement_enforceMaterialTheme = 5068;
    public static final int ThemeEnforcement_enforceTextAppearance = 5069;
    /**
     * Toolbar_ has 30 entries, 5070 through 5099. Its contentInset suffixes repeat ActionBar_'s at
     * other numbers: Toolbar_contentInsetEnd is 5075, ActionBar_contentInsetEnd is 3555.
     */
    public static final int Toolbar_android_gravity = 5070;
    public static final int Toolbar_android_minHeight = 5071;
    public static final int Toolbar_buttonGravity = 5072;
    public static final int Toolbar_collapseContentDescription = 5073;
    public static final int Toolbar_collapseIcon = 5074;
    public static final int Toolbar_contentInsetEnd = 5075;
    public static final int Toolbar_contentInsetEndWithActions = 5076;
    public static final int Toolbar_contentInsetLeft = 5077;
    public static final int Toolbar_contentInsetRight = 5078;
    public static final int Toolbar_contentInsetStart = 5079;
    public static final int Toolbar_contentInsetStartWithNavigation = 5080;
    public static final int Toolbar_logo = 5081;
    public static final int Toolbar_logoDescription = 5082;
    public static final int Toolbar_maxButtonHeight = 5083;
    public static final int Toolbar_menu = 5084;
    public static final int Toolbar_navigationContentDescription = 5085;
    public static final int Toolbar_navigationIcon = 5086;
    public static final int Toolbar_popupTheme = 5087;
    public static final int Toolbar_subtitle = 5088;
    public static final int Toolbar_subtitleTextAppearance = 5089;
    public static final int Toolbar_subtitleTextColor = 5090;
    public static final int Toolbar_title = 5091;
    public static final int Toolbar_titleMargin = 5092;
    public static final int Toolbar_titleMarginBottom = 5093;
    public static final int Toolbar_titleMarginEnd = 5094;
    public static final int Toolbar_titleMarginStart = 5095;
    public static final int Toolbar_titleMarginTop = 5096;
    public static final int Toolbar_titleMargins = 5097;
    public static final int Toolbar_titleTextAppearance = 5098;
    public static final int Toolbar_titleTextColor = 5099;
    /**
     * Tooltip_ takes seven values, 5100 through 5106.
     */
    public static final int Tooltip_android_layout_margin = 5100;
    public static final int Tooltip_android_minHeight = 5101;
    public static final int Tooltip_android_minWidth = 5102;
    public static final int Tooltip_android_padding = 5103;
    public static final int Tooltip_android_text = 5104;
    public static final int Tooltip_android_textAppearance = 5105;
    public static final int Tooltip_backgroundTint = 5106;
    /**
     * Transform_ holds eleven android_ entries, 5107 through 5117.
     */
    public static final int Transform_android_elevation = 5107;
    public static final int Transform_android_rotation = 5108;
    public static final int Transform_android_rotationX = 5109;
    public static final int Transform_android_rotationY = 5110;
    public static final int Transform_android_scaleX = 5111;
    public static final int Transform_android_scaleY = 5112;
    public static final int Transform_android_transformPivotX = 5113;
    public static final int Transform_android_transformPivotY = 5114;
    public static final int Transform_android_translationX = 5115;
    public static final int Transform_android_translationY = 5116;
    public static final int Transform_android_translationZ = 5117;
    /**
     * Transition_ starts in decimal at 5118 and 5119, then continues in hex. Across both notations
     * the group covers 5118 through 5128, eleven entries.
     */
    public static final int Transition_android_id = 5118;
    public static final int Transition_autoTransition = 5119;
        /**
         * 0x00001400 equals 5120, exactly one above Transition_autoTransition (5119), so the
         * switch to hex does not break the sequence. Every styleable value from here to the end of
         * the class is written in hex; compare values in one base before judging order.
         */
        public static final int Transition_constraintSetEnd = 0x00001400;

        public static final int Transition_constraintSetStart = 0x00001401;

        public static final int Transition_duration = 0x00001402;

        public static final int Transition_layoutDuringTransition = 0x00001403;

        public static final int Transition_motionInterpolator = 0x00001404;

        public static final int Transition_pathMotionArc = 0x00001405;

        public static final int Transition_staggered = 0x00001406;

        public static final int Transition_transitionDisable = 0x00001407;

        /**
         * 0x00001408 is 5128, the last Transition_ value.
         */
        public static final int Transition_transitionFlags = 0x00001408;

        /**
         * Variant_ runs from 0x00001409 to 0x0000140d, that is 5129 to 5133. Its region_ suffixes
         * match attr.region_heightLessThan through attr.region_widthMoreThan (768 to 771) by name
         * only.
         */
        public static final int Variant_constraints = 0x00001409;

        public static final int Variant_region_heightLessThan = 0x0000140a;

        public static final int Variant_region_heightMoreThan = 0x0000140b;

        public static final int Variant_region_widthLessThan = 0x0000140c;

        public static final int Variant_region_widthMoreThan = 0x0000140d;

        /**
         * View_ holds 0x0000140e to 0x00001412, 5134 to 5138. Both View_android_theme (5135) and
         * View_theme (5138) are present as separate values.
         */
        public static final int View_android_focusable = 0x0000140e;

        public static final int View_android_theme = 0x0000140f;

        public static final int View_paddingEnd = 0x00001410;

        public static final int View_paddingStart = 0x00001411;

        public static final int View_theme = 0x00001412;

        /**
         * ViewBackgroundHelper_ covers 0x00001413 to 0x00001415, which is 5139 to 5141.
         */
        public static final int ViewBackgroundHelper_android_background = 0x00001413;

        public static final int ViewBackgroundHelper_backgroundTint = 0x00001414;

        public static final int ViewBackgroundHelper_backgroundTintMode = 0x00001415;

        /**
         * 0x00001416 is 5142.
         */
        public static final int ViewPager2_android_orientation = 0x00001416;

        /**
         * ViewStubCompat_ holds 0x00001417 to 0x00001419, which is 5143 to 5145.
         */
        public static final int ViewStubCompat_android_id = 0x00001417;

        public static final int ViewStubCompat_android_inflatedId = 0x00001418;

        public static final int ViewStubCompat_android_layout = 0x00001419;

        /**
         * XRefreshView_ covers 0x0000141a to 0x0000141d, which is 5146 to 5149.
         */
        public static final int XRefreshView_autoLoadMore = 0x0000141a;

        public static final int XRefreshView_autoRefresh = 0x0000141b;

        public static final int XRefreshView_isHeightMatchParent = 0x0000141c;

        public static final int XRefreshView_isWidthMatchParent = 0x0000141d;

        /**
         * XTabLayout_ has 20 entries, 0x0000141e to 0x00001431 (5150 to 5169). They follow the
         * same order as attr.xTabBackground through attr.xTabTextSize (1053 to 1072), each exactly
         * 4097 higher: 1053 plus 4097 is 5150, 0x0000141e.
         */
        public static final int XTabLayout_xTabBackground = 0x0000141e;

        public static final int XTabLayout_xTabContentStart = 0x0000141f;

        public static final int XTabLayout_xTabDisplayNum = 0x00001420;

        public static final int XTabLayout_xTabGravity = 0x00001421;

        public static final int XTabLayout_xTabIndicatorColor = 0x00001422;

        public static final int XTabLayout_xTabIndicatorHeight = 0x00001423;

        public static final int XTabLayout_xTabIndicatorWidth = 0x00001424;

        public static final int XTabLayout_xTabMaxWidth = 0x00001425;

        public static final int XTabLayout_xTabMinWidth = 0x00001426;

        public static final int XTabLayout_xTabMode = 0x00001427;

        public static final int XTabLayout_xTabPadding = 0x00001428;

        public static final int XTabLayout_xTabPaddingBottom = 0x00001429;

        public static final int XTabLayout_xTabPaddingEnd = 0x0000142a;

        public static final int XTabLayout_xTabPaddingStart = 0x0000142b;

        public static final int XTabLayout_xTabPaddingTop = 0x0000142c;

        public static final int XTabLayout_xTabSelectedTextColor = 0x0000142d;

        /**
         * 0x0000142e is 5166, which is attr.xTabSelectedTextSize (1069) plus 4097, confirming the
         * same offset holds across the group.
         */
        public static final int XTabLayout_xTabSelectedTextSize = 0x0000142e;

        public static final int XTabLayout_xTabTextAppearance = 0x0000142f;

        public static final int XTabLayout_xTabTextColor = 0x00001430;

        /**
         * 0x00001431 is 5169, the last XTabLayout_ value, matching attr.xTabTextSize at 1072.
         */
        public static final int XTabLayout_xTabTextSize = 0x00001431;

        /**
         * base_RoundedImageView_ has 13 entries, 0x00001432 to 0x0000143e (5170 to 5182). The
         * lowercase base_ prefix is placed after every uppercase prefix. Apart from
         * android_scaleType (5170), its entries follow attr.riv_border_color through
         * attr.riv_tile_mode_y (777 to 788) in order, each 4394 higher: 777 plus 4394 is 5171,
         * 0x00001433.
         */
        public static final int base_RoundedImageView_android_scaleType = 0x00001432;

        public static final int base_RoundedImageView_riv_border_color = 0x00001433;

        public static final int base_RoundedImageView_riv_border_width = 0x00001434;

        public static final int base_RoundedImageView_riv_corner_radius = 0x00001435;

        public static final int base_RoundedImageView_riv_corner_radius_bottom_left = 0x00001436;

        public static final int base_RoundedImageView_riv_corner_radius_bottom_right = 0x00001437;

        public static final int base_RoundedImageView_riv_corner_radius_top_left = 0x00001438;

        public static final int base_RoundedImageView_riv_corner_radius_top_right = 0x00001439;

        public static final int base_RoundedImageView_riv_mutate_background = 0x0000143a;

        public static final int base_RoundedImageView_riv_oval = 0x0000143b;

        /**
         * 0x0000143c is 5180, attr.riv_tile_mode (786) plus 4394. The x and y variants follow at
         * 5181 and 5182.
         */
        public static final int base_RoundedImageView_riv_tile_mode = 0x0000143c;

        public static final int base_RoundedImageView_riv_tile_mode_x = 0x0000143d;

        public static final int base_RoundedImageView_riv_tile_mode_y = 0x0000143e;

        /**
         * 0x0000143f is 5183, the only base_SwipeMenuLayout_ value.
         */
        public static final int base_SwipeMenuLayout_base_swipe_menu_mode = 0x0000143f;

        /**
         * base_VerificationCodeInputView_ holds 18 entries, 0x00001440 to 0x00001451 (5184 to
         * 5201). They follow attr.vciv_et_background through attr.vciv_et_width (1014 to 1031) in
         * order, each 4170 higher. The offset differs from XTabLayout_ (4097) and
         * base_RoundedImageView_ (4394), so no single formula maps attr values to styleable
         * values.
         */
        public static final int base_VerificationCodeInputView_vciv_et_background = 0x00001440;

        public static final int base_VerificationCodeInputView_vciv_et_cursor_color = 0x00001441;

        public static final int base_VerificationCodeInputView_vciv_et_cursor_height = 0x00001442;

        public static final int base_VerificationCodeInputView_vciv_et_cursor_width = 0x00001443;

        public static final int base_VerificationCodeInputView_vciv_et_foucs_background = 0x00001444;

        public static final int base_VerificationCodeInputView_vciv_et_height = 0x00001445;

        public static final int base_VerificationCodeInputView_vciv_et_inputType = 0x00001446;

        public static final int base_VerificationCodeInputView_vciv_et_number = 0x00001447;

        public static final int base_VerificationCodeInputView_vciv_et_spacing = 0x00001448;

        public static final int base_VerificationCodeInputView_vciv_et_text_color = 0x00001449;

        public static final int base_VerificationCodeInputView_vciv_et_text_size = 0x0000144a;

        public static final int base_VerificationCodeInputView_vciv_et_underline_default_color = 0x0000144b;

        public static final int base_VerificationCodeInputView_vciv_et_underline_focus_color = 0x0000144c;

        public static final int base_VerificationCodeInputView_vciv_et_underline_focus_height = 0x0000144d;

        public static final int base_VerificationCodeInputView_vciv_et_underline_height = 0x0000144e;

        public static final int base_VerificationCodeInputView_vciv_et_underline_margin_left_right = 0x0000144f;

        public static final int base_VerificationCodeInputView_vciv_et_underline_show = 0x00001450;

        /**
         * 0x00001451 is 5201, which is attr.vciv_et_width (1031) plus 4170. It is the highest
         * value in styleable and in the whole of R2.
         */
        public static final int base_VerificationCodeInputView_vciv_et_width = 0x00001451;

    }

    /**
     * style holds 188 entries, from 0x00000af2 (2802) to 0x00000bad (2989). Each value is exactly
     * one above the entry before it, so within this class line order and value order agree
     * throughout. Names compare character by character, so an uppercase letter sorts before an
     * underscore.
     */
    public static final class style {
        /**
         * style.AVLoadingIndicatorView (2802) and its Large and Small variants (2803, 2804) share
         * a name prefix with the styleable AVLoadingIndicatorView_ entries but not a range; those
         * start at 3546.
         */
        public static final int AVLoadingIndicatorView = 0x00000af2;

        public static final int AVLoadingIndicatorView_Large = 0x00000af3;

        public static final int AVLoadingIndicatorView_Small = 0x00000af4;

        /**
         * 0x00000af5 and 0x00000af6 are 2805 and 2806.
         */
        public static final int AlertDialog_AppCompat = 0x00000af5;

        public static final int AlertDialog_AppCompat_Light = 0x00000af6;

        /**
         * 0x00000af7 is 2807, a single entry between the AlertDialog_ and Animation_ names.
         */
        public static final int AndroidThemeColorAccentYellow = 0x00000af7;

        /**
         * The Animation_ styles run from 2808 to 2812. They are ints in style and unrelated to the
         * anim class, whose values run from 1 to 40, such as anim.abc_fade_in at 1.
         */
        public static final int Animation_AppCompat_Dialog = 0x00000af8;

        public static final int Animation_AppCompat_DropDownUp = 0x00000af9;

        public static final int Animation_AppCompat_Tooltip = 0x00000afa;

        public static final int Animation_Design_BottomSheetDialog = 0x00000afb;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00000afc;

        /**
         * Base_ names begin at 0x00000afd (2813) and fill the rest of the class up to 2989.
         */
        public static final int Base_AlertDialog_AppCompat = 0x00000afd;

        public static final int Base_AlertDialog_AppCompat_Light = 0x00000afe;

        public static final int Base_Animation_AppCompat_Dialog = 0x00000aff;

        public static final int Base_Animation_AppCompat_DropDownUp = 0x00000b00;

        public static final int Base_Animation_AppCompat_Tooltip = 0x00000b01;

        public static final int Base_CardView = 0x00000b02;

        /**
         * DialogWindowTitleBackground (2819) comes before DialogWindowTitle_AppCompat (2820)
         * because the letter B in "Background" sorts before the underscore after "Title".
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00000b03;

        public static final int Base_DialogWindowTitle_AppCompat = 0x00000b04;

        /**
         * 0x00000b05 through 0x00000b07 are 2821 to 2823.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00000b05;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00000b06;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00000b07;

        /**
         * Base_TextAppearance_AppCompat covers 45 entries, from 0x00000b08 (2824) to 0x00000b34
         * (2868).
         */
        public static final int Base_TextAppearance_AppCompat = 0x00000b08;

        public static final int Base_TextAppearance_AppCompat_Body1 = 0x00000b09;

        public static final int Base_TextAppearance_AppCompat_Body2 = 0x00000b0a;

        public static final int Base_TextAppearance_AppCompat_Button = 0x00000b0b;

        public static final int Base_TextAppearance_AppCompat_Caption = 0x00000b0c;

        public static final int Base_TextAppearance_AppCompat_Display1 = 0x00000b0d;

        public static final int Base_TextAppearance_AppCompat_Display2 = 0x00000b0e;

        public static final int Base_TextAppearance_AppCompat_Display3 = 0x00000b0f;

        public static final int Base_TextAppearance_AppCompat_Display4 = 0x00000b10;

        public static final int Base_TextAppearance_AppCompat_Headline = 0x00000b11;

        public static final int Base_TextAppearance_AppCompat_Inverse = 0x00000b12;

        public static final int Base_TextAppearance_AppCompat_Large = 0x00000b13;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00000b14;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00000b15;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00000b16;

        public static final int Base_TextAppearance_AppCompat_Medium = 0x00000b17;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00000b18;

        public static final int Base_TextAppearance_AppCompat_Menu = 0x00000b19;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00000b1a;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x00000b1b;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x00000b1c;

        public static final int Base_TextAppearance_AppCompat_Small = 0x00000b1d;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x00000b1e;

        public static final int Base_TextAppearance_AppCompat_Subhead = 0x00000b1f;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x00000b20;

        public static final int Base_TextAppearance_AppCompat_Title = 0x00000b21;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00000b22;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00000b23;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00000b24;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00000b25;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00000b26;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00000b27;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00000b28;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00000b29;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00000b2a;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x00000b2b;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00000b2c;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x00000b2d;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x00000b2e;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x00000b2f;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00000b30;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00000b31;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00000b32;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00000b33;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00000b34;

        /**
         * The MaterialComponents text appearances take 0x00000b35 to 0x00000b38, which is 2869 to
         * 2872.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00000b35;

        public static final int Base_TextAppearance_MaterialComponents_Button = 0x00000b36;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00000b37;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00000b38;

        /**
         * The Widget text appearances take 0x00000b39 to 0x00000b3b, which is 2873 to 2875.
         */
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00000b39;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00000b3a;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00000b3b;

        /**
         * Base_ThemeOverlay_ names (2876 to 2887) come before Base_Theme_ names (from 2888)
         * because the O of "Overlay" sorts before the underscore in "Theme_".
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x00000b3c;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00000b3d;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00000b3e;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x00000b3f;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x00000b40;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00000b41;

        public static final int Base_ThemeOverlay_AppCompat_Light = 0x00000b42;

        /**
         * 0x00000b43 through 0x00000b47 are 2883 to 2887.
         */
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00000b43;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00000b44;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00000b45;

        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00000b46;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00000b47;

        /**
         * Base_Theme_AppCompat has 14 entries, 0x00000b48 (2888) to 0x00000b55 (2901).
         */
        public static final int Base_Theme_AppCompat = 0x00000b48;

        public static final int Base_Theme_AppCompat_CompactMenu = 0x00000b49;

        public static final int Base_Theme_AppCompat_Dialog = 0x00000b4a;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x00000b4b;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00000b4c;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x00000b4d;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x00000b4e;

        public static final int Base_Theme_AppCompat_Light = 0x00000b4f;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x00000b50;

        public static final int Base_Theme_AppCompat_Light_Dialog = 0x00000b51;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00000b52;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00000b53;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00000b54;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00000b55;

        /**
         * Base_Theme_MaterialComponents has 19 entries, 0x00000b56 (2902) to 0x00000b68 (2920).
         */
        public static final int Base_Theme_MaterialComponents = 0x00000b56;

        public static final int Base_Theme_MaterialComponents_Bridge = 0x00000b57;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x00000b58;

        public static final int Base_Theme_MaterialComponents_Dialog = 0x00000b59;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x00000b5a;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x00000b5b;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x00000b5c;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x00000b5d;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x00000b5e;

        public static final int Base_Theme_MaterialComponents_Light = 0x00000b5f;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x00000b60;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x00000b61;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00000b62;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00000b63;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00000b64;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00000b65;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00000b66;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00000b67;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00000b68;

        /**
         * The versioned Base_V names start at 0x00000b69 (2921) with two V11 entries.
         */
        public static final int Base_V11_Theme_AppCompat_Dialog = 0x00000b69;

        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x00000b6a;

        /**
         * V12 takes 0x00000b6b and 0x00000b6c, which are 2923 and 2924.
         */
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x00000b6b;

        public static final int Base_V12_Widget_AppCompat_EditText = 0x00000b6c;

        /**
         * V14 has 13 entries, 0x00000b6d (2925) to 0x00000b79 (2937).
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00000b6d;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x00000b6e;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00000b6f;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00000b70;

        public static final int Base_V14_Theme_MaterialComponents = 0x00000b71;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00000b72;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00000b73;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x00000b74;

        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00000b75;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00000b76;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00000b77;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00000b78;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00000b79;

        /**
         * V21 takes ten entries, 0x00000b7a (2938) to 0x00000b83 (2947).
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00000b7a;

        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00000b7b;

        public static final int Base_V21_Theme_AppCompat = 0x00000b7c;

        public static final int Base_V21_Theme_AppCompat_Dialog = 0x00000b7d;

        public static final int Base_V21_Theme_AppCompat_Light = 0x00000b7e;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00000b7f;

        public static final int Base_V21_Theme_MaterialComponents = 0x00000b80;

        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x00000b81;

        public static final int Base_V21_Theme_MaterialComponents_Light = 0x00000b82;

        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x00000b83;

        /**
         * V22 is 2948 and 2949, V23 2950 and 2951, V26 2952 to 2954 and V28 2955 and 2956.
         */
        public static final int Base_V22_Theme_AppCompat = 0x00000b84;

        public static final int Base_V22_Theme_AppCompat_Light = 0x00000b85;

        public static final int Base_V23_Theme_AppCompat = 0x00000b86;

        public static final int Base_V23_Theme_AppCompat_Light = 0x00000b87;

        public static final int Base_V26_Theme_AppCompat = 0x00000b88;

        public static final int Base_V26_Theme_AppCompat_Light = 0x00000b89;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00000b8a;

        public static final int Base_V28_Theme_AppCompat = 0x00000b8b;

        public static final int Base_V28_Theme_AppCompat_Light = 0x00000b8c;

        /**
         * V7 sorts after V28 because names are compared character by character and 7 comes after
         * 2. It therefore takes 0x00000b8d to 0x00000b94 (2957 to 2964), not the lowest versioned
         * numbers.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00000b8d;

        public static final int Base_V7_Theme_AppCompat = 0x00000b8e;

        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00000b8f;

        public static final int Base_V7_Theme_AppCompat_Light = 0x00000b90;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00000b91;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00000b92;

        public static final int Base_V7_Widget_AppCompat_EditText = 0x00000b93;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00000b94;

        /**
         * Base_Widget_AppCompat has 25 entries, 0x00000b95 (2965) to 0x00000bad (2989). 2989 is
         * the top of style, still below styleable's lowest value, 3546.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 0x00000b95;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00000b96;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00000b97;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00000b98;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00000b99;

        public static final int Base_Widget_AppCompat_ActionButton = 0x00000b9a;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x00000b9b;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00000b9c;

        public static final int Base_Widget_AppCompat_ActionMode = 0x00000b9d;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00000b9e;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00000b9f;

        public static final int Base_Widget_AppCompat_Button = 0x00000ba0;

        public static final int Base_Widget_AppCompat_ButtonBar = 0x00000ba1;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x00000ba2;

        public static final int Base_Widget_AppCompat_Button_Borderless = 0x00000ba3;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00000ba4;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00000ba5;

        public static final int Base_Widget_AppCompat_Button_Colored = 0x00000ba6;

        public static final int Base_Widget_AppCompat_Button_Small = 0x00000ba7;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00000ba8;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00000ba9;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00000baa;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00000bab;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00000bac;

        /**
         * 0x00000bad is 2989, the last and highest style value.
         */
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00000bad;

    }

    /**
     * anim holds 40 entries numbered 1 through 40, consecutive and alphabetical, with none at 0.
     * They are the lowest values in R2, well below attr's first value, 652.
     */
    public static final class anim {
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    /**
     * The four base_ entries take 13 through 16 and fall between the abc_ entries (1 to 12) and
     * the btn_ entries (from 17).
     */
    public static final int base_dialog_bottom_in = 13;
    public static final int base_dialog_bottom_out = 14;
    public static final int base_ui_dialog_bottom_in = 15;
    public static final int base_ui_dialog_bottom_out = 16;
    /**
     * The twelve btn_ entries run from 17 to 28.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;
    public static final int btn_checkbox_to_checked_icon_null_animation = 19;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 23;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 24;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 25;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 26;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 27;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 28;
    /**
     * The design_ entries take 29 to 34.
     */
    public static final int design_bottom_sheet_slide_in = 29;
    public static final int design_bottom_sheet_slide_out = 30;
    public static final int design_fab_in = 31;
    public static final int design_fab_out = 32;
    public static final int design_snackbar_in = 33;
    public static final int design_snackbar_out = 34;
    /**
     * Single value 35.
     */
    public static final int fragment_fast_out_extra_slow_in = 35;
    /**
     * The mtrl_ entries take 36 to 38.
     */
    public static final int mtrl_bottom_sheet_slide_in = 36;
    public static final int mtrl_bottom_sheet_slide_out = 37;
    public static final int mtrl_card_lowers_interpolator = 38;
    /**
     * slide_in_bottom (39) and slide_out_bottom (40) are separate from abc_slide_in_bottom (7) and
     * abc_slide_out_bottom (9), despite the similar names.
     */
    public static final int slide_in_bottom = 39;
    public static final int slide_out_bottom = 40;
    }

    /**
     * attr holds 424 entries, 652 through 1075, each one above the one before, so line order and
     * value order agree. Names compare character by character, with uppercase before lowercase and
     * before the underscore. Many names here also appear as styleable suffixes, but the attr value
     * and each styleable value are separate numbers.
     */
    public static final class attr {
    public static final int maxLines = 652;
    public static final int maxVelocity = 653;
    public static final int maxWidth = 654;
    /**
     * maxsHeight (655) follows maxWidth (654) because uppercase W sorts before lowercase s.
     * AVLoadingIndicatorView_maxsHeight in styleable is 3549.
     */
    public static final int maxsHeight = 655;
    public static final int measureWithLargestChild = 656;
    public static final int menu = 657;
    public static final int menuGravity = 658;
    /**
     * attr.minHeight (659) is unrelated to the styleable minHeight entries such as
     * AVLoadingIndicatorView_minHeight (3550).
     */
    public static final int minHeight = 659;
    public static final int minHideDelay = 660;
    public static final int minSeparation = 661;
    public static final int minTouchTargetSize = 662;
    public static final int minWidth = 663;
    public static final int mock_diagonalsColor = 664;
    public static final int mock_label = 665;
    public static final int mock_labelBackgroundColor = 666;
    public static final int mock_labelColor = 667;
    public static final int mock_showDiagonals = 668;
    public static final int mock_showLabel = 669;
    public static final int motionDebug = 670;
    public static final int motionDurationLong1 = 671;
    public static final int motionDurationLong2 = 672;
    public static final int motionDurationMedium1 = 673;
    public static final int motionDurationMedium2 = 674;
    public static final int motionDurationShort1 = 675;
    public static final int motionDurationShort2 = 676;
    public static final int motionEasingAccelerated = 677;
    public static final int motionEasingDecelerated = 678;
    public static final int motionEasingEmphasized = 679;
    public static final int motionEasingLinear = 680;
    public static final int motionEasingStandard = 681;
    public static final int motionInterpolator = 682;
    public static final int motionPath = 683;
    public static final int motionPathRotate = 684;
    public static final int motionProgress = 685;
    public static final int motionStagger = 686;
    public static final int motionTarget = 687;
    /**
     * motion_postLayoutCollision (688) follows motionTarget (687) because uppercase T sorts before
     * the underscore.
     */
    public static final int motion_postLayoutCollision = 688;
    public static final int motion_triggerOnCollision = 689;
    public static final int moveWhenScrollAtTop = 690;
    public static final int multiChoiceItemLayout = 691;
    public static final int navigationContentDescription = 692;
    public static final int navigationIcon = 693;
    public static final int navigationIconTint = 694;
    public static final int navigationMode = 695;
    public static final int navigationRailStyle = 696;
    public static final int navigationViewStyle = 697;
    public static final int nestedScrollFlags = 698;
    public static final int nestedScrollViewStyle = 699;
    public static final int nestedScrollable = 700;
    public static final int normal_drawable = 701;
    /**
     * attr.number (702) and Badge_number (3795) share a name and nothing else.
     */
    public static final int number = 702;
    public static final int numericModifiers = 703;
    public static final int onCross = 704;
    public static final int onHide = 705;
    public static final int onNegativeCross = 706;
    public static final int onPositiveCross = 707;
    public static final int onShow = 708;
    public static final int onTouchUp = 709;
    public static final int overlapAnchor = 710;
    public static final int overlay = 711;
    public static final int overlayImage = 712;
    public static final int paddingBottomNoButtons = 713;
    public static final int paddingBottomSystemWindowInsets = 714;
    public static final int paddingEnd = 715;
    public static final int paddingLeftSystemWindowInsets = 716;
    public static final int paddingRightSystemWindowInsets = 717;
    public static final int paddingStart = 718;
    public static final int paddingTopNoTitle = 719;
    public static final int paddingTopSystemWindowInsets = 720;
    public static final int panelBackground = 721;
    public static final int panelMenuListTheme = 722;
    public static final int panelMenuListWidth = 723;
    public static final int passwordToggleContentDescription = 724;
    public static final int passwordToggleDrawable = 725;
    public static final int passwordToggleEnabled = 726;
    public static final int passwordToggleTint = 727;
    public static final int passwordToggleTintMode = 728;
    public static final int pathMotionArc = 729;
    /**
     * path_percent (730) sits after pathMotionArc (729), since uppercase M sorts before the
     * underscore, and before percentHeight (731), since a sorts before e.
     */
    public static final int path_percent = 730;
    public static final int percentHeight = 731;
    public static final int percentWidth = 732;
    public static final int percentX = 733;
    public static final int percentY = 734;
    public static final int perpendicularPath_percent = 735;
    public static final int pivotAnchor = 736;
    public static final int placeholderImage = 737;
    public static final int placeholderImageScaleType = 738;
    public static final int placeholderText = 739;
    public static final int placeholderTextAppearance = 740;
    public static final int placeholderTextColor = 741;
    public static final int placeholder_emptyVisibility = 742;
    public static final int popupMenuBackground = 743;
    public static final int popupMenuStyle = 744;
    public static final int popupTheme = 745;
    public static final int popupWindowStyle = 746;
    public static final int prefixText = 747;
    public static final int prefixTextAppearance = 748;
    public static final int prefixTextColor = 749;
    public static final int preserveIconSpacing = 750;
    public static final int pressedStateOverlayImage = 751;
    public static final int pressedTranslationZ = 752;
    public static final int progressBarAutoRotateInterval = 753;
    public static final int progressBarImage = 754;
    public static final int progressBarImageScaleType = 755;
    public static final int progressBarMax = 756;
    public static final int progressBarPadding = 757;
    public static final int progressBarStyle = 758;
    public static final int queryBackground = 759;
    public static final int queryHint = 760;
    public static final int queryPatterns = 761;
    public static final int radioButtonStyle = 762;
    public static final int rangeFillColor = 763;
    public static final int ratingBarStyle = 764;
    public static final int ratingBarStyleIndicator = 765;
    public static final int ratingBarStyleSmall = 766;
    public static final int recyclerViewStyle = 767;
    /**
     * The four region_ entries, 768 through 771, match the Variant_region_ suffixes in styleable
     * (5130 through 5133) by name only.
     */
    public static final int region_heightLessThan = 768;
    public static final int region_heightMoreThan = 769;
    public static final int region_widthLessThan = 770;
    public static final int region_widthMoreThan = 771;
    public static final int retryImage = 772;
    public static final int retryImageScaleType = 773;
    public static final int reverseLayout = 774;
    public static final int rightViewId = 775;
    public static final int rippleColor = 776;
    /**
     * The twelve riv_ entries, 777 through 788, line up in order with base_RoundedImageView_riv_
     * in styleable. Adding 4394 to each gives its styleable twin, for example 788 to 5182.
     */
    public static final int riv_border_color = 777;
    public static final int riv_border_width = 778;
    public static final int riv_corner_radius = 779;
    public static final int riv_corner_radius_bottom_left = 780;
    public static final int riv_corner_radius_bottom_right = 781;
    public static final int riv_corner_radius_top_left = 782;
    public static final int riv_corner_radius_top_right = 783;
    public static final int riv_mutate_background = 784;
    public static final int riv_oval = 785;
    public static final int riv_tile_mode = 786;
    public static final int riv_tile_mode_x = 787;
    public static final int riv_tile_mode_y = 788;
    /**
     * attr.round (789) and ImageFilterView_round (4415) are separate values.
     */
    public static final int round = 789;
    public static final int roundAsCircle = 790;
    public static final int roundBottomEnd = 791;
    public static final int roundBottomLeft = 792;
    public static final int roundBottomRight = 793;
    public static final int roundBottomStart = 794;
    public static final int roundColor = 795;
    public static final int roundPercent = 796;
    public static final int roundProgressColor = 797;
    public static final int roundTopEnd = 798;
    public static final int roundTopLeft = 799;
    public static final int roundTopRight = 800;
    public static final int roundTopStart = 801;
    public static final int roundWidth = 802;
    public static final int roundWithOverlayColor = 803;
    public static final int roundedCornerRadius = 804;
    public static final int roundingBorderColor = 805;
    public static final int roundingBorderPadding = 806;
    public static final int roundingBorderWidth = 807;
    public static final int saturation = 808;
    public static final int scrimAnimationDuration = 809;
    public static final int scrimBackground = 810;
    public static final int scrimVisibleHeightTrigger = 811;
    public static final int searchHintIcon = 812;
    public static final int searchIcon = 813;
    public static final int searchViewStyle = 814;
    public static final int seekBarStyle = 815;
    public static final int selectableItemBackground = 816;
    public static final int selectableItemBackgroundBorderless = 817;
    public static final int selected_drawable = 818;
    public static final int selectionRequired = 819;
    public static final int selectorSize = 820;
    public static final int shapeAppearance = 821;
    public static final int shapeAppearanceLargeComponent = 822;
    public static final int shapeAppearanceMediumComponent = 823;
    public static final int shapeAppearanceOverlay = 824;
    public static final int shapeAppearanceSmallComponent = 825;
    public static final int shortcutMatchRequired = 826;
    public static final int showAnimationBehavior = 827;
    public static final int showAsAction = 828;
    public static final int showDelay = 829;
    public static final int showDividers = 830;
    public static final int showMotionSpec = 831;
    public static final int showPaths = 832;
    public static final int showText = 833;
    public static final int showTitle = 834;
    public static final int shrinkMotionSpec = 835;
    public static final int singleChoiceItemLayout = 836;
    public static final int singleLine = 837;
    public static final int singleSelection = 838;
    public static final int sizePercent = 839;
    public static final int sliderStyle = 840;
    public static final int snackbarButtonStyle = 841;
    public static final int snackbarStyle = 842;
    public static final int snackbarTextViewStyle = 843;
    public static final int spanCount = 844;
    public static final int spinBars = 845;
    public static final int spinnerDropDownItemStyle = 846;
    public static final int spinnerStyle = 847;
    public static final int splitTrack = 848;
    public static final int srcCompat = 849;
    public static final int stackFromEnd = 850;
    public static final int staggered = 851;
    public static final int startIconCheckable = 852;
    public static final int startIconContentDescription = 853;
    public static final int startIconDrawable = 854;
    public static final int startIconTint = 855;
    public static final int startIconTintMode = 856;
    /**
     * The state_ entries take 857 to 862. state_dragged (860) has no counterpart among the
     * AppBarLayoutStates_ entries, which run from 3619 to 3622.
     */
    public static final int state_above_anchor = 857;
    public static final int state_collapsed = 858;
    public static final int state_collapsible = 859;
    public static final int state_dragged = 860;
    public static final int state_liftable = 861;
    public static final int state_lifted = 862;
    public static final int statusBarBackground = 863;
    public static final int statusBarForeground = 864;
    public static final int statusBarScrim = 865;
    public static final int strokeColor = 866;
    public static final int strokeWidth = 867;
    /**
     * This int field is named style, the same as the nested style class. Write R2.attr.style for
     * the int and R2.style for the class; inside attr, the simple name style refers to this field.
     */
    public static final int style = 868;
    public static final int subMenuArrow = 869;
    public static final int submitBackground = 870;
    public static final int subtitle = 871;
    public static final int subtitleCentered = 872;
    public static final int subtitleTextAppearance = 873;
    public static final int subtitleTextColor = 874;
    public static final int subtitleTextStyle = 875;
    public static final int suffixText = 876;
    public static final int suffixTextAppearance = 877;
    public static final int suffixTextColor = 878;
    public static final int suggestionRowLayout = 879;
    public static final int switchMinWidth = 880;
    public static final int switchPadding = 881;
    public static final int switchStyle = 882;
    public static final int switchTextAppearance = 883;
    public static final int tabBackground = 884;
    public static final int tabContentStart = 885;
    public static final int tabGravity = 886;
    public static final int tabIconTint = 887;
    public static final int tabIconTintMode = 888;
    public static final int tabIndicator = 889;
    public static final int tabIndicatorAnimationDuration = 890;
    public static final int tabIndicatorAnimationMode = 891;
    public static final int tabIndicatorColor = 892;
    public static final int tabIndicatorFullWidth = 893;
    public static final int tabIndicatorGravity = 894;
    public static final int tabIndicatorHeight = 895;
    public static final int tabInlineLabel = 896;
    public static final int tabMaxWidth = 897;
    public static final int tabMinWidth = 898;
    public static final int tabMode = 899;
    public static final int tabPadding = 900;
    public static final int tabPaddingBottom = 901;
    public static final int tabPaddingEnd = 902;
    public static final int tabPaddingStart = 903;
    public static final int tabPaddingTop = 904;
    public static final int tabRippleColor = 905;
    public static final int tabSelectedTextColor = 906;
    public static final int tabStyle = 907;
    public static final int tabTextAppearance = 908;
    public static final int tabTextColor = 909;
    public static final int tabUnboundedRipple = 910;
    public static final int targetId = 911;
    public static final int telltales_tailColor = 912;
    public static final int telltales_tailScale = 913;
    public static final int telltales_velocityMode = 914;
    public static final int textAllCaps = 915;
    public static final int textAppearanceBody1 = 916;
    public static final int textAppearanceBody2 = 917;
    public static final int textAppearanceButton = 918;
    public static final int textAppearanceCaption = 919;
    public static final int textAppearanceHeadline1 = 920;
    public static final int textAppearanceHeadline2 = 921;
    public static final int textAppearanceHeadline3 = 922;
    public static final int textAppearanceHeadline4 = 923;
    public static final int textAppearanceHeadline5 = 924;
    public static final int textAppearanceHeadline6 = 925;
    public static final int textAppearanceLargePopupMenu = 926;
    public static final int textAppearanceLineHeightEnabled = 927;
    public static final int textAppearanceListItem = 928;
    public static final int textAppearanceListItemSecondary = 929;
    public static final int textAppearanceListItemSmall = 930;
    public static final int textAppearanceOverline = 931;
    public static final int textAppearancePopupMenuHeader = 932;
    public static final int textAppearanceSearchResultSubtitle = 933;
    public static final int textAppearanceSearchResultTitle = 934;
    public static final int textAppearanceSmallPopupMenu = 935;
    public static final int textAppearanceSubtitle1 = 936;
    public static final int textAppearanceSubtitle2 = 937;
    /**
     * attr.textColor (938) differs from styleable entries with the same suffix, such as
     * RoundProgressBar_textColor (4816).
     */
    public static final int textColor = 938;
    public static final int textColorAlertDialogListItem = 939;
    public static final int textColorError = 940;
    public static final int textColorSearchUrl = 941;
    public static final int textEndPadding = 942;
    public static final int textInputLayoutFocusedRectEnabled = 943;
    public static final int textInputStyle = 944;
    public static final int textIsDisplayable = 945;
    public static final int textLocale = 946;
    public static final int textSize = 947;
    public static final int textStartPadding = 948;
    /**
     * attr.theme (949) and View_theme (0x00001412, 5138) share a name only.
     */
    public static final int theme = 949;
    public static final int themeLineHeight = 950;
    public static final int thickness = 951;
    public static final int thumbColor = 952;
    public static final int thumbElevation = 953;
    public static final int thumbRadius = 954;
    public static final int thumbStrokeColor = 955;
    public static final int thumbStrokeWidth = 956;
    public static final int thumbTextPadding = 957;
    public static final int thumbTint = 958;
    public static final int thumbTintMode = 959;
    public static final int tickColor = 960;
    public static final int tickColorActive = 961;
    public static final int tickColorInactive = 962;
    public static final int tickMark = 963;
    public static final int tickMarkTint = 964;
    public static final int tickMarkTintMode = 965;
    public static final int tickVisible = 966;
    public static final int tint = 967;
    public static final int tintMode = 968;
    /**
     * attr.title (969) is separate from ActionBar_title (3579), CollapsingToolbarLayout_title
     * (3951) and Toolbar_title (5091).
     */
    public static final int title = 969;
    public static final int titleCentered = 970;
    public static final int titleCollapseMode = 971;
    public static final int titleEnabled = 972;
    public static final int titleMargin = 973;
    public static final int titleMarginBottom = 974;
    public static final int titleMarginEnd = 975;
    public static final int titleMarginStart = 976;
    public static final int titleMarginTop = 977;
    public static final int titleMargins = 978;
    public static final int titleTextAppearance = 979;
    public static final int titleTextColor = 980;
    public static final int titleTextStyle = 981;
    public static final int toolbarId = 982;
    public static final int toolbarNavigationButtonStyle = 983;
    public static final int toolbarStyle = 984;
    public static final int tooltipForegroundColor = 985;
    public static final int tooltipFrameBackground = 986;
    public static final int tooltipStyle = 987;
    public static final int tooltipText = 988;
    public static final int touchAnchorId = 989;
    public static final int touchAnchorSide = 990;
    /**
     * attr.touchRegionId (991) and OnSwipe_touchRegionId (4782) share only the name.
     */
    public static final int touchRegionId = 991;
    public static final int track = 992;
    public static final int trackColor = 993;
    public static final int trackColorActive = 994;
    public static final int trackColorInactive = 995;
    public static final int trackCornerRadius = 996;
    public static final int trackHeight = 997;
    public static final int trackThickness = 998;
    public static final int trackTint = 999;
    public static final int trackTintMode = 1000;
    public static final int transitionDisable = 1001;
    public static final int transitionEasing = 1002;
    public static final int transitionFlags = 1003;
    public static final int transitionPathRotate = 1004;
    public static final int transitionShapeAppearance = 1005;
    public static final int triggerId = 1006;
    public static final int triggerReceiver = 1007;
    public static final int triggerSlack = 1008;
    public static final int ttcIndex = 1009;
    /**
     * attr.type (1010) and RoundImageView_type (4810) are separate values.
     */
    public static final int type = 1010;
    public static final int useCompatPadding = 1011;
    public static final int useMaterialThemeColors = 1012;
    /**
     * attr.values (1013) and RangeSlider_values (4794) are separate values.
     */
    public static final int values = 1013;
    /**
     * The 18 vciv_et_ entries, 1014 through 1031, line up in order with
     * base_VerificationCodeInputView_vciv_et_ in styleable. Adding 4170 gives each twin, for
     * example 1014 to 5184, which is 0x00001440.
     */
    public static final int vciv_et_background = 1014;
    public static final int vciv_et_cursor_color = 1015;
    public static final int vciv_et_cursor_height = 1016;
    public static final int vciv_et_cursor_width = 1017;
    public static final int vciv_et_foucs_background = 1018;
    public static final int vciv_et_height = 1019;
    public static final int vciv_et_inputType = 1020;
    public static final int vciv_et_number = 1021;
    public static final int vciv_et_spacing = 1022;
    public static final int vciv_et_text_color = 1023;
    public static final int vciv_et_text_size = 1024;
    public static final int vciv_et_underline_default_color = 1025;
    public static final int vciv_et_underline_focus_color = 1026;
    public static final int vciv_et_underline_focus_height = 1027;
    public static final int vciv_et_underline_height = 1028;
    public static final int vciv_et_underline_margin_left_right = 1029;
    public static final int vciv_et_underline_show = 1030;
    public static final int vciv_et_width = 1031;
    public static final int verticalOffset = 1032;
    public static final int viewAspectRatio = 1033;
    public static final int viewInflaterClass = 1034;
    public static final int visibilityMode = 1035;
    public static final int voiceIcon = 1036;
    public static final int warmth = 1037;
    public static final int waveDecay = 1038;
    public static final int waveOffset = 1039;
    public static final int wavePeriod = 1040;
    public static final int waveShape = 1041;
    public static final int waveVariesBy = 1042;
    public static final int windowActionBar = 1043;
    public static final int windowActionBarOverlay = 1044;
    public static final int windowActionModeOverlay = 1045;
    public static final int windowFixedHeightMajor = 1046;
    public static final int windowFixedHeightMinor = 1047;
    public static final int windowFixedWidthMajor = 1048;
    public static final int windowFixedWidthMinor = 1049;
    public static final int windowMinWidthMajor = 1050;
    public static final int windowMinWidthMinor = 1051;
    public static final int windowNoTitle = 1052;
    /**
     * The 20 xTab entries, 1053 through 1072, line up in order with XTabLayout_ in styleable.
     * Adding 4097 gives each twin, for example 1072 to 5169, which is 0x00001431.
     */
    public static final int xTabBackground = 1053;
    public static final int xTabContentStart = 1054;
    public static final int xTabDisplayNum = 1055;
    public static final int xTabGravity = 1056;
    public static final int xTabIndicatorColor = 1057;
    public static final int xTabIndicatorHeight = 1058;
    public static final int xTabIndicatorWidth = 1059;
    public static final int xTabMaxWidth = 1060;
    public static final int xTabMinWidth = 1061;
    public static final int xTabMode = 1062;
    public static final int xTabPadding = 1063;
    public static final int xTabPaddingBottom = 1064;
    public static final int xTabPaddingEnd = 1065;
    public static final int xTabPaddingStart = 1066;
    public static final int xTabPaddingTop = 1067;
    public static final int xTabSelectedTextColor = 1068;
    public static final int xTabSelectedTextSize = 1069;
    public static final int xTabTextAppearance = 1070;
    public static final int xTabTextColor = 1071;
    public static final int xTabTextSize = 1072;
    /**
     * The three year entries, 1073 to 1075, end attr. 1075 is the highest attr value, below
     * style's lowest, 2802.
     */
    public static final int yearSelectedStyle = 1073;
    public static final int yearStyle = 1074;
    public static final int yearTodayStyle = 1075;
    }
}
