/*
 * A ViewModel that starts coroutines in its viewModelScope, so they are cancelled when the
 * ViewModel is cleared. Each block is wrapped in a suspend lambda that catches whatever the block
 * throws.
 */
package app.ui.screen.base;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public class CoroutineLauncher extends ViewModel {

    /**
     * A throwable from the block is printed and swallowed. The returned Job can be used to cancel
     * or join the work.
     */
    public final <T> Job launchCoroutine(Function1<? super Continuation<? super T>, ? extends Object> block) {
        return LazyFactory.launch(ViewModelKt.getViewModelScope(this), null, null, new LaunchWithoutErrorHandler(block, null), 3, null);
    }

    /**
     * onError receives the throwable after it has been printed, and it runs inside the coroutine.
     */
    public final <T> Job launchCoroutineCatching(Function1<? super Continuation<? super T>, ? extends Object> block, Function1<? super Throwable, Unit> onError) {
        return LazyFactory.launch(ViewModelKt.getViewModelScope(this), null, null, new LaunchWithErrorHandler(block, onError, null), 3, null);
    }
}
