/*
 * Gives each string resource an int identifier: 69 constants rising by one in declaration order
 * from 2131821166 to 2131821234, the highest values among these classes. Such a value is what
 * Context.getString(int) and Resources.getString(int, Object...) take; the second form formats the
 * text with the given arguments, so a string whose text has placeholders needs matching arguments.
 * Values are copied into reading classes at compile time, so a changed value takes effect only
 * after they are recompiled.
 */
package com.bytedance.sdk.dp;

public final class R$string {
    public static final int ttdp_back_tip = 2131821166;
    public static final int ttdp_complete = 2131821167;
    public static final int ttdp_dislike_index_dislike_hint = 2131821168;
    public static final int ttdp_dislike_index_dislike_text = 2131821169;
    public static final int ttdp_dislike_toast = 2131821170;
    public static final int ttdp_dislike_video = 2131821171;
    public static final int ttdp_draw_item_native_ad_click_retry_text = 2131821172;
    public static final int ttdp_news_draw_video_text = 2131821173;
    /**
     * The view id class holds a ttdp_news_error_toast_text too, at 2131298190; this string key is
     * 2131821174 and is the one a string lookup expects.
     */
    public static final int ttdp_news_error_toast_text = 2131821174;
    public static final int ttdp_news_favor_cancel_text = 2131821175;
    public static final int ttdp_news_favor_success_text = 2131821176;
    public static final int ttdp_news_favor_text = 2131821177;
    public static final int ttdp_news_has_favor_text = 2131821178;
    public static final int ttdp_news_has_like_text = 2131821179;
    public static final int ttdp_news_like_text = 2131821180;
    public static final int ttdp_news_loading_text = 2131821181;
    public static final int ttdp_news_no_data = 2131821182;
    public static final int ttdp_news_no_network_tip = 2131821183;
    public static final int ttdp_news_no_update_toast_text = 2131821184;
    public static final int ttdp_news_share_text = 2131821185;
    public static final int ttdp_news_stick_text = 2131821186;
    /**
     * Two update toast texts exist, the general one at 2131821187 and the recommendation one at
     * 2131821188, and the choice between them is made by name.
     */
    public static final int ttdp_news_update_toast_text = 2131821187;
    public static final int ttdp_news_update_toast_text_for_recommendation = 2131821188;
    public static final int ttdp_no_more_data_tip = 2131821189;
    public static final int ttdp_open_live_from_micro_video_failed_hint = 2131821190;
    public static final int ttdp_privacy_desc = 2131821191;
    public static final int ttdp_red_first_tip = 2131821192;
    public static final int ttdp_report_fail_tip = 2131821193;
    public static final int ttdp_report_item_select_tip = 2131821194;
    public static final int ttdp_report_no_network_tip = 2131821195;
    public static final int ttdp_report_original_correct_link_tip = 2131821196;
    public static final int ttdp_report_original_link_tip = 2131821197;
    public static final int ttdp_report_success_tip = 2131821198;
    public static final int ttdp_request_fail_tip = 2131821199;
    public static final int ttdp_search_related = 2131821200;
    public static final int ttdp_str_author_page_error = 2131821201;
    public static final int ttdp_str_back = 2131821202;
    public static final int ttdp_str_cancel = 2131821203;
    public static final int ttdp_str_choose = 2131821204;
    /**
     * ttdp_str_comment_count at 2131821205 and ttdp_str_comment_count2 at 2131821206 are distinct
     * strings, as are the two comment tags at 2131821207 and 2131821208.
     */
    public static final int ttdp_str_comment_count = 2131821205;
    public static final int ttdp_str_comment_count2 = 2131821206;
    public static final int ttdp_str_comment_tag1 = 2131821207;
    public static final int ttdp_str_comment_tag2 = 2131821208;
    public static final int ttdp_str_copy_success = 2131821209;
    public static final int ttdp_str_copylink = 2131821210;
    public static final int ttdp_str_draw_comment_error = 2131821211;
    public static final int ttdp_str_draw_guide = 2131821212;
    public static final int ttdp_str_draw_more = 2131821213;
    public static final int ttdp_str_draw_ringtone = 2131821214;
    public static final int ttdp_str_error_tip1 = 2131821215;
    public static final int ttdp_str_look_more = 2131821216;
    /**
     * The network error text at 2131821217 and its retry form at 2131821218 are separate strings,
     * as are the no-network tip here at 2131821220 and the news one at 2131821183.
     */
    public static final int ttdp_str_network_error = 2131821217;
    public static final int ttdp_str_network_error_retry = 2131821218;
    public static final int ttdp_str_no_comment_tip = 2131821219;
    public static final int ttdp_str_no_network_tip = 2131821220;
    public static final int ttdp_str_no_wifi_tip = 2131821221;
    public static final int ttdp_str_privacy_setting = 2131821222;
    public static final int ttdp_str_report = 2131821223;
    public static final int ttdp_str_retry = 2131821224;
    public static final int ttdp_str_seek_net_tip = 2131821225;
    public static final int ttdp_str_settle = 2131821226;
    public static final int ttdp_str_share_tag1 = 2131821227;
    public static final int ttdp_str_video_error = 2131821228;
    public static final int ttdp_str_video_replay = 2131821229;
    public static final int ttdp_title_personalized_recommendation = 2131821230;
    public static final int ttdp_today_hot = 2131821231;
    public static final int ttdp_video_card_load_text = 2131821232;
    public static final int ttdp_video_card_refresh_text = 2131821233;
    public static final int ttdp_video_card_text = 2131821234;
}
