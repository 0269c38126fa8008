package com.baidu.bcpoem.photo;

/**
 * Every field here is a static final int set to a literal, so each is a compile-time constant.
 * Java copies such values into every class that uses them, so changing a number only takes effect
 * after those callers are recompiled too. Being constants, they can also be used in annotations
 * and switch cases, which rules out initialising them at run time.
 */
public final class R2 {
    /**
     * The color ids run without gaps from 1089 to 1344, in the alphabetical order of their names.
     * Adding or removing a name in the middle shifts every later number, so a new entry must get a
     * value no other field in R2 uses.
     */
    public static final class color {
        /**
         * 1089 comes right after the last bool id, 1088, so the bool and color ranges meet with no
         * overlap. A value added at either end must not collide with the other range.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1089;
        public static final int abc_background_cache_hint_selector_material_light = 1090;
        public static final int abc_btn_colored_borderless_text_material = 1091;
        public static final int abc_btn_colored_text_material = 1092;
        public static final int abc_color_highlight_material = 1093;
        public static final int abc_decor_view_status_guard = 1094;
        public static final int abc_decor_view_status_guard_light = 1095;
        public static final int abc_hint_foreground_material_dark = 1096;
        public static final int abc_hint_foreground_material_light = 1097;
        public static final int abc_input_method_navigation_guard = 1098;
        public static final int abc_primary_text_disable_only_material_dark = 1099;
        public static final int abc_primary_text_disable_only_material_light = 1100;
        public static final int abc_primary_text_material_dark = 1101;
        public static final int abc_primary_text_material_light = 1102;
        public static final int abc_search_url_text = 1103;
        public static final int abc_search_url_text_normal = 1104;
        public static final int abc_search_url_text_pressed = 1105;
        public static final int abc_search_url_text_selected = 1106;
        public static final int abc_secondary_text_material_dark = 1107;
        public static final int abc_secondary_text_material_light = 1108;
        public static final int abc_tint_btn_checkable = 1109;
        public static final int abc_tint_default = 1110;
        public static final int abc_tint_edittext = 1111;
        public static final int abc_tint_seek_thumb = 1112;
        public static final int abc_tint_spinner = 1113;
        public static final int abc_tint_switch_track = 1114;
        public static final int accent_material_dark = 1115;
        public static final int accent_material_light = 1116;
        public static final int androidx_core_ripple_material_light = 1117;
        public static final int androidx_core_secondary_text_default_material_light = 1118;
        public static final int background_floating_material_dark = 1119;
        public static final int background_floating_material_light = 1120;
        public static final int background_material_dark = 1121;
        public static final int background_material_light = 1122;
        public static final int base_app_common_color = 1123;
        public static final int base_app_common_transparent_50_color = 1124;
        public static final int base_app_common_transparent_90_color = 1125;

        /**
         * This sits in the alphabetical run between base_app_common_transparent_90_color (1125)
         * and base_color_FFFFFF (1127). It takes 1126, so the sequence stays unbroken.
         */
        public static final int base_bg_refresh_failure = 1126;

