/*
 * Fills five package-visible SearchFragment fields from the Provider stored for each.
 * injectMembers calls get() on every provider in a fixed order and hands each value to a matching
 * static setter. The setters only assign, so one field can be set on its own without going through
 * the providers.
 */
package de.caldetix.yana.fragments.search;

import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.search.mvi.providers.IGetNoSearchResultsErrorMessageBuilder;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<ISchedulers> schedulersProvider;
    private final Provider<IResourceProvider> resourceProviderProvider;
    private final Provider<IGetNoSearchResultsErrorMessageBuilder> getNoSearchResultsErrorMessageProvider;
    /**
     * Providers are held rather than values, so nothing is obtained until a fragment is actually
     * injected.
     */
    private final Provider<RxPermissions> rxPermissionsProvider;
    private final Provider<Picasso> picassoProvider;

    /**
     * The constructor only stores the providers, so building the injector resolves no
     * dependencies.
     */
    public SearchFragment_MembersInjector(
            Provider<ISchedulers> schedulersProvider,
            Provider<IResourceProvider> resourceProviderProvider,
            Provider<IGetNoSearchResultsErrorMessageBuilder> getNoSearchResultsErrorMessageProvider,
            Provider<RxPermissions> rxPermissionsProvider,
            Provider<Picasso> picassoProvider) {
        this.schedulersProvider = schedulersProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.getNoSearchResultsErrorMessageProvider = getNoSearchResultsErrorMessageProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.picassoProvider = picassoProvider;
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        // Providers are queried in this order; if a get() call throws, the fields set before it
        // stay set and the later ones are left untouched.
        injectSchedulers(instance, schedulersProvider.get());
        injectResourceProvider(instance, resourceProviderProvider.get());
        injectGetNoSearchResultsErrorMessage(instance, getNoSearchResultsErrorMessageProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
        injectPicasso(instance, picassoProvider.get());
    }

    public static void injectSchedulers(SearchFragment instance, ISchedulers schedulers) {
        instance.schedulers = schedulers;
    }

    public static void injectResourceProvider(SearchFragment instance, IResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectGetNoSearchResultsErrorMessage(
            SearchFragment instance,
            IGetNoSearchResultsErrorMessageBuilder getNoSearchResultsErrorMessage) {
        instance.getNoSearchResultsErrorMessage = getNoSearchResultsErrorMessage;
    }

    public static void injectRxPermissions(SearchFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void injectPicasso(SearchFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
