/*
 * Coroutine body for ConsentViewModel that resets its consent state, runs the optional retry
 * callback and then dispatches an empty event through the shared SvgRenderer. invoke makes a fresh
 * instance through create and runs invokeSuspend directly, so the body never suspends and Unit is
 * always returned.
 */
package consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import coroutinecore.CoroutineScope;

import coroutineflow.MutableStateFlow;

import cmp.consent.CmpState;

import kotlin.coroutines.Continuation2;

import coroutineimpl.ContinuationImpl2;

import coroutineintrinsics.CoroutineSingletons;

import app.util.ViewUtils2;

import app.render2.SvgRenderer;

import rendering.RenderHolder;

public final class ConsentActionCoroutine extends ContinuationImpl2 implements Function2 {

    public final ConsentViewModel owner;

    public ConsentActionCoroutine(ConsentViewModel owner, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ConsentActionCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ConsentActionCoroutine create = (ConsentActionCoroutine) create((CoroutineScope) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);
        ConsentViewModel viewModel = owner;
        MutableStateFlow mutableState = viewModel.mutableState;
        CmpState newState = new CmpState(null, 8, false);
        // getClass() serves only as a null check: a null state flow throws NullPointerException
        // here, before any update.
        mutableState.getClass();
        mutableState.updateState(null, newState);
        Function0 retryAction = viewModel.onRetry;
        // onRetry may be unset, in which case only the state update and the event dispatch happen.
        if (retryAction != null) {
            retryAction.invoke();
        }
        SvgRenderer renderer = RenderHolder.instance;
        Object[] samplePipeline = new Object[0];
        // Same null check for the renderer; the dispatch itself is static and gets an empty
        // argument array.
        renderer.getClass();
        SvgRenderer.dispatchEvent(samplePipeline);
        return Unit.INSTANCE;
    }
}
