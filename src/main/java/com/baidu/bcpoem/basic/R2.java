/*
 * Groups integer constants into five nested holders, styleable, dimen, anim, attr and id, each a
 * final class made only of public static final int fields, with no methods, no mutable state and
 * no required call order. Every field is a constant variable set by a literal, so the compiler
 * copies its number into any code that names it. That is what lets these names serve as switch
 * case labels and as annotation element values. The five holders use value ranges that never
 * overlap, lowest in anim and highest in id, so a bare number found in this class belongs to
 * exactly one holder.
 */
package com.baidu.bcpoem.basic;

/**
 * Holds the nested styleable index constants for the constraint, coordinator layout,
 * floating action button, font family, drawee hierarchy, gradient, image filter and
 * motion key attributes.
 */
public final class R2 {
    /**
     * Holds 1,027 constants in two runs of values: 109 from 0x1012 (4114) to 0x107e (4222), and
     * 918 from 0x113c (4412) on to 5329. Line order matches value order only in part, since
     * several groups listed first carry the larger numbers. Because the fields are compile-time
     * constants, a class compiled against an older value keeps that number until it is itself
     * recompiled, so changing a value here means rebuilding every class that uses it.
     */
    public static final class styleable {
        /**
         * The ConstraintSet_ entries take the 14 values 0x113c (4412) to 0x1149 (4425), one per
         * line, yet are listed above the Constraint_ group, whose numbers are lower. The placement
         * matches a comparison by character codes: after the shared text Constraint, the letter S
         * (code 83) sorts before the underscore (code 95). So ConstraintSet_ comes first even
         * though its numbers start 190 above the last Constraint_ value, 4222.
         */
        public static final int ConstraintSet_layout_editor_absoluteX = 0x113c;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x113d;
        /**
         * The six goneMargin constants here run from 0x113e (4414) to 0x1143 (4419), one for each
         * side. The same suffixes appear again under Constraint_ at 0x1072 to 0x1077 and under
         * Layout_ at 4708 to 4713, so the suffix alone never fixes the value; the group prefix
         * must match too.
         */
        public static final int ConstraintSet_layout_goneMarginBottom = 0x113e;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x113f;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x1140;
        public static final int ConstraintSet_layout_goneMarginRight = 0x1141;
        public static final int ConstraintSet_layout_goneMarginStart = 0x1142;
        public static final int ConstraintSet_layout_goneMarginTop = 0x1143;
        /**
         * The last six ConstraintSet_ values, 0x1144 (4420) to 0x1149 (4425), use motion and
         * transition suffixes that recur under Constraint_ at 0x1078 to 0x107d and under
         * KeyAttribute_: motionProgress at 0x11e9, and transitionEasing and transitionPathRotate
         * at 0x11eb and 0x11ec. None of these groups shares a number with another.
         */
        public static final int ConstraintSet_motionProgress = 0x1144;
        public static final int ConstraintSet_motionStagger = 0x1145;
        public static final int ConstraintSet_pathMotionArc = 0x1146;
        public static final int ConstraintSet_pivotAnchor = 0x1147;
        public static final int ConstraintSet_transitionEasing = 0x1148;
        public static final int ConstraintSet_transitionPathRotate = 0x1149;
        /**
         * Constraint_ is the only group in the lower run, with 109 constants from 0x1012 (4114) to
         * 0x107e (4222), each line one above the last. The first 27 lines, android_alpha through
         * android_visibility, take 0x1012 to 0x102c: 0x2c minus 0x12 is 26, plus one for the first
         * entry, gives 27. Its top value is still below the 4412 that starts ConstraintSet_, so
         * the two runs cannot collide.
         */
        public static final int Constraint_android_alpha = 0x1012;
        public static final int Constraint_android_elevation = 0x1013;
        /**
         * Constraint_android_id is 0x1014 (4116). Fragment_android_id is 0x119e (4510),
         * MenuGroup_android_id is 4820, MenuItem_android_id is 4833, State_android_id is 5076,
         * Transition_android_id is 5266 and ViewStubCompat_android_id is 5291. Code that compares
         * against one of these must name the exact group, because any two of them differ.
         */
        public static final int Constraint_android_id = 0x1014;
        public static final int Constraint_android_layout_height = 0x1015;
        public static final int Constraint_android_layout_marginBottom = 0x1016;
        public static final int Constraint_android_layout_marginEnd = 0x1017;
        public static final int Constraint_android_layout_marginLeft = 0x1018;
        public static final int Constraint_android_layout_marginRight = 0x1019;
        public static final int Constraint_android_layout_marginStart = 0x101a;
        public static final int Constraint_android_layout_marginTop = 0x101b;
        public static final int Constraint_android_layout_width = 0x101c;
        /**
         * Here the four size limits carry the android_ prefix, at 0x101d to 0x1020 (4125 to 4128).
         * The Layout_ group lists maxHeight, maxWidth, minHeight and minWidth without the prefix,
         * at 4714 to 4717. The two spellings are separate constants, and their numbers have no
         * fixed relation.
         */
        public static final int Constraint_android_maxHeight = 0x101d;
        public static final int Constraint_android_maxWidth = 0x101e;
        public static final int Constraint_android_minHeight = 0x101f;
        public static final int Constraint_android_minWidth = 0x1020;
        public static final int Constraint_android_orientation = 0x1021;
        /**
         * The ten transform entries, android_rotation through android_translationZ, take 0x1022 to
         * 0x102b (4130 to 4139). The same ten suffixes appear in the same order under Transform_
         * at 5256 to 5265, exactly 1126 higher. For example, rotation is 4130 here against 5256
         * there, and translationZ is 4139 against 5265.
         */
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
        /**
         * The names without the android_ prefix start here, at 0x102d (4141). animate_relativeTo
         * sorts after every android_ name because the two agree on "an" and differ at the third
         * letter, where i (105) exceeds d (100). From here the line order and the one-step value
         * order still agree within the group.
         */
        public static final int Constraint_animate_relativeTo = 0x102d;
        /**
         * The three barrier constants, 0x102e to 0x1030 (4142 to 4144), and chainUseRtl at 0x1031
         * (4145) have twins under Layout_ at 4660 to 4663, in the same order. Because they are
         * separate fields, changing one twin leaves the other's number as it was.
         */
        public static final int Constraint_barrierAllowsGoneWidgets = 0x102e;
        public static final int Constraint_barrierDirection = 0x102f;
        public static final int Constraint_barrierMargin = 0x1030;
        public static final int Constraint_chainUseRtl = 0x1031;
        /**
         * constraint_referenced_ids is 0x1032 (4146) here and 4664 under Layout_, a difference of
         * 518. The doubled word constraint in the name is part of the identifier and is kept as
         * written.
         */
        public static final int Constraint_constraint_referenced_ids = 0x1032;
        public static final int Constraint_drawPath = 0x1033;
        /**
         * The eighteen flow_ constants fill 0x1034 (4148) to 0x1045 (4165) with nothing else
         * between them. No other group in this nested class has a flow_ suffix;
         * FlowLayout_itemSpacing and FlowLayout_lineSpacing further down are differently named
         * fields.
         */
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
        /**
         * flow_maxElementsWrap sits between the lastVertical entries and verticalAlign because m
         * (109) follows the l (108) of last and precedes the v (118) of vertical. Its value,
         * 0x1040 (4160), continues the one-per-line count, so moving it would shift every later
         * flow_ number.
         */
        public static final int Constraint_flow_maxElementsWrap = 0x1040;
        public static final int Constraint_flow_verticalAlign = 0x1041;
        public static final int Constraint_flow_verticalBias = 0x1042;
        public static final int Constraint_flow_verticalGap = 0x1043;
        public static final int Constraint_flow_verticalStyle = 0x1044;
        public static final int Constraint_flow_wrapMode = 0x1045;
        /**
         * The fifty layout_ constants run from 0x1046 (4166) to 0x1077 (4215). Layout_ repeats
         * these suffixes from 4665 but has 49 of them, with no constraintTag entry. Up to
         * constraintStart_toStartOf the Layout_ number is 499 higher; for example,
         * constrainedHeight is 4166 here and 4665 there. From constraintTop_creator on the
         * difference is 498, for example 0x1066 (4198) against 4696.
         */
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
        /**
         * layout_constraintTag, at 0x1065 (4197), has no Layout_ twin.
         * PropertySet_layout_constraintTag, at 4937, is the only other field in this nested class
         * with this suffix.
         */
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
        /**
         * The suffix layout_editor_absoluteX names three different numbers in this class: 0x1070
         * (4208) here, 0x113c (4412) under ConstraintSet_, and 4706 under Layout_. absoluteY
         * follows each of them by one: 4209, 4413 and 4707.
         */
        public static final int Constraint_layout_editor_absoluteX = 0x1070;
        public static final int Constraint_layout_editor_absoluteY = 0x1071;
        public static final int Constraint_layout_goneMarginBottom = 0x1072;
        public static final int Constraint_layout_goneMarginEnd = 0x1073;
        public static final int Constraint_layout_goneMarginLeft = 0x1074;
        public static final int Constraint_layout_goneMarginRight = 0x1075;
        public static final int Constraint_layout_goneMarginStart = 0x1076;
        public static final int Constraint_layout_goneMarginTop = 0x1077;
        /**
         * The final seven Constraint_ values, 0x1078 (4216) to 0x107e (4222), close the lower run.
         * visibilityMode, the last of them, also appears as PropertySet_visibilityMode (4939) and
         * as attr.visibilityMode (1039). Each of the three is a different number, and no attr
         * value reaches either styleable run.
         */
        public static final int Constraint_motionProgress = 0x1078;
        public static final int Constraint_motionStagger = 0x1079;
        public static final int Constraint_pathMotionArc = 0x107a;
        public static final int Constraint_pivotAnchor = 0x107b;
        public static final int Constraint_transitionEasing = 0x107c;
        public static final int Constraint_transitionPathRotate = 0x107d;
        public static final int Constraint_visibilityMode = 0x107e;
        /**
         * These five CoordinatorLayout_LayoutParams_ lines hold the highest CoordinatorLayout
         * values, 0x1153 (4435) to 0x1157 (4439), yet they come first. In value order the block
         * reads keylines at 0x114a, statusBarBackground at 0x114b, the Layout_ entries at 0x114c
         * to 0x1152, then these. By character code, P (80) sorts before the underscore (95), and
         * both sort before lowercase k (107) and s, which gives the listed order.
         */
        public static final int CoordinatorLayout_LayoutParams_android_layout_gravity = 0x1153;
        public static final int CoordinatorLayout_LayoutParams_layout_anchor = 0x1154;
        public static final int CoordinatorLayout_LayoutParams_layout_anchorGravity = 0x1155;
        public static final int CoordinatorLayout_LayoutParams_layout_behavior = 0x1156;
        public static final int CoordinatorLayout_LayoutParams_layout_keyline = 0x1157;
        /**
         * CoordinatorLayout_Layout_ has seven entries, 0x114c (4428) to 0x1152 (4434). Among the
         * CoordinatorLayout entries, dodgeInsetEdges and insetEdge appear only here. The first
         * four pairs shared with LayoutParams_ differ by 7, for example layout_anchor at 0x114d
         * against 0x1154. layout_keyline differs by only 5, 0x1152 against 0x1157, because the two
         * extra entries sit ahead of it here.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x114c;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x114d;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x114e;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x114f;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x1150;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x1151;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x1152;
        /**
         * keylines, at 0x114a (4426), is one above ConstraintSet_transitionPathRotate (0x1149,
         * 4425). So the upper run continues straight from the ConstraintSet_ group, not from
         * Constraint_, whose last value is 4222.
         */
        public static final int CoordinatorLayout_keylines = 0x114a;
        public static final int CoordinatorLayout_statusBarBackground = 0x114b;
        /**
         * The nine CustomAttribute_ constants fill 0x1158 (4440) to 0x1160 (4448). Here line order
         * matches value order again, with each value-type entry from customBoolean to
         * customStringValue taking the next number.
         */
        public static final int CustomAttribute_attributeName = 0x1158;
        public static final int CustomAttribute_customBoolean = 0x1159;
        public static final int CustomAttribute_customColorDrawableValue = 0x115a;
        public static final int CustomAttribute_customColorValue = 0x115b;
        public static final int CustomAttribute_customDimension = 0x115c;
        public static final int CustomAttribute_customFloatValue = 0x115d;
        public static final int CustomAttribute_customIntegerValue = 0x115e;
        public static final int CustomAttribute_customPixelDimension = 0x115f;
        public static final int CustomAttribute_customStringValue = 0x1160;
        /**
         * DesignTheme_ (0x1161 to 0x1163, 4449 to 4451) and DrawableIndicator_ (0x1164 and 0x1165,
         * 4452 and 4453) follow on without a break. DesignTheme_textColorError shares its name
         * ending with attr.textColorError (944), and the DrawableIndicator_ pair shares theirs
         * with attr.normal_drawable (705) and attr.selected_drawable (822). The numbers are
         * unrelated in every case.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 0x1161;
        public static final int DesignTheme_bottomSheetStyle = 0x1162;
        public static final int DesignTheme_textColorError = 0x1163;
        public static final int DrawableIndicator_normal_drawable = 0x1164;
        public static final int DrawableIndicator_selected_drawable = 0x1165;
        /**
         * The eight DrawerArrowToggle_ constants take 0x1166 (4454) to 0x116d (4461). Its spinBars
         * and thickness entries share their endings with attr.spinBars (849) and attr.thickness
         * (955), but the values share nothing.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x1166;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x1167;
        public static final int DrawerArrowToggle_barLength = 0x1168;
        public static final int DrawerArrowToggle_color = 0x1169;
        public static final int DrawerArrowToggle_drawableSize = 0x116a;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x116b;
        public static final int DrawerArrowToggle_spinBars = 0x116c;
        public static final int DrawerArrowToggle_thickness = 0x116d;
        /**
         * The two Behavior_Layout_ lines carry 0x1174 and 0x1175 (4468 and 4469), above the six
         * plain ExtendedFloatingActionButton_ entries at 0x116e to 0x1173 (4462 to 4467) listed
         * after them. Name order puts the capital B (66) before the lowercase c (99) of
         * collapsedSize, so name order and value order split here.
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
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is 0x1187 (4487), the largest
         * FloatingActionButton_ value, though it is listed first. The other seventeen run from
         * 0x1176 (4470) to 0x1186 (4486). The same behavior_autoHide ending under
         * ExtendedFloatingActionButton_ is 0x1174, 19 lower, so the two fields are not
         * interchangeable.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x1187;
        public static final int FloatingActionButton_android_enabled = 0x1176;
        public static final int FloatingActionButton_backgroundTint = 0x1177;
        public static final int FloatingActionButton_backgroundTintMode = 0x1178;
        public static final int FloatingActionButton_borderWidth = 0x1179;
        /**
         * The elevation suffix appears in six groups with six numbers: 0x117a (4474) here, 0x116f
         * (4463) for the extended button, and 4754, 4882, 4897 and 5069 under MaterialButton_,
         * NavigationBarView_, NavigationView_ and SnackbarLayout_.
         */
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
        /**
         * FlowLayout_ holds 0x1188 and 0x1189 (4488 and 4489), the two values just above the
         * floating button's 4487, which keeps the upper run unbroken across the group boundary.
         */
        public static final int FlowLayout_itemSpacing = 0x1188;
        public static final int FlowLayout_lineSpacing = 0x1189;
        /**
         * FontFamilyFont_ (0x1191 to 0x119a, 4497 to 4506) is listed before FontFamily_ (0x118a to
         * 0x1190, 4490 to 4496) because F (70) precedes the underscore (95). Each of its five
         * suffixes occurs twice, with and without android_, and the twins are five apart:
         * android_font is 0x1191 and font is 0x1196, android_ttcIndex is 0x1195 and ttcIndex is
         * 0x119a.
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
        /**
         * The seven FontFamily_ values all begin with fontProvider, so none of them shares a
         * suffix with a FontFamilyFont_ entry. Their numbers end at 0x1190 (4496), one below
         * FontFamilyFont_android_font.
         */
        public static final int FontFamily_fontProviderAuthority = 0x118a;
        public static final int FontFamily_fontProviderCerts = 0x118b;
        public static final int FontFamily_fontProviderFetchStrategy = 0x118c;
        public static final int FontFamily_fontProviderFetchTimeout = 0x118d;
        public static final int FontFamily_fontProviderPackage = 0x118e;
        public static final int FontFamily_fontProviderQuery = 0x118f;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x1190;
        /**
         * ForegroundLinearLayout_ takes 0x119b to 0x119d (4507 to 4509). Its two android_ entries
         * come first and foregroundInsidePadding comes last, since a (97) sorts before f (102).
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x119b;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x119c;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x119d;
        /**
         * FragmentContainerView_android_name and android_tag are 0x11a1 and 0x11a2 (4513 and
         * 4514). They are listed before the three Fragment_ entries at 0x119e to 0x11a0 (4510 to
         * 4512) because C (67) sorts before the underscore. Both same-named pairs are two apart:
         * android_name is 0x119f against 0x11a1, and android_tag is 0x11a0 against 0x11a2.
         */
        public static final int FragmentContainerView_android_name = 0x11a1;
        public static final int FragmentContainerView_android_tag = 0x11a2;
        public static final int Fragment_android_id = 0x119e;
        public static final int Fragment_android_name = 0x119f;
        public static final int Fragment_android_tag = 0x11a0;
        /**
         * GenericDraweeHierarchy_ has 29 constants, 0x11a3 (4515) to 0x11bf (4543). The 28 from
         * backgroundImage to viewAspectRatio reappear in the same order under SimpleDraweeView_,
         * each exactly 494 higher. For example, fadeDuration is 0x11a5 (4517) here and 5011 there,
         * and viewAspectRatio is 4543 against 5037. actualImageScaleType, at 0x11a3, has no such
         * twin.
         */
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
        /**
         * The nine rounding flags run from roundAsCircle at 0x11b1 (4529) to roundTopStart at
         * 0x11b9 (4537), with Bottom corners before Top and End, Left, Right, Start within each.
         * roundWithOverlayColor (0x11ba) precedes roundedCornerRadius (0x11bb) because the capital
         * W (87) sorts before the lowercase e (101).
         */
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
         * The two GradientColorItem_ values, 0x11cc and 0x11cd (4556 and 4557), sit above all
         * twelve GradientColor_ values, 0x11c0 to 0x11cb (4544 to 4555), yet are listed first,
         * following the same rule that a capital letter sorts before the underscore.
         */
        public static final int GradientColorItem_android_color = 0x11cc;
        public static final int GradientColorItem_android_offset = 0x11cd;
        /**
         * All twelve GradientColor_ constants carry the android_ prefix and run in name order: the
         * center entries at 0x11c0 to 0x11c2, the end entries at 0x11c3 to 0x11c5, gradientRadius
         * at 0x11c6, the start entries at 0x11c7 to 0x11c9, then tileMode and type.
         */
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
        /**
         * ImageFilterView_ has nine constants, 0x11ce (4558) to 0x11d6 (4566). Four of them share
         * endings with attr fields whose numbers are far apart: round at 4563 against attr.round
         * at 793, roundPercent at 4564 against 800, saturation at 4565 against 812, and warmth at
         * 4566 against 1041.
         */
        public static final int ImageFilterView_altSrc = 0x11ce;
        public static final int ImageFilterView_brightness = 0x11cf;
        public static final int ImageFilterView_contrast = 0x11d0;
        public static final int ImageFilterView_crossfade = 0x11d1;
        public static final int ImageFilterView_overlay = 0x11d2;
        public static final int ImageFilterView_round = 0x11d3;
        public static final int ImageFilterView_roundPercent = 0x11d4;
        public static final int ImageFilterView_saturation = 0x11d5;
        public static final int ImageFilterView_warmth = 0x11d6;
        /**
         * The four Insets_ constants are adjacent here, 0x11d7 (4567) to 0x11da (4570). The attr
         * fields with the same names are not adjacent: 718, 720, 721 and 724, because
         * attr.paddingEnd (719), paddingStart (722) and paddingTopNoTitle (723) fall between them
         * in name order.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 0x11d7;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x11d8;
        public static final int Insets_paddingRightSystemWindowInsets = 0x11d9;
        public static final int Insets_paddingTopSystemWindowInsets = 0x11da;
        /**
         * KeyAttribute_ has 18 constants, 0x11db (4571) to 0x11ec (4588): twelve android_ entries,
         * including the two transformPivot ones, then six unprefixed ones from curveFit to
         * transitionPathRotate.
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
        /**
         * KeyCycle_ has 20 constants, 0x11ed (4589) to 0x1200 (4608). Compared with KeyAttribute_,
         * it has no transformPivot entries but adds the four wave ones at the end, so the
         * arithmetic is 10 android_ plus 6 shared plus 4 wave, giving 20. Same-named fields in the
         * two groups differ by 18 at android_alpha, 0x11db against 0x11ed.
         */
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
        public static final int KeyCycle_waveOffset = 0x11fd;
        public static final int KeyCycle_wavePeriod = 0x11fe;
        public static final int KeyCycle_waveShape = 0x11ff;
        public static final int KeyCycle_waveVariesBy = 0x1200;
        /**
         * KeyPosition_ has twelve constants, 0x1201 (4609) to 0x120c (4620). Its four percent
         * entries, 0x1207 to 0x120a, share their endings with attr.percentHeight through
         * attr.percentY (735 to 738).
         */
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
        /**
         * KeyTimeCycle_ spans 20 values, from 0x120d (4621) to 4640. The first sixteen are written
         * in hexadecimal and the last four in decimal. It has waveDecay, which KeyCycle_ does not,
         * and has no waveVariesBy entry.
         */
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
        /**
         * From here to the end of styleable the literals are decimal. 4637 equals 0x121d: 0x121c
         * is 4096 + 512 + 28 = 4636, so the count goes on by one with no jump. Java gives both
         * spellings the same int type, so the change of notation affects nothing that uses these
         * fields.
         */
        public static final int KeyTimeCycle_waveDecay = 4637;
        public static final int KeyTimeCycle_waveOffset = 4638;
        public static final int KeyTimeCycle_wavePeriod = 4639;
        public static final int KeyTimeCycle_waveShape = 4640;
        /**
         * KeyTrigger_ holds ten constants, 4641 to 4650. Its two motion_ entries, 4643 and 4644,
         * share their endings with attr.motion_postLayoutCollision (692) and
         * attr.motion_triggerOnCollision (693).
         */
        public static final int KeyTrigger_framePosition = 4641;
        public static final int KeyTrigger_motionTarget = 4642;
        public static final int KeyTrigger_motion_postLayoutCollision = 4643;
        public static final int KeyTrigger_motion_triggerOnCollision = 4644;
        public static final int KeyTrigger_onCross = 4645;
        public static final int KeyTrigger_onNegativeCross = 4646;
        public static final int KeyTrigger_onPositiveCross = 4647;
        public static final int KeyTrigger_triggerId = 4648;
        public static final int KeyTrigger_triggerReceiver = 4649;
        public static final int KeyTrigger_triggerSlack = 4650;
        /**
         * Layout_ has 67 constants, 4651 to 4717. That is nine android_ entries (4651 to 4659),
         * four barrier and chain entries (4660 to 4663), constraint_referenced_ids (4664), 49
         * layout_ entries (4665 to 4713) and four size limits (4714 to 4717).
         * Layout_android_orientation, at 4659, is one of five orientation fields, alongside 0x1021
         * (4129) under Constraint_, 4721, 4947 and 5290.
         */
        public static final int Layout_android_layout_height = 4651;
        public static final int Layout_android_layout_marginBottom = 4652;
        public static final int Layout_android_layout_marginEnd = 4653;
        public static final int Layout_android_layout_marginLeft = 4654;
        public static final int Layout_android_layout_marginRight = 4655;
        public static final int Layout_android_layout_marginStart = 4656;
        public static final int Layout_android_layout_marginTop = 4657;
        public static final int Layout_android_layout_width = 4658;
        public static final int Layout_android_orientation = 4659;
        public static final int Layout_barrierAllowsGoneWidgets = 4660;
        public static final int Layout_barrierDirection = 4661;
        public static final int Layout_barrierMargin = 4662;
        public static final int Layout_chainUseRtl = 4663;
        public static final int Layout_constraint_referenced_ids = 4664;
        public static final int Layout_layout_constrainedHeight = 4665;
        public static final int Layout_layout_constrainedWidth = 4666;
        public static final int Layout_layout_constraintBaseline_creator = 4667;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 4668;
        public static final int Layout_layout_constraintBottom_creator = 4669;
        public static final int Layout_layout_constraintBottom_toBottomOf = 4670;
        public static final int Layout_layout_constraintBottom_toTopOf = 4671;
        public static final int Layout_layout_constraintCircle = 4672;
        public static final int Layout_layout_constraintCircleAngle = 4673;
        public static final int Layout_layout_constraintCircleRadius = 4674;
        public static final int Layout_layout_constraintDimensionRatio = 4675;
        public static final int Layout_layout_constraintEnd_toEndOf = 4676;
        public static final int Layout_layout_constraintEnd_toStartOf = 4677;
        public static final int Layout_layout_constraintGuide_begin = 4678;
        public static final int Layout_layout_constraintGuide_end = 4679;
        public static final int Layout_layout_constraintGuide_percent = 4680;
        public static final int Layout_layout_constraintHeight_default = 4681;
        public static final int Layout_layout_constraintHeight_max = 4682;
        public static final int Layout_layout_constraintHeight_min = 4683;
        public static final int Layout_layout_constraintHeight_percent = 4684;
        public static final int Layout_layout_constraintHorizontal_bias = 4685;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 4686;
        public static final int Layout_layout_constraintHorizontal_weight = 4687;
        public static final int Layout_layout_constraintLeft_creator = 4688;
        public static final int Layout_layout_constraintLeft_toLeftOf = 4689;
        public static final int Layout_layout_constraintLeft_toRightOf = 4690;
        public static final int Layout_layout_constraintRight_creator = 4691;
        public static final int Layout_layout_constraintRight_toLeftOf = 4692;
        public static final int Layout_layout_constraintRight_toRightOf = 4693;
        public static final int Layout_layout_constraintStart_toEndOf = 4694;
        public static final int Layout_layout_constraintStart_toStartOf = 4695;
        public static final int Layout_layout_constraintTop_creator = 4696;
        public static final int Layout_layout_constraintTop_toBottomOf = 4697;
        public static final int Layout_layout_constraintTop_toTopOf = 4698;
        public static final int Layout_layout_constraintVertical_bias = 4699;
        public static final int Layout_layout_constraintVertical_chainStyle = 4700;
        public static final int Layout_layout_constraintVertical_weight = 4701;
        public static final int Layout_layout_constraintWidth_default = 4702;
        public static final int Layout_layout_constraintWidth_max = 4703;
        public static final int Layout_layout_constraintWidth_min = 4704;
        public static final int Layout_layout_constraintWidth_percent = 4705;
        public static final int Layout_layout_editor_absoluteX = 4706;
        public static final int Layout_layout_editor_absoluteY = 4707;
        public static final int Layout_layout_goneMarginBottom = 4708;
        public static final int Layout_layout_goneMarginEnd = 4709;
        public static final int Layout_layout_goneMarginLeft = 4710;
        public static final int Layout_layout_goneMarginRight = 4711;
        public static final int Layout_layout_goneMarginStart = 4712;
        public static final int Layout_layout_goneMarginTop = 4713;
        /**
         * These four close Layout_ at 4717, and the next group in value order,
         * LinearLayoutCompat_, starts at 4718, four lines down.
         */
        public static final int Layout_maxHeight = 4714;
        public static final int Layout_maxWidth = 4715;
        public static final int Layout_minHeight = 4716;
        public static final int Layout_minWidth = 4717;
        /**
         * The four LinearLayoutCompat_Layout_ constants, 4727 to 4730, come before the nine
         * LinearLayoutCompat_ constants at 4718 to 4726. The capital L (76) sorts before the
         * lowercase a, d, m and s that begin the other suffixes.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4727;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4728;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4729;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4730;
        /**
         * The nine plain LinearLayoutCompat_ entries are five android_ ones (4718 to 4722)
         * followed by divider, dividerPadding, measureWithLargestChild and showDividers (4723 to
         * 4726). The last two share their endings with attr.measureWithLargestChild (660) and
         * attr.showDividers (834).
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 4718;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4719;
        public static final int LinearLayoutCompat_android_gravity = 4720;
        public static final int LinearLayoutCompat_android_orientation = 4721;
        public static final int LinearLayoutCompat_android_weightSum = 4722;
        public static final int LinearLayoutCompat_divider = 4723;
        public static final int LinearLayoutCompat_dividerPadding = 4724;
        public static final int LinearLayoutCompat_measureWithLargestChild = 4725;
        public static final int LinearLayoutCompat_showDividers = 4726;
        /**
         * LinearProgressIndicator_ (4731 and 4732) and ListPopupWindow_ (4733 and 4734) fill the
         * values between the linear layout params' 4730 and the alert dialog's 4735.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 4731;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 4732;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4733;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4734;
        /**
         * The five MaterialAlertDialogTheme_ values, 4739 to 4743, are listed above the four
         * MaterialAlertDialog_ values, 4735 to 4738. This is the capital-before-underscore
         * ordering once more: T (84) sorts before the underscore (95).
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4739;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4740;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4741;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4742;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4743;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4735;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4736;
        public static final int MaterialAlertDialog_backgroundInsetStart = 4737;
        public static final int MaterialAlertDialog_backgroundInsetTop = 4738;
        /**
         * MaterialAutoCompleteTextView_android_inputType is 4744. SearchView_android_inputType is
         * 4972, so the same ending names two numbers 228 apart.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 4744;
        /**
         * The three MaterialButtonToggleGroup_ values, 4766 to 4768, follow all 21 MaterialButton_
         * values (4745 to 4765) in number but precede them in the listing. They share endings with
         * attr.selectionRequired (823) and attr.singleSelection (842).
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 4766;
        public static final int MaterialButtonToggleGroup_selectionRequired = 4767;
        public static final int MaterialButtonToggleGroup_singleSelection = 4768;
        public static final int MaterialButton_android_background = 4745;
        public static final int MaterialButton_android_checkable = 4746;
        /**
         * MaterialButton_'s four android_inset entries (4747 to 4750) have twins under
         * MaterialCalendarItem_ at 4779 to 4782, in the same order, each exactly 32 higher.
         */
        public static final int MaterialButton_android_insetBottom = 4747;
        public static final int MaterialButton_android_insetLeft = 4748;
        public static final int MaterialButton_android_insetRight = 4749;
        public static final int MaterialButton_android_insetTop = 4750;
        public static final int MaterialButton_backgroundTint = 4751;
        public static final int MaterialButton_backgroundTintMode = 4752;
        public static final int MaterialButton_cornerRadius = 4753;
        public static final int MaterialButton_elevation = 4754;
        public static final int MaterialButton_icon = 4755;
        public static final int MaterialButton_iconGravity = 4756;
        public static final int MaterialButton_iconPadding = 4757;
        public static final int MaterialButton_iconSize = 4758;
        public static final int MaterialButton_iconTint = 4759;
        public static final int MaterialButton_iconTintMode = 4760;
        public static final int MaterialButton_rippleColor = 4761;
        public static final int MaterialButton_shapeAppearance = 4762;
        public static final int MaterialButton_shapeAppearanceOverlay = 4763;
        public static final int MaterialButton_strokeColor = 4764;
        public static final int MaterialButton_strokeWidth = 4765;
        /**
         * From this line to the last styleable field, every line is exactly one above the line
         * before, from 4769 here to 5329: 561 constants for 561 values. Here character-code order
         * would have put MaterialCalendarItem_ first, because I (73) sorts before the underscore,
         * so value order takes over from this point. Keeping the pattern after an insertion would
         * mean renumbering every later line.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 4769;
        public static final int MaterialCalendar_dayInvalidStyle = 4770;
        public static final int MaterialCalendar_daySelectedStyle = 4771;
        public static final int MaterialCalendar_dayStyle = 4772;
        public static final int MaterialCalendar_dayTodayStyle = 4773;
        public static final int MaterialCalendar_nestedScrollable = 4774;
        public static final int MaterialCalendar_rangeFillColor = 4775;
        public static final int MaterialCalendar_yearSelectedStyle = 4776;
        public static final int MaterialCalendar_yearStyle = 4777;
        public static final int MaterialCalendar_yearTodayStyle = 4778;
        public static final int MaterialCalendarItem_android_insetBottom = 4779;
        public static final int MaterialCalendarItem_android_insetLeft = 4780;
        public static final int MaterialCalendarItem_android_insetRight = 4781;
        public static final int MaterialCalendarItem_android_insetTop = 4782;
        public static final int MaterialCalendarItem_itemFillColor = 4783;
        public static final int MaterialCalendarItem_itemShapeAppearance = 4784;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4785;
        public static final int MaterialCalendarItem_itemStrokeColor = 4786;
        public static final int MaterialCalendarItem_itemStrokeWidth = 4787;
        public static final int MaterialCalendarItem_itemTextColor = 4788;
        /**
         * MaterialCardView_ takes twelve values, 4789 to 4800. Its android_checkable, at 4789, is
         * one of three such fields, with MaterialButton_android_checkable at 4746 and
         * MenuItem_android_checkable at 4829.
         */
        public static final int MaterialCardView_android_checkable = 4789;
        public static final int MaterialCardView_cardForegroundColor = 4790;
        public static final int MaterialCardView_checkedIcon = 4791;
        public static final int MaterialCardView_checkedIconMargin = 4792;
        public static final int MaterialCardView_checkedIconSize = 4793;
        public static final int MaterialCardView_checkedIconTint = 4794;
        public static final int MaterialCardView_rippleColor = 4795;
        public static final int MaterialCardView_shapeAppearance = 4796;
        public static final int MaterialCardView_shapeAppearanceOverlay = 4797;
        /**
         * MaterialCardView_state_dragged is 4798, while attr.state_dragged is 864; matching names
         * across holders never imply matching numbers.
         */
        public static final int MaterialCardView_state_dragged = 4798;
        public static final int MaterialCardView_strokeColor = 4799;
        public static final int MaterialCardView_strokeWidth = 4800;
        /**
         * The useMaterialThemeColors ending names three styleable fields, 4802 under
         * MaterialCheckBox_, 4804 under MaterialRadioButton_ and 5103 under SwitchMaterial_, plus
         * attr.useMaterialThemeColors at 1016.
         */
        public static final int MaterialCheckBox_buttonTint = 4801;
        public static final int MaterialCheckBox_useMaterialThemeColors = 4802;
        public static final int MaterialRadioButton_buttonTint = 4803;
        public static final int MaterialRadioButton_useMaterialThemeColors = 4804;
        /**
         * shapeAppearance names seven styleable fields: 0x1183 (4483) under FloatingActionButton_,
         * 4762, 4796, 4805 here, 4915, 5004 and 5205. There is also attr.shapeAppearance at 825.
         * Each overlay twin is the next number in its own group, here 4806.
         */
        public static final int MaterialShape_shapeAppearance = 4805;
        public static final int MaterialShape_shapeAppearanceOverlay = 4806;
        /**
         * The lineHeight endings give four separate fields: 4808 (android_) and 4809 here, and
         * 4810 and 4812 under MaterialTextView_. MaterialTextView_android_textAppearance (4811)
         * sits between the latter pair, because android_t sorts after android_l and before
         * lineHeight.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 4807;
        public static final int MaterialTextAppearance_android_lineHeight = 4808;
        public static final int MaterialTextAppearance_lineHeight = 4809;
        public static final int MaterialTextView_android_lineHeight = 4810;
        public static final int MaterialTextView_android_textAppearance = 4811;
        public static final int MaterialTextView_lineHeight = 4812;
        /**
         * MaterialTimePicker_ holds 4813 and 4814, and MaterialToolbar_ holds 4815 to 4817.
         * MaterialToolbar_titleCentered shares its name ending with attr.titleCentered (974); the
         * Toolbar_ group proper starts much later, at 5218.
         */
        public static final int MaterialTimePicker_clockIcon = 4813;
        public static final int MaterialTimePicker_keyboardIcon = 4814;
        public static final int MaterialToolbar_navigationIconTint = 4815;
        public static final int MaterialToolbar_subtitleCentered = 4816;
        public static final int MaterialToolbar_titleCentered = 4817;
        /**
         * All six MenuGroup_ values, 4818 to 4823, are android_ entries. Five of their endings
         * recur under MenuItem_, but the gaps differ, for example 12 for android_enabled (4819
         * against 4831) and 13 for android_id (4820 against 4833), so no single offset maps one
         * group to the other.
         */
        public static final int MenuGroup_android_checkableBehavior = 4818;
        public static final int MenuGroup_android_enabled = 4819;
        public static final int MenuGroup_android_id = 4820;
        public static final int MenuGroup_android_menuCategory = 4821;
        public static final int MenuGroup_android_orderInCategory = 4822;
        public static final int MenuGroup_android_visible = 4823;
        /**
         * MenuItem_ has 23 values, 4824 to 4846. The four entries from actionLayout to
         * alphabeticModifiers (4824 to 4827) sort before the android_ entries because c (99) and l
         * (108) come before n (110). Then come the thirteen android_ entries (4828 to 4840) and
         * the six remaining entries from contentDescription to tooltipText (4841 to 4846).
         */
        public static final int MenuItem_actionLayout = 4824;
        public static final int MenuItem_actionProviderClass = 4825;
        public static final int MenuItem_actionViewClass = 4826;
        public static final int MenuItem_alphabeticModifiers = 4827;
        public static final int MenuItem_android_alphabeticShortcut = 4828;
        public static final int MenuItem_android_checkable = 4829;
        public static final int MenuItem_android_checked = 4830;
        public static final int MenuItem_android_enabled = 4831;
        public static final int MenuItem_android_icon = 4832;
        public static final int MenuItem_android_id = 4833;
        public static final int MenuItem_android_menuCategory = 4834;
        public static final int MenuItem_android_numericShortcut = 4835;
        public static final int MenuItem_android_onClick = 4836;
        public static final int MenuItem_android_orderInCategory = 4837;
        public static final int MenuItem_android_title = 4838;
        public static final int MenuItem_android_titleCondensed = 4839;
        public static final int MenuItem_android_visible = 4840;
        public static final int MenuItem_contentDescription = 4841;
        public static final int MenuItem_iconTint = 4842;
        public static final int MenuItem_iconTintMode = 4843;
        public static final int MenuItem_numericModifiers = 4844;
        public static final int MenuItem_showAsAction = 4845;
        public static final int MenuItem_tooltipText = 4846;
        /**
         * MenuView_ takes nine values, 4847 to 4855: seven android_ entries, then
         * preserveIconSpacing and subMenuArrow, which share endings with attr.preserveIconSpacing
         * (754) and attr.subMenuArrow (873).
         */
        public static final int MenuView_android_headerBackground = 4847;
        public static final int MenuView_android_horizontalDivider = 4848;
        public static final int MenuView_android_itemBackground = 4849;
        public static final int MenuView_android_itemIconDisabledAlpha = 4850;
        public static final int MenuView_android_itemTextAppearance = 4851;
        public static final int MenuView_android_verticalDivider = 4852;
        public static final int MenuView_android_windowAnimationStyle = 4853;
        public static final int MenuView_preserveIconSpacing = 4854;
        public static final int MenuView_subMenuArrow = 4855;
        /**
         * The six MockView_ values, 4856 to 4861, line up with attr.mock_diagonalsColor through
         * attr.mock_showLabel (668 to 673) in the same order, each exactly 4188 higher.
         */
        public static final int MockView_mock_diagonalsColor = 4856;
        public static final int MockView_mock_label = 4857;
        public static final int MockView_mock_labelBackgroundColor = 4858;
        public static final int MockView_mock_labelColor = 4859;
        public static final int MockView_mock_showDiagonals = 4860;
        public static final int MockView_mock_showLabel = 4861;
        /**
         * Motion_ holds 4862 to 4867, and MotionHelper_ follows at 4868 and 4869. Character codes
         * would put MotionHelper_ first, since H (72) sorts before the underscore, but in this
         * stretch the listing follows value order.
         */
        public static final int Motion_animate_relativeTo = 4862;
        public static final int Motion_drawPath = 4863;
        public static final int Motion_motionPathRotate = 4864;
        public static final int Motion_motionStagger = 4865;
        public static final int Motion_pathMotionArc = 4866;
        public static final int Motion_transitionEasing = 4867;
        public static final int MotionHelper_onHide = 4868;
        public static final int MotionHelper_onShow = 4869;
        /**
         * MotionLayout_motionProgress, at 4874, is one of seven styleable fields with that ending.
         * The others are 0x1144 (4420), 0x1078 (4216), 0x11e9 (4585), 0x11f9 (4601), 0x1219 (4633)
         * and PropertySet_'s 4938. attr.motionProgress is 689.
         */
        public static final int MotionLayout_applyMotionScene = 4870;
        public static final int MotionLayout_currentState = 4871;
        public static final int MotionLayout_layoutDescription = 4872;
        public static final int MotionLayout_motionDebug = 4873;
        public static final int MotionLayout_motionProgress = 4874;
        public static final int MotionLayout_showPaths = 4875;
        /**
         * MotionScene_ holds 4876 and 4877, and MotionTelltales_ holds 4878 to 4880.
         * MotionScene_layoutDuringTransition (4877) and Transition_layoutDuringTransition (5271)
         * are separate fields 394 apart.
         */
        public static final int MotionScene_defaultDuration = 4876;
        public static final int MotionScene_layoutDuringTransition = 4877;
        public static final int MotionTelltales_telltales_tailColor = 4878;
        public static final int MotionTelltales_telltales_tailScale = 4879;
        public static final int MotionTelltales_telltales_velocityMode = 4880;
        /**
         * NavigationBarView_ takes eleven values, 4881 to 4891, and NavigationRailView_ adds 4892
         * and 4893. The rail's headerLayout (4892) differs from NavigationView_headerLayout (4898)
         * by 6.
         */
        public static final int NavigationBarView_backgroundTint = 4881;
        public static final int NavigationBarView_elevation = 4882;
        public static final int NavigationBarView_itemBackground = 4883;
        public static final int NavigationBarView_itemIconSize = 4884;
        public static final int NavigationBarView_itemIconTint = 4885;
        public static final int NavigationBarView_itemRippleColor = 4886;
        public static final int NavigationBarView_itemTextAppearanceActive = 4887;
        public static final int NavigationBarView_itemTextAppearanceInactive = 4888;
        public static final int NavigationBarView_itemTextColor = 4889;
        public static final int NavigationBarView_labelVisibilityMode = 4890;
        public static final int NavigationBarView_menu = 4891;
        public static final int NavigationRailView_headerLayout = 4892;
        public static final int NavigationRailView_menuGravity = 4893;
        /**
         * NavigationView_ has 23 values, 4894 to 4916, the last two being its shapeAppearance
         * pair. Its menu entry (4914) is distinct from NavigationBarView_menu (4891), Toolbar_menu
         * (5232) and attr.menu (661).
         */
        public static final int NavigationView_android_background = 4894;
        public static final int NavigationView_android_fitsSystemWindows = 4895;
        public static final int NavigationView_android_maxWidth = 4896;
        public static final int NavigationView_elevation = 4897;
        public static final int NavigationView_headerLayout = 4898;
        public static final int NavigationView_itemBackground = 4899;
        public static final int NavigationView_itemHorizontalPadding = 4900;
        public static final int NavigationView_itemIconPadding = 4901;
        public static final int NavigationView_itemIconSize = 4902;
        public static final int NavigationView_itemIconTint = 4903;
        public static final int NavigationView_itemMaxLines = 4904;
        public static final int NavigationView_itemShapeAppearance = 4905;
        public static final int NavigationView_itemShapeAppearanceOverlay = 4906;
        public static final int NavigationView_itemShapeFillColor = 4907;
        /**
         * The four itemShapeInset entries, 4908 to 4911, follow name order, Bottom, End, Start,
         * Top, rather than edge order. Code that loops over them by number visits them in that
         * sequence.
         */
        public static final int NavigationView_itemShapeInsetBottom = 4908;
        public static final int NavigationView_itemShapeInsetEnd = 4909;
        public static final int NavigationView_itemShapeInsetStart = 4910;
        public static final int NavigationView_itemShapeInsetTop = 4911;
        public static final int NavigationView_itemTextAppearance = 4912;
        public static final int NavigationView_itemTextColor = 4913;
        public static final int NavigationView_menu = 4914;
        public static final int NavigationView_shapeAppearance = 4915;
        public static final int NavigationView_shapeAppearanceOverlay = 4916;
        /**
         * OnClick_ holds 4917 and 4918, and OnSwipe_ takes the twelve values 4919 to 4930.
         * OnSwipe_'s maxAcceleration (4923) and maxVelocity (4924) share their endings with attr
         * fields 650 and 657.
         */
        public static final int OnClick_clickAction = 4917;
        public static final int OnClick_targetId = 4918;
        public static final int OnSwipe_dragDirection = 4919;
        public static final int OnSwipe_dragScale = 4920;
        public static final int OnSwipe_dragThreshold = 4921;
        public static final int OnSwipe_limitBoundsTo = 4922;
        public static final int OnSwipe_maxAcceleration = 4923;
        public static final int OnSwipe_maxVelocity = 4924;
        public static final int OnSwipe_moveWhenScrollAtTop = 4925;
        public static final int OnSwipe_nestedScrollFlags = 4926;
        public static final int OnSwipe_onTouchUp = 4927;
        public static final int OnSwipe_touchAnchorId = 4928;
        public static final int OnSwipe_touchAnchorSide = 4929;
        public static final int OnSwipe_touchRegionId = 4930;
        /**
         * PopupWindow_ holds 4931 to 4933, and PopupWindowBackgroundState_ holds 4934. Here too
         * the shorter prefix comes first, matching value order rather than character-code order.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 4931;
        public static final int PopupWindow_android_popupBackground = 4932;
        public static final int PopupWindow_overlapAnchor = 4933;
        public static final int PopupWindowBackgroundState_state_above_anchor = 4934;
        /**
         * PropertySet_ takes five values, 4935 to 4939. Its android_alpha (4935) and
         * android_visibility (4936) differ from Constraint_'s 0x1012 (4114) and 0x102c (4140).
         */
        public static final int PropertySet_android_alpha = 4935;
        public static final int PropertySet_android_visibility = 4936;
        public static final int PropertySet_layout_constraintTag = 4937;
        public static final int PropertySet_motionProgress = 4938;
        public static final int PropertySet_visibilityMode = 4939;
        /**
         * RadialViewGroup_ holds 4940, and RangeSlider_ holds 4941 and 4942. RangeSlider_values
         * shares its ending with attr.values (1017).
         */
        public static final int RadialViewGroup_materialCircleRadius = 4940;
        public static final int RangeSlider_minSeparation = 4941;
        public static final int RangeSlider_values = 4942;
        /**
         * RecycleListView_ (4943 and 4944) and RecyclerView_ (4945 to 4956) are distinct prefixes
         * that differ by the letter r. RecyclerView_'s twelve entries are three android_ ones
         * followed by nine others in name order.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 4943;
        public static final int RecycleListView_paddingTopNoTitle = 4944;
        public static final int RecyclerView_android_clipToPadding = 4945;
        public static final int RecyclerView_android_descendantFocusability = 4946;
        public static final int RecyclerView_android_orientation = 4947;
        public static final int RecyclerView_fastScrollEnabled = 4948;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4949;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4950;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4951;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4952;
        public static final int RecyclerView_layoutManager = 4953;
        public static final int RecyclerView_reverseLayout = 4954;
        public static final int RecyclerView_spanCount = 4955;
        public static final int RecyclerView_stackFromEnd = 4956;
        /**
         * RoundImageView_ holds 4957 and 4958, and RoundProgressBar_ takes the eight values 4959
         * to 4966. RoundImageView_type (4958) and attr.type (1014) share only the name ending.
         */
        public static final int RoundImageView_borderRadius = 4957;
        public static final int RoundImageView_type = 4958;
        public static final int RoundProgressBar_progressBarMax = 4959;
        public static final int RoundProgressBar_roundColor = 4960;
        public static final int RoundProgressBar_roundProgressColor = 4961;
        public static final int RoundProgressBar_roundWidth = 4962;
        /**
         * RoundProgressBar_style is 4963, while attr.style is 872. RoundProgressBar_textColor
         * (4964) and attr.textColor (942) differ in the same way.
         */
        public static final int RoundProgressBar_style = 4963;
        public static final int RoundProgressBar_textColor = 4964;
        public static final int RoundProgressBar_textIsDisplayable = 4965;
        public static final int RoundProgressBar_textSize = 4966;
        /**
         * ScrimInsetsFrameLayout_ holds 4967. The two ScrollingViewBehavior_ entries end in the
         * same behavior_overlapTop yet take 4968 (Layout_) and 4969 (Params_).
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 4967;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4968;
        public static final int ScrollingViewBehavior_Params_behavior_overlapTop = 4969;
        /**
         * SearchView_ has seventeen values, 4970 to 4986, and runs across the point where blank
         * lines begin to appear between fields.
         */
        public static final int SearchView_android_focusable = 4970;
        public static final int SearchView_android_imeOptions = 4971;
        public static final int SearchView_android_inputType = 4972;
        public static final int SearchView_android_maxWidth = 4973;
        public static final int SearchView_closeIcon = 4974;
        public static final int SearchView_commitIcon = 4975;
        public static final int SearchView_defaultQueryHint = 4976;
        public static final int SearchView_goIcon = 4977;
        public static final int SearchView_iconifiedByDefault = 4978;
        public static final int SearchView_layout = 4979;

