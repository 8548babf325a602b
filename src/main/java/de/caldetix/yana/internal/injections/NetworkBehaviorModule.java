/*
 * Supplies the OkHttp Interceptor collection as a singleton. Here it is always the empty,
 * unmodifiable list.
 */
package de.caldetix.yana.internal.injections;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Singleton;

import okhttp3.Interceptor;

public class NetworkBehaviorModule {
    @Singleton
    Collection<Interceptor> providesInterceptors() {
        return Collections.emptyList();
    }
}
