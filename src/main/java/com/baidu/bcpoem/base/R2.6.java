package com.baidu.bcpoem.base;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into each class that reads them, so after any value changes, every user
 * must be recompiled or it keeps the old number.
 */
public final class R2 {

  /**
   * The ids here run from 1 to 40 without a gap, in alphabetical order of the field names. A new
   * entry placed in order shifts every later value by one, and every class that copied the old
   * value must be recompiled.
   */
  public static final class anim {
    /**
     * This is the lowest value in the class. No field in this file is zero, so a zero id can mean
     * "none" without matching any entry here.
     */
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
    public static final int base_dialog_bottom_in = 13;
    public static final int base_dialog_bottom_out = 14;
    public static final int base_ui_dialog_bottom_in = 15;
    public static final int base_ui_dialog_bottom_out = 16;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;
    public static final int btn_checkbox_to_checked_icon_null_animation = 19;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 23;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 24;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 25;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 26;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 27;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 28;
    public static final int design_bottom_sheet_slide_in = 29;
    public static final int design_bottom_sheet_slide_out = 30;
    public static final int design_fab_in = 31;
    public static final int design_fab_out = 32;
    public static final int design_snackbar_in = 33;
    public static final int design_snackbar_out = 34;
    public static final int fragment_fast_out_extra_slow_in = 35;
    public static final int mtrl_bottom_sheet_slide_in = 36;
    public static final int mtrl_bottom_sheet_slide_out = 37;
    public static final int mtrl_card_lowers_interpolator = 38;
    public static final int slide_in_bottom = 39;
    /**
     * This is the highest anim value, 40. A new anim id must stay below 652 to avoid clashing with
     * the first attr value, unless the attr range is also moved.
     */
    public static final int slide_out_bottom = 40;
  }

