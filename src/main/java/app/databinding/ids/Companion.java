/*
 * Holds one integer resource ID constant; the class cannot be instantiated.
 */
package app.databinding.ids;

/**
 * 资源 ID 常量
 */
public final class Companion {
    private Companion() {}

    public static final int ref_tencen_weixin_version = 2131820998;
}
