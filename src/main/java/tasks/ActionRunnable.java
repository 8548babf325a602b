/*
 * Runnable that forwards a stored owner and callback to one of two static h1_2 methods when run.
 */
package tasks;

import com.ogury.ad.internal.h1_2;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {

    public final int selector;
    public final h1_2 owner;
    public final Function0 callback;

    public ActionRunnable(h1_2 owner, Function0 callback, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Selector 0 calls b; any other value, including negatives, calls a.
        switch (selector) {
            case 0:
                h1_2.b(owner, callback);
                return;
            default:
                h1_2.a(owner, callback);
        }
    }
}
