/*
 * Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib): the app's code names the Kotlin
 * one-argument function type ClickListener; this interface only adds that name, so a
 * ClickListener is a Function1 wherever the library expects one.
 */
package runtime.jvm.functions;

import kotlin.jvm.functions.Function1;

public interface ClickListener<P1, R> extends Function1<P1, R> {
}
