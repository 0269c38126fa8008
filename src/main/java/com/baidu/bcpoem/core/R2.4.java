package com.baidu.bcpoem.core;

/**
 * Each field in this class is a static final int with a literal initializer, so it is a
 * compile-time constant. Code that reads it has the value copied into its own class file, which
 * means changing a number here does nothing for already compiled callers until they are rebuilt
 * too.
 */
public final class R2
{
    /**
     * The values in this group run without gaps from 8546 to 8603, one per field in declaration
     * order. Keeping them distinct matters: a switch over these constants cannot have two case
     * labels with the same value, so a duplicate would stop such a switch from compiling.
     */
    public static final class styleable
    {
        /**
         * Names here join a container name and an attribute name with an underscore, for example
         * basic_AVLoadingIndicatorView plus basic_minWidth. Callers refer to the field by that
         * full name, so renaming a field breaks every reference to it, even if the number stays
         * the same.
         */
        @SuppressWarnings("ALL")
        public static final int basic_AVLoadingIndicatorView_basic_minWidth = 8546;

        /**
         * The BannerLayoutStyle entries take the consecutive values 8547 to 8560. If one is
         * inserted or removed in the middle, every later value in the run shifts by one, unless
         * the numbers are kept as they are.
         */
        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_autoPlayDuration = 8547;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_defaultImage = 8548;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_indicatorMargin = 8549;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_indicatorPosition = 8550;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_indicatorShape = 8551;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_indicatorSpace = 8552;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_isAutoPlay = 8553;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_scrollDuration = 8554;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_selectedIndicatorColor = 8555;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_selectedIndicatorHeight = 8556;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_selectedIndicatorWidth = 8557;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_unSelectedIndicatorColor = 8558;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_unSelectedIndicatorHeight = 8559;

        @SuppressWarnings("ALL")
        public static final int basic_BannerLayoutStyle_basic_unSelectedIndicatorWidth = 8560;

        /**
         * The gifViewStyle entry stands alone under CustomTheme, between the BannerLayoutStyle and
         * RoundProgressBar runs, and takes the next value in sequence, 8561.
         */
        @SuppressWarnings("ALL")
        public static final int basic_CustomTheme_basic_gifViewStyle = 8561;

        /**
         * The RoundProgressBar attributes take 8562 to 8569, and the SwipeMenuLayout attributes
         * that follow take 8570 to 8572.
         */
        @SuppressWarnings("ALL")
        public static final int basic_RoundProgressBar_basic_progressBarMax = 8562;

        @SuppressWarnings("ALL")
        public static final int basic_RoundProgressBar_basic_roundColor = 8563;

        @SuppressWarnings("ALL")
        public static final int basic_RoundProgressBar_basic_roundProgressColor = 8564;

        @SuppressWarnings("ALL")
        public static final int basic_RoundProgressBar_basic_roundWidth = 8565;

        @SuppressWarnings("ALL")
        public static final int basic_RoundProgressBar_basic_style = 8566;

        @SuppressWarnings("ALL")
        public static final int basic_RoundProgressBar_basic_textColor = 8567;

        @SuppressWarnings("ALL")
        public static final int basic_RoundProgressBar_basic_textIsDisplayable = 8568;

        @SuppressWarnings("ALL")
        public static final int basic_RoundProgressBar_basic_textSize = 8569;

        @SuppressWarnings("ALL")
        public static final int basic_SwipeMenuLayout_basic_contentViewId = 8570;

        @SuppressWarnings("ALL")
        public static final int basic_SwipeMenuLayout_basic_leftViewId = 8571;

        @SuppressWarnings("ALL")
        public static final int basic_SwipeMenuLayout_basic_rightViewId = 8572;

        /**
         * The tab_count entry, 8573, is the last one with the basic_ prefix. The device_ prefixed
         * entries continue directly from 8574, so the numbering does not restart when the prefix
         * changes.
         */
        @SuppressWarnings("ALL")
        public static final int basic_TabNavigator_basic_tab_count = 8573;


