package com.common.base.strings;

/**
 * The string-building helper the models' toString() methods call: appends the value and the
 * closing text to the builder and returns the built string.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String concat(String head, String tail) {
        return head + tail;
    }
}
