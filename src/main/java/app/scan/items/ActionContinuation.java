/*
 * Carries the state of Action.runSuspend across a suspension: the saved action, the label and the
 * result. When the awaited call resumes, invokeSuspend stores the result, sets the sign bit of
 * label and re-enters runSuspend with this object.
 */
package app.scan.items;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public Object savedAction;
    public int label;
    public Object result;
    private final Action owner;

    public ActionContinuation(Action owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return Action.runSuspend(this.owner, this);
    }
}
