/*
 * Keeps the set of available content languages in preferences and fills it from the remote gateway
 * when it is empty. Reads always go through the preference stream. A fetch only writes to
 * preferences, and readers get the new set back through that same stream rather than from the
 * network result.
 */
package de.caldetix.yana.internal.models;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.network.api.IYanaApiGateway;

import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

import static de.caldetix.yana.internal.utils.Preconditions.get;
import static hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Single;

public class ContentLanguagesDataModel implements IContentLanguagesDataModel {
    @NonNull
    private final IPreferenceProvider mPreferenceProvider;

    @NonNull
    private final IYanaApiGateway mYanaApiGateway;

    @NonNull
    private final ISchedulerProvider mSchedulerProvider;

    @Inject
    public ContentLanguagesDataModel(@NonNull final IPreferenceProvider preferenceProvider,
            @NonNull final IYanaApiGateway yanaApiGateway,
            @NonNull final ISchedulerProvider schedulerProvider) {
        mPreferenceProvider = get(preferenceProvider);
        mYanaApiGateway = get(yanaApiGateway);
        mSchedulerProvider = get(schedulerProvider);
    }

    public void setAvailableContentLanguages(@NonNull final Set<String> contentLanguages) {
        mPreferenceProvider.setAvailableContentLanguages(get(contentLanguages));
    }

    @Override
    @NonNull
    public Observable<Set<String>> getOrFetchAvailableContentLanguages() {
        // An empty stored set triggers one fetch, then switches to the preference stream, which by
        // then holds the saved result. A non-empty set passes on as is. Because flatMap runs for
        // every emission, a later empty emission starts another fetch.
        return getAvailableContentLanguages()
                .flatMap(contentLanguages -> contentLanguages.isEmpty() ?
                        fetchAvailableContentLanguages().switchMap(unit -> getAvailableContentLanguages())
                        : Observable.just(contentLanguages));
    }

    @NonNull
    @Override
    public Observable<Unit> fetchAvailableContentLanguages() {
        // Moves to the computation scheduler before the save, so the preference write runs there.
        // It then emits one Unit after the save. A gateway error propagates and nothing is
        // written.
        return toV1Single(mYanaApiGateway.availableContentLanguages())
                .observeOn(mSchedulerProvider.computation())
                .doOnSuccess(this::setAvailableContentLanguages)
                .toObservable()
                .map(Unit::asUnit);
    }

    @NonNull
    private Observable<Set<String>> getAvailableContentLanguages() {
        // The fetch path depends on this stream emitting again after a write.
        return mPreferenceProvider.getAvailableContentLanguagesOnceAndStream();
    }
}
