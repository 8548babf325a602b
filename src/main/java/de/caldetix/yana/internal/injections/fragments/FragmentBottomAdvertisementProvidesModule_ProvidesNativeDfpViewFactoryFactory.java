/*
 * Builds the NativeViewFactory that the native interactor factory receives through a Lazy. It does
 * this by passing seven dependencies to FragmentBottomAdvertisementProvidesModule: a wrapped
 * Context, schedulers, the parameters interactor, the native requester provider, the native ad
 * factory, the request failure provider and the CTA color use case. get() resolves each Provider
 * and hands the results, in that order, to the static providesNativeDfpViewFactory. That method
 * calls the module and turns a null result into an exception. No dependency is deferred here; all
 * seven are resolved every time get() runs.
 */
package de.caldetix.yana.internal.injections.fragments;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.IGetAdCtaColorUseCase;
import de.caldetix.yana.ads.INativeAdFactory;
import de.caldetix.yana.ads.INativeRequesterProvider;
import de.caldetix.yana.ads.NativeViewFactory;
import de.caldetix.yana.ads.dfp.IDfpParametersInteractor;
import de.caldetix.yana.helpers.IAdRequestFailureProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import javax.inject.Provider;

public final class FragmentBottomAdvertisementProvidesModule_ProvidesNativeDfpViewFactoryFactory implements Factory<NativeViewFactory> {
    private final FragmentBottomAdvertisementProvidesModule module;

    /**
     * The Context is requested inside IWrapper. What reaches the module is the wrapper itself, not
     * a bare Context.
     */
    private final Provider<IWrapper<Context>> contextProvider;

    private final Provider<ISchedulers> schedulersProvider;

    private final Provider<IDfpParametersInteractor> parametersInteractorProvider;

    private final Provider<INativeRequesterProvider> requesterProvider;

    private final Provider<INativeAdFactory> adFactoryProvider;

    private final Provider<IAdRequestFailureProvider> adRequestFailureProvider;

    private final Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider;

    /**
     * The constructor only stores the providers and does not call them. Building this factory
     * therefore resolves nothing; resolution waits until get().
     */
    public FragmentBottomAdvertisementProvidesModule_ProvidesNativeDfpViewFactoryFactory(FragmentBottomAdvertisementProvidesModule module, Provider<IWrapper<Context>> contextProvider, Provider<ISchedulers> schedulersProvider, Provider<IDfpParametersInteractor> parametersInteractorProvider, Provider<INativeRequesterProvider> requesterProvider, Provider<INativeAdFactory> adFactoryProvider, Provider<IAdRequestFailureProvider> adRequestFailureProvider, Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.schedulersProvider = schedulersProvider;
        this.parametersInteractorProvider = parametersInteractorProvider;
        this.requesterProvider = requesterProvider;
        this.adFactoryProvider = adFactoryProvider;
        this.adRequestFailureProvider = adRequestFailureProvider;
        this.getAdCtaColorUseCaseProvider = getAdCtaColorUseCaseProvider;
    }

    /**
     * All seven providers are resolved on every call, left to right, before the module runs. If
     * any of them throws, the module is never called and no NativeViewFactory is returned.
     */
    @Override
    public NativeViewFactory get() {
        return providesNativeDfpViewFactory(this.module, this.contextProvider.get(), this.schedulersProvider.get(), this.parametersInteractorProvider.get(), this.requesterProvider.get(), this.adFactoryProvider.get(), this.adRequestFailureProvider.get(), this.getAdCtaColorUseCaseProvider.get());
    }

    /**
     * Gives the same result as the constructor. Wiring code can use it to get a factory without
     * calling new.
     */
    public static FragmentBottomAdvertisementProvidesModule_ProvidesNativeDfpViewFactoryFactory create(FragmentBottomAdvertisementProvidesModule module, Provider<IWrapper<Context>> contextProvider, Provider<ISchedulers> schedulersProvider, Provider<IDfpParametersInteractor> parametersInteractorProvider, Provider<INativeRequesterProvider> requesterProvider, Provider<INativeAdFactory> adFactoryProvider, Provider<IAdRequestFailureProvider> adRequestFailureProvider, Provider<IGetAdCtaColorUseCase> getAdCtaColorUseCaseProvider) {
        return new FragmentBottomAdvertisementProvidesModule_ProvidesNativeDfpViewFactoryFactory(module, contextProvider, schedulersProvider, parametersInteractorProvider, requesterProvider, adFactoryProvider, adRequestFailureProvider, getAdCtaColorUseCaseProvider);
    }

    /**
     * The arguments are forwarded unchanged and in the same order as the module method's
     * parameters. If the module returns null, the check throws a NullPointerException carrying the
     * message below rather than returning null.
     */
    public static NativeViewFactory providesNativeDfpViewFactory(FragmentBottomAdvertisementProvidesModule instance, IWrapper<Context> context, ISchedulers scheduler, IDfpParametersInteractor parametersInteractor, INativeRequesterProvider nativeRequesterProvider, INativeAdFactory nativeAdFactory, IAdRequestFailureProvider adRequestFailureProvider, IGetAdCtaColorUseCase getAdCtaColorUseCase) {
        return Preconditions.checkNotNull(instance.providesNativeDfpViewFactory(context, scheduler, parametersInteractor, nativeRequesterProvider, nativeAdFactory, adRequestFailureProvider, getAdCtaColorUseCase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
