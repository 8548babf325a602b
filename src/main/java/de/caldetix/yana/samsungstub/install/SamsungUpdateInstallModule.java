package de.caldetix.yana.samsungstub.install;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.samsungstub.ISamsungUpdateInstallTrigger;

import javax.inject.Singleton;

/**
 * The SamsungUpdateInstallModule provides instances needed in the default samsung
 * yana installation.
 */
@Module
public class SamsungUpdateInstallModule {

    @Provides
    @Singleton
    ISamsungUpdateInstallTrigger provideUpdateInstallTrigger() {
        // NoOpSamsungUpdateInstallTrigger is package-private, so code outside this package obtains
        // it only through this provider.
        return new NoOpSamsungUpdateInstallTrigger();
    }
}
