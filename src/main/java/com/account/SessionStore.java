package com.account;

/** The account's stored session value (empty once the session is cleared). */
public final class SessionStore {
    public static final SessionStore INSTANCE = new SessionStore();

    private volatile String value = "";

    private SessionStore() {
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value == null ? "" : value;
    }
}
