/*
 * Builds the UnifiedDfpRequestProvider that the unified interactor factory receives through a
 * Lazy. It passes six dependencies to FragmentBottomAdvertisementProvidesModule: a wrapped
 * Context, schedulers, the DFP parameters interactor, a NativeDfpAdFactory, the request failure
 * provider and the CTA color use case. get() resolves each Provider in that order and calls the
 * static providesUnifiedDfpViewFactory, which forwards them to the module and rejects a null
 * result. Compared with the native view factory, this one takes no requester provider, and it asks
 * for the concrete NativeDfpAdFactory rather than INativeAdFactory.
 */
package de.caldetix.yana.internal.injections.fragments;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IGetAdCtaColorUseCase;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.ads.dfp.natives.NativeDfpAdFactory;
import de.caldetix.yana.ads.dfp.unified.UnifiedDfpRequestProvider;
import de.caldetix.yana.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class FragmentBottomAdvertisementProvidesModule_ProvidesUnifiedDfpViewFactoryFactory implements Factory<UnifiedDfpRequestProvider> {
    private final FragmentBottomAdvertisementProvidesModule module;

    private final Provider<IWrapper<Context>> contextProvider;

    private final Provider<ISchedulers> schedulersProvider;

    private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

    /**
     * This is typed to the concrete NativeDfpAdFactory. Only a binding for that exact class can
     * satisfy it; a binding for INativeAdFactory cannot.
     */
    private final Provider<NativeDfpAdFactory> adFactoryProvider;

    private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

    private final Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider;

    /**
     * The constructor stores the providers without resolving any, so nothing is built until get()
     * is called.
     */
    public FragmentBottomAdvertisementProvidesModule_ProvidesUnifiedDfpViewFactoryFactory(FragmentBottomAdvertisementProvidesModule module, Provider<IWrapper<Context>> contextProvider, Provider<ISchedulers> schedulersProvider, Provider<IDfpParametersInteractor> parametersInteractorProvider, Provider<NativeDfpAdFactory> adFactoryProvider, Provider<IAdRequestFailureProvider> adRequestFailureProvider, Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulersProvider = schedulersProvider;
        this.parametersInteractorProvider = parametersInteractorProvider;
        this.adFactoryProvider = adFactoryProvider;
        this.adRequestFailureProvider = adRequestFailureProvider;
        this.getAdCtaColorUseCaseProvider = getAdCtaColorUseCaseProvider;
    }

    /**
     * Each call resolves all six providers again, left to right. If one throws, the module method
     * is never reached.
     */
    @Override
    public UnifiedDfpRequestProvider get() {
        return providesUnifiedDfpViewFactory(this.module, this.contextProvider.get(), this.schedulersProvider.get(), this.parametersInteractorProvider.get(), this.adFactoryProvider.get(), this.adRequestFailureProvider.get(), this.getAdCtaColorUseCaseProvider.get());
    }

    public static FragmentBottomAdvertisementProvidesModule_ProvidesUnifiedDfpViewFactoryFactory create(FragmentBottomAdvertisementProvidesModule module, Provider<IWrapper<Context>> contextProvider, Provider<ISchedulers> schedulersProvider, Provider<IDfpParametersInteractor> parametersInteractorProvider, Provider<NativeDfpAdFactory> adFactoryProvider, Provider<IAdRequestFailureProvider> adRequestFailureProvider, Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider) {
        return new FragmentBottomAdvertisementProvidesModule_ProvidesUnifiedDfpViewFactoryFactory(module, contextProvider, schedulersProvider, parametersInteractorProvider, adFactoryProvider, adRequestFailureProvider, getAdCtaColorUseCaseProvider);
    }

    /**
     * The arguments are passed straight through in the module's parameter order. A null
     * UnifiedDfpRequestProvider is turned into a NullPointerException carrying the message given.
     */
    public static UnifiedDfpRequestProvider providesUnifiedDfpViewFactory(FragmentBottomAdvertisementProvidesModule instance, IWrapper<Context> context, ISchedulers scheduler, IDfpParametersInteractor dfpParametersInteractor, NativeDfpAdFactory nativeAdFactory, IAdRequestFailureProvider adRequestFailureProvider, IGetAdCtaColorUseCase getAdCtaColorUseCase) {
        return Preconditions.checkNotNull(instance.providesUnifiedDfpViewFactory(context, scheduler, dfpParametersInteractor, nativeAdFactory, adRequestFailureProvider, getAdCtaColorUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
