/*
 * Supplies named int values, sorted into nine nested holder classes (styleable, layout, menu,
 * plurals, id, drawable, attr, bool, color) that share no state and have no methods, so nothing
 * runs beyond field setup and no call order matters. Every field is static final int with a
 * literal initializer, which makes it a compile-time constant: javac copies the number into each
 * class that reads it, so a changed value here reaches only callers that are recompiled. Inside
 * each holder the values rise by one per line, in runs broken only by two jumps in styleable. The
 * nine holders use ranges that do not overlap, from 94 in attr up to 8545 in styleable, so a
 * number seen at run time matches at most one field here.
 */
package com.baidu.bcpoem.core;

/**
 * Holds the nested styleable class with integer resource-ID constants for
 * views such as bottom sheets, cards, chips, and constraint layouts.
 */
public final class R2 {

    /**
     * Holds 1032 values in three separate stretches: 7161–7279, 7389–7584 and 7829–8545. The third
     * stretch spans a blank line at 8184/8185 but does not break there. Because the stretches jump
     * twice (7279 to 7389, then 7584 to 7829), no value here can be worked out from another by
     * adding an offset across those points. Each name joins a prefix and an attribute part, and
     * the same attribute part under two prefixes always gets two different numbers.
     */
    public static final class styleable {
        /**
         * This is the first value of the stretch that ends at 7279 with
         * CompoundButton_buttonTintMode, 119 lines at one value each. Values are plain literals,
         * so adding a line in the middle renumbers nothing that follows. A new entry placed there
         * either repeats a number already in use or breaks the step-one pattern.
         */
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7161;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7162;
        /**
         * The two BottomSheetBehavior_Params entries (7163, 7164) follow the two
         * BottomSheetBehavior_Layout ones (7161, 7162) directly. Only the full name prefix, not
         * the number, tells which of the two groups a constant belongs to.
         */
        public static final int BottomSheetBehavior_Params_behavior_hideable = 7163;
        public static final int BottomSheetBehavior_Params_behavior_peekHeight = 7164;
        /**
         * ButtonBarLayout_allowStacking (7165) and the two Capability entries (7166, 7167) are
         * short groups that the run passes through without a gap.
         */
        public static final int ButtonBarLayout_allowStacking = 7165;
        public static final int Capability_queryPatterns = 7166;
        public static final int Capability_shortcutMatchRequired = 7167;
        /**
         * The thirteen CardView entries take 7168 through 7180. The two android_ names come first
         * (7168, 7169), then the card-named entries at 7170–7175 and the five contentPadding
         * entries at 7176–7180.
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
        /**
         * CheckedTextView holds four values, 7181–7184. CheckedTextView_android_checkMark (7181)
         * and CheckedTextView_checkMarkCompat (7182) are separate fields with separate numbers.
         */
        public static final int CheckedTextView_android_checkMark = 7181;
        public static final int CheckedTextView_checkMarkCompat = 7182;
        public static final int CheckedTextView_checkMarkTint = 7183;
        public static final int CheckedTextView_checkMarkTintMode = 7184;
        /**
         * Chip is the largest group in the first stretch: 42 entries from 7185 to 7226, with its
         * seven android_ names first (7185–7191).
         */
        public static final int Chip_android_checkable = 7185;
        public static final int Chip_android_ellipsize = 7186;
        public static final int Chip_android_maxWidth = 7187;
        public static final int Chip_android_text = 7188;
        public static final int Chip_android_textAppearance = 7189;
        public static final int Chip_android_textColor = 7190;
        public static final int Chip_android_textSize = 7191;
        /**
         * Chip_checkedIcon is 7192. MaterialCardView_checkedIcon, further down, is 7962, so a
         * lookup has to use the exact prefixed name.
         */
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
        /**
         * Chip_closeIcon (7210) and SearchView_closeIcon (8156) end in the same words but are 946
         * apart.
         */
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
        /**
         * Chip_rippleColor (7221) has counterparts MaterialButton_rippleColor (7932) and
         * MaterialCardView_rippleColor (7966). Each shared attribute part gets its own number
         * under each prefix.
         */
        public static final int Chip_rippleColor = 7221;
        public static final int Chip_shapeAppearance = 7222;
        public static final int Chip_shapeAppearanceOverlay = 7223;
        public static final int Chip_showMotionSpec = 7224;
        public static final int Chip_textEndPadding = 7225;
        public static final int Chip_textStartPadding = 7226;
        /**
         * ChipGroup starts at 7227, one above Chip_textStartPadding at 7226, and runs seven
         * entries to 7233.
         */
        public static final int ChipGroup_checkedChip = 7227;
        public static final int ChipGroup_chipSpacing = 7228;
        public static final int ChipGroup_chipSpacingHorizontal = 7229;
        public static final int ChipGroup_chipSpacingVertical = 7230;
        public static final int ChipGroup_selectionRequired = 7231;
        public static final int ChipGroup_singleLine = 7232;
        public static final int ChipGroup_singleSelection = 7233;
        /**
         * CircleLoadingView takes five values, 7234–7238, and CircularProgressIndicator the next
         * three, 7239–7241.
         */
        public static final int CircleLoadingView_arcWidth = 7234;
        public static final int CircleLoadingView_dotAngle = 7235;
        public static final int CircleLoadingView_dotSize = 7236;
        public static final int CircleLoadingView_durationTime = 7237;
        public static final int CircleLoadingView_loadingColor = 7238;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7239;
        public static final int CircularProgressIndicator_indicatorInset = 7240;
        public static final int CircularProgressIndicator_indicatorSize = 7241;
        /**
         * ClockFaceView holds two values (7242, 7243) and ClockHandView three (7244–7246).
         * ClockHandView_materialCircleRadius at 7245 is 877 below
         * RadialViewGroup_materialCircleRadius at 8122.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 7242;
        public static final int ClockFaceView_clockNumberTextColor = 7243;
        public static final int ClockHandView_clockHandColor = 7244;
        public static final int ClockHandView_materialCircleRadius = 7245;
        public static final int ClockHandView_selectorSize = 7246;
        /**
         * CollapsingAppBarLayout_LayoutParams_layout_collapseMode (7247) and
         * CollapsingToolbarLayout_Layout_layout_collapseMode (7269) end in the same words but
         * differ by 22. Swapping one prefix for the other changes the value, not just the name.
         */
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseMode = 7247;
        public static final int CollapsingAppBarLayout_LayoutParams_layout_collapseParallaxMultiplier = 7248;
        /**
         * CollapsingToolbarLayout owns twenty values, 7249–7268, and its two _Layout entries
         * follow at 7269 and 7270.
         */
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
         * ColorStateListItem takes five values, 7271–7275. The plain alpha entry (7271) and the
         * android_alpha entry (7272) are neighbours but remain distinct fields.
         */
        public static final int ColorStateListItem_alpha = 7271;
        public static final int ColorStateListItem_android_alpha = 7272;
        public static final int ColorStateListItem_android_color = 7273;
        public static final int ColorStateListItem_android_lStar = 7274;
        public static final int ColorStateListItem_lStar = 7275;
        /**
         * CompoundButton fills 7276–7279 and closes the first stretch. The next line jumps 110, to
         * 7389.
         */
        public static final int CompoundButton_android_button = 7276;
        public static final int CompoundButton_buttonCompat = 7277;
        public static final int CompoundButton_buttonTint = 7278;
        public static final int CompoundButton_buttonTintMode = 7279;
        /**
         * The second stretch starts here at 7389 and ends at ConstraintSet_layout_goneMarginStart
         * (7584), 196 lines in all. ConstraintLayout_Layout alone holds ninety of them, 7389–7478,
         * with its fourteen android_ names first (7389–7402).
         */
        public static final int ConstraintLayout_Layout_android_elevation = 7389;
        public static final int ConstraintLayout_Layout_android_maxHeight = 7390;
        public static final int ConstraintLayout_Layout_android_maxWidth = 7391;
        public static final int ConstraintLayout_Layout_android_minHeight = 7392;
        public static final int ConstraintLayout_Layout_android_minWidth = 7393;
        /**
         * android_orientation appears under six prefixes with six values: 7394 here, 7496 under
         * ConstraintSet, 7830 under Layout, 7892 under LinearLayoutCompat, 8129 under RecyclerView
         * and 8481 under ViewPager2.
         */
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
         * barrierAllowsGoneWidgets occurs under three prefixes with three values: 7403 here, 7511
         * under ConstraintSet and 7831 under Layout.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7403;
        public static final int ConstraintLayout_Layout_barrierDirection = 7404;
        public static final int ConstraintLayout_Layout_barrierMargin = 7405;
        public static final int ConstraintLayout_Layout_chainUseRtl = 7406;
        public static final int ConstraintLayout_Layout_constraintSet = 7407;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7408;
        /**
         * The eighteen flow_ names here run 7409–7426. The same eighteen endings under
         * ConstraintSet sit at 7518–7535, which is 109 higher.
         */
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
        /**
         * ConstraintSet_layout_constrainedHeight (7536) is 108 above this entry (7428), while the
         * flow_ pairs above differ by 109 and the android_elevation pair by 93 (7389 against
         * 7482). No single offset maps one prefix onto the other.
         */
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7428;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7429;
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
         * The two ConstraintLayout_placeholder entries, 7479 and 7480, sit between the end of
         * ConstraintLayout_Layout and the start of ConstraintSet.
         */
        public static final int ConstraintLayout_placeholder_content = 7479;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 7480;
        /**
         * ConstraintSet holds 104 values, 7481–7584, the most of any prefix in this class. Its 29
         * android_ names come first, at 7481–7509.
         */
        public static final int ConstraintSet_android_alpha = 7481;
        public static final int ConstraintSet_android_elevation = 7482;
        /**
         * android_id is 7483 here, 7992 under MenuGroup, 8005 under MenuItem, 8258 under State,
         * 8457 under Transition and 8482 under ViewStubCompat.
         */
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
         * ConstraintSet_animate_relativeTo (7510) is distinct from Motion_animate_relativeTo
         * (8034) in this holder and from animate_relativeTo (142) in attr.
         */
        public static final int ConstraintSet_animate_relativeTo = 7510;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 7511;
        public static final int ConstraintSet_barrierDirection = 7512;
        public static final int ConstraintSet_barrierMargin = 7513;
        public static final int ConstraintSet_chainUseRtl = 7514;
        public static final int ConstraintSet_constraint_referenced_ids = 7515;
        public static final int ConstraintSet_deriveConstraintsFrom = 7516;
        /**
         * ConstraintSet_drawPath (7517) and Motion_drawPath (8035) are separate constants 518
         * apart.
         */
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
        /**
         * layout_constraintTag has three values: 7459 under ConstraintLayout_Layout, 7567 here and
         * 8119 under PropertySet.
         */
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
        /**
         * At 7584 this is the last value of the second stretch. The next field,
         * Layout_android_layout_width, takes 7829, which is 245 higher.
         */
        public static final int ConstraintSet_layout_goneMarginStart = 7584;


