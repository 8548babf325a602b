/*
 * Reports once whether a preference key still holds another build's version code, and stores the
 * current code when it does.
 */
package de.caldetix.yana.internal.interactors;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.interactors.interfaces.IMigrationInteractor;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;

public final class MigrationInteractor implements IMigrationInteractor {

    private final IBuildConfigProvider mBuildConfigProvider;
    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public MigrationInteractor(
            final IBuildConfigProvider buildConfigProvider,
            final IPreferenceProvider preferenceProvider) {
        mBuildConfigProvider = Preconditions.get(buildConfigProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    @NonNull
    @Override
    public Observable<Boolean> migrateOnce(@NonNull final String key) {
        // first takes only the current stored value and completes, so later preference changes do
        // not re-run the check. In RxJava 1, if the upstream completes without a value, first
        // signals NoSuchElementException.
        return mPreferenceProvider.getIntOnceAndStream(key)
                .first()
                .map(this::canMigrate)
                .flatMap(canMigrate -> saveMigration(canMigrate, key));
    }

    private boolean canMigrate(final int storedCode) {
        // Any difference counts, not just a lower code: stored 41 with build 42 gives true, and so
        // does stored 43.
        return storedCode != mBuildConfigProvider.getVersionCode();
    }

    @NonNull
    private Observable<Boolean> saveMigration(
            final boolean canMigrate,
            @NonNull final String key) {
        // fromCallable defers the write until subscription. After a true result the key holds the
        // current code, so the next call returns false.
        return Observable.fromCallable(() -> {
            if (canMigrate) {
                mPreferenceProvider.setValue(key, mBuildConfigProvider.getVersionCode());
            }
            return canMigrate;
        });
    }
}
