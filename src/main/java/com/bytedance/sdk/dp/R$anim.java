/*
 * Holds seven int constants, 2130772017 through 2130772023, each the identifier of one animation
 * resource; the class is final, has no methods and keeps no state.
 */
package com.bytedance.sdk.dp;

public final class R$anim {
    public static final int ttdp_anim_comment_in = 2130772017;
    public static final int ttdp_anim_comment_out = 2130772018;
    public static final int ttdp_anim_no_anim = 2130772019;
    public static final int ttdp_anim_right_in = 2130772020;
    public static final int ttdp_anim_right_out = 2130772021;
    public static final int ttdp_text_chain_in = 2130772022;
    public static final int ttdp_text_chain_out = 2130772023;
}
