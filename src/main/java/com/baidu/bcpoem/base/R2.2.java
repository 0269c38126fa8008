package com.baidu.bcpoem.base;

/**
 * Every field here is a static final int with a constant initializer, so Java inlines its value
 * into any class that reads it. Changing a number has no effect on already compiled callers until
 * they are rebuilt too.
 */
public final class R2 {
    /**
     * Fields are listed in name order, not value order. Each name is the owning styleable group
     * and attribute joined by underscores, for example Chip plus chipIconSize giving
     * Chip_chipIconSize. Look a constant up by name, never by its position in this list.
     */
    public static final class styleable {
        /**
         * Values in this group start at 3849 and mostly rise by one per entry. Code must not
         * compute one constant from another by adding an offset, because the sequence breaks
         * further down.
         */
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3849;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3850;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 3851;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 3852;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 3853;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 3854;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 3855;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 3856;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3857;
        public static final int BottomSheetBehavior_Params_behavior_hideable = 3858;
        public static final int BottomSheetBehavior_Params_behavior_peekHeight = 3859;
        public static final int ButtonBarLayout_allowStacking = 3860;
        public static final int Capability_queryPatterns = 3861;
        public static final int Capability_shortcutMatchRequired = 3862;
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
        public static final int ChipGroup_checkedChip = 3918;
        public static final int ChipGroup_chipSpacing = 3919;
        public static final int ChipGroup_chipSpacingHorizontal = 3920;
        public static final int ChipGroup_chipSpacingVertical = 3921;
        public static final int ChipGroup_selectionRequired = 3922;
        public static final int ChipGroup_singleLine = 3923;
        public static final int ChipGroup_singleSelection = 3924;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 3925;
        public static final int CircularProgressIndicator_indicatorInset = 3926;
        public static final int CircularProgressIndicator_indicatorSize = 3927;
        public static final int ClockFaceView_clockFaceBackgroundColor = 3928;
        public static final int ClockFaceView_clockNumberTextColor = 3929;
        public static final int ClockHandView_clockHandColor = 3930;
        public static final int ClockHandView_materialCircleRadius = 3931;
        public static final int ClockHandView_selectorSize = 3932;
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseMode = 3933;
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier = 3934;
        /**
         * These two values, 3955 and 3956, are higher than the CollapsingToolbarLayout entries
         * below them (3935 to 3954). Sorting by name puts "Layout_" first, while the numbering
         * places them after the rest of the group. Keep each name paired with its own value when
         * reordering or adding lines.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3955;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3956;
        /**
         * This group runs from 3935 to 3954 with no gaps. Inserting an attribute here would shift
         * or collide with the 3955 and 3956 entries above.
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
         * Both ColorStateListItem_alpha and ColorStateListItem_android_alpha exist. They differ
         * only by the android_ prefix and have distinct values (3957 and 3958), so pick the one
         * matching the attribute namespace actually read. The same applies to lStar versus
         * android_lStar.
         */
        public static final int ColorStateListItem_alpha = 3957;
        public static final int ColorStateListItem_android_alpha = 3958;
        public static final int ColorStateListItem_android_color = 3959;
        public static final int ColorStateListItem_android_lStar = 3960;
        public static final int ColorStateListItem_lStar = 3961;
        /**
         * CompoundButton ends at 3965. The next constant in this list,
         * ConstraintLayout_Layout_android_elevation, is 4075. Numbers 3966 to 4074 are not used by
         * any field in this class, so a range check spanning the two groups would also match
         * values no constant here holds.
         */
        public static final int CompoundButton_android_button = 3962;
        public static final int CompoundButton_buttonCompat = 3963;
        public static final int CompoundButton_buttonTint = 3964;
        public static final int CompoundButton_buttonTintMode = 3965;
        /**
         * android_-prefixed attributes sort ahead of the unprefixed ones within
         * ConstraintLayout_Layout (4075 to 4088, then 4089 onward). Both kinds share one
         * contiguous number range.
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
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4114;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4115;
        /**
         * The *_creator entries sit next to the matching *_toXOf entries, for example
         * Baseline_creator 4116 and Baseline_toBaselineOf 4117. They are separate constants and
         * must not be treated as interchangeable.
         */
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
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4148;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4149;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4150;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4151;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4152;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4153;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4154;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4155;
        /**
         * The editor_absoluteX and editor_absoluteY names are kept as they stand. They have their
         * own values (4156 and 4157) like any other entry.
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
         * ConstraintLayout_placeholder_* continues the same numbering (4165 and 4166) straight
         * after ConstraintLayout_Layout ends at 4164. The shared "ConstraintLayout_" prefix
         * therefore does not mark a separate number block.
         */
        public static final int ConstraintLayout_placeholder_content = 4165;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4166;
        /**
         * ConstraintSet repeats many attribute names from ConstraintLayout_Layout but with
         * different numbers. For example, flow_wrapMode is 4112 there and 4221 here. Always use
         * the constant from the group that matches the styleable being read; a value from the
         * other group points at a different entry.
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
        /**
         * From here on, ConstraintSet lists its unprefixed attributes in name order.
         * animate_relativeTo (4196) follows android_visibility (4195) directly, with no gap
         * between the prefixed and unprefixed runs.
         */
        public static final int ConstraintSet_animate_relativeTo = 4196;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 4197;
        public static final int ConstraintSet_barrierDirection = 4198;
        public static final int ConstraintSet_barrierMargin = 4199;
        public static final int ConstraintSet_chainUseRtl = 4200;
        public static final int ConstraintSet_constraint_referenced_ids = 4201;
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
        /**
         * The layout_* entries in ConstraintSet run 4222 to 4244 in the same name order as
         * ConstraintLayout_Layout's layout_* entries. The offset between matching names is not
         * constant across the whole class, so do not derive one group's value from the other's.
         */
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
        /**
         * 4244 is the highest value shown in this class. A new entry appended with a larger number
         * must not reuse any value already assigned above, since readers identify attributes only
         * by these ints.
         */
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 4244;
    }
}
