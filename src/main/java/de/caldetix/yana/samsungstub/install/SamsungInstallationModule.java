/*
 * Binds the manual updater to a NoOpManualUpdater, kept as one instance per component scope.
 */
package de.caldetix.yana.samsungstub.install;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.samsungstub.IManualUpdater;

import javax.inject.Singleton;

@Module
public class SamsungInstallationModule {
    @Provides
    @Singleton
    IManualUpdater provideManualUpdate() {
        return new NoOpManualUpdater();
    }
}
