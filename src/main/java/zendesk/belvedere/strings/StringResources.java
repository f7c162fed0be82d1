/*
 * Maps string names to fixed int identifiers, each held in a public static final field that
 * callers read by name, with no methods and no mutable state. Because every field is a
 * compile-time constant, javac copies its value into each referencing class, so a changed value
 * only takes effect once those classes are recompiled.
 */
package zendesk.belvedere.strings;

public final class StringResources {
    /**
     * No two fields share a value, so a value maps back to one name.
     */
    public static final int abc_action_bar_home_description = 2131951681;
    public static final int abc_action_bar_up_description = 2131951682;
    public static final int abc_action_menu_overflow_description = 2131951683;
    public static final int abc_action_mode_done = 2131951684;
    public static final int abc_activity_chooser_view_see_all = 2131951685;
    public static final int abc_activitychooserview_choose_application = 2131951686;
    public static final int abc_capital_off = 2131951687;
    public static final int abc_capital_on = 2131951688;
    /**
     * The values are not contiguous. abc_capital_on is 2131951688, but abc_search_hint jumps to
     * 2131951699, so one id must not be computed from another by offset.
     */
    public static final int abc_search_hint = 2131951699;
    public static final int abc_searchview_description_clear = 2131951700;
    public static final int abc_searchview_description_query = 2131951701;
    public static final int abc_searchview_description_search = 2131951702;
    public static final int abc_searchview_description_submit = 2131951703;
    public static final int abc_searchview_description_voice = 2131951704;
    public static final int abc_shareactionprovider_share_with = 2131951705;
    public static final int abc_shareactionprovider_share_with_application = 2131951706;
    public static final int abc_toolbar_collapse_description = 2131951707;

    public static final int appbar_scrolling_view_behavior = 2131952028;
    public static final int bottom_sheet_behavior = 2131952082;
    public static final int character_counter_pattern = 2131952109;
    public static final int password_toggle_content_description = 2131952529;
    public static final int path_password_eye = 2131952530;
    public static final int path_password_eye_mask_strike_through = 2131952531;
    public static final int path_password_eye_mask_visible = 2131952532;
    public static final int path_password_strike_through = 2131952533;

    /**
     * Declaration order does not follow numeric order. belvedere_sdk_fpa_suffix_v2 (2131952071)
     * comes before belvedere_dialog_camera (2131952061), so any ordering must come from the
     * values, not from field position.
     */
    public static final int belvedere_sdk_fpa_suffix_v2 = 2131952071;
    public static final int belvedere_dialog_camera = 2131952061;
    public static final int belvedere_dialog_gallery = 2131952062;
    public static final int belvedere_stream_item_camera_tile_desc = 2131952072;

    public static final int belvedere_image_stream_title = 2131952068;
    public static final int belvedere_stream_item_select_image_desc = 2131952074;
    public static final int belvedere_stream_item_unselect_image_desc = 2131952076;
    public static final int belvedere_stream_item_select_file_desc = 2131952073;
    public static final int belvedere_stream_item_unselect_file_desc = 2131952075;

    //toolbar
    public static final int belvedere_toolbar_desc_collapse = 2131952077;

    //floating action menu
    public static final int belvedere_fam_desc_expand_fam = 2131952064;
    /**
     * The collapse id (2131952063) is one below the expand id declared above it (2131952064).
     */
    public static final int belvedere_fam_desc_collapse_fam = 2131952063;
    public static final int belvedere_fam_desc_open_google_photos = 2131952066;
    public static final int belvedere_fam_desc_open_gallery = 2131952065;

    //errors
    public static final int belvedere_permissions_denied = 2131952070;
    public static final int belvedere_image_stream_unknown_app = 2131952069;
    public static final int belvedere_image_stream_file_too_large = 2131952067;

    public static final int status_bar_notification_info_overflow = 2131952775;

    /**
     * search_menu_title (2131952714) is smaller than the field declared above it (2131952775).
     */
    public static final int search_menu_title = 2131952714;
}