        /**
         * The DevicePlayLayout attributes take 8574 to 8581, the MirrorLinearLayout attribute
         * takes 8582, and the VerticalTextView attributes take 8583 to 8587.
         */
        @SuppressWarnings("ALL")
        public static final int device_DevicePlayLayout_device_bottomBarHeight = 8574;

        @SuppressWarnings("ALL")
        public static final int device_DevicePlayLayout_device_bottomBarLayoutId = 8575;

        @SuppressWarnings("ALL")
        public static final int device_DevicePlayLayout_device_broadsideMenuLayoutId = 8576;

        @SuppressWarnings("ALL")
        public static final int device_DevicePlayLayout_device_broadsideMenuLocation = 8577;

        @SuppressWarnings("ALL")
        public static final int device_DevicePlayLayout_device_broadsideMenuWidth = 8578;

        @SuppressWarnings("ALL")
        public static final int device_DevicePlayLayout_device_fullyContent = 8579;

        @SuppressWarnings("ALL")
        public static final int device_DevicePlayLayout_device_topMenuHeight = 8580;

        @SuppressWarnings("ALL")
        public static final int device_DevicePlayLayout_device_topMenuLayoutId = 8581;

        @SuppressWarnings("ALL")
        public static final int device_MirrorLinearLayout_device_mirror = 8582;

        @SuppressWarnings("ALL")
        public static final int device_VerticalTextView_device_maxSizeInRow = 8583;

        @SuppressWarnings("ALL")
        public static final int device_VerticalTextView_device_rows = 8584;

        @SuppressWarnings("ALL")
        public static final int device_VerticalTextView_device_text = 8585;

        @SuppressWarnings("ALL")
        public static final int device_VerticalTextView_device_textColor = 8586;

        @SuppressWarnings("ALL")
        public static final int device_VerticalTextView_device_textSize = 8587;


        /**
         * The ucrop_ prefixed entries continue the same sequence, from 8588 through 8603. So the
         * whole group stays one unbroken range from 8546 to 8603, shared across all three
         * prefixes.
         */
        @SuppressWarnings("ALL")
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8588;

        @SuppressWarnings("ALL")
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8589;

        @SuppressWarnings("ALL")
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8590;

        /**
         * The UCropView attributes run from 8591 to 8603, in the order they are declared here.
         */
        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8591;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8592;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8593;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_dimmed_color = 8594;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_frame_color = 8595;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 8596;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_grid_color = 8597;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_grid_column_count = 8598;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_grid_row_count = 8599;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 8600;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_show_frame = 8601;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_show_grid = 8602;

        @SuppressWarnings("ALL")
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8603;

    }

    /**
     * This group uses its own range, 6029 to 6250, one value per field in declaration order. That
     * range does not overlap the styleable values above, so a value from one group never equals a
     * value from the other.
     */
    public static final class style
    {
        /**
         * Because these are constant expressions, they can be used directly as annotation element
         * values and as case labels. A non-constant initializer would not be accepted in either
         * place.
         */
        @SuppressWarnings("ALL")
        public static final int AVLoadingIndicatorView = 6029;

        @SuppressWarnings("ALL")
        public static final int AVLoadingIndicatorView_Large = 6030;

        @SuppressWarnings("ALL")
        public static final int AVLoadingIndicatorView_Small = 6031;

        /**
         * Names in this group use underscores where the nested names contain dots, for example
         * AlertDialog_AppCompat_Light. The order here is alphabetical by that underscored name,
         * and the values rise by one each step.
         */
        @SuppressWarnings("ALL")
        public static final int AlertDialog_AppCompat = 6032;

        @SuppressWarnings("ALL")
        public static final int AlertDialog_AppCompat_Light = 6033;

        @SuppressWarnings("ALL")
        public static final int AndroidThemeColorAccentYellow = 6034;

        @SuppressWarnings("ALL")
        public static final int Animation_AppCompat_Dialog = 6035;

        @SuppressWarnings("ALL")
        public static final int Animation_AppCompat_DropDownUp = 6036;

        @SuppressWarnings("ALL")
        public static final int Animation_AppCompat_Tooltip = 6037;

        @SuppressWarnings("ALL")
        public static final int Animation_Design_BottomSheetDialog = 6038;