        /**
         * Hex-looking names such as base_color_FFFFFF are just identifiers. The constant holds an
         * index, 1127, not a color value, so reading the name as an ARGB value would be wrong.
         */
        public static final int base_color_FFFFFF = 1127;
        public static final int base_color_b9bbc3 = 1128;
        public static final int base_color_c6c9d1 = 1129;
        public static final int base_gray = 1130;
        public static final int base_pad_detail_divider = 1131;
        public static final int base_play_mask = 1132;
        public static final int base_side_red = 1133;
        public static final int base_text_common_obvious_color = 1134;
        public static final int base_text_copy = 1135;
        public static final int base_text_describe_general = 1136;
        public static final int base_text_divider = 1137;
        public static final int base_text_title_general = 1138;
        public static final int base_text_title_general_28292f = 1139;
        public static final int base_translucent = 1140;
        public static final int base_white = 1141;
        public static final int basic_7e8086 = 1142;
        public static final int basic_app_common_transparent_30_color = 1143;
        public static final int basic_bg_gray_e = 1144;
        public static final int basic_color_f6f8fb = 1145;
        public static final int basic_color_rf13 = 1146;
        public static final int basic_color_rf38 = 1147;
        public static final int basic_common_dialog_content_txt_color = 1148;
        public static final int basic_new_common_dialog_cancel_button_color = 1149;
        public static final int basic_new_common_dialog_ok_button_color = 1150;
        public static final int basic_text_common_black_color = 1151;
        public static final int basic_text_common_error_color = 1152;
        public static final int basic_text_item_general = 1153;
        public static final int basic_text_level_growth = 1154;
        /**
         * Names are used exactly as they stand. Renaming one breaks every reference to it, and the
         * number stays tied to the name's alphabetical place, not to its meaning.
         */
        public static final int basic_text_shit = 1155;
        public static final int basic_text_title_general = 1156;
        public static final int basic_white = 1157;
        public static final int bg_base_skip_selector = 1158;
        public static final int bright_foreground_disabled_material_dark = 1159;
        public static final int bright_foreground_disabled_material_light = 1160;
        public static final int bright_foreground_inverse_material_dark = 1161;
        public static final int bright_foreground_inverse_material_light = 1162;
        public static final int bright_foreground_material_dark = 1163;
        public static final int bright_foreground_material_light = 1164;
        public static final int button_material_dark = 1165;
        public static final int button_material_light = 1166;
        public static final int cardview_dark_background = 1167;
        public static final int cardview_light_background = 1168;
        public static final int cardview_shadow_end_color = 1169;
        public static final int cardview_shadow_start_color = 1170;
        public static final int checkbox_themeable_attribute_color = 1171;
        public static final int common_accent = 1172;

        /**
         * common_bg_bar takes 1173, between common_accent (1172) and common_text_divider (1174).
         * Keep it in that slot so the numbers stay in name order.
         */
        public static final int common_bg_bar = 1173;