        /**
         * The third stretch begins with sixty Layout_ names at 7829–7888. They are declared final
         * static rather than static final. Java treats the two modifier orders alike, so these are
         * compile-time constants like every other field.
         */
        public final static int Layout_android_layout_width = 7829;
        public final static int Layout_android_orientation = 7830;
        public final static int Layout_barrierAllowsGoneWidgets = 7831;
        public final static int Layout_barrierDirection = 7832;
        public final static int Layout_barrierMargin = 7833;
        public final static int Layout_chainUseRtl = 7834;
        public final static int Layout_constraint_referenced_ids = 7835;
        public final static int Layout_layout_constrainedHeight = 7836;
        public final static int Layout_layout_constrainedWidth = 7837;
        public final static int Layout_layout_constraintBaseline_creator = 7838;
        public final static int Layout_layout_constraintBaseline_toBaselineOf = 7839;
        public final static int Layout_layout_constraintBottom_creator = 7840;
        public final static int Layout_layout_constraintBottom_toBottomOf = 7841;
        public final static int Layout_layout_constraintBottom_toTopOf = 7842;
        public final static int Layout_layout_constraintCircle = 7843;
        public final static int Layout_layout_constraintCircleAngle = 7844;
        public final static int Layout_layout_constraintCircleRadius = 7845;
        public final static int Layout_layout_constraintDimensionRatio = 7846;
        public final static int Layout_layout_constraintEnd_toEndOf = 7847;
        public final static int Layout_layout_constraintEnd_toStartOf = 7848;
        public final static int Layout_layout_constraintGuide_begin = 7849;
        public final static int Layout_layout_constraintGuide_end = 7850;
        public final static int Layout_layout_constraintGuide_percent = 7851;
        public final static int Layout_layout_constraintHeight_default = 7852;
        public final static int Layout_layout_constraintHeight_max = 7853;
        public final static int Layout_layout_constraintHeight_min = 7854;
        public final static int Layout_layout_constraintHeight_percent = 7855;
        public final static int Layout_layout_constraintHorizontal_bias = 7856;
        public final static int Layout_layout_constraintHorizontal_chainStyle = 7857;
        public final static int Layout_layout_constraintHorizontal_weight = 7858;
        public final static int Layout_layout_constraintLeft_creator = 7859;
        public final static int Layout_layout_constraintLeft_toLeftOf = 7860;
        public final static int Layout_layout_constraintLeft_toRightOf = 7861;
        public final static int Layout_layout_constraintRight_creator = 7862;
        public final static int Layout_layout_constraintRight_toLeftOf = 7863;
        public final static int Layout_layout_constraintRight_toRightOf = 7864;
        public final static int Layout_layout_constraintStart_toEndOf = 7865;
        public final static int Layout_layout_constraintStart_toStartOf = 7866;
        public final static int Layout_layout_constraintTop_creator = 7867;
        public final static int Layout_layout_constraintTop_toBottomOf = 7868;
        public final static int Layout_layout_constraintTop_toTopOf = 7869;
        public final static int Layout_layout_constraintVertical_bias = 7870;
        public final static int Layout_layout_constraintVertical_chainStyle = 7871;
        public final static int Layout_layout_constraintVertical_weight = 7872;
        public final static int Layout_layout_constraintWidth_default = 7873;
        public final static int Layout_layout_constraintWidth_max = 7874;
        public final static int Layout_layout_constraintWidth_min = 7875;
        public final static int Layout_layout_constraintWidth_percent = 7876;
        public final static int Layout_layout_editor_absoluteX = 7877;
        public final static int Layout_layout_editor_absoluteY = 7878;
        public final static int Layout_layout_goneMarginBottom = 7879;
        public final static int Layout_layout_goneMarginEnd = 7880;
        public final static int Layout_layout_goneMarginLeft = 7881;
        public final static int Layout_layout_goneMarginRight = 7882;
        public final static int Layout_layout_goneMarginStart = 7883;
        public final static int Layout_layout_goneMarginTop = 7884;
        /**
         * Layout_maxHeight (7885) is 104 below MaxHeightRecyclerView_maxHeight (7989) and 658
         * below basic_AVLoadingIndicatorView_basic_maxHeight (8543).
         */
        public final static int Layout_maxHeight = 7885;
        public final static int Layout_maxWidth = 7886;
        public final static int Layout_minHeight = 7887;
        public final static int Layout_minWidth = 7888;
        /**
         * LinearLayoutCompat spans 7889–7901: nine plain names, then four _Layout names starting
         * at 7898.
         */
        public final static int LinearLayoutCompat_android_baselineAligned = 7889;
        public final static int LinearLayoutCompat_android_baselineAlignedChildIndex = 7890;
        public final static int LinearLayoutCompat_android_gravity = 7891;
        public final static int LinearLayoutCompat_android_orientation = 7892;
        public final static int LinearLayoutCompat_android_weightSum = 7893;
        public final static int LinearLayoutCompat_divider = 7894;
        public final static int LinearLayoutCompat_dividerPadding = 7895;
        public final static int LinearLayoutCompat_measureWithLargestChild = 7896;
        public final static int LinearLayoutCompat_showDividers = 7897;
        public final static int LinearLayoutCompat_Layout_android_layout_gravity = 7898;
        public final static int LinearLayoutCompat_Layout_android_layout_height = 7899;
        public final static int LinearLayoutCompat_Layout_android_layout_weight = 7900;
        public final static int LinearLayoutCompat_Layout_android_layout_width = 7901;
        /**
         * LinearProgressIndicator (7902, 7903) and ListPopupWindow (7904, 7905) are two-entry
         * groups placed back to back.
         */
        public final static int LinearProgressIndicator_indeterminateAnimationType = 7902;
        public final static int LinearProgressIndicator_indicatorDirectionLinear = 7903;
        public final static int ListPopupWindow_android_dropDownHorizontalOffset = 7904;
        public final static int ListPopupWindow_android_dropDownVerticalOffset = 7905;
        /**
         * MaterialAlertDialog holds four values (7906–7909), and MaterialAlertDialogTheme follows
         * with five (7910–7914).
         */
        public final static int MaterialAlertDialog_backgroundInsetBottom = 7906;
        public final static int MaterialAlertDialog_backgroundInsetEnd = 7907;
        public final static int MaterialAlertDialog_backgroundInsetStart = 7908;
        public final static int MaterialAlertDialog_backgroundInsetTop = 7909;
        public final static int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7910;
        public final static int MaterialAlertDialogTheme_materialAlertDialogTheme = 7911;
        public final static int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7912;
        public final static int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7913;
        public final static int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7914;
        public final static int MaterialAutoCompleteTextView_android_inputType = 7915;
        /**
         * MaterialButton runs 21 values, 7916–7936, with its six android_ names first (7916–7921).
         * MaterialButtonToggleGroup continues at 7937–7939.
         */
        public final static int MaterialButton_android_background = 7916;
        public final static int MaterialButton_android_checkable = 7917;
        public final static int MaterialButton_android_insetBottom = 7918;
        public final static int MaterialButton_android_insetLeft = 7919;
        public final static int MaterialButton_android_insetRight = 7920;
        public final static int MaterialButton_android_insetTop = 7921;
        public final static int MaterialButton_backgroundTint = 7922;
        public final static int MaterialButton_backgroundTintMode = 7923;
        public final static int MaterialButton_cornerRadius = 7924;
        public final static int MaterialButton_elevation = 7925;
        public final static int MaterialButton_icon = 7926;
        public final static int MaterialButton_iconGravity = 7927;
        public final static int MaterialButton_iconPadding = 7928;
        public final static int MaterialButton_iconSize = 7929;
        public final static int MaterialButton_iconTint = 7930;
        public final static int MaterialButton_iconTintMode = 7931;
        public final static int MaterialButton_rippleColor = 7932;
        public final static int MaterialButton_shapeAppearance = 7933;
        public final static int MaterialButton_shapeAppearanceOverlay = 7934;
        public final static int MaterialButton_strokeColor = 7935;
        public final static int MaterialButton_strokeWidth = 7936;
        public final static int MaterialButtonToggleGroup_checkedButton = 7937;
        public final static int MaterialButtonToggleGroup_selectionRequired = 7938;
        public final static int MaterialButtonToggleGroup_singleSelection = 7939;
        /**
         * MaterialCalendar and MaterialCalendarItem hold ten values each, at 7940–7949 and
         * 7950–7959.
         */
        public final static int MaterialCalendar_android_windowFullscreen = 7940;
        public final static int MaterialCalendar_dayInvalidStyle = 7941;
        public final static int MaterialCalendar_daySelectedStyle = 7942;
        public final static int MaterialCalendar_dayStyle = 7943;
        public final static int MaterialCalendar_dayTodayStyle = 7944;
        public final static int MaterialCalendar_nestedScrollable = 7945;
        public final static int MaterialCalendar_rangeFillColor = 7946;
        public final static int MaterialCalendar_yearSelectedStyle = 7947;
        public final static int MaterialCalendar_yearStyle = 7948;
        public final static int MaterialCalendar_yearTodayStyle = 7949;
        public final static int MaterialCalendarItem_android_insetBottom = 7950;
        public final static int MaterialCalendarItem_android_insetLeft = 7951;
        public final static int MaterialCalendarItem_android_insetRight = 7952;
        public final static int MaterialCalendarItem_android_insetTop = 7953;
        public final static int MaterialCalendarItem_itemFillColor = 7954;
        public final static int MaterialCalendarItem_itemShapeAppearance = 7955;
        public final static int MaterialCalendarItem_itemShapeAppearanceOverlay = 7956;
        public final static int MaterialCalendarItem_itemStrokeColor = 7957;
        public final static int MaterialCalendarItem_itemStrokeWidth = 7958;
        public final static int MaterialCalendarItem_itemTextColor = 7959;
        /**
         * MaterialCardView holds twelve values, 7960–7971. Its android_checkable (7960) differs
         * from Chip_android_checkable (7185), MaterialButton_android_checkable (7917) and
         * MenuItem_android_checkable (8001).
         */
        public final static int MaterialCardView_android_checkable = 7960;
        public final static int MaterialCardView_cardForegroundColor = 7961;
        public final static int MaterialCardView_checkedIcon = 7962;
        public final static int MaterialCardView_checkedIconMargin = 7963;
        public final static int MaterialCardView_checkedIconSize = 7964;
        public final static int MaterialCardView_checkedIconTint = 7965;
        public final static int MaterialCardView_rippleColor = 7966;
        public final static int MaterialCardView_shapeAppearance = 7967;
        public final static int MaterialCardView_shapeAppearanceOverlay = 7968;
        public final static int MaterialCardView_state_dragged = 7969;
        public final static int MaterialCardView_strokeColor = 7970;
        public final static int MaterialCardView_strokeWidth = 7971;
        /**
         * The small Material groups from here to MaterialToolbar hold two or three names each:
         * CheckBox 7972–7973, RadioButton 7974–7975, Shape 7976–7977, TextAppearance 7978–7980,
         * TextView 7981–7983, TimePicker 7984–7985 and Toolbar 7986–7988.
         */
        public final static int MaterialCheckBox_buttonTint = 7972;
        public final static int MaterialCheckBox_useMaterialThemeColors = 7973;
        public final static int MaterialRadioButton_buttonTint = 7974;
        public final static int MaterialRadioButton_useMaterialThemeColors = 7975;
        public final static int MaterialShape_shapeAppearance = 7976;
        public final static int MaterialShape_shapeAppearanceOverlay = 7977;
        /**
         * Within MaterialTextAppearance and MaterialTextView, the android_lineHeight and plain
         * lineHeight entries are adjacent pairs (7979 with 7980, 7981 with 7983) yet remain
         * distinct values.
         */
        public final static int MaterialTextAppearance_android_letterSpacing = 7978;
        public final static int MaterialTextAppearance_android_lineHeight = 7979;
        public final static int MaterialTextAppearance_lineHeight = 7980;
        public final static int MaterialTextView_android_lineHeight = 7981;
        public final static int MaterialTextView_android_textAppearance = 7982;
        public final static int MaterialTextView_lineHeight = 7983;
        public final static int MaterialTimePicker_clockIcon = 7984;
        public final static int MaterialTimePicker_keyboardIcon = 7985;
        public final static int MaterialToolbar_navigationIconTint = 7986;
        public final static int MaterialToolbar_subtitleCentered = 7987;
        public final static int MaterialToolbar_titleCentered = 7988;
        /**
         * MaxHeightRecyclerView has a single entry, 7989, between the Material groups and the Menu
         * groups.
         */
        public final static int MaxHeightRecyclerView_maxHeight = 7989;
        /**
         * The Menu groups run back to back: MenuGroup 7990–7995 (six), MenuItem 7996–8018 (23) and
         * MenuView 8019–8027 (nine).
         */
        public final static int MenuGroup_android_checkableBehavior = 7990;
        public final static int MenuGroup_android_enabled = 7991;
        public final static int MenuGroup_android_id = 7992;
        public final static int MenuGroup_android_menuCategory = 7993;
        public final static int MenuGroup_android_orderInCategory = 7994;
        public final static int MenuGroup_android_visible = 7995;
        public final static int MenuItem_actionLayout = 7996;
        public final static int MenuItem_actionProviderClass = 7997;
        public final static int MenuItem_actionViewClass = 7998;
        public final static int MenuItem_alphabeticModifiers = 7999;
        public final static int MenuItem_android_alphabeticShortcut = 8000;
        public final static int MenuItem_android_checkable = 8001;
        public final static int MenuItem_android_checked = 8002;
        public final static int MenuItem_android_enabled = 8003;
        public final static int MenuItem_android_icon = 8004;
        public final static int MenuItem_android_id = 8005;
        public final static int MenuItem_android_menuCategory = 8006;
        public final static int MenuItem_android_numericShortcut = 8007;
        public final static int MenuItem_android_onClick = 8008;
        public final static int MenuItem_android_orderInCategory = 8009;
        public final static int MenuItem_android_title = 8010;
        public final static int MenuItem_android_titleCondensed = 8011;
        public final static int MenuItem_android_visible = 8012;
        public final static int MenuItem_contentDescription = 8013;
        public final static int MenuItem_iconTint = 8014;
        public final static int MenuItem_iconTintMode = 8015;
        public final static int MenuItem_numericModifiers = 8016;
        public final static int MenuItem_showAsAction = 8017;
        public final static int MenuItem_tooltipText = 8018;
        public final static int MenuView_android_headerBackground = 8019;
        public final static int MenuView_android_horizontalDivider = 8020;
        public final static int MenuView_android_itemBackground = 8021;
        public final static int MenuView_android_itemIconDisabledAlpha = 8022;
        public final static int MenuView_android_itemTextAppearance = 8023;
        public final static int MenuView_android_verticalDivider = 8024;
        public final static int MenuView_android_windowAnimationStyle = 8025;
        public final static int MenuView_preserveIconSpacing = 8026;
        public final static int MenuView_subMenuArrow = 8027;
        /**
         * MockView holds six values, 8028–8033, all with mock_ in the attribute part.
         */
        public final static int MockView_mock_diagonalsColor = 8028;
        public final static int MockView_mock_label = 8029;
        public final static int MockView_mock_labelBackgroundColor = 8030;
        public final static int MockView_mock_labelColor = 8031;
        public final static int MockView_mock_showDiagonals = 8032;
        public final static int MockView_mock_showLabel = 8033;
        /**
         * Motion (8034–8039), MotionHelper (8040, 8041), MotionLayout (8042–8047), MotionScene
         * (8048, 8049) and MotionTelltales (8050–8052) follow one another without a break.
         */
        public final static int Motion_animate_relativeTo = 8034;
        public final static int Motion_drawPath = 8035;
        public final static int Motion_motionPathRotate = 8036;
        public final static int Motion_motionStagger = 8037;
        public final static int Motion_pathMotionArc = 8038;
        public final static int Motion_transitionEasing = 8039;
        public final static int MotionHelper_onHide = 8040;
        public final static int MotionHelper_onShow = 8041;
        public final static int MotionLayout_applyMotionScene = 8042;
        public final static int MotionLayout_currentState = 8043;
        /**
         * MotionLayout_layoutDescription (8044) is 617 above
         * ConstraintLayout_Layout_layoutDescription (7427). MotionScene_layoutDuringTransition
         * (8049) is likewise distinct from Transition_layoutDuringTransition (8462).
         */
        public final static int MotionLayout_layoutDescription = 8044;
        public final static int MotionLayout_motionDebug = 8045;
        public final static int MotionLayout_motionProgress = 8046;
        public final static int MotionLayout_showPaths = 8047;
        public final static int MotionScene_defaultDuration = 8048;
        public final static int MotionScene_layoutDuringTransition = 8049;
        public final static int MotionTelltales_telltales_tailColor = 8050;
        public final static int MotionTelltales_telltales_tailScale = 8051;
        public final static int MotionTelltales_telltales_velocityMode = 8052;
        /**
         * NavigationBarView has eleven values (8053–8063), NavigationRailView two (8064, 8065) and
         * NavigationView 23 (8066–8088).
         */
        public final static int NavigationBarView_backgroundTint = 8053;
        public final static int NavigationBarView_elevation = 8054;
        public final static int NavigationBarView_itemBackground = 8055;
        public final static int NavigationBarView_itemIconSize = 8056;
        public final static int NavigationBarView_itemIconTint = 8057;
        public final static int NavigationBarView_itemRippleColor = 8058;
        public final static int NavigationBarView_itemTextAppearanceActive = 8059;
        public final static int NavigationBarView_itemTextAppearanceInactive = 8060;
        public final static int NavigationBarView_itemTextColor = 8061;
        public final static int NavigationBarView_labelVisibilityMode = 8062;
        /**
         * NavigationBarView_menu (8063), NavigationView_menu (8086) and Toolbar_menu (8423) share
         * an attribute part but no number.
         */
        public final static int NavigationBarView_menu = 8063;
        public final static int NavigationRailView_headerLayout = 8064;
        public final static int NavigationRailView_menuGravity = 8065;
        public final static int NavigationView_android_background = 8066;
        public final static int NavigationView_android_fitsSystemWindows = 8067;
        public final static int NavigationView_android_maxWidth = 8068;
        public final static int NavigationView_elevation = 8069;
        public final static int NavigationView_headerLayout = 8070;
        public final static int NavigationView_itemBackground = 8071;
        public final static int NavigationView_itemHorizontalPadding = 8072;
        public final static int NavigationView_itemIconPadding = 8073;
        public final static int NavigationView_itemIconSize = 8074;
        public final static int NavigationView_itemIconTint = 8075;
        public final static int NavigationView_itemMaxLines = 8076;
        public final static int NavigationView_itemShapeAppearance = 8077;
        public final static int NavigationView_itemShapeAppearanceOverlay = 8078;
        public final static int NavigationView_itemShapeFillColor = 8079;
        public final static int NavigationView_itemShapeInsetBottom = 8080;
        public final static int NavigationView_itemShapeInsetEnd = 8081;
        public final static int NavigationView_itemShapeInsetStart = 8082;
        public final static int NavigationView_itemShapeInsetTop = 8083;
        public final static int NavigationView_itemTextAppearance = 8084;
        public final static int NavigationView_itemTextColor = 8085;
        public final static int NavigationView_menu = 8086;
        public final static int NavigationView_shapeAppearance = 8087;
        public final static int NavigationView_shapeAppearanceOverlay = 8088;
        /**
         * OnClick takes 8089 and 8090, and OnSwipe the next twelve, 8091–8102.
         */
        public final static int OnClick_clickAction = 8089;
        public final static int OnClick_targetId = 8090;
        public final static int OnSwipe_dragDirection = 8091;
        public final static int OnSwipe_dragScale = 8092;
        public final static int OnSwipe_dragThreshold = 8093;
        public final static int OnSwipe_limitBoundsTo = 8094;
        public final static int OnSwipe_maxAcceleration = 8095;
        public final static int OnSwipe_maxVelocity = 8096;
        public final static int OnSwipe_moveWhenScrollAtTop = 8097;
        public final static int OnSwipe_nestedScrollFlags = 8098;
        public final static int OnSwipe_onTouchUp = 8099;
        public final static int OnSwipe_touchAnchorId = 8100;
        public final static int OnSwipe_touchAnchorSide = 8101;
        public final static int OnSwipe_touchRegionId = 8102;
        /**
         * PictureLongScaleImageView holds six values (8103–8108), PictureMediumBoldTextView one
         * (8109) and PictureRoundCornerRelativeLayout three (8110–8112).
         */
        public final static int PictureLongScaleImageView_assetName = 8103;
        public final static int PictureLongScaleImageView_panEnabled = 8104;
        public final static int PictureLongScaleImageView_quickScaleEnabled = 8105;
        public final static int PictureLongScaleImageView_src = 8106;
        public final static int PictureLongScaleImageView_tileBackgroundColor = 8107;
        public final static int PictureLongScaleImageView_zoomEnabled = 8108;
        public final static int PictureMediumBoldTextView_stroke_Width = 8109;
        public final static int PictureRoundCornerRelativeLayout_psBottomNormal = 8110;
        public final static int PictureRoundCornerRelativeLayout_psCorners = 8111;
        public final static int PictureRoundCornerRelativeLayout_psTopNormal = 8112;
        /**
         * PopupWindow covers 8113–8115 and PopupWindowBackgroundState the single value 8116.
         */
        public final static int PopupWindow_android_popupAnimationStyle = 8113;
        public final static int PopupWindow_android_popupBackground = 8114;
        public final static int PopupWindow_overlapAnchor = 8115;
        public final static int PopupWindowBackgroundState_state_above_anchor = 8116;
        /**
         * PropertySet holds five values, 8117–8121. Its motionProgress (8120) differs from
         * MotionLayout_motionProgress (8046).
         */
        public final static int PropertySet_android_alpha = 8117;
        public final static int PropertySet_android_visibility = 8118;
        public final static int PropertySet_layout_constraintTag = 8119;
        public final static int PropertySet_motionProgress = 8120;
        public final static int PropertySet_visibilityMode = 8121;
        public final static int RadialViewGroup_materialCircleRadius = 8122;
        /**
         * RangeSlider (8123, 8124) and RecycleListView (8125, 8126) are two-entry groups.
         * RecyclerView follows with twelve, 8127–8138.
         */
        public final static int RangeSlider_minSeparation = 8123;
        public final static int RangeSlider_values = 8124;
        public final static int RecycleListView_paddingBottomNoButtons = 8125;
        public final static int RecycleListView_paddingTopNoTitle = 8126;
        public final static int RecyclerView_android_clipToPadding = 8127;
        public final static int RecyclerView_android_descendantFocusability = 8128;
        public final static int RecyclerView_android_orientation = 8129;
        public final static int RecyclerView_fastScrollEnabled = 8130;
        public final static int RecyclerView_fastScrollHorizontalThumbDrawable = 8131;
        public final static int RecyclerView_fastScrollHorizontalTrackDrawable = 8132;
        public final static int RecyclerView_fastScrollVerticalThumbDrawable = 8133;
        public final static int RecyclerView_fastScrollVerticalTrackDrawable = 8134;
        public final static int RecyclerView_layoutManager = 8135;
        public final static int RecyclerView_reverseLayout = 8136;
        public final static int RecyclerView_spanCount = 8137;
        public final static int RecyclerView_stackFromEnd = 8138;
        /**
         * RoundImageView holds two values (8139, 8140) and RoundProgressBar eight (8141–8148).
         */
        public final static int RoundImageView_borderRadius = 8139;
        public final static int RoundImageView_type = 8140;
        public final static int RoundProgressBar_progressBarMax = 8141;
        public final static int RoundProgressBar_roundColor = 8142;
        public final static int RoundProgressBar_roundProgressColor = 8143;
        public final static int RoundProgressBar_roundWidth = 8144;
        public final static int RoundProgressBar_style = 8145;
        public final static int RoundProgressBar_textColor = 8146;
        public final static int RoundProgressBar_textIsDisplayable = 8147;
        public final static int RoundProgressBar_textSize = 8148;
        /**
         * ScrimInsetsFrameLayout is 8149. The ScrollingViewBehavior _Layout and _Params pair at
         * 8150 and 8151 mirrors the BottomSheetBehavior pair near the top, each with its own
         * numbers.
         */
        public final static int ScrimInsetsFrameLayout_insetForeground = 8149;
        public final static int ScrollingViewBehavior_Layout_behavior_overlapTop = 8150;
        public final static int ScrollingViewBehavior_Params_behavior_overlapTop = 8151;
        /**
         * SearchView holds seventeen values, 8152–8168, with its four android_ names first
         * (8152–8155).
         */
        public final static int SearchView_android_focusable = 8152;
        public final static int SearchView_android_imeOptions = 8153;
        public final static int SearchView_android_inputType = 8154;
        public final static int SearchView_android_maxWidth = 8155;
        public final static int SearchView_closeIcon = 8156;
        public final static int SearchView_commitIcon = 8157;
        public final static int SearchView_defaultQueryHint = 8158;
        public final static int SearchView_goIcon = 8159;
        public final static int SearchView_iconifiedByDefault = 8160;
        public final static int SearchView_layout = 8161;
        public final static int SearchView_queryBackground = 8162;
        public final static int SearchView_queryHint = 8163;
        public final static int SearchView_searchHintIcon = 8164;
        public final static int SearchView_searchIcon = 8165;
        public final static int SearchView_submitBackground = 8166;
        public final static int SearchView_suggestionRowLayout = 8167;
        public final static int SearchView_voiceIcon = 8168;
        /**
         * ShapeAppearance holds ten values, 8169–8178, five cornerFamily entries followed by five
         * cornerSize entries.
         */
        public final static int ShapeAppearance_cornerFamily = 8169;
        public final static int ShapeAppearance_cornerFamilyBottomLeft = 8170;
        public final static int ShapeAppearance_cornerFamilyBottomRight = 8171;
        public final static int ShapeAppearance_cornerFamilyTopLeft = 8172;
        public final static int ShapeAppearance_cornerFamilyTopRight = 8173;
        public final static int ShapeAppearance_cornerSize = 8174;
        public final static int ShapeAppearance_cornerSizeBottomLeft = 8175;
        public final static int ShapeAppearance_cornerSizeBottomRight = 8176;
        public final static int ShapeAppearance_cornerSizeTopLeft = 8177;
        public final static int ShapeAppearance_cornerSizeTopRight = 8178;
        /**
         * ShapeableImageView runs eleven values, 8179–8189. A blank line follows 8184, but the
         * numbering carries on unbroken at 8185, and from there the modifier order returns to
         * static final.
         */
        public final static int ShapeableImageView_contentPadding = 8179;
        public final static int ShapeableImageView_contentPaddingBottom = 8180;
        public final static int ShapeableImageView_contentPaddingEnd = 8181;
        public final static int ShapeableImageView_contentPaddingLeft = 8182;
        public final static int ShapeableImageView_contentPaddingRight = 8183;
        public final static int ShapeableImageView_contentPaddingStart = 8184;

