/*
 * Holds named int constants and nothing else. All but three are set inline, so they are
 * compile-time constants. The three notification-channel fields are blank finals given their
 * values in the static initializer.
 */
package app.resources;

public final class StringIds {
    /**
     * An inline value is copied by the compiler into any code that reads it, so changing one here
     * takes effect only after the readers are recompiled. Values increase with name order but have
     * gaps.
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
    public static final int copy_toast_msg = 2131820617;

    /**
     * Blank finals are not constant expressions: readers fetch them from the class at run time,
     * and they cannot be used as switch case labels.
     */
    public static final int default_notification_channel_id;
    public static final int default_notification_channel_name;
    public static final int default_notification_channel_description;

    public static final int fallback_menu_item_copy_link = 2131820630;
    public static final int fallback_menu_item_open_in_browser = 2131820631;
    public static final int fallback_menu_item_share_link = 2131820632;
    public static final int search_menu_title = 2131820723;
    public static final int status_bar_notification_info_overflow = 2131820726;

    static {
        // Each blank final must be assigned exactly once here, or compilation fails. Assignment
        // order does not matter, and the values still rise with name order: description, then id,
        // then name.
        default_notification_channel_description = 2131820618;
        default_notification_channel_id = 2131820619;
        default_notification_channel_name = 2131820620;
    }


}
