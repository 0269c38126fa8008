package com.baidu.bcpoem.basic;

/**
 * Every field here is a static final int initialised with a literal, so it is a compile-time
 * constant. Java copies such values into each class that reads them when that class is compiled.
 * Changing a number here therefore has no effect on already compiled callers until they are
 * rebuilt too. The class is final and declares no methods. It only serves as a holder for these
 * ids.
 */
public final class R2 {
  /**
   * Names are in plain alphabetical order. Numbers rise by exactly one per line, from 0x05AD to
   * 0x070D, so this block holds 353 ids. Because numbering follows the sorted names, inserting a
   * name in the middle shifts every later value by one. Any stored or inlined copy of a later id
   * would then point at a different dimension. Values must stay unique within this class, since a
   * repeated number would make two names indistinguishable wherever the id is compared or switched
   * on.
   */
  public static final class dimen {
    /**
     * The base_ and basic_ prefixes are separate names with separate ids. base_px_81 (0x05AD) and
     * basic_px_81 (0x05BA) share a suffix but are different constants, so swapping one prefix for
     * the other picks a different entry.
     */
    public static final int base_px_81 = 0x05AD;
    public static final int base_px_9 = 0x05AE;
    public static final int base_px_98 = 0x05AF;
    public static final int base_spacing_huge = 0x05B0;
    public static final int base_text_11 = 0x05B1;
    public static final int base_text_14 = 0x05B2;
    public static final int base_text_19 = 0x05B3;
    public static final int basic_px_40 = 0x05B4;
    public static final int basic_px_42 = 0x05B5;
    public static final int basic_px_445 = 0x05B6;
    public static final int basic_px_70 = 0x05B7;
    public static final int basic_px_74 = 0x05B8;
    public static final int basic_px_75 = 0x05B9;
    public static final int basic_px_81 = 0x05BA;
    public static final int basic_px_90 = 0x05BB;
    /**
     * The number in a name such as basic_px_40 or basic_text_12 is only part of the identifier.
     * The field's own value is the sequential id (basic_px_40 is 0x05B4, which is 1460), not 40 or
     * 12.
     */
    public static final int basic_spacing_micro = 0x05BC;
    public static final int basic_spacing_normal = 0x05BD;
    public static final int basic_text_12 = 0x05BE;
    public static final int basic_text_15 = 0x05BF;
    public static final int basic_text_17 = 0x05C0;
    public static final int basic_text_18 = 0x05C1;
    public static final int basic_text_22 = 0x05C2;
    public static final int basic_text_9 = 0x05C3;
    /**
     * A name group changes here, yet the values carry straight on from the previous line (0x05C3
     * to 0x05C4). Grouping by prefix does not leave gaps or start new ranges, so the position in
     * the sorted list alone fixes each value.
     */
    public static final int cardview_compat_inset_shadow = 0x05C4;
    public static final int cardview_default_elevation = 0x05C5;
    public static final int cardview_default_radius = 0x05C6;
    public static final int clock_face_margin_start = 0x05C7;
    public static final int compat_button_inset_horizontal_material = 0x05C8;
    public static final int compat_button_inset_vertical_material = 0x05C9;
    public static final int compat_button_padding_horizontal_material = 0x05CA;
    public static final int compat_button_padding_vertical_material = 0x05CB;
    public static final int compat_control_corner_material = 0x05CC;
    public static final int compat_notification_large_icon_max_height = 0x05CD;
    public static final int compat_notification_large_icon_max_width = 0x05CE;
    public static final int default_dimension = 0x05CF;
    public static final int design_appbar_elevation = 0x05D0;
    public static final int design_bottom_navigation_active_item_max_width = 0x05D1;
    public static final int design_bottom_navigation_active_item_min_width = 0x05D2;
    public static final int design_bottom_navigation_active_text_size = 0x05D3;
    public static final int design_bottom_navigation_elevation = 0x05D4;
    public static final int design_bottom_navigation_height = 0x05D5;
    public static final int design_bottom_navigation_icon_size = 0x05D6;
    public static final int design_bottom_navigation_item_max_width = 0x05D7;
    public static final int design_bottom_navigation_item_min_width = 0x05D8;
    public static final int design_bottom_navigation_label_padding = 0x05D9;
    public static final int design_bottom_navigation_margin = 0x05DA;
    public static final int design_bottom_navigation_shadow_height = 0x05DB;
    public static final int design_bottom_navigation_text_size = 0x05DC;
    public static final int design_bottom_sheet_elevation = 0x05DD;
    public static final int design_bottom_sheet_modal_elevation = 0x05DE;
    public static final int design_bottom_sheet_modal_peek_height = 0x05DF;
    public static final int design_bottom_sheet_peek_height_min = 0x05E0;
    public static final int design_fab_border_width = 0x05E1;
    public static final int design_fab_elevation = 0x05E2;
    public static final int design_fab_image_size = 0x05E3;
    public static final int design_fab_size_mini = 0x05E4;
    public static final int design_fab_size_normal = 0x05E5;
    public static final int design_fab_translation_z_hovered_focused = 0x05E6;
    public static final int design_fab_translation_z_pressed = 0x05E7;
    public static final int design_navigation_elevation = 0x05E8;
    public static final int design_navigation_icon_padding = 0x05E9;
    public static final int design_navigation_icon_size = 0x05EA;
    public static final int design_navigation_item_horizontal_padding = 0x05EB;
    public static final int design_navigation_item_icon_padding = 0x05EC;
    public static final int design_navigation_max_width = 0x05ED;
    public static final int design_navigation_padding_bottom = 0x05EE;
    public static final int design_navigation_separator_vertical_padding = 0x05EF;
    public static final int design_snackbar_action_inline_max_width = 0x05F0;
    public static final int design_snackbar_action_text_color_alpha = 0x05F1;
    public static final int design_snackbar_background_corner_radius = 0x05F2;
    public static final int design_snackbar_elevation = 0x05F3;
    public static final int design_snackbar_extra_spacing_horizontal = 0x05F4;
    public static final int design_snackbar_max_width = 0x05F5;
    public static final int design_snackbar_min_width = 0x05F6;
    public static final int design_snackbar_padding_horizontal = 0x05F7;
    public static final int design_snackbar_padding_vertical = 0x05F8;
    public static final int design_snackbar_padding_vertical_2lines = 0x05F9;
    public static final int design_snackbar_text_size = 0x05FA;
    public static final int design_tab_max_width = 0x05FB;
    public static final int design_tab_scrollable_min_width = 0x05FC;
    public static final int design_tab_text_size = 0x05FD;
    public static final int design_tab_text_size_2line = 0x05FE;
    public static final int design_textinput_caption_translate_y = 0x05FF;
    /**
     * The value 0x05FF on the line above is followed by 0x0600. This is ordinary carry in hex
     * counting and not a new block. Ids stay contiguous across the byte boundary.
     */
    public static final int disabled_alpha_material_dark = 0x0600;
    public static final int disabled_alpha_material_light = 0x0601;
    public static final int divider_height = 0x0602;
    public static final int fastscroll_default_thickness = 0x0603;
    public static final int fastscroll_margin = 0x0604;
    public static final int fastscroll_minimum_range = 0x0605;
    public static final int highlight_alpha_material_colored = 0x0606;
    public static final int highlight_alpha_material_dark = 0x0607;
    public static final int highlight_alpha_material_light = 0x0608;
    public static final int hint_alpha_material_dark = 0x0609;
    public static final int hint_alpha_material_light = 0x060A;
    public static final int hint_pressed_alpha_material_dark = 0x060B;
    public static final int hint_pressed_alpha_material_light = 0x060C;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x060D;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x060E;
    public static final int item_touch_helper_swipe_escape_velocity = 0x060F;
    public static final int material_bottom_sheet_max_width = 0x0610;
    public static final int material_clock_display_padding = 0x0611;
    public static final int material_clock_face_margin_top = 0x0612;
    public static final int material_clock_hand_center_dot_radius = 0x0613;
    public static final int material_clock_hand_padding = 0x0614;
    public static final int material_clock_hand_stroke_width = 0x0615;
    public static final int material_clock_number_text_size = 0x0616;
    public static final int material_clock_period_toggle_height = 0x0617;
    public static final int material_clock_period_toggle_margin_left = 0x0618;
    public static final int material_clock_period_toggle_width = 0x0619;
    public static final int material_clock_size = 0x061A;
    public static final int material_cursor_inset_bottom = 0x061B;
    public static final int material_cursor_inset_top = 0x061C;
    public static final int material_cursor_width = 0x061D;
    public static final int material_emphasis_disabled = 0x061E;
    public static final int material_emphasis_high_type = 0x061F;
    public static final int material_emphasis_medium = 0x0620;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 0x0621;
    public static final int material_filled_edittext_font_1_3_padding_top = 0x0622;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 0x0623;
    public static final int material_filled_edittext_font_2_0_padding_top = 0x0624;
    public static final int material_font_1_3_box_collapsed_padding_top = 0x0625;
    public static final int material_font_2_0_box_collapsed_padding_top = 0x0626;
    public static final int material_helper_text_default_padding_top = 0x0627;
    public static final int material_helper_text_font_1_3_padding_horizontal = 0x0628;
    public static final int material_helper_text_font_1_3_padding_top = 0x0629;
    public static final int material_input_text_to_prefix_suffix_padding = 0x062A;
    public static final int material_text_view_test_line_height = 0x062B;
    public static final int material_text_view_test_line_height_override = 0x062C;
    public static final int material_textinput_default_width = 0x062D;
    public static final int material_textinput_max_width = 0x062E;
    public static final int material_textinput_min_width = 0x062F;
    public static final int material_time_picker_minimum_screen_height = 0x0630;
    public static final int material_time_picker_minimum_screen_width = 0x0631;
    public static final int material_timepicker_dialog_buttons_margin_top = 0x0632;
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x0633;
    public static final int mtrl_alert_dialog_background_inset_end = 0x0634;
    public static final int mtrl_alert_dialog_background_inset_start = 0x0635;
    public static final int mtrl_alert_dialog_background_inset_top = 0x0636;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x0637;
    public static final int mtrl_badge_horizontal_edge_offset = 0x0638;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x0639;
    public static final int mtrl_badge_radius = 0x063A;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x063B;
    public static final int mtrl_badge_text_size = 0x063C;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x063D;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x063E;
    public static final int mtrl_badge_with_text_radius = 0x063F;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode mixes camel case into an otherwise lower-case list. It
     * still sorts by plain character order, so it stays ahead of the fab_ entries that follow and
     * keeps the id 0x0640. Renaming it to another case could move it in the order and renumber its
     * neighbours.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x0640;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x0641;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x0642;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x0643;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x0644;
    public static final int mtrl_bottomappbar_height = 0x0645;
    public static final int mtrl_btn_corner_radius = 0x0646;
    public static final int mtrl_btn_dialog_btn_min_width = 0x0647;
    public static final int mtrl_btn_disabled_elevation = 0x0648;
    public static final int mtrl_btn_disabled_z = 0x0649;
    public static final int mtrl_btn_elevation = 0x064A;
    public static final int mtrl_btn_focused_z = 0x064B;
    public static final int mtrl_btn_hovered_z = 0x064C;
    public static final int mtrl_btn_icon_btn_padding_left = 0x064D;
    public static final int mtrl_btn_icon_padding = 0x064E;
    public static final int mtrl_btn_inset = 0x064F;
    public static final int mtrl_btn_letter_spacing = 0x0650;
    public static final int mtrl_btn_max_width = 0x0651;
    public static final int mtrl_btn_padding_bottom = 0x0652;
    public static final int mtrl_btn_padding_left = 0x0653;
    public static final int mtrl_btn_padding_right = 0x0654;
    public static final int mtrl_btn_padding_top = 0x0655;
    public static final int mtrl_btn_pressed_z = 0x0656;
    public static final int mtrl_btn_snackbar_margin_horizontal = 0x0657;
    public static final int mtrl_btn_stroke_size = 0x0658;
    public static final int mtrl_btn_text_btn_icon_padding = 0x0659;
    public static final int mtrl_btn_text_btn_padding_left = 0x065A;
    public static final int mtrl_btn_text_btn_padding_right = 0x065B;
    public static final int mtrl_btn_text_size = 0x065C;
    public static final int mtrl_btn_z = 0x065D;
    public static final int mtrl_calendar_action_confirm_button_min_width = 0x065E;
    public static final int mtrl_calendar_action_height = 0x065F;
    public static final int mtrl_calendar_action_padding = 0x0660;
    public static final int mtrl_calendar_bottom_padding = 0x0661;
    public static final int mtrl_calendar_content_padding = 0x0662;
    public static final int mtrl_calendar_day_corner = 0x0663;
    public static final int mtrl_calendar_day_height = 0x0664;
    public static final int mtrl_calendar_day_horizontal_padding = 0x0665;
    public static final int mtrl_calendar_day_today_stroke = 0x0666;
    public static final int mtrl_calendar_day_vertical_padding = 0x0667;
    public static final int mtrl_calendar_day_width = 0x0668;
    public static final int mtrl_calendar_days_of_week_height = 0x0669;
    public static final int mtrl_calendar_dialog_background_inset = 0x066A;
    public static final int mtrl_calendar_header_content_padding = 0x066B;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x066C;
    public static final int mtrl_calendar_header_divider_thickness = 0x066D;
    public static final int mtrl_calendar_header_height = 0x066E;
    public static final int mtrl_calendar_header_height_fullscreen = 0x066F;
    public static final int mtrl_calendar_header_selection_line_height = 0x0670;
    public static final int mtrl_calendar_header_text_padding = 0x0671;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x0672;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x0673;
    public static final int mtrl_calendar_landscape_header_width = 0x0674;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x0675;
    public static final int mtrl_calendar_month_horizontal_padding = 0x0676;
    public static final int mtrl_calendar_month_vertical_padding = 0x0677;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x0678;
    public static final int mtrl_calendar_navigation_height = 0x0679;
    public static final int mtrl_calendar_navigation_top_padding = 0x067A;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x067B;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x067C;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x067D;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x067E;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x067F;
    public static final int mtrl_calendar_text_input_padding_top = 0x0680;
    public static final int mtrl_calendar_title_baseline_to_top = 0x0681;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x0682;
    public static final int mtrl_calendar_year_corner = 0x0683;
    public static final int mtrl_calendar_year_height = 0x0684;
    public static final int mtrl_calendar_year_horizontal_padding = 0x0685;
    public static final int mtrl_calendar_year_vertical_padding = 0x0686;
    public static final int mtrl_calendar_year_width = 0x0687;
    public static final int mtrl_card_checked_icon_margin = 0x0688;
    public static final int mtrl_card_checked_icon_size = 0x0689;
    public static final int mtrl_card_corner_radius = 0x068A;
    public static final int mtrl_card_dragged_z = 0x068B;
    public static final int mtrl_card_elevation = 0x068C;
    public static final int mtrl_card_spacing = 0x068D;
    public static final int mtrl_chip_pressed_translation_z = 0x068E;
    public static final int mtrl_chip_text_size = 0x068F;
    public static final int mtrl_edittext_rectangle_top_offset = 0x0690;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x0691;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x0692;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x0693;
    public static final int mtrl_extended_fab_bottom_padding = 0x0694;
    public static final int mtrl_extended_fab_corner_radius = 0x0695;
    public static final int mtrl_extended_fab_disabled_elevation = 0x0696;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x0697;
    public static final int mtrl_extended_fab_elevation = 0x0698;
    public static final int mtrl_extended_fab_end_padding = 0x0699;
    public static final int mtrl_extended_fab_end_padding_icon = 0x069A;
    public static final int mtrl_extended_fab_icon_size = 0x069B;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x069C;
    public static final int mtrl_extended_fab_min_height = 0x069D;
    public static final int mtrl_extended_fab_min_width = 0x069E;
    public static final int mtrl_extended_fab_start_padding = 0x069F;
    public static final int mtrl_extended_fab_start_padding_icon = 0x06A0;
    public static final int mtrl_extended_fab_top_padding = 0x06A1;
    public static final int mtrl_extended_fab_translation_z_base = 0x06A2;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x06A3;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x06A4;
    public static final int mtrl_fab_elevation = 0x06A5;
    public static final int mtrl_fab_min_touch_target = 0x06A6;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x06A7;
    public static final int mtrl_fab_translation_z_pressed = 0x06A8;
    public static final int mtrl_high_ripple_default_alpha = 0x06A9;
    public static final int mtrl_high_ripple_focused_alpha = 0x06AA;
    public static final int mtrl_high_ripple_hovered_alpha = 0x06AB;
    public static final int mtrl_high_ripple_pressed_alpha = 0x06AC;
    public static final int mtrl_large_touch_target = 0x06AD;
    public static final int mtrl_low_ripple_default_alpha = 0x06AE;
    public static final int mtrl_low_ripple_focused_alpha = 0x06AF;
    public static final int mtrl_low_ripple_hovered_alpha = 0x06B0;
    public static final int mtrl_low_ripple_pressed_alpha = 0x06B1;
    public static final int mtrl_min_touch_target_size = 0x06B2;
    public static final int mtrl_navigation_bar_item_default_icon_size = 0x06B3;
    public static final int mtrl_navigation_bar_item_default_margin = 0x06B4;
    public static final int mtrl_navigation_elevation = 0x06B5;
    public static final int mtrl_navigation_item_horizontal_padding = 0x06B6;
    public static final int mtrl_navigation_item_icon_padding = 0x06B7;
    public static final int mtrl_navigation_item_icon_size = 0x06B8;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x06B9;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x06BA;
    public static final int mtrl_navigation_rail_active_text_size = 0x06BB;
    public static final int mtrl_navigation_rail_compact_width = 0x06BC;
    public static final int mtrl_navigation_rail_default_width = 0x06BD;
    public static final int mtrl_navigation_rail_elevation = 0x06BE;
    public static final int mtrl_navigation_rail_icon_margin = 0x06BF;
    public static final int mtrl_navigation_rail_icon_size = 0x06C0;
    public static final int mtrl_navigation_rail_margin = 0x06C1;
    public static final int mtrl_navigation_rail_text_bottom_margin = 0x06C2;
    public static final int mtrl_navigation_rail_text_size = 0x06C3;
    public static final int mtrl_progress_circular_inset = 0x06C4;
    public static final int mtrl_progress_circular_inset_extra_small = 0x06C5;
    public static final int mtrl_progress_circular_inset_medium = 0x06C6;
    public static final int mtrl_progress_circular_inset_small = 0x06C7;
    public static final int mtrl_progress_circular_radius = 0x06C8;
    public static final int mtrl_progress_circular_size = 0x06C9;
    public static final int mtrl_progress_circular_size_extra_small = 0x06CA;
    public static final int mtrl_progress_circular_size_medium = 0x06CB;
    public static final int mtrl_progress_circular_size_small = 0x06CC;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 0x06CD;
    public static final int mtrl_progress_circular_track_thickness_medium = 0x06CE;
    public static final int mtrl_progress_circular_track_thickness_small = 0x06CF;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x06D0;
    public static final int mtrl_progress_track_thickness = 0x06D1;
    public static final int mtrl_shape_corner_size_large_component = 0x06D2;
    public static final int mtrl_shape_corner_size_medium_component = 0x06D3;
    public static final int mtrl_shape_corner_size_small_component = 0x06D4;
    public static final int mtrl_slider_halo_radius = 0x06D5;
    public static final int mtrl_slider_label_padding = 0x06D6;
    public static final int mtrl_slider_label_radius = 0x06D7;
    public static final int mtrl_slider_label_square_side = 0x06D8;
    public static final int mtrl_slider_thumb_elevation = 0x06D9;
    public static final int mtrl_slider_thumb_radius = 0x06DA;
    public static final int mtrl_slider_track_height = 0x06DB;
    public static final int mtrl_slider_track_side_padding = 0x06DC;
    public static final int mtrl_slider_track_top = 0x06DD;
    public static final int mtrl_slider_widget_height = 0x06DE;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x06DF;
    public static final int mtrl_snackbar_background_corner_radius = 0x06E0;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x06E1;
    public static final int mtrl_snackbar_margin = 0x06E2;
    public static final int mtrl_snackbar_message_margin_horizontal = 0x06E3;
    public static final int mtrl_snackbar_padding_horizontal = 0x06E4;
    public static final int mtrl_switch_thumb_elevation = 0x06E5;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x06E6;
    public static final int mtrl_textinput_box_corner_radius_small = 0x06E7;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x06E8;
    public static final int mtrl_textinput_box_stroke_width_default = 0x06E9;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x06EA;
    public static final int mtrl_textinput_counter_margin_start = 0x06EB;
    public static final int mtrl_textinput_end_icon_margin_start = 0x06EC;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x06ED;
    public static final int mtrl_textinput_start_icon_margin_end = 0x06EE;
    public static final int mtrl_toolbar_default_height = 0x06EF;
    /**
     * The camel-case tooltip names (arrowSize, cornerSize, minHeight, minWidth) sort among
     * themselves by character order. They take 0x06F0 to 0x06F3 in that sequence.
     */
    public static final int mtrl_tooltip_arrowSize = 0x06F0;
    public static final int mtrl_tooltip_cornerSize = 0x06F1;
    public static final int mtrl_tooltip_minHeight = 0x06F2;
    public static final int mtrl_tooltip_minWidth = 0x06F3;
    public static final int mtrl_tooltip_padding = 0x06F4;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x06F5;
    public static final int notification_action_icon_size = 0x06F6;
    public static final int notification_action_text_size = 0x06F7;
    public static final int notification_big_circle_margin = 0x06F8;
    public static final int notification_content_margin_start = 0x06F9;
    public static final int notification_large_icon_height = 0x06FA;
    public static final int notification_large_icon_width = 0x06FB;
    public static final int notification_main_column_padding_top = 0x06FC;
    public static final int notification_media_narrow_margin = 0x06FD;
    public static final int notification_right_icon_size = 0x06FE;
    public static final int notification_right_side_padding_top = 0x06FF;
    /**
     * The sequence passes from 0x06FF to 0x0700 here, again without a gap. Any code that assumes
     * ids fit in one byte would already fail well before this point, because the first value
     * 0x05AD is 1453.
     */
    public static final int notification_small_icon_background_padding = 0x0700;
    public static final int notification_small_icon_size_as_large = 0x0701;
    public static final int notification_subtext_size = 0x0702;
    public static final int notification_top_pad = 0x0703;
    public static final int notification_top_pad_large_text = 0x0704;
    public static final int padding_broad = 0x0705;
    public static final int padding_double = 0x0706;
    public static final int padding_larger = 0x0707;
    public static final int padding_micro = 0x0708;
    public static final int padding_normal = 0x0709;
    /**
     * px_120 is the only px_ name without a base_ or basic_ prefix. It sorts after padding_ and
     * before test_, which gives it 0x070A.
     */
    public static final int px_120 = 0x070A;
    /**
     * Names starting with test_ are ordinary entries in the same sequence. They take the last
     * three ids, 0x070B to 0x070D. A name sorting after them would get 0x070E without changing any
     * earlier value. That is the only place where adding an entry leaves existing ids untouched.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x070B;
    public static final int test_navigation_bar_active_item_max_width = 0x070C;
    public static final int test_navigation_bar_active_item_min_width = 0x070D;
  }
}
