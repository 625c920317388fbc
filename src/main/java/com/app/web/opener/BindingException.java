/*
 * Unchecked exception that carries an integer error code with its message, readable through
 * getErrorCode.
 */
package com.app.web.opener;

public class BindingException extends RuntimeException {
    private final int errorCode;

    public final int getErrorCode() {
        return this.errorCode;
    }

    public BindingException(int errorCode, String text) {
        super(text);
        this.errorCode = errorCode;
    }
}
