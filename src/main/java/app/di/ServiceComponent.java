/*
 * Holds the application component plus a client provider that is created when this component is
 * constructed, by wrapping a new SingletonProvider with ProviderFactory.create. The self field
 * refers to this same instance.
 */
package app.di;

import module.ModuleBinding;

import provider.Provider;
import provider.ProviderFactory;

import service.ServiceEntryPoint;
import service.ServiceInjector;

import firebase.provider.SingletonProvider;

public final class ServiceComponent implements ServiceInjector, ServiceEntryPoint, ModuleBinding {

    public final AppComponent appComponent;
    public final ServiceComponent self;
    public final Provider clientProvider;

    public ServiceComponent(final AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        this.clientProvider = ProviderFactory.create(new SingletonProvider());
    }
}
