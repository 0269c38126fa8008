package com.baidu.bcpoem.base;

/**
 * Holds only compile-time int constants and has no state, so it is never instantiated for data and
 * can be read from any thread without setup.
 */
public final class R2 {
  /**
   * Each constant is named Owner_attribute, and each value is unique across this group. That
   * uniqueness lets the values serve as distinct case labels in a switch or as annotation
   * arguments.
   */
  public static final class styleable {
    /**
     * Because each field is static final and set to a literal, javac copies the number into every
     * class that reads it. Changing a value here has no effect on already-compiled callers until
     * they are rebuilt.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 3546;
    public static final int AVLoadingIndicatorView_indicatorName = 3547;
    public static final int AVLoadingIndicatorView_maxWidth = 3548;
    /**
     * The name is spelled maxsHeight and must be used exactly as written. Any reference that uses
     * a different spelling fails to compile.
     */
    public static final int AVLoadingIndicatorView_maxsHeight = 3549;
    public static final int AVLoadingIndicatorView_minHeight = 3550;
    public static final int AVLoadingIndicatorView_minWidth = 3551;
    /**
     * The text order is by name, not by value. This entry is 3581, one above
     * ActionBar_titleTextStyle at 3580, even though it is listed before the whole ActionBar block.
     * Do not assume that neighbouring lines hold neighbouring numbers.
     */
    public static final int ActionBarLayout_android_layout_gravity = 3581;
    /**
     * The ActionBar entries run from 3552 to 3580 without gaps, which is 29 values. The
     * AVLoadingIndicatorView block above uses 3546 to 3551, so the two ranges do not overlap.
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
     * 3582 continues the numbering directly after the ActionBarLayout entry at 3581.
     */
    public static final int ActionMenuItemView_android_minWidth = 3582;
    public static final int ActionMode_background = 3583;
    public static final int ActionMode_backgroundSplit = 3584;
    public static final int ActionMode_closeItemLayout = 3585;
    public static final int ActionMode_height = 3586;
    public static final int ActionMode_subtitleTextStyle = 3587;
    public static final int ActionMode_titleTextStyle = 3588;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3589;
    public static final int ActivityChooserView_initialActivityCount = 3590;
    public static final int AlertDialog_android_layout = 3591;
    public static final int AlertDialog_buttonIconDimen = 3592;
    public static final int AlertDialog_buttonPanelSideLayout = 3593;
    public static final int AlertDialog_listItemLayout = 3594;
    public static final int AlertDialog_listLayout = 3595;
    public static final int AlertDialog_multiChoiceItemLayout = 3596;
    public static final int AlertDialog_showTitle = 3597;
    public static final int AlertDialog_singleChoiceItemLayout = 3598;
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
     * The AppBarLayoutStates entries, 3619 to 3622, appear before AppBarLayout_android_background,
     * which is 3611. The AppBarLayout_ attributes take 3611 to 3618 even though they are listed
     * further down.
     */
    public static final int AppBarLayoutStates_state_collapsed = 3619;
    public static final int AppBarLayoutStates_state_collapsible = 3620;
    public static final int AppBarLayoutStates_state_liftable = 3621;
    public static final int AppBarLayoutStates_state_lifted = 3622;
    /**
     * The Layout and LayoutParams groups each carry their own scrollFlags and scrollInterpolator
     * values: 3623 and 3624 here, 3625 and 3626 below. A reference to one group does not match the
     * other.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3623;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3624;
    public static final int AppBarLayout_LayoutParams_layout_scrollFlags = 3625;
    public static final int AppBarLayout_LayoutParams_layout_scrollInterpolator = 3626;
    /**
     * Values 3611 to 3618 fill the gap left before the states block, so the AppBarLayout family as
     * a whole covers 3611 to 3626 with no holes.
     */
    public static final int AppBarLayout_android_background = 3611;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3612;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3613;
    /**
     * AppBarLayout_elevation (3614) is a different value from ActionBar_elevation (3564) and
     * BottomAppBar_elevation (3829). Attributes that share a name under different owners never
     * share a number.
     */
    public static final int AppBarLayout_elevation = 3614;
    public static final int AppBarLayout_expanded = 3615;
    public static final int AppBarLayout_liftOnScroll = 3616;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 3617;
    public static final int AppBarLayout_statusBarForeground = 3618;
    public static final int AppCompatImageView_android_src = 3627;
    public static final int AppCompatImageView_srcCompat = 3628;
    public static final int AppCompatImageView_tint = 3629;
    public static final int AppCompatImageView_tintMode = 3630;
    public static final int AppCompatSeekBar_android_thumb = 3631;
    public static final int AppCompatSeekBar_tickMark = 3632;
    public static final int AppCompatSeekBar_tickMarkTint = 3633;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3634;
    public static final int AppCompatTextHelper_android_drawableBottom = 3635;
    public static final int AppCompatTextHelper_android_drawableEnd = 3636;
    public static final int AppCompatTextHelper_android_drawableLeft = 3637;
    public static final int AppCompatTextHelper_android_drawableRight = 3638;
    public static final int AppCompatTextHelper_android_drawableStart = 3639;
    public static final int AppCompatTextHelper_android_drawableTop = 3640;
    public static final int AppCompatTextHelper_android_textAppearance = 3641;
    public static final int AppCompatTextView_android_textAppearance = 3642;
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
     * The AppCompatTheme entries run from 3663 to 3789 without gaps, which is 127 values.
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
     * From this point on, text order and numeric order agree again through the end of the group.
     */
    public static final int Badge_backgroundColor = 3790;
    public static final int Badge_badgeGravity = 3791;
    public static final int Badge_badgeTextColor = 3792;
    public static final int Badge_horizontalOffset = 3793;
    public static final int Badge_maxCharacterCount = 3794;
    public static final int Badge_number = 3795;
    public static final int Badge_verticalOffset = 3796;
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
    public static final int BaseProgressIndicator_android_indeterminate = 3819;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 3820;
    /**
     * This has the same attribute name as AVLoadingIndicatorView_indicatorColor (3546) but a
     * different value, 3821. The owner prefix is what identifies the constant.
     */
    public static final int BaseProgressIndicator_indicatorColor = 3821;
    public static final int BaseProgressIndicator_minHideDelay = 3822;
    public static final int BaseProgressIndicator_showAnimationBehavior = 3823;
    public static final int BaseProgressIndicator_showDelay = 3824;
    public static final int BaseProgressIndicator_trackColor = 3825;
    public static final int BaseProgressIndicator_trackCornerRadius = 3826;
    public static final int BaseProgressIndicator_trackThickness = 3827;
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
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3839;
    public static final int BottomSheetBehavior_Layout_android_elevation = 3840;
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 3841;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 3842;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 3843;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3844;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3845;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3846;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3847;
    /**
     * The largest value in the group is 3848. Together with the smallest, 3546, the group spans
     * 303 numbers, and every entry is distinct.
     */
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3848;
  }
}