        /**
         * From here a blank line separates each field. This has no effect on the values, which
         * still step by one: SearchView_layout above is 4979 and this field is 4980.
         */
        public static final int SearchView_queryBackground = 4980;

        public static final int SearchView_queryHint = 4981;

        public static final int SearchView_searchHintIcon = 4982;

        public static final int SearchView_searchIcon = 4983;

        public static final int SearchView_submitBackground = 4984;

        public static final int SearchView_suggestionRowLayout = 4985;

        public static final int SearchView_voiceIcon = 4986;

        /**
         * ShapeAppearance_ takes ten values, 4987 to 4996: cornerFamily plus four corner variants,
         * then cornerSize plus four. The corners run BottomLeft, BottomRight, TopLeft, TopRight in
         * both halves, so each cornerSize variant is five above its cornerFamily twin.
         */
        public static final int ShapeAppearance_cornerFamily = 4987;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4988;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 4989;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 4990;

        public static final int ShapeAppearance_cornerFamilyTopRight = 4991;

        public static final int ShapeAppearance_cornerSize = 4992;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 4993;

        public static final int ShapeAppearance_cornerSizeBottomRight = 4994;

        public static final int ShapeAppearance_cornerSizeTopLeft = 4995;

        public static final int ShapeAppearance_cornerSizeTopRight = 4996;

