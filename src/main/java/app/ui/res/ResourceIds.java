/*
 * Holds fixed int identifiers keyed by field name as public static final fields, with no methods
 * or other state. Most fields are compile-time constants, so the compiler copies their values into
 * every class that reads them. ic_back and placeholder are left blank and set in the static block,
 * so their values are read from this class at run time instead. Across all fields the values rise
 * with the alphabetical order of the names, and no two fields share a value.
 */
package app.ui.res;

/**
 * Because most values here are inlined where they are used, changing one only takes effect in
 * classes that are recompiled against the new value. A value already used by another field would
 * make the two names indistinguishable to any code that compares ids.
 */
public final class ResourceIds {
  /**
   * The abc_ fields run from here to abc_vector_test at 2131230811 in steps of one, except for the
   * two skips noted below.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230733;

  public static final int abc_action_bar_item_background_material = 2131230734;

  public static final int abc_btn_borderless_material = 2131230735;

  public static final int abc_btn_check_material = 2131230736;

  public static final int abc_btn_check_material_anim = 2131230737;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_colored_material = 2131230740;

  public static final int abc_btn_default_mtrl_shape = 2131230741;

  public static final int abc_btn_radio_material = 2131230742;

  public static final int abc_btn_radio_material_anim = 2131230743;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230744;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230745;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230746;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230747;

  public static final int abc_cab_background_internal_bg = 2131230748;

  public static final int abc_cab_background_top_material = 2131230749;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230750;

  public static final int abc_control_background_material = 2131230751;

  public static final int abc_dialog_material_background = 2131230752;

  public static final int abc_edit_text_material = 2131230753;

  public static final int abc_ic_ab_back_material = 2131230754;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230755;

  public static final int abc_ic_clear_material = 2131230756;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230757;

  public static final int abc_ic_go_search_api_material = 2131230758;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230759;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230760;

  public static final int abc_ic_menu_overflow_material = 2131230761;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230762;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230763;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230764;

  public static final int abc_ic_search_api_material = 2131230765;

  public static final int abc_ic_voice_search_api_material = 2131230766;

  public static final int abc_item_background_holo_dark = 2131230767;

  public static final int abc_item_background_holo_light = 2131230768;

  public static final int abc_list_divider_material = 2131230769;

  public static final int abc_list_divider_mtrl_alpha = 2131230770;

  public static final int abc_list_focused_holo = 2131230771;

  public static final int abc_list_longpressed_holo = 2131230772;

  public static final int abc_list_pressed_holo_dark = 2131230773;

  public static final int abc_list_pressed_holo_light = 2131230774;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

  public static final int abc_list_selector_background_transition_holo_light = 2131230776;

  public static final int abc_list_selector_disabled_holo_dark = 2131230777;

  public static final int abc_list_selector_disabled_holo_light = 2131230778;

  public static final int abc_list_selector_holo_dark = 2131230779;

  public static final int abc_list_selector_holo_light = 2131230780;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

  public static final int abc_popup_background_mtrl_mult = 2131230782;

  public static final int abc_ratingbar_indicator_material = 2131230783;

  public static final int abc_ratingbar_material = 2131230784;

  public static final int abc_ratingbar_small_material = 2131230785;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

  public static final int abc_seekbar_thumb_material = 2131230791;

  public static final int abc_seekbar_tick_mark_material = 2131230792;

  public static final int abc_seekbar_track_material = 2131230793;

  public static final int abc_spinner_mtrl_am_alpha = 2131230794;

  public static final int abc_spinner_textfield_background_material = 2131230795;

  /**
   * Value jumps by three from the previous field, so 2131230796 and 2131230797 belong to no field
   * of this class.
   */
  public static final int abc_switch_thumb_material = 2131230798;

  public static final int abc_switch_track_mtrl_alpha = 2131230799;

  public static final int abc_tab_indicator_material = 2131230800;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230801;

  public static final int abc_text_cursor_material = 2131230802;

  /**
   * Value jumps by four from abc_text_cursor_material at 2131230802, leaving 2131230803 to
   * 2131230805 unused here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230806;

  public static final int abc_textfield_default_mtrl_alpha = 2131230807;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230808;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230809;

  public static final int abc_textfield_search_material = 2131230810;

  public static final int abc_vector_test = 2131230811;

  /**
   * The two avd_ fields take consecutive values, 2131230815 and 2131230816.
   */
  public static final int avd_hide_password = 2131230815;

