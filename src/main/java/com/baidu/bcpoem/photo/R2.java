package com.baidu.bcpoem.photo;

/**
 * Generated resource constants. The nested styleable constants map style attribute
 * names to their integer identifiers for Material and ConstraintLayout components.
 */
public final class R2 {
  /**
   * Every field here is a static final int set to a literal, so the Java compiler inlines the
   * value into any class that reads it. If a number changes, every class that uses it must be
   * recompiled, or it will keep the old value. Because they are constant expressions, these fields
   * can also be used as switch case labels and annotation arguments.
   */
  public static final class styleable {
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4024;
    public static final int BottomSheetBehavior_Params_behavior_hideable = 4025;
    public static final int BottomSheetBehavior_Params_behavior_peekHeight = 4026;
    public static final int ButtonBarLayout_allowStacking = 4027;
    public static final int Capability_queryPatterns = 4028;
    public static final int Capability_shortcutMatchRequired = 4029;
    /**
     * minHeight sorts before minWidth, so it takes the lower number: minHeight is 4030 and
     * minWidth is 4031, even though minWidth is listed first.
     */
    public static final int CardView_android_minWidth = 4031;
    public static final int CardView_android_minHeight = 4030;
    public static final int CardView_cardBackgroundColor = 4032;
    public static final int CardView_cardCornerRadius = 4033;
    public static final int CardView_cardElevation = 4034;
    public static final int CardView_cardMaxElevation = 4035;
    public static final int CardView_cardPreventCornerOverlap = 4036;
    public static final int CardView_cardUseCompatPadding = 4037;
    public static final int CardView_contentPadding = 4038;
    public static final int CardView_contentPaddingBottom = 4039;
    public static final int CardView_contentPaddingLeft = 4040;
    public static final int CardView_contentPaddingRight = 4041;
    public static final int CardView_contentPaddingTop = 4042;
    /**
     * The seven android_ entries for Chip take 4043 to 4049 in ASCII order: checkable 4043,
     * ellipsize 4044, maxWidth 4045, text 4046, textAppearance 4047, textColor 4048, textSize
     * 4049. The Chip entries that follow continue from 4050.
     */
    public static final int Chip_android_textAppearance = 4047;
    public static final int Chip_android_text = 4046;
    public static final int Chip_android_checkable = 4043;
    public static final int Chip_android_textColor = 4048;
    public static final int Chip_android_textSize = 4049;
    public static final int Chip_android_maxWidth = 4045;
    public static final int Chip_android_ellipsize = 4044;
    public static final int Chip_checkedIcon = 4050;
    public static final int Chip_checkedIconEnabled = 4051;
    public static final int Chip_checkedIconTint = 4052;
    public static final int Chip_checkedIconVisible = 4053;
    public static final int Chip_chipBackgroundColor = 4054;
    public static final int Chip_chipCornerRadius = 4055;
    public static final int Chip_chipEndPadding = 4056;
    public static final int Chip_chipIcon = 4057;
    public static final int Chip_chipIconEnabled = 4058;
    public static final int Chip_chipIconSize = 4059;
    public static final int Chip_chipIconTint = 4060;
    public static final int Chip_chipIconVisible = 4061;
    public static final int Chip_chipMinHeight = 4062;
    public static final int Chip_chipMinTouchTargetSize = 4063;
    public static final int Chip_chipStartPadding = 4064;
    public static final int Chip_chipStrokeColor = 4065;
    public static final int Chip_chipStrokeWidth = 4066;
    public static final int Chip_chipSurfaceColor = 4067;
    public static final int Chip_closeIcon = 4068;
    public static final int Chip_closeIconEnabled = 4069;
    public static final int Chip_closeIconEndPadding = 4070;
    public static final int Chip_closeIconSize = 4071;
    public static final int Chip_closeIconStartPadding = 4072;
    public static final int Chip_closeIconTint = 4073;
    public static final int Chip_closeIconVisible = 4074;
    public static final int Chip_ensureMinTouchTargetSize = 4075;
    public static final int Chip_hideMotionSpec = 4076;
    public static final int Chip_iconEndPadding = 4077;
    public static final int Chip_iconStartPadding = 4078;
    public static final int Chip_rippleColor = 4079;
    public static final int Chip_shapeAppearance = 4080;
    public static final int Chip_shapeAppearanceOverlay = 4081;
    public static final int Chip_showMotionSpec = 4082;
    public static final int Chip_textEndPadding = 4083;
    public static final int Chip_textStartPadding = 4084;
    public static final int ChipGroup_checkedChip = 4085;
    public static final int ChipGroup_chipSpacing = 4086;
    public static final int ChipGroup_chipSpacingHorizontal = 4087;
    public static final int ChipGroup_chipSpacingVertical = 4088;
    public static final int ChipGroup_selectionRequired = 4089;
    public static final int ChipGroup_singleLine = 4090;
    public static final int ChipGroup_singleSelection = 4091;
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 4092;
    public static final int CircularProgressIndicator_indicatorInset = 4093;
    public static final int CircularProgressIndicator_indicatorSize = 4094;
    public static final int ClockFaceView_clockFaceBackgroundColor = 4095;
    public static final int ClockFaceView_clockNumberTextColor = 4096;
    public static final int ClockHandView_clockHandColor = 4097;
    public static final int ClockHandView_materialCircleRadius = 4098;
    public static final int ClockHandView_selectorSize = 4099;
    public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseMode = 4100;
    public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier = 4101;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4102;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4103;
    public static final int CollapsingToolbarLayout_contentScrim = 4104;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4105;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4106;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4107;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4108;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4109;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4110;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4111;
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 4112;
    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 4113;
    public static final int CollapsingToolbarLayout_maxLines = 4114;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4115;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4116;
    public static final int CollapsingToolbarLayout_statusBarScrim = 4117;
    public static final int CollapsingToolbarLayout_title = 4118;
    public static final int CollapsingToolbarLayout_titleCollapseMode = 4119;
    public static final int CollapsingToolbarLayout_titleEnabled = 4120;
    public static final int CollapsingToolbarLayout_toolbarId = 4121;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4122;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4123;
    /**
     * Sorting covers the full suffix, so the plain alpha entry (4124) comes before the android_
     * entries (4125 to 4127), and lStar ends the group at 4128.
     */
    public static final int ColorStateListItem_android_color = 4126;
    public static final int ColorStateListItem_android_lStar = 4127;
    public static final int ColorStateListItem_android_alpha = 4125;
    public static final int ColorStateListItem_alpha = 4124;
    public static final int ColorStateListItem_lStar = 4128;
    public static final int CompoundButton_android_button = 4129;
    public static final int CompoundButton_buttonCompat = 4130;
    public static final int CompoundButton_buttonTint = 4131;
    public static final int CompoundButton_buttonTintMode = 4132;
    /**
     * ConstraintLayout_Layout starts at 4242, not at 4133, the number after
     * CompoundButton_buttonTintMode. Code must not assume that adjacent groups in this file have
     * adjacent numbers.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 4242;
    public static final int ConstraintLayout_Layout_android_orientation = 4247;
    public static final int ConstraintLayout_Layout_android_maxWidth = 4244;
    public static final int ConstraintLayout_Layout_android_maxHeight = 4243;
    public static final int ConstraintLayout_Layout_android_minWidth = 4246;
    public static final int ConstraintLayout_Layout_android_minHeight = 4245;
    public static final int ConstraintLayout_Layout_android_visibility = 4255;
    public static final int ConstraintLayout_Layout_android_padding = 4248;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 4251;
    public static final int ConstraintLayout_Layout_android_paddingTop = 4254;
    public static final int ConstraintLayout_Layout_android_paddingRight = 4252;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 4249;
    public static final int ConstraintLayout_Layout_android_paddingStart = 4253;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 4250;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4256;
    public static final int ConstraintLayout_Layout_barrierDirection = 4257;
    public static final int ConstraintLayout_Layout_barrierMargin = 4258;
    public static final int ConstraintLayout_Layout_chainUseRtl = 4259;
    /**
     * constraintSet (4260) comes before constraint_referenced_ids (4261) because uppercase 'S'
     * (83) sorts below '_' (95) in ASCII.
     */
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4261;
    public static final int ConstraintLayout_Layout_constraintSet = 4260;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4262;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4263;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4264;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4265;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4266;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 4267;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 4268;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4269;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4270;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4271;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4272;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4273;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4274;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 4275;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 4276;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 4277;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 4278;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 4279;
    public static final int ConstraintLayout_Layout_layoutDescription = 4280;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4281;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4282;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4283;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4284;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4285;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4286;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4287;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 4288;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4289;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4290;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4291;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4292;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4293;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4294;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4295;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4296;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4297;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4298;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4299;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4300;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4301;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4302;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4303;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4304;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4305;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4306;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4307;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4308;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4309;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4310;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4311;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 4312;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4313;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4314;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4315;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4316;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4317;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4318;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4319;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4320;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4321;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4322;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4323;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4324;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4325;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4326;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4327;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4328;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4329;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4330;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4331;
    /**
     * The placeholder entries share the ConstraintLayout_ prefix but follow the Layout_ group
     * directly: 4332 and 4333 come right after layout_optimizationLevel at 4331.
     */
    public static final int ConstraintLayout_placeholder_content = 4332;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4333;
    /**
     * The ConstraintSet android_ entries take 4334 to 4362 in ASCII order, from alpha at 4334 to
     * visibility at 4362. The non-android entries continue from animate_relativeTo at 4363.
     */
    public static final int ConstraintSet_android_orientation = 4349;
    /**
     * id is 4336 because it sorts after alpha (4334) and elevation (4335) and before layout_height
     * (4337).
     */
    public static final int ConstraintSet_android_id = 4336;
    public static final int ConstraintSet_android_visibility = 4362;
    public static final int ConstraintSet_android_layout_width = 4344;
    public static final int ConstraintSet_android_layout_height = 4337;
    public static final int ConstraintSet_android_layout_marginLeft = 4340;
    public static final int ConstraintSet_android_layout_marginTop = 4343;
    public static final int ConstraintSet_android_layout_marginRight = 4341;
    public static final int ConstraintSet_android_layout_marginBottom = 4338;
    public static final int ConstraintSet_android_layout_marginStart = 4342;
    public static final int ConstraintSet_android_layout_marginEnd = 4339;
    public static final int ConstraintSet_android_maxWidth = 4346;
    public static final int ConstraintSet_android_maxHeight = 4345;
    public static final int ConstraintSet_android_minWidth = 4348;
    public static final int ConstraintSet_android_minHeight = 4347;
    public static final int ConstraintSet_android_alpha = 4334;
    public static final int ConstraintSet_android_elevation = 4335;
    public static final int ConstraintSet_android_rotationX = 4353;
    public static final int ConstraintSet_android_rotationY = 4354;
    public static final int ConstraintSet_android_rotation = 4352;
    public static final int ConstraintSet_android_scaleX = 4355;
    public static final int ConstraintSet_android_scaleY = 4356;
    public static final int ConstraintSet_android_transformPivotX = 4357;
    public static final int ConstraintSet_android_transformPivotY = 4358;
    public static final int ConstraintSet_android_translationX = 4359;
    public static final int ConstraintSet_android_translationY = 4360;
    public static final int ConstraintSet_android_translationZ = 4361;
    public static final int ConstraintSet_android_pivotX = 4350;
    public static final int ConstraintSet_android_pivotY = 4351;
    public static final int ConstraintSet_animate_relativeTo = 4363;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 4364;
    public static final int ConstraintSet_barrierDirection = 4365;
    public static final int ConstraintSet_barrierMargin = 4366;
    public static final int ConstraintSet_chainUseRtl = 4367;
    public static final int ConstraintSet_constraint_referenced_ids = 4368;
    public static final int ConstraintSet_deriveConstraintsFrom = 4369;
    public static final int ConstraintSet_drawPath = 4370;
    public static final int ConstraintSet_flow_firstHorizontalBias = 4371;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 4372;
    public static final int ConstraintSet_flow_firstVerticalBias = 4373;
    public static final int ConstraintSet_flow_firstVerticalStyle = 4374;
    public static final int ConstraintSet_flow_horizontalAlign = 4375;
    public static final int ConstraintSet_flow_horizontalBias = 4376;
    public static final int ConstraintSet_flow_horizontalGap = 4377;
    public static final int ConstraintSet_flow_horizontalStyle = 4378;
    public static final int ConstraintSet_flow_lastHorizontalBias = 4379;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 4380;
    public static final int ConstraintSet_flow_lastVerticalBias = 4381;
    public static final int ConstraintSet_flow_lastVerticalStyle = 4382;
    public static final int ConstraintSet_flow_maxElementsWrap = 4383;
    public static final int ConstraintSet_flow_verticalAlign = 4384;
    public static final int ConstraintSet_flow_verticalBias = 4385;
    public static final int ConstraintSet_flow_verticalGap = 4386;
    public static final int ConstraintSet_flow_verticalStyle = 4387;
    public static final int ConstraintSet_flow_wrapMode = 4388;
    /**
     * The ConstraintSet layout_ entries repeat the names in ConstraintLayout_Layout but carry
     * different numbers. For example, layout_constrainedHeight is 4281 in ConstraintLayout_Layout
     * and 4389 here. A constant from one group cannot stand in for the same-named one in the
     * other.
     */
    public static final int ConstraintSet_layout_constrainedHeight = 4389;
    public static final int ConstraintSet_layout_constrainedWidth = 4390;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 4391;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4392;
    public static final int ConstraintSet_layout_constraintBottom_creator = 4393;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4394;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4395;
    public static final int ConstraintSet_layout_constraintCircle = 4396;
    public static final int ConstraintSet_layout_constraintCircleAngle = 4397;
    public static final int ConstraintSet_layout_constraintCircleRadius = 4398;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 4399;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4400;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4401;
    public static final int ConstraintSet_layout_constraintGuide_begin = 4402;
    public static final int ConstraintSet_layout_constraintGuide_end = 4403;
    public static final int ConstraintSet_layout_constraintGuide_percent = 4404;
    public static final int ConstraintSet_layout_constraintHeight_default = 4405;
    public static final int ConstraintSet_layout_constraintHeight_max = 4406;
    public static final int ConstraintSet_layout_constraintHeight_min = 4407;
    public static final int ConstraintSet_layout_constraintHeight_percent = 4408;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 4409;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4410;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 4411;
    public static final int ConstraintSet_layout_constraintLeft_creator = 4412;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4413;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4414;
    public static final int ConstraintSet_layout_constraintRight_creator = 4415;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4416;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 4417;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 4418;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 4419;
    public static final int ConstraintSet_layout_constraintTag = 4420;
    public static final int ConstraintSet_layout_constraintTop_creator = 4421;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4422;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 4423;
    public static final int ConstraintSet_layout_constraintVertical_bias = 4424;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4425;
    public static final int ConstraintSet_layout_constraintVertical_weight = 4426;
    public static final int ConstraintSet_layout_constraintWidth_default = 4427;
    public static final int ConstraintSet_layout_constraintWidth_max = 4428;
    public static final int ConstraintSet_layout_constraintWidth_min = 4429;
    public static final int ConstraintSet_layout_constraintWidth_percent = 4430;
    /**
     * layout_editor_absoluteX at 4431 is the highest value in this class.
     */
    public static final int ConstraintSet_layout_editor_absoluteX = 4431;
  }
}