        @SuppressWarnings("ALL")
        public static final int Animation_MaterialComponents_BottomSheetDialog = 6039;

        /**
         * The Base_ prefixed entries start at 6040 and continue to the end of the group at 6250.
         */
        @SuppressWarnings("ALL")
        public static final int Base_AlertDialog_AppCompat = 6040;

        @SuppressWarnings("ALL")
        public static final int Base_AlertDialog_AppCompat_Light = 6041;

        @SuppressWarnings("ALL")
        public static final int Base_Animation_AppCompat_Dialog = 6042;

        @SuppressWarnings("ALL")
        public static final int Base_Animation_AppCompat_DropDownUp = 6043;

        @SuppressWarnings("ALL")
        public static final int Base_Animation_AppCompat_Tooltip = 6044;

        @SuppressWarnings("ALL")
        public static final int Base_CardView = 6045;

        @SuppressWarnings("ALL")
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6046;

        @SuppressWarnings("ALL")
        public static final int Base_DialogWindowTitle_AppCompat = 6047;

        @SuppressWarnings("ALL")
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6048;

        @SuppressWarnings("ALL")
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6049;

        @SuppressWarnings("ALL")
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6050;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat = 6051;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Body1 = 6052;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Body2 = 6053;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Button = 6054;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Caption = 6055;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Display1 = 6056;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Display2 = 6057;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Display3 = 6058;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Display4 = 6059;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Headline = 6060;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Inverse = 6061;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Large = 6062;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6063;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6064;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6065;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Medium = 6066;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6067;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Menu = 6068;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_SearchResult = 6069;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6070;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 6071;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Small = 6072;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6073;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Subhead = 6074;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6075;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Title = 6076;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6077;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Tooltip = 6078;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6079;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6080;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6081;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6082;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6083;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6084;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6085;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 6086;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6087;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6088;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6089;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6090;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6091;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6092;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6093;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6094;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6095;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_MaterialComponents_Badge = 6096;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_MaterialComponents_Button = 6097;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6098;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6099;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6100;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6101;

        @SuppressWarnings("ALL")
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6102;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_AppCompat = 6103;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 6104;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_AppCompat_Dark = 6105;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6106;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 6107;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6108;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_AppCompat_Light = 6109;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6110;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6111;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6112;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6113;

        @SuppressWarnings("ALL")
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6114;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat = 6115;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_CompactMenu = 6116;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_Dialog = 6117;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 6118;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_Dialog_Alert = 6119;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6120;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6121;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_Light = 6122;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6123;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_Light_Dialog = 6124;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 6125;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 6126;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 6127;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 6128;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents = 6129;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Bridge = 6130;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_CompactMenu = 6131;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Dialog = 6132;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 6133;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 6134;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 6135;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 6136;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 6137;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Light = 6138;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 6139;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6140;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6141;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 6142;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 6143;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 6144;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 6145;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 6146;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 6147;

        @SuppressWarnings("ALL")
        public static final int Base_Theme_NoActionBar = 6148;

        /**
         * The Base_V prefixed entries, from 6149 to 6192, are sorted as text rather than by
         * number. That is why V11 through V28 come before V7.
         */
        @SuppressWarnings("ALL")
        public static final int Base_V11_Theme_AppCompat_Dialog = 6149;

        @SuppressWarnings("ALL")
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 6150;

        @SuppressWarnings("ALL")
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 6151;

        @SuppressWarnings("ALL")
        public static final int Base_V12_Widget_AppCompat_EditText = 6152;

        @SuppressWarnings("ALL")
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 6153;

        @SuppressWarnings("ALL")
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 6154;

        @SuppressWarnings("ALL")
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 6155;

        @SuppressWarnings("ALL")
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6156;

        @SuppressWarnings("ALL")
        public static final int Base_V14_Theme_MaterialComponents = 6157;

        @SuppressWarnings("ALL")
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 6158;

        @SuppressWarnings("ALL")
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 6159;

        @SuppressWarnings("ALL")
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 6160;

        @SuppressWarnings("ALL")
        public static final int Base_V14_Theme_MaterialComponents_Light = 6161;

        @SuppressWarnings("ALL")
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 6162;

        @SuppressWarnings("ALL")
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6163;

