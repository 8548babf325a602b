/*
 * Holds the suspended state of the owner h_2's method a. When resumed, it stores the incoming
 * result in b and calls a again, passing itself.
 */
package com.braze.communication.dust;

import coroutines.ContinuationImpl;

public final class b_2 extends ContinuationImpl {
    public h_2 a;
    public Object b;
    public int d;
    public final h_2 c;

    public b_2(h_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.c = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.b = obj;
        // Mark the continuation as resumed before re-entering the suspending call
        this.d |= Integer.MIN_VALUE;
        return this.c.a(this);
    }
}
