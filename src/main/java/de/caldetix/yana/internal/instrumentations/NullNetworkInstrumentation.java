/*
 * Network instrumentation that does nothing: initialise is inherited as a no-op, and
 * decorateNetwork hands back the same builder unchanged.
 */
package de.caldetix.yana.internal.instrumentations;

import de.caldetix.yana.network.api.NetworkInstrumentation;

import okhttp3.OkHttpClient;

public class NullNetworkInstrumentation extends NullInstrumentation
                                        implements NetworkInstrumentation<OkHttpClient.Builder> {
    @Override
    public OkHttpClient.Builder decorateNetwork(final OkHttpClient.Builder builder) {
        return builder;
    }
}