        public static final int common_text_divider = 1174;
        public static final int common_text_level_growth = 1175;
        public static final int design_bottom_navigation_shadow_color = 1176;
        public static final int design_box_stroke_color = 1177;
        public static final int design_dark_default_color_background = 1178;
        public static final int design_dark_default_color_error = 1179;
        public static final int design_dark_default_color_on_background = 1180;
        public static final int design_dark_default_color_on_error = 1181;
        public static final int design_dark_default_color_on_primary = 1182;
        public static final int design_dark_default_color_on_secondary = 1183;
        public static final int design_dark_default_color_on_surface = 1184;
        public static final int design_dark_default_color_primary = 1185;
        public static final int design_dark_default_color_primary_dark = 1186;
        public static final int design_dark_default_color_primary_variant = 1187;
        public static final int design_dark_default_color_secondary = 1188;
        public static final int design_dark_default_color_secondary_variant = 1189;
        public static final int design_dark_default_color_surface = 1190;
        public static final int design_default_color_background = 1191;
        public static final int design_default_color_error = 1192;
        public static final int design_default_color_on_background = 1193;
        public static final int design_default_color_on_error = 1194;
        public static final int design_default_color_on_primary = 1195;
        public static final int design_default_color_on_secondary = 1196;
        public static final int design_default_color_on_surface = 1197;
        public static final int design_default_color_primary = 1198;
        public static final int design_default_color_primary_dark = 1199;
        public static final int design_default_color_primary_variant = 1200;
        public static final int design_default_color_secondary = 1201;
        public static final int design_default_color_secondary_variant = 1202;
        public static final int design_default_color_surface = 1203;
        public static final int design_error = 1204;
        public static final int design_fab_shadow_end_color = 1205;
        public static final int design_fab_shadow_mid_color = 1206;
        public static final int design_fab_shadow_start_color = 1207;
        public static final int design_fab_stroke_end_inner_color = 1208;
        public static final int design_fab_stroke_end_outer_color = 1209;
        public static final int design_fab_stroke_top_inner_color = 1210;
        public static final int design_fab_stroke_top_outer_color = 1211;
        public static final int design_icon_tint = 1212;
        public static final int design_snackbar_background_color = 1213;
        public static final int design_textinput_error_color_dark = 1214;
        public static final int design_textinput_error_color_light = 1215;
        public static final int dim_foreground_disabled_material_dark = 1216;
        public static final int dim_foreground_disabled_material_light = 1217;
        public static final int dim_foreground_material_dark = 1218;
        public static final int dim_foreground_material_light = 1219;
        public static final int error_color_material_dark = 1220;
        public static final int error_color_material_light = 1221;
        public static final int foreground_material_dark = 1222;
        public static final int foreground_material_light = 1223;
        public static final int highlighted_text_material_dark = 1224;
        public static final int highlighted_text_material_light = 1225;
        public static final int hint_foreground_material_dark = 1226;
        public static final int hint_foreground_material_light = 1227;
        public static final int material_blue_grey_800 = 1228;
        public static final int material_blue_grey_900 = 1229;
        public static final int material_blue_grey_950 = 1230;
        public static final int material_cursor_color = 1231;
        public static final int material_deep_teal_200 = 1232;
        public static final int material_deep_teal_500 = 1233;
        public static final int material_grey_100 = 1234;
        public static final int material_grey_300 = 1235;
        public static final int material_grey_50 = 1236;
        public static final int material_grey_600 = 1237;
        public static final int material_grey_800 = 1238;
        public static final int material_grey_850 = 1239;
        public static final int material_grey_900 = 1240;
        public static final int material_on_background_disabled = 1241;
        public static final int material_on_background_emphasis_high_type = 1242;
        public static final int material_on_background_emphasis_medium = 1243;
        public static final int material_on_primary_disabled = 1244;
        public static final int material_on_primary_emphasis_high_type = 1245;
        public static final int material_on_primary_emphasis_medium = 1246;
        public static final int material_on_surface_disabled = 1247;
        public static final int material_on_surface_emphasis_high_type = 1248;
        public static final int material_on_surface_emphasis_medium = 1249;
        public static final int material_on_surface_stroke = 1250;
        public static final int material_slider_active_tick_marks_color = 1251;
        public static final int material_slider_active_track_color = 1252;
        public static final int material_slider_halo_color = 1253;
        public static final int material_slider_inactive_tick_marks_color = 1254;
        public static final int material_slider_inactive_track_color = 1255;
        public static final int material_slider_thumb_color = 1256;
        public static final int material_timepicker_button_background = 1257;
        public static final int material_timepicker_button_stroke = 1258;
        public static final int material_timepicker_clock_text_color = 1259;
        public static final int material_timepicker_clockface = 1260;
        public static final int material_timepicker_modebutton_tint = 1261;
        public static final int mtrl_btn_bg_color_selector = 1262;
        public static final int mtrl_btn_ripple_color = 1263;
        public static final int mtrl_btn_stroke_color_selector = 1264;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1265;
        public static final int mtrl_btn_text_btn_ripple_color = 1266;
        public static final int mtrl_btn_text_color_disabled = 1267;
        public static final int mtrl_btn_text_color_selector = 1268;
        public static final int mtrl_btn_transparent_bg_color = 1269;
        public static final int mtrl_calendar_item_stroke_color = 1270;
        public static final int mtrl_calendar_selected_range = 1271;
        public static final int mtrl_card_view_foreground = 1272;
        public static final int mtrl_card_view_ripple = 1273;
        public static final int mtrl_chip_background_color = 1274;
        public static final int mtrl_chip_close_icon_tint = 1275;
        public static final int mtrl_chip_surface_color = 1276;
        public static final int mtrl_chip_text_color = 1277;
        public static final int mtrl_choice_chip_background_color = 1278;
        public static final int mtrl_choice_chip_ripple_color = 1279;
        public static final int mtrl_choice_chip_text_color = 1280;
        public static final int mtrl_error = 1281;
        public static final int mtrl_fab_bg_color_selector = 1282;
        public static final int mtrl_fab_icon_text_color_selector = 1283;
        public static final int mtrl_fab_ripple_color = 1284;
        public static final int mtrl_filled_background_color = 1285;
        public static final int mtrl_filled_icon_tint = 1286;
        public static final int mtrl_filled_stroke_color = 1287;
        public static final int mtrl_indicator_text_color = 1288;
        public static final int mtrl_navigation_bar_colored_item_tint = 1289;
        public static final int mtrl_navigation_bar_colored_ripple_color = 1290;
        public static final int mtrl_navigation_bar_item_tint = 1291;
        public static final int mtrl_navigation_bar_ripple_color = 1292;
        public static final int mtrl_navigation_item_background_color = 1293;
        public static final int mtrl_navigation_item_icon_tint = 1294;
        public static final int mtrl_navigation_item_text_color = 1295;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1296;
        public static final int mtrl_on_surface_ripple_color = 1297;
        public static final int mtrl_outlined_icon_tint = 1298;
        public static final int mtrl_outlined_stroke_color = 1299;
        public static final int mtrl_popupmenu_overlay_color = 1300;
        public static final int mtrl_scrim_color = 1301;
        public static final int mtrl_tabs_colored_ripple_color = 1302;
        public static final int mtrl_tabs_icon_color_selector = 1303;
        public static final int mtrl_tabs_icon_color_selector_colored = 1304;
        public static final int mtrl_tabs_legacy_text_color_selector = 1305;
        public static final int mtrl_tabs_ripple_color = 1306;
        public static final int mtrl_text_btn_text_color_selector = 1307;
        public static final int mtrl_textinput_default_box_stroke_color = 1308;
        public static final int mtrl_textinput_disabled_color = 1309;
        public static final int mtrl_textinput_filled_box_default_background_color = 1310;
        public static final int mtrl_textinput_focused_box_stroke_color = 1311;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1312;
        public static final int notification_action_color_filter = 1313;
        public static final int notification_icon_bg_color = 1314;
        /**
         * The photo_ entries (1315 to 1317) fall into the same alphabetical run as the rest.
         * Nothing in the numbering sets this package's own colors apart from the shared ones.
         */
        public static final int photo_bg_skip_selector = 1315;
        public static final int photo_mine_bg = 1316;
        public static final int photo_mine_bg_selected = 1317;
        public static final int primary_dark_material_dark = 1318;
        public static final int primary_dark_material_light = 1319;
        public static final int primary_material_dark = 1320;
        public static final int primary_material_light = 1321;
        public static final int primary_text_default_material_dark = 1322;
        public static final int primary_text_default_material_light = 1323;
        public static final int primary_text_disabled_material_dark = 1324;
        public static final int primary_text_disabled_material_light = 1325;
        public static final int radiobutton_themeable_attribute_color = 1326;
        public static final int ripple_material_dark = 1327;
        public static final int ripple_material_light = 1328;
        public static final int secondary_text_default_material_dark = 1329;
        public static final int secondary_text_default_material_light = 1330;
        public static final int secondary_text_disabled_material_dark = 1331;
        public static final int secondary_text_disabled_material_light = 1332;
        public static final int selector_base_black_gray = 1333;
        public static final int switch_thumb_disabled_material_dark = 1334;
        public static final int switch_thumb_disabled_material_light = 1335;
        public static final int switch_thumb_material_dark = 1336;
        public static final int switch_thumb_material_light = 1337;
        public static final int switch_thumb_normal_material_dark = 1338;
        public static final int switch_thumb_normal_material_light = 1339;
        /**
         * The test_ prefixed colors are ordinary constants like the others, and their values
         * belong to the same contiguous run.
         */
        public static final int test_mtrl_calendar_day = 1340;
        public static final int test_mtrl_calendar_day_selected = 1341;

