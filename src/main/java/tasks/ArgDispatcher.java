/*
 * Function1 that routes its argument, with a fixed x_2 owner, to one of six static x_2 methods
 * chosen by the selector given at construction.
 */
package tasks;

import com.ogury.ad.internal.d9_2;
import com.ogury.ad.internal.l;
import com.ogury.ad.internal.x_2;
import com.ogury.ad.internal.z7_2;

import kotlin.jvm.functions.Function1;

public final class ArgDispatcher implements Function1 {

    public final int selector;
    public final x_2 owner;

    public ArgDispatcher(x_2 owner, int i) {
        this.selector = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        // Casts follow the selector: d9_2 for 0, 2, 4; l for 1, 3; z7_2 otherwise; a mismatched
        // argument throws ClassCastException.
        switch (this.selector) {
            case 0:
                return x_2.c(this.owner, (d9_2) object);
            case 1:
                return x_2.b(this.owner, (l) object);
            case 2:
                return x_2.b(this.owner, (d9_2) object);
            case 3:
                return x_2.a(this.owner, (l) object);
            case 4:
                return x_2.a(this.owner, (d9_2) object);
            default:
                return x_2.a(this.owner, (z7_2) object);
        }
    }
}
