package com.baidu.bcpoem.core;

/**
 * Holds the nested styleable class with integer resource-ID constants for
 * views such as bottom sheets, cards, chips, and constraint layouts.
 */
public final class R2 {

    /**
     * Every field is a static final int initialised with a literal, so each one is a compile-time
     * constant. Because of that, these values can be used where Java requires constants, such as
     * annotation arguments and switch case labels. A plain int read at runtime could not be used
     * there.
     */
    public static final class styleable {
        /**
         * The shapeAppearance entries for BottomSheetBehavior_Layout, and for Chip further down,
         * share an attribute name but have different values. Each constant belongs to its own
         * group, so do not swap one group's constant for another's.
         */
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7161;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7162;
        /**
         * BottomSheetBehavior_Params is a separate group from BottomSheetBehavior_Layout, even
         * though it directly follows it in numbering. Its constants are distinct numbers and must
         * not be interchanged with the Layout ones.
         */
        public static final int BottomSheetBehavior_Params_behavior_hideable = 7163;
        public static final int BottomSheetBehavior_Params_behavior_peekHeight = 7164;
        public static final int ButtonBarLayout_allowStacking = 7165;
        public static final int Capability_queryPatterns = 7166;
        public static final int Capability_shortcutMatchRequired = 7167;
        /**
         * The CardView_android_ entries sit in the same group as the CardView attributes that
         * follow. Their value is simply the next number in sequence, and the prefix does not move
         * them into a different numeric range.
         */
        public static final int CardView_android_minHeight = 7168;
        public static final int CardView_android_minWidth = 7169;
        public static final int CardView_cardBackgroundColor = 7170;
        public static final int CardView_cardCornerRadius = 7171;
        public static final int CardView_cardElevation = 7172;
        public static final int CardView_cardMaxElevation = 7173;
        public static final int CardView_cardPreventCornerOverlap = 7174;
        public static final int CardView_cardUseCompatPadding = 7175;
        public static final int CardView_contentPadding = 7176;
        public static final int CardView_contentPaddingBottom = 7177;
        public static final int CardView_contentPaddingLeft = 7178;
        public static final int CardView_contentPaddingRight = 7179;
        public static final int CardView_contentPaddingTop = 7180;
        public static final int CheckedTextView_android_checkMark = 7181;
        public static final int CheckedTextView_checkMarkCompat = 7182;
        public static final int CheckedTextView_checkMarkTint = 7183;
        public static final int CheckedTextView_checkMarkTintMode = 7184;
        /**
         * The Chip group runs from 7185 to 7226, forty-two consecutive values. Adding or removing
         * an attribute in this group would shift every later value in the file. Code must refer to
         * these names rather than the numbers.
         */
        public static final int Chip_android_checkable = 7185;
        public static final int Chip_android_ellipsize = 7186;
        public static final int Chip_android_maxWidth = 7187;
        public static final int Chip_android_text = 7188;
        public static final int Chip_android_textAppearance = 7189;
        public static final int Chip_android_textColor = 7190;
        public static final int Chip_android_textSize = 7191;
        public static final int Chip_checkedIcon = 7192;
        public static final int Chip_checkedIconEnabled = 7193;
        public static final int Chip_checkedIconTint = 7194;
        public static final int Chip_checkedIconVisible = 7195;
        public static final int Chip_chipBackgroundColor = 7196;
        public static final int Chip_chipCornerRadius = 7197;
        public static final int Chip_chipEndPadding = 7198;
        public static final int Chip_chipIcon = 7199;
        public static final int Chip_chipIconEnabled = 7200;
        public static final int Chip_chipIconSize = 7201;
        public static final int Chip_chipIconTint = 7202;
        public static final int Chip_chipIconVisible = 7203;
        public static final int Chip_chipMinHeight = 7204;
        public static final int Chip_chipMinTouchTargetSize = 7205;
        public static final int Chip_chipStartPadding = 7206;
        public static final int Chip_chipStrokeColor = 7207;
        public static final int Chip_chipStrokeWidth = 7208;
        public static final int Chip_chipSurfaceColor = 7209;
        public static final int Chip_closeIcon = 7210;
        public static final int Chip_closeIconEnabled = 7211;
        public static final int Chip_closeIconEndPadding = 7212;
        public static final int Chip_closeIconSize = 7213;
        public static final int Chip_closeIconStartPadding = 7214;
        public static final int Chip_closeIconTint = 7215;
        public static final int Chip_closeIconVisible = 7216;
        public static final int Chip_ensureMinTouchTargetSize = 7217;
        public static final int Chip_hideMotionSpec = 7218;
        public static final int Chip_iconEndPadding = 7219;
        public static final int Chip_iconStartPadding = 7220;
        public static final int Chip_rippleColor = 7221;
        public static final int Chip_shapeAppearance = 7222;
        public static final int Chip_shapeAppearanceOverlay = 7223;
        public static final int Chip_showMotionSpec = 7224;
        public static final int Chip_textEndPadding = 7225;
        public static final int Chip_textStartPadding = 7226;
        /**
         * ChipGroup comes after all Chip_ entries because its name sorts after the Chip_ prefix.
         * Its values continue the same sequence directly.
         */
        public static final int ChipGroup_checkedChip = 7227;
        public static final int ChipGroup_chipSpacing = 7228;
        public static final int ChipGroup_chipSpacingHorizontal = 7229;
        public static final int ChipGroup_chipSpacingVertical = 7230;
        public static final int ChipGroup_selectionRequired = 7231;
        public static final int ChipGroup_singleLine = 7232;
        public static final int ChipGroup_singleSelection = 7233;
        /**
         * CircleLoadingView is ordered alphabetically among the other groups. Its five values,
         * 7234 to 7238, follow on from ChipGroup with no gap.
         */
        public static final int CircleLoadingView_arcWidth = 7234;
        public static final int CircleLoadingView_dotAngle = 7235;
        public static final int CircleLoadingView_dotSize = 7236;
        public static final int CircleLoadingView_durationTime = 7237;
        public static final int CircleLoadingView_loadingColor = 7238;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7239;
        public static final int CircularProgressIndicator_indicatorInset = 7240;
        public static final int CircularProgressIndicator_indicatorSize = 7241;
        public static final int ClockFaceView_clockFaceBackgroundColor = 7242;
        public static final int ClockFaceView_clockNumberTextColor = 7243;
        public static final int ClockHandView_clockHandColor = 7244;
        public static final int ClockHandView_materialCircleRadius = 7245;
        public static final int ClockHandView_selectorSize = 7246;
        /**
         * CollapsingAppBarLayout_LayoutParams and CollapsingToolbarLayout_Layout both define
         * layout_collapseMode and layout_collapseParallaxMultiplier. The two pairs have different
         * values, 7247 and 7248 against 7269 and 7270, so each read must use its own group's
         * constant.
         */
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseMode = 7247;
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier = 7248;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7249;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7250;
        public static final int CollapsingToolbarLayout_contentScrim = 7251;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 7252;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 7253;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7254;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7255;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7256;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7257;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7258;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7259;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7260;
        public static final int CollapsingToolbarLayout_maxLines = 7261;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7262;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7263;
        public static final int CollapsingToolbarLayout_statusBarScrim = 7264;
        public static final int CollapsingToolbarLayout_title = 7265;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 7266;
        public static final int CollapsingToolbarLayout_titleEnabled = 7267;
        public static final int CollapsingToolbarLayout_toolbarId = 7268;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7269;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7270;
        /**
         * ColorStateListItem defines both alpha and android_alpha, and both lStar and
         * android_lStar. Each pair has two separate values, 7271 against 7272 and 7275 against
         * 7274. Reading one constant never gives the other attribute.
         */
        public static final int ColorStateListItem_alpha = 7271;
        public static final int ColorStateListItem_android_alpha = 7272;
        public static final int ColorStateListItem_android_color = 7273;
        public static final int ColorStateListItem_android_lStar = 7274;
        public static final int ColorStateListItem_lStar = 7275;
        /**
         * This is the last group before the numbering jumps. CompoundButton ends at 7279, and the
         * next value shown is 7389.
         */
        public static final int CompoundButton_android_button = 7276;
        public static final int CompoundButton_buttonCompat = 7277;
        public static final int CompoundButton_buttonTint = 7278;
        public static final int CompoundButton_buttonTintMode = 7279;
        /**
         * The numbering jumps here from 7279 to 7389. Code must not compute an ID by adding an
         * offset to an earlier constant, because the result across this jump would not match any
         * name below.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 7389;
        public static final int ConstraintLayout_Layout_android_maxHeight = 7390;
        public static final int ConstraintLayout_Layout_android_maxWidth = 7391;
        public static final int ConstraintLayout_Layout_android_minHeight = 7392;
        public static final int ConstraintLayout_Layout_android_minWidth = 7393;
        public static final int ConstraintLayout_Layout_android_orientation = 7394;
        public static final int ConstraintLayout_Layout_android_padding = 7395;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 7396;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 7397;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 7398;
        public static final int ConstraintLayout_Layout_android_paddingRight = 7399;
        public static final int ConstraintLayout_Layout_android_paddingStart = 7400;
        public static final int ConstraintLayout_Layout_android_paddingTop = 7401;
        public static final int ConstraintLayout_Layout_android_visibility = 7402;
        /**
         * Many attribute names in ConstraintLayout_Layout also appear in ConstraintSet below, for
         * example barrierDirection, chainUseRtl and the flow_ and layout_constraint entries. Each
         * group has its own value for a shared name, so copying a constant across groups reads the
         * wrong attribute.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7403;
        public static final int ConstraintLayout_Layout_barrierDirection = 7404;
        public static final int ConstraintLayout_Layout_barrierMargin = 7405;
        public static final int ConstraintLayout_Layout_chainUseRtl = 7406;
        public static final int ConstraintLayout_Layout_constraintSet = 7407;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7408;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 7409;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 7410;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 7411;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 7412;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 7413;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 7414;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 7415;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 7416;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 7417;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 7418;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 7419;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 7420;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 7421;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 7422;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 7423;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 7424;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 7425;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 7426;
        public static final int ConstraintLayout_Layout_layoutDescription = 7427;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7428;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7429;
        /**
         * Each side of a constraint has its own creator constant here, next to its toXOf
         * constants: Baseline, Bottom, Left, Right and Top. These creator entries are separate
         * values and are not aliases of the neighbouring ones.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7430;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7431;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7432;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7433;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7434;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 7435;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7436;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7437;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7438;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7439;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7440;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7441;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7442;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7443;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7444;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7445;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7446;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7447;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7448;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7449;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7450;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7451;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7452;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7453;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7454;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7455;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7456;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7457;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7458;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 7459;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 7460;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 7461;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 7462;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 7463;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 7464;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 7465;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 7466;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 7467;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 7468;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 7469;
        /**
         * The layout_editor_absoluteX and absoluteY entries follow the same numbering rules as
         * every other attribute in this group.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7470;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7471;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7472;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7473;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7474;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7475;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7476;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7477;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7478;
        /**
         * ConstraintLayout_placeholder is its own group. Its two values, 7479 and 7480, directly
         * follow ConstraintLayout_Layout with no gap.
         */
        public static final int ConstraintLayout_placeholder_content = 7479;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7480;
        /**
         * ConstraintSet begins at 7481, and the shown entries end at 7584 with
         * layout_goneMarginStart. Its android_ entries come first because of the sort order, and
         * its own attributes follow.
         */
        public static final int ConstraintSet_android_alpha = 7481;
        public static final int ConstraintSet_android_elevation = 7482;
        public static final int ConstraintSet_android_id = 7483;
        public static final int ConstraintSet_android_layout_height = 7484;
        public static final int ConstraintSet_android_layout_marginBottom = 7485;
        public static final int ConstraintSet_android_layout_marginEnd = 7486;
        public static final int ConstraintSet_android_layout_marginLeft = 7487;
        public static final int ConstraintSet_android_layout_marginRight = 7488;
        public static final int ConstraintSet_android_layout_marginStart = 7489;
        public static final int ConstraintSet_android_layout_marginTop = 7490;
        public static final int ConstraintSet_android_layout_width = 7491;
        public static final int ConstraintSet_android_maxHeight = 7492;
        public static final int ConstraintSet_android_maxWidth = 7493;
        public static final int ConstraintSet_android_minHeight = 7494;
        public static final int ConstraintSet_android_minWidth = 7495;
        public static final int ConstraintSet_android_orientation = 7496;
        public static final int ConstraintSet_android_pivotX = 7497;
        public static final int ConstraintSet_android_pivotY = 7498;
        public static final int ConstraintSet_android_rotation = 7499;
        public static final int ConstraintSet_android_rotationX = 7500;
        public static final int ConstraintSet_android_rotationY = 7501;
        public static final int ConstraintSet_android_scaleX = 7502;
        public static final int ConstraintSet_android_scaleY = 7503;
        public static final int ConstraintSet_android_transformPivotX = 7504;
        public static final int ConstraintSet_android_transformPivotY = 7505;
        public static final int ConstraintSet_android_translationX = 7506;
        public static final int ConstraintSet_android_translationY = 7507;
        public static final int ConstraintSet_android_translationZ = 7508;
        public static final int ConstraintSet_android_visibility = 7509;
        /**
         * animate_relativeTo, deriveConstraintsFrom and drawPath have no counterpart in
         * ConstraintLayout_Layout. They are found only in the ConstraintSet group.
         */
        public static final int ConstraintSet_animate_relativeTo = 7510;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 7511;
        public static final int ConstraintSet_barrierDirection = 7512;
        public static final int ConstraintSet_barrierMargin = 7513;
        public static final int ConstraintSet_chainUseRtl = 7514;
        public static final int ConstraintSet_constraint_referenced_ids = 7515;
        public static final int ConstraintSet_deriveConstraintsFrom = 7516;
        public static final int ConstraintSet_drawPath = 7517;
        public static final int ConstraintSet_flow_firstHorizontalBias = 7518;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 7519;
        public static final int ConstraintSet_flow_firstVerticalBias = 7520;
        public static final int ConstraintSet_flow_firstVerticalStyle = 7521;
        public static final int ConstraintSet_flow_horizontalAlign = 7522;
        public static final int ConstraintSet_flow_horizontalBias = 7523;
        public static final int ConstraintSet_flow_horizontalGap = 7524;
        public static final int ConstraintSet_flow_horizontalStyle = 7525;
        public static final int ConstraintSet_flow_lastHorizontalBias = 7526;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 7527;
        public static final int ConstraintSet_flow_lastVerticalBias = 7528;
        public static final int ConstraintSet_flow_lastVerticalStyle = 7529;
        public static final int ConstraintSet_flow_maxElementsWrap = 7530;
        public static final int ConstraintSet_flow_verticalAlign = 7531;
        public static final int ConstraintSet_flow_verticalBias = 7532;
        public static final int ConstraintSet_flow_verticalGap = 7533;
        public static final int ConstraintSet_flow_verticalStyle = 7534;
        public static final int ConstraintSet_flow_wrapMode = 7535;
        public static final int ConstraintSet_layout_constrainedHeight = 7536;
        public static final int ConstraintSet_layout_constrainedWidth = 7537;
        /**
         * From here, ConstraintSet repeats the layout_constraint attribute names from
         * ConstraintLayout_Layout in the same order. Each value is exactly 108 higher than its
         * counterpart, for example baseline creator 7430 becomes 7538. This offset holds only
         * within these two runs and is not a rule to compute values from.
         */
        public static final int ConstraintSet_layout_constraintBaseline_creator = 7538;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7539;
        public static final int ConstraintSet_layout_constraintBottom_creator = 7540;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7541;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7542;
        public static final int ConstraintSet_layout_constraintCircle = 7543;
        public static final int ConstraintSet_layout_constraintCircleAngle = 7544;
        public static final int ConstraintSet_layout_constraintCircleRadius = 7545;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 7546;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7547;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7548;
        public static final int ConstraintSet_layout_constraintGuide_begin = 7549;
        public static final int ConstraintSet_layout_constraintGuide_end = 7550;
        public static final int ConstraintSet_layout_constraintGuide_percent = 7551;
        public static final int ConstraintSet_layout_constraintHeight_default = 7552;
        public static final int ConstraintSet_layout_constraintHeight_max = 7553;
        public static final int ConstraintSet_layout_constraintHeight_min = 7554;
        public static final int ConstraintSet_layout_constraintHeight_percent = 7555;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 7556;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7557;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 7558;
        public static final int ConstraintSet_layout_constraintLeft_creator = 7559;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7560;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7561;
        public static final int ConstraintSet_layout_constraintRight_creator = 7562;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7563;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 7564;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 7565;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 7566;
        public static final int ConstraintSet_layout_constraintTag = 7567;
        public static final int ConstraintSet_layout_constraintTop_creator = 7568;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7569;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 7570;
        public static final int ConstraintSet_layout_constraintVertical_bias = 7571;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7572;
        public static final int ConstraintSet_layout_constraintVertical_weight = 7573;
        public static final int ConstraintSet_layout_constraintWidth_default = 7574;
        public static final int ConstraintSet_layout_constraintWidth_max = 7575;
        public static final int ConstraintSet_layout_constraintWidth_min = 7576;
        public static final int ConstraintSet_layout_constraintWidth_percent = 7577;
        public static final int ConstraintSet_layout_editor_absoluteX = 7578;
        public static final int ConstraintSet_layout_editor_absoluteY = 7579;
        public static final int ConstraintSet_layout_goneMarginBottom = 7580;
        public static final int ConstraintSet_layout_goneMarginEnd = 7581;
        public static final int ConstraintSet_layout_goneMarginLeft = 7582;
        public static final int ConstraintSet_layout_goneMarginRight = 7583;
        public static final int ConstraintSet_layout_goneMarginStart = 7584;

    }
}
