/*
 * Compares two framework h_2 objects by their b fields through the same helper; non-h_2 arguments
 * fail the cast.
 */
package com.braze.requests.framework.queue;

import java.util.Comparator;

public final class b_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return android.support.v4.media.session.b_2.n(((com.braze.requests.framework.h_2) obj).b,
                ((com.braze.requests.framework.h_2) obj2).b);
    }
}
