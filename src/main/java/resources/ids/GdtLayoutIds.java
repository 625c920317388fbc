/*
 * Names twelve int ids numbered 2131493010 through 2131493021, one per field in declaration order,
 * three of them blank finals filled in the static block.
 */
package resources.ids;

public final class GdtLayoutIds {
    public static final int gdt_activity_splash;
    public static final int gdt_native_banner = 2131493011;
    public static final int gdt_native_m_msg = 2131493012;
    public static final int gdt_native_m_plaque = 2131493013;
    public static final int gdt_native_plaque = 2131493014;
    public static final int gdt_native_render_group_imgs = 2131493015;
    public static final int gdt_native_render_widget;
    public static final int gdt_native_rendere = 2131493017;
    public static final int gdt_native_rendere_banner = 2131493018;
    public static final int gdt_native_rendere_msg = 2131493019;
    public static final int gdt_native_rendere_plaque = 2131493020;
    public static final int gdt_native_rendere_splash_vertical;

    // Assigned at class init, so these are not compile-time constants.
    static {
        // gdt_activity_splash takes the first value, gdt_native_render_widget fills 2131493016
        // between its neighbours, and gdt_native_rendere_splash_vertical takes the last; callers
        // read all three at runtime rather than inlining them.
        gdt_activity_splash = 2131493010;
        gdt_native_render_widget = 2131493016;
        gdt_native_rendere_splash_vertical = 2131493021;
    }
}