        /**
         * 8185 follows directly from ShapeableImageView_contentPaddingStart at 8184, so this line
         * continues the stretch that began at 7829 and runs on to 8545.
         */
        public static final int ShapeableImageView_contentPaddingTop = 8185;
        public static final int ShapeableImageView_shapeAppearance = 8186;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8187;
        public static final int ShapeableImageView_strokeColor = 8188;
        public static final int ShapeableImageView_strokeWidth = 8189;
        /**
         * SimpleDraweeView holds thirty values, 8190–8219. Its round-named entries occupy
         * 8205–8218.
         */
        public static final int SimpleDraweeView_actualImageResource = 8190;
        public static final int SimpleDraweeView_actualImageUri = 8191;
        public static final int SimpleDraweeView_backgroundImage = 8192;
        public static final int SimpleDraweeView_fadeDuration = 8193;
        public static final int SimpleDraweeView_failureImage = 8194;
        public static final int SimpleDraweeView_failureImageScaleType = 8195;
        public static final int SimpleDraweeView_overlayImage = 8196;
        public static final int SimpleDraweeView_placeholderImage = 8197;
        public static final int SimpleDraweeView_placeholderImageScaleType = 8198;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 8199;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 8200;
        public static final int SimpleDraweeView_progressBarImage = 8201;
        public static final int SimpleDraweeView_progressBarImageScaleType = 8202;
        public static final int SimpleDraweeView_retryImage = 8203;
        public static final int SimpleDraweeView_retryImageScaleType = 8204;
        public static final int SimpleDraweeView_roundAsCircle = 8205;
        public static final int SimpleDraweeView_roundBottomEnd = 8206;
        public static final int SimpleDraweeView_roundBottomLeft = 8207;
        public static final int SimpleDraweeView_roundBottomRight = 8208;
        public static final int SimpleDraweeView_roundBottomStart = 8209;
        public static final int SimpleDraweeView_roundTopEnd = 8210;
        public static final int SimpleDraweeView_roundTopLeft = 8211;
        public static final int SimpleDraweeView_roundTopRight = 8212;
        public static final int SimpleDraweeView_roundTopStart = 8213;
        public static final int SimpleDraweeView_roundWithOverlayColor = 8214;
        public static final int SimpleDraweeView_roundedCornerRadius = 8215;
        public static final int SimpleDraweeView_roundingBorderColor = 8216;
        public static final int SimpleDraweeView_roundingBorderPadding = 8217;
        public static final int SimpleDraweeView_roundingBorderWidth = 8218;
        public static final int SimpleDraweeView_viewAspectRatio = 8219;
        /**
         * Slider holds 22 values, 8220–8241, with its five android_ names first (8220–8224).
         */
        public static final int Slider_android_enabled = 8220;
        public static final int Slider_android_stepSize = 8221;
        public static final int Slider_android_value = 8222;
        public static final int Slider_android_valueFrom = 8223;
        public static final int Slider_android_valueTo = 8224;
        public static final int Slider_haloColor = 8225;
        public static final int Slider_haloRadius = 8226;
        public static final int Slider_labelBehavior = 8227;
        public static final int Slider_labelStyle = 8228;
        public static final int Slider_thumbColor = 8229;
        public static final int Slider_thumbElevation = 8230;
        public static final int Slider_thumbRadius = 8231;
        public static final int Slider_thumbStrokeColor = 8232;
        public static final int Slider_thumbStrokeWidth = 8233;
        public static final int Slider_tickColor = 8234;
        public static final int Slider_tickColorActive = 8235;
        public static final int Slider_tickColorInactive = 8236;
        public static final int Slider_tickVisible = 8237;
        public static final int Slider_trackColor = 8238;
        public static final int Slider_trackColorActive = 8239;
        public static final int Slider_trackColorInactive = 8240;
        public static final int Slider_trackHeight = 8241;
        /**
         * Snackbar has three values (8242–8244), and SnackbarLayout follows with eight
         * (8245–8252).
         */
        public static final int Snackbar_snackbarButtonStyle = 8242;
        public static final int Snackbar_snackbarStyle = 8243;
        public static final int Snackbar_snackbarTextViewStyle = 8244;
        public static final int SnackbarLayout_actionTextColorAlpha = 8245;
        public static final int SnackbarLayout_android_maxWidth = 8246;
        public static final int SnackbarLayout_animationMode = 8247;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8248;
        public static final int SnackbarLayout_backgroundTint = 8249;
        public static final int SnackbarLayout_backgroundTintMode = 8250;
        public static final int SnackbarLayout_elevation = 8251;
        public static final int SnackbarLayout_maxActionInlineWidth = 8252;
        /**
         * Spinner holds five values, 8253–8257. Spinner_popupTheme (8257) differs from
         * Toolbar_popupTheme (8426).
         */
        public static final int Spinner_android_dropDownWidth = 8253;
        public static final int Spinner_android_entries = 8254;
        public static final int Spinner_android_popupBackground = 8255;
        public static final int Spinner_android_prompt = 8256;
        public static final int Spinner_popupTheme = 8257;
        /**
         * State (8258, 8259), StateListDrawable (8260–8265), StateListDrawableItem (8266) and
         * StateSet (8267) form one unbroken block.
         */
        public static final int State_android_id = 8258;
        public static final int State_constraints = 8259;
        public static final int StateListDrawable_android_constantSize = 8260;
        public static final int StateListDrawable_android_dither = 8261;
        public static final int StateListDrawable_android_enterFadeDuration = 8262;
        public static final int StateListDrawable_android_exitFadeDuration = 8263;
        public static final int StateListDrawable_android_variablePadding = 8264;
        public static final int StateListDrawable_android_visible = 8265;
        public static final int StateListDrawableItem_android_drawable = 8266;
        public static final int StateSet_defaultState = 8267;
        /**
         * SwipeMenuLayout takes 8268–8270. base_SwipeMenuLayout_base_swipe_menu_mode at 8522 is a
         * separate prefix with its own value.
         */
        public static final int SwipeMenuLayout_contentViewId = 8268;
        public static final int SwipeMenuLayout_leftViewId = 8269;
        public static final int SwipeMenuLayout_rightViewId = 8270;
        /**
         * SwitchCompat holds fourteen values, 8271–8284, and SwitchMaterial has one, 8285.
         */
        public static final int SwitchCompat_android_textOff = 8271;
        public static final int SwitchCompat_android_textOn = 8272;
        public static final int SwitchCompat_android_thumb = 8273;
        public static final int SwitchCompat_showText = 8274;
        public static final int SwitchCompat_splitTrack = 8275;
        public static final int SwitchCompat_switchMinWidth = 8276;
        public static final int SwitchCompat_switchPadding = 8277;
        public static final int SwitchCompat_switchTextAppearance = 8278;
        public static final int SwitchCompat_thumbTextPadding = 8279;
        public static final int SwitchCompat_thumbTint = 8280;
        public static final int SwitchCompat_thumbTintMode = 8281;
        public static final int SwitchCompat_track = 8282;
        public static final int SwitchCompat_trackTint = 8283;
        public static final int SwitchCompat_trackTintMode = 8284;
        public static final int SwitchMaterial_useMaterialThemeColors = 8285;
        /**
         * TabItem has three values (8286–8288), TabLayout 26 (8289–8314) and TabNavigator one
         * (8315). The xTab names under XTabLayout are separate entries at 8489–8508.
         */
        public static final int TabItem_android_icon = 8286;
        public static final int TabItem_android_layout = 8287;
        public static final int TabItem_android_text = 8288;
        public static final int TabLayout_tabBackground = 8289;
        public static final int TabLayout_tabContentStart = 8290;
        public static final int TabLayout_tabGravity = 8291;
        public static final int TabLayout_tabIconTint = 8292;
        public static final int TabLayout_tabIconTintMode = 8293;
        public static final int TabLayout_tabIndicator = 8294;
        public static final int TabLayout_tabIndicatorAnimationDuration = 8295;
        public static final int TabLayout_tabIndicatorAnimationMode = 8296;
        public static final int TabLayout_tabIndicatorColor = 8297;
        public static final int TabLayout_tabIndicatorFullWidth = 8298;
        public static final int TabLayout_tabIndicatorGravity = 8299;
        public static final int TabLayout_tabIndicatorHeight = 8300;
        public static final int TabLayout_tabInlineLabel = 8301;
        public static final int TabLayout_tabMaxWidth = 8302;
        public static final int TabLayout_tabMinWidth = 8303;
        public static final int TabLayout_tabMode = 8304;
        public static final int TabLayout_tabPadding = 8305;
        public static final int TabLayout_tabPaddingBottom = 8306;
        public static final int TabLayout_tabPaddingEnd = 8307;
        public static final int TabLayout_tabPaddingStart = 8308;
        public static final int TabLayout_tabPaddingTop = 8309;
        public static final int TabLayout_tabRippleColor = 8310;
        public static final int TabLayout_tabSelectedTextColor = 8311;
        public static final int TabLayout_tabTextAppearance = 8312;
        public static final int TabLayout_tabTextColor = 8313;
        public static final int TabLayout_tabUnboundedRipple = 8314;
        public static final int TabNavigator_tab_count = 8315;
        /**
         * TasksCompletedView holds eight values, 8316–8323.
         */
        public static final int TasksCompletedView_circleColor = 8316;
        public static final int TasksCompletedView_progressBgColor = 8317;
        public static final int TasksCompletedView_progressColor = 8318;
        public static final int TasksCompletedView_progressText = 8319;
        public static final int TasksCompletedView_progressTextColor = 8320;
        public static final int TasksCompletedView_progressTextSize = 8321;
        public static final int TasksCompletedView_progressWidth = 8322;
        public static final int TasksCompletedView_radius = 8323;
        /**
         * TextAppearance holds sixteen values, 8324–8339, with its twelve android_ names first
         * (8324–8335).
         */
        public static final int TextAppearance_android_fontFamily = 8324;
        public static final int TextAppearance_android_shadowColor = 8325;
        public static final int TextAppearance_android_shadowDx = 8326;
        public static final int TextAppearance_android_shadowDy = 8327;
        public static final int TextAppearance_android_shadowRadius = 8328;
        public static final int TextAppearance_android_textColor = 8329;
        public static final int TextAppearance_android_textColorHint = 8330;
        public static final int TextAppearance_android_textColorLink = 8331;
        public static final int TextAppearance_android_textFontWeight = 8332;
        public static final int TextAppearance_android_textSize = 8333;
        public static final int TextAppearance_android_textStyle = 8334;
        public static final int TextAppearance_android_typeface = 8335;
        public static final int TextAppearance_fontFamily = 8336;
        public static final int TextAppearance_fontVariationSettings = 8337;
        public static final int TextAppearance_textAllCaps = 8338;
        public static final int TextAppearance_textLocale = 8339;
        /**
         * TextInputEditText has a single value, 8340. TextInputLayout then runs 65 values,
         * 8341–8405, the second-largest group after ConstraintSet.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8340;
        public static final int TextInputLayout_android_enabled = 8341;
        public static final int TextInputLayout_android_hint = 8342;
        public static final int TextInputLayout_android_maxWidth = 8343;
        public static final int TextInputLayout_android_minWidth = 8344;
        public static final int TextInputLayout_android_textColorHint = 8345;
        public static final int TextInputLayout_boxBackgroundColor = 8346;
        public static final int TextInputLayout_boxBackgroundMode = 8347;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8348;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8349;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8350;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8351;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8352;
        public static final int TextInputLayout_boxStrokeColor = 8353;
        public static final int TextInputLayout_boxStrokeErrorColor = 8354;
        public static final int TextInputLayout_boxStrokeWidth = 8355;
        public static final int TextInputLayout_boxStrokeWidthFocused = 8356;
        public static final int TextInputLayout_counterEnabled = 8357;
        public static final int TextInputLayout_counterMaxLength = 8358;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8359;
        public static final int TextInputLayout_counterOverflowTextColor = 8360;
        public static final int TextInputLayout_counterTextAppearance = 8361;
        public static final int TextInputLayout_counterTextColor = 8362;
        public static final int TextInputLayout_endIconCheckable = 8363;
        public static final int TextInputLayout_endIconContentDescription = 8364;
        public static final int TextInputLayout_endIconDrawable = 8365;
        public static final int TextInputLayout_endIconMode = 8366;
        public static final int TextInputLayout_endIconTint = 8367;
        public static final int TextInputLayout_endIconTintMode = 8368;
        public static final int TextInputLayout_errorContentDescription = 8369;
        public static final int TextInputLayout_errorEnabled = 8370;
        public static final int TextInputLayout_errorIconDrawable = 8371;
        public static final int TextInputLayout_errorIconTint = 8372;
        public static final int TextInputLayout_errorIconTintMode = 8373;
        public static final int TextInputLayout_errorTextAppearance = 8374;
        public static final int TextInputLayout_errorTextColor = 8375;
        public static final int TextInputLayout_expandedHintEnabled = 8376;
        public static final int TextInputLayout_helperText = 8377;
        public static final int TextInputLayout_helperTextEnabled = 8378;
        public static final int TextInputLayout_helperTextTextAppearance = 8379;
        public static final int TextInputLayout_helperTextTextColor = 8380;
        public static final int TextInputLayout_hintAnimationEnabled = 8381;
        public static final int TextInputLayout_hintEnabled = 8382;
        public static final int TextInputLayout_hintTextAppearance = 8383;
        public static final int TextInputLayout_hintTextColor = 8384;
        /**
         * The five passwordToggle entries take 8385–8389, between the hint-named entries and the
         * placeholder-named ones.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 8385;
        public static final int TextInputLayout_passwordToggleDrawable = 8386;
        public static final int TextInputLayout_passwordToggleEnabled = 8387;
        public static final int TextInputLayout_passwordToggleTint = 8388;
        public static final int TextInputLayout_passwordToggleTintMode = 8389;
        public static final int TextInputLayout_placeholderText = 8390;
        public static final int TextInputLayout_placeholderTextAppearance = 8391;
        public static final int TextInputLayout_placeholderTextColor = 8392;
        public static final int TextInputLayout_prefixText = 8393;
        public static final int TextInputLayout_prefixTextAppearance = 8394;
        public static final int TextInputLayout_prefixTextColor = 8395;
        public static final int TextInputLayout_shapeAppearance = 8396;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8397;
        public static final int TextInputLayout_startIconCheckable = 8398;
        public static final int TextInputLayout_startIconContentDescription = 8399;
        public static final int TextInputLayout_startIconDrawable = 8400;
        public static final int TextInputLayout_startIconTint = 8401;
        public static final int TextInputLayout_startIconTintMode = 8402;
        public static final int TextInputLayout_suffixText = 8403;
        public static final int TextInputLayout_suffixTextAppearance = 8404;
        public static final int TextInputLayout_suffixTextColor = 8405;
        /**
         * ThemeEnforcement holds three values, 8406–8408.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8406;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8407;
        public static final int ThemeEnforcement_enforceTextAppearance = 8408;
        /**
         * Toolbar holds thirty values, 8409–8438.
         */
        public static final int Toolbar_android_gravity = 8409;
        public static final int Toolbar_android_minHeight = 8410;
        public static final int Toolbar_buttonGravity = 8411;
        public static final int Toolbar_collapseContentDescription = 8412;
        public static final int Toolbar_collapseIcon = 8413;
        public static final int Toolbar_contentInsetEnd = 8414;
        public static final int Toolbar_contentInsetEndWithActions = 8415;
        public static final int Toolbar_contentInsetLeft = 8416;
        public static final int Toolbar_contentInsetRight = 8417;
        public static final int Toolbar_contentInsetStart = 8418;
        public static final int Toolbar_contentInsetStartWithNavigation = 8419;
        public static final int Toolbar_logo = 8420;
        public static final int Toolbar_logoDescription = 8421;
        public static final int Toolbar_maxButtonHeight = 8422;
        public static final int Toolbar_menu = 8423;
        public static final int Toolbar_navigationContentDescription = 8424;
        public static final int Toolbar_navigationIcon = 8425;
        public static final int Toolbar_popupTheme = 8426;
        public static final int Toolbar_subtitle = 8427;
        public static final int Toolbar_subtitleTextAppearance = 8428;
        public static final int Toolbar_subtitleTextColor = 8429;
        public static final int Toolbar_title = 8430;
        public static final int Toolbar_titleMargin = 8431;
        public static final int Toolbar_titleMarginBottom = 8432;
        public static final int Toolbar_titleMarginEnd = 8433;
        public static final int Toolbar_titleMarginStart = 8434;
        public static final int Toolbar_titleMarginTop = 8435;
        public static final int Toolbar_titleMargins = 8436;
        public static final int Toolbar_titleTextAppearance = 8437;
        public static final int Toolbar_titleTextColor = 8438;
        /**
         * Tooltip holds seven values, 8439–8445.
         */
        public static final int Tooltip_android_layout_margin = 8439;
        public static final int Tooltip_android_minHeight = 8440;
        public static final int Tooltip_android_minWidth = 8441;
        public static final int Tooltip_android_padding = 8442;
        public static final int Tooltip_android_text = 8443;
        public static final int Tooltip_android_textAppearance = 8444;
        public static final int Tooltip_backgroundTint = 8445;
        /**
         * Transform's eleven android_ names (8446–8456) reuse endings from ConstraintSet's
         * android_ names. For example, android_rotation is 8447 here and 7499 there.
         */
        public static final int Transform_android_elevation = 8446;
        public static final int Transform_android_rotation = 8447;
        public static final int Transform_android_rotationX = 8448;
        public static final int Transform_android_rotationY = 8449;
        public static final int Transform_android_scaleX = 8450;
        public static final int Transform_android_scaleY = 8451;
        public static final int Transform_android_transformPivotX = 8452;
        public static final int Transform_android_transformPivotY = 8453;
        public static final int Transform_android_translationX = 8454;
        public static final int Transform_android_translationY = 8455;
        public static final int Transform_android_translationZ = 8456;
        /**
         * Transition holds eleven values, 8457–8467, and Variant the next five, 8468–8472.
         */
        public static final int Transition_android_id = 8457;
        public static final int Transition_autoTransition = 8458;
        public static final int Transition_constraintSetEnd = 8459;
        public static final int Transition_constraintSetStart = 8460;
        public static final int Transition_duration = 8461;
        public static final int Transition_layoutDuringTransition = 8462;
        public static final int Transition_motionInterpolator = 8463;
        public static final int Transition_pathMotionArc = 8464;
        public static final int Transition_staggered = 8465;
        public static final int Transition_transitionDisable = 8466;
        public static final int Transition_transitionFlags = 8467;
        public static final int Variant_constraints = 8468;
        public static final int Variant_region_heightLessThan = 8469;
        public static final int Variant_region_heightMoreThan = 8470;
        public static final int Variant_region_widthLessThan = 8471;
        public static final int Variant_region_widthMoreThan = 8472;
        /**
         * View holds five values, 8473–8477. View_android_theme (8474) and View_theme (8477) are
         * three apart and are separate fields.
         */
        public static final int View_android_focusable = 8473;
        public static final int View_android_theme = 8474;
        public static final int View_paddingEnd = 8475;
        public static final int View_paddingStart = 8476;
        public static final int View_theme = 8477;
        /**
         * ViewBackgroundHelper (8478–8480), ViewPager2 (8481) and ViewStubCompat (8482–8484) are
         * short consecutive groups.
         */
        public static final int ViewBackgroundHelper_android_background = 8478;
        public static final int ViewBackgroundHelper_backgroundTint = 8479;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8480;
        public static final int ViewPager2_android_orientation = 8481;
        public static final int ViewStubCompat_android_id = 8482;
        public static final int ViewStubCompat_android_inflatedId = 8483;
        public static final int ViewStubCompat_android_layout = 8484;
        /**
         * XRefreshView holds four values, 8485–8488. Its autoLoadMore and autoRefresh are
         * unrelated in number to the attr fields of the same names (153 and 155).
         */
        public static final int XRefreshView_autoLoadMore = 8485;
        public static final int XRefreshView_autoRefresh = 8486;
        public static final int XRefreshView_isHeightMatchParent = 8487;
        public static final int XRefreshView_isWidthMatchParent = 8488;
        /**
         * XTabLayout holds twenty values, 8489–8508.
         */
        public static final int XTabLayout_xTabBackground = 8489;
        public static final int XTabLayout_xTabContentStart = 8490;
        public static final int XTabLayout_xTabDisplayNum = 8491;
        public static final int XTabLayout_xTabGravity = 8492;
        public static final int XTabLayout_xTabIndicatorColor = 8493;
        public static final int XTabLayout_xTabIndicatorHeight = 8494;
        public static final int XTabLayout_xTabIndicatorWidth = 8495;
        public static final int XTabLayout_xTabMaxWidth = 8496;
        public static final int XTabLayout_xTabMinWidth = 8497;
        public static final int XTabLayout_xTabMode = 8498;
        public static final int XTabLayout_xTabPadding = 8499;
        public static final int XTabLayout_xTabPaddingBottom = 8500;
        public static final int XTabLayout_xTabPaddingEnd = 8501;
        public static final int XTabLayout_xTabPaddingStart = 8502;
        public static final int XTabLayout_xTabPaddingTop = 8503;
        public static final int XTabLayout_xTabSelectedTextColor = 8504;
        public static final int XTabLayout_xTabSelectedTextSize = 8505;
        public static final int XTabLayout_xTabTextAppearance = 8506;
        public static final int XTabLayout_xTabTextColor = 8507;
        public static final int XTabLayout_xTabTextSize = 8508;
        /**
         * The lowercase-prefixed groups close the class: base_RoundedImageView with thirteen
         * values (8509–8521), base_SwipeMenuLayout with one (8522) and
         * base_VerificationCodeInputView with eighteen (8523–8540).
         */
        public static final int base_RoundedImageView_android_scaleType = 8509;
        public static final int base_RoundedImageView_riv_border_color = 8510;
        public static final int base_RoundedImageView_riv_border_width = 8511;
        public static final int base_RoundedImageView_riv_corner_radius = 8512;
        public static final int base_RoundedImageView_riv_corner_radius_bottom_left = 8513;
        public static final int base_RoundedImageView_riv_corner_radius_bottom_right = 8514;
        public static final int base_RoundedImageView_riv_corner_radius_top_left = 8515;
        public static final int base_RoundedImageView_riv_corner_radius_top_right = 8516;
        public static final int base_RoundedImageView_riv_mutate_background = 8517;
        public static final int base_RoundedImageView_riv_oval = 8518;
        public static final int base_RoundedImageView_riv_tile_mode = 8519;
        public static final int base_RoundedImageView_riv_tile_mode_x = 8520;
        public static final int base_RoundedImageView_riv_tile_mode_y = 8521;
        public static final int base_SwipeMenuLayout_base_swipe_menu_mode = 8522;
        public static final int base_VerificationCodeInputView_vciv_et_background = 8523;
        public static final int base_VerificationCodeInputView_vciv_et_cursor_color = 8524;
        public static final int base_VerificationCodeInputView_vciv_et_cursor_height = 8525;
        public static final int base_VerificationCodeInputView_vciv_et_cursor_width = 8526;
        public static final int base_VerificationCodeInputView_vciv_et_foucs_background = 8527;
        public static final int base_VerificationCodeInputView_vciv_et_height = 8528;
        public static final int base_VerificationCodeInputView_vciv_et_inputType = 8529;
        public static final int base_VerificationCodeInputView_vciv_et_number = 8530;
        public static final int base_VerificationCodeInputView_vciv_et_spacing = 8531;
        public static final int base_VerificationCodeInputView_vciv_et_text_color = 8532;
        public static final int base_VerificationCodeInputView_vciv_et_text_size = 8533;
        public static final int base_VerificationCodeInputView_vciv_et_underline_default_color = 8534;
        public static final int base_VerificationCodeInputView_vciv_et_underline_focus_color = 8535;
        public static final int base_VerificationCodeInputView_vciv_et_underline_focus_height = 8536;
        public static final int base_VerificationCodeInputView_vciv_et_underline_height = 8537;
        public static final int base_VerificationCodeInputView_vciv_et_underline_margin_left_right = 8538;
        public static final int base_VerificationCodeInputView_vciv_et_underline_show = 8539;
        public static final int base_VerificationCodeInputView_vciv_et_width = 8540;
        /**
         * basic_AVLoadingIndicatorView takes the last five values, 8541–8545, and 8545 is the
         * highest number in the file.
         */
        public static final int basic_AVLoadingIndicatorView_basic_indicatorColor = 8541;
        public static final int basic_AVLoadingIndicatorView_basic_indicatorName = 8542;
        public static final int basic_AVLoadingIndicatorView_basic_maxHeight = 8543;
        public static final int basic_AVLoadingIndicatorView_basic_maxWidth = 8544;
        public static final int basic_AVLoadingIndicatorView_basic_minHeight = 8545;
    }
    /**
     * Holds 411 values, 5186–5596, at one per line. menu picks up at 5597 and plurals at 5600, so
     * these three holders form a single step-one run of 415 values. 5186 is 31 above the highest
     * id value (5155).
     */
    public static final class layout {
        /**
         * The abc_ names take 29 values, 5186–5214.
         */
        public static final int abc_action_bar_title_item=5186;
        public static final int abc_action_bar_up_container=5187;
        public static final int abc_action_bar_view_list_nav_layout=5188;
        public static final int abc_action_menu_item_layout=5189;
        public static final int abc_action_menu_layout=5190;
        public static final int abc_action_mode_bar=5191;
        public static final int abc_action_mode_close_item_material=5192;
        public static final int abc_activity_chooser_view=5193;
        public static final int abc_activity_chooser_view_list_item=5194;
        public static final int abc_alert_dialog_button_bar_material=5195;
        public static final int abc_alert_dialog_material=5196;
        public static final int abc_alert_dialog_title_material=5197;
        public static final int abc_cascading_menu_item_layout=5198;
        public static final int abc_dialog_title_material=5199;
        public static final int abc_expanded_menu_layout=5200;
        public static final int abc_list_menu_item_checkbox=5201;
        public static final int abc_list_menu_item_icon=5202;
        public static final int abc_list_menu_item_layout=5203;
        public static final int abc_list_menu_item_radio=5204;
        public static final int abc_popup_menu_header_item_layout=5205;
        public static final int abc_popup_menu_item_layout=5206;
        public static final int abc_screen_content_include=5207;
        public static final int abc_screen_simple=5208;
        public static final int abc_screen_simple_overlay_action_mode=5209;
        public static final int abc_screen_toolbar=5210;
        public static final int abc_search_dropdown_item_icons_2line=5211;
        public static final int abc_search_view=5212;
        public static final int abc_select_dialog_material=5213;
        public static final int abc_tooltip=5214;
        /**
         * The app_ names take nine values (5215–5223), followed by 21 base_ names (5224–5244).
         */
        public static final int app_dialog_pad_statistic=5215;
        public static final int app_fragment_me=5216;
        public static final int app_item_main_tab=5217;
        public static final int app_layout_sidebar=5218;
        public static final int app_main_activity=5219;
        public static final int app_popup_window_dev_abnormal=5220;
        public static final int app_popup_window_dev_batch_op=5221;
        public static final int app_popup_window_dev_grid_manage=5222;
        public static final int app_popup_window_dev_list_manage=5223;
        public static final int base_activity_layout=5224;
        public static final int base_activity_layout_a=5225;
        public static final int base_activity_layout_loading=5226;
        public static final int base_activity_list=5227;
        public static final int base_activity_tab_layout=5228;
        public static final int base_dialog =5229;
        public static final int base_dialog_common_custom=5230;
        public static final int base_dialog_common_message=5231;
        public static final int base_dialog_common_message_2=5232;
        public static final int base_dialog_new=5233;
        public static final int base_footer_load_more_gif=5234;
        public static final int base_footer_refresh=5235;
        public static final int base_fragment_editor_list=5236;
        public static final int base_fragment_single_list_pull=5237;
        public static final int base_header_refresh_gif=5238;
        public static final int base_item_load_more=5239;
        public static final int base_layout_loading=5240;
        public static final int base_layout_toolbar=5241;
        public static final int base_layout_toolbar_a=5242;
        public static final int base_layout_toolbar_transparent=5243;
        public static final int base_play_view_float_menu=5244;
        /**
         * The basic_ names take 35 values, 5245–5279.
         */
        public static final int basic_activity_new_layout=5245;
        public static final int basic_activity_not_have_layout=5246;
        public static final int basic_dialog_buy_vip_remind=5247;
        public static final int basic_dialog_common=5248;
        public static final int basic_dialog_common_list=5249;
        public static final int basic_dialog_common_timing=5250;
        public static final int basic_dialog_enter_pad=5251;
        public static final int basic_dialog_gvipup=5252;
        public static final int basic_dialog_loading=5253;
        public static final int basic_dialog_message=5254;
        public static final int basic_dialog_new_common=5255;
        public static final int basic_dialog_permission_request=5256;
        public static final int basic_dialog_receive_red_bean=5257;
        public static final int basic_dialog_remind=5258;
        public static final int basic_dialog_up_client=5259;
        public static final int basic_dialog_valid_code=5260;
        public static final int basic_footer_refresh=5261;
        public static final int basic_item_common_dialog=5262;
        public static final int basic_item_dev_list=5263;
        public static final int basic_item_device_select=5264;
        public static final int basic_item_permission_request=5265;
        public static final int basic_item_receive_red_bean=5266;
        public static final int basic_item_side_group_select=5267;
        public static final int basic_item_video_ad_layout=5268;
        public static final int basic_layout_divider=5269;
        public static final int basic_layout_loading=5270;
        public static final int basic_layout_progress_bar=5271;
        public static final int basic_layout_tab_content=5272;
        public static final int basic_layout_tab_content_transfer=5273;
        public static final int basic_layout_tab_list_item=5274;
        public static final int basic_layout_toolbar=5275;
        public static final int basic_layout_toolbar_base=5276;
        public static final int basic_layout_toolbar_editor=5277;
        public static final int basic_new_layout_toolbar=5278;
        public static final int basic_toast=5279;
        /**
         * The common_ names hold nine values (5280–5288). custom_dialog (5289) and the two
         * default_ names (5290, 5291) follow.
         */
        public static final int common_activity_manage_pad_permission=5280;
        public static final int common_activity_permission_manage_pad_list=5281;
        public static final int common_dialog_maintenance_remind=5282;
        public static final int common_fragment_about_us=5283;
        public static final int common_fragment_contact=5284;
        public static final int common_fragment_settings=5285;
        public static final int common_header_offline_switch=5286;
        public static final int common_item_device_switch=5287;
        public static final int common_item_offline_switch=5288;
        public static final int custom_dialog=5289;
        public static final int default_add_layout=5290;
        public static final int default_close_layout=5291;
        /**
         * The design_ names take fifteen values, 5292–5306.
         */
        public static final int design_bottom_navigation_item=5292;
        public static final int design_bottom_sheet_dialog=5293;
        public static final int design_layout_snackbar=5294;
        public static final int design_layout_snackbar_include=5295;
        public static final int design_layout_tab_icon=5296;
        public static final int design_layout_tab_text=5297;
        public static final int design_menu_item_action_area=5298;
        public static final int design_navigation_item=5299;
        public static final int design_navigation_item_header=5300;
        public static final int design_navigation_item_separator=5301;
        public static final int design_navigation_item_subheader=5302;
        public static final int design_navigation_menu=5303;
        public static final int design_navigation_menu_item=5304;
        public static final int design_text_input_end_icon=5305;
        public static final int design_text_input_start_icon=5306;
        /**
         * The device_ names are the largest group in this holder: 103 values, 5307–5409.
         */
        public static final int device_activity_apk_upload=5307;
        public static final int device_activity_authorization_pad=5308;
        public static final int device_activity_batch_op_select_pads=5309;
        public static final int device_activity_change_pad=5310;
        public static final int device_activity_file_manage=5311;
        public static final int device_activity_group_manage=5312;
        public static final int device_activity_new_pad_info=5313;
        public static final int device_activity_pad_move_group=5314;
        public static final int device_activity_play=5315;
        public static final int device_activity_transfer_pad=5316;
        public static final int device_activity_uploading_list=5317;
        public static final int device_dialog_clipboard=5318;
        public static final int device_dialog_common_select_picture_layout=5319;
        public static final int device_dialog_dev_depth_restart=5320;
        public static final int device_dialog_dev_re_boot=5321;
        public static final int device_dialog_enter_pad=5322;
        public static final int device_dialog_layout_dev_list=5323;
        public static final int device_dialog_list=5324;
        public static final int device_dialog_modify_name=5325;
        public static final int device_dialog_pad_manage=5326;
        public static final int device_dialog_replace_pad=5327;
        public static final int device_dialog_root=5328;
        public static final int device_dialog_screen_share=5329;
        public static final int device_dialog_switch_line=5330;
        public static final int device_dialog_update_app_remind=5331;
        public static final int device_fragment_file_guide=5332;
        public static final int device_fragment_pad=5333;
        public static final int device_fragment_pad_grid_list=5334;
        public static final int device_fragment_pad_list=5335;
        public static final int device_fragment_play_sw=5336;
        public static final int device_fragment_select_pad_list=5337;
        public static final int device_fragment_upload_apk=5338;
        /**
         * The numbered device_item_ names run from 5339 to 5348: the _2_ names at 5339–5342, the
         * _3_ names at 5343–5346 and the _4_ names at 5347–5348. The digit belongs to the name and
         * is not derived from the value.
         */
        public static final int device_item_2_layout_pad_detail=5339;
        public static final int device_item_2_layout_pad_invalid=5340;
        public static final int device_item_2_layout_pad_notice=5341;
        public static final int device_item_2_pad=5342;
        public static final int device_item_3_layout_pad_detail=5343;
        public static final int device_item_3_layout_pad_invalid=5344;
        public static final int device_item_3_layout_pad_notice=5345;
        public static final int device_item_3_pad=5346;
        public static final int device_item_4_layout_pad_invalid=5347;
        public static final int device_item_4_pad=5348;
        public static final int device_item_add_pad=5349;
        public static final int device_item_brand_model=5350;
        public static final int device_item_choice_os=5351;
        public static final int device_item_clip_data=5352;
        public static final int device_item_deivce_tab=5353;
        public static final int device_item_device_list=5354;
        public static final int device_item_file_name=5355;
        public static final int device_item_group_list=5356;
        public static final int device_item_group_select=5357;
        public static final int device_item_group_tab=5358;
        public static final int device_item_manage_grid=5359;
        public static final int device_item_pad_line=5360;
        public static final int device_item_pad_select=5361;
        public static final int device_item_renewal_condition=5362;
        public static final int device_item_string=5363;
        public static final int device_item_switch_dialog_list=5364;
        public static final int device_item_switch_line=5365;
        public static final int device_item_up_history_child=5366;
        public static final int device_item_update_app_remind=5367;
        public static final int device_item_upload_apk_child=5368;
        public static final int device_item_upload_apk_group=5369;
        public static final int device_item_upload_tab=5370;
        public static final int device_item_uploading_child=5371;
        public static final int device_layout_device_bottom_bar=5372;
        public static final int device_layout_device_menu=5373;
        public static final int device_layout_device_top_menu=5374;
        public static final int device_layout_float_menu_ios_horizontal=5375;
        public static final int device_layout_free_device=5376;
        public static final int device_layout_keyboard=5377;
        public static final int device_layout_manage=5378;
        public static final int device_layout_no_device=5379;
        public static final int device_layout_pad_detail=5380;
        public static final int device_layout_pad_invalid=5381;
        public static final int device_layout_pad_list_bottom_item=5382;
        public static final int device_layout_pad_list_item=5383;
        public static final int device_layout_pad_move_group=5384;
        public static final int device_layout_pad_notice=5385;
        public static final int device_layout_pad_startup=5386;
        public static final int device_layout_play_float_menu_dxva_horizontal=5387;
        public static final int device_layout_popup_window=5388;
        public static final int device_layout_professional_more=5389;
        public static final int device_layout_screen_ad=5390;
        public static final int device_layout_transfer_input=5391;
        public static final int device_layout_transfer_sms=5392;
        public static final int device_layout_transfer_success=5393;
        public static final int device_layout_upload_apk_child=5394;
        public static final int device_layout_uploading_child=5395;
        public static final int device_pad_line_dialog=5396;
        public static final int device_play_dialog_loading=5397;
        public static final int device_play_float_menu_dxva_horizontal=5398;
        public static final int device_play_float_menu_dxva_vertical=5399;
        public static final int device_play_float_menu_ios_horizontal=5400;
        public static final int device_play_float_menu_ios_vertical=5401;
        public static final int device_play_float_menu_more_horizontal=5402;
        public static final int device_play_float_menu_more_vertical=5403;
        public static final int device_play_padlist_layout=5404;
        public static final int device_play_view_advertise=5405;
        public static final int device_play_view_drop_by_idle=5406;
        public static final int device_player_rv_list=5407;
        public static final int device_popu_brand_model_spinner=5408;
        public static final int device_view_play_quick=5409;
        /**
         * The dialog_ names take five values (5410–5414), then item_simple_select (5415) and the
         * two layout_ names (5416, 5417).
         */
        public static final int dialog_cascade=5410;
        public static final int dialog_client_download=5411;
        public static final int dialog_common_toast=5412;
        public static final int dialog_ver_download=5413;
        public static final int dialog_ver_downloading=5414;
        public static final int item_simple_select=5415;
        public static final int layout_basepickerview=5416;
        public static final int layout_menu_selectable_item=5417;
        /**
         * The material_ names take fourteen values, 5418–5431, and the two message_ names follow
         * at 5432 and 5433.
         */
        public static final int material_chip_input_combo=5418;
        public static final int material_clock_display=5419;
        public static final int material_clock_display_divider=5420;
        public static final int material_clock_period_toggle=5421;
        public static final int material_clock_period_toggle_land=5422;
        public static final int material_clockface_textview=5423;
        public static final int material_clockface_view=5424;
        public static final int material_radial_view_group=5425;
        public static final int material_textinput_timepicker=5426;
        public static final int material_time_chip=5427;
        public static final int material_time_input=5428;
        public static final int material_timepicker=5429;
        public static final int material_timepicker_dialog=5430;
        public static final int material_timepicker_textinput_display=5431;
        public static final int message_activity_message_list=5432;
        public static final int message_item_message=5433;
        /**
         * The mtrl_ names take 29 values, 5434–5462.
         */
        public static final int mtrl_alert_dialog=5434;
        public static final int mtrl_alert_dialog_actions=5435;
        public static final int mtrl_alert_dialog_title=5436;
        public static final int mtrl_alert_select_dialog_item=5437;
        public static final int mtrl_alert_select_dialog_multichoice=5438;
        public static final int mtrl_alert_select_dialog_singlechoice=5439;
        public static final int mtrl_calendar_day=5440;
        public static final int mtrl_calendar_day_of_week=5441;
        public static final int mtrl_calendar_days_of_week=5442;
        public static final int mtrl_calendar_horizontal=5443;
        public static final int mtrl_calendar_month=5444;
        public static final int mtrl_calendar_month_labeled=5445;
        public static final int mtrl_calendar_month_navigation=5446;
        public static final int mtrl_calendar_months=5447;
        public static final int mtrl_calendar_vertical=5448;
        public static final int mtrl_calendar_year=5449;
        public static final int mtrl_layout_snackbar=5450;
        public static final int mtrl_layout_snackbar_include=5451;
        public static final int mtrl_navigation_rail_item=5452;
        public static final int mtrl_picker_actions=5453;
        public static final int mtrl_picker_dialog=5454;
        public static final int mtrl_picker_fullscreen=5455;
        public static final int mtrl_picker_header_dialog=5456;
        public static final int mtrl_picker_header_fullscreen=5457;
        public static final int mtrl_picker_header_selection_text=5458;
        public static final int mtrl_picker_header_title_text=5459;
        public static final int mtrl_picker_header_toggle=5460;
        public static final int mtrl_picker_text_input_date=5461;
        public static final int mtrl_picker_text_input_date_range=5462;
        /**
         * The notification_ names take twelve values (5463–5474). The six photo_ names follow at
         * 5475–5480, then pop_simple_list at 5481.
         */
        public static final int notification_action=5463;
        public static final int notification_action_tombstone=5464;
        public static final int notification_media_action=5465;
        public static final int notification_media_cancel_action=5466;
        public static final int notification_template_big_media=5467;
        public static final int notification_template_big_media_narrow=5468;
        public static final int notification_template_custom_big=5469;
        public static final int notification_template_icon_group=5470;
        public static final int notification_template_lines=5471;
        public static final int notification_template_media=5472;
        public static final int notification_template_part_chronometer=5473;
        public static final int notification_template_part_time=5474;
        public static final int photo_dialog_picture=5475;
        public static final int photo_fragment_all_layout=5476;
        public static final int photo_fragment_gallery_layout=5477;
        public static final int photo_item_albumfoler=5478;
        public static final int photo_item_simple_list=5479;
        public static final int photo_layout_divider_biz=5480;
        public static final int pop_simple_list=5481;
        /**
         * The ps_ names take 21 values, 5482–5502.
         */
        public static final int ps_activity_container=5482;
        public static final int ps_album_folder_item=5483;
        public static final int ps_alert_dialog=5484;
        public static final int ps_bottom_nav_bar=5485;
        public static final int ps_common_dialog=5486;
        public static final int ps_complete_selected_layout=5487;
        public static final int ps_dialog_camera_selected=5488;
        public static final int ps_empty=5489;
        public static final int ps_fragment_preview=5490;
        public static final int ps_fragment_selector=5491;
        public static final int ps_item_grid_audio=5492;
        public static final int ps_item_grid_camera=5493;
        public static final int ps_item_grid_image=5494;
        public static final int ps_item_grid_video=5495;
        public static final int ps_preview_audio=5496;
        public static final int ps_preview_gallery_item=5497;
        public static final int ps_preview_image=5498;
        public static final int ps_preview_video=5499;
        public static final int ps_remind_dialog=5500;
        public static final int ps_title_bar=5501;
        public static final int ps_window_folder=5502;
        /**
         * The three select_dialog_ names (5503–5505) and support_simple_spinner_dropdown_item
         * (5506) precede ten test_ names (5507–5516) and five text_view_ names (5517–5521).
         */
        public static final int select_dialog_item_material=5503;
        public static final int select_dialog_multichoice_material=5504;
        public static final int select_dialog_singlechoice_material=5505;
        public static final int support_simple_spinner_dropdown_item=5506;
        public static final int test_action_chip=5507;
        public static final int test_chip_zero_corner_radius=5508;
        public static final int test_design_checkbox=5509;
        public static final int test_design_radiobutton=5510;
        public static final int test_navigation_bar_item_layout=5511;
        public static final int test_reflow_chipgroup=5512;
        public static final int test_toolbar=5513;
        public static final int test_toolbar_custom_background=5514;
        public static final int test_toolbar_elevation=5515;
        public static final int test_toolbar_surface=5516;
        public static final int text_view_with_line_height_from_appearance=5517;
        public static final int text_view_with_line_height_from_layout=5518;
        public static final int text_view_with_line_height_from_style=5519;
        public static final int text_view_with_theme_line_height=5520;
        public static final int text_view_without_line_height=5521;
        /**
         * The transaction_ names take 41 values, 5522–5562.
         */
        public static final int transaction_activity_active_log_list=5522;
        public static final int transaction_activity_dev_renew=5523;
        public static final int transaction_activity_message_list=5524;
        public static final int transaction_activity_order_list=5525;
        public static final int transaction_activity_order_pad_assignment=5526;
        public static final int transaction_activity_pay_result=5527;
        public static final int transaction_activity_purchase=5528;
        public static final int transaction_dialog_layout_pay_selection=5529;
        public static final int transaction_dialog_purchase_new_num=5530;
        public static final int transaction_dialog_timing=5531;
        public static final int transaction_fragment_activation_pad_add=5532;
        public static final int transaction_fragment_activation_pad_continue=5533;
        public static final int transaction_fragment_authorization_pad_add=5534;
        public static final int transaction_fragment_guide_activation=5535;
        public static final int transaction_fragment_select_activation_pad=5536;
        public static final int transaction_fragmnet_select_purchase_pad=5537;
        public static final int transaction_item_active_log_list=5538;
        public static final int transaction_item_ad_banner_list=5539;
        public static final int transaction_item_authorization_manage=5540;
        public static final int transaction_item_group_select=5541;
        public static final int transaction_item_list_device_select=5542;
        public static final int transaction_item_order_list_new_process=5543;
        public static final int transaction_item_pad_assignment=5544;
        public static final int transaction_item_pad_select=5545;
        public static final int transaction_item_pay_selection=5546;
        public static final int transaction_item_privilege=5547;
        public static final int transaction_item_renew_pad=5548;
        public static final int transaction_item_renew_tab=5549;
        public static final int transaction_item_segment_price=5550;
        public static final int transaction_item_set_menu=5551;
        public static final int transaction_item_transfer_record=5552;
        public static final int transaction_item_transfer_record_head=5553;
        public static final int transaction_item_upgrade_expend_time_set_menu=5554;
        public static final int transaction_item_upgrade_set_menu=5555;
        public static final int transaction_layout_active_list_empty=5556;
        public static final int transaction_layout_dialog_title=5557;
        public static final int transaction_layout_message_list_empty=5558;
        public static final int transaction_layout_order_list_empty=5559;
        public static final int transaction_layout_purchase_record_success=5560;
        public static final int transaction_layout_tab_item=5561;
        public static final int transaction_layout_tab_item_only_ios=5562;
        /**
         * The ucrop_ names take nine values (5563–5571), and the 22 user_ names follow at
         * 5572–5593.
         */
        public static final int ucrop_activity_multiple=5563;
        public static final int ucrop_activity_photobox=5564;
        public static final int ucrop_aspect_ratio=5565;
        public static final int ucrop_controls=5566;
        public static final int ucrop_fragment_photobox=5567;
        public static final int ucrop_gallery_adapter_item=5568;
        public static final int ucrop_layout_rotate_wheel=5569;
        public static final int ucrop_layout_scale_wheel=5570;
        public static final int ucrop_view=5571;
        public static final int user_activity_login=5572;
        public static final int user_activity_login_device_manager=5573;
        public static final int user_activity_one_login_loading=5574;
        public static final int user_activity_set_password=5575;
        public static final int user_activity_syn_login=5576;
        public static final int user_dialog_del_login_machine=5577;
        public static final int user_fragment_bind_phone=5578;
        public static final int user_fragment_change_password=5579;
        public static final int user_fragment_login_new_user=5580;
        public static final int user_fragment_logout=5581;
        public static final int user_fragment_modify=5582;
        public static final int user_fragment_modify_nickname=5583;
        public static final int user_fragment_personal_data=5584;
        public static final int user_fragment_personal_info=5585;
        public static final int user_fragment_register=5586;
        public static final int user_fragment_restore_password=5587;
        public static final int user_item_login_machine=5588;
        public static final int user_item_switch=5589;
        public static final int user_item_username_drop_down=5590;
        public static final int user_layout_new_machine_login_verify=5591;
        public static final int user_layout_other_login=5592;
        public static final int user_layout_other_title=5593;
        /**
         * webview_fragment_web_refresh (5594) and the two xrefreshview_ names (5595, 5596) end the
         * holder.
         */
        public static final int webview_fragment_web_refresh=5594;
        public static final int xrefreshview_footer=5595;
        public static final int xrefreshview_header=5596;
    }

