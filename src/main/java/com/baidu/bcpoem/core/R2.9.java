package com.baidu.bcpoem.core;

/*
 * Nested resource-identifier classes for colors, booleans and attributes.
 */
public final class R2 {
    /**
     * Every field here is a static final int initialised with a literal, so it is a compile-time
     * constant and javac copies the number into each class that reads it. Changing a value has no
     * effect on callers until all of them are recompiled, and a stale caller keeps the old number
     * without any error. Because the fields are constants, they can serve as switch case labels
     * and annotation arguments, which a non-final field could not.
     */
    public static final class attr {
        /**
         * In this class, values rise by exactly one per field, from 94 here to 212 at the last
         * entry, in the same alphabetical order as the names. Inserting a field in the middle
         * without shifting the later numbers would give two names the same value.
         */
        public static final int actionBarDivider = 94;
        public static final int actionBarItemBackground = 95;
        public static final int actionBarPopupTheme = 96;
        public static final int actionBarSize = 97;
        public static final int actionBarSplitStyle = 98;
        public static final int actionBarStyle = 99;
        public static final int actionBarTabBarStyle = 100;
        public static final int actionBarTabStyle = 101;
        public static final int actionBarTabTextStyle = 102;
        public static final int actionBarTheme = 103;
        public static final int actionBarWidgetTheme = 104;
        public static final int actionButtonStyle = 105;
        public static final int actionDropDownStyle = 106;
        public static final int actionLayout = 107;
        public static final int actionMenuTextAppearance = 108;
        public static final int actionMenuTextColor = 109;
        public static final int actionModeBackground = 110;
        public static final int actionModeCloseButtonStyle = 111;
        public static final int actionModeCloseContentDescription = 112;
        public static final int actionModeCloseDrawable = 113;
        public static final int actionModeCopyDrawable = 114;
        public static final int actionModeCutDrawable = 115;
        public static final int actionModeFindDrawable = 116;
        public static final int actionModePasteDrawable = 117;
        public static final int actionModePopupWindowStyle = 118;
        public static final int actionModeSelectAllDrawable = 119;
        public static final int actionModeShareDrawable = 120;
        public static final int actionModeSplitBackground = 121;
        public static final int actionModeStyle = 122;
        public static final int actionModeTheme = 123;
        public static final int actionModeWebSearchDrawable = 124;
        public static final int actionOverflowButtonStyle = 125;
        public static final int actionOverflowMenuStyle = 126;
        public static final int actionProviderClass = 127;
        public static final int actionTextColorAlpha = 128;
        public static final int actionViewClass = 129;
        public static final int activityChooserViewStyle = 130;
        public static final int actualImageResource = 131;
        public static final int actualImageScaleType = 132;
        public static final int actualImageUri = 133;
        public static final int alertDialogButtonGroupStyle = 134;
        public static final int alertDialogCenterButtons = 135;
        public static final int alertDialogStyle = 136;
        public static final int alertDialogTheme = 137;
        public static final int allowStacking = 138;
        public static final int alpha = 139;
        public static final int alphabeticModifiers = 140;
        public static final int altSrc = 141;
        /**
         * Names keep their underscores and mixed case as they stand, because each constant is
         * matched by its exact spelling. Renaming one breaks every reference to it, even when the
         * number stays the same.
         */
        public static final int animate_relativeTo = 142;
        public static final int animationMode = 143;
        public static final int appBarLayoutStyle = 144;
        public static final int applyMotionScene = 145;
        public static final int arcMode = 146;
        public static final int arcWidth = 147;
        public static final int arrowHeadLength = 148;
        public static final int arrowShaftLength = 149;
        public static final int assetName = 150;
        public static final int attributeName = 151;
        public static final int autoCompleteTextViewStyle = 152;
        public static final int autoLoadMore = 153;
        public static final int autoPlayDuration = 154;
        public static final int autoRefresh = 155;
        public static final int autoSizeMaxTextSize = 156;
        public static final int autoSizeMinTextSize = 157;
        public static final int autoSizePresetSizes = 158;
        public static final int autoSizeStepGranularity = 159;
        public static final int autoSizeTextType = 160;
        public static final int autoTransition = 161;
        public static final int background = 162;
        public static final int backgroundColor = 163;
        public static final int backgroundImage = 164;
        public static final int backgroundInsetBottom = 165;
        public static final int backgroundInsetEnd = 166;
        public static final int backgroundInsetStart = 167;
        public static final int backgroundInsetTop = 168;
        public static final int backgroundOverlayColorAlpha = 169;
        public static final int backgroundSplit = 170;
        public static final int backgroundStacked = 171;
        public static final int backgroundTint = 172;
        public static final int backgroundTintMode = 173;
        public static final int badgeGravity = 174;
        public static final int badgeStyle = 175;
        public static final int badgeTextColor = 176;
        /**
         * The banner_ entries form one contiguous block, 177 to 198. Code that looks up these
         * attributes one by one depends only on each single value and not on their order.
         */
        public static final int banner_auto_loop = 177;
        public static final int banner_indicator_gravity = 178;
        public static final int banner_indicator_height = 179;
        public static final int banner_indicator_margin = 180;
        public static final int banner_indicator_marginBottom = 181;
        public static final int banner_indicator_marginLeft = 182;
        public static final int banner_indicator_marginRight = 183;
        public static final int banner_indicator_marginTop = 184;
        public static final int banner_indicator_normal_color = 185;
        public static final int banner_indicator_normal_width = 186;
        public static final int banner_indicator_radius = 187;
        public static final int banner_indicator_selected_color = 188;
        public static final int banner_indicator_selected_width = 189;
        public static final int banner_indicator_space = 190;
        public static final int banner_infinite_loop = 191;
        public static final int banner_loop_time = 192;
        public static final int banner_orientation = 193;
        public static final int banner_radius = 194;
        public static final int banner_round_bottom_left = 195;
        public static final int banner_round_bottom_right = 196;
        public static final int banner_round_top_left = 197;
        public static final int banner_round_top_right = 198;
        public static final int barLength = 199;
        public static final int barrierAllowsGoneWidgets = 200;
        public static final int barrierDirection = 201;
        public static final int barrierMargin = 202;
        /**
         * The entries from here on mix underscores with camelCase after a prefix. The order still
         * follows plain character sorting, which is why this entry comes after barrierMargin.
         */
        public static final int base_swipe_menu_mode = 203;
        public static final int basic_autoPlayDuration = 204;
        public static final int basic_contentViewId = 205;
        public static final int basic_defaultImage = 206;
        public static final int basic_gifViewStyle = 207;
        public static final int basic_indicatorColor = 208;
        public static final int basic_indicatorMargin = 209;
        public static final int basic_indicatorName = 210;
        public static final int basic_indicatorPosition = 211;
        public static final int basic_indicatorShape = 212;
    }
    /**
     * Boolean identifiers occupy 1239 to 1247, a range that overlaps neither the attribute range
     * (94 to 212) nor the color range (1430 to 1736). A number taken from one nested class
     * therefore never equals one from another among the values listed here.
     */
    public static final class bool {
        /**
         * The abc_ and mtrl_ names are kept exactly as written. Only the number matters to code
         * that compares or passes these identifiers.
         */
        public static final int abc_action_bar_embed_tabs = 1239;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1240;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1241;
        public static final int abc_allow_stacked_button_bar = 1242;
        public static final int abc_config_actionMenuItemAllCaps = 1243;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1244;
        public static final int abc_config_closeDialogWhenTouchOutside = 1245;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1246;
        public static final int mtrl_btn_textappearance_all_caps = 1247;
    }
    /**
     * Color identifiers run from 1430 to 1736, one apart, with no gaps and no repeats. That gives
     * 307 entries, since 1736 - 1430 + 1 = 307. Adding a color with a number already used here
     * would make two switch cases on these constants collide and fail to compile.
     */
    public static final class color {
        /**
         * The values are opaque identifiers, not color values. Nothing in this class holds an ARGB
         * number, and arithmetic on these ints has no meaning beyond telling entries apart.
         */
        public static final int basic_text_primary = 1430;
        public static final int basic_text_red_dark = 1431;
        public static final int basic_text_secondary = 1432;
        public static final int basic_text_setting = 1433;
        public static final int basic_text_shit = 1434;
        public static final int basic_text_tag = 1435;
        public static final int basic_text_task = 1436;
        public static final int basic_text_time = 1437;
        public static final int basic_text_title_general = 1438;
        public static final int basic_title_general = 1439;
        public static final int basic_touch_effect = 1440;
        public static final int basic_translucent = 1441;
        public static final int basic_translucent_background = 1442;
        public static final int basic_transparent_red = 1443;
        public static final int basic_upload_gray_text_red = 1444;
        public static final int basic_white = 1445;
        public static final int bg_base_skip_selector = 1446;
        public static final int black = 1447;
        public static final int bright_foreground_disabled_material_dark = 1448;
        public static final int bright_foreground_disabled_material_light = 1449;
        public static final int bright_foreground_inverse_material_dark = 1450;
        public static final int bright_foreground_inverse_material_light = 1451;
        public static final int bright_foreground_material_dark = 1452;
        public static final int bright_foreground_material_light = 1453;
        public static final int button_material_dark = 1454;
        public static final int button_material_light = 1455;
        public static final int cardview_dark_background = 1456;
        public static final int cardview_light_background = 1457;
        public static final int cardview_shadow_end_color = 1458;
        public static final int cardview_shadow_start_color = 1459;
        public static final int checkbox_themeable_attribute_color = 1460;
        public static final int common_accent = 1461;
        public static final int common_bg_bar = 1462;
        public static final int common_maintenance_remind_color = 1463;
        public static final int common_text_divider = 1464;
        public static final int common_text_level_growth = 1465;
        public static final int design_bottom_navigation_shadow_color = 1466;
        public static final int design_box_stroke_color = 1467;
        public static final int design_dark_default_color_background = 1468;
        public static final int design_dark_default_color_error = 1469;
        public static final int design_dark_default_color_on_background = 1470;
        public static final int design_dark_default_color_on_error = 1471;
        public static final int design_dark_default_color_on_primary = 1472;
        public static final int design_dark_default_color_on_secondary = 1473;
        public static final int design_dark_default_color_on_surface = 1474;
        public static final int design_dark_default_color_primary = 1475;
        public static final int design_dark_default_color_primary_dark = 1476;
        public static final int design_dark_default_color_primary_variant = 1477;
        public static final int design_dark_default_color_secondary = 1478;
        public static final int design_dark_default_color_secondary_variant = 1479;
        public static final int design_dark_default_color_surface = 1480;
        public static final int design_default_color_background = 1481;
        public static final int design_default_color_error = 1482;
        public static final int design_default_color_on_background = 1483;
        public static final int design_default_color_on_error = 1484;
        public static final int design_default_color_on_primary = 1485;
        public static final int design_default_color_on_secondary = 1486;
        public static final int design_default_color_on_surface = 1487;
        public static final int design_default_color_primary = 1488;
        public static final int design_default_color_primary_dark = 1489;
        public static final int design_default_color_primary_variant = 1490;
        public static final int design_default_color_secondary = 1491;
        public static final int design_default_color_secondary_variant = 1492;
        public static final int design_default_color_surface = 1493;
        public static final int design_error = 1494;
        public static final int design_fab_shadow_end_color = 1495;
        public static final int design_fab_shadow_mid_color = 1496;
        public static final int design_fab_shadow_start_color = 1497;
        public static final int design_fab_stroke_end_inner_color = 1498;
        public static final int design_fab_stroke_end_outer_color = 1499;
        public static final int design_fab_stroke_top_inner_color = 1500;
        public static final int design_fab_stroke_top_outer_color = 1501;
        public static final int design_icon_tint = 1502;
        public static final int design_snackbar_background_color = 1503;
        public static final int design_textinput_error_color_dark = 1504;
        public static final int design_textinput_error_color_light = 1505;
        public static final int device_bg_gradual_green_l = 1506;
        public static final int device_bg_gradual_green_r = 1507;
        public static final int device_btn_pressed = 1508;
        public static final int device_delay_color = 1509;
        public static final int device_dialog_bg = 1510;
        public static final int device_gray_title = 1511;
        public static final int device_manage_dialog_pad_remain_time_color = 1512;
        public static final int device_menu_default_txt = 1513;
        public static final int device_pad_list_control_btn_color = 1514;
        public static final int device_pad_name_gray = 1515;
        public static final int device_status_gray = 1516;
        public static final int dim_foreground_disabled_material_dark = 1517;
        public static final int dim_foreground_disabled_material_light = 1518;
        public static final int dim_foreground_material_dark = 1519;
        public static final int dim_foreground_material_light = 1520;
        public static final int disabled = 1521;
        public static final int error_color_material_dark = 1522;
        public static final int error_color_material_light = 1523;
        public static final int foreground_material_dark = 1524;
        public static final int foreground_material_light = 1525;
        public static final int highlighted_text_material_dark = 1526;
        public static final int highlighted_text_material_light = 1527;
        public static final int hint_foreground_material_dark = 1528;
        public static final int hint_foreground_material_light = 1529;
        public static final int material_blue_grey_800 = 1530;
        public static final int material_blue_grey_900 = 1531;
        public static final int material_blue_grey_950 = 1532;
        public static final int material_cursor_color = 1533;
        public static final int material_deep_teal_200 = 1534;
        public static final int material_deep_teal_500 = 1535;
        public static final int material_grey_100 = 1536;
        public static final int material_grey_300 = 1537;
        public static final int material_grey_50 = 1538;
        public static final int material_grey_600 = 1539;
        public static final int material_grey_800 = 1540;
        public static final int material_grey_850 = 1541;
        public static final int material_grey_900 = 1542;
        public static final int material_on_background_disabled = 1543;
        public static final int material_on_background_emphasis_high_type = 1544;
        public static final int material_on_background_emphasis_medium = 1545;
        public static final int material_on_primary_disabled = 1546;
        public static final int material_on_primary_emphasis_high_type = 1547;
        public static final int material_on_primary_emphasis_medium = 1548;
        public static final int material_on_surface_disabled = 1549;
        public static final int material_on_surface_emphasis_high_type = 1550;
        public static final int material_on_surface_emphasis_medium = 1551;
        public static final int material_on_surface_stroke = 1552;
        public static final int material_slider_active_tick_marks_color = 1553;
        public static final int material_slider_active_track_color = 1554;
        public static final int material_slider_halo_color = 1555;
        public static final int material_slider_inactive_tick_marks_color = 1556;
        public static final int material_slider_inactive_track_color = 1557;
        public static final int material_slider_thumb_color = 1558;
        public static final int material_timepicker_button_background = 1559;
        public static final int material_timepicker_button_stroke = 1560;
        public static final int material_timepicker_clock_text_color = 1561;
        public static final int material_timepicker_clockface = 1562;
        public static final int material_timepicker_modebutton_tint = 1563;
        public static final int mtrl_btn_bg_color_selector = 1564;
        public static final int mtrl_btn_ripple_color = 1565;
        public static final int mtrl_btn_stroke_color_selector = 1566;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1567;
        public static final int mtrl_btn_text_btn_ripple_color = 1568;
        public static final int mtrl_btn_text_color_disabled = 1569;
        public static final int mtrl_btn_text_color_selector = 1570;
        public static final int mtrl_btn_transparent_bg_color = 1571;
        public static final int mtrl_calendar_item_stroke_color = 1572;
        public static final int mtrl_calendar_selected_range = 1573;
        public static final int mtrl_card_view_foreground = 1574;
        public static final int mtrl_card_view_ripple = 1575;
        public static final int mtrl_chip_background_color = 1576;
        public static final int mtrl_chip_close_icon_tint = 1577;
        public static final int mtrl_chip_surface_color = 1578;
        public static final int mtrl_chip_text_color = 1579;
        public static final int mtrl_choice_chip_background_color = 1580;
        public static final int mtrl_choice_chip_ripple_color = 1581;
        public static final int mtrl_choice_chip_text_color = 1582;
        public static final int mtrl_error = 1583;
        public static final int mtrl_fab_bg_color_selector = 1584;
        public static final int mtrl_fab_icon_text_color_selector = 1585;
        public static final int mtrl_fab_ripple_color = 1586;
        public static final int mtrl_filled_background_color = 1587;
        public static final int mtrl_filled_icon_tint = 1588;
        public static final int mtrl_filled_stroke_color = 1589;
        public static final int mtrl_indicator_text_color = 1590;
        public static final int mtrl_navigation_bar_colored_item_tint = 1591;
        public static final int mtrl_navigation_bar_colored_ripple_color = 1592;
        public static final int mtrl_navigation_bar_item_tint = 1593;
        public static final int mtrl_navigation_bar_ripple_color = 1594;
        public static final int mtrl_navigation_item_background_color = 1595;
        public static final int mtrl_navigation_item_icon_tint = 1596;
        public static final int mtrl_navigation_item_text_color = 1597;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1598;
        public static final int mtrl_on_surface_ripple_color = 1599;
        public static final int mtrl_outlined_icon_tint = 1600;
        public static final int mtrl_outlined_stroke_color = 1601;
        public static final int mtrl_popupmenu_overlay_color = 1602;
        public static final int mtrl_scrim_color = 1603;
        public static final int mtrl_tabs_colored_ripple_color = 1604;
        public static final int mtrl_tabs_icon_color_selector = 1605;
        public static final int mtrl_tabs_icon_color_selector_colored = 1606;
        public static final int mtrl_tabs_legacy_text_color_selector = 1607;
        public static final int mtrl_tabs_ripple_color = 1608;
        public static final int mtrl_text_btn_text_color_selector = 1609;
        public static final int mtrl_textinput_default_box_stroke_color = 1610;
        public static final int mtrl_textinput_disabled_color = 1611;
        public static final int mtrl_textinput_filled_box_default_background_color = 1612;
        public static final int mtrl_textinput_focused_box_stroke_color = 1613;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1614;
        public static final int notification_action_color_filter = 1615;
        public static final int notification_icon_bg_color = 1616;
        public static final int pad_detail_divider = 1617;
        public static final int photo_bg_skip_selector = 1618;
        public static final int photo_mine_bg = 1619;
        public static final int photo_mine_bg_selected = 1620;
        public static final int primary_dark_material_dark = 1621;
        public static final int primary_dark_material_light = 1622;
        public static final int primary_material_dark = 1623;
        public static final int primary_material_light = 1624;
        public static final int primary_text_default_material_dark = 1625;
        public static final int primary_text_default_material_light = 1626;
        public static final int primary_text_disabled_material_dark = 1627;
        public static final int primary_text_disabled_material_light = 1628;
        /**
         * Some ps_color names contain hex-like suffixes, but the field value is still the
         * sequential identifier (1629 here), not the digits in the name. Reading the name as a
         * color would give a wrong result.
         */
        public static final int ps_color_0077F6 = 1629;
        public static final int ps_color_20 = 1630;
        public static final int ps_color_20c064 = 1631;
        public static final int ps_color_33 = 1632;
        public static final int ps_color_394a3e = 1633;
        public static final int ps_color_4d = 1634;
        public static final int ps_color_4e4d4e = 1635;
        public static final int ps_color_529BeA = 1636;
        public static final int ps_color_53575e = 1637;
        public static final int ps_color_66 = 1638;
        public static final int ps_color_70 = 1639;
        public static final int ps_color_80 = 1640;
        public static final int ps_color_8D57FC = 1641;
        public static final int ps_color_99_black = 1642;
        public static final int ps_color_9b = 1643;
        public static final int ps_color_E4E4E4 = 1644;
        public static final int ps_color_a83 = 1645;
        public static final int ps_color_aab2bd = 1646;
        public static final int ps_color_ba3 = 1647;
        public static final int ps_color_bd = 1648;
        public static final int ps_color_bfe85d = 1649;
        public static final int ps_color_black = 1650;
        public static final int ps_color_blue = 1651;
        public static final int ps_color_e = 1652;
        public static final int ps_color_e0ff6100 = 1653;
        public static final int ps_color_eb = 1654;
        public static final int ps_color_ec = 1655;
        public static final int ps_color_f0 = 1656;
        public static final int ps_color_f2 = 1657;
        public static final int ps_color_fa = 1658;
        public static final int ps_color_fa632d = 1659;
        public static final int ps_color_ff572e = 1660;
        public static final int ps_color_ffd042 = 1661;
        public static final int ps_color_ffe85d = 1662;
        public static final int ps_color_grey = 1663;
        public static final int ps_color_grey_3e = 1664;
        public static final int ps_color_half_grey = 1665;
        public static final int ps_color_half_white = 1666;
        public static final int ps_color_light_grey = 1667;
        public static final int ps_color_transparent = 1668;
        public static final int ps_color_transparent_e0db = 1669;
        public static final int ps_color_transparent_white = 1670;
        public static final int radiobutton_themeable_attribute_color = 1671;
        public static final int red_bean_rank_bg = 1672;
        public static final int ripple_material_dark = 1673;
        public static final int ripple_material_light = 1674;
        public static final int secondary_text_default_material_dark = 1675;
        public static final int secondary_text_default_material_light = 1676;
        public static final int secondary_text_disabled_material_dark = 1677;
        public static final int secondary_text_disabled_material_light = 1678;
        public static final int selector_base_black_gray = 1679;
        public static final int switch_thumb_disabled_material_dark = 1680;
        public static final int switch_thumb_disabled_material_light = 1681;
        public static final int switch_thumb_material_dark = 1682;
        public static final int switch_thumb_material_light = 1683;
        public static final int switch_thumb_normal_material_dark = 1684;
        public static final int switch_thumb_normal_material_light = 1685;
        /**
         * Entries with a test_ prefix sit in the same sequence as the rest, so removing them would
         * leave a gap unless every later number is shifted down.
         */
        public static final int test_mtrl_calendar_day = 1686;
        public static final int test_mtrl_calendar_day_selected = 1687;
        public static final int text_item_general = 1688;
        public static final int tooltip_background_dark = 1689;
        public static final int tooltip_background_light = 1690;
        public static final int transaction_background_color_new_default_pager = 1691;
        public static final int transaction_color_tab_left = 1692;
        public static final int transaction_color_tab_middle = 1693;
        public static final int transaction_color_tab_right = 1694;
        public static final int transaction_dev_renew_text_hint = 1695;
        public static final int transaction_text_color_purchase_describe = 1696;
        public static final int transaction_text_color_purchase_describe_red = 1697;
        public static final int transaction_text_color_purchase_record_content = 1698;
        public static final int transaction_text_color_set_menu_checked_des = 1699;
        public static final int transaction_text_color_set_menu_unchecked_des = 1700;
        public static final int transaction_text_color_set_menu_unchecked_name = 1701;
        public static final int transaction_text_color_set_menu_unchecked_price_actual = 1702;
        public static final int transaction_text_color_set_menu_unchecked_price_original = 1703;
        public static final int transaction_text_color_set_menu_unchecked_price_per_day = 1704;
        /**
         * The ucrop_ block spans 1705 to 1732, a contiguous run of 28 values, since 1732 - 1705 +
         * 1 = 28.
         */
        public static final int ucrop_color_20 = 1705;
        public static final int ucrop_color_80 = 1706;
        public static final int ucrop_color_active_aspect_ratio = 1707;
        public static final int ucrop_color_active_controls_color = 1708;
        public static final int ucrop_color_black = 1709;
        public static final int ucrop_color_blaze_orange = 1710;
        public static final int ucrop_color_crop_background = 1711;
        public static final int ucrop_color_default_crop_frame = 1712;
        public static final int ucrop_color_default_crop_grid = 1713;
        public static final int ucrop_color_default_dimmed = 1714;
        public static final int ucrop_color_default_logo = 1715;
        public static final int ucrop_color_divider_line = 1716;
        public static final int ucrop_color_ebony_clay = 1717;
        public static final int ucrop_color_heather = 1718;
        public static final int ucrop_color_inactive_aspect_ratio = 1719;
        public static final int ucrop_color_inactive_controls_color = 1720;
        public static final int ucrop_color_progress_wheel_line = 1721;
        public static final int ucrop_color_statusbar = 1722;
        public static final int ucrop_color_toolbar = 1723;
        public static final int ucrop_color_toolbar_widget = 1724;
        public static final int ucrop_color_white = 1725;
        public static final int ucrop_color_widget = 1726;
        public static final int ucrop_color_widget_active = 1727;
        public static final int ucrop_color_widget_background = 1728;
        public static final int ucrop_color_widget_rotate_angle = 1729;
        public static final int ucrop_color_widget_rotate_mid_line = 1730;
        public static final int ucrop_color_widget_text = 1731;
        public static final int ucrop_scale_text_view_selector = 1732;
        public static final int user_login_username_hint_text = 1733;
        public static final int user_personal_info_text = 1734;
        public static final int version_text_describe_general_dialog = 1735;
        /**
         * This last color ends at 1736. A new entry after it should take 1737, one past the
         * current highest value, so the sequence keeps its one-step spacing and stays clear of the
         * other ranges.
         */
        public static final int white = 1736;
    }
}
