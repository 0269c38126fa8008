package com.baidu.bcpoem.photo;

/**
 * Holds only int constants and no behavior. Every field is static final with a literal
 * initializer, which makes it a compile-time constant. Java copies such values into any class that
 * reads them, so changing a number here takes effect elsewhere only after those classes are
 * recompiled.
 */
public final class R2 {
  /**
   * Each name here is a prefix, then an underscore, then an attribute name. The values climb by
   * exactly one per line, from 5002 to 5351, with no gaps or repeats. Code that switches on these
   * values needs that uniqueness, since two equal case labels will not compile.
   */
  public static final class styleable {
    /**
     * The first value shown is 5002, so the numbering continues from entries that sort earlier in
     * this class. Inserting a name here means shifting every later value by one to keep the
     * sequence unbroken.
     */
    public static final int SearchView_searchIcon=5002;
    public static final int SearchView_submitBackground=5003;
    public static final int SearchView_suggestionRowLayout=5004;
    public static final int SearchView_voiceIcon=5005;
    /**
     * Entries are sorted by name, and the prefix before the underscore groups them. For example,
     * all ShapeAppearance entries run from 5006 to 5015, which is ten consecutive values.
     */
    public static final int ShapeAppearance_cornerFamily=5006;
    public static final int ShapeAppearance_cornerFamilyBottomLeft=5007;
    public static final int ShapeAppearance_cornerFamilyBottomRight=5008;
    public static final int ShapeAppearance_cornerFamilyTopLeft=5009;
    public static final int ShapeAppearance_cornerFamilyTopRight=5010;
    public static final int ShapeAppearance_cornerSize=5011;
    public static final int ShapeAppearance_cornerSizeBottomLeft=5012;
    public static final int ShapeAppearance_cornerSizeBottomRight=5013;
    public static final int ShapeAppearance_cornerSizeTopLeft=5014;
    public static final int ShapeAppearance_cornerSizeTopRight=5015;
    /**
     * ShapeableImageView sorts after ShapeAppearance because the name comparison runs character by
     * character, and 'b' comes before 'e' at the first difference.
     */
    public static final int ShapeableImageView_contentPadding=5016;
    public static final int ShapeableImageView_contentPaddingBottom=5017;
    public static final int ShapeableImageView_contentPaddingEnd=5018;
    public static final int ShapeableImageView_contentPaddingLeft=5019;
    public static final int ShapeableImageView_contentPaddingRight=5020;
    public static final int ShapeableImageView_contentPaddingStart=5021;
    public static final int ShapeableImageView_contentPaddingTop=5022;
    public static final int ShapeableImageView_shapeAppearance=5023;
    public static final int ShapeableImageView_shapeAppearanceOverlay=5024;
    public static final int ShapeableImageView_strokeColor=5025;
    public static final int ShapeableImageView_strokeWidth=5026;
    /**
     * The SimpleDraweeView group spans 5027 to 5056, which is thirty values. Adding or removing
     * one attribute here moves the values of every later group.
     */
    public static final int SimpleDraweeView_actualImageResource=5027;
    public static final int SimpleDraweeView_actualImageUri=5028;
    public static final int SimpleDraweeView_backgroundImage=5029;
    public static final int SimpleDraweeView_fadeDuration=5030;
    public static final int SimpleDraweeView_failureImage=5031;
    public static final int SimpleDraweeView_failureImageScaleType=5032;
    public static final int SimpleDraweeView_overlayImage=5033;
    public static final int SimpleDraweeView_placeholderImage=5034;
    public static final int SimpleDraweeView_placeholderImageScaleType=5035;
    public static final int SimpleDraweeView_pressedStateOverlayImage=5036;
    public static final int SimpleDraweeView_progressBarAutoRotateInterval=5037;
    public static final int SimpleDraweeView_progressBarImage=5038;
    public static final int SimpleDraweeView_progressBarImageScaleType=5039;
    public static final int SimpleDraweeView_retryImage=5040;
    public static final int SimpleDraweeView_retryImageScaleType=5041;
    public static final int SimpleDraweeView_roundAsCircle=5042;
    public static final int SimpleDraweeView_roundBottomEnd=5043;
    public static final int SimpleDraweeView_roundBottomLeft=5044;
    public static final int SimpleDraweeView_roundBottomRight=5045;
    public static final int SimpleDraweeView_roundBottomStart=5046;
    public static final int SimpleDraweeView_roundTopEnd=5047;
    public static final int SimpleDraweeView_roundTopLeft=5048;
    public static final int SimpleDraweeView_roundTopRight=5049;
    public static final int SimpleDraweeView_roundTopStart=5050;
    public static final int SimpleDraweeView_roundWithOverlayColor=5051;
    public static final int SimpleDraweeView_roundedCornerRadius=5052;
    public static final int SimpleDraweeView_roundingBorderColor=5053;
    public static final int SimpleDraweeView_roundingBorderPadding=5054;
    public static final int SimpleDraweeView_roundingBorderWidth=5055;
    public static final int SimpleDraweeView_viewAspectRatio=5056;
    /**
     * Names containing android_ sort alphabetically among the other attributes of the same prefix.
     * They are not kept in a separate block. Here they simply come first because uppercase and
     * lowercase letters are ordered so.
     */
    public static final int Slider_android_enabled=5057;
    public static final int Slider_android_stepSize=5058;
    public static final int Slider_android_value=5059;
    public static final int Slider_android_valueFrom=5060;
    public static final int Slider_android_valueTo=5061;
    public static final int Slider_haloColor=5062;
    public static final int Slider_haloRadius=5063;
    public static final int Slider_labelBehavior=5064;
    public static final int Slider_labelStyle=5065;
    public static final int Slider_thumbColor=5066;
    public static final int Slider_thumbElevation=5067;
    public static final int Slider_thumbRadius=5068;
    public static final int Slider_thumbStrokeColor=5069;
    public static final int Slider_thumbStrokeWidth=5070;
    public static final int Slider_tickColor=5071;
    public static final int Slider_tickColorActive=5072;
    public static final int Slider_tickColorInactive=5073;
    public static final int Slider_tickVisible=5074;
    public static final int Slider_trackColor=5075;
    public static final int Slider_trackColorActive=5076;
    public static final int Slider_trackColorInactive=5077;
    public static final int Slider_trackHeight=5078;
    /**
     * Snackbar sorts before SnackbarLayout because a shorter name that is a prefix of a longer one
     * sorts first. The same rule puts State before StateListDrawable and StateListDrawable before
     * StateListDrawableItem.
     */
    public static final int Snackbar_snackbarButtonStyle=5079;
    public static final int Snackbar_snackbarStyle=5080;
    public static final int Snackbar_snackbarTextViewStyle=5081;
    public static final int SnackbarLayout_actionTextColorAlpha=5082;
    public static final int SnackbarLayout_android_maxWidth=5083;
    public static final int SnackbarLayout_animationMode=5084;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha=5085;
    public static final int SnackbarLayout_backgroundTint=5086;
    public static final int SnackbarLayout_backgroundTintMode=5087;
    public static final int SnackbarLayout_elevation=5088;
    public static final int SnackbarLayout_maxActionInlineWidth=5089;
    public static final int Spinner_android_dropDownWidth=5090;
    public static final int Spinner_android_entries=5091;
    public static final int Spinner_android_popupBackground=5092;
    public static final int Spinner_android_prompt=5093;
    public static final int Spinner_popupTheme=5094;
    /**
     * State_android_id and the other ..._android_id entries share the attribute name but carry
     * different values, 5095, 5285 and 5310. A value identifies one prefix-and-attribute pair, not
     * the attribute alone.
     */
    public static final int State_android_id=5095;
    public static final int State_constraints=5096;
    public static final int StateListDrawable_android_constantSize=5097;
    public static final int StateListDrawable_android_dither=5098;
    public static final int StateListDrawable_android_enterFadeDuration=5099;
    public static final int StateListDrawable_android_exitFadeDuration=5100;
    public static final int StateListDrawable_android_variablePadding=5101;
    public static final int StateListDrawable_android_visible=5102;
    public static final int StateListDrawableItem_android_drawable=5103;
    public static final int StateSet_defaultState=5104;
    /**
     * SwipeMenuLayout appears here and again under the base_ prefix near the end. Those are
     * separate constants with separate values, so one cannot stand in for the other.
     */
    public static final int SwipeMenuLayout_contentViewId=5105;
    public static final int SwipeMenuLayout_leftViewId=5106;
    public static final int SwipeMenuLayout_rightViewId=5107;
    public static final int SwitchCompat_android_textOff=5108;
    public static final int SwitchCompat_android_textOn=5109;
    public static final int SwitchCompat_android_thumb=5110;
    public static final int SwitchCompat_showText=5111;
    public static final int SwitchCompat_splitTrack=5112;
    public static final int SwitchCompat_switchMinWidth=5113;
    public static final int SwitchCompat_switchPadding=5114;
    public static final int SwitchCompat_switchTextAppearance=5115;
    public static final int SwitchCompat_thumbTextPadding=5116;
    public static final int SwitchCompat_thumbTint=5117;
    public static final int SwitchCompat_thumbTintMode=5118;
    public static final int SwitchCompat_track=5119;
    public static final int SwitchCompat_trackTint=5120;
    public static final int SwitchCompat_trackTintMode=5121;
    public static final int SwitchMaterial_useMaterialThemeColors=5122;
    public static final int TabItem_android_icon=5123;
    public static final int TabItem_android_layout=5124;
    public static final int TabItem_android_text=5125;
    /**
     * The TabLayout group runs from 5126 to 5155. XTabLayout further down uses its own xTab names
     * and values, so the two are never interchangeable.
     */
    public static final int TabLayout_tabBackground=5126;
    public static final int TabLayout_tabContentStart=5127;
    public static final int TabLayout_tabGravity=5128;
    public static final int TabLayout_tabIconTint=5129;
    public static final int TabLayout_tabIconTintMode=5130;
    public static final int TabLayout_tabIndicator=5131;
    public static final int TabLayout_tabIndicatorAnimationDuration=5132;
    public static final int TabLayout_tabIndicatorAnimationMode=5133;
    public static final int TabLayout_tabIndicatorColor=5134;
    public static final int TabLayout_tabIndicatorFullWidth=5135;
    public static final int TabLayout_tabIndicatorGravity=5136;
    public static final int TabLayout_tabIndicatorHeight=5137;
    public static final int TabLayout_tabInlineLabel=5138;
    public static final int TabLayout_tabMaxWidth=5139;
    public static final int TabLayout_tabMinWidth=5140;
    public static final int TabLayout_tabMode=5141;
    public static final int TabLayout_tabPadding=5142;
    public static final int TabLayout_tabPaddingBottom=5143;
    public static final int TabLayout_tabPaddingEnd=5144;
    public static final int TabLayout_tabPaddingStart=5145;
    public static final int TabLayout_tabPaddingTop=5146;
    public static final int TabLayout_tabRippleColor=5147;
    public static final int TabLayout_tabSelectedTextColor=5148;
    public static final int TabLayout_tabTextAppearance=5149;
    public static final int TabLayout_tabTextColor=5150;
    public static final int TabLayout_tabUnboundedRipple=5151;
    public static final int TextAppearance_android_fontFamily=5152;
    public static final int TextAppearance_android_shadowColor=5153;
    public static final int TextAppearance_android_shadowDx=5154;
    public static final int TextAppearance_android_shadowDy=5155;
    public static final int TextAppearance_android_shadowRadius=5156;
    public static final int TextAppearance_android_textColor=5157;
    public static final int TextAppearance_android_textColorHint=5158;
    public static final int TextAppearance_android_textColorLink=5159;
    public static final int TextAppearance_android_textFontWeight=5160;
    public static final int TextAppearance_android_textSize=5161;
    public static final int TextAppearance_android_textStyle=5162;
    public static final int TextAppearance_android_typeface=5163;
    public static final int TextAppearance_fontFamily=5164;
    public static final int TextAppearance_fontVariationSettings=5165;
    public static final int TextAppearance_textAllCaps=5166;
    public static final int TextAppearance_textLocale=5167;
    /**
     * TextInputEditText sorts before TextInputLayout because 'E' comes before 'L' at the first
     * differing character.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=5168;
    /**
     * TextInputLayout is the largest group in this class, spanning 5169 to 5233. That is 65
     * consecutive values.
     */
    public static final int TextInputLayout_android_enabled=5169;
    public static final int TextInputLayout_android_hint=5170;
    public static final int TextInputLayout_android_maxWidth=5171;
    public static final int TextInputLayout_android_minWidth=5172;
    public static final int TextInputLayout_android_textColorHint=5173;
    public static final int TextInputLayout_boxBackgroundColor=5174;
    public static final int TextInputLayout_boxBackgroundMode=5175;
    public static final int TextInputLayout_boxCollapsedPaddingTop=5176;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd=5177;
    public static final int TextInputLayout_boxCornerRadiusBottomStart=5178;
    public static final int TextInputLayout_boxCornerRadiusTopEnd=5179;
    public static final int TextInputLayout_boxCornerRadiusTopStart=5180;
    public static final int TextInputLayout_boxStrokeColor=5181;
    public static final int TextInputLayout_boxStrokeErrorColor=5182;
    public static final int TextInputLayout_boxStrokeWidth=5183;
    public static final int TextInputLayout_boxStrokeWidthFocused=5184;
    public static final int TextInputLayout_counterEnabled=5185;
    public static final int TextInputLayout_counterMaxLength=5186;
    public static final int TextInputLayout_counterOverflowTextAppearance=5187;
    public static final int TextInputLayout_counterOverflowTextColor=5188;
    public static final int TextInputLayout_counterTextAppearance=5189;
    public static final int TextInputLayout_counterTextColor=5190;
    public static final int TextInputLayout_endIconCheckable=5191;
    public static final int TextInputLayout_endIconContentDescription=5192;
    public static final int TextInputLayout_endIconDrawable=5193;
    public static final int TextInputLayout_endIconMode=5194;
    public static final int TextInputLayout_endIconTint=5195;
    public static final int TextInputLayout_endIconTintMode=5196;
    public static final int TextInputLayout_errorContentDescription=5197;
    public static final int TextInputLayout_errorEnabled=5198;
    public static final int TextInputLayout_errorIconDrawable=5199;
    public static final int TextInputLayout_errorIconTint=5200;
    public static final int TextInputLayout_errorIconTintMode=5201;
    public static final int TextInputLayout_errorTextAppearance=5202;
    public static final int TextInputLayout_errorTextColor=5203;
    public static final int TextInputLayout_expandedHintEnabled=5204;
    public static final int TextInputLayout_helperText=5205;
    public static final int TextInputLayout_helperTextEnabled=5206;
    public static final int TextInputLayout_helperTextTextAppearance=5207;
    public static final int TextInputLayout_helperTextTextColor=5208;
    public static final int TextInputLayout_hintAnimationEnabled=5209;
    public static final int TextInputLayout_hintEnabled=5210;
    public static final int TextInputLayout_hintTextAppearance=5211;
    public static final int TextInputLayout_hintTextColor=5212;
    public static final int TextInputLayout_passwordToggleContentDescription=5213;
    public static final int TextInputLayout_passwordToggleDrawable=5214;
    public static final int TextInputLayout_passwordToggleEnabled=5215;
    public static final int TextInputLayout_passwordToggleTint=5216;
    public static final int TextInputLayout_passwordToggleTintMode=5217;
    public static final int TextInputLayout_placeholderText=5218;
    public static final int TextInputLayout_placeholderTextAppearance=5219;
    public static final int TextInputLayout_placeholderTextColor=5220;
    public static final int TextInputLayout_prefixText=5221;
    public static final int TextInputLayout_prefixTextAppearance=5222;
    public static final int TextInputLayout_prefixTextColor=5223;
    public static final int TextInputLayout_shapeAppearance=5224;
    public static final int TextInputLayout_shapeAppearanceOverlay=5225;
    public static final int TextInputLayout_startIconCheckable=5226;
    public static final int TextInputLayout_startIconContentDescription=5227;
    public static final int TextInputLayout_startIconDrawable=5228;
    public static final int TextInputLayout_startIconTint=5229;
    public static final int TextInputLayout_startIconTintMode=5230;
    public static final int TextInputLayout_suffixText=5231;
    public static final int TextInputLayout_suffixTextAppearance=5232;
    public static final int TextInputLayout_suffixTextColor=5233;
    /**
     * ThemeEnforcement uses a mix of an android_ attribute and plain attributes under one prefix.
     * They remain consecutive.
     */
    public static final int ThemeEnforcement_android_textAppearance=5234;
    public static final int ThemeEnforcement_enforceMaterialTheme=5235;
    public static final int ThemeEnforcement_enforceTextAppearance=5236;
    public static final int Toolbar_android_gravity=5237;
    public static final int Toolbar_android_minHeight=5238;
    public static final int Toolbar_buttonGravity=5239;
    public static final int Toolbar_collapseContentDescription=5240;
    public static final int Toolbar_collapseIcon=5241;
    public static final int Toolbar_contentInsetEnd=5242;
    public static final int Toolbar_contentInsetEndWithActions=5243;
    public static final int Toolbar_contentInsetLeft=5244;
    public static final int Toolbar_contentInsetRight=5245;
    public static final int Toolbar_contentInsetStart=5246;
    public static final int Toolbar_contentInsetStartWithNavigation=5247;
    public static final int Toolbar_logo=5248;
    public static final int Toolbar_logoDescription=5249;
    public static final int Toolbar_maxButtonHeight=5250;
    public static final int Toolbar_menu=5251;
    public static final int Toolbar_navigationContentDescription=5252;
    public static final int Toolbar_navigationIcon=5253;
    public static final int Toolbar_popupTheme=5254;
    public static final int Toolbar_subtitle=5255;
    public static final int Toolbar_subtitleTextAppearance=5256;
    public static final int Toolbar_subtitleTextColor=5257;
    public static final int Toolbar_title=5258;
    public static final int Toolbar_titleMargin=5259;
    public static final int Toolbar_titleMarginBottom=5260;
    public static final int Toolbar_titleMarginEnd=5261;
    public static final int Toolbar_titleMarginStart=5262;
    public static final int Toolbar_titleMarginTop=5263;
    public static final int Toolbar_titleMargins=5264;
    public static final int Toolbar_titleTextAppearance=5265;
    public static final int Toolbar_titleTextColor=5266;
    public static final int Tooltip_android_layout_margin=5267;
    public static final int Tooltip_android_minHeight=5268;
    public static final int Tooltip_android_minWidth=5269;
    public static final int Tooltip_android_padding=5270;
    public static final int Tooltip_android_text=5271;
    public static final int Tooltip_android_textAppearance=5272;
    public static final int Tooltip_backgroundTint=5273;
    /**
     * Transform sorts before Transition because 'f' comes before 'i' at the fifth character.
     */
    public static final int Transform_android_elevation=5274;
    public static final int Transform_android_rotation=5275;
    public static final int Transform_android_rotationX=5276;
    public static final int Transform_android_rotationY=5277;
    public static final int Transform_android_scaleX=5278;
    public static final int Transform_android_scaleY=5279;
    public static final int Transform_android_transformPivotX=5280;
    public static final int Transform_android_transformPivotY=5281;
    public static final int Transform_android_translationX=5282;
    public static final int Transform_android_translationY=5283;
    public static final int Transform_android_translationZ=5284;
    public static final int Transition_android_id=5285;
    public static final int Transition_autoTransition=5286;
    public static final int Transition_constraintSetEnd=5287;
    public static final int Transition_constraintSetStart=5288;
    public static final int Transition_duration=5289;
    public static final int Transition_layoutDuringTransition=5290;
    public static final int Transition_motionInterpolator=5291;
    public static final int Transition_pathMotionArc=5292;
    public static final int Transition_staggered=5293;
    public static final int Transition_transitionDisable=5294;
    public static final int Transition_transitionFlags=5295;
    /**
     * The Variant_region_ entries keep the full compound suffix as one name. They sort by that
     * whole suffix, so heightLessThan at 5297 comes before widthMoreThan at 5300.
     */
    public static final int Variant_constraints=5296;
    public static final int Variant_region_heightLessThan=5297;
    public static final int Variant_region_heightMoreThan=5298;
    public static final int Variant_region_widthLessThan=5299;
    public static final int Variant_region_widthMoreThan=5300;
    /**
     * View sorts before ViewBackgroundHelper, ViewPager2 and ViewStubCompat by the
     * shorter-prefix-first rule.
     */
    public static final int View_android_focusable=5301;
    public static final int View_android_theme=5302;
    public static final int View_paddingEnd=5303;
    public static final int View_paddingStart=5304;
    public static final int View_theme=5305;
    public static final int ViewBackgroundHelper_android_background=5306;
    public static final int ViewBackgroundHelper_backgroundTint=5307;
    public static final int ViewBackgroundHelper_backgroundTintMode=5308;
    public static final int ViewPager2_android_orientation=5309;
    public static final int ViewStubCompat_android_id=5310;
    public static final int ViewStubCompat_android_inflatedId=5311;
    public static final int ViewStubCompat_android_layout=5312;
    /**
     * XRefreshView and XTabLayout follow every other uppercase prefix because 'X' is the last
     * capital letter used.
     */
    public static final int XRefreshView_autoLoadMore=5313;
    public static final int XRefreshView_autoRefresh=5314;
    public static final int XRefreshView_isHeightMatchParent=5315;
    public static final int XRefreshView_isWidthMatchParent=5316;
    public static final int XTabLayout_xTabBackground=5317;
    public static final int XTabLayout_xTabContentStart=5318;
    public static final int XTabLayout_xTabDisplayNum=5319;
    public static final int XTabLayout_xTabGravity=5320;
    public static final int XTabLayout_xTabIndicatorColor=5321;
    public static final int XTabLayout_xTabIndicatorHeight=5322;
    public static final int XTabLayout_xTabIndicatorWidth=5323;
    public static final int XTabLayout_xTabMaxWidth=5324;
    public static final int XTabLayout_xTabMinWidth=5325;
    public static final int XTabLayout_xTabMode=5326;
    public static final int XTabLayout_xTabPadding=5327;
    public static final int XTabLayout_xTabPaddingBottom=5328;
    public static final int XTabLayout_xTabPaddingEnd=5329;
    public static final int XTabLayout_xTabPaddingStart=5330;
    public static final int XTabLayout_xTabPaddingTop=5331;
    public static final int XTabLayout_xTabSelectedTextColor=5332;
    public static final int XTabLayout_xTabSelectedTextSize=5333;
    public static final int XTabLayout_xTabTextAppearance=5334;
    public static final int XTabLayout_xTabTextColor=5335;
    public static final int XTabLayout_xTabTextSize=5336;
    /**
     * Entries starting with lowercase base_ come after every uppercase prefix. In character order
     * all capital letters precede all lowercase letters, so the sort is case-sensitive, not
     * alphabetical by dictionary.
     */
    public static final int base_RoundedImageView_android_scaleType=5337;
    public static final int base_RoundedImageView_riv_border_color=5338;
    public static final int base_RoundedImageView_riv_border_width=5339;
    public static final int base_RoundedImageView_riv_corner_radius=5340;
    public static final int base_RoundedImageView_riv_corner_radius_bottom_left=5341;
    public static final int base_RoundedImageView_riv_corner_radius_bottom_right=5342;
    public static final int base_RoundedImageView_riv_corner_radius_top_left=5343;
    public static final int base_RoundedImageView_riv_corner_radius_top_right=5344;
    public static final int base_RoundedImageView_riv_mutate_background=5345;
    public static final int base_RoundedImageView_riv_oval=5346;
    public static final int base_RoundedImageView_riv_tile_mode=5347;
    public static final int base_RoundedImageView_riv_tile_mode_x=5348;
    public static final int base_RoundedImageView_riv_tile_mode_y=5349;
    /**
     * The attribute part of this name repeats base_, which gives
     * base_SwipeMenuLayout_base_swipe_menu_mode. Use the name exactly as written when referring to
     * it.
     */
    public static final int base_SwipeMenuLayout_base_swipe_menu_mode=5350;
    /**
     * This is the highest value shown, 5351. A new constant sorting after this name would take
     * 5352, and one sorting earlier would push this value up.
     */
    public static final int base_VerificationCodeInputView_vciv_et_background=5351;
  }
}
