/*
 * Gives each dimension resource an int identifier: 81 constants rising by one in declaration order
 * from 2131165852 to 2131165932. Such a value is what Resources.getDimension,
 * getDimensionPixelSize and getDimensionPixelOffset take; the first returns a float pixel value,
 * the second rounds to whole pixels and the third truncates, so the chosen call decides how
 * fractional sizes come out. Because the fields are constant variables, their values are compiled
 * into referencing classes and change there only on recompilation.
 */
package com.bytedance.sdk.dp;

public final class R$dimen {
    public static final int ttdp_default_loading_side = 2131165852;
    public static final int ttdp_dimen_grid_item_height = 2131165853;
    /**
     * The report button's height is 2131165854 and its width 2131165856, with the text size
     * between them at 2131165855; all three are int, so swapping them when sizing the button
     * compiles without complaint.
     */
    public static final int ttdp_dimen_report_btn_height = 2131165854;
    public static final int ttdp_dimen_report_btn_text_size = 2131165855;
    public static final int ttdp_dimen_report_btn_width = 2131165856;
    public static final int ttdp_dimen_report_et_limit_text_size = 2131165857;
    public static final int ttdp_dimen_report_split_line_height = 2131165858;
    public static final int ttdp_dimen_report_text_size = 2131165859;
    public static final int ttdp_dislike_detail_default_bar_height = 2131165860;
    public static final int ttdp_dislike_dialog_arrow_shift = 2131165861;
    public static final int ttdp_dislike_dialog_max_width = 2131165862;
    public static final int ttdp_dislike_dialog_radius = 2131165863;
    public static final int ttdp_dislike_dialog_tobar_space = 2131165864;
    public static final int ttdp_dislike_feed_item_horizontal_margin = 2131165865;
    public static final int ttdp_dislike_list_item_horizontal_outside_padding = 2131165866;
    public static final int ttdp_native_ad_button_radius = 2131165867;
    public static final int ttdp_native_ad_click_area_radius = 2131165868;
    public static final int ttdp_news_big_image_height = 2131165869;
    public static final int ttdp_news_channel_text_size = 2131165870;
    public static final int ttdp_news_comment_margin_left = 2131165871;
    /**
     * Height is declared before width in the favor, share and no-network icon pairs, so the height
     * value is the lower one, for example 2131165872 against 2131165873 here; an exchanged pair
     * would still compile.
     */
    public static final int ttdp_news_detail_favor_img_height = 2131165872;
    public static final int ttdp_news_detail_favor_img_width = 2131165873;
    public static final int ttdp_news_detail_like_divide_line_height = 2131165874;
    public static final int ttdp_news_detail_like_divide_line_width = 2131165875;
    public static final int ttdp_news_detail_like_img_height = 2131165876;
    public static final int ttdp_news_detail_like_layout_height = 2131165877;
    public static final int ttdp_news_detail_like_margin = 2131165878;
    public static final int ttdp_news_detail_like_text_size = 2131165879;
    public static final int ttdp_news_detail_share_img_height = 2131165880;
    public static final int ttdp_news_detail_share_img_width = 2131165881;
    public static final int ttdp_news_dislike_height = 2131165882;
    public static final int ttdp_news_dislike_margin_right = 2131165883;
    public static final int ttdp_news_dislike_width = 2131165884;
    public static final int ttdp_news_error_toast_width = 2131165885;
    public static final int ttdp_news_image_rect_round_radius = 2131165886;
    public static final int ttdp_news_item_divider_height = 2131165887;
    public static final int ttdp_news_no_network_icon_height = 2131165888;
    public static final int ttdp_news_no_network_icon_width = 2131165889;
    public static final int ttdp_news_no_network_text_margin_top = 2131165890;
    public static final int ttdp_news_no_network_text_size = 2131165891;
    public static final int ttdp_news_no_update_toast_width = 2131165892;
    public static final int ttdp_news_small_image_layout_height = 2131165893;
    public static final int ttdp_news_small_image_margin_left = 2131165894;
    public static final int ttdp_news_small_image_width = 2131165895;
    public static final int ttdp_news_small_video_duration_bg_height = 2131165896;
    public static final int ttdp_news_source_margin_bottom = 2131165897;
    public static final int ttdp_news_source_margin_top = 2131165898;
    public static final int ttdp_news_source_text_size = 2131165899;
    public static final int ttdp_news_three_image_height = 2131165900;
    public static final int ttdp_news_three_image_margin_left = 2131165901;
    public static final int ttdp_news_title_margin_left = 2131165902;
    public static final int ttdp_news_title_margin_top = 2131165903;
    public static final int ttdp_news_title_text_size = 2131165904;
    public static final int ttdp_news_toast_height = 2131165905;
    public static final int ttdp_news_toast_layout_height = 2131165906;
    public static final int ttdp_news_toast_text_size = 2131165907;
    public static final int ttdp_news_update_toast_width = 2131165908;
    /**
     * The duration background height is 2131165909 and its width 2131165910, with the text size
     * three entries later at 2131165913, so the values alone say nothing about which measure a key
     * holds.
     */
    public static final int ttdp_news_video_duration_bg_height = 2131165909;
    public static final int ttdp_news_video_duration_bg_width = 2131165910;
    public static final int ttdp_news_video_duration_margin_bottom = 2131165911;
    public static final int ttdp_news_video_duration_margin_right = 2131165912;
    public static final int ttdp_news_video_duration_text_size = 2131165913;
    public static final int ttdp_news_video_play_size = 2131165914;
    /**
     * The video card dislike height, 2131165915, and width, 2131165916, follow the same
     * height-then-width order as the news icon pairs.
     */
    public static final int ttdp_video_card_dislike_height = 2131165915;
    public static final int ttdp_video_card_dislike_width = 2131165916;
    public static final int ttdp_video_card_footer_width = 2131165917;
    public static final int ttdp_video_card_item_divider_width = 2131165918;
    public static final int ttdp_video_card_item_height = 2131165919;
    public static final int ttdp_video_card_item_offset = 2131165920;
    /**
     * Two shadow heights exist, one for the card item at 2131165921 and one for the single card at
     * 2131165932, the last value in the class; reading the wrong one compiles because both are
     * int.
     */
    public static final int ttdp_video_card_item_shadow_height = 2131165921;
    public static final int ttdp_video_card_item_width = 2131165922;
    public static final int ttdp_video_card_iv_margin_top = 2131165923;
    public static final int ttdp_video_card_iv_round_radius = 2131165924;
    public static final int ttdp_video_card_load_text_size = 2131165925;
    public static final int ttdp_video_card_margin = 2131165926;
    public static final int ttdp_video_card_margin_bottom = 2131165927;
    /**
     * The refresh animation height 2131165928 and width 2131165929 are adjacent, so an off-by-one
     * on either key lands on the other measure.
     */
    public static final int ttdp_video_card_refresh_anim_height = 2131165928;
    public static final int ttdp_video_card_refresh_anim_width = 2131165929;
    public static final int ttdp_video_card_refresh_text_margin_left = 2131165930;
    public static final int ttdp_video_card_text_size = 2131165931;
    public static final int ttdp_video_single_card_item_shadow_height = 2131165932;
}
