/*
 * A suspendable loop over the view model's items. It sets loading to false, then marks each item
 * selected, republishes the shared list through itemsLiveData and waits 1500 ms before the next
 * one. At the end it sets loading to true. The label and savedIterator fields carry the position
 * across suspensions, so each resume continues with the next item. With the view model's four
 * items, loading turns true after four waits, about 6 seconds.
 */
package app.pages.selection.state;

import app.coroutine.core.timer.IntParser;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.util.text.codec.impl.TextDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;

@DebugMetadata(c = "", f = "Sf2VM.kt", l = 31, m = "invokeSuspend")
public final class HighlightItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object savedIterator;
    public int label;
    public final SelectablePagesViewModel viewModel;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) continuationObject;
        // Each call builds a fresh instance with label 0, so the sequence starts again from the
        // first item rather than continuing an earlier run.
        return new HighlightItemsCoroutine(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Iterator iterator;
        // Label 0 is the first run and label 1 is a resume after a delay. Any other value is not a
        // state of this loop and throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(TextDecoder.decode(new byte[0], 87));
            }
            iterator = (Iterator) this.savedIterator;
            LazyFactory.throwOnFailure(result);
        } else {
            LazyFactory.throwOnFailure(result);
            this.viewModel.loading.setValue(Boolean.FALSE);
            iterator = this.viewModel.items.iterator();
        }
        // Marks the items as selected one after another, publishing the list after each step
        while (iterator.hasNext()) {
            IntParser intParser = (IntParser) iterator.next();
            Object selected = Boolean.TRUE;
            intParser.selected = selected;
            SelectablePagesViewModel vm = this.viewModel;
            // The same list object is set again. LiveData still notifies observers on every
            // setValue, which lets them see the changed flag.
            vm.itemsLiveData.setValue(vm.items);
            // The iterator and label are saved before the delay, so a resume at label 1 picks up
            // after this item.
            this.savedIterator = iterator;
            this.label = 1;
            // The suspended marker means the delay is still pending. Returning it gives control
            // back until the coroutine is resumed.
            if (LazyFactory.delay(1500L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        this.viewModel.loading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public HighlightItemsCoroutine(SelectablePagesViewModel viewModel, Continuation<? super HighlightItemsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HighlightItemsCoroutine(this.viewModel, (Continuation) continuation);
    }
}
