/*
 * Two-argument suspend lambda that starts a FlowStateViewModel's observing job in its
 * viewModelScope. create() makes a new instance bound to the same owner and the given completion,
 * ignoring the value argument. invoke() goes through create(), runs invokeSuspend with Unit and
 * always returns Unit. invokeSuspend first hands its result to throwIfFailure, then, if owner.job
 * is still null, launches a LaunchLambda and stores the returned job.
 */
package ui.state.flow;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineBuilders;
import intrinsics.CoroutineSingletons;
import internal.ContinuationImpl2;
import app.util.ViewUtils2;

import kotlin.coroutines.Continuation2;

@SuppressWarnings("javadoc")
public final class ObserveJobLambda extends ContinuationImpl2 implements Function2 {
    public final FlowStateViewModel owner;

    public ObserveJobLambda(FlowStateViewModel flowStateViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.owner = flowStateViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ObserveJobLambda(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ObserveJobLambda lambda = (ObserveJobLambda) create(scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(result);
        FlowStateViewModel owner = this.owner;
        // Starts the observing job only once per view model
        if (owner.job == null) {
            // Storing the launched job in owner.job is what makes the null check above skip
            // launching on later calls.
            owner.job = CoroutineBuilders.launch(
                    ViewModelKt.getViewModelScope(owner),
                    null,
                    null,
                    new LaunchLambda(owner, null),
                    3
            );
        }
        return Unit.INSTANCE;
    }
}
