/*
 * Holds public int constants, one per name, read by field name from other code. All but
 * default_notification_channel_id get constant initializers; that one is blank and set in the
 * static initializer at the end. Values ascend strictly in declaration order, and the smallest,
 * 2131820547, is above the largest value in DrawableIds, 2131230927, so a number from one class
 * never equals one from the other.
 */
package app.messaging;

/**
 * Final and without a declared constructor: it cannot be extended, Java gives it a public
 * no-argument constructor, and no instance holds state.
 */
public final class StringIds {
    /**
     * The 27 fields from here to abc_toolbar_collapse_description take the unbroken run 2131820547
     * to 2131820573.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    public static final int abc_menu_alt_shortcut_label = 2131820555;
    public static final int abc_menu_ctrl_shortcut_label = 2131820556;
    public static final int abc_menu_delete_shortcut_label = 2131820557;
    public static final int abc_menu_enter_shortcut_label = 2131820558;
    public static final int abc_menu_function_shortcut_label = 2131820559;
    public static final int abc_menu_meta_shortcut_label = 2131820560;
    public static final int abc_menu_shift_shortcut_label = 2131820561;
    public static final int abc_menu_space_shortcut_label = 2131820562;
    public static final int abc_menu_sym_shortcut_label = 2131820563;
    public static final int abc_prepend_shortcut_label = 2131820564;
    public static final int abc_search_hint = 2131820565;
    public static final int abc_searchview_description_clear = 2131820566;
    public static final int abc_searchview_description_query = 2131820567;
    public static final int abc_searchview_description_search = 2131820568;
    public static final int abc_searchview_description_submit = 2131820569;
    public static final int abc_searchview_description_voice = 2131820570;
    public static final int abc_shareactionprovider_share_with = 2131820571;
    public static final int abc_shareactionprovider_share_with_application = 2131820572;
    public static final int abc_toolbar_collapse_description = 2131820573;
    /**
     * card_content_descriptor at 2131820591 leaves 2131820574 through 2131820590 without a name in
     * this class.
     */
    public static final int card_content_descriptor = 2131820591;
    /**
     * From here the 18 fields starting with common_ run gap-free from 2131820599 to 2131820616.
     */
    public static final int common_google_play_services_enable_button = 2131820599;
    public static final int common_google_play_services_enable_text = 2131820600;
    public static final int common_google_play_services_enable_title = 2131820601;
    public static final int common_google_play_services_install_button = 2131820602;
    public static final int common_google_play_services_install_text = 2131820603;
    public static final int common_google_play_services_install_title = 2131820604;
    public static final int common_google_play_services_notification_channel_name = 2131820605;
    public static final int common_google_play_services_notification_ticker = 2131820606;
    public static final int common_google_play_services_unknown_issue = 2131820607;
    public static final int common_google_play_services_unsupported_text = 2131820608;
    public static final int common_google_play_services_update_button = 2131820609;
    public static final int common_google_play_services_update_text = 2131820610;
    public static final int common_google_play_services_update_title = 2131820611;
    public static final int common_google_play_services_updating_text = 2131820612;
    public static final int common_google_play_services_wear_update_text = 2131820613;
    public static final int common_open_on_phone = 2131820614;
    public static final int common_signin_button_text = 2131820615;
    public static final int common_signin_button_text_long = 2131820616;
    public static final int copy_toast_msg = 2131820617;
    public static final int default_notification_channel_description = 2131820618;
    /**
     * Blank here and set in the static initializer, so it is not a compile-time constant: callers
     * read it at run time and cannot use it as a switch case label; its value 2131820619 sits
     * between the description at 2131820618 and the name at 2131820620.
     */
    public static final int default_notification_channel_id;
    public static final int default_notification_channel_name = 2131820620;
    /**
     * The values 2131820621 to 2131820629 have no field before this run of four, 2131820630 to
     * 2131820633.
     */
    public static final int fallback_menu_item_copy_link = 2131820630;
    public static final int fallback_menu_item_open_in_browser = 2131820631;
    public static final int fallback_menu_item_share_link = 2131820632;
    public static final int fcm_fallback_notification_channel_label = 2131820633;
    public static final int modal_content_descriptor = 2131820653;
    public static final int modal_inner_content_descriptor = 2131820654;
    public static final int search_menu_title = 2131820723;
    public static final int status_bar_notification_info_overflow = 2131820726;

    static {
        // This is the single assignment Java requires for the blank static final above; it runs
        // once, at class initialization.
        default_notification_channel_id = 2131820619;
    }
}
