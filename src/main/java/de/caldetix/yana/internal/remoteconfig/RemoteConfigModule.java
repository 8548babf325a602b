/*
 * Supplies the remote configuration objects for the dependency graph. The service method registers
 * the given RemoteConfigService with the ServiceDisposer before returning it. The config provider
 * is built from the remote_config_defaults XML resource, the context and a Moshi instance with
 * GmtDateTypeSerializer. The exporter is passed through unchanged under its interface type.
 */
package de.caldetix.yana.internal.remoteconfig;

import android.content.Context;

import com.squareup.moshi.Moshi;

import de.caldetix.yana.R;
import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.network.api.serializers.GmtDateTypeSerializer;
import de.caldetix.yana.remoteconfig.GetAllRemoteConfigUseCase;
import de.caldetix.yana.remoteconfig.IGetAllRemoteConfigUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;
import de.caldetix.yana.remoteconfig.RemoteConfigProvider;
import de.caldetix.yana.remoteconfig.RemoteConfigService;

import javax.inject.Singleton;

public class RemoteConfigModule {

    @Singleton
    protected IRemoteConfigService providesRemoteConfigService(
            final RemoteConfigService service,
            final ServiceDisposer disposer) {

        // Registration comes before the return, so the disposer holds the service even if nobody
        // uses it.
        disposer.register(service);
        return service;
    }

    @Singleton
    protected IRemoteConfigProvider providesRemoteConfigProvider(final Context context) {
        return new RemoteConfigProvider(R.xml.remote_config_defaults, context, createMoshi());
    }

    /**
     * Protected so a subclass can change the Moshi setup; a new instance is built on each call.
     */
    protected Moshi createMoshi() {
        return new Moshi.Builder().add(new GmtDateTypeSerializer()).build();
    }

    @Singleton
    IGetAllRemoteConfigUseCase providesRemoteConfigExporter(final GetAllRemoteConfigUseCase exporter) {
        return exporter;
    }
}