  public static final int avd_show_password = 2131230816;

  /**
   * The five bottom_navigation_bar_ fields take consecutive values from 2131230832 to 2131230836.
   */
  public static final int bottom_navigation_bar_account = 2131230832;

  public static final int bottom_navigation_bar_explore = 2131230833;

  public static final int bottom_navigation_bar_library = 2131230834;

  public static final int bottom_navigation_bar_search = 2131230835;

  public static final int bottom_navigation_bar_store = 2131230836;

  /**
   * The eight btn_ fields run consecutively from 2131230841 to 2131230848.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230841;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230842;

  public static final int btn_checkbox_unchecked_mtrl = 2131230843;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230844;

  public static final int btn_radio_off_mtrl = 2131230845;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230846;

  public static final int btn_radio_on_mtrl = 2131230847;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230848;

  /**
   * The nineteen common_ fields run consecutively from 2131230896 to 2131230914, with no skips.
   */
  public static final int common_full_open_on_phone = 2131230896;

  public static final int common_google_signin_btn_icon_dark = 2131230897;

  public static final int common_google_signin_btn_icon_dark_focused = 2131230898;

  public static final int common_google_signin_btn_icon_dark_normal = 2131230899;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230900;

  public static final int common_google_signin_btn_icon_disabled = 2131230901;

  public static final int common_google_signin_btn_icon_light = 2131230902;

  public static final int common_google_signin_btn_icon_light_focused = 2131230903;

  public static final int common_google_signin_btn_icon_light_normal = 2131230904;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131230905;

  public static final int common_google_signin_btn_text_dark = 2131230906;

  public static final int common_google_signin_btn_text_dark_focused = 2131230907;

  public static final int common_google_signin_btn_text_dark_normal = 2131230908;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131230909;

  public static final int common_google_signin_btn_text_disabled = 2131230910;

  public static final int common_google_signin_btn_text_light = 2131230911;

  public static final int common_google_signin_btn_text_light_focused = 2131230912;

  public static final int common_google_signin_btn_text_light_normal = 2131230913;

  public static final int common_google_signin_btn_text_light_normal_background = 2131230914;

  /**
   * The six design_ fields run consecutively from 2131230919 to 2131230924.
   */
  public static final int design_bottom_navigation_item_background = 2131230919;

  public static final int design_fab_background = 2131230920;

  public static final int design_ic_visibility = 2131230921;

  public static final int design_ic_visibility_off = 2131230922;

  public static final int design_password_eye = 2131230923;

  public static final int design_snackbar_background = 2131230924;

  /**
   * The two googleg_ fields take consecutive values, 2131230989 and 2131230990.
   */
  public static final int googleg_disabled_color_18 = 2131230989;

  public static final int googleg_standard_color_18 = 2131230990;

  /**
   * Unlike the blocks above, the ic_ fields are sparse: for example 2131230995 is followed by
   * 2131230997 and then 2131231000, so neighbouring names need not differ by one.
   */
  public static final int ic_account_active = 2131230995;

  public static final int ic_account_inactive = 2131230997;

  public static final int ic_action_delete = 2131231000;

  public static final int ic_action_edit_enabled = 2131231004;

  public static final int ic_action_share = 2131231007;

  /**
   * Blank final field, so Java requires exactly one assignment, which the static block makes.
   * Because it has no constant initializer, it is not a compile-time constant: reads go through
   * this class at run time, and it cannot be used as a switch case label. Its value, 2131231017,
   * sits between ic_action_share and ic_category, keeping the ascending order.
   */
  public static final int ic_back;

  public static final int ic_category = 2131231025;

  public static final int ic_close = 2131231031;

  public static final int ic_explore_active = 2131231045;

  public static final int ic_explore_inactive = 2131231046;

  public static final int ic_filter_list = 2131231051;

  public static final int ic_follow_publication_empty = 2131231052;

  public static final int ic_follow_publication_filled = 2131231053;

  public static final int ic_how_to_nav_bookmarks = 2131231058;

  public static final int ic_how_to_nav_content_overview = 2131231059;

