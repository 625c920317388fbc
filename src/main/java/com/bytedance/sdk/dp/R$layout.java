/*
 * Gives each layout resource an int identifier: 85 constants rising by one in declaration order
 * from 2131493429 to 2131493513. A value of this kind is what Activity.setContentView(int) and
 * LayoutInflater.inflate(int, ViewGroup, boolean) take; with inflate, the third argument decides
 * whether the new views are attached to the given parent. Three names here also exist in other
 * classes with different values, and a mix-up compiles because every field is a plain int. Each
 * value is inlined into reading classes at compile time.
 */
package com.bytedance.sdk.dp;

public final class R$layout {
    public static final int ttdp_act_author = 2131493429;
    public static final int ttdp_act_browser = 2131493430;
    public static final int ttdp_act_draw_play = 2131493431;
    public static final int ttdp_act_fragment_container = 2131493432;
    public static final int ttdp_act_news_detail = 2131493433;
    public static final int ttdp_act_search = 2131493434;
    public static final int ttdp_activity_privacy_setting = 2131493435;
    public static final int ttdp_activity_report = 2131493436;
    public static final int ttdp_banner_view = 2131493437;
    public static final int ttdp_bubble_view = 2131493438;
    public static final int ttdp_dialog_privacy = 2131493439;
    public static final int ttdp_dislike_dialog_index_layout = 2131493440;
    public static final int ttdp_dislike_dialog_layout = 2131493441;
    public static final int ttdp_draw_share_layout = 2131493442;
    public static final int ttdp_frag_detail_text = 2131493443;
    public static final int ttdp_frag_detail_video = 2131493444;
    public static final int ttdp_frag_draw = 2131493445;
    /**
     * ttdp_frag_draw_comment and ttdp_frag_draw_comment2 are distinct layouts at 2131493446 and
     * 2131493447; the one that is inflated decides which view ids can then be found inside it.
     */
    public static final int ttdp_frag_draw_comment = 2131493446;
    public static final int ttdp_frag_draw_comment2 = 2131493447;
    public static final int ttdp_frag_grid = 2131493448;
    public static final int ttdp_frag_live_card = 2131493449;
    public static final int ttdp_frag_report = 2131493450;
    public static final int ttdp_icd_draw_item_ringtone_title = 2131493451;
    public static final int ttdp_icd_draw_item_video_ad_big_card = 2131493452;
    public static final int ttdp_icd_draw_item_video_ad_small_card = 2131493453;
    /**
     * Each draw item layout has its own key, from 2131493454 for the plain video item to
     * 2131493458 for the live one, so code that handles several item kinds has to map each kind to
     * its own constant.
     */
    public static final int ttdp_item_draw_video = 2131493454;
    public static final int ttdp_item_draw_video_ad = 2131493455;
    public static final int ttdp_item_draw_video_ad_native = 2131493456;
    public static final int ttdp_item_draw_video_ad_over_layout = 2131493457;
    public static final int ttdp_item_draw_video_live = 2131493458;
    public static final int ttdp_item_grid_ad = 2131493459;
    public static final int ttdp_item_grid_ad_card = 2131493460;
    public static final int ttdp_item_grid_video = 2131493461;
    public static final int ttdp_item_grid_video_card = 2131493462;
    public static final int ttdp_item_live_card = 2131493463;
    public static final int ttdp_item_live_card_ad = 2131493464;
    public static final int ttdp_item_live_follow_list = 2131493465;
    public static final int ttdp_item_news_ad = 2131493466;
    public static final int ttdp_item_news_ad_mix = 2131493467;
    public static final int ttdp_item_news_big_image = 2131493468;
    public static final int ttdp_item_news_no_image = 2131493469;
    public static final int ttdp_item_news_related_ad = 2131493470;
    public static final int ttdp_item_news_related_image = 2131493471;
    public static final int ttdp_item_news_related_video = 2131493472;
    public static final int ttdp_item_news_small_image = 2131493473;
    public static final int ttdp_item_news_small_video = 2131493474;
    public static final int ttdp_item_news_three_image = 2131493475;
    public static final int ttdp_item_news_video = 2131493476;
    public static final int ttdp_item_report_list = 2131493477;
    public static final int ttdp_item_search_word = 2131493478;
    public static final int ttdp_item_share_dialog = 2131493479;
    public static final int ttdp_item_video_card_ad = 2131493480;
    public static final int ttdp_layer_bottom = 2131493481;
    /**
     * The drawable class also has ttdp_layer_bottom_progress, at 2131231853; this layout key is
     * 2131493482, and the two are not interchangeable.
     */
    public static final int ttdp_layer_bottom_progress = 2131493482;
    public static final int ttdp_layer_error = 2131493483;
    public static final int ttdp_layer_fullscreen_title = 2131493484;
    public static final int ttdp_layout_dmt_loading = 2131493485;
    public static final int ttdp_news_detail_like_layout = 2131493486;
    /**
     * The view id class has ttdp_news_error_view at 2131298192 and ttdp_news_refresh_view at
     * 2131298202; the layout keys, 2131493487 and 2131493491, are the ones that inflation takes.
     */
    public static final int ttdp_news_error_view = 2131493487;
    public static final int ttdp_news_frag_one_tab = 2131493488;
    public static final int ttdp_news_frag_tabs = 2131493489;
    public static final int ttdp_news_loadmore_view = 2131493490;
    public static final int ttdp_news_refresh_view = 2131493491;
    public static final int ttdp_news_status_view = 2131493492;
    public static final int ttdp_push_view = 2131493493;
    public static final int ttdp_text_chain_item = 2131493494;
    public static final int ttdp_text_chain_view = 2131493495;
    public static final int ttdp_video_card_empty_item = 2131493496;
    public static final int ttdp_video_card_item = 2131493497;
    public static final int ttdp_video_card_item_footer = 2131493498;
    public static final int ttdp_video_card_item_header = 2131493499;
    public static final int ttdp_video_card_view = 2131493500;
    public static final int ttdp_video_single_card_news_view = 2131493501;
    public static final int ttdp_video_single_card_view = 2131493502;
    public static final int ttdp_view_draw_ad_comm_layout = 2131493503;
    public static final int ttdp_view_draw_guide = 2131493504;
    public static final int ttdp_view_draw_line_bar = 2131493505;
    public static final int ttdp_view_draw_seek = 2131493506;
    public static final int ttdp_view_error = 2131493507;
    public static final int ttdp_view_like_layout = 2131493508;
    public static final int ttdp_view_loadmore = 2131493509;
    public static final int ttdp_view_music_layout = 2131493510;
    public static final int ttdp_view_refresh = 2131493511;
    /**
     * The two toast layouts, 2131493512 and 2131493513, are separate resources; the second is the
     * top of this class's range.
     */
    public static final int ttdp_view_toast = 2131493512;
    public static final int ttdp_view_toast_draw = 2131493513;
}
