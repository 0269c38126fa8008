package com.baidu.bcpoem.base;

/**
 * Holds resource identifiers as compile-time int constants, grouped by resource kind in nested
 * classes. Because every field is static final and set from a literal, Java inlines each value
 * into any class that reads it at compile time. Changing a value here does not reach
 * already-compiled callers until they are rebuilt too.
 */
public final class R2 {

    /**
     * Attribute-index constants, sorted by name. The values run without gaps from 0x00001400 to
     * 0x00001451, one step per field in declaration order. A field added in the middle would shift
     * every later value, or else duplicate one, unless all following fields are renumbered
     * together.
     */
    public static final class styleable {
        /**
         * Names join a styleable group and an attribute with an underscore, as in Transition plus
         * constraintSetEnd. Code that looks a field up by name depends on this exact spelling.
         */
        public static final int Transition_constraintSetEnd = 0x00001400;

        public static final int Transition_constraintSetStart = 0x00001401;

        public static final int Transition_duration = 0x00001402;

        public static final int Transition_layoutDuringTransition = 0x00001403;

        public static final int Transition_motionInterpolator = 0x00001404;

        public static final int Transition_pathMotionArc = 0x00001405;

        public static final int Transition_staggered = 0x00001406;

        public static final int Transition_transitionDisable = 0x00001407;

        public static final int Transition_transitionFlags = 0x00001408;

        public static final int Variant_constraints = 0x00001409;

        public static final int Variant_region_heightLessThan = 0x0000140a;

        public static final int Variant_region_heightMoreThan = 0x0000140b;

        public static final int Variant_region_widthLessThan = 0x0000140c;

        public static final int Variant_region_widthMoreThan = 0x0000140d;

        /**
         * Fields with an android_ infix name attributes from the platform namespace; the rest name
         * attributes declared by the app or its libraries. Both kinds share one numbering
         * sequence.
         */
        public static final int View_android_focusable = 0x0000140e;

        public static final int View_android_theme = 0x0000140f;

        public static final int View_paddingEnd = 0x00001410;

        public static final int View_paddingStart = 0x00001411;

        public static final int View_theme = 0x00001412;

        public static final int ViewBackgroundHelper_android_background = 0x00001413;

        public static final int ViewBackgroundHelper_backgroundTint = 0x00001414;

        public static final int ViewBackgroundHelper_backgroundTintMode = 0x00001415;

        public static final int ViewPager2_android_orientation = 0x00001416;

        public static final int ViewStubCompat_android_id = 0x00001417;

        public static final int ViewStubCompat_android_inflatedId = 0x00001418;

        public static final int ViewStubCompat_android_layout = 0x00001419;

        /**
         * The XRefreshView and XTabLayout groups sit between the View groups and the lower-case
         * base_ groups. That is where their names fall in a plain character-code sort, which puts
         * all upper-case names before lower-case ones.
         */
        public static final int XRefreshView_autoLoadMore = 0x0000141a;

        public static final int XRefreshView_autoRefresh = 0x0000141b;

        public static final int XRefreshView_isHeightMatchParent = 0x0000141c;

        public static final int XRefreshView_isWidthMatchParent = 0x0000141d;

        public static final int XTabLayout_xTabBackground = 0x0000141e;

        public static final int XTabLayout_xTabContentStart = 0x0000141f;

        public static final int XTabLayout_xTabDisplayNum = 0x00001420;

        public static final int XTabLayout_xTabGravity = 0x00001421;

        public static final int XTabLayout_xTabIndicatorColor = 0x00001422;

        public static final int XTabLayout_xTabIndicatorHeight = 0x00001423;

        public static final int XTabLayout_xTabIndicatorWidth = 0x00001424;

        public static final int XTabLayout_xTabMaxWidth = 0x00001425;

        public static final int XTabLayout_xTabMinWidth = 0x00001426;

        public static final int XTabLayout_xTabMode = 0x00001427;

        public static final int XTabLayout_xTabPadding = 0x00001428;

        public static final int XTabLayout_xTabPaddingBottom = 0x00001429;

        public static final int XTabLayout_xTabPaddingEnd = 0x0000142a;

