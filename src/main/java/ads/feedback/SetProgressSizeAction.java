/*
 * Coroutine step that resizes the presenter's adView to a square of the given size. invoke casts
 * its arguments to a scope and a continuation, makes a fresh copy through create and runs
 * invokeSuspend with Unit. That method rethrows a failed result before it changes any layout.
 */
package ads.feedback;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.internal.ContinuationImpl2;

import kotlin.coroutines.Continuation2;

import coroutines.core.CoroutineScope;

import app.util.ViewUtils2;

public final class SetProgressSizeAction extends ContinuationImpl2 implements Function2 {
    public final WhyThisAdPresenter host;
    public final int size;

    public SetProgressSizeAction(WhyThisAdPresenter host, int size, Continuation2 completion) {
        super(2, completion);
        this.host = host;
        this.size = size;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The copy carries the same host and size, so the size chosen at construction is the one
        // applied.
        return (Continuation2)(new SetProgressSizeAction(host, size, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetProgressSizeAction)create((CoroutineScope)p1, (Continuation2)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewUtils2.throwIfFailure(result);
        // The view must already have layout params, as it gets once added to a parent. The
        // existing params are edited and set back, and the setLayoutParams call makes the view
        // apply them; a size of 48 gives 48 by 48 pixels.
        ViewGroup.LayoutParams layoutParams = host.adView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        host.adView.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
