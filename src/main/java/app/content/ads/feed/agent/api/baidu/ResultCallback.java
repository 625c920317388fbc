/*
 * Turns a ValueConsumer callback into a coroutine resume: accept casts the incoming object to
 * Tagged and resumes the held continuation with it as the success value.
 */
package app.content.ads.feed.agent.api.baidu;

import com.app.content.api.model.BaseModel;
import core.remote.sync.model.ValueConsumer;
import core.remote.sync.model.Tagged;

import kotlin.coroutines.Continuation;

public final class ResultCallback<T> implements ValueConsumer {

    public final Continuation<Tagged<BaseModel>> continuation;

    public final void resume(Tagged<BaseModel> result) {
        this.continuation.resumeWith(result);
    }

    @Override
    public void accept(Object obj) {
        // An argument that is not a Tagged fails this cast with ClassCastException.
        resume((Tagged) obj);
    }

    public ResultCallback(Continuation<? super Tagged<BaseModel>> continuation) {
        this.continuation = (Continuation<Tagged<BaseModel>>) (Continuation) continuation;
    }
}
