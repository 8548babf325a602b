/*
 * Supplies PerfSettings objects on demand, pulling each constructor argument from one of seven
 * held providers. The constructor only stores the providers, and nothing is resolved until get()
 * runs. Each call to get() resolves all seven again and builds a new PerfSettings, so whether
 * dependencies are shared depends on the providers themselves. Four of the providers are
 * ContainerFieldProvider and three are SingletonProvider; their results are cast to the types
 * PerfSettings expects.
 */
package app.perf2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import appcore.HostApp;
import dependency.InstanceProvider;
import firebase.provider.ContainerFieldProvider;
import firebase.provider.SingletonProvider;
import provision.ProvisionResult;
import sessiondata.SessionData;
import tracing.TraceSettings;

public final class PerfSettingsProvider implements InstanceProvider {

    public final ContainerFieldProvider appProvider;
    public final ContainerFieldProvider cacheProvider;
    public final ContainerFieldProvider sessionProvider;
    public final ContainerFieldProvider networkProvider;

    public final SingletonProvider remoteConfigProvider;
    public final SingletonProvider traceProvider;
    public final SingletonProvider sessionManagerProvider;



    public PerfSettingsProvider(ContainerFieldProvider appProvider, ContainerFieldProvider cacheProvider,
                                ContainerFieldProvider sessionProvider, ContainerFieldProvider networkProvider,
                                SingletonProvider remoteConfigProvider, SingletonProvider traceProvider, SingletonProvider sessionManagerProvider)
    {
        this.appProvider = appProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.traceProvider = traceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get()
    {
        // Argument order matters here. The cache and network providers both yield ProvisionResult,
        // so swapping them still compiles but passes the values in the wrong positions. A provider
        // returning an unexpected type fails here with ClassCastException.
        return new PerfSettings((HostApp) appProvider.get(),
                (ProvisionResult) cacheProvider.get(), (SessionData) sessionProvider.get(), (ProvisionResult) networkProvider.get(),
                (RemoteConfigManager) remoteConfigProvider.get(), (TraceSettings) traceProvider.get(), (SessionManager) sessionManagerProvider.get());
    }

}
