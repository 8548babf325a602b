/*
 * Compares two h_2 objects by their b fields through a shared helper.
 */
package com.braze.requests.framework;

import java.util.Comparator;

public final class a_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return android.support.v4.media.session.b_2.n(((h_2) obj).b, ((h_2) obj2).b);
    }
}