    /**
     * Holds three values, 5597–5599, which continue straight on from layout's last value, 5596.
     */
    public static final class menu {
        public static final int example_menu=5597;
        public static final int example_menu2=5598;
        public static final int ucrop_menu_activity=5599;
    }

    /**
     * Holds one value, 5600, one above menu's last.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description=5600;
    }
    /**
     * Holds 782 values written two ways: in hex from 0x1116 (4374) to 0x131e (4894), then in
     * decimal from 4895 to 5155. Since 0x131e is 1×4096 + 3×256 + 1×16 + 14 = 4894, the first
     * decimal line continues the same step-one run. The change of base and of indentation alters
     * none of the values.
     */
    public static final class id {
    /**
     * 0x1116 = 4096 + 256 + 16 + 6 = 4374. This is the lowest value in this holder and 1406 above
     * drawable's highest (2968).
     */
    public static final int percent = 0x1116;
    public static final int phone_number_pager = 0x1117;
    public static final int photo_album_tv = 0x1118;
    public static final int photo_tv = 0x1119;
    public static final int pin = 0x111a;
    public static final int play_container = 0x111b;
    public static final int position = 0x111c;
    public static final int postLayout = 0x111d;
    public static final int pressure_permission_item = 0x111e;
    public static final int preview_image = 0x111f;
    public static final int professional_back = 0x1120;
    public static final int professional_change = 0x1121;
    public static final int professional_home = 0x1122;
    public static final int professional_more_bg_view = 0x1123;
    public static final int professional_next = 0x1124;
    public static final int professional_prev = 0x1125;
    public static final int progress = 0x1126;
    public static final int progressBar = 0x1127;
    public static final int progress_circular = 0x1128;
    public static final int progress_horizontal = 0x1129;
    public static final int progressbar = 0x112a;
    /**
     * The ps_ names take sixteen values, from 0x112b (4395) to 0x113a (4410).
     */
    public static final int ps_complete_select = 0x112b;
    public static final int ps_iv_arrow = 0x112c;
    public static final int ps_iv_delete = 0x112d;
    public static final int ps_iv_left_back = 0x112e;
    public static final int ps_rl_album_bg = 0x112f;
    public static final int ps_rl_album_click = 0x1130;
    public static final int ps_tv_cancel = 0x1131;
    public static final int ps_tv_complete = 0x1132;
    public static final int ps_tv_editor = 0x1133;
    public static final int ps_tv_photo = 0x1134;
    public static final int ps_tv_preview = 0x1135;
    public static final int ps_tv_select_num = 0x1136;
    public static final int ps_tv_selected = 0x1137;
    public static final int ps_tv_selected_word = 0x1138;
    public static final int ps_tv_title = 0x1139;
    public static final int ps_tv_video = 0x113a;
    public static final int pwd_ll = 0x113b;
    public static final int qq = 0x113c;
    public static final int quality_bg_view = 0x113d;
    public static final int radio = 0x113e;
    public static final int rcv_install_app = 0x113f;
    public static final int rcv_need_update_app = 0x1140;
    public static final int rcv_pad_list = 0x1141;
    public static final int rcv_tab_list = 0x1142;
    public static final int record_number_ll = 0x1143;
    public static final int record_number_tv = 0x1144;
    public static final int record_web_url_tv = 0x1145;
    public static final int rect = 0x1146;
    public static final int rectangles = 0x1147;
    public static final int recycler = 0x1148;
    public static final int recycler_gallery = 0x1149;
    public static final int recycler_view = 0x114a;
    public static final int recycler_view_device_list = 0x114b;
    public static final int recycler_view_pay_selection = 0x114c;
    public static final int recycler_view_set_menus = 0x114d;
    public static final int red_bean_icon = 0x114e;
    public static final int red_bean_list = 0x114f;
    public static final int register = 0x1150;
    public static final int register_layout = 0x1151;
    public static final int register_login = 0x1152;
    public static final int renew_placeholder = 0x1153;
    public static final int repeat = 0x1154;
    public static final int restore_password = 0x1155;
    public static final int result_btn = 0x1156;
    public static final int reverseSawtooth = 0x1157;
    public static final int right = 0x1158;
    public static final int rightBottom = 0x1159;
    public static final int rightToLeft = 0x115a;
    public static final int rightTop = 0x115b;
    public static final int right_bar = 0x115c;
    public static final int right_icon = 0x115d;
    public static final int right_side = 0x115e;
    public static final int right_text = 0x115f;
    public static final int right_view = 0x1160;
    /**
     * The rl-prefixed names run from rl at 0x1161 (4449) through rl_up_down_show at 0x11aa (4522),
     * 74 values. In hex the last digit steps through 0–f before the next digit rises, so 0x1169 is
     * followed by 0x116a.
     */
    public static final int rl = 0x1161;
    public static final int rl_agreement = 0x1162;
    public static final int rl_android = 0x1163;
    public static final int rl_bottom_bar = 0x1164;
    public static final int rl_btn_android_id = 0x1165;
    public static final int rl_btn_imei = 0x1166;
    public static final int rl_btn_index_code = 0x1167;
    public static final int rl_btn_phone_brand = 0x1168;
    public static final int rl_btn_phone_model = 0x1169;
    public static final int rl_btn_wifi_mac = 0x116a;
    public static final int rl_content = 0x116b;
    public static final int rl_control_mode = 0x116c;
    public static final int rl_cursor = 0x116d;
    public static final int rl_dev_all = 0x116e;
    public static final int rl_dev_disable = 0x116f;
    public static final int rl_dev_expire = 0x1170;
    public static final int rl_dev_fault = 0x1171;
    public static final int rl_dev_maintain = 0x1172;
    public static final int rl_dev_renew = 0x1173;
    public static final int rl_dev_screenshot_definition = 0x1174;
    public static final int rl_device_container = 0x1175;
    public static final int rl_device_list = 0x1176;
    public static final int rl_dialog_container = 0x1177;
    public static final int rl_events = 0x1178;
    public static final int rl_group = 0x1179;
    public static final int rl_group_list = 0x117a;
    public static final int rl_hint_content = 0x117b;
    public static final int rl_ios = 0x117c;
    public static final int rl_ios_agreement = 0x117d;
    public static final int rl_item_activation_order = 0x117e;
    public static final int rl_item_buy = 0x117f;
    public static final int rl_item_uploading = 0x1180;
    public static final int rl_item_wallet = 0x1181;
    public static final int rl_lately_file = 0x1182;
    public static final int rl_left_view = 0x1183;
    public static final int rl_list_empty = 0x1184;
    public static final int rl_load_empty = 0x1185;
    public static final int rl_locality_file = 0x1186;
    public static final int rl_menu_item = 0x1187;
    public static final int rl_menus_more = 0x1188;
    public static final int rl_message = 0x1189;
    public static final int rl_module_horizontal = 0x118a;
    public static final int rl_net_horizontal = 0x118b;
    public static final int rl_net_switch_tip = 0x118c;
    public static final int rl_no_wifi_tip = 0x118d;
    public static final int rl_notice = 0x118e;
    public static final int rl_offline_switch = 0x118f;
    public static final int rl_opt_group = 0x1190;
    public static final int rl_pad = 0x1191;
    public static final int rl_pad_dis_fail = 0x1192;
    public static final int rl_pad_empty = 0x1193;
    public static final int rl_pad_filler = 0x1194;
    public static final int rl_pad_line = 0x1195;
    public static final int rl_pad_line_list = 0x1196;
    public static final int rl_pad_manage = 0x1197;
    /**
     * rl_pad_stat_1 (0x1198 = 4504) and tv_pad_stat_1 (4920) share the ending but are 416 apart.
     * Each of the four numbered names under each prefix is its own field.
     */
    public static final int rl_pad_stat_1 = 0x1198;
    public static final int rl_pad_stat_2 = 0x1199;
    public static final int rl_pad_stat_3 = 0x119a;
    public static final int rl_pad_stat_4 = 0x119b;
    public static final int rl_pad_title = 0x119c;
    public static final int rl_pay_agreement = 0x119d;
    public static final int rl_purchase_tip = 0x119e;
    public static final int rl_right = 0x119f;
    public static final int rl_right_view = 0x11a0;
    public static final int rl_screen_ad_close = 0x11a1;
    public static final int rl_screen_ad_enter = 0x11a2;
    public static final int rl_select = 0x11a3;
    public static final int rl_tab_layout = 0x11a4;
    public static final int rl_tips = 0x11a5;
    public static final int rl_title = 0x11a6;
    public static final int rl_title_bar = 0x11a7;
    public static final int rl_to_events = 0x11a8;
    public static final int rl_transfer_input = 0x11a9;
    public static final int rl_up_down_show = 0x11aa;
    public static final int rlt_pad = 0x11ab;
    public static final int rlv_device_list = 0x11ac;
    public static final int rootView = 0x11ad;
    public static final int rootViewBg = 0x11ae;
    public static final int rotate_scroll_wheel = 0x11af;
    public static final int round = 0x11b0;
    public static final int round_group = 0x11b1;
    public static final int rounded = 0x11b2;
    public static final int row_index_key = 0x11b3;
    /**
     * The rv_ names take fifteen values, from 0x11b4 (4532) to 0x11c2 (4546).
     */
    public static final int rv_ad = 0x11b4;
    public static final int rv_area = 0x11b5;
    public static final int rv_device_group = 0x11b6;
    public static final int rv_device_tab_page = 0x11b7;
    public static final int rv_dialog_list = 0x11b8;
    public static final int rv_file_manage_list = 0x11b9;
    public static final int rv_group_tab_page = 0x11ba;
    public static final int rv_list = 0x11bb;
    public static final int rv_os = 0x11bc;
    public static final int rv_pad_list = 0x11bd;
    public static final int rv_permission_list = 0x11be;
    public static final int rv_segment_price = 0x11bf;
    public static final int rv_switch_line = 0x11c0;
    public static final int rv_title_column = 0x11c1;
    public static final int rv_uploading_child = 0x11c2;
    public static final int save_non_transition_alpha = 0x11c3;
    public static final int save_overlay_view = 0x11c4;
    public static final int sawtooth = 0x11c5;
    public static final int scale = 0x11c6;
    public static final int scale_scroll_wheel = 0x11c7;
    public static final int screen = 0x11c8;
    public static final int screen_shot_iv = 0x11c9;
    public static final int scroll = 0x11ca;
    public static final int scrollIndicatorDown = 0x11cb;
    public static final int scrollIndicatorUp = 0x11cc;
    public static final int scrollView = 0x11cd;
    public static final int scrollable = 0x11ce;
    public static final int sd_file_icon = 0x11cf;
    public static final int sdv_activity_enter = 0x11d0;
    public static final int sdv_ad = 0x11d1;
    public static final int sdv_load_gif_view = 0x11d2;
    public static final int sdv_splash_image = 0x11d3;
    public static final int sdv_user_icon = 0x11d4;
    /**
     * The search_ names take ten values, from 0x11d5 (4565) to 0x11de (4574).
     */
    public static final int search_badge = 0x11d5;
    public static final int search_bar = 0x11d6;
    public static final int search_button = 0x11d7;
    public static final int search_close_btn = 0x11d8;
    public static final int search_edit_frame = 0x11d9;
    public static final int search_go_btn = 0x11da;
    public static final int search_mag_icon = 0x11db;
    public static final int search_plate = 0x11dc;
    public static final int search_src_text = 0x11dd;
    public static final int search_voice_btn = 0x11de;
    public static final int second_title_content = 0x11df;
    public static final int select_click_area = 0x11e0;
    public static final int select_dialog_listview = 0x11e1;
    public static final int select_option_text = 0x11e2;
    public static final int selected = 0x11e3;
    public static final int selection_type = 0x11e4;
    public static final int shortcut = 0x11e5;
    public static final int showCustom = 0x11e6;
    public static final int showHome = 0x11e7;
    public static final int showTitle = 0x11e8;
    public static final int sin = 0x11e9;
    public static final int sl_parent_view = 0x11ea;
    public static final int slide = 0x11eb;
    public static final int sm_layout = 0x11ec;
    public static final int smooth = 0x11ed;
    public static final int snackbar_action = 0x11ee;
    public static final int snackbar_text = 0x11ef;
    public static final int snap = 0x11f0;
    public static final int spacer = 0x11f1;
    public static final int special_effects_controller_view_tag = 0x11f2;
    public static final int spinner_build_type = 0x11f3;
    public static final int spline = 0x11f4;
    public static final int split_action_bar = 0x11f5;
    public static final int spread = 0x11f6;
    public static final int spread_inside = 0x11f7;
    public static final int square = 0x11f8;
    public static final int src_atop = 0x11f9;
    public static final int src_in = 0x11fa;
    public static final int src_over = 0x11fb;
    public static final int standard = 0x11fc;
    public static final int start = 0x11fd;
    public static final int startHorizontal = 0x11fe;
    public static final int startToEnd = 0x11ff;
    public static final int startVertical = 0x1200;
    public static final int state_aspect_ratio = 0x1201;
    public static final int state_rotate = 0x1202;
    public static final int state_scale = 0x1203;
    public static final int staticLayout = 0x1204;
    public static final int staticPostLayout = 0x1205;
    public static final int status_bar_latest_event_content = 0x1206;
    public static final int step_map_permission_item = 0x1207;
    public static final int stop = 0x1208;
    public static final int stretch = 0x1209;
    public static final int stretching = 0x120a;
    public static final int submenuarrow = 0x120b;
    public static final int submit_area = 0x120c;
    public static final int support_container = 0x120d;
    public static final int surface_camera = 0x120e;
    public static final int sv_content = 0x120f;
    public static final int sv_right_menu = 0x1210;
    /**
     * The switch_ names take six values, from 0x1211 (4625) to 0x1216 (4630).
     */
    public static final int switch_fully_screen_setting = 0x1211;
    public static final int switch_network_setting = 0x1212;
    public static final int switch_offline_message = 0x1213;
    public static final int switch_pad_tips = 0x1214;
    public static final int switch_virtual_key_setting = 0x1215;
    public static final int switch_voice_setting = 0x1216;
    public static final int tabMode = 0x1217;
    public static final int tab_apk = 0x1218;
    public static final int tab_background = 0x1219;
    public static final int tab_layout = 0x121a;
    public static final int tab_normal_file = 0x121b;
    public static final int tab_underline = 0x121c;
    public static final int tab_underline_vip = 0x121d;
    public static final int tag = 0x121e;
    /**
     * The tag_ names take thirteen values, from 0x121f (4639) to 0x122b (4651).
     */
    public static final int tag_accessibility_actions = 0x121f;
    public static final int tag_accessibility_clickable_spans = 0x1220;
    public static final int tag_accessibility_heading = 0x1221;
    public static final int tag_accessibility_pane_title = 0x1222;
    public static final int tag_on_apply_window_listener = 0x1223;
    public static final int tag_on_receive_content_listener = 0x1224;
    public static final int tag_on_receive_content_mime_types = 0x1225;
    public static final int tag_screen_reader_focusable = 0x1226;
    public static final int tag_state_description = 0x1227;
    public static final int tag_transition_group = 0x1228;
    public static final int tag_unhandled_key_event_manager = 0x1229;
    public static final int tag_unhandled_key_listeners = 0x122a;
    public static final int tag_window_insets_animation_callback = 0x122b;
    public static final int temp = 0x122c;
    public static final int temperature_permission_item = 0x122d;
    public static final int test_checkbox_android_button_tint = 0x122e;
    public static final int test_checkbox_app_button_tint = 0x122f;
    public static final int test_radiobutton_android_button_tint = 0x1230;
    public static final int test_radiobutton_app_button_tint = 0x1231;
    public static final int text = 0x1232;
    public static final int text2 = 0x1233;
    public static final int textPassword = 0x1234;
    public static final int textSpacerNoButtons = 0x1235;
    public static final int textSpacerNoTitle = 0x1236;
    public static final int textView_advertise = 0x1237;
    public static final int text_hint = 0x1238;
    public static final int text_input_end_icon = 0x1239;
    public static final int text_input_error_icon = 0x123a;
    public static final int text_input_start_icon = 0x123b;
    public static final int text_view_crop = 0x123c;
    public static final int text_view_rotate = 0x123d;
    public static final int text_view_scale = 0x123e;
    /**
     * The textinput_ names take six values, from 0x123f (4671) to 0x1244 (4676).
     */
    public static final int textinput_counter = 0x123f;
    public static final int textinput_error = 0x1240;
    public static final int textinput_helper_text = 0x1241;
    public static final int textinput_placeholder = 0x1242;
    public static final int textinput_prefix_text = 0x1243;
    public static final int textinput_suffix_text = 0x1244;
    public static final int textview = 0x1245;
    public static final int time = 0x1246;
    public static final int timepicker = 0x1247;
    public static final int tips = 0x1248;
    public static final int title = 0x1249;
    public static final int titleDividerNoCustom = 0x124a;
    public static final int title_bar = 0x124b;
    public static final int title_bar_line = 0x124c;
    public static final int title_content = 0x124d;
    public static final int title_template = 0x124e;
    public static final int toolbar = 0x124f;
    public static final int toolbar_title = 0x1250;
    public static final int top = 0x1251;
    public static final int topPanel = 0x1252;
    public static final int top_bar = 0x1253;
    public static final int top_bg = 0x1254;
    public static final int top_dot_1 = 0x1255;
    public static final int top_dot_2 = 0x1256;
    public static final int top_line = 0x1257;
    public static final int top_pager = 0x1258;
    public static final int top_status_bar = 0x1259;
    public static final int top_text_1 = 0x125a;
    public static final int top_text_2 = 0x125b;
    public static final int top_text_3 = 0x125c;
    public static final int touch_outside = 0x125d;
    public static final int transition_current_scene = 0x125e;
    public static final int transition_layout_save = 0x125f;
    public static final int transition_position = 0x1260;
    public static final int transition_scene_layoutid_cache = 0x1261;
    public static final int transition_transform = 0x1262;
    public static final int triangle = 0x1263;
    /**
     * tv (0x1264 = 4708) begins the tv-prefixed names. The camel-case tv names fill 0x1264 through
     * tvYuan at 0x1283 (4739), 32 values, and the underscore tv_ names start at 0x1284 (4740).
     */
    public static final int tv = 0x1264;
    public static final int tvActualPaid = 0x1265;
    public static final int tvBadge = 0x1266;
    public static final int tvCamera = 0x1267;
    public static final int tvCheck = 0x1268;
    public static final int tvChoiceOsTitle = 0x1269;
    public static final int tvDevTime = 0x126a;
    public static final int tvMobileName = 0x126b;
    public static final int tvMobileTitle = 0x126c;
    public static final int tvOrderNo = 0x126d;
    public static final int tvOrderPrice = 0x126e;
    public static final int tvOrderPriceTitle = 0x126f;
    public static final int tvOrgPriceYuan = 0x1270;
    public static final int tvOriginal = 0x1271;
    public static final int tvPayButton = 0x1272;
    public static final int tvPayStatus = 0x1273;
    public static final int tvPayWay = 0x1274;
    public static final int tvPayWayTitle = 0x1275;
    public static final int tvPreferential = 0x1276;
    public static final int tvPreferentialTip = 0x1277;
    public static final int tvPrice = 0x1278;
    public static final int tvPriceActual = 0x1279;
    public static final int tvPriceDesc = 0x127a;
    public static final int tvPricePerDay = 0x127b;
    public static final int tvPriceTitle = 0x127c;
    public static final int tvPrivilegeDesc = 0x127d;
    public static final int tvPurchaseType = 0x127e;
    public static final int tvSealMenuDes = 0x127f;
    public static final int tvSealMenuName = 0x1280;
    public static final int tvSetMenu = 0x1281;
    public static final int tvTitle = 0x1282;
    public static final int tvYuan = 0x1283;
    /**
     * The tv_ names run 319 values, from tv_about at 0x1284 (4740) to tv_workflowId_value at 5058.
     * They cross the switch from hex to decimal at 4894/4895 without a break.
     */
    public static final int tv_about = 0x1284;
    public static final int tv_active_code = 0x1285;
    public static final int tv_active_time = 0x1286;
    public static final int tv_active_type = 0x1287;
    public static final int tv_add = 0x1288;
    public static final int tv_add_activation_code = 0x1289;
    public static final int tv_add_group = 0x128a;
    public static final int tv_agree_to_terms = 0x128b;
    public static final int tv_agreement = 0x128c;
    public static final int tv_all_clear = 0x128d;
    public static final int tv_all_select = 0x128e;
    public static final int tv_allow_permission = 0x128f;
    public static final int tv_android_activate = 0x1290;
    public static final int tv_android_id = 0x1291;
    public static final int tv_android_id_hint = 0x1292;
    public static final int tv_android_new = 0x1293;
    public static final int tv_android_renew = 0x1294;
    public static final int tv_audio_name = 0x1295;
    public static final int tv_auth = 0x1296;
    public static final int tv_authorization_account = 0x1297;
    public static final int tv_authorization_code = 0x1298;
    public static final int tv_authorization_code_hint = 0x1299;
    public static final int tv_authorization_expire = 0x129a;
    public static final int tv_authorization_permission = 0x129b;
    public static final int tv_authorization_phone = 0x129c;
    public static final int tv_authorization_state = 0x129d;
    public static final int tv_brand_model_name = 0x129e;
    public static final int tv_camera = 0x129f;
    public static final int tv_cancel = 0x12a0;
    public static final int tv_cancle_info = 0x12a1;
    public static final int tv_check_hint = 0x12a2;
    public static final int tv_clean = 0x12a3;
    public static final int tv_clear = 0x12a4;
    public static final int tv_clipboard = 0x12a5;
    public static final int tv_clipboard_horizontal = 0x12a6;
    public static final int tv_clipboard_size = 0x12a7;
    public static final int tv_clipboard_vertical = 0x12a8;
    public static final int tv_close_screen_share = 0x12a9;
    public static final int tv_close_update_app = 0x12aa;
    public static final int tv_confirm_auth = 0x12ab;
    public static final int tv_contact_content = 0x12ac;
    public static final int tv_content = 0x12ad;
    public static final int tv_control_mode = 0x12ae;
    public static final int tv_control_pad = 0x12af;
    public static final int tv_copy = 0x12b0;
    public static final int tv_count = 0x12b1;
    public static final int tv_count_down = 0x12b2;
    public static final int tv_current_area = 0x12b3;
    public static final int tv_current_data_time = 0x12b4;
    public static final int tv_current_os = 0x12b5;
    public static final int tv_current_pad_name = 0x12b6;
    public static final int tv_current_time = 0x12b7;
    public static final int tv_custom_service_tip = 0x12b8;
    public static final int tv_customer_service_qq = 0x12b9;
    public static final int tv_data_empty = 0x12ba;
    public static final int tv_default_hint = 0x12bb;
    public static final int tv_delete = 0x12bc;
    public static final int tv_dev_all = 0x12bd;
    public static final int tv_dev_disable = 0x12be;
    public static final int tv_dev_expire = 0x12bf;
    public static final int tv_dev_fault = 0x12c0;
    public static final int tv_dev_grid_2 = 0x12c1;
    public static final int tv_dev_grid_3 = 0x12c2;
    public static final int tv_dev_grid_4 = 0x12c3;
    public static final int tv_dev_group_manage = 0x12c4;
    public static final int tv_dev_list_mode = 0x12c5;
    public static final int tv_dev_maintain = 0x12c6;
    public static final int tv_dev_renew = 0x12c7;
    public static final int tv_dev_screenshot_definition = 0x12c8;
    public static final int tv_device_code = 0x12c9;
    public static final int tv_device_day = 0x12ca;
    public static final int tv_device_left_time = 0x12cb;
    public static final int tv_device_name = 0x12cc;
    public static final int tv_device_names = 0x12cd;
    public static final int tv_device_no = 0x12ce;
    public static final int tv_dialog_title = 0x12cf;
    public static final int tv_dis_tip = 0x12d0;
    public static final int tv_dis_title = 0x12d1;
    public static final int tv_duration = 0x12d2;
    public static final int tv_else_login = 0x12d3;
    public static final int tv_empty_message = 0x12d4;
    public static final int tv_empty_sub_message = 0x12d5;
    public static final int tv_enter_pad_tips = 0x12d6;
    public static final int tv_error_hint = 0x12d7;
    public static final int tv_events_message = 0x12d8;
    public static final int tv_exit_title_horizontal = 0x12d9;
    public static final int tv_expire_notice = 0x12da;
    public static final int tv_fail_tip = 0x12db;
    public static final int tv_file_date = 0x12dc;
    public static final int tv_file_name = 0x12dd;
    public static final int tv_file_state_info = 0x12de;
    /**
     * The tv_float_menu_ names take 0x12df–0x12ea (4831–4842), with the horizontal and vertical
     * form of each name in adjacent values. For example, back_horizontal is 4831 and back_vertical
     * is 4832.
     */
    public static final int tv_float_menu_back_horizontal = 0x12df;
    public static final int tv_float_menu_back_vertical = 0x12e0;
    public static final int tv_float_menu_exit_horizontal = 0x12e1;
    public static final int tv_float_menu_exit_vertical = 0x12e2;
    public static final int tv_float_menu_home_horizontal = 0x12e3;
    public static final int tv_float_menu_home_vertical = 0x12e4;
    public static final int tv_float_menu_keyboard_horizontal = 0x12e5;
    public static final int tv_float_menu_keyboard_vertical = 0x12e6;
    public static final int tv_float_menu_reboot_horizontal = 0x12e7;
    public static final int tv_float_menu_reboot_vertical = 0x12e8;
    public static final int tv_float_menu_task_horizontal = 0x12e9;
    public static final int tv_float_menu_task_vertical = 0x12ea;
    public static final int tv_focus_induction = 0x12eb;
    public static final int tv_folder_name = 0x12ec;
    public static final int tv_footer_hint = 0x12ed;
    public static final int tv_footer_text = 0x12ee;
    public static final int tv_forbid_reason = 0x12ef;
    public static final int tv_free_pad_tag = 0x12f0;
    public static final int tv_function = 0x12f1;
    public static final int tv_get_new_pad = 0x12f2;
    public static final int tv_gradienter = 0x12f3;
    public static final int tv_group = 0x12f4;
    public static final int tv_group_name = 0x12f5;
    public static final int tv_group_pad_num = 0x12f6;
    public static final int tv_hint_share_screen = 0x12f7;
    public static final int tv_imei = 0x12f8;
    public static final int tv_imei_hint = 0x12f9;
    public static final int tv_index_code = 0x12fa;
    public static final int tv_index_code_hint = 0x12fb;
    public static final int tv_ios_new = 0x12fc;
    public static final int tv_ios_renew = 0x12fd;
    public static final int tv_iphone_support_game_tip = 0x12fe;
    public static final int tv_keyboard_restart = 0x12ff;
    public static final int tv_left = 0x1300;
    public static final int tv_light = 0x1301;
    public static final int tv_limit_new_tip = 0x1302;
    public static final int tv_line = 0x1303;
    public static final int tv_line_info = 0x1304;
    public static final int tv_line_tip = 0x1305;
    public static final int tv_list_content = 0x1306;
    public static final int tv_load_hint = 0x1307;
    public static final int tv_load_more = 0x1308;
    public static final int tv_loading_time = 0x1309;
    public static final int tv_login_time = 0x130a;
    public static final int tv_look = 0x130b;
    public static final int tv_look_view = 0x130c;
    public static final int tv_machine_name = 0x130d;
    public static final int tv_manage_copy = 0x130e;
    public static final int tv_media_tag = 0x130f;
    public static final int tv_menus_more = 0x1310;
    public static final int tv_microphone = 0x1311;
    public static final int tv_mode_normal_horizontal = 0x1312;
    public static final int tv_mode_normal_vertical = 0x1313;
    public static final int tv_mode_professional_horizontal = 0x1314;
    public static final int tv_mode_professional_vertical = 0x1315;
    public static final int tv_more = 0x1316;
    public static final int tv_more_group = 0x1317;
    public static final int tv_more_horizontal = 0x1318;
    public static final int tv_more_restart = 0x1319;
    public static final int tv_name = 0x131a;
    public static final int tv_names = 0x131b;
    public static final int tv_net = 0x131c;
    public static final int tv_network_fps_horizontal = 0x131d;
    public static final int tv_network_fps_vertical = 0x131e;
        /**
         * This is the first decimal line of the holder. Its 4895 is one above the hex 0x131e on
         * the line before, so the two notations form one run.
         */
        public static final int tv_network_speed = 4895;
        public static final int tv_network_speed_horizontal = 4896;
        public static final int tv_network_speed_vertical = 4897;
        public static final int tv_no_wifi_state = 4898;
        public static final int tv_normal_watch_num = 4899;
        public static final int tv_notice_btn = 4900;
        public static final int tv_oem_pad_group_op = 4901;
        public static final int tv_ok = 4902;
        public static final int tv_order_money_num = 4903;
        public static final int tv_order_name = 4904;
        public static final int tv_order_status = 4905;
        public static final int tv_order_time = 4906;
        public static final int tv_order_type = 4907;
        public static final int tv_other = 4908;
        public static final int tv_pad_auth_state = 4909;
        public static final int tv_pad_close = 4910;
        public static final int tv_pad_data_hint = 4911;
        public static final int tv_pad_empty_opt = 4912;
        public static final int tv_pad_grid_mode = 4913;
        public static final int tv_pad_group = 4914;
        public static final int tv_pad_group_op = 4915;
        public static final int tv_pad_left_time = 4916;
        public static final int tv_pad_name = 4917;
        public static final int tv_pad_num_unit = 4918;
        public static final int tv_pad_remain_time = 4919;
        public static final int tv_pad_stat_1 = 4920;
        public static final int tv_pad_stat_2 = 4921;
        public static final int tv_pad_stat_3 = 4922;
        public static final int tv_pad_stat_4 = 4923;
        public static final int tv_pad_status = 4924;
        public static final int tv_password_script = 4925;
        public static final int tv_pay_agreement = 4926;
        public static final int tv_pay_desc = 4927;
        public static final int tv_pay_way = 4928;
        public static final int tv_permission_name = 4929;
        public static final int tv_permission_scene = 4930;
        public static final int tv_phone = 4931;
        public static final int tv_phone_brand = 4932;
        public static final int tv_phone_brand_hint = 4933;
        public static final int tv_phone_model = 4934;
        public static final int tv_phone_model_hint = 4935;
        public static final int tv_pressure = 4936;
        public static final int tv_privilege = 4937;
        public static final int tv_professional_auto = 4938;
        public static final int tv_professional_definition = 4939;
        public static final int tv_professional_ex_fast = 4940;
        public static final int tv_professional_fast = 4941;
        public static final int tv_professional_hd = 4942;
        public static final int tv_professional_nor = 4943;
        public static final int tv_professional_watch_num = 4944;
        public static final int tv_purchase_pad_num = 4945;
        public static final int tv_purchase_result = 4946;
        public static final int tv_quality_horizontal = 4947;
        public static final int tv_quality_horizontal_2 = 4948;
        public static final int tv_quality_title_horizontal = 4949;
        public static final int tv_quality_title_horizontal_2 = 4950;
        public static final int tv_quality_title_vertical = 4951;
        public static final int tv_quality_vertical = 4952;
        public static final int tv_reasons = 4953;
        public static final int tv_reboot = 4954;
        public static final int tv_reboot_horizontal = 4955;
        public static final int tv_reboot_restart = 4956;
        public static final int tv_reboot_vertical = 4957;
        public static final int tv_recipient = 4958;
        public static final int tv_recipient_value = 4959;
        public static final int tv_recover_input_mode = 4960;
        public static final int tv_recover_input_mode_horizontal = 4961;
        public static final int tv_recover_input_mode_vertical = 4962;
        public static final int tv_red_bean_num = 4963;
        public static final int tv_refund = 4964;
        public static final int tv_reload = 4965;
        public static final int tv_remind = 4966;
        public static final int tv_renew = 4967;
        public static final int tv_renew_activation_pad = 4968;
        public static final int tv_renew_pad = 4969;
        public static final int tv_renew_pad_num = 4970;
        public static final int tv_right_view = 4971;
        public static final int tv_root = 4972;
        public static final int tv_root_horizontal = 4973;
        public static final int tv_root_vertical = 4974;
        public static final int tv_rr_toast = 4975;
        public static final int tv_screen_share = 4976;
        public static final int tv_screen_share_horizontal = 4977;
        public static final int tv_screen_share_vertical = 4978;
        public static final int tv_segment_price = 4979;
        public static final int tv_select = 4980;
        public static final int tv_select_area = 4981;
        public static final int tv_select_device_name = 4982;
        public static final int tv_select_num = 4983;
        public static final int tv_select_os = 4984;
        public static final int tv_select_reset = 4985;
        public static final int tv_select_tag = 4986;
        public static final int tv_selected = 4987;
        public static final int tv_selected_count = 4988;
        public static final int tv_selected_name = 4989;
        public static final int tv_selected_tip = 4990;
        public static final int tv_shake = 4991;
        public static final int tv_shake_horizontal = 4992;
        public static final int tv_shake_vertical = 4993;
        public static final int tv_sign_task = 4994;
        public static final int tv_size_progress = 4995;
        public static final int tv_sms_prompt = 4996;
        public static final int tv_sms_title = 4997;
        public static final int tv_startup_status = 4998;
        public static final int tv_status = 4999;
        public static final int tv_step_map = 5000;
        public static final int tv_submit = 5001;
        public static final int tv_submit_update_app = 5002;
        public static final int tv_switch = 5003;
        public static final int tv_switch_line = 5004;
        public static final int tv_syn_user_login = 5005;
        public static final int tv_tab_name = 5006;
        public static final int tv_temperature = 5007;
        public static final int tv_time = 5008;
        public static final int tv_tip = 5009;
        public static final int tv_tip_1 = 5010;
        public static final int tv_tip_2 = 5011;
        public static final int tv_tip_content = 5012;
        public static final int tv_tip_title = 5013;
        public static final int tv_tips = 5014;
        public static final int tv_title = 5015;
        public static final int tv_title_hint = 5016;
        public static final int tv_title_model = 5017;
        public static final int tv_title_num = 5018;
        public static final int tv_toast = 5019;
        public static final int tv_top = 5020;
        public static final int tv_total_duration = 5021;
        public static final int tv_transferTime = 5022;
        public static final int tv_transferTime_value = 5023;
        public static final int tv_transfer_account = 5024;
        public static final int tv_transfer_account_value = 5025;
        public static final int tv_transfer_function = 5026;
        public static final int tv_transfer_id = 5027;
        public static final int tv_transfer_id_copy = 5028;
        public static final int tv_transfer_id_value = 5029;
        public static final int tv_transfer_info = 5030;
        public static final int tv_transfer_jump = 5031;
        public static final int tv_transfer_phone_count = 5032;
        public static final int tv_transfer_phone_count_value = 5033;
        public static final int tv_transfer_time = 5034;
        public static final int tv_transfer_time_value = 5035;
        public static final int tv_transfer_title = 5036;
        public static final int tv_un_renew_area_tips = 5037;
        public static final int tv_up_file_size = 5038;
        public static final int tv_upload = 5039;
        public static final int tv_upload_horizontal = 5040;
        public static final int tv_upload_vertical = 5041;
        public static final int tv_user_agreement = 5042;
        public static final int tv_user_id = 5043;
        public static final int tv_user_level = 5044;
        public static final int tv_user_name = 5045;
        public static final int tv_username = 5046;
        public static final int tv_username_script = 5047;
        public static final int tv_wallet_balance = 5048;
        public static final int tv_warn = 5049;
        public static final int tv_warn_tips = 5050;
        public static final int tv_watch_switch = 5051;
        public static final int tv_watch_switch_horizontal = 5052;
        public static final int tv_watch_switch_vertical = 5053;
        public static final int tv_website = 5054;
        public static final int tv_wifi_mac = 5055;
        public static final int tv_wifi_mac_hint = 5056;
        public static final int tv_workflowId = 5057;
        public static final int tv_workflowId_value = 5058;
        public static final int txl_main_tab = 5059;
        public static final int txt_empty_message = 5060;
        public static final int ucrop = 5061;
        public static final int ucrop_frame = 5062;
        public static final int ucrop_multiple = 5063;
        public static final int ucrop_photobox = 5064;
        public static final int unchecked = 5065;
        public static final int uniform = 5066;
        public static final int unlabeled = 5067;
        public static final int up = 5068;
        public static final int upload_apk = 5069;
        public static final int upload_apk_name = 5070;
        public static final int upload_apk_size = 5071;
        public static final int upload_child_icon = 5072;
        public static final int upload_child_layout = 5073;
        public static final int upload_group_arrow = 5074;
        public static final int upload_group_text = 5075;
        public static final int upload_viewpager = 5076;
        public static final int useLogo = 5077;
        /**
         * The user_ names take 24 values, 5078–5101.
         */
        public static final int user_birthday = 5078;
        public static final int user_birthday_bar = 5079;
        public static final int user_count_down = 5080;
        public static final int user_education = 5081;
        public static final int user_education_bar = 5082;
        public static final int user_email = 5083;
        public static final int user_email_num = 5084;
        public static final int user_gender = 5085;
        public static final int user_gender_bar = 5086;
        public static final int user_icon = 5087;
        public static final int user_info_layout = 5088;
        public static final int user_location = 5089;
        public static final int user_location_bar = 5090;
        public static final int user_login_name = 5091;
        public static final int user_logout = 5092;
        public static final int user_logout_cancle = 5093;
        public static final int user_logout_hint = 5094;
        public static final int user_logout_phone = 5095;
        public static final int user_logout_time = 5096;
        public static final int user_nick_name = 5097;
        public static final int user_personal_data = 5098;
        public static final int user_phone = 5099;
        public static final int user_profession = 5100;
        public static final int user_profession_bar = 5101;
        public static final int username = 5102;
        public static final int username_lin = 5103;
        public static final int v_divider = 5104;
        public static final int v_line = 5105;
        public static final int v_network_speed_bg = 5106;
        public static final int v_weight = 5107;
        public static final int valid_code = 5108;
        public static final int valid_code_bar = 5109;
        public static final int vcivCode = 5110;
        public static final int verification_code_pager = 5111;
        public static final int version_item = 5112;
        public static final int versions = 5113;
        public static final int vertical = 5114;
        public static final int video_content = 5115;
        public static final int video_line = 5116;
        public static final int viewBorder = 5117;
        public static final int viewPage = 5118;
        /**
         * The view_ names take eleven values, 5119–5129.
         */
        public static final int view_content = 5119;
        public static final int view_current_select = 5120;
        public static final int view_line = 5121;
        public static final int view_offset_helper = 5122;
        public static final int view_overlay = 5123;
        public static final int view_pager = 5124;
        public static final int view_pager_group = 5125;
        public static final int view_popup_hind = 5126;
        public static final int view_tree_lifecycle_owner = 5127;
        public static final int view_tree_saved_state_registry_owner = 5128;
        public static final int view_tree_view_model_store_owner = 5129;
        public static final int visible = 5130;
        public static final int visible_removing_fragment_view_tag = 5131;
        public static final int vp_view_pager_base = 5132;
        public static final int web_Container = 5133;
        public static final int weixin = 5134;
        public static final int withText = 5135;
        public static final int withinBounds = 5136;
        public static final int wrap = 5137;
        public static final int wrap_content = 5138;
        /**
         * The four wrapper_ names take 5139–5142.
         */
        public static final int wrapper_controls = 5139;
        public static final int wrapper_reset_rotate = 5140;
        public static final int wrapper_rotate_by_angle = 5141;
        public static final int wrapper_states = 5142;
        public static final int x_refresh_container = 5143;
        /**
         * The xrefreshview_ names here take ten values, 5144–5153. They are separate from the
         * layout holder's xrefreshview_footer (5595) and xrefreshview_header (5596).
         */
        public static final int xrefreshview_footer_click_textview = 5144;
        public static final int xrefreshview_footer_content = 5145;
        public static final int xrefreshview_footer_hint_textview = 5146;
        public static final int xrefreshview_footer_progressbar = 5147;
        public static final int xrefreshview_header_arrow = 5148;
        public static final int xrefreshview_header_hint_textview = 5149;
        public static final int xrefreshview_header_ok = 5150;
        public static final int xrefreshview_header_progressbar = 5151;
        public static final int xrefreshview_header_text = 5152;
        public static final int xrefreshview_header_time = 5153;
        public static final int xtl_tab_base = 5154;
        /**
         * zero_corner_chip is 5155, the highest id value. The layout holder starts 31 higher, at
         * 5186.
         */
        public static final int zero_corner_chip = 5155;
    }

