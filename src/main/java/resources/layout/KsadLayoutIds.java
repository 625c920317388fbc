/*
 * Names 151 int ids as one unbroken run from 2131493030 to 2131493180, where fields are sorted by
 * name and each is one above the field before it. The run starts above GdtLayoutIds' last value,
 * 2131493021, so the two classes share no value. Only kuaishou_splash_container is a blank final
 * set in the static block, so it alone is read at runtime rather than copied into callers.
 */
package resources.layout;

public final class KsadLayoutIds {
    /**
     * Start of the run at 2131493030; a field's value is this plus its position after it, so the
     * twelfth field, ksad_activity_title_bar, is 2131493041.
     */
    public static final int ksad_activity_ad_land_page = 2131493030;
    public static final int ksad_activity_ad_video_webview = 2131493031;
    public static final int ksad_activity_ad_webview = 2131493032;
    public static final int ksad_activity_apk_info_landscape = 2131493033;
    public static final int ksad_activity_feed_download = 2131493034;
    public static final int ksad_activity_fullscreen_video = 2131493035;
    public static final int ksad_activity_land_page_horizontal = 2131493036;
    public static final int ksad_activity_playable = 2131493037;
    public static final int ksad_activity_reward_preview = 2131493038;
    public static final int ksad_activity_reward_video = 2131493039;
    public static final int ksad_activity_simple_ad_webview = 2131493040;
    public static final int ksad_activity_title_bar = 2131493041;
    /**
     * The ksad_ad_ names follow at 2131493042 to 2131493044; ksad_ad_land_page_native comes before
     * ksad_ad_landingpage_layout because an underscore sorts before a letter.
     */
    public static final int ksad_ad_land_page_native = 2131493042;
    public static final int ksad_ad_landingpage_layout = 2131493043;
    public static final int ksad_ad_web_card_layout = 2131493044;
    public static final int ksad_app_score = 2131493045;
    public static final int ksad_author_icon = 2131493046;
    public static final int ksad_auto_close = 2131493047;
    public static final int ksad_card_tips = 2131493048;
    public static final int ksad_content_alliance_toast = 2131493049;
    public static final int ksad_content_alliance_toast_2 = 2131493050;
    public static final int ksad_content_alliance_toast_light = 2131493051;
    /**
     * ksad_datail_webview_container (2131493052) and ksad_detail_webview (2131493053) are separate
     * entries one value apart, so the exact name decides which id a caller gets.
     */
    public static final int ksad_datail_webview_container = 2131493052;
    public static final int ksad_detail_webview = 2131493053;
    public static final int ksad_download_dialog_layout = 2131493054;
    public static final int ksad_download_progress_bar = 2131493055;
    public static final int ksad_download_progress_layout = 2131493056;
    public static final int ksad_draw_card_app = 2131493057;
    public static final int ksad_draw_card_h5 = 2131493058;
    public static final int ksad_draw_download_bar = 2131493059;
    public static final int ksad_draw_layout = 2131493060;
    public static final int ksad_draw_video_tailframe = 2131493061;
    public static final int ksad_endcard_close_view = 2131493062;
    /**
     * The ksad_feed_ block spans 2131493063 to 2131493077, fifteen entries;
     * ksad_feed_video_palyer_controller is 2131493076, right after ksad_feed_video.
     */
    public static final int ksad_feed_app_download = 2131493063;
    public static final int ksad_feed_label_dislike = 2131493064;
    public static final int ksad_feed_open_h5 = 2131493065;
    public static final int ksad_feed_shake = 2131493066;
    public static final int ksad_feed_text_above_group_image = 2131493067;
    public static final int ksad_feed_text_above_image = 2131493068;
    public static final int ksad_feed_text_above_video = 2131493069;
    public static final int ksad_feed_text_below_image = 2131493070;
    public static final int ksad_feed_text_below_video = 2131493071;
    public static final int ksad_feed_text_immerse_image = 2131493072;
    public static final int ksad_feed_text_left_image = 2131493073;
    public static final int ksad_feed_text_right_image = 2131493074;
    public static final int ksad_feed_video = 2131493075;
    public static final int ksad_feed_video_palyer_controller = 2131493076;
    public static final int ksad_feed_webview = 2131493077;
    public static final int ksad_fullscreen_detail_top_toolbar = 2131493078;
    public static final int ksad_fullscreen_end_top_toolbar = 2131493079;
    /**
     * Install entries sit at 2131493080 to 2131493082, with ksad_install_tips_bottom directly
     * after ksad_install_tips.
     */
    public static final int ksad_install_dialog = 2131493080;
    public static final int ksad_install_tips = 2131493081;
    public static final int ksad_install_tips_bottom = 2131493082;
    /**
     * The eleven ksad_interstitial names take 2131493083 to 2131493093, with the bare
     * ksad_interstitial first because a shorter name sorts ahead of its extensions.
     */
    public static final int ksad_interstitial = 2131493083;
    public static final int ksad_interstitial_aggregate_manual_tips = 2131493084;
    public static final int ksad_interstitial_download = 2131493085;
    public static final int ksad_interstitial_exit_intercept_dialog = 2131493086;
    public static final int ksad_interstitial_left_slide_to_next = 2131493087;
    public static final int ksad_interstitial_multi_ad = 2131493088;
    public static final int ksad_interstitial_native = 2131493089;
    public static final int ksad_interstitial_native_above = 2131493090;
    public static final int ksad_interstitial_native_element = 2131493091;
    public static final int ksad_interstitial_right_slide_to_return = 2131493092;
    public static final int ksad_interstitial_toast_layout = 2131493093;
    public static final int ksad_layout_splash_slideview = 2131493094;
    /**
     * Live entries occupy 2131493095 to 2131493098; the subscribe card, dialog and end dialog each
     * have their own value.
     */
    public static final int ksad_live_origin_dialog = 2131493095;
    public static final int ksad_live_subscribe_card = 2131493096;
    public static final int ksad_live_subscribe_dialog = 2131493097;
    public static final int ksad_live_subscribe_end_dialog = 2131493098;
    public static final int ksad_logo_layout = 2131493099;
    public static final int ksad_native_video_layout = 2131493100;
    public static final int ksad_no_title_common_dialog_content_layout = 2131493101;
    /**
     * The three notification entries run 2131493102 to 2131493104, with the with_control variant
     * one below without_control.
     */
    public static final int ksad_notification_download_completed = 2131493102;
    public static final int ksad_notification_download_progress_with_control = 2131493103;
    public static final int ksad_notification_download_progress_without_control = 2131493104;
    /**
     * ksad_play_again_dialog and ksad_play_again_end (2131493105, 2131493106) come before
     * ksad_playable_card at 2131493107, since an underscore sorts before a letter.
     */
    public static final int ksad_play_again_dialog = 2131493105;
    public static final int ksad_play_again_end = 2131493106;
    public static final int ksad_playable_card = 2131493107;
    public static final int ksad_playable_end_info = 2131493108;
    public static final int ksad_playable_pre_tips = 2131493109;
    public static final int ksad_promote_ad_click = 2131493110;
    /**
     * The seven ksad_reflux names hold 2131493111 to 2131493117.
     */
    public static final int ksad_reflux = 2131493111;
    public static final int ksad_reflux_app_download = 2131493112;
    public static final int ksad_reflux_card_divider = 2131493113;
    public static final int ksad_reflux_card_left = 2131493114;
    public static final int ksad_reflux_card_top = 2131493115;
    public static final int ksad_reflux_native = 2131493116;
    public static final int ksad_reflux_native_list_footer = 2131493117;
    /**
     * The ksad_reward_ block is the largest, 24 entries from 2131493118 to 2131493141, closed by
     * ksad_reward_video_area.
     */
    public static final int ksad_reward_actionbar_live_shop = 2131493118;
    public static final int ksad_reward_actionbar_origin_live_base = 2131493119;
    public static final int ksad_reward_apk_info_card = 2131493120;
    public static final int ksad_reward_apk_info_card_native = 2131493121;
    public static final int ksad_reward_apk_info_card_tag_item = 2131493122;
    public static final int ksad_reward_apk_info_card_tag_white_item = 2131493123;
    public static final int ksad_reward_coupon_dialog = 2131493124;
    public static final int ksad_reward_detail_top_toolbar = 2131493125;
    public static final int ksad_reward_end_top_toolbar = 2131493126;
    public static final int ksad_reward_jinniu_dialog = 2131493127;
    public static final int ksad_reward_jinniu_end = 2131493128;
    public static final int ksad_reward_live_end_page = 2131493129;
    public static final int ksad_reward_order_card = 2131493130;
    public static final int ksad_reward_order_card_coupon = 2131493131;
    public static final int ksad_reward_order_dialog = 2131493132;
    public static final int ksad_reward_order_end_dialog = 2131493133;
    public static final int ksad_reward_order_jinniu = 2131493134;
    /**
     * ksad_reward_playend_native is 2131493135, so the four ksad_reward_task_ entries after it
     * take 2131493136 to 2131493139.
     */
    public static final int ksad_reward_playend_native = 2131493135;
    public static final int ksad_reward_task_dialog_dash = 2131493136;
    public static final int ksad_reward_task_launch_app_dialog = 2131493137;
    public static final int ksad_reward_task_step_item_checked = 2131493138;
    public static final int ksad_reward_task_step_item_unchecked = 2131493139;
    public static final int ksad_reward_time_close_dialog = 2131493140;
    public static final int ksad_reward_video_area = 2131493141;
    /**
     * ksad_shake_center and ksad_shake_tips_title (2131493142, 2131493143) are separate from
     * ksad_splash_shake_layout at 2131493153, which sorts under splash.
     */
    public static final int ksad_shake_center = 2131493142;
    public static final int ksad_shake_tips_title = 2131493143;
    public static final int ksad_skip_view = 2131493144;
    /**
     * The eleven ksad_splash_ entries span 2131493145 to 2131493155; the four skip-button corners
     * are 2131493149 to 2131493152 in bottom_left, bottom_right, top_left, top_right order.
     */
    public static final int ksad_splash_action_native = 2131493145;
    public static final int ksad_splash_bottom_view = 2131493146;
    public static final int ksad_splash_end_card_native = 2131493147;
    public static final int ksad_splash_rotate_layout = 2131493148;
    public static final int ksad_splash_screen_skip_button_bottom_left = 2131493149;
    public static final int ksad_splash_screen_skip_button_bottom_right = 2131493150;
    public static final int ksad_splash_screen_skip_button_top_left = 2131493151;
    public static final int ksad_splash_screen_skip_button_top_right = 2131493152;
    public static final int ksad_splash_shake_layout = 2131493153;
    public static final int ksad_splash_slidelayout = 2131493154;
    public static final int ksad_splash_vplush = 2131493155;
    /**
     * The ksad_split_ entries follow at 2131493156 and 2131493157, since splash sorts before
     * split.
     */
    public static final int ksad_split_land_page = 2131493156;
    public static final int ksad_split_mini_video = 2131493157;
    public static final int ksad_toast_corner = 2131493158;
    /**
     * The ksad_video_ block runs 2131493159 to 2131493178, twenty entries; ksad_video_action_bar_
     * names precede ksad_video_actionbar_ ones because an underscore sorts before b.
     */
    public static final int ksad_video_action_bar_landscape_layout = 2131493159;
    public static final int ksad_video_action_bar_portrait_for_live_layout = 2131493160;
    public static final int ksad_video_action_bar_portrait_layout = 2131493161;
    public static final int ksad_video_actionbar_app_landscape = 2131493162;
    public static final int ksad_video_actionbar_app_portrait = 2131493163;
    public static final int ksad_video_actionbar_h5 = 2131493164;
    public static final int ksad_video_close_dialog = 2131493165;
    public static final int ksad_video_close_extend_dialog = 2131493166;
    public static final int ksad_video_play_bar_app_portrait_for_live = 2131493167;
    /**
     * Six tf_bar and four tf_view entries follow, 2131493168 to 2131493177, ordered app before h5
     * and landscape before portrait.
     */
    public static final int ksad_video_tf_bar_app_landscape = 2131493168;
    public static final int ksad_video_tf_bar_app_portrait_horizontal = 2131493169;
    public static final int ksad_video_tf_bar_app_portrait_vertical = 2131493170;
    public static final int ksad_video_tf_bar_h5_landscape = 2131493171;
    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 2131493172;
    public static final int ksad_video_tf_bar_h5_portrait_vertical = 2131493173;
    public static final int ksad_video_tf_view_landscape_horizontal = 2131493174;
    public static final int ksad_video_tf_view_landscape_vertical = 2131493175;
    public static final int ksad_video_tf_view_portrait_horizontal = 2131493176;
    public static final int ksad_video_tf_view_portrait_vertical = 2131493177;
    public static final int ksad_video_tk_dialog_layout = 2131493178;
    /**
     * At 2131493179, the last ksad_ entry.
     */
    public static final int ksad_web_exit_intercept_content_layout = 2131493179;
    /**
     * Blank here and set to 2131493180 below, one above the last ksad_ value; it sorts after every
     * ksad_ name because u follows s.
     */
    public static final int kuaishou_splash_container;

    // Assigned at class init, so this one is not a compile-time constant.
    static {
        // As the only non-constant field, reading kuaishou_splash_container runs this class's
        // initialization, and it cannot be a switch case label; removing this line leaves a blank
        // final unassigned, which does not compile.
        kuaishou_splash_container = 2131493180;
    }
}
