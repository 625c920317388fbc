// Stand-in for the outside SDK's default loader (package vendor.sdk, not served): the loader the app hands the
// SDK's configuration; it loads nothing here.
package vendor.sdk.core.impl;

public final class DefaultLoader {
}
