/*
 * Adapts a value-callback interface to a Kotlin continuation, so a listener result resumes the
 * suspended caller that is waiting for a Tagged BaseModel.
 */
package app.core.feature.remote.data.file.cache;

import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import com.app.content.api.model.BaseModel;
import kotlin.coroutines.Continuation;

public final class ContinuationConsumer<T> implements ValueConsumer {
    public final Continuation<Tagged<BaseModel>> continuation;

    public ContinuationConsumer(Continuation<? super Tagged<BaseModel>> continuation2) {
        this.continuation = (Continuation<Tagged<BaseModel>>) (Continuation) continuation2;
    }

    public final void resume(Tagged<BaseModel> tagged) {
        this.continuation.resumeWith(tagged);
    }

    @Override
    public void accept(Object value) {
        // The value is cast to Tagged before resuming, so a value of another type throws
        // ClassCastException instead of resuming.
        resume((Tagged) value);
    }
}
