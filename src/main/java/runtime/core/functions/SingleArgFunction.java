/*
 * Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib): the app's code names the Kotlin
 * one-argument function type SingleArgFunction; this interface only adds that name.
 */
package runtime.core.functions;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction<P1, R> extends Function1<P1, R> {
}
