/*
 * Hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib): the app's code calls the
 * Kotlin null checks, equality and string concatenation through this class under several
 * names; each method below only forwards to the Intrinsics method named in its body.
 */
package runtime.jvm.internal;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void check(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValid(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkState(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String stringPlus(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static String concat(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static String describe(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static String format(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static String formatValue(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static String formatBool(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static String formatMessage(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static String requireNonNullNamed(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNpe(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwException() {
        Intrinsics.throwJavaNpe();
    }
}