        public static final int XTabLayout_xTabPaddingStart = 0x0000142b;

        public static final int XTabLayout_xTabPaddingTop = 0x0000142c;

        public static final int XTabLayout_xTabSelectedTextColor = 0x0000142d;

        public static final int XTabLayout_xTabSelectedTextSize = 0x0000142e;

        public static final int XTabLayout_xTabTextAppearance = 0x0000142f;

        public static final int XTabLayout_xTabTextColor = 0x00001430;

        public static final int XTabLayout_xTabTextSize = 0x00001431;

        /**
         * Groups prefixed base_ are numbered after every upper-case group for the same reason. The
         * prefix is part of the constant name, so code must use it exactly as written.
         */
        public static final int base_RoundedImageView_android_scaleType = 0x00001432;

        public static final int base_RoundedImageView_riv_border_color = 0x00001433;

        public static final int base_RoundedImageView_riv_border_width = 0x00001434;

        public static final int base_RoundedImageView_riv_corner_radius = 0x00001435;

        public static final int base_RoundedImageView_riv_corner_radius_bottom_left = 0x00001436;

        public static final int base_RoundedImageView_riv_corner_radius_bottom_right = 0x00001437;

        public static final int base_RoundedImageView_riv_corner_radius_top_left = 0x00001438;

        public static final int base_RoundedImageView_riv_corner_radius_top_right = 0x00001439;

        public static final int base_RoundedImageView_riv_mutate_background = 0x0000143a;

        public static final int base_RoundedImageView_riv_oval = 0x0000143b;

        public static final int base_RoundedImageView_riv_tile_mode = 0x0000143c;

        public static final int base_RoundedImageView_riv_tile_mode_x = 0x0000143d;

        public static final int base_RoundedImageView_riv_tile_mode_y = 0x0000143e;

        /**
         * The attribute part repeats the base_ prefix, as in base_swipe_menu_mode. The name stays
         * exactly as it stands, because callers refer to it by this spelling.
         */
        public static final int base_SwipeMenuLayout_base_swipe_menu_mode = 0x0000143f;

        public static final int base_VerificationCodeInputView_vciv_et_background = 0x00001440;

        public static final int base_VerificationCodeInputView_vciv_et_cursor_color = 0x00001441;

        public static final int base_VerificationCodeInputView_vciv_et_cursor_height = 0x00001442;

        public static final int base_VerificationCodeInputView_vciv_et_cursor_width = 0x00001443;

        /**
         * The spelling foucs is part of the identifier. Correcting it here alone would break every
         * reference that uses the current name.
         */
        public static final int base_VerificationCodeInputView_vciv_et_foucs_background = 0x00001444;

        public static final int base_VerificationCodeInputView_vciv_et_height = 0x00001445;

        public static final int base_VerificationCodeInputView_vciv_et_inputType = 0x00001446;

        public static final int base_VerificationCodeInputView_vciv_et_number = 0x00001447;

        public static final int base_VerificationCodeInputView_vciv_et_spacing = 0x00001448;

        public static final int base_VerificationCodeInputView_vciv_et_text_color = 0x00001449;

        public static final int base_VerificationCodeInputView_vciv_et_text_size = 0x0000144a;

        public static final int base_VerificationCodeInputView_vciv_et_underline_default_color = 0x0000144b;

        public static final int base_VerificationCodeInputView_vciv_et_underline_focus_color = 0x0000144c;

        public static final int base_VerificationCodeInputView_vciv_et_underline_focus_height = 0x0000144d;

        public static final int base_VerificationCodeInputView_vciv_et_underline_height = 0x0000144e;

        public static final int base_VerificationCodeInputView_vciv_et_underline_margin_left_right = 0x0000144f;

        public static final int base_VerificationCodeInputView_vciv_et_underline_show = 0x00001450;

        public static final int base_VerificationCodeInputView_vciv_et_width = 0x00001451;

    }

    /**
     * Style constants, sorted by name and numbered without gaps from 0x00000af2 to 0x00000bad.
     * This range does not overlap the styleable range, so within this file no style value equals a
     * styleable value.
     */
    public static final class style {
        /**
         * Dotted style names such as AVLoadingIndicatorView.Large become underscores in these
         * fields. A style name and an attribute name can therefore reduce to the same field text,
         * but the nested classes keep them apart.
         */
        public static final int AVLoadingIndicatorView = 0x00000af2;

