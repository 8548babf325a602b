/*
 * Coroutine body that hides the view held by a CountdownPresenter; invoke makes a fresh copy via
 * create bound to the given continuation and runs its invokeSuspend directly, returning Unit with
 * no suspension.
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

public final class HideViewJob extends Coroutine implements Function2 {

    public final CountdownPresenter holder;

    public HideViewJob(final CountdownPresenter holder, final Continuation2 continuation) {
        // 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation2 create(final Object scope, final Continuation2 continuation) {
        // Ignores scope; the copy shares the same presenter.
        return new HideViewJob(this.holder, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((HideViewJob) this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);
        // GONE frees the view's layout space as well as hiding it.
        this.holder.view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
