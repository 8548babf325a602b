/*
 * A one-argument coroutine that runs a single trigger action. It passes the trigger's a and c
 * fields, the event and the captured time to the action's a method, then completes with Unit.
 * create rebuilds the job with the same four values and a new completion; invoke calls create and
 * runs the body with Unit. Nothing suspends, so the action has finished when invoke returns.
 */
package com.braze.triggers.managers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation2;
import coroutines.ContinuationImpl2;
import intrinsics.CoroutineSingletons;
import app.util.ViewUtils2;

public final class e_2 extends ContinuationImpl2 implements Function1 {
    public final com.braze.triggers.actions.a_2 a;
    public final f_2 b;
    public final com.braze.triggers.events.b_2 c;
    public final long d;

    public e_2(com.braze.triggers.actions.a_2 action, f_2 trigger, com.braze.triggers.events.b_2 event, long time, Continuation2 continuation) {
        super(1, continuation);
        this.a = action;
        this.b = trigger;
        this.c = event;
        this.d = time;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        Continuation2 completion = continuation;
        com.braze.triggers.actions.a_2 action = this.a;
        f_2 trigger = this.b;
        com.braze.triggers.events.b_2 event = this.c;
        long time = this.d;
        e_2 triggerActionInvoker = new e_2(action, trigger, event, time, completion);
        return triggerActionInvoker;
    }

    @Override
    public final Object invoke(Object obj) {
        e_2 triggerActionInvoker = (e_2) create((Continuation2) obj);
        return triggerActionInvoker.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown here, so the action is skipped.
        ViewUtils2.throwIfFailure(obj);
        com.braze.triggers.actions.a_2 action = this.a;
        f_2 trigger = this.b;
        // The action receives the trigger's a and c fields rather than the trigger itself, plus
        // the event and the time fixed at construction.
        action.a(trigger.a, trigger.c, this.c, this.d);
        return Unit.INSTANCE;
    }
}
