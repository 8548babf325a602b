/*
 * Coroutine body that writes a given string into the text view of a CloseButtonView's binding;
 * create copies holder and text into a new instance bound to the continuation, and invoke runs
 * that copy immediately, finishing with Unit.
 */
package ad.countdown;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import async.CoroutineScope;

import coroutine.Coroutine;

import kotlin.coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import app.util.ViewUtils2;

public final class UpdateTextJob extends Coroutine implements Function2 {

    public final CloseButtonView holder;
    /**
     * Carried into every copy made by create, so each run shows the same string.
     */
    public final String text;

    public UpdateTextJob(final CloseButtonView holder, final String text, final Continuation2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final Continuation2 create(final Object scope, final Continuation2 continuation) {
        // The scope argument is not used.
        return new UpdateTextJob(this.holder, this.text, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((UpdateTextJob) this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);
        ((TextView) this.holder.binding.text).setText(this.text);
        return Unit.INSTANCE;
    }
}
