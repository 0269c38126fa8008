package com.baidu.bcpoem.base;

/**
 * Every field here is a static final int initialized with a literal, so Java inlines the value
 * into any class that reads it. Changing a number has no effect on callers that are not
 * recompiled, and they keep using the old value.
 */
public final class R2 {

  /**
   * The ints here are distinct and form one unbroken range, from 3966 up to 4074, then from 4245
   * up to 4450. Giving two fields the same number would make them indistinguishable wherever the
   * value is compared or used as a switch case label. A duplicate switch case label will not
   * compile.
   */
  public static final class styleable {

    /**
     * ConstraintSet_ names continue a run that begins below this first shown entry, 4245. The run
     * ends at 4277, and CoordinatorLayout_keylines picks up at 4278. Inserting a name here means
     * shifting every later number to keep the range without gaps or repeats.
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
    public static final int ConstraintSet_motionProgress = 4272;
    public static final int ConstraintSet_motionStagger = 4273;
    public static final int ConstraintSet_pathMotionArc = 4274;
    public static final int ConstraintSet_pivotAnchor = 4275;
    public static final int ConstraintSet_transitionEasing = 4276;
    public static final int ConstraintSet_transitionPathRotate = 4277;
    /**
     * Constraint_ entries use 3966 to 4074, which is lower than the ConstraintSet_ block above
     * them. Declaration order is alphabetical by name, not by value, so a number cannot be
     * predicted from a field's position in the file.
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
    /**
     * The Constraint_android_ entries stop at 3992. The attributes without the android prefix
     * continue from 3993 with no gap.
     */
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
    /**
     * Constraint_ and ConstraintSet_ share the motionProgress through transitionPathRotate
     * suffixes, but each prefix has its own number. For example, Constraint_motionProgress is 4068
     * and ConstraintSet_motionProgress is 4272. Code must use the constant for the group it reads
     * from.
     */
    public static final int Constraint_motionProgress = 4068;
    public static final int Constraint_motionStagger = 4069;
    public static final int Constraint_pathMotionArc = 4070;
    public static final int Constraint_pivotAnchor = 4071;
    public static final int Constraint_transitionEasing = 4072;
    public static final int Constraint_transitionPathRotate = 4073;
    /**
     * This is the last Constraint_ value, 4074. Nothing in the code shown uses 4075 to 4244.
     */
    public static final int Constraint_visibilityMode = 4074;
    /**
     * The LayoutParams entries, 4287 to 4291, are declared before the Layout entries, 4280 to
     * 4286. The keylines and statusBarBackground entries, 4278 and 4279, come after both. The
     * numbers still rise as one run from 4278 to 4291, so only the text order is out of step.
     */
    public static final int CoordinatorLayout_LayoutParams_android_layout_gravity = 4287;
    public static final int CoordinatorLayout_LayoutParams_layout_anchor = 4288;
    public static final int CoordinatorLayout_LayoutParams_layout_anchorGravity = 4289;
    public static final int CoordinatorLayout_LayoutParams_layout_behavior = 4290;
    public static final int CoordinatorLayout_LayoutParams_layout_keyline = 4291;
    /**
     * The CoordinatorLayout_Layout_ and CoordinatorLayout_LayoutParams_ groups share the
     * android_layout_gravity, layout_anchor, layout_anchorGravity, layout_behavior and
     * layout_keyline suffixes. They carry different numbers. For example, layout_anchor is 4281 in
     * Layout_ and 4288 in LayoutParams_. Only Layout_ has dodgeInsetEdges and insetEdge.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 4280;
    public static final int CoordinatorLayout_Layout_layout_anchor = 4281;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4282;
    public static final int CoordinatorLayout_Layout_layout_behavior = 4283;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4284;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4285;
    public static final int CoordinatorLayout_Layout_layout_keyline = 4286;
    /**
     * 4278 follows directly on from ConstraintSet_transitionPathRotate at 4277.
     */
    public static final int CoordinatorLayout_keylines = 4278;
    public static final int CoordinatorLayout_statusBarBackground = 4279;
    public static final int CustomAttribute_attributeName = 4292;
    public static final int CustomAttribute_customBoolean = 4293;
    public static final int CustomAttribute_customColorDrawableValue = 4294;
    public static final int CustomAttribute_customColorValue = 4295;
    public static final int CustomAttribute_customDimension = 4296;
    public static final int CustomAttribute_customFloatValue = 4297;
    public static final int CustomAttribute_customIntegerValue = 4298;
    public static final int CustomAttribute_customPixelDimension = 4299;
    public static final int CustomAttribute_customStringValue = 4300;
    public static final int DesignTheme_bottomSheetDialogTheme = 4301;
    public static final int DesignTheme_bottomSheetStyle = 4302;
    public static final int DesignTheme_textColorError = 4303;
    public static final int DrawableIndicator_normal_drawable = 4304;
    public static final int DrawableIndicator_selected_drawable = 4305;
    public static final int DrawerArrowToggle_arrowHeadLength = 4306;
    public static final int DrawerArrowToggle_arrowShaftLength = 4307;
    public static final int DrawerArrowToggle_barLength = 4308;
    public static final int DrawerArrowToggle_color = 4309;
    public static final int DrawerArrowToggle_drawableSize = 4310;
    public static final int DrawerArrowToggle_gapBetweenBars = 4311;
    public static final int DrawerArrowToggle_spinBars = 4312;
    public static final int DrawerArrowToggle_thickness = 4313;
    public static final int ExtendedFloatingActionButton_collapsedSize = 4314;
    /**
     * Both ExtendedFloatingActionButton_elevation (4315) and FloatingActionButton_elevation (4326)
     * exist. They are separate numbers, so one cannot stand in for the other.
     */
    public static final int ExtendedFloatingActionButton_elevation = 4315;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 4316;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 4317;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 4318;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4319;
    /**
     * The nested Behavior_Layout_ names continue the parent prefix's numbering, 4320 and 4321,
     * before FloatingActionButton_ starts at 4322.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4320;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4321;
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
    /**
     * FloatingActionButton_Behavior_Layout_behavior_autoHide (4339) and the
     * ExtendedFloatingActionButton version (4320) share a suffix but not a value.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4339;
    public static final int FlowLayout_itemSpacing = 4340;
    public static final int FlowLayout_lineSpacing = 4341;
    public static final int FontFamily_fontProviderAuthority = 4342;
    public static final int FontFamily_fontProviderCerts = 4343;
    public static final int FontFamily_fontProviderFetchStrategy = 4344;
    public static final int FontFamily_fontProviderFetchTimeout = 4345;
    public static final int FontFamily_fontProviderPackage = 4346;
    public static final int FontFamily_fontProviderQuery = 4347;
    public static final int FontFamily_fontProviderSystemFontFamily = 4348;
    /**
     * FontFamilyFont_ has both android_-prefixed and unprefixed entries for font, fontStyle,
     * fontVariationSettings, fontWeight and ttcIndex. Each pair has its own number, 4349 to 4353
     * and 4354 to 4358. Code that accepts either spelling has to check both constants.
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
    public static final int ForegroundLinearLayout_android_foreground = 4359;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 4360;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 4361;
    /**
     * Fragment_ and FragmentContainerView_ both define android_name and android_tag, with
     * different numbers, 4363 and 4365 for name and 4364 and 4366 for tag.
     */
    public static final int Fragment_android_id = 4362;
    public static final int Fragment_android_name = 4363;
    public static final int Fragment_android_tag = 4364;
    public static final int FragmentContainerView_android_name = 4365;
    public static final int FragmentContainerView_android_tag = 4366;
    /**
     * The GenericDraweeHierarchy_ entries run from 4367 to 4395 in alphabetical order.
     * roundedCornerRadius sorts after roundWithOverlayColor because uppercase letters sort before
     * lowercase.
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
    public static final int ImageFilterView_altSrc = 4410;
    public static final int ImageFilterView_brightness = 4411;
    public static final int ImageFilterView_contrast = 4412;
    public static final int ImageFilterView_crossfade = 4413;
    public static final int ImageFilterView_overlay = 4414;
    public static final int ImageFilterView_round = 4415;
    public static final int ImageFilterView_roundPercent = 4416;
    public static final int ImageFilterView_saturation = 4417;
    public static final int ImageFilterView_warmth = 4418;
    public static final int Insets_paddingBottomSystemWindowInsets = 4419;
    public static final int Insets_paddingLeftSystemWindowInsets = 4420;
    public static final int Insets_paddingRightSystemWindowInsets = 4421;
    public static final int Insets_paddingTopSystemWindowInsets = 4422;
    /**
     * The KeyAttribute_ and KeyCycle_ groups share many android_ suffixes but have their own
     * numbers. For example, android_alpha is 4423 in KeyAttribute_ and 4441 in KeyCycle_.
     * KeyCycle_ has no transformPivotX or transformPivotY entry, so its numbering runs two shorter
     * through translationZ, which is 4450 there against 4434 in KeyAttribute_.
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
    public static final int KeyCycle_android_alpha = 4441;
    public static final int KeyCycle_android_elevation = 4442;
    public static final int KeyCycle_android_rotation = 4443;
    public static final int KeyCycle_android_rotationX = 4444;
    public static final int KeyCycle_android_rotationY = 4445;
    public static final int KeyCycle_android_scaleX = 4446;
    public static final int KeyCycle_android_scaleY = 4447;
    public static final int KeyCycle_android_translationX = 4448;
    public static final int KeyCycle_android_translationY = 4449;
    /**
     * This is the highest value declared here. A new entry that sorts after this name would take
     * 4451 without disturbing the numbers above.
     */
    public static final int KeyCycle_android_translationZ = 4450;

  }
}
