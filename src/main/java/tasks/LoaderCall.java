/*
 * Function0 that captures all arguments for one of two j_2.a overloads and makes that call when
 * invoked, returning its result. Each constructor fixes the selector, and the extra field holds
 * whichever argument type that overload needs, so the cast in invoke matches the constructor used.
 */
package tasks;

import com.ogury.ad.common.OguryMediation;
import com.ogury.ad.internal.j_2;
import com.ogury.ad.internal.n6_2;
import com.ogury.ad.internal.o_2;

import kotlin.jvm.functions.Function0;

public final class LoaderCall implements Function0 {

    public final int selector;
    public final j_2 loader;
    public final o_2 config;
    public final com.ogury.ad.internal.d_2 options;
    public final String placement;
    public final OguryMediation mediation;
    public final boolean flag;
    public final int retries;
    /**
     * An n6_2 when selector is 0, a String when selector is 1.
     */
    public final Object extra;

    /**
     * Stores format in placement, forceFullscreen in flag and timeout in retries, so invoke passes
     * them in those positions.
     */
    public LoaderCall(j_2 loader, o_2 config, com.ogury.ad.internal.d_2 options, n6_2 adapter, String format, OguryMediation mediation, boolean forceFullscreen, int timeout) {
        this.selector = 0;
        this.loader = loader;
        this.config = config;
        this.options = options;
        this.extra = adapter;
        this.placement = format;
        this.mediation = mediation;
        this.flag = forceFullscreen;
        this.retries = timeout;
    }

    public LoaderCall(j_2 loader, o_2 config, com.ogury.ad.internal.d_2 options, String placement, OguryMediation mediation, boolean flag, String extra, int retries) {
        this.selector = 1;
        this.loader = loader;
        this.config = config;
        this.options = options;
        this.placement = placement;
        this.mediation = mediation;
        this.flag = flag;
        this.extra = extra;
        this.retries = retries;
    }

    @Override
    public final Object invoke() {
        // Only the two constructors set selector, so any value other than 0 is 1.
        switch (this.selector) {
            case 0:
                return j_2.a(this.loader, this.config, this.options, (n6_2) this.extra, this.placement, this.mediation, this.flag, this.retries);
            default:
                return j_2.a(this.loader, this.config, this.options, this.placement, this.mediation, this.flag, (String) this.extra, this.retries);
        }
    }
}
