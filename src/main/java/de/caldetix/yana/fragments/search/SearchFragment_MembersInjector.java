package de.caldetix.yana.fragments.search;

import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.search.mvi.providers.IGetNoSearchResultsErrorMessageBuilder;

/**
 * Each static method writes one dependency straight into a package-visible field of the fragment.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    public static void injectSchedulers(SearchFragment instance, ISchedulers schedulers) {
        instance.schedulers = schedulers;
    }

    public static void injectResourceProvider(SearchFragment instance, IResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    /**
     * No method checks for null or for an already-set field, so a later call simply overwrites the
     * earlier value.
     */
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
