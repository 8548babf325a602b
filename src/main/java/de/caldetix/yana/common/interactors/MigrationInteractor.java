/*
 * Decides once per preference key whether a version migration should run. It reads the version
 * code stored under the key and compares it with the build's version code. On a mismatch it stores
 * the current code and reports true, so a later call in the same build reports false.
 */
package de.caldetix.yana.common.interactors;

import de.caldetix.yana.common.interactors.interfaces.IMigrationInteractor;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.Observable;

public final class MigrationInteractor implements IMigrationInteractor {

    private final IBuildConfigProvider mBuildConfigProvider;
    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public MigrationInteractor(final IBuildConfigProvider buildConfigProvider,
                               final IPreferenceProvider preferenceProvider) {
        mBuildConfigProvider = Preconditions.get(buildConfigProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    @Override
    public Observable<Boolean> migrateOnce(final String key) {
        // first() takes only the current stored value, so later writes, including the one made by
        // saveMigration, do not start the chain again.
        return mPreferenceProvider.getIntOnceAndStream(key)
                .first()
                .map(this::canMigrate)
                .flatMap(canMigrate -> saveMigration(canMigrate, key));
    }


    private boolean canMigrate(final int previousVersionCode) {
        return previousVersionCode !=
                mBuildConfigProvider.getVersionCode();
    }

    private Observable<Boolean> saveMigration(final boolean canMigrate, final String key) {
        return Observable.fromCallable(() -> {
            // For example, stored 41 with build 42 writes 42 and returns true, while stored 42
            // writes nothing and returns false.
            if (canMigrate) {
                mPreferenceProvider.setValue(
                        key, mBuildConfigProvider.getVersionCode());
            }
            return canMigrate;
        });
    }

}