        /**
         * ShapeableImageView_ has eleven values, 4997 to 5007. The seven contentPadding entries
         * come first (4997 to 5003), then the shapeAppearance pair and the stroke pair.
         */
        public static final int ShapeableImageView_contentPadding = 4997;

        public static final int ShapeableImageView_contentPaddingBottom = 4998;

        public static final int ShapeableImageView_contentPaddingEnd = 4999;

        public static final int ShapeableImageView_contentPaddingLeft = 5000;

        public static final int ShapeableImageView_contentPaddingRight = 5001;

        public static final int ShapeableImageView_contentPaddingStart = 5002;

        public static final int ShapeableImageView_contentPaddingTop = 5003;

        public static final int ShapeableImageView_shapeAppearance = 5004;

        public static final int ShapeableImageView_shapeAppearanceOverlay = 5005;

        public static final int ShapeableImageView_strokeColor = 5006;

        public static final int ShapeableImageView_strokeWidth = 5007;

        /**
         * SimpleDraweeView_ has 30 values, 5008 to 5037. The first two, actualImageResource and
         * actualImageUri, have no twin in GenericDraweeHierarchy_. From backgroundImage on, each
         * entry matches its twin there with an offset of 494.
         */
        public static final int SimpleDraweeView_actualImageResource = 5008;

