/*
 * Holds a flat table of named int constants, with no methods and no other state. Most fields get
 * their value inline and are compile-time constants that the compiler copies into any code reading
 * them. Eight take their values from the static initializer at the end and are read from the class
 * at run time. So editing an inline value means recompiling every reader, while the eight can
 * change without that but cannot serve as switch case labels.
 */
package app.resources;

public final class ViewIds 
{
	/**
	 * Declared out of name order, but its value fits the same ascending order as the sorted block
	 * below: info falls between image and italic.
	 */
	public static final int info = 2131362037;

	public static final int default_activity_button = 2131361973;

	public static final int none = 2131362129;

	/**
	 * These fields have no initializer and are blank finals set in the static block. tv_ad_attr in
	 * the same group is an ordinary inline constant.
	 */
	public static final int tv_title;
	public static final int tv_message;
	public static final int iv_cross;
	public static final int tv_ad_attr = 2131362281;
	public static final int v_divider;
	public static final int btn_feedback;
	public static final int rb_rating;
	public static final int tv_thanks;
	public static final int btn_thanks;

	/**
	 * Upper-case names sort before lower-case ones by character code, which is why these values
	 * are lower than every lower-case name's value.
	 */
	public static final int ADAPTIVE_BANNER = 2131361792;

	public static final int btn_cta = 2131361918;
	public static final int iv_banner = 2131362050;

	public static final int BANNER = 2131361794;
	public static final int FULL_BANNER = 2131361798;
	public static final int LARGE_BANNER = 2131361800;
	public static final int LEADERBOARD = 2131361801;
	public static final int MEDIUM_RECTANGLE = 2131361802;
	public static final int SMART_BANNER = 2131361809;

	public static final int WIDE_SKYSCRAPER = 2131361813;

