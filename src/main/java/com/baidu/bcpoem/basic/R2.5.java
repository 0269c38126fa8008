package com.baidu.bcpoem.basic;

/**
 * Holds int constants grouped by resource kind in nested classes. Every field is a static final
 * int with a literal value, so Java treats each one as a compile-time constant. Callers get the
 * number copied into their own class files, and it can appear in switch case labels and annotation
 * arguments. If a number here changes, every class that reads it must be recompiled; otherwise it
 * keeps the old value.
 */
public final class R2 {
  /**
   * Animation constants run from 1 to 44 with no gaps, in the same order as the names sorted
   * alphabetically. A new entry placed mid-list pushes every later number up by one. Any caller
   * built before that change would then point at a different name.
   */
  public static final class anim {
    /**
     * The sequence starts at 1, not 0. A default-initialized int field or array slot therefore
     * never matches one of these constants by accident.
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

    public static final int basic_anim_down_out = 17;

    public static final int basic_anim_up_in = 18;

    public static final int basic_version_dialog_bottom_in = 19;

    public static final int basic_version_dialog_bottom_out = 20;

    /**
     * The btn_checkbox_* and btn_radio_* entries stay in one alphabetical block with the rest of
     * the list. They get numbers like any other name and sit in no separate range.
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
   * Attribute constants start at 644 and rise by one up to 1079, again in alphabetical order. They
   * share no value with anim (1 to 44). So a switch or map that mixes both kinds never meets two
   * equal keys.
   */
  public static final class attr {
    /**
     * The first number here is 644, not 1. Anything that indexes an array by these values must
     * subtract 644 first, or allocate at least 1080 slots. The range 644 to 1079 holds 436 values.
     */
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
     * maxsHeight is a separate name from maxHeight above, with its own number (659 vs 654). Both
     * must stay distinct, since case labels in one switch may not repeat a value.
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

    /**
     * The name style is fine as a field name because it is not a Java keyword. Only names that are
     * keywords or start with a digit would fail to compile here.
     */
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

    /**
     * The name theme, like style, number, type and values, is a plain identifier. It does not
     * clash with members of the same name in other nested classes, because each is reached through
     * its own class name.
     */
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

    /**
     * The name type is valid as a field name in Java.
     */
    public static final int type = 1014;

    public static final int useCompatPadding = 1015;

    public static final int useMaterialThemeColors = 1016;

    /**
     * The name values is only a field name here. It bears no relation to the values() method that
     * enum types get.
     */
    public static final int values = 1017;

    public static final int vciv_et_background = 1018;

    public static final int vciv_et_cursor_color = 1019;

    public static final int vciv_et_cursor_height = 1020;

    public static final int vciv_et_cursor_width = 1021;

    /**
     * vciv_et_foucs_background keeps its spelling as given. Renaming it changes the symbol every
     * caller uses, even if the number 1022 stays the same.
     */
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
     * The xTab* entries sort after windowNoTitle (1056) because uppercase T follows lowercase
     * letters at that position only after the leading x. Ordering is by plain character code, so
     * an entry starting with x comes after any entry starting with w.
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
     * The year* names sort last and end the range at 1079. A new name sorting after yearTodayStyle
     * would take 1080, and earlier numbers would not move. A name sorting anywhere before it would
     * shift every constant from that point onward.
     */
    public static final int yearSelectedStyle = 1077;

    public static final int yearStyle = 1078;

    public static final int yearTodayStyle = 1079;
  }
}
