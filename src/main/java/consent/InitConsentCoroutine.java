/*
 * Coroutine body that starts the consent view model's state collection by launching a
 * StateFlowCollector in the view model's scope. invoke makes a fresh instance through create and
 * runs the body immediately, returning Unit.
 */
package consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutinecore.CoroutineScope;
import coroutinecore.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation2;

import coroutineimpl.ContinuationImpl2;

import coroutineintrinsics.CoroutineSingletons;

import app.util.ViewUtils2;

public final class InitConsentCoroutine extends ContinuationImpl2 implements Function2 {

    public final ConsentViewModel owner;

    public InitConsentCoroutine(ConsentViewModel owner, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new InitConsentCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InitConsentCoroutine create = (InitConsentCoroutine) create((CoroutineScope) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);
        ConsentViewModel cVM = owner;
        // Start collecting only once per view model
        if (cVM.job == null) {
            CoroutineScope scope = ViewModelKt.getViewModelScope(cVM);
            // The returned Job is kept on the view model, which is what makes the null check above
            // skip later runs; because the launch uses viewModelScope, the collector is cancelled
            // when the view model is cleared.
            cVM.job = CoroutineBuilders.launch(scope, null, null,
                    new StateFlowCollector(cVM, null),
                    3);
        }
        return Unit.INSTANCE;
    }
}
