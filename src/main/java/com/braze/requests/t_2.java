/*
 * A coroutine job that hands one request and its callback to a new d_2, along with eight settings
 * read from the provider u_2. It then calls the d_2's c() and completes with Unit. create copies
 * the three captured values into a new instance bound to the given completion, and invoke goes
 * through create before running the body.
 */
package com.braze.requests;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation2;
import coroutines.ContinuationImpl2;
import intrinsics.CoroutineSingletons;
import scope.CoroutineScope;
import app.util.ViewUtils2;

public final class t_2 extends ContinuationImpl2 implements Function2 {
    public final u_2 a;
    public final com.braze.requests.framework.h_2 b;
    public final com.braze.requests.framework.c_2 c;

    public t_2(u_2 endpointMetadataProvider, com.braze.requests.framework.h_2 request, com.braze.requests.framework.c_2 callback, Continuation2 completion) {
        super(2, completion);
        this.a = endpointMetadataProvider;
        this.b = request;
        this.c = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        Continuation2 completion2 = completion;
        u_2 provider = this.a;
        com.braze.requests.framework.h_2 request = this.b;
        com.braze.requests.framework.c_2 callback = this.c;
        t_2 dispatchJob = new t_2(provider, request, callback, completion2);
        return dispatchJob;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        // Going through create carries the provider, request and callback over to a fresh instance
        // for this run.
        t_2 dispatchJob = (t_2) this.create((CoroutineScope) value1, (Continuation2) value2);
        return dispatchJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u_2 config;
        com.braze.requests.framework.h_2 request;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewUtils2.throwIfFailure(obj);
        config = this.a;
        request = this.b;
        com.braze.requests.framework.c_2 callback = this.c;
        // Arguments are positional in the order a, b, c, d, g, e, f, h. Note that g comes before e
        // and f, so keep this order when editing either side.
        d_2 httpConnector = new d_2(request, config.a, config.b, config.c, config.d, config.g, config.e, config.f, config.h, callback);
        // c() runs directly in the body and nothing suspends, so the job completes only after it
        // returns.
        httpConnector.c();
        return Unit.INSTANCE;
    }
}
