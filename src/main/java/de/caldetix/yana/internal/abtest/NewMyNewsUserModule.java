/*
 * Builds the new-user A/B test provider from the preference provider.
 */
package de.caldetix.yana.internal.abtest;

import de.caldetix.yana.abtest.ABTestIsNewUserProvider;
import de.caldetix.yana.abtest.IABTestIsNewUserProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Singleton;

public class NewMyNewsUserModule {
    @Singleton
    IABTestIsNewUserProvider abTestIsNewUserProvider(final IPreferenceProvider prefs) {
        // Each call creates a new provider over the given preferences.
        return new ABTestIsNewUserProvider(prefs);
    }
}
