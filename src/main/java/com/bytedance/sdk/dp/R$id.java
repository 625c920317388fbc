/*
 * Gives each view id name an int value: 299 constants rising by one in declaration order from
 * 2131297979 to 2131298277, so the values are distinct. Such a value is what View.setId stores and
 * what findViewById searches for; findViewById returns null when no view in the searched hierarchy
 * carries the value, so a key whose view is absent from the current layout yields null rather than
 * an error. Several names here also appear in the drawable, color, layout and string classes with
 * other values, and since every constant is a plain int the compiler cannot flag a mix-up. The
 * fields are constant variables and are copied into each class that reads them.
 */
package com.bytedance.sdk.dp;

public final class R$id {
    public static final int ttdp_author_browser = 2131297979;
    public static final int ttdp_author_close = 2131297980;
    public static final int ttdp_author_error_view = 2131297981;
    public static final int ttdp_banner_content_container = 2131297982;
    public static final int ttdp_banner_cover = 2131297983;
    public static final int ttdp_banner_empty_view = 2131297984;
    public static final int ttdp_banner_layout = 2131297985;
    public static final int ttdp_banner_title = 2131297986;
    public static final int ttdp_banner_title_layout = 2131297987;
    public static final int ttdp_banner_up_text = 2131297988;
    public static final int ttdp_browser_close = 2131297989;
    public static final int ttdp_browser_error_view = 2131297990;
    public static final int ttdp_browser_web = 2131297991;
    public static final int ttdp_btn_report_commit = 2131297992;
    public static final int ttdp_bubble_text = 2131297993;
    /**
     * The drawable class has a ttdp_close at 2131231819; this view key is 2131297994, and
     * findViewById given the drawable value would search for a different id.
     */
    public static final int ttdp_close = 2131297994;
    public static final int ttdp_container = 2131297995;
    /**
     * The two text-detail ad keys are adjacent, 2131297996 and 2131297997, as are the two
     * video-detail ad keys, 2131298010 and 2131298011; look each up by name instead of adding an
     * index to the first.
     */
    public static final int ttdp_detail_text_ad1 = 2131297996;
    public static final int ttdp_detail_text_ad2 = 2131297997;
    public static final int ttdp_detail_text_close = 2131297998;
    public static final int ttdp_detail_text_container = 2131297999;
    public static final int ttdp_detail_text_related_view = 2131298000;
    public static final int ttdp_detail_text_scroller_layout = 2131298001;
    public static final int ttdp_detail_text_source = 2131298002;
    public static final int ttdp_detail_text_status = 2131298003;
    public static final int ttdp_detail_text_status_error = 2131298004;
    public static final int ttdp_detail_text_status_loading = 2131298005;
    public static final int ttdp_detail_text_title = 2131298006;
    /**
     * The comment keys differ by detail kind: text uses 2131298007 and 2131298008, video uses
     * 2131298028 and 2131298029, so code shared between both screens cannot reuse one pair.
     */
    public static final int ttdp_detail_text_web_comment = 2131298007;
    public static final int ttdp_detail_text_web_comment_error = 2131298008;
    public static final int ttdp_detail_text_web_news = 2131298009;
    public static final int ttdp_detail_video_ad1 = 2131298010;
    public static final int ttdp_detail_video_ad2 = 2131298011;
    public static final int ttdp_detail_video_ad_back = 2131298012;
    public static final int ttdp_detail_video_ad_close_btn = 2131298013;
    public static final int ttdp_detail_video_ad_layout = 2131298014;
    public static final int ttdp_detail_video_ad_logo = 2131298015;
    public static final int ttdp_detail_video_ad_title = 2131298016;
    public static final int ttdp_detail_video_avatar = 2131298017;
    public static final int ttdp_detail_video_close = 2131298018;
    public static final int ttdp_detail_video_container = 2131298019;
    public static final int ttdp_detail_video_layout = 2131298020;
    public static final int ttdp_detail_video_look_more = 2131298021;
    public static final int ttdp_detail_video_name = 2131298022;
    public static final int ttdp_detail_video_player = 2131298023;
    public static final int ttdp_detail_video_ptime = 2131298024;
    public static final int ttdp_detail_video_related_view = 2131298025;
    public static final int ttdp_detail_video_scroller_layout = 2131298026;
    public static final int ttdp_detail_video_title = 2131298027;
    public static final int ttdp_detail_video_web_comment = 2131298028;
    public static final int ttdp_detail_video_web_comment_error = 2131298029;
    public static final int ttdp_dislike_bottom_arrow = 2131298030;
    public static final int ttdp_dislike_content_view = 2131298031;
    public static final int ttdp_dislike_main_layout = 2131298032;
    public static final int ttdp_dislike_no_dislike_description = 2131298033;
    public static final int ttdp_dislike_no_dislike_icon = 2131298034;
    public static final int ttdp_dislike_no_dislike_item = 2131298035;
    public static final int ttdp_dislike_no_dislike_text = 2131298036;
    public static final int ttdp_dislike_top_arrow = 2131298037;
    /**
     * A color named ttdp_divider exists at 2131100120; this view key, 2131298038, is a separate
     * value with the same name.
     */
    public static final int ttdp_divider = 2131298038;
    public static final int ttdp_dmt_loading_double_loading_view = 2131298039;
    public static final int ttdp_draw_close = 2131298040;
    public static final int ttdp_draw_comment_close = 2131298041;
    public static final int ttdp_draw_comment_container = 2131298042;
    public static final int ttdp_draw_comment_container_layout = 2131298043;
    public static final int ttdp_draw_comment_error_view = 2131298044;
    public static final int ttdp_draw_comment_frame = 2131298045;
    public static final int ttdp_draw_comment_line = 2131298046;
    public static final int ttdp_draw_comment_out = 2131298047;
    public static final int ttdp_draw_comment_swipeback = 2131298048;
    public static final int ttdp_draw_comment_title = 2131298049;
    public static final int ttdp_draw_comment_web = 2131298050;
    public static final int ttdp_draw_copy_link = 2131298051;
    public static final int ttdp_draw_error_view = 2131298052;
    /**
     * Ad items and plain items have parallel keys, such as ttdp_draw_item_ad_avatar at 2131298053
     * and ttdp_draw_item_avatar at 2131298069; code that binds both kinds has to use the set that
     * matches the item it holds.
     */
    public static final int ttdp_draw_item_ad_avatar = 2131298053;
    public static final int ttdp_draw_item_ad_comm_layout = 2131298054;
    public static final int ttdp_draw_item_ad_comment = 2131298055;
    public static final int ttdp_draw_item_ad_comment_icon = 2131298056;
    public static final int ttdp_draw_item_ad_control_layout = 2131298057;
    public static final int ttdp_draw_item_ad_frame = 2131298058;
    public static final int ttdp_draw_item_ad_interstitial = 2131298059;
    public static final int ttdp_draw_item_ad_l2 = 2131298060;
    public static final int ttdp_draw_item_ad_like = 2131298061;
    public static final int ttdp_draw_item_ad_like_button = 2131298062;
    public static final int ttdp_draw_item_ad_music_layout = 2131298063;
    public static final int ttdp_draw_item_ad_music_name = 2131298064;
    public static final int ttdp_draw_item_ad_music_name_layout = 2131298065;
    public static final int ttdp_draw_item_ad_player = 2131298066;
    public static final int ttdp_draw_item_ad_share = 2131298067;
    public static final int ttdp_draw_item_ad_share_icon = 2131298068;
    public static final int ttdp_draw_item_avatar = 2131298069;
    public static final int ttdp_draw_item_comment = 2131298070;
    public static final int ttdp_draw_item_comment_icon = 2131298071;
    public static final int ttdp_draw_item_control_layout = 2131298072;
    public static final int ttdp_draw_item_cover = 2131298073;
    public static final int ttdp_draw_item_desc = 2131298074;
    public static final int ttdp_draw_item_error = 2131298075;
    /**
     * ttdp_draw_item_l11 is 2131298076 and ttdp_draw_item_l2 is 2131298077, and the ad-side
     * ttdp_draw_item_ad_l2 is 2131298060, so each of the three is looked up on its own.
     */
    public static final int ttdp_draw_item_l11 = 2131298076;
    public static final int ttdp_draw_item_l2 = 2131298077;
    public static final int ttdp_draw_item_like = 2131298078;
    public static final int ttdp_draw_item_like_anim_layout = 2131298079;
    public static final int ttdp_draw_item_like_button = 2131298080;
    public static final int ttdp_draw_item_line_bar = 2131298081;
    public static final int ttdp_draw_item_live_frame = 2131298082;
    public static final int ttdp_draw_item_music_layout = 2131298083;
    public static final int ttdp_draw_item_music_name = 2131298084;
    public static final int ttdp_draw_item_music_name_layout = 2131298085;
    public static final int ttdp_draw_item_name = 2131298086;
    public static final int ttdp_draw_item_play = 2131298087;
    public static final int ttdp_draw_item_player = 2131298088;
    public static final int ttdp_draw_item_ringtone = 2131298089;
    public static final int ttdp_draw_item_ringtone_icon = 2131298090;
    public static final int ttdp_draw_item_ringtone_title = 2131298091;
    public static final int ttdp_draw_item_seek_layout = 2131298092;
    public static final int ttdp_draw_item_share = 2131298093;
    public static final int ttdp_draw_item_share_icon = 2131298094;
    public static final int ttdp_draw_item_video_ad_big_card_layout = 2131298095;
    public static final int ttdp_draw_item_video_ad_btn = 2131298096;
    public static final int ttdp_draw_item_video_ad_btn_layout = 2131298097;
    public static final int ttdp_draw_item_video_ad_close = 2131298098;
    public static final int ttdp_draw_item_video_ad_content = 2131298099;
    public static final int ttdp_draw_item_video_ad_cover = 2131298100;
    public static final int ttdp_draw_item_video_ad_desc = 2131298101;
    public static final int ttdp_draw_item_video_ad_desc_tv = 2131298102;
    public static final int ttdp_draw_item_video_ad_icon = 2131298103;
    public static final int ttdp_draw_item_video_ad_logo = 2131298104;
    public static final int ttdp_draw_item_video_ad_over_layout = 2131298105;
    public static final int ttdp_draw_item_video_ad_play = 2131298106;
    public static final int ttdp_draw_item_video_ad_retry = 2131298107;
    public static final int ttdp_draw_item_video_ad_small_card_layout = 2131298108;
    public static final int ttdp_draw_item_video_ad_source = 2131298109;
    public static final int ttdp_draw_item_video_ad_source_layout = 2131298110;
    public static final int ttdp_draw_item_video_ad_title = 2131298111;
    public static final int ttdp_draw_linebar_line_below = 2131298112;
    public static final int ttdp_draw_linebar_line_up = 2131298113;
    public static final int ttdp_draw_pager = 2131298114;
    public static final int ttdp_draw_play_frame = 2131298115;
    /**
     * ttdp_draw_progress here is 2131298116, while the drawable of that name is 2131231833;
     * findViewById needs this one.
     */
    public static final int ttdp_draw_progress = 2131298116;
    public static final int ttdp_draw_refresh = 2131298117;
    public static final int ttdp_draw_report_frame = 2131298118;
    /**
     * The five seekview keys occupy 2131298119 through 2131298123; tip_current and tip_total sit
     * two apart because the tip layout key falls between them.
     */
    public static final int ttdp_draw_seekview_seekbar = 2131298119;
    public static final int ttdp_draw_seekview_seekcontainer = 2131298120;
    public static final int ttdp_draw_seekview_tip_current = 2131298121;
    public static final int ttdp_draw_seekview_tip_layout = 2131298122;
    public static final int ttdp_draw_seekview_tip_total = 2131298123;
    public static final int ttdp_enter_live_icon = 2131298124;
    public static final int ttdp_error_btn = 2131298125;
    public static final int ttdp_error_tip = 2131298126;
    public static final int ttdp_grid_error_view = 2131298127;
    public static final int ttdp_grid_item_ad_frame = 2131298128;
    public static final int ttdp_grid_item_anchor_view = 2131298129;
    public static final int ttdp_grid_item_author = 2131298130;
    public static final int ttdp_grid_item_author_layout = 2131298131;
    public static final int ttdp_grid_item_avatar = 2131298132;
    public static final int ttdp_grid_item_close = 2131298133;
    public static final int ttdp_grid_item_cover = 2131298134;
    public static final int ttdp_grid_item_desc = 2131298135;
    public static final int ttdp_grid_item_layout = 2131298136;
    public static final int ttdp_grid_item_like = 2131298137;
    public static final int ttdp_grid_item_like_icon = 2131298138;
    public static final int ttdp_grid_layout = 2131298139;
    public static final int ttdp_grid_progress = 2131298140;
    /**
     * ttdp_grid_recycler_view at 2131298141 differs from ttdp_recycler_view at 2131298222 and
     * ttdp_search_recycler_view at 2131298234, so each list has to be found with its own key.
     */
    public static final int ttdp_grid_recycler_view = 2131298141;
    public static final int ttdp_grid_refresh = 2131298142;
    public static final int ttdp_icon = 2131298143;
    public static final int ttdp_id_draw_video_music = 2131298144;
    public static final int ttdp_item_radio_btn = 2131298145;
    public static final int ttdp_iv_icon = 2131298146;
    public static final int ttdp_layer_bottom_container = 2131298147;
    /**
     * The bottom layer's current and total keys are 2131298148 and 2131298153, five apart, with
     * the fullscreen, pg, play button and seekbar keys in between.
     */
    public static final int ttdp_layer_bottom_current = 2131298148;
    public static final int ttdp_layer_bottom_fullscreen = 2131298149;
    public static final int ttdp_layer_bottom_pg = 2131298150;
    public static final int ttdp_layer_bottom_play_btn = 2131298151;
    public static final int ttdp_layer_bottom_seekbar = 2131298152;
    public static final int ttdp_layer_bottom_total = 2131298153;
    public static final int ttdp_layer_error_error = 2131298154;
    public static final int ttdp_layer_error_replay_btn = 2131298155;
    public static final int ttdp_layer_error_replay_layout = 2131298156;
    public static final int ttdp_layer_error_replay_tip = 2131298157;
    public static final int ttdp_layer_fullscreen_title_back = 2131298158;
    public static final int ttdp_layer_fullscreen_title_title = 2131298159;
    public static final int ttdp_layout_report_commit = 2131298160;
    public static final int ttdp_like_btn_icon = 2131298161;
    public static final int ttdp_like_btn_line = 2131298162;
    public static final int ttdp_live_card_item_ad_card = 2131298163;
    public static final int ttdp_live_card_item_frame = 2131298164;
    public static final int ttdp_live_card_refresh_layout = 2131298165;
    public static final int ttdp_live_card_rv = 2131298166;
    public static final int ttdp_live_error_toast_layout = 2131298167;
    public static final int ttdp_live_error_toast_text = 2131298168;
    public static final int ttdp_live_error_view = 2131298169;
    public static final int ttdp_live_follow_list_frame = 2131298170;
    public static final int ttdp_live_loading_layout = 2131298171;
    public static final int ttdp_live_loading_view = 2131298172;
    public static final int ttdp_ll_channel = 2131298173;
    public static final int ttdp_ll_report_original_link = 2131298174;
    public static final int ttdp_loading_view = 2131298175;
    public static final int ttdp_news_big_image = 2131298176;
    public static final int ttdp_news_bottom_divide_line = 2131298177;
    public static final int ttdp_news_bottom_layout = 2131298178;
    public static final int ttdp_news_comment_count = 2131298179;
    public static final int ttdp_news_comment_scroll_layout = 2131298180;
    public static final int ttdp_news_comment_text = 2131298181;
    public static final int ttdp_news_detail_close = 2131298182;
    public static final int ttdp_news_detail_frame = 2131298183;
    public static final int ttdp_news_detail_like_img = 2131298184;
    public static final int ttdp_news_detail_like_text = 2131298185;
    public static final int ttdp_news_detail_status_view = 2131298186;
    public static final int ttdp_news_error_iv = 2131298187;
    public static final int ttdp_news_error_layout = 2131298188;
    public static final int ttdp_news_error_toast_layout = 2131298189;
    /**
     * A string of the same name is 2131821174; this view key, 2131298190, is unrelated to it, so
     * passing this value where a string key is expected compiles but names a different resource.
     */
    public static final int ttdp_news_error_toast_text = 2131298190;
    public static final int ttdp_news_error_tv = 2131298191;
    /**
     * The layout class declares ttdp_news_error_view at 2131493487; this key, 2131298192, is the
     * view id, so inflation needs the layout value and findViewById needs this one.
     */
    public static final int ttdp_news_error_view = 2131298192;
    public static final int ttdp_news_full_ad_button_text = 2131298193;
    public static final int ttdp_news_item_ad_frame = 2131298194;
    public static final int ttdp_news_item_ad_frame_mix = 2131298195;
    public static final int ttdp_news_item_dislike = 2131298196;
    public static final int ttdp_news_item_view_layout = 2131298197;
    public static final int ttdp_news_ll_source = 2131298198;
    public static final int ttdp_news_ll_three_img = 2131298199;
    public static final int ttdp_news_loading_view = 2131298200;
    public static final int ttdp_news_refresh_layout = 2131298201;
    /**
     * In the same way, ttdp_news_refresh_view is 2131298202 here and 2131493491 in the layout
     * class.
     */
    public static final int ttdp_news_refresh_view = 2131298202;
    public static final int ttdp_news_related_item_ad_frame = 2131298203;
    public static final int ttdp_news_rv = 2131298204;
    public static final int ttdp_news_small_image = 2131298205;
    public static final int ttdp_news_source = 2131298206;
    public static final int ttdp_news_stick = 2131298207;
    public static final int ttdp_news_tab_channel = 2131298208;
    /**
     * The three image keys are consecutive, 2131298209 to 2131298211; looping over them by adding
     * an index to the first depends on that spacing, which the class does not guarantee.
     */
    public static final int ttdp_news_three_image1 = 2131298209;
    public static final int ttdp_news_three_image2 = 2131298210;
    public static final int ttdp_news_three_image3 = 2131298211;
    public static final int ttdp_news_title = 2131298212;
    public static final int ttdp_news_tv_video_duration = 2131298213;
    public static final int ttdp_news_video_image = 2131298214;
    public static final int ttdp_news_video_layout = 2131298215;
    public static final int ttdp_news_vp_content = 2131298216;
    public static final int ttdp_push_cover = 2131298217;
    public static final int ttdp_push_layout = 2131298218;
    public static final int ttdp_push_title = 2131298219;
    public static final int ttdp_push_watch_text = 2131298220;
    public static final int ttdp_rbottom_progress = 2131298221;
    public static final int ttdp_recycler_view = 2131298222;
    public static final int ttdp_report_complain_des = 2131298223;
    public static final int ttdp_report_des_count = 2131298224;
    public static final int ttdp_report_limit_sum = 2131298225;
    public static final int ttdp_report_list = 2131298226;
    public static final int ttdp_report_original_link = 2131298227;
    public static final int ttdp_report_original_link_layout = 2131298228;
    public static final int ttdp_report_scroll_container = 2131298229;
    public static final int ttdp_rheader_container = 2131298230;
    public static final int ttdp_rheader_image = 2131298231;
    public static final int ttdp_rheader_second = 2131298232;
    public static final int ttdp_search_layout = 2131298233;
    public static final int ttdp_search_recycler_view = 2131298234;
    public static final int ttdp_search_title = 2131298235;
    public static final int ttdp_search_word = 2131298236;
    public static final int ttdp_search_words = 2131298237;
    /**
     * The two cancel keys, 2131298238 and 2131298239, are separate ids, so a lookup on one returns
     * only that view and never the other.
     */
    public static final int ttdp_share_layout_cancel1 = 2131298238;
    public static final int ttdp_share_layout_cancel2 = 2131298239;
    /**
     * The personalized recommendation switch is 2131298240 and its title is 2131298250; they are
     * ten apart, so neither can be derived from the other.
     */
    public static final int ttdp_switch_personalized_recommendation = 2131298240;
    public static final int ttdp_text_chain_item_count = 2131298241;
    public static final int ttdp_text_chain_item_text = 2131298242;
    public static final int ttdp_title = 2131298243;
    public static final int ttdp_toast_tip = 2131298244;
    public static final int ttdp_top_left_container = 2131298245;
    public static final int ttdp_tv_cancel = 2131298246;
    public static final int ttdp_tv_desc = 2131298247;
    public static final int ttdp_tv_settle = 2131298248;
    public static final int ttdp_tv_title = 2131298249;
    public static final int ttdp_tv_title_personalized_recommendation = 2131298250;
    public static final int ttdp_video_card_dislike = 2131298251;
    public static final int ttdp_video_card_footer_load_view = 2131298252;
    public static final int ttdp_video_card_footer_text = 2131298253;
    public static final int ttdp_video_card_item_ad_frame = 2131298254;
    public static final int ttdp_video_card_item_iv = 2131298255;
    public static final int ttdp_video_card_item_tv = 2131298256;
    public static final int ttdp_video_card_layout = 2131298257;
    public static final int ttdp_video_card_rv = 2131298258;
    public static final int ttdp_video_card_title_layout = 2131298259;
    public static final int ttdp_video_card_title_tv = 2131298260;
    public static final int ttdp_video_single_card_content_container = 2131298261;
    public static final int ttdp_video_single_card_empty_view = 2131298262;
    public static final int ttdp_video_single_card_iv = 2131298263;
    public static final int ttdp_video_single_card_news_cover = 2131298264;
    public static final int ttdp_video_single_card_news_duration = 2131298265;
    public static final int ttdp_video_single_card_news_other = 2131298266;
    public static final int ttdp_video_single_card_news_play = 2131298267;
    public static final int ttdp_video_single_card_news_title = 2131298268;
    public static final int ttdp_video_single_card_play = 2131298269;
    public static final int ttdp_video_single_card_tv = 2131298270;
    public static final int ttdp_video_single_card_tv_bg = 2131298271;
    public static final int ttdp_view_draw_guide_hand = 2131298272;
    public static final int ttdp_view_flipper = 2131298273;
    public static final int ttdp_view_music_layout_box = 2131298274;
    public static final int ttdp_view_music_layout_icon = 2131298275;
    public static final int ttdp_view_music_layout_note = 2131298276;
    public static final int ttdp_word_layout = 2131298277;
}
