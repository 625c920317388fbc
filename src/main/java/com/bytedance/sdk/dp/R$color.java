/*
 * Gives each color resource an int identifier: 46 constants whose values rise by one in
 * declaration order, from 2131100112 to 2131100157, so no two share a value. A value of this kind
 * is the key that Android color lookups such as Resources.getColor or ContextCompat.getColor
 * accept. Each field is a constant variable, so javac copies its value into every class that reads
 * it, and a changed value here reaches those classes only when they are recompiled as well.
 */
package com.bytedance.sdk.dp;

public final class R$color {
    /**
     * The off and on switch backgrounds are adjacent, 2131100112 and 2131100113, but nothing in
     * the class ties them together, so choose between them by name rather than by adding a state
     * flag to the first value.
     */
    public static final int ttdp_background_switch_off = 2131100112;
    public static final int ttdp_background_switch_on = 2131100113;
    public static final int ttdp_banner_up_text_color = 2131100114;
    public static final int ttdp_black_color = 2131100115;
    public static final int ttdp_dislike_dialog_bg = 2131100116;
    public static final int ttdp_dislike_divider_color = 2131100117;
    public static final int ttdp_dislike_index_dislike_color = 2131100118;
    public static final int ttdp_dislike_index_dislike_des_color = 2131100119;
    /**
     * The id class also declares a ttdp_divider, valued 2131298038, while this one is 2131100120;
     * both are plain int, so using the wrong class still compiles yet makes a lookup target a
     * different resource.
     */
    public static final int ttdp_divider = 2131100120;
    public static final int ttdp_divider_privacy_dialog = 2131100121;
    public static final int ttdp_draw_author_activity_bg = 2131100122;
    public static final int ttdp_draw_comment_error_btn_color = 2131100123;
    public static final int ttdp_edittext_hint_color = 2131100124;
    public static final int ttdp_feed_grid_card_background_color = 2131100125;
    /**
     * ttdp_loading_color1 is 2131100126 and ttdp_loading_color2 is 2131100127; read each by its
     * own name, because the class does not promise that one-apart spacing.
     */
    public static final int ttdp_loading_color1 = 2131100126;
    public static final int ttdp_loading_color2 = 2131100127;
    public static final int ttdp_native_ad_click_area_bg_color = 2131100128;
    public static final int ttdp_news_default_color = 2131100129;
    public static final int ttdp_news_detail_like_divide_line_color = 2131100130;
    public static final int ttdp_news_error_toast_bg_color = 2131100131;
    public static final int ttdp_news_error_toast_text_color = 2131100132;
    public static final int ttdp_news_item_divider_color = 2131100133;
    public static final int ttdp_news_no_network_tip_color = 2131100134;
    public static final int ttdp_news_source_text_color = 2131100135;
    public static final int ttdp_news_stick_text_color = 2131100136;
    public static final int ttdp_news_tab_divider_color = 2131100137;
    public static final int ttdp_news_tab_indicator_color = 2131100138;
    public static final int ttdp_news_tab_text_color = 2131100139;
    public static final int ttdp_news_title_text_color = 2131100140;
    public static final int ttdp_news_update_toast_bg_color = 2131100141;
    public static final int ttdp_news_video_duration_bg_color = 2131100142;
    public static final int ttdp_privacy_setting_title_color = 2131100143;
    public static final int ttdp_report_btn_background_disabled = 2131100144;
    public static final int ttdp_report_btn_background_enabled = 2131100145;
    public static final int ttdp_report_et_limit_text_color = 2131100146;
    public static final int ttdp_report_split_line_color = 2131100147;
    public static final int ttdp_report_text_color = 2131100148;
    public static final int ttdp_report_title_text_color = 2131100149;
    public static final int ttdp_text_color_privacy_btn = 2131100150;
    public static final int ttdp_text_color_privacy_dialog = 2131100151;
    public static final int ttdp_transparent_color = 2131100152;
    public static final int ttdp_video_card_item_bg_color = 2131100153;
    public static final int ttdp_video_card_load_anim_color = 2131100154;
    public static final int ttdp_video_card_load_text_color = 2131100155;
    public static final int ttdp_webview_error_text_color = 2131100156;
    public static final int ttdp_white_color = 2131100157;
}
