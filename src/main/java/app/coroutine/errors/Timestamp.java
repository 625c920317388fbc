package app.coroutine.errors;

/**
 * The value {@link CoroutineFactory} creates on demand. Its one user only constructs it and reads no member, so
 * it declares none.
 */
public final class Timestamp {
}
