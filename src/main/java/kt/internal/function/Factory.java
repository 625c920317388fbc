/*
 * Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib): the app's code names the Kotlin
 * no-argument function type Factory; this interface only adds that name, so a Factory is a
 * Function0 wherever the library expects one.
 */
package kt.internal.function;

import kotlin.jvm.functions.Function0;

public interface Factory<R> extends Function0<R> {
}
