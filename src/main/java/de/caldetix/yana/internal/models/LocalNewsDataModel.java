/*
 * Looks up the news locations on offer for the user's content language. It reads the language
 * once, then asks the API gateway for the locations in that language, and hands the result back as
 * an RxJava 1 Single.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.common.models.ILocalNewsDataModel;
import de.caldetix.yana.internal.beans.Location;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

import static de.caldetix.yana.internal.utils.Preconditions.get;

final class LocalNewsDataModel implements ILocalNewsDataModel {
    private final IYanaApiGateway mYanaApiGateway;
    private final IContentLanguageProvider mContentLanguage;

    @Inject
    LocalNewsDataModel(final IYanaApiGateway yanaApiGateway,
                              final IContentLanguageProvider contentLanguage) {
        mYanaApiGateway = get(yanaApiGateway);
        mContentLanguage = get(contentLanguage);
    }

    @Override
    public Single<List<Location>> getAvailableLocations() {
        // The language Single runs first and its code feeds the gateway call, so if the language
        // lookup fails, no gateway request is made.
        return mContentLanguage.getContentLanguageOnce().flatMap(languageCode -> {
            // RxJavaInterop turns the gateway's newer RxJava type into an rx.Single so it can be
            // returned from this flatMap.
            return RxJavaInterop.toV1Single(mYanaApiGateway.getLocationsOnce(languageCode));
        });
    }
}
