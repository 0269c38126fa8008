package com.baidu.bcpoem.core;

/**
 * Holds resource identifiers as compile-time int constants grouped by resource type. Because every
 * field is static final and set from a literal, javac copies the value into each class that reads
 * it. Changing a number here has no effect on already compiled callers until they are rebuilt. The
 * same property lets these fields appear in annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Drawable identifiers, numbered without gaps in field-name order from 2383 to 2563, which is
     * 181 entries. Inserting or removing one name shifts the number of every field sorted after
     * it. Code that stores these numbers outside the build, such as in saved state or preferences,
     * would then point at a different entry.
     */
    public static final class drawable {
        /**
         * First value of the drawable block. Its numbers stay below the id block's first value of
         * 4895, so a drawable number never collides with an id number in this file.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2383;
        public static final int abc_action_bar_item_background_material = 2384;
        public static final int abc_btn_borderless_material = 2385;
        public static final int abc_btn_check_material = 2386;
        public static final int abc_btn_check_material_anim = 2387;
        public static final int abc_btn_check_to_on_mtrl_000 = 2388;
        public static final int abc_btn_check_to_on_mtrl_015 = 2389;
        public static final int abc_btn_colored_material = 2390;
        public static final int abc_btn_default_mtrl_shape = 2391;
        public static final int abc_btn_radio_material = 2392;
        public static final int abc_btn_radio_material_anim = 2393;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2394;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2395;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2396;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2397;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2398;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2399;
        public static final int abc_cab_background_internal_bg = 2400;
        public static final int abc_cab_background_top_material = 2401;
        public static final int abc_cab_background_top_mtrl_alpha = 2402;
        public static final int abc_control_background_material = 2403;
        public static final int abc_dialog_material_background = 2404;
        public static final int abc_dialog_material_background_dark = 2405;
        public static final int abc_dialog_material_background_light = 2406;
        public static final int abc_edit_text_material = 2407;
        public static final int abc_ic_ab_back_material = 2408;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2409;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2410;
        public static final int abc_ic_clear_material = 2411;
        public static final int abc_ic_clear_mtrl_alpha = 2412;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2413;
        public static final int abc_ic_go_search_api_material = 2414;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2415;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2416;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2417;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2418;
        public static final int abc_ic_menu_overflow_material = 2419;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2420;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2421;
        public static final int abc_ic_menu_share_mtrl_alpha = 2422;
        public static final int abc_ic_search_api_material = 2423;
        public static final int abc_ic_search_api_mtrl_alpha = 2424;
        public static final int abc_ic_star_black_16dp = 2425;
        public static final int abc_ic_star_black_36dp = 2426;
        public static final int abc_ic_star_black_48dp = 2427;
        public static final int abc_ic_star_half_black_16dp = 2428;
        public static final int abc_ic_star_half_black_36dp = 2429;
        public static final int abc_ic_star_half_black_48dp = 2430;
        public static final int abc_ic_voice_search_api_material = 2431;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2432;
        public static final int abc_item_background_holo_dark = 2433;
        public static final int abc_item_background_holo_light = 2434;
        public static final int abc_list_divider_material = 2435;
        public static final int abc_list_divider_mtrl_alpha = 2436;
        public static final int abc_list_focused_holo = 2437;
        public static final int abc_list_longpressed_holo = 2438;
        public static final int abc_list_pressed_holo_dark = 2439;
        public static final int abc_list_pressed_holo_light = 2440;
        public static final int abc_list_selector_background_transition_holo_dark = 2441;
        public static final int abc_list_selector_background_transition_holo_light = 2442;
        public static final int abc_list_selector_disabled_holo_dark = 2443;
        public static final int abc_list_selector_disabled_holo_light = 2444;
        public static final int abc_list_selector_holo_dark = 2445;
        public static final int abc_list_selector_holo_light = 2446;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2447;
        public static final int abc_popup_background_mtrl_mult = 2448;
        public static final int abc_ratingbar_full_material = 2449;
        public static final int abc_ratingbar_indicator_material = 2450;
        public static final int abc_ratingbar_material = 2451;
        public static final int abc_ratingbar_small_material = 2452;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2453;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2454;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2455;
        public static final int abc_scrubber_primary_mtrl_alpha = 2456;
        public static final int abc_scrubber_track_mtrl_alpha = 2457;
        public static final int abc_seekbar_thumb_material = 2458;
        public static final int abc_seekbar_tick_mark_material = 2459;
        public static final int abc_seekbar_track_material = 2460;
        public static final int abc_spinner_mtrl_am_alpha = 2461;
        public static final int abc_spinner_textfield_background_material = 2462;
        public static final int abc_star_black_48dp = 2463;
        public static final int abc_star_half_black_48dp = 2464;
        public static final int abc_switch_thumb_material = 2465;
        public static final int abc_switch_track_mtrl_alpha = 2466;
        public static final int abc_tab_indicator_material = 2467;
        public static final int abc_tab_indicator_mtrl_alpha = 2468;
        public static final int abc_text_cursor_material = 2469;
        public static final int abc_text_select_handle_left_mtrl = 2470;
        public static final int abc_text_select_handle_left_mtrl_dark = 2471;
        public static final int abc_text_select_handle_left_mtrl_light = 2472;
        public static final int abc_text_select_handle_middle_mtrl = 2473;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2474;
        public static final int abc_text_select_handle_middle_mtrl_light = 2475;
        public static final int abc_text_select_handle_right_mtrl = 2476;
        public static final int abc_text_select_handle_right_mtrl_dark = 2477;
        public static final int abc_text_select_handle_right_mtrl_light = 2478;
        public static final int abc_textfield_activated_mtrl_alpha = 2479;
        public static final int abc_textfield_default_mtrl_alpha = 2480;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2481;
        public static final int abc_textfield_search_default_mtrl_alpha = 2482;
        public static final int abc_textfield_search_material = 2483;
        /**
         * Neighbouring numbers are picked by name order only. The value one above or below a field
         * says nothing about how the two resources relate, so no code should compute a constant by
         * adding to or subtracting from another.
         */
        public static final int abc_vector_test = 2484;
        /**
         * Names from here on sort after the abc_ group and continue its count without a gap.
         * add_normal is 2485 because the abc_ entries end at 2484.
         */
        public static final int add_normal = 2485;
        public static final int add_selected = 2486;
        public static final int app_bg_batch_op_gray = 2487;
        public static final int app_bg_dav_abnormal_pop = 2488;
        public static final int app_bg_dav_list_mode_pop = 2489;
        public static final int app_bg_dev_grid_pop = 2490;
        public static final int app_bg_fillet_dev_batch_layout = 2491;
        public static final int app_bg_oval_gradual_gold = 2492;
        public static final int app_bg_splash_bar = 2493;
        public static final int app_free_device_bg = 2494;
        public static final int app_free_device_btn = 2495;
        public static final int app_free_device_time = 2496;
        public static final int app_icon_activation = 2497;
        public static final int app_icon_activation_authorization = 2498;
        public static final int app_icon_activation_order = 2499;
        public static final int app_icon_authorization = 2500;
        public static final int app_icon_buy_pad = 2501;
        public static final int app_icon_disabled_pad = 2502;
        public static final int app_icon_expire_pad = 2503;
        public static final int app_icon_group_down = 2504;
        public static final int app_icon_group_manage = 2505;
        public static final int app_icon_group_operation = 2506;
        public static final int app_icon_group_upward = 2507;
        public static final int app_icon_list_mode = 2508;
        public static final int app_icon_maintaining_pad = 2509;
        public static final int app_icon_mini_down_gray = 2510;
        public static final int app_icon_mini_right_gray = 2511;
        public static final int app_icon_more = 2512;
        public static final int app_icon_new_pad_tip = 2513;
        public static final int app_icon_offline_pad = 2514;
        public static final int app_icon_order = 2515;
        public static final int app_icon_preview_mode = 2516;
        public static final int app_icon_refresh = 2517;
        public static final int app_icon_setting = 2518;
        public static final int app_icon_setting_contact_customer = 2519;
        public static final int app_icon_small_img_ad_load_fail = 2520;
        public static final int app_icon_small_img_ad_loading = 2521;
        public static final int app_icon_transfer_history = 2522;
        public static final int app_icon_transfer_pad = 2523;
        public static final int app_main_icon_cloud_phone = 2524;
        public static final int app_main_icon_cloud_phone_selected = 2525;
        public static final int app_main_icon_me = 2526;
        public static final int app_main_icon_me_selected = 2527;
        public static final int app_main_icon_select_activation = 2528;
        public static final int app_main_icon_select_activation_selected = 2529;
        public static final int app_main_icon_select_purchase = 2530;
        public static final int app_main_icon_select_purchase_selected = 2531;
        public static final int app_main_icon_service = 2532;
        public static final int app_main_icon_service_selected = 2533;
        public static final int app_main_icon_settings = 2534;
        public static final int app_message_selector = 2535;
        public static final int app_message_selector_true = 2536;
        public static final int app_newer = 2537;
        public static final int app_older = 2538;
        public static final int app_selector_text = 2539;
        public static final int authorization_code_copy = 2540;
        public static final int avd_hide_password = 2541;
        public static final int avd_show_password = 2542;
        public static final int base_bg_fillet_f6f8fb_bottom_7 = 2543;
        public static final int base_bg_fillet_gradual_red = 2544;
        public static final int base_bg_fillet_gradual_red_0_0 = 2545;
        public static final int base_bg_fillet_gradual_red_0dp = 2546;
        public static final int base_bg_fillet_gradual_red_1dp = 2547;
        public static final int base_bg_fillet_gray = 2548;
        public static final int base_bg_fillet_haft_bottom_dee2e8 = 2549;
        public static final int base_bg_fillet_half_blue_bottom = 2550;
        public static final int base_bg_fillet_half_blue_top = 2551;
        public static final int base_bg_fillet_half_white_top = 2552;
        public static final int base_bg_fillet_new_common_dialog_bottom_left = 2553;
        public static final int base_bg_fillet_new_common_dialog_bottom_right = 2554;
        public static final int base_bg_fillet_red = 2555;
        public static final int base_bg_fillet_transparency_side_theme = 2556;
        public static final int base_bg_fillet_white = 2557;
        public static final int base_bg_fillet_white_30 = 2558;
        public static final int base_bg_fillet_white_right_corner = 2559;
        public static final int base_bg_fillet_white_side_gray = 2560;
        public static final int base_bg_fillet_white_side_red = 2561;
        public static final int base_bg_filley_gradual_gray_5dp = 2562;
        /**
         * Last drawable value, 2563. With 2383 as the first, that gives 2563 - 2383 + 1 = 181
         * constants.
         */
        public static final int base_bg_footer_refresh_progressbar = 2563;
    }

    /**
     * View identifiers, numbered without gaps in field-name order from 4895 to 5155, which is 261
     * entries. Each value is unique within this block, so any two fields here can be told apart by
     * value, for example as separate case labels in one switch.
     */
    public static final class id {
        /**
         * The block starts at 4895 rather than right after the drawable block. Values between 2564
         * and 4894 are not used by either class shown here.
         */
        public static final int tv_network_speed = 4895;
        public static final int tv_network_speed_horizontal = 4896;
        public static final int tv_network_speed_vertical = 4897;
        public static final int tv_no_wifi_state = 4898;
        public static final int tv_normal_watch_num = 4899;
        public static final int tv_notice_btn = 4900;
        public static final int tv_oem_pad_group_op = 4901;
        public static final int tv_ok = 4902;
        public static final int tv_order_money_num = 4903;
        public static final int tv_order_name = 4904;
        public static final int tv_order_status = 4905;
        public static final int tv_order_time = 4906;
        public static final int tv_order_type = 4907;
        public static final int tv_other = 4908;
        public static final int tv_pad_auth_state = 4909;
        public static final int tv_pad_close = 4910;
        public static final int tv_pad_data_hint = 4911;
        public static final int tv_pad_empty_opt = 4912;
        public static final int tv_pad_grid_mode = 4913;
        public static final int tv_pad_group = 4914;
        public static final int tv_pad_group_op = 4915;
        public static final int tv_pad_left_time = 4916;
        public static final int tv_pad_name = 4917;
        public static final int tv_pad_num_unit = 4918;
        public static final int tv_pad_remain_time = 4919;
        public static final int tv_pad_stat_1 = 4920;
        public static final int tv_pad_stat_2 = 4921;
        public static final int tv_pad_stat_3 = 4922;
        public static final int tv_pad_stat_4 = 4923;
        public static final int tv_pad_status = 4924;
        public static final int tv_password_script = 4925;
        public static final int tv_pay_agreement = 4926;
        public static final int tv_pay_desc = 4927;
        public static final int tv_pay_way = 4928;
        public static final int tv_permission_name = 4929;
        public static final int tv_permission_scene = 4930;
        public static final int tv_phone = 4931;
        public static final int tv_phone_brand = 4932;
        public static final int tv_phone_brand_hint = 4933;
        public static final int tv_phone_model = 4934;
        public static final int tv_phone_model_hint = 4935;
        public static final int tv_pressure = 4936;
        public static final int tv_privilege = 4937;
        public static final int tv_professional_auto = 4938;
        public static final int tv_professional_definition = 4939;
        public static final int tv_professional_ex_fast = 4940;
        public static final int tv_professional_fast = 4941;
        public static final int tv_professional_hd = 4942;
        public static final int tv_professional_nor = 4943;
        public static final int tv_professional_watch_num = 4944;
        public static final int tv_purchase_pad_num = 4945;
        public static final int tv_purchase_result = 4946;
        public static final int tv_quality_horizontal = 4947;
        public static final int tv_quality_horizontal_2 = 4948;
        public static final int tv_quality_title_horizontal = 4949;
        public static final int tv_quality_title_horizontal_2 = 4950;
        public static final int tv_quality_title_vertical = 4951;
        public static final int tv_quality_vertical = 4952;
        public static final int tv_reasons = 4953;
        public static final int tv_reboot = 4954;
        public static final int tv_reboot_horizontal = 4955;
        public static final int tv_reboot_restart = 4956;
        public static final int tv_reboot_vertical = 4957;
        public static final int tv_recipient = 4958;
        public static final int tv_recipient_value = 4959;
        public static final int tv_recover_input_mode = 4960;
        public static final int tv_recover_input_mode_horizontal = 4961;
        public static final int tv_recover_input_mode_vertical = 4962;
        public static final int tv_red_bean_num = 4963;
        public static final int tv_refund = 4964;
        public static final int tv_reload = 4965;
        public static final int tv_remind = 4966;
        public static final int tv_renew = 4967;
        public static final int tv_renew_activation_pad = 4968;
        public static final int tv_renew_pad = 4969;
        public static final int tv_renew_pad_num = 4970;
        public static final int tv_right_view = 4971;
        public static final int tv_root = 4972;
        public static final int tv_root_horizontal = 4973;
        public static final int tv_root_vertical = 4974;
        public static final int tv_rr_toast = 4975;
        public static final int tv_screen_share = 4976;
        public static final int tv_screen_share_horizontal = 4977;
        public static final int tv_screen_share_vertical = 4978;
        public static final int tv_segment_price = 4979;
        public static final int tv_select = 4980;
        public static final int tv_select_area = 4981;
        public static final int tv_select_device_name = 4982;
        public static final int tv_select_num = 4983;
        public static final int tv_select_os = 4984;
        public static final int tv_select_reset = 4985;
        public static final int tv_select_tag = 4986;
        public static final int tv_selected = 4987;
        public static final int tv_selected_count = 4988;
        public static final int tv_selected_name = 4989;
        public static final int tv_selected_tip = 4990;
        public static final int tv_shake = 4991;
        public static final int tv_shake_horizontal = 4992;
        public static final int tv_shake_vertical = 4993;
        public static final int tv_sign_task = 4994;
        public static final int tv_size_progress = 4995;
        public static final int tv_sms_prompt = 4996;
        public static final int tv_sms_title = 4997;
        public static final int tv_startup_status = 4998;
        public static final int tv_status = 4999;
        /**
         * The numbering passes 5000 here only because of how many names sort before tv_step_map.
         * The value has no special meaning.
         */
        public static final int tv_step_map = 5000;
        public static final int tv_submit = 5001;
        public static final int tv_submit_update_app = 5002;
        public static final int tv_switch = 5003;
        public static final int tv_switch_line = 5004;
        public static final int tv_syn_user_login = 5005;
        public static final int tv_tab_name = 5006;
        public static final int tv_temperature = 5007;
        public static final int tv_time = 5008;
        public static final int tv_tip = 5009;
        public static final int tv_tip_1 = 5010;
        public static final int tv_tip_2 = 5011;
        public static final int tv_tip_content = 5012;
        public static final int tv_tip_title = 5013;
        public static final int tv_tips = 5014;
        public static final int tv_title = 5015;
        public static final int tv_title_hint = 5016;
        public static final int tv_title_model = 5017;
        public static final int tv_title_num = 5018;
        public static final int tv_toast = 5019;
        public static final int tv_top = 5020;
        public static final int tv_total_duration = 5021;
        /**
         * Upper-case letters sort before lower-case ones in this ordering. That is why
         * tv_transferTime (5022) comes before tv_transfer_account (5024), even though the
         * underscore version looks like it should come first.
         */
        public static final int tv_transferTime = 5022;
        public static final int tv_transferTime_value = 5023;
        public static final int tv_transfer_account = 5024;
        public static final int tv_transfer_account_value = 5025;
        public static final int tv_transfer_function = 5026;
        public static final int tv_transfer_id = 5027;
        public static final int tv_transfer_id_copy = 5028;
        public static final int tv_transfer_id_value = 5029;
        public static final int tv_transfer_info = 5030;
        public static final int tv_transfer_jump = 5031;
        public static final int tv_transfer_phone_count = 5032;
        public static final int tv_transfer_phone_count_value = 5033;
        public static final int tv_transfer_time = 5034;
        public static final int tv_transfer_time_value = 5035;
        public static final int tv_transfer_title = 5036;
        public static final int tv_un_renew_area_tips = 5037;
        public static final int tv_up_file_size = 5038;
        public static final int tv_upload = 5039;
        public static final int tv_upload_horizontal = 5040;
        public static final int tv_upload_vertical = 5041;
        public static final int tv_user_agreement = 5042;
        public static final int tv_user_id = 5043;
        public static final int tv_user_level = 5044;
        public static final int tv_user_name = 5045;
        public static final int tv_username = 5046;
        public static final int tv_username_script = 5047;
        public static final int tv_wallet_balance = 5048;
        public static final int tv_warn = 5049;
        public static final int tv_warn_tips = 5050;
        public static final int tv_watch_switch = 5051;
        public static final int tv_watch_switch_horizontal = 5052;
        public static final int tv_watch_switch_vertical = 5053;
        public static final int tv_website = 5054;
        public static final int tv_wifi_mac = 5055;
        public static final int tv_wifi_mac_hint = 5056;
        public static final int tv_workflowId = 5057;
        public static final int tv_workflowId_value = 5058;
        /**
         * The tv_ prefix group ends at 5058. Later names take the following numbers in sort order
         * without a gap, so txl_main_tab is 5059.
         */
        public static final int txl_main_tab = 5059;
        public static final int txt_empty_message = 5060;
        public static final int ucrop = 5061;
        public static final int ucrop_frame = 5062;
        public static final int ucrop_multiple = 5063;
        public static final int ucrop_photobox = 5064;
        public static final int unchecked = 5065;
        public static final int uniform = 5066;
        public static final int unlabeled = 5067;
        public static final int up = 5068;
        public static final int upload_apk = 5069;
        public static final int upload_apk_name = 5070;
        public static final int upload_apk_size = 5071;
        public static final int upload_child_icon = 5072;
        public static final int upload_child_layout = 5073;
        public static final int upload_group_arrow = 5074;
        public static final int upload_group_text = 5075;
        public static final int upload_viewpager = 5076;
        public static final int useLogo = 5077;
        public static final int user_birthday = 5078;
        public static final int user_birthday_bar = 5079;
        public static final int user_count_down = 5080;
        public static final int user_education = 5081;
        public static final int user_education_bar = 5082;
        public static final int user_email = 5083;
        public static final int user_email_num = 5084;
        public static final int user_gender = 5085;
        public static final int user_gender_bar = 5086;
        public static final int user_icon = 5087;
        public static final int user_info_layout = 5088;
        public static final int user_location = 5089;
        public static final int user_location_bar = 5090;
        public static final int user_login_name = 5091;
        public static final int user_logout = 5092;
        public static final int user_logout_cancle = 5093;
        public static final int user_logout_hint = 5094;
        public static final int user_logout_phone = 5095;
        public static final int user_logout_time = 5096;
        public static final int user_nick_name = 5097;
        public static final int user_personal_data = 5098;
        public static final int user_phone = 5099;
        public static final int user_profession = 5100;
        public static final int user_profession_bar = 5101;
        public static final int username = 5102;
        public static final int username_lin = 5103;
        public static final int v_divider = 5104;
        public static final int v_line = 5105;
        public static final int v_network_speed_bg = 5106;
        public static final int v_weight = 5107;
        public static final int valid_code = 5108;
        public static final int valid_code_bar = 5109;
        public static final int vcivCode = 5110;
        public static final int verification_code_pager = 5111;
        public static final int version_item = 5112;
        public static final int versions = 5113;
        public static final int vertical = 5114;
        public static final int video_content = 5115;
        public static final int video_line = 5116;
        public static final int viewBorder = 5117;
        public static final int viewPage = 5118;
        public static final int view_content = 5119;
        public static final int view_current_select = 5120;
        public static final int view_line = 5121;
        public static final int view_offset_helper = 5122;
        public static final int view_overlay = 5123;
        public static final int view_pager = 5124;
        public static final int view_pager_group = 5125;
        public static final int view_popup_hind = 5126;
        /**
         * These three entries, 5127 to 5129, have the same names as identifiers used as view tags
         * by AndroidX lifecycle, saved-state and view-model owners. Any comparison with tags set
         * elsewhere only matches if both sides resolve to the same number at build time.
         */
        public static final int view_tree_lifecycle_owner = 5127;
        public static final int view_tree_saved_state_registry_owner = 5128;
        public static final int view_tree_view_model_store_owner = 5129;
        public static final int visible = 5130;
        /**
         * This name matches a tag identifier used by AndroidX fragments. The same condition
         * applies: tags only match if both sides resolve to the same number.
         */
        public static final int visible_removing_fragment_view_tag = 5131;
        public static final int vp_view_pager_base = 5132;
        public static final int web_Container = 5133;
        public static final int weixin = 5134;
        public static final int withText = 5135;
        public static final int withinBounds = 5136;
        public static final int wrap = 5137;
        public static final int wrap_content = 5138;
        public static final int wrapper_controls = 5139;
        public static final int wrapper_reset_rotate = 5140;
        public static final int wrapper_rotate_by_angle = 5141;
        public static final int wrapper_states = 5142;
        public static final int x_refresh_container = 5143;
        public static final int xrefreshview_footer_click_textview = 5144;
        public static final int xrefreshview_footer_content = 5145;
        public static final int xrefreshview_footer_hint_textview = 5146;
        public static final int xrefreshview_footer_progressbar = 5147;
        public static final int xrefreshview_header_arrow = 5148;
        public static final int xrefreshview_header_hint_textview = 5149;
        public static final int xrefreshview_header_ok = 5150;
        public static final int xrefreshview_header_progressbar = 5151;
        public static final int xrefreshview_header_text = 5152;
        public static final int xrefreshview_header_time = 5153;
        public static final int xtl_tab_base = 5154;
        /**
         * Last id value, 5155. With 4895 as the first, that gives 5155 - 4895 + 1 = 261 constants.
         */
        public static final int zero_corner_chip = 5155;
    }
}
