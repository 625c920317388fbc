/*
 * Stands for kotlin.jvm.internal.Lambda (kotlin-stdlib), the base class of compiled Kotlin
 * lambdas: the constructor only hands the arity on to Lambda.
 */
package runtime.core.support;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
