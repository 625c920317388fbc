/*
 * Unchecked exception that carries a numeric code and a separate detail string alongside the
 * standard message, and ErrorMapper turns that code into a map entry.
 */
package app.core.module.remote.config;

import app.core.text.codec.cipher.StringCipher;

import runtime.jvm.internal.Preconditions;

public final class ErrorCodeException extends IllegalStateException {
    private final int code;
    /**
     * Holds the detail argument, not the message passed to super, so getMessage() and getDetail()
     * can differ.
     */
    private final String message;
    public ErrorCodeException(String message, int code, String detail) {
        super(message);
        Preconditions.checkNotNull(detail, StringCipher.decode(new byte[]{}, 74));
        this.code = code;
        this.message = detail;
    }
    public final int getCode() {
        return this.code;
    }
    public final String getDetail() {
        return this.message;
    }
}