        public static final int AVLoadingIndicatorView_Large = 0x00000af3;

        public static final int AVLoadingIndicatorView_Small = 0x00000af4;

        public static final int AlertDialog_AppCompat = 0x00000af5;

        public static final int AlertDialog_AppCompat_Light = 0x00000af6;

        public static final int AndroidThemeColorAccentYellow = 0x00000af7;

        public static final int Animation_AppCompat_Dialog = 0x00000af8;

        public static final int Animation_AppCompat_DropDownUp = 0x00000af9;

        public static final int Animation_AppCompat_Tooltip = 0x00000afa;

        public static final int Animation_Design_BottomSheetDialog = 0x00000afb;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00000afc;

        public static final int Base_AlertDialog_AppCompat = 0x00000afd;

        public static final int Base_AlertDialog_AppCompat_Light = 0x00000afe;

        public static final int Base_Animation_AppCompat_Dialog = 0x00000aff;

        public static final int Base_Animation_AppCompat_DropDownUp = 0x00000b00;

        public static final int Base_Animation_AppCompat_Tooltip = 0x00000b01;

        public static final int Base_CardView = 0x00000b02;

        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00000b03;

        public static final int Base_DialogWindowTitle_AppCompat = 0x00000b04;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00000b05;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00000b06;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00000b07;

        public static final int Base_TextAppearance_AppCompat = 0x00000b08;

        public static final int Base_TextAppearance_AppCompat_Body1 = 0x00000b09;

        public static final int Base_TextAppearance_AppCompat_Body2 = 0x00000b0a;

        public static final int Base_TextAppearance_AppCompat_Button = 0x00000b0b;

        public static final int Base_TextAppearance_AppCompat_Caption = 0x00000b0c;

        public static final int Base_TextAppearance_AppCompat_Display1 = 0x00000b0d;

        public static final int Base_TextAppearance_AppCompat_Display2 = 0x00000b0e;

        public static final int Base_TextAppearance_AppCompat_Display3 = 0x00000b0f;

        public static final int Base_TextAppearance_AppCompat_Display4 = 0x00000b10;

        public static final int Base_TextAppearance_AppCompat_Headline = 0x00000b11;

        public static final int Base_TextAppearance_AppCompat_Inverse = 0x00000b12;

        public static final int Base_TextAppearance_AppCompat_Large = 0x00000b13;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00000b14;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00000b15;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00000b16;

        public static final int Base_TextAppearance_AppCompat_Medium = 0x00000b17;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00000b18;

        public static final int Base_TextAppearance_AppCompat_Menu = 0x00000b19;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00000b1a;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x00000b1b;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x00000b1c;

        public static final int Base_TextAppearance_AppCompat_Small = 0x00000b1d;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x00000b1e;

        public static final int Base_TextAppearance_AppCompat_Subhead = 0x00000b1f;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x00000b20;

        public static final int Base_TextAppearance_AppCompat_Title = 0x00000b21;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00000b22;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00000b23;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00000b24;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00000b25;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00000b26;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00000b27;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00000b28;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00000b29;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00000b2a;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x00000b2b;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00000b2c;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x00000b2d;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x00000b2e;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x00000b2f;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00000b30;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00000b31;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00000b32;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00000b33;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00000b34;

        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00000b35;

        public static final int Base_TextAppearance_MaterialComponents_Button = 0x00000b36;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00000b37;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00000b38;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00000b39;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00000b3a;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00000b3b;

        public static final int Base_ThemeOverlay_AppCompat = 0x00000b3c;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00000b3d;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00000b3e;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x00000b3f;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x00000b40;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00000b41;

        public static final int Base_ThemeOverlay_AppCompat_Light = 0x00000b42;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00000b43;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00000b44;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00000b45;

        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00000b46;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00000b47;

        public static final int Base_Theme_AppCompat = 0x00000b48;

        public static final int Base_Theme_AppCompat_CompactMenu = 0x00000b49;

