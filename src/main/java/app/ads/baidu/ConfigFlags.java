/*
 * Holds one static boolean flag that starts false until other code assigns it.
 */
package app.ads.baidu;

public class ConfigFlags {

    public static boolean enabled = false;
}
