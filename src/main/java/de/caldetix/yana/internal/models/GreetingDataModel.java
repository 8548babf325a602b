/*
 * Fetches a greeting from the API in the current content language. The language is read once and
 * then used as the request argument.
 */
package de.caldetix.yana.internal.models;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.UpdudleGreeting;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;
import de.caldetix.yana.network.api.IYanaApiGateway;

import javax.inject.Inject;

import rx.Single;

import static de.caldetix.yana.internal.utils.Preconditions.get;
import static hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Single;

final class GreetingDataModel implements IGreetingDataModel {

    @NonNull
    private final IYanaApiGateway mYanaApiGateway;

    @NonNull
    private final IContentLanguageProvider mContentLanguage;

    @Inject
    GreetingDataModel(@NonNull final IYanaApiGateway yanaApiGateway,
                      @NonNull final IContentLanguageProvider contentLanguage) {
        mYanaApiGateway = get(yanaApiGateway);
        mContentLanguage = get(contentLanguage);
    }

    @NonNull
    @Override
    public Single<UpdudleGreeting> fetchGreeting() {
        // flatMap chains the two steps, so the network call starts only after the language Single
        // succeeds. An error from either step ends the Single with that error and no greeting.
        return mContentLanguage
                .getContentLanguageOnce()
                .flatMap(lang -> toV1Single(mYanaApiGateway.getUpdudleGreeting(lang)));
    }

}