        public static final int SimpleDraweeView_actualImageUri = 5009;

        public static final int SimpleDraweeView_backgroundImage = 5010;

        public static final int SimpleDraweeView_fadeDuration = 5011;

        public static final int SimpleDraweeView_failureImage = 5012;

        public static final int SimpleDraweeView_failureImageScaleType = 5013;

        public static final int SimpleDraweeView_overlayImage = 5014;

        public static final int SimpleDraweeView_placeholderImage = 5015;

        public static final int SimpleDraweeView_placeholderImageScaleType = 5016;

        public static final int SimpleDraweeView_pressedStateOverlayImage = 5017;

        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 5018;

        public static final int SimpleDraweeView_progressBarImage = 5019;

        public static final int SimpleDraweeView_progressBarImageScaleType = 5020;

        public static final int SimpleDraweeView_retryImage = 5021;

        public static final int SimpleDraweeView_retryImageScaleType = 5022;

        public static final int SimpleDraweeView_roundAsCircle = 5023;

        public static final int SimpleDraweeView_roundBottomEnd = 5024;

        public static final int SimpleDraweeView_roundBottomLeft = 5025;

        public static final int SimpleDraweeView_roundBottomRight = 5026;

        public static final int SimpleDraweeView_roundBottomStart = 5027;

        public static final int SimpleDraweeView_roundTopEnd = 5028;

        public static final int SimpleDraweeView_roundTopLeft = 5029;

        public static final int SimpleDraweeView_roundTopRight = 5030;

        public static final int SimpleDraweeView_roundTopStart = 5031;

        public static final int SimpleDraweeView_roundWithOverlayColor = 5032;

        public static final int SimpleDraweeView_roundedCornerRadius = 5033;

        public static final int SimpleDraweeView_roundingBorderColor = 5034;

        public static final int SimpleDraweeView_roundingBorderPadding = 5035;

        public static final int SimpleDraweeView_roundingBorderWidth = 5036;

        public static final int SimpleDraweeView_viewAspectRatio = 5037;

        /**
         * Slider_ has 22 values, 5038 to 5059. The five android_ entries come first (5038 to
         * 5042), then halo, label, thumb, tick and track entries in name order.
         */
        public static final int Slider_android_enabled = 5038;

        public static final int Slider_android_stepSize = 5039;

        public static final int Slider_android_value = 5040;

        public static final int Slider_android_valueFrom = 5041;

        public static final int Slider_android_valueTo = 5042;

        public static final int Slider_haloColor = 5043;

        public static final int Slider_haloRadius = 5044;

        public static final int Slider_labelBehavior = 5045;

        public static final int Slider_labelStyle = 5046;

        public static final int Slider_thumbColor = 5047;

        public static final int Slider_thumbElevation = 5048;

        public static final int Slider_thumbRadius = 5049;

        public static final int Slider_thumbStrokeColor = 5050;

        public static final int Slider_thumbStrokeWidth = 5051;

        public static final int Slider_tickColor = 5052;

        public static final int Slider_tickColorActive = 5053;

        public static final int Slider_tickColorInactive = 5054;

        public static final int Slider_tickVisible = 5055;

        public static final int Slider_trackColor = 5056;

        public static final int Slider_trackColorActive = 5057;

        public static final int Slider_trackColorInactive = 5058;

        public static final int Slider_trackHeight = 5059;

        /**
         * Snackbar_ holds 5060 to 5062, and SnackbarLayout_ holds 5063 to 5070. The shorter prefix
         * again comes first, so the listing here follows value order.
         */
        public static final int Snackbar_snackbarButtonStyle = 5060;

        public static final int Snackbar_snackbarStyle = 5061;

        public static final int Snackbar_snackbarTextViewStyle = 5062;

        public static final int SnackbarLayout_actionTextColorAlpha = 5063;

        public static final int SnackbarLayout_android_maxWidth = 5064;

        public static final int SnackbarLayout_animationMode = 5065;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5066;

        public static final int SnackbarLayout_backgroundTint = 5067;

        public static final int SnackbarLayout_backgroundTintMode = 5068;

        public static final int SnackbarLayout_elevation = 5069;

        public static final int SnackbarLayout_maxActionInlineWidth = 5070;

        /**
         * Spinner_ takes 5071 to 5075. Spinner_popupTheme (5075), Toolbar_popupTheme (5235) and
         * attr.popupTheme (749) are three separate numbers.
         */
        public static final int Spinner_android_dropDownWidth = 5071;

        public static final int Spinner_android_entries = 5072;

        public static final int Spinner_android_popupBackground = 5073;

        public static final int Spinner_android_prompt = 5074;

        public static final int Spinner_popupTheme = 5075;

        /**
         * State_ holds 5076 and 5077, StateListDrawable_ holds 5078 to 5083,
         * StateListDrawableItem_ holds 5084 and StateSet_ holds 5085. State_constraints (5077) and
         * Variant_constraints (5277) are exactly 200 apart.
         */
        public static final int State_android_id = 5076;

        public static final int State_constraints = 5077;

        public static final int StateListDrawable_android_constantSize = 5078;

        public static final int StateListDrawable_android_dither = 5079;

        public static final int StateListDrawable_android_enterFadeDuration = 5080;

        public static final int StateListDrawable_android_exitFadeDuration = 5081;

        public static final int StateListDrawable_android_variablePadding = 5082;

        public static final int StateListDrawable_android_visible = 5083;

        public static final int StateListDrawableItem_android_drawable = 5084;

        public static final int StateSet_defaultState = 5085;

        /**
         * SwipeMenuLayout_ holds 5086 to 5088. Its rightViewId (5088) shares its name ending with
         * attr.rightViewId (779).
         */
        public static final int SwipeMenuLayout_contentViewId = 5086;

        public static final int SwipeMenuLayout_leftViewId = 5087;

        public static final int SwipeMenuLayout_rightViewId = 5088;

        /**
         * SwitchCompat_ has fourteen values, 5089 to 5102: three android_ entries, then the
         * remaining entries in name order, ending with the track tint pair.
         */
        public static final int SwitchCompat_android_textOff = 5089;

        public static final int SwitchCompat_android_textOn = 5090;

        public static final int SwitchCompat_android_thumb = 5091;

        public static final int SwitchCompat_showText = 5092;

        public static final int SwitchCompat_splitTrack = 5093;

        public static final int SwitchCompat_switchMinWidth = 5094;

        public static final int SwitchCompat_switchPadding = 5095;

        public static final int SwitchCompat_switchTextAppearance = 5096;

        public static final int SwitchCompat_thumbTextPadding = 5097;

        public static final int SwitchCompat_thumbTint = 5098;

        public static final int SwitchCompat_thumbTintMode = 5099;

        public static final int SwitchCompat_track = 5100;

        public static final int SwitchCompat_trackTint = 5101;

        public static final int SwitchCompat_trackTintMode = 5102;

        /**
         * SwitchMaterial_ holds a single value, 5103, and TabItem_ follows at 5104 to 5106.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 5103;

        public static final int TabItem_android_icon = 5104;

        public static final int TabItem_android_layout = 5105;

        public static final int TabItem_android_text = 5106;

        /**
         * TabLayout_ has 26 values, 5107 to 5132, and each one is 4219 above its attr twin up to
         * tabSelectedTextColor: 5129 against 910. After that the offset is 4218, because
         * attr.tabStyle (911) has no TabLayout_ twin. For example, tabTextAppearance is 5130 here
         * against 912 in attr.
         */
        public static final int TabLayout_tabBackground = 5107;

        public static final int TabLayout_tabContentStart = 5108;

        public static final int TabLayout_tabGravity = 5109;

        public static final int TabLayout_tabIconTint = 5110;

        public static final int TabLayout_tabIconTintMode = 5111;

        public static final int TabLayout_tabIndicator = 5112;

        public static final int TabLayout_tabIndicatorAnimationDuration = 5113;

        public static final int TabLayout_tabIndicatorAnimationMode = 5114;

        public static final int TabLayout_tabIndicatorColor = 5115;

        public static final int TabLayout_tabIndicatorFullWidth = 5116;

        public static final int TabLayout_tabIndicatorGravity = 5117;

        public static final int TabLayout_tabIndicatorHeight = 5118;

        public static final int TabLayout_tabInlineLabel = 5119;

        public static final int TabLayout_tabMaxWidth = 5120;

        public static final int TabLayout_tabMinWidth = 5121;

        public static final int TabLayout_tabMode = 5122;

        public static final int TabLayout_tabPadding = 5123;

        public static final int TabLayout_tabPaddingBottom = 5124;

        public static final int TabLayout_tabPaddingEnd = 5125;

        public static final int TabLayout_tabPaddingStart = 5126;

        public static final int TabLayout_tabPaddingTop = 5127;

        public static final int TabLayout_tabRippleColor = 5128;

        public static final int TabLayout_tabSelectedTextColor = 5129;

        public static final int TabLayout_tabTextAppearance = 5130;

        public static final int TabLayout_tabTextColor = 5131;

        public static final int TabLayout_tabUnboundedRipple = 5132;

        /**
         * TextAppearance_ has sixteen values, 5133 to 5148. Twelve android_ entries (5133 to 5144)
         * come before four plain ones, so android_fontFamily (5133) and fontFamily (5145) are
         * twelve apart.
         */
        public static final int TextAppearance_android_fontFamily = 5133;

        public static final int TextAppearance_android_shadowColor = 5134;

        public static final int TextAppearance_android_shadowDx = 5135;

        public static final int TextAppearance_android_shadowDy = 5136;

        public static final int TextAppearance_android_shadowRadius = 5137;

        public static final int TextAppearance_android_textColor = 5138;

        public static final int TextAppearance_android_textColorHint = 5139;

        public static final int TextAppearance_android_textColorLink = 5140;

        public static final int TextAppearance_android_textFontWeight = 5141;

