/*
 * Holds fixed int ids under readable names, in two runs of consecutive values: the gdt_ names take
 * 2131230926 through 2131230961 and the native_ names take 2131231409 through 2131231428, each
 * value one above the field before it. Two gdt_ fields get their values in the static block, so
 * they sit inside the run but are read at runtime instead of being copied into callers.
 */
package resources.ids;

public final class DrawableIds {
    /**
     * gdt_bnclose opens the gdt_ run, and each later field is 2131230926 plus its distance from
     * here, so gdt_ic_seekbar_background, 25 fields down, is 2131230951.
     */
    public static final int gdt_bnclose = 2131230926;
    public static final int gdt_close = 2131230927;
    public static final int gdt_ic_back = 2131230928;
    public static final int gdt_ic_browse = 2131230929;
    public static final int gdt_ic_download = 2131230930;
    public static final int gdt_ic_enter_fullscreen = 2131230931;
    public static final int gdt_ic_exit_fullscreen = 2131230932;
    public static final int gdt_ic_express_back_to_port = 2131230933;
    public static final int gdt_ic_express_close = 2131230934;
    public static final int gdt_ic_express_enter_fullscreen = 2131230935;
    public static final int gdt_ic_express_pause = 2131230936;
    public static final int gdt_ic_express_play = 2131230937;
    public static final int gdt_ic_express_volume_off = 2131230938;
    public static final int gdt_ic_express_volume_on = 2131230939;
    public static final int gdt_ic_gesture_arrow_down = 2131230940;
    public static final int gdt_ic_gesture_arrow_right = 2131230941;
    public static final int gdt_ic_gesture_hand = 2131230942;
    public static final int gdt_ic_native_back = 2131230943;
    public static final int gdt_ic_native_download = 2131230944;
    public static final int gdt_ic_native_volume_off = 2131230945;
    public static final int gdt_ic_native_volume_on = 2131230946;
    public static final int gdt_ic_pause = 2131230947;
    public static final int gdt_ic_play = 2131230948;
    public static final int gdt_ic_progress_thumb_normal = 2131230949;
    public static final int gdt_ic_replay = 2131230950;
    public static final int gdt_ic_seekbar_background = 2131230951;
    public static final int gdt_ic_seekbar_progress = 2131230952;
    public static final int gdt_ic_video_detail_close = 2131230953;
    public static final int gdt_ic_volume_off = 2131230954;
    public static final int gdt_ic_volume_on = 2131230955;
    /**
     * Left blank here and set to 2131230956 below, which fills the step between gdt_ic_volume_on
     * at 2131230955 and gdt_logo at 2131230957, so the run has no gap.
     */
    public static final int gdt_icon_image_empty;
    public static final int gdt_logo = 2131230957;
    public static final int gdt_logo2 = 2131230958;
    public static final int gdt_native_m_close = 2131230959;
    public static final int gdt_new_logo = 2131230960;
    /**
     * Set to 2131230961 below, the top of the gdt_ run, one past gdt_new_logo's 2131230960.
     */
    public static final int gdt_white;
    /**
     * The native_ run starts here at 2131231409, well above the gdt_ run, and climbs by one per
     * field to native_skip_bg at 2131231428.
     */
    public static final int native_border = 2131231409;
    public static final int native_close = 2131231410;
    public static final int native_msg_background = 2131231411;
    public static final int native_msg_button = 2131231412;
    public static final int native_msg_empty_button = 2131231413;
    public static final int native_msg_full_screen_btn_background = 2131231414;
    public static final int native_msg_full_screen_icon_background = 2131231415;
    public static final int native_msg_gif_bg = 2131231416;
    public static final int native_msg_gif_border = 2131231417;
    public static final int native_plaque_background11 = 2131231418;
    public static final int native_plaque_background1239 = 2131231419;
    public static final int native_plaque_background456 = 2131231420;
    public static final int native_plaque_background456_2 = 2131231421;
    public static final int native_plaque_background456_3 = 2131231422;
    public static final int native_plaque_background8 = 2131231423;
    public static final int native_plaque_text_bg456 = 2131231424;
    public static final int native_plaque_text_bg7 = 2131231425;
    public static final int native_plaque_text_bg9 = 2131231426;
    public static final int native_plaque_title9 = 2131231427;
    public static final int native_skip_bg = 2131231428;

    // Assigned at class init, so these are not compile-time constants.
    static {
        // Each blank final must be assigned exactly once here, so dropping either line does not
        // compile; reading these fields from another class triggers this class's initialization,
        // and they cannot be switch case labels.
        gdt_icon_image_empty = 2131230956;
        gdt_white = 2131230961;
    }
}
