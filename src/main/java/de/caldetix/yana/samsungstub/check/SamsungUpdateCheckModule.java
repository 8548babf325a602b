package de.caldetix.yana.samsungstub.check;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.samsungstub.IAppUpdateCheckScheduler;

import javax.inject.Singleton;

/**
 * The SamsungUpdateCheckModule provides implementations needed for the samsung app update
 * checks.
 */
@Module
public class SamsungUpdateCheckModule {

    @Provides
    @Singleton
    IAppUpdateCheckScheduler provideSamsungStubUpdateScheduler() {
        // NoOpAppUpdateCheckScheduler is package-private, so code outside this package gets it
        // only through this provider.
        return new NoOpAppUpdateCheckScheduler();
    }
}
