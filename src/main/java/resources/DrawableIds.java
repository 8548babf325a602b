/*
 * Table of named int drawable identifiers, one public static field per name. It has no methods
 * and, being abstract, cannot be instantiated directly. Values rise strictly in the same order as
 * the names, which are alphabetical. They sit in runs of consecutive numbers broken by gaps where
 * an id has no field here. The fields are not final, so Java does not treat them as compile-time
 * constants. Every read fetches the current value at run time, and an assignment anywhere changes
 * it for all readers.
 */
package resources;

public abstract class DrawableIds {
    /**
     * The abc_ run covers 79 consecutive values, 2131230774 through 2131230852, one per line.
     * Within this run each id is exactly one more than the one above it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230774;
    public static int abc_action_bar_item_background_material = 2131230775;
    public static int abc_btn_borderless_material = 2131230776;
    public static int abc_btn_check_material = 2131230777;
    public static int abc_btn_check_material_anim = 2131230778;
    /**
     * Numeric suffixes such as _000 and _015 are part of the names, and each such field has its
     * own id like any other.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230779;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230780;
    public static int abc_btn_colored_material = 2131230781;
    public static int abc_btn_default_mtrl_shape = 2131230782;
    public static int abc_btn_radio_material = 2131230783;
    public static int abc_btn_radio_material_anim = 2131230784;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230785;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230786;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230787;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230788;
    public static int abc_cab_background_internal_bg = 2131230789;
    public static int abc_cab_background_top_material = 2131230790;
    public static int abc_cab_background_top_mtrl_alpha = 2131230791;
    public static int abc_control_background_material = 2131230792;
    public static int abc_dialog_material_background = 2131230793;
    public static int abc_edit_text_material = 2131230794;
    public static int abc_ic_ab_back_material = 2131230795;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230796;
    public static int abc_ic_clear_material = 2131230797;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230798;
    public static int abc_ic_go_search_api_material = 2131230799;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230800;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230801;
    public static int abc_ic_menu_overflow_material = 2131230802;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230803;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230804;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230805;
    public static int abc_ic_search_api_material = 2131230806;
    public static int abc_ic_voice_search_api_material = 2131230807;
    public static int abc_item_background_holo_dark = 2131230808;
    public static int abc_item_background_holo_light = 2131230809;
    public static int abc_list_divider_material = 2131230810;
    public static int abc_list_divider_mtrl_alpha = 2131230811;
    public static int abc_list_focused_holo = 2131230812;
    public static int abc_list_longpressed_holo = 2131230813;
    public static int abc_list_pressed_holo_dark = 2131230814;
    public static int abc_list_pressed_holo_light = 2131230815;
    public static int abc_list_selector_background_transition_holo_dark = 2131230816;
    public static int abc_list_selector_background_transition_holo_light = 2131230817;
    public static int abc_list_selector_disabled_holo_dark = 2131230818;
    public static int abc_list_selector_disabled_holo_light = 2131230819;
    public static int abc_list_selector_holo_dark = 2131230820;
    public static int abc_list_selector_holo_light = 2131230821;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230822;
    public static int abc_popup_background_mtrl_mult = 2131230823;
    public static int abc_ratingbar_indicator_material = 2131230824;
    public static int abc_ratingbar_material = 2131230825;
    public static int abc_ratingbar_small_material = 2131230826;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230827;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230828;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230829;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230830;
    public static int abc_scrubber_track_mtrl_alpha = 2131230831;
    public static int abc_seekbar_thumb_material = 2131230832;
    public static int abc_seekbar_tick_mark_material = 2131230833;
    public static int abc_seekbar_track_material = 2131230834;
    public static int abc_spinner_mtrl_am_alpha = 2131230835;
    public static int abc_spinner_textfield_background_material = 2131230836;
    public static int abc_star_black_48dp = 2131230837;
    public static int abc_star_half_black_48dp = 2131230838;
    public static int abc_switch_thumb_material = 2131230839;
    public static int abc_switch_track_mtrl_alpha = 2131230840;
    public static int abc_tab_indicator_material = 2131230841;
    public static int abc_tab_indicator_mtrl_alpha = 2131230842;
    public static int abc_text_cursor_material = 2131230843;
    public static int abc_text_select_handle_left_mtrl = 2131230844;
    public static int abc_text_select_handle_middle_mtrl = 2131230845;
    public static int abc_text_select_handle_right_mtrl = 2131230846;
    public static int abc_textfield_activated_mtrl_alpha = 2131230847;
    public static int abc_textfield_default_mtrl_alpha = 2131230848;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230849;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230850;
    public static int abc_textfield_search_material = 2131230851;
    /**
     * Last of the abc_ run. The next value, for avd_hide_password, is 59 higher, so ids cannot be
     * derived from one another by a fixed offset across groups.
     */
    public static int abc_vector_test = 2131230852;
    /**
     * The two avd_ fields are consecutive, 2131230911 and 2131230912.
     */
    public static int avd_hide_password = 2131230911;
    public static int avd_show_password = 2131230912;
    /**
     * btn_ ids run 2131230936 to 2131230939, skip 2131230940 and resume at 2131230941. The gap
     * falls between the checkbox names and the radio names.
     */
    public static int btn_checkbox_checked_mtrl = 2131230936;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230937;
    public static int btn_checkbox_unchecked_mtrl = 2131230938;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230939;
    public static int btn_radio_off_mtrl = 2131230941;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230942;
    public static int btn_radio_on_mtrl = 2131230943;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230944;
    /**
     * The design_ entries form a run of five consecutive values, 2131230993 to 2131230997.
     */
    public static int design_fab_background = 2131230993;
    public static int design_ic_visibility = 2131230994;
    public static int design_ic_visibility_off = 2131230995;
    public static int design_password_eye = 2131230996;
    public static int design_snackbar_background = 2131230997;
    /**
     * The ic_ names are sparse. Their first id is 149 above the last design_ value, and small gaps
     * appear inside, for example from 2131231146 to 2131231153 and from 2131231158 to 2131231160.
     */
    public static int ic_arrow_back_black_24 = 2131231146;
    /**
     * The six call entries, 2131231153 to 2131231158, are consecutive. The _low and _video
     * variants are separate fields with their own ids.
     */
    public static int ic_call_answer = 2131231153;
    public static int ic_call_answer_low = 2131231154;
    public static int ic_call_answer_video = 2131231155;
    public static int ic_call_answer_video_low = 2131231156;
    public static int ic_call_decline = 2131231157;
    public static int ic_call_decline_low = 2131231158;
    public static int ic_clear_black_24 = 2131231160;
    public static int ic_clock_black_24dp = 2131231161;
    public static int ic_keyboard_black_24dp = 2131231167;
    /**
     * ic_m3_chip_ ids 2131231171 to 2131231173 come before ic_mtrl_ ids 2131231179 to 2131231182,
     * with five unused values between them.
     */
    public static int ic_m3_chip_check = 2131231171;
    public static int ic_m3_chip_checked_circle = 2131231172;
    public static int ic_m3_chip_close = 2131231173;
    public static int ic_mtrl_checked_circle = 2131231179;
    public static int ic_mtrl_chip_checked_black = 2131231180;
    public static int ic_mtrl_chip_checked_circle = 2131231181;
    public static int ic_mtrl_chip_close_circle = 2131231182;
    public static int ic_search_black_24 = 2131231188;
    /**
     * indeterminate_static stands alone between the ic_ and m3_ names, with gaps on both sides:
     * 2131231188 before it and 2131231217 after it.
     */
    public static int indeterminate_static = 2131231214;
    /**
     * The m3_ and material_ names together form one run of 21 consecutive values, 2131231217 to
     * 2131231237.
     */
    public static int m3_avd_hide_password = 2131231217;
    public static int m3_avd_show_password = 2131231218;
    public static int m3_bottom_sheet_drag_handle = 2131231219;
    public static int m3_password_eye = 2131231220;
    public static int m3_popupmenu_background_overlay = 2131231221;
    public static int m3_radiobutton_ripple = 2131231222;
    public static int m3_selection_control_ripple = 2131231223;
    public static int m3_tabs_background = 2131231224;
    public static int m3_tabs_line_indicator = 2131231225;
    public static int m3_tabs_rounded_line_indicator = 2131231226;
    public static int m3_tabs_transparent_background = 2131231227;
    public static int material_cursor_drawable = 2131231228;
    public static int material_ic_calendar_black_24dp = 2131231229;
    public static int material_ic_clear_black_24dp = 2131231230;
    public static int material_ic_edit_black_24dp = 2131231231;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231232;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231233;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231234;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231235;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231236;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231237;
    /**
     * mtrl_ covers 37 consecutive values, 2131231396 to 2131231432, the longest run after abc_.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231396;
    /**
     * The mtrl_checkbox_button_icon_ names pair the checked, unchecked and indeterminate states in
     * both orders. Each order is a separate field, so swapping the words in a name selects a
     * different id.
     */
    public static int mtrl_checkbox_button = 2131231397;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231398;
    public static int mtrl_checkbox_button_icon = 2131231399;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231400;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231401;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231402;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231403;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231404;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231405;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231406;
    public static int mtrl_dialog_background = 2131231407;
    public static int mtrl_dropdown_arrow = 2131231408;
    public static int mtrl_ic_arrow_drop_down = 2131231409;
    public static int mtrl_ic_arrow_drop_up = 2131231410;
    public static int mtrl_ic_cancel = 2131231411;
    public static int mtrl_ic_check_mark = 2131231412;
    public static int mtrl_ic_checkbox_checked = 2131231413;
    public static int mtrl_ic_checkbox_unchecked = 2131231414;
    public static int mtrl_ic_error = 2131231415;
    public static int mtrl_ic_indeterminate = 2131231416;
    public static int mtrl_navigation_bar_item_background = 2131231417;
    public static int mtrl_popupmenu_background = 2131231418;
    public static int mtrl_popupmenu_background_overlay = 2131231419;
    /**
     * The mtrl_switch_thumb names also combine states in both orders, for example
     * checked_unchecked and unchecked_checked, or pressed_checked and checked_pressed. Each order
     * is its own field with its own value.
     */
    public static int mtrl_switch_thumb = 2131231420;
    public static int mtrl_switch_thumb_checked = 2131231421;
    public static int mtrl_switch_thumb_checked_pressed = 2131231422;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231423;
    public static int mtrl_switch_thumb_pressed = 2131231424;
    public static int mtrl_switch_thumb_pressed_checked = 2131231425;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231426;
    public static int mtrl_switch_thumb_unchecked = 2131231427;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231428;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231429;
    public static int mtrl_switch_track = 2131231430;
    public static int mtrl_switch_track_decoration = 2131231431;
    public static int mtrl_tabs_default_indicator = 2131231432;
    /**
     * navigation_empty_icon follows a one-value gap, since 2131231433 has no field, and comes
     * before a four-value gap.
     */
    public static int navigation_empty_icon = 2131231434;
    /**
     * The notification_ and notify_ entries form a run of 13 consecutive values, 2131231439 to
     * 2131231451.
     */
    public static int notification_action_background = 2131231439;
    public static int notification_bg = 2131231440;
    public static int notification_bg_low = 2131231441;
    public static int notification_bg_low_normal = 2131231442;
    public static int notification_bg_low_pressed = 2131231443;
    public static int notification_bg_normal = 2131231444;
    public static int notification_bg_normal_pressed = 2131231445;
    public static int notification_icon_background = 2131231446;
    public static int notification_oversize_large_icon_bg = 2131231447;
    public static int notification_template_icon_bg = 2131231448;
    public static int notification_template_icon_low_bg = 2131231449;
    public static int notification_tile_bg = 2131231450;
    public static int notify_panel_notification_icon_bg = 2131231451;
    /**
     * test_level_drawable and the two tooltip_ fields close the table. 2131231521, between them,
     * has no field, and 2131231523 is the largest value here.
     */
    public static int test_level_drawable = 2131231520;
    public static int tooltip_frame_dark = 2131231522;
    public static int tooltip_frame_light = 2131231523;
}