        public static final int TextAppearance_android_textSize = 5142;

        public static final int TextAppearance_android_textStyle = 5143;

        public static final int TextAppearance_android_typeface = 5144;

        public static final int TextAppearance_fontFamily = 5145;

        public static final int TextAppearance_fontVariationSettings = 5146;

        public static final int TextAppearance_textAllCaps = 5147;

        public static final int TextAppearance_textLocale = 5148;

        /**
         * TextInputEditText_ holds one value, 5149, immediately before the TextInputLayout_ block.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5149;

        /**
         * TextInputLayout_ has 65 values, 5150 to 5214: five android_ entries, then the rest in
         * name order. Any code that depends on a span of these numbers must account for every
         * entry in this range.
         */
        public static final int TextInputLayout_android_enabled = 5150;

        public static final int TextInputLayout_android_hint = 5151;

        public static final int TextInputLayout_android_maxWidth = 5152;

        public static final int TextInputLayout_android_minWidth = 5153;

        public static final int TextInputLayout_android_textColorHint = 5154;

        public static final int TextInputLayout_boxBackgroundColor = 5155;

        public static final int TextInputLayout_boxBackgroundMode = 5156;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 5157;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5158;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5159;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5160;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 5161;

        public static final int TextInputLayout_boxStrokeColor = 5162;

        public static final int TextInputLayout_boxStrokeErrorColor = 5163;

        public static final int TextInputLayout_boxStrokeWidth = 5164;

        public static final int TextInputLayout_boxStrokeWidthFocused = 5165;

        public static final int TextInputLayout_counterEnabled = 5166;

        public static final int TextInputLayout_counterMaxLength = 5167;

        public static final int TextInputLayout_counterOverflowTextAppearance = 5168;

        public static final int TextInputLayout_counterOverflowTextColor = 5169;

        public static final int TextInputLayout_counterTextAppearance = 5170;

        public static final int TextInputLayout_counterTextColor = 5171;

        /**
         * The endIcon set has six entries (5172 to 5177), one more than the startIcon set (5207 to
         * 5211), since it alone includes endIconMode.
         */
        public static final int TextInputLayout_endIconCheckable = 5172;

        public static final int TextInputLayout_endIconContentDescription = 5173;

        public static final int TextInputLayout_endIconDrawable = 5174;

        public static final int TextInputLayout_endIconMode = 5175;

        public static final int TextInputLayout_endIconTint = 5176;

        public static final int TextInputLayout_endIconTintMode = 5177;

        public static final int TextInputLayout_errorContentDescription = 5178;

        public static final int TextInputLayout_errorEnabled = 5179;

        public static final int TextInputLayout_errorIconDrawable = 5180;

        public static final int TextInputLayout_errorIconTint = 5181;

        public static final int TextInputLayout_errorIconTintMode = 5182;

        public static final int TextInputLayout_errorTextAppearance = 5183;

        public static final int TextInputLayout_errorTextColor = 5184;

        public static final int TextInputLayout_expandedHintEnabled = 5185;

        public static final int TextInputLayout_helperText = 5186;

        public static final int TextInputLayout_helperTextEnabled = 5187;

        public static final int TextInputLayout_helperTextTextAppearance = 5188;

        public static final int TextInputLayout_helperTextTextColor = 5189;

        public static final int TextInputLayout_hintAnimationEnabled = 5190;

        public static final int TextInputLayout_hintEnabled = 5191;

        public static final int TextInputLayout_hintTextAppearance = 5192;

        public static final int TextInputLayout_hintTextColor = 5193;

        /**
         * The five passwordToggle entries, 5194 to 5198, match
         * attr.passwordToggleContentDescription through attr.passwordToggleTintMode (728 to 732)
         * in order, each 4466 higher.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 5194;

        public static final int TextInputLayout_passwordToggleDrawable = 5195;

        public static final int TextInputLayout_passwordToggleEnabled = 5196;

        public static final int TextInputLayout_passwordToggleTint = 5197;

        public static final int TextInputLayout_passwordToggleTintMode = 5198;

        /**
         * The placeholder, prefix and suffix trios take 5199 to 5201, 5202 to 5204 and 5212 to
         * 5214 here. Their attr twins are 743 to 745, 751 to 753 and 880 to 882.
         */
        public static final int TextInputLayout_placeholderText = 5199;

        public static final int TextInputLayout_placeholderTextAppearance = 5200;

        public static final int TextInputLayout_placeholderTextColor = 5201;

        public static final int TextInputLayout_prefixText = 5202;

        public static final int TextInputLayout_prefixTextAppearance = 5203;

        public static final int TextInputLayout_prefixTextColor = 5204;

        public static final int TextInputLayout_shapeAppearance = 5205;

        public static final int TextInputLayout_shapeAppearanceOverlay = 5206;

        public static final int TextInputLayout_startIconCheckable = 5207;

        public static final int TextInputLayout_startIconContentDescription = 5208;

        public static final int TextInputLayout_startIconDrawable = 5209;

        public static final int TextInputLayout_startIconTint = 5210;

        public static final int TextInputLayout_startIconTintMode = 5211;

        public static final int TextInputLayout_suffixText = 5212;

        public static final int TextInputLayout_suffixTextAppearance = 5213;

        public static final int TextInputLayout_suffixTextColor = 5214;

        /**
         * ThemeEnforcement_ holds 5215 to 5217. Its android_textAppearance (5215) is a different
         * field from MaterialTextView_android_textAppearance (4811) and
         * Tooltip_android_textAppearance (5253).
         */
        public static final int ThemeEnforcement_android_textAppearance = 5215;

        public static final int ThemeEnforcement_enforceMaterialTheme = 5216;

        public static final int ThemeEnforcement_enforceTextAppearance = 5217;

        /**
         * Toolbar_ has 30 values, 5218 to 5247: two android_ entries, then the rest in name order
         * from buttonGravity to titleTextColor.
         */
        public static final int Toolbar_android_gravity = 5218;

        public static final int Toolbar_android_minHeight = 5219;

        public static final int Toolbar_buttonGravity = 5220;

        public static final int Toolbar_collapseContentDescription = 5221;

        public static final int Toolbar_collapseIcon = 5222;

        public static final int Toolbar_contentInsetEnd = 5223;

        public static final int Toolbar_contentInsetEndWithActions = 5224;

        public static final int Toolbar_contentInsetLeft = 5225;

        public static final int Toolbar_contentInsetRight = 5226;

        public static final int Toolbar_contentInsetStart = 5227;

        public static final int Toolbar_contentInsetStartWithNavigation = 5228;

        public static final int Toolbar_logo = 5229;

        public static final int Toolbar_logoDescription = 5230;

        public static final int Toolbar_maxButtonHeight = 5231;

        public static final int Toolbar_menu = 5232;

        public static final int Toolbar_navigationContentDescription = 5233;

        public static final int Toolbar_navigationIcon = 5234;

        public static final int Toolbar_popupTheme = 5235;

        public static final int Toolbar_subtitle = 5236;

        public static final int Toolbar_subtitleTextAppearance = 5237;

        public static final int Toolbar_subtitleTextColor = 5238;

        public static final int Toolbar_title = 5239;

        /**
         * The six title margin entries, 5240 to 5245, end with titleMargins, since s (115) sorts
         * after the T (84) of titleMarginTop. They match attr 977 to 982 in the same order, with
         * an offset of 4263.
         */
        public static final int Toolbar_titleMargin = 5240;

        public static final int Toolbar_titleMarginBottom = 5241;

        public static final int Toolbar_titleMarginEnd = 5242;

        public static final int Toolbar_titleMarginStart = 5243;

        public static final int Toolbar_titleMarginTop = 5244;

        public static final int Toolbar_titleMargins = 5245;

        public static final int Toolbar_titleTextAppearance = 5246;

        public static final int Toolbar_titleTextColor = 5247;

        /**
         * Tooltip_ holds seven values, 5248 to 5254: six android_ entries and then backgroundTint.
         */
        public static final int Tooltip_android_layout_margin = 5248;

        public static final int Tooltip_android_minHeight = 5249;

        public static final int Tooltip_android_minWidth = 5250;

        public static final int Tooltip_android_padding = 5251;

        public static final int Tooltip_android_text = 5252;

        public static final int Tooltip_android_textAppearance = 5253;

        public static final int Tooltip_backgroundTint = 5254;

        /**
         * Transform_ holds eleven values, 5255 to 5265. Its android_elevation (5255) comes before
         * the ten transform entries, because e sorts before r, s and t.
         */
        public static final int Transform_android_elevation = 5255;

        public static final int Transform_android_rotation = 5256;

        public static final int Transform_android_rotationX = 5257;

        public static final int Transform_android_rotationY = 5258;

        public static final int Transform_android_scaleX = 5259;

        public static final int Transform_android_scaleY = 5260;

        public static final int Transform_android_transformPivotX = 5261;

        public static final int Transform_android_transformPivotY = 5262;

        public static final int Transform_android_translationX = 5263;

        public static final int Transform_android_translationY = 5264;

        public static final int Transform_android_translationZ = 5265;

        /**
         * Transition_ holds eleven values, 5266 to 5276. Its pathMotionArc (5273) is distinct from
         * the ConstraintSet_, Constraint_, KeyPosition_ and Motion_ fields with the same ending.
         */
        public static final int Transition_android_id = 5266;

        public static final int Transition_autoTransition = 5267;

        public static final int Transition_constraintSetEnd = 5268;

        public static final int Transition_constraintSetStart = 5269;

        public static final int Transition_duration = 5270;

        public static final int Transition_layoutDuringTransition = 5271;

        public static final int Transition_motionInterpolator = 5272;

        public static final int Transition_pathMotionArc = 5273;

        public static final int Transition_staggered = 5274;

        public static final int Transition_transitionDisable = 5275;

        public static final int Transition_transitionFlags = 5276;

        /**
         * Variant_ holds 5277 to 5281. Its four region entries match attr.region_heightLessThan
         * through attr.region_widthMoreThan (772 to 775) in order, each 4506 higher.
         */
        public static final int Variant_constraints = 5277;

        public static final int Variant_region_heightLessThan = 5278;

        public static final int Variant_region_heightMoreThan = 5279;

        public static final int Variant_region_widthLessThan = 5280;

        public static final int Variant_region_widthMoreThan = 5281;

        /**
         * View_ holds 5282 to 5286. View_android_theme (5283) and View_theme (5286) are separate
         * fields three apart. View_paddingEnd (5284) and View_paddingStart (5285) differ from
         * attr.paddingEnd (719) and attr.paddingStart (722).
         */
        public static final int View_android_focusable = 5282;

        public static final int View_android_theme = 5283;

        public static final int View_paddingEnd = 5284;

        public static final int View_paddingStart = 5285;

        public static final int View_theme = 5286;

        /**
         * ViewBackgroundHelper_ holds 5287 to 5289, ViewPager2_ holds 5290 and ViewStubCompat_
         * holds 5291 to 5293, still one number per line.
         */
        public static final int ViewBackgroundHelper_android_background = 5287;

        public static final int ViewBackgroundHelper_backgroundTint = 5288;

        public static final int ViewBackgroundHelper_backgroundTintMode = 5289;

        public static final int ViewPager2_android_orientation = 5290;

        public static final int ViewStubCompat_android_id = 5291;

        public static final int ViewStubCompat_android_inflatedId = 5292;

        public static final int ViewStubCompat_android_layout = 5293;

        /**
         * XRefreshView_ holds 5294 to 5297: two auto entries, then the two isHeight and isWidth
         * entries, in name order.
         */
        public static final int XRefreshView_autoLoadMore = 5294;

        public static final int XRefreshView_autoRefresh = 5295;

        public static final int XRefreshView_isHeightMatchParent = 5296;

        public static final int XRefreshView_isWidthMatchParent = 5297;

        /**
         * XTabLayout_ has twenty values, 5298 to 5317. They match attr.xTabBackground through
         * attr.xTabTextSize (1057 to 1076) in the same order, each 4241 higher.
         */
        public static final int XTabLayout_xTabBackground = 5298;

        public static final int XTabLayout_xTabContentStart = 5299;

        public static final int XTabLayout_xTabDisplayNum = 5300;

        public static final int XTabLayout_xTabGravity = 5301;

        public static final int XTabLayout_xTabIndicatorColor = 5302;

        public static final int XTabLayout_xTabIndicatorHeight = 5303;

        public static final int XTabLayout_xTabIndicatorWidth = 5304;

        public static final int XTabLayout_xTabMaxWidth = 5305;

        public static final int XTabLayout_xTabMinWidth = 5306;

        public static final int XTabLayout_xTabMode = 5307;

        public static final int XTabLayout_xTabPadding = 5308;

        public static final int XTabLayout_xTabPaddingBottom = 5309;

        public static final int XTabLayout_xTabPaddingEnd = 5310;

        public static final int XTabLayout_xTabPaddingStart = 5311;

        public static final int XTabLayout_xTabPaddingTop = 5312;

        public static final int XTabLayout_xTabSelectedTextColor = 5313;

        public static final int XTabLayout_xTabSelectedTextSize = 5314;

        public static final int XTabLayout_xTabTextAppearance = 5315;

        public static final int XTabLayout_xTabTextColor = 5316;

        public static final int XTabLayout_xTabTextSize = 5317;

        /**
         * base_RoundedImageView_ is listed last, because lowercase b (98) sorts after the capital
         * X (88). It holds the highest styleable values, 5318 to 5329. Its riv entries match
         * attr.riv_border_color onward with an offset of 4538, for example riv_tile_mode_x at 5329
         * against 791.
         */
        public static final int base_RoundedImageView_android_scaleType = 5318;

        public static final int base_RoundedImageView_riv_border_color = 5319;

        public static final int base_RoundedImageView_riv_border_width = 5320;

        public static final int base_RoundedImageView_riv_corner_radius = 5321;

        public static final int base_RoundedImageView_riv_corner_radius_bottom_left = 5322;

        public static final int base_RoundedImageView_riv_corner_radius_bottom_right = 5323;

        public static final int base_RoundedImageView_riv_corner_radius_top_left = 5324;

        public static final int base_RoundedImageView_riv_corner_radius_top_right = 5325;

        public static final int base_RoundedImageView_riv_mutate_background = 5326;

        public static final int base_RoundedImageView_riv_oval = 5327;

        public static final int base_RoundedImageView_riv_tile_mode = 5328;

