/*
 * Maps resource names to fixed int values, one public static final int per name, grouped into
 * nested classes by resource kind. There are no methods, no instances are needed and nothing
 * changes at run time, so no call order matters. Each field is a compile-time constant, so the
 * compiler copies its literal into every class that reads it, and a changed value reaches callers
 * only once they are recompiled. The nested classes hold disjoint ranges in the order of their
 * class names: attr from 45, bool from 1080, color from 1089, dimen from 1345, drawable from 1830
 * and styleable from 4024. Inside a class the values rise with the names, not with declaration
 * order.
 */
package com.baidu.bcpoem.photo;

/**
 * Generated resource constants. The nested styleable constants map style attribute
 * names to their integer identifiers for Material and ConstraintLayout components.
 */
public final class R2 {
    /**
     * Holds only int fields and no int[] fields, so each entry is a single number. Values come in
     * two runs, 4024 to 4431 and 5002 to 5351, sorted first by the leading group name and then by
     * the rest of the name. A shorter group sorts ahead of a longer one that starts with it. For
     * example, Chip_textStartPadding is 4084 and ChipGroup_checkedChip is 4085, although a plain
     * character sort of the full names would put the capital G ahead of the underscore.
     */
    public static final class styleable {
    /**
     * 4024 is the lowest styleable value; BottomSheetBehavior_Layout sorts ahead of
     * BottomSheetBehavior_Params because L precedes P, so the values are 4024 and then 4025.
     */
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4024;
    public static final int BottomSheetBehavior_Params_behavior_hideable = 4025;
    public static final int BottomSheetBehavior_Params_behavior_peekHeight = 4026;
    public static final int ButtonBarLayout_allowStacking = 4027;
    public static final int Capability_queryPatterns = 4028;
    public static final int Capability_shortcutMatchRequired = 4029;
    /**
     * minWidth is declared first but holds 4031, one above minHeight at 4030, because the values
     * follow name order, where minHeight precedes minWidth; reordering these lines changes no
     * value, and numbers must not be assumed to rise down the file.
     */
    public static final int CardView_android_minWidth = 4031;
    public static final int CardView_android_minHeight = 4030;
    /**
     * The CardView entries without android_ continue from 4032 to 4042 after the two android_
     * entries take 4030 and 4031, because android sorts ahead of card and contentPadding on its
     * second letter.
     */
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
     * The seven android_ entries of Chip are declared in another order than their values, which
     * follow the names: checkable 4043, ellipsize 4044, maxWidth 4045, text 4046, textAppearance
     * 4047, textColor 4048, textSize 4049; text sorts before textAppearance because it is a prefix
     * of it.
     */
    public static final int Chip_android_textAppearance = 4047;
    public static final int Chip_android_text = 4046;
    public static final int Chip_android_checkable = 4043;
    public static final int Chip_android_textColor = 4048;
    public static final int Chip_android_textSize = 4049;
    public static final int Chip_android_maxWidth = 4045;
    public static final int Chip_android_ellipsize = 4044;
    /**
     * The remaining Chip entries start at 4050, right after the android_ block ends at 4049, and
     * run to textStartPadding at 4084.
     */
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
    /**
     * ChipGroup takes 4085 to 4091, continuing from the last Chip value with no break; chipSpacing
     * here is unrelated to the Chip_chip entries that share part of the name.
     */
    public static final int ChipGroup_checkedChip = 4085;
    public static final int ChipGroup_chipSpacing = 4086;
    public static final int ChipGroup_chipSpacingHorizontal = 4087;
    public static final int ChipGroup_chipSpacingVertical = 4088;
    public static final int ChipGroup_selectionRequired = 4089;
    public static final int ChipGroup_singleLine = 4090;
    public static final int ChipGroup_singleSelection = 4091;
    /**
     * CircularProgressIndicator, ClockFaceView and ClockHandView follow in name order, Ci before
     * Cl and Face before Hand, taking 4092 to 4094, 4095 to 4096 and 4097 to 4099.
     */
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 4092;
    public static final int CircularProgressIndicator_indicatorInset = 4093;
    public static final int CircularProgressIndicator_indicatorSize = 4094;
    public static final int ClockFaceView_clockFaceBackgroundColor = 4095;
    public static final int ClockFaceView_clockNumberTextColor = 4096;
    public static final int ClockHandView_clockHandColor = 4097;
    public static final int ClockHandView_materialCircleRadius = 4098;
    public static final int ClockHandView_selectorSize = 4099;
    /**
     * CollapsingAppBarLayout_LayoutParams sorts ahead of CollapsingToolbarLayout because A
     * precedes T, so its two entries take 4100 and 4101 and the toolbar group starts at 4102.
     */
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
    /**
     * CollapsingToolbarLayout_Layout is a separate group that sorts after the whole
     * CollapsingToolbarLayout group, so it takes 4122 and 4123 after toolbarId at 4121. Its
     * layout_collapseMode at 4122 differs from
     * CollapsingAppBarLayout_LayoutParams_layout_collapseMode at 4100, so the exact prefix decides
     * which number a caller gets.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4122;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4123;
    /**
     * The lowest ColorStateListItem value, 4124, belongs to the plain alpha entry, because alpha
     * sorts ahead of android on the third letter. The run is alpha 4124, android_alpha 4125,
     * android_color 4126, android_lStar 4127 and lStar 4128.
     */
    public static final int ColorStateListItem_android_color = 4126;
    public static final int ColorStateListItem_android_lStar = 4127;
    public static final int ColorStateListItem_android_alpha = 4125;
    /**
     * ColorStateListItem_alpha and ColorStateListItem_android_alpha are separate ints, 4124 and
     * 4125; using one in place of the other compiles without complaint and yields a different
     * number.
     */
    public static final int ColorStateListItem_alpha = 4124;
    public static final int ColorStateListItem_lStar = 4128;
    /**
     * CompoundButton holds 4129 to 4132, and the next value in this class is 4242, so no styleable
     * value can be derived from another by adding a fixed step across group boundaries.
     */
    public static final int CompoundButton_android_button = 4129;
    public static final int CompoundButton_buttonCompat = 4130;
    public static final int CompoundButton_buttonTint = 4131;
    public static final int CompoundButton_buttonTintMode = 4132;
    /**
     * The fourteen android_ entries of ConstraintLayout_Layout fill 4242 to 4255 in name order,
     * from elevation at 4242 to visibility at 4255. padding at 4248 is followed in value by
     * paddingBottom 4249 and paddingEnd 4250, though both are declared several lines later.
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
    /**
     * The ConstraintLayout_Layout entries without android_ begin at 4256, directly after
     * visibility at 4255.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4256;
    public static final int ConstraintLayout_Layout_barrierDirection = 4257;
    public static final int ConstraintLayout_Layout_barrierMargin = 4258;
    public static final int ConstraintLayout_Layout_chainUseRtl = 4259;
    /**
     * constraint_referenced_ids is declared before constraintSet but holds the higher value, 4261
     * against 4260, because the capital S has a lower character code than the underscore.
     */
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4261;
    public static final int ConstraintLayout_Layout_constraintSet = 4260;
    /**
     * The eighteen flow_ entries take 4262 to 4279; the same suffixes under ConstraintSet take
     * 4371 to 4388, 109 higher, while the shared layout_ suffixes differ by 108, so no fixed
     * offset converts a value between the two groups.
     */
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
    /**
     * layoutDescription at 4280 precedes layout_constrainedHeight at 4281 because the capital D
     * sorts ahead of the underscore; the layout_ entries then run to 4331.
     */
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
    /**
     * layout_editor_absoluteX and absoluteY at 4323 and 4324 sort after every layout_constraint
     * name since e follows c, and the goneMargin entries follow at 4325 to 4330 since g follows e.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4323;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4324;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4325;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4326;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4327;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4328;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4329;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4330;
    /**
     * layout_optimizationLevel at 4331 is the last ConstraintLayout_Layout value; the placeholder
     * group follows at 4332 and 4333 because lower-case p sorts after capital L.
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4331;
    public static final int ConstraintLayout_placeholder_content = 4332;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4333;
    /**
     * The 29 android_ entries of ConstraintSet fill 4334 to 4362. orientation is declared first
     * but holds 4349, alpha, declared much later, holds the lowest value, 4334, and visibility
     * holds the highest, 4362.
     */
    public static final int ConstraintSet_android_orientation = 4349;
    public static final int ConstraintSet_android_id = 4336;
    public static final int ConstraintSet_android_visibility = 4362;
    public static final int ConstraintSet_android_layout_width = 4344;
    public static final int ConstraintSet_android_layout_height = 4337;
    /**
     * The margin entries sort by their full names: layout_marginBottom 4338, End 4339, Left 4340,
     * Right 4341, Start 4342 and Top 4343, all between layout_height at 4337 and layout_width at
     * 4344.
     */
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
    /**
     * rotation sorts ahead of rotationX and rotationY because it is their prefix, so the values
     * are 4352, 4353 and 4354 even though rotationX is declared first.
     */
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
    /**
     * pivotX and pivotY, declared last, hold 4350 and 4351, between orientation at 4349 and
     * rotation at 4352; transformPivotX and transformPivotY are different constants at 4357 and
     * 4358.
     */
    public static final int ConstraintSet_android_pivotX = 4350;
    public static final int ConstraintSet_android_pivotY = 4351;
    /**
     * animate_relativeTo at 4363 is the first ConstraintSet value after the android_ block ends at
     * 4362.
     */
    public static final int ConstraintSet_animate_relativeTo = 4363;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 4364;
    public static final int ConstraintSet_barrierDirection = 4365;
    public static final int ConstraintSet_barrierMargin = 4366;
    public static final int ConstraintSet_chainUseRtl = 4367;
    /**
     * constraint_referenced_ids follows chainUseRtl at 4368, and deriveConstraintsFrom and
     * drawPath take 4369 and 4370 before the flow_ run starts at 4371.
     */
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
     * These layout_ names match the ConstraintLayout_Layout ones up to layout_editor_absoluteX,
     * each 108 higher: layout_constrainedHeight is 4281 there and 4389 here, and absoluteX is 4323
     * there and 4431 here.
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
     * 4431 closes the first styleable run.
     */
    public static final int ConstraintSet_layout_editor_absoluteX = 4431;
    /**
     * A second run starts at 5002, written without spaces around the equals sign, which has no
     * effect on the value. From here to the end of the class the values rise by one per line with
     * no break, ending at 5351.
     */
    public static final int SearchView_searchIcon=5002;
    public static final int SearchView_submitBackground=5003;
    public static final int SearchView_suggestionRowLayout=5004;
    public static final int SearchView_voiceIcon=5005;
    /**
     * ShapeAppearance, 5006 to 5015, precedes ShapeableImageView, 5016 to 5026, because capital A
     * sorts ahead of lower-case a.
     */
    public static final int ShapeAppearance_cornerFamily=5006;
    public static final int ShapeAppearance_cornerFamilyBottomLeft=5007;
    public static final int ShapeAppearance_cornerFamilyBottomRight=5008;
    public static final int ShapeAppearance_cornerFamilyTopLeft=5009;
    public static final int ShapeAppearance_cornerFamilyTopRight=5010;
    public static final int ShapeAppearance_cornerSize=5011;
    public static final int ShapeAppearance_cornerSizeBottomLeft=5012;
    public static final int ShapeAppearance_cornerSizeBottomRight=5013;
    public static final int ShapeAppearance_cornerSizeTopLeft=5014;
    public static final int ShapeAppearance_cornerSizeTopRight=5015;
    /**
     * These contentPadding entries are distinct from the CardView ones, 5016 here against 4038
     * there, so the group prefix decides which number a caller passes.
     */
    public static final int ShapeableImageView_contentPadding=5016;
    public static final int ShapeableImageView_contentPaddingBottom=5017;
    public static final int ShapeableImageView_contentPaddingEnd=5018;
    public static final int ShapeableImageView_contentPaddingLeft=5019;
    public static final int ShapeableImageView_contentPaddingRight=5020;
    public static final int ShapeableImageView_contentPaddingStart=5021;
    public static final int ShapeableImageView_contentPaddingTop=5022;
    public static final int ShapeableImageView_shapeAppearance=5023;
    public static final int ShapeableImageView_shapeAppearanceOverlay=5024;
    public static final int ShapeableImageView_strokeColor=5025;
    public static final int ShapeableImageView_strokeWidth=5026;
    /**
     * SimpleDraweeView spans 5027 to 5056, thirty entries in name order, from actualImageResource
     * to viewAspectRatio.
     */
    public static final int SimpleDraweeView_actualImageResource=5027;
    public static final int SimpleDraweeView_actualImageUri=5028;
    public static final int SimpleDraweeView_backgroundImage=5029;
    public static final int SimpleDraweeView_fadeDuration=5030;
    public static final int SimpleDraweeView_failureImage=5031;
    public static final int SimpleDraweeView_failureImageScaleType=5032;
    public static final int SimpleDraweeView_overlayImage=5033;
    public static final int SimpleDraweeView_placeholderImage=5034;
    public static final int SimpleDraweeView_placeholderImageScaleType=5035;
    public static final int SimpleDraweeView_pressedStateOverlayImage=5036;
    public static final int SimpleDraweeView_progressBarAutoRotateInterval=5037;
    public static final int SimpleDraweeView_progressBarImage=5038;
    public static final int SimpleDraweeView_progressBarImageScaleType=5039;
    public static final int SimpleDraweeView_retryImage=5040;
    public static final int SimpleDraweeView_retryImageScaleType=5041;
    public static final int SimpleDraweeView_roundAsCircle=5042;
    public static final int SimpleDraweeView_roundBottomEnd=5043;
    public static final int SimpleDraweeView_roundBottomLeft=5044;
    public static final int SimpleDraweeView_roundBottomRight=5045;
    public static final int SimpleDraweeView_roundBottomStart=5046;
    public static final int SimpleDraweeView_roundTopEnd=5047;
    public static final int SimpleDraweeView_roundTopLeft=5048;
    public static final int SimpleDraweeView_roundTopRight=5049;
    public static final int SimpleDraweeView_roundTopStart=5050;
    /**
     * roundWithOverlayColor at 5051 precedes roundedCornerRadius at 5052 and the rounding entries
     * after it, because capital W sorts ahead of lower-case e and i.
     */
    public static final int SimpleDraweeView_roundWithOverlayColor=5051;
    public static final int SimpleDraweeView_roundedCornerRadius=5052;
    public static final int SimpleDraweeView_roundingBorderColor=5053;
    public static final int SimpleDraweeView_roundingBorderPadding=5054;
    public static final int SimpleDraweeView_roundingBorderWidth=5055;
    public static final int SimpleDraweeView_viewAspectRatio=5056;
    /**
     * The five Slider android_ entries take 5057 to 5061 and, unlike many in the first run, are
     * declared in value order; the other Slider entries follow from haloColor at 5062 to
     * trackHeight at 5078.
     */
    public static final int Slider_android_enabled=5057;
    public static final int Slider_android_stepSize=5058;
    public static final int Slider_android_value=5059;
    public static final int Slider_android_valueFrom=5060;
    public static final int Slider_android_valueTo=5061;
    public static final int Slider_haloColor=5062;
    public static final int Slider_haloRadius=5063;
    public static final int Slider_labelBehavior=5064;
    public static final int Slider_labelStyle=5065;
    public static final int Slider_thumbColor=5066;
    public static final int Slider_thumbElevation=5067;
    public static final int Slider_thumbRadius=5068;
    public static final int Slider_thumbStrokeColor=5069;
    public static final int Slider_thumbStrokeWidth=5070;
    public static final int Slider_tickColor=5071;
    public static final int Slider_tickColorActive=5072;
    public static final int Slider_tickColorInactive=5073;
    public static final int Slider_tickVisible=5074;
    public static final int Slider_trackColor=5075;
    public static final int Slider_trackColorActive=5076;
    public static final int Slider_trackColorInactive=5077;
    public static final int Slider_trackHeight=5078;
    /**
     * Snackbar, 5079 to 5081, precedes SnackbarLayout, 5082 to 5089, as the shorter group name
     * sorts first; actionTextColorAlpha at 5082 precedes android_maxWidth at 5083 since c sorts
     * ahead of n.
     */
    public static final int Snackbar_snackbarButtonStyle=5079;
    public static final int Snackbar_snackbarStyle=5080;
    public static final int Snackbar_snackbarTextViewStyle=5081;
    public static final int SnackbarLayout_actionTextColorAlpha=5082;
    public static final int SnackbarLayout_android_maxWidth=5083;
    public static final int SnackbarLayout_animationMode=5084;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha=5085;
    public static final int SnackbarLayout_backgroundTint=5086;
    public static final int SnackbarLayout_backgroundTintMode=5087;
    public static final int SnackbarLayout_elevation=5088;
    public static final int SnackbarLayout_maxActionInlineWidth=5089;
    public static final int Spinner_android_dropDownWidth=5090;
    public static final int Spinner_android_entries=5091;
    public static final int Spinner_android_popupBackground=5092;
    public static final int Spinner_android_prompt=5093;
    public static final int Spinner_popupTheme=5094;
    /**
     * State, StateListDrawable, StateListDrawableItem and StateSet follow in that order over 5095
     * to 5104: each shorter group precedes a longer one it begins, and StateListDrawable precedes
     * StateSet because L precedes S.
     */
    public static final int State_android_id=5095;
    public static final int State_constraints=5096;
    public static final int StateListDrawable_android_constantSize=5097;
    public static final int StateListDrawable_android_dither=5098;
    public static final int StateListDrawable_android_enterFadeDuration=5099;
    public static final int StateListDrawable_android_exitFadeDuration=5100;
    public static final int StateListDrawable_android_variablePadding=5101;
    public static final int StateListDrawable_android_visible=5102;
    public static final int StateListDrawableItem_android_drawable=5103;
    public static final int StateSet_defaultState=5104;
    /**
     * contentViewId, leftViewId and rightViewId are 5105, 5106 and 5107, separate from
     * base_SwipeMenuLayout_base_swipe_menu_mode, which sorts near the end of the class at 5350.
     */
    public static final int SwipeMenuLayout_contentViewId=5105;
    public static final int SwipeMenuLayout_leftViewId=5106;
    public static final int SwipeMenuLayout_rightViewId=5107;
    /**
     * SwitchCompat runs 5108 to 5121 with its three android_ entries first; SwitchMaterial's
     * single entry follows at 5122 because C precedes M.
     */
    public static final int SwitchCompat_android_textOff=5108;
    public static final int SwitchCompat_android_textOn=5109;
    public static final int SwitchCompat_android_thumb=5110;
    public static final int SwitchCompat_showText=5111;
    public static final int SwitchCompat_splitTrack=5112;
    public static final int SwitchCompat_switchMinWidth=5113;
    public static final int SwitchCompat_switchPadding=5114;
    public static final int SwitchCompat_switchTextAppearance=5115;
    public static final int SwitchCompat_thumbTextPadding=5116;
    public static final int SwitchCompat_thumbTint=5117;
    public static final int SwitchCompat_thumbTintMode=5118;
    public static final int SwitchCompat_track=5119;
    public static final int SwitchCompat_trackTint=5120;
    public static final int SwitchCompat_trackTintMode=5121;
    public static final int SwitchMaterial_useMaterialThemeColors=5122;
    public static final int TabItem_android_icon=5123;
    public static final int TabItem_android_layout=5124;
    public static final int TabItem_android_text=5125;
    /**
     * TabLayout entries, 5126 to 5151, are distinct from the XTabLayout ones at 5317 to 5336 even
     * where the rest of the name matches, for example tabMode 5141 against xTabMode 5326.
     */
    public static final int TabLayout_tabBackground=5126;
    public static final int TabLayout_tabContentStart=5127;
    public static final int TabLayout_tabGravity=5128;
    public static final int TabLayout_tabIconTint=5129;
    public static final int TabLayout_tabIconTintMode=5130;
    public static final int TabLayout_tabIndicator=5131;
    public static final int TabLayout_tabIndicatorAnimationDuration=5132;
    public static final int TabLayout_tabIndicatorAnimationMode=5133;
    public static final int TabLayout_tabIndicatorColor=5134;
    public static final int TabLayout_tabIndicatorFullWidth=5135;
    public static final int TabLayout_tabIndicatorGravity=5136;
    public static final int TabLayout_tabIndicatorHeight=5137;
    public static final int TabLayout_tabInlineLabel=5138;
    public static final int TabLayout_tabMaxWidth=5139;
    public static final int TabLayout_tabMinWidth=5140;
    public static final int TabLayout_tabMode=5141;
    public static final int TabLayout_tabPadding=5142;
    public static final int TabLayout_tabPaddingBottom=5143;
    public static final int TabLayout_tabPaddingEnd=5144;
    public static final int TabLayout_tabPaddingStart=5145;
    public static final int TabLayout_tabPaddingTop=5146;
    public static final int TabLayout_tabRippleColor=5147;
    public static final int TabLayout_tabSelectedTextColor=5148;
    public static final int TabLayout_tabTextAppearance=5149;
    public static final int TabLayout_tabTextColor=5150;
    public static final int TabLayout_tabUnboundedRipple=5151;
    /**
     * TextAppearance holds both android_fontFamily at 5152 and fontFamily at 5164; the two are
     * unrelated ints, so choosing the wrong one compiles and passes a different number.
     */
    public static final int TextAppearance_android_fontFamily=5152;
    public static final int TextAppearance_android_shadowColor=5153;
    public static final int TextAppearance_android_shadowDx=5154;
    public static final int TextAppearance_android_shadowDy=5155;
    public static final int TextAppearance_android_shadowRadius=5156;
    public static final int TextAppearance_android_textColor=5157;
    public static final int TextAppearance_android_textColorHint=5158;
    public static final int TextAppearance_android_textColorLink=5159;
    public static final int TextAppearance_android_textFontWeight=5160;
    public static final int TextAppearance_android_textSize=5161;
    public static final int TextAppearance_android_textStyle=5162;
    public static final int TextAppearance_android_typeface=5163;
    public static final int TextAppearance_fontFamily=5164;
    public static final int TextAppearance_fontVariationSettings=5165;
    public static final int TextAppearance_textAllCaps=5166;
    public static final int TextAppearance_textLocale=5167;
    /**
     * TextInputEditText's single entry, 5168, precedes TextInputLayout because E sorts ahead of L;
     * TextInputLayout then spans 5169 to 5233, 65 entries.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=5168;
    public static final int TextInputLayout_android_enabled=5169;
    public static final int TextInputLayout_android_hint=5170;
    public static final int TextInputLayout_android_maxWidth=5171;
    public static final int TextInputLayout_android_minWidth=5172;
    public static final int TextInputLayout_android_textColorHint=5173;
    /**
     * The box entries run 5174 to 5184; boxStrokeColor 5181 precedes boxStrokeErrorColor 5182, and
     * boxStrokeWidth 5183 precedes boxStrokeWidthFocused 5184 as its prefix.
     */
    public static final int TextInputLayout_boxBackgroundColor=5174;
    public static final int TextInputLayout_boxBackgroundMode=5175;
    public static final int TextInputLayout_boxCollapsedPaddingTop=5176;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd=5177;
    public static final int TextInputLayout_boxCornerRadiusBottomStart=5178;
    public static final int TextInputLayout_boxCornerRadiusTopEnd=5179;
    public static final int TextInputLayout_boxCornerRadiusTopStart=5180;
    public static final int TextInputLayout_boxStrokeColor=5181;
    public static final int TextInputLayout_boxStrokeErrorColor=5182;
    public static final int TextInputLayout_boxStrokeWidth=5183;
    public static final int TextInputLayout_boxStrokeWidthFocused=5184;
    public static final int TextInputLayout_counterEnabled=5185;
    public static final int TextInputLayout_counterMaxLength=5186;
    public static final int TextInputLayout_counterOverflowTextAppearance=5187;
    public static final int TextInputLayout_counterOverflowTextColor=5188;
    public static final int TextInputLayout_counterTextAppearance=5189;
    public static final int TextInputLayout_counterTextColor=5190;
    public static final int TextInputLayout_endIconCheckable=5191;
    public static final int TextInputLayout_endIconContentDescription=5192;
    public static final int TextInputLayout_endIconDrawable=5193;
    public static final int TextInputLayout_endIconMode=5194;
    public static final int TextInputLayout_endIconTint=5195;
    public static final int TextInputLayout_endIconTintMode=5196;
    public static final int TextInputLayout_errorContentDescription=5197;
    public static final int TextInputLayout_errorEnabled=5198;
    public static final int TextInputLayout_errorIconDrawable=5199;
    public static final int TextInputLayout_errorIconTint=5200;
    public static final int TextInputLayout_errorIconTintMode=5201;
    public static final int TextInputLayout_errorTextAppearance=5202;
    public static final int TextInputLayout_errorTextColor=5203;
    public static final int TextInputLayout_expandedHintEnabled=5204;
    public static final int TextInputLayout_helperText=5205;
    public static final int TextInputLayout_helperTextEnabled=5206;
    public static final int TextInputLayout_helperTextTextAppearance=5207;
    public static final int TextInputLayout_helperTextTextColor=5208;
    public static final int TextInputLayout_hintAnimationEnabled=5209;
    public static final int TextInputLayout_hintEnabled=5210;
    public static final int TextInputLayout_hintTextAppearance=5211;
    public static final int TextInputLayout_hintTextColor=5212;
    public static final int TextInputLayout_passwordToggleContentDescription=5213;
    public static final int TextInputLayout_passwordToggleDrawable=5214;
    public static final int TextInputLayout_passwordToggleEnabled=5215;
    public static final int TextInputLayout_passwordToggleTint=5216;
    public static final int TextInputLayout_passwordToggleTintMode=5217;
    public static final int TextInputLayout_placeholderText=5218;
    public static final int TextInputLayout_placeholderTextAppearance=5219;
    public static final int TextInputLayout_placeholderTextColor=5220;
    public static final int TextInputLayout_prefixText=5221;
    public static final int TextInputLayout_prefixTextAppearance=5222;
    public static final int TextInputLayout_prefixTextColor=5223;
    public static final int TextInputLayout_shapeAppearance=5224;
    public static final int TextInputLayout_shapeAppearanceOverlay=5225;
    public static final int TextInputLayout_startIconCheckable=5226;
    public static final int TextInputLayout_startIconContentDescription=5227;
    public static final int TextInputLayout_startIconDrawable=5228;
    public static final int TextInputLayout_startIconTint=5229;
    public static final int TextInputLayout_startIconTintMode=5230;
    public static final int TextInputLayout_suffixText=5231;
    public static final int TextInputLayout_suffixTextAppearance=5232;
    public static final int TextInputLayout_suffixTextColor=5233;
    public static final int ThemeEnforcement_android_textAppearance=5234;
    public static final int ThemeEnforcement_enforceMaterialTheme=5235;
    public static final int ThemeEnforcement_enforceTextAppearance=5236;
    /**
     * Toolbar spans 5237 to 5266, its two android_ entries first at 5237 and 5238.
     */
    public static final int Toolbar_android_gravity=5237;
    public static final int Toolbar_android_minHeight=5238;
    public static final int Toolbar_buttonGravity=5239;
    public static final int Toolbar_collapseContentDescription=5240;
    public static final int Toolbar_collapseIcon=5241;
    public static final int Toolbar_contentInsetEnd=5242;
    public static final int Toolbar_contentInsetEndWithActions=5243;
    public static final int Toolbar_contentInsetLeft=5244;
    public static final int Toolbar_contentInsetRight=5245;
    public static final int Toolbar_contentInsetStart=5246;
    public static final int Toolbar_contentInsetStartWithNavigation=5247;
    public static final int Toolbar_logo=5248;
    public static final int Toolbar_logoDescription=5249;
    public static final int Toolbar_maxButtonHeight=5250;
    public static final int Toolbar_menu=5251;
    public static final int Toolbar_navigationContentDescription=5252;
    public static final int Toolbar_navigationIcon=5253;
    public static final int Toolbar_popupTheme=5254;
    public static final int Toolbar_subtitle=5255;
    public static final int Toolbar_subtitleTextAppearance=5256;
    public static final int Toolbar_subtitleTextColor=5257;
    public static final int Toolbar_title=5258;
    /**
     * titleMargin at 5259 is followed by titleMarginBottom, End, Start and Top at 5260 to 5263 and
     * only then by titleMargins at 5264, because lower-case s sorts after the capitals that begin
     * the other suffixes.
     */
    public static final int Toolbar_titleMargin=5259;
    public static final int Toolbar_titleMarginBottom=5260;
    public static final int Toolbar_titleMarginEnd=5261;
    public static final int Toolbar_titleMarginStart=5262;
    public static final int Toolbar_titleMarginTop=5263;
    public static final int Toolbar_titleMargins=5264;
    public static final int Toolbar_titleTextAppearance=5265;
    public static final int Toolbar_titleTextColor=5266;
    /**
     * Tooltip takes 5267 to 5273, its six android_ entries first and backgroundTint last, since a
     * sorts ahead of b.
     */
    public static final int Tooltip_android_layout_margin=5267;
    public static final int Tooltip_android_minHeight=5268;
    public static final int Tooltip_android_minWidth=5269;
    public static final int Tooltip_android_padding=5270;
    public static final int Tooltip_android_text=5271;
    public static final int Tooltip_android_textAppearance=5272;
    public static final int Tooltip_backgroundTint=5273;
    /**
     * Transform, 5274 to 5284, precedes Transition, 5285 to 5295, because f sorts ahead of i.
     * Transform_android_elevation at 5274 is distinct from ConstraintSet_android_elevation at 4335
     * and ConstraintLayout_Layout_android_elevation at 4242.
     */
    public static final int Transform_android_elevation=5274;
    public static final int Transform_android_rotation=5275;
    public static final int Transform_android_rotationX=5276;
    public static final int Transform_android_rotationY=5277;
    public static final int Transform_android_scaleX=5278;
    public static final int Transform_android_scaleY=5279;
    public static final int Transform_android_transformPivotX=5280;
    public static final int Transform_android_transformPivotY=5281;
    public static final int Transform_android_translationX=5282;
    public static final int Transform_android_translationY=5283;
    public static final int Transform_android_translationZ=5284;
    public static final int Transition_android_id=5285;
    public static final int Transition_autoTransition=5286;
    public static final int Transition_constraintSetEnd=5287;
    public static final int Transition_constraintSetStart=5288;
    public static final int Transition_duration=5289;
    public static final int Transition_layoutDuringTransition=5290;
    public static final int Transition_motionInterpolator=5291;
    public static final int Transition_pathMotionArc=5292;
    public static final int Transition_staggered=5293;
    public static final int Transition_transitionDisable=5294;
    public static final int Transition_transitionFlags=5295;
    /**
     * Variant takes 5296 to 5300, with constraints first because c sorts ahead of r.
     */
    public static final int Variant_constraints=5296;
    public static final int Variant_region_heightLessThan=5297;
    public static final int Variant_region_heightMoreThan=5298;
    public static final int Variant_region_widthLessThan=5299;
    public static final int Variant_region_widthMoreThan=5300;
    /**
     * View, ViewBackgroundHelper, ViewPager2 and ViewStubCompat follow one another over 5301 to
     * 5312, the bare group first and the longer ones in order of their next letter, B, P and S.
     * View_android_theme at 5302 and View_theme at 5305 are separate values, with paddingEnd and
     * paddingStart between them.
     */
    public static final int View_android_focusable=5301;
    public static final int View_android_theme=5302;
    public static final int View_paddingEnd=5303;
    public static final int View_paddingStart=5304;
    public static final int View_theme=5305;
    public static final int ViewBackgroundHelper_android_background=5306;
    public static final int ViewBackgroundHelper_backgroundTint=5307;
    public static final int ViewBackgroundHelper_backgroundTintMode=5308;
    public static final int ViewPager2_android_orientation=5309;
    public static final int ViewStubCompat_android_id=5310;
    public static final int ViewStubCompat_android_inflatedId=5311;
    public static final int ViewStubCompat_android_layout=5312;
    /**
     * XRefreshView takes 5313 to 5316 and XTabLayout 5317 to 5336, since R precedes T.
     */
    public static final int XRefreshView_autoLoadMore=5313;
    public static final int XRefreshView_autoRefresh=5314;
    public static final int XRefreshView_isHeightMatchParent=5315;
    public static final int XRefreshView_isWidthMatchParent=5316;
    /**
     * xTabSelectedTextColor 5332 and xTabSelectedTextSize 5333 precede xTabTextAppearance 5334,
     * and xTabTextColor and xTabTextSize close the group at 5335 and 5336.
     */
    public static final int XTabLayout_xTabBackground=5317;
    public static final int XTabLayout_xTabContentStart=5318;
    public static final int XTabLayout_xTabDisplayNum=5319;
    public static final int XTabLayout_xTabGravity=5320;
    public static final int XTabLayout_xTabIndicatorColor=5321;
    public static final int XTabLayout_xTabIndicatorHeight=5322;
    public static final int XTabLayout_xTabIndicatorWidth=5323;
    public static final int XTabLayout_xTabMaxWidth=5324;
    public static final int XTabLayout_xTabMinWidth=5325;
    public static final int XTabLayout_xTabMode=5326;
    public static final int XTabLayout_xTabPadding=5327;
    public static final int XTabLayout_xTabPaddingBottom=5328;
    public static final int XTabLayout_xTabPaddingEnd=5329;
    public static final int XTabLayout_xTabPaddingStart=5330;
    public static final int XTabLayout_xTabPaddingTop=5331;
    public static final int XTabLayout_xTabSelectedTextColor=5332;
    public static final int XTabLayout_xTabSelectedTextSize=5333;
    public static final int XTabLayout_xTabTextAppearance=5334;
    public static final int XTabLayout_xTabTextColor=5335;
    public static final int XTabLayout_xTabTextSize=5336;
    /**
     * The groups beginning with lower-case base_ come after every group with a capital initial,
     * XTabLayout included, because lower-case letters have higher character codes;
     * base_RoundedImageView holds 5337 to 5349.
     */
    public static final int base_RoundedImageView_android_scaleType=5337;
    public static final int base_RoundedImageView_riv_border_color=5338;
    public static final int base_RoundedImageView_riv_border_width=5339;
    public static final int base_RoundedImageView_riv_corner_radius=5340;
    public static final int base_RoundedImageView_riv_corner_radius_bottom_left=5341;
    public static final int base_RoundedImageView_riv_corner_radius_bottom_right=5342;
    public static final int base_RoundedImageView_riv_corner_radius_top_left=5343;
    public static final int base_RoundedImageView_riv_corner_radius_top_right=5344;
    public static final int base_RoundedImageView_riv_mutate_background=5345;
    public static final int base_RoundedImageView_riv_oval=5346;
    public static final int base_RoundedImageView_riv_tile_mode=5347;
    public static final int base_RoundedImageView_riv_tile_mode_x=5348;
    public static final int base_RoundedImageView_riv_tile_mode_y=5349;
    /**
     * This styleable entry at 5350 is distinct from the attr constant base_swipe_menu_mode, which
     * is 151.
     */
    public static final int base_SwipeMenuLayout_base_swipe_menu_mode=5350;
    /**
     * 5351 is the highest value in the file.
     */
    public static final int base_VerificationCodeInputView_vciv_et_background=5351;
    }
    /**
     * Dimension constants occupy 1345 to 1453 and then 1808 to 1829; 1345 is one above the last
     * color value and 1829 one below the first drawable value. Since every field here is a
     * compile-time constant, any of them can serve as a case label, and a switch mixing constants
     * from several nested classes compiles because no two values in the file are equal.
     */
    public static final class dimen {
        /**
         * The abc_ entries take 1345 to 1428 in name order; abc_action_bar_stacked_max_height 1355
         * precedes abc_action_bar_stacked_tab_max_width 1356 because m precedes t.
         */
        public static final int abc_action_bar_content_inset_material = 1345;
        public static final int abc_action_bar_content_inset_with_nav = 1346;
        public static final int abc_action_bar_default_height_material = 1347;
        public static final int abc_action_bar_default_padding_end_material = 1348;
        public static final int abc_action_bar_default_padding_start_material = 1349;
        public static final int abc_action_bar_elevation_material = 1350;
        public static final int abc_action_bar_icon_vertical_padding_material = 1351;
        public static final int abc_action_bar_overflow_padding_end_material = 1352;
        public static final int abc_action_bar_overflow_padding_start_material = 1353;
        public static final int abc_action_bar_progress_bar_size = 1354;
        public static final int abc_action_bar_stacked_max_height = 1355;
        public static final int abc_action_bar_stacked_tab_max_width = 1356;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1357;
        public static final int abc_action_bar_subtitle_top_margin_material = 1358;
        public static final int abc_action_button_min_height_material = 1359;
        public static final int abc_action_button_min_width_material = 1360;
        public static final int abc_action_button_min_width_overflow_material = 1361;
        public static final int abc_alert_dialog_button_bar_height = 1362;
        public static final int abc_alert_dialog_button_dimen = 1363;
        public static final int abc_button_inset_horizontal_material = 1364;
        public static final int abc_button_inset_vertical_material = 1365;
        public static final int abc_button_padding_horizontal_material = 1366;
        public static final int abc_button_padding_vertical_material = 1367;
        public static final int abc_cascading_menus_min_smallest_width = 1368;
        public static final int abc_config_prefDialogWidth = 1369;
        public static final int abc_control_corner_material = 1370;
        public static final int abc_control_inset_material = 1371;
        public static final int abc_control_padding_material = 1372;
        public static final int abc_dialog_corner_radius_material = 1373;
        public static final int abc_dialog_fixed_height_major = 1374;
        public static final int abc_dialog_fixed_height_minor = 1375;
        public static final int abc_dialog_fixed_width_major = 1376;
        public static final int abc_dialog_fixed_width_minor = 1377;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1378;
        public static final int abc_dialog_list_padding_top_no_title = 1379;
        public static final int abc_dialog_list_padding_vertical_material = 1380;
        public static final int abc_dialog_min_width_major = 1381;
        public static final int abc_dialog_min_width_minor = 1382;
        public static final int abc_dialog_padding_material = 1383;
        public static final int abc_dialog_padding_top_material = 1384;
        public static final int abc_dialog_title_divider_material = 1385;
        public static final int abc_disabled_alpha_material_dark = 1386;
        public static final int abc_disabled_alpha_material_light = 1387;
        public static final int abc_dropdownitem_icon_width = 1388;
        public static final int abc_dropdownitem_text_padding_left = 1389;
        public static final int abc_dropdownitem_text_padding_right = 1390;
        public static final int abc_edit_text_inset_bottom_material = 1391;
        public static final int abc_edit_text_inset_horizontal_material = 1392;
        public static final int abc_edit_text_inset_top_material = 1393;
        public static final int abc_floating_window_z = 1394;
        public static final int abc_list_item_height_large_material = 1395;
        public static final int abc_list_item_height_material = 1396;
        public static final int abc_list_item_height_small_material = 1397;
        public static final int abc_list_item_padding_horizontal_material = 1398;
        public static final int abc_panel_menu_list_width = 1399;
        public static final int abc_progress_bar_height_material = 1400;
        public static final int abc_search_view_preferred_height = 1401;
        public static final int abc_search_view_preferred_width = 1402;
        public static final int abc_search_view_text_min_width = 1403;
        public static final int abc_seekbar_track_background_height_material = 1404;
        public static final int abc_seekbar_track_progress_height_material = 1405;
        public static final int abc_select_dialog_padding_start_material = 1406;
        public static final int abc_star_big = 1407;
        public static final int abc_star_medium = 1408;
        public static final int abc_star_small = 1409;
        public static final int abc_switch_padding = 1410;
        public static final int abc_text_size_body_1_material = 1411;
        public static final int abc_text_size_body_2_material = 1412;
        public static final int abc_text_size_button_material = 1413;
        public static final int abc_text_size_caption_material = 1414;
        public static final int abc_text_size_display_1_material = 1415;
        public static final int abc_text_size_display_2_material = 1416;
        public static final int abc_text_size_display_3_material = 1417;
        public static final int abc_text_size_display_4_material = 1418;
        public static final int abc_text_size_headline_material = 1419;
        public static final int abc_text_size_large_material = 1420;
        public static final int abc_text_size_medium_material = 1421;
        public static final int abc_text_size_menu_header_material = 1422;
        public static final int abc_text_size_menu_material = 1423;
        public static final int abc_text_size_small_material = 1424;
        public static final int abc_text_size_subhead_material = 1425;
        public static final int abc_text_size_subtitle_material_toolbar = 1426;
        public static final int abc_text_size_title_material = 1427;
        public static final int abc_text_size_title_material_toolbar = 1428;
        /**
         * action_bar_size at 1429 and appcompat_dialog_background_inset at 1430 follow every abc_
         * name because b sorts ahead of c and p on the second letter.
         */
        public static final int action_bar_size = 1429;
        public static final int appcompat_dialog_background_inset = 1430;
        public static final int base_button_top = 1431;
        public static final int base_divider_height = 1432;
        public static final int base_item_height_small = 1433;
        public static final int base_margin_10 = 1434;
        public static final int base_padding_double = 1435;
        public static final int base_padding_normal = 1436;
        /**
         * The number in a base_px_ name is not its value: base_px_100 is 1437. The names sort as
         * text, not as numbers, so base_px_103 at 1438 precedes base_px_13 at 1439, which precedes
         * base_px_130 at 1440, and base_px_20 at 1445 precedes base_px_210 and base_px_270.
         */
        public static final int base_px_100 = 1437;
        public static final int base_px_103 = 1438;
        public static final int base_px_13 = 1439;
        public static final int base_px_130 = 1440;
        public static final int base_px_135 = 1441;
        public static final int base_px_150 = 1442;
        public static final int base_px_162 = 1443;
        public static final int base_px_180 = 1444;
        public static final int base_px_20 = 1445;
        public static final int base_px_210 = 1446;
        public static final int base_px_270 = 1447;
        public static final int base_px_30 = 1448;
        public static final int base_px_40 = 1449;
        public static final int base_px_45 = 1450;
        public static final int base_px_56 = 1451;
        public static final int base_px_60 = 1452;
        /**
         * base_px_600 at 1453 follows base_px_60 at 1452 as a longer name with the same start, and
         * closes the first dimension run.
         */
        public static final int base_px_600 = 1453;
        /**
         * The second dimension run starts here at 1808; the test_navigation_bar entries take 1808
         * to 1817.
         */
        public static final int test_navigation_bar_active_item_min_width = 1808;
        public static final int test_navigation_bar_active_text_size = 1809;
        public static final int test_navigation_bar_elevation = 1810;
        public static final int test_navigation_bar_height = 1811;
        public static final int test_navigation_bar_icon_size = 1812;
        public static final int test_navigation_bar_item_max_width = 1813;
        public static final int test_navigation_bar_item_min_width = 1814;
        public static final int test_navigation_bar_label_padding = 1815;
        public static final int test_navigation_bar_shadow_height = 1816;
        public static final int test_navigation_bar_text_size = 1817;

