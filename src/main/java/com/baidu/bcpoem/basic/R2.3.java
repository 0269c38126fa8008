package com.baidu.bcpoem.basic;

/**
 * Holds only compile-time int constants, so any class that reads a field gets its value copied in
 * when that class is compiled. Changing a value here has no effect on callers until they are
 * rebuilt too.
 */
public final class R2 {

    /**
     * Nested static final class, so names are written as R2.styleable.X. Because the fields are
     * constant expressions, they can be used in switch case labels and annotation arguments, which
     * a non-constant field could not be.
     */
    public static final class styleable {

        /**
         * Values rise by exactly one per field, in the same order as the field names, from here to
         * the last entry. Inserting, removing or renaming a field by hand breaks that run. Any
         * code that relies on adjacent entries differing by one would then read the wrong
         * attribute.
         */
        public static final int SearchView_queryBackground = 4980;

        public static final int SearchView_queryHint = 4981;

        public static final int SearchView_searchHintIcon = 4982;

        public static final int SearchView_searchIcon = 4983;

        public static final int SearchView_submitBackground = 4984;

        public static final int SearchView_suggestionRowLayout = 4985;

        public static final int SearchView_voiceIcon = 4986;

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
         * Within each group, names with the android_ part sort before the group's own attributes
         * because of plain string order. For example, Slider_android_valueTo is 5042 and
         * Slider_haloColor is 5043. Keep this order if the list is regenerated, or the numbers
         * shift for every later field.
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

        public static final int Snackbar_snackbarButtonStyle = 5060;

        public static final int Snackbar_snackbarStyle = 5061;

        public static final int Snackbar_snackbarTextViewStyle = 5062;

        /**
         * SnackbarLayout follows Snackbar_snackbarTextViewStyle, since a longer name with the same
         * prefix sorts after the shorter group. The numbering simply continues, with
         * actionTextColorAlpha at 5063.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 5063;

        public static final int SnackbarLayout_android_maxWidth = 5064;

        public static final int SnackbarLayout_animationMode = 5065;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5066;

        public static final int SnackbarLayout_backgroundTint = 5067;

        public static final int SnackbarLayout_backgroundTintMode = 5068;

        public static final int SnackbarLayout_elevation = 5069;

        public static final int SnackbarLayout_maxActionInlineWidth = 5070;

        public static final int Spinner_android_dropDownWidth = 5071;

        public static final int Spinner_android_entries = 5072;

        public static final int Spinner_android_popupBackground = 5073;

        public static final int Spinner_android_prompt = 5074;

        public static final int Spinner_popupTheme = 5075;

        public static final int State_android_id = 5076;

        public static final int State_constraints = 5077;

        /**
         * StateListDrawable comes after State_constraints and before StateSet_defaultState. This
         * is because 'L' sorts before 'S' in character order, so the ordering is case-sensitive
         * character order, not dictionary order.
         */
        public static final int StateListDrawable_android_constantSize = 5078;

        public static final int StateListDrawable_android_dither = 5079;

        public static final int StateListDrawable_android_enterFadeDuration = 5080;

        public static final int StateListDrawable_android_exitFadeDuration = 5081;

        public static final int StateListDrawable_android_variablePadding = 5082;

        public static final int StateListDrawable_android_visible = 5083;

        public static final int StateListDrawableItem_android_drawable = 5084;

        public static final int StateSet_defaultState = 5085;

        public static final int SwipeMenuLayout_contentViewId = 5086;

        public static final int SwipeMenuLayout_leftViewId = 5087;

        public static final int SwipeMenuLayout_rightViewId = 5088;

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

        public static final int SwitchMaterial_useMaterialThemeColors = 5103;

        public static final int TabItem_android_icon = 5104;

        public static final int TabItem_android_layout = 5105;

        public static final int TabItem_android_text = 5106;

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

        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 5149;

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

        public static final int TextInputLayout_passwordToggleContentDescription = 5194;

        public static final int TextInputLayout_passwordToggleDrawable = 5195;

        public static final int TextInputLayout_passwordToggleEnabled = 5196;

        public static final int TextInputLayout_passwordToggleTint = 5197;

        public static final int TextInputLayout_passwordToggleTintMode = 5198;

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

        public static final int ThemeEnforcement_android_textAppearance = 5215;

        public static final int ThemeEnforcement_enforceMaterialTheme = 5216;

        public static final int ThemeEnforcement_enforceTextAppearance = 5217;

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

        public static final int Toolbar_titleMargin = 5240;

        public static final int Toolbar_titleMarginBottom = 5241;

        public static final int Toolbar_titleMarginEnd = 5242;

        public static final int Toolbar_titleMarginStart = 5243;

        public static final int Toolbar_titleMarginTop = 5244;

        public static final int Toolbar_titleMargins = 5245;

        public static final int Toolbar_titleTextAppearance = 5246;

        public static final int Toolbar_titleTextColor = 5247;

        public static final int Tooltip_android_layout_margin = 5248;

        public static final int Tooltip_android_minHeight = 5249;

        public static final int Tooltip_android_minWidth = 5250;

        public static final int Tooltip_android_padding = 5251;

        public static final int Tooltip_android_text = 5252;

        public static final int Tooltip_android_textAppearance = 5253;

        public static final int Tooltip_backgroundTint = 5254;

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

        public static final int Variant_constraints = 5277;

        public static final int Variant_region_heightLessThan = 5278;

        public static final int Variant_region_heightMoreThan = 5279;

        public static final int Variant_region_widthLessThan = 5280;

        public static final int Variant_region_widthMoreThan = 5281;

        public static final int View_android_focusable = 5282;

        public static final int View_android_theme = 5283;

        public static final int View_paddingEnd = 5284;

        public static final int View_paddingStart = 5285;

        public static final int View_theme = 5286;

        public static final int ViewBackgroundHelper_android_background = 5287;

        public static final int ViewBackgroundHelper_backgroundTint = 5288;

        public static final int ViewBackgroundHelper_backgroundTintMode = 5289;

        public static final int ViewPager2_android_orientation = 5290;

        public static final int ViewStubCompat_android_id = 5291;

        public static final int ViewStubCompat_android_inflatedId = 5292;

        public static final int ViewStubCompat_android_layout = 5293;

        public static final int XRefreshView_autoLoadMore = 5294;

        public static final int XRefreshView_autoRefresh = 5295;

        public static final int XRefreshView_isHeightMatchParent = 5296;

        public static final int XRefreshView_isWidthMatchParent = 5297;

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
         * The lowercase base_ names come after every X name because lowercase letters sort after
         * uppercase ones. That places them at the end of the run, from 5318 onward.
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

        /**
         * This is the highest value in the block, 5329. The run 4980 to 5329 covers 350 fields,
         * one per number with no gaps or repeats.
         */
        public static final int base_RoundedImageView_riv_tile_mode_x = 5329;
    }
}
