/*
 * Runs on the main dispatcher for IntParser.openInApp: it takes the parser's current context,
 * starts the prepared intent and records success in the BooleanRef that openInApp returns. It
 * completes with the context it used, or with null when the parser has none, and in that case
 * started stays false. A failed start is swallowed, so the flag also stays false and no error
 * reaches the caller.
 */
package com.app.web.opener;

import app.protect.strings.decode.bytes.BytesDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class StartActivityBlock extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Context>, Object> {
    public final Intent $intent;
    /**
     * Shared with openInApp; set to true only after startActivity returns without throwing.
     */
    public final Ref.BooleanRef $started;
    public int label;
    public final IntParser this$0;

    public StartActivityBlock(IntParser intParser, Intent intent, Ref.BooleanRef booleanRef, Continuation<? super StartActivityBlock> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = intParser;
        this.$intent = intent;
        this.$started = booleanRef;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured values into a new instance so that each run starts at label 0.
        return (Continuation<Unit>) (Continuation) new StartActivityBlock(this.this$0, this.$intent, this.$started, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Context> continuation) {
        return ((StartActivityBlock) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            LazyFactory.throwOnFailure(obj);
            // Read when the block runs, not when openInApp began, so a setContext made in between
            // is used.
            Context context = this.this$0.getContext();
            if (context == null) {
                return null;
            }
            Intent intent = this.$intent;
            Ref.BooleanRef started = this.$started;
            // Adds the launch flag to the shared intent object itself, for contexts that are not
            // an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            try {
                context.startActivity(intent);
                started.element = true;
            } catch (Exception e) {
            }
            return context;
        }
        // The block never suspends, so any label other than 0 is an invalid state.
        throw new IllegalStateException(BytesDecoder.decode(new byte[]{}, 139));
    }
}
