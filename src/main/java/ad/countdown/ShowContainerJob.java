/*
 * Coroutine body that makes a VideoCountdownTimer's root view visible, the counterpart of setting
 * it GONE; invoke creates a fresh copy with the given continuation and runs it immediately to Unit
 * without suspending.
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

public final class ShowContainerJob extends Coroutine implements Function2 {

    public final VideoCountdownTimer holder;

    public ShowContainerJob(final VideoCountdownTimer holder, final Continuation2 continuation) {
        // The 2 is the count of arguments invoke accepts.
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation2 create(final Object scope, final Continuation2 continuation) {
        // Scope is ignored; the new instance keeps the same timer.
        return new ShowContainerJob(this.holder, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((ShowContainerJob) this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);
        // VISIBLE restores both drawing and the view's layout space.
        this.holder.rootView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