        @SuppressWarnings("ALL")
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 6164;

        @SuppressWarnings("ALL")
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 6165;

        @SuppressWarnings("ALL")
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 6166;

        @SuppressWarnings("ALL")
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 6167;

        @SuppressWarnings("ALL")
        public static final int Base_V21_Theme_AppCompat = 6168;

        @SuppressWarnings("ALL")
        public static final int Base_V21_Theme_AppCompat_Dialog = 6169;

        @SuppressWarnings("ALL")
        public static final int Base_V21_Theme_AppCompat_Light = 6170;

        @SuppressWarnings("ALL")
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 6171;

        @SuppressWarnings("ALL")
        public static final int Base_V21_Theme_MaterialComponents = 6172;

        @SuppressWarnings("ALL")
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 6173;

        @SuppressWarnings("ALL")
        public static final int Base_V21_Theme_MaterialComponents_Light = 6174;

        @SuppressWarnings("ALL")
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 6175;

        @SuppressWarnings("ALL")
        public static final int Base_V22_Theme_AppCompat = 6176;

        @SuppressWarnings("ALL")
        public static final int Base_V22_Theme_AppCompat_Light = 6177;

        @SuppressWarnings("ALL")
        public static final int Base_V23_Theme_AppCompat = 6178;

        @SuppressWarnings("ALL")
        public static final int Base_V23_Theme_AppCompat_Light = 6179;

        @SuppressWarnings("ALL")
        public static final int Base_V26_Theme_AppCompat = 6180;

        @SuppressWarnings("ALL")
        public static final int Base_V26_Theme_AppCompat_Light = 6181;

        @SuppressWarnings("ALL")
        public static final int Base_V26_Widget_AppCompat_Toolbar = 6182;

        @SuppressWarnings("ALL")
        public static final int Base_V28_Theme_AppCompat = 6183;

        @SuppressWarnings("ALL")
        public static final int Base_V28_Theme_AppCompat_Light = 6184;

        @SuppressWarnings("ALL")
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 6185;

        @SuppressWarnings("ALL")
        public static final int Base_V7_Theme_AppCompat = 6186;

        @SuppressWarnings("ALL")
        public static final int Base_V7_Theme_AppCompat_Dialog = 6187;

        @SuppressWarnings("ALL")
        public static final int Base_V7_Theme_AppCompat_Light = 6188;

        @SuppressWarnings("ALL")
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 6189;

        @SuppressWarnings("ALL")
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 6190;

        @SuppressWarnings("ALL")
        public static final int Base_V7_Widget_AppCompat_EditText = 6191;

        @SuppressWarnings("ALL")
        public static final int Base_V7_Widget_AppCompat_Toolbar = 6192;

        /**
         * The Base_Widget_AppCompat entries run from 6193 to the last value, 6250. Adding a name
         * in the middle would shift every later value unless the existing numbers are left in
         * place.
         */
        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ActionBar = 6193;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 6194;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 6195;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 6196;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 6197;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ActionButton = 6198;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 6199;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 6200;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ActionMode = 6201;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ActivityChooserView = 6202;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 6203;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Button = 6204;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ButtonBar = 6205;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 6206;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Button_Borderless = 6207;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 6208;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 6209;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Button_Colored = 6210;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Button_Small = 6211;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 6212;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 6213;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 6214;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 6215;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 6216;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 6217;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_EditText = 6218;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ImageButton = 6219;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Light_ActionBar = 6220;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 6221;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 6222;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 6223;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6224;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 6225;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 6226;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 6227;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ListMenuView = 6228;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ListPopupWindow = 6229;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ListView = 6230;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ListView_DropDown = 6231;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ListView_Menu = 6232;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_PopupMenu = 6233;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 6234;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_PopupWindow = 6235;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ProgressBar = 6236;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 6237;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_RatingBar = 6238;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 6239;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_RatingBar_Small = 6240;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_SearchView = 6241;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 6242;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_SeekBar = 6243;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 6244;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Spinner = 6245;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 6246;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_TextView = 6247;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6248;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Toolbar = 6249;

        @SuppressWarnings("ALL")
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6250;


    }
}
