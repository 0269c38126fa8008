package com.baidu.bcpoem.core;

/**
 * Every field below is a static final int with a constant initializer, so javac inlines each value
 * into any class that reads it. If a value here changes, classes compiled against the old value
 * keep using the old number until they are recompiled too.
 */
public final class R2 {

    /**
     * The values in this nested class run with no gaps from 8185 to 8545, one per field, in the
     * same order as the field names. Inserting a name in the middle means renumbering every later
     * field to keep that run unbroken, and no two fields may share a number.
     */
    public static final class styleable {
        public static final int ShapeableImageView_contentPaddingTop = 8185;
        public static final int ShapeableImageView_shapeAppearance = 8186;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8187;
        public static final int ShapeableImageView_strokeColor = 8188;
        public static final int ShapeableImageView_strokeWidth = 8189;
        /**
         * Fields for the same prefix stay together and in character order, so SimpleDraweeView
         * runs 8190 to 8219. The first ShapeableImageView field shown, contentPaddingTop, starts
         * at 8185.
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
         * Within a prefix, android_ attributes sort before most others because a lowercase a comes
         * early. Slider_android_enabled through Slider_android_valueTo therefore take 8220 to
         * 8224, before Slider_haloColor at 8225.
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
         * Snackbar_ sorts before SnackbarLayout_ because the underscore character comes before the
         * letter L in character code. For the same reason State_ comes before StateListDrawable_.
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
        public static final int Spinner_android_dropDownWidth = 8253;
        public static final int Spinner_android_entries = 8254;
        public static final int Spinner_android_popupBackground = 8255;
        public static final int Spinner_android_prompt = 8256;
        public static final int Spinner_popupTheme = 8257;
        public static final int State_android_id = 8258;
        public static final int State_constraints = 8259;
        public static final int StateListDrawable_android_constantSize = 8260;
        public static final int StateListDrawable_android_dither = 8261;
        public static final int StateListDrawable_android_enterFadeDuration = 8262;
        public static final int StateListDrawable_android_exitFadeDuration = 8263;
        public static final int StateListDrawable_android_variablePadding = 8264;
        public static final int StateListDrawable_android_visible = 8265;
        /**
         * StateListDrawableItem_ follows every StateListDrawable_ field because the underscore
         * after StateListDrawable sorts before the letter I.
         */
        public static final int StateListDrawableItem_android_drawable = 8266;
        public static final int StateSet_defaultState = 8267;
        public static final int SwipeMenuLayout_contentViewId = 8268;
        public static final int SwipeMenuLayout_leftViewId = 8269;
        public static final int SwipeMenuLayout_rightViewId = 8270;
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
        /**
         * TabNavigator_tab_count has only one field, so it takes a single number between the
         * TabLayout and TasksCompletedView runs.
         */
        public static final int TabNavigator_tab_count = 8315;
        public static final int TasksCompletedView_circleColor = 8316;
        public static final int TasksCompletedView_progressBgColor = 8317;
        public static final int TasksCompletedView_progressColor = 8318;
        public static final int TasksCompletedView_progressText = 8319;
        public static final int TasksCompletedView_progressTextColor = 8320;
        public static final int TasksCompletedView_progressTextSize = 8321;
        public static final int TasksCompletedView_progressWidth = 8322;
        public static final int TasksCompletedView_radius = 8323;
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
        public static final int ThemeEnforcement_android_textAppearance = 8406;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8407;
        public static final int ThemeEnforcement_enforceTextAppearance = 8408;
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
        public static final int Tooltip_android_layout_margin = 8439;
        public static final int Tooltip_android_minHeight = 8440;
        public static final int Tooltip_android_minWidth = 8441;
        public static final int Tooltip_android_padding = 8442;
        public static final int Tooltip_android_text = 8443;
        public static final int Tooltip_android_textAppearance = 8444;
        public static final int Tooltip_backgroundTint = 8445;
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
        /**
         * A field's name is only a label. Callers depend on the number, so renaming a field
         * without changing its value keeps existing compiled readers working.
         */
        public static final int Variant_constraints = 8468;
        public static final int Variant_region_heightLessThan = 8469;
        public static final int Variant_region_heightMoreThan = 8470;
        public static final int Variant_region_widthLessThan = 8471;
        public static final int Variant_region_widthMoreThan = 8472;
        public static final int View_android_focusable = 8473;
        public static final int View_android_theme = 8474;
        public static final int View_paddingEnd = 8475;
        public static final int View_paddingStart = 8476;
        public static final int View_theme = 8477;
        public static final int ViewBackgroundHelper_android_background = 8478;
        public static final int ViewBackgroundHelper_backgroundTint = 8479;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8480;
        public static final int ViewPager2_android_orientation = 8481;
        public static final int ViewStubCompat_android_id = 8482;
        public static final int ViewStubCompat_android_inflatedId = 8483;
        public static final int ViewStubCompat_android_layout = 8484;
        /**
         * The XTabLayout run from 8489 to 8508 is the last block of capitalised names. Anything
         * added after it with a capitalised name shifts every lowercase-prefixed field that
         * follows.
         */
        public static final int XRefreshView_autoLoadMore = 8485;
        public static final int XRefreshView_autoRefresh = 8486;
        public static final int XRefreshView_isHeightMatchParent = 8487;
        public static final int XRefreshView_isWidthMatchParent = 8488;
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
         * Lowercase prefixes begin here at 8509. base_RoundedImageView, base_SwipeMenuLayout and
         * base_VerificationCodeInputView keep their own character order.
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
        /**
         * The name vciv_et_foucs_background is used exactly as spelled. Any code that refers to it
         * must use the same spelling.
         */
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
         * The basic_ prefix sorts after base_ because the letter i comes after the letter e. That
         * puts this run at the end, from 8541 up to 8545, the largest value in this class.
         */
        public static final int basic_AVLoadingIndicatorView_basic_indicatorColor = 8541;
        public static final int basic_AVLoadingIndicatorView_basic_indicatorName = 8542;
        public static final int basic_AVLoadingIndicatorView_basic_maxHeight = 8543;
        public static final int basic_AVLoadingIndicatorView_basic_maxWidth = 8544;
        public static final int basic_AVLoadingIndicatorView_basic_minHeight = 8545;
    }
}
