/*
 * Function0 that, when invoked, calls one static d8_2 method on the stored source and returns its
 * result, picking the method by a selector fixed at construction. Each instance therefore stands
 * for one no-argument d8_2 call that can be passed around and run later.
 */
package tasks;

import com.ogury.ad.internal.d8_2;

import kotlin.jvm.functions.Function0;

public final class CallDispatcher implements Function0 {

    /**
     * Valid explicit cases are 0 through 17; every other value, including negatives, falls to
     * d8_2.p.
     */
    public final int selector;
    public final d8_2 source;

    public CallDispatcher(d8_2 source, int i) {
        this.selector = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The mapping is not alphabetical: for example 0 calls g, 1 calls a and 13 calls b.
        switch (this.selector) {
            case 0:
                return d8_2.g(this.source);
            case 1:
                return d8_2.a(this.source);
            case 2:
                return d8_2.h(this.source);
            case 3:
                return d8_2.l(this.source);
            case 4:
                return d8_2.j(this.source);
            case 5:
                return d8_2.i(this.source);
            case 6:
                return d8_2.n(this.source);
            case 7:
                return d8_2.c(this.source);
            case 8:
                return d8_2.o(this.source);
            case 9:
                return d8_2.s(this.source);
            case 10:
                return d8_2.d(this.source);
            case 11:
                return d8_2.r(this.source);
            case 12:
                return d8_2.e(this.source);
            case 13:
                return d8_2.b(this.source);
            case 14:
                return d8_2.k(this.source);
            case 15:
                return d8_2.f(this.source);
            case 16:
                return d8_2.m(this.source);
            case 17:
                return d8_2.q(this.source);
            default:
                return d8_2.p(this.source);
        }
    }
}
