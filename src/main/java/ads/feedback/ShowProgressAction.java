/*
 * Coroutine step that makes the presenter's adView VISIBLE, the counterpart of the step that hides
 * it. invoke casts its arguments to a scope and a continuation, builds a fresh instance through
 * create and runs invokeSuspend with Unit. invokeSuspend rethrows a failed result first, so on
 * failure the visibility stays as it was.
 */
package ads.feedback;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.internal.ContinuationImpl2;

import kotlin.coroutines.Continuation2;

import coroutines.core.CoroutineScope;

import app.util.ViewUtils2;

public final class ShowProgressAction extends ContinuationImpl2 implements Function2 {
    public final WhyThisAdPresenter host;

    public ShowProgressAction(WhyThisAdPresenter host, Continuation2 completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The value argument is ignored; only host and completion carry over.
        return (Continuation2)(new ShowProgressAction(host, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowProgressAction)create((CoroutineScope)p1, (Continuation2)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewUtils2.throwIfFailure(result);
        host.adView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
