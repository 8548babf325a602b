/*
 * Coroutine body that hides the root view of a VideoCountdownTimer; invoke builds a fresh copy
 * through create and runs its invokeSuspend at once, which finishes with Unit without ever
 * suspending.
 */
package ad.countdown;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import async.CoroutineScope;

import coroutine.Coroutine;

import kotlin.coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import app.util.ViewUtils2;

public final class HideContainerJob extends Coroutine implements Function2 {

    public final VideoCountdownTimer holder;

    public HideContainerJob(final VideoCountdownTimer holder, final Continuation2 continuation) {
        // Passes 2, the number of arguments invoke takes.
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation2 create(final Object scope, final Continuation2 continuation) {
        // The scope argument is unused; only the holder and the new continuation carry over.
        return new HideContainerJob(this.holder, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((HideContainerJob) this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);
        // GONE also removes the view from layout, unlike INVISIBLE.
        this.holder.rootView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