    /**
     * Holds 586 values, 2383–2968. Lines are in decimal up to 2563, then in hex written with eight
     * digits, from 0x00000a04 (2564) to 0x00000b98 (2968). Leading zeros leave a hex literal
     * unchanged: 0xa04 = 10×256 + 4 = 2564, one above the last decimal line.
     */
    public static final class drawable {
        /**
         * The abc_ names take 102 values, 2383–2484.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2383;
        public static final int abc_action_bar_item_background_material = 2384;
        public static final int abc_btn_borderless_material = 2385;
        public static final int abc_btn_check_material = 2386;
        public static final int abc_btn_check_material_anim = 2387;
        public static final int abc_btn_check_to_on_mtrl_000 = 2388;
        public static final int abc_btn_check_to_on_mtrl_015 = 2389;
        public static final int abc_btn_colored_material = 2390;
        public static final int abc_btn_default_mtrl_shape = 2391;
        public static final int abc_btn_radio_material = 2392;
        public static final int abc_btn_radio_material_anim = 2393;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2394;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2395;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2396;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2397;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2398;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2399;
        public static final int abc_cab_background_internal_bg = 2400;
        public static final int abc_cab_background_top_material = 2401;
        public static final int abc_cab_background_top_mtrl_alpha = 2402;
        public static final int abc_control_background_material = 2403;
        public static final int abc_dialog_material_background = 2404;
        public static final int abc_dialog_material_background_dark = 2405;
        public static final int abc_dialog_material_background_light = 2406;
        public static final int abc_edit_text_material = 2407;
        public static final int abc_ic_ab_back_material = 2408;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2409;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2410;
        public static final int abc_ic_clear_material = 2411;
        public static final int abc_ic_clear_mtrl_alpha = 2412;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2413;
        public static final int abc_ic_go_search_api_material = 2414;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2415;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2416;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2417;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2418;
        public static final int abc_ic_menu_overflow_material = 2419;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2420;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2421;
        public static final int abc_ic_menu_share_mtrl_alpha = 2422;
        public static final int abc_ic_search_api_material = 2423;
        public static final int abc_ic_search_api_mtrl_alpha = 2424;
        public static final int abc_ic_star_black_16dp = 2425;
        public static final int abc_ic_star_black_36dp = 2426;
        public static final int abc_ic_star_black_48dp = 2427;
        public static final int abc_ic_star_half_black_16dp = 2428;
        public static final int abc_ic_star_half_black_36dp = 2429;
        public static final int abc_ic_star_half_black_48dp = 2430;
        public static final int abc_ic_voice_search_api_material = 2431;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2432;
        public static final int abc_item_background_holo_dark = 2433;
        public static final int abc_item_background_holo_light = 2434;
        public static final int abc_list_divider_material = 2435;
        public static final int abc_list_divider_mtrl_alpha = 2436;
        public static final int abc_list_focused_holo = 2437;
        public static final int abc_list_longpressed_holo = 2438;
        public static final int abc_list_pressed_holo_dark = 2439;
        public static final int abc_list_pressed_holo_light = 2440;
        public static final int abc_list_selector_background_transition_holo_dark = 2441;
        public static final int abc_list_selector_background_transition_holo_light = 2442;
        public static final int abc_list_selector_disabled_holo_dark = 2443;
        public static final int abc_list_selector_disabled_holo_light = 2444;
        public static final int abc_list_selector_holo_dark = 2445;
        public static final int abc_list_selector_holo_light = 2446;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2447;
        public static final int abc_popup_background_mtrl_mult = 2448;
        public static final int abc_ratingbar_full_material = 2449;
        public static final int abc_ratingbar_indicator_material = 2450;
        public static final int abc_ratingbar_material = 2451;
        public static final int abc_ratingbar_small_material = 2452;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2453;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2454;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2455;
        public static final int abc_scrubber_primary_mtrl_alpha = 2456;
        public static final int abc_scrubber_track_mtrl_alpha = 2457;
        public static final int abc_seekbar_thumb_material = 2458;
        public static final int abc_seekbar_tick_mark_material = 2459;
        public static final int abc_seekbar_track_material = 2460;
        public static final int abc_spinner_mtrl_am_alpha = 2461;
        public static final int abc_spinner_textfield_background_material = 2462;
        public static final int abc_star_black_48dp = 2463;
        public static final int abc_star_half_black_48dp = 2464;
        public static final int abc_switch_thumb_material = 2465;
        public static final int abc_switch_track_mtrl_alpha = 2466;
        public static final int abc_tab_indicator_material = 2467;
        public static final int abc_tab_indicator_mtrl_alpha = 2468;
        public static final int abc_text_cursor_material = 2469;
        public static final int abc_text_select_handle_left_mtrl = 2470;
        public static final int abc_text_select_handle_left_mtrl_dark = 2471;
        public static final int abc_text_select_handle_left_mtrl_light = 2472;
        public static final int abc_text_select_handle_middle_mtrl = 2473;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2474;
        public static final int abc_text_select_handle_middle_mtrl_light = 2475;
        public static final int abc_text_select_handle_right_mtrl = 2476;
        public static final int abc_text_select_handle_right_mtrl_dark = 2477;
        public static final int abc_text_select_handle_right_mtrl_light = 2478;
        public static final int abc_textfield_activated_mtrl_alpha = 2479;
        public static final int abc_textfield_default_mtrl_alpha = 2480;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2481;
        public static final int abc_textfield_search_default_mtrl_alpha = 2482;
        public static final int abc_textfield_search_material = 2483;
        public static final int abc_vector_test = 2484;
        /**
         * The two add_ names (2485, 2486) precede 53 app_ names at 2487–2539.
         */
        public static final int add_normal = 2485;
        public static final int add_selected = 2486;
        public static final int app_bg_batch_op_gray = 2487;
        public static final int app_bg_dav_abnormal_pop = 2488;
        public static final int app_bg_dav_list_mode_pop = 2489;
        public static final int app_bg_dev_grid_pop = 2490;
        public static final int app_bg_fillet_dev_batch_layout = 2491;
        public static final int app_bg_oval_gradual_gold = 2492;
        public static final int app_bg_splash_bar = 2493;
        public static final int app_free_device_bg = 2494;
        public static final int app_free_device_btn = 2495;
        public static final int app_free_device_time = 2496;
        public static final int app_icon_activation = 2497;
        public static final int app_icon_activation_authorization = 2498;
        public static final int app_icon_activation_order = 2499;
        public static final int app_icon_authorization = 2500;
        public static final int app_icon_buy_pad = 2501;
        public static final int app_icon_disabled_pad = 2502;
        public static final int app_icon_expire_pad = 2503;
        public static final int app_icon_group_down = 2504;
        public static final int app_icon_group_manage = 2505;
        public static final int app_icon_group_operation = 2506;
        public static final int app_icon_group_upward = 2507;
        public static final int app_icon_list_mode = 2508;
        public static final int app_icon_maintaining_pad = 2509;
        public static final int app_icon_mini_down_gray = 2510;
        public static final int app_icon_mini_right_gray = 2511;
        public static final int app_icon_more = 2512;
        public static final int app_icon_new_pad_tip = 2513;
        public static final int app_icon_offline_pad = 2514;
        public static final int app_icon_order = 2515;
        public static final int app_icon_preview_mode = 2516;
        public static final int app_icon_refresh = 2517;
        public static final int app_icon_setting = 2518;
        public static final int app_icon_setting_contact_customer = 2519;
        public static final int app_icon_small_img_ad_load_fail = 2520;
        public static final int app_icon_small_img_ad_loading = 2521;
        public static final int app_icon_transfer_history = 2522;
        public static final int app_icon_transfer_pad = 2523;
        public static final int app_main_icon_cloud_phone = 2524;
        public static final int app_main_icon_cloud_phone_selected = 2525;
        public static final int app_main_icon_me = 2526;
        public static final int app_main_icon_me_selected = 2527;
        public static final int app_main_icon_select_activation = 2528;
        public static final int app_main_icon_select_activation_selected = 2529;
        public static final int app_main_icon_select_purchase = 2530;
        public static final int app_main_icon_select_purchase_selected = 2531;
        public static final int app_main_icon_service = 2532;
        public static final int app_main_icon_service_selected = 2533;
        public static final int app_main_icon_settings = 2534;
        public static final int app_message_selector = 2535;
        public static final int app_message_selector_true = 2536;
        public static final int app_newer = 2537;
        public static final int app_older = 2538;
        public static final int app_selector_text = 2539;
        /**
         * authorization_code_copy (2540) and the two avd_ names (2541, 2542) sit between the app_
         * and base_ names.
         */
        public static final int authorization_code_copy = 2540;
        public static final int avd_hide_password = 2541;
        public static final int avd_show_password = 2542;
        /**
         * The base_ names run 57 values, from 2543 to 0xa27 (2599). The switch from decimal to hex
         * notation falls inside this group, at 2563/2564.
         */
        public static final int base_bg_fillet_f6f8fb_bottom_7 = 2543;
        public static final int base_bg_fillet_gradual_red = 2544;
        public static final int base_bg_fillet_gradual_red_0_0 = 2545;
        public static final int base_bg_fillet_gradual_red_0dp = 2546;
        public static final int base_bg_fillet_gradual_red_1dp = 2547;
        public static final int base_bg_fillet_gray = 2548;
        public static final int base_bg_fillet_haft_bottom_dee2e8 = 2549;
        public static final int base_bg_fillet_half_blue_bottom = 2550;
        public static final int base_bg_fillet_half_blue_top = 2551;
        public static final int base_bg_fillet_half_white_top = 2552;
        public static final int base_bg_fillet_new_common_dialog_bottom_left = 2553;
        public static final int base_bg_fillet_new_common_dialog_bottom_right = 2554;
        public static final int base_bg_fillet_red = 2555;
        public static final int base_bg_fillet_transparency_side_theme = 2556;
        public static final int base_bg_fillet_white = 2557;
        public static final int base_bg_fillet_white_30 = 2558;
        public static final int base_bg_fillet_white_right_corner = 2559;
        public static final int base_bg_fillet_white_side_gray = 2560;
        public static final int base_bg_fillet_white_side_red = 2561;
        public static final int base_bg_filley_gradual_gray_5dp = 2562;
        public static final int base_bg_footer_refresh_progressbar = 2563;
        public static final int base_bg_oval_gradual_red_dialog=0x00000a04;
        public static final int base_bg_oval_gray_f7_dialog=0x00000a05;
        public static final int base_bg_primary=0x00000a06;
        public static final int base_bg_square_gray_side_gray=0x00000a07;
        public static final int base_bg_toast=0x00000a08;
        public static final int base_button_ios=0x00000a09;
        public static final int base_button_network_flow1=0x00000a0a;
        public static final int base_button_network_flow2=0x00000a0b;
        public static final int base_button_network_flow3=0x00000a0c;
        public static final int base_button_network_wifi1=0x00000a0d;
        public static final int base_button_network_wifi2=0x00000a0e;
        public static final int base_button_network_wifi3=0x00000a0f;
        public static final int base_common_btn_fillet_gray_4=0x00000a10;
        public static final int base_common_btn_primary=0x00000a11;
        public static final int base_dot_red=0x00000a12;
        public static final int base_edit_cursor_drawable=0x00000a13;
        public static final int base_icon_arrow=0x00000a14;
        public static final int base_icon_arrow_dowm=0x00000a15;
        public static final int base_icon_back=0x00000a16;
        public static final int base_icon_close_black=0x00000a17;
        public static final int base_icon_custom_help=0x00000a18;
        public static final int base_icon_custom_service=0x00000a19;
        public static final int base_icon_expression=0x00000a1a;
        public static final int base_icon_network_signal=0x00000a1b;
        public static final int base_icon_white_back=0x00000a1c;
        public static final int base_preview_grey_oval_normal=0x00000a1d;
        public static final int base_ps_ic_selected=0x00000a1e;
        public static final int base_selector_base_fillet_black_gray=0x00000a1f;
        public static final int base_selector_base_subtle_borderless=0x00000a20;
        public static final int base_selector_base_touch=0x00000a21;
        public static final int base_ui_shape_dialog_btn_negative=0x00000a22;
        public static final int base_ui_shape_dialog_btn_positive=0x00000a23;
        public static final int base_ui_shape_dialog_frame=0x00000a24;
        public static final int base_ui_shape_edit_bg=0x00000a25;
        public static final int base_vciv_paste_bg=0x00000a26;
        public static final int base_white_preview_selector=0x00000a27;
        /**
         * The basic_ names are the largest group here: 234 values, from 0xa28 (2600) to 0xb11
         * (2833).
         */
        public static final int basic_baidu=0x00000a28;
        public static final int basic_bg_apk_image=0x00000a29;
        public static final int basic_bg_auto_us_top=0x00000a2a;
        public static final int basic_bg_btn=0x00000a2b;
        public static final int basic_bg_btn_blue_enable=0x00000a2c;
        public static final int basic_bg_btn_enable=0x00000a2d;
        public static final int basic_bg_checkbox_enable=0x00000a2e;
        public static final int basic_bg_checkbox_rect_enable=0x00000a2f;
        public static final int basic_bg_common_scrollbar_thumb=0x00000a30;
        public static final int basic_bg_custom_toast=0x00000a31;
        public static final int basic_bg_default_empty_data=0x00000a32;
        public static final int basic_bg_dev_consume_option=0x00000a33;
        public static final int basic_bg_exchange_success=0x00000a34;
        public static final int basic_bg_fillet_558bff=0x00000a35;
        public static final int basic_bg_fillet_558bff_50=0x00000a36;
        public static final int basic_bg_fillet_black=0x00000a37;
        public static final int basic_bg_fillet_black_12=0x00000a38;
        public static final int basic_bg_fillet_blue_20=0x00000a39;
        public static final int basic_bg_fillet_brown=0x00000a3a;
        public static final int basic_bg_fillet_c2c4ca_15=0x00000a3b;
        public static final int basic_bg_fillet_dfe1e4_20=0x00000a3c;
        public static final int basic_bg_fillet_edittext_red=0x00000a3d;
        public static final int basic_bg_fillet_edittext_white=0x00000a3e;
        public static final int basic_bg_fillet_f5f8fb_4=0x00000a3f;
        public static final int basic_bg_fillet_f6f6f8=0x00000a40;
        public static final int basic_bg_fillet_f6f6f8_80=0x00000a41;
        public static final int basic_bg_fillet_f6f6fa=0x00000a42;
        public static final int basic_bg_fillet_f6f8fb_4=0x00000a43;
        public static final int basic_bg_fillet_f6f8fb_6=0x00000a44;
        public static final int basic_bg_fillet_f6f8fb_bottom_10=0x00000a45;
        public static final int basic_bg_fillet_fd864d_f93959_20=0x00000a46;
        public static final int basic_bg_fillet_fff2f3=0x00000a47;
        public static final int basic_bg_fillet_fff3df_6=0x00000a48;
        public static final int basic_bg_fillet_ffffff_10=0x00000a49;
        public static final int basic_bg_fillet_ffffff_top_6=0x00000a4a;
        public static final int basic_bg_fillet_gradual_yellow=0x00000a4b;
        public static final int basic_bg_fillet_gray=0x00000a4c;
        public static final int basic_bg_fillet_gray_0=0x00000a4d;
        public static final int basic_bg_fillet_gray_10=0x00000a4e;
        public static final int basic_bg_fillet_gray_120=0x00000a4f;
        public static final int basic_bg_fillet_gray_4=0x00000a50;
        public static final int basic_bg_fillet_gray_f7=0x00000a51;
        public static final int basic_bg_fillet_half_red_30=0x00000a52;
        public static final int basic_bg_fillet_new_common_dialog_bottom=0x00000a53;
        public static final int basic_bg_fillet_new_common_dialog_bottom_left=0x00000a54;
        public static final int basic_bg_fillet_new_common_dialog_bottom_right=0x00000a55;
        public static final int basic_bg_fillet_new_common_dialog_top=0x00000a56;
        public static final int basic_bg_fillet_orange_bottom_corner=0x00000a57;
        public static final int basic_bg_fillet_red_20=0x00000a58;
        public static final int basic_bg_fillet_red_indicator=0x00000a59;
        public static final int basic_bg_fillet_theme=0x00000a5a;
        public static final int basic_bg_fillet_transparency_side_67686e=0x00000a5b;
        public static final int basic_bg_fillet_transparency_side_orange=0x00000a5c;
        public static final int basic_bg_fillet_white_10=0x00000a5d;
        public static final int basic_bg_fillet_white_30=0x00000a5e;
        public static final int basic_bg_fillet_white_30_top=0x00000a5f;
        public static final int basic_bg_fillet_white_4=0x00000a60;
        public static final int basic_bg_fillet_white_7_bottom=0x00000a61;
        public static final int basic_bg_fillet_white_7_top=0x00000a62;
        public static final int basic_bg_fillet_white_bottom=0x00000a63;
        public static final int basic_bg_fillet_white_side_gray=0x00000a64;
        public static final int basic_bg_fillet_white_side_gray_20=0x00000a65;
        public static final int basic_bg_fillet_white_top=0x00000a66;
        public static final int basic_bg_gradual_red_20=0x00000a67;
        public static final int basic_bg_gradual_red_4=0x00000a68;
        public static final int basic_bg_logo_play=0x00000a69;
        public static final int basic_bg_logo_vertical=0x00000a6a;
        public static final int basic_bg_my_activation_code=0x00000a6b;
        public static final int basic_bg_net_woek_select_device=0x00000a6c;
        public static final int basic_bg_oval_blue=0x00000a6d;
        public static final int basic_bg_oval_f96d6f=0x00000a6e;
        public static final int basic_bg_oval_gradual_blue=0x00000a6f;
        public static final int basic_bg_oval_gradual_primary=0x00000a70;
        public static final int basic_bg_oval_gradual_primary_white=0x00000a71;
        public static final int basic_bg_oval_gray=0x00000a72;
        public static final int basic_bg_oval_gray_f7=0x00000a73;
        public static final int basic_bg_oval_theme=0x00000a74;
        public static final int basic_bg_oval_theme_side_20=0x00000a75;
        public static final int basic_bg_oval_transparent=0x00000a76;
        public static final int basic_bg_oval_white=0x00000a77;
        public static final int basic_bg_oval_white_side_blue_30=0x00000a78;
        public static final int basic_bg_oval_white_side_gray=0x00000a79;
        public static final int basic_bg_oval_white_side_red_30=0x00000a7a;
        public static final int basic_bg_pad_no_login=0x00000a7b;
        public static final int basic_bg_recharge=0x00000a7c;
        public static final int basic_bg_recycler_view_bar=0x00000a7d;
        public static final int basic_bg_red_coin=0x00000a7e;
        public static final int basic_bg_red_fillet_btn_14=0x00000a7f;
        public static final int basic_bg_round_gray=0x00000a80;
        public static final int basic_bg_solid_558bff=0x00000a81;
        public static final int basic_bg_spinner=0x00000a82;
        public static final int basic_bg_square_pink_side_red=0x00000a83;
        public static final int basic_bg_square_white_side_black=0x00000a84;
        public static final int basic_bg_transparent_red=0x00000a85;
        public static final int basic_bg_upload_restart_back_fillet_bg=0x00000a86;
        public static final int basic_bg_video_ad=0x00000a87;
        public static final int basic_bg_video_reward=0x00000a88;
        public static final int basic_btn_fillet_gradual_primary=0x00000a89;
        public static final int basic_btn_selector_theme_cfd0d5_4=0x00000a8a;
        public static final int basic_common_red_button_bg=0x00000a8b;
        public static final int basic_common_red_button_bg_2=0x00000a8c;
        public static final int basic_common_red_button_press=0x00000a8d;
        public static final int basic_common_red_button_up=0x00000a8e;
        public static final int basic_detail_big_image=0x00000a8f;
        public static final int basic_gradient_background=0x00000a90;
        public static final int basic_icon_avatar_login=0x00000a91;
        public static final int basic_icon_avatar_unlogin=0x00000a92;
        public static final int basic_icon_bg_get_pad=0x00000a93;
        public static final int basic_icon_big_cancel=0x00000a94;
        public static final int basic_icon_change=0x00000a95;
        public static final int basic_icon_choose=0x00000a96;
        public static final int basic_icon_clear_nickname=0x00000a97;
        public static final int basic_icon_clear_nickname_gray=0x00000a98;
        public static final int basic_icon_clock=0x00000a99;
        public static final int basic_icon_close=0x00000a9a;
        public static final int basic_icon_close_gray=0x00000a9b;
        public static final int basic_icon_close_white=0x00000a9c;
        public static final int basic_icon_custom_service_with_badge=0x00000a9d;
        public static final int basic_icon_delete=0x00000a9e;
        public static final int basic_icon_device_grey_vip=0x00000a9f;
        public static final int basic_icon_device_gvip=0x00000aa0;
        public static final int basic_icon_device_gvip_apple=0x00000aa1;
        public static final int basic_icon_device_kvip=0x00000aa2;
        public static final int basic_icon_device_kvip_apple=0x00000aa3;
        public static final int basic_icon_device_svip=0x00000aa4;
        public static final int basic_icon_device_vip=0x00000aa5;
        public static final int basic_icon_device_vip_apple=0x00000aa6;
        public static final int basic_icon_device_vip_experience=0x00000aa7;
        public static final int basic_icon_dialog_close=0x00000aa8;
        public static final int basic_icon_done=0x00000aa9;
        public static final int basic_icon_eye=0x00000aaa;
        public static final int basic_icon_eye_hide=0x00000aab;
        public static final int basic_icon_free_device=0x00000aac;
        public static final int basic_icon_free_kvip_device=0x00000aad;
        public static final int basic_icon_free_pad_experience=0x00000aae;
        public static final int basic_icon_free_pad_gvip=0x00000aaf;
        public static final int basic_icon_free_pad_kvip=0x00000ab0;
        public static final int basic_icon_free_pad_vip=0x00000ab1;
        public static final int basic_icon_game_new=0x00000ab2;
        public static final int basic_icon_group_no_pad=0x00000ab3;
        public static final int basic_icon_load_data_fail=0x00000ab4;
        public static final int basic_icon_load_empty=0x00000ab5;
        public static final int basic_icon_load_fail=0x00000ab6;
        public static final int basic_icon_logout_hint=0x00000ab7;
        public static final int basic_icon_logout_success=0x00000ab8;
        public static final int basic_icon_lose_choose=0x00000ab9;
        public static final int basic_icon_maintain_pad=0x00000aba;
        public static final int basic_icon_message_customer=0x00000abb;
        public static final int basic_icon_minus=0x00000abc;
        public static final int basic_icon_network_select_device=0x00000abd;
        public static final int basic_icon_no_signal=0x00000abe;
        public static final int basic_icon_no_update=0x00000abf;
        public static final int basic_icon_pad_authorization=0x00000ac0;
        public static final int basic_icon_pad_change=0x00000ac1;
        public static final int basic_icon_pad_experience=0x00000ac2;
        public static final int basic_icon_pad_game=0x00000ac3;
        public static final int basic_icon_pad_gvip=0x00000ac4;
        public static final int basic_icon_pad_ios_gvip=0x00000ac5;
        public static final int basic_icon_pad_ios_kvip=0x00000ac6;
        public static final int basic_icon_pad_ios_vip=0x00000ac7;
        public static final int basic_icon_pad_kvip=0x00000ac8;
        public static final int basic_icon_pad_new_info=0x00000ac9;
        public static final int basic_icon_pad_reboot=0x00000aca;
        public static final int basic_icon_pad_recovery=0x00000acb;
        public static final int basic_icon_pad_refresh=0x00000acc;
        public static final int basic_icon_pad_super_vip=0x00000acd;
        public static final int basic_icon_pad_upload=0x00000ace;
        public static final int basic_icon_pad_vip=0x00000acf;
        public static final int basic_icon_plus=0x00000ad0;
        public static final int basic_icon_pull_up=0x00000ad1;
        public static final int basic_icon_push=0x00000ad2;
        public static final int basic_icon_question=0x00000ad3;
        public static final int basic_icon_radio_selected=0x00000ad4;
        public static final int basic_icon_radio_unselected=0x00000ad5;
        public static final int basic_icon_red_bean=0x00000ad6;
        public static final int basic_icon_red_bean_item=0x00000ad7;
        public static final int basic_icon_red_wonderment=0x00000ad8;
        public static final int basic_icon_refresh=0x00000ad9;
        public static final int basic_icon_seal_expired=0x00000ada;
        public static final int basic_icon_seal_used=0x00000adb;
        public static final int basic_icon_side_arrow=0x00000adc;
        public static final int basic_icon_star=0x00000add;
        public static final int basic_icon_star_active=0x00000ade;
        public static final int basic_icon_success=0x00000adf;
        public static final int basic_icon_top_arrow=0x00000ae0;
        public static final int basic_icon_un_choose=0x00000ae1;
        public static final int basic_icon_up_date=0x00000ae2;
        public static final int basic_icon_up_down=0x00000ae3;
        public static final int basic_icon_warn=0x00000ae4;
        public static final int basic_icon_wonderment=0x00000ae5;
        public static final int basic_img_empty_coupon_list=0x00000ae6;
        public static final int basic_new_bg_fillet_white_side_red=0x00000ae7;
        public static final int basic_normal_img=0x00000ae8;
        public static final int basic_progressbar_drawable=0x00000ae9;
        public static final int basic_qq=0x00000aea;
        public static final int basic_ratingbar=0x00000aeb;
        public static final int basic_ratingbar_white=0x00000aec;
        public static final int basic_receive_red_bean_btn_bg=0x00000aed;
        public static final int basic_select_line_bg=0x00000aee;
        public static final int basic_selector_bar_pressed=0x00000aef;
        public static final int basic_selector_bg_activate=0x00000af0;
        public static final int basic_selector_bg_blue=0x00000af1;
        public static final int basic_selector_bg_red=0x00000af2;
        public static final int basic_selector_check_box=0x00000af3;
        public static final int basic_selector_eye=0x00000af4;
        public static final int basic_selector_fillet_black_gray=0x00000af5;
        public static final int basic_selector_fillet_red_white=0x00000af6;
        public static final int basic_selector_fillet_white_red=0x00000af7;
        public static final int basic_selector_fillet_white_top=0x00000af8;
        public static final int basic_selector_ripple=0x00000af9;
        public static final int basic_selector_subtle=0x00000afa;
        public static final int basic_selector_subtle_borderless=0x00000afb;
        public static final int basic_selector_switch_btn=0x00000afc;
        public static final int basic_selector_tab_list_item_text=0x00000afd;
        public static final int basic_selector_tab_underline=0x00000afe;
        public static final int basic_selector_touch=0x00000aff;
        public static final int basic_star_white=0x00000b00;
        public static final int basic_star_white_empty=0x00000b01;
        public static final int basic_switch_off=0x00000b02;
        public static final int basic_switch_on=0x00000b03;
        public static final int basic_switch_small_off=0x00000b04;
        public static final int basic_switch_small_on=0x00000b05;
        public static final int basic_ui_bg_fillet_aaacb5_edeff3=0x00000b06;
        public static final int basic_ui_bg_fillet_primary_4=0x00000b07;
        public static final int basic_ui_text_9b9b9b_ffffff=0x00000b08;
        public static final int basic_user_icom_selector=0x00000b09;
        public static final int basic_user_icon_selector_true=0x00000b0a;
        public static final int basic_version_icon_loading_logo=0x00000b0b;
        public static final int basic_version_icon_logding_bg=0x00000b0c;
        public static final int basic_version_icon_ver_close=0x00000b0d;
        public static final int basic_version_icon_ver_up_bg=0x00000b0e;
        public static final int basic_weixin=0x00000b0f;
        public static final int basic_welfare_bg=0x00000b10;
        public static final int basic_welfare_item_bg=0x00000b11;
        /**
         * The two bg_ names (0xb12, 0xb13) precede eight btn_ names at 0xb14–0xb1b (2836–2843).
         */
        public static final int bg_common_toast=0x00000b12;
        public static final int bg_fillet_white_30_dialog=0x00000b13;
        public static final int btn_checkbox_checked_mtrl=0x00000b14;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x00000b15;
        public static final int btn_checkbox_unchecked_mtrl=0x00000b16;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x00000b17;
        public static final int btn_radio_off_mtrl=0x00000b18;
        public static final int btn_radio_off_to_on_mtrl_animation=0x00000b19;
        public static final int btn_radio_on_mtrl=0x00000b1a;
        public static final int btn_radio_on_to_off_mtrl_animation=0x00000b1b;
        /**
         * The common_ names take eleven values, from 0xb1c (2844) to 0xb26 (2854). The five
         * design_ names follow at 0xb27–0xb2b (2855–2859).
         */
        public static final int common_icon_buy_now=0x00000b1c;
        public static final int common_icon_maintenance=0x00000b1d;
        public static final int common_icon_qr_code=0x00000b1e;
        public static final int common_icon_switch_off=0x00000b1f;
        public static final int common_icon_switch_on=0x00000b20;
        public static final int common_selector_thumb=0x00000b21;
        public static final int common_selector_track=0x00000b22;
        public static final int common_thumb_off=0x00000b23;
        public static final int common_thumb_on=0x00000b24;
        public static final int common_track_off=0x00000b25;
        public static final int common_track_on=0x00000b26;
        public static final int design_fab_background=0x00000b27;
        public static final int design_ic_visibility=0x00000b28;
        public static final int design_ic_visibility_off=0x00000b29;
        public static final int design_password_eye=0x00000b2a;
        public static final int design_snackbar_background=0x00000b2b;
        /**
         * The device_ names take 109 values, from 0xb2c (2860) to 0xb98 (2968).
         */
        public static final int device_back_icon=0x00000b2c;
        public static final int device_back_icon_gray=0x00000b2d;
        public static final int device_bg_bar_notice=0x00000b2e;
        public static final int device_bg_copy_page=0x00000b2f;
        public static final int device_bg_corners_theme=0x00000b30;
        public static final int device_bg_cs_queue_notice=0x00000b31;
        public static final int device_bg_dev_manage=0x00000b32;
        public static final int device_bg_drop_by_idle=0x00000b33;
        public static final int device_bg_fillet_c3c6cf=0x00000b34;
        public static final int device_bg_fillet_f5f8fb_4=0x00000b35;
        public static final int device_bg_fillet_f6f8fb_bottom=0x00000b36;
        public static final int device_bg_fillet_gradual_blue=0x00000b37;
        public static final int device_bg_fillet_gradual_gary=0x00000b38;
        public static final int device_bg_fillet_pad_line_04d1b5=0x00000b39;
        public static final int device_bg_fillet_pad_line_f5a623=0x00000b3a;
        public static final int device_bg_fillet_pad_line_theme=0x00000b3b;
        public static final int device_bg_fillet_right_theme=0x00000b3c;
        public static final int device_bg_fillet_white_pad_recharge=0x00000b3d;
        public static final int device_bg_mask_layer_99000000=0x00000b3e;
        public static final int device_bg_new_pad_top=0x00000b3f;
        public static final int device_bg_oval_gradual_red=0x00000b40;
        public static final int device_bg_pad=0x00000b41;
        public static final int device_bg_pad_add=0x00000b42;
        public static final int device_bg_pad_apply=0x00000b43;
        public static final int device_bg_pad_card_ad_bottom_btn=0x00000b44;
        public static final int device_bg_pad_line_04d1b5=0x00000b45;
        public static final int device_bg_pad_line_f5a623=0x00000b46;
        public static final int device_bg_pad_line_f98a8c=0x00000b47;
        public static final int device_bg_pad_line_ffffff=0x00000b48;
        public static final int device_bg_pad_other=0x00000b49;
        public static final int device_bg_rectangle_black_7=0x00000b4a;
        public static final int device_bg_round_gray=0x00000b4b;
        public static final int device_bg_screen_share=0x00000b4c;
        public static final int device_bg_stroke_blue_10=0x00000b4d;
        public static final int device_bg_stroke_green_10=0x00000b4e;
        public static final int device_bg_stroke_grey_10=0x00000b4f;
        public static final int device_bg_stroke_red_10=0x00000b50;
        public static final int device_bg_stroke_red_15=0x00000b51;
        public static final int device_bg_white_radius_6=0x00000b52;
        public static final int device_btn_fffe8376_fffa4844_7=0x00000b53;
        public static final int device_btn_press_white=0x00000b54;
        public static final int device_btn_right_af757575_theme=0x00000b55;
        public static final int device_btn_theme_20=0x00000b56;
        public static final int device_circle_c5c5c9=0x00000b57;
        public static final int device_circle_theme=0x00000b58;
        public static final int device_clipboard_empty=0x00000b59;
        public static final int device_clipboard_icon=0x00000b5a;
        public static final int device_clipboard_icon_gray=0x00000b5b;
        public static final int device_clipboard_item_bg=0x00000b5c;
        public static final int device_clipboard_item_selected=0x00000b5d;
        public static final int device_clipboard_item_selector=0x00000b5e;
        public static final int device_clipboard_look_icon=0x00000b5f;
        public static final int device_clipboard_no_look_icon=0x00000b60;
        public static final int device_clipboard_warn_icon=0x00000b61;
        public static final int device_close=0x00000b62;
        public static final int device_delete_clipboard=0x00000b63;
        public static final int device_delete_clipboard_red=0x00000b64;
        public static final int device_exit_icon=0x00000b65;
        public static final int device_home_icon=0x00000b66;
        public static final int device_home_icon_gray=0x00000b67;
        public static final int device_icon_add_gray=0x00000b68;
        public static final int device_icon_add_pad=0x00000b69;
        public static final int device_icon_add_white=0x00000b6a;
        public static final int device_icon_apple=0x00000b6b;
        public static final int device_icon_bar_notice=0x00000b6c;
        public static final int device_icon_bg_blue=0x00000b6d;
        public static final int device_icon_bg_frame=0x00000b6e;
        public static final int device_icon_bg_mark=0x00000b6f;
        public static final int device_icon_bg_orange=0x00000b70;
        public static final int device_icon_btach_op_fault=0x00000b71;
        public static final int device_icon_btach_op_success=0x00000b72;
        public static final int device_icon_clip=0x00000b73;
        public static final int device_icon_cursor=0x00000b74;
        public static final int device_icon_depth_restart_pad=0x00000b75;
        public static final int device_icon_dev_control_custom_service=0x00000b76;
        public static final int device_icon_exclamation=0x00000b77;
        public static final int device_icon_file_folder=0x00000b78;
        public static final int device_icon_file_txt=0x00000b79;
        public static final int device_icon_file_unknown=0x00000b7a;
        public static final int device_icon_file_zip=0x00000b7b;
        public static final int device_icon_forbid_pad=0x00000b7c;
        public static final int device_icon_forbid_pad_2=0x00000b7d;
        public static final int device_icon_forbid_pad_error_2=0x00000b7e;
        public static final int device_icon_ios_exit=0x00000b7f;
        public static final int device_icon_ios_home=0x00000b80;
        public static final int device_icon_ios_keyboard=0x00000b81;
        public static final int device_icon_ios_menu=0x00000b82;
        public static final int device_icon_ios_professional_exit=0x00000b83;
        public static final int device_icon_ios_professional_home=0x00000b84;
        public static final int device_icon_ios_professional_keyboard=0x00000b85;
        public static final int device_icon_ios_professional_reboot=0x00000b86;
        public static final int device_icon_ios_reboot=0x00000b87;
        public static final int device_icon_key_del=0x00000b88;
        public static final int device_icon_key_enter=0x00000b89;
        public static final int device_icon_malfunction_pad=0x00000b8a;
        public static final int device_icon_manage_copy=0x00000b8b;
        public static final int device_icon_mini_custom_server=0x00000b8c;
        public static final int device_icon_mini_fault=0x00000b8d;
        public static final int device_icon_mini_forbid=0x00000b8e;
        public static final int device_icon_mini_renew=0x00000b8f;
        public static final int device_icon_mini_repaired=0x00000b90;
        public static final int device_icon_move_cursor_back=0x00000b91;
        public static final int device_icon_move_cursor_forward=0x00000b92;
        /**
         * device_icon_network_flow1 to flow4 take 0xb93–0xb96 (2963–2966). They are unrelated in
         * value to base_button_network_flow1 to flow3 at 0xa0a–0xa0c (2570–2572); the trailing
         * digit is part of each name.
         */
        public static final int device_icon_network_flow1=0x00000b93;
        public static final int device_icon_network_flow2=0x00000b94;
        public static final int device_icon_network_flow3=0x00000b95;
        public static final int device_icon_network_flow4=0x00000b96;
        public static final int device_icon_network_wifi1=0x00000b97;
        /**
         * device_icon_network_wifi2 = 0xb98 = 11×256 + 9×16 + 8 = 2968, the highest value in the
         * drawable holder.
         */
        public static final int device_icon_network_wifi2=0x00000b98;

    }
    /**
     * Holds 119 values, 94–212, the lowest numbers in the file. They are far from the styleable
     * fields with the same attribute part. For example, autoLoadMore is 153 here but
     * XRefreshView_autoLoadMore is 8485, and barrierAllowsGoneWidgets is 200 here but 7403 under
     * ConstraintLayout_Layout, so the two holders cannot stand in for each other.
     */
    public static final class attr {
        /**
         * The action-prefixed names take 36 values, from actionBarDivider at 94 to actionViewClass
         * at 129.
         */
        public static final int actionBarDivider = 94;
        public static final int actionBarItemBackground = 95;
        public static final int actionBarPopupTheme = 96;
        public static final int actionBarSize = 97;
        public static final int actionBarSplitStyle = 98;
        public static final int actionBarStyle = 99;
        public static final int actionBarTabBarStyle = 100;
        public static final int actionBarTabStyle = 101;
        public static final int actionBarTabTextStyle = 102;
        public static final int actionBarTheme = 103;
        public static final int actionBarWidgetTheme = 104;
        public static final int actionButtonStyle = 105;
        public static final int actionDropDownStyle = 106;
        public static final int actionLayout = 107;
        public static final int actionMenuTextAppearance = 108;
        public static final int actionMenuTextColor = 109;
        public static final int actionModeBackground = 110;
        public static final int actionModeCloseButtonStyle = 111;
        public static final int actionModeCloseContentDescription = 112;
        public static final int actionModeCloseDrawable = 113;
        public static final int actionModeCopyDrawable = 114;
        public static final int actionModeCutDrawable = 115;
        public static final int actionModeFindDrawable = 116;
        public static final int actionModePasteDrawable = 117;
        public static final int actionModePopupWindowStyle = 118;
        public static final int actionModeSelectAllDrawable = 119;
        public static final int actionModeShareDrawable = 120;
        public static final int actionModeSplitBackground = 121;
        public static final int actionModeStyle = 122;
        public static final int actionModeTheme = 123;
        public static final int actionModeWebSearchDrawable = 124;
        public static final int actionOverflowButtonStyle = 125;
        public static final int actionOverflowMenuStyle = 126;
        public static final int actionProviderClass = 127;
        public static final int actionTextColorAlpha = 128;
        public static final int actionViewClass = 129;
        public static final int activityChooserViewStyle = 130;
        /**
         * The three actualImage names take 131–133.
         */
        public static final int actualImageResource = 131;
        public static final int actualImageScaleType = 132;
        public static final int actualImageUri = 133;
        public static final int alertDialogButtonGroupStyle = 134;
        public static final int alertDialogCenterButtons = 135;
        public static final int alertDialogStyle = 136;
        public static final int alertDialogTheme = 137;
        public static final int allowStacking = 138;
        public static final int alpha = 139;
        public static final int alphabeticModifiers = 140;
        public static final int altSrc = 141;
        public static final int animate_relativeTo = 142;
        public static final int animationMode = 143;
        public static final int appBarLayoutStyle = 144;
        public static final int applyMotionScene = 145;
        public static final int arcMode = 146;
        public static final int arcWidth = 147;
        public static final int arrowHeadLength = 148;
        public static final int arrowShaftLength = 149;
        public static final int assetName = 150;
        public static final int attributeName = 151;
        public static final int autoCompleteTextViewStyle = 152;
        public static final int autoLoadMore = 153;
        public static final int autoPlayDuration = 154;
        public static final int autoRefresh = 155;
        /**
         * The five autoSize names take 156–160.
         */
        public static final int autoSizeMaxTextSize = 156;
        public static final int autoSizeMinTextSize = 157;
        public static final int autoSizePresetSizes = 158;
        public static final int autoSizeStepGranularity = 159;
        public static final int autoSizeTextType = 160;
        public static final int autoTransition = 161;
        /**
         * The background-prefixed names take twelve values, 162–173.
         */
        public static final int background = 162;
        public static final int backgroundColor = 163;
        public static final int backgroundImage = 164;
        public static final int backgroundInsetBottom = 165;
        public static final int backgroundInsetEnd = 166;
        public static final int backgroundInsetStart = 167;
        public static final int backgroundInsetTop = 168;
        public static final int backgroundOverlayColorAlpha = 169;
        public static final int backgroundSplit = 170;
        public static final int backgroundStacked = 171;
        public static final int backgroundTint = 172;
        public static final int backgroundTintMode = 173;
        public static final int badgeGravity = 174;
        public static final int badgeStyle = 175;
        public static final int badgeTextColor = 176;
        /**
         * The banner_ names take 22 values, 177–198.
         */
        public static final int banner_auto_loop = 177;
        public static final int banner_indicator_gravity = 178;
        public static final int banner_indicator_height = 179;
        public static final int banner_indicator_margin = 180;
        public static final int banner_indicator_marginBottom = 181;
        public static final int banner_indicator_marginLeft = 182;
        public static final int banner_indicator_marginRight = 183;
        public static final int banner_indicator_marginTop = 184;
        public static final int banner_indicator_normal_color = 185;
        public static final int banner_indicator_normal_width = 186;
        public static final int banner_indicator_radius = 187;
        public static final int banner_indicator_selected_color = 188;
        public static final int banner_indicator_selected_width = 189;
        public static final int banner_indicator_space = 190;
        public static final int banner_infinite_loop = 191;
        public static final int banner_loop_time = 192;
        public static final int banner_orientation = 193;
        public static final int banner_radius = 194;
        public static final int banner_round_bottom_left = 195;
        public static final int banner_round_bottom_right = 196;
        public static final int banner_round_top_left = 197;
        public static final int banner_round_top_right = 198;
        public static final int barLength = 199;
        public static final int barrierAllowsGoneWidgets = 200;
        public static final int barrierDirection = 201;
        public static final int barrierMargin = 202;
        /**
         * base_swipe_menu_mode is 203 here and 8522 under styleable's base_SwipeMenuLayout prefix.
         */
        public static final int base_swipe_menu_mode = 203;
        /**
         * The basic_ names take the last nine values, 204–212. basic_indicatorColor (208) is
         * distinct from styleable's basic_AVLoadingIndicatorView_basic_indicatorColor (8541).
         */
        public static final int basic_autoPlayDuration = 204;
        public static final int basic_contentViewId = 205;
        public static final int basic_defaultImage = 206;
        public static final int basic_gifViewStyle = 207;
        public static final int basic_indicatorColor = 208;
        public static final int basic_indicatorMargin = 209;
        public static final int basic_indicatorName = 210;
        public static final int basic_indicatorPosition = 211;
        public static final int basic_indicatorShape = 212;
    }
    /**
     * Holds nine int values, 1239–1247: eight abc_ names (1239–1246) followed by
     * mtrl_btn_textappearance_all_caps at 1247. The holder's name does not change the field type,
     * which is int here as everywhere else.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1239;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1240;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1241;
        public static final int abc_allow_stacked_button_bar = 1242;
        public static final int abc_config_actionMenuItemAllCaps = 1243;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1244;
        public static final int abc_config_closeDialogWhenTouchOutside = 1245;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1246;
        public static final int mtrl_btn_textappearance_all_caps = 1247;
    }
    /**
     * Holds 307 values, 1430–1736. It is declared last in the file, but its values fall between
     * bool's (up to 1247) and drawable's (from 2383), so the file order of holders does not follow
     * their numbers.
     */
    public static final class color {
        /**
         * The basic_ names take sixteen values, 1430–1445.
         */
        public static final int basic_text_primary = 1430;
        public static final int basic_text_red_dark = 1431;
        public static final int basic_text_secondary = 1432;
        public static final int basic_text_setting = 1433;
        public static final int basic_text_shit = 1434;
        public static final int basic_text_tag = 1435;
        public static final int basic_text_task = 1436;
        public static final int basic_text_time = 1437;
        public static final int basic_text_title_general = 1438;
        public static final int basic_title_general = 1439;
        public static final int basic_touch_effect = 1440;
        public static final int basic_translucent = 1441;
        public static final int basic_translucent_background = 1442;
        public static final int basic_transparent_red = 1443;
        public static final int basic_upload_gray_text_red = 1444;
        public static final int basic_white = 1445;
        public static final int bg_base_skip_selector = 1446;
        /**
         * black is 1447 and white, the last entry, is 1736. Like every other value here, these are
         * set by line order, not by the name.
         */
        public static final int black = 1447;
        public static final int bright_foreground_disabled_material_dark = 1448;
        public static final int bright_foreground_disabled_material_light = 1449;
        public static final int bright_foreground_inverse_material_dark = 1450;
        public static final int bright_foreground_inverse_material_light = 1451;
        public static final int bright_foreground_material_dark = 1452;
        public static final int bright_foreground_material_light = 1453;
        public static final int button_material_dark = 1454;
        public static final int button_material_light = 1455;
        public static final int cardview_dark_background = 1456;
        public static final int cardview_light_background = 1457;
        public static final int cardview_shadow_end_color = 1458;
        public static final int cardview_shadow_start_color = 1459;
        public static final int checkbox_themeable_attribute_color = 1460;
        public static final int common_accent = 1461;
        public static final int common_bg_bar = 1462;
        public static final int common_maintenance_remind_color = 1463;
        public static final int common_text_divider = 1464;
        public static final int common_text_level_growth = 1465;
        /**
         * The design_ names take forty values, 1466–1505, and the device_ names the next eleven,
         * 1506–1516.
         */
        public static final int design_bottom_navigation_shadow_color = 1466;
        public static final int design_box_stroke_color = 1467;
        public static final int design_dark_default_color_background = 1468;
        public static final int design_dark_default_color_error = 1469;
        public static final int design_dark_default_color_on_background = 1470;
        public static final int design_dark_default_color_on_error = 1471;
        public static final int design_dark_default_color_on_primary = 1472;
        public static final int design_dark_default_color_on_secondary = 1473;
        public static final int design_dark_default_color_on_surface = 1474;
        public static final int design_dark_default_color_primary = 1475;
        public static final int design_dark_default_color_primary_dark = 1476;
        public static final int design_dark_default_color_primary_variant = 1477;
        public static final int design_dark_default_color_secondary = 1478;
        public static final int design_dark_default_color_secondary_variant = 1479;
        public static final int design_dark_default_color_surface = 1480;
        public static final int design_default_color_background = 1481;
        public static final int design_default_color_error = 1482;
        public static final int design_default_color_on_background = 1483;
        public static final int design_default_color_on_error = 1484;
        public static final int design_default_color_on_primary = 1485;
        public static final int design_default_color_on_secondary = 1486;
        public static final int design_default_color_on_surface = 1487;
        public static final int design_default_color_primary = 1488;
        public static final int design_default_color_primary_dark = 1489;
        public static final int design_default_color_primary_variant = 1490;
        public static final int design_default_color_secondary = 1491;
        public static final int design_default_color_secondary_variant = 1492;
        public static final int design_default_color_surface = 1493;
        public static final int design_error = 1494;
        public static final int design_fab_shadow_end_color = 1495;
        public static final int design_fab_shadow_mid_color = 1496;
        public static final int design_fab_shadow_start_color = 1497;
        public static final int design_fab_stroke_end_inner_color = 1498;
        public static final int design_fab_stroke_end_outer_color = 1499;
        public static final int design_fab_stroke_top_inner_color = 1500;
        public static final int design_fab_stroke_top_outer_color = 1501;
        public static final int design_icon_tint = 1502;
        public static final int design_snackbar_background_color = 1503;
        public static final int design_textinput_error_color_dark = 1504;
        public static final int design_textinput_error_color_light = 1505;
        public static final int device_bg_gradual_green_l = 1506;
        public static final int device_bg_gradual_green_r = 1507;
        public static final int device_btn_pressed = 1508;
        public static final int device_delay_color = 1509;
        public static final int device_dialog_bg = 1510;
        public static final int device_gray_title = 1511;
        public static final int device_manage_dialog_pad_remain_time_color = 1512;
        public static final int device_menu_default_txt = 1513;
        public static final int device_pad_list_control_btn_color = 1514;
        public static final int device_pad_name_gray = 1515;
        public static final int device_status_gray = 1516;
        public static final int dim_foreground_disabled_material_dark = 1517;
        public static final int dim_foreground_disabled_material_light = 1518;
        public static final int dim_foreground_material_dark = 1519;
        public static final int dim_foreground_material_light = 1520;
        public static final int disabled = 1521;
        public static final int error_color_material_dark = 1522;
        public static final int error_color_material_light = 1523;
        public static final int foreground_material_dark = 1524;
        public static final int foreground_material_light = 1525;
        public static final int highlighted_text_material_dark = 1526;
        public static final int highlighted_text_material_light = 1527;
        public static final int hint_foreground_material_dark = 1528;
        public static final int hint_foreground_material_light = 1529;
        /**
         * The material_ names take 34 values (1530–1563), and the mtrl_ names follow with 51
         * (1564–1614).
         */
        public static final int material_blue_grey_800 = 1530;
        public static final int material_blue_grey_900 = 1531;
        public static final int material_blue_grey_950 = 1532;
        public static final int material_cursor_color = 1533;
        public static final int material_deep_teal_200 = 1534;
        public static final int material_deep_teal_500 = 1535;
        public static final int material_grey_100 = 1536;
        public static final int material_grey_300 = 1537;
        public static final int material_grey_50 = 1538;
        public static final int material_grey_600 = 1539;
        public static final int material_grey_800 = 1540;
        public static final int material_grey_850 = 1541;
        public static final int material_grey_900 = 1542;
        public static final int material_on_background_disabled = 1543;
        public static final int material_on_background_emphasis_high_type = 1544;
        public static final int material_on_background_emphasis_medium = 1545;
        public static final int material_on_primary_disabled = 1546;
        public static final int material_on_primary_emphasis_high_type = 1547;
        public static final int material_on_primary_emphasis_medium = 1548;
        public static final int material_on_surface_disabled = 1549;
        public static final int material_on_surface_emphasis_high_type = 1550;
        public static final int material_on_surface_emphasis_medium = 1551;
        public static final int material_on_surface_stroke = 1552;
        public static final int material_slider_active_tick_marks_color = 1553;
        public static final int material_slider_active_track_color = 1554;
        public static final int material_slider_halo_color = 1555;
        public static final int material_slider_inactive_tick_marks_color = 1556;
        public static final int material_slider_inactive_track_color = 1557;
        public static final int material_slider_thumb_color = 1558;
        public static final int material_timepicker_button_background = 1559;
        public static final int material_timepicker_button_stroke = 1560;
        public static final int material_timepicker_clock_text_color = 1561;
        public static final int material_timepicker_clockface = 1562;
        public static final int material_timepicker_modebutton_tint = 1563;
        public static final int mtrl_btn_bg_color_selector = 1564;
        public static final int mtrl_btn_ripple_color = 1565;
        public static final int mtrl_btn_stroke_color_selector = 1566;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1567;
        public static final int mtrl_btn_text_btn_ripple_color = 1568;
        public static final int mtrl_btn_text_color_disabled = 1569;
        public static final int mtrl_btn_text_color_selector = 1570;
        public static final int mtrl_btn_transparent_bg_color = 1571;
        public static final int mtrl_calendar_item_stroke_color = 1572;
        public static final int mtrl_calendar_selected_range = 1573;
        public static final int mtrl_card_view_foreground = 1574;
        public static final int mtrl_card_view_ripple = 1575;
        public static final int mtrl_chip_background_color = 1576;
        public static final int mtrl_chip_close_icon_tint = 1577;
        public static final int mtrl_chip_surface_color = 1578;
        public static final int mtrl_chip_text_color = 1579;
        public static final int mtrl_choice_chip_background_color = 1580;
        public static final int mtrl_choice_chip_ripple_color = 1581;
        public static final int mtrl_choice_chip_text_color = 1582;
        public static final int mtrl_error = 1583;
        public static final int mtrl_fab_bg_color_selector = 1584;
        public static final int mtrl_fab_icon_text_color_selector = 1585;
        public static final int mtrl_fab_ripple_color = 1586;
        public static final int mtrl_filled_background_color = 1587;
        public static final int mtrl_filled_icon_tint = 1588;
        public static final int mtrl_filled_stroke_color = 1589;
        public static final int mtrl_indicator_text_color = 1590;
        public static final int mtrl_navigation_bar_colored_item_tint = 1591;
        public static final int mtrl_navigation_bar_colored_ripple_color = 1592;
        public static final int mtrl_navigation_bar_item_tint = 1593;
        public static final int mtrl_navigation_bar_ripple_color = 1594;
        public static final int mtrl_navigation_item_background_color = 1595;
        public static final int mtrl_navigation_item_icon_tint = 1596;
        public static final int mtrl_navigation_item_text_color = 1597;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1598;
        public static final int mtrl_on_surface_ripple_color = 1599;
        public static final int mtrl_outlined_icon_tint = 1600;
        public static final int mtrl_outlined_stroke_color = 1601;
        public static final int mtrl_popupmenu_overlay_color = 1602;
        public static final int mtrl_scrim_color = 1603;
        public static final int mtrl_tabs_colored_ripple_color = 1604;
        public static final int mtrl_tabs_icon_color_selector = 1605;
        public static final int mtrl_tabs_icon_color_selector_colored = 1606;
        public static final int mtrl_tabs_legacy_text_color_selector = 1607;
        public static final int mtrl_tabs_ripple_color = 1608;
        public static final int mtrl_text_btn_text_color_selector = 1609;
        public static final int mtrl_textinput_default_box_stroke_color = 1610;
        public static final int mtrl_textinput_disabled_color = 1611;
        public static final int mtrl_textinput_filled_box_default_background_color = 1612;
        public static final int mtrl_textinput_focused_box_stroke_color = 1613;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1614;
        public static final int notification_action_color_filter = 1615;
        public static final int notification_icon_bg_color = 1616;
        public static final int pad_detail_divider = 1617;
        public static final int photo_bg_skip_selector = 1618;
        public static final int photo_mine_bg = 1619;
        public static final int photo_mine_bg_selected = 1620;
        public static final int primary_dark_material_dark = 1621;
        public static final int primary_dark_material_light = 1622;
        public static final int primary_material_dark = 1623;
        public static final int primary_material_light = 1624;
        public static final int primary_text_default_material_dark = 1625;
        public static final int primary_text_default_material_light = 1626;
        public static final int primary_text_disabled_material_dark = 1627;
        public static final int primary_text_disabled_material_light = 1628;
        /**
         * The ps_color_ names take 42 values, 1629–1670. The text after ps_color_ does not set the
         * value: ps_color_0077F6 is 1629 and ps_color_20 is 1630 only because of line order.
         */
        public static final int ps_color_0077F6 = 1629;
        public static final int ps_color_20 = 1630;
        public static final int ps_color_20c064 = 1631;
        public static final int ps_color_33 = 1632;
        public static final int ps_color_394a3e = 1633;
        public static final int ps_color_4d = 1634;
        public static final int ps_color_4e4d4e = 1635;
        public static final int ps_color_529BeA = 1636;
        public static final int ps_color_53575e = 1637;
        public static final int ps_color_66 = 1638;
        public static final int ps_color_70 = 1639;
        public static final int ps_color_80 = 1640;
        public static final int ps_color_8D57FC = 1641;
        public static final int ps_color_99_black = 1642;
        public static final int ps_color_9b = 1643;
        public static final int ps_color_E4E4E4 = 1644;
        public static final int ps_color_a83 = 1645;
        public static final int ps_color_aab2bd = 1646;
        public static final int ps_color_ba3 = 1647;
        public static final int ps_color_bd = 1648;
        public static final int ps_color_bfe85d = 1649;
        public static final int ps_color_black = 1650;
        public static final int ps_color_blue = 1651;
        public static final int ps_color_e = 1652;
        public static final int ps_color_e0ff6100 = 1653;
        public static final int ps_color_eb = 1654;
        public static final int ps_color_ec = 1655;
        public static final int ps_color_f0 = 1656;
        public static final int ps_color_f2 = 1657;
        public static final int ps_color_fa = 1658;
        public static final int ps_color_fa632d = 1659;
        public static final int ps_color_ff572e = 1660;
        public static final int ps_color_ffd042 = 1661;
        public static final int ps_color_ffe85d = 1662;
        public static final int ps_color_grey = 1663;
        public static final int ps_color_grey_3e = 1664;
        public static final int ps_color_half_grey = 1665;
        public static final int ps_color_half_white = 1666;
        public static final int ps_color_light_grey = 1667;
        public static final int ps_color_transparent = 1668;
        public static final int ps_color_transparent_e0db = 1669;
        public static final int ps_color_transparent_white = 1670;
        public static final int radiobutton_themeable_attribute_color = 1671;
        public static final int red_bean_rank_bg = 1672;
        public static final int ripple_material_dark = 1673;
        public static final int ripple_material_light = 1674;
        public static final int secondary_text_default_material_dark = 1675;
        public static final int secondary_text_default_material_light = 1676;
        public static final int secondary_text_disabled_material_dark = 1677;
        public static final int secondary_text_disabled_material_light = 1678;
        public static final int selector_base_black_gray = 1679;
        public static final int switch_thumb_disabled_material_dark = 1680;
        public static final int switch_thumb_disabled_material_light = 1681;
        public static final int switch_thumb_material_dark = 1682;
        public static final int switch_thumb_material_light = 1683;
        public static final int switch_thumb_normal_material_dark = 1684;
        public static final int switch_thumb_normal_material_light = 1685;
        public static final int test_mtrl_calendar_day = 1686;
        public static final int test_mtrl_calendar_day_selected = 1687;
        public static final int text_item_general = 1688;
        public static final int tooltip_background_dark = 1689;
        public static final int tooltip_background_light = 1690;
        /**
         * The transaction_ names take fourteen values (1691–1704), and the ucrop_ names the next
         * 28 (1705–1732).
         */
        public static final int transaction_background_color_new_default_pager = 1691;
        public static final int transaction_color_tab_left = 1692;
        public static final int transaction_color_tab_middle = 1693;
        public static final int transaction_color_tab_right = 1694;
        public static final int transaction_dev_renew_text_hint = 1695;
        public static final int transaction_text_color_purchase_describe = 1696;
        public static final int transaction_text_color_purchase_describe_red = 1697;
        public static final int transaction_text_color_purchase_record_content = 1698;
        public static final int transaction_text_color_set_menu_checked_des = 1699;
        public static final int transaction_text_color_set_menu_unchecked_des = 1700;
        public static final int transaction_text_color_set_menu_unchecked_name = 1701;
        public static final int transaction_text_color_set_menu_unchecked_price_actual = 1702;
        public static final int transaction_text_color_set_menu_unchecked_price_original = 1703;
        public static final int transaction_text_color_set_menu_unchecked_price_per_day = 1704;
        public static final int ucrop_color_20 = 1705;
        public static final int ucrop_color_80 = 1706;
        public static final int ucrop_color_active_aspect_ratio = 1707;
        public static final int ucrop_color_active_controls_color = 1708;
        public static final int ucrop_color_black = 1709;
        public static final int ucrop_color_blaze_orange = 1710;
        public static final int ucrop_color_crop_background = 1711;
        public static final int ucrop_color_default_crop_frame = 1712;
        public static final int ucrop_color_default_crop_grid = 1713;
        public static final int ucrop_color_default_dimmed = 1714;
        public static final int ucrop_color_default_logo = 1715;
        public static final int ucrop_color_divider_line = 1716;
        public static final int ucrop_color_ebony_clay = 1717;
        public static final int ucrop_color_heather = 1718;
        public static final int ucrop_color_inactive_aspect_ratio = 1719;
        public static final int ucrop_color_inactive_controls_color = 1720;
        public static final int ucrop_color_progress_wheel_line = 1721;
        public static final int ucrop_color_statusbar = 1722;
        public static final int ucrop_color_toolbar = 1723;
        public static final int ucrop_color_toolbar_widget = 1724;
        public static final int ucrop_color_white = 1725;
        public static final int ucrop_color_widget = 1726;
        public static final int ucrop_color_widget_active = 1727;
        public static final int ucrop_color_widget_background = 1728;
        public static final int ucrop_color_widget_rotate_angle = 1729;
        public static final int ucrop_color_widget_rotate_mid_line = 1730;
        public static final int ucrop_color_widget_text = 1731;
        public static final int ucrop_scale_text_view_selector = 1732;
        public static final int user_login_username_hint_text = 1733;
        public static final int user_personal_info_text = 1734;
        public static final int version_text_describe_general_dialog = 1735;
        /**
         * At 1736 this is the last and highest color value, 647 below the lowest drawable value
         * (2383).
         */
        public static final int white = 1736;
    }
}