        public static final int base_RoundedImageView_riv_tile_mode_x = 5329;
    }
    /**
     * dimen has 353 fields, from 0x05AD (1453) to 0x070D (1805); 1805 minus 1453 plus one gives
     * 353, and each line is one above the last. Its range lies above attr's top value of 1079 and
     * below styleable's lowest, 4114.
     */
    public static final class dimen {
    /**
     * Names are ordered as text, not as numbers. base_px_9 sits between base_px_81 and base_px_98
     * because 8 sorts before 9, and 9 is a prefix of 98. Their values are 0x05AD, 0x05AE and
     * 0x05AF (1453, 1454 and 1455).
     */
    public static final int base_px_81 = 0x05AD;
    public static final int base_px_9 = 0x05AE;
    public static final int base_px_98 = 0x05AF;
    public static final int base_spacing_huge = 0x05B0;
    public static final int base_text_11 = 0x05B1;
    public static final int base_text_14 = 0x05B2;
    public static final int base_text_19 = 0x05B3;
    /**
     * The same text ordering places basic_px_445 (0x05B6, 1462) after basic_px_42 (1461) and
     * before basic_px_70 (1463). The second characters 4 and 2 decide the first comparison, and
     * the first characters 4 and 7 decide the second.
     */
    public static final int basic_px_40 = 0x05B4;
    public static final int basic_px_42 = 0x05B5;
    public static final int basic_px_445 = 0x05B6;
    public static final int basic_px_70 = 0x05B7;
    public static final int basic_px_74 = 0x05B8;
    public static final int basic_px_75 = 0x05B9;
    public static final int basic_px_81 = 0x05BA;
    public static final int basic_px_90 = 0x05BB;
    public static final int basic_spacing_micro = 0x05BC;
    public static final int basic_spacing_normal = 0x05BD;
    /**
     * basic_text_9 (0x05C3, 1475) comes after basic_text_22 (0x05C2, 1474), since the character 9
     * sorts after 2. The numeric part of a name does not give its position.
     */
    public static final int basic_text_12 = 0x05BE;
    public static final int basic_text_15 = 0x05BF;
    public static final int basic_text_17 = 0x05C0;
    public static final int basic_text_18 = 0x05C1;
    public static final int basic_text_22 = 0x05C2;
    public static final int basic_text_9 = 0x05C3;
    /**
     * The cardview_ entries take 0x05C4 to 0x05C6 (1476 to 1478). clock_face_margin_start, at
     * 0x05C7, is separate from the material_clock_ entries further down.
     */
    public static final int cardview_compat_inset_shadow = 0x05C4;
    public static final int cardview_default_elevation = 0x05C5;
    public static final int cardview_default_radius = 0x05C6;
    public static final int clock_face_margin_start = 0x05C7;
    /**
     * The seven compat_ entries take 0x05C8 to 0x05CE (1480 to 1486), and default_dimension takes
     * 0x05CF (1487).
     */
    public static final int compat_button_inset_horizontal_material = 0x05C8;
    public static final int compat_button_inset_vertical_material = 0x05C9;
    public static final int compat_button_padding_horizontal_material = 0x05CA;
    public static final int compat_button_padding_vertical_material = 0x05CB;
    public static final int compat_control_corner_material = 0x05CC;
    public static final int compat_notification_large_icon_max_height = 0x05CD;
    public static final int compat_notification_large_icon_max_width = 0x05CE;
    public static final int default_dimension = 0x05CF;
    /**
     * The 48 design_ entries fill 0x05D0 (1488) to 0x05FF (1535); 0x5FF minus 0x5D0 is 47, plus
     * one gives 48.
     */
    public static final int design_appbar_elevation = 0x05D0;
    public static final int design_bottom_navigation_active_item_max_width = 0x05D1;
    public static final int design_bottom_navigation_active_item_min_width = 0x05D2;
    public static final int design_bottom_navigation_active_text_size = 0x05D3;
    public static final int design_bottom_navigation_elevation = 0x05D4;
    public static final int design_bottom_navigation_height = 0x05D5;
    public static final int design_bottom_navigation_icon_size = 0x05D6;
    public static final int design_bottom_navigation_item_max_width = 0x05D7;
    public static final int design_bottom_navigation_item_min_width = 0x05D8;
    public static final int design_bottom_navigation_label_padding = 0x05D9;
    public static final int design_bottom_navigation_margin = 0x05DA;
    public static final int design_bottom_navigation_shadow_height = 0x05DB;
    public static final int design_bottom_navigation_text_size = 0x05DC;
    public static final int design_bottom_sheet_elevation = 0x05DD;
    public static final int design_bottom_sheet_modal_elevation = 0x05DE;
    public static final int design_bottom_sheet_modal_peek_height = 0x05DF;
    public static final int design_bottom_sheet_peek_height_min = 0x05E0;
    /**
     * The design_fab_ entries, 0x05E1 to 0x05E7, are distinct from the mtrl_fab_ entries (0x06A5
     * to 0x06A8) and the mtrl_extended_fab_ entries, though some of their name endings match.
     */
    public static final int design_fab_border_width = 0x05E1;
    public static final int design_fab_elevation = 0x05E2;
    public static final int design_fab_image_size = 0x05E3;
    public static final int design_fab_size_mini = 0x05E4;
    public static final int design_fab_size_normal = 0x05E5;
    public static final int design_fab_translation_z_hovered_focused = 0x05E6;
    public static final int design_fab_translation_z_pressed = 0x05E7;
    public static final int design_navigation_elevation = 0x05E8;
    public static final int design_navigation_icon_padding = 0x05E9;
    public static final int design_navigation_icon_size = 0x05EA;
    public static final int design_navigation_item_horizontal_padding = 0x05EB;
    public static final int design_navigation_item_icon_padding = 0x05EC;
    public static final int design_navigation_max_width = 0x05ED;
    public static final int design_navigation_padding_bottom = 0x05EE;
    public static final int design_navigation_separator_vertical_padding = 0x05EF;
    public static final int design_snackbar_action_inline_max_width = 0x05F0;
    public static final int design_snackbar_action_text_color_alpha = 0x05F1;
    public static final int design_snackbar_background_corner_radius = 0x05F2;
    public static final int design_snackbar_elevation = 0x05F3;
    public static final int design_snackbar_extra_spacing_horizontal = 0x05F4;
    public static final int design_snackbar_max_width = 0x05F5;
    public static final int design_snackbar_min_width = 0x05F6;
    public static final int design_snackbar_padding_horizontal = 0x05F7;
    public static final int design_snackbar_padding_vertical = 0x05F8;
    public static final int design_snackbar_padding_vertical_2lines = 0x05F9;
    public static final int design_snackbar_text_size = 0x05FA;
    public static final int design_tab_max_width = 0x05FB;
    public static final int design_tab_scrollable_min_width = 0x05FC;
    public static final int design_tab_text_size = 0x05FD;
    public static final int design_tab_text_size_2line = 0x05FE;
    public static final int design_textinput_caption_translate_y = 0x05FF;
    /**
     * Values reach 0x0600 (1536) here and continue with the alpha, divider, fastscroll, highlight,
     * hint and item_touch_helper entries, still one per line.
     */
    public static final int disabled_alpha_material_dark = 0x0600;
    public static final int disabled_alpha_material_light = 0x0601;
    public static final int divider_height = 0x0602;
    public static final int fastscroll_default_thickness = 0x0603;
    public static final int fastscroll_margin = 0x0604;
    public static final int fastscroll_minimum_range = 0x0605;
    public static final int highlight_alpha_material_colored = 0x0606;
    public static final int highlight_alpha_material_dark = 0x0607;
    public static final int highlight_alpha_material_light = 0x0608;
    public static final int hint_alpha_material_dark = 0x0609;
    public static final int hint_alpha_material_light = 0x060A;
    public static final int hint_pressed_alpha_material_dark = 0x060B;
    public static final int hint_pressed_alpha_material_light = 0x060C;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x060D;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x060E;
    public static final int item_touch_helper_swipe_escape_velocity = 0x060F;
    /**
     * The 35 material_ entries take 0x0610 (1552) to 0x0632 (1586).
     */
    public static final int material_bottom_sheet_max_width = 0x0610;
    public static final int material_clock_display_padding = 0x0611;
    public static final int material_clock_face_margin_top = 0x0612;
    public static final int material_clock_hand_center_dot_radius = 0x0613;
    public static final int material_clock_hand_padding = 0x0614;
    public static final int material_clock_hand_stroke_width = 0x0615;
    public static final int material_clock_number_text_size = 0x0616;
    public static final int material_clock_period_toggle_height = 0x0617;
    public static final int material_clock_period_toggle_margin_left = 0x0618;
    public static final int material_clock_period_toggle_width = 0x0619;
    public static final int material_clock_size = 0x061A;
    public static final int material_cursor_inset_bottom = 0x061B;
    public static final int material_cursor_inset_top = 0x061C;
    public static final int material_cursor_width = 0x061D;
    public static final int material_emphasis_disabled = 0x061E;
    public static final int material_emphasis_high_type = 0x061F;
    public static final int material_emphasis_medium = 0x0620;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 0x0621;
    public static final int material_filled_edittext_font_1_3_padding_top = 0x0622;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 0x0623;
    public static final int material_filled_edittext_font_2_0_padding_top = 0x0624;
    public static final int material_font_1_3_box_collapsed_padding_top = 0x0625;
    public static final int material_font_2_0_box_collapsed_padding_top = 0x0626;
    public static final int material_helper_text_default_padding_top = 0x0627;
    public static final int material_helper_text_font_1_3_padding_horizontal = 0x0628;
    public static final int material_helper_text_font_1_3_padding_top = 0x0629;
    public static final int material_input_text_to_prefix_suffix_padding = 0x062A;
    public static final int material_text_view_test_line_height = 0x062B;
    public static final int material_text_view_test_line_height_override = 0x062C;
    public static final int material_textinput_default_width = 0x062D;
    public static final int material_textinput_max_width = 0x062E;
    public static final int material_textinput_min_width = 0x062F;
    public static final int material_time_picker_minimum_screen_height = 0x0630;
    public static final int material_time_picker_minimum_screen_width = 0x0631;
    public static final int material_timepicker_dialog_buttons_margin_top = 0x0632;
    /**
     * The mtrl_ entries take 195 values, 0x0633 (1587) to 0x06F5 (1781), more than half of dimen's
     * 353 fields.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x0633;
    public static final int mtrl_alert_dialog_background_inset_end = 0x0634;
    public static final int mtrl_alert_dialog_background_inset_start = 0x0635;
    public static final int mtrl_alert_dialog_background_inset_top = 0x0636;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x0637;
    public static final int mtrl_badge_horizontal_edge_offset = 0x0638;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x0639;
    public static final int mtrl_badge_radius = 0x063A;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x063B;
    public static final int mtrl_badge_text_size = 0x063C;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x063D;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x063E;
    public static final int mtrl_badge_with_text_radius = 0x063F;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x0640;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x0641;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x0642;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x0643;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x0644;
    public static final int mtrl_bottomappbar_height = 0x0645;
    public static final int mtrl_btn_corner_radius = 0x0646;
    public static final int mtrl_btn_dialog_btn_min_width = 0x0647;
    public static final int mtrl_btn_disabled_elevation = 0x0648;
    public static final int mtrl_btn_disabled_z = 0x0649;
    public static final int mtrl_btn_elevation = 0x064A;
    public static final int mtrl_btn_focused_z = 0x064B;
    public static final int mtrl_btn_hovered_z = 0x064C;
    public static final int mtrl_btn_icon_btn_padding_left = 0x064D;
    public static final int mtrl_btn_icon_padding = 0x064E;
    public static final int mtrl_btn_inset = 0x064F;
    public static final int mtrl_btn_letter_spacing = 0x0650;
    public static final int mtrl_btn_max_width = 0x0651;
    public static final int mtrl_btn_padding_bottom = 0x0652;
    public static final int mtrl_btn_padding_left = 0x0653;
    public static final int mtrl_btn_padding_right = 0x0654;
    public static final int mtrl_btn_padding_top = 0x0655;
    public static final int mtrl_btn_pressed_z = 0x0656;
    public static final int mtrl_btn_snackbar_margin_horizontal = 0x0657;
    public static final int mtrl_btn_stroke_size = 0x0658;
    public static final int mtrl_btn_text_btn_icon_padding = 0x0659;
    public static final int mtrl_btn_text_btn_padding_left = 0x065A;
    public static final int mtrl_btn_text_btn_padding_right = 0x065B;
    public static final int mtrl_btn_text_size = 0x065C;
    public static final int mtrl_btn_z = 0x065D;
    /**
     * The 42 mtrl_calendar_ entries run from 0x065E (1630) to 0x0687 (1671).
     */
    public static final int mtrl_calendar_action_confirm_button_min_width = 0x065E;
    public static final int mtrl_calendar_action_height = 0x065F;
    public static final int mtrl_calendar_action_padding = 0x0660;
    public static final int mtrl_calendar_bottom_padding = 0x0661;
    public static final int mtrl_calendar_content_padding = 0x0662;
    public static final int mtrl_calendar_day_corner = 0x0663;
    public static final int mtrl_calendar_day_height = 0x0664;
    public static final int mtrl_calendar_day_horizontal_padding = 0x0665;
    public static final int mtrl_calendar_day_today_stroke = 0x0666;
    public static final int mtrl_calendar_day_vertical_padding = 0x0667;
    public static final int mtrl_calendar_day_width = 0x0668;
    public static final int mtrl_calendar_days_of_week_height = 0x0669;
    public static final int mtrl_calendar_dialog_background_inset = 0x066A;
    public static final int mtrl_calendar_header_content_padding = 0x066B;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x066C;
    public static final int mtrl_calendar_header_divider_thickness = 0x066D;
    public static final int mtrl_calendar_header_height = 0x066E;
    public static final int mtrl_calendar_header_height_fullscreen = 0x066F;
    public static final int mtrl_calendar_header_selection_line_height = 0x0670;
    public static final int mtrl_calendar_header_text_padding = 0x0671;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x0672;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x0673;
    public static final int mtrl_calendar_landscape_header_width = 0x0674;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x0675;
    public static final int mtrl_calendar_month_horizontal_padding = 0x0676;
    public static final int mtrl_calendar_month_vertical_padding = 0x0677;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x0678;
    public static final int mtrl_calendar_navigation_height = 0x0679;
    public static final int mtrl_calendar_navigation_top_padding = 0x067A;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x067B;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x067C;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x067D;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x067E;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x067F;
    public static final int mtrl_calendar_text_input_padding_top = 0x0680;
    public static final int mtrl_calendar_title_baseline_to_top = 0x0681;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x0682;
    public static final int mtrl_calendar_year_corner = 0x0683;
    public static final int mtrl_calendar_year_height = 0x0684;
    public static final int mtrl_calendar_year_horizontal_padding = 0x0685;
    public static final int mtrl_calendar_year_vertical_padding = 0x0686;
    public static final int mtrl_calendar_year_width = 0x0687;
    public static final int mtrl_card_checked_icon_margin = 0x0688;
    public static final int mtrl_card_checked_icon_size = 0x0689;
    public static final int mtrl_card_corner_radius = 0x068A;
    public static final int mtrl_card_dragged_z = 0x068B;
    public static final int mtrl_card_elevation = 0x068C;
    public static final int mtrl_card_spacing = 0x068D;
    public static final int mtrl_chip_pressed_translation_z = 0x068E;
    public static final int mtrl_chip_text_size = 0x068F;
    public static final int mtrl_edittext_rectangle_top_offset = 0x0690;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x0691;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x0692;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x0693;
    /**
     * The seventeen mtrl_extended_fab_ entries take 0x0694 (1684) to 0x06A4 (1700).
     */
    public static final int mtrl_extended_fab_bottom_padding = 0x0694;
    public static final int mtrl_extended_fab_corner_radius = 0x0695;
    public static final int mtrl_extended_fab_disabled_elevation = 0x0696;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x0697;
    public static final int mtrl_extended_fab_elevation = 0x0698;
    public static final int mtrl_extended_fab_end_padding = 0x0699;
    public static final int mtrl_extended_fab_end_padding_icon = 0x069A;
    public static final int mtrl_extended_fab_icon_size = 0x069B;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x069C;
    public static final int mtrl_extended_fab_min_height = 0x069D;
    public static final int mtrl_extended_fab_min_width = 0x069E;
    public static final int mtrl_extended_fab_start_padding = 0x069F;
    public static final int mtrl_extended_fab_start_padding_icon = 0x06A0;
    public static final int mtrl_extended_fab_top_padding = 0x06A1;
    public static final int mtrl_extended_fab_translation_z_base = 0x06A2;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x06A3;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x06A4;
    public static final int mtrl_fab_elevation = 0x06A5;
    public static final int mtrl_fab_min_touch_target = 0x06A6;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x06A7;
    public static final int mtrl_fab_translation_z_pressed = 0x06A8;
    public static final int mtrl_high_ripple_default_alpha = 0x06A9;
    public static final int mtrl_high_ripple_focused_alpha = 0x06AA;
    public static final int mtrl_high_ripple_hovered_alpha = 0x06AB;
    public static final int mtrl_high_ripple_pressed_alpha = 0x06AC;
    public static final int mtrl_large_touch_target = 0x06AD;
    public static final int mtrl_low_ripple_default_alpha = 0x06AE;
    public static final int mtrl_low_ripple_focused_alpha = 0x06AF;
    public static final int mtrl_low_ripple_hovered_alpha = 0x06B0;
    public static final int mtrl_low_ripple_pressed_alpha = 0x06B1;
    public static final int mtrl_min_touch_target_size = 0x06B2;
    public static final int mtrl_navigation_bar_item_default_icon_size = 0x06B3;
    public static final int mtrl_navigation_bar_item_default_margin = 0x06B4;
    public static final int mtrl_navigation_elevation = 0x06B5;
    public static final int mtrl_navigation_item_horizontal_padding = 0x06B6;
    public static final int mtrl_navigation_item_icon_padding = 0x06B7;
    public static final int mtrl_navigation_item_icon_size = 0x06B8;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x06B9;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x06BA;
    public static final int mtrl_navigation_rail_active_text_size = 0x06BB;
    public static final int mtrl_navigation_rail_compact_width = 0x06BC;
    public static final int mtrl_navigation_rail_default_width = 0x06BD;
    public static final int mtrl_navigation_rail_elevation = 0x06BE;
    public static final int mtrl_navigation_rail_icon_margin = 0x06BF;
    public static final int mtrl_navigation_rail_icon_size = 0x06C0;
    public static final int mtrl_navigation_rail_margin = 0x06C1;
    public static final int mtrl_navigation_rail_text_bottom_margin = 0x06C2;
    public static final int mtrl_navigation_rail_text_size = 0x06C3;
    /**
     * The fourteen mtrl_progress_ entries take 0x06C4 to 0x06D1. The twelve circular ones come
     * first, then indicator_full_rounded_corner_radius, then track_thickness.
     */
    public static final int mtrl_progress_circular_inset = 0x06C4;
    public static final int mtrl_progress_circular_inset_extra_small = 0x06C5;
    public static final int mtrl_progress_circular_inset_medium = 0x06C6;
    public static final int mtrl_progress_circular_inset_small = 0x06C7;
    public static final int mtrl_progress_circular_radius = 0x06C8;
    public static final int mtrl_progress_circular_size = 0x06C9;
    public static final int mtrl_progress_circular_size_extra_small = 0x06CA;
    public static final int mtrl_progress_circular_size_medium = 0x06CB;
    public static final int mtrl_progress_circular_size_small = 0x06CC;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 0x06CD;
    public static final int mtrl_progress_circular_track_thickness_medium = 0x06CE;
    public static final int mtrl_progress_circular_track_thickness_small = 0x06CF;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x06D0;
    public static final int mtrl_progress_track_thickness = 0x06D1;
    public static final int mtrl_shape_corner_size_large_component = 0x06D2;
    public static final int mtrl_shape_corner_size_medium_component = 0x06D3;
    public static final int mtrl_shape_corner_size_small_component = 0x06D4;
    public static final int mtrl_slider_halo_radius = 0x06D5;
    public static final int mtrl_slider_label_padding = 0x06D6;
    public static final int mtrl_slider_label_radius = 0x06D7;
    public static final int mtrl_slider_label_square_side = 0x06D8;
    public static final int mtrl_slider_thumb_elevation = 0x06D9;
    public static final int mtrl_slider_thumb_radius = 0x06DA;
    public static final int mtrl_slider_track_height = 0x06DB;
    public static final int mtrl_slider_track_side_padding = 0x06DC;
    public static final int mtrl_slider_track_top = 0x06DD;
    public static final int mtrl_slider_widget_height = 0x06DE;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x06DF;
    public static final int mtrl_snackbar_background_corner_radius = 0x06E0;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x06E1;
    public static final int mtrl_snackbar_margin = 0x06E2;
    public static final int mtrl_snackbar_message_margin_horizontal = 0x06E3;
    public static final int mtrl_snackbar_padding_horizontal = 0x06E4;
    public static final int mtrl_switch_thumb_elevation = 0x06E5;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x06E6;
    public static final int mtrl_textinput_box_corner_radius_small = 0x06E7;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x06E8;
    public static final int mtrl_textinput_box_stroke_width_default = 0x06E9;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x06EA;
    public static final int mtrl_textinput_counter_margin_start = 0x06EB;
    public static final int mtrl_textinput_end_icon_margin_start = 0x06EC;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x06ED;
    public static final int mtrl_textinput_start_icon_margin_end = 0x06EE;
    public static final int mtrl_toolbar_default_height = 0x06EF;
    public static final int mtrl_tooltip_arrowSize = 0x06F0;
    public static final int mtrl_tooltip_cornerSize = 0x06F1;
    public static final int mtrl_tooltip_minHeight = 0x06F2;
    public static final int mtrl_tooltip_minWidth = 0x06F3;
    public static final int mtrl_tooltip_padding = 0x06F4;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x06F5;
    /**
     * The fifteen notification_ entries take 0x06F6 (1782) to 0x0704 (1796).
     */
    public static final int notification_action_icon_size = 0x06F6;
    public static final int notification_action_text_size = 0x06F7;
    public static final int notification_big_circle_margin = 0x06F8;
    public static final int notification_content_margin_start = 0x06F9;
    public static final int notification_large_icon_height = 0x06FA;
    public static final int notification_large_icon_width = 0x06FB;
    public static final int notification_main_column_padding_top = 0x06FC;
    public static final int notification_media_narrow_margin = 0x06FD;
    public static final int notification_right_icon_size = 0x06FE;
    public static final int notification_right_side_padding_top = 0x06FF;
    public static final int notification_small_icon_background_padding = 0x0700;
    public static final int notification_small_icon_size_as_large = 0x0701;
    public static final int notification_subtext_size = 0x0702;
    public static final int notification_top_pad = 0x0703;
    public static final int notification_top_pad_large_text = 0x0704;
    /**
     * The padding_ entries take 0x0705 to 0x0709 (1797 to 1801), px_120 takes 0x070A (1802), and
     * the three test_ entries end dimen at 0x070D (1805).
     */
    public static final int padding_broad = 0x0705;
    public static final int padding_double = 0x0706;
    public static final int padding_larger = 0x0707;
    public static final int padding_micro = 0x0708;
    public static final int padding_normal = 0x0709;
    public static final int px_120 = 0x070A;
    public static final int test_mtrl_calendar_day_cornerSize = 0x070B;
    public static final int test_navigation_bar_active_item_max_width = 0x070C;
    public static final int test_navigation_bar_active_item_min_width = 0x070D;
    }
    /**
     * anim holds 44 fields numbered 1 to 44 in name order, the lowest values anywhere in R2. No
     * field here is 0, so a default int of 0 is never mistaken for one of them.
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
     * The base_ and basic_ entries take 13 to 20. base_dialog_bottom_in (13) and
     * base_ui_dialog_bottom_in (15) are two apart.
     */
    public static final int base_dialog_bottom_in = 13;