        /**
         * As with base_px_, the digits in these names carry no value: text_11 is 1818 and text_16
         * is 1821, and the blank lines around the group do not affect numbering.
         */
        public static final int text_11 = 1818;
        public static final int text_13 = 1819;
        public static final int text_15 = 1820;
        public static final int text_16 = 1821;

        /**
         * The tooltip entries take 1822 to 1829, the last dimension values.
         */
        public static final int tooltip_corner_radius = 1822;
        public static final int tooltip_horizontal_padding = 1823;
        public static final int tooltip_margin = 1824;
        public static final int tooltip_precise_anchor_extra_offset = 1825;
        public static final int tooltip_precise_anchor_threshold = 1826;
        public static final int tooltip_vertical_padding = 1827;
        public static final int tooltip_y_offset_non_touch = 1828;
        public static final int tooltip_y_offset_touch = 1829;
    }


    /**
     * Drawable constants run 1830 to 2086 with no break, one value per line in the order declared.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 1830;
        public static final int abc_action_bar_item_background_material = 1831;
        public static final int abc_btn_borderless_material = 1832;
        public static final int abc_btn_check_material = 1833;
        public static final int abc_btn_check_material_anim = 1834;
        public static final int abc_btn_check_to_on_mtrl_000 = 1835;
        public static final int abc_btn_check_to_on_mtrl_015 = 1836;
        public static final int abc_btn_colored_material = 1837;
        public static final int abc_btn_default_mtrl_shape = 1838;
        public static final int abc_btn_radio_material = 1839;
        public static final int abc_btn_radio_material_anim = 1840;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1841;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1842;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 1843;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 1844;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1845;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1846;
        public static final int abc_cab_background_internal_bg = 1847;
        public static final int abc_cab_background_top_material = 1848;
        public static final int abc_cab_background_top_mtrl_alpha = 1849;
        public static final int abc_control_background_material = 1850;
        public static final int abc_dialog_material_background = 1851;
        public static final int abc_dialog_material_background_dark = 1852;
        public static final int abc_dialog_material_background_light = 1853;
        public static final int abc_edit_text_material = 1854;
        public static final int abc_ic_ab_back_material = 1855;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 1856;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1857;
        public static final int abc_ic_clear_material = 1858;
        public static final int abc_ic_clear_mtrl_alpha = 1859;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1860;
        public static final int abc_ic_go_search_api_material = 1861;
        public static final int abc_ic_go_search_api_mtrl_alpha = 1862;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1863;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1864;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1865;
        public static final int abc_ic_menu_overflow_material = 1866;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1867;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1868;
        public static final int abc_ic_menu_share_mtrl_alpha = 1869;
        public static final int abc_ic_search_api_material = 1870;
        public static final int abc_ic_search_api_mtrl_alpha = 1871;
        public static final int abc_ic_star_black_16dp = 1872;
        public static final int abc_ic_star_black_36dp = 1873;
        public static final int abc_ic_star_black_48dp = 1874;
        public static final int abc_ic_star_half_black_16dp = 1875;
        public static final int abc_ic_star_half_black_36dp = 1876;
        public static final int abc_ic_star_half_black_48dp = 1877;
        public static final int abc_ic_voice_search_api_material = 1878;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 1879;
        public static final int abc_item_background_holo_dark = 1880;
        public static final int abc_item_background_holo_light = 1881;
        public static final int abc_list_divider_material = 1882;
        public static final int abc_list_divider_mtrl_alpha = 1883;
        public static final int abc_list_focused_holo = 1884;
        public static final int abc_list_longpressed_holo = 1885;
        public static final int abc_list_pressed_holo_dark = 1886;
        public static final int abc_list_pressed_holo_light = 1887;
        public static final int abc_list_selector_background_transition_holo_dark = 1888;
        public static final int abc_list_selector_background_transition_holo_light = 1889;
        public static final int abc_list_selector_disabled_holo_dark = 1890;
        public static final int abc_list_selector_disabled_holo_light = 1891;
        public static final int abc_list_selector_holo_dark = 1892;
        public static final int abc_list_selector_holo_light = 1893;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1894;
        public static final int abc_popup_background_mtrl_mult = 1895;
        public static final int abc_ratingbar_full_material = 1896;
        public static final int abc_ratingbar_indicator_material = 1897;
        public static final int abc_ratingbar_material = 1898;
        public static final int abc_ratingbar_small_material = 1899;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1900;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1901;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1902;
        public static final int abc_scrubber_primary_mtrl_alpha = 1903;
        public static final int abc_scrubber_track_mtrl_alpha = 1904;
        public static final int abc_seekbar_thumb_material = 1905;
        public static final int abc_seekbar_tick_mark_material = 1906;
        public static final int abc_seekbar_track_material = 1907;
        public static final int abc_spinner_mtrl_am_alpha = 1908;
        public static final int abc_spinner_textfield_background_material = 1909;
        public static final int abc_star_black_48dp = 1910;
        public static final int abc_star_half_black_48dp = 1911;
        public static final int abc_switch_thumb_material = 1912;
        public static final int abc_switch_track_mtrl_alpha = 1913;
        public static final int abc_tab_indicator_material = 1914;
        public static final int abc_tab_indicator_mtrl_alpha = 1915;
        public static final int abc_text_cursor_material = 1916;
        public static final int abc_text_select_handle_left_mtrl = 1917;
        public static final int abc_text_select_handle_left_mtrl_dark = 1918;
        public static final int abc_text_select_handle_left_mtrl_light = 1919;
        public static final int abc_text_select_handle_middle_mtrl = 1920;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1921;
        public static final int abc_text_select_handle_middle_mtrl_light = 1922;
        public static final int abc_text_select_handle_right_mtrl = 1923;
        public static final int abc_text_select_handle_right_mtrl_dark = 1924;
        public static final int abc_text_select_handle_right_mtrl_light = 1925;
        public static final int abc_textfield_activated_mtrl_alpha = 1926;
        public static final int abc_textfield_default_mtrl_alpha = 1927;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1928;
        public static final int abc_textfield_search_default_mtrl_alpha = 1929;
        public static final int abc_textfield_search_material = 1930;
        public static final int abc_vector_test = 1931;
        /**
         * avd_hide_password and avd_show_password take 1932 and 1933, after abc_ on the second
         * letter and before base_ on the first.
         */
        public static final int avd_hide_password = 1932;
        public static final int avd_show_password = 1933;
        public static final int base_bg_fillet_gray = 1934;
        public static final int base_bg_fillet_haft_bottom_dee2e8 = 1935;
        public static final int base_bg_fillet_new_common_dialog_bottom_left = 1936;
        public static final int base_bg_fillet_new_common_dialog_bottom_right = 1937;
        public static final int base_bg_fillet_transparency_side_theme = 1938;
        /**
         * base_bg_fillet_white at 1939 precedes base_bg_fillet_white_30 at 1940 and
         * base_bg_fillet_white_side_gray at 1941: a name sorts ahead of longer names it begins,
         * and the digit 3 sorts ahead of s.
         */
        public static final int base_bg_fillet_white = 1939;
        public static final int base_bg_fillet_white_30 = 1940;
        public static final int base_bg_fillet_white_side_gray = 1941;
        public static final int base_bg_fillet_white_side_red = 1942;
        public static final int base_bg_footer_refresh_progressbar = 1943;
        public static final int base_bg_oval_gradual_red_dialog = 1944;
        public static final int base_bg_oval_gray_f7_dialog = 1945;
        public static final int base_bg_primary = 1946;
        public static final int base_bg_square_gray_side_gray = 1947;
        public static final int base_button_network_flow1 = 1948;
        public static final int base_button_network_flow2 = 1949;
        public static final int base_button_network_flow3 = 1950;
        public static final int base_button_network_wifi1 = 1951;
        public static final int base_button_network_wifi2 = 1952;
        public static final int base_button_network_wifi3 = 1953;
        public static final int base_common_btn_fillet_gray_4 = 1954;
        public static final int base_common_btn_primary = 1955;
        public static final int base_icon_arrow = 1956;
        public static final int base_icon_arrow_dowm = 1957;
        public static final int base_icon_back = 1958;
        public static final int base_icon_close_black = 1959;
        public static final int base_icon_custom_help = 1960;
        public static final int base_icon_custom_service = 1961;
        public static final int base_icon_expression = 1962;
        public static final int base_icon_network_signal = 1963;
        public static final int base_preview_grey_oval_normal = 1964;
        public static final int base_ps_ic_selected = 1965;
        public static final int base_selector_base_fillet_black_gray = 1966;
        public static final int base_selector_base_subtle_borderless = 1967;
        public static final int base_selector_base_touch = 1968;
        public static final int base_vciv_paste_bg = 1969;
        public static final int base_white_preview_selector = 1970;
        /**
         * basic_ names start at 1971, right after the last base_ name at 1970, because i in basic
         * follows e in base at the fourth letter.
         */
        public static final int basic_bg_fillet_edittext_red = 1971;
        public static final int basic_bg_fillet_edittext_white = 1972;
        public static final int basic_bg_fillet_f6f8fb_4 = 1973;
        public static final int basic_bg_fillet_f6f8fb_6 = 1974;
        public static final int basic_bg_fillet_fd864d_f93959_20 = 1975;
        public static final int basic_bg_fillet_new_common_dialog_bottom = 1976;
        public static final int basic_bg_fillet_new_common_dialog_bottom_left = 1977;
        public static final int basic_bg_fillet_new_common_dialog_bottom_right = 1978;
        public static final int basic_bg_fillet_new_common_dialog_top = 1979;
        public static final int basic_bg_fillet_white_30 = 1980;
        public static final int basic_bg_fillet_white_bottom = 1981;
        public static final int basic_bg_oval_gradual_primary = 1982;
        public static final int basic_bg_oval_gradual_primary_white = 1983;
        public static final int basic_bg_oval_gray_f7 = 1984;
        public static final int basic_bg_square_pink_side_red = 1985;
        public static final int basic_btn_fillet_gradual_primary = 1986;
        public static final int basic_detail_big_image = 1987;
        public static final int basic_icon_choose = 1988;
        public static final int basic_icon_close = 1989;
        /**
         * basic_icon_device_grey_vip at 1990 precedes basic_icon_device_gvip at 1991 because r
         * sorts ahead of v.
         */
        public static final int basic_icon_device_grey_vip = 1990;
        public static final int basic_icon_device_gvip = 1991;
        public static final int basic_icon_device_gvip_apple = 1992;
        public static final int basic_icon_device_kvip = 1993;
        public static final int basic_icon_device_svip = 1994;
        public static final int basic_icon_device_vip = 1995;
        public static final int basic_icon_device_vip_apple = 1996;
        public static final int basic_icon_free_device = 1997;
        public static final int basic_icon_free_kvip_device = 1998;
        public static final int basic_icon_free_pad_experience = 1999;
        public static final int basic_icon_free_pad_gvip = 2000;
        public static final int basic_icon_free_pad_kvip = 2001;
        public static final int basic_icon_free_pad_vip = 2002;
        public static final int basic_icon_network_select_device = 2003;
        public static final int basic_icon_pad_game = 2004;
        public static final int basic_icon_pad_gvip = 2005;
        public static final int basic_icon_pad_ios_gvip = 2006;
        public static final int basic_icon_pad_ios_kvip = 2007;
        public static final int basic_icon_pad_ios_vip = 2008;
        public static final int basic_icon_pad_kvip = 2009;
        public static final int basic_icon_pad_super_vip = 2010;
        public static final int basic_icon_pad_vip = 2011;
        public static final int basic_icon_un_choose = 2012;
        public static final int basic_icon_warn = 2013;
        public static final int basic_normal_img = 2014;
        public static final int basic_selector_check_box = 2015;
        public static final int basic_selector_subtle = 2016;
        public static final int basic_selector_touch = 2017;
        public static final int basic_ui_bg_fillet_aaacb5_edeff3 = 2018;
        public static final int basic_ui_bg_fillet_primary_4 = 2019;
        public static final int basic_ui_text_9b9b9b_ffffff = 2020;
        /**
         * basic_version_icon_loading_logo at 2021 precedes basic_version_icon_logding_bg at 2022
         * because a sorts ahead of g in the third letter of the last word.
         */
        public static final int basic_version_icon_loading_logo = 2021;
        public static final int basic_version_icon_logding_bg = 2022;
        public static final int basic_version_icon_ver_close = 2023;
        public static final int basic_version_icon_ver_up_bg = 2024;
        /**
         * bg_common_toast takes 2025, between the last basic_ name at 2024 and the first btn_ name
         * at 2026.
         */
        public static final int bg_common_toast = 2025;
        public static final int btn_checkbox_checked_mtrl = 2026;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2027;
        public static final int btn_checkbox_unchecked_mtrl = 2028;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2029;
        public static final int btn_radio_off_mtrl = 2030;
        public static final int btn_radio_off_to_on_mtrl_animation = 2031;
        public static final int btn_radio_on_mtrl = 2032;
        public static final int btn_radio_on_to_off_mtrl_animation = 2033;
        public static final int design_fab_background = 2034;
        public static final int design_ic_visibility = 2035;
        public static final int design_ic_visibility_off = 2036;
        public static final int design_password_eye = 2037;
        public static final int design_snackbar_background = 2038;
        public static final int ic_clock_black_24dp = 2039;
        public static final int ic_keyboard_black_24dp = 2040;
        public static final int ic_mtrl_checked_circle = 2041;
        public static final int ic_mtrl_chip_checked_black = 2042;
        public static final int ic_mtrl_chip_checked_circle = 2043;
        public static final int ic_mtrl_chip_close_circle = 2044;
        /**
         * icon_pause_upfile at 2045 follows every ic_ name, the last of which is 2044, because the
         * underscore sorts ahead of o.
         */
        public static final int icon_pause_upfile = 2045;
        public static final int icon_start_upfile = 2046;
        public static final int material_cursor_drawable = 2047;
        public static final int material_ic_calendar_black_24dp = 2048;
        public static final int material_ic_clear_black_24dp = 2049;
        public static final int material_ic_edit_black_24dp = 2050;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 2051;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 2052;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2053;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 2054;
        public static final int material_ic_menu_arrow_down_black_24dp = 2055;
        public static final int material_ic_menu_arrow_up_black_24dp = 2056;
        public static final int mtrl_dialog_background = 2057;
        public static final int mtrl_dropdown_arrow = 2058;
        public static final int mtrl_ic_arrow_drop_down = 2059;
        public static final int mtrl_ic_arrow_drop_up = 2060;
        public static final int mtrl_ic_cancel = 2061;
        public static final int mtrl_ic_error = 2062;
        public static final int mtrl_navigation_bar_item_background = 2063;
        public static final int mtrl_popupmenu_background = 2064;
        public static final int mtrl_popupmenu_background_dark = 2065;
        public static final int mtrl_tabs_default_indicator = 2066;
        public static final int navigation_empty_icon = 2067;
        public static final int notification_action_background = 2068;
        public static final int notification_bg = 2069;
        public static final int notification_bg_low = 2070;
        public static final int notification_bg_low_normal = 2071;
        public static final int notification_bg_low_pressed = 2072;
        public static final int notification_bg_normal = 2073;
        public static final int notification_bg_normal_pressed = 2074;
        public static final int notification_icon_background = 2075;
        public static final int notification_template_icon_bg = 2076;
        public static final int notification_template_icon_low_bg = 2077;
        public static final int notification_tile_bg = 2078;
        public static final int notify_panel_notification_icon_bg = 2079;
        /**
         * The two photo_ drawables take 2080 and 2081.
         */
        public static final int photo_selector_bg_fillet_white_side_gray = 2080;
        public static final int photo_white_gray_bg_selector = 2081;
        public static final int test_custom_background = 2082;
        public static final int tooltip_frame_dark = 2083;
        public static final int tooltip_frame_light = 2084;
        /**
         * xrefresh_ok at 2085 precedes xrefreshview_arrow at 2086, the last drawable value,
         * because the underscore sorts ahead of v.
         */
        public static final int xrefresh_ok = 2085;
        public static final int xrefreshview_arrow = 2086;
    }
    /**
     * Color constants run 1089 to 1344 with no break, directly after the last bool value, 1088,
     * and directly before the first dimension value, 1345; the blank lines inside the class do not
     * affect numbering.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 1089;
        public static final int abc_background_cache_hint_selector_material_light = 1090;
        public static final int abc_btn_colored_borderless_text_material = 1091;
        public static final int abc_btn_colored_text_material = 1092;
        public static final int abc_color_highlight_material = 1093;
        public static final int abc_decor_view_status_guard = 1094;
        public static final int abc_decor_view_status_guard_light = 1095;
        public static final int abc_hint_foreground_material_dark = 1096;
        public static final int abc_hint_foreground_material_light = 1097;
        public static final int abc_input_method_navigation_guard = 1098;
        public static final int abc_primary_text_disable_only_material_dark = 1099;
        public static final int abc_primary_text_disable_only_material_light = 1100;
        public static final int abc_primary_text_material_dark = 1101;
        public static final int abc_primary_text_material_light = 1102;
        public static final int abc_search_url_text = 1103;
        public static final int abc_search_url_text_normal = 1104;
        public static final int abc_search_url_text_pressed = 1105;
        public static final int abc_search_url_text_selected = 1106;
        public static final int abc_secondary_text_material_dark = 1107;
        public static final int abc_secondary_text_material_light = 1108;
        public static final int abc_tint_btn_checkable = 1109;
        public static final int abc_tint_default = 1110;
        public static final int abc_tint_edittext = 1111;
        public static final int abc_tint_seek_thumb = 1112;
        public static final int abc_tint_spinner = 1113;
        public static final int abc_tint_switch_track = 1114;
        public static final int accent_material_dark = 1115;
        public static final int accent_material_light = 1116;
        public static final int androidx_core_ripple_material_light = 1117;
        public static final int androidx_core_secondary_text_default_material_light = 1118;
        public static final int background_floating_material_dark = 1119;
        public static final int background_floating_material_light = 1120;
        public static final int background_material_dark = 1121;
        public static final int background_material_light = 1122;
        public static final int base_app_common_color = 1123;
        public static final int base_app_common_transparent_50_color = 1124;
        public static final int base_app_common_transparent_90_color = 1125;

        public static final int base_bg_refresh_failure = 1126;

        /**
         * base_color_FFFFFF at 1127 precedes base_color_b9bbc3 at 1128 because capital letters
         * sort ahead of lower-case ones.
         */
        public static final int base_color_FFFFFF = 1127;
        public static final int base_color_b9bbc3 = 1128;
        public static final int base_color_c6c9d1 = 1129;
        public static final int base_gray = 1130;
        public static final int base_pad_detail_divider = 1131;
        public static final int base_play_mask = 1132;
        public static final int base_side_red = 1133;
        public static final int base_text_common_obvious_color = 1134;
        public static final int base_text_copy = 1135;
        public static final int base_text_describe_general = 1136;
        public static final int base_text_divider = 1137;
        /**
         * base_text_title_general at 1138 precedes base_text_title_general_28292f at 1139, since a
         * name sorts ahead of longer names it begins.
         */
        public static final int base_text_title_general = 1138;
        public static final int base_text_title_general_28292f = 1139;
        public static final int base_translucent = 1140;
        public static final int base_white = 1141;
        /**
         * basic_7e8086 at 1142 is the first basic_ color because digits sort ahead of letters.
         */
        public static final int basic_7e8086 = 1142;
        public static final int basic_app_common_transparent_30_color = 1143;
        public static final int basic_bg_gray_e = 1144;
        public static final int basic_color_f6f8fb = 1145;
        public static final int basic_color_rf13 = 1146;
        public static final int basic_color_rf38 = 1147;
        public static final int basic_common_dialog_content_txt_color = 1148;
        public static final int basic_new_common_dialog_cancel_button_color = 1149;
        public static final int basic_new_common_dialog_ok_button_color = 1150;
        public static final int basic_text_common_black_color = 1151;
        public static final int basic_text_common_error_color = 1152;
        public static final int basic_text_item_general = 1153;
        public static final int basic_text_level_growth = 1154;
        public static final int basic_text_shit = 1155;
        public static final int basic_text_title_general = 1156;
        public static final int basic_white = 1157;
        public static final int bg_base_skip_selector = 1158;
        public static final int bright_foreground_disabled_material_dark = 1159;
        public static final int bright_foreground_disabled_material_light = 1160;
        public static final int bright_foreground_inverse_material_dark = 1161;
        public static final int bright_foreground_inverse_material_light = 1162;
        public static final int bright_foreground_material_dark = 1163;
        public static final int bright_foreground_material_light = 1164;
        public static final int button_material_dark = 1165;
        public static final int button_material_light = 1166;
        public static final int cardview_dark_background = 1167;
        public static final int cardview_light_background = 1168;
        public static final int cardview_shadow_end_color = 1169;
        public static final int cardview_shadow_start_color = 1170;
        public static final int checkbox_themeable_attribute_color = 1171;
        public static final int common_accent = 1172;

        public static final int common_bg_bar = 1173;

        public static final int common_text_divider = 1174;
        public static final int common_text_level_growth = 1175;
        public static final int design_bottom_navigation_shadow_color = 1176;
        public static final int design_box_stroke_color = 1177;
        public static final int design_dark_default_color_background = 1178;
        public static final int design_dark_default_color_error = 1179;
        public static final int design_dark_default_color_on_background = 1180;
        public static final int design_dark_default_color_on_error = 1181;
        public static final int design_dark_default_color_on_primary = 1182;
        public static final int design_dark_default_color_on_secondary = 1183;
        public static final int design_dark_default_color_on_surface = 1184;
        public static final int design_dark_default_color_primary = 1185;
        public static final int design_dark_default_color_primary_dark = 1186;
        public static final int design_dark_default_color_primary_variant = 1187;
        public static final int design_dark_default_color_secondary = 1188;
        public static final int design_dark_default_color_secondary_variant = 1189;
        public static final int design_dark_default_color_surface = 1190;
        public static final int design_default_color_background = 1191;
        public static final int design_default_color_error = 1192;
        public static final int design_default_color_on_background = 1193;
        public static final int design_default_color_on_error = 1194;
        public static final int design_default_color_on_primary = 1195;
        public static final int design_default_color_on_secondary = 1196;
        public static final int design_default_color_on_surface = 1197;
        public static final int design_default_color_primary = 1198;
        public static final int design_default_color_primary_dark = 1199;
        public static final int design_default_color_primary_variant = 1200;
        public static final int design_default_color_secondary = 1201;
        public static final int design_default_color_secondary_variant = 1202;
        public static final int design_default_color_surface = 1203;
        public static final int design_error = 1204;
        public static final int design_fab_shadow_end_color = 1205;
        public static final int design_fab_shadow_mid_color = 1206;
        public static final int design_fab_shadow_start_color = 1207;
        public static final int design_fab_stroke_end_inner_color = 1208;
        public static final int design_fab_stroke_end_outer_color = 1209;
        public static final int design_fab_stroke_top_inner_color = 1210;
        public static final int design_fab_stroke_top_outer_color = 1211;
        public static final int design_icon_tint = 1212;
        public static final int design_snackbar_background_color = 1213;
        public static final int design_textinput_error_color_dark = 1214;
        public static final int design_textinput_error_color_light = 1215;
        public static final int dim_foreground_disabled_material_dark = 1216;
        public static final int dim_foreground_disabled_material_light = 1217;
        public static final int dim_foreground_material_dark = 1218;
        public static final int dim_foreground_material_light = 1219;
        public static final int error_color_material_dark = 1220;
        public static final int error_color_material_light = 1221;
        public static final int foreground_material_dark = 1222;
        public static final int foreground_material_light = 1223;
        public static final int highlighted_text_material_dark = 1224;
        public static final int highlighted_text_material_light = 1225;
        public static final int hint_foreground_material_dark = 1226;
        public static final int hint_foreground_material_light = 1227;
        public static final int material_blue_grey_800 = 1228;
        public static final int material_blue_grey_900 = 1229;
        public static final int material_blue_grey_950 = 1230;
        public static final int material_cursor_color = 1231;
        public static final int material_deep_teal_200 = 1232;
        public static final int material_deep_teal_500 = 1233;
        public static final int material_grey_100 = 1234;
        public static final int material_grey_300 = 1235;
        public static final int material_grey_50 = 1236;
        public static final int material_grey_600 = 1237;
        public static final int material_grey_800 = 1238;
        public static final int material_grey_850 = 1239;
        public static final int material_grey_900 = 1240;
        public static final int material_on_background_disabled = 1241;
        public static final int material_on_background_emphasis_high_type = 1242;
        public static final int material_on_background_emphasis_medium = 1243;
        public static final int material_on_primary_disabled = 1244;
        public static final int material_on_primary_emphasis_high_type = 1245;
        public static final int material_on_primary_emphasis_medium = 1246;
        public static final int material_on_surface_disabled = 1247;
        public static final int material_on_surface_emphasis_high_type = 1248;
        public static final int material_on_surface_emphasis_medium = 1249;
        public static final int material_on_surface_stroke = 1250;
        public static final int material_slider_active_tick_marks_color = 1251;
        public static final int material_slider_active_track_color = 1252;
        public static final int material_slider_halo_color = 1253;
        public static final int material_slider_inactive_tick_marks_color = 1254;
        public static final int material_slider_inactive_track_color = 1255;
        public static final int material_slider_thumb_color = 1256;
        public static final int material_timepicker_button_background = 1257;
        public static final int material_timepicker_button_stroke = 1258;
        public static final int material_timepicker_clock_text_color = 1259;
        public static final int material_timepicker_clockface = 1260;
        public static final int material_timepicker_modebutton_tint = 1261;
        public static final int mtrl_btn_bg_color_selector = 1262;
        public static final int mtrl_btn_ripple_color = 1263;
        public static final int mtrl_btn_stroke_color_selector = 1264;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1265;
        public static final int mtrl_btn_text_btn_ripple_color = 1266;
        public static final int mtrl_btn_text_color_disabled = 1267;
        public static final int mtrl_btn_text_color_selector = 1268;
        public static final int mtrl_btn_transparent_bg_color = 1269;
        public static final int mtrl_calendar_item_stroke_color = 1270;
        public static final int mtrl_calendar_selected_range = 1271;
        public static final int mtrl_card_view_foreground = 1272;
        public static final int mtrl_card_view_ripple = 1273;
        public static final int mtrl_chip_background_color = 1274;
        public static final int mtrl_chip_close_icon_tint = 1275;
        public static final int mtrl_chip_surface_color = 1276;
        public static final int mtrl_chip_text_color = 1277;
        public static final int mtrl_choice_chip_background_color = 1278;
        public static final int mtrl_choice_chip_ripple_color = 1279;
        public static final int mtrl_choice_chip_text_color = 1280;
        public static final int mtrl_error = 1281;
        public static final int mtrl_fab_bg_color_selector = 1282;
        public static final int mtrl_fab_icon_text_color_selector = 1283;
        public static final int mtrl_fab_ripple_color = 1284;
        public static final int mtrl_filled_background_color = 1285;
        public static final int mtrl_filled_icon_tint = 1286;
        public static final int mtrl_filled_stroke_color = 1287;
        public static final int mtrl_indicator_text_color = 1288;
        public static final int mtrl_navigation_bar_colored_item_tint = 1289;
        public static final int mtrl_navigation_bar_colored_ripple_color = 1290;
        public static final int mtrl_navigation_bar_item_tint = 1291;
        public static final int mtrl_navigation_bar_ripple_color = 1292;
        public static final int mtrl_navigation_item_background_color = 1293;
        public static final int mtrl_navigation_item_icon_tint = 1294;
        public static final int mtrl_navigation_item_text_color = 1295;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1296;
        public static final int mtrl_on_surface_ripple_color = 1297;
        public static final int mtrl_outlined_icon_tint = 1298;
        public static final int mtrl_outlined_stroke_color = 1299;
        public static final int mtrl_popupmenu_overlay_color = 1300;
        public static final int mtrl_scrim_color = 1301;
        public static final int mtrl_tabs_colored_ripple_color = 1302;
        public static final int mtrl_tabs_icon_color_selector = 1303;
        public static final int mtrl_tabs_icon_color_selector_colored = 1304;
        public static final int mtrl_tabs_legacy_text_color_selector = 1305;
        public static final int mtrl_tabs_ripple_color = 1306;
        public static final int mtrl_text_btn_text_color_selector = 1307;
        public static final int mtrl_textinput_default_box_stroke_color = 1308;
        public static final int mtrl_textinput_disabled_color = 1309;
        public static final int mtrl_textinput_filled_box_default_background_color = 1310;
        public static final int mtrl_textinput_focused_box_stroke_color = 1311;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1312;
        public static final int notification_action_color_filter = 1313;
        public static final int notification_icon_bg_color = 1314;
        /**
         * The photo_ colors take 1315 to 1317 and are separate from bg_base_skip_selector at 1158.
         */
        public static final int photo_bg_skip_selector = 1315;
        public static final int photo_mine_bg = 1316;
        public static final int photo_mine_bg_selected = 1317;
        public static final int primary_dark_material_dark = 1318;
        public static final int primary_dark_material_light = 1319;
        public static final int primary_material_dark = 1320;
        public static final int primary_material_light = 1321;
        public static final int primary_text_default_material_dark = 1322;
        public static final int primary_text_default_material_light = 1323;
        public static final int primary_text_disabled_material_dark = 1324;
        public static final int primary_text_disabled_material_light = 1325;
        public static final int radiobutton_themeable_attribute_color = 1326;
        public static final int ripple_material_dark = 1327;
        public static final int ripple_material_light = 1328;
        public static final int secondary_text_default_material_dark = 1329;
        public static final int secondary_text_default_material_light = 1330;
        public static final int secondary_text_disabled_material_dark = 1331;
        public static final int secondary_text_disabled_material_light = 1332;
        public static final int selector_base_black_gray = 1333;
        public static final int switch_thumb_disabled_material_dark = 1334;
        public static final int switch_thumb_disabled_material_light = 1335;
        public static final int switch_thumb_material_dark = 1336;
        public static final int switch_thumb_material_light = 1337;
        public static final int switch_thumb_normal_material_dark = 1338;
        public static final int switch_thumb_normal_material_light = 1339;
        public static final int test_mtrl_calendar_day = 1340;
        public static final int test_mtrl_calendar_day_selected = 1341;

        /**
         * text_item_general at 1342 is distinct from basic_text_item_general at 1153.
         */
        public static final int text_item_general = 1342;

        public static final int tooltip_background_dark = 1343;
        public static final int tooltip_background_light = 1344;
    }

    /**
     * The nine bool constants take 1080 to 1088, just below the first color value.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1080;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1081;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1082;
        public static final int abc_allow_stacked_button_bar = 1083;
        public static final int abc_config_actionMenuItemAllCaps = 1084;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1085;
        public static final int abc_config_closeDialogWhenTouchOutside = 1086;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1087;
        public static final int mtrl_btn_textappearance_all_caps = 1088;
    }

    /**
     * Attribute constants start at 45 and rise by one per line to 170, the lowest values in the
     * file.
     */
    public static final class attr {
        public static final int actionBarDivider = 45;
        public static final int actionBarItemBackground = 46;
        public static final int actionBarPopupTheme = 47;
        public static final int actionBarSize = 48;
        public static final int actionBarSplitStyle = 49;
        public static final int actionBarStyle = 50;
        public static final int actionBarTabBarStyle = 51;
        public static final int actionBarTabStyle = 52;
        public static final int actionBarTabTextStyle = 53;
        public static final int actionBarTheme = 54;
        public static final int actionBarWidgetTheme = 55;
        public static final int actionButtonStyle = 56;
        public static final int actionDropDownStyle = 57;
        public static final int actionLayout = 58;
        public static final int actionMenuTextAppearance = 59;
        public static final int actionMenuTextColor = 60;
        public static final int actionModeBackground = 61;
        public static final int actionModeCloseButtonStyle = 62;
        public static final int actionModeCloseContentDescription = 63;
        public static final int actionModeCloseDrawable = 64;
        public static final int actionModeCopyDrawable = 65;
        public static final int actionModeCutDrawable = 66;
        public static final int actionModeFindDrawable = 67;
        public static final int actionModePasteDrawable = 68;
        public static final int actionModePopupWindowStyle = 69;
        public static final int actionModeSelectAllDrawable = 70;
        public static final int actionModeShareDrawable = 71;
        public static final int actionModeSplitBackground = 72;
        public static final int actionModeStyle = 73;
        public static final int actionModeTheme = 74;
        public static final int actionModeWebSearchDrawable = 75;
        public static final int actionOverflowButtonStyle = 76;
        public static final int actionOverflowMenuStyle = 77;
        public static final int actionProviderClass = 78;
        public static final int actionTextColorAlpha = 79;
        public static final int actionViewClass = 80;
        public static final int activityChooserViewStyle = 81;
        public static final int actualImageResource = 82;
        public static final int actualImageScaleType = 83;
        public static final int actualImageUri = 84;
        public static final int alertDialogButtonGroupStyle = 85;
        public static final int alertDialogCenterButtons = 86;
        public static final int alertDialogStyle = 87;
        public static final int alertDialogTheme = 88;
        public static final int allowStacking = 89;
        /**
         * alpha here is 90, unrelated to ColorStateListItem_alpha at 4124; alphabeticModifiers
         * follows at 91 since alpha is its prefix.
         */
        public static final int alpha = 90;
        public static final int alphabeticModifiers = 91;
        public static final int altSrc = 92;
        /**
         * animate_relativeTo at 93 precedes animationMode at 94 because, after the shared animat,
         * e sorts ahead of i.
         */
        public static final int animate_relativeTo = 93;
        public static final int animationMode = 94;
        public static final int appBarLayoutStyle = 95;
        public static final int applyMotionScene = 96;
        public static final int arcMode = 97;
        public static final int arrowHeadLength = 98;
        public static final int arrowShaftLength = 99;
        public static final int attributeName = 100;
        public static final int autoCompleteTextViewStyle = 101;
        public static final int autoLoadMore = 102;
        public static final int autoRefresh = 103;
        public static final int autoSizeMaxTextSize = 104;
        public static final int autoSizeMinTextSize = 105;
        public static final int autoSizePresetSizes = 106;
        public static final int autoSizeStepGranularity = 107;
        public static final int autoSizeTextType = 108;
        public static final int autoTransition = 109;
        public static final int background = 110;
        public static final int backgroundColor = 111;
        public static final int backgroundImage = 112;
        public static final int backgroundInsetBottom = 113;
        public static final int backgroundInsetEnd = 114;
        public static final int backgroundInsetStart = 115;
        public static final int backgroundInsetTop = 116;
        public static final int backgroundOverlayColorAlpha = 117;
        public static final int backgroundSplit = 118;
        public static final int backgroundStacked = 119;
        public static final int backgroundTint = 120;
        public static final int backgroundTintMode = 121;
        public static final int badgeGravity = 122;
        public static final int badgeStyle = 123;
        public static final int badgeTextColor = 124;
        public static final int banner_auto_loop = 125;
        public static final int banner_indicator_gravity = 126;
        public static final int banner_indicator_height = 127;
        /**
         * banner_indicator_margin at 128 precedes banner_indicator_marginBottom, Left, Right and
         * Top at 129 to 132; the banner_ entries as a whole span 125 to 146.
         */
        public static final int banner_indicator_margin = 128;
        public static final int banner_indicator_marginBottom = 129;
        public static final int banner_indicator_marginLeft = 130;
        public static final int banner_indicator_marginRight = 131;
        public static final int banner_indicator_marginTop = 132;
        public static final int banner_indicator_normal_color = 133;
        public static final int banner_indicator_normal_width = 134;
        public static final int banner_indicator_radius = 135;
        public static final int banner_indicator_selected_color = 136;
        public static final int banner_indicator_selected_width = 137;
        public static final int banner_indicator_space = 138;
        public static final int banner_infinite_loop = 139;
        public static final int banner_loop_time = 140;
        public static final int banner_orientation = 141;
        public static final int banner_radius = 142;
        public static final int banner_round_bottom_left = 143;
        public static final int banner_round_bottom_right = 144;
        public static final int banner_round_top_left = 145;
        public static final int banner_round_top_right = 146;
        public static final int barLength = 147;
        public static final int barrierAllowsGoneWidgets = 148;
        public static final int barrierDirection = 149;
        public static final int barrierMargin = 150;
        /**
         * base_swipe_menu_mode at 151 follows barrierMargin at 150 because s follows r at the
         * third letter.
         */
        public static final int base_swipe_menu_mode = 151;
        public static final int behavior_autoHide = 152;
        public static final int behavior_autoShrink = 153;
        public static final int behavior_draggable = 154;
        public static final int behavior_expandedOffset = 155;
        public static final int behavior_fitToContents = 156;
        public static final int behavior_halfExpandedRatio = 157;
        public static final int behavior_hideable = 158;
        public static final int behavior_overlapTop = 159;
        public static final int behavior_peekHeight = 160;
        public static final int behavior_saveFlags = 161;
        public static final int behavior_skipCollapsed = 162;
        /**
         * borderRadius at 163 and borderWidth at 164 precede borderlessButtonStyle at 165 because
         * capital letters sort ahead of lower-case l.
         */
        public static final int borderRadius = 163;
        public static final int borderWidth = 164;
        public static final int borderlessButtonStyle = 165;
        public static final int bottomAppBarStyle = 166;
        public static final int bottomNavigationStyle = 167;
        public static final int bottomSheetDialogTheme = 168;
        public static final int bottomSheetStyle = 169;
        /**
         * boxBackgroundColor at 170 is the highest attr value and is distinct from
         * TextInputLayout_boxBackgroundColor at 5174.
         */
        public static final int boxBackgroundColor = 170;
    }
}
