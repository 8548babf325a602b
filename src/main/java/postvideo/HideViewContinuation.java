/*
 * Coroutine body that hides the post-video view by setting its visibility to GONE. Calling invoke
 * with a scope and continuation creates a fresh instance bound to the same view and runs its body
 * at once with Unit. The body never suspends and returns Unit once the view is hidden.
 */
package postvideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation2;

import coroutines.intrinsics.CoroutineSingletons;

import coroutines.jvm.ContinuationImpl2;

import coroutines.scope.CoroutineScope;

import app.util.ViewUtils2;

public final class HideViewContinuation extends ContinuationImpl2 implements Function2 {
    public final PostVideoView view;

    public HideViewContinuation(PostVideoView postVideoView, Continuation2 continuation2) {
        super(2, continuation2);
        this.view = postVideoView;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new HideViewContinuation(this.view, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built on each call, so one listener can be invoked repeatedly without
        // reusing coroutine state.
        return ((HideViewContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs on the incoming result before the view is touched, so the visibility change happens
        // only if this call returns normally.
        ViewUtils2.throwIfFailure(obj);
        this.view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