    public static final int base_dialog_bottom_out = 14;

    public static final int base_ui_dialog_bottom_in = 15;

    public static final int base_ui_dialog_bottom_out = 16;

    public static final int basic_anim_down_out = 17;

    public static final int basic_anim_up_in = 18;

    public static final int basic_version_dialog_bottom_in = 19;

    public static final int basic_version_dialog_bottom_out = 20;

    /**
     * The btn_ entries take 21 to 32: six checkbox entries, then six radio entries.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 21;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 22;

    public static final int btn_checkbox_to_checked_icon_null_animation = 23;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 24;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 25;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 26;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 27;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 28;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 29;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 30;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 31;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 32;

    /**
     * design_ takes 33 to 38, fragment_fast_out_extra_slow_in takes 39, the mtrl_ entries take 40
     * to 42 and the slide_ entries take 43 and 44. design_bottom_sheet_slide_in (33),
     * mtrl_bottom_sheet_slide_in (40) and slide_in_bottom (43) are three different numbers.
     */
    public static final int design_bottom_sheet_slide_in = 33;

    public static final int design_bottom_sheet_slide_out = 34;

    public static final int design_fab_in = 35;

    public static final int design_fab_out = 36;

    public static final int design_snackbar_in = 37;

    public static final int design_snackbar_out = 38;

    public static final int fragment_fast_out_extra_slow_in = 39;

    public static final int mtrl_bottom_sheet_slide_in = 40;

    public static final int mtrl_bottom_sheet_slide_out = 41;

    public static final int mtrl_card_lowers_interpolator = 42;

    public static final int slide_in_bottom = 43;

