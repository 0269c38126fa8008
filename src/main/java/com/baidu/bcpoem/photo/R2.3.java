package com.baidu.bcpoem.photo;

/**
 * Every field here is a static final int with a literal value, so each is a compile-time constant.
 * It can appear in annotation arguments and switch case labels, which a non-final field could not.
 */
public final class R2 {
    /**
     * Values in this group run consecutively from 1345 to 1453, one per name, in the alphabetical
     * order of the names.
     */
    public static final class dimen {
        /**
         * This is the lowest value in the group. Adding a name that sorts before it shifts every
         * later value up by one, and any class compiled against the old numbers must then be
         * rebuilt.
         */
        public static final int abc_action_bar_content_inset_material = 1345;
        public static final int abc_action_bar_content_inset_with_nav = 1346;
        public static final int abc_action_bar_default_height_material = 1347;
        public static final int abc_action_bar_default_padding_end_material = 1348;
        public static final int abc_action_bar_default_padding_start_material = 1349;
        public static final int abc_action_bar_elevation_material = 1350;
        public static final int abc_action_bar_icon_vertical_padding_material = 1351;
        public static final int abc_action_bar_overflow_padding_end_material = 1352;
        public static final int abc_action_bar_overflow_padding_start_material = 1353;
        public static final int abc_action_bar_progress_bar_size = 1354;
        public static final int abc_action_bar_stacked_max_height = 1355;
        public static final int abc_action_bar_stacked_tab_max_width = 1356;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1357;
        public static final int abc_action_bar_subtitle_top_margin_material = 1358;
        public static final int abc_action_button_min_height_material = 1359;
        public static final int abc_action_button_min_width_material = 1360;
        public static final int abc_action_button_min_width_overflow_material = 1361;
        public static final int abc_alert_dialog_button_bar_height = 1362;
        public static final int abc_alert_dialog_button_dimen = 1363;
        public static final int abc_button_inset_horizontal_material = 1364;
        public static final int abc_button_inset_vertical_material = 1365;
        public static final int abc_button_padding_horizontal_material = 1366;
        public static final int abc_button_padding_vertical_material = 1367;
        public static final int abc_cascading_menus_min_smallest_width = 1368;
        public static final int abc_config_prefDialogWidth = 1369;
        public static final int abc_control_corner_material = 1370;
        public static final int abc_control_inset_material = 1371;
        public static final int abc_control_padding_material = 1372;
        public static final int abc_dialog_corner_radius_material = 1373;
        public static final int abc_dialog_fixed_height_major = 1374;
        public static final int abc_dialog_fixed_height_minor = 1375;
        public static final int abc_dialog_fixed_width_major = 1376;
        public static final int abc_dialog_fixed_width_minor = 1377;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1378;
        public static final int abc_dialog_list_padding_top_no_title = 1379;
        public static final int abc_dialog_list_padding_vertical_material = 1380;
        public static final int abc_dialog_min_width_major = 1381;
        public static final int abc_dialog_min_width_minor = 1382;
        public static final int abc_dialog_padding_material = 1383;
        public static final int abc_dialog_padding_top_material = 1384;
        public static final int abc_dialog_title_divider_material = 1385;
        public static final int abc_disabled_alpha_material_dark = 1386;
        public static final int abc_disabled_alpha_material_light = 1387;
        public static final int abc_dropdownitem_icon_width = 1388;
        public static final int abc_dropdownitem_text_padding_left = 1389;
        public static final int abc_dropdownitem_text_padding_right = 1390;
        public static final int abc_edit_text_inset_bottom_material = 1391;
        public static final int abc_edit_text_inset_horizontal_material = 1392;
        public static final int abc_edit_text_inset_top_material = 1393;
        public static final int abc_floating_window_z = 1394;
        public static final int abc_list_item_height_large_material = 1395;
        public static final int abc_list_item_height_material = 1396;
        public static final int abc_list_item_height_small_material = 1397;
        public static final int abc_list_item_padding_horizontal_material = 1398;
        public static final int abc_panel_menu_list_width = 1399;
        public static final int abc_progress_bar_height_material = 1400;
        public static final int abc_search_view_preferred_height = 1401;
        public static final int abc_search_view_preferred_width = 1402;
        public static final int abc_search_view_text_min_width = 1403;
        public static final int abc_seekbar_track_background_height_material = 1404;
        public static final int abc_seekbar_track_progress_height_material = 1405;
        public static final int abc_select_dialog_padding_start_material = 1406;
        public static final int abc_star_big = 1407;
        public static final int abc_star_medium = 1408;
        public static final int abc_star_small = 1409;
        public static final int abc_switch_padding = 1410;
        public static final int abc_text_size_body_1_material = 1411;
        public static final int abc_text_size_body_2_material = 1412;
        public static final int abc_text_size_button_material = 1413;
        public static final int abc_text_size_caption_material = 1414;
        public static final int abc_text_size_display_1_material = 1415;
        public static final int abc_text_size_display_2_material = 1416;
        public static final int abc_text_size_display_3_material = 1417;
        public static final int abc_text_size_display_4_material = 1418;
        public static final int abc_text_size_headline_material = 1419;
        public static final int abc_text_size_large_material = 1420;
        public static final int abc_text_size_medium_material = 1421;
        public static final int abc_text_size_menu_header_material = 1422;
        public static final int abc_text_size_menu_material = 1423;
        public static final int abc_text_size_small_material = 1424;
        public static final int abc_text_size_subhead_material = 1425;
        public static final int abc_text_size_subtitle_material_toolbar = 1426;
        public static final int abc_text_size_title_material = 1427;
        public static final int abc_text_size_title_material_toolbar = 1428;
        public static final int action_bar_size = 1429;
        public static final int appcompat_dialog_background_inset = 1430;
        public static final int base_button_top = 1431;
        public static final int base_divider_height = 1432;
        public static final int base_item_height_small = 1433;
        public static final int base_margin_10 = 1434;
        public static final int base_padding_double = 1435;
        public static final int base_padding_normal = 1436;
        /**
         * The base_px_ names sort as text, not by their numeric suffix. For example, base_px_100
         * gets 1437 while base_px_13 gets 1439, so the values do not grow with the number in the
         * name.
         */
        public static final int base_px_100 = 1437;
        public static final int base_px_103 = 1438;
        public static final int base_px_13 = 1439;
        public static final int base_px_130 = 1440;
        public static final int base_px_135 = 1441;
        public static final int base_px_150 = 1442;
        public static final int base_px_162 = 1443;
        public static final int base_px_180 = 1444;
        public static final int base_px_20 = 1445;
        public static final int base_px_210 = 1446;
        public static final int base_px_270 = 1447;
        public static final int base_px_30 = 1448;
        public static final int base_px_40 = 1449;
        public static final int base_px_45 = 1450;
        public static final int base_px_56 = 1451;
        public static final int base_px_60 = 1452;
        /**
         * This is the highest value in the group, 1453. With 1345 as the lowest, that gives 109
         * entries (1453 - 1345 + 1). A new name would take 1454 if it sorted last.
         */
        public static final int base_px_600 = 1453;
    }


