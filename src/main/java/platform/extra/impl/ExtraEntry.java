package platform.extra.impl;

/**
 * The entry the app's init module registers in the shared extra store (com.app.web.opener) at start.
 */
public final class ExtraEntry {
}