	/**
	 * From here to the end, names appear in character-code order and values strictly increase with
	 * them. Fields declared above also slot into this order by value, for example btn_cta between
	 * browser_actions_menu_view and buttonPanel. Gaps between neighbours mean a value is not a
	 * position in this list.
	 */
	public static final int accessibility_action_clickable_span = 2131361815;
	public static final int accessibility_custom_action_0 = 2131361816;
	public static final int accessibility_custom_action_1 = 2131361817;
	/**
	 * Ordering is by string, not by number: _10 follows _1, and _2 only comes after _19. So the
	 * suffix is not an offset from _0; _2 is 2131361828, not 2131361818.
	 */
	public static final int accessibility_custom_action_10 = 2131361818;
	public static final int accessibility_custom_action_11 = 2131361819;
	public static final int accessibility_custom_action_12 = 2131361820;
	public static final int accessibility_custom_action_13 = 2131361821;
	public static final int accessibility_custom_action_14 = 2131361822;
	public static final int accessibility_custom_action_15 = 2131361823;
	public static final int accessibility_custom_action_16 = 2131361824;
	public static final int accessibility_custom_action_17 = 2131361825;
	public static final int accessibility_custom_action_18 = 2131361826;
	public static final int accessibility_custom_action_19 = 2131361827;
	public static final int accessibility_custom_action_2 = 2131361828;
	public static final int accessibility_custom_action_20 = 2131361829;
	public static final int accessibility_custom_action_21 = 2131361830;
	public static final int accessibility_custom_action_22 = 2131361831;
	public static final int accessibility_custom_action_23 = 2131361832;
	public static final int accessibility_custom_action_24 = 2131361833;
	public static final int accessibility_custom_action_25 = 2131361834;
	public static final int accessibility_custom_action_26 = 2131361835;
	public static final int accessibility_custom_action_27 = 2131361836;
	public static final int accessibility_custom_action_28 = 2131361837;
	public static final int accessibility_custom_action_29 = 2131361838;
	public static final int accessibility_custom_action_3 = 2131361839;
	public static final int accessibility_custom_action_30 = 2131361840;
	public static final int accessibility_custom_action_31 = 2131361841;
	public static final int accessibility_custom_action_4 = 2131361842;
	public static final int accessibility_custom_action_5 = 2131361843;
	public static final int accessibility_custom_action_6 = 2131361844;
	public static final int accessibility_custom_action_7 = 2131361845;
	public static final int accessibility_custom_action_8 = 2131361846;
	public static final int accessibility_custom_action_9 = 2131361847;
	public static final int action_bar = 2131361849;
	public static final int action_bar_activity_content = 2131361850;
	public static final int action_bar_container = 2131361851;
	public static final int action_bar_root = 2131361852;
	public static final int action_bar_spinner = 2131361853;
	public static final int action_bar_subtitle = 2131361854;
	public static final int action_bar_title = 2131361855;
	public static final int action_container = 2131361856;
	public static final int action_context_bar = 2131361857;
	public static final int action_divider = 2131361858;
	public static final int action_image = 2131361859;
	public static final int action_menu_divider = 2131361860;
	public static final int action_menu_presenter = 2131361861;
	public static final int action_mode_bar = 2131361862;
	public static final int action_mode_bar_stub = 2131361863;
	public static final int action_mode_close_button = 2131361864;
	public static final int action_text = 2131361865;
	public static final int actions = 2131361866;
	public static final int activity_chooser_view_content = 2131361867;
	/**
	 * A gap follows: add jumps twelve above activity_chooser_view_content, so new names cannot be
	 * given values by counting from a neighbour.
	 */
	public static final int add = 2131361879;
	public static final int alertTitle = 2131361883;
	public static final int async = 2131361891;
	public static final int blocking = 2131361907;
	public static final int browser_actions_header_text = 2131361911;
	public static final int browser_actions_menu_item_icon = 2131361912;
	public static final int browser_actions_menu_item_text = 2131361913;
	public static final int browser_actions_menu_items = 2131361914;
	public static final int browser_actions_menu_view = 2131361915;
	public static final int buttonPanel = 2131361931;
	public static final int checkbox = 2131361944;
	public static final int checked = 2131361945;
	public static final int chronometer = 2131361951;
	public static final int content = 2131361960;
	public static final int contentPanel = 2131361961;
	public static final int custom = 2131361964;
	public static final int customPanel = 2131361965;
	public static final int decor_content_parent = 2131361972;
	public static final int dialog_button = 2131361980;
	public static final int edit_query = 2131361996;
	public static final int expand_activities_button = 2131362002;
	public static final int expanded_menu = 2131362003;
	public static final int forever = 2131362013;
	public static final int group_divider = 2131362020;
	public static final int home = 2131362024;
	public static final int icon = 2131362027;
	public static final int icon_group = 2131362028;
	public static final int image = 2131362033;
	public static final int italic = 2131362041;
	public static final int line1 = 2131362072;
	public static final int line3 = 2131362073;
	public static final int listMode = 2131362077;
	public static final int list_item = 2131362078;
	public static final int message = 2131362089;
	public static final int multiply = 2131362124;
	public static final int normal = 2131362130;
	public static final int notification_background = 2131362131;
	public static final int notification_main_column = 2131362132;
	public static final int notification_main_column_container = 2131362133;
	public static final int off = 2131362134;
	public static final int on = 2131362135;
	public static final int parentPanel = 2131362140;
	public static final int progress_circular = 2131362153;
	public static final int progress_horizontal = 2131362154;
	public static final int radio = 2131362156;
	public static final int right_icon = 2131362166;
	public static final int right_side = 2131362167;
	public static final int screen = 2131362179;
	public static final int scrollIndicatorDown = 2131362181;
	public static final int scrollIndicatorUp = 2131362182;
	public static final int scrollView = 2131362183;
	public static final int search_badge = 2131362186;
	public static final int search_bar = 2131362187;
	public static final int search_button = 2131362188;
	public static final int search_close_btn = 2131362189;
	public static final int search_edit_frame = 2131362190;
	public static final int search_go_btn = 2131362191;
	public static final int search_mag_icon = 2131362192;
	public static final int search_plate = 2131362193;
	public static final int search_src_text = 2131362194;
	public static final int search_voice_btn = 2131362195;
	public static final int select_dialog_listview = 2131362197;
	public static final int shortcut = 2131362200;
	public static final int spacer = 2131362213;
	public static final int split_action_bar = 2131362215;
	public static final int src_atop = 2131362219;
	public static final int src_in = 2131362220;
	public static final int src_over = 2131362221;
	public static final int submenuarrow = 2131362232;
	public static final int submit_area = 2131362233;
	public static final int tabMode = 2131362234;
	public static final int tag_accessibility_actions = 2131362236;
	public static final int tag_accessibility_clickable_spans = 2131362237;
	public static final int tag_accessibility_heading = 2131362238;
	public static final int tag_accessibility_pane_title = 2131362239;
	public static final int tag_screen_reader_focusable = 2131362240;
	public static final int tag_transition_group = 2131362241;
	public static final int tag_unhandled_key_event_manager = 2131362242;
	public static final int tag_unhandled_key_listeners = 2131362243;
	public static final int text = 2131362248;
	public static final int text2 = 2131362249;
	public static final int textSpacerNoButtons = 2131362251;
	public static final int textSpacerNoTitle = 2131362252;
	public static final int time = 2131362263;
	public static final int title = 2131362264;
	public static final int titleDividerNoCustom = 2131362265;
	public static final int title_template = 2131362266;
	public static final int topPanel = 2131362270;
	/**
	 * tv_ad_attr and the tv_ blank finals fall between topPanel and unchecked by value, matching
	 * their place in name order.
	 */
	public static final int unchecked = 2131362290;
	public static final int uniform = 2131362291;
	public static final int up = 2131362293;
	/**
	 * Last field in the sorted block; v_divider, set in the static block, sits just below it in
	 * value.
	 */
	public static final int wrap_content = 2131362306;

	/**
	 * Runs once when the class is initialized, before any read of these eight fields from outside
	 * can complete. Each blank final declared above must be assigned exactly once here, or
	 * compilation fails.
	 */
	static 
	{
		// Assigned alphabetically rather than in declaration order; the order has no effect
		// because no assignment reads another field.
		btn_feedback = 2131361919;
		btn_thanks = 2131361925;
		iv_cross = 2131362055;
		rb_rating = 2131362158;
		tv_message = 2131362286;
		tv_thanks = 2131362288;
		tv_title = 2131362289;
		// With this last assignment, all eight blank finals declared earlier have their values.
		v_divider = 2131362296;
	}



}