        /**
         * text_item_general takes 1342, between test_mtrl_calendar_day_selected (1341) and
         * tooltip_background_dark (1343). Inserting anything here would shift the tooltip ids.
         */
        public static final int text_item_general = 1342;

        public static final int tooltip_background_dark = 1343;
        /**
         * 1344 is the highest color id. The next class does not continue from it, because dimen
         * starts at 1808.
         */
        public static final int tooltip_background_light = 1344;
    }

    /**
     * Only part of a dimen range is listed here, 1808 to 1829, with no gaps between the shown
     * names. The values are far above the color range, so the two sets cannot clash.
     */
    public static final class dimen {
        public static final int test_navigation_bar_active_item_min_width = 1808;
        public static final int test_navigation_bar_active_text_size = 1809;
        public static final int test_navigation_bar_elevation = 1810;
        public static final int test_navigation_bar_height = 1811;
        public static final int test_navigation_bar_icon_size = 1812;
        public static final int test_navigation_bar_item_max_width = 1813;
        public static final int test_navigation_bar_item_min_width = 1814;
        public static final int test_navigation_bar_label_padding = 1815;
        public static final int test_navigation_bar_shadow_height = 1816;
        public static final int test_navigation_bar_text_size = 1817;

        /**
         * Names like text_11 and text_15 carry numbers, but the constant is only an id. The size
         * itself is not stored here, and text_11 is 1818, not 11.
         */
        public static final int text_11 = 1818;
        public static final int text_13 = 1819;
        public static final int text_15 = 1820;
        public static final int text_16 = 1821;

