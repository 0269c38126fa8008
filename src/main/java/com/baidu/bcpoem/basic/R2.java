package com.baidu.bcpoem.basic;

/**
 * Holds the nested styleable index constants for the constraint, coordinator layout,
 * floating action button, font family, drawee hierarchy, gradient, image filter and
 * motion key attributes.
 */
public final class R2 {
    /**
     * Every field is a static final int set from a literal, so it is a compile-time constant. Java
     * copies such values into each class that reads them, so changing a number here only takes
     * effect in those classes after they are recompiled.
     */
    public static final class styleable {
        /**
         * Name sorting puts ConstraintSet_ before Constraint_ because 'S' sorts before '_'. Yet
         * this group's values, which end at 0x1149, lie well above the Constraint_ run of 0x1012
         * to 0x107e.
         */
        public static final int ConstraintSet_layout_editor_absoluteX = 0x113c;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x113d;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x113e;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x113f;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x1140;
        public static final int ConstraintSet_layout_goneMarginRight = 0x1141;
        public static final int ConstraintSet_layout_goneMarginStart = 0x1142;
        public static final int ConstraintSet_layout_goneMarginTop = 0x1143;
        public static final int ConstraintSet_motionProgress = 0x1144;
        public static final int ConstraintSet_motionStagger = 0x1145;
        public static final int ConstraintSet_pathMotionArc = 0x1146;
        public static final int ConstraintSet_pivotAnchor = 0x1147;
        public static final int ConstraintSet_transitionEasing = 0x1148;
        public static final int ConstraintSet_transitionPathRotate = 0x1149;
        /**
         * This run covers 0x1012 through 0x107e without a gap: 0x107e - 0x1012 + 1 = 109 entries,
         * one per line from here to Constraint_visibilityMode.
         */
        public static final int Constraint_android_alpha = 0x1012;
        public static final int Constraint_android_elevation = 0x1013;
        public static final int Constraint_android_id = 0x1014;
        public static final int Constraint_android_layout_height = 0x1015;
        public static final int Constraint_android_layout_marginBottom = 0x1016;
        public static final int Constraint_android_layout_marginEnd = 0x1017;
        public static final int Constraint_android_layout_marginLeft = 0x1018;
        public static final int Constraint_android_layout_marginRight = 0x1019;
        public static final int Constraint_android_layout_marginStart = 0x101a;
        public static final int Constraint_android_layout_marginTop = 0x101b;
        public static final int Constraint_android_layout_width = 0x101c;
        public static final int Constraint_android_maxHeight = 0x101d;
        public static final int Constraint_android_maxWidth = 0x101e;
        public static final int Constraint_android_minHeight = 0x101f;
        public static final int Constraint_android_minWidth = 0x1020;
        public static final int Constraint_android_orientation = 0x1021;
        public static final int Constraint_android_rotation = 0x1022;
        public static final int Constraint_android_rotationX = 0x1023;
        public static final int Constraint_android_rotationY = 0x1024;
        public static final int Constraint_android_scaleX = 0x1025;
        public static final int Constraint_android_scaleY = 0x1026;
        public static final int Constraint_android_transformPivotX = 0x1027;
        public static final int Constraint_android_transformPivotY = 0x1028;
        public static final int Constraint_android_translationX = 0x1029;
        public static final int Constraint_android_translationY = 0x102a;
        public static final int Constraint_android_translationZ = 0x102b;
        public static final int Constraint_android_visibility = 0x102c;
        public static final int Constraint_animate_relativeTo = 0x102d;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x102e;
        public static final int Constraint_barrierDirection = 0x102f;
        public static final int Constraint_barrierMargin = 0x1030;
        public static final int Constraint_chainUseRtl = 0x1031;
        public static final int Constraint_constraint_referenced_ids = 0x1032;
        public static final int Constraint_drawPath = 0x1033;
        public static final int Constraint_flow_firstHorizontalBias = 0x1034;
        public static final int Constraint_flow_firstHorizontalStyle = 0x1035;
        public static final int Constraint_flow_firstVerticalBias = 0x1036;
        public static final int Constraint_flow_firstVerticalStyle = 0x1037;
        public static final int Constraint_flow_horizontalAlign = 0x1038;
        public static final int Constraint_flow_horizontalBias = 0x1039;
        public static final int Constraint_flow_horizontalGap = 0x103a;
        public static final int Constraint_flow_horizontalStyle = 0x103b;
        public static final int Constraint_flow_lastHorizontalBias = 0x103c;
        public static final int Constraint_flow_lastHorizontalStyle = 0x103d;
        public static final int Constraint_flow_lastVerticalBias = 0x103e;
        public static final int Constraint_flow_lastVerticalStyle = 0x103f;
        public static final int Constraint_flow_maxElementsWrap = 0x1040;
        public static final int Constraint_flow_verticalAlign = 0x1041;
        public static final int Constraint_flow_verticalBias = 0x1042;
        public static final int Constraint_flow_verticalGap = 0x1043;
        public static final int Constraint_flow_verticalStyle = 0x1044;
        public static final int Constraint_flow_wrapMode = 0x1045;
        public static final int Constraint_layout_constrainedHeight = 0x1046;
        public static final int Constraint_layout_constrainedWidth = 0x1047;
        public static final int Constraint_layout_constraintBaseline_creator = 0x1048;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x1049;
        public static final int Constraint_layout_constraintBottom_creator = 0x104a;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x104b;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x104c;
        public static final int Constraint_layout_constraintCircle = 0x104d;
        public static final int Constraint_layout_constraintCircleAngle = 0x104e;
        public static final int Constraint_layout_constraintCircleRadius = 0x104f;
        public static final int Constraint_layout_constraintDimensionRatio = 0x1050;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x1051;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x1052;
        public static final int Constraint_layout_constraintGuide_begin = 0x1053;
        public static final int Constraint_layout_constraintGuide_end = 0x1054;
        public static final int Constraint_layout_constraintGuide_percent = 0x1055;
        public static final int Constraint_layout_constraintHeight_default = 0x1056;
        public static final int Constraint_layout_constraintHeight_max = 0x1057;
        public static final int Constraint_layout_constraintHeight_min = 0x1058;
        public static final int Constraint_layout_constraintHeight_percent = 0x1059;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x105a;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x105b;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x105c;
        public static final int Constraint_layout_constraintLeft_creator = 0x105d;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x105e;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x105f;
        public static final int Constraint_layout_constraintRight_creator = 0x1060;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x1061;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x1062;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x1063;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x1064;
        public static final int Constraint_layout_constraintTag = 0x1065;
        public static final int Constraint_layout_constraintTop_creator = 0x1066;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x1067;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x1068;
        public static final int Constraint_layout_constraintVertical_bias = 0x1069;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x106a;
        public static final int Constraint_layout_constraintVertical_weight = 0x106b;
        public static final int Constraint_layout_constraintWidth_default = 0x106c;
        public static final int Constraint_layout_constraintWidth_max = 0x106d;
        public static final int Constraint_layout_constraintWidth_min = 0x106e;
        public static final int Constraint_layout_constraintWidth_percent = 0x106f;
        public static final int Constraint_layout_editor_absoluteX = 0x1070;
        public static final int Constraint_layout_editor_absoluteY = 0x1071;
        public static final int Constraint_layout_goneMarginBottom = 0x1072;
        public static final int Constraint_layout_goneMarginEnd = 0x1073;
        public static final int Constraint_layout_goneMarginLeft = 0x1074;
        public static final int Constraint_layout_goneMarginRight = 0x1075;
        public static final int Constraint_layout_goneMarginStart = 0x1076;
        public static final int Constraint_layout_goneMarginTop = 0x1077;
        public static final int Constraint_motionProgress = 0x1078;
        public static final int Constraint_motionStagger = 0x1079;
        public static final int Constraint_pathMotionArc = 0x107a;
        public static final int Constraint_pivotAnchor = 0x107b;
        public static final int Constraint_transitionEasing = 0x107c;
        public static final int Constraint_transitionPathRotate = 0x107d;
        public static final int Constraint_visibilityMode = 0x107e;
        /**
         * The LayoutParams group is listed before the Layout group but takes the higher run,
         * 0x1153 to 0x1157. The Layout group takes 0x114c to 0x1152.
         */
        public static final int CoordinatorLayout_LayoutParams_android_layout_gravity = 0x1153;
        public static final int CoordinatorLayout_LayoutParams_layout_anchor = 0x1154;
        public static final int CoordinatorLayout_LayoutParams_layout_anchorGravity = 0x1155;
        public static final int CoordinatorLayout_LayoutParams_layout_behavior = 0x1156;
        public static final int CoordinatorLayout_LayoutParams_layout_keyline = 0x1157;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x114c;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x114d;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x114e;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x114f;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x1150;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x1151;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x1152;
        /**
         * These two fields have the lowest values of the CoordinatorLayout family, 0x114a and
         * 0x114b, even though they sort last among its names. The run continues directly from
         * ConstraintSet_transitionPathRotate at 0x1149.
         */
        public static final int CoordinatorLayout_keylines = 0x114a;
        public static final int CoordinatorLayout_statusBarBackground = 0x114b;
        public static final int CustomAttribute_attributeName = 0x1158;
        public static final int CustomAttribute_customBoolean = 0x1159;
        public static final int CustomAttribute_customColorDrawableValue = 0x115a;
        public static final int CustomAttribute_customColorValue = 0x115b;
        public static final int CustomAttribute_customDimension = 0x115c;
        public static final int CustomAttribute_customFloatValue = 0x115d;
        public static final int CustomAttribute_customIntegerValue = 0x115e;
        public static final int CustomAttribute_customPixelDimension = 0x115f;
        public static final int CustomAttribute_customStringValue = 0x1160;
        public static final int DesignTheme_bottomSheetDialogTheme = 0x1161;
        public static final int DesignTheme_bottomSheetStyle = 0x1162;
        public static final int DesignTheme_textColorError = 0x1163;
        public static final int DrawableIndicator_normal_drawable = 0x1164;
        public static final int DrawableIndicator_selected_drawable = 0x1165;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x1166;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x1167;
        public static final int DrawerArrowToggle_barLength = 0x1168;
        public static final int DrawerArrowToggle_color = 0x1169;
        public static final int DrawerArrowToggle_drawableSize = 0x116a;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x116b;
        public static final int DrawerArrowToggle_spinBars = 0x116c;
        public static final int DrawerArrowToggle_thickness = 0x116d;
        /**
         * The Behavior_Layout entries sort first by name but take the values after the six plain
         * entries: 0x1174 and 0x1175 follow shrinkMotionSpec at 0x1173.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1174;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x1175;
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x116e;
        public static final int ExtendedFloatingActionButton_elevation = 0x116f;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x1170;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x1171;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x1172;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x1173;
        /**
         * As with the extended button, behavior_autoHide sorts first but holds the last value of
         * this group, 0x1187. That is one past useCompatPadding at 0x1186.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1187;
        public static final int FloatingActionButton_android_enabled = 0x1176;
        public static final int FloatingActionButton_backgroundTint = 0x1177;
        public static final int FloatingActionButton_backgroundTintMode = 0x1178;
        public static final int FloatingActionButton_borderWidth = 0x1179;
        public static final int FloatingActionButton_elevation = 0x117a;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x117b;
        public static final int FloatingActionButton_fabCustomSize = 0x117c;
        public static final int FloatingActionButton_fabSize = 0x117d;
        public static final int FloatingActionButton_hideMotionSpec = 0x117e;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x117f;
        public static final int FloatingActionButton_maxImageSize = 0x1180;
        public static final int FloatingActionButton_pressedTranslationZ = 0x1181;
        public static final int FloatingActionButton_rippleColor = 0x1182;
        public static final int FloatingActionButton_shapeAppearance = 0x1183;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x1184;
        public static final int FloatingActionButton_showMotionSpec = 0x1185;
        public static final int FloatingActionButton_useCompatPadding = 0x1186;
        public static final int FlowLayout_itemSpacing = 0x1188;
        public static final int FlowLayout_lineSpacing = 0x1189;
        /**
         * FontFamilyFont_ is listed before FontFamily_ but numbered after it. FontFamily_ takes
         * 0x118a to 0x1190, and FontFamilyFont_ continues at 0x1191.
         */
        public static final int FontFamilyFont_android_font = 0x1191;
        public static final int FontFamilyFont_android_fontStyle = 0x1192;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x1193;
        public static final int FontFamilyFont_android_fontWeight = 0x1194;
        public static final int FontFamilyFont_android_ttcIndex = 0x1195;
        public static final int FontFamilyFont_font = 0x1196;
        public static final int FontFamilyFont_fontStyle = 0x1197;
        public static final int FontFamilyFont_fontVariationSettings = 0x1198;
        public static final int FontFamilyFont_fontWeight = 0x1199;
        public static final int FontFamilyFont_ttcIndex = 0x119a;
        public static final int FontFamily_fontProviderAuthority = 0x118a;
        public static final int FontFamily_fontProviderCerts = 0x118b;
        public static final int FontFamily_fontProviderFetchStrategy = 0x118c;
        public static final int FontFamily_fontProviderFetchTimeout = 0x118d;
        public static final int FontFamily_fontProviderPackage = 0x118e;
        public static final int FontFamily_fontProviderQuery = 0x118f;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x1190;
        public static final int ForegroundLinearLayout_android_foreground = 0x119b;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x119c;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x119d;
        /**
         * FragmentContainerView_ sorts before Fragment_ but follows its values: Fragment_ ends at
         * 0x11a0 and this group starts at 0x11a1.
         */
        public static final int FragmentContainerView_android_name = 0x11a1;
        public static final int FragmentContainerView_android_tag = 0x11a2;
        public static final int Fragment_android_id = 0x119e;
        public static final int Fragment_android_name = 0x119f;
        public static final int Fragment_android_tag = 0x11a0;
        public static final int GenericDraweeHierarchy_actualImageScaleType = 0x11a3;
        public static final int GenericDraweeHierarchy_backgroundImage = 0x11a4;
        public static final int GenericDraweeHierarchy_fadeDuration = 0x11a5;
        public static final int GenericDraweeHierarchy_failureImage = 0x11a6;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 0x11a7;
        public static final int GenericDraweeHierarchy_overlayImage = 0x11a8;
        public static final int GenericDraweeHierarchy_placeholderImage = 0x11a9;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 0x11aa;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 0x11ab;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 0x11ac;
        public static final int GenericDraweeHierarchy_progressBarImage = 0x11ad;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 0x11ae;
        public static final int GenericDraweeHierarchy_retryImage = 0x11af;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 0x11b0;
        public static final int GenericDraweeHierarchy_roundAsCircle = 0x11b1;
        public static final int GenericDraweeHierarchy_roundBottomEnd = 0x11b2;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 0x11b3;
        public static final int GenericDraweeHierarchy_roundBottomRight = 0x11b4;
        public static final int GenericDraweeHierarchy_roundBottomStart = 0x11b5;
        public static final int GenericDraweeHierarchy_roundTopEnd = 0x11b6;
        public static final int GenericDraweeHierarchy_roundTopLeft = 0x11b7;
        public static final int GenericDraweeHierarchy_roundTopRight = 0x11b8;
        public static final int GenericDraweeHierarchy_roundTopStart = 0x11b9;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 0x11ba;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 0x11bb;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 0x11bc;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 0x11bd;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 0x11be;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 0x11bf;
        /**
         * GradientColorItem_ sorts before GradientColor_ but holds the later pair, 0x11cc and
         * 0x11cd. GradientColor_ ends at 0x11cb.
         */
        public static final int GradientColorItem_android_color = 0x11cc;
        public static final int GradientColorItem_android_offset = 0x11cd;
        public static final int GradientColor_android_centerColor = 0x11c0;
        public static final int GradientColor_android_centerX = 0x11c1;
        public static final int GradientColor_android_centerY = 0x11c2;
        public static final int GradientColor_android_endColor = 0x11c3;
        public static final int GradientColor_android_endX = 0x11c4;
        public static final int GradientColor_android_endY = 0x11c5;
        public static final int GradientColor_android_gradientRadius = 0x11c6;
        public static final int GradientColor_android_startColor = 0x11c7;
        public static final int GradientColor_android_startX = 0x11c8;
        public static final int GradientColor_android_startY = 0x11c9;
        public static final int GradientColor_android_tileMode = 0x11ca;
        public static final int GradientColor_android_type = 0x11cb;
        public static final int ImageFilterView_altSrc = 0x11ce;
        public static final int ImageFilterView_brightness = 0x11cf;
        public static final int ImageFilterView_contrast = 0x11d0;
        public static final int ImageFilterView_crossfade = 0x11d1;
        public static final int ImageFilterView_overlay = 0x11d2;
        public static final int ImageFilterView_round = 0x11d3;
        public static final int ImageFilterView_roundPercent = 0x11d4;
        public static final int ImageFilterView_saturation = 0x11d5;
        public static final int ImageFilterView_warmth = 0x11d6;
        public static final int Insets_paddingBottomSystemWindowInsets = 0x11d7;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x11d8;
        public static final int Insets_paddingRightSystemWindowInsets = 0x11d9;
        public static final int Insets_paddingTopSystemWindowInsets = 0x11da;
        /**
         * The KeyAttribute_, KeyCycle_, KeyPosition_ and KeyTimeCycle_ groups follow one another
         * in both name and value order, running unbroken from 0x11db to 0x121c. Their shared
         * suffixes, such as curveFit, still have a distinct value in each group.
         */
        public static final int KeyAttribute_android_alpha = 0x11db;
        public static final int KeyAttribute_android_elevation = 0x11dc;
        public static final int KeyAttribute_android_rotation = 0x11dd;
        public static final int KeyAttribute_android_rotationX = 0x11de;
        public static final int KeyAttribute_android_rotationY = 0x11df;
        public static final int KeyAttribute_android_scaleX = 0x11e0;
        public static final int KeyAttribute_android_scaleY = 0x11e1;
        public static final int KeyAttribute_android_transformPivotX = 0x11e2;
        public static final int KeyAttribute_android_transformPivotY = 0x11e3;
        public static final int KeyAttribute_android_translationX = 0x11e4;
        public static final int KeyAttribute_android_translationY = 0x11e5;
        public static final int KeyAttribute_android_translationZ = 0x11e6;
        public static final int KeyAttribute_curveFit = 0x11e7;
        public static final int KeyAttribute_framePosition = 0x11e8;
        public static final int KeyAttribute_motionProgress = 0x11e9;
        public static final int KeyAttribute_motionTarget = 0x11ea;
        public static final int KeyAttribute_transitionEasing = 0x11eb;
        public static final int KeyAttribute_transitionPathRotate = 0x11ec;
        public static final int KeyCycle_android_alpha = 0x11ed;
        public static final int KeyCycle_android_elevation = 0x11ee;
        public static final int KeyCycle_android_rotation = 0x11ef;
        public static final int KeyCycle_android_rotationX = 0x11f0;
        public static final int KeyCycle_android_rotationY = 0x11f1;
        public static final int KeyCycle_android_scaleX = 0x11f2;
        public static final int KeyCycle_android_scaleY = 0x11f3;
        public static final int KeyCycle_android_translationX = 0x11f4;
        public static final int KeyCycle_android_translationY = 0x11f5;
        public static final int KeyCycle_android_translationZ = 0x11f6;
        public static final int KeyCycle_curveFit = 0x11f7;
        public static final int KeyCycle_framePosition = 0x11f8;
        public static final int KeyCycle_motionProgress = 0x11f9;
        public static final int KeyCycle_motionTarget = 0x11fa;
        public static final int KeyCycle_transitionEasing = 0x11fb;
        public static final int KeyCycle_transitionPathRotate = 0x11fc;
        /**
         * The wave entries exist only in KeyCycle_, as 0x11fd to 0x1200. KeyTimeCycle_, despite
         * its similar suffixes, has none here.
         */
        public static final int KeyCycle_waveOffset = 0x11fd;
        public static final int KeyCycle_wavePeriod = 0x11fe;
        public static final int KeyCycle_waveShape = 0x11ff;
        public static final int KeyCycle_waveVariesBy = 0x1200;
        public static final int KeyPosition_curveFit = 0x1201;
        public static final int KeyPosition_drawPath = 0x1202;
        public static final int KeyPosition_framePosition = 0x1203;
        public static final int KeyPosition_keyPositionType = 0x1204;
        public static final int KeyPosition_motionTarget = 0x1205;
        public static final int KeyPosition_pathMotionArc = 0x1206;
        public static final int KeyPosition_percentHeight = 0x1207;
        public static final int KeyPosition_percentWidth = 0x1208;
        public static final int KeyPosition_percentX = 0x1209;
        public static final int KeyPosition_percentY = 0x120a;
        public static final int KeyPosition_sizePercent = 0x120b;
        public static final int KeyPosition_transitionEasing = 0x120c;
        public static final int KeyTimeCycle_android_alpha = 0x120d;
        public static final int KeyTimeCycle_android_elevation = 0x120e;
        public static final int KeyTimeCycle_android_rotation = 0x120f;
        public static final int KeyTimeCycle_android_rotationX = 0x1210;
        public static final int KeyTimeCycle_android_rotationY = 0x1211;
        public static final int KeyTimeCycle_android_scaleX = 0x1212;
        public static final int KeyTimeCycle_android_scaleY = 0x1213;
        public static final int KeyTimeCycle_android_translationX = 0x1214;
        public static final int KeyTimeCycle_android_translationY = 0x1215;
        public static final int KeyTimeCycle_android_translationZ = 0x1216;
        public static final int KeyTimeCycle_curveFit = 0x1217;
        public static final int KeyTimeCycle_framePosition = 0x1218;
        public static final int KeyTimeCycle_motionProgress = 0x1219;
        public static final int KeyTimeCycle_motionTarget = 0x121a;
        public static final int KeyTimeCycle_transitionEasing = 0x121b;
        public static final int KeyTimeCycle_transitionPathRotate = 0x121c;
    }
}
