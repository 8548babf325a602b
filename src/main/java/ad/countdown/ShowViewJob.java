/*
 * Coroutine body that shows the view held by a CountdownPresenter; each invoke builds a new copy
 * through create and runs its invokeSuspend at once, ending with Unit and never suspending.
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

public final class ShowViewJob extends Coroutine implements Function2 {

    public final CountdownPresenter holder;

    public ShowViewJob(final CountdownPresenter holder, final Continuation2 continuation) {
        // 2 equals the number of arguments passed to invoke.
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation2 create(final Object scope, final Continuation2 continuation) {
        // Only the presenter and continuation carry over; scope goes unused.
        return new ShowViewJob(this.holder, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((ShowViewJob) this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);
        // Makes the view both drawn and counted in layout again.
        this.holder.view.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
