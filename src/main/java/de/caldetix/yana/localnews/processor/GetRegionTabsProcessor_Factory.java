/*
 * Supplies GetRegionTabsProcessor objects to Dagger's graph. Each get() resolves the stored
 * IPreferenceProvider provider, and newInstance passes the value to the processor's constructor.
 * create() wraps the provider, and newInstance also serves callers that already hold a preference
 * provider.
 */
package de.caldetix.yana.localnews.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class GetRegionTabsProcessor_Factory implements Factory<GetRegionTabsProcessor> {
  private final Provider<IPreferenceProvider> prefsProvider;

  public GetRegionTabsProcessor_Factory(Provider<IPreferenceProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetRegionTabsProcessor get() {
    return newInstance(prefsProvider.get());
  }

  public static GetRegionTabsProcessor_Factory create(
      Provider<IPreferenceProvider> prefsProvider) {
    return new GetRegionTabsProcessor_Factory(prefsProvider);
  }

  public static GetRegionTabsProcessor newInstance(IPreferenceProvider prefs) {
    return new GetRegionTabsProcessor(prefs);
  }
}
