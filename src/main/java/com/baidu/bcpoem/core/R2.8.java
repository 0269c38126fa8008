package com.baidu.bcpoem.core;

/**
 * Holds int constants grouped in nested classes named after resource types, so a reference reads
 * as R2.drawable.name. The class is final and has no members of its own beyond the nested classes.
 * Every field is a static final int initialised with a literal, which makes it a compile-time
 * constant. Java copies such constants into every class that reads them, so a changed value
 * reaches other classes only when those classes are recompiled too.
 */
public final class R2 {

    /**
     * Names here follow resource-file naming: lowercase words joined by underscores, kept exactly
     * as spelled, including irregular spellings. A rename has to be repeated at every use, because
     * any old name left behind fails to compile. Values are unique within this class and rise by
     * exactly one per line in name order. Code that matches on these values, for example in a
     * switch, relies on that uniqueness, since duplicate case labels do not compile.
     */
    public static final class drawable {
        /**
         * First entry of a contiguous block. Each following constant is one greater than the one
         * before, so this block runs from 0x00000a04 up to 0x00000b98. A new name slotted in
         * alphabetically would shift every later value by one unless the whole block is renumbered
         * together.
         */
        public static final int base_bg_oval_gradual_red_dialog=0x00000a04;
        public static final int base_bg_oval_gray_f7_dialog=0x00000a05;
        public static final int base_bg_primary=0x00000a06;
        public static final int base_bg_square_gray_side_gray=0x00000a07;
        public static final int base_bg_toast=0x00000a08;
        public static final int base_button_ios=0x00000a09;
        public static final int base_button_network_flow1=0x00000a0a;
        public static final int base_button_network_flow2=0x00000a0b;
        public static final int base_button_network_flow3=0x00000a0c;
        public static final int base_button_network_wifi1=0x00000a0d;
        public static final int base_button_network_wifi2=0x00000a0e;
        public static final int base_button_network_wifi3=0x00000a0f;
        public static final int base_common_btn_fillet_gray_4=0x00000a10;
        public static final int base_common_btn_primary=0x00000a11;
        public static final int base_dot_red=0x00000a12;
        public static final int base_edit_cursor_drawable=0x00000a13;
        public static final int base_icon_arrow=0x00000a14;
        public static final int base_icon_arrow_dowm=0x00000a15;
        public static final int base_icon_back=0x00000a16;
        public static final int base_icon_close_black=0x00000a17;
        public static final int base_icon_custom_help=0x00000a18;
        public static final int base_icon_custom_service=0x00000a19;
        public static final int base_icon_expression=0x00000a1a;
        public static final int base_icon_network_signal=0x00000a1b;
        public static final int base_icon_white_back=0x00000a1c;
        public static final int base_preview_grey_oval_normal=0x00000a1d;
        public static final int base_ps_ic_selected=0x00000a1e;
        public static final int base_selector_base_fillet_black_gray=0x00000a1f;
        public static final int base_selector_base_subtle_borderless=0x00000a20;
        public static final int base_selector_base_touch=0x00000a21;
        public static final int base_ui_shape_dialog_btn_negative=0x00000a22;
        public static final int base_ui_shape_dialog_btn_positive=0x00000a23;
        public static final int base_ui_shape_dialog_frame=0x00000a24;
        public static final int base_ui_shape_edit_bg=0x00000a25;
        public static final int base_vciv_paste_bg=0x00000a26;
        public static final int base_white_preview_selector=0x00000a27;
        public static final int basic_baidu=0x00000a28;
        public static final int basic_bg_apk_image=0x00000a29;
        /**
         * The field name is the whole identity. Suffixes such as _top or _20 belong to the
         * identifier and carry no meaning that the code checks.
         */
        public static final int basic_bg_auto_us_top=0x00000a2a;
        public static final int basic_bg_btn=0x00000a2b;
        public static final int basic_bg_btn_blue_enable=0x00000a2c;
        public static final int basic_bg_btn_enable=0x00000a2d;
        public static final int basic_bg_checkbox_enable=0x00000a2e;
        public static final int basic_bg_checkbox_rect_enable=0x00000a2f;
        public static final int basic_bg_common_scrollbar_thumb=0x00000a30;
        public static final int basic_bg_custom_toast=0x00000a31;
        public static final int basic_bg_default_empty_data=0x00000a32;
        public static final int basic_bg_dev_consume_option=0x00000a33;
        public static final int basic_bg_exchange_success=0x00000a34;
        public static final int basic_bg_fillet_558bff=0x00000a35;
        public static final int basic_bg_fillet_558bff_50=0x00000a36;
        public static final int basic_bg_fillet_black=0x00000a37;
        public static final int basic_bg_fillet_black_12=0x00000a38;
        public static final int basic_bg_fillet_blue_20=0x00000a39;
        public static final int basic_bg_fillet_brown=0x00000a3a;
        public static final int basic_bg_fillet_c2c4ca_15=0x00000a3b;
        public static final int basic_bg_fillet_dfe1e4_20=0x00000a3c;
        public static final int basic_bg_fillet_edittext_red=0x00000a3d;
        public static final int basic_bg_fillet_edittext_white=0x00000a3e;
        public static final int basic_bg_fillet_f5f8fb_4=0x00000a3f;
        public static final int basic_bg_fillet_f6f6f8=0x00000a40;
        public static final int basic_bg_fillet_f6f6f8_80=0x00000a41;
        public static final int basic_bg_fillet_f6f6fa=0x00000a42;
        public static final int basic_bg_fillet_f6f8fb_4=0x00000a43;
        public static final int basic_bg_fillet_f6f8fb_6=0x00000a44;
        public static final int basic_bg_fillet_f6f8fb_bottom_10=0x00000a45;
        public static final int basic_bg_fillet_fd864d_f93959_20=0x00000a46;
        public static final int basic_bg_fillet_fff2f3=0x00000a47;
        public static final int basic_bg_fillet_fff3df_6=0x00000a48;
        public static final int basic_bg_fillet_ffffff_10=0x00000a49;
        public static final int basic_bg_fillet_ffffff_top_6=0x00000a4a;
        public static final int basic_bg_fillet_gradual_yellow=0x00000a4b;
        public static final int basic_bg_fillet_gray=0x00000a4c;
        public static final int basic_bg_fillet_gray_0=0x00000a4d;
        public static final int basic_bg_fillet_gray_10=0x00000a4e;
        public static final int basic_bg_fillet_gray_120=0x00000a4f;
        public static final int basic_bg_fillet_gray_4=0x00000a50;
        public static final int basic_bg_fillet_gray_f7=0x00000a51;
        public static final int basic_bg_fillet_half_red_30=0x00000a52;
        public static final int basic_bg_fillet_new_common_dialog_bottom=0x00000a53;
        public static final int basic_bg_fillet_new_common_dialog_bottom_left=0x00000a54;
        public static final int basic_bg_fillet_new_common_dialog_bottom_right=0x00000a55;
        public static final int basic_bg_fillet_new_common_dialog_top=0x00000a56;
        public static final int basic_bg_fillet_orange_bottom_corner=0x00000a57;
        public static final int basic_bg_fillet_red_20=0x00000a58;
        public static final int basic_bg_fillet_red_indicator=0x00000a59;
        public static final int basic_bg_fillet_theme=0x00000a5a;
        public static final int basic_bg_fillet_transparency_side_67686e=0x00000a5b;
        public static final int basic_bg_fillet_transparency_side_orange=0x00000a5c;
        public static final int basic_bg_fillet_white_10=0x00000a5d;
        public static final int basic_bg_fillet_white_30=0x00000a5e;
        public static final int basic_bg_fillet_white_30_top=0x00000a5f;
        public static final int basic_bg_fillet_white_4=0x00000a60;
        public static final int basic_bg_fillet_white_7_bottom=0x00000a61;
        public static final int basic_bg_fillet_white_7_top=0x00000a62;
        public static final int basic_bg_fillet_white_bottom=0x00000a63;
        public static final int basic_bg_fillet_white_side_gray=0x00000a64;
        public static final int basic_bg_fillet_white_side_gray_20=0x00000a65;
        public static final int basic_bg_fillet_white_top=0x00000a66;
        public static final int basic_bg_gradual_red_20=0x00000a67;
        public static final int basic_bg_gradual_red_4=0x00000a68;
        public static final int basic_bg_logo_play=0x00000a69;
        public static final int basic_bg_logo_vertical=0x00000a6a;
        public static final int basic_bg_my_activation_code=0x00000a6b;
        public static final int basic_bg_net_woek_select_device=0x00000a6c;
        public static final int basic_bg_oval_blue=0x00000a6d;
        public static final int basic_bg_oval_f96d6f=0x00000a6e;
        public static final int basic_bg_oval_gradual_blue=0x00000a6f;
        public static final int basic_bg_oval_gradual_primary=0x00000a70;
        public static final int basic_bg_oval_gradual_primary_white=0x00000a71;
        public static final int basic_bg_oval_gray=0x00000a72;
        public static final int basic_bg_oval_gray_f7=0x00000a73;
        public static final int basic_bg_oval_theme=0x00000a74;
        public static final int basic_bg_oval_theme_side_20=0x00000a75;
        public static final int basic_bg_oval_transparent=0x00000a76;
        public static final int basic_bg_oval_white=0x00000a77;
        public static final int basic_bg_oval_white_side_blue_30=0x00000a78;
        public static final int basic_bg_oval_white_side_gray=0x00000a79;
        public static final int basic_bg_oval_white_side_red_30=0x00000a7a;
        public static final int basic_bg_pad_no_login=0x00000a7b;
        public static final int basic_bg_recharge=0x00000a7c;
        public static final int basic_bg_recycler_view_bar=0x00000a7d;
        public static final int basic_bg_red_coin=0x00000a7e;
        public static final int basic_bg_red_fillet_btn_14=0x00000a7f;
        public static final int basic_bg_round_gray=0x00000a80;
        public static final int basic_bg_solid_558bff=0x00000a81;
        public static final int basic_bg_spinner=0x00000a82;
        public static final int basic_bg_square_pink_side_red=0x00000a83;
        public static final int basic_bg_square_white_side_black=0x00000a84;
        public static final int basic_bg_transparent_red=0x00000a85;
        public static final int basic_bg_upload_restart_back_fillet_bg=0x00000a86;
        public static final int basic_bg_video_ad=0x00000a87;
        public static final int basic_bg_video_reward=0x00000a88;
        public static final int basic_btn_fillet_gradual_primary=0x00000a89;
        public static final int basic_btn_selector_theme_cfd0d5_4=0x00000a8a;
        public static final int basic_common_red_button_bg=0x00000a8b;
        public static final int basic_common_red_button_bg_2=0x00000a8c;
        public static final int basic_common_red_button_press=0x00000a8d;
        public static final int basic_common_red_button_up=0x00000a8e;
        public static final int basic_detail_big_image=0x00000a8f;
        public static final int basic_gradient_background=0x00000a90;
        public static final int basic_icon_avatar_login=0x00000a91;
        public static final int basic_icon_avatar_unlogin=0x00000a92;
        public static final int basic_icon_bg_get_pad=0x00000a93;
        public static final int basic_icon_big_cancel=0x00000a94;
        public static final int basic_icon_change=0x00000a95;
        public static final int basic_icon_choose=0x00000a96;
        public static final int basic_icon_clear_nickname=0x00000a97;
        public static final int basic_icon_clear_nickname_gray=0x00000a98;
        public static final int basic_icon_clock=0x00000a99;
        public static final int basic_icon_close=0x00000a9a;
        public static final int basic_icon_close_gray=0x00000a9b;
        public static final int basic_icon_close_white=0x00000a9c;
        public static final int basic_icon_custom_service_with_badge=0x00000a9d;
        public static final int basic_icon_delete=0x00000a9e;
        public static final int basic_icon_device_grey_vip=0x00000a9f;
        public static final int basic_icon_device_gvip=0x00000aa0;
        public static final int basic_icon_device_gvip_apple=0x00000aa1;
        public static final int basic_icon_device_kvip=0x00000aa2;
        public static final int basic_icon_device_kvip_apple=0x00000aa3;
        public static final int basic_icon_device_svip=0x00000aa4;
        public static final int basic_icon_device_vip=0x00000aa5;
        public static final int basic_icon_device_vip_apple=0x00000aa6;
        public static final int basic_icon_device_vip_experience=0x00000aa7;
        public static final int basic_icon_dialog_close=0x00000aa8;
        public static final int basic_icon_done=0x00000aa9;
        public static final int basic_icon_eye=0x00000aaa;
        public static final int basic_icon_eye_hide=0x00000aab;
        public static final int basic_icon_free_device=0x00000aac;
        public static final int basic_icon_free_kvip_device=0x00000aad;
        public static final int basic_icon_free_pad_experience=0x00000aae;
        public static final int basic_icon_free_pad_gvip=0x00000aaf;
        public static final int basic_icon_free_pad_kvip=0x00000ab0;
        public static final int basic_icon_free_pad_vip=0x00000ab1;
        public static final int basic_icon_game_new=0x00000ab2;
        public static final int basic_icon_group_no_pad=0x00000ab3;
        public static final int basic_icon_load_data_fail=0x00000ab4;
        public static final int basic_icon_load_empty=0x00000ab5;
        public static final int basic_icon_load_fail=0x00000ab6;
        public static final int basic_icon_logout_hint=0x00000ab7;
        public static final int basic_icon_logout_success=0x00000ab8;
        public static final int basic_icon_lose_choose=0x00000ab9;
        public static final int basic_icon_maintain_pad=0x00000aba;
        public static final int basic_icon_message_customer=0x00000abb;
        public static final int basic_icon_minus=0x00000abc;
        public static final int basic_icon_network_select_device=0x00000abd;
        public static final int basic_icon_no_signal=0x00000abe;
        public static final int basic_icon_no_update=0x00000abf;
        public static final int basic_icon_pad_authorization=0x00000ac0;
        public static final int basic_icon_pad_change=0x00000ac1;
        public static final int basic_icon_pad_experience=0x00000ac2;
        public static final int basic_icon_pad_game=0x00000ac3;
        public static final int basic_icon_pad_gvip=0x00000ac4;
        public static final int basic_icon_pad_ios_gvip=0x00000ac5;
        public static final int basic_icon_pad_ios_kvip=0x00000ac6;
        public static final int basic_icon_pad_ios_vip=0x00000ac7;
        public static final int basic_icon_pad_kvip=0x00000ac8;
        public static final int basic_icon_pad_new_info=0x00000ac9;
        public static final int basic_icon_pad_reboot=0x00000aca;
        public static final int basic_icon_pad_recovery=0x00000acb;
        public static final int basic_icon_pad_refresh=0x00000acc;
        public static final int basic_icon_pad_super_vip=0x00000acd;
        public static final int basic_icon_pad_upload=0x00000ace;
        public static final int basic_icon_pad_vip=0x00000acf;
        public static final int basic_icon_plus=0x00000ad0;
        public static final int basic_icon_pull_up=0x00000ad1;
        public static final int basic_icon_push=0x00000ad2;
        public static final int basic_icon_question=0x00000ad3;
        public static final int basic_icon_radio_selected=0x00000ad4;
        public static final int basic_icon_radio_unselected=0x00000ad5;
        public static final int basic_icon_red_bean=0x00000ad6;
        public static final int basic_icon_red_bean_item=0x00000ad7;
        public static final int basic_icon_red_wonderment=0x00000ad8;
        public static final int basic_icon_refresh=0x00000ad9;
        public static final int basic_icon_seal_expired=0x00000ada;
        public static final int basic_icon_seal_used=0x00000adb;
        public static final int basic_icon_side_arrow=0x00000adc;
        public static final int basic_icon_star=0x00000add;
        public static final int basic_icon_star_active=0x00000ade;
        public static final int basic_icon_success=0x00000adf;
        public static final int basic_icon_top_arrow=0x00000ae0;
        public static final int basic_icon_un_choose=0x00000ae1;
        public static final int basic_icon_up_date=0x00000ae2;
        public static final int basic_icon_up_down=0x00000ae3;
        public static final int basic_icon_warn=0x00000ae4;
        public static final int basic_icon_wonderment=0x00000ae5;
        public static final int basic_img_empty_coupon_list=0x00000ae6;
        public static final int basic_new_bg_fillet_white_side_red=0x00000ae7;
        public static final int basic_normal_img=0x00000ae8;
        public static final int basic_progressbar_drawable=0x00000ae9;
        public static final int basic_qq=0x00000aea;
        public static final int basic_ratingbar=0x00000aeb;
        public static final int basic_ratingbar_white=0x00000aec;
        public static final int basic_receive_red_bean_btn_bg=0x00000aed;
        public static final int basic_select_line_bg=0x00000aee;
        public static final int basic_selector_bar_pressed=0x00000aef;
        public static final int basic_selector_bg_activate=0x00000af0;
        public static final int basic_selector_bg_blue=0x00000af1;
        public static final int basic_selector_bg_red=0x00000af2;
        public static final int basic_selector_check_box=0x00000af3;
        public static final int basic_selector_eye=0x00000af4;
        public static final int basic_selector_fillet_black_gray=0x00000af5;
        public static final int basic_selector_fillet_red_white=0x00000af6;
        public static final int basic_selector_fillet_white_red=0x00000af7;
        public static final int basic_selector_fillet_white_top=0x00000af8;
        public static final int basic_selector_ripple=0x00000af9;
        public static final int basic_selector_subtle=0x00000afa;
        public static final int basic_selector_subtle_borderless=0x00000afb;
        public static final int basic_selector_switch_btn=0x00000afc;
        public static final int basic_selector_tab_list_item_text=0x00000afd;
        public static final int basic_selector_tab_underline=0x00000afe;
        public static final int basic_selector_touch=0x00000aff;
        public static final int basic_star_white=0x00000b00;
        public static final int basic_star_white_empty=0x00000b01;
        public static final int basic_switch_off=0x00000b02;
        public static final int basic_switch_on=0x00000b03;
        public static final int basic_switch_small_off=0x00000b04;
        public static final int basic_switch_small_on=0x00000b05;
        public static final int basic_ui_bg_fillet_aaacb5_edeff3=0x00000b06;
        public static final int basic_ui_bg_fillet_primary_4=0x00000b07;
        public static final int basic_ui_text_9b9b9b_ffffff=0x00000b08;
        public static final int basic_user_icom_selector=0x00000b09;
        public static final int basic_user_icon_selector_true=0x00000b0a;
        public static final int basic_version_icon_loading_logo=0x00000b0b;
        public static final int basic_version_icon_logding_bg=0x00000b0c;
        public static final int basic_version_icon_ver_close=0x00000b0d;
        public static final int basic_version_icon_ver_up_bg=0x00000b0e;
        public static final int basic_weixin=0x00000b0f;
        public static final int basic_welfare_bg=0x00000b10;
        public static final int basic_welfare_item_bg=0x00000b11;
        /**
         * Names without the base_ or basic_ prefix continue the same numbering run. The prefix
         * does not start a separate range, so 0x00000b12 follows directly after 0x00000b11.
         */
        public static final int bg_common_toast=0x00000b12;
        public static final int bg_fillet_white_30_dialog=0x00000b13;
        /**
         * These four names share a stem with the two _animation entries below them. Each is still
         * a separate constant with its own value, and nothing in this class links one to another.
         */
        public static final int btn_checkbox_checked_mtrl=0x00000b14;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x00000b15;
        public static final int btn_checkbox_unchecked_mtrl=0x00000b16;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x00000b17;
        public static final int btn_radio_off_mtrl=0x00000b18;
        public static final int btn_radio_off_to_on_mtrl_animation=0x00000b19;
        public static final int btn_radio_on_mtrl=0x00000b1a;
        public static final int btn_radio_on_to_off_mtrl_animation=0x00000b1b;
        public static final int common_icon_buy_now=0x00000b1c;
        public static final int common_icon_maintenance=0x00000b1d;
        public static final int common_icon_qr_code=0x00000b1e;
        public static final int common_icon_switch_off=0x00000b1f;
        public static final int common_icon_switch_on=0x00000b20;
        public static final int common_selector_thumb=0x00000b21;
        public static final int common_selector_track=0x00000b22;
        public static final int common_thumb_off=0x00000b23;
        public static final int common_thumb_on=0x00000b24;
        public static final int common_track_off=0x00000b25;
        public static final int common_track_on=0x00000b26;
        public static final int design_fab_background=0x00000b27;
        public static final int design_ic_visibility=0x00000b28;
        public static final int design_ic_visibility_off=0x00000b29;
        public static final int design_password_eye=0x00000b2a;
        public static final int design_snackbar_background=0x00000b2b;
        public static final int device_back_icon=0x00000b2c;
        public static final int device_back_icon_gray=0x00000b2d;
        public static final int device_bg_bar_notice=0x00000b2e;
        public static final int device_bg_copy_page=0x00000b2f;
        public static final int device_bg_corners_theme=0x00000b30;
        public static final int device_bg_cs_queue_notice=0x00000b31;
        public static final int device_bg_dev_manage=0x00000b32;
        public static final int device_bg_drop_by_idle=0x00000b33;
        public static final int device_bg_fillet_c3c6cf=0x00000b34;
        public static final int device_bg_fillet_f5f8fb_4=0x00000b35;
        public static final int device_bg_fillet_f6f8fb_bottom=0x00000b36;
        public static final int device_bg_fillet_gradual_blue=0x00000b37;
        public static final int device_bg_fillet_gradual_gary=0x00000b38;
        public static final int device_bg_fillet_pad_line_04d1b5=0x00000b39;
        public static final int device_bg_fillet_pad_line_f5a623=0x00000b3a;
        public static final int device_bg_fillet_pad_line_theme=0x00000b3b;
        public static final int device_bg_fillet_right_theme=0x00000b3c;
        public static final int device_bg_fillet_white_pad_recharge=0x00000b3d;
        public static final int device_bg_mask_layer_99000000=0x00000b3e;
        public static final int device_bg_new_pad_top=0x00000b3f;
        public static final int device_bg_oval_gradual_red=0x00000b40;
        public static final int device_bg_pad=0x00000b41;
        public static final int device_bg_pad_add=0x00000b42;
        public static final int device_bg_pad_apply=0x00000b43;
        public static final int device_bg_pad_card_ad_bottom_btn=0x00000b44;
        public static final int device_bg_pad_line_04d1b5=0x00000b45;
        public static final int device_bg_pad_line_f5a623=0x00000b46;
        public static final int device_bg_pad_line_f98a8c=0x00000b47;
        public static final int device_bg_pad_line_ffffff=0x00000b48;
        public static final int device_bg_pad_other=0x00000b49;
        public static final int device_bg_rectangle_black_7=0x00000b4a;
        public static final int device_bg_round_gray=0x00000b4b;
        public static final int device_bg_screen_share=0x00000b4c;
        public static final int device_bg_stroke_blue_10=0x00000b4d;
        public static final int device_bg_stroke_green_10=0x00000b4e;
        public static final int device_bg_stroke_grey_10=0x00000b4f;
        public static final int device_bg_stroke_red_10=0x00000b50;
        public static final int device_bg_stroke_red_15=0x00000b51;
        public static final int device_bg_white_radius_6=0x00000b52;
        public static final int device_btn_fffe8376_fffa4844_7=0x00000b53;
        public static final int device_btn_press_white=0x00000b54;
        public static final int device_btn_right_af757575_theme=0x00000b55;
        public static final int device_btn_theme_20=0x00000b56;
        public static final int device_circle_c5c5c9=0x00000b57;
        public static final int device_circle_theme=0x00000b58;
        public static final int device_clipboard_empty=0x00000b59;
        public static final int device_clipboard_icon=0x00000b5a;
        public static final int device_clipboard_icon_gray=0x00000b5b;
        public static final int device_clipboard_item_bg=0x00000b5c;
        public static final int device_clipboard_item_selected=0x00000b5d;
        public static final int device_clipboard_item_selector=0x00000b5e;
        public static final int device_clipboard_look_icon=0x00000b5f;
        public static final int device_clipboard_no_look_icon=0x00000b60;
        public static final int device_clipboard_warn_icon=0x00000b61;
        public static final int device_close=0x00000b62;
        public static final int device_delete_clipboard=0x00000b63;
        public static final int device_delete_clipboard_red=0x00000b64;
        public static final int device_exit_icon=0x00000b65;
        public static final int device_home_icon=0x00000b66;
        public static final int device_home_icon_gray=0x00000b67;
        public static final int device_icon_add_gray=0x00000b68;
        public static final int device_icon_add_pad=0x00000b69;
        public static final int device_icon_add_white=0x00000b6a;
        public static final int device_icon_apple=0x00000b6b;
        public static final int device_icon_bar_notice=0x00000b6c;
        public static final int device_icon_bg_blue=0x00000b6d;
        public static final int device_icon_bg_frame=0x00000b6e;
        public static final int device_icon_bg_mark=0x00000b6f;
        public static final int device_icon_bg_orange=0x00000b70;
        public static final int device_icon_btach_op_fault=0x00000b71;
        public static final int device_icon_btach_op_success=0x00000b72;
        public static final int device_icon_clip=0x00000b73;
        public static final int device_icon_cursor=0x00000b74;
        public static final int device_icon_depth_restart_pad=0x00000b75;
        public static final int device_icon_dev_control_custom_service=0x00000b76;
        public static final int device_icon_exclamation=0x00000b77;
        public static final int device_icon_file_folder=0x00000b78;
        public static final int device_icon_file_txt=0x00000b79;
        public static final int device_icon_file_unknown=0x00000b7a;
        public static final int device_icon_file_zip=0x00000b7b;
        public static final int device_icon_forbid_pad=0x00000b7c;
        public static final int device_icon_forbid_pad_2=0x00000b7d;
        public static final int device_icon_forbid_pad_error_2=0x00000b7e;
        public static final int device_icon_ios_exit=0x00000b7f;
        public static final int device_icon_ios_home=0x00000b80;
        public static final int device_icon_ios_keyboard=0x00000b81;
        public static final int device_icon_ios_menu=0x00000b82;
        public static final int device_icon_ios_professional_exit=0x00000b83;
        public static final int device_icon_ios_professional_home=0x00000b84;
        public static final int device_icon_ios_professional_keyboard=0x00000b85;
        public static final int device_icon_ios_professional_reboot=0x00000b86;
        public static final int device_icon_ios_reboot=0x00000b87;
        public static final int device_icon_key_del=0x00000b88;
        public static final int device_icon_key_enter=0x00000b89;
        public static final int device_icon_malfunction_pad=0x00000b8a;
        public static final int device_icon_manage_copy=0x00000b8b;
        public static final int device_icon_mini_custom_server=0x00000b8c;
        public static final int device_icon_mini_fault=0x00000b8d;
        public static final int device_icon_mini_forbid=0x00000b8e;
        public static final int device_icon_mini_renew=0x00000b8f;
        public static final int device_icon_mini_repaired=0x00000b90;
        public static final int device_icon_move_cursor_back=0x00000b91;
        public static final int device_icon_move_cursor_forward=0x00000b92;
        /**
         * Numbered suffixes such as flow1 to flow4 are separate constants that happen to hold
         * consecutive values. Code that steps through them by adding to the first value depends on
         * this ordering holding after any later edit to the list.
         */
        public static final int device_icon_network_flow1=0x00000b93;
        public static final int device_icon_network_flow2=0x00000b94;
        public static final int device_icon_network_flow3=0x00000b95;
        public static final int device_icon_network_flow4=0x00000b96;
        public static final int device_icon_network_wifi1=0x00000b97;
        /**
         * Last entry in the block, with value 0x00000b98. A name added after it that keeps the
         * numbering unbroken would take 0x00000b99.
         */
        public static final int device_icon_network_wifi2=0x00000b98;

    }

}