        public static final int Base_Theme_AppCompat_Dialog = 0x00000b4a;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x00000b4b;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00000b4c;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x00000b4d;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x00000b4e;

        public static final int Base_Theme_AppCompat_Light = 0x00000b4f;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x00000b50;

        public static final int Base_Theme_AppCompat_Light_Dialog = 0x00000b51;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00000b52;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00000b53;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00000b54;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00000b55;

        public static final int Base_Theme_MaterialComponents = 0x00000b56;

        public static final int Base_Theme_MaterialComponents_Bridge = 0x00000b57;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x00000b58;

        public static final int Base_Theme_MaterialComponents_Dialog = 0x00000b59;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x00000b5a;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x00000b5b;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x00000b5c;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x00000b5d;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x00000b5e;

        public static final int Base_Theme_MaterialComponents_Light = 0x00000b5f;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x00000b60;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x00000b61;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00000b62;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00000b63;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00000b64;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00000b65;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00000b66;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00000b67;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00000b68;

        /**
         * The V-numbered groups (V7, V11, V12, V14, V21 and up) are ordered as text, not as
         * numbers. That is why V7 comes after V28 in this list. Any new entry must follow the same
         * text ordering to keep the numbering rule above intact.
         */
        public static final int Base_V11_Theme_AppCompat_Dialog = 0x00000b69;

        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x00000b6a;

        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x00000b6b;

        public static final int Base_V12_Widget_AppCompat_EditText = 0x00000b6c;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00000b6d;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x00000b6e;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00000b6f;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00000b70;

        public static final int Base_V14_Theme_MaterialComponents = 0x00000b71;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00000b72;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00000b73;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x00000b74;

        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00000b75;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00000b76;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00000b77;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00000b78;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00000b79;

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00000b7a;

        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00000b7b;

        public static final int Base_V21_Theme_AppCompat = 0x00000b7c;

        public static final int Base_V21_Theme_AppCompat_Dialog = 0x00000b7d;

        public static final int Base_V21_Theme_AppCompat_Light = 0x00000b7e;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00000b7f;

        public static final int Base_V21_Theme_MaterialComponents = 0x00000b80;

        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x00000b81;

        public static final int Base_V21_Theme_MaterialComponents_Light = 0x00000b82;

        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x00000b83;

        public static final int Base_V22_Theme_AppCompat = 0x00000b84;

        public static final int Base_V22_Theme_AppCompat_Light = 0x00000b85;

        public static final int Base_V23_Theme_AppCompat = 0x00000b86;

        public static final int Base_V23_Theme_AppCompat_Light = 0x00000b87;

        public static final int Base_V26_Theme_AppCompat = 0x00000b88;

        public static final int Base_V26_Theme_AppCompat_Light = 0x00000b89;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00000b8a;

        public static final int Base_V28_Theme_AppCompat = 0x00000b8b;

        public static final int Base_V28_Theme_AppCompat_Light = 0x00000b8c;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00000b8d;

        public static final int Base_V7_Theme_AppCompat = 0x00000b8e;

        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00000b8f;

        public static final int Base_V7_Theme_AppCompat_Light = 0x00000b90;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00000b91;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00000b92;

        public static final int Base_V7_Widget_AppCompat_EditText = 0x00000b93;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00000b94;

        public static final int Base_Widget_AppCompat_ActionBar = 0x00000b95;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00000b96;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00000b97;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00000b98;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00000b99;

        public static final int Base_Widget_AppCompat_ActionButton = 0x00000b9a;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x00000b9b;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00000b9c;

        public static final int Base_Widget_AppCompat_ActionMode = 0x00000b9d;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00000b9e;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00000b9f;

        public static final int Base_Widget_AppCompat_Button = 0x00000ba0;

        public static final int Base_Widget_AppCompat_ButtonBar = 0x00000ba1;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x00000ba2;

        public static final int Base_Widget_AppCompat_Button_Borderless = 0x00000ba3;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00000ba4;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00000ba5;

        public static final int Base_Widget_AppCompat_Button_Colored = 0x00000ba6;

        public static final int Base_Widget_AppCompat_Button_Small = 0x00000ba7;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00000ba8;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00000ba9;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00000baa;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00000bab;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00000bac;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00000bad;

    }
}
