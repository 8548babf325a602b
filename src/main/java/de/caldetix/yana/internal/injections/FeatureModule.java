/*
 * Declares feature flag bindings: one FeatureFlagsProvider, exposed both as itself and as
 * IFeatureFlagsProvider, plus a Func<Boolean> named crashlyticsEnabled that reads the provider's
 * non-fatal reporting flag.
 */
package de.caldetix.yana.internal.injections;

import de.caldetix.yana.internal.providers.FeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.utils.option.Func;

import javax.inject.Named;
import javax.inject.Singleton;

public class FeatureModule {
    @Singleton
    protected FeatureFlagsProvider provideFeatureFlagsProviderImp() {
        return new FeatureFlagsProvider();
    }

    @Named("crashlyticsEnabled")
    @Singleton
    protected Func<Boolean> provideCrashlyticsEnabled(final IFeatureFlagsProvider featureFlagsProvider) {
        // Bound method reference: the flag is read each time the function is called, not captured
        // when it is built.
        return featureFlagsProvider::isFirebaseNonFatalReportingEnabled;
    }

    @Singleton
    protected IFeatureFlagsProvider provideFeatureFlagsProvider(final FeatureFlagsProvider imp) {
        return imp;
    }

}