    /**
     * Values in this group run consecutively from 1830 to 2086. That is 257 entries (2086 - 1830 +
     * 1), each unique within the group.
     */
    public static final class drawable {
        /**
         * This is the lowest drawable value. Like the dimen group, the numbers follow the
         * alphabetical order of the names, so an insertion renumbers everything after it.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1830;
        public static final int abc_action_bar_item_background_material = 1831;
        public static final int abc_btn_borderless_material = 1832;
        public static final int abc_btn_check_material = 1833;
        public static final int abc_btn_check_material_anim = 1834;
        /**
         * Frame-style suffixes such as _000 and _015 sort as text. They stay in numeric order here
         * only because they are zero-padded to the same width.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1835;
        public static final int abc_btn_check_to_on_mtrl_015 = 1836;
        public static final int abc_btn_colored_material = 1837;
        public static final int abc_btn_default_mtrl_shape = 1838;
        public static final int abc_btn_radio_material = 1839;
        public static final int abc_btn_radio_material_anim = 1840;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1841;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1842;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 1843;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 1844;
        /**
         * The suffixes 00001 and 00012 are zero-padded to five digits, so their textual order
         * matches their numeric order and they take 1845 and 1846 in sequence.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1845;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1846;
        public static final int abc_cab_background_internal_bg = 1847;
        public static final int abc_cab_background_top_material = 1848;
        public static final int abc_cab_background_top_mtrl_alpha = 1849;
        public static final int abc_control_background_material = 1850;
        public static final int abc_dialog_material_background = 1851;
        public static final int abc_dialog_material_background_dark = 1852;
        public static final int abc_dialog_material_background_light = 1853;
        public static final int abc_edit_text_material = 1854;
        public static final int abc_ic_ab_back_material = 1855;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 1856;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1857;
        public static final int abc_ic_clear_material = 1858;
        public static final int abc_ic_clear_mtrl_alpha = 1859;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1860;
        public static final int abc_ic_go_search_api_material = 1861;
        public static final int abc_ic_go_search_api_mtrl_alpha = 1862;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1863;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1864;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1865;
        public static final int abc_ic_menu_overflow_material = 1866;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1867;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1868;
        public static final int abc_ic_menu_share_mtrl_alpha = 1869;
        public static final int abc_ic_search_api_material = 1870;
        public static final int abc_ic_search_api_mtrl_alpha = 1871;
        public static final int abc_ic_star_black_16dp = 1872;
        public static final int abc_ic_star_black_36dp = 1873;
        public static final int abc_ic_star_black_48dp = 1874;
        public static final int abc_ic_star_half_black_16dp = 1875;
        public static final int abc_ic_star_half_black_36dp = 1876;
        public static final int abc_ic_star_half_black_48dp = 1877;
        public static final int abc_ic_voice_search_api_material = 1878;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 1879;
        public static final int abc_item_background_holo_dark = 1880;
        public static final int abc_item_background_holo_light = 1881;
        public static final int abc_list_divider_material = 1882;
        public static final int abc_list_divider_mtrl_alpha = 1883;
        public static final int abc_list_focused_holo = 1884;
        public static final int abc_list_longpressed_holo = 1885;
        public static final int abc_list_pressed_holo_dark = 1886;
        public static final int abc_list_pressed_holo_light = 1887;
        public static final int abc_list_selector_background_transition_holo_dark = 1888;
        public static final int abc_list_selector_background_transition_holo_light = 1889;
        public static final int abc_list_selector_disabled_holo_dark = 1890;
        public static final int abc_list_selector_disabled_holo_light = 1891;
        public static final int abc_list_selector_holo_dark = 1892;
        public static final int abc_list_selector_holo_light = 1893;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1894;
        public static final int abc_popup_background_mtrl_mult = 1895;
        public static final int abc_ratingbar_full_material = 1896;
        public static final int abc_ratingbar_indicator_material = 1897;
        public static final int abc_ratingbar_material = 1898;
        public static final int abc_ratingbar_small_material = 1899;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1900;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1901;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1902;
        public static final int abc_scrubber_primary_mtrl_alpha = 1903;
        public static final int abc_scrubber_track_mtrl_alpha = 1904;
        public static final int abc_seekbar_thumb_material = 1905;
        public static final int abc_seekbar_tick_mark_material = 1906;
        public static final int abc_seekbar_track_material = 1907;
        public static final int abc_spinner_mtrl_am_alpha = 1908;
        public static final int abc_spinner_textfield_background_material = 1909;
        public static final int abc_star_black_48dp = 1910;
        public static final int abc_star_half_black_48dp = 1911;
        public static final int abc_switch_thumb_material = 1912;
        public static final int abc_switch_track_mtrl_alpha = 1913;
        public static final int abc_tab_indicator_material = 1914;
        public static final int abc_tab_indicator_mtrl_alpha = 1915;
        public static final int abc_text_cursor_material = 1916;
        public static final int abc_text_select_handle_left_mtrl = 1917;
        public static final int abc_text_select_handle_left_mtrl_dark = 1918;
        public static final int abc_text_select_handle_left_mtrl_light = 1919;
        public static final int abc_text_select_handle_middle_mtrl = 1920;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1921;
        public static final int abc_text_select_handle_middle_mtrl_light = 1922;
        public static final int abc_text_select_handle_right_mtrl = 1923;
        public static final int abc_text_select_handle_right_mtrl_dark = 1924;
        public static final int abc_text_select_handle_right_mtrl_light = 1925;
        public static final int abc_textfield_activated_mtrl_alpha = 1926;
        public static final int abc_textfield_default_mtrl_alpha = 1927;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1928;
        public static final int abc_textfield_search_default_mtrl_alpha = 1929;
        public static final int abc_textfield_search_material = 1930;
        public static final int abc_vector_test = 1931;
        public static final int avd_hide_password = 1932;
        public static final int avd_show_password = 1933;
        /**
         * The base_ and basic_ prefixes sort next to each other but stay distinct. base_ entries
         * end at 1970 and basic_ entries start at 1971, with no shared values.
         */
        public static final int base_bg_fillet_gray = 1934;
        public static final int base_bg_fillet_haft_bottom_dee2e8 = 1935;
        public static final int base_bg_fillet_new_common_dialog_bottom_left = 1936;
        public static final int base_bg_fillet_new_common_dialog_bottom_right = 1937;
        public static final int base_bg_fillet_transparency_side_theme = 1938;
        public static final int base_bg_fillet_white = 1939;
        public static final int base_bg_fillet_white_30 = 1940;
        public static final int base_bg_fillet_white_side_gray = 1941;
        public static final int base_bg_fillet_white_side_red = 1942;
        public static final int base_bg_footer_refresh_progressbar = 1943;
        public static final int base_bg_oval_gradual_red_dialog = 1944;
        public static final int base_bg_oval_gray_f7_dialog = 1945;
        public static final int base_bg_primary = 1946;
        public static final int base_bg_square_gray_side_gray = 1947;
        public static final int base_button_network_flow1 = 1948;
        public static final int base_button_network_flow2 = 1949;
        public static final int base_button_network_flow3 = 1950;
        public static final int base_button_network_wifi1 = 1951;
        public static final int base_button_network_wifi2 = 1952;
        public static final int base_button_network_wifi3 = 1953;
        public static final int base_common_btn_fillet_gray_4 = 1954;
        public static final int base_common_btn_primary = 1955;
        public static final int base_icon_arrow = 1956;
        public static final int base_icon_arrow_dowm = 1957;
        public static final int base_icon_back = 1958;
        public static final int base_icon_close_black = 1959;
        public static final int base_icon_custom_help = 1960;
        public static final int base_icon_custom_service = 1961;
        public static final int base_icon_expression = 1962;
        public static final int base_icon_network_signal = 1963;
        public static final int base_preview_grey_oval_normal = 1964;
        public static final int base_ps_ic_selected = 1965;
        public static final int base_selector_base_fillet_black_gray = 1966;
        public static final int base_selector_base_subtle_borderless = 1967;
        public static final int base_selector_base_touch = 1968;
        public static final int base_vciv_paste_bg = 1969;
        public static final int base_white_preview_selector = 1970;
        public static final int basic_bg_fillet_edittext_red = 1971;
        public static final int basic_bg_fillet_edittext_white = 1972;
        public static final int basic_bg_fillet_f6f8fb_4 = 1973;
        public static final int basic_bg_fillet_f6f8fb_6 = 1974;
        public static final int basic_bg_fillet_fd864d_f93959_20 = 1975;
        public static final int basic_bg_fillet_new_common_dialog_bottom = 1976;
        public static final int basic_bg_fillet_new_common_dialog_bottom_left = 1977;
        public static final int basic_bg_fillet_new_common_dialog_bottom_right = 1978;
        public static final int basic_bg_fillet_new_common_dialog_top = 1979;
        public static final int basic_bg_fillet_white_30 = 1980;
        public static final int basic_bg_fillet_white_bottom = 1981;
        public static final int basic_bg_oval_gradual_primary = 1982;
        public static final int basic_bg_oval_gradual_primary_white = 1983;
        public static final int basic_bg_oval_gray_f7 = 1984;
        public static final int basic_bg_square_pink_side_red = 1985;
        public static final int basic_btn_fillet_gradual_primary = 1986;
        public static final int basic_detail_big_image = 1987;
        public static final int basic_icon_choose = 1988;
        public static final int basic_icon_close = 1989;
        public static final int basic_icon_device_grey_vip = 1990;
        public static final int basic_icon_device_gvip = 1991;
        public static final int basic_icon_device_gvip_apple = 1992;
        public static final int basic_icon_device_kvip = 1993;
        public static final int basic_icon_device_svip = 1994;
        public static final int basic_icon_device_vip = 1995;
        public static final int basic_icon_device_vip_apple = 1996;
        public static final int basic_icon_free_device = 1997;
        public static final int basic_icon_free_kvip_device = 1998;
        public static final int basic_icon_free_pad_experience = 1999;
        /**
         * Because the values follow name order, the value 2000 here is not a round-number
         * boundary. It falls at this name only because of its place in the sorted list.
         */
        public static final int basic_icon_free_pad_gvip = 2000;
        public static final int basic_icon_free_pad_kvip = 2001;
        public static final int basic_icon_free_pad_vip = 2002;
        public static final int basic_icon_network_select_device = 2003;
        public static final int basic_icon_pad_game = 2004;
        public static final int basic_icon_pad_gvip = 2005;
        public static final int basic_icon_pad_ios_gvip = 2006;
        public static final int basic_icon_pad_ios_kvip = 2007;
        public static final int basic_icon_pad_ios_vip = 2008;
        public static final int basic_icon_pad_kvip = 2009;
        public static final int basic_icon_pad_super_vip = 2010;
        public static final int basic_icon_pad_vip = 2011;
        public static final int basic_icon_un_choose = 2012;
        public static final int basic_icon_warn = 2013;
        public static final int basic_normal_img = 2014;
        public static final int basic_selector_check_box = 2015;
        public static final int basic_selector_subtle = 2016;
        public static final int basic_selector_touch = 2017;
        public static final int basic_ui_bg_fillet_aaacb5_edeff3 = 2018;
        public static final int basic_ui_bg_fillet_primary_4 = 2019;
        public static final int basic_ui_text_9b9b9b_ffffff = 2020;
        public static final int basic_version_icon_loading_logo = 2021;
        public static final int basic_version_icon_logding_bg = 2022;
        public static final int basic_version_icon_ver_close = 2023;
        public static final int basic_version_icon_ver_up_bg = 2024;
        public static final int bg_common_toast = 2025;
        public static final int btn_checkbox_checked_mtrl = 2026;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2027;
        public static final int btn_checkbox_unchecked_mtrl = 2028;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2029;
        public static final int btn_radio_off_mtrl = 2030;
        public static final int btn_radio_off_to_on_mtrl_animation = 2031;
        public static final int btn_radio_on_mtrl = 2032;
        public static final int btn_radio_on_to_off_mtrl_animation = 2033;
        public static final int design_fab_background = 2034;
        public static final int design_ic_visibility = 2035;
        public static final int design_ic_visibility_off = 2036;
        public static final int design_password_eye = 2037;
        public static final int design_snackbar_background = 2038;
        public static final int ic_clock_black_24dp = 2039;
        public static final int ic_keyboard_black_24dp = 2040;
        public static final int ic_mtrl_checked_circle = 2041;
        public static final int ic_mtrl_chip_checked_black = 2042;
        public static final int ic_mtrl_chip_checked_circle = 2043;
        public static final int ic_mtrl_chip_close_circle = 2044;
        public static final int icon_pause_upfile = 2045;
        public static final int icon_start_upfile = 2046;
        public static final int material_cursor_drawable = 2047;
        public static final int material_ic_calendar_black_24dp = 2048;
        public static final int material_ic_clear_black_24dp = 2049;
        public static final int material_ic_edit_black_24dp = 2050;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 2051;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 2052;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2053;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 2054;
        public static final int material_ic_menu_arrow_down_black_24dp = 2055;
        public static final int material_ic_menu_arrow_up_black_24dp = 2056;
        public static final int mtrl_dialog_background = 2057;
        public static final int mtrl_dropdown_arrow = 2058;
        public static final int mtrl_ic_arrow_drop_down = 2059;
        public static final int mtrl_ic_arrow_drop_up = 2060;
        public static final int mtrl_ic_cancel = 2061;
        public static final int mtrl_ic_error = 2062;
        public static final int mtrl_navigation_bar_item_background = 2063;
        public static final int mtrl_popupmenu_background = 2064;
        public static final int mtrl_popupmenu_background_dark = 2065;
        public static final int mtrl_tabs_default_indicator = 2066;
        public static final int navigation_empty_icon = 2067;
        public static final int notification_action_background = 2068;
        public static final int notification_bg = 2069;
        public static final int notification_bg_low = 2070;
        public static final int notification_bg_low_normal = 2071;
        public static final int notification_bg_low_pressed = 2072;
        public static final int notification_bg_normal = 2073;
        public static final int notification_bg_normal_pressed = 2074;
        public static final int notification_icon_background = 2075;
        public static final int notification_template_icon_bg = 2076;
        public static final int notification_template_icon_low_bg = 2077;
        public static final int notification_tile_bg = 2078;
        public static final int notify_panel_notification_icon_bg = 2079;
        /**
         * photo_ entries take 2080 and 2081, in the same alphabetical sequence as every other
         * prefix.
         */
        public static final int photo_selector_bg_fillet_white_side_gray = 2080;
        public static final int photo_white_gray_bg_selector = 2081;
        public static final int test_custom_background = 2082;
        public static final int tooltip_frame_dark = 2083;
        public static final int tooltip_frame_light = 2084;
        public static final int xrefresh_ok = 2085;
        /**
         * This is the highest value in the group, 2086. A name sorting after it would take 2087.
         * Any value above 2086 is not a drawable in this class.
         */
        public static final int xrefreshview_arrow = 2086;
    }
}
