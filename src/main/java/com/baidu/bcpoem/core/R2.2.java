package com.baidu.bcpoem.core;

/**
 * Every field in this class is a static final int with a constant initializer, so javac copies
 * each value into any class that reads it. After a value changes, classes compiled against the old
 * value keep the old number until they are recompiled.
 */
public final class R2 {

    /**
     * The constants in this nested class are compile-time constant expressions, so they can appear
     * where Java requires constants, such as annotation arguments and switch case labels. A
     * non-final or computed field could not be used there.
     */
    public static final class styleable {

        /**
         * Values in this class run from 7829 to 8184 with no gaps and no repeats, one per field in
         * declaration order. Inserting a field in the middle means renumbering every field after
         * it so the run stays unique.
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
        public final static int Layout_maxHeight = 7885;
        public final static int Layout_maxWidth = 7886;
        public final static int Layout_minHeight = 7887;
        public final static int Layout_minWidth = 7888;
        /**
         * Each group starts at the number right after the previous group ends. Layout ends at
         * 7888, so LinearLayoutCompat starts at 7889. Adding or removing a field in an earlier
         * group shifts every later value.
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
        /**
         * The prefix here is LinearLayoutCompat_Layout, a separate group from the
         * LinearLayoutCompat fields above. Its fields keep their own values even where the
         * attribute name also appears elsewhere in this class.
         */
        public final static int LinearLayoutCompat_Layout_android_layout_gravity = 7898;
        public final static int LinearLayoutCompat_Layout_android_layout_height = 7899;
        public final static int LinearLayoutCompat_Layout_android_layout_weight = 7900;
        public final static int LinearLayoutCompat_Layout_android_layout_width = 7901;
        public final static int LinearProgressIndicator_indeterminateAnimationType = 7902;
        public final static int LinearProgressIndicator_indicatorDirectionLinear = 7903;
        public final static int ListPopupWindow_android_dropDownHorizontalOffset = 7904;
        public final static int ListPopupWindow_android_dropDownVerticalOffset = 7905;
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
        public final static int MaterialButton_android_background = 7916;
        public final static int MaterialButton_android_checkable = 7917;
        public final static int MaterialButton_android_insetBottom = 7918;
        public final static int MaterialButton_android_insetLeft = 7919;
        public final static int MaterialButton_android_insetRight = 7920;
        public final static int MaterialButton_android_insetTop = 7921;
        /**
         * The same attribute name can appear under several groups, but each field gets its own
         * number. For example, backgroundTint is 7922 here and 8053 under NavigationBarView. Code
         * that looks up one group's field must never use another group's field just because the
         * suffix matches.
         */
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
        /**
         * MaterialButton_rippleColor is 7932, while MaterialCardView_rippleColor is 7966. Swapping
         * them compiles without error, but it reads the wrong entry.
         */
        public final static int MaterialButton_rippleColor = 7932;
        public final static int MaterialButton_shapeAppearance = 7933;
        public final static int MaterialButton_shapeAppearanceOverlay = 7934;
        public final static int MaterialButton_strokeColor = 7935;
        public final static int MaterialButton_strokeWidth = 7936;
        public final static int MaterialButtonToggleGroup_checkedButton = 7937;
        public final static int MaterialButtonToggleGroup_selectionRequired = 7938;
        public final static int MaterialButtonToggleGroup_singleSelection = 7939;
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
        public final static int MaterialCheckBox_buttonTint = 7972;
        public final static int MaterialCheckBox_useMaterialThemeColors = 7973;
        public final static int MaterialRadioButton_buttonTint = 7974;
        public final static int MaterialRadioButton_useMaterialThemeColors = 7975;
        public final static int MaterialShape_shapeAppearance = 7976;
        public final static int MaterialShape_shapeAppearanceOverlay = 7977;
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
         * MaxHeightRecyclerView_maxHeight (7989) is a different field from Layout_maxHeight
         * (7885), even though both end in maxHeight.
         */
        public final static int MaxHeightRecyclerView_maxHeight = 7989;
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
        public final static int MockView_mock_diagonalsColor = 8028;
        public final static int MockView_mock_label = 8029;
        public final static int MockView_mock_labelBackgroundColor = 8030;
        public final static int MockView_mock_labelColor = 8031;
        public final static int MockView_mock_showDiagonals = 8032;
        public final static int MockView_mock_showLabel = 8033;
        /**
         * Motion, MotionHelper, MotionLayout, MotionScene and MotionTelltales are five separate
         * prefixes. Fields that share the Motion start of their name do not share numbers.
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
        public final static int MotionLayout_layoutDescription = 8044;
        public final static int MotionLayout_motionDebug = 8045;
        public final static int MotionLayout_motionProgress = 8046;
        public final static int MotionLayout_showPaths = 8047;
        public final static int MotionScene_defaultDuration = 8048;
        public final static int MotionScene_layoutDuringTransition = 8049;
        public final static int MotionTelltales_telltales_tailColor = 8050;
        public final static int MotionTelltales_telltales_tailScale = 8051;
        public final static int MotionTelltales_telltales_velocityMode = 8052;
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
        public final static int PopupWindow_android_popupAnimationStyle = 8113;
        public final static int PopupWindow_android_popupBackground = 8114;
        public final static int PopupWindow_overlapAnchor = 8115;
        public final static int PopupWindowBackgroundState_state_above_anchor = 8116;
        /**
         * PropertySet_motionProgress (8120) and MotionLayout_motionProgress (8046) have the same
         * attribute suffix but different values.
         */
        public final static int PropertySet_android_alpha = 8117;
        public final static int PropertySet_android_visibility = 8118;
        public final static int PropertySet_layout_constraintTag = 8119;
        public final static int PropertySet_motionProgress = 8120;
        public final static int PropertySet_visibilityMode = 8121;
        public final static int RadialViewGroup_materialCircleRadius = 8122;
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
        public final static int ScrimInsetsFrameLayout_insetForeground = 8149;
        /**
         * These two fields differ only in the group segment, Layout versus Params, and have
         * adjacent values 8150 and 8151. Mixing them up compiles without error, because both are
         * plain ints.
         */
        public final static int ScrollingViewBehavior_Layout_behavior_overlapTop = 8150;
        public final static int ScrollingViewBehavior_Params_behavior_overlapTop = 8151;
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
         * The ShapeAppearance fields run 8169 to 8178: the cornerFamily set first, then the
         * cornerSize set. Within each set the plain attribute comes first, followed by the four
         * corners in name order.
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
        public final static int ShapeableImageView_contentPadding = 8179;
        public final static int ShapeableImageView_contentPaddingBottom = 8180;
        public final static int ShapeableImageView_contentPaddingEnd = 8181;
        public final static int ShapeableImageView_contentPaddingLeft = 8182;
        public final static int ShapeableImageView_contentPaddingRight = 8183;
        /**
         * This is the last and highest value in the class, 8184. A field appended after it would
         * take 8185 to keep the run unique and unbroken.
         */
        public final static int ShapeableImageView_contentPaddingStart = 8184;

    }
}
