/*
 * Names six int ids: the gdt_ fields run 2131296660 to 2131296664, while tt_native_splash_bg sits
 * apart at 2131297974.
 */
package resources.ids;

public final class ViewIds {
    /**
     * Shares its name with DrawableIds.gdt_close but not its value, so callers must qualify it by
     * class.
     */
    public static final int gdt_close = 2131296660;
    public static final int gdt_media_layout;
    public static final int gdt_renderer_banner_layout = 2131296662;
    public static final int gdt_root = 2131296663;
    public static final int gdt_widget_iv;
    public static final int tt_native_splash_bg;

    // Assigned at class init, so these are not compile-time constants.
    static {
        gdt_media_layout = 2131296661;
        gdt_widget_iv = 2131296664;
        tt_native_splash_bg = 2131297974;
    }
}