  public static final int ic_how_to_nav_pdf_mode = 2131231060;

  public static final int ic_how_to_nav_swipe_right_to_left = 2131231061;

  public static final int ic_how_to_nav_tap_on_screen = 2131231062;

  public static final int ic_how_to_nav_text_mode = 2131231063;

  public static final int ic_how_to_nav_text_tools = 2131231064;

  public static final int ic_icon_outlined_history = 2131231070;

  public static final int ic_language = 2131231075;

  public static final int ic_library_active = 2131231076;

  public static final int ic_library_inactive = 2131231077;

  /**
   * The four ic_mtrl_ fields run consecutively from 2131231082 to 2131231085.
   */
  public static final int ic_mtrl_checked_circle = 2131231082;

  public static final int ic_mtrl_chip_checked_black = 2131231083;

  public static final int ic_mtrl_chip_checked_circle = 2131231084;

  public static final int ic_mtrl_chip_close_circle = 2131231085;

  public static final int ic_push_notif = 2131231093;

  public static final int ic_search_active = 2131231099;

  public static final int ic_search_inactive = 2131231100;

  public static final int ic_store_active = 2131231113;

  public static final int ic_store_inactive = 2131231115;

  public static final int ic_toolbar_logo = 2131231121;

  public static final int ic_world = 2131231127;

  /**
   * Values run 2131231134 to 2131231137, then jump to 2131231140 for the keyboard_arrow_right
   * field, leaving 2131231138 and 2131231139 unused here.
   */
  public static final int material_ic_calendar_black_24dp = 2131231134;

  public static final int material_ic_clear_black_24dp = 2131231135;

  public static final int material_ic_edit_black_24dp = 2131231136;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231137;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231140;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231141;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231142;

  /**
   * The nine mtrl_ fields run consecutively from 2131231153 to 2131231161.
   */
  public static final int mtrl_dialog_background = 2131231153;

  public static final int mtrl_dropdown_arrow = 2131231154;

  public static final int mtrl_ic_arrow_drop_down = 2131231155;

  public static final int mtrl_ic_arrow_drop_up = 2131231156;

  public static final int mtrl_ic_cancel = 2131231157;

  public static final int mtrl_ic_error = 2131231158;

  public static final int mtrl_popupmenu_background = 2131231159;

  public static final int mtrl_popupmenu_background_dark = 2131231160;

  public static final int mtrl_tabs_default_indicator = 2131231161;

  public static final int navigation_empty_icon = 2131231164;

  /**
   * The notification_ fields and notify_panel_notification_icon_bg run consecutively from
   * 2131231167 to 2131231178.
   */
  public static final int notification_action_background = 2131231167;

  public static final int notification_bg = 2131231168;

  public static final int notification_bg_low = 2131231169;

  public static final int notification_bg_low_normal = 2131231170;

  public static final int notification_bg_low_pressed = 2131231171;

  public static final int notification_bg_normal = 2131231172;

  public static final int notification_bg_normal_pressed = 2131231173;

  public static final int notification_icon_background = 2131231174;

  public static final int notification_template_icon_bg = 2131231175;

  public static final int notification_template_icon_low_bg = 2131231176;

  public static final int notification_tile_bg = 2131231177;

  public static final int notify_panel_notification_icon_bg = 2131231178;

  /**
   * Blank final like ic_back, and for the same reason not a compile-time constant. The static
   * block gives it 2131231193, which falls between notify_panel_notification_icon_bg and
   * tab_indicator_default.
   */
  public static final int placeholder;

  /**
   * The last five fields take 2131231211, 2131231212, 2131231214, 2131231215 and 2131231216,
   * skipping 2131231213.
   */
  public static final int tab_indicator_default = 2131231211;

  public static final int tab_indicator_selected = 2131231212;

  public static final int test_custom_background = 2131231214;

  public static final int tooltip_frame_dark = 2131231215;

  public static final int tooltip_frame_light = 2131231216;

  static {
    // Runs once, when the class is initialized, and each blank final must be assigned exactly once
    // here or compilation fails. The JVM finishes this block before any other class can read
    // ic_back or placeholder, because reading either field triggers class initialization; reading
    // one of the inlined constants does not.
    ic_back = 2131231017;
    placeholder = 2131231193;
  }
}
