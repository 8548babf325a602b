/*
 * Coroutine body that makes a VideoCountdownTimer's root view square at a given size; create
 * copies holder and size into a new instance, and invoke runs that copy's invokeSuspend straight
 * away, returning Unit.
 */
package ad.countdown;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import async.CoroutineScope;

import coroutine.Coroutine;

import kotlin.coroutines.Continuation2;

import intrinsics.CoroutineSingletons;

import app.util.ViewUtils2;

public final class ResizeLayoutJob extends Coroutine implements Function2 {

    public final VideoCountdownTimer holder;
    /**
     * Used for both width and height, in pixels, or a LayoutParams constant such as MATCH_PARENT
     * (-1).
     */
    public final int size;

    public ResizeLayoutJob(final VideoCountdownTimer holder, final int size, final Continuation2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.size = size;
    }

    @Override
    public final Continuation2 create(final Object scope, final Continuation2 continuation) {
        return new ResizeLayoutJob(this.holder, this.size, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((ResizeLayoutJob) this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);
        ViewGroup.LayoutParams layoutParams = this.holder.rootView.getLayoutParams();
        // For example, size 120 gives a 120 by 120 pixel layout.
        layoutParams.width = layoutParams.height = this.size;
        // Reassigning the params makes the view request a new layout; editing the object alone
        // would not.
        this.holder.rootView.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