  /**
   * The values are consecutive from 652 to 1075, which is 424 entries, with no gaps. Entries are
   * sorted by name with uppercase letters before lowercase. For example, xTab entries fall after
   * windowNoTitle, and motion_postLayoutCollision follows motionTarget.
   */
  public static final class attr {
    /**
     * This is the lowest attr value. Any id below 652 is not an attr from this class.
     */
    public static final int maxLines = 652;
    public static final int maxVelocity = 653;
    public static final int maxWidth = 654;
    /**
     * The name is spelled as shown. A lookup that uses maxHeight will not find this field, and the
     * compiler will report the missing symbol.
     */
    public static final int maxsHeight = 655;
    public static final int measureWithLargestChild = 656;
    public static final int menu = 657;
    public static final int menuGravity = 658;
    public static final int minHeight = 659;
    public static final int minHideDelay = 660;
    public static final int minSeparation = 661;
    public static final int minTouchTargetSize = 662;
    public static final int minWidth = 663;
    public static final int mock_diagonalsColor = 664;
    public static final int mock_label = 665;
    public static final int mock_labelBackgroundColor = 666;
    public static final int mock_labelColor = 667;
    public static final int mock_showDiagonals = 668;
    public static final int mock_showLabel = 669;
    public static final int motionDebug = 670;
    public static final int motionDurationLong1 = 671;
    public static final int motionDurationLong2 = 672;
    public static final int motionDurationMedium1 = 673;
    public static final int motionDurationMedium2 = 674;
    public static final int motionDurationShort1 = 675;
    public static final int motionDurationShort2 = 676;
    public static final int motionEasingAccelerated = 677;
    public static final int motionEasingDecelerated = 678;
    public static final int motionEasingEmphasized = 679;
    public static final int motionEasingLinear = 680;
    public static final int motionEasingStandard = 681;
    public static final int motionInterpolator = 682;
    public static final int motionPath = 683;
    public static final int motionPathRotate = 684;
    public static final int motionProgress = 685;
    public static final int motionStagger = 686;
    public static final int motionTarget = 687;
    public static final int motion_postLayoutCollision = 688;
    public static final int motion_triggerOnCollision = 689;
    public static final int moveWhenScrollAtTop = 690;
    public static final int multiChoiceItemLayout = 691;
    public static final int navigationContentDescription = 692;
    public static final int navigationIcon = 693;
    public static final int navigationIconTint = 694;
    public static final int navigationMode = 695;
    public static final int navigationRailStyle = 696;
    public static final int navigationViewStyle = 697;
    public static final int nestedScrollFlags = 698;
    public static final int nestedScrollViewStyle = 699;
    public static final int nestedScrollable = 700;
    /**
     * Names with underscores sort after names that share their prefix and continue with a capital
     * letter. That is why normal_drawable comes after nestedScrollable here, and why the sorted
     * order must be kept when entries are added.
     */
    public static final int normal_drawable = 701;
    public static final int number = 702;
    public static final int numericModifiers = 703;
    public static final int onCross = 704;
    public static final int onHide = 705;
    public static final int onNegativeCross = 706;
    public static final int onPositiveCross = 707;
    public static final int onShow = 708;
    public static final int onTouchUp = 709;
    public static final int overlapAnchor = 710;
    public static final int overlay = 711;
    public static final int overlayImage = 712;
    public static final int paddingBottomNoButtons = 713;
    public static final int paddingBottomSystemWindowInsets = 714;
    public static final int paddingEnd = 715;
    public static final int paddingLeftSystemWindowInsets = 716;
    public static final int paddingRightSystemWindowInsets = 717;
    public static final int paddingStart = 718;
    public static final int paddingTopNoTitle = 719;
    public static final int paddingTopSystemWindowInsets = 720;
    public static final int panelBackground = 721;
    public static final int panelMenuListTheme = 722;
    public static final int panelMenuListWidth = 723;
    public static final int passwordToggleContentDescription = 724;
    public static final int passwordToggleDrawable = 725;
    public static final int passwordToggleEnabled = 726;
    public static final int passwordToggleTint = 727;
    public static final int passwordToggleTintMode = 728;
    public static final int pathMotionArc = 729;
    public static final int path_percent = 730;
    public static final int percentHeight = 731;
    public static final int percentWidth = 732;
    public static final int percentX = 733;
    public static final int percentY = 734;
    public static final int perpendicularPath_percent = 735;
    public static final int pivotAnchor = 736;
    public static final int placeholderImage = 737;
    public static final int placeholderImageScaleType = 738;
    public static final int placeholderText = 739;
    public static final int placeholderTextAppearance = 740;
    public static final int placeholderTextColor = 741;
    public static final int placeholder_emptyVisibility = 742;
    public static final int popupMenuBackground = 743;
    public static final int popupMenuStyle = 744;
    public static final int popupTheme = 745;
    public static final int popupWindowStyle = 746;
    public static final int prefixText = 747;
    public static final int prefixTextAppearance = 748;
    public static final int prefixTextColor = 749;
    public static final int preserveIconSpacing = 750;
    public static final int pressedStateOverlayImage = 751;
    public static final int pressedTranslationZ = 752;
    public static final int progressBarAutoRotateInterval = 753;
    public static final int progressBarImage = 754;
    public static final int progressBarImageScaleType = 755;
    public static final int progressBarMax = 756;
    public static final int progressBarPadding = 757;
    public static final int progressBarStyle = 758;
    public static final int queryBackground = 759;
    public static final int queryHint = 760;
    public static final int queryPatterns = 761;
    public static final int radioButtonStyle = 762;
    public static final int rangeFillColor = 763;
    public static final int ratingBarStyle = 764;
    public static final int ratingBarStyleIndicator = 765;
    public static final int ratingBarStyleSmall = 766;
    public static final int recyclerViewStyle = 767;
    public static final int region_heightLessThan = 768;
    public static final int region_heightMoreThan = 769;
    public static final int region_widthLessThan = 770;
    public static final int region_widthMoreThan = 771;
    public static final int retryImage = 772;
    public static final int retryImageScaleType = 773;
    public static final int reverseLayout = 774;
    public static final int rightViewId = 775;
    public static final int rippleColor = 776;
    /**
     * The riv_ entries run from 777 to 788 as one contiguous block. Adding an entry in the middle
     * shifts riv_tile_mode_y and everything after it.
     */
    public static final int riv_border_color = 777;
    public static final int riv_border_width = 778;
    public static final int riv_corner_radius = 779;
    public static final int riv_corner_radius_bottom_left = 780;
    public static final int riv_corner_radius_bottom_right = 781;
    public static final int riv_corner_radius_top_left = 782;
    public static final int riv_corner_radius_top_right = 783;
    public static final int riv_mutate_background = 784;
    public static final int riv_oval = 785;
    public static final int riv_tile_mode = 786;
    public static final int riv_tile_mode_x = 787;
    public static final int riv_tile_mode_y = 788;
    public static final int round = 789;
    public static final int roundAsCircle = 790;
    public static final int roundBottomEnd = 791;
    public static final int roundBottomLeft = 792;
    public static final int roundBottomRight = 793;
    public static final int roundBottomStart = 794;
    public static final int roundColor = 795;
    public static final int roundPercent = 796;
    public static final int roundProgressColor = 797;
    public static final int roundTopEnd = 798;
    public static final int roundTopLeft = 799;
    public static final int roundTopRight = 800;
    public static final int roundTopStart = 801;
    public static final int roundWidth = 802;
    public static final int roundWithOverlayColor = 803;
    public static final int roundedCornerRadius = 804;
    public static final int roundingBorderColor = 805;
    public static final int roundingBorderPadding = 806;
    public static final int roundingBorderWidth = 807;
    public static final int saturation = 808;
    public static final int scrimAnimationDuration = 809;
    public static final int scrimBackground = 810;
    public static final int scrimVisibleHeightTrigger = 811;
    public static final int searchHintIcon = 812;
    public static final int searchIcon = 813;
    public static final int searchViewStyle = 814;
    public static final int seekBarStyle = 815;
    public static final int selectableItemBackground = 816;
    public static final int selectableItemBackgroundBorderless = 817;
    public static final int selected_drawable = 818;
    public static final int selectionRequired = 819;
    public static final int selectorSize = 820;
    public static final int shapeAppearance = 821;
    public static final int shapeAppearanceLargeComponent = 822;
    public static final int shapeAppearanceMediumComponent = 823;
    public static final int shapeAppearanceOverlay = 824;
    public static final int shapeAppearanceSmallComponent = 825;
    public static final int shortcutMatchRequired = 826;
    public static final int showAnimationBehavior = 827;
    public static final int showAsAction = 828;
    public static final int showDelay = 829;
    public static final int showDividers = 830;
    public static final int showMotionSpec = 831;
    public static final int showPaths = 832;
    public static final int showText = 833;
    public static final int showTitle = 834;
    public static final int shrinkMotionSpec = 835;
    public static final int singleChoiceItemLayout = 836;
    public static final int singleLine = 837;
    public static final int singleSelection = 838;
    public static final int sizePercent = 839;
    public static final int sliderStyle = 840;
    public static final int snackbarButtonStyle = 841;
    public static final int snackbarStyle = 842;
    public static final int snackbarTextViewStyle = 843;
    public static final int spanCount = 844;
    public static final int spinBars = 845;
    public static final int spinnerDropDownItemStyle = 846;
    public static final int spinnerStyle = 847;
    public static final int splitTrack = 848;
    public static final int srcCompat = 849;
    public static final int stackFromEnd = 850;
    public static final int staggered = 851;
    public static final int startIconCheckable = 852;
    public static final int startIconContentDescription = 853;
    public static final int startIconDrawable = 854;
    public static final int startIconTint = 855;
    public static final int startIconTintMode = 856;
    public static final int state_above_anchor = 857;
    public static final int state_collapsed = 858;
    public static final int state_collapsible = 859;
    public static final int state_dragged = 860;
    public static final int state_liftable = 861;
    public static final int state_lifted = 862;
    public static final int statusBarBackground = 863;
    public static final int statusBarForeground = 864;
    public static final int statusBarScrim = 865;
    public static final int strokeColor = 866;
    public static final int strokeWidth = 867;
    /**
     * A field named style is legal because style is not a Java keyword, so it can be read as
     * R2.attr.style. Names such as values, type, number and theme are also plain identifiers here.
     */
    public static final int style = 868;
    public static final int subMenuArrow = 869;
    public static final int submitBackground = 870;
    public static final int subtitle = 871;
    public static final int subtitleCentered = 872;
    public static final int subtitleTextAppearance = 873;
    public static final int subtitleTextColor = 874;
    public static final int subtitleTextStyle = 875;
    public static final int suffixText = 876;
    public static final int suffixTextAppearance = 877;
    public static final int suffixTextColor = 878;
    public static final int suggestionRowLayout = 879;
    public static final int switchMinWidth = 880;
    public static final int switchPadding = 881;
    public static final int switchStyle = 882;
    public static final int switchTextAppearance = 883;
    public static final int tabBackground = 884;
    public static final int tabContentStart = 885;
    public static final int tabGravity = 886;
    public static final int tabIconTint = 887;
    public static final int tabIconTintMode = 888;
    public static final int tabIndicator = 889;
    public static final int tabIndicatorAnimationDuration = 890;
    public static final int tabIndicatorAnimationMode = 891;
    public static final int tabIndicatorColor = 892;
    public static final int tabIndicatorFullWidth = 893;
    public static final int tabIndicatorGravity = 894;
    public static final int tabIndicatorHeight = 895;
    public static final int tabInlineLabel = 896;
    public static final int tabMaxWidth = 897;
    public static final int tabMinWidth = 898;
    public static final int tabMode = 899;
    public static final int tabPadding = 900;
    public static final int tabPaddingBottom = 901;
    public static final int tabPaddingEnd = 902;
    public static final int tabPaddingStart = 903;
    public static final int tabPaddingTop = 904;
    public static final int tabRippleColor = 905;
    public static final int tabSelectedTextColor = 906;
    public static final int tabStyle = 907;
    public static final int tabTextAppearance = 908;
    public static final int tabTextColor = 909;
    public static final int tabUnboundedRipple = 910;
    public static final int targetId = 911;
    public static final int telltales_tailColor = 912;
    public static final int telltales_tailScale = 913;
    public static final int telltales_velocityMode = 914;
    public static final int textAllCaps = 915;
    public static final int textAppearanceBody1 = 916;
    public static final int textAppearanceBody2 = 917;
    public static final int textAppearanceButton = 918;
    public static final int textAppearanceCaption = 919;
    public static final int textAppearanceHeadline1 = 920;
    public static final int textAppearanceHeadline2 = 921;
    public static final int textAppearanceHeadline3 = 922;
    public static final int textAppearanceHeadline4 = 923;
    public static final int textAppearanceHeadline5 = 924;
    public static final int textAppearanceHeadline6 = 925;
    public static final int textAppearanceLargePopupMenu = 926;
    public static final int textAppearanceLineHeightEnabled = 927;
    public static final int textAppearanceListItem = 928;
    public static final int textAppearanceListItemSecondary = 929;
    public static final int textAppearanceListItemSmall = 930;
    public static final int textAppearanceOverline = 931;
    public static final int textAppearancePopupMenuHeader = 932;
    public static final int textAppearanceSearchResultSubtitle = 933;
    public static final int textAppearanceSearchResultTitle = 934;
    public static final int textAppearanceSmallPopupMenu = 935;
    public static final int textAppearanceSubtitle1 = 936;
    public static final int textAppearanceSubtitle2 = 937;
    public static final int textColor = 938;
    public static final int textColorAlertDialogListItem = 939;
    public static final int textColorError = 940;
    public static final int textColorSearchUrl = 941;
    public static final int textEndPadding = 942;
    public static final int textInputLayoutFocusedRectEnabled = 943;
    public static final int textInputStyle = 944;
    public static final int textIsDisplayable = 945;
    public static final int textLocale = 946;
    public static final int textSize = 947;
    public static final int textStartPadding = 948;
    public static final int theme = 949;
    public static final int themeLineHeight = 950;
    public static final int thickness = 951;
    public static final int thumbColor = 952;
    public static final int thumbElevation = 953;
    public static final int thumbRadius = 954;
    public static final int thumbStrokeColor = 955;
    public static final int thumbStrokeWidth = 956;
    public static final int thumbTextPadding = 957;
    public static final int thumbTint = 958;
    public static final int thumbTintMode = 959;
    public static final int tickColor = 960;
    public static final int tickColorActive = 961;
    public static final int tickColorInactive = 962;
    public static final int tickMark = 963;
    public static final int tickMarkTint = 964;
    public static final int tickMarkTintMode = 965;
    public static final int tickVisible = 966;
    public static final int tint = 967;
    public static final int tintMode = 968;
    public static final int title = 969;
    public static final int titleCentered = 970;
    public static final int titleCollapseMode = 971;
    public static final int titleEnabled = 972;
    public static final int titleMargin = 973;
    public static final int titleMarginBottom = 974;
    public static final int titleMarginEnd = 975;
    public static final int titleMarginStart = 976;
    public static final int titleMarginTop = 977;
    public static final int titleMargins = 978;
    public static final int titleTextAppearance = 979;
    public static final int titleTextColor = 980;
    public static final int titleTextStyle = 981;
    public static final int toolbarId = 982;
    public static final int toolbarNavigationButtonStyle = 983;
    public static final int toolbarStyle = 984;
    public static final int tooltipForegroundColor = 985;
    public static final int tooltipFrameBackground = 986;
    public static final int tooltipStyle = 987;
    public static final int tooltipText = 988;
    public static final int touchAnchorId = 989;
    public static final int touchAnchorSide = 990;
    public static final int touchRegionId = 991;
    public static final int track = 992;
    public static final int trackColor = 993;
    public static final int trackColorActive = 994;
    public static final int trackColorInactive = 995;
    public static final int trackCornerRadius = 996;
    public static final int trackHeight = 997;
    public static final int trackThickness = 998;
    public static final int trackTint = 999;
    public static final int trackTintMode = 1000;
    public static final int transitionDisable = 1001;
    public static final int transitionEasing = 1002;
    public static final int transitionFlags = 1003;
    public static final int transitionPathRotate = 1004;
    public static final int transitionShapeAppearance = 1005;
    public static final int triggerId = 1006;
    public static final int triggerReceiver = 1007;
    public static final int triggerSlack = 1008;
    public static final int ttcIndex = 1009;
    public static final int type = 1010;
    public static final int useCompatPadding = 1011;
    public static final int useMaterialThemeColors = 1012;
    public static final int values = 1013;
    /**
     * The vciv_et_ entries take 1014 through 1031, which is 18 ids in a row. Callers that read
     * them must use the names exactly as written, including foucs in the background entry.
     */
    public static final int vciv_et_background = 1014;
    public static final int vciv_et_cursor_color = 1015;
    public static final int vciv_et_cursor_height = 1016;
    public static final int vciv_et_cursor_width = 1017;
    /**
     * The name is spelled as shown. Code that refers to a differently spelled focus background
     * name will not compile against this class.
     */
    public static final int vciv_et_foucs_background = 1018;
    public static final int vciv_et_height = 1019;
    public static final int vciv_et_inputType = 1020;
    public static final int vciv_et_number = 1021;
    public static final int vciv_et_spacing = 1022;
    public static final int vciv_et_text_color = 1023;
    public static final int vciv_et_text_size = 1024;
    public static final int vciv_et_underline_default_color = 1025;
    public static final int vciv_et_underline_focus_color = 1026;
    public static final int vciv_et_underline_focus_height = 1027;
    public static final int vciv_et_underline_height = 1028;
    public static final int vciv_et_underline_margin_left_right = 1029;
    public static final int vciv_et_underline_show = 1030;
    public static final int vciv_et_width = 1031;
    public static final int verticalOffset = 1032;
    public static final int viewAspectRatio = 1033;
    public static final int viewInflaterClass = 1034;
    public static final int visibilityMode = 1035;
    public static final int voiceIcon = 1036;
    public static final int warmth = 1037;
    public static final int waveDecay = 1038;
    public static final int waveOffset = 1039;
    public static final int wavePeriod = 1040;
    public static final int waveShape = 1041;
    public static final int waveVariesBy = 1042;
    public static final int windowActionBar = 1043;
    public static final int windowActionBarOverlay = 1044;
    public static final int windowActionModeOverlay = 1045;
    public static final int windowFixedHeightMajor = 1046;
    public static final int windowFixedHeightMinor = 1047;
    public static final int windowFixedWidthMajor = 1048;
    public static final int windowFixedWidthMinor = 1049;
    public static final int windowMinWidthMajor = 1050;
    public static final int windowMinWidthMinor = 1051;
    public static final int windowNoTitle = 1052;
    /**
     * The xTab entries run from 1053 to 1072 and sort after all window entries, because uppercase
     * letters come before lowercase in code-point order.
     */
    public static final int xTabBackground = 1053;
    public static final int xTabContentStart = 1054;
    public static final int xTabDisplayNum = 1055;
    public static final int xTabGravity = 1056;
    public static final int xTabIndicatorColor = 1057;
    public static final int xTabIndicatorHeight = 1058;
    public static final int xTabIndicatorWidth = 1059;
    public static final int xTabMaxWidth = 1060;
    public static final int xTabMinWidth = 1061;
    public static final int xTabMode = 1062;
    public static final int xTabPadding = 1063;
    public static final int xTabPaddingBottom = 1064;
    public static final int xTabPaddingEnd = 1065;
    public static final int xTabPaddingStart = 1066;
    public static final int xTabPaddingTop = 1067;
    public static final int xTabSelectedTextColor = 1068;
    public static final int xTabSelectedTextSize = 1069;
    public static final int xTabTextAppearance = 1070;
    public static final int xTabTextColor = 1071;
    public static final int xTabTextSize = 1072;
    public static final int yearSelectedStyle = 1073;
    public static final int yearStyle = 1074;
    /**
     * This is the highest value in the file, 1075. A new attr id appended after it would take 1076
     * and would not disturb any earlier value.
     */
    public static final int yearTodayStyle = 1075;
  }
}
