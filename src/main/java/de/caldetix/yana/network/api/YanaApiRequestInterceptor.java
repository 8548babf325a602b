package de.caldetix.yana.network.api;

import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * <p>
 * Class which implements `okhttp3.Interceptor`
 * Basically it is intended to intercept a `request object` and
 * manipulate headers accordingly.
 * In fact this implementation adds a header to all requests which
 * carries the app version identifier, and another one which carries
 * the saved or default content language.
 * </p>
 */
public final class YanaApiRequestInterceptor implements Interceptor {

    private final String mAppVersionIdentifer;

    private final ILanguagePreferenceProvider mLanguagePreferenceProvider;

    /**
     *
     * @param appVersionIdentifier [String] App VersionIdentifier used as header value. Mustn't be null or empty.
     * @param languagePreferenceProvider [ILanguagePreferenceProvider] language preference provider.
     */
    public YanaApiRequestInterceptor(final String appVersionIdentifier, final ILanguagePreferenceProvider languagePreferenceProvider) {
        // Checking in the constructor makes a missing identifier fail at setup instead of on the
        // first request.
        Preconditions.checkNotNull(appVersionIdentifier, "App Version Identifier value cannot be null.");
        Preconditions.checkNotEmpty(appVersionIdentifier, "App Version Identifier value cannot be empty.");
        mAppVersionIdentifer = appVersionIdentifier;
        mLanguagePreferenceProvider = Preconditions.get(languagePreferenceProvider);
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        // addHeader appends, so a header of the same name already on the request stays alongside
        // this one rather than being replaced.
        return chain.proceed(
                chain.request().newBuilder()
                    .addHeader("X-App-Version", mAppVersionIdentifer)
                    .addHeader("yana-content-language",
                               mLanguagePreferenceProvider.getSavedOrDefault())
                    .build()
        );
    }
}