    public static final int slide_out_bottom = 44;
    }

    /**
     * attr holds 436 fields, 644 to 1079, one per field in name order; 1079 minus 644 plus one
     * gives 436. Every name ending it shares with a styleable field maps to a different number
     * there.
     */
    public static final class attr {
    public static final int materialCardViewStyle = 644;

    public static final int materialCircleRadius = 645;

    public static final int materialClockStyle = 646;

    public static final int materialThemeOverlay = 647;

    public static final int materialTimePickerStyle = 648;

    public static final int materialTimePickerTheme = 649;

    public static final int maxAcceleration = 650;

    public static final int maxActionInlineWidth = 651;

    public static final int maxButtonHeight = 652;

    public static final int maxCharacterCount = 653;

    public static final int maxHeight = 654;

    public static final int maxImageSize = 655;

    public static final int maxLines = 656;

    public static final int maxVelocity = 657;

    public static final int maxWidth = 658;

    /**
     * maxsHeight, used here as written, falls between maxWidth and measureWithLargestChild. The
     * capital W (87) sorts before s (115), and maxs sorts before meas because a (97) precedes e
     * (101).
     */
    public static final int maxsHeight = 659;

    public static final int measureWithLargestChild = 660;

    public static final int menu = 661;

    public static final int menuGravity = 662;

    public static final int minHeight = 663;

    public static final int minHideDelay = 664;

    public static final int minSeparation = 665;

    public static final int minTouchTargetSize = 666;

    public static final int minWidth = 667;

    public static final int mock_diagonalsColor = 668;

    public static final int mock_label = 669;

    public static final int mock_labelBackgroundColor = 670;

    public static final int mock_labelColor = 671;

    public static final int mock_showDiagonals = 672;

    public static final int mock_showLabel = 673;

    public static final int motionDebug = 674;

    public static final int motionDurationLong1 = 675;

    public static final int motionDurationLong2 = 676;

    public static final int motionDurationMedium1 = 677;

    public static final int motionDurationMedium2 = 678;

    public static final int motionDurationShort1 = 679;

    public static final int motionDurationShort2 = 680;

    public static final int motionEasingAccelerated = 681;

    public static final int motionEasingDecelerated = 682;

    public static final int motionEasingEmphasized = 683;

    public static final int motionEasingLinear = 684;

    public static final int motionEasingStandard = 685;

    public static final int motionInterpolator = 686;

    public static final int motionPath = 687;

    public static final int motionPathRotate = 688;

    public static final int motionProgress = 689;

    public static final int motionStagger = 690;

    public static final int motionTarget = 691;

    /**
     * motion_postLayoutCollision (692) follows motionTarget (691) because T (84) sorts before the
     * underscore (95). It precedes moveWhenScrollAtTop (694) because t (116) sorts before v (118).
     */
    public static final int motion_postLayoutCollision = 692;

    public static final int motion_triggerOnCollision = 693;

    public static final int moveWhenScrollAtTop = 694;

    public static final int multiChoiceItemLayout = 695;

    public static final int navigationContentDescription = 696;

    public static final int navigationIcon = 697;

    public static final int navigationIconTint = 698;

    public static final int navigationMode = 699;

    public static final int navigationRailStyle = 700;

    public static final int navigationViewStyle = 701;

    public static final int nestedScrollFlags = 702;

    public static final int nestedScrollViewStyle = 703;

    public static final int nestedScrollable = 704;

    public static final int normal_drawable = 705;

    public static final int number = 706;

    public static final int numericModifiers = 707;

    public static final int onCross = 708;

    public static final int onHide = 709;

    public static final int onNegativeCross = 710;

    public static final int onPositiveCross = 711;

    public static final int onShow = 712;

    public static final int onTouchUp = 713;

    public static final int overlapAnchor = 714;

    public static final int overlay = 715;

    public static final int overlayImage = 716;

    public static final int paddingBottomNoButtons = 717;

    public static final int paddingBottomSystemWindowInsets = 718;

    public static final int paddingEnd = 719;

    public static final int paddingLeftSystemWindowInsets = 720;

    public static final int paddingRightSystemWindowInsets = 721;

    public static final int paddingStart = 722;

    public static final int paddingTopNoTitle = 723;

    public static final int paddingTopSystemWindowInsets = 724;

    public static final int panelBackground = 725;

    public static final int panelMenuListTheme = 726;

    public static final int panelMenuListWidth = 727;

    public static final int passwordToggleContentDescription = 728;

    public static final int passwordToggleDrawable = 729;

    public static final int passwordToggleEnabled = 730;

    public static final int passwordToggleTint = 731;

    public static final int passwordToggleTintMode = 732;

    public static final int pathMotionArc = 733;

    /**
     * path_percent (734) follows pathMotionArc (733) because M (77) sorts before the underscore.
     * percentHeight (735) follows because a sorts before e.
     */
    public static final int path_percent = 734;

    public static final int percentHeight = 735;

    public static final int percentWidth = 736;

    public static final int percentX = 737;

    public static final int percentY = 738;

    public static final int perpendicularPath_percent = 739;

    public static final int pivotAnchor = 740;

    public static final int placeholderImage = 741;

    public static final int placeholderImageScaleType = 742;

    public static final int placeholderText = 743;

    public static final int placeholderTextAppearance = 744;

    public static final int placeholderTextColor = 745;

    /**
     * placeholder_emptyVisibility (746) comes after placeholderTextColor (745), since T sorts
     * before the underscore.
     */
    public static final int placeholder_emptyVisibility = 746;

    public static final int popupMenuBackground = 747;

    public static final int popupMenuStyle = 748;

    public static final int popupTheme = 749;

    public static final int popupWindowStyle = 750;

    public static final int prefixText = 751;

    public static final int prefixTextAppearance = 752;

    public static final int prefixTextColor = 753;

    public static final int preserveIconSpacing = 754;

    public static final int pressedStateOverlayImage = 755;

    public static final int pressedTranslationZ = 756;

    public static final int progressBarAutoRotateInterval = 757;

    public static final int progressBarImage = 758;

    public static final int progressBarImageScaleType = 759;

    public static final int progressBarMax = 760;

    public static final int progressBarPadding = 761;

    public static final int progressBarStyle = 762;

    public static final int queryBackground = 763;

    public static final int queryHint = 764;

    public static final int queryPatterns = 765;

    public static final int radioButtonStyle = 766;

    public static final int rangeFillColor = 767;

    public static final int ratingBarStyle = 768;

    public static final int ratingBarStyleIndicator = 769;

    public static final int ratingBarStyleSmall = 770;

    public static final int recyclerViewStyle = 771;

    public static final int region_heightLessThan = 772;

    public static final int region_heightMoreThan = 773;

    public static final int region_widthLessThan = 774;

    public static final int region_widthMoreThan = 775;

    public static final int retryImage = 776;

    public static final int retryImageScaleType = 777;

    public static final int reverseLayout = 778;

    public static final int rightViewId = 779;

    public static final int rippleColor = 780;

    /**
     * The twelve riv_ fields take 781 to 792, between rippleColor (780) and round (793), since p
     * sorts before v and i before o.
     */
    public static final int riv_border_color = 781;

    public static final int riv_border_width = 782;

    public static final int riv_corner_radius = 783;

    public static final int riv_corner_radius_bottom_left = 784;

    public static final int riv_corner_radius_bottom_right = 785;

    public static final int riv_corner_radius_top_left = 786;

    public static final int riv_corner_radius_top_right = 787;

    public static final int riv_mutate_background = 788;

    public static final int riv_oval = 789;

    public static final int riv_tile_mode = 790;

    public static final int riv_tile_mode_x = 791;

    public static final int riv_tile_mode_y = 792;

    public static final int round = 793;

    public static final int roundAsCircle = 794;

    public static final int roundBottomEnd = 795;

    public static final int roundBottomLeft = 796;

    public static final int roundBottomRight = 797;

    public static final int roundBottomStart = 798;

    public static final int roundColor = 799;

    public static final int roundPercent = 800;

    public static final int roundProgressColor = 801;

    public static final int roundTopEnd = 802;

    public static final int roundTopLeft = 803;

    public static final int roundTopRight = 804;

    public static final int roundTopStart = 805;

    public static final int roundWidth = 806;

    public static final int roundWithOverlayColor = 807;

    public static final int roundedCornerRadius = 808;

    public static final int roundingBorderColor = 809;

    public static final int roundingBorderPadding = 810;

    public static final int roundingBorderWidth = 811;

    public static final int saturation = 812;

    public static final int scrimAnimationDuration = 813;

    public static final int scrimBackground = 814;

    public static final int scrimVisibleHeightTrigger = 815;

    public static final int searchHintIcon = 816;

    public static final int searchIcon = 817;

    public static final int searchViewStyle = 818;

    public static final int seekBarStyle = 819;

    public static final int selectableItemBackground = 820;

    public static final int selectableItemBackgroundBorderless = 821;

    public static final int selected_drawable = 822;

    public static final int selectionRequired = 823;

    public static final int selectorSize = 824;

    public static final int shapeAppearance = 825;

    public static final int shapeAppearanceLargeComponent = 826;

    public static final int shapeAppearanceMediumComponent = 827;

    public static final int shapeAppearanceOverlay = 828;

    public static final int shapeAppearanceSmallComponent = 829;

    public static final int shortcutMatchRequired = 830;

    public static final int showAnimationBehavior = 831;

    public static final int showAsAction = 832;

    public static final int showDelay = 833;

    public static final int showDividers = 834;

    public static final int showMotionSpec = 835;

    public static final int showPaths = 836;

    public static final int showText = 837;

    public static final int showTitle = 838;

    public static final int shrinkMotionSpec = 839;

    public static final int singleChoiceItemLayout = 840;

    public static final int singleLine = 841;

    public static final int singleSelection = 842;

    public static final int sizePercent = 843;

    public static final int sliderStyle = 844;

    public static final int snackbarButtonStyle = 845;

    public static final int snackbarStyle = 846;

    public static final int snackbarTextViewStyle = 847;

    public static final int spanCount = 848;

    public static final int spinBars = 849;

    public static final int spinnerDropDownItemStyle = 850;

    public static final int spinnerStyle = 851;

    public static final int splitTrack = 852;

    public static final int srcCompat = 853;

    public static final int stackFromEnd = 854;

    public static final int staggered = 855;

    public static final int startIconCheckable = 856;

    public static final int startIconContentDescription = 857;

    public static final int startIconDrawable = 858;

    public static final int startIconTint = 859;

    public static final int startIconTintMode = 860;

    /**
     * state_above_anchor (861) follows startIconTintMode (860), because star and stat differ at r
     * (114) and t (116).
     */
    public static final int state_above_anchor = 861;

    public static final int state_collapsed = 862;

    public static final int state_collapsible = 863;

    public static final int state_dragged = 864;

    public static final int state_liftable = 865;

    public static final int state_lifted = 866;

    public static final int statusBarBackground = 867;

    public static final int statusBarForeground = 868;

    public static final int statusBarScrim = 869;

    public static final int strokeColor = 870;

    public static final int strokeWidth = 871;

    public static final int style = 872;

    public static final int subMenuArrow = 873;

    public static final int submitBackground = 874;

    public static final int subtitle = 875;

    public static final int subtitleCentered = 876;

    public static final int subtitleTextAppearance = 877;

    public static final int subtitleTextColor = 878;

    public static final int subtitleTextStyle = 879;

    public static final int suffixText = 880;

    public static final int suffixTextAppearance = 881;

    public static final int suffixTextColor = 882;

    public static final int suggestionRowLayout = 883;

    public static final int switchMinWidth = 884;

    public static final int switchPadding = 885;

    public static final int switchStyle = 886;

    public static final int switchTextAppearance = 887;

    /**
     * The 27 tab fields take 888 to 914, including tabStyle (911), which has no TabLayout_
     * counterpart in styleable.
     */
    public static final int tabBackground = 888;

    public static final int tabContentStart = 889;

    public static final int tabGravity = 890;

    public static final int tabIconTint = 891;

    public static final int tabIconTintMode = 892;

    public static final int tabIndicator = 893;

    public static final int tabIndicatorAnimationDuration = 894;

    public static final int tabIndicatorAnimationMode = 895;

    public static final int tabIndicatorColor = 896;

    public static final int tabIndicatorFullWidth = 897;

    public static final int tabIndicatorGravity = 898;

    public static final int tabIndicatorHeight = 899;

    public static final int tabInlineLabel = 900;

    public static final int tabMaxWidth = 901;

    public static final int tabMinWidth = 902;

    public static final int tabMode = 903;

    public static final int tabPadding = 904;

    public static final int tabPaddingBottom = 905;

    public static final int tabPaddingEnd = 906;

    public static final int tabPaddingStart = 907;

    public static final int tabPaddingTop = 908;

    public static final int tabRippleColor = 909;

    public static final int tabSelectedTextColor = 910;

    public static final int tabStyle = 911;

    public static final int tabTextAppearance = 912;

    public static final int tabTextColor = 913;

    public static final int tabUnboundedRipple = 914;

    public static final int targetId = 915;

    public static final int telltales_tailColor = 916;

    public static final int telltales_tailScale = 917;

    public static final int telltales_velocityMode = 918;

    /**
     * The 22 textAppearance fields take 920 to 941, with Body, Button, Caption, Headline, list and
     * popup variants in name order.
     */
    public static final int textAllCaps = 919;

    public static final int textAppearanceBody1 = 920;

    public static final int textAppearanceBody2 = 921;

    public static final int textAppearanceButton = 922;

    public static final int textAppearanceCaption = 923;

    public static final int textAppearanceHeadline1 = 924;

    public static final int textAppearanceHeadline2 = 925;

    public static final int textAppearanceHeadline3 = 926;

    public static final int textAppearanceHeadline4 = 927;

    public static final int textAppearanceHeadline5 = 928;

    public static final int textAppearanceHeadline6 = 929;

    public static final int textAppearanceLargePopupMenu = 930;

    public static final int textAppearanceLineHeightEnabled = 931;

    public static final int textAppearanceListItem = 932;

    public static final int textAppearanceListItemSecondary = 933;

    public static final int textAppearanceListItemSmall = 934;

    public static final int textAppearanceOverline = 935;

    public static final int textAppearancePopupMenuHeader = 936;

    public static final int textAppearanceSearchResultSubtitle = 937;

    public static final int textAppearanceSearchResultTitle = 938;

    public static final int textAppearanceSmallPopupMenu = 939;

    public static final int textAppearanceSubtitle1 = 940;

    public static final int textAppearanceSubtitle2 = 941;

    public static final int textColor = 942;

    public static final int textColorAlertDialogListItem = 943;

    public static final int textColorError = 944;

    public static final int textColorSearchUrl = 945;

    public static final int textEndPadding = 946;

    public static final int textInputLayoutFocusedRectEnabled = 947;

    public static final int textInputStyle = 948;

    public static final int textIsDisplayable = 949;

    public static final int textLocale = 950;

    public static final int textSize = 951;

    public static final int textStartPadding = 952;

    public static final int theme = 953;

    public static final int themeLineHeight = 954;

    public static final int thickness = 955;

    public static final int thumbColor = 956;

    public static final int thumbElevation = 957;

    public static final int thumbRadius = 958;

    public static final int thumbStrokeColor = 959;

    public static final int thumbStrokeWidth = 960;

    public static final int thumbTextPadding = 961;

    public static final int thumbTint = 962;

    public static final int thumbTintMode = 963;

    public static final int tickColor = 964;

    public static final int tickColorActive = 965;

    public static final int tickColorInactive = 966;

    public static final int tickMark = 967;

    public static final int tickMarkTint = 968;

    public static final int tickMarkTintMode = 969;

    public static final int tickVisible = 970;

    public static final int tint = 971;

    public static final int tintMode = 972;

    public static final int title = 973;

    public static final int titleCentered = 974;

    public static final int titleCollapseMode = 975;

    public static final int titleEnabled = 976;

    public static final int titleMargin = 977;

    public static final int titleMarginBottom = 978;

    public static final int titleMarginEnd = 979;

    public static final int titleMarginStart = 980;

    public static final int titleMarginTop = 981;

    public static final int titleMargins = 982;

    public static final int titleTextAppearance = 983;

    public static final int titleTextColor = 984;

    public static final int titleTextStyle = 985;

    public static final int toolbarId = 986;

    public static final int toolbarNavigationButtonStyle = 987;

    public static final int toolbarStyle = 988;

    public static final int tooltipForegroundColor = 989;

    public static final int tooltipFrameBackground = 990;

    public static final int tooltipStyle = 991;

    public static final int tooltipText = 992;

    public static final int touchAnchorId = 993;

    public static final int touchAnchorSide = 994;

    public static final int touchRegionId = 995;

    public static final int track = 996;

    public static final int trackColor = 997;

    public static final int trackColorActive = 998;

    public static final int trackColorInactive = 999;

    public static final int trackCornerRadius = 1000;

    public static final int trackHeight = 1001;

    public static final int trackThickness = 1002;

    public static final int trackTint = 1003;

    public static final int trackTintMode = 1004;

    public static final int transitionDisable = 1005;

    public static final int transitionEasing = 1006;

    public static final int transitionFlags = 1007;

    public static final int transitionPathRotate = 1008;

    public static final int transitionShapeAppearance = 1009;

    public static final int triggerId = 1010;

    public static final int triggerReceiver = 1011;

    public static final int triggerSlack = 1012;

    public static final int ttcIndex = 1013;

    public static final int type = 1014;

    public static final int useCompatPadding = 1015;

    public static final int useMaterialThemeColors = 1016;

    public static final int values = 1017;

    /**
     * The eighteen vciv_et_ fields take 1018 to 1035; vciv_et_foucs_background, at 1022, is named
     * as it stands.
     */
    public static final int vciv_et_background = 1018;

    public static final int vciv_et_cursor_color = 1019;

    public static final int vciv_et_cursor_height = 1020;

    public static final int vciv_et_cursor_width = 1021;

    public static final int vciv_et_foucs_background = 1022;

    public static final int vciv_et_height = 1023;

    public static final int vciv_et_inputType = 1024;

    public static final int vciv_et_number = 1025;

    public static final int vciv_et_spacing = 1026;

    public static final int vciv_et_text_color = 1027;

    public static final int vciv_et_text_size = 1028;

    public static final int vciv_et_underline_default_color = 1029;

    public static final int vciv_et_underline_focus_color = 1030;

    public static final int vciv_et_underline_focus_height = 1031;

    public static final int vciv_et_underline_height = 1032;

    public static final int vciv_et_underline_margin_left_right = 1033;

    public static final int vciv_et_underline_show = 1034;

    public static final int vciv_et_width = 1035;

    public static final int verticalOffset = 1036;

    public static final int viewAspectRatio = 1037;

    public static final int viewInflaterClass = 1038;

    public static final int visibilityMode = 1039;

    public static final int voiceIcon = 1040;

    public static final int warmth = 1041;

    public static final int waveDecay = 1042;

    public static final int waveOffset = 1043;

    public static final int wavePeriod = 1044;

    public static final int waveShape = 1045;

    public static final int waveVariesBy = 1046;

    public static final int windowActionBar = 1047;

    public static final int windowActionBarOverlay = 1048;

    public static final int windowActionModeOverlay = 1049;

    public static final int windowFixedHeightMajor = 1050;

    public static final int windowFixedHeightMinor = 1051;

    public static final int windowFixedWidthMajor = 1052;

    public static final int windowFixedWidthMinor = 1053;

    public static final int windowMinWidthMajor = 1054;

    public static final int windowMinWidthMinor = 1055;

    public static final int windowNoTitle = 1056;

    /**
     * The twenty xTab fields take 1057 to 1076, after every window field (1047 to 1056), since w
     * sorts before x.
     */
    public static final int xTabBackground = 1057;

    public static final int xTabContentStart = 1058;

    public static final int xTabDisplayNum = 1059;

    public static final int xTabGravity = 1060;

    public static final int xTabIndicatorColor = 1061;

    public static final int xTabIndicatorHeight = 1062;

    public static final int xTabIndicatorWidth = 1063;

    public static final int xTabMaxWidth = 1064;

    public static final int xTabMinWidth = 1065;

    public static final int xTabMode = 1066;

    public static final int xTabPadding = 1067;

    public static final int xTabPaddingBottom = 1068;

    public static final int xTabPaddingEnd = 1069;

    public static final int xTabPaddingStart = 1070;

    public static final int xTabPaddingTop = 1071;

    public static final int xTabSelectedTextColor = 1072;

    public static final int xTabSelectedTextSize = 1073;

    public static final int xTabTextAppearance = 1074;

    public static final int xTabTextColor = 1075;

    public static final int xTabTextSize = 1076;

    /**
     * The three year fields end attr at 1077 to 1079, its highest values.
     */
    public static final int yearSelectedStyle = 1077;

    public static final int yearStyle = 1078;

    public static final int yearTodayStyle = 1079;
    }

    /**
     * View ids named by the @BindView and @OnClick annotations of this module's dialogs.
     */
    public static final class id {
        /**
         * id holds eighteen fields, 0x2000 (8192) to 0x2011 (8209), the highest values in R2 and
         * all above styleable's 5329. Each line is one above the last, in name order.
         */
        public static final int btn_update = 0x2000;
        /**
         * cancel (0x2001, 8193) and ok (0x200d, 8205) are twelve apart, since ok sorts after every
         * name from check_box to msg_content.
         */
        public static final int cancel = 0x2001;
        public static final int check_box = 0x2002;
        public static final int check_show_bar = 0x2003;
        /**
         * content (0x2004) comes right before content_updateInfo (0x2005) because a name sorts
         * ahead of any longer name that starts with it.
         */
        public static final int content = 0x2004;
        public static final int content_updateInfo = 0x2005;
        public static final int dialog_center_image = 0x2006;
        public static final int fl_close = 0x2007;
        public static final int iv_close = 0x2008;
        public static final int ll_content = 0x2009;
        public static final int load_gif_view = 0x200a;
        public static final int money_lack = 0x200b;
        public static final int msg_content = 0x200c;
        public static final int ok = 0x200d;
        public static final int title_content = 0x200e;
        public static final int tv_check_hint = 0x200f;
        /**
         * tv_tip_1 and tv_tip_2 take 0x2010 (8208) and 0x2011 (8209), the last two values in the
         * class.
         */
        public static final int tv_tip_1 = 0x2010;
        public static final int tv_tip_2 = 0x2011;
    }
}
