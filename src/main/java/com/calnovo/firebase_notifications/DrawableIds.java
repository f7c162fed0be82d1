/*
 * Holds a flat table of named int constants for drawable resource ids, with no methods and no
 * instances needed, since every member is static. Each name maps to one hexadecimal value, and
 * reading down the list the names run in alphabetical order while the values strictly rise, so no
 * two fields share a value. All fields but one are compile-time constants that javac copies into
 * the classes that read them. The one exception, ic_push_notif, gets its value in the static
 * initializer at the end, so it is read from this class at run time.
 */
package com.calnovo.firebase_notifications;

/**
 * Drawable resource ids.
 */
public final class DrawableIds
{
    /**
     * These initialized static final int fields are compile-time constants, so any class that
     * reads them embeds the literal value when it is compiled. Changing a value here has no effect
     * on such a class until it is recompiled too. New entries placed by name keep the list sorted
     * and keep the values rising, provided the chosen value falls between its neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha =                            0x7f08000d;
    public static final int abc_action_bar_item_background_material =                 0x7f08000e;
    public static final int abc_btn_borderless_material =                             0x7f08000f;
    public static final int abc_btn_check_material =                                  0x7f080010;
    public static final int abc_btn_check_material_anim =                             0x7f080011;
    /**
     * This and the next field differ by one (0x7f080012 and 0x7f080013) although their name
     * suffixes are 000 and 015, so the numbers in a name say nothing about the value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 =                            0x7f080012;
    public static final int abc_btn_check_to_on_mtrl_015 =                            0x7f080013;
    public static final int abc_btn_colored_material =                                0x7f080014;
    public static final int abc_btn_default_mtrl_shape =                              0x7f080015;
    public static final int abc_btn_radio_material =                                  0x7f080016;
    public static final int abc_btn_radio_material_anim =                             0x7f080017;
    public static final int abc_btn_radio_to_on_mtrl_000 =                            0x7f080018;
    public static final int abc_btn_radio_to_on_mtrl_015 =                            0x7f080019;
    public static final int abc_btn_switch_to_on_mtrl_00001 =                         0x7f08001a;
    public static final int abc_btn_switch_to_on_mtrl_00012 =                         0x7f08001b;
    public static final int abc_cab_background_internal_bg =                          0x7f08001c;
    public static final int abc_cab_background_top_material =                         0x7f08001d;
    public static final int abc_cab_background_top_mtrl_alpha =                       0x7f08001e;
    public static final int abc_control_background_material =                         0x7f08001f;
    public static final int abc_dialog_material_background =                           0x7f080020;
    public static final int abc_edit_text_material =                                  0x7f080021;
    public static final int abc_ic_ab_back_material =                                 0x7f080022;
    public static final int abc_ic_arrow_drop_right_black_24dp =                      0x7f080023;
    public static final int abc_ic_clear_material =                                   0x7f080024;
    public static final int abc_ic_commit_search_api_mtrl_alpha =                     0x7f080025;
    public static final int abc_ic_go_search_api_material =                           0x7f080026;
    public static final int abc_ic_menu_copy_mtrl_am_alpha =                          0x7f080027;
    public static final int abc_ic_menu_cut_mtrl_alpha =                              0x7f080028;
    public static final int abc_ic_menu_overflow_material =                           0x7f080029;
    public static final int abc_ic_menu_paste_mtrl_am_alpha =                         0x7f08002a;
    public static final int abc_ic_menu_selectall_mtrl_alpha =                        0x7f08002b;
    public static final int abc_ic_menu_share_mtrl_alpha =                            0x7f08002c;
    public static final int abc_ic_search_api_material =                              0x7f08002d;
    public static final int abc_ic_voice_search_api_material =                        0x7f08002e;
    public static final int abc_item_background_holo_dark =                           0x7f08002f;
    public static final int abc_item_background_holo_light =                          0x7f080030;
    public static final int abc_list_divider_material =                               0x7f080031;
    public static final int abc_list_divider_mtrl_alpha =                             0x7f080032;
    public static final int abc_list_focused_holo =                                   0x7f080033;
    public static final int abc_list_longpressed_holo =                               0x7f080034;
    public static final int abc_list_pressed_holo_dark =                              0x7f080035;
    public static final int abc_list_pressed_holo_light =                             0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark =       0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light =      0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark =                    0x7f080039;
    public static final int abc_list_selector_disabled_holo_light =                   0x7f08003a;
    public static final int abc_list_selector_holo_dark =                             0x7f08003b;
    public static final int abc_list_selector_holo_light =                            0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult =                        0x7f08003d;
    public static final int abc_popup_background_mtrl_mult =                          0x7f08003e;
    public static final int abc_ratingbar_indicator_material =                        0x7f08003f;
    public static final int abc_ratingbar_material =                                  0x7f080040;
    public static final int abc_ratingbar_small_material =                            0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha =                     0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 =                0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 =                0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha =                         0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha =                           0x7f080046;
    public static final int abc_seekbar_thumb_material =                              0x7f080047;
    public static final int abc_seekbar_tick_mark_material =                          0x7f080048;
    public static final int abc_seekbar_track_material =                              0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha =                               0x7f08004a;
    public static final int abc_spinner_textfield_background_material =               0x7f08004b;
    /**
     * The values jump from 0x7f08004b on the previous line to 0x7f08004e here, so 0x7f08004c and
     * 0x7f08004d belong to no field in this class; the list does not cover every value in its
     * range.
     */
    public static final int abc_switch_thumb_material =                               0x7f08004e;
    public static final int abc_switch_track_mtrl_alpha =                             0x7f08004f;
    public static final int abc_tab_indicator_material =                              0x7f080050;
    public static final int abc_tab_indicator_mtrl_alpha =                            0x7f080051;
    public static final int abc_text_cursor_material =                                0x7f080052;
    /**
     * Another gap: 0x7f080052 is followed by 0x7f080056, leaving three values with no field here.
     */
    public static final int abc_textfield_activated_mtrl_alpha =                      0x7f080056;
    public static final int abc_textfield_default_mtrl_alpha =                        0x7f080057;
    public static final int abc_textfield_search_activated_mtrl_alpha =               0x7f080058;
    public static final int abc_textfield_search_default_mtrl_alpha =                 0x7f080059;
    public static final int abc_textfield_search_material =                           0x7f08005a;
    public static final int abc_vector_test =                                         0x7f08005b;
    public static final int avd_hide_password =                                       0x7f08005f;
    public static final int avd_show_password =                                       0x7f080060;
    /**
     * These five fields take the consecutive values 0x7f080070 to 0x7f080074, matching the
     * alphabetical order of their last name parts.
     */
    public static final int bottom_navigation_bar_account =                           0x7f080070;
    public static final int bottom_navigation_bar_explore =                           0x7f080071;
    public static final int bottom_navigation_bar_library =                           0x7f080072;
    public static final int bottom_navigation_bar_search =                            0x7f080073;
    public static final int bottom_navigation_bar_store =                             0x7f080074;
    /**
     * These eight fields run without gaps from 0x7f080079 to 0x7f080080, each plain state next to
     * the animation whose name starts from that state.
     */
    public static final int btn_checkbox_checked_mtrl =                               0x7f080079;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =        0x7f08007a;
    public static final int btn_checkbox_unchecked_mtrl =                             0x7f08007b;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =        0x7f08007c;
    public static final int btn_radio_off_mtrl =                                      0x7f08007d;
    public static final int btn_radio_off_to_on_mtrl_animation =                      0x7f08007e;
    public static final int btn_radio_on_mtrl =                                       0x7f08007f;
    public static final int btn_radio_on_to_off_mtrl_animation =                      0x7f080080;
    /**
     * The values jump from 0x7f080080 to 0x7f0800b0 here, the largest gap so far, so a value
     * cannot be worked out from a field's position in the list.
     */
    public static final int common_full_open_on_phone =                               0x7f0800b0;
    /**
     * The sixteen fields from here to 0x7f0800c2 follow a fixed pattern of icon or text, then dark
     * or light, then plain, focused, normal and normal_background, with a disabled entry placed
     * alphabetically between dark and light.
     */
    public static final int common_google_signin_btn_icon_dark =                      0x7f0800b1;
    public static final int common_google_signin_btn_icon_dark_focused =              0x7f0800b2;
    public static final int common_google_signin_btn_icon_dark_normal =               0x7f0800b3;
    public static final int common_google_signin_btn_icon_dark_normal_background =    0x7f0800b4;
    public static final int common_google_signin_btn_icon_disabled =                  0x7f0800b5;
    public static final int common_google_signin_btn_icon_light =                     0x7f0800b6;
    public static final int common_google_signin_btn_icon_light_focused =             0x7f0800b7;
    public static final int common_google_signin_btn_icon_light_normal =              0x7f0800b8;
    public static final int common_google_signin_btn_icon_light_normal_background =   0x7f0800b9;
    public static final int common_google_signin_btn_text_dark =                      0x7f0800ba;
    public static final int common_google_signin_btn_text_dark_focused =              0x7f0800bb;
    public static final int common_google_signin_btn_text_dark_normal =               0x7f0800bc;
    public static final int common_google_signin_btn_text_dark_normal_background =    0x7f0800bd;
    public static final int common_google_signin_btn_text_disabled =                  0x7f0800be;
    public static final int common_google_signin_btn_text_light =                     0x7f0800bf;
    public static final int common_google_signin_btn_text_light_focused =             0x7f0800c0;
    public static final int common_google_signin_btn_text_light_normal =              0x7f0800c1;
    public static final int common_google_signin_btn_text_light_normal_background =   0x7f0800c2;
    public static final int design_bottom_navigation_item_background =                 0x7f0800c7;
    public static final int design_fab_background =                                   0x7f0800c8;
    public static final int design_ic_visibility =                                    0x7f0800c9;
    public static final int design_ic_visibility_off =                                0x7f0800ca;
    public static final int design_password_eye =                                     0x7f0800cb;
    public static final int design_snackbar_background =                              0x7f0800cc;
    public static final int googleg_disabled_color_18 =                               0x7f08010d;
    public static final int googleg_standard_color_18 =                               0x7f08010e;
    /**
     * The active and inactive pairs do not always sit one apart: this pair is 0x7f080113 and
     * 0x7f080115, while the explore, library and search pairs below differ by one and the store
     * pair by two, so one member of a pair cannot be computed from the other.
     */
    public static final int ic_account_active =                                       0x7f080113;
    public static final int ic_account_inactive =                                     0x7f080115;
    public static final int ic_action_delete =                                        0x7f080118;
    public static final int ic_action_edit_enabled =                                  0x7f08011c;
    public static final int ic_action_share =                                         0x7f08011f;
    public static final int ic_back =                                                 0x7f080129;
    public static final int ic_category =                                             0x7f080131;
    public static final int ic_clock_black_24dp =                                     0x7f080136;
    public static final int ic_close =                                                0x7f080137;
    public static final int ic_explore_active =                                       0x7f080145;
    public static final int ic_explore_inactive =                                     0x7f080146;
    public static final int ic_filter_list =                                          0x7f08014b;
    public static final int ic_follow_publication_empty =                             0x7f08014c;
    public static final int ic_follow_publication_filled =                            0x7f08014d;
    public static final int ic_how_to_nav_bookmarks =                                 0x7f080152;
    public static final int ic_how_to_nav_content_overview =                          0x7f080153;
    public static final int ic_how_to_nav_pdf_mode =                                  0x7f080154;
    public static final int ic_how_to_nav_swipe_right_to_left =                       0x7f080155;
    public static final int ic_how_to_nav_tap_on_screen =                             0x7f080156;
    public static final int ic_how_to_nav_text_mode =                                 0x7f080157;
    public static final int ic_how_to_nav_text_tools =                                0x7f080158;
    public static final int ic_icon_outlined_history =                                0x7f08015e;
    public static final int ic_keyboard_black_24dp =                                  0x7f080161;
    public static final int ic_language =                                             0x7f080163;
    public static final int ic_library_active =                                       0x7f080164;
    public static final int ic_library_inactive =                                     0x7f080165;
    public static final int ic_mtrl_checked_circle =                                  0x7f08016a;
    public static final int ic_mtrl_chip_checked_black =                              0x7f08016b;
    public static final int ic_mtrl_chip_checked_circle =                             0x7f08016c;
    public static final int ic_mtrl_chip_close_circle =                               0x7f08016d;
    /**
     * A blank final with no initializer, so Java requires the static block below to assign it
     * exactly once before initialization ends; removing that assignment is a compile error.
     * Because it is not a compile-time constant, it cannot serve as a switch case label or an
     * annotation value. A read of it from another class also triggers initialization of this
     * class, which reads of the other fields do not.
     */
    public static final int ic_push_notif;
    /**
     * The values jump from 0x7f08016d on the line before ic_push_notif to 0x7f08017b here, and the
     * value assigned to ic_push_notif in the static block, 0x7f080175, falls inside that gap.
     */
    public static final int ic_search_active =                                        0x7f08017b;
    public static final int ic_search_inactive =                                      0x7f08017c;
    public static final int ic_store_active =                                         0x7f080189;
    public static final int ic_store_inactive =                                       0x7f08018b;
    public static final int ic_toolbar_logo =                                         0x7f080191;
    public static final int ic_world =                                                0x7f080197;
    /**
     * The material_ic fields take consecutive values 0x7f08019e to 0x7f0801a6, with
     * material_cursor_drawable just before them at 0x7f08019d.
     */
    public static final int material_cursor_drawable =                                0x7f08019d;
    public static final int material_ic_calendar_black_24dp =                         0x7f08019e;
    public static final int material_ic_clear_black_24dp =                            0x7f08019f;
    public static final int material_ic_edit_black_24dp =                             0x7f0801a0;
    public static final int material_ic_keyboard_arrow_left_black_24dp =              0x7f0801a1;
    public static final int material_ic_keyboard_arrow_next_black_24dp =              0x7f0801a2;
    public static final int material_ic_keyboard_arrow_previous_black_24dp =          0x7f0801a3;
    public static final int material_ic_keyboard_arrow_right_black_24dp =             0x7f0801a4;
    public static final int material_ic_menu_arrow_down_black_24dp =                  0x7f0801a5;
    public static final int material_ic_menu_arrow_up_black_24dp =                    0x7f0801a6;
    /**
     * The fields from here to mtrl_tabs_default_indicator run without a gap from 0x7f0801b1 to
     * 0x7f0801b9, with the plain name before its _dark variant.
     */
    public static final int mtrl_dialog_background =                                  0x7f0801b1;
    public static final int mtrl_dropdown_arrow =                                     0x7f0801b2;
    public static final int mtrl_ic_arrow_drop_down =                                 0x7f0801b3;
    public static final int mtrl_ic_arrow_drop_up =                                   0x7f0801b4;
    public static final int mtrl_ic_cancel =                                          0x7f0801b5;
    public static final int mtrl_ic_error =                                           0x7f0801b6;
    public static final int mtrl_popupmenu_background =                               0x7f0801b7;
    public static final int mtrl_popupmenu_background_dark =                          0x7f0801b8;
    public static final int mtrl_tabs_default_indicator =                             0x7f0801b9;
    public static final int navigation_empty_icon =                                   0x7f0801bc;
    /**
     * The fields from here to notify_panel_notification_icon_bg run without a gap from 0x7f0801bf
     * to 0x7f0801ca, in alphabetical order.
     */
    public static final int notification_action_background =                          0x7f0801bf;
    public static final int notification_bg =                                         0x7f0801c0;
    public static final int notification_bg_low =                                     0x7f0801c1;
    public static final int notification_bg_low_normal =                              0x7f0801c2;
    public static final int notification_bg_low_pressed =                             0x7f0801c3;
    public static final int notification_bg_normal =                                  0x7f0801c4;
    public static final int notification_bg_normal_pressed =                          0x7f0801c5;
    public static final int notification_icon_background =                            0x7f0801c6;
    public static final int notification_template_icon_bg =                           0x7f0801c7;
    public static final int notification_template_icon_low_bg =                       0x7f0801c8;
    public static final int notification_tile_bg =                                    0x7f0801c9;
    public static final int notify_panel_notification_icon_bg =                       0x7f0801ca;
    public static final int placeholder =                                             0x7f0801d9;
    public static final int tab_indicator_default =                                   0x7f0801eb;
    public static final int tab_indicator_selected =                                  0x7f0801ec;
    public static final int test_custom_background =                                  0x7f0801ee;
    public static final int tooltip_frame_dark =                                      0x7f0801ef;
    /**
     * The last and largest value in the table, 0x7f0801f0, so all values lie between 0x7f08000d
     * and 0x7f0801f0, including the one set in the static block.
     */
    public static final int tooltip_frame_light =                                     0x7f0801f0;

    // Assigned here, so it is not a compile-time constant
    static {
        // This runs once, when the class is initialized, before any read of ic_push_notif can see
        // the value. The value 0x7f080175 lies between ic_mtrl_chip_close_circle (0x7f08016d) and
        // ic_search_active (0x7f08017b), so it keeps the values rising in name order. Since the
        // field is not inlined, changing this number reaches every reader without recompiling the
        // readers.
        ic_push_notif = 0x7f080175;
    }
}