        /**
         * The tooltip_ dimens continue the run straight after text_16 (1821), from 1822 to 1829.
         */
        public static final int tooltip_corner_radius = 1822;
        public static final int tooltip_horizontal_padding = 1823;
        public static final int tooltip_margin = 1824;
        public static final int tooltip_precise_anchor_extra_offset = 1825;
        public static final int tooltip_precise_anchor_threshold = 1826;
        public static final int tooltip_vertical_padding = 1827;
        public static final int tooltip_y_offset_non_touch = 1828;
        public static final int tooltip_y_offset_touch = 1829;
    }

    /**
     * The bool ids span 1080 to 1088, nine consecutive values. 1088 directly precedes the first
     * color id, so extending this range upward would collide with color.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1080;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1081;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1082;
        public static final int abc_allow_stacked_button_bar = 1083;
        public static final int abc_config_actionMenuItemAllCaps = 1084;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1085;
        public static final int abc_config_closeDialogWhenTouchOutside = 1086;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1087;
        /**
         * mtrl_btn_textappearance_all_caps ends the bool range at 1088. A new bool sorting after
         * it would need a number that color does not already take.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1088;
    }

    /**
     * The attr ids begin at 45 and run without gaps to 170 in the portion shown. They are sorted
     * by name the way Java strings compare, so uppercase letters come before lowercase and
     * underscores.
     */
    public static final class attr {
        public static final int actionBarDivider = 45;
        public static final int actionBarItemBackground = 46;
        public static final int actionBarPopupTheme = 47;
        public static final int actionBarSize = 48;
        public static final int actionBarSplitStyle = 49;
        public static final int actionBarStyle = 50;
        public static final int actionBarTabBarStyle = 51;
        public static final int actionBarTabStyle = 52;
        public static final int actionBarTabTextStyle = 53;
        public static final int actionBarTheme = 54;
        public static final int actionBarWidgetTheme = 55;
        public static final int actionButtonStyle = 56;
        public static final int actionDropDownStyle = 57;
        public static final int actionLayout = 58;
        public static final int actionMenuTextAppearance = 59;
        public static final int actionMenuTextColor = 60;
        public static final int actionModeBackground = 61;
        public static final int actionModeCloseButtonStyle = 62;
        public static final int actionModeCloseContentDescription = 63;
        public static final int actionModeCloseDrawable = 64;
        public static final int actionModeCopyDrawable = 65;
        public static final int actionModeCutDrawable = 66;
        public static final int actionModeFindDrawable = 67;
        public static final int actionModePasteDrawable = 68;
        public static final int actionModePopupWindowStyle = 69;
        public static final int actionModeSelectAllDrawable = 70;
        public static final int actionModeShareDrawable = 71;
        public static final int actionModeSplitBackground = 72;
        public static final int actionModeStyle = 73;
        public static final int actionModeTheme = 74;
        public static final int actionModeWebSearchDrawable = 75;
        public static final int actionOverflowButtonStyle = 76;
        public static final int actionOverflowMenuStyle = 77;
        public static final int actionProviderClass = 78;
        public static final int actionTextColorAlpha = 79;
        public static final int actionViewClass = 80;
        public static final int activityChooserViewStyle = 81;
        /**
         * The actualImage entries keep their place in the same sorted order as the action ones
         * around them. The numbering follows the name alone, whichever component reads the
         * attribute.
         */
        public static final int actualImageResource = 82;
        public static final int actualImageScaleType = 83;
        public static final int actualImageUri = 84;
        public static final int alertDialogButtonGroupStyle = 85;
        public static final int alertDialogCenterButtons = 86;
        public static final int alertDialogStyle = 87;
        public static final int alertDialogTheme = 88;
        public static final int allowStacking = 89;
        /**
         * alpha is 90. Like every attr here it is an index for an attribute name, not an opacity
         * value.
         */
        public static final int alpha = 90;
        public static final int alphabeticModifiers = 91;
        public static final int altSrc = 92;
        /**
         * animate_relativeTo sorts after alphabeticModifiers and altSrc, so mixed-case and
         * underscore names follow plain string order. Reordering by hand would break the link
         * between each name and its number.
         */
        public static final int animate_relativeTo = 93;
        public static final int animationMode = 94;
        public static final int appBarLayoutStyle = 95;
        public static final int applyMotionScene = 96;
        public static final int arcMode = 97;
        public static final int arrowHeadLength = 98;
        public static final int arrowShaftLength = 99;
        public static final int attributeName = 100;
        public static final int autoCompleteTextViewStyle = 101;
        public static final int autoLoadMore = 102;
        public static final int autoRefresh = 103;
        public static final int autoSizeMaxTextSize = 104;
        public static final int autoSizeMinTextSize = 105;
        public static final int autoSizePresetSizes = 106;
        public static final int autoSizeStepGranularity = 107;
        public static final int autoSizeTextType = 108;
        public static final int autoTransition = 109;
        public static final int background = 110;
        public static final int backgroundColor = 111;
        public static final int backgroundImage = 112;
        public static final int backgroundInsetBottom = 113;
        public static final int backgroundInsetEnd = 114;
        public static final int backgroundInsetStart = 115;
        public static final int backgroundInsetTop = 116;
        public static final int backgroundOverlayColorAlpha = 117;
        public static final int backgroundSplit = 118;
        public static final int backgroundStacked = 119;
        public static final int backgroundTint = 120;
        public static final int backgroundTintMode = 121;
        public static final int badgeGravity = 122;
        public static final int badgeStyle = 123;
        public static final int badgeTextColor = 124;
        /**
         * The banner_ attributes occupy 125 to 146 as one contiguous block. It sits between
         * badgeTextColor (124) and barLength (147), which is where string ordering places the
         * underscore names.
         */
        public static final int banner_auto_loop = 125;
        public static final int banner_indicator_gravity = 126;
        public static final int banner_indicator_height = 127;
        public static final int banner_indicator_margin = 128;
        public static final int banner_indicator_marginBottom = 129;
        public static final int banner_indicator_marginLeft = 130;
        public static final int banner_indicator_marginRight = 131;
        public static final int banner_indicator_marginTop = 132;
        public static final int banner_indicator_normal_color = 133;
        public static final int banner_indicator_normal_width = 134;
        public static final int banner_indicator_radius = 135;
        public static final int banner_indicator_selected_color = 136;
        public static final int banner_indicator_selected_width = 137;
        public static final int banner_indicator_space = 138;
        public static final int banner_infinite_loop = 139;
        public static final int banner_loop_time = 140;
        public static final int banner_orientation = 141;
        public static final int banner_radius = 142;
        public static final int banner_round_bottom_left = 143;
        public static final int banner_round_bottom_right = 144;
        public static final int banner_round_top_left = 145;
        public static final int banner_round_top_right = 146;
        public static final int barLength = 147;
        public static final int barrierAllowsGoneWidgets = 148;
        public static final int barrierDirection = 149;
        public static final int barrierMargin = 150;
        /**
         * base_swipe_menu_mode is 151, placed between barrierMargin (150) and behavior_autoHide
         * (152). Lowercase 's' after "base" sorts before "behavior", which explains this position.
         */
        public static final int base_swipe_menu_mode = 151;
        /**
         * The behavior_ block runs from 152 to 162. The names contain underscores but keep strict
         * string order among themselves.
         */
        public static final int behavior_autoHide = 152;
        public static final int behavior_autoShrink = 153;
        public static final int behavior_draggable = 154;
        public static final int behavior_expandedOffset = 155;
        public static final int behavior_fitToContents = 156;
        public static final int behavior_halfExpandedRatio = 157;
        public static final int behavior_hideable = 158;
        public static final int behavior_overlapTop = 159;
        public static final int behavior_peekHeight = 160;
        public static final int behavior_saveFlags = 161;
        public static final int behavior_skipCollapsed = 162;
        public static final int borderRadius = 163;
        public static final int borderWidth = 164;
        public static final int borderlessButtonStyle = 165;
        public static final int bottomAppBarStyle = 166;
        public static final int bottomNavigationStyle = 167;
        public static final int bottomSheetDialogTheme = 168;
        public static final int bottomSheetStyle = 169;
        /**
         * boxBackgroundColor, at 170, is the last attr shown. Any attr sorting after it would take
         * 171 onward, and these numbers must stay distinct from the bool, color and dimen ranges.
         */
        public static final int boxBackgroundColor = 170;
    }
}
